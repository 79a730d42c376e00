// Stand-in for the host client's resource manager (candle.kjr.resource): the locale and the loaded bundles.
package candle.kjr.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BundleManager
{
  private static final List<Bundle> bundles = new ArrayList<Bundle>();

  public static Locale getCurrentLocale()
  {
    return Locale.getDefault();
  }

  public static synchronized void addBundle(Bundle bundle)
  {
    bundles.add(bundle);
  }
}
