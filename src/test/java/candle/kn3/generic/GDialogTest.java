/*
 * Checks that a tabbed GDialog still sends its data when one of its panels cannot be loaded.
 * TabbedDialog sets up two panels, the second absent from the bundle, and maps the jtfHostname
 * field to the COMMAND of query KN3CMD99. The test runs the dialog on its own thread, types a
 * host, presses OK and expects that host as the only command RequestFactory received.
 */
package candle.kn3.generic;

import static candle.kn3.ActionDialog.*;
import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.fw.model.RequestFactory;
import candle.kn3.resources.Kn3Bundle;

import java.util.Hashtable;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class GDialogTest
{
  /** A tabbed dialog whose second panel is not in the bundle; OK sends the host field as the command. */
  static class TabbedDialog extends GDialog
  {
    TabbedDialog()
    {
      // One row for node SYS20 and an empty context are all the dialog is given.
      super(11, new Hashtable(), new Object[] { row("ORIGINNODE=SYS20") });
    }

    protected void setDialogParms()
    {
      setAppBundle(Kn3Bundle.getBundle());
      setMsgBundle(Kn3Bundle.getBundle());
      setDialogTitle("PING_TITLE");
      setTabbedPanel();
      addPanel("PING_PANEL_SER", "Ping", null);
      addPanel("NO_SUCH_PANEL_SER", "Missing", null);
      // Dirty checking is off, so OK goes straight to sending.
      setCheckDirty(false);
      setOutputQuery("KN3CMD99", new String[][] { { "COMMAND", "jtfHostname", "" } });
    }
  }

  @Test
  void okWritesTheDataWhenAPanelFailedToLoad() throws Exception
  {
    // Cleared first so the received list holds only what this dialog sends.
    RequestFactory.clearReceivedCommands();
    // start is run off the calling thread, so the test finds the window by its title instead of
    // waiting on the call.
    new Thread(new TabbedDialog()::start).start();
    JDialog window = waitForDialogTitled(text("PING_TITLE"));
    onEdt(() -> {
      named(window, JTextField.class, "jtfHostname").setText("127.0.0.1");
      return null;
    });
    press(button(window, "OK"));
    // OK is expected to close the window once the command is sent, so the received list is read
    // only after that.
    waitUntil("the dialog closed", () -> !window.isShowing());
    assertEquals(List.of("127.0.0.1"), RequestFactory.receivedCommands());
  }
}
