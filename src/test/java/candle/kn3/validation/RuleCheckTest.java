/*
 * Exercises GValidator spec strings and validation classes built directly. Finders cut a string or
 * list into parts and a check tests each part; GValidator.act returns its input when the parts
 * pass, else null.
 */
package candle.kn3.validation;

import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.generic.GValidator;

import java.time.Duration;
import java.util.LinkedList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RuleCheckTest
{
  @Test
  void wholeCollectionRangeChecksEachEntryOnce()
  {
    GValidator validator = new GValidator("(S.,T[0,0])L[1]");
    // Runs on a separate thread and is abandoned after ten seconds, so a run that never ends fails
    // the test instead of hanging it.
    assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
      assertTrue(validator.validate("a.b"));
      assertFalse(validator.validate("a.bb"));
    });
  }

  @Test
  void collectionRangeFollowsTheSizeOfEachValue()
  {
    // The last two entries must be one character long.
    GValidator validator = new GValidator("(S.,T[-2,0])L[1]");
    assertTrue(validator.validate("x.y.z"));
    // Only the last two entries count: "a.b.c.dd" fails on "dd", while "bb" in "a.bb.c.d" is third
    // from the end and passes.
    assertFalse(validator.validate("a.b.c.dd"));
    assertTrue(validator.validate("a.bb.c.d"));
  }

  @Test
  void collectionRangeTakesAnyList()
  {
    GValidator validator = new GValidator("(T[1,0])L[1]");
    List<String> good = new LinkedList<>(List.of("aa", "b", "c"));
    // From index 1 on, each entry is one character, so the same list comes back; a LinkedList
    // shows that any List works.
    assertSame(good, validator.act(good, 0, validator));
    assertNull(validator.act(new LinkedList<>(List.of("a", "b", "cc")), 0, validator));
  }

  @Test
  void findersBuiltWithoutArguments()
  {
    StringValidator whole = new StringValidator();
    // With no arguments the ranger covers the whole string, so its length must be 2.
    whole.addStringCheck(new StringRanger(), new StringLengthCheck(2), true);
    assertTrue(whole.validate("ab"));
    assertFalse(whole.validate("abc"));

    StringFilter entries = new StringFilter(new SeparatorFinder("."));
    entries.addPatternFinder(new CollectionRanger());
    StringValidator each = new StringValidator();
    each.addStringCheck(entries, new StringLengthCheck(1), true);
    assertTrue(each.validate("a.b"));
    assertFalse(each.validate("a.bb"));

    RegExFinder numbers = new RegExFinder();
    numbers.setRegex("[0-9]+");
    StringValidator digits = new StringValidator();
    digits.addStringCheck(numbers, new StringLengthCheck(1), true);
    assertTrue(digits.validate("a1b2"));
    // Each run of digits is a part: "22" breaks the one-character limit.
    assertFalse(digits.validate("a1b22"));
  }

  @Test
  void regexCheckBuiltWithoutRegex()
  {
    RegExCheck check = new RegExCheck();
    StringValidator validator = new StringValidator();
    validator.addStringCheck(check);
    // With no regex set the check passes anything; with "a+" it rejects "aab", so the whole string
    // must match.
    assertTrue(validator.validate("abc"));

    check.setRegex("a+");
    assertTrue(validator.validate("aaa"));
    assertFalse(validator.validate("aab"));
  }

  @Test
  void rangeAndRegexChecksGiveTheirStatusCode()
  {
    RangeCheck range = new RangeCheck(1, 10);
    range.setStatusCode(8);
    assertEquals(8, range.getStatusCode());
    RegExCheck regex = new RegExCheck("a+");
    regex.setStatusCode(4);
    assertEquals(4, regex.getStatusCode());
  }
}
