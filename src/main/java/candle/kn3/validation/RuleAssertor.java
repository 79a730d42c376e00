package candle.kn3.validation;

/**
 * Decides whether an object qualifies for the rules of a RuleSet.
 */
public interface RuleAssertor
{
    public boolean isTrue(Object obj);
}
