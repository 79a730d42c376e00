// Stand-in for the host client's model (candle.fw.model): the model behind a table view; the
// stand-in's table views hold none, so it has no properties.
package candle.fw.model;

public class PBasedModel
{
  public Object getProperty(String name)
  {
    return null;
  }
}
