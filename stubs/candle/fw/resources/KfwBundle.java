// Stand-in for the host client framework (candle.fw.resources): the host's own texts; the
// plug-in reads none of them.
package candle.fw.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;

import java.util.ListResourceBundle;

public class KfwBundle extends ListResourceBundle
{
  private static Bundle bundle = null;

  protected Object[][] getContents()
  {
    return new Object[0][];
  }

  public static synchronized Bundle getBundle()
  {
    if (bundle == null)
      bundle = new Bundle("kfw", KfwBundle.class.getName(), BundleManager.getCurrentLocale());
    return bundle;
  }
}
