/*
 * Wraps one Swing component together with the string settings that decide how it is initialised,
 * how it reacts to a user's permission level, how its value is persisted and how it is exported as
 * formatted text. A caller sets the component and usually calls setCompType() so that the type
 * code matches it. It then sets initText or initState and calls initialize(); later,
 * applyPermission(level) shows or hides, enables or disables, and locks or unlocks the component.
 * export() reads the value through an exporter or from the widget, runs the conversion rule where
 * it applies, and formats the result with patternFill, splitPattern and processFunc. validate()
 * and readObject() follow the same data path in the other direction through the validator and
 * importer.
 */
package candle.kn3.generic;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;
import candle.kn3.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.ItemSelectable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

/**
* GComponent is a container for GUI components.
*/
public class GComponent {

  public final static String copyright =
  "\nLicensed Materials - Property of Example Corp.\n" +
  "5698-A35\n" +
  "\u00A9 Copyright Example Corp. 2009 All Rights Reserved\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Example Corp.\n";

  // GENERIC TRACING
  static Unit unit = null;
  static {
    // Shared by every instance; export(), applyPermission() and validate() each open a Function
    // from it and leave through exitFunction or exit.
    unit = new Unit(
      "GComponent",
      "candle.kn3.generic",
      "$Revision: 1.1 $");
  }

  // Generic components
  public static final short COMP_NULL        = -1;
  /**
   * setCompType() assigns 0 to 13 by instanceof checks; COMP_TYPES (14) is one past the last code,
   * and COMP_NULL stays when nothing has been classified.
   */
  public static final short COMP_PANEL       =  0;
  public static final short COMP_SCROLLPANE  =  1;
  public static final short COMP_TABBEDPANE  =  2;
  public static final short COMP_SPLITPANE   =  3;
  public static final short COMP_LABEL       =  4;
  public static final short COMP_BUTTON      =  5;
  public static final short COMP_TEXTFIELD   =  6;
  public static final short COMP_TEXTAREA    =  7;
  public static final short COMP_RADIOBUTTON =  8;
  public static final short COMP_CHECKBOX    =  9;
  public static final short COMP_COMBOBOX    = 10;
  public static final short COMP_LIST        = 11;
  public static final short COMP_TREE        = 12;
  public static final short COMP_TABLE       = 13;
  public static final short COMP_TYPES       = 14;

  // Generic actions
  public static final short ACT_ENABLE  = 5;
  /**
   * These action codes, with ACT_ENABLE, are only interpreted by changeState; their numbers
   * overlap the COMP_ codes but the two sets are never compared with each other.
   */
  public static final short ACT_DISABLE = 6;
  public static final short ACT_SHOW    = 7;
  public static final short ACT_HIDE    = 8;

  // Generic permission levels
  public static final short PERMISSION_IGNOR  =  0;
  /**
   * A level field set to PERMISSION_IGNOR (0) makes applyPermission skip that check; otherwise a
   * user level below the field's value hides, disables or locks the component.
   */
  public static final short PERMISSION_LOW    =  1;
  public static final short PERMISSION_MEDIUM =  5;
  public static final short PERMISSION_HIGH   = 10;

  // Generic text processing
  public final static char parmMarker   = '%';
  /**
   * forceMarker and funcMarker are the same character: at the start of a whole pattern it forces
   * output even for empty text, and at the start of the separator section it introduces a
   * one-letter function code.
   */
  public final static char forceMarker  = '^';
  public final static char funcMarker   = '^';

  /**
   * Most methods test this for null and then do nothing; cleanup() sets it back to null.
   */
  protected Component component = null;
  protected GPanel    gPanel    = null;

  /**
   * Must agree with component, because setText, getText and getPersistValue cast the component on
   * COMP_LABEL and COMP_COMBOBOX rather than on instanceof.
   */
  protected int    compType     = COMP_NULL;
  protected String compName     = null;
  protected String initText     = null;
  /**
   * Letter flags read with indexOf by the isInit* methods, case-sensitive; for example "SD" means
   * start selected and disabled.
   */
  protected String initState    = null;

  protected GComponent parent         = null;
  /**
   * Pattern used by export() for the enabled or selected case; null and "" differ, since for text
   * fields and combo boxes null exports the raw value and "" exports nothing.
   */
  protected String     selectedValue  = null;
  protected String     deselectedValue = null;

  // Security control
  protected short         visibleLevel          = PERMISSION_IGNOR;
  /**
   * By default visibility is left alone, enabling starts at level 1 and unlocking at level 5.
   */
  protected short         enableLevel           = PERMISSION_LOW;
  protected short           unlockLevel         = PERMISSION_MEDIUM;


  protected GValidator      validator           = null;

  // Generic listeners
  protected boolean focusAction  = false;
  /**
   * selectAction gates addEventListener and focusAction gates addFocusListener; editAction is only
   * stored and returned here.
   */
  protected boolean selectAction = false;
  protected boolean editAction = false;

  /**
   * When set, the exporter supplies the value that export() formats, and the importer takes over
   * readObject(), in place of reading or writing the widget directly.
   */
  protected GIExporter exporter    = null;
  protected GIImporter importer    = null;

  /**
   * When false, export() returns "" without reading the component.
   */
  protected boolean export=true;

  protected boolean persist=false;
  /**
   * Passed with the text to GDialogUtils.convertText; export() applies it only to text components,
   * and validate() applies it before checking.
   */
  protected String conversionRule = ""; //$NON-NLS-1$


  /**
  * Default constructor
  */
  public GComponent() {}


  public String getCompName() {
    return compName;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }

  public GPanel getGPanel() {
    return gPanel;
  }

  public void setGPanel(GPanel gPanel) {
    this.gPanel = gPanel;
  }

  public Component getComponent() {
    return component;
  }

  public void setComponent(Component component) {
    this.component = component;
  }

  public int getCompType() {
    return compType;
  }

  public void setCompType(int compType) {
    this.compType = compType;
  }

  /**
  * Determine and store the type of GUI component.
  */
  public void setCompType() {
    // When there is no component or no listed class matches, compType keeps its previous value
    // instead of being reset to COMP_NULL.
    if(component != null) {
      if(component instanceof JPanel)            { compType = COMP_PANEL;      }
      else if(component instanceof JScrollPane)  { compType = COMP_SCROLLPANE; }
      else if(component instanceof JTabbedPane)  { compType = COMP_TABBEDPANE; }
      else if(component instanceof JSplitPane)   { compType = COMP_SPLITPANE;  }
      else if(component instanceof JLabel)       { compType = COMP_LABEL;      }
      else if(component instanceof JButton)      { compType = COMP_BUTTON;     }
      else if(component instanceof JTextField)   { compType = COMP_TEXTFIELD;  }
      else if(component instanceof JTextArea)    { compType = COMP_TEXTAREA;   }
      else if(component instanceof JRadioButton) { compType = COMP_RADIOBUTTON;}
      else if(component instanceof JCheckBox)    { compType = COMP_CHECKBOX;   }
      else if(component instanceof JComboBox)    { compType = COMP_COMBOBOX;   }
      else if(component instanceof JList)        { compType = COMP_LIST;       }
      else if(component instanceof JTree)        { compType = COMP_TREE;       }
      else if(component instanceof JTable)       { compType = COMP_TABLE;      }
    }
  }

  public String getDeselectedValue() {
    return deselectedValue;
  }
  public void setDeselectedValue(String deselectedValue) {
    this.deselectedValue = deselectedValue;
  }

  public boolean isEditAction() {
    return editAction;
  }
  public void setEditAction(boolean editAction) {
    this.editAction = editAction;
  }

  public short getEnableLevel() {
    return enableLevel;
  }
  public void setEnableLevel(short enableLevel) {
    this.enableLevel = enableLevel;
  }

  public short getUnlockLevel() {
    return unlockLevel;
  }
  public void setUnlockLevel(short unlockLevel) {
    this.unlockLevel = unlockLevel;
  }

  public boolean isExport() {
    return export;
  }
  public void setExport(boolean export) {
    this.export = export;
  }

  /**
  * Processes the text based on the associated pattern.
  * <br>Syntax:
  * <ul><li>[^]prefix%[^Func]sep%suffix</ul>
  * @return A String of formatted textual data.
  */
  public String export() {
    // Every return below goes through exitFunction so the trace entry opened here is always
    // closed.
    Function function = null;
    function = unit.entry(entryOf.Public, "export()"); //$NON-NLS-1$

    String text = ""; //$NON-NLS-1$

    if(!isExport()) {
      return (String)function.exitFunction(text);
    }
    if(function.isTracing(classOf.Detail)) {
      function.print("Exporting component: " + getCompName());
    }

    if(component instanceof JTextComponent) {
      if(function.isTracing(classOf.Detail)) {
        function.print("Text component pattern: " + getSelectedValue());
      }
      //----
      String rawValue = "";
      if(exporter != null) {
        // Both branches pass the raw value through convertText, which the other component kinds in
        // this method do not do.
        rawValue = convertText(exporter.getStringValue(this));
      } else {
        rawValue = convertText(getText());
      }
      //----
      if(!this.isEnabled()) {
        // A disabled text component is exported only through the deselected pattern; with that
        // pattern null or empty, text stays "".
        String deselectedPattern = this.getDeselectedValue();
        if((deselectedPattern != null) &&
           (deselectedPattern.length() != 0)) {
          text = patternFill(rawValue, deselectedPattern);
        }
      } else {
        // Check if there is a select parameter
        // If not, export the value itself
        if(this.getSelectedValue() == null) {
          // Example: raw value "abc" and pattern "-x=%%" split into prefix "-x=", empty separator
          // and empty suffix, so "-x=abc" is exported.
          text = rawValue;
        } else if(this.getSelectedValue().length() != 0) {
          text = patternFill(rawValue, this.getSelectedValue());
        }
      }
    } else if(component instanceof AbstractButton) {
      // With an exporter, the pattern is chosen by selection state and filled regardless of
      // enabled state; without one, a disabled button exports nothing and an enabled one exports
      // its selected or deselected value literally, for example "--verbose".
      if(exporter != null) {
        String pat = isSelected()?
                     this.getSelectedValue():
                     this.getDeselectedValue();
        text = patternFill(exporter.getStringValue(this), pat);
      } else {
        if(isEnabled()) {
          text = isSelected()?
                 this.getSelectedValue():
                 this.getDeselectedValue();
        }
      }
    } else if(component instanceof JLabel) {
      String label = "";
      // Without an exporter, the label's own text is read only when a non-empty pattern exists;
      // otherwise patternFill gets "" and, with no force marker, produces "".
      String pattern = this.getSelectedValue();
      if(exporter != null) {
        label = exporter.getStringValue(this);
      } else {
        if((pattern != null)
           && (pattern.length() != 0)) {
          label = ((JLabel)component).getText();
        }
      }
      text = patternFill(label, this.getSelectedValue());
    } else if(component instanceof JComboBox) {
      if(function.isTracing(classOf.Detail)) {
        function.print("Combobox component pattern: " + getSelectedValue());
      }
      // Same rules as the text branch, but the selected item is used as-is or via toString(), with
      // no conversion rule applied.
      Object val;
      String rawValue = "";
      if(exporter != null) {
        rawValue = exporter.getStringValue(this);
      } else {
        val = ((JComboBox)component).getSelectedItem();
        if(val instanceof String) {
          rawValue = (String)val;
        } else if(val != null) {
          rawValue = val.toString();
        }
      }

      if(!this.isEnabled()) {
        String deselectedPattern = this.getDeselectedValue();
        if((deselectedPattern != null)
           && (deselectedPattern.length() != 0)) {
          text = patternFill(rawValue, deselectedPattern);
        }
      } else {
        // Check if there is a select parameter
        // If not, export the value itself
        if(this.getSelectedValue() == null) {
          text = rawValue;
        } else if(this.getSelectedValue().length() != 0) {
          // We have a select parameter
          text = patternFill(rawValue, this.getSelectedValue());
        }
      }
    } else {
      // Any other component, such as a panel, exports its selected pattern literally when enabled,
      // or fills it with the exporter's value.
      if(exporter != null) {
        text = patternFill(exporter.getStringValue(this),
                           this.getSelectedValue());
      } else {
        if(this.isEnabled()) {
          text = this.getSelectedValue();
        }
      }
    }
    // getSelectedValue or getDeselectedValue may yield null, and it is mapped to "" here.
    if(text == null) {
      text = "";
    }
    return (String)function.exitFunction(text);
  }

  /**
   * Buttons persist "true" or "false", combo boxes persist their selected index as a string such
   * as "2", and all other types persist getText(), which may be null.
   */
  public String getPersistValue() {
    if (component instanceof AbstractButton) {
      return (((AbstractButton)component).isSelected() + "");
    } else if (this.compType==COMP_COMBOBOX) {
      return (((JComboBox)component).getSelectedIndex() + "");
    } else {
      return getText();
    }
  }
  /**
   * Inverse of getPersistValue: any value other than a case-insensitive "true" deselects a button,
   * and for combo boxes a non-numeric value makes Integer.parseInt throw NumberFormatException.
   */
  public void setPersistValue(String value) {
    if (component instanceof AbstractButton) {
      if ("true".equalsIgnoreCase(value)) {
        ((AbstractButton)component).setSelected(true);
      } else {
        ((AbstractButton)component).setSelected(false);
      }
    } else if (this.compType==COMP_COMBOBOX) {
      ((JComboBox)component).setSelectedIndex(Integer.parseInt(value));
    } else {
      setText(value);
    }
  }


  /**
   * Example: text "ab" with pattern "^[%^U,%]" has its force flag set, splits into prefix "[",
   * separator "^U," and suffix "]", takes function "U", and yields "[AB]". Without the force
   * marker, empty text yields "". The separator left after the function code is not used for a
   * single value.
   */
  public static String patternFill(String text, String pat) {
    String out = "";
    int force = 0;
    if(pat != null && pat.length()>0 && pat.charAt(0)==forceMarker) {
      force = 1;
      pat = pat.substring(1);
    }
    // Split pattern
    String[] split = splitPattern(pat);
    String    sep = split[2];
    int applyFunc = 0;
    String func = "";
    // Needs at least two characters so that a lone "^" is not read as a function; "^^" here gives
    // function code "^", which processFunc leaves without effect.
    if((sep.length() >= 2) &&
       (sep.charAt(0) == funcMarker)) {
      applyFunc = 1;
      // Get function and new separator
      func = sep.substring(1,2);
      sep  = sep.substring(2);
    }
    if((force == 1) || ((text != null) && (text.length() != 0))) {
      if((text != null) && (applyFunc == 1)) {
        text = processFunc(text, func);
      }
      // Piece-wise build the string
      out += split[0];
      out += text;
      out += split[1];
    }
    return out;
  }


  /**
   * Example: list ["a", "", "b"] with pattern "(%^X;%)" gives prefix "(", function "X", separator
   * ";" and suffix ")"; the empty element is skipped, buf becomes "a;b;" and then "a;b", and the
   * result is "(a;b)".
   */
  public static String patternFill(ArrayList al, String pat) {
    String out = "";
    int force = 0;
    if(pat != null && pat.length()>0 && pat.charAt(0)==forceMarker) {
      force = 1;
      pat = pat.substring(1);
    }
    // Split pattern
    String[] split = splitPattern(pat);
    String pre  = split[0];
    String post = split[1];
    String sep  = split[2];
    int applyFunc = 0;
    String func = "";
    if((sep.length() >= 2) &&
       (sep.charAt(0) == funcMarker)) {
      // Get function and new separator
      if(sep.charAt(1) != funcMarker) {
        applyFunc = 1;
        func = sep.substring(1,2);
        sep  = sep.substring(2);
      } else {
        sep = sep.substring(1);
      }
    }
    // Build stuff.
    String buf = "";
    boolean hit = false;
    for(Iterator it = al.iterator(); it.hasNext(); ) {
      String data = it.next().toString();
      if((data != null) && (data.length() != 0)) {
        if(applyFunc == 1) {
          data = processFunc(data, func);
        }
        buf += data;
        buf += sep;
        hit = true;
      }
    }
    // Each kept element was followed by exactly one separator, so removing sep.length() characters
    // drops only the last one.
    if(hit) {
      // Trim trailing separator
      buf = buf.substring(0, buf.length() - sep.length());
    }
    if((force == 1) || (buf.length() != 0)) {
      out += pre;
      out += buf;
      out += post;
    }
    return out;
  }


  /**
   * Returns {prefix, suffix, separator} in that order, taken from the first and last '%'. With
   * zero or one marker the whole pattern becomes the prefix, so "a%b" gives {"a%b", "", ""}. Extra
   * markers in between stay in the separator, so "a%b%c%d" gives {"a", "d", "b%c"}.
   */
  public static String[] splitPattern(String pat) {
    int first=0,last=0;
    String prefix="", suffix="", sep="";

    if( (pat == null) || (pat.length() == 0) ) {
    } else {
      first = pat.indexOf(parmMarker);
      last  = pat.lastIndexOf(parmMarker);
      if(first != last) {
        prefix = pat.substring(0, first);
          sep  = pat.substring(first+1, last);
        suffix = pat.substring(last + 1);
      } else {
        prefix = pat;
      }
    }
    String[] split = new String[3];
    split[0] = prefix;
    split[1] = suffix;
    split[2] = sep;
    return(split);
  }



  /**
  * Specific processing instructions
  */
  public static String processFunc(String text, String func) {
    String out = text;
    try {
      if(func.startsWith("U")) { //$NON-NLS-1$
        // MAKE IT UPPERCASE
        out = text.toUpperCase();
      } else if(func.startsWith("X")) { //$NON-NLS-1$
        // ESCAPE XML-STYLE
        out = escapeXML(text);
      } else if(func.startsWith("B")) { //$NON-NLS-1$
        // MAKE IT BASE64 ENCODED
        out = Util.utf8Base64(text);
      }
    } catch(Exception ex) {
      ex.printStackTrace();
    }
    return out;
  }


  public static String escapeXML(String text) {
    String str = text;
    // Ampersands are replaced first so that the entities produced by the later replacements are
    // not escaped a second time.
    str = str.replaceAll("&",  "&amp;");  //$NON-NLS-1$ //$NON-NLS-2$
    str = str.replaceAll("'",  "&apos;"); //$NON-NLS-1$ //$NON-NLS-2$
    str = str.replaceAll("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$
    str = str.replaceAll("<",  "&lt;");   //$NON-NLS-1$ //$NON-NLS-2$
    return str;
  }


  /**
  * Generic data path interface
  */
  public void readObject(Object val) {
    // Without an importer only String values reach the widget through setText; other objects are
    // ignored.
    if(importer != null) {
      importer.importObject(this, val);
    } else if(val instanceof String) {
      setText((String)val);
    }
  }


  public boolean isFocusAction() {
    return focusAction;
  }

  public void setFocusAction(boolean focusAction) {
    this.focusAction = focusAction;
  }

  public GComponent getParent() {
    return parent;
  }

  public void setParent(GComponent parent) {
    this.parent = parent;
  }

  public boolean isSelectAction() {
    return selectAction;
  }

  public void setSelectAction(boolean selectAction) {
    this.selectAction = selectAction;
  }

  public String getSelectedValue() {
    return selectedValue;
  }

  public void setSelectedValue(String selectedValue) {
    this.selectedValue = selectedValue;
  }

  public GValidator getValidator() {
    return validator;
  }

  public void setValidator(GValidator validator) {
    this.validator = validator;
  }

  public void setValidationRule(String rule) {
    // A null rule leaves any existing validator in place rather than clearing it.
    if(rule != null) {
      this.setValidator(new GValidator(rule));
    }
  }

  public short getVisibleLevel() {
    return visibleLevel;
  }
  public void setVisibleLevel(short visibleLevel) {
    this.visibleLevel = visibleLevel;
  }


  protected String getInitState() {
    return this.initState;
  }

  public boolean isInitSelected() {
    // The isInit* methods all read initState; enabled and visible default to true and selected and
    // locked to false when their letter is absent.
    if((initState != null) &&
       (initState.indexOf("S") != -1)) {
      return true;
    }
    return false;
  }

  public boolean isInitEnabled() {
    // Default is enabled
    if((initState != null) &&
       (initState.indexOf("D") != -1)) {
      return false;
    }
    return true;
  }

  public boolean isInitVisible() {
    if((initState != null) &&
       (initState.indexOf("I") != -1)) {
      return false;
    }
    return true;
  }

  public boolean isInitLocked() {
    if((initState != null) &&
       (initState.indexOf("L") != -1)) {
      return true;
    }
    return false;
  }

  public void setInitState(String state) {
    this.initState = state;
  }

  public String getInitText() {
    return this.initText;
  }

  public void setInitText(String text) {
    this.initText = text;
  }

  public GIImporter getImporter() {
    return importer;
  }
  public void setImporter(GIImporter importer) {
    this.importer = importer;
  }


  public GIExporter getExporter() {
    return exporter;
  }
  public void setExporter(GIExporter exporter) {
    this.exporter = exporter;
  }


  /* *** ACTIONS *** */

  private void changeState(Component comp, int state) {
    // Recurses only into JPanel, JSplitPane and JTabbedPane children, so the leaves change and the
    // container's own flag does not; a JScrollPane is treated as a leaf, so its own flag is set.
    if(comp == null) {
      return;
    }
    // Recursively change state of all components in the group
    if((comp instanceof JPanel) ||
       (comp instanceof JSplitPane) ||
       (comp instanceof JTabbedPane)) {
      Container cont = (Container)comp;
      for(int i = 0; i < cont.getComponentCount(); i++) {
        changeState(cont.getComponent(i), state);
      }
    } else {
      switch(state) {
        case ACT_ENABLE:
          comp.setEnabled(true);
          break;
        case ACT_DISABLE:
          comp.setEnabled(false);
          break;
        case ACT_SHOW:
          comp.setVisible(true);
          break;
        case ACT_HIDE:
          comp.setVisible(false);
          break;
        default: // ignore request..
          break;
      }
    }
  }


  public void enable() {
    changeState(component, ACT_ENABLE);
  }
  public void disable() {
    changeState(component, ACT_DISABLE);
  }
  public boolean isEnabled() {
    // Reads only the wrapped component's own flag, which changeState leaves unchanged for
    // containers.
    boolean enabled = false;
    if(component != null) {
      enabled = component.isEnabled();
    }
    return enabled;
  }


  public boolean isVisible() {
    boolean visible = false;
    if(component != null) {
      visible = component.isVisible();
    }
    return visible;
  }
  public void show() {
    changeState(component, ACT_SHOW);
  }
  public void hide() {
    changeState(component, ACT_HIDE);
  }


  public void select() {
    // Selection applies only to AbstractButton subclasses; other types are left unchanged.
    if((component != null) && (component instanceof AbstractButton)) {
      ((AbstractButton)component).setSelected(true);
    }
  }
  public void deselect() {
    if((component != null) && (component instanceof AbstractButton)) {
      ((AbstractButton)component).setSelected(false);
    }
  }
  public boolean isSelected() {
    if((component != null) && (component instanceof AbstractButton)) {
      return ((AbstractButton)component).isSelected();
    } else {
      return false;
    }
  }

  public boolean isContainer() {
    // Matches the set of classes changeState recurses into, but tests the stored type code rather
    // than the class.
    if(compType == COMP_PANEL ||
       (compType == COMP_SPLITPANE | compType == COMP_TABBEDPANE)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * A scroll pane counts as a proxy and not as a container, matching changeState, which does not
   * recurse into it.
   */
  public boolean isProxy() {
    if(compType == COMP_SCROLLPANE) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * @param persist the persist to set
   */
  public void setPersist(boolean persist) {
    this.persist = persist;
  }

  /**
   * @return the persist
   */
  public boolean isPersist() {
    return persist;
  }

  public void lock() {
    // Text components and combo boxes become read-only, buttons are disabled through changeState,
    // and other types are unaffected.
    if(component!=null) {
      if(component instanceof JTextComponent) {
        ((JTextComponent)component).setEditable(false);
      } else if(component instanceof JComboBox) {
        ((JComboBox)component).setEditable(false);
      } else if(component instanceof AbstractButton) {
        this.disable();
      }
    }
  }

  public void unlock() {
    if(component!=null) {
      if(component instanceof JTextComponent) {
        ((JTextComponent)component).setEditable(true);
      } else if(component instanceof JComboBox) {
        ((JComboBox)component).setEditable(true);
      } else if(component instanceof AbstractButton) {
        this.enable();
      }
    }
  }

  public void setText(String text) {
    // AbstractButton is tested first so a button's label is written; labels and combo boxes depend
    // on compType, and a combo box selects the item equal to text.
    if(component!=null) {
      if(component instanceof AbstractButton) {
        ((AbstractButton)component).setText(text);
      } else if(component instanceof JTextComponent) {
        ((JTextComponent)component).setText(text);
      } else if(this.compType == COMP_LABEL) {
        ((JLabel)component).setText(text);
      } else if(this.compType == COMP_COMBOBOX) {
        ((JComboBox)component).setSelectedItem(text);
      }
    }
  }

  public void setConversionRule(String rule) {
    this.conversionRule = rule;
  }

  public String convertText(String text) {
    return GDialogUtils.convertText(text, this.conversionRule);
  }

  /**
   * Returns null when there is no component or its type is not one of those handled.
   */
  public String getText() {
    String text = null;
    if(component!=null) {
      if(component instanceof AbstractButton) {
        text = ((AbstractButton)component).getText();
      } else if(component instanceof JTextComponent) {
        text = ((JTextComponent)component).getText();
      } else if(this.compType == COMP_LABEL) {
        text = ((JLabel)component).getText();
      } else if(this.compType == COMP_COMBOBOX) {
        Object item = ((JComboBox)component).getSelectedItem();
        if((item != null) && (item instanceof String)) {
          text = (String)item;
        } else if(item != null) {
          text = item.toString();
        }
      }
    }
    return text;
  }

  public boolean hasComponent(Component comp) {
    // Compares identity, not equality.
    if(this.component == comp) {
      return true;
    } else {
      return false;
    }
  }


  public void applyPermission(short level) {
    Function function = null;
    function = unit.entry(entryOf.Public, "applyPermission(short)"); //$NON-NLS-1$
    // Example: level 3 with enableLevel 1 and unlockLevel 5 calls enable() and then lock(); for a
    // button lock() disables it again, so the unlock step decides last.
    if(getVisibleLevel() != PERMISSION_IGNOR) {
      if(level < getVisibleLevel()) {
        hide();
      } else {
        show();
      }
    }
    if(getEnableLevel() != PERMISSION_IGNOR) {
      if(level < getEnableLevel()) {
        disable();
      } else {
        enable();
      }
    }
    if(getUnlockLevel() != PERMISSION_IGNOR) {
      if(level < getUnlockLevel()) {
        lock();
      } else {
        unlock();
      }
    }
    function.exit();
  }

  public void initialize() {
    // When initText is set the state letters are not applied at all.
    if( this.getInitText() != null ) {
      this.setText(this.getInitText());
    } else {
      if(isInitSelected()) { this.select();  }
      if(!isInitEnabled()) { this.disable(); }
      if(!isInitVisible()) { this.hide();    }
      if(isInitLocked())   { this.lock();    }
    }
  }

  public void cleanup() {
    // Free dependent objects
    this.component = null;
    this.gPanel = null;
    this.parent = null;
    this.validator = null;
    this.exporter = null;
    this.importer = null;
  }

  public boolean validate() {
    Function function = null;
    function = unit.entry(entryOf.Public, "validate()"); //$NON-NLS-1$

    // No validator means the component is always valid; text that is null after conversion is also
    // treated as valid.
    if(this.getValidator() == null) {
      return function.exitFunction(true);
    }

    boolean result = false;
    String text = this.convertText(getText());
    if(text != null)  {
      if(function.isTracing(classOf.Detail)) {
        function.print("Validating: " + text); //$NON-NLS-1$
      }
      result = (this.getValidator().validate(text));
    } else {
      result = true;   // no text to validate
    }

    return function.exitFunction(result);
  }

  /**
   * Returns the validator's last message, or null when no validator is set.
   */
  public String validationMsg() {
    GValidator val = this.getValidator();
    if(val == null) {
      return null;
    } else {
      return val.getLastMessage();
    }
  }

  public void addFocusListener(FocusListener fl) {
    // Registers only when focusAction was enabled, and then requires component to be set.
    if(focusAction) {
      component.addFocusListener(fl);
    }
  }

  /**
  * Add an EventListener
  * @param el An EventListener
  */
  protected void addEventListener(EventListener el) throws ClassCastException {
    //Add predictable listeners
    if(selectAction && component instanceof JTextComponent) {
      ((JTextComponent)component).addCaretListener((CaretListener)el);
    }
    // Each cast requires el to implement the matching listener type or ClassCastException is
    // thrown. Buttons and combo boxes implement ItemSelectable, so a button also receives an item
    // listener and its listener must implement both ActionListener and ItemListener.
    if(selectAction && component instanceof AbstractButton) {
      ((AbstractButton)component).addActionListener((ActionListener)el);
    }
    if (selectAction && component instanceof ItemSelectable) {
      ((ItemSelectable)component).addItemListener((ItemListener)el);
    }
  }
}
