// Stand-in for the host client's Swing widgets (candle.kjr.swing): a text field with a maximum length.
package candle.kjr.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FixedLengthTextField extends JTextField
{
  private int maxLength = Integer.MAX_VALUE;

  public FixedLengthTextField()
  {
    // The limit is kept by the document itself, so a document filter set later keeps it.
    setDocument(new PlainDocument()
    {
      public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
      {
        super.insertString(offset, fit(text, 0), attributes);
      }

      public void replace(int offset, int length, String text, AttributeSet attributes) throws BadLocationException
      {
        super.replace(offset, length, fit(text, length), attributes);
      }

      private String fit(String text, int removed)
      {
        int room = Math.max(0, maxLength - (getLength() - removed));
        return text != null && text.length() > room ? text.substring(0, room) : text;
      }
    });
  }

  public void setMaxLength(int maxLength)
  {
    this.maxLength = maxLength;
  }
}
