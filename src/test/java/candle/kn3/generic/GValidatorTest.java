package candle.kn3.generic;

import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.resources.Kn3Bundle;
import org.junit.jupiter.api.Test;

class GValidatorTest
{
  private static void passes(String rule, String value)
  {
    GValidator validator = new GValidator(rule);
    assertTrue(validator.validate(value), rule + " should accept '" + value + "'");
  }

  /** The value fails and the message is the bundle text of the id, formatted with the arguments. */
  private static void fails(String rule, String value, String messageId, Object... args)
  {
    GValidator validator = new GValidator(rule);
    assertFalse(validator.validate(value), rule + " should refuse '" + value + "'");
    String text = Kn3Bundle.getBundle().getString(messageId);
    assertEquals(java.text.MessageFormat.format(text, args), validator.getLastMessage());
  }

  @Test
  void hostAddressRule()
  {
    passes("P[IP_ADDR]", "127.0.0.1");
    passes("P[IP_ADDR]", "localhost");
    passes("P[IP_ADDR]", "fe80::1");
    fails("P[IP_ADDR]", "", "KN3V005E");
    fails("P[IP_ADDR]", "10.1.2.3/8", "KN3V005E");
  }

  @Test
  void sourceAndInterfaceAddressRules()
  {
    passes("P[SRCIP_ADDR]", "10.1.2.3");
    fails("P[SRCIP_ADDR]", "beef", "KN3V012E");
    fails("P[SRCIP_ADDR]", "1:2:3", "KN3V005E");
    passes("P[INTIP_ADDR]", "fe80::1");
    fails("P[INTIP_ADDR]", "beef", "KN3V005E");
  }

  @Test
  void stackNameRule()
  {
    passes("V[a-zA-Z0-9$#@];L[8];", "TCPIP$1");
    fails("V[a-zA-Z0-9$#@];L[8];", "TCP-IP", "KN3V002E", "-");
    fails("V[a-zA-Z0-9$#@];L[8];", "TCPIPTCPIP", "KN3V001E", "", "8");
  }

  @Test
  void connectionNumberRule()
  {
    passes("L[1,8];V[A-Fa-f0-9];", "000000ff");
    fails("L[1,8];V[A-Fa-f0-9];", "0000FG", "KN3V002E", "G");
    fails("L[1,8];V[A-Fa-f0-9];", "", "KN3V010E");
    fails("L[1,8];V[A-Fa-f0-9];", "123456789", "KN3V001E", "", "8");
  }

  @Test
  void interfaceNameRuleUsesItsOwnMessage()
  {
    String rule = "{E[[a-zA-Z0-9$#@`]*]<KN3V013E>;L[16]}";
    passes(rule, "OSAQDIO4");
    fails(rule, "eth-0", "KN3V013E");
    fails(rule, "abcdefghijklmnopq", "KN3V001E", "", "16");
  }
}
