package candle.kn3.generic;

import javax.swing.Icon;

/**
 * The header value of a table column shown with a text and an icon, such as a sort arrow.
 */
public class GTextIconColumnHeaderBean
{
  private String columnName = null;
  private Icon columnIcon = null;

  public String getColumnName()
  {
    return columnName;
  }

  public void setColumnName(String columnName)
  {
    this.columnName = columnName;
  }

  public Icon getColumnIcon()
  {
    return columnIcon;
  }

  public void setColumnIcon(Icon columnIcon)
  {
    this.columnIcon = columnIcon;
  }

  public String toString()
  {
    return columnName;
  }
}
