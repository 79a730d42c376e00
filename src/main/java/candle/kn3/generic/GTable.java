/*
 * Wraps a Swing JTable so that each cell can have its own typed editor and renderer, the table can
 * grow a row when its last cell is edited, columns can be sorted by header clicks, and the content
 * can be validated and exported as an attribute-formatted string or as XML text. initJTable
 * installs the inner Model, the single DefEditor and DefRenderer, the listeners and the key
 * bindings; from then on DefEditor and DefRenderer pick a GICellEditor per cell from the editors
 * table by column index, column name or the class name of the cell's value. Specs given to
 * setSelectedValue, setValidationRule and setConversionRule become Attribute entries keyed as t,
 * r, rN, c, cN or a column name, and the export, validation and conversion paths read them back.
 * Editing state is shared through isValidated, problemCell and lastEditedRow/lastEditedColumn, so
 * reading and exporting methods first call forceStopCellEditing and then return data only while
 * isValidated holds.
 */
package candle.kn3.generic;

import candle.fw.properties.FW_Properties;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.entryOf;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.StringReader;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class GTable extends GComponent implements Kn3Ids, FW_Properties {
	public final static String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";

	private Bundle resourceBundle = Kn3Bundle.getBundle();

	private static final Font TABLE_FONT = new Font(Font.DIALOG, Font.PLAIN, 12);

	/**
	 * Each of these keys keeps its normal table action, but initializeKeysForEditModeActions wraps
	 * that action in an EditAction, so after the selection moves the newly selected cell is opened
	 * for editing, or the user is sent back to a cell that failed validation.
	 */
	public static final KeyStroke[] EDITKEYSTROKES = {
			KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0),
			KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0),
			KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
			KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
			KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK)

	};

	/**
	 * Ctrl+Tab is bound to FocusAction; initializeKeysForFocusAction empties the table's forward
	 * traversal keys, so this binding is what lets focus leave the table.
	 */
	public static final KeyStroke[] FOCUSKEYSTROKES = { KeyStroke.getKeyStroke(
			KeyEvent.VK_TAB, InputEvent.CTRL_DOWN_MASK)

	};

	/**
	 * Enter is rebound by doRowTraverse to move right along the row, or by doColumnTraverse to
	 * move down the column, depending on the traversal policy.
	 */
	public static final KeyStroke[] TRAVERSEKEYSTROKES = { KeyStroke
			.getKeyStroke(KeyEvent.VK_ENTER, 0)

	};

	/**
	 * Values for setCellTraversePolicy; anything other than COLUMN_TRAVERSE behaves as
	 * ROW_TRAVERSE.
	 */
	public final static int ROW_TRAVERSE = 1;
	public final static int COLUMN_TRAVERSE = 2;
	/**
	 * Keys used in spec strings: r or rN for all rows or row N, c or cN for all columns or column
	 * N, and t for the whole table; a column name may also serve as a key.
	 */
	public final static String ROW_ATTRIBUTE = "r";
	public final static String COLUMN_ATTRIBUTE = "c";
	public final static String TABLE_ATTRIBUTE = "t";
	public final static int SINGLE_SELECTION = ListSelectionModel.SINGLE_SELECTION;
	public final static int MULTIPLE_INTERVAL_SELECTION = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
	public final static int SINGLE_INTERVAL_SELECTION = ListSelectionModel.SINGLE_INTERVAL_SELECTION;
	public final static int ARRAY_LIST = 1;
	public final static int VECTOR = 2;
	public final static int ARRAY = 3;
	/**
	 * Values for setSelectionType; any other value is treated as ROW_SELECTION.
	 */
	public final static int ROW_SELECTION = 1;
	public final static int COLUMN_SELECTION = 2;
	public final static int CELL_SELECTION = 3;
	/**
	 * Sort orders used by ColumnSorter and sortColumnData; NONE_ORDER puts back the row order
	 * captured before sorting began.
	 */
	public final static int ASCD_ORDER = 100;
	public final static int DESC_ORDER = 101;
	public final static int NONE_ORDER = 102;

	/**
	 * Null until initJTable runs; forceStopCellEditing, findTableColumnByIndex and
	 * validateBothWays use it without a null check, so they need a table to be attached first.
	 */
	protected JTable table;
	/**
	 * Passed on by initJTable(JTable); whichever default editor initJTable receives is registered
	 * in editors under its editing type's class name and is DefEditor's fallback.
	 */
	protected GICellEditor defaultCellEditor = new GTextCellEditor();
	/**
	 * Snapshot of all rows as Row objects, taken by ColumnSorter before the first sort and
	 * refreshed by updateSortData after each changing edit while sorting is allowed; a NONE order
	 * rebuilds the table from these rows.
	 */
	protected ArrayList originalData;
	/**
	 * Column settings queued before column identifiers exist. Keys are a column name or an index
	 * string, values are space-separated property:value tokens such as cw:80;
	 * Model.initColumnsSetValues applies and removes them when the first row is added.
	 */
	protected Hashtable colPreemptInitData = new Hashtable();
	/**
	 * Holds GICellEditors under three kinds of key: a column index as a string, a column name, or
	 * the fully qualified class name of a cell value type. DefEditor and DefRenderer try the index
	 * key, then the name, then the class name of the cell's value.
	 */
	protected Hashtable editors = new Hashtable();
	/**
	 * Installed on the JTable by initJTable, replacing whatever model the table had before.
	 */
	protected Model model = new Model();
	protected DefRenderer renderer = new DefRenderer();
	protected DefEditor editor = null;
	protected boolean readOnly = false;
	protected Color selectionColor = null;
	protected Color disableColor = new Color(220, 220, 220);
	protected Color tableColor = Color.white;
	protected int cellTraversePolicy = ROW_TRAVERSE;
	protected GTextIconColumnRenderer headerRenderer = new GTextIconColumnRenderer();
	protected TableStructureViewer structureViewer = new TableStructureViewer();
	protected boolean growable = true;
	protected boolean isSorting = false;
	/**
	 * Upper limit on rows added by growth; -1, the start value, means no limit.
	 * setNumberOfMaxGrowableRows accepts only positive values, so once set the limit cannot be
	 * returned to unlimited through that method.
	 */
	protected int numberOfMaxGrowableRows = -1;
	/**
	 * Cell that last had focus while being painted, recorded by DefRenderer; updateTraceRecord
	 * reads it.
	 */
	protected int currentEditingRow = -1;
	protected int currentEditingColumn = -1;
	/**
	 * Cell whose editor component was last requested from DefEditor; stays -1 until the first
	 * edit, and failed validation, setReadOnly and setEnableEditingComponent all refer to it.
	 */
	protected int lastEditedRow = -1;
	protected int lastEditedColumn = -1;
	/**
	 * Lowered only for the span of forceStopCellEditing, so a stop forced by code on the last cell
	 * does not append a row the way a user's edit does.
	 */
	protected boolean shouldAppendRow = true;
	protected boolean columnsIdentifierSet = false;
	protected boolean columnHeadersMovable = false;
	protected String lastValidationMsg;
	/**
	 * Raised by a changing edit, or by a row delete or column removal seen by
	 * TableStructureViewer; it stays true until setTableDataDirty(false).
	 */
	protected boolean dataDirty = false;
	/**
	 * Outcome of the latest editor stop or validation; while false, export methods return empty
	 * results and focus, clicks and navigation keys lead back to the cell at fault.
	 */
	protected boolean isValidated = true;
	protected int selectionType = ROW_SELECTION;
	protected String attributeSeparator = "#";
	/**
	 * Divides key from value in spec strings; it is placed inside a regex character class in
	 * formatAttributeValues and passed to String.split, so it is read as regular-expression text.
	 */
	protected String attrValueSeparator = ":";
	/**
	 * Raised once any row key is given to setSelectedValue; exportTable then exports row by row
	 * instead of column by column.
	 */
	protected boolean isExportRowOrder = false;
	protected boolean allowColumnSort = false;
	/**
	 * Cell value captured by Model.isCellEditable just before editing starts; checkTableDirtyData
	 * compares the stopped editor's value with it.
	 */
	protected Object freezedData = null;
	/**
	 * Cell reported by the latest failed validation; clearPreviousValidation resets it to -1,-1.
	 */
	protected Cell problemCell = new Cell();
	/**
	 * With the 12-point TABLE_FONT this is 12 + 9 = 21 pixels, applied in initJTable.
	 */
	protected int rowHeight = TABLE_FONT.getSize() + 9;
	/**
	 * A caret followed by one letter, such as ^U; extractFunction collects these from a
	 * selected-value spec and extractPattern strips them before looking for % marks.
	 */
	protected final String FUNC_STR = "\\^[A-Za-z]";
	protected final Pattern FUNCTION_PATTERN = Pattern.compile(FUNC_STR);
	/**
	 * Attribute objects keyed by their spec key; the three rule setters merge into the same entry
	 * when they name the same key.
	 */
	protected Hashtable attributes = new Hashtable();
	protected boolean validationSet = false;
	protected boolean conversionSet = false;
	protected String thresholdMsg = null;
	/**
	 * Strings of the form row-col for cells whose edits changed data while recordTrace is on;
	 * repeated cells collapse in the set.
	 */
	protected Set traceRecord = new HashSet();
	/**
	 * Listeners stored here reach a delegate editor only when DefEditor.addCellEditorListener
	 * attaches them, which happens when the JTable starts an edit.
	 */
	protected Set cellEditorListeners = new HashSet();
	protected boolean recordTrace = false;
	protected boolean ignoreEmptyCells = false;
	protected GIExpressionEvaluator giExpression = null;

	// XML tags
	protected static final String COL_START_TAG = "<" + "TBL_COL";
	/**
	 * Element names written by getText; parseText reads the same names back.
	 */
	protected static final String COL_END_TAG = "</" + "TBL_COL>";
	protected static final String ROW_START_TAG = "<" + "RD>";
	protected static final String ROW_END_TAG = "</" + "RD>";

	/**
	 * When true and a sort order is active, Model.addRow places each new row at its sorted
	 * position instead of appending it.
	 */
	protected boolean dynamicSort = false;
	protected boolean showSortIcon = true;
	/**
	 * Created only when column sorting is turned on and set back to null when it is turned off;
	 * the methods that use it first check allowColumnSort.
	 */
	private ColumnSorter tableDataSorter = null;

	/**
	 * Regaining focus after a failed validation reopens the editor on the problem cell, keeping
	 * the user on the cell that must be corrected.
	 */
	private FocusListener tableFocusListener = new FocusAdapter()

	{
		public void focusGained(FocusEvent event) {
			if (!isValidated)
				editCellAt(problemCell.getRow(), problemCell.getCol(), event);
		}
	};

	/**
	 * Attached to every delegate editor by DefEditor.addOtherListeners; reacts to each finished or
	 * abandoned edit of the active cell.
	 */
	private CellEditorListener cellListener = new CellEditorListener() {
		public void editingCanceled(ChangeEvent event) {
			afterEditingCancel(event);
		}

		public void editingStopped(ChangeEvent event) {
			// The stopped cell is captured before the steps below run, so every step refers to the
			// cell whose edit just ended.
			int lr = lastEditedRow;
			int lc = lastEditedColumn;
			TableCellEditor editor = (TableCellEditor) event.getSource();
			Object editorValue = editor.getCellEditorValue();
			// checkTableDirtyData returns the sticky dataDirty flag, so after the first change
			// every later stop runs this block until setTableDataDirty(false) is called.
			if (checkTableDirtyData(editorValue)) {
				// A row is added only when the stopped cell is the table's last cell and the stop
				// came from the user rather than from forceStopCellEditing.
				if (shouldAppendLastRow(lr, lc))
					addGrowableRowAfterEdit(lr, lc);

				if (allowColumnSort)
					updateSortData();

				if (recordTrace)
					updateTraceRecord();

			}

			// The subclass hook runs first, then any earlier validation failure is cleared because
			// this edit ended normally; when the stop came through DefEditor.stopCellEditing, that
			// method then records the stop's own result in isValidated.
			afterEditingStop(event);
			clearPreviousValidation();
		}
	};

	/**
	 * Added to each editor component by initEditor. Focus moving to anything other than the table
	 * or a registered editor component ends the edit; the selection is kept when validation
	 * failed, so the problem cell stays highlighted.
	 */
	private FocusListener tableExiter = new FocusAdapter() {
		public void focusLost(FocusEvent event) {
			Component opposite = event.getOppositeComponent();
			if (isOutside(opposite)) {
				forceStopCellEditing();
				if (isValidated)
					clearSelectedCells();
			}
		}
	};

	/**
	 * Leaves table null; setComponent with a JTable must be called before the table can be used.
	 */
	public GTable() {

	}

	public GTable(JTable table) {
		this.initJTable(table);

	}

	/**
	 * defaultEditor becomes the fallback for any cell with no matching entry in editors.
	 */
	public GTable(JTable table, GICellEditor defaultEditor) {
		this.initJTable(table, defaultEditor);

	}

	public boolean isIgnoreEmptyCells() {
		return ignoreEmptyCells;
	}

	public void setGIExpression(GIExpressionEvaluator e) {
		this.giExpression = e;
	}

	public GIExpressionEvaluator getGIExpression() {
		return this.giExpression;
	}

	public void setIgnoreEmptyCells(boolean ignoreEmptyCells) {
		this.ignoreEmptyCells = ignoreEmptyCells;
	}

	/**
	 * Only an upper bound is checked, and it admits the row and column counts themselves. Marking
	 * isValidated false makes tableFocusListener reopen this cell when the table regains focus.
	 */
	public void setProblemCell(int row, int col) {
		if (table != null && row <= table.getRowCount()
				&& col <= table.getColumnCount()) {
			problemCell.setCCol(col);
			problemCell.setCRow(row);
			isValidated = false;
		}
	}

	/**
	 * Unlike the two-argument form, the caller decides the validation state and message; passing
	 * true records the cell while leaving the table valid.
	 */
	public void setProblemCell(int row, int col, boolean validated,
			String validateMsg) {
		if (table != null && row <= table.getRowCount()
				&& col <= table.getColumnCount()) {
			problemCell.setCCol(col);
			problemCell.setCRow(row);
			this.isValidated = validated;
			lastValidationMsg = validateMsg;
		}
	}

	/**
	 * row and col are view indexes handed to JTable.setValueAt. An open editor is cancelled first,
	 * so its pending value cannot later overwrite the data written here.
	 */
	public void setCellData(Object data, int row, int col) {
		if (table != null && row >= 0 && col >= 0
				&& row < getNumberOfRows() && col < getNumberOfColumns()) {
			if (table.isEditing()) {
				// Discard the editor first
				table.getCellEditor(table.getEditingRow(),
						table.getEditingColumn()).cancelCellEditing();
			}
			this.table.setValueAt(data, row, col);
		}
	}

	/**
	 * Writes the list downward from row 0; items past the last row are dropped by setCellData's
	 * bounds check.
	 */
	public void setColumnData(AbstractList data, int col) {
		if (this.findTableColumnByIndex(col) != null) {
			int row = 0;
			Iterator l = data.iterator();
			while (l.hasNext()) {
				setCellData(l.next(), row, col);
				row++;
			}
		}
	}

	public void setColumnData(AbstractList data, String colName) {
		int col = model.findColumn(colName);
		setColumnData(data, col);
	}

	/**
	 * Writes across from column 0; items past the last column are dropped.
	 */
	public void setRowData(AbstractList data, int row) {
		if (row >= 0 && row < getNumberOfRows()) {
			int col = 0;
			Iterator l = data.iterator();
			while (l.hasNext()) {
				setCellData(l.next(), row, col);
				col++;
			}
		}
	}

	public void initColumnAttributes() {
		model.initColumnAttributes();
	}

	/**
	 * With the header gone, setAllowColumnSort and setColumnHeadersMovable have nothing to act on.
	 */
	public void hideColumnNames() {
		table.setTableHeader(null);
	}

	public void setTableSizeToScrollPane() {
		if (table != null) {
			// The viewport is sized to one row at the current width before the rows grow by 1.4; a
			// 21-pixel row gives a 21-pixel viewport and rows of (int) 29.4 = 29 pixels.
			int h = table.getRowHeight();
			int w = table.getWidth();
			table.setPreferredScrollableViewportSize(new Dimension(w, h));
			table.setRowHeight((int) (table.getRowHeight() * 1.4));
		}
	}

	public int getRowHeight() {
		if (table != null)
			return table.getRowHeight();
		return -1;
	}

	public void setRowHeight(int height) {
		if (table != null)
			table.setRowHeight(height);

	}

	public void clearSelectedCells() {
		if (this.table != null)
			table.clearSelection();
	}

	public boolean hasDefaultColumnNames() {
		// True when any name begins with Column followed by digits, the form
		// createDefaultColumnNames produces; export then identifies columns by index rather than
		// by name.
		String names[] = getColumnNames();
		for (int i = 0; i < names.length; i++) {
			if (isDefaultColumnName(names[i]))
				return true;
		}
		return false;
	}

	public void setGrowable(boolean growable) {
		this.growable = growable;
	}

	public boolean isGrowable() {
		return growable;
	}

	public void setNumberOfMaxGrowableRows(int maxRows) {
		Function f = unit.entry(entryOf.Public,
				"setNumberOfMaxGrowableRows(int)");
		// The limit is kept only when the table is growable at the time of the call and maxRows is
		// positive.
		if (this.growable && maxRows > 0)
			numberOfMaxGrowableRows = maxRows;
		f.exit();
	}

	public void setNumberOfMaxGrowableRows(int maxRows, String thresholdMsg) {
		Function f = unit.entry(entryOf.Public,
				"setNumberOfMaxGrowableRows(int)");
		if (this.growable && maxRows > 0)
			numberOfMaxGrowableRows = maxRows;
		// The message is stored even when the limit itself is refused.
		this.thresholdMsg = thresholdMsg;
		f.exit();
	}

	public void setTableViewableSize(int width, int height) {
		if (table != null) {
			table.setPreferredScrollableViewportSize(new Dimension(width,
					height));
		}
	}

	public void setRecordTrace(boolean isRecordTrace) {
		Function f = unit.entry(entryOf.Public, "setRecordTrace(boolean)");
		this.recordTrace = isRecordTrace;
		f.exit();
	}

	public void clearRecordTrace() {
		traceRecord.clear();
	}

	public void cancelCellEditing() {
		// getEditorAt re-chooses DefEditor's delegate for the editing cell, so the cancel reaches
		// the editor that owns that cell.
		if (table != null && table.isEditing()) {
			int row = table.getEditingRow();
			int col = table.getEditingColumn();
			GICellEditor editor = getEditorAt(row, col);
			if (editor != null)
				editor.getEditor().cancelCellEditing();
		}

	}

	/**
	 * Listener registration here and below forwards to the JTable's current selection, table and
	 * column models, and does nothing before a table is attached.
	 */
	public void addListSelectionListener(ListSelectionListener listener) {
		if (table != null) {
			ListSelectionModel model = this.table.getSelectionModel();
			if (model != null)
				model.addListSelectionListener(listener);
		}
	}

	public void removeListSelectionListener(ListSelectionListener listener) {
		if (table != null) {
			ListSelectionModel model = this.table.getSelectionModel();
			if (model != null)
				model.removeListSelectionListener(listener);
		}
	}

	public void addTableModelListener(TableModelListener listener) {
		if (table != null) {
			TableModel model = this.table.getModel();
			if (model != null)
				model.addTableModelListener(listener);
		}
	}

	public void removeTableModelListener(TableModelListener listener) {
		if (table != null) {
			TableModel model = this.table.getModel();
			if (model != null)
				model.removeTableModelListener(listener);
		}
	}

	public void addCellEditorListener(CellEditorListener listener) {
		// Kept in a set, so adding the same listener twice has no further effect.
		cellEditorListeners.add(listener);
	}

	public void removeCellEditorListener(CellEditorListener listener) {
		cellEditorListeners.remove(listener);
	}

	public void addTableColumnModelListener(TableColumnModelListener listener) {
		if (table != null) {
			TableColumnModel model = this.table.getColumnModel();
			if (model != null)
				model.addColumnModelListener(listener);
		}
	}

	public void removeTableColumnModelListener(TableColumnModelListener listener) {
		if (table != null) {
			TableColumnModel model = this.table.getColumnModel();
			if (model != null)
				model.removeColumnModelListener(listener);
		}
	}

	/**
	 * Registers on the JTable itself, not on this wrapper.
	 */
	public void addMouseListener(MouseListener listener) {
		if (table != null)
			table.addMouseListener(listener);
	}

	public void removeMouseListener(MouseListener listener) {
		if (table != null)
			table.removeMouseListener(listener);
	}

	public void addKeyListener(KeyListener listener) {
		if (table != null)
			table.addKeyListener(listener);
	}

	public void removeKeyListener(KeyListener listener) {
		if (table != null)
			table.removeKeyListener(listener);
	}

	public void replaceDataRow(int index, ArrayList dataList) {
		// Each overload converts its list to an array and uses the Object[] form.
		replaceDataRow(index, dataList.toArray());
	}

	public void replaceDataRow(int index, Vector rowData) {
		replaceDataRow(index, rowData.toArray());
	}

	public void replaceDataRow(int index, Object[] rowData) {
		// The new row is inserted at index and then the last row is removed, so the row that was
		// at index moves down rather than being dropped; rows A, B, C with replaceDataRow(1, X)
		// become A, X, B, C and then A, X, B.
		if (index < getNumberOfRows()) {
			insertDataRowAt(index, rowData);
			removeDataRow(getNumberOfRows() - 1);
		}
	}

	public void purge() {
		// The edit is cancelled first, so an open editor cannot write into a row being removed;
		// rows are then taken from the top until none remain.
		cancelCellEditing();
		while (getNumberOfRows() > 0)
			removeDataRow(0);

		model.fireTableDataChanged();
	}

	public void clear() {
		// Writes an empty string through the model into every cell, so cells that held other types
		// now hold Strings and are treated as plain text; nothing happens while read-only.
		if (!readOnly)
			for (int row = 0; row < model.getRowCount(); row++) {
				for (int col = 0; col < model.getColumnCount(); col++) {
					model.setValueAt("", row, col);
				}
			}
	}

	public void clearRow(int row) {
		int col = 0;
		int size = getNumberOfColumns();
		for (col = 0; col < size; col++) {
			clearCell(row, col);
		}
	}

	public void clearColumn(int col) {
		int row = 0;
		int size = getNumberOfRows();
		for (row = 0; row < size; row++) {
			clearCell(row, col);
		}
	}

	/**
	 * Unlike clear, this ignores readOnly; cells outside the table are skipped.
	 */
	public void clearCell(int row, int col) {
		if (isValidCell(row, col))
			model.setValueAt("", row, col);
	}

	/**
	 * Reads the column part of a trace string such as 3-5, giving 5; null or blank gives -1, and a
	 * part that is not a number makes parseInt throw.
	 */
	public final static int getColumnIndexFromTraceString(String traceString) {
		if (traceString == null || traceString.trim().length() == 0)
			return -1;
		String values[] = traceString.split("-");
		return Integer.parseInt(values[1]);
	}

	/**
	 * Reads the row part, giving 3 for 3-5.
	 */
	public final static int getRowIndexFromTraceString(String traceString) {
		if (traceString == null || traceString.trim().length() == 0)
			return -1;
		String values[] = traceString.split("-");
		return Integer.parseInt(values[0]);
	}

	public Set getTraceRecord() {
		return this.traceRecord;
	}

	public long getNumberOfMaxGrowableRows() {
		return numberOfMaxGrowableRows;
	}

	public boolean isTableDataDirty() {
		return dataDirty;
	}

	public void setTableDataDirty(boolean dataDirty) {
		this.dataDirty = dataDirty;
	}

	public void setAllowColumnSort(boolean allowSort) {
		// Nothing changes, not even allowColumnSort, when there is no table or no header.
		if (table != null && table.getTableHeader() != null) {
			if (allowSort) {
				if (tableDataSorter == null)
					tableDataSorter = new ColumnSorter();
				table.getTableHeader().setUpdateTableInRealTime(true);
				// Removing before adding keeps the sorter registered only once when sorting is
				// enabled repeatedly.
				table.getTableHeader().removeMouseListener(tableDataSorter);
				table.getTableHeader().addMouseListener(tableDataSorter);
			} else {

				// Turning sorting off while a sort is shown first puts back the saved original row
				// order.
				if (isSorting)
					tableDataSorter.sortColumnData(
							getCurrentSortColumnByIndex(), NONE_ORDER);

				table.getTableHeader().setUpdateTableInRealTime(false);
				table.getTableHeader().removeMouseListener(tableDataSorter);
				tableDataSorter = null;
			}
			allowColumnSort = allowSort;
		}
	}

	public void setAllowColumnSort(boolean allowSort, boolean showSortIcon) {
		setAllowColumnSort(allowSort);
		this.showSortIcon = showSortIcon;
	}

	public void setAttributeSeparator(String separator) {
		attributeSeparator = separator;
	}

	public String getAttributeSeparator() {
		return attributeSeparator;
	}

	public void setAttrValueSeparator(String separator) {
		attrValueSeparator = separator;
	}

	public String getAttrValueSeparator() {
		return attrValueSeparator;
	}

	/**
	 * Any type other than COLUMN_SELECTION or CELL_SELECTION selects whole rows; without a table
	 * nothing changes, including selectionType.
	 */
	public void setSelectionType(int type) {
		Function f = unit
				.entry(entryOf.Public, "setSelectionType(int)");
		if (table != null) {
			if (type == COLUMN_SELECTION) {
				table.setColumnSelectionAllowed(true);
				table.setRowSelectionAllowed(false);
				selectionType = COLUMN_SELECTION;
			} else if (type == CELL_SELECTION) {
				table.setColumnSelectionAllowed(true);
				table.setRowSelectionAllowed(true);
				selectionType = CELL_SELECTION;
			} else {
				table.setColumnSelectionAllowed(false);
				table.setRowSelectionAllowed(true);
				selectionType = ROW_SELECTION;
			}
		}
		f.exit();
	}

	public int getSelectionType() {
		return selectionType;
	}

	public void validateBothWays() {

		// If a cell is being edited, that cell is validated first, which also stops the edit; the
		// whole table is scanned only if that passed.
		if (table.isEditing()) {
			// Validation when editing
			validateWhenEditing(lastEditedRow, lastEditedColumn,
					getEditorAt(lastEditedRow, lastEditedColumn));
		}

		if (this.isValidated) {
			// Validation when not editing
			validateWhenNotEditing();
		}

	}

	/**
	 * The rule setters call this with false for every key that starts with c, since those keys are
	 * tied to column positions.
	 */
	public void setColumnHeadersMovable(boolean isMovable) {
		if (table != null) {
			JTableHeader header = table.getTableHeader();
			if (header != null)
				header.setReorderingAllowed(isMovable);
		}
	}

	/**
	 * Names in view order; null without a table.
	 */
	public String[] getColumnNames() {
		if (table != null) {
			int size = getNumberOfColumns();
			String names[] = new String[size];
			for (int i = 0; i < size; i++) {
				names[i] = table.getColumnName(i);
			}

			return names;
		}
		return null;
	}

	/**
	 * JTable.getColumn throws IllegalArgumentException when no column has that identifier.
	 */
	public TableColumn findTableColumnByName(String columnName) {
		if (table != null) {
			return table.getColumn(columnName);
		}
		return null;
	}

	public TableColumn findTableColumnByIndex(int column) {
		// Goes through the column's name, so it relies on each column's identifier being its name.
		return findTableColumnByName(table.getColumnName(column));
	}

	public void setColumnWidth(int column, int width) {
		// Before column identifiers exist the width is queued; setColumnWidth(2, 80) stores cw:80
		// under the key 2, and it is applied when the first row initializes the model.
		if (columnsIdentifierSet) {
			findTableColumnByIndex(column).setPreferredWidth(width);
		} else {
			updateColPreemptList(String.valueOf(column), "cw:"
					+ width);
		}
	}

	public void setColumnWidth(String columnName, int width) {
		if (columnsIdentifierSet) {
			findTableColumnByName(columnName).setPreferredWidth(width);
		} else {
			updateColPreemptList(columnName, "cw:" + width);
		}
	}

	/**
	 * New data is appended, after a space, to earlier data for the same key.
	 */
	public void updateColPreemptList(Object columnName, String data) {
		// cw:80 followed by cw:120 for the same key gives cw:80 cw:120; Model.initColumnsSetValues
		// applies the tokens left to right, so the later width wins.
		String queued = (String) colPreemptInitData.get(columnName);
		String merged = "";
		if (queued == null)
			merged = data;
		else
			merged = queued + " " + data;

		colPreemptInitData.put(columnName, merged);
	}

	public boolean isRowContainsEmptyCell(int row) {
		int size = getNumberOfColumns();
		for (int i = 0; i < size; i++) {
			if (isCellEmpty(row, i))
				return true;
		}

		return false;
	}

	public boolean isRowContainsNoneEmptyCell(int row) {
		for (int i = 0; i < getNumberOfColumns(); i++) {
			if (!isCellEmpty(row, i))
				return true;
		}

		return false;
	}

	public boolean isCellEmpty(int row, int col) {
		// String cells are empty when blank after trimming; any other value is judged by its
		// editor's isEditorValueEmpty, after getEditorAt has loaded that editor with the cell's
		// value. A cell outside the table is not empty.
		if (isValidCell(row, col)) {
			if (isDefaultValue(getValueAt(row, col))) {
				return getValueAt(row, col).toString().trim().equals("");
			}

			return getEditorAt(row, col).isEditorValueEmpty();
		}

		return false;
	}

	public boolean isRowEmpty(int row) {
		// Counts empty cells against the column count, so with zero columns any row counts as
		// empty.
		int blanks = 0;
		for (int i = 0; i < getNumberOfColumns(); i++) {
			if (isCellEmpty(row, i))
				blanks++;
		}

		return blanks == getNumberOfColumns();
	}

	public void removeDataRow(int row) {

		if (row < getNumberOfRows()) {
			model.removeRow(row);
		}
	}

	public void insertDataRowAt(int index, Object[] rowData) {
		// index must name an existing row, so these cannot append at the end; rows inserted here
		// go straight to DefaultTableModel.insertRow and skip Model.addRow's row check and dynamic
		// sort placement.
		if (index >= 0 && index < getNumberOfRows())
			model.insertRow(index, rowData);
	}

	public boolean isEditing() {
		return table != null && !readOnly && table.isEditing();
	}

	public void insertDataRowAt(int index, Vector rowData) {
		if (index >= 0 && index < getNumberOfRows())
			model.insertRow(index, rowData);
	}

	public void insertDataRowAt(int index, ArrayList rowData) {
		if (index >= 0 && index < getNumberOfRows())
			model.insertRow(index, rowData.toArray());
	}

	public GICellEditor[] getCellEditors() {
		// An editor registered under two keys appears twice; the order is that of the Hashtable
		// enumeration, which is not defined.
		Enumeration keys = editors.keys();
		GICellEditor[] cellEditors = new GICellEditor[editors.size()];
		int i = 0;
		while (keys.hasMoreElements()) {
			cellEditors[i] = (GICellEditor) editors.get(keys.nextElement());
			i++;
		}
		return cellEditors;
	}

	public boolean isLastCell(int row, int col) {
		// Compares view positions against the last row and the last column.
		return row == (getNumberOfRows() - 1)
				&& col == (getNumberOfColumns() - 1);
	}

	public String getThresholdMsg() {
		return thresholdMsg;
	}

	public void setThresholdMsg(String thresholdMsg) {
		this.thresholdMsg = thresholdMsg;
	}

	public void setShowSortIcon(boolean showSortIcon) {
		this.showSortIcon = showSortIcon;
	}

	public void resortData(int column, int order) {
		sortColumnData(column, order);
	}

	public void clearPreviousValidation() {
		// Marks the table valid again and forgets the problem cell and its message.
		isValidated = true;
		lastValidationMsg = null;
		problemCell.reset();
	}

	public void resortData() {
		// Re-applies the current sort column and order, for instance after rows were added outside
		// dynamic sorting.
		sortColumnData(getCurrentSortColumnByIndex(), getCurrentSortOrder());
	}

	public int getCurrentSortOrder() {
		if (allowColumnSort) {
			return tableDataSorter.getCurrentSortOrder();
		}
		return NONE_ORDER;
	}

	public int getCurrentSortColumnByIndex() {
		if (allowColumnSort) {
			return tableDataSorter.getCurrentSortColumnByIndex();
		}
		return -1;
	}

	public String getCurrentSortColumnByName() {
		if (allowColumnSort) {
			return tableDataSorter.getCurrentSortColumnByName();
		}

		return null;
	}

	public boolean hasNotBeenEdited() {
		// True until DefEditor first hands out an editor component.
		return lastEditedRow < 0 && lastEditedColumn < 0;
	}

	public void sortColumnData(int column, int order) {
		// Ignored unless sorting is allowed; ColumnSorter also ignores it while the header is
		// disabled.
		if (allowColumnSort) {
			if (column >= 0 && column < getNumberOfColumns()) {
				tableDataSorter.sortColumnData(column, order);
			}
		}
	}

	public void sortColumnData(String columnName, int order) {
		// Unknown names, for which findColumn gives -1, are ignored.
		int column = model.findColumn(columnName);
		if (column >= 0)
			sortColumnData(column, order);
	}

	public void editCellAt(int row, int col, EventObject event) {

		// Does nothing while read-only or outside the table. The cell is scrolled to and selected
		// first; if another cell is already being edited, that edit stays open and only its editor
		// component is asked for focus.
		if (!readOnly && isValidCell(row, col)) {
			makeCellVisible(row, col, event);
			if (event != null && event.getSource() instanceof JTable) {
				JTable table = (JTable) event.getSource();

				if (!table.isEditing())
					table.editCellAt(row, col);

				table.getEditorComponent().requestFocusInWindow();
			} else {
				if (!table.isEditing())
					table.editCellAt(row, col);

				table.getEditorComponent().requestFocusInWindow();
			}

		}

	}

	public void setDynamicColumnSort(int column, int order, boolean dynamicSort) {
		// Enabling turns on column sorting and sorts at once; passing false only clears the flag
		// and leaves sorting enabled.
		this.dynamicSort = dynamicSort;
		if (dynamicSort) {
			setAllowColumnSort(dynamicSort);
			sortColumnData(column, order);
		}
	}

	public void setDynamicColumnSort(int column, int order,
			boolean dynamicSort, boolean showSortIcon) {
		this.dynamicSort = dynamicSort;
		this.showSortIcon = showSortIcon;
		if (dynamicSort) {
			setAllowColumnSort(dynamicSort);
			sortColumnData(column, order);
		}
	}

	public int getNumberOfColumns() {
		// -1 without a table, which makes the loops that use it run zero times.
		if (table != null)
			return table.getColumnCount();

		return -1;
	}

	public int getNumberOfRows() {
		if (table != null)
			return table.getRowCount();

		return -1;
	}

	public ArrayList getRowDataAsArrayList(int rownum) {
		// Raw cell objects in view column order, with no export formatting.
		return getRowData(rownum).getData();
	}

	public Object[] getRowDataAsArray(int rownum) {
		return getRowData(rownum).getData().toArray();
	}

	public Vector getRowDataAsVector(int rownum) {
		return new Vector(getRowData(rownum).getData());
	}

	public String exportRow(int rownum) {
		return exportRow(rownum, getNumberOfColumns());
	}

	public ArrayList exportRowAsArrayList(int rownum) {
		return exportRowAsArrayList(rownum, getNumberOfColumns());
	}

	public Object[] exportRowAsArray(int rownum) {
		return exportRowAsArray(rownum, getNumberOfColumns());
	}

	public Vector exportRowAsVector(int rownum) {
		return exportRowAsVector(rownum, getNumberOfColumns());
	}

	public String exportRow(int rownum, int exportCount) {
		// Stopping the edit first makes the value still in the editor part of the export, and a
		// failing stop makes the result empty.
		forceStopCellEditing();
		// Holds only the non-empty cells, each already framed by its column prefix and suffix, by
		// default the column name, a colon, the value and a space.
		ArrayList list = exportRowData(rownum, exportCount).getData();
		if (isValidated) {
			// Default framing is r, the row number and a colon in front, a comma between values
			// and a space at the end; a row attribute with a pattern replaces all three.
			String rowStr = ROW_ATTRIBUTE + rownum + ":";
			Attribute rattr = getRowAttribute(rownum);
			AttrPattern rowp = null;
			String rowSep = ",";
			String rowSuffix = " ";
			if (rattr != null) {
				rowp = rattr.getPattern();
				if (rowp != null) {
					rowStr = rowp.getPrefix();
					rowSuffix = rowp.getSuffix();
					rowSep = rowp.getSeparator();
				}
			}
			String tempStr = rowStr;
			// Worked case: row 2 whose columns A and B hold x and y gives r2:A:x ,B:y with one
			// trailing space from the column framing and another from the row suffix.
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j));
				if (value != null && value.trim().length() > 0) {
					if (j > 0) {
						tempStr += rowSep + value;
					} else {// Append value
						tempStr += value;
					}
				}
			}

			// A row that contributed nothing leaves tempStr equal to its prefix, and then the row
			// exports as an empty string rather than a bare prefix.
			if (getExportStringAfterModified(rowStr, tempStr).length() == 0) {
				return "";
			} else {
				return tempStr + rowSuffix;
			}
		}
		return "";
	}

	/**
	 * The list starts with the row number as an Integer, then each formatted non-empty value; it
	 * is empty when validation failed or the row has no values.
	 */
	public ArrayList exportRowAsArrayList(int rownum, int exportCount) {
		forceStopCellEditing();

		ArrayList buffer = new ArrayList();
		ArrayList list = exportRowData(rownum, exportCount).getData();
		if (isValidated && list.size() != 0) {
			buffer.add(new Integer(rownum));
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j));
				if (value != null && value.trim().length() > 0) {
					buffer.add(value);
				}
			}
			return buffer;

		}
		return buffer;

	}

	public Object[] exportRowAsArray(int rownum, int exportCount) {
		return exportRowAsArrayList(rownum, exportCount).toArray();
	}

	public Vector exportRowAsVector(int rownum, int exportCount) {
		return new Vector(exportRowAsArrayList(rownum, exportCount));
	}

	/**
	 * Joins every row's export with the table pattern's separator, a space by default. Rows that
	 * export as empty still receive a separator, so blank rows leave runs of separators; the final
	 * trim check catches only the case where every row is empty.
	 */
	public String exportRows() {
		forceStopCellEditing();
		if (isValidated) {
			int exportCount = getNumberOfRows();
			String rowSeparator = " ";
			Attribute tattr = getTableAttribute();
			AttrPattern p = null;
			if (tattr != null) {
				p = tattr.getPattern();
				if (p != null) {
					rowSeparator = p.getSeparator();
				}
			}
			String value = "";
			for (int i = 0; i < exportCount; i++) {
				if (i > 0) {
					value += rowSeparator + exportRow(i);
				} else
					value += exportRow(i);
			}
			if (value.trim().length() == 0)
				return "";

			return value;
		} else
			return "";
	}

	public ArrayList getColumnDataAsArrayList(int colnum) {
		// Raw cell objects read down the column, without export formatting.
		return getColumnData(colnum).getData();
	}

	public Object[] getColumnDataAsArray(int colnum) {
		return getColumnData(colnum).getData().toArray();
	}

	public Vector getColumnDataAsVector(int colnum) {
		return new Vector(getColumnData(colnum).getData());
	}

	public ArrayList getColumnDataAsArrayList(String columnName) {
		return getColumnData(columnName).getData();
	}

	public Object[] getColumnDataAsArray(String columnName) {
		return getColumnData(columnName).getData().toArray();
	}

	public Vector getColumnDataAsVector(String columnName) {
		return new Vector(getColumnData(columnName).getData());
	}

	/**
	 * The list starts with the column index as an Integer, then each non-empty value framed by its
	 * row prefix and suffix; empty when validation failed or nothing is present.
	 */
	public ArrayList exportColumnAsArrayList(int colnum) {
		forceStopCellEditing();

		ArrayList buffer = new ArrayList();
		ArrayList list = exportColumnData(colnum).getData();
		if (isValidated && list.size() != 0) {
			buffer.add(new Integer(colnum));
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j));
				if (value != null && value.trim().length() > 0) {
					buffer.add(value);
				}
			}
			return buffer;

		}
		return buffer;
	}

	public Object[] exportColumnAsArray(int colnum) {
		return exportColumnAsArrayList(colnum).toArray();
	}

	public Vector exportColumnAsVector(int colnum) {
		return new Vector(exportColumnAsArrayList(colnum));
	}

	/**
	 * Same as the index form, except that the list starts with the column name.
	 */
	public ArrayList exportColumnAsArrayList(String columnName) {
		forceStopCellEditing();
		int colNum = model.findColumn(columnName);
		ArrayList list = exportColumnData(colNum).getData();
		ArrayList buffer = new ArrayList();

		if (isValidated && list.size() != 0) {
			buffer.add(columnName);
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j));
				if (value != null && value.trim().length() > 0) {
					buffer.add(value);
				}
			}

			return buffer;
		}
		return buffer;
	}

	public Object[] exportColumnAsArray(String columnName) {
		return exportColumnAsArrayList(columnName).toArray();
	}

	public Vector exportColumnAsVector(String columnName) {
		return new Vector(exportColumnAsArrayList(columnName));
	}

	/**
	 * Default framing is c, the column number and a colon in front, a comma between values and a
	 * space after. Each value arrives framed by applyRowSelectedValue and is trimmed here, so with
	 * no row pattern column 1 holding a and b exports as c1:a,b and a space.
	 */
	public String exportColumn(int colnum) {
		forceStopCellEditing();
		ArrayList list = exportColumnData(colnum).getData();
		if (isValidated && list.size() != 0) {
			String colStr = COLUMN_ATTRIBUTE + colnum + ":";
			Attribute colAttr = getColumnAttribute(colnum);
			AttrPattern colp = null;
			String colSuffix = " ";
			String colSep = ",";
			if (colAttr != null) {
				colp = colAttr.getPattern();
				if (colp != null) {
					colStr = colp.getPrefix();
					colSuffix = colp.getSuffix();
					colSep = colp.getSeparator();
				}
			}
			String tempStr = colStr;
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j)).trim();
				if (value != null && value.trim().length() > 0) {
					if (j > 0) {
						tempStr += colSep + value;
					} else {
						tempStr += value;
					}
				}
			}

			if (getExportStringAfterModified(colStr, tempStr).length() == 0) {
				return "";
			} else {
				return tempStr + colSuffix;
			}
		}
		return "";
	}

	/**
	 * Same as exportColumn(int) except that the default prefix is the column name and a colon.
	 */
	public String exportColumn(String columnName) {
		forceStopCellEditing();
		// get column number
		int colNum = model.findColumn(columnName);
		ArrayList list = exportColumnData(colNum).getData();
		if (isValidated && list.size() != 0) {
			String colStr = columnName + ":";
			Attribute colAttr = getColumnAttribute(colNum);
			AttrPattern colp = null;
			String colSuffix = " ";
			String colSep = ",";
			if (colAttr != null) {
				colp = colAttr.getPattern();
				if (colp != null) {
					colStr = colp.getPrefix();
					colSuffix = colp.getSuffix();
					colSep = colp.getSeparator();
				}
			}
			String tempStr = colStr;
			for (int j = 0; j < list.size(); j++) {
				String value = ((String) list.get(j)).trim();
				if (value != null && value.trim().length() > 0) {
					if (j > 0) {
						tempStr += colSep + value;
					} else {
						tempStr += value;
					}
				}
			}

			if (getExportStringAfterModified(colStr, tempStr).length() == 0) {
				return "";
			} else {
				return tempStr + colSuffix;
			}
		}
		return "";
	}

	/**
	 * Joins each column's export with the table separator, a space by default. The separator is
	 * added whenever the column is not the first, so an empty first column leaves the result
	 * starting with the separator.
	 */
	public String exportColumnsByName() {
		int size = getNumberOfColumns();
		String cbuffer = "";
		String delim = " ";
		Attribute tattr = getTableAttribute();
		AttrPattern p = null;
		if (tattr != null) {
			p = tattr.getPattern();
			if (p != null) {
				delim = p.getSeparator();
			}
		}
		for (int i = 0; i < size; i++) {
			String s = this.exportColumn(table.getColumnName(i));
			if (s != null && s.trim().length() > 0) {
				if (i > 0) {
					cbuffer += delim + s;
				} else
					cbuffer += s;
			}

		}

		if (cbuffer.trim().length() == 0)
			return "";

		return cbuffer;

	}

	/**
	 * Same joining as exportColumnsByName, but each column exports with its c-number prefix;
	 * exportTable uses this form while the table still has generated names.
	 */
	public String exportColumnsByIndex() {
		int size = getNumberOfColumns();
		String cbuffer = "";
		String delim = " ";
		Attribute tattr = getTableAttribute();
		AttrPattern p = null;
		if (tattr != null) {
			p = tattr.getPattern();
			if (p != null) {
				delim = p.getSeparator();
			}
		}
		for (int i = 0; i < size; i++) {
			String s = this.exportColumn(i);
			if (s != null && s.trim().length() > 0) {
				if (i > 0) {
					cbuffer += delim + s;
				} else
					cbuffer += s;
			}

		}

		if (cbuffer.trim().length() == 0)
			return "";

		return cbuffer;

	}

	/**
	 * Reports whether a row was actually added, since Model.isValidRow can refuse the new row.
	 */
	public boolean appendLastRow() {
		if (table != null) {
			int rows = getNumberOfRows();
			this.addLastRow();
			return getNumberOfRows() > rows;
		}

		return false;
	}

	public boolean isColumnCellEditor(int col) {
		// An index-keyed editor is checked first, then a name-keyed one; class-name entries do not
		// count.
		Object editor = editors.get(String.valueOf(col)) != null ? editors.get(String.valueOf(col)) : editors.get(table.getColumnName(col));
		return editor != null;
	}

	public void addAction(Object key, Action newAction) {
		if (table != null) {
			ActionMap am = table.getActionMap();
			am.put(key, newAction);
		}
	}

	public void removeAction(Object key) {
		if (table != null) {
			ActionMap am = table.getActionMap();
			am.remove(key);
		}
	}

	public void addInput(KeyStroke keystroke, Object id) {
		if (table != null) {
			// Uses the same WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map that the traversal and edit
			// keys are bound in.
			InputMap im = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			im.put(keystroke, id);
		}
	}

	public void removeInput(KeyStroke keystroke) {
		if (table != null) {
			InputMap im = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			im.remove(keystroke);
		}
	}

	public void setCellTraversePolicy(int compTraversePolicy) {
		Function f = unit.entry(entryOf.Public,
				"setColumnNames(String[])");
		// Any value other than COLUMN_TRAVERSE binds row traversal, yet the value passed is what
		// getCellTraversePolicy returns afterwards; passing 5 gives row traversal and later reads
		// back as 5.
		if (compTraversePolicy == COLUMN_TRAVERSE)
			doColumnTraverse();
		else
			doRowTraverse();

		cellTraversePolicy = compTraversePolicy;
		f.exit();
	}

	protected void processValidationFailed(GICellEditor editor) {
		// The problem cell becomes the last edited cell whatever editor is passed; the message
		// dialog appears only for a validator editor that has a validator and an enabled editor
		// component.
		problemCell.setCRow(lastEditedRow);
		problemCell.setCCol(lastEditedColumn);
		if (editor != null && editor instanceof GICellEditorValidator) {
			GValidator gv = ((GICellEditorValidator) editor).getGValidator();
			if (gv != null && editor.getEditorComponent().isEnabled()) {
				lastValidationMsg = gv.getLastMessage();
				JOptionPane.showMessageDialog(this.table, lastValidationMsg);
			}
		}
	}

	public int getCellTraversePolicy() {
		return cellTraversePolicy;
	}

	public ArrayList getSelectionAsArrayList() {
		// Returns null, not an empty list, when validation fails or there is no table; the export
		// forms below return empty results instead.
		ArrayList buffer = null;
		forceStopCellEditing();
		if (isValidated && this.table != null) {
			buffer = new ArrayList();
			// The mode follows the JTable flags: column selection alone yields one list per
			// selected column, row selection alone one list per selected row, and both flags, cell
			// selection, the selected values themselves.
			if (this.table.getColumnSelectionAllowed()
					&& !this.table.getRowSelectionAllowed()) {
				// Get column data
				int[] cols = this.table.getSelectedColumns();
				for (int i = 0; i < cols.length; i++) {
					buffer.add(this.getColumnDataAsArrayList(cols[i]));
				}
			} else if (!this.table.getColumnSelectionAllowed()
					&& this.table.getRowSelectionAllowed()) {
				// Get row data
				int[] rows = this.table.getSelectedRows();
				for (int i = 0; i < rows.length; i++) {
					buffer.add(this.getRowDataAsArrayList(rows[i]));
				}
			} else if (this.table.getCellSelectionEnabled()) {
				int selectionPolicy = getSelectionPolicy();
				if (selectionPolicy == SINGLE_SELECTION) {
					int rowIndex = this.table.getSelectedRow();
					int columnIndex = this.table.getSelectedColumn();
					buffer.add(this.table.getValueAt(rowIndex, columnIndex));
				} else if (selectionPolicy == SINGLE_INTERVAL_SELECTION
						|| selectionPolicy == MULTIPLE_INTERVAL_SELECTION) {
					// For interval modes the box runs from the lowest selected row and column, as
					// getSelectedRow and getSelectedColumn give them, to the highest selection
					// index of each selection model; only cells JTable reports as selected inside
					// it are taken.
					int maxColSelectIndex = 0;
					int minColSelectIndex = this.table.getSelectedColumn();
					maxColSelectIndex = table.getColumnModel()
							.getSelectionModel().getMaxSelectionIndex();
					int minRowSelectIndex = this.table.getSelectedRow();
					int maxRowSelectIndex = table.getSelectionModel()
							.getMaxSelectionIndex();
					for (int row = minRowSelectIndex; row <= maxRowSelectIndex; row++) {
						for (int col = minColSelectIndex; col <= maxColSelectIndex; col++) {
							if (this.table.isCellSelected(row, col))
								buffer.add(table.getValueAt(row, col));
						}
					}
				}
			}
		}
		return buffer;
	}

	public Object[] getSelectionAsArray() {
		return getSelectionAsArrayList().toArray();
	}

	public Vector getSelectionAsArrayVector() {
		return new Vector(getSelectionAsArrayList());
	}

	public String exportSelection() {
		// Pieces are concatenated with nothing between them; each exported row or column already
		// ends with its own suffix.
		String buffer = "";
		boolean hasDefault = hasDefaultColumnNames();
		forceStopCellEditing();
		if (isValidated && this.table != null) {
			if (this.table.getColumnSelectionAllowed()
					&& !this.table.getRowSelectionAllowed()) {
				// Get column data
				int[] cols = this.table.getSelectedColumns();
				for (int i = 0; i < cols.length; i++) {
					// With generated column names, columns export under their c-number, otherwise
					// under their name.
					if (hasDefault) {
						buffer += exportColumn(cols[i]);
					} else
						buffer += exportColumn(table.getColumnName(cols[i]));
				}
			} else if (!this.table.getColumnSelectionAllowed()
					&& this.table.getRowSelectionAllowed()) {
				// Get row data
				int[] rows = this.table.getSelectedRows();
				for (int i = 0; i < rows.length; i++) {
					buffer += exportRow(rows[i]);
				}
			} else if (this.table.getCellSelectionEnabled()) {
				// Get contiguous cell data section
				int selectionPolicy = getSelectionPolicy();
				if (selectionPolicy == SINGLE_SELECTION) {
					int row = this.table.getSelectedRow();
					int col = this.table.getSelectedColumn();
					buffer += exportValueAt(row, col);
				} else if (selectionPolicy == SINGLE_INTERVAL_SELECTION
						|| selectionPolicy == MULTIPLE_INTERVAL_SELECTION) {
					int maxColSelectIndex = 0;
					int minColSelectIndex = this.table.getSelectedColumn();
					maxColSelectIndex = table.getColumnModel()
							.getSelectionModel().getMaxSelectionIndex();
					int minRowSelectIndex = this.table.getSelectedRow();
					int maxRowSelectIndex = table.getSelectionModel()
							.getMaxSelectionIndex();
					for (int row = minRowSelectIndex; row <= maxRowSelectIndex; row++) {
						for (int col = minColSelectIndex; col <= maxColSelectIndex; col++) {
							if (this.table.isCellSelected(row, col))
								buffer += this.exportValueAt(row, col);
						}
					}
				}
			}
			return buffer;
		}
		return "";
	}

	public ArrayList exportSelectionAsArrayList() {
		// Nested lists for rows or columns, dropping empty ones; in cell modes the list holds
		// formatted values directly.
		ArrayList buffer = new ArrayList();
		ArrayList data = null;
		String value = "";
		boolean hasDefault = hasDefaultColumnNames();
		forceStopCellEditing();
		if (isValidated && this.table != null) {
			if (this.table.getColumnSelectionAllowed()
					&& !this.table.getRowSelectionAllowed()) {
				// Get column data
				int[] cols = this.table.getSelectedColumns();
				for (int i = 0; i < cols.length; i++) {
					if (hasDefault) {
						data = exportColumnAsArrayList(cols[i]);
						if (data.size() > 0)
							buffer.add(data);
					} else {
						data = exportColumnAsArrayList(this.table
								.getColumnName(cols[i]));
						if (data.size() > 0)
							buffer.add(data);
					}
				}
			} else if (!this.table.getColumnSelectionAllowed()
					&& this.table.getRowSelectionAllowed()) {
				// Get row data
				int[] rows = this.table.getSelectedRows();
				for (int i = 0; i < rows.length; i++) {
					data = this.exportRowAsArrayList(rows[i]);
					if (data.size() > 0)
						buffer.add(data);
				}
			} else if (this.table.getCellSelectionEnabled()) {
				// Get contiguous cell data section
				int selectionPolicy = getSelectionPolicy();
				if (selectionPolicy == SINGLE_SELECTION) {
					int row = this.table.getSelectedRow();
					int col = this.table.getSelectedColumn();
					value = this.exportValueAt(row, col);
					if (value != null && value.trim().length() > 0)
						buffer.add(value);
				} else if (selectionPolicy == SINGLE_INTERVAL_SELECTION
						|| selectionPolicy == MULTIPLE_INTERVAL_SELECTION) {
					int maxColSelectIndex = 0;
					int minColSelectIndex = this.table.getSelectedColumn();
					maxColSelectIndex = table.getColumnModel()
							.getSelectionModel().getMaxSelectionIndex();
					int minRowSelectIndex = this.table.getSelectedRow();
					int maxRowSelectIndex = table.getSelectionModel()
							.getMaxSelectionIndex();
					for (int row = minRowSelectIndex; row <= maxRowSelectIndex; row++) {
						for (int col = minColSelectIndex; col <= maxColSelectIndex; col++) {
							if (this.table.isCellSelected(row, col)) {
								value = this.exportValueAt(row, col);
								if (value != null && value.trim().length() > 0)
									buffer.add(value);
							}
						}
					}
				}
			}
			return buffer;
		}
		return buffer;
	}

	public Object[] exportSelectionAsArray() {
		return exportSelectionAsArrayList().toArray();
	}

	public Vector exportSelectionAsVector() {
		return new Vector(exportSelectionAsArrayList());
	}

	public void setSelectionPolicy(int selectionPolicy) {
		// Expects a ListSelectionModel mode, which SINGLE_SELECTION and the interval constants
		// mirror.
		if (table != null) {
			table.setSelectionMode(selectionPolicy);
		}

	}

	public int getSelectionPolicy() {
		if (table != null) {
			return table.getSelectionModel().getSelectionMode();
		}
		return -1;
	}

	public void setReadOnly(boolean readOnly) {
		Function f = unit.entry(entryOf.Public, "setReadOnly(boolean)");
		forceStopCellEditing();
		// A failing stop wins over the argument: the message is shown, the editor reopens on the
		// last edited cell and the table stays editable.
		if (!isValidated) {
			processValidationFailed(getEditorAt(lastEditedRow, lastEditedColumn));
			editCellAt(lastEditedRow, lastEditedColumn, null);
			this.readOnly = false;// If not validating,the table will still
									// allow user to edit
		} else {
			clearSelectedCells();
			// editCellAt runs before readOnly changes, so it only reopens an editor when the table
			// was already editable.
			if (!readOnly)
				editCellAt(lastEditedRow, lastEditedColumn, null);
			this.readOnly = readOnly;
		}
		f.exit();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setTableBackGroundColor(Color color) {
		// Only stored here; enableTable and setEnableEditingComponent(true) apply it.
		tableColor = color;
	}

	public Color getTableBackGroundColor() {
		return tableColor;
	}

	public void setSelectionColor(Color color) {
		if (table != null) {
			table.setSelectionBackground(color);
		}
		selectionColor = color;
	}

	public Color getSelectionColor() {
		return selectionColor;
	}

	/**
	 * Registered under the column name; DefEditor looks for an index key first, so an editor set
	 * by index for the same column takes precedence. initEditor adds tableExiter to the editor's
	 * component.
	 */
	public void setColumnCellEditor(String columnName, GICellEditor editor) {
		Function f = unit.entry(entryOf.Public,
				"setColumnEditor(String,GICellEditor)");
		if (editor != null) {
			initEditor(editor);
			editors.put(columnName, editor);
		}
		f.exit();
	}

	/**
	 * Registered under the index as a string, so column 3 uses the key 3.
	 */
	public void setColumnCellEditor(int col, GICellEditor editor) {
		Function f = unit.entry(entryOf.Public,
				"setColumnEditor(int,GICellEditor)");
		if (editor != null) {
			initEditor(editor);
			editors.put(String.valueOf(col), editor);
		}
		f.exit();
	}

	public boolean validateCellValue(int row, int col) {
		// True whenever no validation applies; otherwise the cell's editor is loaded with the cell
		// value by getEditorAt and its exported value is checked by the cell's validator.
		if (shouldValidate(row, col)) {
			String value = getEditorAt(row, col).exportEditorValue();
			GValidator gv = getGValidatorAt(row, col);
			if (gv != null && value != null) {
				return gv.validate(value.toString());
			}
		}
		return true;
	}

	public GICellEditor getEditorAt(int row, int col) {
		// Not a plain lookup: DefEditor re-chooses its delegate for this cell, loads it with the
		// cell's value and sets its validator and converter rule, so calling it during an edit
		// changes the editor DefEditor forwards to. For a cell outside the table the current
		// delegate is returned unchanged.
		return editor.getDelegateEditorAt(row, col);
	}

	public void forceStopCellEditing() {
		// The flag is lowered for the duration of the stop so cellListener appends no row;
		// DefEditor.stopCellEditing stores the stop's result in isValidated.
		shouldAppendRow = false;
		if (table.isEditing())
			editor.stopCellEditing();
		shouldAppendRow = true;
	}

	public String exportValueAt(int row, int col) {
		// A disabled table exports nothing.
		if (table != null && !table.isEnabled())
			return "";

		// beforeExport clears the selection by default; subclasses may override it.
		beforeExport();

		return formatExportValueAt(row, col);
	}

	public Object getValueAt(int row, int col) {
		if (isValidCell(row, col)) {
			return table.getValueAt(row, col);
		}
		return null;
	}

	/**
	 * Keyed by the class name of the editor's editing type, which is compared with the exact class
	 * name of a cell's value, so subclasses of that type do not match.
	 */
	public void addCellEditor(GICellEditor editor) {
		Function f = unit.entry(entryOf.Public,
				"addCellEditor(GICellEditor)");
		if (editor != null) {
			initEditor(editor);
			editors.put(editor.getEditingObjectType().getName(), editor);
		}
		f.exit();
	}

	public void addCellEditors(GICellEditor[] editors) {
		Function f = unit.entry(entryOf.Public,
				"addCellEditor(GICellEditor[])");
		for (int i = 0; i < editors.length; i++) {
			addCellEditor(editors[i]);
		}
		f.exit();

	}

	public void setColumnNames(String[] columnNames) {
		Function f = unit.entry(entryOf.Public,
				"setColumnNames(String[])");
		// Marking the identifiers as set keeps Model.initModel from replacing them with generated
		// names, and makes setColumnWidth act at once instead of queuing.
		columnsIdentifierSet = true;
		model.setColumnNames(columnNames);
		f.exit();
	}

	public void addDataRow(Object[] rowData) {
		// Rows pass through Model.addRow, which may initialize the model and may refuse the row.
		model.addRowData(rowData);
	}

	public void addDataRow(ArrayList rowData) {
		model.addRowData(rowData);
	}

	public void addDataRow(Vector rowData) {
		model.addRowData(rowData);
	}

	/**
	 * Acts on the editor of the last edited cell; before any edit that cell is -1,-1, for which
	 * getEditorAt returns whichever delegate is current. Enabling also reopens the editor there.
	 */
	public void setEnableEditingComponent(boolean enable) {
		forceStopCellEditing();
		Component component = getEditorAt(lastEditedRow, lastEditedColumn)
				.getEditorComponent();
		component.setEnabled(enable);
		if (!enable) {
			component.setBackground(disableColor);
		} else {

			component.setBackground(tableColor);
			editCellAt(lastEditedRow, lastEditedColumn, null);
		}

		if (isValidated)
			clearSelectedCells();

	}

	protected GValidator getGValidatorAt(int row, int col) {
		// A column attribute is preferred over a row attribute; within each, getAttribute tries
		// the bare c or r key before the numbered one, and column-name keys are not consulted.
		if (row < getNumberOfRows() && col < getNumberOfColumns()) {
			Attribute attr = getAttribute(col, COLUMN_ATTRIBUTE);
			if (attr == null)
				attr = getAttribute(row, ROW_ATTRIBUTE);
			if (attr == null) {
				return null;
			}
			return attr.getGv();
		}
		return null;
	}

	protected void afterEditingStop(ChangeEvent event) {

	}

	protected void afterEditingCancel(ChangeEvent event) {

	}

	protected void beforeExport() {
		clearSelectedCells();
	}

	protected String exportTable() {
		// A disabled table exports nothing; otherwise the layout is row by row once any row key
		// exists, else by column index while names are generated, else by column name.
		if (table != null && !table.isEnabled())
			return "";
		// An exporter set on the component produces the whole string instead.
		if (exporter != null)
			return exporter.getStringValue(this);

		String exported = "";
		if (isExportRowOrder) {
			exported = exportRows();
		} else if (hasDefaultColumnNames()) {
			exported = exportColumnsByIndex();
		} else {
			exported = exportColumnsByName();
		}

		if (exported.trim().length() == 0)
			return "";

		String tablePrefix = "";
		String tableSuffix = "";
		Attribute tattr = getTableAttribute();
		AttrPattern p = null;
		if (tattr != null) {
			p = tattr.getPattern();
			if (p != null) {
				tablePrefix = p.getPrefix();
				tableSuffix = p.getSuffix();
			}
		}

		// The whitespace that surrounded the selected value spec is put back around the result, so
		// a spec starting with two spaces gives output starting with the same two spaces.
		String[] wsValues = initWhiteSpaces();
		String begining = wsValues[0];
		String ending = wsValues[1];

		return begining + tablePrefix + exported + tableSuffix + ending;
	}

	protected void processColumnPreemptedSetValues(TableColumn tcol,
			String property, Object value) throws Exception {
		// Only cw, a preferred width, is understood; other properties are ignored, and a
		// non-numeric width makes parseInt throw to the caller.
		if (property.equals("cw")) {
			if (!value.equals("")) {
				tcol.setPreferredWidth(Integer.parseInt(value.toString()));
			}
		}

	}

	protected String processAttributeFunction(String value, String function) {
		String result = value;
		// function comes from extractFunction, such as ^U: U uppercases, u lowercases, B hands the
		// value to Util.utf8Base64 and X to escapeXML. Only a single code is recognised; with ^U
		// ^X the remainder U ^X matches no case and the value passes unchanged. Exceptions are
		// printed and the value returned as it was.
		int index = function.indexOf("^");
		try {
			if (index != -1) {
				function = function.substring(1);
				if (function.equals("U")) {
					result = value.toUpperCase();
				}
				if (function.equals("u")) {
					result = value.toLowerCase();
				}
				if (function.equals("B")) {
					result = Util.utf8Base64(value);
				}
				if (function.equals("X"))// Xml data,escape xml specific
					// characters
				{
					result = escapeXML(value);
				}

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	public void setSelectedValue(String selectedValue) {

		Function f = unit.entry(entryOf.Public,
				"setSelectedValue(String)");

		if (selectedValue == null || selectedValue.trim().equals("")) {
			f
					.print("Selected value can not be null or empty: "
							+ selectedValue);
			f.exit();
			return;
		}

		// Each part of the spec is one key:value pair, split as in formatAttributeValues; a valid
		// part creates or updates one Attribute with its % pattern and caret functions, so r:^U
		// makes every exported value uppercase through the general row key.
		ArrayList values = formatAttributeValues(selectedValue);
		Iterator l = values.iterator();
		while (l.hasNext()) {
			String str = l.next().toString();
			String[] sValues = getAttributeParts(str);
			Attribute attr;
			if (isValidAttributeSpec(sValues)) {
				String attrName = sValues[0] != null ? sValues[0].trim() : null;
				String attrValueStr = sValues[1];
				AttrPattern p = extractPattern(attrValueStr);
				String attrFuncStr = extractFunction(attrValueStr) != null ? extractFunction(
						attrValueStr).trim()
						: null;
				// Removing and putting back keeps a validator or converter rule that an earlier
				// rule placed on the same key, while the pattern is replaced, by null too when the
				// part has no % marks.
				attr = (Attribute) attributes.remove(attrName);
				if (attr == null) {
					attr = new Attribute(attrName, p, attrFuncStr, null, null);
				} else {
					attr.setFunction(attrFuncStr);
					attr.setPattern(p);
				}
				attributes.put(attrName, attr);
				// isRowAttribute matches a prefix, so any key beginning with r switches exports to
				// row order, and any key beginning with c stops header reordering.
				if (isRowAttribute(attrName)) {
					isExportRowOrder = true;
				}
				if (isColumnAttribute(attrName)) {
					setColumnHeadersMovable(false);
				}
			} else {
				f
						.print("Selected value not added due to invalid syntax: "
								+ str);
			}
		}
		// Keeps the raw spec; initWhiteSpaces later reads its surrounding whitespace.
		this.selectedValue = selectedValue;
		f.exit();
	}

	/**
	 * Splits a spec wherever a key appears: each match of letters, optional digits and the
	 * separator starts a part, and the one character just before the next key is dropped. With :
	 * as separator, c0:x%,% r:^U gives the parts c0:x%,% and r:^U. Text with no key at all stays
	 * one part.
	 */
	private ArrayList formatAttributeValues(String selectedValue) {
		ArrayList<String> ids = new ArrayList<String>();
		ArrayList<String> values = new ArrayList<String>();
		// Alphabet followed by number
		String patternStr = "[A-Za-z]*(\\d+)?[" + attrValueSeparator + "]";
		// compare with ids(indexs) to get subValues
		Pattern pattern = Pattern.compile(patternStr);
		Matcher matcher = pattern.matcher(selectedValue);
		while (matcher.find()) {
			ids.add("" + matcher.start());
		}
		int earlyIndex = 0;
		for (int i = 1; i < ids.size(); i++) {
			int start = Integer.parseInt(ids.get(i).toString());
			values.add(selectedValue.substring(earlyIndex, start - 1));
			earlyIndex = start;
		}
		values.add(selectedValue.substring(earlyIndex));// get last item
		return values;
	}

	/**
	 * Each valid part gives its key a new GValidator built from the part's value, replacing any
	 * earlier one; validationSet is raised only when at least one part was valid, and it is what
	 * lets shouldValidate run.
	 */
	public void setValidationRule(String validationRule) {

		Function f = unit.entry(entryOf.Public,
				"setValidationRule(String)");

		if (validationRule == null || validationRule.trim().equals("")) {
			f.print("Validation rule can not be null or empty: "
					+ validationRule);
			f.exit();
			return;
		}

		ArrayList values = formatAttributeValues(validationRule);
		Iterator l = values.iterator();
		while (l.hasNext()) {
			String str = l.next().toString();
			String[] sValues = getAttributeParts(str);
			Attribute attr;
			if (isValidAttributeSpec(sValues)) {
				String attrName = sValues[0] != null ? sValues[0].trim() : null;
				String attrValueStr = sValues[1];
				attr = (Attribute) attributes.remove(attrName);
				if (attr == null) {
					attr = new Attribute(attrName, null, null, new GValidator(
							attrValueStr), null);
				} else {
					attr.setGv(new GValidator(attrValueStr));
				}
				attributes.put(attrName, attr);

				if (isColumnAttribute(attrName)) {
					setColumnHeadersMovable(false);
				}

				validationSet = true;
			} else {
				f.print("Validation rule not added due to invalid syntax: "
						+ str);
			}
		}
		f.exit();
	}

	/**
	 * Each valid part stores its value as the key's converter rule. conversionSet is raised even
	 * when every part was invalid, but hasConverter then still finds no rule.
	 */
	public void setConversionRule(String conversionRule) {

		Function f = unit.entry(entryOf.Public,
				"setConversionRule(String)");

		if (conversionRule == null || conversionRule.trim().equals("")) {
			f.print("ConversionRule rule can not be null or empty: "
					+ conversionRule);
			f.exit();
			return;
		}
		ArrayList values = formatAttributeValues(conversionRule);
		Iterator l = values.iterator();
		while (l.hasNext()) {
			String str = l.next().toString();
			String[] sValues = getAttributeParts(str);

			Attribute attr;
			if (isValidAttributeSpec(sValues)) {
				String attrName = sValues[0] != null ? sValues[0].trim() : null;
				String attrValueStr = sValues[1];
				attr = (Attribute) attributes.remove(attrName);
				if (attr == null) {
					attr = new Attribute(attrName, null, null, null,
							attrValueStr);
				} else {
					attr.setValueConverterRule(attrValueStr);
				}
				attributes.put(attrName, attr);
				if (isColumnAttribute(attrName)) {
					setColumnHeadersMovable(false);
				}
			} else {
				f.print("Conversion rule not added due to invalid syntax: "
						+ str);
			}
		}

		conversionSet = true;
		f.exit();
	}

	public void setComponent(Component component) {
		// Anything other than a JTable is ignored.
		if (component instanceof JTable) {
			initJTable((JTable) component);
		}
	}

	public Component getComponent() {
		return this.component;
	}

	public void setCompType() {
		if (component != null) {
			compType = COMP_TABLE;
		}

	}

	/**
	 * Serializes column by column: a GTBL root with rows and cols attributes, one TBL_COL element
	 * per column carrying its index, and inside it one RD element per row. Values are raw strings
	 * or editor exports without attribute formatting, XML-escaped, and a disabled table writes
	 * every cell empty.
	 */
	public String getText() {
		forceStopCellEditing();

		String value = "";
		String rowElement = "";
		String columnHeader = "";
		int cols = getNumberOfColumns();
		int rows = getNumberOfRows();
		// Process rows
		value += "<GTBL rows=\"" + rows + "\"" + " " + "cols=\"" + cols + "\">";
		// Process columns

		for (int i = 0; i < cols; i++) {
			columnHeader = "<TBL_COL index=\"" + i + "\">";
			value += columnHeader;
			for (int j = 0; j < rows; j++) {
				rowElement = ROW_START_TAG + escapeXML(getExportValueAt(j, i))
						+ ROW_END_TAG;
				value += rowElement;
			}

			value += COL_END_TAG;
		}

		value += "</GTBL>";
		return value;
	}

	/**
	 * Returns rows and cols as strings plus one ArrayList of cell strings per column, keyed by the
	 * column's index attribute. DOCTYPE declarations are refused. An RD without content yields an
	 * empty string, and any error is printed and whatever was parsed so far is returned.
	 */
	protected Hashtable parseText(String text) {
		// DOM parser for XML formatted Text.
		Hashtable parsed = new Hashtable();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			InputSource is = new InputSource();
			is.setCharacterStream(new StringReader(text));
			Document doc = db.parse(is);
			doc.getDocumentElement().normalize();

			// Get Table rows and columns
			Node rootNode = doc.getDocumentElement();
			if (rootNode.getNodeName().equals("GTBL")) {
				Element root = ((Element) rootNode);
				String rowN = root.getAttribute("rows");
				String colN = root.getAttribute("cols");
				parsed.put("rows", rowN);
				parsed.put("cols", colN);
			}

			NodeList nodes = doc.getElementsByTagName("TBL_COL");
			int length = nodes.getLength();
			for (int i = 0; i < length; i++) {

				Node snode = nodes.item(i);
				if (snode.getNodeType() == Node.ELEMENT_NODE) {
					Element stag = ((Element) snode);
					// Get column index
					String index = stag.getAttribute("index");
					if (index != null) {
						// process column
						ArrayList column = new ArrayList();
						NodeList rd = stag.getElementsByTagName("RD");
						int num = rd.getLength();
						for (int j = 0; j < num; j++) {
							Element rdTag = (Element) rd.item(j);
							Node data = ((rdTag).getChildNodes()).item(0);
							String dataStr = "";
							if (data != null)
								dataStr = data.getNodeValue();
							column.add(dataStr);
						}
						parsed.put(index, column);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return parsed;
	}

	public void setText(String text) {
		Function f = unit.entry(entryOf.Public, "setText(String)");
		try {

			// Rows are added to reach the row count in the text but never removed, then each
			// column is written from row 0; an error is logged and the writes made before it
			// remain.
			Hashtable parsed = parseText(text);
			Enumeration enu = parsed.keys();
			int rows = -1;
			Object key;
			ArrayList column;
			Object rowsStr = parsed.get("rows");
			if (rowsStr != null)
				rows = Integer.parseInt(rowsStr.toString());

			if (rows > getNumberOfRows()) {
				reconstructTable(rows - getNumberOfRows());
			}

			while (enu.hasMoreElements()) {
				key = enu.nextElement();
				// Only column index keys hold column data
				if ("rows".equals(key) || "cols".equals(key))
					continue;
				column = (ArrayList) parsed.get(key);
				this.setColumnData(column, Integer.parseInt(key.toString()));
			}

		} catch (Exception e) {
			f.print("Processing text: " + text + ".\nError="
					+ e.getMessage());
		}
		f.exit();
	}

	public void disable() {
		disableTable();
	}

	public void enable() {
		enableTable();
	}

	public String export() {
		return exportTable();
	}

	public void hide() {
		if (component != null && component instanceof JTable) {
			table.setVisible(false);
		}
	}

	/**
	 * Applies the initial enabled, visible and locked states held by the base component.
	 */
	public void initialize() {

		if (!isInitEnabled())
			disable();

		if (!isInitVisible())
			hide();

		if (isInitLocked())
			lock();

	}

	public String validationMsg() {
		return lastValidationMsg;
	}

	public boolean validate() {
		// A disabled table always validates. The expression evaluator runs only after the cell
		// checks pass.
		if (table != null && !table.isEnabled())
			return true;
		validateBothWays();
		if (isValidated && giExpression != null) {
			if (!giExpression.evaluateExpression(this))
				return false;
		}

		return isValidated;
	}

	public void lock() {
		// Takes effect only once a JTable is attached.
		if (component != null && component instanceof JTable) {
			setReadOnly(true);
		}
	}

	public void unlock() {
		if (component != null && component instanceof JTable) {
			setReadOnly(false);
		}
	}

	private void addGrowableRowAfterEdit(int row, int col) {
		// With ignoreEmptyCells off, a blank last row stops growth, so an edit that leaves the
		// last row blank adds no new row.
		if (!ignoreEmptyCells && isRowEmpty(this.getNumberOfRows() - 1))
			return;

		// With a limit of 5, a table of 4 rows grows to 5, and at 5 the threshold message, if any,
		// is shown over the editor instead.
		if (numberOfMaxGrowableRows > 0) {
			if (getNumberOfRows() < numberOfMaxGrowableRows)
				appendLastRow();
			else if (thresholdMsg != null && thresholdMsg.trim().length() > 0) {
				JOptionPane.showMessageDialog(getEditorAt(row, col)
						.getEditorComponent(), thresholdMsg);
			}
		} else {
			appendLastRow();
		}

		// Keeps the edited cell in view after the table grew.
		makeCellVisible(row, col, null);
	}

	private boolean isRowBeforeLastEmpty() {
		// Needs at least two rows; with fewer the answer is false.
		int row = getNumberOfRows() - 2;
		if (row >= 0)
			return isRowEmpty(row);

		return false;
	}

	private boolean isValidAttributeSpec(String[] attrValues) {
		// A part is usable only when the separator split gives exactly two non-blank pieces, so a
		// value that itself contains the separator is refused.
		return attrValues != null && attrValues.length == 2
				&& attrValues[0].trim().length() > 0
				&& attrValues[1].trim().length() > 0;
	}

	private boolean shouldValidate(int row, int col) {
		// Needs a validation rule to have been set, a validator for this cell and an editor at the
		// cell that accepts a validator; the editor check goes through getEditorAt and so
		// reselects DefEditor's delegate.
		if (!validationSet) {
			return false;
		}

		return hasValidator(row, col)
				&& getEditorAt(row, col) instanceof GICellEditorValidator;
	}

	private boolean hasValidator(int row, int col) {
		return getGValidatorAt(row, col) != null;
	}

	private boolean shouldConvert(int row, int col) {
		if (!conversionSet) {
			return false;
		}

		return hasConverter(row, col);
	}

	private boolean hasConverter(int row, int col) {
		// The first attribute found decides: a table attribute without a rule hides row and column
		// rules here.
		Attribute attr = getTableAttribute();
		if (attr == null)
			attr = getRowAttribute(row);
		if (attr == null)
			attr = getColumnAttribute(col);
		if (attr == null) {
			return false;
		} else
			return attr.getValueConverterRule() != null
					&& attr.getValueConverterRule().trim().length() > 0;
	}

	private String getEditorValueConverterAt(int row, int col) {
		// Joins the table, row and column rules, each followed by a comma, so table rule A and
		// column rule B give A,B, with a trailing comma; null for a cell past the last row or
		// column.
		if (row < getNumberOfRows() && col < getNumberOfColumns()) {
			String buffer = "";
			String rule = null;
			Attribute tableAttr = getTableAttribute();
			if (tableAttr != null) {
				rule = tableAttr.getValueConverterRule();
				if (rule != null) {
					buffer += rule + ",";
				}
			}
			Attribute rowAttribute = getRowAttribute(row);
			if (rowAttribute != null) {
				rule = rowAttribute.getValueConverterRule();
				if (rule != null) {
					buffer += rule + ",";
				}
			}
			Attribute colAttribute = getColumnAttribute(col);
			if (colAttribute != null) {
				rule = colAttribute.getValueConverterRule();
				if (rule != null) {
					buffer += rule + ",";
				}
			}
			return buffer;
		} else
			return null;
	}

	private boolean isDefaultValue(Object value) {
		// Any String counts as plain text handled without a type-specific editor; every other
		// value, null included, is left to its editor.
		return value instanceof String;
	}

	private boolean isRowExportStringEmpty(String rowData, String separater) {
		// separater is used as a regular expression.
		return rowData.replaceAll(separater, "").trim().equals("");
	}

	// get current editor type
	private String getObjectId(Object o) {
		// The class name is the key editors uses for type-specific editors; null maps to the empty
		// key.
		if (o == null)
			return "";

		return o.getClass().getName();
	}

	private boolean checkTableDirtyData(Object editorValue) {
		// A cell that held a and stops with a is no change, while one that held null and stops
		// with any non-null value is; the flag is only ever raised here.
		if (freezedData == null ? editorValue != null : !freezedData.equals(editorValue))
			dataDirty = true;

		return dataDirty;
	}

	private boolean shouldAppendLastRow(int lr, int lc) {
		// Only the cell in the last row and last column counts, and only when the table is
		// editable, growable and not being stopped by forceStopCellEditing.
		if (lr == (getNumberOfRows() - 1) && lc == (getNumberOfColumns() - 1))
			return !readOnly && shouldAppendRow && growable;

		return false;
	}

	private void updateSortData() {
		// Refreshes the restore snapshot so that going back to the unsorted order keeps the edit;
		// the snapshot is taken in the current display order.
		originalData = this.getRowsData();
	}

	private void updateTraceRecord() {
		// Uses the cell DefRenderer last painted with focus, giving entries such as 3-5.
		traceRecord.add(currentEditingRow + "-" + currentEditingColumn);
	}

	/**
	 * The new row is copied from the current last row. String cells become "", and other cells are
	 * reinitialized by their editor, so the new row keeps the column types and passes isValidRow.
	 * With no row yet, every cell is "".
	 */
	private void addLastRow() {
		Object[] newRow = new Object[getNumberOfColumns()];
		int lastRow = getNumberOfRows() - 1;
		Object[] template = lastRow >= 0 ? getRowData(lastRow).getData().toArray()
				: Collections.nCopies(newRow.length, "").toArray();
		for (int i = 0; i < template.length; i++) {
			if (isDefaultValue(template[i])) {
				newRow[i] = "";
			} else
				newRow[i] = this.getEditorAt(lastRow, i)
						.reinitializeEditorCellValue();
		}
		this.addDataRow(newRow);
	}

	private boolean isOutside(Component component) {
		// A null opposite component, when focus goes to another window or to nothing, counts as
		// leaving the table.
		if (component == null)
			return true;

		if (component.equals(this.table))
			return false;

		GICellEditor[] editors = getCellEditors();
		for (int i = 0; i < editors.length; i++) {
			if (editors[i].getEditorComponent().equals(component))
				return false;
		}

		return true;
	}

	private void initJTable(JTable table) {
		this.initJTable(table, defaultCellEditor);

	}

	/**
	 * The selection colour is read before the table is reconfigured, then DefEditor and
	 * DefRenderer are installed for Object.class, which covers every column of a DefaultTableModel
	 * since its columns report Object as their class.
	 */
	private void initJTable(JTable table, GICellEditor defaultEditor) {
		this.component = table;
		selectionColor = table.getSelectionBackground();
		this.table = table;
		this.editor = new DefEditor(defaultEditor);
		this.table.addFocusListener(tableFocusListener);
		model.addTableModelListener(structureViewer);
		this.table.getColumnModel().addColumnModelListener(structureViewer);
		this.table.setModel(model);
		setCompType(COMP_TABLE);
		this.table.setDefaultEditor(Object.class, this.editor);
		this.table.setDefaultRenderer(Object.class, renderer);
		this.table.setSelectionBackground(selectionColor);
		setColumnHeadersMovable(columnHeadersMovable);
		setRowHeight(rowHeight);
		// The default editor becomes the class-name entry for its type, so cells of that type use
		// it.
		editors.put(defaultEditor.getEditingObjectType().getName(),
				defaultEditor);
		table.clearSelection();

		// A click on the table after a failed validation returns the user to the last edited cell
		// and repeats the message.
		this.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent ev) {
				if (!isValidated) {
					editCellAt(lastEditedRow, lastEditedColumn, ev);
					processValidationFailed(getEditorAt(lastEditedRow,
							lastEditedColumn));
				}
			}
		});
		this.table.getColumnModel().addColumnModelListener(
				new TableColumnModelListener() {
					public void columnAdded(TableColumnModelEvent e) {
					}

					// Resizing a column ends the current edit and clears the selection.
					public void columnMarginChanged(ChangeEvent e) {
						forceStopCellEditing();
						clearSelectedCells();
					}

					public void columnMoved(TableColumnModelEvent e) {
					}

					public void columnRemoved(TableColumnModelEvent e) {

					}

					public void columnSelectionChanged(ListSelectionEvent e) {
					}
				});

		// Edit keys are wrapped first, then Enter is bound for the traversal policy, then Ctrl+Tab
		// gets the focus action.
		initializeKeysForEditModeActions(EDITKEYSTROKES, this.table
				.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), this.table.getActionMap());
		setCellTraversePolicy(cellTraversePolicy);
		initializeKeysForFocusAction(FOCUSKEYSTROKES, this.table
				.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT), this.table.getActionMap(),
				new FocusAction());

	}

	private String[] getAttributeParts(String attrString) {
		// The separator is a regular expression for split.
		return attrString.split(attrValueSeparator);
	}

	private boolean isDefaultColumnName(String name) {
		// lookingAt matches a prefix, so Column3 and Column3x both count as generated.
		Pattern pattern = Pattern.compile("Column\\d+");
		Matcher matcher = pattern.matcher(name);
		return matcher.lookingAt();
	}

	private Attribute getAttribute(int col, String attributeMark) {
		// The bare mark wins: with both c and c2 defined, column 2 gets c. getRowAttribute and
		// getColumnAttribute prefer the numbered key instead.
		return (Attribute) attributes.get(attributeMark) != null ? (Attribute) attributes.get(attributeMark)
				: (Attribute) attributes.get(attributeMark + col);
	}

	/**
	 * A disabled table or a cell outside it gives an empty string; String values are returned as
	 * they are, other values through their editor's exportEditorValue.
	 */
	private String getExportValueAt(int row, int col) {
		if (table != null && !table.isEnabled())
			return "";

		if (!isValidCell(row, col))
			return "";

		Object o = table.getValueAt(row, col);
		if (o == null)
			return "";

		if (!isDefaultValue(o)) {

			return getEditorAt(row, col).exportEditorValue();

		} else {
			return o.toString();
		}

	}

	private String getExportStringAfterModified(String sample, String modified) {
		// Empty when nothing followed the prefix; the trimmed result is compared with the prefix
		// as given, so r0: against r0: gives empty.
		if (modified.trim().equals(sample))
			return "";

		return modified;
	}

	private boolean isValidCell(int row, int col) {
		// Without a table both counts are -1, so no cell is valid.
		return getNumberOfRows() > row && row >= 0
				&& getNumberOfColumns() > col && col >= 0;
	}

	private Attribute getTableAttribute() {
		return (Attribute) attributes.get(TABLE_ATTRIBUTE);
	}

	private Attribute getRowAttribute(int row) {
		// The numbered key rN is tried before the general r.
		return (Attribute) attributes.get(ROW_ATTRIBUTE + row) != null ? (Attribute) attributes.get(ROW_ATTRIBUTE
				+ row)
				: (Attribute) attributes.get(ROW_ATTRIBUTE);
	}

	private Attribute getColumnAttribute(int col) {
		// Tries cN, then the column's name, then the general c. Any exception, such as from asking
		// the name of a column outside the table, is swallowed and leaves the result null.
		Attribute attribute = null;
		try {
			attribute = (Attribute) attributes.get(COLUMN_ATTRIBUTE + col) != null ? (Attribute) attributes.get(COLUMN_ATTRIBUTE
					+ col)
					: getColumnAttribute(table.getColumnName(col));
			if (attribute == null) {
				attribute = (Attribute) attributes.get(COLUMN_ATTRIBUTE);
			}
		} catch (Exception e) {
		}
		return attribute;
	}

	private Attribute getColumnAttribute(String colName) {
		return (Attribute) attributes.get(colName);
	}

	private void makeCellVisible(int row, int col, EventObject event) {
		// The row selection is forced to just this row after changeSelection, even in column or
		// cell selection modes.
		if (isValidCell(row, col)) {
			if (event != null && event.getSource() instanceof JTable) {
				JTable table = (JTable) event.getSource();
				table.scrollRectToVisible(table.getCellRect(row, col, true));
				table.changeSelection(row, col, false, false);
				table.setRowSelectionInterval(row, row);
			} else {
				table.scrollRectToVisible(table.getCellRect(row, col, true));
				table.changeSelection(row, col, false, false);
				table.setRowSelectionInterval(row, row);
			}

		}
	}

	private String[] initWhiteSpaces() {
		// A spec of two spaces, r:%,% and a newline gives a leading two spaces and a trailing
		// newline; an all-blank spec puts all of its whitespace in front and nothing after.
		String sValue = getSelectedValue();
		String[] wSpace = new String[2];
		if (sValue != null && !sValue.equals("")) {
			Pattern valuePattern = Pattern.compile("^\\s+");
			Matcher m = valuePattern.matcher(sValue);
			int leadingLength = 0;
			if (m.lookingAt())
				leadingLength = m.end();
			wSpace[0] = sValue.substring(0, leadingLength);// begining white spaces
			wSpace[1] = sValue.substring(leadingLength + sValue.trim().length());
		} else {
			wSpace[0] = "";
			wSpace[1] = "";
		}
		return wSpace;
	}

	/**
	 * lookingAt matches a prefix, so any name beginning with r passes.
	 */
	private boolean isRowAttribute(String attrName) {
		// Row mark alone or followed by number
		String rowPString = ROW_ATTRIBUTE + "|" + ROW_ATTRIBUTE + "\\d+";
		Pattern p = Pattern.compile(rowPString);
		Matcher m = p.matcher(attrName);
		return m.lookingAt();
	}

	private boolean isColumnAttribute(String attrName) {
		String colPStr = COLUMN_ATTRIBUTE + "|" + COLUMN_ATTRIBUTE + "\\d+";
		Pattern p = Pattern.compile(colPStr);
		Matcher m = p.matcher(attrName);
		return m.lookingAt();
	}

	private void reconstructTable(int size) {
		// Each added row copies the column types of the current last row through addLastRow.
		for (int i = 0; i < size; i++) {
			appendLastRow();
		}
	}

	private void initializeKeysForEditModeActions(KeyStroke[] keystrokes,
			InputMap inputMap, ActionMap actionMap) {
		if (keystrokes != null) {

			for (int i = 0; i < keystrokes.length; i++) {// set action keys
				// Each key's existing action is looked up by its input-map name and put back under
				// the same name wrapped in an EditAction, so the normal move still happens first.
				actionMap.put(inputMap.get(keystrokes[i]), new EditAction(
						actionMap.get(inputMap.get(keystrokes[i]))));
			}

		}
	}

	/**
	 * Emptying the forward traversal keys lets Tab reach the table's own bindings instead of
	 * moving focus out; Ctrl+Tab then becomes the way out.
	 */
	private void initializeKeysForFocusAction(KeyStroke[] keystrokes,
			InputMap inputMap, ActionMap actionMap, FocusAction focusAction) {
		// Override Keyboard focus traverse keys
		table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
				Collections.EMPTY_SET);

		for (int i = 0; i < keystrokes.length; i++) {
			// Map <Key, Action> to <Object, Action>
			inputMap.put(keystrokes[i], "focusAction");
			// Map <Object, Action> to <Object, Action>
			actionMap.put("focusAction", focusAction);
		}
	}

	private void initializeKeysForRowTraverseActions(KeyStroke[] keystrokes,
			InputMap inputMap) {
		if (keystrokes != null) {
			for (int i = 0; i < keystrokes.length; i++) {// set action keys
				// selectNextColumnCell is the Swing table action that moves to the next cell in
				// the row.
				inputMap.put(keystrokes[i], "selectNextColumnCell");
			}
		}
	}

	private void initializeKeysForColumnTraverseActions(
			KeyStroke[] keystrokes, InputMap inputMap) {
		if (keystrokes != null) {
			for (int i = 0; i < keystrokes.length; i++) {// set action keys
				// selectNextRowCell moves to the cell below.
				inputMap.put(keystrokes[i], "selectNextRowCell");
			}
		}
	}

	private String extractFunction(String str) {
		// Collects every caret code, each followed by a space, so a^Ub^X gives ^U ^X with a
		// trailing space.
		Matcher matcher = FUNCTION_PATTERN.matcher(str);
		String buffer = "";
		while (matcher.find()) {
			buffer += matcher.group() + " ";
		}
		return buffer;
	}

	private AttrPattern extractPattern(String str) {
		// Text up to the first separator is dropped, functions are removed, and the rest is split
		// at the first and last % marks, so [%;%] gives prefix [, separator ; and suffix ].
		// Without any % there is no pattern.
		str = str.substring(str.indexOf(attrValueSeparator) + 1);
		str = str.replaceAll(FUNC_STR, "");
		AttrPattern p = null;
		int start = str.indexOf("%");
		int end = str.lastIndexOf("%");
		if (start >= 0 || end >= 0) {// formatted attribute
			String prefix = "";
			String separator = "";
			String suffix = "";
			if (start >= 0)
				prefix = str.substring(0, start);
			if (end >= 0) {
				separator = str.substring(start + 1, end);
				suffix = str.substring(end + 1);
			}
			p = new AttrPattern(prefix, separator, suffix);
		}
		return p;
	}

	private String formatExportValueAt(int row, int col) {
		Attribute attribute = null;
		// The column, then the row, then the table attribute each apply their function and then
		// their conversion rule; applyConversionRules uses the reverse order of table, row,
		// column.
		String value = getExportValueAt(row, col);

		attribute = getColumnAttribute(col);
		if (attribute != null) {
			String function = attribute.getFunction();
			String rule = attribute.getValueConverterRule();
			if (function != null) {
				value = processAttributeFunction(value, function);
			}
			if (rule != null) {
				value = GDialogUtils.convertText(value, rule);
			}
		}

		attribute = getRowAttribute(row);
		if (attribute != null) {
			String function = attribute.getFunction();
			String rule = attribute.getValueConverterRule();
			if (function != null) {
				value = processAttributeFunction(value, function);
			}
			if (rule != null) {
				value = GDialogUtils.convertText(value, rule);
			}
		}

		attribute = getTableAttribute();
		if (attribute != null) {
			String function = attribute.getFunction();
			String rule = attribute.getValueConverterRule();
			if (function != null) {
				value = processAttributeFunction(value, function);
			}
			if (rule != null) {
				value = GDialogUtils.convertText(value, rule);
			}
		}

		return value;
	}

	private String applyColumnSelectedValue(int col, String value) {

		// Default framing is the column name and a colon before, a space after; a column pattern
		// replaces both.
		String prefix = table.getColumnName(col) + ":";
		String suffix = " ";
		Attribute attr = getColumnAttribute(col);
		AttrPattern p = null;
		if (attr != null) {
			p = attr.getPattern();
			if (p != null) {
				prefix = p.getPrefix();
				suffix = p.getSuffix();
			}
		}

		return prefix + value + suffix;

	}

	private String applyRowSelectedValue(int row, String value) {
		// Default framing is nothing before and a space after.
		String prefix = "";
		String suffix = " ";
		Attribute attr = getRowAttribute(row);
		AttrPattern p = null;
		if (attr != null) {
			p = attr.getPattern();
			if (p != null) {
				prefix = p.getPrefix();
				suffix = p.getSuffix();
			}
		}
		return prefix + value + suffix;

	}

	private String applyConversionRules(int row, int col, String value) {
		Attribute attr = getTableAttribute();
		String conversionRule = "";
		if (attr != null) {
			conversionRule = attr.getValueConverterRule();
			if (conversionRule != null) {
				value = GDialogUtils.convertText(value, conversionRule);
			}
		}

		attr = getRowAttribute(row);
		if (attr != null) {
			conversionRule = attr.getValueConverterRule();
			if (conversionRule != null) {
				value = GDialogUtils.convertText(value, conversionRule);
			}
		}

		attr = getColumnAttribute(col);
		if (attr != null) {
			conversionRule = attr.getValueConverterRule();
			if (conversionRule != null) {
				value = GDialogUtils.convertText(value, conversionRule);
			}
		}

		return value;
	}

	private void disableTable() {
		// The editing component is disabled first; disabling the header also stops ColumnSorter,
		// which checks the header's enabled state.
		this.setEnableEditingComponent(false);
		if (this.table.getTableHeader() != null)
			this.table.getTableHeader().setEnabled(false);

		this.table.setEnabled(false);
		this.table.setBackground(disableColor);
		this.table.setSelectionBackground(disableColor);
	}

	private void initEditor(GICellEditor editor) {
		editor.getEditorComponent().addFocusListener(tableExiter);
	}

	private void enableTable() {
		this.setEnableEditingComponent(true);
		if (this.table.getTableHeader() != null)
			this.table.getTableHeader().setEnabled(true);
		this.table.setEnabled(true);
		this.table.setBackground(tableColor);
		this.table.setSelectionBackground(selectionColor);
	}

	private Row getRowData(int row) {
		// Raw values across the view columns, tagged with the row number; getRowsData gathers one
		// per row and is what sorting snapshots.
		Row rowData = new Row();
		ArrayList data = new ArrayList();
		rowData.setRowNum(row);
		int size = getNumberOfColumns();
		for (int i = 0; i < size; i++) {
			data.add(table.getValueAt(row, i));
		}
		rowData.setData(data);
		return rowData;
	}

	private ArrayList getRowsData() {
		ArrayList rows = new ArrayList();
		int size = getNumberOfRows();
		for (int i = 0; i < size; i++) {
			rows.add(getRowData(i));
		}
		return rows;
	}

	private Row exportRowData(int row) {
		return exportRowData(row, getNumberOfColumns());
	}

	private Row exportRowData(int row, int exportCount) {
		Row rowData = new Row();
		ArrayList data = new ArrayList();
		rowData.setRowNum(row);
		// Exports only the first exportCount columns, keeping non-empty values framed by their
		// column, so positions in the result no longer match column positions once a cell is
		// empty.
		for (int i = 0; i < exportCount; i++) {
			String value = exportValueAt(row, i);
			if (value != null && value.trim().length() > 0) {
				data.add(applyColumnSelectedValue(i, value));
			}
		}
		rowData.setData(data);
		return rowData;
	}

	private ArrayList exportRowsData() {
		ArrayList rows = new ArrayList();
		int size = getNumberOfRows();
		for (int i = 0; i < size; i++) {
			rows.add(exportRowData(i));
		}
		return rows;
	}

	/**
	 * Raw values down the column.
	 */
	private Column getColumnData(int col) {
		Column colData = new Column();
		ArrayList data = new ArrayList();
		colData.setColumnIndex(col);
		int size = getNumberOfRows();
		for (int i = 0; i < size; i++) {
			data.add(table.getValueAt(i, col));
		}
		colData.setData(data);
		return colData;
	}

	private Column getColumnData(int col, int rowCount) {
		Column colData = new Column();
		ArrayList data = new ArrayList();
		colData.setColumnIndex(col);
		for (int i = 0; i < rowCount; i++) {
			data.add(table.getValueAt(i, col));
		}
		colData.setData(data);
		return colData;
	}

	private Column getColumnData(String columnName) {
		// findColumn gives a model index, -1 for an unknown name, and getColumnData reads it as a
		// view index; the two agree while columns keep their model order.
		return getColumnData(model.findColumn(columnName));
	}

	private Column getColumnData(String columnName, int rowCount) {
		return getColumnData(model.findColumn(columnName), rowCount);
	}

	private ArrayList getColumnsData() {
		ArrayList cols = new ArrayList();
		int size = getNumberOfColumns();
		for (int i = 0; i < size; i++) {
			cols.add(getColumnData(i));
		}
		return cols;
	}

	private Column exportColumnData(int col) {
		return exportColumnData(col, getNumberOfRows());
	}

	private Column exportColumnData(int col, int exportCount) {
		Column colData = new Column();
		ArrayList data = new ArrayList();
		colData.setColumnIndex(col);
		// Only the first exportCount rows; non-empty values are framed by their row pattern.
		for (int i = 0; i < exportCount; i++) {
			String value = exportValueAt(i, col);
			if (value != null && value.trim().length() > 0) {
				data.add(applyRowSelectedValue(i, value));
			}
		}
		colData.setData(data);
		return colData;
	}

	private ArrayList exportColumnsData() {
		ArrayList cols = new ArrayList();
		int size = getNumberOfColumns();
		for (int i = 0; i < size; i++) {
			cols.add(exportColumnData(i));
		}
		return cols;
	}

	private void doColumnTraverse() {
		if (table != null) {
			initializeKeysForColumnTraverseActions(TRAVERSEKEYSTROKES,
					table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT));
		}
	}

	private void doRowTraverse() {
		if (table != null) {
			initializeKeysForRowTraverseActions(TRAVERSEKEYSTROKES,
					table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT));
		}
	}

	private void validateWhenEditing(int row, int col, GICellEditor editor) {
		// The forced stop sets isValidated from the stop itself; the validator's verdict then
		// replaces it when validation applies to the cell.
		forceStopCellEditing();
		if (shouldValidate(row, col)) {
			isValidated = ((GICellEditorValidator) editor).getGValidator()
					.validate(editor.exportEditorValue());
			lastValidationMsg = ((GICellEditorValidator) editor)
					.getGValidator().getLastMessage();
			if (!isValidated) {
				problemCell.setCRow(row);
				problemCell.setCCol(col);
			}
		}
	}

	private void validateWhenNotEditing() {
		// Checks row by row in view order and stops at the first failure; each check overwrites
		// isValidated, and if no cell needs validation the earlier value stays.
		int rows = getNumberOfRows();
		int cols = getNumberOfColumns();
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < cols; col++) {
				if (shouldValidate(row, col)) {
					GValidator gv = getGValidatorAt(row, col);
					// Values are formatted export values, with the conversion rules applied once
					// more when a converter exists for the cell.
					String value = exportValueAt(row, col);
					if (shouldConvert(row, col))
						value = applyConversionRules(row, col, value);
					isValidated = gv.validate(value);
					lastValidationMsg = gv.getLastMessage();
					if (!isValidated) {
						problemCell.setCRow(row);
						problemCell.setCCol(col);
						return;
					}
				}
			}
		}
	}

	/**
	 * DefaultTableModel that sets itself up on the first added row, checks each row against the
	 * registered editors and notes the value under edit.
	 */
	class Model extends DefaultTableModel {
		private String errorMsg = "";
		private String addRowTraceName = "";
		private boolean isInit = false;
		private Object[] initRow = null;

		public Model() {

		}

		public void setColumnNames(String[] columnNames) {
			Function f = unit.entry(entryOf.Public,
					"setColumnNames(String[])");
			setColumnIdentifiers(columnNames);
			initColumnAttributes();
			f.exit();
		}

		/**
		 * Size 3 gives Column0, Column1, Column2, names isDefaultColumnName recognises.
		 */
		public String[] createDefaultColumnNames(int size) {
			String[] names = new String[size];
			for (int i = 0; i < size; i++) {
				names[i] = "Column" + i;
			}
			return names;
		}

		public boolean isValidRow(Object[] row) {
			// The row must have one entry per view column. Strings always pass; any other value
			// needs an editor for its column, by name or index, or for its exact class. A row of a
			// and 5 with no editor for column 1 or for Integer is refused.
			if (row.length != table.getColumnCount()) {
				this.errorMsg = "Number of data in row is not equal to the number of columns";
				return false;
			}

			for (int i = 0; i < row.length; i++) {
				if (isDefaultValue(row[i]))
					continue;

				if (isColumnSpecified(i) || isNonColumnSpecified(row[i]))
					continue;

				this.errorMsg = row[i]
						+ " has no valid TableCellEditor or TableCellRenderer";
				return false;
			}

			return true;
		}

		public void initColumnAttributes() {
			// Sets the shared header renderer on every column; with a single column Enter is
			// switched to move down, since there is no next column.
			if (getColumnCount() > 0) {
				TableColumnModel model = table.getColumnModel();
				for (int i = 0; i < getColumnCount(); i++) {
					model.getColumn(i).setHeaderRenderer(headerRenderer);
				}

				GTable.this.columnsIdentifierSet = true;
				if (getColumnCount() == 1) {
					GTable.this.doColumnTraverse();// Col traverse
													// caused by single
													// column
				}
			}

		}

		public boolean isCellEditable(int row, int col) {
			// The value is captured whenever JTable asks, which includes just before an edit
			// starts, so checkTableDirtyData compares against the pre-edit value.
			if (readOnly)
				return false;
			boolean editable = super.isCellEditable(row, col);
			if (editable && isValidCell(row, col)) {
				freezedData = model.getValueAt(row, col);
			}
			return editable;
		}

		public void initModel(Object[] template) {
			// Runs once, on the first added row: generated names only when none were set, then
			// queued column settings, then every editor gets tableExiter.
			if (!GTable.this.columnsIdentifierSet) {
				super
						.setColumnIdentifiers(createDefaultColumnNames(template.length));
				this.initColumnAttributes();
			}

			if (GTable.this.colPreemptInitData.size() > 0) {
				initColumnsSetValues();
			}
			initEditors();
			this.isInit = true;
		}

		public void addRow(Object[] rowData) {
			Function f = unit.entry(entryOf.Public, this.addRowTraceName);
			// The template row decides how many generated columns there are, so the first row also
			// sets the column count when no names were given.
			if (!this.isInit) {
				initModel(rowData);
			}
			if (isValidRow(rowData)) {
				// With dynamic sorting and an active order, the row is placed at its sorted
				// position instead of appended.
				if (allowColumnSort && dynamicSort
						&& getCurrentSortOrder() != NONE_ORDER)
					addDataRowOnSort(rowData);
				else
					super.addRow(rowData);
			} else {
				f.print("Row not added: " + errorMsg);
			}
			f.exit();
		}

		/**
		 * The trace name records which public overload was used.
		 */
		public void addRowData(Object rowData) {
			if (rowData instanceof ArrayList) {
				this.addRowTraceName = "addDataRow(ArrayList)";
				this.addRow(((ArrayList) rowData).toArray());
			} else if (rowData instanceof Vector) {
				this.addRowTraceName = "addDataRow(Vector)";
				this.addRow(((Vector) rowData).toArray());
			} else {
				this.addRowTraceName = "addDataRow(Object[])";
				this.addRow((Object[]) rowData);
			}
		}

		private boolean isColumnSpecified(int col) {
			// Name-keyed editors are checked before index-keyed ones here, the opposite order to
			// DefEditor's lookup.
			String columnName = table.getColumnName(col);
			if (editors.get(columnName) != null) {
				return editors.get(columnName) != null;
			}
			Object editor = editors.get(String.valueOf(col));
			return editor != null;
		}

		private void initEditors() {
			GICellEditor[] cellEditors = GTable.this.getCellEditors();
			for (int i = 0; i < cellEditors.length; i++) {
				initEditor(cellEditors[i]);
			}
		}

		private boolean isNonColumnSpecified(Object row) {
			return editors.get(getObjectId(row)) != null;
		}

		private void addDataRowOnSort(Object[] rowData) {
			// Walks from the last row up and keeps the lowest row whose key sorts after the new
			// key. Ascending keys a, c, e with new key d: e qualifies at row 2, c and a do not, so
			// the row goes in at 2, giving a, c, d, e. DESC_ORDER flips both comparisons. Keys are
			// toString forms of raw values, not the export values ColumnSorter sorts by. No
			// qualifying row means append.
			int targetRow = -1;
			for (int i = this.getRowCount() - 1; i >= 0; i--) {
				int currentCol = getCurrentSortColumnByIndex();
				String rowKey = getRowData(i).getData().toArray()[currentCol]
						.toString();
				String newKey = rowData[currentCol].toString();
				int direction1 = rowKey.compareTo(newKey);
				int direction2 = newKey.compareTo(rowKey);
				if (getCurrentSortOrder() == DESC_ORDER) {
					direction1 = -1 * direction1;
					direction2 = -1 * direction2;
				}

				if (direction1 > direction2) {
					targetRow = i;
				}
			}

			if (targetRow >= 0)
				super.insertRow(targetRow, rowData);
			else
				super.addRow(rowData);
		}

		private void initColumnsSetValues() {
			// Name-keyed tokens are applied before index-keyed ones for each column, and both are
			// removed from the queue so they apply only once. An exception from any token ends the
			// whole pass and is only printed.
			try {

				int size = GTable.this.getNumberOfColumns();
				TableColumn column = null;
				Object columnNameKey = null;
				Object nameValues = null;
				for (int i = 0; i < size; i++) {
					columnNameKey = table.getModel().getColumnName(i);
					String columnIndex = String.valueOf(i);
					nameValues = GTable.this.colPreemptInitData
							.remove(columnNameKey);
					Object indexValues = GTable.this.colPreemptInitData
							.remove(columnIndex);
					if (nameValues != null) {

						StringTokenizer st = new StringTokenizer(nameValues
								.toString(), " ");
						while (st.hasMoreTokens()) {
							String token = st.nextToken();
							String property = token.substring(0,
									token.indexOf(":"));
							String value = token.substring(
									token.indexOf(":") + 1, token.length());
							column = table.getColumn(table.getModel()
									.getColumnName(i));
							processColumnPreemptedSetValues(column, property,
									value);
						}
					}

					if (indexValues != null) {
						StringTokenizer st = new StringTokenizer(indexValues
								.toString(), " ");
						while (st.hasMoreTokens()) {
							String token = st.nextToken();
							String property = token.substring(0,
									token.indexOf(":"));
							String value = token.substring(
									token.indexOf(":") + 1, token.length());
							column = findTableColumnByIndex(i);
							processColumnPreemptedSetValues(column, property,
									value);
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * Chooses a renderer per cell the same way DefEditor chooses an editor, falling back to its
	 * own GTextCellEditor.
	 */
	private class DefRenderer implements TableCellRenderer {

		GICellEditor delegateRenderer;
		GICellEditor defaultRenderer = new GTextCellEditor();

		public DefRenderer() {
			this.delegateRenderer = defaultRenderer;
		}

		public void initDelegateRenderer(int row, int col) {
			Object value = table.getValueAt(row, col);
			// Index key first, then column name, then the class name of the value.
			Object renderer = getColumnRenderer(col);
			if (renderer == null)
				renderer = editors.get(getObjectId(value));

			if (renderer != null) {
				delegateRenderer = (GICellEditor) renderer;
				delegateRenderer.initializeEditorComponent(value);
			} else {
				delegateRenderer = defaultRenderer;
			}

		}

		public Object getColumnRenderer(int col) {
			Object renderer = editors.get(String.valueOf(col));
			if (renderer == null)
				renderer = editors.get(table.getColumnName(col));
			return renderer;
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			initDelegateRenderer(row, column);
			// Painting the focused cell records it as the current cell for the trace record.
			if (hasFocus) {
				currentEditingRow = row;
				currentEditingColumn = column;
			}
			return delegateRenderer.getRenderer().getTableCellRendererComponent(
					table, value, isSelected, hasFocus, row, column);

		}
	}

	/**
	 * The single TableCellEditor installed for Object.class; every call goes to the delegate most
	 * recently chosen by initDelegateEditor, which getEditorAt also triggers.
	 */
	private class DefEditor implements TableCellEditor {

		GICellEditor defaultCellEditor = null;
		GICellEditor delegateEditor = null;

		public DefEditor(GICellEditor defaultEditor) {
			defaultCellEditor = defaultEditor;
			delegateEditor = defaultCellEditor;
		}

		public GICellEditor getDelegateEditorAt(int row, int col) {
			initDelegateEditor(row, col);
			return delegateEditor;
		}

		public void initDelegateEditor(int row, int col) {
			// Outside the table the previous delegate stays. A found editor is loaded with the
			// cell's value; otherwise the default editor is used without loading. Either way the
			// cell's validator and converter rule are set.
			if (isValidCell(row, col)) {
				Object value = table.getValueAt(row, col);
				Object editor = getColumnEditor(col);
				if (editor == null)
					editor = editors.get(getObjectId(value));

				if (editor != null) {
					delegateEditor = (GICellEditor) editor;
					delegateEditor.initializeEditorComponent(value);
				} else {
					delegateEditor = defaultCellEditor;
				}

				prepareDelegate(delegateEditor, row, col);
			}
		}

		public Object getColumnEditor(int col) {
			Object editor = editors.get(String.valueOf(col));
			if (editor == null)
				editor = editors.get(table.getColumnName(col));
			return editor;
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, int r, int c) {
			// While read-only the delegate is not re-chosen, but the requested cell is still
			// recorded as last edited.
			if (!readOnly)
				initDelegateEditor(r, c);
			lastEditedRow = r;
			lastEditedColumn = c;
			return delegateEditor.getEditor().getTableCellEditorComponent(
					table, value, isSelected, r, c);
		}

		public Object getCellEditorValue() {
			return delegateEditor.getEditor().getCellEditorValue();
		}

		public boolean isCellEditable(EventObject anEvent) {
			return delegateEditor.getEditor().isCellEditable(anEvent);
		}

		public boolean shouldSelectCell(EventObject anEvent) {
			return delegateEditor.getEditor().shouldSelectCell(anEvent);
		}

		public void cancelCellEditing() {
			delegateEditor.getEditor().cancelCellEditing();
		}

		/**
		 * Registering a listener also attaches cellListener and every user listener to the current
		 * delegate, so edit-stop handling follows whichever editor is active.
		 */
		public void addCellEditorListener(CellEditorListener l) {
			addOtherListeners(delegateEditor);
			delegateEditor.getEditor().addCellEditorListener(l);
		}

		/**
		 * Removes the given listener and also cellListener and all stored user listeners from the
		 * current delegate.
		 */
		public void removeCellEditorListener(CellEditorListener l) {
			delegateEditor.getEditor().removeCellEditorListener(l);
			removeOtherListeners(delegateEditor);
		}

		public boolean stopCellEditing() {
			// A delegate that refuses to stop leaves the table marked invalid.
			isValidated = delegateEditor.getEditor().stopCellEditing();
			return isValidated;
		}

		private void addOtherListeners(GICellEditor delegate) {
			delegate.getEditor().addCellEditorListener(cellListener);
			Iterator l = cellEditorListeners.iterator();
			while (l.hasNext())
				delegate.getEditor()
						.addCellEditorListener((CellEditorListener) l.next());
		}

		private void removeOtherListeners(GICellEditor delegate) {
			delegate.getEditor().removeCellEditorListener(cellListener);
			Iterator l = cellEditorListeners.iterator();
			while (l.hasNext())
				delegate.getEditor().removeCellEditorListener(
						(CellEditorListener) l.next());
		}

		private void prepareDelegate(GICellEditor delegate, int row, int col) {
			// The validator is set even when it is null, clearing one left from a previous cell;
			// the converter rule is the joined table, row and column rules.
			if (delegate instanceof GICellEditorValidator) {
				((GICellEditorValidator) delegate).setGValidator(getGValidatorAt(row, col));
			}

			if (delegate instanceof GICellEditorValueConverter) {
				((GICellEditorValueConverter) delegate).setEditorValueConverterRule(getEditorValueConverterAt(row, col));
			}

		}
	}

	/**
	 * Tracks structural changes for dataDirty: row deletes outside sorting and column removals
	 * mark the data changed. ColumnSorter raises isSorting before it rebuilds a sorted view, so
	 * the rows it removes then are not counted.
	 */
	private class TableStructureViewer implements TableModelListener,
			TableColumnModelListener {

		public void tableChanged(TableModelEvent e) {
			e.getColumn();
			if (e.getType() == TableModelEvent.DELETE && !isSorting) {
				dataDirty = true;
			} else if (e.getType() == TableModelEvent.INSERT && !isSorting) {

			} else if (e.getType() == TableModelEvent.UPDATE && isSorting) {

			}
		}

		public void columnAdded(TableColumnModelEvent e) {
		}

		public void columnMarginChanged(ChangeEvent e) {
		}

		public void columnMoved(TableColumnModelEvent e) {

		}

		public void columnRemoved(TableColumnModelEvent e) {
			dataDirty = true;

		}

		public void columnSelectionChanged(ListSelectionEvent e) {
		}

	}

	/**
	 * Snapshot of one row's values together with the sort key ColumnSorter assigns.
	 */
	private class Row implements Comparable {
		private int rowNum;
		private String sortKey;
		private ArrayList columnNames;
		private ArrayList data;

		public void setRowNum(int rowNum) {
			this.rowNum = rowNum;
		}

		public void setSortKey(String sortKey) {
			this.sortKey = sortKey;
		}

		public void setColumnNames(ArrayList columnNames) {
			this.columnNames = columnNames;
		}

		public void setData(ArrayList data) {
			this.data = data;
		}

		public int getRowNum() {
			return rowNum;
		}

		public String getSortKey() {
			return sortKey;
		}

		public ArrayList getColumnNames() {
			return columnNames;
		}

		public ArrayList getData() {
			return data;
		}

		public Object getDataFor(int col) {
			// An index at or past the end gives null.
			if (col < data.size()) {
				return data.get(col);
			}
			return null;
		}

		public Object getDataFor(String colName) {
			int colIndex = columnNames.indexOf(colName);
			return getDataFor(colIndex);
		}

		public int compareTo(Object object) {
			int result = 0;
			if (!(object instanceof Row)) {
				throw new ClassCastException("ClassCastException: "
						+ object.getClass().getName());
			}

			String thisSortKey = getSortKey();
			String otherSortKey = ((Row) object).getSortKey();
			// Plain String order, except that when either key is empty the result is negated so
			// empties go after other values in ascending order: empty against b gives 1 instead of
			// -1. Two empties compare equal.
			result = thisSortKey.compareTo(otherSortKey);
			if (thisSortKey.equals("") || otherSortKey.equals(""))
				result = -1 * result;
			return result;
		}

		public boolean equals(Object object) {
			// Rows with the same sort key are equal.
			if (!(object instanceof Row))
				return false;

			return this.getSortKey().equals(((Row) object).getSortKey());
		}

	}

	private class Column {
		private int columnIndex;
		private String columnName;
		private ArrayList data;

		public void setColumnIndex(int colIndex) {
			columnIndex = colIndex;
		}

		public void setData(ArrayList data) {
			this.data = data;
		}

		public void setColumnName(String name) {
			columnName = name;
		}

		public int getColumnIndex() {
			return columnIndex;
		}

		public ArrayList getData() {
			return data;
		}

		public String getColumnName() {
			return columnName;
		}

		public Object getDataFor(int rowIndex) {
			if (rowIndex < data.size()) {
				return data.get(rowIndex);
			}
			return null;
		}
	}

	/**
	 * Descending order negates Row.compareTo, so empty keys then come first.
	 */
	private class RowComparator implements Comparator {
		private boolean ascendingOrder;

		public RowComparator(boolean ascendingOrder) {
			this.ascendingOrder = ascendingOrder;
		}

		public boolean equals(Object object) {
			if (object instanceof RowComparator) {
				RowComparator otherComparator = (RowComparator) object;
				return (otherComparator.ascendingOrder == ascendingOrder);
			}
			return false;
		}

		public int compare(Object object1, Object object2) {
			int result = 0;
			Row row1 = (Row) object1;
			Row row2 = (Row) object2;

			result = row1.compareTo(row2);
			if (!ascendingOrder)
				result = -1 * result;
			return result;
		}
	}

	/**
	 * One entry per spec key gathering what the three rule setters supply: pattern and function
	 * from the selected value, validator from the validation rule and converter rule from the
	 * conversion rule.
	 */
	private class Attribute {
		private String id;
		private AttrPattern pattern;
		private String function;
		private GValidator gv;
		private String valueConverterRule;

		public Attribute(String id, AttrPattern p, String function,
				GValidator gv, String valueConverterRule) {
			setId(id);
			setPattern(p);
			setFunction(function);
			setGv(gv);
			setValueConverterRule(valueConverterRule);
		}

		public String getValueConverterRule() {
			return valueConverterRule;
		}

		public void setValueConverterRule(String valueConverterRule) {
			this.valueConverterRule = valueConverterRule;
		}

		public String getFunction() {
			return function;
		}

		public void setFunction(String function) {
			// A null function leaves the previous one in place.
			if (function != null)
				this.function = function.trim();

		}

		public GValidator getGv() {
			return gv;
		}

		public void setGv(GValidator gv) {
			this.gv = gv;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			if (id != null)
				this.id = id.trim();
		}

		public AttrPattern getPattern() {
			return pattern;
		}

		public void setPattern(AttrPattern pattern) {
			this.pattern = pattern;
		}

		public String toString() {
			return "ID[" + id + "]Pattern[" + pattern + "]Validator[" + gv + "]"
					+ "Function[" + function + "]";
		}

	}

	private class AttrPattern {
		String prefix;
		/**
		 * The default comma is always replaced by the constructor argument.
		 */
		String separator = ",";
		String suffix;

		public AttrPattern(String prefix, String separator, String suffix) {
			this.prefix = prefix;
			this.separator = separator;
			this.suffix = suffix;
		}

		public String getPrefix() {
			return prefix;
		}

		public String getSeparator() {
			return separator;
		}

		public String getSuffix() {
			return suffix;
		}

		public String toString() {
			return "Prefix[" + prefix + "]Separator[" + separator + "]"
					+ "Suffix[" + suffix + "]";
		}
	}

	/**
	 * Position of the cell that failed validation; -1,-1 when none.
	 */
	private class Cell {
		private int cRow = -1;
		private int cCol = -1;
		private GICellEditor cEditor = null;

		public int getRow() {
			return cRow;
		}

		public int getCol() {
			return cCol;
		}

		public GICellEditor getEditor() {
			return cEditor;
		}

		public void setCCol(int col) {
			cCol = col;
		}

		public void setCEditor(GICellEditor editor) {
			cEditor = editor;
		}

		public void setCRow(int row) {
			cRow = row;
		}

		public void reset() {
			cEditor = null;
			cRow = -1;
			cCol = -1;
		}

		public boolean hasProblem() {
			// Also requires an editor to have been set with setCEditor.
			return cCol >= 0 && cRow >= 0 && cEditor != null;
		}

		public String toString() {
			return "Cell[" + cRow + "," + cCol + "]";
		}
	}

	/**
	 * Runs the wrapped action first, then the subclass extension.
	 */
	private abstract class ActionExtender extends AbstractAction {
		Action action = null;

		public ActionExtender(Action action) {
			this.action = action;
		}

		public void actionPerformed(ActionEvent e) {
			action.actionPerformed(e);
			extendAction(e);
		}

		public abstract void extendAction(ActionEvent e);

	}

	/**
	 * Ctrl+Tab action that moves focus out of the table.
	 */
	private class FocusAction extends AbstractAction {
		private KeyboardFocusManager focusManager = null;

		public FocusAction() {
			focusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		}

		public void actionPerformed(ActionEvent e) {
			// When focus is in an editor component rather than the table, the edit is stopped and
			// a failed validation is reported before focus moves.
			if (!focusManager.getFocusOwner().equals(table)) {
				forceStopCellEditing();
				if (!isValidated)
					processValidationFailed(getEditorAt(lastEditedRow,
							lastEditedColumn));
			}

			focusManager.upFocusCycle(table);
			moveFocus();

			if (isValidated)
				clearSelectedCells();
		}

		private void moveFocus() {
			// The table is briefly not a focus cycle root so focusNextComponent leaves it; it is
			// made a root again afterwards, whether or not it was one before.
			table.setFocusCycleRoot(false);
			KeyboardFocusManager.getCurrentKeyboardFocusManager()
					.focusNextComponent(table);
			table.setFocusCycleRoot(true);
		}
	}

	/**
	 * Wraps a navigation key's action: after the move, the newly selected cell opens for editing,
	 * unless validation has failed, in which case the last edited cell is scrolled to and the
	 * message repeated.
	 */
	private class EditAction extends ActionExtender {
		public EditAction(Action action) {
			super(action);
		}

		public void extendAction(ActionEvent event) {
			JTable t = (JTable) event.getSource();
			int row = t.getSelectedRow();
			int col = t.getSelectedColumn();
			if (!isValidated) {
				makeCellVisible(lastEditedRow, lastEditedColumn, event);
				processValidationFailed(getEditorAt(row, col));
			} else if (t.isCellEditable(row, col)) {
				t.editCellAt(row, col);
				t.getEditorComponent().requestFocusInWindow();
			}

		}
	}

	/**
	 * Header-click sorting: clicks on one column cycle ascending, descending, then the original
	 * order; clicking another column restarts at ascending. Keys are each row's export string for
	 * the column, compared as Strings, so 10 sorts before 9.
	 */
	private class ColumnSorter extends MouseAdapter {
		private int sortCounter = 0;
		private int order = NONE_ORDER;
		private int sortCol = -1;
		private JTableHeader tableHeader;
		private int currentCol = -1;
		private Bundle imageBundle = Kn3Bundle.getBundle();
		private final Image ASC_IMG = imageBundle
				.getImage("GTABLE_ASC_ICON");
		private final Image DSC_IMG = imageBundle
				.getImage("GTABLE_DSC_ICON");
		private final Image NONE_IMG = imageBundle.getImage("BLANK_ICON");
		/**
		 * True when the next sort should take a fresh snapshot into originalData; each restore
		 * raises it again.
		 */
		private boolean updateNow = true;

		public ColumnSorter() {
			tableHeader = table.getTableHeader();
		}

		public void mouseClicked(MouseEvent ev) {
			if (tableHeader != null && tableHeader.isEnabled()) {
				TableColumnModel columnModel = table.getColumnModel();
				// getColumnIndexAtX gives a view index, or -1 for a point past the last column.
				int columnIndexToSort = columnModel.getColumnIndexAtX(ev
						.getX());
				doSort(columnIndexToSort);
			}

		}

		private int getCurrentSortOrder() {
			return order;
		}

		private int getCurrentSortColumnByIndex() {
			return sortCol;
		}

		private String getCurrentSortColumnByName() {
			return model.getColumnName(sortCol);
		}

		private void sortColumnData(int columnIndex, int order) {
			if (tableHeader != null && tableHeader.isEnabled()) {
				doSort(columnIndex, order);
			}

		}

		private void sortColumnData(int columnIndex) {
			if (tableHeader != null && tableHeader.isEnabled()) {
				doSort(columnIndex);
			}
		}

		private void sortColumnData(int columnIndex, ArrayList rows,
				boolean ascendingOrder) {
			ArrayList keys = createSortKeys(columnIndex, rows);
			Collections.sort(keys, new RowComparator(ascendingOrder));
			updateTableSortedData(keys);
		}

		private void doSort(int columnIndex, int order) {
			final TableColumnModel columnModel = table.getColumnModel();

			forceStopCellEditing();

			// The snapshot is taken only on the first sort since the last restore, so switching
			// columns still restores the order from before any sorting.
			if (updateNow) {
				originalData = getRowsData();
				updateNow = false;
			}

			// A failed stop ends the sort after the snapshot, leaving the rows as they were.
			if (!isValidated)
				return;

			ArrayList rows = getRowsData();
			if (order == ASCD_ORDER) {// asc

				isSorting = true;
				if (showSortIcon)
					showSortIcon(ASC_IMG, columnModel, this.tableHeader,
							columnIndex);
				sortColumnData(columnIndex, rows, true);
			} else if (order == DESC_ORDER) {
				isSorting = true;
				if (showSortIcon)
					showSortIcon(DSC_IMG, columnModel, this.tableHeader,
							columnIndex);
				sortColumnData(columnIndex, rows, false);
			} else if (order == NONE_ORDER) {
				// The blank icon is set regardless of showSortIcon, then the header value goes
				// back to the plain column name.
				showSortIcon(NONE_IMG, columnModel, this.tableHeader,
						columnIndex);
				TableColumn tcol = columnModel.getColumn(columnIndex);
				tcol.setHeaderValue(table.getColumnName(tcol.getModelIndex()));
				table.getTableHeader().repaint();
				updateTableSortedData(originalData);
				currentCol = -1;
				isSorting = false;
				updateNow = true;

			}
			// Recorded after updateTableSortedData, which resets order to NONE itself. The click
			// cycle's counter is not changed here, so a later header click continues from its own
			// count.
			sortCol = columnIndex;
			this.order = order;
		}

		private void doSort(int columnIndex) {

			final TableColumnModel columnModel = table.getColumnModel();
			forceStopCellEditing();

			if (updateNow) {
				originalData = getRowsData();
				updateNow = false;
			}

			if (!isValidated)
				return;

			// Three clicks on column 2: count 1 sorts ascending, 2 descending, 3 restores the
			// snapshot and returns the count to 0.
			sortCounter++;
			ArrayList rows = getRowsData();
			// A different column clears the icon of the previously sorted column and restarts the
			// count at 1.
			if (!isSameColumn(columnIndex)) {
				showSortIcon(NONE_IMG, columnModel, this.tableHeader,
						currentCol);
				sortCounter = 1;
			}

			if (sortCounter == 1) { // asc
				isSorting = true;
				if (showSortIcon)
					showSortIcon(ASC_IMG, columnModel, this.tableHeader,
							columnIndex);
				currentCol = columnIndex;
				sortColumnData(columnIndex, rows, true);
				order = ASCD_ORDER;
			}
			// isSorting stays raised from the ascending step.
			if (sortCounter == 2) {// desc
				if (showSortIcon)
					showSortIcon(DSC_IMG, columnModel, this.tableHeader,
							columnIndex);
				sortColumnData(columnIndex, rows, false);
				order = DESC_ORDER;
			}
			if (sortCounter == 3) {// back to origin
				TableColumn tcol = columnModel.getColumn(columnIndex);
				tcol.setHeaderValue(table.getColumnName(tcol.getModelIndex()));
				table.getTableHeader().repaint();
				sortCounter = 0;
				currentCol = -1;
				updateTableSortedData(originalData);
				isSorting = false;
				order = NONE_ORDER;
				updateNow = true;
			}
			sortCol = columnIndex;
		}

		/**
		 * The header value becomes a bean holding the name and the icon; an index outside the
		 * columns, such as -1 after a restore, is ignored.
		 */
		private void showSortIcon(Image icon, TableColumnModel columnModel,
				JTableHeader header, int index) {
			if (index >= 0 && index < getNumberOfColumns()) {
				String name = table.getColumnName(index);
				TableColumn tcol = columnModel.getColumn(index);
				GTextIconColumnHeaderBean bean = new GTextIconColumnHeaderBean();
				bean.setColumnName(name);
				bean.setColumnIcon(new ImageIcon(icon));
				tcol.setHeaderValue(bean);
				header.repaint();
			}
		}

		private boolean isSameColumn(int colNum) {
			// The first sort, while currentCol is -1, counts as the same column.
			if (colNum >= 0 && colNum < getNumberOfColumns())
				return this.currentCol == -1 || currentCol == colNum;

			return false;
		}

		private void addUpdatedRow(Row row) {
			// Goes back through addDataRow, so Model.addRow checks the row again.
			ArrayList data = row.getData();
			Object[] values = new Object[data.size()];
			for (int i = 0; i < data.size(); i++) {
				values[i] = data.get(i);
			}
			addDataRow(values);
		}

		/**
		 * Rows are removed and re-added through addDataRow, so Model.addRow checks each row again.
		 * The order is cleared first, so that a dynamic sort appends them as given instead of
		 * placing them by the old order; each caller sets the new order afterwards.
		 */
		private void updateTableSortedData(ArrayList data) {
			order = NONE_ORDER;
			removeRows();
			for (int i = 0; i < data.size(); i++) {
				addUpdatedRow((Row) data.get(i));
			}
			table.tableChanged(new TableModelEvent(table.getModel()));
			table.repaint();
		}

		private void removeRows() {
			// Removes from the bottom so the remaining indexes stay valid.
			for (int i = table.getRowCount() - 1; i >= 0; i--) {
				((DefaultTableModel) table.getModel()).removeRow(i);
			}

		}

		private ArrayList createSortKeys(int colNum, ArrayList rows) {
			// Keys and rows line up by position because both are read from the table in its
			// current order.
			ArrayList buffer = new ArrayList();
			ArrayList keys = getSortKeys(colNum);
			for (int i = 0; i < rows.size(); i++) {
				Row row = (Row) rows.get(i);
				row.setSortKey(((String) keys.get(i)));
				buffer.add(row);
			}
			return buffer;
		}

		private ArrayList getSortKeys(int colNum) {
			// exportValueAt clears the selection and applies attribute functions and conversions,
			// so the keys are formatted export values.
			ArrayList list = new ArrayList();
			int rowSize = getNumberOfRows();
			for (int i = 0; i < rowSize; i++) {
				list.add(exportValueAt(i, colNum));
			}

			return list;
		}
	}
}
