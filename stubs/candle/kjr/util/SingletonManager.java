// Stand-in for the host client's utilities (candle.kjr.util): keeps the plug-in's singletons alive.
package candle.kjr.util;

import java.util.ArrayList;
import java.util.List;

public class SingletonManager
{
  private static final List<Object> singletons = new ArrayList<Object>();

  public static synchronized void add(Object singleton)
  {
    singletons.add(singleton);
  }
}
