// Stand-in for the host client's utilities (candle.kjr.util): an agent's affinity string, whose
// characters 32 and 33 carry the agent version.
package candle.kjr.util;

public class Affinity
{
  private final String affinity;

  /** Throws for a missing affinity or one shorter than 34 characters. */
  public Affinity(String affinity) throws Exception
  {
    if (affinity == null || affinity.length() < 34)
    {
      throw new Exception("Not an affinity (34 characters or more): " + affinity);
    }
    this.affinity = affinity;
  }

  /** The versions part; here the affinity string itself. */
  public Object versions()
  {
    return affinity;
  }
}
