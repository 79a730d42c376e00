/*
 * Tests the drop connection dialog by running DropHandler's KN3TCN_DROP_ID action on a connection
 * row and driving the dialog through ActionDialog. It covers the connection number shown and sent,
 * the field's validation messages, a row that opens no dialog, and the answers for a failed query
 * and an exit message.
 */
package candle.kn3.dialogs;

import static candle.kn3.ActionDialog.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.fw.model.RequestFactory;
import candle.kn3.ActionDialog;
import candle.kn3.handlers.DropHandler;

import java.awt.Window;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class DropDialogTest
{
  private static ActionDialog open() throws Exception
  {
    // The columns are table-qualified, and HEXCONNNUM 255 is expected to appear as the eight-digit
    // hex value 000000FF.
    return ActionDialog.open(new DropHandler(), "KN3TCN_DROP_ID", "DROP_TITLE",
        row("KN3TCN.ORIGINNODE=SYS20", "KN3TCN.HEXCONNNUM=255"));
  }

  @Test
  void dropsTheRowConnectionAndShowsTheAnswer() throws Exception
  {
    ActionDialog drop = open();
    assertEquals("000000FF", drop.field("jtfConnectionNumber"));
    assertEquals("DROP 000000FF", drop.send().trim());
    drop.cancel();
  }

  @Test
  void connectionNumberRules() throws Exception
  {
    ActionDialog drop = open();
    drop.type("jtfConnectionNumber", "0000FG");
    assertEquals(MessageFormat.format(text("KN3V002E"), "G"), drop.refused());
    drop.type("jtfConnectionNumber", "0000000FF");
    // KN3V001E puts the maximum length in {1}, so {0} gets an empty string. Nine digits exceed the
    // maximum of 8.
    assertEquals(MessageFormat.format(text("KN3V001E"), "", "8"), drop.refused());
    drop.type("jtfConnectionNumber", "");
    assertEquals(text("KN3V010E"), drop.refused());
    drop.cancel();
  }

  @Test
  void aRowWithoutConnectionNumberOpensNoDialog()
  {
    RequestFactory.clearReceivedCommands();
    new DropHandler().execute(new Hashtable(), new Object[] { row("KN3TCN.ORIGINNODE=SYS20") }, new Object[] { "KN3TCN_DROP_ID" }, 0);
    // With no HEXCONNNUM in the row, the action returns without showing any window.
    assertTrue(Arrays.stream(Window.getWindows()).noneMatch(Window::isShowing));
  }

  @Test
  void aFailedQueryAndAShortExitMessageAreShown() throws Exception
  {
    ActionDialog drop = open();
    assertEquals(text("COMMAND_FAILED") + "\n", drop.answerUnreachable());
    drop.cancel();
    drop = open();
    assertTrue(drop.answerWithMessage("EZZ01E").endsWith("EZZ01E\n"));
    drop.cancel();
  }
}
