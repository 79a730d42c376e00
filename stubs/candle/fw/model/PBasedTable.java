// Stand-in for the host client's request API (candle.fw.model): the table a report request answers.
package candle.fw.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

public class PBasedTable
{
  private final ArrayList<String> columns = new ArrayList<String>();
  private final ArrayList<Row> rows = new ArrayList<Row>();

  /** An empty table with these column names (for the stand-in itself). */
  PBasedTable(List<String> columnNames)
  {
    columns.addAll(columnNames);
  }

  /** A copy of the columns and rows of the other table; rows added later go to this copy only. */
  public PBasedTable(PBasedTable other)
  {
    columns.addAll(other.columns);
    for (Row row : other.rows)
    {
      rows.add(new Row(row));
    }
  }

  public int getRowCount()
  {
    return rows.size();
  }

  public int getColumnCount()
  {
    return columns.size();
  }

  /** The Attribute describing the column. */
  public Object getColumn(int col)
  {
    return new Attribute(columns.get(col));
  }

  /** The row's value under the column's name. */
  public Object getCell(int row, int col)
  {
    return rows.get(row).getProperty(columns.get(col));
  }

  public Row getRow(int row)
  {
    return rows.get(row);
  }

  public void addRow(Row row)
  {
    rows.add(row);
  }

  /** Column names in order (for the stand-in itself). */
  List<String> columnNames()
  {
    return new ArrayList<String>(columns);
  }

  /** A row of a table, or a selected row the host hands to an action: column name to value, in order. */
  public static class Row
  {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

    public Row()
    {
    }

    Row(Row other)
    {
      values.putAll(other.values);
    }

    /** Sets the value of a column; a new name goes after the ones already there. */
    public void putProperty(String name, Object value)
    {
      values.put(name, value);
    }

    /** The column names, in order. */
    public Enumeration<String> propertyNames()
    {
      return Collections.enumeration(new ArrayList<String>(values.keySet()));
    }

    /** The value of the column, or null for a name not in the row. */
    public Object getProperty(String name)
    {
      return values.get(name);
    }
  }
}
