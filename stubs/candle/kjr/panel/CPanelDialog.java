// Stand-in for the host client's panel framework (candle.kjr.panel): a dialog that shows panels.
package candle.kjr.panel;

public interface CPanelDialog
{
}
