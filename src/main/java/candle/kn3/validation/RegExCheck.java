package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.regex.Pattern;

/**
 * This class applies a regular expression check on a string
 */


public class RegExCheck extends StringAction {


  public static final String copyright =
    "\nLicensed Materials - Property of IBM\n"+
    "5698-A35\n"+
    "© Copyright IBM Corp. 2009 All Rights Reserved\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "IBM Corp.\n";


  static Unit unit  = null;

  static {
    unit  = new Unit("RegExCheck", "candle.kn3.validation", "$Revision: 1.1 $");
  }

  /**
   * Regular expression to be checked against target strings.
   */
  private String regex = null;

  /**
   * Create a Regular Expression test with no regex
   */
  public RegExCheck() {
    super();
    regex = null;
    // Both constructors use the same message key.
    this.setMessage("KN3V009E",null);
  }

  /**
   * Create a Regular Expression test with a regex
   * @param regex the regular expression
   */
  public RegExCheck(String regex) {
    super();
    this.regex = regex;
    this.setMessage("KN3V009E",null);
  }

  public void setRegex (String regex) {
    this.regex = regex;
  }

  /**
   * Check if this regular expression matches the target
   * @param target the String to check
   * @param charCount not used by this check
   * @return true if the target is empty, no regex is set, or the regex matches
   */
  public boolean checkString(String target, int charCount) {
    // A null or empty target passes without consulting the regex, and so does any target while no
    // regex is set.
    if (target == null || target.length() == 0 || regex == null)
      return true;
    // matches() requires the whole target to match, so "a+" accepts "aaa" but not "aab". The
    // pattern is compiled again on every call.
    return Pattern.compile(regex).matcher(target).matches();
  }

    public int getStatusCode(){
        return super.getStatusCode();
    }

}
