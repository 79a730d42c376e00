package candle.kn3.generic;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

/**
 * a class that encapsulates a JTextField to allow it to be inserted into a JTable.
 *
 */
public class GTextCellRenderer extends JTextField implements TableCellRenderer {// means renderer and editor use same textfield

	protected JTextField textField;
	
    /**
     * create a new GTextCellRenderer object
     */
	public GTextCellRenderer()
	{
	  super();
	  textField = this;
	}

    /**
     * create a new GTextCellRenderer object
     * @param str the string to place in the cell
     */
	public GTextCellRenderer(String str)
     {
       super(str);
       textField = this;
     }

    /**
     * create a new GTextCellRenderer using a supplied JTextField
     * @param txt the text field whose trimmed text is placed in the cell
     */
	public GTextCellRenderer(JTextField txt)
     {
       // This constructor leaves textField null until a JTextField value is rendered. Only the
       // trimmed text of txt is kept; txt itself is not used.
       super(txt.getText().trim());
     }

	
	  /**
	   * create the component that will become the GTextCellRenderer
	   * @param table the table that contains this cell component
	   * @param value the object to place in this component
	   * @param isSelected true or false depending on whether the row or column that contains this editor is selected
	   * @param hasFocus true or false depending on whether this editor contains the table focus
	   * @param row the row of the table where this editor is contained
	   * @param column the column of the table where this editor is contained
	   * @return the JTextField object used for rendering prepared for display in the parent cell
	   */
	  protected Component getTextFieldCellRendererComponent(JTable table, Object value, 
		  boolean isSelected, boolean hasFocus, int row, int column) {
	    if (value instanceof JTextField) {
	      //returns an editor component. Each editor gets own textfield, set color on them
	      textField = (JTextField)value;
	      if (isSelected) {
	        textField.setForeground(table.getSelectionForeground());
	        textField.setBackground(table.getSelectionBackground());
	      } else {
	        textField.setForeground(table.getForeground());
	        textField.setBackground(table.getBackground());
	      }
	      // The cell's own field is returned and colored directly, so each such cell keeps its own
	      // text.
	      return textField;
	    } else {
	      // this instance of the renderer gets the foreground and background colors set. 
	      if (isSelected) {
	        setForeground(table.getSelectionForeground());
	        super.setBackground(table.getSelectionBackground());
	      } else {
	        setForeground(table.getForeground());
	        super.setBackground(table.getBackground());
	      }
	      // Any other value shows its text; null leaves the field empty.
	      setText((value == null) ? null : value.toString()); 
	      return this;
	    }
	  }
	  
	  /**
	   * method called by the underlying Swing code to get this cell into the proper state to be displayed
	   * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent
	   */
	  public Component getTableCellRendererComponent(JTable table, Object value, 
		  boolean isSelected, boolean hasFocus, int row, int column) {
	    return getTextFieldCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	  }

}
