// Stand-in for the host client's trace framework (candle.kjr.trace): a trace detail level.
package candle.kjr.trace;

public class classOf
{
  public static final classOf Detail = new classOf();
}
