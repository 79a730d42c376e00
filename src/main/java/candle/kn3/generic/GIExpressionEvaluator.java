package candle.kn3.generic;

/**
 * A check of a component's value beyond its validation rule.
 */
public interface GIExpressionEvaluator {

  public boolean evaluateExpression(Object target);
}
