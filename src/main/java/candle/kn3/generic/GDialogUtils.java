package candle.kn3.generic;

import candle.fw.pres.PresentationAdapter;
import candle.fw.resources.KfwIds;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Ids;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * General Utility functions.
 *
 **/

public class GDialogUtils
    implements KfwIds,
	       Kn3Ids
{
  static Unit unit = null;


    static {
	unit = new Unit("GDialogUtils", "candle.kn3.generic", "$Revision: 1.1 $");
    }

    public static final String ESCAPE_MARKER_OPEN = "E5C";
    public static final String ESCAPE_MARKER_CLOSE = "C5E";

    public static final Bundle local_bundle = Kn3Bundle.getBundle();

    public static final String DIALOG_TRAITS_VAR = "DIALOG__TRAITS";

    //============ Search Related Functions ====================================


    /**
      * extract pattern alphbet case ignore
     * @param pattern
     * @return Collection of StringSet
    */
    public static Collection extractPatternIgnoreCase(String srcString, String pattern, boolean outputList, boolean convUppercase)
    {
	// A HashSet drops duplicates and order; a list keeps both. Matching "\w\d" in "a1 b2 a1" gives
	// {a1, b2} or [a1, b2, a1].
	Collection result = new HashSet();
	if (outputList )
	{
	    result = new ArrayList();
	}
	// Matching uses the pattern's own case rules. Only the results are case-folded, so in a set
	// "Ab" and "AB" merge into one entry.
	Pattern pttn = Pattern.compile(pattern);
	Matcher mth = pttn.matcher(srcString);

	while(mth.find())
	{
	   if (convUppercase)
	   {
	    result.add(mth.group().toUpperCase());
	   }
	   else
	   {
	       result.add(mth.group().toLowerCase());
	   }
	}
	return result;
    }

    /**
      * extract pattern
     * @param pattern
     * @return Collection of StringSet or String List
     */
    public static Collection extractPattern(String srcString, String pattern, boolean outputList)
    {
	Collection result = new HashSet();
	if (outputList )
	{
	    result = new ArrayList();
	}

	Pattern pttn = Pattern.compile(pattern);
	Matcher mth = pttn.matcher(srcString);

	while(mth.find())
	{
	    result.add(mth.group());
	}

      return result;
    }

    //===================== END Search Utilities ===============================


    /**
     * Helper function to cast GDialog to Container, if possible.
     *
     * @param dialog The GDialog to operate on.
     *
     * @return container Cast Container reference.
     */
    public static Container getContainerFromDialog(GDialog dialog) {
	Object o = dialog.getComponent();
	if (o instanceof Container)
	    return (Container) o;
	else
	    return null;
    }

    public static Container getTEPContainerFromContext(Hashtable context) {
	Container container = null;
	PresentationAdapter pres = (PresentationAdapter)context.get("-4301");
	if (pres != null)
	    container = pres.getWorkspace() != null ? 
		(Container)pres.getWorkspace().getParentContainer().getComponent() : null;

	return container;
    }

    //--------------------------------------------------------------------------
    // disablePanel
    //--------------------------------------------------------------------------
    /**
     * Disable a panel's composite components.
     *
     * @param children A flag indicating whether to disable the panel's components.
     * @param title The title of the panel to disable.
     * @param dlg The parent dialog whose panel to disable.
     */
    public static void disablePanel(boolean children, String title, GDialog dlg) {
	GPanel panel = dlg.findPanelByTitle(title);
	if (panel != null) {
	    // Children are cleared and disabled before the panel itself is disabled.
	    if (children) 
		disableComponents(panel.getComponents());

	    panel.disable();
	}
    } // disablePanel

    public static String getNonEmptyValues(ArrayList components, String delim) {
	String result = "";
	for (GComponent gc : (ArrayList<GComponent>)components) {
	    if (!isEmpty(gc))
		result += gc.getText().trim()+delim;
	}
	//remove trailing delimiters
	result = removeTrailingChar(result, delim);
	return result;
    }

    /**
     * Go through a user defined hashtable and replace matching inner tab titles of a
     * JTabbedPane with those looked up from a resource file.
    */
    public static void globalizeInnerTabTitles(JTabbedPane tabbedPane, Hashtable table) {
	int count = tabbedPane.getTabCount();
	for (Enumeration enu=table.keys(); enu.hasMoreElements(); ) {
	    String title = enu.nextElement().toString();
	    for (int i=0; i<count; i++) {
		// Only the first tab with this title is renamed. Titles are read fresh for each key, so a
		// new title can match a later key.
		if (title.equals(tabbedPane.getTitleAt(i))) {
		    tabbedPane.setTitleAt(i, local_bundle.getString(table.get(title).toString()));
		    break;
		}
	    } // for i
	} // for enu
    } // globalizeInnerTabTitles


    /**
     * Go through a user defined hashtable and replace matching inner tab titles of a
     * JTabbedPane with those looked up from a resource file.
     * <p>Locate the JTabbedPane first in the dialog based on <code>cmp_key</code>.
    */
    public static void globalizeInnerTabTitles(GDialog dialog, String cmp_key, Hashtable table) {
	GComponent gcmp = dialog.getGComponent(cmp_key);
	if (gcmp != null) {
	    Component cmp = gcmp.getComponent();
	    if (cmp instanceof JTabbedPane) {
		globalizeInnerTabTitles((JTabbedPane)cmp, table);
	    }
	} // if
    } // globalizeInnerTabTitles



    /**
     * Pop an error message box and set focus on the field that is required but blank.
     *
     * <p>Calls <code>dialog.validationReact(gcmp)</code>.
     *
     * @param dlg The parent dialog component of this message box.
     * @param gcmp The component of the required field.
     *
     * @return always <code>false</code>.
     */
    public static boolean doRequired(GDialog dlg, GComponent gcmp) {
	dlg.msgAlert("KN3V010E");
	// gcmp must wrap a JTextField, or this cast throws.
	JTextField fld = (JTextField)gcmp.getComponent();
	dlg.validationReact(gcmp);
	dlg.bringForward(fld);
	fld.grabFocus();
	return false; // validation failed.
    } // doRequired


    /**
     * Called by subclass to create a new data array that is used to initialize a <code>GComboBox</code> .
     *
     * @param rsbkey Resource key to the translated texts.
     * @param length The length of the input list.
     * @param translator A resource translator to obtain the translated text.
     *
     * @return data The compiled data array.
     *
     */
    public static Object[][] createGComboBoxItems(String rsbkey, int length, Bundle translator) {
	Object[][] data = new Object[length][2];
	for (int i=0; i<length; i++) {
	    // Keys are rsbkey followed by 0 to length-1, e.g. "KEY0", "KEY1". The second column is the
	    // text with whitespace removed, in upper case: "Last Week" becomes "LASTWEEK".
	    data[i][0] = translator.getString(rsbkey + i);
	    data[i][1] = removeWhiteSpace(translator.getString(rsbkey + i)).toUpperCase();
	}
	return data;
    } // createGComboBoxItems


    /**
     * Compile and match the regular expressions for white space (empty or blank), and replace
     * them all with an empty string (e.g. a delete operation).
     *
     * <p>compile("\\s+");
     *
     * @param src The input string.
     *
     * @return The input string without white space.
     */
    public static String removeWhiteSpace(String src) {
	Pattern pattern = Pattern.compile("\\s+");
	Matcher matcher = pattern.matcher(src);
	return matcher.replaceAll("");
    } // removeWhiteSpace


    /**
     * Remove all trailing occurrences of a delimiter in a string.
     *
     * @param src The input string.
     * @param delim The delimiter to remove.
     * @return src Processed result string.
     */
    public static String removeTrailingChar(String src, String delim) {
	// delim must not be empty: endsWith("") is always true and lastIndexOf("") is the length, so
	// src never shrinks and the recursion does not end.
	if (src.endsWith(delim)) {
	    // Each pass removes one trailing delim and recurses, so "a,b,," with "," gives "a,b".
	    src = src.substring(0, src.lastIndexOf(delim));
	    if (src.endsWith(delim))
		src = removeTrailingChar(src, delim);
	}
	return src;
    }

    /**
     * Checks if any of the components in the input list contains a real input.
     * Valid type of components checked are <code>GTextField</code>, 
     * <code>GTextArea</code>, <code>GComboBox</code>, <code>GCheckBox</code>, 
     * and <code>GRadioButton</code>.
     *
     * @param components The input <code>ArrayList</code>.
     *            
     * @return <code>true</code> if any one of the components contains a value, 
     *            <code>false</code> otherwise.
     * 
     */ 
    public static boolean isOneContainsValue(ArrayList components) {
	for (int i=0; i < components.size(); i++) {
	    boolean empty = isEmpty((GComponent)components.get(i));
	    // Stop as soon as one of the comps is not empty
	    if (!empty) return true;
	} // for i
	// An empty list gives false.
	return false;
    }
 

    public static boolean isEmpty(GComponent gc) {
	int type = gc.getCompType();
	boolean empty = true;
	Component component = gc.getComponent();
	switch (type) {	    
	case GComponent.COMP_BUTTON: // button
	    empty = !((JButton)component).isSelected();
	    break;
	case GComponent.COMP_TEXTFIELD: // text field
	    empty = ((JTextField)component).getText().trim().equals("");
	    break;
	case GComponent.COMP_RADIOBUTTON: // radio button
	    empty = !((JRadioButton)component).isSelected();
	    break;
	case GComponent.COMP_CHECKBOX: // check box
	    empty = !((JCheckBox)component).isSelected();
	    break;
	case GComponent.COMP_COMBOBOX: // combo box
	    // The combo box must have a selected item; a null selection throws here.
	    empty = ((JComboBox)component).getSelectedItem().toString().trim().equals("");
	    break;
	case GComponent.COMP_TABLE: // table
	    // A table is judged by its exported value, not by the Swing component's text.
	    empty = gc.export().trim().equals("");
	    break;
	// Component types not listed count as empty.
	default:
	    break;
	}	       
	return empty;	
    }



    /**
     * Determines whether a dialog could only be opened for one row of data.
     *
     * @param dlgid The dialog's ID.
     *
     * @return <code>true</code> if the dialog has the SINGLE attribute, <code>false</code> otherwise.
     *
     * @see GDialogUtils#getDialogAttributeValue(String, String)
     *
     */
    public static boolean isDialogForSingle(String dlgid) {
	return getDialogAttributeValue(dlgid, "SINGLE") != null;
    } // isDialogForSingle
    

    /**
     * Determine whether an attribute indicator exists in a dialog attribute string.
     * 
     * <h4>Syntax</h4><br>
     * 
     * The given string is parsed to look for a specific value. If the attribute is
     * followed by &#144;=&#148;, then the text following that is returned. If the attribute
     * does not contain &#144;=&#148;, then "YES" is returned in case the string is found.
     * If the attribute is not found but a GROUP attribute is, the lookup continues with
     * that group. Otherwise <code>null</code> is returned.<br>
     *
     * @param dlgid Dialog Id.
     * @param att The attribute pattern to find.
     *
     * @return The string found with &#144;=&#148; clause, "YES" for matching attribute, or <code>null</code> when not found.
     *
     * @see GDialogUtils#isDialogForSingle(String)
     *
     */
    public static String getDialogAttributeValue(String dlgid, String att) {
	String attributes = (String)GMenuHandler.dialogInventory.get(dlgid);
	if (attributes != null && attributes.length() != 0) {
	    // Escaping before the split keeps an escaped ';' inside one entry. For
	    // "SINGLE;TITLE=X\;Y;GROUP=G1", asking for "TITLE" returns "X;Y".
	    attributes = encodeEscape(attributes, ";", null);
	    String[] entries = attributes.split(";");
	    String group = null;

	    if (entries.length > 0) {
		for (int i=0; i<entries.length; i++) {
		    String att_text = decodeEscape(entries[i].trim());
		    // The first matching entry wins. "att=" is tested before "GROUP=", so asking for
		    // "GROUP" itself returns its value and does not recurse. A bare name must equal att
		    // exactly.
		    if (att_text.startsWith(att+'=')) 
			return att_text.substring(att.length()+1);
		    else if (att_text.startsWith("GROUP=")) 
			group = att_text.substring("GROUP".length()+1);
		    else if (att_text.equals(att)) 
			return "YES";
		} // for
	    } // if

	    // The group is only searched when the dialog's own entries have no match; if several GROUP
	    // entries exist, the last one is used. Each GROUP step recurses, so a chain of groups must
	    // not lead back to a dialog already on it.
	    if (group != null)
		return getDialogAttributeValue(group, att);
	    else
		return null;
	} // if
	return null;
    } // getDialogAttributeValue

    /**
     * Convert an array to ArrayList.
     *
     * @param src The input array.
     *
     * @return result Processed array.
     *
     */
    public static ArrayList toArrayList(Object[] src) {
	ArrayList result = new ArrayList();
	for (int i=0; i<src.length; i++) 
	    result.add(src[i]);
	return result;
    } // toArrayList


    public static boolean showMessage(Component parent, String title, String msg, int option_type, int expected_reply) {
	int reply = JOptionPane.showConfirmDialog(parent, msg, title, option_type);
	// Closing the dialog without choosing returns JOptionPane.CLOSED_OPTION, which gives false
	// unless expected_reply is that value.
	if (reply == expected_reply)
	    return true;
	else
	    return false;
    }


    public static void showMessage(Component parent, String title, String msg, int msg_type) {
	JOptionPane.showMessageDialog(parent, msg, title, msg_type);
    }

    //--------------------------------------------------------------------------
    // disableComponents
    //--------------------------------------------------------------------------
    /**
     * Disable a list of components, clearing each of them.
     *
     * @param components List of components to disable.
     *
     */
    public static void disableComponents(ArrayList components) {

	for (GComponent gc : (ArrayList<GComponent>)components) {
	    disableComponent(gc);
	}

    } // disableComponents
    
    /**
     * Disable a list of components.
     *
     * @param components List of components to disable.
     * @param clear A flag indicating whether to clear each component.
     *
     */
    public static void disableComponents(ArrayList components, boolean clear) {

	for (GComponent gc : (ArrayList<GComponent>)components) {
	    disableComponent(gc, clear);
	}

    } // disableComponents
    
    /**
     * Enable or disable components according to <code>enable</code>.
     * <p>Calls <code>disableComponents(<i>components</i>)</code> if <code>enable</code> is <code>false</code>, otherwise calls revert.
     *
     * @param components List of components to enable/disable.
     * @param enable <code>true</code> to enable, <code>false</code> to disable.
     *
     * @see GDialogUtils#disableComponents(ArrayList)
     *
     */
    public static void setEnableComponents(ArrayList components, boolean enable) {
	if (enable) 
	    enableComponents(components);
	else
	    disableComponents(components);
    } // setEnableComponents

    /**
     * Disable a GComponent by calling the <code>clearComponent(candle.kn3.generic.GComponent)</code> function 
     * and component's <code>disable()</code> routine.
     *
     * @param gc The GComponent to disable.
     *
     * @see GDialogUtils#disableComponent(candle.kn3.generic.GComponent, boolean)
     *
     */
    public static void disableComponent(GComponent gc) {
	clearComponent(gc);
	gc.disable();
    } // disableComponent
    
    /**
     * Disable a GComponent by calling the <code>clearComponent(candle.kn3.generic.GComponent)</code> function 
     * and component's <code>disable()</code> routine.
     *
     * @param gc The GComponent to disable.
     * @param clear A flag indicating to call the clearComponent function.
     *
     * @see GDialogUtils#clearComponent(candle.kn3.generic.GComponent)
     *
     */
    public static void disableComponent(GComponent gc, boolean clear) {
	if (clear)
	    clearComponent(gc);
	gc.disable();
    } // disableComponent
    
    /**
     * Enable a list of components.
     *
     * @param components List of components to enable.
     *
     * @see GDialogUtils#disableComponents(ArrayList)
     *
     */
    public static void enableComponents(ArrayList components) {
	for (GComponent gc : (ArrayList<GComponent>)components) {
	    gc.enable();
	}
    } // enableComponents

    /**
     * Clears the text value of component's text field. Also deselect the component
     * if component is a check box or radio button.
     * <p> Calls component's <code>setText(<i>value</i>)</code> routine if text field, and 
     * <code>deselect()</code> if check box or radio button.
     *
     * @param component Component to act on.
     *
     */
    public static void clearComponent(GComponent component) {
	// Only text fields, text areas, radio buttons and check boxes are cleared; combo boxes and
	// buttons keep their state.
	if ((component.getComponent() instanceof JTextField) || (component.getComponent() instanceof JTextArea))
	    component.setText("");
	if (((component.getComponent() instanceof JRadioButton) || (component.getComponent() instanceof JCheckBox)) &&
	    component.isSelected())
	    component.deselect();	    
    } // clearComponent

    /**
     * Invoke the clearComponent routine on each of the ArrayList list items.
     *
     * @param components ArrayList of GComponent items to pass to the function.
     *
     * @see GDialogUtils#clearComponent(candle.kn3.generic.GComponent)
     *
     */
    public static void clearComponents(ArrayList components) {
	for (GComponent gc : (ArrayList<GComponent>)components) {    
	    clearComponent(gc);
	}
    } // clearComponents

    /**
     * Every occurrence of <code>pattern</code> followed by a <code>deliminator</code> character
     * found in the <code>src</code> string is replaced with:
     * <p><code>ESCAPE_MARKER_OPEN + <i>character code</i> + ESCAPE_MARKER_CLOSE</code>
     * <p>For example, an escaped ":" in the original text becomes "E5C58C5E". Use
     * <code>GDialogUtils.decodeEscape()</code> to restore the original characters.
     * 
     * @param src The original string.
     * @param deliminator The deliminator characters; any character if empty.
     * @param pattern The escape pattern preceding a deliminator; a backslash if empty.
     *  
     * @return escaped The encoded string.
     * 
     * @see GDialogUtils#decodeEscape(String)
     * 
     */
    public static String encodeEscape(String src, String deliminator, String pattern) {

	String escaped = "";
	if (src == null || src.length() == 0)
	    return escaped;

	if (pattern == null || pattern.length() == 0) 
	    pattern = "\\\\";

	if (deliminator == null || deliminator.length() == 0) 
	    deliminator = '.' + "";
	else
	    deliminator = '[' + deliminator + ']';
	// The text in deliminator goes inside a regex character class, so each of its characters is a
	// separate delimiter, and pattern is a regex, not a literal. With the defaults, "a\;b;c" and
	// ";" give "aE5C59C5Eb;c": only the last matched character is kept, as its decimal code, and
	// the escape prefix is dropped.
	Pattern pttn = Pattern.compile(pattern + deliminator);
	Matcher mth = pttn.matcher(src);
	int pos = 0;

	while (mth.find()) {
	    escaped = escaped + src.substring(pos, mth.start());
	    pos = mth.end();
	    String match = mth.group();
	    if (match == null)
		return escaped;
	    char last = match.charAt(match.length()-1);
	    escaped = escaped + ESCAPE_MARKER_OPEN + ((int)last) + ESCAPE_MARKER_CLOSE;
	} // while
	return escaped + src.substring(pos);
    } // encodeEscape


    /**
     * Restore the characters encoded by <code>encodeEscape()</code>.
     *
     * @param src The String to decode.
     *
     * @return result The result string.
     *
     * @see GDialogUtils#encodeEscape(String, String, String)
     *
     */
    public static String decodeEscape(String src) {
	String result = "";
	if (src == null || src.length() == 0)
	    return result;
	// This must match ESCAPE_MARKER_OPEN and ESCAPE_MARKER_CLOSE; changing either constant means
	// changing this pattern too. Any marker-digits-marker run is decoded, even one not made by
	// encodeEscape.
	Pattern pattern = Pattern.compile("E5C(\\d+)C5E");
	Matcher matcher = pattern.matcher(src);
	int start = 0;
	while (matcher.find()) {
	    result += src.substring(start, matcher.start());
	    start = matcher.end();
	    String num = matcher.group(1);
	    if (num == null)
		return result;
	    // A digit run too long for int throws NumberFormatException. The (char) cast keeps only
	    // the low 16 bits of larger codes.
	    int code = Integer.parseInt(num);
	    result += (char)code;	    
	}
	return result + src.substring(start);
    } // decodeEscape


    /**
     * Set the java code block traits.
     *
     * @param dialog GDialog for which to set traits.
     * @param value String of user defined traits.
     *
     * @see GDialogUtils#getTraits(candle.kn3.generic.GDialog)
     * @see GDialogUtils#addTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#hasTrait(candle.kn3.generic.GDialog, String)
     */
    public static void setTraits(GDialog dialog, String value) {
	// A null value leaves the existing traits unchanged; an empty string replaces them.
	if (value != null) 
	    dialog.setDialogVar(DIALOG_TRAITS_VAR, value);

    } // setTraits


    /**
     * Add a trait to dialog.
     *
     * @param dialog GDialog for which to add traits.
     * @param value String of user defined traits.
     *
     * @see GDialogUtils#getTraits(candle.kn3.generic.GDialog)
     * @see GDialogUtils#setTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#hasTrait(candle.kn3.generic.GDialog, String)
     */

    public static void addTraits(GDialog dialog, String value) {
	if (value != null) {
	    String orig_traits = getTraits(dialog);
	    if (orig_traits == null)
		orig_traits = "";
	    // A ':' is added only between two non-empty parts: "A" plus "B" gives "A:B", "A:" plus "B"
	    // gives "A:B", and no traits gives "B". Duplicates are not checked.
	    if (orig_traits.length() != 0 && !orig_traits.endsWith(":"))
		orig_traits += ":";
	    dialog.setDialogVar(DIALOG_TRAITS_VAR, orig_traits + value);
	}
    } // addTraits


    /**
     * Returns traits for a dialog.  
     *
     * <p>Equivalent to <code>dialog.getDialogVar(<i>DIALOG_TRAITS_VAR</i>);</code>.
     *
     * @param dialog GDialog for which to get traits.
     *
     * @return String of user defined traits or NULL.
     *
     * @see GDialogUtils#setTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#addTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#hasTrait(candle.kn3.generic.GDialog, String)
     */

    public static String getTraits(GDialog dialog) {
	return dialog.getDialogVar(DIALOG_TRAITS_VAR);
    } // getTraits


    /**
     * Determines whether a value is a part of a traits string delimited by :.
     *
     * @param dialog GDialog for which to search traits.
     * @param value String to search for inside of traits.
     *
     * @return <code>true</code> if <code>value</code> is there, otherwise <code>false</code>.
     *
     * @see GDialogUtils#setTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#addTraits(candle.kn3.generic.GDialog, String)
     * @see GDialogUtils#getTraits(candle.kn3.generic.GDialog)
     */

    public static boolean hasTrait(GDialog dialog, String value) {
	String traits = getTraits(dialog);
	if (traits == null || traits.length() == 0)
   	    return false;
	else if ((":" + traits + ":").indexOf(":" + value + ":") != -1)
	    return true;
	else
	    return false;
    } // hasTrait

    /**
     * Return true if the dirty flag is set on the panel
     * Or if there is any table inside of the panel has been modified (not saved)
     *
     * @param gpnl Panel.
     *
     * @return <code>true</code> if the panel or one of its tables is dirty.
     */
    public static boolean isPanelDirty(GPanel gpnl )
    {
	boolean dirty = false;
	// A null panel counts as not dirty.
	if (gpnl == null)
	{
	    dirty = false;
	}
	else if (gpnl.isDirty())
        {
	    dirty = true;
	}
	else
	{
	    // check for tables
	    for (GComponent compnt : (ArrayList<GComponent>)gpnl.getComponents()) {

		if ((compnt instanceof GTable) && ((GTable)compnt).isTableDataDirty())
		{
		    dirty = true;
		    break;
		}
	    }
	}
	return dirty;
    }

    /**
     * Reset the dirty flag for tables inside of a panel
     *
     * @param gpnl Panel.
     *
     */
    public static void resetTableDirtyFlag(GPanel gpnl )
    {
	if (gpnl == null )
	{
	    return;
	}
	else
	{
	    for (GComponent compnt : (ArrayList<GComponent>)gpnl.getComponents()) 
	    {
		// Only table flags are reset; the panel's own dirty flag is left as it is.
		if (compnt instanceof GTable)
		{
		    ((GTable)compnt).setTableDataDirty(false);
		}
	    }
	}
    }

    public static GDialog reconstructDialog(String persistedDlgStr, int theMode, String resrcID, Hashtable ctx, Object[] targets, String traits) {
	Function trace = unit.entry(entryOf.Public, "reconstructDialog(String,int,String,Hashtable,Object[])");
	GDialog dialog = null;

	String dialogClassName = GDialog.getPersistedClassName(persistedDlgStr); 
	if (dialogClassName != null && dialogClassName.length() != 0) {
	    String versionStr = GDialog.getPersistedGUIVer(persistedDlgStr);
	    // This parse is outside the try, so a non-numeric version string throws out of this
	    // method.
	    int version = Integer.parseInt(versionStr); 
	    String dialogID = GDialog.getPersistedDialogID(persistedDlgStr); 

	    try {
		// The single-row check runs before the class is loaded, so no dialog is built when the row
		// count is wrong. targets must be non-null for such a dialog.
		if (dialogID != null && isDialogForSingle(dialogID)) {
		    if (targets.length != 1) {
			JOptionPane.showMessageDialog(null, local_bundle.getString("KN3U001E"));
			trace.print("Single row dialog encounters multiple rows.");
			return (GDialog)trace.exitFunction(dialog);
		    }
		}
		Class c = Class.forName(dialogClassName);
		Constructor cons = null;
		try {
		    cons = c.getConstructor(new Class[] {int.class, Hashtable.class, Object[].class});
		} catch (NoSuchMethodException no) {
		    //cons is still null here
		}

		// Without the (int, Hashtable, Object[]) constructor, the no-arg one is used and context
		// and targets are set afterwards. theMode is not passed on this path.
		if (cons == null) {
		    trace.print("Did not find the multi-parameter constructor.");
		    dialog = (GDialog)c.newInstance();
		    if (dialog != null) {
			dialog.setDataContext(ctx);
			dialog.setDataTargets(targets);
		    }
		} else
		    dialog = (GDialog)cons.newInstance(new Object[] {new Integer(theMode), ctx, targets});
		if (dialog == null) {
		    trace.print("Error, failed to construct the dialog.");
		    return (GDialog)trace.exitFunction(dialog);
		}
		else if (dialog != null) {
		    trace.print("Dialog created successfully.");
		    // Traits, restore data and IDs are set before start() so start sees them. A null
		    // traits value leaves the dialog's traits as they were.
		    GDialogUtils.setTraits(dialog, traits);
		    dialog.setDataForRestore(persistedDlgStr);
		    dialog.setDataID(resrcID);
		    if (dialogID != null)
			dialog.setDialogID(dialogID);
		    dialog.start();
		}
	    } catch (Exception e) {e.printStackTrace(); dialog = null;}
	}
	else
	    trace.print("Error, no dialog class name found.");
	return (GDialog)trace.exitFunction(dialog);
    } // reconstructDialog


    /**
     * Applies a list of editing functions to a text.<br>
     *
     * <h4>Syntax:</h4><br>
     * <i>operation</i><br>
     *   Is a text string that contains one or more editing functions. Multiple functions are separated by ;.<br>
     * 
     * @param originalText String to convert.
     * @param operation Order of string operation.
     *          
     * @return String A converted string.
     *            
     * @see GDialogUtils#extractPattern(String, String, boolean)
     * @see GDialogUtils#extractPatternIgnoreCase(String, String, boolean, boolean)
     */ 
    public static String convertText(String originalText, String operation) {
	Function trace = unit.entry(entryOf.Public, "convertText(String,String)");
	// A null or empty operation returns the text untouched, not even trimmed. Any other operation
	// needs non-null originalText.
	if (operation == null || operation.equals(""))
	    return originalText;
	
	String result = originalText;
	boolean trim_start_end = true;
	String[] tokens = operation.split(";");
	for (int i=0; i<tokens.length; i++) {
	    tokens[i] = tokens[i].trim();
	    // Whole-text trimming is decided from all tokens before any is applied. SP or NT anywhere
	    // in the list turns it off, even after other tokens.
	    if (tokens[i].equals("SP") || tokens[i].equals("NT"))
		trim_start_end = false;
	}
	if (trim_start_end)
	    result = result.trim();

	for (int i=0; i<tokens.length; i++) {
	    try {
		if (tokens[i].equals("SP") || tokens[i].equals("NT")) 
		    continue; 

	        else if (tokens[i].equals("TW"))
		    result = result.trim();

	        else if (tokens[i].equals("TS")) {
		    // Unlike TW, this strips only space characters, so tabs and newlines stay.
		    result = result.replaceAll("^ *", "");
		    result = result.replaceAll(" *$", "");

		} else if ((tokens[i].startsWith("T[") || tokens[i].startsWith("TO[")) && tokens[i].endsWith("]")) {
		    // The bracket text, brackets included, is used as a regex character class. "T[ab]"
		    // strips one 'a' or 'b' from each end, and "TO[\"]" strips one surrounding quote.
		    int pos = tokens[i].startsWith("T[") ? 1 : 2;
		    result = result.replaceAll("^" + tokens[i].substring(pos), "");
		    result = result.replaceAll(tokens[i].substring(pos)+"$", "");

		} else if (tokens[i].startsWith("TA[") && tokens[i].endsWith("]")) {
		    // The trailing "*" makes this strip a whole run of class characters from each end. TL
		    // does the leading end only and TT the trailing end only.
		    result = result.replaceAll("^" + tokens[i].substring(2) + "*", "");
		    result = result.replaceAll(tokens[i].substring(2) + "*$", "");

		} else if (tokens[i].startsWith("TL[") && tokens[i].endsWith("]")) {
		    result = result.replaceAll("^" + tokens[i].substring(2) + "*", "");

		} else if (tokens[i].startsWith("TT[") && tokens[i].endsWith("]")) {
		    result = result.replaceAll(tokens[i].substring(2) + "*$", "");

		} else if (tokens[i].equals("U")) {
		    result = result.toUpperCase();

		} else if (tokens[i].startsWith("R[") && tokens[i].endsWith("]")) {
		    String op = tokens[i].substring(2, tokens[i].length()-1);
		    // Exactly two comma-separated parts are needed, so neither may contain a comma. Since
		    // tokens are split on ';', no token can contain one either.
		    String[] paras = op.split(",");
		    if (paras.length == 2) {
			String p1 = convertText(paras[0], "TO[\"]");
			String p2 = convertText(paras[1], "TO[\"]");
			System.out.println("p1 = "+p1+", p2= "+p2);
			// Each part is trimmed and loses one pair of surrounding quotes, so R["a", "b"]
			// replaces every "a" with "b". The first part is a regex; '$' and '\' are special in
			// the second.
			result = result.replaceAll(convertText(paras[0], "TO[\"]"), convertText(paras[1], "TO[\"]"));
		    } else {
			trace.print("Unrecognized token encountered: <"+tokens[i]+">");
		    }

	        } else {
		    trace.print("Unrecognized token encountered: <"+tokens[i]+">");
		}
	    } catch (Exception e) {
		trace.print("Invalid token encountered: <"+tokens[i]+">");
	    }
	}
	return result;
    } // convertText
}
