// Stand-in for the host client framework (candle.fw.model): an object with named properties.
package candle.fw.model;

public interface PBased
{
  Object getProperty(String name);
}
