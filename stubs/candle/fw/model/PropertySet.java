// Stand-in for the host client's data model (candle.fw.model): a set of named properties.
package candle.fw.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PropertySet
{
  private final LinkedHashMap<String, Object> properties = new LinkedHashMap<String, Object>();

  public PropertySet()
  {
  }

  public void putProperty(String name, Object value)
  {
    properties.put(name, value);
  }

  /** The value under the name, or null for an unknown name. */
  public Object getProperty(String name)
  {
    return properties.get(name);
  }

  /** The names, in the order they were first put (for the stand-in itself). */
  List<String> names()
  {
    return new ArrayList<String>(properties.keySet());
  }
}
