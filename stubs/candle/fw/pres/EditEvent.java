// Stand-in for the host client's dialog framework (candle.fw.pres): a press of an edit button.
package candle.fw.pres;

import java.util.EventObject;

public class EditEvent extends EventObject
{
  public EditEvent(Object source)
  {
    super(source);
  }
}
