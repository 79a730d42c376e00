// Stand-in for the host client framework (candle.fw): an Accessor that shows and stores values as they are.
package candle.fw;

import candle.fw.model.PBased;

public class AccessorAdapter implements Accessor
{
  protected AccessorAdapter()
  {
  }

  public String getDisplayValue(PBased basedCurrent, String path, Object pbv)
  {
    return String.valueOf(pbv);
  }

  public Object toInternalValue(PBased basedCurrent, String path, Object pbvCurrent, String valueInternal)
  {
    return valueInternal;
  }
}
