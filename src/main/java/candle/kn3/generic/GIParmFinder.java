package candle.kn3.generic;

/**
 * Resolves the parameters of a query: system values (S), dialog variables (D), panel exports (P)
 * and component exports.
 */
public interface GIParmFinder {

  public String getParm(String parmName, String qualifier);

  public String[] splitParm(String value, int length);
}
