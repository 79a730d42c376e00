package candle.kn3;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/** Drives the plug-in's windows as a user does: finds them, types into them, presses buttons. */
public final class SwingDriver
{
  private SwingDriver()
  {
  }

  public static <T> T onEdt(Callable<T> call) throws Exception
  {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        result.set(call.call());
      }
      catch (Exception e)
      {
        failure.set(e);
      }
    });
    if (failure.get() != null)
      throw failure.get();
    return result.get();
  }

  public static void waitUntil(String what, BooleanSupplier condition) throws Exception
  {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean())
    {
      if (System.currentTimeMillis() > end)
        fail("timed out waiting for " + what);
      Thread.sleep(50);
    }
  }

  /** The showing dialog that holds a component matching the test. */
  public static JDialog waitForDialog(String what, Predicate<JDialog> test) throws Exception
  {
    AtomicReference<JDialog> found = new AtomicReference<JDialog>();
    waitUntil(what, () -> {
      for (Window window : Window.getWindows())
        if (window instanceof JDialog && window.isShowing() && test.test((JDialog) window))
          found.set((JDialog) window);
      return found.get() != null;
    });
    return found.get();
  }

  public static JDialog waitForDialogTitled(String title) throws Exception
  {
    return waitForDialog("dialog " + title, d -> title.equals(d.getTitle()));
  }

  /** Waits for a message box, returns its message and closes it. */
  public static String takeMessage() throws Exception
  {
    JDialog box = waitForDialog("message box", d -> find(d, JOptionPane.class, c -> true) != null);
    JOptionPane pane = find(box, JOptionPane.class, c -> true);
    String message = String.valueOf(pane.getMessage());
    onEdt(() -> {
      box.dispose();
      return null;
    });
    return message;
  }

  public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test)
  {
    for (Component child : root.getComponents())
    {
      if (type.isInstance(child) && test.test(type.cast(child)))
        return type.cast(child);
      if (child instanceof Container)
      {
        T found = find((Container) child, type, test);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  public static <T extends Component> T named(Container root, Class<T> type, String name)
  {
    T found = find(root, type, c -> name.equals(c.getName()));
    assertNotNull(found, "no " + name);
    return found;
  }

  public static AbstractButton button(Container root, String text)
  {
    AbstractButton found = find(root, AbstractButton.class, b -> text.equals(b.getText()));
    assertNotNull(found, "no button " + text);
    return found;
  }

  /** Presses the button later on the event thread, as a click does; it may open a modal box. */
  public static void press(AbstractButton button)
  {
    SwingUtilities.invokeLater(button::doClick);
  }

  /** Shows the widget in a window, as a dialog shows it (key strokes reach showing components only). */
  public static JFrame showInFrame(Component widget)
  {
    JFrame frame = new JFrame();
    frame.add(widget instanceof JTable ? new JScrollPane(widget) : widget);
    frame.setSize(400, 200);
    frame.setVisible(true);
    return frame;
  }

  /** Disposes the window that showInFrame showed, if one was shown. */
  public static void dispose(Window window) throws Exception
  {
    onEdt(() -> {
      if (window != null)
        window.dispose();
      return null;
    });
  }

  /** Clicks a cell and starts editing it, as a double click does. */
  public static Component edit(JTable jt, int row, int col)
  {
    jt.changeSelection(row, col, false, false);
    assertTrue(jt.editCellAt(row, col));
    return jt.getEditorComponent();
  }

  public static void pressEnter(Component field)
  {
    field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
        KeyEvent.VK_ENTER, '\n'));
  }
}
