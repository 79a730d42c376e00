/*
 * Checks whether the ping, nslookup and tracerte handlers enable their action for a selected
 * connection row, by the row's origin node and by the user's permissions in the host data file.
 * The second test points kn3.host at an edited copy of that file and clears it afterwards.
 */
package candle.kn3.handlers;

import static org.junit.jupiter.api.Assertions.*;

import candle.fw.model.PBasedTable;
import candle.fw.pres.ActionHandlerAdapter;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ActionGatingTest
{
  /** A connection row as the host passes it, its columns named by table. */
  static PBasedTable.Row row(String node)
  {
    PBasedTable.Row row = new PBasedTable.Row();
    // Column names carry the table prefix, as in the rows the host hands to actions.
    row.putProperty("KN3TCN.ORIGINNODE", node);
    row.putProperty("KN3TCN.FGNADDR", "127.0.0.1");
    return row;
  }

  static boolean enabled(ActionHandlerAdapter handler, String node, String actionId)
  {
    // Empty context, one selected row, the action id as the only argument, flags 0.
    return handler.isEnabled(new Hashtable(), new Object[] { row(node) }, new Object[] { actionId }, 0);
  }

  @Test
  void actionsFollowTheAgentVersion()
  {
    assertTrue(enabled(new PingHandler(), "SYS20", "KN3TCN_PING_ID"));
    assertTrue(enabled(new NslookupHandler(), "SYS20", "KN3TCN_NSLOOKUP_ID"));
    // SYS10 keeps ping but loses nslookup and tracerte; a node the data file lacks disables even
    // ping.
    assertTrue(enabled(new PingHandler(), "SYS10", "KN3TCN_PING_ID"));
    assertFalse(enabled(new NslookupHandler(), "SYS10", "KN3TCN_NSLOOKUP_ID"));
    assertFalse(enabled(new TracerteHandler(), "SYS10", "KN3TCN_TRACERTE_ID"));
    assertFalse(enabled(new PingHandler(), "UNKNOWN", "KN3TCN_PING_ID"));
  }

  @Test
  void actionsNeedTheViewPermission(@TempDir Path dir) throws Exception
  {
    Path host = dir.resolve("host.properties");
    String data = new String(Files.readAllBytes(Path.of("stubs/host.properties")));
    // Only the user.permissions line is replaced, as '.*' stops at the line end, so the user holds
    // just MODIFY grants and the calls that pass above must fail.
    Files.writeString(host, data.replaceAll("user.permissions *=.*", "user.permissions = KFW/ACTION/*/MODIFY"));
    System.setProperty("kn3.host", host.toString());
    try
    {
      assertFalse(enabled(new PingHandler(), "SYS20", "KN3TCN_PING_ID"));
      assertFalse(enabled(new NslookupHandler(), "SYS20", "KN3TCN_NSLOOKUP_ID"));
    }
    finally
    {
      // The property is global and the data file is reread on each lookup, so clearing it sends
      // later tests back to stubs/host.properties.
      System.clearProperty("kn3.host");
    }
  }
}
