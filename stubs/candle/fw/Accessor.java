// Stand-in for the host client framework (candle.fw): converts a property value for display and back.
package candle.fw;

import candle.fw.model.PBased;

public interface Accessor
{
  String getDisplayValue(PBased basedCurrent, String path, Object pbv);

  Object toInternalValue(PBased basedCurrent, String path, Object pbvCurrent, String valueInternal);
}
