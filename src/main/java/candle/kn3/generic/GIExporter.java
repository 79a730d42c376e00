package candle.kn3.generic;

/**
 * Gives the value a component exports, for components whose value the dialog itself knows best.
 */
public interface GIExporter {

  public String getStringValue(GComponent gc);
}
