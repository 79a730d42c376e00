/*
 * Checks GMenuHandler as the menu uses it: whether a dialog is enabled for a row's node, opening
 * the ping dialog for a row, refusing two rows for a single-row dialog, and reopening a dialog
 * from the string saveToString produced. Dialogs started with start or reconstructDialog run on
 * their own threads, while the test finds each window by its title and drives it on the event
 * thread.
 */
package candle.kn3.generic;

import static candle.kn3.ActionDialog.*;
import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.ActionDialog;
import candle.kn3.dialogs.PingDialog;

import java.awt.Window;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class MenuDialogTest
{
  private static final String PING = "KN3_PING_DIALOG";

  /**
   * Asks the handler whether the dialog id is enabled for one row on the given node, with an empty
   * context and index 0.
   */
  private static boolean enabled(String dialogId, String node)
  {
    return new GMenuHandler().isEnabled(new Hashtable(), new Object[] { row("ORIGINNODE=" + node) }, new Object[] { dialogId }, 0);
  }

  @Test
  void menuDialogsFollowTheAgentVersion()
  {
    // Ping is enabled on SYS20, while nslookup is not on SYS10.
    assertTrue(enabled(PING, "SYS20"));
    assertFalse(enabled("KN3_NSLOOKUP_DIALOG", "SYS10"));
  }

  @Test
  void menuOpensThePingDialogForTheRowNode() throws Exception
  {
    ActionDialog ping = ActionDialog.open(new GMenuHandler(), PING, "PING_TITLE", row("KN3TCN.ORIGINNODE=SYS20"));
    // Opened from the menu, the host starts empty while the source address is still filled; a
    // command with only a host is PING followed by that host.
    assertEquals("", ping.field("jtfHostname"));
    assertEquals("127.0.0.1", ping.field("jtfSourceIP"));
    ping.type("jtfHostname", "127.0.0.1");
    assertEquals("PING 127.0.0.1", ping.send().trim());
    ping.cancel();
  }

  @Test
  void aSingleRowDialogRefusesTwoRows() throws Exception
  {
    Object[] rows = { row("ORIGINNODE=SYS20"), row("ORIGINNODE=SYS20") };
    Thread host = new Thread(() -> new GMenuHandler().execute(new Hashtable(), rows, new Object[] { PING }, 0));
    host.start();
    // The refusal message comes before any dialog opens; the handler's thread must then end within
    // ten seconds and leave no window showing.
    assertEquals(text("KN3U001E"), takeMessage());
    host.join(10000);
    assertFalse(host.isAlive());
    assertTrue(Arrays.stream(Window.getWindows()).noneMatch(Window::isShowing));
  }

  @Test
  void aSavedDialogReopensWithItsValues() throws Exception
  {
    Hashtable context = new Hashtable();
    Object[] rows = { row("ORIGINNODE=SYS20") };
    PingDialog saved = new PingDialog(11, context, rows);
    saved.setDialogID(PING);
    new Thread(saved::start).start();
    JDialog window = waitForDialogTitled(text("PING_TITLE"));
    onEdt(() -> {
      named(window, JTextField.class, "jtfCount").setText("3");
      // A non-ASCII host checks that the saved string keeps characters outside ASCII.
      named(window, JTextField.class, "jtfHostname").setText("caf\u00e9");
      button(window, "IPv6").doClick();
      return null;
    });
    // Saved while the dialog is still open, before Cancel closes it.
    String persisted = onEdt(saved::saveToString);
    press(button(window, "Cancel"));
    waitUntil("the dialog closed", () -> !window.isShowing());

    // reconstructDialog gets the saved string with the same id, context and rows, and the reopened
    // window must show the count, the host and the IPv6 choice.
    new Thread(() -> GDialogUtils.reconstructDialog(persisted, 11, PING, context, rows, null)).start();
    JDialog reopened = waitForDialogTitled(text("PING_TITLE"));
    assertEquals("3", onEdt(() -> named(reopened, JTextField.class, "jtfCount").getText()));
    assertEquals("caf\u00e9", onEdt(() -> named(reopened, JTextField.class, "jtfHostname").getText()));
    assertTrue(button(reopened, "IPv6").isSelected());
    press(button(reopened, "Cancel"));
    waitUntil("the dialog closed", () -> !reopened.isShowing());
  }
}
