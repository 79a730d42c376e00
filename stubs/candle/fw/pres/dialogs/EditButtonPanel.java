// Stand-in for the host client's dialog framework (candle.fw.pres.dialogs): the OK/Cancel/Help button bar.
package candle.fw.pres.dialogs;

import candle.fw.pres.EditAdapter;
import candle.fw.pres.EditEvent;

import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;

public class EditButtonPanel extends JPanel
{
  public static final int OK = 1;
  public static final int CANCEL = 2;
  public static final int HELP = 8;

  private final Map<Integer, JButton> buttons = new HashMap<Integer, JButton>();

  /** The buttons whose bits are set in buttonType; each press goes to the target. */
  public EditButtonPanel(int buttonType, final EditAdapter target)
  {
    super(new FlowLayout(FlowLayout.RIGHT));
    if ((buttonType & OK) != 0)
      addButton(OK, "OK").addActionListener(e -> target.editOK(new EditEvent(this)));
    if ((buttonType & CANCEL) != 0)
      addButton(CANCEL, "Cancel").addActionListener(e -> target.editCancel(new EditEvent(this)));
    if ((buttonType & HELP) != 0)
      addButton(HELP, "Help").addActionListener(e -> target.editHelp(new EditEvent(this)));
  }

  private JButton addButton(int id, String text)
  {
    JButton button = new JButton(text);
    buttons.put(id, button);
    add(button);
    return button;
  }

  public JButton getButton(int id)
  {
    return buttons.get(id);
  }

  public void setEnabled(int id, boolean enabled)
  {
    JButton button = buttons.get(id);
    if (button != null)
      button.setEnabled(enabled);
  }
}
