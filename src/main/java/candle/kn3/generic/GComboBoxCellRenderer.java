/*
 * A JComboBox that serves as its own table cell renderer and is recoloured and reselected for each
 * painted cell. Its items come from an array, a list, or the model of another combo; a component
 * that is not a combo gives an empty list.
 */
package candle.kn3.generic;

import java.awt.Component;
import java.util.AbstractList;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class GComboBoxCellRenderer extends JComboBox implements TableCellRenderer 
{

	public GComboBoxCellRenderer()
	{
		super();	
	
	}
	public GComboBoxCellRenderer(Object[] items) 
	{
		super(items);
	}
	
	public GComboBoxCellRenderer(AbstractList listItems)
	{
		super(listItems.toArray());
	}
	
	public GComboBoxCellRenderer(Component component)
	{
		// The helpers are static because they run in the argument of super(...), before this
		// instance exists.
		super(getComboBoxItems(initComboBoxFromComponent(component)));
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) 
	{
		if (isSelected) 
		{
			setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		} 
		else 
		{
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
	
		setSelectedItem(value);
		
		// On a non-editable combo, setSelectedItem picks listed values only; this model call also
		// shows unlisted non-empty values, while "" keeps what setSelectedItem left.
		if (!value.equals(""))  
		      getModel().setSelectedItem(value);
		
	
		return this;
	}
	
	private static Object[] getComboBoxItems(JComboBox combo)
	{	
		int totalItems = combo.getModel().getSize();
		Object[] items = new Object[totalItems];
		
		for(int i=0; i < totalItems; i++ )
			items[i]= combo.getModel().getElementAt(i);
		
		return items;
	}
	
	private static JComboBox initComboBoxFromComponent(Component component)
	{
		if (component instanceof JComboBox)
			return (JComboBox)component;
		else
			return new JComboBox();
	
	}

}
