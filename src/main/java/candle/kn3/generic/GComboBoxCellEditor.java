/*
 * Specialises GACellEditor for JComboBox cells. A cell value is either a JComboBox of its own,
 * edited and rendered as it is, or a plain value selected in the shared editor combo. The editor
 * listens to item changes on its own combo and stops editing on each one, so picking an entry
 * commits it at once. When editable, the combo's text field serves as the editor component and
 * Enter moves focus out of it; with addAfterEdit, a newly typed value is appended to the combo
 * when editing stops.
 */
package candle.kn3.generic;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.AbstractList;
import java.util.ArrayList;

import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

public class GComboBoxCellEditor extends GACellEditor implements ItemListener
{
	 /**
	  * Only setEditable(true) changes any combo; setting false clears the flag and leaves combos
	  * that are already editable as they are.
	  */
	 protected boolean editable = false;
	 protected boolean addAfterEdit = false;
	 protected ComboBoxEditor comboBoxEditor = null;
	 /**
	  * Shared by every combo made editable; Enter moves focus on from the editor's current
	  * component.
	  */
	 protected KeyListener keyListener = new KeyAdapter()
	 {			
		 public void keyPressed(KeyEvent evt) 
		 {			
			 if (evt.getKeyCode() == KeyEvent.VK_ENTER)
				 editor.getComponent().transferFocus();
		 }
	 };
	 
	 public GComboBoxCellEditor()
	 {
		 // The default combo holds one "" entry, so selecting index 0 for an empty value has an
		 // item to pick.
		 this(new JComboBox(new Object[]{""}));
	 }
	 
	 public GComboBoxCellEditor(JComboBox comboBox)
	 {
		 super(comboBox);		 
	 }
	 	 
	 public GComboBoxCellEditor(Object[] items)
	 {
		 this(new JComboBox(items));
	 }
	 
	 public GComboBoxCellEditor(AbstractList listItems)
	 {
		 this(new JComboBox(listItems.toArray()));
	 }
	 
	 protected void initEditorComponent()
	 {
		 ((JComboBox)super.getEditorComponent()).addItemListener(this);		 
	 }
	 
	 public boolean isComboBox(Object value)
	 {
		 return (value instanceof JComboBox);
	 }
	 
	 public void setAddAfterEdit(boolean add)
	 {
		 addAfterEdit = add;
	 }
	 
	 public boolean isAddAfterEdit()
	 {
		 return addAfterEdit;
	 }
	 
	 public void setEditable(boolean isEditable)
	 {
		 JComboBox combo = (JComboBox)super.getEditorComponent();
		 
		 editable = isEditable;
		 
		 if (editable)
			 initEditableComboBox(combo);
	 }
	 
	 public boolean isEditable()
	 {
		 return editable;
	 }
	 
	 public boolean containsItem(JComboBox combo, Object item)
	 {
		 // Membership relies on the items' equals.
		 return getComboBoxItems(combo).contains(item);
	 }
	 
	 public ArrayList getComboBoxItems(JComboBox combo)
	 {
		 ArrayList list = new ArrayList();
		 
	     int totalItems = combo.getItemCount();
		 for (int i = 0; i < totalItems; i++)
			 list.add(combo.getItemAt(i));
		 
		 return list;
	 }
	 
	 public Component getEditorComponent()
	 {
		 JComboBox cb = (JComboBox)super.getEditorComponent();
		 
		 if (editable)
		 {		
			 // When editable, the combo box's text field is the editing component
             return (JTextField)cb.getEditor().getEditorComponent();
		 }
		 else
			 return cb;
	 }
	 
	 protected void processEditedValue(Component component, Object value) 
	 {
		 // Example: an editable, addAfterEdit editor given "New", which is not yet listed, appends
		 // it; a value that is already listed is not added again.
		 if (isComboBox(component) && value != null && editable && addAfterEdit && !containsItem((JComboBox)component, value))
		 {
			 JComboBox combo = (JComboBox)component;
			 
			 combo.addItem(value);
		 }
	}

	public Class getEditingObjectType()
	{
		return JComboBox.class;
	}
	
	protected Component initGUIRendererComponent(Object inValue) 
	{
		if (isComboBox(inValue))
		{	
			JComboBox combo = (JComboBox)inValue;
			// The renderer gets its own combo with the same items, so the selections it makes for
			// each painted cell leave the editor combo alone.
			return new JComboBox(getComboBoxItems(combo).toArray());
		}
		else
			return super.initGUIRendererComponent(inValue);
	}
	
	protected Component configureEditorComponent(Component editorComponent,
			                                     JTable table,
			                                     Object value,
			                                     boolean isSelected,
			                                     int row,
			                                     int column) 
	{
		JComboBox combo = null;
		Component comp = getComponentFromTableCellValue(value);
		
		// A cell's own combo is returned unchanged. Otherwise the shared combo selects index 0 for
		// null or "", and any other value through the model, which accepts values missing from the
		// list. The result is null when neither the value nor the editor component is a JComboBox.
		if (comp != null)
			combo = (JComboBox)comp;
		else if (isComboBox(editorComponent))
		{
			combo = (JComboBox)editorComponent;
			
			if (value == null || value.equals(""))
				combo.setSelectedIndex(0);
			else
       		 	combo.getModel().setSelectedItem(value);
		} 
		
		return combo;
	}
		
	protected Component configureRendererGUIComponent(Component guiComponent,
			                                          JTable table,
			                                          Object value,
			                                          boolean isSelected,
			                                          boolean isFocus,
			                                          int row,
			                                          int col)
	{
		JComboBox combo = null;
		Component comp = getComponentFromTableCellValue(value);
		
		if (comp != null)
			combo = (JComboBox)comp;
		else
		{
			combo = (JComboBox)guiComponent;
			
			if (value == null || value.equals(""))
				combo.setSelectedIndex(0);
			else
				combo.getModel().setSelectedItem(value);
		}
		
		// Colours follow the table's selection state, for a cell's own combo and the shared one
		// alike.
		if (isSelected) 
		{
			combo.setForeground(table.getSelectionForeground());
			combo.setBackground(table.getSelectionBackground());
		} 
		else 
		{
			combo.setForeground(table.getForeground());
			combo.setBackground(table.getBackground());
		}
		
		return combo;		
	}
	
	protected Object renderTableCellValue(Object value)
	{
		Component comp = getComponentFromTableCellValue(value);
		
		// A combo cell shows its selected item as text in the plain renderer.
		if (comp != null)
			return ((JComboBox)comp).getSelectedItem();
		else
			return super.renderTableCellValue(value);
	}
	
	public Object getComponentEditedValue(Component component)
	{
		if (isComboBox(component))
		{
			JComboBox combo = (JComboBox)component;
			
			// Editable combos report the text in their editor, others the selected item; any
			// non-combo component yields "".
			return editable ? combo.getEditor().getItem() : combo.getSelectedItem();
		}
		else 
			return "";
	}
	
	protected Component getComponentFromTableCellValue(Object value)
	{
		return isComboBox(value) ? (JComboBox)value : null;
	}		

	public void initializeEditorComponent(Object value) 
	{
		super.initializeEditorComponent(value);
		
		if (isComboBox(value))
		{
			JComboBox combo = (JComboBox)value;
			
			// A cell's own combo is made editable to match this editor and gains the Enter key
			// listener; a combo that is already editable is left as it is.
			if (editable && !combo.isEditable())
			{
				combo.setEditable(editable);
				initEditableComboBox(combo);
			}
		}
	}
	
	public Object reinitializeEditorCellValue()
	{
		// Copies the items of the editor's current component, which may be a cell's combo swapped
		// in by initializeEditorComponent; the new JComboBox selects its first item.
		JComboBox combo = (JComboBox)super.getEditorComponent();
		
		return new JComboBox(getComboBoxItems(combo).toArray());
	}
	
	public void itemStateChanged(ItemEvent evt)
	{
		// Every selection change on the editor combo, programmatic ones included, ends editing,
		// which runs validation and processEditedValue.
		editor.stopCellEditing();
	}
	
	protected void initEditableComboBox(JComboBox combo)
	{
		combo.setEditable(true);
		comboBoxEditor = combo.getEditor();
		combo.getEditor().getEditorComponent().addKeyListener(keyListener);
	}
}
