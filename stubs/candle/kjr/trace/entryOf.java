// Stand-in for the host client's trace framework (candle.kjr.trace): the kind of a traced entry.
package candle.kjr.trace;

public class entryOf
{
  public static final entryOf Public = new entryOf();
  public static final entryOf Private = new entryOf();
}
