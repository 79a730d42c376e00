// Stand-in for the host client's manager (candle.fw.pres): prints what it is asked to do.
package candle.fw.pres;

public class CNPClientMgr
{
  public static void recoverWorkspaceSwitch(Object workspace)
  {
    System.out.println("recoverWorkspaceSwitch(" + workspace + ")");
  }
}
