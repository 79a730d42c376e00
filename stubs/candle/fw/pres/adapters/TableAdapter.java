// Stand-in for the host client's presentation framework (candle.fw.pres.adapters): a table view;
// the stand-in's views hold no model.
package candle.fw.pres.adapters;

import candle.fw.pres.PresentationAdapter;

public class TableAdapter extends PresentationAdapter
{
  public Object getModel()
  {
    return null;
  }
}
