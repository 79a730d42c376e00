/*
 * Drives the ping action dialog through ActionDialog, opening it per test on a row for a chosen
 * node so that node-dependent options can be compared. It checks the fields prefilled from the
 * row, the padded command, the refusals of the field rules and the failed-query answer.
 */
package candle.kn3.dialogs;

import static candle.kn3.ActionDialog.*;
import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.ActionDialog;
import candle.kn3.handlers.PingHandler;

import java.text.MessageFormat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PingDialogTest
{
  private ActionDialog ping;

  /**
   * Keeps the dialog in the field so close can cancel it; tests call this instead of a BeforeEach
   * because the node differs between tests.
   */
  private ActionDialog open(String node) throws Exception
  {
    return ping = ActionDialog.open(new PingHandler(), "KN3TCN_PING_ID", "PING_TITLE",
        row("KN3TCN.ORIGINNODE=" + node, "KN3TCN.FGNADDR=127.0.0.1"));
  }

  @AfterEach
  void close() throws Exception
  {
    ping.cancel();
  }

  @Test
  void pingsTheRowAddressAndShowsTheAnswer() throws Exception
  {
    open("SYS20");
    assertEquals("127.0.0.1", ping.field("jtfHostname"));
    assertEquals("127.0.0.1", ping.field("jtfSourceIP"));
    ping.type("jtfCount", "3");
    // Compared untrimmed: the command is expected left-justified and space-padded to 257
    // characters, with the count given as (C 3 after the address.
    assertEquals(String.format("%-257s", "PING 127.0.0.1 (C 3 "), ping.send());
  }

  @Test
  void fieldRulesRefuseBadValues() throws Exception
  {
    open("SYS20");
    ping.type("jtfCount", "0");
    // Count 0 is below the range, so the range message is formatted with its bounds 1 and 10000;
    // the text three gives the not-a-number message instead.
    assertEquals(MessageFormat.format(text("KN3V003E"), 1, 10000), ping.refused());
    ping.type("jtfCount", "three");
    assertEquals(text("KN3V004E"), ping.refused());
    ping.type("jtfCount", "3");
    ping.type("jtfHostname", "");
    assertEquals(text("KN3V005E"), ping.refused());
    ping.type("jtfHostname", "127.0.0.1");
    ping.click("IPv6");
    assertEquals(text("KN3V011E"), ping.refused());
  }

  @Test
  void optionsFollowTheStackAndThePathMtuChoice() throws Exception
  {
    // On SYS10 Verbose and No name start disabled, and choosing to ignore path MTU discovery
    // enables No name; on SYS20 Verbose is enabled from the start.
    open("SYS10");
    assertFalse(button(ping.dialog, "Verbose").isEnabled());
    assertFalse(button(ping.dialog, "No name").isEnabled());
    ping.click("Path MTU discovery: Ignore");
    assertTrue(button(ping.dialog, "No name").isEnabled());
    ping.cancel();
    open("SYS20");
    assertTrue(button(ping.dialog, "Verbose").isEnabled());
  }

  @Test
  void aFailedQueryIsShown() throws Exception
  {
    open("SYS20");
    assertEquals(text("COMMAND_FAILED") + "\n", ping.answerUnreachable());
  }
}
