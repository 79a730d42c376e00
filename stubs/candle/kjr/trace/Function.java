// Stand-in for the host client's trace framework (candle.kjr.trace): one traced method call.
// Trace lines go to standard error only when the system property kn3.trace is set.
package candle.kjr.trace;

public class Function
{
  private final String name;

  Function(String name)
  {
    this.name = name;
  }

  public void exit()
  {
    print("exit");
  }

  public boolean exitFunction(boolean value)
  {
    exit();
    return value;
  }

  public int exitFunction(int value)
  {
    exit();
    return value;
  }

  public Object exitFunction(Object value)
  {
    exit();
    return value;
  }

  public void print(String text)
  {
    if (System.getProperty("kn3.trace") != null)
      System.err.println(name + ": " + text);
  }

  public boolean isTracing(classOf level)
  {
    return System.getProperty("kn3.trace") != null;
  }
}
