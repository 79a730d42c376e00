// Stand-in for the host client's user management (candle.fw.model): the user signed on, with the
// permissions granted in the stand-in's data file.
package candle.fw.model;

import java.util.ArrayList;
import java.util.List;

public class UserManager
{
  /** The user of the data file (user.id, user.permissions); read afresh on every call. */
  public static User getCurrentUser()
  {
    HostData data = HostData.load();
    return new User(data.userId(), data.permissions());
  }

  public static class User
  {
    private final String userId;
    private final List<String> permissions;

    User(String userId, List<String> permissions)
    {
      this.userId = userId;
      this.permissions = new ArrayList<String>(permissions);
    }

    public String getUserId()
    {
      return userId;
    }

    /**
     * True if a granted path matches: the same number of '/'-separated segments, each equal, or
     * "*" in either path (matching one segment).
     */
    public boolean isPermitted(String path)
    {
      if (path == null)
      {
        return false;
      }
      for (String granted : permissions)
      {
        if (matches(granted, path))
        {
          return true;
        }
      }
      return false;
    }

    private static boolean matches(String granted, String path)
    {
      String[] a = granted.split("/", -1);
      String[] b = path.split("/", -1);
      if (a.length != b.length)
      {
        return false;
      }
      for (int i = 0; i < a.length; i++)
      {
        if (!a[i].equals(b[i]) && !a[i].equals("*") && !b[i].equals("*"))
        {
          return false;
        }
      }
      return true;
    }
  }
}
