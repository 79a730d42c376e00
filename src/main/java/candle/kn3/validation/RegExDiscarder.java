package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class removes all matches of a regular expression from a target
 * string.
 */


public class RegExDiscarder extends AbstractFinder {


  public static final String copyright =
    "\nLicensed Materials - Property of IBM\n"+
    "5698-A35\n"+
    "© Copyright IBM Corp. 2009 All Rights Reserved\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "IBM Corp.\n";

  static Unit unit  = null;

  static {
    unit  = new Unit("RegExFinder", "candle.kn3.validation", "$Revision: 1.1 $");
  }

  private String regex = null;

  private Pattern p = null;
  private Matcher pMatcher = null;
  private boolean found = false; // Set once find() has reported a result for the current target

  /**
   * Create a Regular Expression test with no regex
   */
  public RegExDiscarder() {
    super();
    regex = null;
    p = null;
    pMatcher = null;
  }

  /**
   * Create a Regular Expression test with a regex
   * @param regex the regular expression
   */
  public RegExDiscarder(String regex) {
    super();
    p = Pattern.compile(regex);
    this.regex = regex;
    setOpType(OP_TYPE_STRING);
  }

  /**
   * Set the target and prepare the matcher for it.
   */
  public void setTarget(Object target) {
    // Reset before the null test, so passing null re-arms find() while the previous target is
    // kept.
    found = false;
    if(target == null) return;
    super.setTarget(target);
    try{
      if(super.target instanceof AbstractCollection){

        // Only the first element of a collection target is used. A non-ArrayList collection, a
        // non-String value or no pattern throws, and the catch drops the previous matcher.
        pMatcher = p.matcher(
          (String)((ArrayList)super.target).get(0));
      } else {
        pMatcher = p.matcher(
          (String) super.target);
      }
    } catch(Exception e) {
      pMatcher = null;
    }
  }


  public void setRegex (String regex) {
    this.regex = regex;
    p = Pattern.compile(regex);
  }

  /**
   * Execute the find operation on the target
   * @return true on the first call after the target is set, false afterwards
   */
  public boolean find() {
    // Reports exactly one result per target, so a find()/group() loop runs once and group()
    // returns the whole cleaned string.
    if (found) return false;
    found = true;
    return true;
  }

  /**
   * Return the target with all matches of the regular expression removed
   * @return the remaining portion of the target
   */
  public Object group(){
    String target = "";
    if(this.target instanceof AbstractCollection){
      target = (String) ((ArrayList)this.target).get(0);
    } else {
      try{
        // A target that is not a String makes the cast fail, and null is returned.
        target = (String) this.target;
      } catch(Exception e) {
        return null;
      }
    }
    // Splitting uses the regex string field, which setRegex changes along with the compiled
    // pattern behind start() and end().
    String[] pieces = target.split(regex);

    String returnString = "";
    for(int i = 0; i < pieces.length; i++){
      // Empty pieces from adjacent or leading matches are dropped, so regex "-" on "a--b" yields
      // "ab".
      if(pieces[i].length() != 0){
        returnString += pieces[i];
      }
    }
    return returnString;
  }
  public int start(){
    return pMatcher.start();
  }
  public int end(){
    return pMatcher.end();
  }
}
