// Stand-in for the host client's model (candle.fw.model): the values of a panel, each with an
// initial and a current value.
package candle.fw.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PBasedPanelDataPool
{
  private final Map<String, Object> initial = new HashMap<String, Object>();
  private final Map<String, Object> current = new HashMap<String, Object>();

  public void setInitialValue(String key, Object value)
  {
    initial.put(key, value);
  }

  public Object getInitialValue(String key)
  {
    return initial.get(key);
  }

  public void setCurrentValue(String key, Object value)
  {
    current.put(key, value);
  }

  public Object getCurrentValue(String key)
  {
    return current.get(key);
  }

  /** True when a current value differs from its initial value. */
  public boolean isDirty()
  {
    for (Map.Entry<String, Object> value : current.entrySet())
      if (!Objects.equals(value.getValue(), initial.get(value.getKey())))
        return true;
    return false;
  }

  public void setInitialValuesFromCurrent()
  {
    initial.putAll(current);
  }

  public void setCurrentValuesFromInitial()
  {
    current.clear();
    current.putAll(initial);
  }
}
