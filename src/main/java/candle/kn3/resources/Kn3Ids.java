package candle.kn3.resources;

/**
 * Identifiers shared by the KN3 classes.
 */
public interface Kn3Ids
{
    /**
     * Turns the trace of the classes that test it on.
     */
    boolean isTraceActive = true;
}
