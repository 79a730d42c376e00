package candle.kn3.validation;

/**
 * Finds the parts of a target that match a pattern, one after another.
 */
public interface PatternFinder
{
    public void setTarget(Object obj);

    public boolean find();

    public int start();

    public int end();

    public Object group();

    public int getOpType();
}
