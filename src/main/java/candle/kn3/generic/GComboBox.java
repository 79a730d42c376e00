/*
 * Wraps a JComboBox of Item entries, each pairing a display string with a value, and exports the
 * selected value as text. setComponent has to be called first, because most methods read comboBox
 * and the focus listener is attached there. Export takes the exporter's text when an exporter is
 * set, or else the selected Item's value, and then applies the superclass's pattern filling
 * according to the enabled state. Defaults and Item equality go by display string. Once editing is
 * allowed, a key listener on the editor's text field offers prefix completion and adds typed
 * entries on Enter.
 */
package candle.kn3.generic;

import candle.fw.properties.FW_Properties;
import candle.kjr.trace.Function;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;
import candle.kn3.resources.Kn3Ids;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

public class GComboBox extends GComponent implements Kn3Ids, FW_Properties 
{
	public static final String copyright = "\n"+
	"Licensed Materials - Property of Example Corp.\n"+
	"5698-A35\n"+
	"© Copyright Example Corp. 2009 All Rights Reserved\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"Example Corp.\n";	

	protected JComboBox comboBox;
	/**
	 * defaultItem starts as this same instance; setEmptyValue later replaces only emptyValue, not
	 * defaultItem.
	 */
	protected Item emptyValue = new Item("","");
	protected Item defaultItem = emptyValue;
	protected CBFocusListener fListener = new CBFocusListener();
	protected CBKeyListener kListener = new CBKeyListener();
	protected JTextField cbTextField;
	/**
	 * Scratch list that getItemsAsArrayList clears and refills on each call, so a list held from
	 * an earlier call changes under its holder.
	 */
	protected ArrayList items = new ArrayList();
	/**
	 * Set on each focus loss to whether that loss was temporary; while true, the next focus gain
	 * does not open the popup.
	 */
	protected boolean hidePopUp = false;
	protected boolean resetBeforeDisable = true;
	
	public GComboBox()
	{
		super();
	}
	
	public void setComponent(Component comp)
	{
		// Anything but a JComboBox throws ClassCastException here.
		component = (JComboBox)comp;
		comboBox = (JComboBox)comp;
		comboBox.addFocusListener(fListener);
	}
	
	public String export()
	{		
		String patternFilledValue = "";
		String exportValue = "";
		Function f = unit.entry(entryOf.Public, "export()");

		if (f.isTracing(classOf.Detail))
		{
			f.print("Combobox component pattern: "+ getSelectedValue());
		}

		// Without an exporter, a selected item must be an Item whose value is a String; with no
		// selection the value is "".
		if (exporter != null)
			exportValue = exporter.getStringValue(this);
		else if (comboBox.getSelectedItem() != null)
			exportValue = (String)((Item)comboBox.getSelectedItem()).getValue();
		
		// Worked cases: disabled with a null or empty deselected pattern gives ""; enabled with a
		// null pattern gives exportValue unchanged; enabled with an empty pattern skips both
		// branches and returns the initial "".
		if(!isEnabled())
		{
			if ((getDeselectedValue() == null) || (getDeselectedValue().length() == 0))
				patternFilledValue = "";
			else 
				patternFilledValue = patternFill(exportValue, getDeselectedValue());
		}
		else
		{
			if (getSelectedValue() == null)
				patternFilledValue = exportValue;
			else if (getSelectedValue().length() != 0)
				patternFilledValue = patternFill(exportValue, getSelectedValue());
		}
		return (String)f.exitFunction(patternFilledValue);
	}
	
	public void disable()
	{
		// defaultItem is selected before the superclass disables; an exception is printed and
		// disabling still goes ahead.
		if (resetBeforeDisable)
		{
			try
			{
				setSelectedItem(defaultItem);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		super.disable();
	}

	public boolean isResetBeforeDisable()
	{
		return resetBeforeDisable;
	}

	public void setResetBeforeDisable(boolean resetBeforeDisable)
	{
		this.resetBeforeDisable = resetBeforeDisable;
	}

	public void setEmptyValue(String ds, Object value)
	{
		emptyValue = new Item(ds, value);
	}
	
	public Item getEmptyValue()
	{
		return emptyValue;
	}
	
	public void setAsDefaultValue(String defaultValue)
	{
		// Use same value for id and display string
		setAsDefaultValue(defaultValue, defaultValue);
	}	
	
	public void setAsDefaultValue(String ds, Object value)
	{
		defaultItem = findItemByDisplayString(ds);
		
		// For a new default, a fresh model is built with it at index 0, and DefaultComboBoxModel
		// selects that first element; an existing default is selected directly.
		if (defaultItem == null)
		{
			defaultItem = new Item(ds, value);
			ArrayList list = getItemsAsArrayList();
			// list is the shared items field, so this insertion stays in it until the next
			// getItemsAsArrayList call.
			list.add(0, defaultItem);
			comboBox.setModel(new DefaultComboBoxModel(list.toArray()));
		}
		else // Already exists in the list
			comboBox.setSelectedItem(defaultItem);
	}
	
	public Item getSelectedItem()
	{
		return (Item)comboBox.getSelectedItem();
	}
	
	public void setSelectedItem(Item item)
	{
		comboBox.setSelectedItem(item);
	}
	
	// Searches for the Item instance, given a display string of the item
	// Returns null if not found
	public Item findItemByDisplayString(String ds)
	{
		ArrayList list = getItemsAsArrayList();
		
		for (Object o : list)
		{
			Item item = (Item)o;
			
			// ds has to be non-null; the first Item with an equal display string wins.
			if (ds.equals(item.getDisplayString()))
				return item;
		}
		
		return null;
	}
	
	// Searches for the Item instance within the model, given the value is passed in
	// Returns null if cannot find such Item instance within the model
	public Item findItemByValue(String value)
	{
		int size = comboBox.getItemCount();
		
		for (int i = 0; i < size; i++)
		{
			Item item = (Item)comboBox.getItemAt(i);
			// Items with a null value, such as entries typed by the user, never match.
			if (item.getValue() != null && item.getValue().equals(value))
				return item;
		}
		
		return null;
	}
	
	public void allowEditing(boolean editable)
	{
		Function f = unit.entry(entryOf.Public, "allowEditing(boolean)");
		
		// Passing false leaves the current editable state as it is.
		if (editable)
		{
			comboBox.setEditable(editable);
			makeEditable();
		}
		
		f.exit();
	}
	
	// Pass in an array of rows; each row is also an array of the GComboBox.Item's display string and value
	public void setListItems(Object[][] rows)
	{
		Function f = unit.entry(entryOf.Public, "setListItems(Object[][])");
		
		Item[] items = new Item[rows.length];
		
		for (int i = 0; i < rows.length; i++)
		{
			// Each row needs a String at index 0; a null at index 1 makes the display string the
			// Item's id. The new model selects its first item.
			items[i] = new Item((String)rows[i][0], rows[i][1]);
		}

		comboBox.setModel(new DefaultComboBoxModel(items));
		
		f.exit();
	}
	
	public Item[] getListItems()
	{
		return (Item[])getItemsAsArrayList().toArray(new Item[0]);
	}
	
	private ArrayList getItemsAsArrayList()
	{
		// Returns the shared field itself, not a new list.
		items.clear();		
		ComboBoxModel model = comboBox.getModel();
		
		for (int i = 0, total = model.getSize(); i < total; i++)
			items.add((Item)model.getElementAt(i));
		
		return items;
	}
	
	private void makeEditable()
	{
        Component comp = comboBox.getEditor().getEditorComponent();
        // Completion is wired only when the combo editor's component is a JTextField.
        if (comp instanceof JTextField)
        {
        	cbTextField = (JTextField)comp;
        	cbTextField.addKeyListener(kListener);
        }
	}
	
	// Inner Classes
	public class Item implements Comparable, Serializable
	{
		private Object id;
		private String displayString = "";
		private Object value;

		public Item(String ds, Object value)
		{
			// When value is null, id falls back to the display string: Item("Other", null) has id
			// "Other" and value null.
			id = value;

			if (value == null)
				id = ds;

			displayString = ds;
			this.value = value;
		}

		public Object getID()
		{
			return id;
		}

		public String getDisplayString()
		{
			return displayString;
		}
		
		public Object getValue()
		{
			return value;
		}

		public String toString()
		{
			return getDisplayString();
		}
		
		public int compareTo(Object obj)
		{
			int compareResult = 0;
			
			if (!(obj instanceof Item))
				throw new ClassCastException("Not same object");

			String current = getDisplayString();
			String otherString = ((Item) obj).getDisplayString();
			
			compareResult = current.compareTo(otherString);
			
			// An empty display string reverses the result, so "" against "a" gives 1 instead of -1
			// and the empty item sorts after the others; two empty strings still give 0.
			if (current.equals("") || otherString.equals(""))
				compareResult = -1 * compareResult;

			return compareResult;
		}

		// Items with the same display string are treated as equal
		public boolean equals(Object o)
		{
			if (!(o instanceof Item))
				return false;
			else
			{
				String otherString = ((Item) o).getDisplayString();
				return (this.getDisplayString() == null) ? (otherString == null) : this.getDisplayString().equals(otherString);
			}
		}
	}
	
	protected class CBFocusListener implements FocusListener
	{
		public void focusGained(FocusEvent fe)
		{
			if (!hidePopUp && !comboBox.isPopupVisible())
				comboBox.showPopup();
		}

		public void focusLost(FocusEvent fe)
		{
			// A temporary loss hides an open popup and blocks reopening on the next focus gain; a
			// permanent loss leaves the popup as it is and re-arms automatic opening.
			hidePopUp = fe.isTemporary();

			if (hidePopUp && comboBox.isPopupVisible())
				comboBox.hidePopup();
		}
	}
	
	protected class CBKeyListener extends KeyAdapter
	{
		int matchIndex = -1;

		public void keyPressed(KeyEvent ke)
		{
			// User hit ENTER key
			if (ke.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// Unmatched trimmed text is appended to the model with a null value, so its id is
				// the text; the cast needs the model to be a DefaultComboBoxModel.
				String typedText = cbTextField.getText().trim();
				Item item = findItemByDisplayString(typedText);
				
				// Does not have this in the combo box model,
				// add this to the combo box.
				if (item == null)
				{
					item = new Item(typedText, null);
					((DefaultComboBoxModel)(comboBox.getModel())).addElement(item);
					comboBox.setSelectedItem(item);
				}
			}
		}

		public void keyReleased(KeyEvent ke)
		{
			if (ke.getKeyCode() != KeyEvent.VK_ENTER)
			{
				String search = cbTextField.getText().trim();
				
				if (foundMatch(search))
				{
					// The match is selected only when the popup opens here; while the popup stays
					// visible, further typing moves no selection.
					if (!comboBox.isPopupVisible())
					{
						comboBox.showPopup();
						comboBox.setSelectedIndex(matchIndex);
					}
				}
				else
				{
					if (comboBox.isPopupVisible())
						comboBox.hidePopup();
				}
			}
			
			// Clearing the text with Backspace drops the selection, as index -1 selects nothing,
			// and closes the popup; this runs after the search above, which empty text matches
			// whenever there are any items.
			if (ke.getKeyCode() == KeyEvent.VK_BACK_SPACE && cbTextField.getText().equals(""))
			{
				matchIndex = -1;
				comboBox.setSelectedIndex(matchIndex);
				comboBox.hidePopup();
			}
		}

		// Invoke this method when user edits somewhere within the combo box editor text field
		private boolean foundMatch(String text)
		{
			// Case-insensitive prefix match that keeps the first hit: "ab" against items "Apple"
			// and "ABC" sets matchIndex to 1.
			for (int i = 0, total = comboBox.getItemCount(); i < total; i++)
			{
				String displayString = ((Item)comboBox.getItemAt(i)).getDisplayString();
				
				// if found item
				if (displayString.toUpperCase().startsWith(text.toUpperCase()))
				{
					matchIndex = i;
					return true;
				}
			}
			
			return false;
		}
	}
}
