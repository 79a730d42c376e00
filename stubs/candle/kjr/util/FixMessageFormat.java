// Stand-in for the host client's utilities (candle.kjr.util): {n} substitution in message texts.
package candle.kjr.util;

import java.text.MessageFormat;

public class FixMessageFormat
{
  public static String format(String pattern, String[] args)
  {
    return MessageFormat.format(pattern, (Object[]) args);
  }
}
