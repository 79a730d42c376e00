/*
 * Checks that buildActionTabs puts the given panel first as Options with a General tab after it,
 * and gives only General when the panel is null.
 */
package candle.kn3.util;

import static org.junit.jupiter.api.Assertions.*;

import candle.kjr.panel.CPanel;

import javax.swing.JTabbedPane;
import org.junit.jupiter.api.Test;

class UtilTest
{
  @Test
  void actionPropertyTabsAreOptionsThenGeneral()
  {
    CPanel options = new CPanel(new Object[][] {});
    // getComponent of the result is the tab pane itself.
    JTabbedPane tabs = (JTabbedPane) Util.buildActionTabs(options).getComponent();
    assertEquals(2, tabs.getTabCount());
    assertEquals("Options", tabs.getTitleAt(0));
    assertSame(options, tabs.getComponentAt(0));
    assertEquals("General", tabs.getTitleAt(1));

    tabs = (JTabbedPane) Util.buildActionTabs(null).getComponent();
    assertEquals(1, tabs.getTabCount());
    assertEquals("General", tabs.getTitleAt(0));
  }
}
