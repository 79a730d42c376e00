// Stand-in for the host client's resource bundles (candle.kjr.resource): wraps the plug-in's
// ResourceBundle class and answers its texts.
package candle.kjr.resource;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Bundle
{
  private final ResourceBundle resources;

  public Bundle(String id, String resourceBundleClassName, Locale locale)
  {
    resources = ResourceBundle.getBundle(resourceBundleClassName, locale);
  }

  /** The text under the key, or null for an unknown key. */
  public String getString(String key)
  {
    Object value = getObject(key);
    return value instanceof String ? (String) value : null;
  }

  Object getObject(String key)
  {
    try
    {
      return resources.getObject(key);
    }
    catch (MissingResourceException e)
    {
      return null;
    }
  }
}
