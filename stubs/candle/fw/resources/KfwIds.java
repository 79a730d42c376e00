// Stand-in for the host client framework (candle.fw.resources): resource ids; the plug-in uses none.
package candle.fw.resources;

public interface KfwIds
{
}
