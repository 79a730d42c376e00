// Stand-in for the host client's resource bundles (candle.kjr.resource): wraps the plug-in's
// ResourceBundle class and answers its texts and panel views.
package candle.kjr.resource;

import candle.kjr.panel.CPanel;

import java.awt.Image;
import java.awt.image.BufferedImage;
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

  /** The panel built from the view definition (an Object[][]) under the key. */
  public CPanel getPanel(String key, boolean unused)
  {
    Object view = getObject(key);
    if (!(view instanceof Object[][]))
      throw new IllegalArgumentException("no panel view " + key);
    return new CPanel((Object[][]) view);
  }

  /** A blank placeholder: the stand-in has no art. */
  public Image getImage(String key)
  {
    return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
  }

  private Object getObject(String key)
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
