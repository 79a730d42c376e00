package candle.kn3.generic;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * a clas that encapsulates a JTextFIeld cell for use in a JTable.
 *
 */
public class GTextCellEditor extends GACellEditor {

	/**
	 * create a new GTextCellEditor object
	 */
	public GTextCellEditor()
	{
	  super(new JTextField());
	}

	/**
	 * create a new GTextCellEditor object
	 * @param txtValue the string to place in the text box
	 */
	public GTextCellEditor(String txtValue)
	{
	  super(new JTextField(txtValue));
	}
	
	/**
	 * create a new GTextCellEditor using a supplied JTextFIeld object
	 * @param txt the JTextField object for this cell
	 */
	public GTextCellEditor(JTextField txt)
	{
	  super(txt);
	}
	
	/**
	 * determines if an object is a text field
	 * @param obj object to test
	 * @return true if the object passed in the parameter was indeed a javax.swing.JTextField object
	 */
	public boolean isTextField(Object obj)
	{
	  return (obj instanceof JTextField);
	}
	
	/**
	 * get the text of the JTextField contained in the object passed in the value parameter
	 * @param value the Object containing a javax.swing.JTextField
	 */
    protected Object renderTableCellValue(Object value) {
      Component c = getComponentFromTableCellValue(value);
      // A text-field value shows its text. Any other value is left to the superclass.
      if(c != null)
       return ((JTextField) c).getText();
      return super.renderTableCellValue(value);
    }

    /**
     * Give each renderer its own textfield, configure will set the values
     * @param componentReturningObject a javax.swing.JTextField object
     * @return a new javax.swing.JTextField using the passed in JTextField to initialize itself
     */
    protected Component initGUIRendererComponent(Object componentReturningObject)	{
     if(isTextField(componentReturningObject) )
		    return new JTextField(((JTextField)componentReturningObject).getText());
     return super.initGUIRendererComponent(componentReturningObject);
	}


    /**
     * get the object that the editor within this cell is editing
     * @param c the component being edited
     */
	public Object getComponentEditedValue(Component c) {
		if(isTextField(c))
		  return ((JTextField)c).getText();
		// Non-text components yield an empty string, never null.
		return "";
	}

	/**
	 * setup the cell to be rendered
	 * @param c the component to be rendered
	 * @param table the table that is the parent of the cell being rendered
	 * @param v the value of the cell being placed in the renderer
	 * @param sel true or false depending on whether the row or column that contains this renderer is selected
	 * @param foc true or false depending on whether the renderer is in focus
	 * @param row the row of the table where this renderer is contained
	 * @param column the column of the table where this renderer is contained
	 */
	protected Component configureRendererGUIComponent(Component c,
			JTable table, Object v, boolean sel, boolean foc, int row, int column)
	{
	  JTextField fld = null;
	  Component valueField = getComponentFromTableCellValue(v);
	  // When both are text fields, c replaces the field taken from v.
	  if(valueField != null)
	    fld = (JTextField) valueField;
	  if(isTextField(c))
	    {
	      fld = (JTextField) c;
	      // A null v leaves the field empty. At least one of c or v must be a JTextField, or fld
	      // stays null and the color calls throw.
	      if(!isTextField(v))
	        fld.setText((v == null) ? null : v.toString());
	    }

	  if(sel)	 {
	      // A focused selected cell gets the table's normal colors, so the cell being worked on
	      // looks unselected. Only unfocused selected cells get selection colors.
	      if(foc) {	
	        fld.setForeground(table.getForeground());
	        fld.setBackground(table.getBackground());
	      }
	      else	  {
	        fld.setForeground(table.getSelectionForeground());
	        fld.setBackground(table.getSelectionBackground());
	      }
	    }
	  else	{
	      fld.setForeground(table.getForeground());
	      fld.setBackground(table.getBackground());
	    }
	  return fld;
	}

	
	  /**
	   * called by the underlying Swing code to set the editor component of this cell
	   * @param c the component that is currently being edited
	   * @param table the JTable where this cell resides
	   * @param v the object to be placed in the component being edited
	   * @param isSelected true or false depending on whether the row or column that contains this editor is selected
	   * @param row the row of the table where this editor is contained
	   * @param column the column of the table where this editor is contained
	   */
      protected Component configureEditorComponent(Component c, JTable table, Object v, boolean isSelected, int row, int column)
      {
        JTextField fld = null;
        Component valueField = getComponentFromTableCellValue(v);
        
        
        // The order here is the reverse of the renderer: a text field held in v wins over c. If
        // neither is a text field, null is returned.
        if(valueField != null)
          fld = (JTextField) valueField;
        
        else if(isTextField(c))	  {
           fld = (JTextField) c;
           fld.setText((v == null) ? null : v.toString());
          }        
                
		return fld;
	  }	 


	
	/**
	 * determines if the componentReturningObject object contains a JTextField and obtains it accordingly
	 * @param componentReturningObject the object containing the JTextField to return
	 * @return the JTextField object contained in componentReturningObject
	 */
    protected Component getComponentFromTableCellValue(Object componentReturningObject)	{
		if(isTextField(componentReturningObject))
		  return (JTextField)componentReturningObject;
		return null;
	}   
    
	/**
	 * create a fresh value for the editor cell
	 * @return a new, empty javax.swing.JTextField
	 */
	public Object reinitializeEditorCellValue() {
	  return new JTextField();	  
	}
      
	/**
	 * returns the type of component that this editor deals with
	 */
	public Class getEditingObjectType() {	 
	  return JTextField.class;
	}
}
