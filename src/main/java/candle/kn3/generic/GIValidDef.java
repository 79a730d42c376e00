package candle.kn3.generic;

/**
 * A predefined validation rule of the GValidator library; it sets up the validator it is given.
 */
public interface GIValidDef
{
  public void setValidator(GValidator v);
}
