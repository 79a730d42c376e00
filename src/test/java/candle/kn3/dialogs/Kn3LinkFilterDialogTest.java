/*
 * Tests the IP address filter prompt by constructing Kn3LinkFilterDialog on a separate thread, as
 * the host does, and then typing, pressing OK or Cancel, or sending Enter. Once the prompt closes,
 * getNormalizedParm1 holds the entered address in stored form, or "-" after Cancel or a refused
 * address. The three prompt types are told apart by their bundle title, which title(type) picks.
 */
package candle.kn3.dialogs;

import static candle.kn3.SwingDriver.*;
import static org.junit.jupiter.api.Assertions.*;

import candle.kn3.resources.Kn3Bundle;

import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class Kn3LinkFilterDialogTest
{
  /** Opens the prompt as the host does; the constructor returns when the prompt closes. */
  private static Thread open(int type, String address, int addressType)
  {
    // The constructor does not return while the prompt is open, so running it here leaves the test
    // thread free to drive the prompt.
    Thread host = new Thread(() -> new Kn3LinkFilterDialog(type, address, addressType));
    host.start();
    return host;
  }

  private static void type(JDialog prompt, String address) throws Exception
  {
    onEdt(() -> {
      named(prompt, JTextField.class, "tf1").setText(address);
      return null;
    });
  }

  /** The prompt has closed and the host's call has returned. */
  private static void closed(Thread host) throws Exception
  {
    host.join(10000);
    assertFalse(host.isAlive());
  }

  private static String title(int type)
  {
    // Types 0, 1 and 2 index the IFS, ITS and IKE titles, in that order.
    return Kn3Bundle.getBundle().getString(new String[] { "KN3IFSLinkFilterDialog", "KN3ITSLinkFilterDialog", "KN3IKELinkFilterDialog" }[type]);
  }

  @Test
  void eachPromptShowsItsTitleAndTheAddressCompressed() throws Exception
  {
    String[][] cases = { { "0", "0", "0.0.0.0" }, { "1", "", "::" }, { "2", "fe80:0:0:0:0:0:0:1", "fe80::1" } };
    for (String[] c : cases)
    {
      int type = Integer.parseInt(c[0]);
      Thread host = open(type, c[1], type == 1 ? 1 : 0);
      JDialog prompt = waitForDialogTitled(title(type));
      assertEquals(c[2], named(prompt, JTextField.class, "tf1").getText());
      press(button(prompt, "Cancel"));
      closed(host);
      assertEquals("-", Kn3LinkFilterDialog.getNormalizedParm1());
    }
  }

  @Test
  void okStoresTheEnteredAddressNormalized() throws Exception
  {
    Thread host = open(0, "", 0);
    JDialog prompt = waitForDialogTitled(title(0));
    type(prompt, "10.1.2.3");
    press(button(prompt, "OK"));
    closed(host);
    assertEquals("010.001.002.003", Kn3LinkFilterDialog.getNormalizedParm1());
  }

  @Test
  void enterInTheAddressFieldActsAsOk() throws Exception
  {
    Thread host = open(2, "", 0);
    JDialog prompt = waitForDialogTitled(title(2));
    onEdt(() -> {
      JTextField field = named(prompt, JTextField.class, "tf1");
      field.setText("127.0.0.1");
      // A KEY_RELEASED event for Enter is sent, and the prompt is expected to close on it with the
      // address stored as after OK.
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
      return null;
    });
    closed(host);
    assertEquals("127.000.000.001", Kn3LinkFilterDialog.getNormalizedParm1());
  }

  @Test
  void anAddressThatDoesNotResolveIsRefusedAndThePromptStays() throws Exception
  {
    Thread host = open(1, "", 0);
    JDialog prompt = waitForDialogTitled(title(1));
    type(prompt, "1:2:3");
    press(button(prompt, "OK"));
    assertEquals(Kn3Bundle.getBundle().getString("KN3LinkFilterErrIPAddr"), takeMessage());
    // After the error box is closed, the prompt is still showing, so the user can correct the
    // address.
    assertTrue(onEdt(prompt::isShowing));
    press(button(prompt, "Cancel"));
    closed(host);
    assertEquals("-", Kn3LinkFilterDialog.getNormalizedParm1());
  }
}
