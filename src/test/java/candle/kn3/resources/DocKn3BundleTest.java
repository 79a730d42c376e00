/*
 * Checks that a sample key of each table group gives the same label through the standard
 * ResourceBundle lookup and through DocKn3Bundle.getBundle, and that the key is enumerated. A
 * missing key throws in the first and gives null in the second.
 */
package candle.kn3.resources;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

class DocKn3BundleTest
{
  // One key from each table group of the bundle.
  private static final String[][] LABELS = {
    { "TABLE.KN3AGS.OBJECT", "KN3 Agent Status" },
    { "TABLE.KN3FSE.OBJECT", "FTP Sessions" },
    { "TABLE.KN3GTC.OBJECT", "KN3 TCP Counter Statistics" },
    { "TABLE.KN3IFE.OBJECT", "KN3 Interface Status" },
    { "TABLE.KN3IFR.OBJECT", "KN3 Interface Read Queue" },
    { "TABLE.KN3ITI.OBJECT", "IKE Tunnels" },
    { "TABLE.KN3TAS.OBJECT", "TCPIP Address Space" },
    { "KN3VIO.DEVICE.ENUM.1", "DASD" },
  };

  @Test
  void hostLoadsLabelsOfEveryTable()
  {
    ResourceBundle labels = ResourceBundle.getBundle("candle.kn3.resources.DocKn3Bundle");
    // Copied into a list so contains can be asked once per label.
    List<String> keys = Collections.list(labels.getKeys());
    for (String[] label : LABELS)
    {
      assertEquals(label[1], labels.getString(label[0]));
      assertEquals(label[1], DocKn3Bundle.getBundle().getString(label[0]));
      // The key doubles as the failure message.
      assertTrue(keys.contains(label[0]), label[0]);
    }
    assertThrows(MissingResourceException.class, () -> labels.getString("KN3VIO.DEVICE.ENUM.0"));
    assertNull(DocKn3Bundle.getBundle().getString("KN3VIO.DEVICE.ENUM.0"));
  }
}
