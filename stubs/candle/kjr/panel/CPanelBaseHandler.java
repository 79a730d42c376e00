// Stand-in for the host client's panel framework (candle.kjr.panel): a handler that does nothing
// but know its panel; the plug-in's handlers extend it.
package candle.kjr.panel;

public class CPanelBaseHandler implements CPanelHandler
{
  private CPanel panel = null;

  public CPanelBaseHandler()
  {
  }

  void setPanel(CPanel panel)
  {
    this.panel = panel;
  }

  public CPanel tPanel()
  {
    return panel;
  }

  public void beforePanelBuilt(CPanelDialog panelDialog)
  {
  }

  public void afterPanelBuilt()
  {
  }

  public void setData(Object pool)
  {
  }

  public void getData()
  {
  }

  public void cleanup()
  {
  }
}
