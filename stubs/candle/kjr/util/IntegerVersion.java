// Stand-in for the host client's utilities (candle.kjr.util): a version held as one integer.
package candle.kjr.util;

public class IntegerVersion implements Versioned
{
  private final Integer version;

  public IntegerVersion(int version)
  {
    this.version = Integer.valueOf(version);
  }

  public Object getVersion()
  {
    return version;
  }

  public int compareVersion(Object other)
  {
    return version.compareTo(Integer.valueOf(other.toString()));
  }
}
