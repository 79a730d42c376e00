/*
 * Filter step that reads a binary or hexadecimal string and returns its decimal value as a String,
 * with the base chosen by the source format given to the constructor. A collection input uses the
 * toString of its first element, and any other input must be a String. A non-String input or a
 * format other than "b" or "h" gives null. setSource does nothing, so each call works only on its
 * argument.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.AbstractCollection;
import java.util.ArrayList;

/**
 * Converts a binary ("b") or hexadecimal ("h") string to its decimal value.
 */
public class NumConverter implements RuleFilter
  {

    static Unit unit= null;
    static
      {
        unit= new Unit("NumConverter", "candle.kn3.generic", "$Revision: 1.1 $");
      }
    
    
    private String sFormat = null;
    private String dFormat = null;


    public NumConverter()
      {
        super();
        // Empty formats match neither "b" nor "h", so filter on an instance built this way never
        // converts.
        this.sFormat = "";
        this.dFormat = "";
      }


    public NumConverter(String sf, String df)
      {
        super();
        // A null argument leaves the field null, which also matches neither format.
        if (sf != null)
          this.sFormat = sf;
        if (df != null)
          this.dFormat = df;
      }//NumConverter(String, String)

    
    /**
     * @param obj is addressing an object
     * @return the decimal value as a String, or null
     */
    public Object filter(Object obj)
      {
        Function f = unit.entry(entryOf.Public, "act(Object, int, RuleAction)");

        Object ret = null;
        String raStr;

        // A collection is cast to ArrayList and only its first element is read.
        if (obj instanceof AbstractCollection)
          raStr = ((ArrayList) obj).get(0).toString();
        else
         {
           try
             {
              raStr = (String) obj;
             }
           catch (Exception ex)
             {
              // A non-String input makes the cast throw and yields null.
              return(f.exitFunction(null));
             }
         }

        int retVal = 0;
        if("b".equals(sFormat))
        {
          // Walks from the last character, where position k has weight 2^(k-1): "101" gives 1 + 4
          // = 5, while any character other than '0' or '1' yields null. An empty string gives "0".
          for(int k=1; k<=raStr.length(); k++)
            {
              if(raStr.charAt(raStr.length()-k) == '1')
                retVal += (int) Math.pow(2, k-1);
              else if(raStr.charAt(raStr.length()-k) != '0')
                return(f.exitFunction(null));
            }
        }
        else if("h".equals(sFormat))
        {
          // For example, "1F" gives 15 + 16 = 31. Only digits and A through F, in either case, add
          // a value. Other characters add nothing and are not rejected.
          for(int k=1; k<=raStr.length(); k++)
            {
              // Digits add their value times 16^(k-1); letters A to F, in either case, add 10 to
              // 15 times the same weight.
              if(raStr.charAt(raStr.length()-k)>='0' && raStr.charAt(raStr.length()-k)<='9')
                retVal += (int) Math.pow(16, k-1) * Integer.parseInt(raStr.charAt(raStr.length()-k)+"");
              else
                switch(Character.toUpperCase(raStr.charAt(raStr.length()-k)))
                {
                  case 'A':
                    retVal += (int) Math.pow(16, k-1)*10;
                    break;
                  case 'B':
                    retVal += (int) Math.pow(16, k-1)*11;
                    break;
                  case 'C':
                    retVal += (int) Math.pow(16, k-1)*12;
                    break;
                  case 'D':
                    retVal += (int) Math.pow(16, k-1)*13;
                    break;
                  case 'E':
                    retVal += (int) Math.pow(16, k-1)*14;
                    break;
                  case 'F':
                    retVal += (int) Math.pow(16, k-1)*15;
                    break;
                }
            }
        }
        else
          return(f.exitFunction(null));
        
        // Prints every result to standard output.
        System.out.println("result :"+retVal);

        return(f.exitFunction( retVal+""));
      }//filter(Object)

    
    /**
     * @param obj is addressing an object
     */
    public void setSource(Object obj)
      {
      }
  }//NumConverter
