package candle.kn3.resources;

import java.util.Hashtable;

/**
 * Constants shared by the KN3 handlers and dialogs.
 */
public class Kn3Const
{
    /**
     * Column names of the connection rows the host passes to the actions; a row may also name
     * them qualified by its table, e.g. KN3TCN.ORIGINNODE.
     */
    public static final String ORIGIN_NODE_COLUMN = "ORIGINNODE";
    public static final String FGNADDR_COLUMN = "FGNADDR";
    public static final String REMOTEIP_COLUMN = "REMOTEIP";
    public static final String LOCALIP_COLUMN = "LOCALIP";
    public static final String HEXCONNNUM_COLUMN = "HEXCONNNUM";

    /**
     * The dialogs GMenuHandler opens: dialog id to "ATTR;ATTR=value;..." (see GDialogUtils).
     * Each dialog's canDo checks the permission and the agent version.
     */
    public static final Hashtable dialogInventory = new Hashtable();

    static
    {
        dialogInventory.put("KN3_PING_DIALOG", "CLSPRE=candle.kn3.dialogs;CLASS=PingDialog;SINGLE;CANDO");
        dialogInventory.put("KN3_TRACERTE_DIALOG", "CLSPRE=candle.kn3.dialogs;CLASS=TracerteDialog;SINGLE;CANDO");
        dialogInventory.put("KN3_NSLOOKUP_DIALOG", "CLSPRE=candle.kn3.dialogs;CLASS=NslookupDialog;SINGLE;CANDO");
    }
}
