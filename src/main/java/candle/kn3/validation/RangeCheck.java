package candle.kn3.validation;

public class RangeCheck extends StringAction
{

    public static final String copyright =
        "\nLicensed Materials - Property of IBM\n" +
        "5698-A35\n" +
        "© Copyright IBM Corp. 2009 All Rights Reserved\n" +
        "US Government Users Restricted Rights - Use, duplication or\n"+
        "disclosure restricted by GSA ADP Schedule Contract with\n"+
        "IBM Corp.\n";




    private long minVal;
    private long maxVal;
    /**
     * This is Integer.MAX_VALUE, not Long.MAX_VALUE, so used as a maximum it caps accepted values
     * at 2147483647.
     */
    public static int UNLIMITED = Integer.MAX_VALUE;

    /**
     * Constructor that uses zero as the lower limit.
     *
     * @param max The maximum numeric value allowed in the
     * target String.
     */
    public RangeCheck(int max)
    {

        this(0,max);

    }

    // End Constructor RangeCheck

    /**
     * Sets the limit values.
     *
     * @param min the minimum allowed value
     * @param max the maximum allowed value
     */
    public RangeCheck(long min, long max)
    {
        minVal = min;
        maxVal = max;
        setMessage("KN3V003E", null);
    }

    /**
     * Checks that the string is empty or a number within the limits.
     *
     * @return true if ok, otherwise false.
     * @param target java.lang.String
     */
    public boolean checkString(String target, int charCount)
    {
        long test;
        // A null or empty target always passes, so a required value must be enforced by another
        // check.
        if(target == null || target.length() == 0)
            return true;
        try{
            // parseLong rejects padding, decimals and out-of-range text, so " 5", "5.0" and
            // "9223372036854775808" all fail.
            test = Long.parseLong(target);
        }catch(Exception e){
            return false;
        }
        // Both limits are inclusive: with min 1 and max 10, "1" and "10" pass and "11" fails.
        if(test < minVal || test > maxVal){
            return false;
        }
        return true;
    }
    // End checkString

    /**
     * Accessed for logging purposes.
     *
     * @return String description with the new values of max and min range.
     */
    public String getMessage()
    {
        // Parameters are rebuilt on each call so the message shows the current limits, min first
        // and max second.
        setMsgParms(new String[] { String.valueOf(minVal),
                String.valueOf(maxVal)});
        return super.getMessage();
    }

    public int getStatusCode()
    {
        return super.getStatusCode();
    }
}
// End RangeCheck
