package candle.kn3.generic;

/**
 * A GComponent whose value is checked by its validation rule and then by an expression evaluator.
 * The evaluator sets the message shown when it fails; a null message means it has already told
 * the user.
 */
public class GIPComponent extends GComponent {

  protected GIExpressionEvaluator giExpression = null;
  private String validationMsg = null;
  private boolean expressionFailed = false;

  public GIPComponent() {
    super();
  }

  public void setGIExpression(GIExpressionEvaluator e) {
    this.giExpression = e;
  }

  public void setValidationMsg(String msg) {
    this.validationMsg = msg;
  }

  public boolean validate() {
    validationMsg = null;
    expressionFailed = false;
    if (!super.validate()) {
      return false;
    }
    if (giExpression != null && !giExpression.evaluateExpression(this)) {
      expressionFailed = true;
      return false;
    }
    return true;
  }

  public String validationMsg() {
    if (expressionFailed) {
      return validationMsg;
    }
    return super.validationMsg();
  }
}
