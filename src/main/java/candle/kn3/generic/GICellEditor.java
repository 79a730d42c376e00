package candle.kn3.generic;

import java.awt.Component;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * An editor of the cells of a GTable column for one type of cell value.
 */
public interface GICellEditor
{
	public TableCellEditor getEditor();

	public TableCellRenderer getRenderer();

	public Component getEditorComponent();

	public boolean isEditorValueEmpty();

	public String exportEditorValue();

	public Object reinitializeEditorCellValue();

	public void initializeEditorComponent(Object value);

	public Class getEditingObjectType();
}
