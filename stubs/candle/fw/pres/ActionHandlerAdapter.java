// Stand-in for the host client's action framework (candle.fw.pres): the base of the handlers of
// the actions the host offers on table rows and menus.
package candle.fw.pres;

import java.util.Hashtable;

public class ActionHandlerAdapter
{
  public ActionHandlerAdapter()
  {
  }

  public boolean isEnabled(Hashtable context, Object[] items, Object[] args, int flags)
  {
    return true;
  }

  public void execute(Hashtable context, Object[] items, Object[] args, int flags)
  {
  }

  public void execute(Hashtable context, Object item, Object[] args)
  {
    execute(context, new Object[] { item }, args, 0);
  }
}
