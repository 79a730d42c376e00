// Stand-in for the host client's utilities (candle.fw): converts the agent's CT time stamps.
package candle.fw;

public class FW_Utility
{
  /**
   * The CT time CYYMMDDHHMMSSmmm (C = century digit, 1 = 20xx) as MM/DD/YY HH:MM:SS; the input
   * itself if it is not 16 digits. The format argument is not looked at (the plug-in always
   * passes 2).
   */
  public static String dateStringFromCTTime(String ct, int format)
  {
    if (ct == null || !ct.matches("[0-9]{16}"))
    {
      return ct;
    }
    return ct.substring(3, 5) + "/" + ct.substring(5, 7) + "/" + ct.substring(1, 3) + " "
        + ct.substring(7, 9) + ":" + ct.substring(9, 11) + ":" + ct.substring(11, 13);
  }
}
