package candle.kn3.generic;

/**
 * Puts an imported value into a component.
 */
public interface GIImporter {

  public void importObject(GComponent gc, Object value);
}
