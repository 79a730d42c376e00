// Stand-in for the host client's trace framework (candle.kjr.trace): a trace unit per class.
package candle.kjr.trace;

public class Unit
{
  private final String name;

  public Unit(String unitName, String pkg, String revision)
  {
    name = pkg + "." + unitName;
  }

  public Function entry(entryOf kind, String methodName)
  {
    Function f = new Function(name + "." + methodName);
    f.print("entry");
    return f;
  }
}
