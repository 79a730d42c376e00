// Stand-in for the host client framework (candle.fw): global constants.
package candle.fw;

public class FW_Globals
{
  public static String IBMCopyright = "Stand-in host framework";
}
