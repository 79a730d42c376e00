package candle.kn3.util;

import static org.junit.jupiter.api.Assertions.*;

import candle.fw.Accessor;
import candle.fw.model.PBased;
import candle.kjr.util.Typed;
import com.objectspace.jgl.Pair;
import org.junit.jupiter.api.Test;

class FormatIPAccessorTest
{
  /** An IP attribute value as the host passes it. */
  static PBased ipValue(String address)
  {
    class IPValue implements PBased, Typed
    {
      public Object getType() { return "-1027"; }
      public Object getProperty(String name) { return name.equals("-15040") ? new Pair(address, null) : null; }
    }
    return new IPValue();
  }

  private final Accessor accessor = FormatIPAccessor.make();

  @Test
  void showsAddressesCompressed()
  {
    assertEquals("fe80::1", accessor.getDisplayValue(ipValue("x"), "", ipValue("fe80:0:0:0:0:0:0:1")));
    assertEquals("10.1.2.3", accessor.getDisplayValue(ipValue("x"), "", ipValue("10.1.2.3")));
    assertEquals(" ", accessor.getDisplayValue(ipValue("x"), "", ipValue("0")));
    // A value that is not an IP attribute is shown as it is.
    assertEquals("TCP", accessor.getDisplayValue(ipValue("x"), "", "TCP"));
  }

  @Test
  void storesEnteredTextNormalized()
  {
    PBased value = ipValue("0");
    assertEquals("010.001.002.003", accessor.toInternalValue(value, "", value, "10.1.2.3"));
    assertEquals("fe80:0000:0000:0000:0000:0000:0000:0001", accessor.toInternalValue(value, "", value, "fe80::1"));
    // The compressed loopback that the display shows is stored in the same form as the full one.
    assertEquals("0000:0000:0000:0000:0000:0000:0000:0001", accessor.toInternalValue(value, "", value, "::1"));
    assertEquals("0", accessor.toInternalValue(value, "", value, " "));
  }
}
