/*
 * Accepts a list whose size lies between minLen and maxLen, both bounds included; the one-argument
 * constructor uses 0 as the minimum. For example with (2, 5), sizes 2 to 5 pass and 6 fails, so
 * CollectionAction.act hands the object to processMessages.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.ArrayList;

public class CollectionLengthCheck extends CollectionAction
  {
    static Unit unit= null;
    static
      {
        unit= new Unit("CollectionLengthCheck", "candle.kn3.validation", "$Revision: 1.1 $");
      }

    private int minLen;
    private int maxLen;


    public CollectionLengthCheck(int maxLen)
    {
      this(0, maxLen);
    }

    public CollectionLengthCheck(int minLen, int maxLen)
      {
        super();
        this.minLen = minLen;
        this.maxLen = maxLen;
        setMessage("KN3V008E", null);
      }

    
    /**
     * @return the message with the length limits as parameters
     */
    public String getMessage()
      {
        // Refreshes the parameters on each call, so the message always shows the current bounds as
        // {0} and {1}.
        this.setMsgParms(new String[]{String.valueOf(minLen), String.valueOf(maxLen)});
        return super.getMessage();
      }

    
    /**
     * @param obj is addressing an object
     * @return a boolean
     */
    public boolean checkCollection(Object obj)
      {
        Function f = unit.entry(entryOf.Public, "checkCollection(Object)");

        // obj must be an ArrayList; CollectionAction.act always passes one.
        if (minLen == maxLen && ((ArrayList)obj).size() == minLen)
          return f.exitFunction(true);

        if (((ArrayList)obj).size() >= minLen
             && ((ArrayList)obj).size() <= maxLen)
          return f.exitFunction(true);

        return f.exitFunction(false);
      }

  }//CollectionLengthCheck
