// Stand-in for the host client's presentation framework (candle.fw.pres): a view of the workspace.
// The stand-in has no workspace, so a view has no parent container.
package candle.fw.pres;

public class PresentationAdapter
{
  public PresentationAdapter getWorkspace()
  {
    return null;
  }

  public PresentationAdapter getParentContainer()
  {
    return null;
  }

  public Object getComponent()
  {
    return null;
  }
}
