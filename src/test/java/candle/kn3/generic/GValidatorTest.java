package candle.kn3.generic;

import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.resources.Kn3Bundle;
import candle.kn3.validation.SeparatorFinder;
import candle.kn3.validation.StringAction;
import candle.kn3.validation.StringFilter;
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

  @Test
  void ruleTextAroundQualifiersGroupsAndMessages()
  {
    // A ')' as the separator of the shorthand does not close the qualifier.
    passes("(S))L[3]", "abc)de");
    fails("(S))L[3]", "abcd)e", "KN3V001E", "", "3");
    // A group message may follow the closing brace after a space.
    String group = "{E[[a-z`]*]} <KN3V013E>;L[16]";
    passes(group, "eth");
    fails(group, "eth-0", "KN3V013E");
    // A STATUS setting after a STOP setting leaves the message id whole.
    fails("L[8]<KN3V001E STOP=0 STATUS=8>", "TCPIPTCPIP", "KN3V001E", "", "8");
  }

  @Test
  void hexQualifierTakesLowercaseDigits()
  {
    passes("(H2D[])R[16,255]", "FF");
    passes("(H2D[])R[16,255]", "ff");
    fails("(H2D[])R[16,255]", "1ff", "KN3V003E", "16", "255");
  }

  /** Like the data set name checks: a qualifier must not start with a digit. */
  private static StringAction noLeadingDigit()
  {
    return new StringAction()
    {
      public boolean checkString(String infoString, int pos)
      {
        setMessage("KN3V006E", null);
        return !Character.isDigit(infoString.charAt(0));
      }
    };
  }

  @Test
  void checksAddedToARuleAndReuse()
  {
    // Only the first two qualifiers are checked.
    GValidator limited = new GValidator("L[20]");
    limited.addStringCheck(new SeparatorFinder("."), 2, noLeadingDigit(), true);
    assertTrue(limited.validate("A.B.1C"));
    assertFalse(limited.validate("A.1B.C"));
    assertEquals(Kn3Bundle.getBundle().getString("KN3V006E"), limited.getLastMessage());

    // A filter reset and given a new step checks with that step alone.
    StringFilter qualifiers = new StringFilter(new SeparatorFinder(","));
    qualifiers.reset();
    qualifiers.addPatternFinder(new SeparatorFinder("."));
    GValidator refiltered = new GValidator("L[20]");
    refiltered.addStringCheck(qualifiers, noLeadingDigit(), true);
    assertTrue(refiltered.validate("A.B,1C"));
    assertFalse(refiltered.validate("A.1B,C"));

    // A validator reset between values drops the old messages and still validates.
    GValidator reused = new GValidator("V[a-zA-Z0-9$#@];L[8];");
    assertFalse(reused.validate("TCP-IP"));
    reused.reset();
    assertTrue(reused.validate("TCPIP1"));
    assertNull(reused.getLastMessage());
    assertFalse(reused.validate("TCPIPTCPIP"));
  }
}
