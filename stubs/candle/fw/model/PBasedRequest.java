// Stand-in for the host client's request API (candle.fw.model): a report request, answered page by
// page by the agent stand-in in RequestFactory.
package candle.fw.model;

public class PBasedRequest
{
  /** Rows per page. */
  static final int PAGE_SIZE = 100;

  private final String name;
  private final PropertySet constraints = new PropertySet();
  private int page = 1;
  private PBasedTable answer;
  private PBasedTable result;
  private boolean dataForward;

  PBasedRequest(String name)
  {
    this.name = name;
  }

  /** Adds the query's parameters (name to String value); a later value replaces an earlier one. */
  public void addConstraints(PropertySet properties)
  {
    for (String key : properties.names())
    {
      constraints.putProperty(key, properties.getProperty(key));
    }
  }

  /**
   * Runs the query on page 1 (or when it has not run yet); on a later page it takes that page of
   * the answer already received.
   */
  public void execute() throws Exception
  {
    if (page == 1 || answer == null)
    {
      answer = RequestFactory.answer(name, constraints);
    }
    PBasedTable pageTable = new PBasedTable(answer.columnNames());
    int first = (page - 1) * PAGE_SIZE;
    int end = Math.min(first + PAGE_SIZE, answer.getRowCount());
    for (int i = first; i < end; i++)
    {
      pageTable.addRow(answer.getRow(i));
    }
    result = pageTable;
    dataForward = answer.getRowCount() > page * PAGE_SIZE;
  }

  /** The PBasedTable of the current page; null before execute. */
  public Object getResult()
  {
    return result;
  }

  /** True while pages after the current one remain. */
  public boolean hasDataForward()
  {
    return dataForward;
  }

  /** Chooses the page (1-based) the next execute gives. */
  public void setCursorToPage(int page)
  {
    if (page < 1)
    {
      throw new IllegalArgumentException("page " + page + " (pages start at 1)");
    }
    this.page = page;
  }
}
