package candle.kn3.validation;

import candle.kjr.trace.Unit;

/**
 * This class represents a range with start and end values.
 *
 */
public class Range
{
    /**
     * The notice is kept as a public constant, so it stays readable in the compiled class.
     */
    public static final String copyright =
        "\nLicensed Materials - Property of IBM\n" +
        "5698-A35\n" +
        "© Copyright IBM Corp. 2009 All Rights Reserved\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n";


    /**
     * No ordering is enforced between start and end, so start may be greater than end.
     */
    protected long start;
    protected long end;
    static Unit unit  = null;
    static {
        unit  = new Unit("Range", "candle.kn3.validation",
                         "$Revision: 1.1 $");
    }
  /**
    * Constructs a new Range with start and end values zero.
    *
    */
   public Range()
   {
      // A default Range is 0..0, which isEmpty() reports as empty.
      start = 0;
      end = 0;
   }

   /**
    * Constructs a new Range with the argument start and end values.
    *
    * @param start Starting range limit value
    * @param end Ending range limit value
    */
   public Range(long start, long end)
   {
      this.start = start;
      this.end   = end;
   }
   /**
    * Returns the ending range end value.
    * @return End range end value
    */
   public long getEnd()
   {
      return end;
   }
   /**
    * Returns the starting range end value.
    * @return Starting range end value
    */
   public long getStart()
   {
      return start;
   }
   /**
    * Sets the ending range end value to <code>val</code>.
    * @param val Ending range end value
    */
   public void setEnd(long val)
   {
      end = val;
   }
   /**
    * Sets the starting range end value to <code>val</code>.
    * @param val Starting range end value
    */
   public void setStart(long val)
   {
      start = val;
   }

   /**
    * Returns true if this range is empty, that is, if the values
    * of both <code>start</code> and <code>end</code> are zero.
    * @return <code>true</code> if the Range is zero, else
    * <code>false</code>.
    */
   public boolean isEmpty()
   {
      // A range explicitly set to 0..0 also counts as empty, while a range such as 5..5 or 0..1
      // does not.
      return (start == 0) && (end == 0);
   }

    public String toString() {
        return "Start: " + getStart() + " End: " + getEnd();

    }
}
