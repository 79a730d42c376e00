// Stand-in for the host client's panel framework (candle.kjr.panel): the handler of a panel built from a view.
package candle.kjr.panel;

public interface CPanelHandler
{
  void beforePanelBuilt(CPanelDialog panelDialog);

  void afterPanelBuilt();

  void setData(Object pool);

  void getData();

  void cleanup();
}
