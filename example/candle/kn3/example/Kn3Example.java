// Example of the host's part: calls the plug-in exactly as the host client does.
//   label <key>        prints the documentation label for a key
//   format <address>   prints the display and stored form of an IP address value
//   linkfilter <type 0|1|2> <address> <address type 0|1>
//                      opens the IP filter prompt and prints the stored form of what was entered
//   action <handler class> <action id> [COLUMN=value ...]
//                      asks the handler whether the action is enabled for a row of these columns
//                      and, if it is, runs it (the dialog opens)
package candle.kn3.example;

import candle.fw.model.PBased;
import candle.fw.model.PBasedTable;
import candle.fw.pres.ActionHandlerAdapter;
import candle.kjr.util.Typed;
import candle.kn3.dialogs.Kn3LinkFilterDialog;
import candle.kn3.resources.DocKn3Bundle;
import candle.kn3.util.FormatIPAccessor;
import com.objectspace.jgl.Pair;

import java.util.Hashtable;

public class Kn3Example
{
  /** An IP address value as the host holds it: typed -1027, the address in a Pair under -15040. */
  static class IPValue implements PBased, Typed
  {
    private final String address;

    IPValue(String address)
    {
      this.address = address;
    }

    public Object getType()
    {
      return "-1027";
    }

    public Object getProperty(String name)
    {
      return "-15040".equals(name) ? new Pair(address, null) : null;
    }

    public String toString()
    {
      return address;
    }
  }

  public static void main(String[] args) throws Exception
  {
    String command = args.length > 0 ? args[0] : "";
    if (command.equals("label") && args.length == 2)
      System.out.println(DocKn3Bundle.getBundle().getString(args[1]));
    else if (command.equals("format") && args.length == 2)
    {
      IPValue value = new IPValue(args[1]);
      System.out.println("display:  " + FormatIPAccessor.make().getDisplayValue(value, "", value));
      System.out.println("internal: " + FormatIPAccessor.make().toInternalValue(value, "", value, args[1]));
    }
    else if (command.equals("linkfilter") && args.length == 4)
    {
      new Kn3LinkFilterDialog(Integer.valueOf(args[1]), args[2], Integer.valueOf(args[3]));
      System.out.println(Kn3LinkFilterDialog.getNormalizedParm1());
    }
    else if (command.equals("action") && args.length >= 3)
    {
      PBasedTable.Row row = new PBasedTable.Row();
      for (int i = 3; i < args.length; i++)
        row.putProperty(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
      ActionHandlerAdapter handler = (ActionHandlerAdapter) Class.forName(args[1]).getDeclaredConstructor().newInstance();
      Object[] rows = { row };
      Object[] actionArgs = { args[2] };
      boolean enabled = handler.isEnabled(new Hashtable(), rows, actionArgs, 0);
      System.out.println("enabled: " + enabled);
      if (enabled)
        handler.execute(new Hashtable(), rows, actionArgs, 0);
    }
    else
    {
      System.err.println("usage: label <key> | format <address> | linkfilter <type> <address> <address type>"
          + " | action <handler class> <action id> [COLUMN=value ...]");
      System.exit(2);
    }
  }
}
