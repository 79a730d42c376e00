// Stand-in for the host client's request API (candle.fw.model) and for the agent that answers its
// report requests KN3TAS99:4200 and KN3CMD99 from the stand-in's data file.
package candle.fw.model;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestFactory
{
  static final String TAS_QUERY = "KN3TAS99:4200";
  static final String COMMAND_QUERY = "KN3CMD99";

  /** Columns of KN3TAS99:4200; SOURCEIP is column 6, VTAMLEVEL (an Integer) column 8. */
  static final List<String> TAS_COLUMNS = Arrays.asList("ORIGINNODE", "SYSID", "STACKNAME",
      "HOSTNAME", "DOMAINNAME", "IPADDRESS", "SOURCEIP", "JOBNAME", "VTAMLEVEL");
  /** Columns of KN3CMD99; KN3AYTAC (an Integer) is column 3. */
  static final List<String> COMMAND_COLUMNS = Arrays.asList("ORIGINNODE", "USERID", "COMMAND",
      "KN3AYTAC", "TIMESTAMP", "MESSAGE", "RESPONSE");

  private static final List<String> received = new ArrayList<String>();
  private static final Map<Integer, PBasedTable.Row> waiting =
      new ConcurrentHashMap<Integer, PBasedTable.Row>();
  private static final AtomicInteger lastToken = new AtomicInteger();

  /** Test switches: refuse every KN3CMD99 request, or answer it with this MESSAGE. */
  public static volatile boolean failCommands;
  public static volatile String commandMessage;

  /** A report request for KN3TAS99:4200 or KN3CMD99; throws for any other request. */
  public static PBasedRequest makeRequest(String reqType, int methodId, String itemType,
      String itemName) throws Exception
  {
    if (!"REPORT".equals(reqType) || !"REPORT".equals(itemType))
    {
      throw new Exception("The stand-in makes report requests only, not " + reqType + "/" + itemType);
    }
    if (!TAS_QUERY.equals(itemName) && !COMMAND_QUERY.equals(itemName))
    {
      throw new Exception("The agent stand-in has no report " + itemName);
    }
    if (failCommands && COMMAND_QUERY.equals(itemName))
    {
      throw new Exception("The agent stand-in is not reachable");
    }
    return new PBasedRequest(itemName);
  }

  /** The COMMAND values (as received, untrimmed) of every command started so far, in order. */
  public static List<String> receivedCommands()
  {
    synchronized (received)
    {
      return new ArrayList<String>(received);
    }
  }

  /** Forgets the commands received so far. */
  public static void clearReceivedCommands()
  {
    synchronized (received)
    {
      received.clear();
    }
  }

  /** The whole answer of the agent stand-in to a query (all pages). */
  static PBasedTable answer(String name, PropertySet constraints)
  {
    if (TAS_QUERY.equals(name))
    {
      return addressSpace(text(constraints, "NODE"));
    }
    return command(constraints);
  }

  /** KN3TAS99:4200: one row for the node's TCP/IP address space, none for an unknown node. */
  private static PBasedTable addressSpace(String node)
  {
    PBasedTable table = new PBasedTable(TAS_COLUMNS);
    HostData data = HostData.load();
    String system = data.systemName(node);
    if (system == null)
    {
      return table;
    }
    PBasedTable.Row row = new PBasedTable.Row();
    for (String column : TAS_COLUMNS)
    {
      String value = data.system(system, column.toLowerCase());
      row.putProperty(column, value == null ? "" : value);
    }
    row.putProperty("ORIGINNODE", system);
    row.putProperty("VTAMLEVEL",
        Integer.valueOf(Math.max(0, number(data.system(system, "vtamlevel")))));
    table.addRow(row);
    return table;
  }

  /**
   * KN3CMD99: KN3AYTAC "0" starts the command and answers a row with a new token; the poll with
   * that token answers the full output (the same row) with token 0. Nothing runs: the row
   * acknowledges the command (MESSAGE) and gives back its text (RESPONSE).
   */
  private static PBasedTable command(PropertySet constraints)
  {
    PBasedTable table = new PBasedTable(COMMAND_COLUMNS);
    String token = text(constraints, "KN3AYTAC").trim();
    if (token.length() == 0 || token.equals("0"))
    {
      String command = text(constraints, "COMMAND");
      synchronized (received)
      {
        received.add(command);
      }
      String verb = command.trim().split("\\s+")[0].toUpperCase();
      PBasedTable.Row row = commandRow(constraints, command.trim(), commandMessage != null ? commandMessage
          : verb.length() == 0 ? "KN3A001I COMMAND ACCEPTED" : "KN3A001I " + verb + " COMMAND ACCEPTED", command.trim());
      int next = lastToken.incrementAndGet();
      waiting.put(Integer.valueOf(next), row);
      PBasedTable.Row started = new PBasedTable.Row(row);
      started.putProperty("KN3AYTAC", Integer.valueOf(next));
      table.addRow(started);
      return table;
    }
    PBasedTable.Row row = waiting.remove(Integer.valueOf(number(token)));
    if (row == null)
    {
      // An unknown token ends the caller's polling: one row with token 0 saying so.
      row = commandRow(constraints, text(constraints, "COMMAND").trim(),
          "KN3A999E STAND-IN: NO COMMAND WAITING FOR TOKEN " + token, "");
    }
    table.addRow(row);
    return table;
  }

  /** A KN3CMD99 row with token 0 for the node and user of the constraints. */
  private static PBasedTable.Row commandRow(PropertySet constraints, String command, String message,
      String response)
  {
    PBasedTable.Row row = new PBasedTable.Row();
    row.putProperty("ORIGINNODE", text(constraints, "NODE").trim());
    row.putProperty("USERID", text(constraints, "USERID").trim());
    row.putProperty("COMMAND", command);
    row.putProperty("KN3AYTAC", Integer.valueOf(0));
    row.putProperty("TIMESTAMP", ctTime(LocalDateTime.now()));
    row.putProperty("MESSAGE", message);
    row.putProperty("RESPONSE", response);
    return row;
  }

  /** The constraint's value as a String, "" if absent. */
  private static String text(PropertySet constraints, String name)
  {
    Object value = constraints.getProperty(name);
    return value == null ? "" : value.toString();
  }

  /** The number in the text, or -1 if it is not one. */
  private static int number(String text)
  {
    try
    {
      return Integer.parseInt(text == null ? "" : text.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  /** The CT time CYYMMDDHHMMSSmmm (C = century digit, 1 = 20xx). */
  static String ctTime(LocalDateTime t)
  {
    return String.format("%d%02d%02d%02d%02d%02d%02d%03d", (t.getYear() - 1900) / 100,
        t.getYear() % 100, t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute(),
        t.getSecond(), t.getNano() / 1000000);
  }
}
