/*
 * Holds the KN3 texts, messages and panel views as one table from key to object, and hands them
 * out through a single shared Bundle. getBundle builds that Bundle on its first call, for
 * BundleManager's current locale and with this class's full name, and registers it with
 * BundleManager and SingletonManager. Later calls return the same object. ListResourceBundle
 * answers lookups from the rows that getContents returns. Keys ending in SER map to panel views;
 * the other keys map to titles, help ids, list texts and MessageFormat patterns.
 */
package candle.kn3.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;

import java.util.ListResourceBundle;

/**
 * Resource bundle of the KN3 dialog texts, messages and panel views.
 */
public class Kn3Bundle extends ListResourceBundle implements Versioned
{
    /**
     * Version that getVersion reports and that compareVersion compares against. The number is
     * handed to IntegerVersion as it stands.
     */
    private static final IntegerVersion version = new IntegerVersion( 1049603 );

    /**
     * Shared Bundle. It is null until the first getBundle call creates it.
     */
    private static Bundle bundle = null;

    /**
     * View of the IP address filter prompts, as the host builds panels: one row per widget
     * { name, type, label } and the panel handler.
     */
    private static final Object[][] linkFilterView = {
        { "HANDLER", "candle.kn3.handlers.Kn3LinkFilterDialogHandler" },
        { "BASE_PANE", "JPanel" },
        { "tf1", "FixedLengthTextField", "IP address or host name" },
    };

    /**
     * Ping panel in the same { name, type, label } layout. Its label texts state the ranges the
     * fields accept, e.g. a count of 1 to 10000, and GPanelHandler is named as the panel handler.
     */
    private static final Object[][] pingView = {
        { "HANDLER", "candle.kn3.generic.GPanelHandler" },
        { "Root", "JPanel" },
        { "jtfHostname", "JTextField", "Host name or IP address (IPv6 may end in %interface)" },
        { "jtfSourceIP", "JTextField", "Source IP address" },
        { "jtfInterface", "JTextField", "Interface" },
        { "jtfCount", "JTextField", "Count (1-10000)" },
        { "jtfPacketSize", "JTextField", "Packet size (8-65487)" },
        { "jtfTimeout", "JTextField", "Timeout in seconds (1-100)" },
        { "jtfTCP", "JTextField", "TCP/IP stack name" },
        { "jrbIPv4", "JRadioButton", "IPv4" },
        { "jrbIPv6", "JRadioButton", "IPv6" },
        { "jrbYes", "JRadioButton", "Path MTU discovery: Yes" },
        { "jrbIgnore", "JRadioButton", "Path MTU discovery: Ignore" },
        { "jcbNoname", "JCheckBox", "No name" },
        { "jcbVerbose", "JCheckBox", "Verbose" },
        { "jspResponse", "JScrollPane", "Response" },
    };

    /**
     * Traceroute panel in the same layout. Some names differ from the ping view's, e.g. jcbNoName
     * here against jcbNoname there, so each view's names are used exactly as written.
     */
    private static final Object[][] tracerteView = {
        { "HANDLER", "candle.kn3.generic.GPanelHandler" },
        { "Root", "JPanel" },
        { "jtfHostname", "JTextField", "Host name or IP address" },
        { "jtfPacketSize", "JTextField", "Packet size (1-65515)" },
        { "jtfInterface", "JTextField", "Interface" },
        { "jtfTCP", "JTextField", "TCP/IP stack name" },
        { "jtfSourceIP", "JTextField", "Source IP address" },
        { "jtfPort", "JTextField", "Port (2048-60000)" },
        { "jtfMax", "JTextField", "Maximum hops (1-255)" },
        { "jtfTry", "JTextField", "Tries (1-20)" },
        { "jtfTOS", "JTextField", "Type of service (0-255)" },
        { "jtfWait", "JTextField", "Wait time in seconds (1-255)" },
        { "jrbIPv4", "JRadioButton", "IPv4" },
        { "jrbIPv6", "JRadioButton", "IPv6" },
        { "jcbNoName", "JCheckBox", "No name" },
        { "jcbDebug", "JCheckBox", "Debug" },
        { "jcbVerbose", "JCheckBox", "Verbose" },
        { "jcbNoRoute", "JCheckBox", "No route" },
        { "jcbLimDisp", "JCheckBox", "Limited display" },
        { "jspResponse", "JScrollPane", "Response" },
    };

    /**
     * Nslookup panel. jcbQueryType and jcbClass are lists, and the three debug choices are radio
     * buttons, while the other switches are check boxes.
     */
    private static final Object[][] nslookupView = {
        { "HANDLER", "candle.kn3.generic.GPanelHandler" },
        { "Root", "JPanel" },
        { "jtfDomain", "JTextField", "Host or domain name" },
        { "jtfServer", "JTextField", "Name server" },
        { "jcbQueryType", "JComboBox", "Query type" },
        { "jcbClass", "JComboBox", "Class" },
        { "jtfPort", "JTextField", "Port (1-65535)" },
        { "jtfRetry", "JTextField", "Retries" },
        { "jtfTimeout", "JTextField", "Timeout in seconds" },
        { "jckAll", "JCheckBox", "All" },
        { "jckBrackets", "JCheckBox", "Brackets" },
        { "jckDefname", "JCheckBox", "Append the default domain name" },
        { "jckRecurse", "JCheckBox", "Recursive query" },
        { "jckVC", "JCheckBox", "Use a virtual circuit" },
        { "jrbD2", "JRadioButton", "Extended debug" },
        { "jrbDebug", "JRadioButton", "Debug" },
        { "jrbNoDebug", "JRadioButton", "No debug" },
        { "jspResponse", "JScrollPane", "Response" },
    };

    /**
     * Drop panel with one input field. DropDialogTest expects jtfConnectionNumber to be filled
     * from the row's HEXCONNNUM, e.g. 255 shown as 000000FF.
     */
    private static final Object[][] dropView = {
        { "HANDLER", "candle.kn3.generic.GPanelHandler" },
        { "Root", "JPanel" },
        { "jtfConnectionNumber", "JTextField", "Connection number (hexadecimal)" },
        { "jspResponse", "JScrollPane", "Response" },
    };

    /**
     * Rows of key and value that ListResourceBundle reads. The values are Strings or view tables,
     * so a lookup of a SER key yields an Object[][], not text.
     */
    private static final Object[][] contents = {
        // Traceroute dialog
        { "TRACERTE_PANEL_SER", tracerteView },
        { "TRACERTE_TITLE", "Traceroute" },
        { "TRACERTE_PANEL_HELP", "kn3.dialog.tracerte" },
        // Nslookup dialog; the list texts follow the order of its QUERYTYPES and CLASSTYPES
        { "NSLOOKUP_PANEL_SER", nslookupView },
        { "NSLOOKUP_TITLE", "Nslookup" },
        { "NSLOOKUP_PANEL_HELP", "kn3.dialog.nslookup" },
        { "Nslookupqt0", "A" },
        { "Nslookupqt1", "HINFO" },
        { "Nslookupqt2", "MX" },
        { "Nslookupqt3", "NS" },
        { "Nslookupqt4", "PTR" },
        { "Nslookupqt5", "SOA" },
        { "Nslookupqt6", "SRV" },
        { "Nslookupcl0", "IN" },
        { "Nslookupcl1", "ANY" },
        { "Nslookupcl2", "CHAOS" },
        { "Nslookupcl3", "HESIOD" },
        // Drop connection dialog
        { "DROP_PANEL_SER", dropView },
        { "DROP_TITLE", "Drop Connection" },
        { "DROP_PANEL_HELP", "kn3.dialog.drop" },
        // Ping dialog
        { "PING_PANEL_SER", pingView },
        { "PING_TITLE", "Ping" },
        { "PING_PANEL_HELP", "kn3.dialog.ping" },
        { "COMMAND_IN_PROGRESS", "Command in progress..." },
        { "COMMAND_FAILED", "The command query failed." },

        // IP address filter prompts
        { "KN3IFSLinkFilterDialogSER", linkFilterView },
        { "KN3ITSLinkFilterDialogSER", linkFilterView },
        { "KN3IKELinkFilterDialogSER", linkFilterView },
        { "KN3IFSLinkFilterDialog", "IFS IP Address Filter" },
        { "KN3ITSLinkFilterDialog", "ITS IP Address Filter" },
        { "KN3IKELinkFilterDialog", "IKE IP Address Filter" },
        { "KN3LinkFilterErrIPAddr", "The IP address or host name is not valid." },
        // General tab of the action properties
        { "TOOL_ACTION_PROPERTY_SER", new Object[][] {} },
        { "KN3U001E", "This action can be run for a single row only. Select one row." },

        // Validation messages; they pass through MessageFormat, so they hold no apostrophes.
        { "KN3V001E", "The value is too long. The maximum length is {1}." },
        { "KN3V002E", "The character {0} is not allowed." },
        { "KN3V003E", "The value must be between {0} and {1}." },
        { "KN3V004E", "The value must be numeric." },
        { "KN3V005E", "The name or IP address is not valid." },
        { "KN3V006E", "The first character must not be a digit." },
        { "KN3V007E", "Each qualifier must be 1 to 8 characters long." },
        { "KN3V008E", "The number of entries must be between {0} and {1}." },
        { "KN3V009E", "The value does not have the required format." },
        { "KN3V010E", "A value is required." },
        { "KN3V011E", "The address does not match the selected IP version (IPv4 or IPv6)." },
        { "KN3V012E", "Specify an IP address, not a host name." },
        { "KN3V013E", "The interface name can contain only letters, digits, $, # and @." },
        { "KN3V014E", "The data set name is not valid." },
        { "KN3V023E", "The value is too short. The minimum length is {0}." },
    };

    /**
     * ListResourceBundle calls this to build its key map. The same static array is returned on
     * every call, so all instances share one table.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    public final static Bundle getBundle()
    {
        // Lazy creation. Once bundle is set, nothing here resets it, so the locale read at
        // creation stays in use after later locale changes.
        if (bundle == null)
        {
            bundle = new Bundle("kn3", "candle.kn3.resources.Kn3Bundle", BundleManager.getCurrentLocale());
            // Registration follows creation so that BundleManager, SingletonManager and every
            // later caller all hold the very instance that is returned.
            BundleManager.addBundle(bundle);
            SingletonManager.add(bundle);
        }
        return bundle;
    }

    public Object getVersion()
    {
        // Returns the version object that IntegerVersion reports, not the IntegerVersion itself.
        return version.getVersion();
    }

    public int compareVersion(Object version)
    {
        // The parameter named version hides the static field, so the field is reached through the
        // class name. An unqualified version would refer to the argument.
        return Kn3Bundle.version.compareVersion(version);
    }
}
