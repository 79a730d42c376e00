// Stand-in for the host client's data model (candle.fw.model): the descriptor of a column of a PBasedTable.
package candle.fw.model;

public class Attribute
{
  /** The property that holds the column name. */
  static final String NAME = "-16003";

  private final String name;

  Attribute(String name)
  {
    this.name = name;
  }

  /** "-16003" gives the column name; any other property is null. */
  public Object getProperty(String property)
  {
    return NAME.equals(property) ? name : null;
  }
}
