package candle.kn3.validation;

/**
 * A rule that acts on an object and returns what remains of it.
 */
public interface RuleAction
{
    public Object act(Object obj, int nodeLevel, RuleAction action);
}
