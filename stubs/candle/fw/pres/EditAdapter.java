// Stand-in for the host client's dialog framework (candle.fw.pres): receives the OK, Cancel and Help presses.
package candle.fw.pres;

public interface EditAdapter
{
  void editOK(EditEvent e);

  void editCancel(EditEvent e);

  void editHelp(EditEvent e);
}
