package candle.kn3.dialogs;

import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.fw.model.PBasedTable;
import candle.fw.model.RequestFactory;
import candle.kn3.handlers.PingHandler;
import candle.kn3.resources.Kn3Bundle;

import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PingDialogTest
{
  private Thread host;
  private JDialog dialog;

  /** Runs the ping action on a connection row as the host does and waits for the dialog. */
  private void open(String node, String address) throws Exception
  {
    PBasedTable.Row row = new PBasedTable.Row();
    row.putProperty("KN3TCN.ORIGINNODE", node);
    row.putProperty("KN3TCN.FGNADDR", address);
    host = new Thread(() -> new PingHandler().execute(new Hashtable(), new Object[] { row }, new Object[] { "KN3TCN_PING_ID" }, 0));
    host.start();
    dialog = waitForDialogTitled(text("PING_TITLE"));
  }

  private static String text(String key)
  {
    return Kn3Bundle.getBundle().getString(key);
  }

  private void type(String field, String value) throws Exception
  {
    onEdt(() -> {
      named(dialog, JTextField.class, field).setText(value);
      return null;
    });
  }

  private String field(String name) throws Exception
  {
    return onEdt(() -> named(dialog, JTextField.class, name).getText());
  }

  /** OK with a value the dialog refuses: the message shown, and nothing sent. */
  private String refused() throws Exception
  {
    press(button(dialog, "OK"));
    String message = takeMessage();
    assertTrue(RequestFactory.receivedCommands().isEmpty());
    return message;
  }

  @BeforeEach
  void clear()
  {
    RequestFactory.clearReceivedCommands();
  }

  @AfterEach
  void close() throws Exception
  {
    press(button(dialog, "Cancel"));
    host.join(10000);
    assertFalse(host.isAlive());
  }

  @Test
  void pingsTheRowAddressAndShowsTheAnswer() throws Exception
  {
    open("SYS20", "127.0.0.1");
    assertEquals("127.0.0.1", field("jtfHostname"));
    assertEquals("127.0.0.1", field("jtfSourceIP"));
    type("jtfCount", "3");
    press(button(dialog, "OK"));
    JTextArea response = find(dialog, JTextArea.class, t -> true);
    waitUntil("the answer", () -> response.getText().contains("PING 127.0.0.1 (C 3"));
    String sent = String.format("%-257s", "PING 127.0.0.1 (C 3 ");
    assertEquals(java.util.List.of(sent), RequestFactory.receivedCommands());
    assertTrue(response.getText().endsWith("  PING 127.0.0.1 (C 3\n"), response.getText());
    waitUntil("OK enabled again", () -> button(dialog, "OK").isEnabled());
  }

  @Test
  void fieldRulesRefuseBadValues() throws Exception
  {
    open("SYS20", "127.0.0.1");
    type("jtfCount", "0");
    assertEquals(MessageFormat.format(text("KN3V003E"), 1, 10000), refused());
    type("jtfCount", "three");
    assertEquals(text("KN3V004E"), refused());
    type("jtfCount", "3");
    type("jtfHostname", "");
    assertEquals(text("KN3V005E"), refused());
    type("jtfHostname", "127.0.0.1");
    onEdt(() -> {
      button(dialog, "IPv6").doClick();
      return null;
    });
    assertEquals(text("KN3V011E"), refused());
  }

  @Test
  void optionsFollowTheStackAndThePathMtuChoice() throws Exception
  {
    open("SYS10", "127.0.0.1");
    AbstractButton noName = button(dialog, "No name");
    assertFalse(button(dialog, "Verbose").isEnabled());
    assertFalse(noName.isEnabled());
    onEdt(() -> {
      button(dialog, "Path MTU discovery: Ignore").doClick();
      return null;
    });
    assertTrue(noName.isEnabled());
    close();
    open("SYS20", "127.0.0.1");
    assertTrue(button(dialog, "Verbose").isEnabled());
  }
}
