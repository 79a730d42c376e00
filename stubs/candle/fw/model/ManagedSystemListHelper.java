// Stand-in for the host client's managed-system lists (candle.fw.model): the managed systems of the
// stand-in's data file, each with its affinity string.
package candle.fw.model;

import com.objectspace.jgl.Array;

public class ManagedSystemListHelper
{
  /** The list of all managed systems. */
  static final String ALL_SYSTEMS = "-16601";
  /** The property holding the Array of systems. */
  static final String SYSTEMS = "-1043";
  /** Per system: its name. */
  static final String NAME = "-1020";
  /** Per system: its affinity string. */
  static final String AFFINITY = "-1032";

  /**
   * A PropertySet whose "-1043" is an Array of PropertySet ("-1020" name, "-1032" affinity); the
   * systems of the data file for list "-16601", none for any other list.
   */
  public static PropertySet GetManagedSystemLists(String listId, Object unused)
  {
    Array systems = new Array();
    if (ALL_SYSTEMS.equals(listId))
    {
      HostData data = HostData.load();
      for (String name : data.systems())
      {
        PropertySet system = new PropertySet();
        system.putProperty(NAME, name);
        String affinity = data.system(name, "affinity");
        system.putProperty(AFFINITY, affinity == null ? "" : affinity);
        systems.add(system);
      }
    }
    PropertySet list = new PropertySet();
    list.putProperty(SYSTEMS, systems);
    return list;
  }
}
