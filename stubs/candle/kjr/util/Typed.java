// Stand-in for the host client's utilities (candle.kjr.util): a value that names its type.
package candle.kjr.util;

public interface Typed
{
  Object getType();
}
