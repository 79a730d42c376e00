package candle.kn3.validation;

/**
 * A step of a rule chain that turns its source into a filtered result.
 */
public interface RuleFilter
{
    public Object filter(Object obj);

    public void setSource(Object obj);
}
