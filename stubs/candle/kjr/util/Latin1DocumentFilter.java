// Stand-in for the host client's utilities (candle.kjr.util): lets only Latin-1 characters into a document.
package candle.kjr.util;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class Latin1DocumentFilter extends DocumentFilter
{
  public void insertString(FilterBypass fb, int offset, String text, AttributeSet attributes) throws BadLocationException
  {
    fb.insertString(offset, latin1(text), attributes);
  }

  public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attributes) throws BadLocationException
  {
    fb.replace(offset, length, latin1(text), attributes);
  }

  private static String latin1(String text)
  {
    return text == null ? null : text.replaceAll("[^\\x00-\\xFF]", "");
  }
}
