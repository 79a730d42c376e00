package candle.kn3.dialogs;

import static candle.kn3.ActionDialog.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.ActionDialog;
import candle.kn3.handlers.NslookupHandler;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NslookupDialogTest
{
  private ActionDialog nslookup;

  @BeforeEach
  void open() throws Exception
  {
    nslookup = ActionDialog.open(new NslookupHandler(), "KN3TCN_NSLOOKUP_ID", "NSLOOKUP_TITLE",
        row("KN3TCN.ORIGINNODE=SYS20", "KN3TCN.FGNADDR=127.0.0.1"));
  }

  @AfterEach
  void close() throws Exception
  {
    nslookup.cancel();
  }

  @Test
  void looksUpTheRowAddressAndShowsTheAnswer() throws Exception
  {
    assertEquals("127.0.0.1", nslookup.field("jtfDomain"));
    nslookup.choose("jcbQueryType", "MX");
    nslookup.type("jtfPort", "5353");
    nslookup.click("Recursive query");
    // Each choice adds its own option before the domain: type MX gives -type=MX, port 5353 gives
    // -po=5353 and the Recursive query click gives -norec.
    assertEquals("NSLOOKUP -type=MX -po=5353 -norec 127.0.0.1", nslookup.send().trim());
  }

  @Test
  void defaultTypeAndClassAddNoOption() throws Exception
  {
    // Leaving the query type and class at their defaults sends the bare command with the domain.
    assertEquals("NSLOOKUP 127.0.0.1", nslookup.send().trim());
  }

  @Test
  void emptyDomainIsRefused() throws Exception
  {
    nslookup.type("jtfDomain", "");
    assertEquals(text("KN3V005E"), nslookup.refused());
  }

  @Test
  void aFailedQueryIsShown() throws Exception
  {
    // A query that cannot reach the agent answers with the command-failed text on a line of its
    // own.
    assertEquals(text("COMMAND_FAILED") + "\n", nslookup.answerUnreachable());
  }

  @Test
  void aShortExitMessageIsShownAfterTheAnswer() throws Exception
  {
    assertTrue(nslookup.answerWithMessage("EZZ01E").endsWith("EZZ01E\n"));
  }
}
