package candle.kn3.generic;

/**
 * A cell editor that converts the edited value by a rule.
 */
public interface GICellEditorValueConverter
{
	public void setEditorValueConverterRule(String tableRule);

	public String getEditorValueConverterRule();
}
