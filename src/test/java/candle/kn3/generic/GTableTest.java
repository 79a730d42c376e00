/*
 * Exercises GTable as a dialog uses it: bound to a JTable shown in a frame, built by connections
 * with a hex rule on column 0 and a combo column, and driven by header clicks, cell edits and
 * Enter. It checks sort cycles, editing in a sorted table, validation of the open editor and of
 * loaded rows, row and column rules, a text round trip and selection export. Work runs on the
 * event thread through onEdt, except that one Enter is posted with invokeLater so the test thread
 * is free to take the message that Enter raises.
 */
package candle.kn3.generic;

import static candle.kn3.SwingDriver.dispose;
import static candle.kn3.SwingDriver.edit;
import static candle.kn3.SwingDriver.onEdt;
import static candle.kn3.SwingDriver.pressEnter;
import static candle.kn3.SwingDriver.showInFrame;
import static candle.kn3.SwingDriver.takeMessage;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.resources.Kn3Bundle;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The table field as a caller sets it up: a GTable bound to the caller's JTable. */
class GTableTest
{
  /**
   * Column 0 holds one to eight hexadecimal digits; c0 scopes both the length and the character
   * rule to that column.
   */
  private static final String HEX_RULE = "c0:L[1,8];V[A-Fa-f0-9];";

  private JFrame frame;

  /** The caller's JTable, shown in a window as a dialog shows it (key strokes reach showing components only). */
  private JTable shown()
  {
    JTable jt = new JTable();
    frame = showInFrame(jt);
    return jt;
  }

  @AfterEach
  void close() throws Exception
  {
    dispose(frame);
  }

  /** A connection table as a dialog builds one: named columns, a combo column, a rule on column 0. */
  private static GTable connections(JTable jt, Object[]... rows)
  {
    GTable table = new GTable();
    table.setComponent(jt);
    table.setColumnNames(new String[] {"CONN", "PROTO"});
    table.setColumnCellEditor("PROTO", new GComboBoxCellEditor(new Object[] {"TCP", "UDP"}));
    table.setValidationRule(HEX_RULE);
    table.setAllowColumnSort(true);
    for (Object[] row : rows)
      table.addDataRow(row);
    return table;
  }

  /** A click on the column's header, where a user clicks. */
  private static void clickHeader(JTable jt, int col)
  {
    JTableHeader header = jt.getTableHeader();
    Rectangle r = header.getHeaderRect(col);
    header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
        r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
  }

  /** Starts editing a text cell and types the value into its editor. */
  private static void type(JTable jt, int row, int col, String text)
  {
    edit(jt, row, col);
    ((JTextField) jt.getEditorComponent()).setText(text);
  }

  /**
   * Reads the column in the table's current order, the order the sort assertions compare.
   */
  private static List<Object> column(GTable table, int col)
  {
    return table.getColumnDataAsArrayList(col);
  }

  @Test
  void takesRowsSortsEditsAndExportsTheSelection() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000c", "TCP"},
        new Object[] {"0000000a", "TCP"}, new Object[] {"0000000b", "UDP"}));
    onEdt(() -> {
      clickHeader(jt, 0);
      // One click sorts column 0 ascending, so 0000000c moves from first to last.
      assertEquals(Arrays.asList("0000000a", "0000000b", "0000000c"), column(table, 0));

      ((JComboBox<?>) edit(jt, 0, 1)).setSelectedItem("UDP");
      // Opening the next cell keeps the combo choice UDP on row 0, as the export below shows; row
      // 2, 0000000c after sorting, takes 0000000f.
      type(jt, 2, 0, "0000000f");
      pressEnter(jt.getEditorComponent());
      assertEquals(Arrays.asList("0000000f", "TCP"), table.getRowDataAsArrayList(2));

      jt.setRowSelectionInterval(0, 0);
      jt.addRowSelectionInterval(2, 2);
      // Each selected row exports as r and its index, then name:value pairs with a space after
      // each value and a comma between columns, and one more space after the row.
      assertEquals("r0:CONN:0000000a ,PROTO:UDP  r2:CONN:0000000f ,PROTO:TCP  ", table.exportSelection());

      table.setSelectionType(GTable.COLUMN_SELECTION);
      assertEquals(GTable.COLUMN_SELECTION, table.getSelectionType());
      jt.setColumnSelectionInterval(1, 1);
      // Column selection exports the column name, a colon and every row's value in current order,
      // comma-separated and ending with a space.
      assertEquals("PROTO:UDP,UDP,TCP ", table.exportSelection());
      return null;
    });
  }

  @Test
  void aComboEditOfTheLastRowInASortedTableIsKeptAndAddsARow() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000c", "TCP"},
        new Object[] {"0000000a", "UDP"}, new Object[] {"", ""}));
    onEdt(() -> {
      // Ascending puts the empty id last, so row 2 is the blank row when its combo is set to UDP.
      clickHeader(jt, 0);
      ((JComboBox<?>) edit(jt, 2, 1)).setSelectedItem("UDP");
      clickHeader(jt, 0);
      clickHeader(jt, 0);
      // The edit refreshes the order that the third click restores: the sorted rows, edit kept, one row added.
      assertEquals(Arrays.asList("UDP", "TCP", "UDP", ""), column(table, 1));
      ((JComboBox<?>) edit(jt, 3, 1)).setSelectedItem("UDP");
      // Editing the combo of the new last row adds one more, giving five rows.
      assertEquals(5, table.getNumberOfRows());
      return null;
    });
  }

  @Test
  void badValueIsRefusedWithItsMessage() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000a", "TCP"},
        new Object[] {"123456789", "UDP"}));
    onEdt(() -> {
      type(jt, 0, 0, "0000FG");
      return null;
    });
    // Posted rather than run and waited for, so this thread can take the refusal message while the
    // event thread shows it.
    SwingUtilities.invokeLater(() -> pressEnter(jt.getEditorComponent()));
    String badChar = MessageFormat.format(Kn3Bundle.getBundle().getString("KN3V002E"), "G");
    // The message names G, the first character outside the hex set in 0000FG.
    assertEquals(badChar, takeMessage());
    onEdt(() -> {
      // The editor stays open on the cell and the value is not taken; the dialog's check refuses too.
      assertEquals(Arrays.asList(true, 0, 0), Arrays.asList(jt.isEditing(), jt.getEditingRow(), jt.getEditingColumn()));
      assertEquals("0000000a", table.getValueAt(0, 0));
      assertFalse(table.validate());
      assertEquals(badChar, table.validationMsg());

      // Once the open edit is put right, the check goes on to the rows that were loaded.
      ((JTextField) jt.getEditorComponent()).setText("0000000d");
      pressEnter(jt.getEditorComponent());
      assertEquals("0000000d", table.getValueAt(0, 0));
      assertFalse(table.validate());
      // Loaded row 1, 123456789, has nine digits, one over the eight allowed, so the length
      // message follows with an empty first argument and 8.
      assertEquals(MessageFormat.format(Kn3Bundle.getBundle().getString("KN3V001E"), "", "8"), table.validationMsg());
      return null;
    });
  }

  /** A table with a rule on row 0 only. */
  private static GTable ruledOnRow0(JTable jt, Object[]... rows)
  {
    GTable table = new GTable();
    table.setComponent(jt);
    table.setColumnNames(new String[] {"CONN", "PROTO"});
    // r0 limits the length rule to row 0: abc fails it at three characters, while zzzz in row 1 is
    // not checked.
    table.setValidationRule("r0:L[1,2];");
    for (Object[] row : rows)
      table.addDataRow(row);
    return table;
  }

  @Test
  void aRowRuleChecksItsOwnRow() throws Exception
  {
    JTable jt = onEdt(this::shown);
    onEdt(() -> {
      GTable table = ruledOnRow0(jt, new Object[] {"abc", "x"}, new Object[] {"zz", "y"});
      assertFalse(table.validate());
      assertEquals(MessageFormat.format(Kn3Bundle.getBundle().getString("KN3V001E"), "", "2"), table.validationMsg());
      assertTrue(ruledOnRow0(jt, new Object[] {"ab", "x"}, new Object[] {"zzzz", "y"}).validate());
      return null;
    });
  }

  @Test
  void aConversionRuleOnAnotherColumnLeavesTheRuleCheckRunning() throws Exception
  {
    JTable jt = onEdt(this::shown);
    onEdt(() -> {
      GTable table = connections(jt, new Object[] {"0000000a", "TCP"}, new Object[] {"0000000g", "UDP"});
      // The conversion is set on column 1 only, and the column 0 check still reports the g of
      // 0000000g.
      table.setConversionRule("c1:TW;");
      assertFalse(table.validate());
      assertEquals(MessageFormat.format(Kn3Bundle.getBundle().getString("KN3V002E"), "g"), table.validationMsg());
      return null;
    });
  }

  @Test
  void headerClicksSortAscendingThenDescendingThenRestore() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000c", "TCP"}, new Object[] {"", "UDP"},
        new Object[] {"0000000a", "TCP"}, new Object[] {"0000000b", "UDP"}));
    onEdt(() -> {
      clickHeader(jt, 0);
      // The empty id sorts after the others in ascending order and first in descending order.
      assertEquals(Arrays.asList("0000000a", "0000000b", "0000000c", ""), column(table, 0));
      assertEquals(Arrays.asList("TCP", "UDP", "TCP", "UDP"), column(table, 1));
      clickHeader(jt, 0);
      assertEquals(Arrays.asList("", "0000000c", "0000000b", "0000000a"), column(table, 0));
      // Another column starts again at ascending; its third click restores the order as loaded.
      clickHeader(jt, 1);
      // Ascending on PROTO keeps the loaded order among equal values: the TCP rows c and a, then
      // the UDP rows blank and b.
      assertEquals(Arrays.asList("0000000c", "0000000a", "", "0000000b"), column(table, 0));
      clickHeader(jt, 1);
      // Descending puts the UDP rows blank and b first, again in loaded order, then c and a.
      assertEquals(Arrays.asList("", "0000000b", "0000000c", "0000000a"), column(table, 0));
      clickHeader(jt, 1);
      assertEquals(Arrays.asList("0000000c", "", "0000000a", "0000000b"), column(table, 0));
      return null;
    });
  }

  @Test
  void aDynamicSortSortsDescendingAndPlacesANewRow() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000c", "TCP"},
        new Object[] {"0000000a", "UDP"}, new Object[] {"0000000d", "TCP"}));
    onEdt(() -> {
      // Dynamic sort on column 0; two clicks make it descending, and a row added afterwards lands
      // in its sorted place, not at the end.
      table.setDynamicColumnSort(0, GTable.ASCD_ORDER, true);
      clickHeader(jt, 0);
      clickHeader(jt, 0);
      assertEquals(Arrays.asList("0000000d", "0000000c", "0000000a"), column(table, 0));
      table.addDataRow(new Object[] {"0000000b", "UDP"});
      assertEquals(Arrays.asList("0000000d", "0000000c", "0000000b", "0000000a"), column(table, 0));
      return null;
    });
  }

  @Test
  void sortingTurnedOnTwiceIsTurnedOffAtOnce() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000c", "TCP"},
        new Object[] {"0000000a", "UDP"}, new Object[] {"0000000b", "TCP"}));
    onEdt(() -> {
      // Sorting is switched on again with the extra flag; a single setAllowColumnSort(false) is
      // expected to turn it off, and after the header click the column reads in loaded order c, a,
      // b instead of descending.
      table.setAllowColumnSort(true, true);
      table.sortColumnData(0, GTable.DESC_ORDER);
      assertEquals(Arrays.asList("0000000c", "0000000b", "0000000a"), column(table, 0));
      table.setAllowColumnSort(false);
      clickHeader(jt, 0);
      assertEquals(Arrays.asList("0000000c", "0000000a", "0000000b"), column(table, 0));
      return null;
    });
  }

  @Test
  void getTextFillsAnEmptyTableThroughSetText() throws Exception
  {
    JTable jt = onEdt(this::shown);
    onEdt(() -> {
      // getText of a table holding & and < is given to setText on an empty table with the same
      // column names, which must rebuild the same rows and values.
      GTable from = connections(new JTable(), new Object[] {"R&D", "TCP"}, new Object[] {"a<b", "UDP"});
      GTable table = new GTable();
      table.setComponent(jt);
      table.setColumnNames(new String[] {"CONN", "PROTO"});
      table.setText(from.getText());
      assertEquals(Arrays.asList("R&D", "a<b"), column(table, 0));
      assertEquals(Arrays.asList("TCP", "UDP"), column(table, 1));
      return null;
    });
  }

  @Test
  void selectedRowsKeepTheirFormatAndSelectedColumnsTheirNames() throws Exception
  {
    JTable jt = onEdt(this::shown);
    GTable table = onEdt(() -> connections(jt, new Object[] {"0000000a", "tcp"},
        new Object[] {"0000000b", "udp"}));
    onEdt(() -> {
      // The setting applies to row 1 only: its exported values come out upper case, 0000000B and
      // UDP, while row 0 keeps tcp.
      table.setSelectedValue("r1:^U");
      jt.setRowSelectionInterval(0, 1);
      assertEquals("r0:CONN:0000000a ,PROTO:tcp  r1:CONN:0000000B ,PROTO:UDP  ", table.exportSelection());

      table.setSelectionType(GTable.COLUMN_SELECTION);
      jt.setColumnSelectionInterval(1, 1);
      // As a list, the column export is one list per selected column holding its name, then each
      // value with a trailing space, row 1 still upper case.
      assertEquals(Arrays.asList(Arrays.asList("PROTO", "tcp ", "UDP ")), table.exportSelectionAsArrayList());
      return null;
    });
  }
}
