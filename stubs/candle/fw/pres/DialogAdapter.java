// Stand-in for the host client's dialog framework (candle.fw.pres): wraps a JDialog that holds a
// client pane and an OK/Cancel/Help button bar.
package candle.fw.pres;

import candle.fw.pres.dialogs.EditButtonPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

public class DialogAdapter implements EditAdapter
{
  protected JDialog dialog;
  protected Object appContext = null;

  private final JPanel clientPane = new JPanel(new BorderLayout());
  private final EditButtonPanel buttonPanel;
  private boolean ended = false;

  public DialogAdapter(Container parent, boolean modal, int buttonType, boolean unused)
  {
    Window owner = parent == null || parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
    dialog = new JDialog(owner, modal ? Dialog.ModalityType.APPLICATION_MODAL : Dialog.ModalityType.MODELESS);
    buttonPanel = new EditButtonPanel(buttonType, this);
    dialog.getContentPane().add(clientPane, BorderLayout.CENTER);
    dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent e)
      {
        Component focus = getInitialFocusComponent();
        if (focus != null)
          focus.requestFocusInWindow();
      }

      public void windowClosing(WindowEvent e)
      {
        editCancel(new EditEvent(DialogAdapter.this));
      }
    });
  }

  public DialogAdapter(int buttonType, boolean unused)
  {
    this(null, false, buttonType, unused);
  }

  public void editOK(EditEvent e)
  {
  }

  public void editCancel(EditEvent e)
  {
    end();
  }

  public void editHelp(EditEvent e)
  {
  }

  protected Component getInitialFocusComponent()
  {
    return null;
  }

  /** The edit adapter of the application context; the stand-in has none. */
  public Object getEditAdapter(Object context)
  {
    return null;
  }

  public Window getWindow()
  {
    return dialog;
  }

  public Object getComponent()
  {
    return dialog;
  }

  public JPanel getClientPane()
  {
    return clientPane;
  }

  public EditButtonPanel getButtonPanel()
  {
    return buttonPanel;
  }

  public void setTitle(String title)
  {
    dialog.setTitle(title);
  }

  public void setResizable(boolean resizable)
  {
    dialog.setResizable(resizable);
  }

  public void setVisible(boolean visible)
  {
    dialog.setVisible(visible);
  }

  public void setSuitableLocation(Point location, Object unused)
  {
    dialog.setLocation(location);
  }

  public void render()
  {
    dialog.validate();
  }

  /** Shows the window as it is sized; a modal dialog waits here until end(). */
  public void layout(boolean show)
  {
    if (show)
      dialog.setVisible(true);
  }

  /** Hides the window, which ends a modal wait, and releases the dialog once. */
  public void end()
  {
    if (ended)
      return;
    ended = true;
    dialog.setVisible(false);
    cleanup();
  }

  public void cleanup()
  {
  }

  public void close()
  {
    dialog.dispose();
  }

  public void dispose()
  {
    dialog.dispose();
  }
}
