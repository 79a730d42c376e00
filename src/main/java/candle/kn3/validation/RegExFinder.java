package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class performs a regular expression based find operation on a string.
 */


public class RegExFinder extends AbstractFinder {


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

  Pattern p = null;
  Matcher pMatcher = null;

  /**
   * Create a Regular Expression test with no regex
   */
  public RegExFinder() {
    super();
    regex = null;
    p = null;
    pMatcher = null;
  }

  /**
   * Create a Regular Expression test with a regex
   * @param regex the regular expression
   */
  public RegExFinder(String regex) {
    super();
    p = Pattern.compile(regex);
    this.regex = regex;
    setOpType(OP_TYPE_STRING);
  }

  /**
   * Set the target and prepare the matcher for it.
   */
  public void setTarget(Object target) {
    // A null target is ignored, and the previous target and matcher stay active.
    if(target == null) return;
    super.setTarget(target);
    try{
      if(super.target instanceof AbstractCollection){

        // Only the first element of a collection target is searched. A cast failure, or no
        // pattern yet, leaves no matcher, so find() returns false.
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


  /**
   * Compiles the new regex; it applies from the next setTarget.
   */
  public void setRegex (String regex) {
    this.regex = regex;
    p = Pattern.compile(regex);
  }

  /**
   * Execute the find operation on the target
   * @return true if the regular expression is found
   */
  public boolean find() {
    // Each call resumes after the previous match, so "\\d+" on "a1b22" finds "1", then "22", then
    // returns false. With no target set, it returns false.
    if(pMatcher != null)  return pMatcher.find();
    else return false;
  }

  /**
   * Return the portion of the target that matched the regular expression
   * @return the matched portion
   */
  public Object group(){
    // group(), start() and end() describe the last successful find(), so call them only after
    // find() returned true.
    return pMatcher.group();
  }
  public int start(){
    return pMatcher.start();
  }
  public int end(){
    return pMatcher.end();
  }

}
