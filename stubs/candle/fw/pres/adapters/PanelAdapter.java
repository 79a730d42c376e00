// Stand-in for the host client's presentation framework (candle.fw.pres.adapters): a panel shown
// as one tab of a TabbedAdapter.
package candle.fw.pres.adapters;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

public class PanelAdapter
{
  private Component component = null;
  private Object layoutConstraints = null;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public PanelAdapter()
  {
  }

  public PanelAdapter(Component component)
  {
    this.component = component;
  }

  public Object getComponent()
  {
    return component;
  }

  public void setLayoutConstraints(Object constraints)
  {
    layoutConstraints = constraints;
  }

  Object getLayoutConstraints()
  {
    return layoutConstraints;
  }

  /** "-1022" is the tab title, "-3000" the tab icon name. */
  public void putProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  Object getProperty(String name)
  {
    return properties.get(name);
  }

  public void activate()
  {
  }

  public void deactivate()
  {
  }
}
