/*
 * Drives the tracerte action dialog through ActionDialog on a UDP row for node SYS20 whose remote
 * address is 127.0.0.1. It checks the host prefilled from that address, the command built from
 * packet size, maximum and port, the port range refusal and the failed-query answer.
 */
package candle.kn3.dialogs;

import static candle.kn3.ActionDialog.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.ActionDialog;
import candle.kn3.handlers.TracerteHandler;

import java.text.MessageFormat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TracerteDialogTest
{
  private ActionDialog tracerte;

  @BeforeEach
  void open() throws Exception
  {
    tracerte = ActionDialog.open(new TracerteHandler(), "KN3UDP_TRACERTE_ID", "TRACERTE_TITLE",
        row("KN3UDP.ORIGINNODE=SYS20", "KN3UDP.REMOTEIP=127.0.0.1"));
  }

  @AfterEach
  void close() throws Exception
  {
    tracerte.cancel();
  }

  @Test
  void tracesTheRowAddressAndShowsTheAnswer() throws Exception
  {
    assertEquals("127.0.0.1", tracerte.field("jtfHostname"));
    tracerte.type("jtfPacketSize", "100");
    tracerte.type("jtfMax", "10");
    tracerte.type("jtfPort", "40000");
    // The packet size follows the host, and port then maximum follow the open parenthesis.
    assertEquals("TRACERTE 127.0.0.1 100  (PORT 40000 MAX 10", tracerte.send().trim());
  }

  @Test
  void portOutsideItsRangeIsRefused() throws Exception
  {
    tracerte.type("jtfPort", "2047");
    // 2047 is one below the lowest accepted port, so the range message carries 2048 and 60000.
    assertEquals(MessageFormat.format(text("KN3V003E"), 2048, 60000), tracerte.refused());
  }

  @Test
  void aFailedQueryIsShown() throws Exception
  {
    assertEquals(text("COMMAND_FAILED") + "\n", tracerte.answerUnreachable());
  }
}
