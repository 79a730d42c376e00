// Stand-in for the host client's utilities (candle.kjr.util): an object that carries a version.
package candle.kjr.util;

public interface Versioned
{
  Object getVersion();

  int compareVersion(Object version);
}
