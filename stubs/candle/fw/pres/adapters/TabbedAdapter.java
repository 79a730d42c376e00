// Stand-in for the host client's presentation framework (candle.fw.pres.adapters): a JTabbedPane
// with one tab per PanelAdapter.
package candle.fw.pres.adapters;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

public class TabbedAdapter extends PanelAdapter
{
  private final JTabbedPane tabs;
  private final List<PanelAdapter> adapters = new ArrayList<PanelAdapter>();
  private PanelAdapter active = null;

  public TabbedAdapter()
  {
    this(new JTabbedPane());
  }

  private TabbedAdapter(JTabbedPane tabs)
  {
    super(tabs);
    this.tabs = tabs;
  }

  public void setSplittable(boolean splittable)
  {
  }

  /** The tab put at its layout constraint (its index), titled by its "-1022" property. */
  public void addAdapter(PanelAdapter adapter)
  {
    Object index = adapter.getLayoutConstraints();
    int at = index instanceof Integer ? Math.min((Integer) index, adapters.size()) : adapters.size();
    Object title = adapter.getProperty("-1022");
    adapters.add(at, adapter);
    tabs.insertTab(title == null ? "" : title.toString(), null, (Component) adapter.getComponent(), null, at);
  }

  /** Tells the tabs when they are selected and left. */
  public void registerComponentListeners()
  {
    tabs.addChangeListener(e -> {
      if (active != null)
        active.deactivate();
      int selected = tabs.getSelectedIndex();
      active = selected < 0 ? null : adapters.get(selected);
      if (active != null)
        active.activate();
    });
  }
}
