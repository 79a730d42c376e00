// Stand-in for the host's and agent's own data (candle.fw.model): reads the stand-in's data file,
// at the path in the system property kn3.host, else stubs/host.properties in the working directory.
package candle.fw.model;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

final class HostData
{
  static final String PATH_PROPERTY = "kn3.host";
  static final String DEFAULT_PATH = "stubs/host.properties";

  private final Properties data;

  private HostData(Properties data)
  {
    this.data = data;
  }

  /** Reads the data file afresh, so a changed file or a changed kn3.host is seen on the next use. */
  static HostData load()
  {
    String path = System.getProperty(PATH_PROPERTY, DEFAULT_PATH);
    Properties data = new Properties();
    try (InputStream in = new FileInputStream(path))
    {
      data.load(in);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("Cannot read the host stand-in's data file " + path
          + " (set the system property " + PATH_PROPERTY + ")", e);
    }
    return new HostData(data);
  }

  String userId()
  {
    return data.getProperty("user.id", "").trim();
  }

  List<String> permissions()
  {
    return list("user.permissions");
  }

  /** The managed-system names, in the order of the file. */
  List<String> systems()
  {
    return list("systems");
  }

  /**
   * The value of system.NAME.key for the managed system whose name equals the given one, trimmed
   * and ignoring case; null if there is no such system or key.
   */
  String system(String name, String key)
  {
    String known = systemName(name);
    if (known == null)
    {
      return null;
    }
    String value = data.getProperty("system." + known + "." + key);
    return value == null ? null : value.trim();
  }

  /** The name of the managed system as the file writes it, or null if the file has none like it. */
  String systemName(String name)
  {
    if (name == null)
    {
      return null;
    }
    for (String known : systems())
    {
      if (known.equalsIgnoreCase(name.trim()))
      {
        return known;
      }
    }
    return null;
  }

  private List<String> list(String key)
  {
    List<String> items = new ArrayList<String>();
    for (String item : data.getProperty(key, "").split(","))
    {
      if (item.trim().length() != 0)
      {
        items.add(item.trim());
      }
    }
    return items;
  }
}
