package candle.kn3;

import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.fw.model.PBasedTable;
import candle.fw.model.RequestFactory;
import candle.fw.pres.ActionHandlerAdapter;
import candle.kn3.resources.Kn3Bundle;

import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/** A dialog opened by running an action on a connection row, as the host runs it. */
public final class ActionDialog
{
  public final JDialog dialog;
  private final Thread host;

  private ActionDialog(Thread host, JDialog dialog)
  {
    this.host = host;
    this.dialog = dialog;
  }

  /** A row of "COLUMN=value" pairs, as the host hands it to an action. */
  public static PBasedTable.Row row(String... columns)
  {
    PBasedTable.Row row = new PBasedTable.Row();
    for (String column : columns)
      row.putProperty(column.substring(0, column.indexOf('=')), column.substring(column.indexOf('=') + 1));
    return row;
  }

  /** Starts the action on its own thread (a modal dialog holds it) and waits for its dialog. */
  public static ActionDialog open(ActionHandlerAdapter handler, String actionId, String titleKey, Object... rows) throws Exception
  {
    RequestFactory.clearReceivedCommands();
    Thread host = new Thread(() -> handler.execute(new Hashtable(), rows, new Object[] { actionId }, 0));
    host.start();
    return new ActionDialog(host, waitForDialogTitled(text(titleKey)));
  }

  public static String text(String key)
  {
    return Kn3Bundle.getBundle().getString(key);
  }

  public String field(String name) throws Exception
  {
    return onEdt(() -> named(dialog, JTextComponent.class, name).getText());
  }

  public void type(String name, String value) throws Exception
  {
    onEdt(() -> {
      named(dialog, JTextComponent.class, name).setText(value);
      return null;
    });
  }

  /** Chooses the list item shown as this text. */
  public void choose(String name, String item) throws Exception
  {
    onEdt(() -> {
      JComboBox<?> list = named(dialog, JComboBox.class, name);
      for (int i = 0; i < list.getItemCount(); i++)
        if (item.equals(String.valueOf(list.getItemAt(i))))
          list.setSelectedIndex(i);
      return null;
    });
  }

  /** Clicks the button or box with this text. */
  public void click(String text) throws Exception
  {
    onEdt(() -> {
      button(dialog, text).doClick();
      return null;
    });
  }

  /** OK: the command the agent stand-in received, once its answer is shown in the response area. */
  public String send() throws Exception
  {
    press(button(dialog, "OK"));
    waitUntil("a command", () -> RequestFactory.receivedCommands().size() == 1);
    String sent = RequestFactory.receivedCommands().get(0);
    JTextArea response = find(dialog, JTextArea.class, t -> true);
    waitUntil("the answer", () -> response.getText().endsWith(" " + sent.trim() + "\n"));
    waitUntil("OK enabled again", () -> button(dialog, "OK").isEnabled());
    return sent;
  }

  /** OK: the response area once the command has ended and OK is enabled again. */
  public String answer() throws Exception
  {
    press(button(dialog, "OK"));
    JTextArea response = find(dialog, JTextArea.class, t -> true);
    waitUntil("the end of the command", () -> button(dialog, "OK").isEnabled()
        && response.getText().length() != 0 && !response.getText().equals(text("COMMAND_IN_PROGRESS")));
    return response.getText();
  }

  /** answer() while the agent stand-in is not reachable. */
  public String answerUnreachable() throws Exception
  {
    RequestFactory.failCommands = true;
    try
    {
      return answer();
    }
    finally
    {
      RequestFactory.failCommands = false;
    }
  }

  /** answer() when the agent's exit message is this text. */
  public String answerWithMessage(String message) throws Exception
  {
    RequestFactory.commandMessage = message;
    try
    {
      return answer();
    }
    finally
    {
      RequestFactory.commandMessage = null;
    }
  }

  /** OK with a value the dialog refuses: the message shown; nothing is sent. */
  public String refused() throws Exception
  {
    press(button(dialog, "OK"));
    String message = takeMessage();
    assertEquals(List.of(), RequestFactory.receivedCommands());
    return message;
  }

  public void cancel() throws Exception
  {
    press(button(dialog, "Cancel"));
    host.join(10000);
    assertFalse(host.isAlive());
  }
}
