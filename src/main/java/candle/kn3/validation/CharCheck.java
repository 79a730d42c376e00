/*
 * Checks each character of a string, called one by one from CharAction.checkString, which stops at
 * the first failure. It works in one of two modes: once any invalid character or range is added it
 * only rejects those, and otherwise it only accepts characters from the valid lists. On rejection
 * it stores the character and sets it as the message parameter, so the message formatted later
 * names the offending character. The constructor sets a default message key and numericOnly
 * replaces it.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.ArrayList;

public class CharCheck extends CharAction
  {
    static Unit unit= null;
    static
      {
        unit= new Unit("CharCheck", "candle.kn3.validation", "$Revision: 1.1 $");
      }


    private String validChars = "";
    private ArrayList validCharRanges = new ArrayList();
    private String invalidChars = "";
    private ArrayList invalidCharRanges = new ArrayList();
    /**
     * Selects reject mode for checkChar; once true, the valid lists are no longer consulted.
     */
    private boolean invalidDefined = false;
    private Character invalidChar = null;


    public CharCheck()
      {
        super();
        setMessage("KN3V002E", null);
      }


    public void addValidChars(String s)
      {
        if(s != null)
          validChars += s;
      }


    public void addValidChar(char c)
      {
        validChars += c;
      }


    public void addInvalidChars(String s)
      {
        if(s != null)
          invalidChars += s;

        // Set even for a null string, which switches to reject mode with nothing added.
        invalidDefined = true;
      }


    public void addInvalidChar(char c)
      {
        invalidChars += c;
        invalidDefined = true;
      }


    public void addInvalidRange(char lo, char hi)
      {
        // Only adds a range whose high end is greater than the low end; a one-character range such
        // as ('x', 'x') is not added, though reject mode is still turned on.
        if(hi > lo)
          {
            Range r = new Range(lo, hi);
            invalidCharRanges.add(r);
          }

        invalidDefined = true;
      }


    public void addValidRange(char lo, char hi)
      {
        // As with invalid ranges, a range is added only when hi exceeds lo.
        if(hi > lo)
          {
            Range r = new Range(lo, hi);
            validCharRanges.add(r);
          }
      }

    /**
     * Adds '0' through '9' to the accepted ranges without clearing earlier ones, so after
     * addValidChar('-') both digits and '-' pass.
     */
    public void numericOnly()
      {
        Range r = new Range('0', '9');
        validCharRanges.add(r);
        setMessage("KN3V004E", null);
      }

    
    /**
     * @param ch is the character to check
     * @param idx is its position in s
     * @param s is the String containing it
     * @return a boolean
     */
    public boolean checkChar(char ch, int idx, String s)
      {
        Function f = unit.entry(entryOf.Public, "checkChar(char, int, String)");

        // Reject mode: for example with addInvalidChars("<>"), '<' fails with parameter "<" and
        // 'a' passes.
        if(invalidDefined) 
          {
            for(int j=0; j<invalidChars.length(); j++)
              if(ch == invalidChars.charAt(j))
                {
                  this.setInvalidChar(ch);
                  return f.exitFunction(false);
                }

              Range r;

              //remember, invalidCharRanges is an ArrayList of Range
              for(int j=0; j<invalidCharRanges.size(); j++)
                {
                  r = (Range) invalidCharRanges.get(j);

                  if( r != null
                      && ch >= r.getStart()//ranges items are compared numerically
                      && ch <= r.getEnd()
                    )
                    {
                      this.setInvalidChar(ch);
                      return f.exitFunction(false);
                    }
                }

            return true;
          }
        else
          {
            // Accept mode: a character passes if it equals any valid character or falls inside a
            // range, bounds included; with nothing added, every character fails.
            for(int j=0; j<validChars.length(); j++)
              if(ch == validChars.charAt(j))
                {
                  return f.exitFunction(true);
                }

              Range r;

              //remember, validCharRanges is an ArrayList of Range
              for(int j=0; j<validCharRanges.size(); j++)
                {
                  r = (Range) validCharRanges.get(j);

                  if( r != null
                      && ch >= r.getStart()//ranges items are compared numerically
                      && ch <= r.getEnd()
                    )
                    return f.exitFunction(true);
                }

            //set invalidChar and msgParms for msg display
            this.setInvalidChar(ch);
            return f.exitFunction(false);
          }
      }//checkChar


    //
    // helper method to display offending char as a msg parameter
    protected void setInvalidChar(char c)
      {
        // Replaces any earlier parameters, so only the last rejected character appears in the
        // message.
        this.invalidChar = new Character(c);
        this.setMsgParms(new String[]{String.valueOf(c)});
      }


    public int getStatusCode()
      {
        return super.getStatusCode();
      }
  }//CharCheck
