// Stand-in for the host client's help system (candle.kjr.help): prints the topic asked for.
package candle.kjr.help;

public class HelpManager
{
  public static void loadTopic(String topic, Object window)
  {
    System.out.println("help topic: " + topic);
  }
}
