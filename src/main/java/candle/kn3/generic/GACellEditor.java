/*
 * Provides an abstract table cell editor and two renderers whose behaviour subclasses fill in
 * through protected hooks. The outer class holds one DelegateEditor. Swing drives it through
 * getTableCellEditorComponent, getCellEditorValue and stopCellEditing, and it calls back into the
 * hooks to fetch, configure and read the editing component. A cell value may carry a component of
 * its own; initializeEditorComponent swaps that component into the editor and, when GUI rendering
 * is on, into the GUI renderer. When editing stops, the value can be passed through
 * comma-separated conversion rules and a validator before editing may end.
 */
package candle.kn3.generic;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class GACellEditor implements GICellEditor, GICellEditorValidator, GICellEditorValueConverter
{
	/**
	 * Created once in the constructor; the hooks reach the current editing component through it.
	 */
	protected DelegateEditor editor = null;
	protected NoneGUIRenderer nonGuiRenderer = new NoneGUIRenderer();
	/**
	 * Null until setShowAsGUI(true); getRenderer returns it only while showAsGUI is true.
	 */
	protected GUIRenderer guiRenderer = null;
	protected boolean showAsGUI = false;
	protected GValidator gValidator = null;
	/**
	 * Result of the last validation in stopCellEditing; it stays true while no validator is set.
	 */
	protected boolean isValid = true;
	protected String valueConverterRule = null;
	
	public GACellEditor(Component cellComponent)
	{
		editor = new DelegateEditor(cellComponent);
		
		// Runs from this constructor after editor exists but before any subclass field
		// initialisers, so overrides may use getEditorComponent but not rely on their own fields.
		initEditorComponent();
	}
	
	protected abstract Component getComponentFromTableCellValue(Object value);
	public abstract Object getComponentEditedValue(Component component);
	
	protected Component configureEditorComponent(Component component, JTable table, Object value, boolean isSelected, int row, int column)
	{
		return component;
	}
	
	protected Component configureRendererGUIComponent(Component component, JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		return component;
	}
	
	protected void beforeEditCell(EventObject evt) 
	{}
	
	protected void beforeSelectCell(EventObject evt) 
	{}	
	
	protected Object renderTableCellValue(Object value)
	{
		return value;
	}

	protected void initEditorComponent()
	{}
	
	protected Component initGUIRendererComponent(Object value)
	{
		return null;
	}
	
	protected void processEditedValue(Component component, Object value) 
	{}
	
	protected void configureComponentAfterEditing(Component component)
	{}
	
	// Public API
	public boolean isDefault(Object value)
	{
		// Any String, "" included, counts as default, and DelegateEditor then keeps no cellValue
		// for that cell.
		return  (value instanceof String) ? true : false;
	}
	
	public void setShowAsGUI(boolean show)
	{
		showAsGUI = show;
		
		if (show)
			guiRenderer = new GUIRenderer(editor.getComponent());
	}
	
	public void setEditorValueConverterRule(String tableRule)
	{
		valueConverterRule = tableRule;
	}
	
	public String getEditorValueConverterRule()
	{
		return valueConverterRule;
	}

	public TableCellEditor getEditor()
	{
		return editor;
	}
	
	public TableCellRenderer getRenderer()
	{
		return (showAsGUI) ? guiRenderer : nonGuiRenderer;
	}
	
	public Component getEditorComponent()
	{
		return editor.getComponent();
	}
	
	public String exportEditorValue()
	{
		// Expects getComponentEditedValue to return a String for the current editor component;
		// isEditorValueEmpty builds on this result.
		return (String)getComponentEditedValue(getEditorComponent());
	}
	
	public boolean isEditorValueEmpty()
	{
		return exportEditorValue().equals("");
	}
	
	public void initializeEditorComponent(Object value)
	{
		Component editorComponent = getComponentFromTableCellValue(value);
		
		// A value that carries no component leaves the editor's current component in place.
		if (editorComponent != null)
		{
			editor.setComponent(editorComponent);
			
			// guiRenderer is non-null here because setShowAsGUI(true) creates it when it turns
			// showAsGUI on.
			if (showAsGUI)
				guiRenderer.setComponent(editorComponent);
		}	
	}
	
	public void setGValidator(GValidator inValidator)	
	{
		gValidator = inValidator;
	}
	
	public boolean isValidated()
	{
		return isValid;
	}
	
	public GValidator getGValidator()
	{
		return gValidator;
	}
	
	public void processValidationFailed()
	{}
	
	public String applyConversionRules(String value, String rules)
	{
		// A blank value or blank rules return the value unchanged, null included.
		if (value == null || value.trim().length() == 0 || rules == null || rules.trim().length() == 0)
			return value;

		String currentRule = null;
		// Example: rules "a, ,b" split into "a", " " and "b"; the blank middle entry is skipped,
		// and convertText runs with "a" and then with "b" on that result.
		String[] ruleArray = rules.split(",");

		// Rules are comma separated and applied in order
		for (int i = 0; i < ruleArray.length; i++)
		{
			currentRule = ruleArray[i];

			if (currentRule != null && currentRule.trim().length() > 0)
				value = GDialogUtils.convertText(value, currentRule);
		}

		return value;
	}
	
	// END GACellEditor Public API
	
	protected class DelegateEditor extends AbstractCellEditor implements TableCellEditor
	{
		/**
		 * component is the current one and is replaced by setComponent; ownComponent is the
		 * constructor's and is restored for cells without their own; editingComponent is the one
		 * last handed to the table and is read when editing ends.
		 */
		protected Component component;
		protected Component ownComponent;
		protected Component editingComponent;
		protected Object cellValue;
		
		public DelegateEditor(Component cellEditorComponent)
		{
			component = cellEditorComponent;	
			ownComponent = cellEditorComponent;
			editingComponent = cellEditorComponent;
		}
		
		public void setComponent(Component newComponent)
		{
			component = newComponent;
		}
		
		public Component getComponent()
		{
			return component;
		}
		
		public Object getCellEditorValue()
		{
			// The hook runs on every call, so a stop with a validator, which reads the value
			// twice, runs it twice.
			configureComponentAfterEditing(editingComponent);
			
			// A non-String value captured in getTableCellEditorComponent takes precedence over the
			// value of the component being edited, which rendering other cells does not change.
			return (cellValue != null) ? cellValue : getComponentEditedValue(editingComponent);
		}
		
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) 
		{
			// A String cell keeps no earlier cell's value. A cell that holds no component of its
			// own is edited in the editor's own component, not in that of the cell initialised last.
			cellValue = isDefault(value) ? null : value;
			if (getComponentFromTableCellValue(value) == null)
				component = ownComponent;
			editingComponent = component;
			
			return configureEditorComponent(component, table, value, isSelected, row, column);
		}
		
		public boolean stopCellEditing()
		{
			if (gValidator != null)
			{
				// The toString of the edited value is what gets converted and validated;
				// processEditedValue below receives the value read again, unconverted.
				String stringValue = this.getCellEditorValue().toString();
				
				String rule = getEditorValueConverterRule();
				
				if (rule != null && rule.trim().length() > 0)
				{
					// apply rules for conversion
					stringValue = applyConversionRules(stringValue, rule);
				} 
				
				isValid = gValidator.validate(stringValue);

				if (!isValid)
				{
					// Keep editor open until valid value was entered
					processValidationFailed();
					
					return false;
				}
			}
			
			// Reached only with a valid value or no validator; subclasses commit the value here
			// before AbstractCellEditor fires editingStopped to the table.
			processEditedValue(editingComponent, this.getCellEditorValue());
			
			return super.stopCellEditing();
		}
		
		public boolean isCellEditable(EventObject evt)
		{
			// Every event makes the cell editable; the hook can observe the event but cannot
			// refuse it.
			beforeEditCell(evt);
			return true;
		}
		
		public boolean shouldSelectCell(EventObject evt)
		{
			beforeSelectCell(evt);
			return true;
		}
	}
	
	protected class NoneGUIRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				                                       boolean hasFocus, int row, int column)
		{
			// Subclasses change only the value shown, through renderTableCellValue; the label's
			// look stays that of DefaultTableCellRenderer.
			return super.getTableCellRendererComponent(table, renderTableCellValue(value), isSelected, hasFocus, row, column);
		}
	}
	
	protected class GUIRenderer implements TableCellRenderer
	{
		/**
		 * One component shared by all cells, so configureRendererGUIComponent has to set it up
		 * fully for each cell it paints.
		 */
		protected Component component;
		
		public GUIRenderer(Object initValue) 
		{
			component = initGUIRendererComponent(initValue);
		}
		
		public void setComponent(Component newComponent)
		{
			component = newComponent;
		}
		
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocus, int row, int col)
		{
			return configureRendererGUIComponent(component, table, value, isSelected, isFocus, row, col);
		}
	}
}
