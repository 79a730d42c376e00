/*
 * Exercises the G field wrappers on real Swing widgets: GTable with text, field and combo cell
 * editors, GTextCellRenderer, GComponent over a combo box and GComboBox with display strings and
 * values. Each test shows its widget in a frame through shown, which close disposes afterwards.
 * The work is done on the event thread through onEdt, and the editors are driven by key events,
 * which reach showing components only.
 */
package candle.kn3.generic;

import static candle.kn3.SwingDriver.dispose;
import static candle.kn3.SwingDriver.edit;
import static candle.kn3.SwingDriver.onEdt;
import static candle.kn3.SwingDriver.pressEnter;
import static candle.kn3.SwingDriver.showInFrame;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.KeyEvent;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Combo boxes, plain fields and table cell editors as a dialog binds them to its Swing widgets. */
class GFieldTest
{
  /**
   * The frame of the current test, set by shown and disposed after each test.
   */
  private JFrame frame;

  /** Shows the widget in a window, as a dialog shows it. */
  private <T extends Component> T shown(T widget)
  {
    frame = showInFrame(widget);
    return widget;
  }

  @AfterEach
  void close() throws Exception
  {
    dispose(frame);
  }

  /**
   * Builds a GTable over jt with the given column names and appends each row in order; a row value
   * may itself be a widget such as a JTextField, which the table keeps as the cell value.
   */
  private static GTable table(JTable jt, String[] names, Object[]... rows)
  {
    GTable table = new GTable();
    table.setComponent(jt);
    table.setColumnNames(names);
    for (Object[] row : rows)
      table.addDataRow(row);
    return table;
  }

  /** A protocol list as a dialog fills it: display strings and values. */
  private static GComboBox protocols(JComboBox<Object> jcb)
  {
    GComboBox cb = new GComboBox();
    cb.setComponent(jcb);
    cb.setCompType();
    // Each item pairs the display string shown in the list with the value exported for it, so UDP
    // is found by u and exports as u.
    cb.setListItems(new Object[][] {{"TCP", "t"}, {"UDP", "u"}});
    return cb;
  }

  @Test
  void aTextCellEditedAfterAFieldCellTakesWhatWasTyped() throws Exception
  {
    JTable jt = onEdt(() -> shown(new JTable()));
    onEdt(() -> {
      JTextField port = new JTextField("1024");
      GTable table = table(jt, new String[] {"HOST", "PORT"}, new Object[] {"alpha", port});
      ((JTextField) edit(jt, 0, 1)).setText("2048");
      // Enter commits the port edit into the JTextField held by the cell; the host cell is then
      // opened with its own text editor, which must take beta and not the port field's text.
      pressEnter(jt.getEditorComponent());
      ((JTextField) edit(jt, 0, 0)).setText("beta");
      // The table repaints the row while the cell is open, as after the click that selected it.
      jt.paintImmediately(jt.getBounds());
      pressEnter(jt.getEditorComponent());
      // The host takes the typed text while the port cell still holds the same field object, now
      // with 2048 as its text.
      assertEquals("beta", table.getValueAt(0, 0));
      assertSame(port, table.getValueAt(0, 1));
      assertEquals("2048", port.getText());
      return null;
    });
  }

  @Test
  void emptyCellsOfATextAndAComboColumnShowAndOpenForEditing() throws Exception
  {
    JTable jt = onEdt(() -> shown(new JTable()));
    onEdt(() -> {
      GTextCellEditor notes = new GTextCellEditor();
      // With setShowAsGUI the cells are expected to render as the editor's widget: a JTextField
      // for the text column and a JComboBox for the combo column.
      notes.setShowAsGUI(true);
      GTable table = new GTable();
      table.setComponent(jt);
      table.setColumnNames(new String[] {"NOTE", "PROTO"});
      table.setColumnCellEditor("NOTE", notes);
      GComboBoxCellEditor protocols = new GComboBoxCellEditor(new Object[] {"", "TCP", "UDP"});
      protocols.setShowAsGUI(true);
      table.setColumnCellEditor("PROTO", protocols);
      // A row of nulls is expected to render and open as empty text and as the empty first combo
      // item.
      table.addDataRow(new Object[] {null, null});
      assertEquals("", ((JTextField) jt.prepareRenderer(jt.getCellRenderer(0, 0), 0, 0)).getText());
      assertEquals("", ((JComboBox<?>) jt.prepareRenderer(jt.getCellRenderer(0, 1), 0, 1)).getSelectedItem());
      JTextField field = (JTextField) edit(jt, 0, 0);
      assertEquals("", field.getText());
      field.setText("spare");
      // The editor value reflects the typed text before editing stops, and stopping writes it to
      // the model.
      assertEquals("spare", jt.getCellEditor().getCellEditorValue());
      assertTrue(jt.getCellEditor().stopCellEditing());
      assertEquals("spare", jt.getValueAt(0, 0));
      assertEquals("", ((JComboBox<?>) edit(jt, 0, 1)).getSelectedItem());
      jt.getCellEditor().cancelCellEditing();
      return null;
    });
  }

  @Test
  void anEditableComboColumnGrowsByACopyOfItsList() throws Exception
  {
    JTable jt = onEdt(() -> shown(new JTable()));
    onEdt(() -> {
      GComboBoxCellEditor protocols = new GComboBoxCellEditor(new Object[] {"TCP", "UDP"});
      protocols.setEditable(true);
      protocols.setEditable(true);
      GTable table = new GTable();
      table.setComponent(jt);
      table.setColumnNames(new String[] {"HOST", "PROTO"});
      table.setColumnCellEditor("PROTO", protocols);
      // The combo column's cell holds its own JComboBox with the same two items.
      table.addDataRow(new Object[] {"alpha", new JComboBox<Object>(new Object[] {"TCP", "UDP"})});
      ((JTextField) edit(jt, 0, 0)).setText("beta");
      pressEnter(jt.getEditorComponent());
      ((JComboBox<?>) edit(jt, 0, 1)).setSelectedItem("UDP");
      // Stopping the combo edit in the last row adds a second row whose combo is a copy of the
      // two-item list with its first item TCP selected, not the UDP chosen above.
      jt.getCellEditor().stopCellEditing();
      assertEquals(2, table.getNumberOfRows());
      JComboBox<?> added = (JComboBox<?>) table.getValueAt(1, 1);
      assertEquals(2, added.getItemCount());
      assertEquals("TCP", added.getSelectedItem());
      return null;
    });
  }

  @Test
  void numbersAndDatesAreShownAsText() throws Exception
  {
    JTable jt = onEdt(() -> shown(new JTable(new DefaultTableModel(new Object[][] {{"alpha", 1024}},
        new Object[] {"HOST", "PORT"}))));
    onEdt(() -> {
      // The renderer shows a non-string value such as the Integer 1024 as its text in a
      // JTextField.
      jt.setDefaultRenderer(Object.class, new GTextCellRenderer());
      assertEquals("1024", ((JTextField) jt.prepareRenderer(jt.getCellRenderer(0, 1), 0, 1)).getText());
      assertEquals("alpha", ((JTextField) jt.prepareRenderer(jt.getCellRenderer(0, 0), 0, 0)).getText());
      return null;
    });
  }

  @Test
  void aComboFieldWithNothingSelectedExportsAndValidatesEmpty() throws Exception
  {
    JComboBox<Object> jcb = onEdt(() -> shown(new JComboBox<Object>(new Object[] {"TCP", "UDP"})));
    onEdt(() -> {
      GComponent field = new GComponent();
      field.setComponent(jcb);
      field.setCompType();
      // A length rule of one to three characters, yet an empty selection is expected to pass it
      // below.
      field.setValidationRule("L[1,3];");
      // The template replaces %% with the selected item, so UDP exports as -p UDP.
      field.setSelectedValue("-p %%");
      assertEquals("-p UDP", exportWith(jcb, field, 1));
      // Index -1 clears the selection: the export is empty rather than the bare template, getText
      // is null and validate still accepts.
      assertEquals("", exportWith(jcb, field, -1));
      assertNull(field.getText());
      assertTrue(field.validate());
      return null;
    });
  }

  /**
   * Selects by index, -1 meaning none, and returns what the field exports for that selection.
   */
  private static String exportWith(JComboBox<Object> jcb, GComponent field, int index)
  {
    jcb.setSelectedIndex(index);
    return field.export();
  }

  @Test
  void aNewDefaultIsWhatDisablingSelects() throws Exception
  {
    JComboBox<Object> jcb = onEdt(() -> shown(new JComboBox<Object>()));
    onEdt(() -> {
      GComboBox cb = protocols(jcb);
      // ANY with value a becomes the default; disabling then selects it over the chosen UDP, and
      // the deselected template exports its value as -p a.
      cb.setAsDefaultValue("ANY", "a");
      cb.setSelectedItem(cb.findItemByDisplayString("UDP"));
      cb.setDeselectedValue("-p %%");
      cb.disable();
      assertEquals("ANY", cb.getSelectedItem().getDisplayString());
      assertEquals("-p a", cb.export());
      return null;
    });
  }

  @Test
  void anEditableListPassesOverTypedEntriesAndExportsAClearedOne() throws Exception
  {
    JComboBox<Object> jcb = onEdt(() -> shown(new JComboBox<Object>()));
    onEdt(() -> {
      GComboBox cb = protocols(jcb);
      // With editing allowed, Enter in the editor adds SCTP as the third item after TCP and UDP,
      // while findItemByValue still finds the loaded UDP by u and finds nothing for s.
      cb.allowEditing(true);
      JTextField typed = (JTextField) jcb.getEditor().getEditorComponent();
      typed.setText("SCTP");
      pressEnter(typed);
      assertEquals("SCTP", jcb.getItemAt(2).toString());
      assertEquals("UDP", cb.findItemByValue("u").getDisplayString());
      assertNull(cb.findItemByValue("s"));

      // Clearing the field with backspace while the list is open leaves nothing selected.
      jcb.showPopup();
      typed.setText("");
      typed.dispatchEvent(new KeyEvent(typed, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
          KeyEvent.VK_BACK_SPACE, '\b'));
      // The backspace release on the emptied editor, sent with the list open, leaves the selection
      // index at -1 and the export empty.
      assertEquals(-1, jcb.getSelectedIndex());
      assertEquals("", cb.export());
      return null;
    });
  }
}
