package candle.kn3.generic;

/**
 * A cell editor that validates the edited value.
 */
public interface GICellEditorValidator
{
	public GValidator getGValidator();

	public void setGValidator(GValidator inValidator);
}
