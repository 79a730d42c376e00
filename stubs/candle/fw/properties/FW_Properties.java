// Stand-in for the host client framework (candle.fw.properties): property ids; the plug-in uses none.
package candle.fw.properties;

public interface FW_Properties
{
}
