/*
 * Supplies the display text for a set of monitoring tables through the java.util.ResourceBundle
 * lookup methods. Each public _oM method returns rows of key and text pairs for one table. The
 * private loadMap copies every row of every such method into one static HashMap the first time
 * getKeys or handleGetObject finds that map empty. Methods are found by reflection through their
 * _oM name prefix alone, so a new table needs only another no-argument method with that prefix
 * that returns Object[][]. After loading, lookups read the shared map directly and return null for
 * unknown keys, which leaves any fallback to ResourceBundle. Separately, the static getBundle
 * builds and registers one framework Bundle for this class, and getVersion and compareVersion
 * delegate to a fixed IntegerVersion.
 */
package candle.kn3.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.resource.BundleManager;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Versioned;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * Resource bundle holding the bundle's constants and static state, along with
 * methods that return table and column text for the KN3 resource documentation.
 */
public class DocKn3Bundle extends ResourceBundle implements Versioned
{
    /**
     * Bundle unique identifier
     */
    private static final String BUNDLE_ID = "dockn3";

    /**
     * Bundle fully qualified name.
     */
    private static final String BUNDLE_NAME = "candle.kn3.resources.DocKn3Bundle";

    /**
     * Bundle version.
     */
    private static final IntegerVersion version = new IntegerVersion( 1049603 );

    // This guy will use the bundle object.
    private static Bundle bundle;

    // This guy will hold string arrays
    private static HashMap map = null;

    // Create the map with its initial capacity
    static
    {
        // Runs once when the class is initialized, after the field initializer has set map to
        // null. So map is non-null before any instance can lock on it in getKeys or
        // handleGetObject, and the lock object never changes afterwards. The 61 is only a starting
        // capacity: HashMap rounds it up to a 64-slot table and, with the default 0.75 load
        // factor, resizes after 48 entries. Loading the several hundred rows below therefore
        // rehashes a few times, which changes no lookup result. The map is static, so every
        // instance of this class reads and fills the same one.
        map = new HashMap( 61 );
    }

    // Agent status table text
    public Object[][] _oM1()
    {
        // Each inner pair is one row: element 0 is the lookup key and element 1 the display text.
        // loadMap casts element 0 to String, so every key here must stay a String. For example a
        // TCPCOLLST value of 1 is looked up as KN3AGS.TCPCOLLST.ENUM.1 and reads Yes. A value with
        // no row, such as 2 for that column, finds nothing in this map. PAGENTST and IKEST add a
        // third value, 2 for Unknown, and SUACCESS maps the values 0 through 5 to access levels
        // from None to Execute.
        Object[][] result = { { "TABLE.KN3AGS.OBJECT", "KN3 Agent Status" }, { "KN3AGS.ORIGINNODE", "Origin Node" }, { "KN3AGS.SYSID", "System ID" }, { "KN3AGS.TIMESTAMP", "Collection\nTime" }, { "KN3AGS.AGSTTIME", "Agent\nStart Time" }, { "KN3AGS.AGENTPROC", "Agent\nProcedure\nName" }, { "KN3AGS.AGENTUNAM", "Agent\nUser Name" }, { "KN3AGS.AGENTUID", "Agent\nUser ID" }, { "KN3AGS.AGENTGNAM", "Agent\nGroup Name" }, { "KN3AGS.AGENTGID", "Agent\nGroup ID" }, { "KN3AGS.TCPCOLLST", "TCP\nCollection\nStarted" }, { "KN3AGS.TCPCOLLST.ENUM.0", "No" }, { "KN3AGS.TCPCOLLST.ENUM.1", "Yes" }, { "KN3AGS.TCPSTTIME", "TCP\nCollection\nStart Time" }, { "KN3AGS.TCPCOLLINT", "TCP\nCollection\nInterval" }, { "KN3AGS.SNMPPARM", "TCP Collector\nSNMP Parameter\nDataset Name" }, { "KN3AGS.PAGENTST", "PAGENT\nDaemon\nStarted" }, { "KN3AGS.PAGENTST.ENUM.0", "No" }, { "KN3AGS.PAGENTST.ENUM.1", "Yes" }, { "KN3AGS.PAGENTST.ENUM.2", "Unknown" }, { "KN3AGS.IKEST", "IKE\nDaemon\nStarted" }, { "KN3AGS.IKEST.ENUM.0", "No" }, { "KN3AGS.IKEST.ENUM.1", "Yes" }, { "KN3AGS.IKEST.ENUM.2", "Unknown" }, { "KN3AGS.SNACOLLST", "SNA\nCollection\nStarted" }, { "KN3AGS.SNACOLLST.ENUM.0", "No" }, { "KN3AGS.SNACOLLST.ENUM.1", "Yes" }, { "KN3AGS.SNASTTIME", "SNA\nCollection\nStart Time" }, { "KN3AGS.SNACOLLINT", "SNA\nCollection\nInterval" }, { "KN3AGS.SUACCESS", "BPX SUPERUSER\nAgent\nAccess" }, { "KN3AGS.SUACCESS.ENUM.0", "None" }, { "KN3AGS.SUACCESS.ENUM.1", "Read" }, { "KN3AGS.SUACCESS.ENUM.2", "Update" }, { "KN3AGS.SUACCESS.ENUM.3", "Control" }, { "KN3AGS.SUACCESS.ENUM.4", "Alter" }, { "KN3AGS.SUACCESS.ENUM.5", "Execute" }, { "KN3AGS.VIOUNITNAM", "Virtual IO\nUnit\nName" }, { "KN3AGS.SYSPLEXNAM", "Sysplex\nName" } };
        // A new array is built on every call. loadMap reads it once and keeps only the key and
        // text Strings it holds, so the array itself is dropped after loading and later calls to
        // this method do not affect the map.
        return result;
    }

    // Buffer usage by application table text
    public Object[][] _oM2()
    {
        // Nine rows, the title included, and no ENUM keys, so every column value of this table is
        // shown as data and only the title and headings come from here. No text contains a
        // newline, so each heading stays on one line, unlike the multi-line headings of the agent
        // status rows above.
        Object[][] result = { { "TABLE.KN3BPA.OBJECT", "VTAM Buffer Usage by Application" }, { "KN3BPA.ORIGINNODE", "Origin Node" }, { "KN3BPA.SYSID", "System ID" }, { "KN3BPA.TIMESTAMP", "Collection Time" }, { "KN3BPA.APPLID", "Applid" }, { "KN3BPA.BUFFERS", "Buffers" }, { "KN3BPA.PCTUSAGE", "Percent Usage" }, { "KN3BPA.POOLNAME", "Buffer Pool Name" }, { "KN3BPA.ASNAME", "Address Space Name" } };
        return result;
    }

    // Buffer pools table text
    public Object[][] _oM3()
    {
        // EXPTHLD has one mapped value: a raw 65535 shows as Ineligible, and any other threshold
        // has no ENUM key here. POOLSTAT maps 1 to 4 with no row for 0, so a status of 0 finds no
        // text in this map. POOLTHRASH, BPFETCHP, BPSTBELOW and EXPTHFLAG each use 0 for No and 1
        // for Yes under their own keys. BPFIXEDST instead uses 0 for Pageable and 1 for Fixed. A
        // value for one column never borrows another column's ENUM rows, because the whole key
        // string, column name included, must match.
        Object[][] result = { { "TABLE.KN3BPD.OBJECT", "VTAM Buffer Pools" }, { "KN3BPD.ORIGINNODE", "Origin Node" }, { "KN3BPD.SYSID", "System ID" }, { "KN3BPD.TIMESTAMP", "Collection\nTime" }, { "KN3BPD.POOLNAME", "Buffer\nPool\nName" }, { "KN3BPD.BUFSIZE", "Buffer\nSize" }, { "KN3BPD.BUEXPSIZE", "Expansion\nSize\n(Buffers)" }, { "KN3BPD.BBUFALOC", "Base\nBuffer\nAllocation" }, { "KN3BPD.TOTBUFS", "Total\nBuffers" }, { "KN3BPD.BUFSINUSE", "Buffers\nin Use" }, { "KN3BPD.BUFSAVAIL", "Buffers\nAvailable" }, { "KN3BPD.SBUFAVAIL", "Static\nBuffers\nAvailable" }, { "KN3BPD.BPNUMEXP", "Times\nExpanded" }, { "KN3BPD.BUFSOSLOW", "Buffers\nOver\nSlowdown" }, { "KN3BPD.BUFSOEXP", "Buffers\nOver\nExpansion" }, { "KN3BPD.QUEDREQS", "Queued\nRequests" }, { "KN3BPD.BFQUEDREQS", "Buffers for\nQueued\nRequests" }, { "KN3BPD.MAXREQQUED", "Max\nRequests\nQueued" }, { "KN3BPD.MAXBYALOC", "Max\nBytes\nAllocated" }, { "KN3BPD.BYEXPSIZE", "Expansion\nSize\n(Bytes)" }, { "KN3BPD.CONTTHLD", "Contraction\nThreshold" }, { "KN3BPD.EXPTHLD", "Expansion\nThreshold" }, { "KN3BPD.EXPTHLD.ENUM.65535", "Ineligible" }, { "KN3BPD.EXPLIMIT", "IO Buffer\nExpansion\nLimit" }, { "KN3BPD.EXPLIMPCT", "IO Expansion\nLimit\nPercent" }, { "KN3BPD.SLOWTHLD", "Slowdown\nThreshold" }, { "KN3BPD.ACTEXTENTS", "Active\nExtents" }, { "KN3BPD.AVBUFINEXT", "Available\nBuffers in\nExtents" }, { "KN3BPD.BPSUBPOOL", "Buffer\nPool\nSubpool" }, { "KN3BPD.USBASEBUF", "User Specified\nBase\nBuffers" }, { "KN3BPD.USEXPBUF", "User Specified\nExpansion\nBuffers" }, { "KN3BPD.POOLTHRASH", "Pool\nThrashing" }, { "KN3BPD.POOLTHRASH.ENUM.0", "No" }, { "KN3BPD.POOLTHRASH.ENUM.1", "Yes" }, { "KN3BPD.POOLSTAT", "Pool\nStatus" }, { "KN3BPD.POOLSTAT.ENUM.1", "Slowdown" }, { "KN3BPD.POOLSTAT.ENUM.2", "Expanded" }, { "KN3BPD.POOLSTAT.ENUM.3", "Normal" }, { "KN3BPD.POOLSTAT.ENUM.4", "Contracted" }, { "KN3BPD.BPFIXEDST", "Buffer Pool\nFixed\nStorage" }, { "KN3BPD.BPFIXEDST.ENUM.0", "Pageable" }, { "KN3BPD.BPFIXEDST.ENUM.1", "Fixed" }, { "KN3BPD.BPFETCHP", "Buffer Pool\nFetch Protected\nStorage" }, { "KN3BPD.BPFETCHP.ENUM.0", "No" }, { "KN3BPD.BPFETCHP.ENUM.1", "Yes" }, { "KN3BPD.BPSTBELOW", "Storage\nAllocated Below\n16MB Line" }, { "KN3BPD.BPSTBELOW.ENUM.0", "No" }, { "KN3BPD.BPSTBELOW.ENUM.1", "Yes" }, { "KN3BPD.EXPTHFLAG", "Expansion\nThreshold\nFlag" }, { "KN3BPD.EXPTHFLAG.ENUM.0", "No" }, { "KN3BPD.EXPTHFLAG.ENUM.1", "Yes" } };
        return result;
    }

    // Buffer pool extents table text
    public Object[][] _oM4()
    {
        // STATUS is the only mapped column here, with 0 for Inactive and 1 for Active. The address
        // columns STARTADR, ENDADR and EXTBLKADR are plain headings, so however the data renders
        // an address, this class adds only the label above it.
        Object[][] result = { { "TABLE.KN3BPE.OBJECT", "VTAM Buffer Pool Extents" }, { "KN3BPE.ORIGINNODE", "Origin Node" }, { "KN3BPE.SYSID", "System ID" }, { "KN3BPE.TIMESTAMP", "Collection Time" }, { "KN3BPE.EXTENTNUM", "Extent Number" }, { "KN3BPE.STATUS", "Status" }, { "KN3BPE.STATUS.ENUM.0", "Inactive" }, { "KN3BPE.STATUS.ENUM.1", "Active" }, { "KN3BPE.STARTADR", "Start Address" }, { "KN3BPE.ENDADR", "End Address" }, { "KN3BPE.EXTBLKADR", "Extent Block Address" }, { "KN3BPE.FREEBUFS", "Free Buffers" }, { "KN3BPE.PCTUSED", "Percent Used" }, { "KN3BPE.BUFSPEREXT", "Buffers Per Extent" }, { "KN3BPE.BYTSPERBUF", "Bytes Per Buffer" }, { "KN3BPE.PGSPEREXT", "Pages Per Extent" }, { "KN3BPE.POOLNAME", "Buffer Pool Name" } };
        return result;
    }

    // Buffer usage by category table text
    public Object[][] _oM5()
    {
        // The CATDESC rows are listed in string order of their keys (1, 10, 11, 12, 2 and so on)
        // rather than numeric order. Order has no effect, because loadMap puts every row into a
        // HashMap and a lookup matches the whole key string. A category value of 7 is therefore
        // found through KN3BPG.CATDESC.ENUM.7 wherever its row sits. CATDESC covers 1 to 12, and
        // CATEGORY covers only 1 and 2.
        Object[][] result = { { "TABLE.KN3BPG.OBJECT", "VTAM Buffer Usage by Category" }, { "KN3BPG.ORIGINNODE", "Origin Node" }, { "KN3BPG.SYSID", "System ID" }, { "KN3BPG.TIMESTAMP", "Collection Time" }, { "KN3BPG.CATDESC", "Description" }, { "KN3BPG.CATDESC.ENUM.1", "Unallocated buffers" }, { "KN3BPG.CATDESC.ENUM.10", "Local SNA to different subarea APPL" }, { "KN3BPG.CATDESC.ENUM.11", "Local non-SNA to different sa APPL" }, { "KN3BPG.CATDESC.ENUM.12", "Intermediate routing node traffic" }, { "KN3BPG.CATDESC.ENUM.2", "Read channel programs" }, { "KN3BPG.CATDESC.ENUM.3", "Misc" }, { "KN3BPG.CATDESC.ENUM.4", "TSCBs" }, { "KN3BPG.CATDESC.ENUM.5", "SSCP traffic" }, { "KN3BPG.CATDESC.ENUM.6", "Virtual route pacing response traffic" }, { "KN3BPG.CATDESC.ENUM.7", "APPL (PLU) to same subarea resource" }, { "KN3BPG.CATDESC.ENUM.8", "APPL (PLU) to different sa resource" }, { "KN3BPG.CATDESC.ENUM.9", "APPL (SLU) to different sa resource" }, { "KN3BPG.CATPCT", "Percent" }, { "KN3BPG.POOLNAME", "Buffer Pool Name" }, { "KN3BPG.CATEGORY", "Buffer Pool Category" }, { "KN3BPG.CATEGORY.ENUM.1", "User Category" }, { "KN3BPG.CATEGORY.ENUM.2", "User Category 2" } };
        return result;
    }

    // Buffer usage by address space table text
    public Object[][] _oM6()
    {
        // Same shape as the KN3BPA rows, with the same Buffers, Percent Usage and Buffer Pool Name
        // texts. The keys differ by their table prefix, so neither table's rows replace the
        // other's in the shared map even though loadMap writes both into it.
        Object[][] result = { { "TABLE.KN3BPS.OBJECT", "VTAM Buffer Usage by Address Space" }, { "KN3BPS.ORIGINNODE", "Origin Node" }, { "KN3BPS.SYSID", "System ID" }, { "KN3BPS.TIMESTAMP", "Collection Time" }, { "KN3BPS.ASNAME", "Address Space Name" }, { "KN3BPS.BUFFERS", "Buffers" }, { "KN3BPS.PCTUSAGE", "Percent Usage" }, { "KN3BPS.POOLNAME", "Buffer Pool Name" } };
        return result;
    }

    // TCPIP command control table text
    public Object[][] _oM7()
    {
        // Eight single-line headings and no ENUM rows. TIMESTAMP reads Timestamp here rather than
        // Collection Time, which shows that each heading is set per key and not shared between
        // tables. Changing it here changes only this table's column.
        Object[][] result = { { "TABLE.KN3CMD.OBJECT", "KN3 TCPIP Cmd Ctrl" }, { "KN3CMD.ORIGINNODE", "Origin Node" }, { "KN3CMD.TIMESTAMP", "Timestamp" }, { "KN3CMD.MESSAGE", "Message" }, { "KN3CMD.COMMAND", "Command" }, { "KN3CMD.RESPONSE", "Response" }, { "KN3CMD.KN3AYTAC", "KN3AYTAC Address" }, { "KN3CMD.USERID", "UserID" } };
        return result;
    }

    // CSM storage table text
    public Object[][] _oM8()
    {
        // The ENUM rows keyed by -9223372036854775808 and 9223372036854775807 are Long.MIN_VALUE
        // and Long.MAX_VALUE written in decimal. A CURPFXA, MAXPFXIPL or MAXPFXALLW value equal to
        // either limit therefore reads Value Exceeds Minimum or Value Exceeds Maximum instead of a
        // number. Keys are matched as whole strings, so the raw value must be rendered in plain
        // decimal, with a leading minus for the low limit, for one of these rows to be found.
        // Every other value of those columns has no ENUM key here.
        Object[][] result = { { "TABLE.KN3CSM.OBJECT", "CSM Storage" }, { "KN3CSM.ORIGINNODE", "Origin Node" }, { "KN3CSM.SYSID", "System ID" }, { "KN3CSM.TIMESTAMP", "Collection\nTime" }, { "KN3CSM.ALLECSA", "Storage\nAllocated Across\nECSA Pools" }, { "KN3CSM.MAXECSALLW", "Maximum\nECSA Storage\nAllowed" }, { "KN3CSM.PCTECSA", "Percent ECSA\nAllocated\nStorage" }, { "KN3CSM.ALLDSP", "Storage Allocated\nAcross DSP\nPools" }, { "KN3CSM.ALLSTOR", "Storage\nAllocated Across\nPools" }, { "KN3CSM.ECSA4K", "Storage Allocated\nTo ECSA4K\nPool" }, { "KN3CSM.ECSA16K", "Storage Allocated\nTo ECSA16K\nPool" }, { "KN3CSM.ECSA32K", "Storage Allocated\nTo ECSA32K\nPool" }, { "KN3CSM.ECSA60K", "Storage Allocated\nTo ECSA60K\nPool" }, { "KN3CSM.ECSA180K", "Storage Allocated\nTo ECSA180K\nPool" }, { "KN3CSM.DSP4K", "Storage Allocated\nTo DSP4K\nPool" }, { "KN3CSM.DSP16K", "Storage Allocated\nTo DSP16K\nPool" }, { "KN3CSM.DSP32K", "Storage Allocated\nTo DSP32K\nPool" }, { "KN3CSM.DSP60K", "Storage Allocated\nTo DSP60K\nPool" }, { "KN3CSM.DSP180K", "Storage Allocated\nTo DSP180K\nPool" }, { "KN3CSM.ALLSTORUSE", "Storage\nIn Use Across\nPools" }, { "KN3CSM.ALLSTORFRE", "Storage\nFree Across\nPools" }, { "KN3CSM.ALLECSAUSE", "Storage\nIn Use Across\nECSA Pools" }, { "KN3CSM.ALLECSAFRE", "Storage\nFree Across\nECSA Pools" }, { "KN3CSM.ALLDSPUSE", "Storage\nIn Use Across\nDSP Pools" }, { "KN3CSM.ALLDSPFREE", "Storage\nFree Across\nDSP Pools" }, { "KN3CSM.PCTECSAUSE", "Percent ECSA\nIn Use\nStorage" }, { "KN3CSM.PCTPFXA", "Percent Page\nFixed Storage\nAllocated" }, { "KN3CSM.CURPFXA", "Current Page\nFixed Storage\nIn Use" }, { "KN3CSM.CURPFXA.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.CURPFXA.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.MAXPFXIPL", "Maximum Page\nFixed Storage\nSince IPL" }, { "KN3CSM.MAXPFXIPL.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.MAXPFXIPL.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.MAXPFXALLW", "Maximum Page\nFixed Storage\nAllowed" }, { "KN3CSM.MAXPFXALLW.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.MAXPFXALLW.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.PCTPFXU", "Percent Page\nFixed Storage\nIn Use" } };
        return result;
    }

    // Take action command table text
    public Object[][] _oM9()
    {
        // CMDTYPE maps only the value 1. CMDID and CMDRC are plain headings. TIMESTAMP is headed
        // Command Timestamp, which matches the KN3RTA table further down but under a separate key.
        Object[][] result = { { "TABLE.KN3CTA.OBJECT", "KN3 Take Action Command" }, { "KN3CTA.ORIGINNODE", "Origin Node" }, { "KN3CTA.SYSID", "System ID" }, { "KN3CTA.TIMESTAMP", "Command\nTimestamp" }, { "KN3CTA.JOBNAME", "Jobname" }, { "KN3CTA.USERID", "User ID" }, { "KN3CTA.COMMAND", "Command" }, { "KN3CTA.MESSAGE", "Response\nMessage" }, { "KN3CTA.CMDTYPE", "Command\nType" }, { "KN3CTA.CMDTYPE.ENUM.1", "N3 XMCS console command" }, { "KN3CTA.CMDID", "Command\nID" }, { "KN3CTA.CMDRC", "Return\nCode" } };
        return result;
    }

    // DWL to 3270 table text
    public Object[][] _oM10()
    {
        // Written one row per line, but built and returned the same way as the single-line tables
        // above. The comma after the last row is allowed by Java array initializers and adds no
        // element, so this array holds exactly eight rows: the title and seven column headings.
        Object[][] result =
            {
                { "TABLE.KN3DWL3270.OBJECT", "KN3 DWL to 3270" },
                { "KN3DWL3270.ORIGINNODE", "Origin Node" },
                { "KN3DWL3270.HOSTIPADDR", "KFW EMU Host" },
                { "KN3DWL3270.TN3270PORT", "KFW EMU Port" },
                { "KN3DWL3270.LUGROUP", "KFW LU Group" },
                { "KN3DWL3270.ZOS_AGTAP", "ZOS EMU Agent Applid" },
                { "KN3DWL3270.USERDATA", "ZOS User Data" },
                { "KN3DWL3270.EMU_TRMTY", "KFW EMU Term Type" },
            };

        return result;
    }

    // EE connections table text
    public Object[][] _oM11()
    {
        // Byte counters appear twice, BYTSOUTINT and BYTSININT for the raw count and GBYTOUTINT
        // and GBYTININT headed with (in GB), each under its own key. Nothing in this class
        // converts between the two; the text only labels whichever column the data already
        // carries. The rate columns pair a direction with a unit, for example BYTSOUTRT for
        // transmit bytes and PKTSINRT for receive packets.
        Object[][] result = { { "TABLE.KN3EEC.OBJECT", "EE Connections" }, { "KN3EEC.ORIGINNODE", "Origin Node" }, { "KN3EEC.SYSID", "System ID" }, { "KN3EEC.TIMESTAMP", "Collection\nTime" }, { "KN3EEC.LOCALIP", "Local\nIP Address" }, { "KN3EEC.REMOTEIP", "Remote\nIP Address" }, { "KN3EEC.RTPPIPES", "RTP\nPipes" }, { "KN3EEC.SESSIONS", "Sessions" }, { "KN3EEC.PKTREXMIT", "Packets\nRetransmitted" }, { "KN3EEC.PCTPKTREXM", "Percent of\nPackets\nRetransmitted" }, { "KN3EEC.PKTREXMITR", "Packet\nRetransmission\nRate" }, { "KN3EEC.BYTSOUTRT", "Transmit\nByte\nRate" }, { "KN3EEC.BYTSINRT", "Receive\nByte\nRate" }, { "KN3EEC.PKTSOUTRT", "Transmit\nPacket\nRate" }, { "KN3EEC.PKTSINRT", "Receive\nPacket\nRate" }, { "KN3EEC.BYTSOUTINT", "Bytes\nSent" }, { "KN3EEC.GBYTOUTINT", "Bytes\nSent\n(in GB)" }, { "KN3EEC.BYTSININT", "Bytes\nReceived" }, { "KN3EEC.GBYTININT", "Bytes\nReceived\n(in GB)" }, { "KN3EEC.PKTSOUTINT", "Packets\nSent" }, { "KN3EEC.PKTSININT", "Packets\nReceived" }, { "KN3EEC.EECONNID", "EE\nConnection\nID" }, { "KN3EEC.EEPUNAME", "PU\nName" } };
        return result;
    }

    // EE connection details table text
    public Object[][] _oM12()
    {
        // Repeats most KN3EEC headings under the KN3EED prefix and adds PORT and TOSVALUE. The
        // shared map is keyed by the full string, so each repeated text costs its own entry and
        // cannot collide with a KN3EEC key. A heading changed here therefore stays apart from its
        // KN3EEC twin.
        Object[][] result = { { "TABLE.KN3EED.OBJECT", "EE Connections Details" }, { "KN3EED.ORIGINNODE", "Origin Node" }, { "KN3EED.SYSID", "System ID" }, { "KN3EED.TIMESTAMP", "Collection\nTime" }, { "KN3EED.LOCALIP", "Local\nIP Address" }, { "KN3EED.REMOTEIP", "Remote\nIP Address" }, { "KN3EED.PORT", "Local/Remote\nPort" }, { "KN3EED.TOSVALUE", "Type\nOf\nService" }, { "KN3EED.BYTSOUTRT", "Transmit\nByte\nRate" }, { "KN3EED.BYTSINRT", "Receive\nByte\nRate" }, { "KN3EED.PKTSOUTRT", "Transmit\nPacket\nRate" }, { "KN3EED.PKTSINRT", "Receive\nPacket\nRate" }, { "KN3EED.BYTSOUTINT", "Bytes\nSent" }, { "KN3EED.GBYTOUTINT", "Bytes\nSent\n(in GB)" }, { "KN3EED.BYTSININT", "Bytes\nReceived" }, { "KN3EED.GBYTININT", "Bytes\nReceived\n(in GB)" }, { "KN3EED.PKTSOUTINT", "Packets\nSent" }, { "KN3EED.PKTSININT", "Packets\nReceived" }, { "KN3EED.EECONNID", "EE\nConnection\nID" }, { "KN3EED.EEPUNAME", "PU\nName" } };
        return result;
    }

    /**
     * Contents for KN3 Documentation.
     *
     * @see ResourceBundle
     */

  public Object[][] _oM13() {
    // Returns the array directly instead of through a local variable, with the same result. The
    // trailing comma after the last row is ignored. NMIFTPE is the only mapped column, with 0 for
    // Not Available and 1 for Available. Paired columns such as REMPORT and REMPORTS, or
    // LOGFAILINT and LOGFAILREA, are separate keys with separate headings, one labelled as a
    // number or code and the other as a string or description.
    return new Object[][] {
      {"TABLE.KN3FSE.OBJECT", "FTP Sessions"},
      {"KN3FSE.ORIGINNODE", "Origin Node"},
      {"KN3FSE.SYSID", "System ID"},
      {"KN3FSE.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3FSE.TIMESTAMP", "Collection\nTime"},
      {"KN3FSE.FTPTYPE", "FTP\nType"},
      {"KN3FSE.APPLNAME", "Application\nName"},
      {"KN3FSE.REMOTEIP", "Remote\nIP Address"},
      {"KN3FSE.LOCALIP", "Local\nIP Address"},
      {"KN3FSE.REMPORT", "Remote\nPort"},
      {"KN3FSE.LOCALPORT", "Local\nPort"},
      {"KN3FSE.SRVUSERID", "User ID\non Server"},
      {"KN3FSE.CLTUSERID", "Client\nUser ID"},
      {"KN3FSE.STARTTM", "Session\nStart"},
      {"KN3FSE.ENDTM", "Session\nEnd"},
      {"KN3FSE.LOGFAILREA", "Login\nFailure\nReason Description"},
      {"KN3FSE.ASID", "ASID"},
      {"KN3FSE.LINKID", "FTP\nSession\nID"},
      {"KN3FSE.FTHISTORY", "History"},
      {"KN3FSE.ACTIVE", "State"},
      {"KN3FSE.DURATION", "Session\nDuration"},
      {"KN3FSE.FTPTYPEINT", "FTP\nType\nInt"},
      {"KN3FSE.REMPORTS", "Remote\nPort\nString"},
      {"KN3FSE.LCLPORTS", "Local\nPort\nString"},
      {"KN3FSE.LOGFAILINT", "Login\nFailure\nReason Code"},
      {"KN3FSE.SRVUSERIDX", "User ID\non Server\nExtended"},
      {"KN3FSE.SESSENDRCD", "Session End\nReason Code"},
      {"KN3FSE.SESSENDRDS", "Session End\nReason Description"},
      {"KN3FSE.SRVRLOGSID", "Server\nLogging\nSession ID"},
      {"KN3FSE.CNTRLCONID", "TCP Control\nConnection ID"},
      {"KN3FSE.NMIFTPE", "NMI FTP\nEnhancements"},
      {"KN3FSE.NMIFTPE.ENUM.0", "Not Available"},
      {"KN3FSE.NMIFTPE.ENUM.1", "Available"},
    };
  }

  /**
   * Headings for the KN3FTP table. FTHISTORY, LINKID, ACTIVE and the NMIFTPE rows carry the same
   * texts as the matching KN3FSE rows. The two tables therefore show matching headings while
   * keeping distinct keys that can be changed one at a time.
   */
  public Object[][] _oM14() {
    // FTBYTES and GFTBYTES are the raw and (in GB) byte headings. FTLPORT and FTLPORTS, and
    // FTRPORT and FTRPORTS, pair a port heading with its String form. The rows are not in column
    // order, since ORIGINNODE comes before FTSTART while SYSID and TIMESTAMP come much later. This
    // does not matter, because only the keys are used once the rows sit in the map.
    return new Object[][] {
      {"TABLE.KN3FTP.OBJECT", "TCPIP FTP"},
      {"KN3FTP.ORIGINNODE", "Origin Node"},
      {"KN3FTP.FTSTART", "Transmission\nStart"},
      {"KN3FTP.FTEND", "Transmission\nEnd"},
      {"KN3FTP.FTDUR", "Transmission\nDuration"},
      {"KN3FTP.FTBYTES", "Bytes\nTransmitted"},
      {"KN3FTP.FTUSER", "User ID\non Server"},
      {"KN3FTP.FTFILE", "Dataset\nName"},
      {"KN3FTP.FTLPORT", "Local IP\nPort"},
      {"KN3FTP.FTRPORT", "Remote IP\nPort"},
      {"KN3FTP.FTTYPE", "Role"},
      {"KN3FTP.FTCMD", "Command"},
      {"KN3FTP.FTHISTORY", "History"},
      {"KN3FTP.FTLIP", "Local\nIP Address"},
      {"KN3FTP.FTRIP", "Remote\nIP Address"},
      {"KN3FTP.SYSID", "System ID"},
      {"KN3FTP.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3FTP.TIMESTAMP", "Collection\nTime"},
      {"KN3FTP.GFTBYTES", "Bytes\nTransmitted\n(in GB)"},
      {"KN3FTP.CLTUSERID", "Client\nUser ID"},
      {"KN3FTP.LASTREPLY", "Last Reply\nto Client"},
      {"KN3FTP.TRANSMODE", "Transmission\nMode"},
      {"KN3FTP.FILETYPE", "File\nType"},
      {"KN3FTP.DATATYPE", "Data\nType"},
      {"KN3FTP.DSTYPE", "Data\nSet\nType"},
      {"KN3FTP.DATASTRUCT", "Data\nStructure"},
      {"KN3FTP.PDSNAME", "PDS\nMember\nName"},
      {"KN3FTP.DSNAME2", "New Data\nSet Name"},
      {"KN3FTP.PDSNAME2", "New PDS\nMember Name"},
      {"KN3FTP.LINKID", "FTP\nSession\nID"},
      {"KN3FTP.ACTIVE", "State"},
      {"KN3FTP.FTLPORTS", "Local IP\nPort\nString"},
      {"KN3FTP.FTRPORTS", "Remote IP\nPort\nString"},
      {"KN3FTP.SRVUSERIDX", "User ID\non Server\nExtended"},
      {"KN3FTP.LASTREPLYD", "Last Reply\nto Client\nDescription"},
      {"KN3FTP.SRVRLOGSID", "Server\nLogging\nSession ID"},
      {"KN3FTP.DATACONID", "TCP Data\nConnection ID"},
      {"KN3FTP.CNTRLCONID", "TCP Control\nConnection ID"},
      {"KN3FTP.NMIFTPE", "NMI FTP\nEnhancements"},
      {"KN3FTP.NMIFTPE.ENUM.0", "Not Available"},
      {"KN3FTP.NMIFTPE.ENUM.1", "Available"},
    };
  }

  /**
   * Headings for ICMP global counters. ICMPVRSN maps 0 to ICMP and 1 to ICMPv6. The percentage
   * columns are labels only, because this class does no arithmetic on any value it labels.
   */
  public Object[][] _oM15() {
    // The TOT-prefixed percentage columns sit beside the plain PCTINBERR and PCTOUTERR. Their
    // headings differ only by a leading Total, so the two kinds can be told apart only by key when
    // both are shown.
    return new Object[][] {
      {"TABLE.KN3GCG.OBJECT", "KN3 ICMP Global Counters"},
      {"KN3GCG.ORIGINNODE", "Origin Node"},
      {"KN3GCG.SYSID", "System ID"},
      {"KN3GCG.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3GCG.TIMESTAMP", "Collection\nTime"},
      {"KN3GCG.TOTALRECVD", "Total\nMessages\nReceived"},
      {"KN3GCG.TOTINBERR", "Total\nInbound Messages\nIn Error"},
      {"KN3GCG.TOTALSENT", "Total Messages\nSent"},
      {"KN3GCG.TOTOUTERR", "Total\nOutbound Messages\nIn Error"},
      {"KN3GCG.TOTMSGSRC", "Total Messages\nSent\nReceived"},
      {"KN3GCG.PCTINBERR", "Percent\nInbound\nIn Error"},
      {"KN3GCG.PCTOUTERR", "Percent\nOutbound\nIn Error"},
      {"KN3GCG.TOTPCTINER", "Total Percent\nInbound\nIn Error"},
      {"KN3GCG.TOTPCTOTER", "Total Percent\nOutbound\nIn Error"},
      {"KN3GCG.ICMPVRSN", "ICMP\nVersion"},
      {"KN3GCG.ICMPVRSN.ENUM.0", "ICMP"},
      {"KN3GCG.ICMPVRSN.ENUM.1", "ICMPv6"},
    };
  }

  /**
   * ICMPTYPE lists both the 0 to 18 range and the 128 to 137 range under one column key. A lookup
   * therefore uses only the raw type value and never ICMPVRSN. Value 10 and value 133 both read
   * Router Solicitation, and 0 and 129 both read Echo Reply. Values with no row, such as 1, 6 or
   * 7, make handleGetObject return null.
   */
  public Object[][] _oM16() {
    // INBMSGSPT and OUTMSGSPT each map 0 to No and 1 to Yes, and are looked up independently of
    // the type and version columns.
    return new Object[][] {
      {"TABLE.KN3GCT.OBJECT", "KN3 ICMP Type Counters"},
      {"KN3GCT.ORIGINNODE", "Origin Node"},
      {"KN3GCT.SYSID", "System ID"},
      {"KN3GCT.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3GCT.TIMESTAMP", "Collection\nTime"},
      {"KN3GCT.TOTMSGRECV", "Total\nMessages\nReceived"},
      {"KN3GCT.TOTMSGSENT", "Total\nMessages\nSent"},
      {"KN3GCT.TOTMSGSRC", "Total Messages\nSent\nReceived"},
      {"KN3GCT.ICMPVRSN", "ICMP\nVersion"},
      {"KN3GCT.ICMPVRSN.ENUM.0", "ICMP"},
      {"KN3GCT.ICMPVRSN.ENUM.1", "ICMPv6"},
      {"KN3GCT.ICMPTYPE", "ICMP\nType"},
      {"KN3GCT.ICMPTYPE.ENUM.0", "Echo Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.10", "Router Solicitation"},
      {"KN3GCT.ICMPTYPE.ENUM.11", "Time Exceeded"},
      {"KN3GCT.ICMPTYPE.ENUM.12", "Parameter Problem"},
      {"KN3GCT.ICMPTYPE.ENUM.128", "Echo Request"},
      {"KN3GCT.ICMPTYPE.ENUM.129", "Echo Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.13", "Timestamp Request"},
      {"KN3GCT.ICMPTYPE.ENUM.130", "Group Membership Query"},
      {"KN3GCT.ICMPTYPE.ENUM.131", "Group Membership Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.132", "Group Membership Reduction"},
      {"KN3GCT.ICMPTYPE.ENUM.133", "Router Solicitation"},
      {"KN3GCT.ICMPTYPE.ENUM.134", "Router Advertisement"},
      {"KN3GCT.ICMPTYPE.ENUM.135", "Neighbor Solicitation"},
      {"KN3GCT.ICMPTYPE.ENUM.136", "Neighbor Advertisement"},
      {"KN3GCT.ICMPTYPE.ENUM.137", "Redirect"},
      {"KN3GCT.ICMPTYPE.ENUM.14", "Timestamp Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.15", "Information Request"},
      {"KN3GCT.ICMPTYPE.ENUM.16", "Information Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.17", "Address Mask Request"},
      {"KN3GCT.ICMPTYPE.ENUM.18", "Address Mask Reply"},
      {"KN3GCT.ICMPTYPE.ENUM.2", "Packet Too Big"},
      {"KN3GCT.ICMPTYPE.ENUM.3", "Destination Unreachable"},
      {"KN3GCT.ICMPTYPE.ENUM.4", "Source Quench"},
      {"KN3GCT.ICMPTYPE.ENUM.5", "Redirect"},
      {"KN3GCT.ICMPTYPE.ENUM.8", "Echo Request"},
      {"KN3GCT.ICMPTYPE.ENUM.9", "Router Advertisement"},
      {"KN3GCT.INBMSGSPT", "Inbound\nMessages\nSupported"},
      {"KN3GCT.INBMSGSPT.ENUM.0", "No"},
      {"KN3GCT.INBMSGSPT.ENUM.1", "Yes"},
      {"KN3GCT.OUTMSGSPT", "Outbound\nMessages\nSupported"},
      {"KN3GCT.OUTMSGSPT.ENUM.0", "No"},
      {"KN3GCT.OUTMSGSPT.ENUM.1", "Yes"},
    };
  }

  /**
   * Five cumulative counters carry the Long.MIN_VALUE and Long.MAX_VALUE rows: TOTDGRMRCV,
   * TOTFORWDGM, TOTDELIVER, TOTDGRMREQ and TOTDGRMFOR. A counter pinned at either limit is
   * therefore labelled as out of range. The other totals in this table, such as TOTHDRERR or
   * TOTREASMRQ, have no such rows, so they are never relabelled. IPVERSION maps 0 to IPv4 and 1 to
   * IPv6.
   */
  public Object[][] _oM17() {
    // Columns from RECDGMRT onward are rates and percentages derived outside this class. Their
    // rows hold headings only, and each heading uses a newline to fit at most three lines.
    return new Object[][] {
      {"TABLE.KN3GIC.OBJECT", "KN3 IP Counter Statistics"},
      {"KN3GIC.ORIGINNODE", "Origin Node"},
      {"KN3GIC.SYSID", "System ID"},
      {"KN3GIC.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3GIC.TIMESTAMP", "Collection\nTime"},
      {"KN3GIC.TOTHDRERR", "Total\nHeader Errors"},
      {"KN3GIC.TOTDGRMRCV", "Total\nInput Datagrams\nReceived"},
      {"KN3GIC.TOTDGRMRCV.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
      {"KN3GIC.TOTDGRMRCV.ENUM.9223372036854775807", "Value Exceeds Maximum"},
      {"KN3GIC.TOTINNORTE", "Total\nNo Route\nErrors"},
      {"KN3GIC.TOTADDRERR", "Total\nInvalid Address\nErrors"},
      {"KN3GIC.TOTUNKPROT", "Total\nUnknown Protocol\nErrors"},
      {"KN3GIC.TOTTRUNC", "Total\nTruncation Errors"},
      {"KN3GIC.TOTFORWDGM", "Total\nInput Datagrams\nForwarded"},
      {"KN3GIC.TOTFORWDGM.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
      {"KN3GIC.TOTFORWDGM.ENUM.9223372036854775807", "Value Exceeds Maximum"},
      {"KN3GIC.TOTREASMRQ", "Total\nReassemblies Required"},
      {"KN3GIC.TOTREASMSU", "Total\nReassemblies"},
      {"KN3GIC.TOTREASMTO", "Total\nReassembly\nTimeouts"},
      {"KN3GIC.TOTREASMFL", "Total\nReassembly\nFailures"},
      {"KN3GIC.IDGRMDISC", "Input Datagrams\nDiscarded"},
      {"KN3GIC.TOTOUTNORT", "Total\nOutput No Routes"},
      {"KN3GIC.TOTDELIVER", "Total\nInput Datagrams\nDelivered"},
      {"KN3GIC.TOTDELIVER.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
      {"KN3GIC.TOTDELIVER.ENUM.9223372036854775807", "Value Exceeds Maximum"},
      {"KN3GIC.TOTDGRMREQ", "Total\nOutput Datagram\nRequests"},
      {"KN3GIC.TOTDGRMREQ.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
      {"KN3GIC.TOTDGRMREQ.ENUM.9223372036854775807", "Value Exceeds Maximum"},
      {"KN3GIC.TOTDGRMFOR", "Total\nOutput Datagrams\nForwarded"},
      {"KN3GIC.TOTDGRMFOR.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
      {"KN3GIC.TOTDGRMFOR.ENUM.9223372036854775807", "Value Exceeds Maximum"},
      {"KN3GIC.ODGRMDISC", "Output\nDatagrams\nDiscarded"},
      {"KN3GIC.TOTFRGREQD", "Total\nFragmentations\nRequired"},
      {"KN3GIC.TOTFRGSUCC", "Total\nFragmentations"},
      {"KN3GIC.TOTFRGFAIL", "Total\nFragmentation\nFailures"},
      {"KN3GIC.TOTFRGCREA", "Total\nFragmentation\nCreates"},
      {"KN3GIC.TOTINZIIP", "Total\nInput zIIP\nPackets"},
      {"KN3GIC.TOTOUTZIIP", "Total\nOutput zIIP\nPackets"},
      {"KN3GIC.RECDGMRT", "Receive\nDatagram\nRate"},
      {"KN3GIC.XMTDGMRT", "Transmit\nDatagram\nRate"},
      {"KN3GIC.IDGMFORWR", "Input\nDatagram\nForward Rate"},
      {"KN3GIC.IDGMDELR", "Input Datagram\nDelivery Rate"},
      {"KN3GIC.INDISPCT", "Input\nDiscard\nPercentage"},
      {"KN3GIC.ODISCRDP", "Output\nDiscard\nPercentage"},
      {"KN3GIC.TOTREASMPT", "Total\nReassembly\nPercentage"},
      {"KN3GIC.TOTRFAILPT", "Total\nReassembly Failure\nPercentage"},
      {"KN3GIC.TOTFRAGPCT", "Total\nFragmentation\nPercentage"},
      {"KN3GIC.TOTFRAGFPT", "Total\nFragmentation Failure\nPercentage"},
      {"KN3GIC.TOTINDGDIS", "Total\nInput Datagrams\nDiscarded"},
      {"KN3GIC.TOTOUTDISC", "Total\nOutput Datagrams\nDiscarded"},
      {"KN3GIC.TOTINDISPT", "Total\nInput Discard\nPercentage"},
      {"KN3GIC.TOTOUTDSPT", "Total\nOutput Discard\nPercentage"},
      {"KN3GIC.IPVERSION", "IP\nVersion"},
      {"KN3GIC.IPVERSION.ENUM.0", "IPv4"},
      {"KN3GIC.IPVERSION.ENUM.1", "IPv6"},
    };
  }

  /**
   * Eleven rows, all headings, with no ENUM keys. Three of the discard headings break a long
   * phrase over three lines, such as Total, Input Datagrams Discarded and for Memory Shortage.
   */
  public Object[][] _oM18() {
    return new Object[][] {
      {"TABLE.KN3GIG.OBJECT", "KN3 IP General Statistics"},
      {"KN3GIG.ORIGINNODE", "Origin Node"},
      {"KN3GIG.SYSID", "System ID"},
      {"KN3GIG.TCPIPNAME", "TCPIP\nSTC\nName"},
      {"KN3GIG.TIMESTAMP", "Collection\nTime"},
      {"KN3GIG.TOTDLYERCL", "Total\nDevice Layer\nCalls"},
      {"KN3GIG.TOTFUPKERR", "Total\nFrame Unpack\nErrors"},
      {"KN3GIG.TOTINDIMEM", "Total\nInput Datagrams Discarded\nfor Memory Shortage"},
      {"KN3GIG.TOTOUTDSYN", "Total\nOutput Datagrams Discarded\nfor Synchronous Error"},
      {"KN3GIG.TOTOUTDASY", "Total\nOutput Datagrams Discarded\nfor Asynchronous Error"},
      {"KN3GIG.TOTOUTDMEM", "Total\nOutput Datagrams Discarded\nfor Memory Shortage"},
    };
  }

    /**
     * Headings for TCP counters. Six cumulative totals carry the Long.MIN_VALUE and Long.MAX_VALUE
     * rows: TOTSEGRCVD, TOTSEGSENT, TOTACPTCON, TOTBLKQSEG, TOTSEGDISC and TOTFLOWCNT. The
     * remaining Total columns, including the retransmit and window counters, have plain headings
     * only.
     */
    public  Object [][]  _oM19()
    {
        // The blank line after the opening brace and the mixed spacing inside rows do not change
        // the array. Each brace pair is one two-element row, and the comma after the last row adds
        // nothing.
        return new Object [] [] {

            {"TABLE.KN3GTC.OBJECT", "KN3 TCP Counter Statistics" },
            {"KN3GTC.ORIGINNODE", "Origin Node" },
            {"KN3GTC.SYSID", "System ID" },
            {"KN3GTC.TCPIPNAME", "TCPIP\nSTC\nName"},
            {"KN3GTC.TIMESTAMP","Collection\nTime"},
            {"KN3GTC.CONNESTAB","Connections\nEstablished"},
            {"KN3GTC.TOTACTOPN","Total\nActive\nSocket OPENs"},
            {"KN3GTC.TOTPASOPN","Total\nPassive\nSocket OPENs"},
            {"KN3GTC.TOTCONCLSD","Total\nConnections\nClosed"},
            {"KN3GTC.TOTESTREST","Total\nEstablished\nResets"},
            {"KN3GTC.TOTATTFAIL","Total\nAttempt\nFailures"},
            {"KN3GTC.TOTPASDROP","Total\nPassive\nDrops"},
            {"KN3GTC.TOTTWTREUS","Total\nTimewait\nReused"},
            {"KN3GTC.TOTACKPRED","Total ACKs\nwith Header\nPrediction"},
            {"KN3GTC.TOTSEGRCVD","Total\nInput Segments\nReceived"},
            {"KN3GTC.TOTSEGRCVD.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTSEGRCVD.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTSEGSENT","Total\nOutput Segments\nSent"},
            {"KN3GTC.TOTSEGSENT.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTSEGSENT.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTACPTCON","Total\nAccepted\nConnections"},
            {"KN3GTC.TOTACPTCON.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTACPTCON.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTBLKQSEG","Total\nBulkData AIQ\nSegments"},
            {"KN3GTC.TOTBLKQSEG.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTBLKQSEG.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTSEGDISC","Total\nSegments\nDiscarded"},
            {"KN3GTC.TOTSEGDISC.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTSEGDISC.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTFLOWCNT","Total\nFlow\nControls"},
            {"KN3GTC.TOTFLOWCNT.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GTC.TOTFLOWCNT.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GTC.TOTDATPRED","Total\nData Segments\nPredicted"},
            {"KN3GTC.TOTDUPACK","Total\nDuplicate\nACKs"},
            {"KN3GTC.TOTBADCSUM","Total Discards\nfor Bad\nChecksum"},
            {"KN3GTC.TOTBADLENG","Total Discards\nfor Bad\nLength"},
            {"KN3GTC.TOTSHRTLEN","Total Discards\nfor Length\nToo Short"},
            {"KN3GTC.TOTOLDTMSP","Total Discards\nfor Old\nTime Stamp"},
            {"KN3GTC.TOTALLBEFW","Total\nAll Data\nBefore Window"},
            {"KN3GTC.TOTSOMBEFW","Total\nSome Data\nBefore Window"},
            {"KN3GTC.TOTALLAFTW","Total\nAll Data\nAfter Window"},
            {"KN3GTC.TOTSOMAFTW","Total\nSome Data\nAfter Window"},
            {"KN3GTC.TOTOOORDER","Total\nOut-of-Order\nSegments"},
            {"KN3GTC.TOTAFTCLSD","Total\nInput After\nClosed"},
            {"KN3GTC.TOTINWPRB","Total\nInput Window\nProbes"},
            {"KN3GTC.TOTINWUPD","Total\nInput Window\nUpdates"},
            {"KN3GTC.TOTOUTWUPD","Total\nOutput Window\nUpdates"},
            {"KN3GTC.TOTDELACKS","Total\nDelayed\nOutput ACKs"},
            {"KN3GTC.TOTOUTRSTS","Total\nOutput\nRSTs"},
            {"KN3GTC.TOTRETRAN","Total\nSegments\nRetransmitted"},
            {"KN3GTC.TOTRETTIMO","Total\nRetransmit\nTimeouts"},
            {"KN3GTC.TOTRETDROP","Total\nRetransmit\nDrops"},
            {"KN3GTC.TOTPMTURET","Total\nPMTU Retransmits"},
            {"KN3GTC.TOTPMTUERR","Total\nPMTU Errors"},
            {"KN3GTC.TOTOUTWPRB","Total\nOutput Window\nProbes"},
            {"KN3GTC.TOTWPRBDRP","Total\nWindow Probe\nDrops"},
            {"KN3GTC.TOTKALVPRB","Total\nKeepalive\nProbes"},
            {"KN3GTC.TOTKALVDRP","Total\nKeepalive\nDrops"},
            {"KN3GTC.TOTFINWTDP","Total\nFINWAIT2\nDrops"},
            {"KN3GTC.TCPRSEGR","Receive\nSegment Rate"},
            {"KN3GTC.TCPTRMSR","Transmit\nSegment Rate"},
            {"KN3GTC.TOTRXMITPT","Total\nRetransmission\nPercentage"},
            {"KN3GTC.TCPRXMTR","Segment\nRetransmission\nRate"},
            {"KN3GTC.TCPRSEGER","Received\nSegment Error\nRate"},
            {"KN3GTC.TCPOOSPL","Out-of-Order\nSegments\nPercentage"},
        };
    }

    /**
     * Headings for UDP counters. TOTDGRMRCV, TOTDGRMSNT, TOTDGSNRCV and TOTDGRDISC carry the limit
     * rows. The trailing whitespace and comma after the final row are ignored by the compiler.
     */
    public  Object [][]  _oM20()
    {
        return new Object [] [] {
            {"TABLE.KN3GUC.OBJECT", "KN3 UDP Counter Statistics" },
            {"KN3GUC.ORIGINNODE", "Origin Node" },
            {"KN3GUC.SYSID", "System ID" },
            {"KN3GUC.TCPIPNAME", "TCPIP\nSTC\nName"},
            {"KN3GUC.TIMESTAMP","Collection\nTime"},
            {"KN3GUC.TOTNOPORT","Total\nNo Ports"},
            {"KN3GUC.TOTDGRMRCV","Total\nDatagrams\nReceived"},
            {"KN3GUC.TOTDGRMRCV.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GUC.TOTDGRMRCV.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GUC.TOTDGRMSNT","Total\nDatagrams\nSent"},
            {"KN3GUC.TOTDGRMSNT.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GUC.TOTDGRMSNT.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GUC.TOTINERROR","Total\nInput Datagrams\nin Error"},
            {"KN3GUC.URECDGMR","Receive\nDatagram\nRate"},
            {"KN3GUC.UXMTDGMRT","Transmit\nDatagram\nRate"},
            {"KN3GUC.UDPINERPCT","Discard\nPercentage"},
            {"KN3GUC.TOTDGSNRCV","Total\nDatagrams\nSent Received"},
            {"KN3GUC.TOTDGSNRCV.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GUC.TOTDGSNRCV.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GUC.TOTDGRDISC","Total\nDatagrams\nDiscarded"},
            {"KN3GUC.TOTDGRDISC.ENUM.-9223372036854775808", "Value Exceeds Minimum"},
            {"KN3GUC.TOTDGRDISC.ENUM.9223372036854775807", "Value Exceeds Maximum"},
            {"KN3GUC.UDPERRPCT","Datagram Error\nPercentage"},
            {"KN3GUC.TOTERRPCT","Total Datagram\nError\nPercentage"},
            {"KN3GUC.TOTINERPCT","Total\nDiscard\nPercentage"}, 
        };
    }

    /**
     * AMFILLER and PSFILLER both map to a single asterisk, right after ARBMODE and PATHSWTRIG. To
     * handleGetObject they are ordinary keys found like any heading. The final row has no trailing
     * comma, which Java accepts just as well as the comma used elsewhere.
     */
    public  Object [][]  _oM21()
    {
        // SNALINKS1 and SNALINKS are distinct keys, headed SNA Links Count and SNA Links. Renaming
        // either one would detach only its own column. The GBYT keys give the (in GB) forms of the
        // BYTS counts, as in the KN3EEC table.
        return new Object [] [] {
            {"TABLE.KN3HPR.OBJECT", "HPR RTP Connections" },
            {"KN3HPR.ORIGINNODE", "Origin Node" },
            {"KN3HPR.SYSID", "System ID" },
            {"KN3HPR.TIMESTAMP","Collection\nTime"},
            {"KN3HPR.LOCRTPPU","Local\nRTP PU\nName"},
            {"KN3HPR.LOCCPNAME","Local\nCP Name"},
            {"KN3HPR.REMCPNAME","Remote\nCP Name"},
            {"KN3HPR.COSNAME","Class of\nService\nName"},
            {"KN3HPR.LOCTCID","Local\nTCID"},
            {"KN3HPR.REMTCID","Remote\nTCID"},
            {"KN3HPR.ACTIVETM","Activation\nTime"},
            {"KN3HPR.SNALINKS1","SNA\nLinks\nCount"},
            {"KN3HPR.SESSIONS","Sessions"},
            {"KN3HPR.RTTTMVAR","Response\nTime\nVariance"},
            {"KN3HPR.ARBMODE","ARB\nMode"},
            {"KN3HPR.AMFILLER","*"},
            {"KN3HPR.CURARBTHSH","Current\nARB\nThreshold"},
            {"KN3HPR.MINARBTHSH","Minimum\nARB\nThreshold"},
            {"KN3HPR.MAXARBTHSH","Maximum\nARB\nThreshold"},
            {"KN3HPR.ALIVETMR","ALIVE\nTimer"},
            {"KN3HPR.NUMPATHSW","Path\nSwitches"},
            {"KN3HPR.PATHSWTM","Path\nSwitch\nTimestamp"},
            {"KN3HPR.PATHSWTRIG","Path\nSwitch\nTrigger"},
            {"KN3HPR.PSFILLER","*"},
            {"KN3HPR.PKTREXMIT","Packets\nRetransmitted"},
            {"KN3HPR.PCTPKTREXM","Percent\nPackets\nRetransmitted"},
            {"KN3HPR.PKTREXMITR","Packet\nRetransmission\nRate"},
            {"KN3HPR.INITTHRURT","Initial\nThroughput\nRate"},
            {"KN3HPR.ACTTHRURT","Actual\nThroughput\nRate"},
            {"KN3HPR.ALLWTHRURT","Allowed\nThroughput\nRate"},
            {"KN3HPR.BYTSOUTRT","Transmit\nByte Rate"},
            {"KN3HPR.BYTSINRT","Receive\nByte\nRate"},
            {"KN3HPR.PKTSOUTRT","Transmit\nPacket\nRate"},
            {"KN3HPR.PKTSINRT","Receive\nPacket\nRate"},
            {"KN3HPR.BYTSOUTINT","Bytes\nSent"},
            {"KN3HPR.GBYTOUTINT","Bytes\nSent\n(in GB)"},
            {"KN3HPR.BYTSININT","Bytes\nReceived"},
            {"KN3HPR.GBYTININT","Bytes\nReceived\n(in GB)"},
            {"KN3HPR.PKTSOUTINT","Packets\nSent"},
            {"KN3HPR.PKTSININT","Packets\nReceived"},
            {"KN3HPR.PKTQUEUED","Packets\nQueued"},
            {"KN3HPR.BUFFOOS","Out of\nSequence\nBuffers"},
            {"KN3HPR.BUFFUNACK","Unacknowledged\nBuffers"},
            {"KN3HPR.BUFFUNHWM","Unacknowledged\nBuffers\nHigh Water Mark"},
            {"KN3HPR.HWMTM","Unacknowledged Buffers\nHigh Water Mark\nTimestamp"},
            {"KN3HPR.SNALINKS","SNA\nLinks"},
            {"KN3HPR.EECONNID","EE\nConnection\nID"},
            {"KN3HPR.COMPTHRURT","Compare\nThroughput\nRate"},   
            {"KN3HPR.SMTHRTTM","Smoothed\nRound Trip\nTime"}
        };
    }

    /**
     * Five rows with no ENUM keys. TIMESTAMP is headed Command Timestamp and CMDID Command ID, the
     * same texts the KN3CTA rows use under their own keys.
     */
    public  Object [][]  _oM22()
    {
        return new Object [] [] {
            {"TABLE.KN3RTA.OBJECT", "KN3 Take Action Command Response" },
            {"KN3RTA.ORIGINNODE", "Origin Node" },
            {"KN3RTA.TIMESTAMP","Command\nTimestamp"},
            {"KN3RTA.CMDOUT","Command\nOutput"},
            {"KN3RTA.CMDID","Command\nID"},
        };
    }

    /**
     * IPADDRTYPE and IPADDRUNAV each map value 0 to empty text. An empty String is still a stored
     * value, so handleGetObject returns it rather than null, and ResourceBundle does not go on to
     * a parent bundle for these keys.
     */
    public  Object [][]  _oM23()
    {
        // Six indicator columns, IPV6UNAVL through IPV6MANPFX, each map 0 to No and 1 to Yes under
        // their own keys. Giving one of them a third value means adding a new ENUM row for that
        // column, because a lookup never falls back from one column's ENUM keys to another's.
        // WQFILLER maps to an asterisk like the filler keys of other tables.
        return new Object [] [] {
            {"TABLE.KN3IFA.OBJECT", "KN3 Interface Address" },
            {"KN3IFA.ORIGINNODE", "Origin Node" },
            {"KN3IFA.SYSID", "System ID" },
            {"KN3IFA.TCPIPNAME", "TCPIP\nSTC\nName"},
            {"KN3IFA.TIMESTAMP","Collection\nTime"},
            {"KN3IFA.IPADDRVRSN","IP\nAddress\nVersion"},
            {"KN3IFA.IPADDRVRSN.ENUM.0", "IPv4"},
            {"KN3IFA.IPADDRVRSN.ENUM.1", "IPv6"},
            {"KN3IFA.IPV6UNAVL","IPv6 Address\nUnavailable"},
            {"KN3IFA.IPV6UNAVL.ENUM.0", "No"},
            {"KN3IFA.IPV6UNAVL.ENUM.1", "Yes"},
            {"KN3IFA.IPV4PRIMAD","IPv4 Primary\nAddress"},
            {"KN3IFA.IPV4PRIMAD.ENUM.0", "No"},
            {"KN3IFA.IPV4PRIMAD.ENUM.1", "Yes"},
            {"KN3IFA.IPV6AUTOCF","IPv6\nAutoconfigured\nAddress"},
            {"KN3IFA.IPV6AUTOCF.ENUM.0", "No"},
            {"KN3IFA.IPV6AUTOCF.ENUM.1", "Yes"},
            {"KN3IFA.IPV6TEMPAD","IPv6\nTemporary\nAddress"},
            {"KN3IFA.IPV6TEMPAD.ENUM.0", "No"},
            {"KN3IFA.IPV6TEMPAD.ENUM.1", "Yes"},
            {"KN3IFA.IPV6DEPAD","IPv6\nDeprecated\nAddress"},
            {"KN3IFA.IPV6DEPAD.ENUM.0", "No"},
            {"KN3IFA.IPV6DEPAD.ENUM.1", "Yes"},
            {"KN3IFA.IPV6MANPFX","IPv6\nManual\nPrefix"},
            {"KN3IFA.IPV6MANPFX.ENUM.0", "No"},
            {"KN3IFA.IPV6MANPFX.ENUM.1", "Yes"},
            {"KN3IFA.IPADDRTYPE","IP\nAddress\nType"},
            {"KN3IFA.IPADDRTYPE.ENUM.0", ""},
            {"KN3IFA.IPADDRTYPE.ENUM.1", "Global"},
            {"KN3IFA.IPADDRTYPE.ENUM.2", "Loopback"},
            {"KN3IFA.IPADDRTYPE.ENUM.3", "Link local"},
            {"KN3IFA.IPADDRUNAV","IPv6 Address\nUnavailable\nReason"},
            {"KN3IFA.IPADDRUNAV.ENUM.0", ""},
            {"KN3IFA.IPADDRUNAV.ENUM.1", "DAD"},
            {"KN3IFA.IPADDRUNAV.ENUM.2", "Duplicate"},
            {"KN3IFA.IPADDRUNAV.ENUM.3", "DAD Pending"},
            {"KN3IFA.IPADDRUNAV.ENUM.4", "DAD Prevented"},
            {"KN3IFA.IPADDRUNAV.ENUM.5", "Interface ID Unavailable"},
            {"KN3IFA.WQFILLER","*"},
            {"KN3IFA.INTRFCIDX","Interface\nIndex"},
            {"KN3IFA.IPADDRESS","IP Address"},
        };
    }

    /**
     * FLTSET maps 0 to Default and 1 to Policy. NAT, NAPT and NATTRGW map only 0, to empty text,
     * and 1, to Yes. The packet counters come in a raw form and an (in G) form, TPDMSMCH with
     * TPDMSMCHG and TPMATCH with TPMATCHG, each with its own percentage and interval heading.
     */
    public  Object [][]  _oM24()
    {
        // The blank lines inside the initializer, including the run before the closing brace, are
        // whitespace only. The array holds one row per brace pair, from the title row to
        // UPDATETIME.
        return new Object [] [] {
    
                {"TABLE.KN3IFC.OBJECT", "Current IP Filters" },
                {"KN3IFC.ORIGINNODE", "Origin Node" },
                {"KN3IFC.SYSPLEXNAM", "Sysplex\nName" },
                {"KN3IFC.SYSID", "System ID" },
                {"KN3IFC.TCPIPNAME", "TCPIP\nSTC\nName"},
                {"KN3IFC.TIMESTAMP","Collection\nTime"},
                {"KN3IFC.FLTSET","Filter Set"},
                {"KN3IFC.FLTSET.ENUM.0", "Default"},
                {"KN3IFC.FLTSET.ENUM.1", "Policy"},
                {"KN3IFC.RULENAME","Filter Rule\nDefinition Name"},
                {"KN3IFC.GROUPNAME","Group Name"},
                {"KN3IFC.TPDMSMCHG","Total Packets\nDenied By\nMismatch (in G)"},
                {"KN3IFC.TPDMSMCH","Total Packets\nDenied By\nMismatch"},
                {"KN3IFC.PCTTPMSMCH","Percent Total\nPackets Denied\nBy Mismatch"},
                {"KN3IFC.PDMSMCH","Packets Denied\nBy Mismatch"},
                {"KN3IFC.TPMATCHG","Total Packets\nMatched\n(in G)"},
                {"KN3IFC.TPMATCH","Total Packets\nMatched"},
                {"KN3IFC.PCTTPMATCH","Percent\nTotal Packets\nMatched"},
                {"KN3IFC.PMATCH","Packets\nMatched"},
                {"KN3IFC.LSANAME","Local\nStart Action\nName"},
                {"KN3IFC.VPNANAME","VPN Action\nName"},
                {"KN3IFC.TUNNELID","Tunnel ID"},
                {"KN3IFC.TYPE","Type"},
                {"KN3IFC.STATE","State"},
                {"KN3IFC.ACTION","Action"},

                {"KN3IFC.SCOPE","Scope"},
                {"KN3IFC.DIRECTION","Direction"},
                {"KN3IFC.SECCLASS","Security\nClass"},
                {"KN3IFC.PROTOCOL","Protocol\nNumber"},
                {"KN3IFC.ICMPTYPE","ICMP\nType\nCode"},
                {"KN3IFC.ICMPCODE","ICMP\nCode"},
                {"KN3IFC.OSPFTYPE","OSPF\nType"},
                {"KN3IFC.ONDEMAND","On Demand\nIndicator"},
                {"KN3IFC.SRCADDRGR","Source\nAddress\nGranularity"},
                {"KN3IFC.DSTADDRGR","Destination\nAddress\nGranularity"},
                {"KN3IFC.PROTOCOLGR","Protocol\nGranularity"},
                {"KN3IFC.SRCPORTGR","Source\nPort\nGranularity"},
                {"KN3IFC.DSTPORTGR","Destination\nPort\nGranularity"},
                {"KN3IFC.TCPCONNECT","TCP\nConnect"},
                {"KN3IFC.SWSA","SWSA\nShadow\nIndicator"},
                {"KN3IFC.SRCADDR","Source\nAddress"},
                {"KN3IFC.USRCADDR","Upper\nSource\nAddress"},
                {"KN3IFC.LSRCPORT","Lower\nSource\nPort"},
                {"KN3IFC.USRCPORT","Upper\nSource\nPort"},
                {"KN3IFC.DSTADDR","Destination\nAddress"},
                {"KN3IFC.UDSTADDR","Upper\nDestination\nAddress"},
                {"KN3IFC.LDSTPORT","Lower\nDestination\nPort"},
                {"KN3IFC.UDSTPORT","Upper\nDestination\nPort"},
                {"KN3IFC.NATTCLIDTY","NATT\nClient ID\nType"},
                {"KN3IFC.NATTCLID","NATT\nClient ID"},
                {"KN3IFC.UNATTCLID","Upper\nNATT\nClient ID"},
                {"KN3IFC.NATTPUDPP","NATT Peer\nUDP Port"},
                {"KN3IFC.NRFOPORT","NRF\nOriginal\nPort"},
                {"KN3IFC.NAT","NAT\nIndicator"},
                {"KN3IFC.NAT.ENUM.0", ""},
                {"KN3IFC.NAT.ENUM.1", "Yes"},
                {"KN3IFC.NAPT","NAPT\nIndicator"},
                {"KN3IFC.NAPT.ENUM.0", ""},
                {"KN3IFC.NAPT.ENUM.1", "Yes"},
                {"KN3IFC.NATTRGW","NAT\nTraversal\nGateway"},
                {"KN3IFC.NATTRGW.ENUM.0", ""},
                {"KN3IFC.NATTRGW.ENUM.1", "Yes"},
                {"KN3IFC.LOG","Log\nIndicator"},
                {"KN3IFC.IPADDRVRSN","IP\nAddress\nVersion"},
                {"KN3IFC.FLTUSEIND","Filter\nUse\nIndicator"},
                {"KN3IFC.PAGE","Page"},
                {"KN3IFC.LASTPAGE","Last\nPage"},
                {"KN3IFC.SEQUENCE","Sequence\nNumber"},
                {"KN3IFC.RULETAG","Rule Tag"},
                {"KN3IFC.RULEID","Rule ID"},
                {"KN3IFC.CREATETIME","Create\nTime"},
                {"KN3IFC.UPDATETIME","Update\nTime"},

            
        };
    }

  /**
   * Key/label pairs for the KN3 Interface Status (KN3IFE) table.
   */
  public Object[][] _oM25()    	  { 
    // INTRFCTYPE and INTRFCDESC use the same raw values 0 to 25, giving a short and a long text
    // for one interface code. For example value 12 reads CTC under INTRFCTYPE and Channel to
    // Channel (3088) under INTRFCDESC. Keys are listed in string order, so ENUM.10 to ENUM.19 sit
    // between ENUM.1 and ENUM.2, which has no effect on lookup. CONINBPERF and ACTINBPERF map only
    // 0 and 128, and OSACODELVL maps only 0. About twenty indicator columns each repeat the 0 for
    // No and 1 for Yes pair.
    return new Object[][] { 
	{ "TABLE.KN3IFE.OBJECT", "KN3 Interface Status" },
	{ "KN3IFE.ORIGINNODE", "Origin Node" },
	{ "KN3IFE.SYSID", "System ID" },
	{ "KN3IFE.TCPIPNAME", "TCPIP\nSTC\nName" },
	{ "KN3IFE.TIMESTAMP", "Collection\nTime" },
	{ "KN3IFE.IPADDRVRSN", "IP\nAddress\nVersion" },
	{ "KN3IFE.IPADDRVRSN.ENUM.0", "IPv4" },
	{ "KN3IFE.IPADDRVRSN.ENUM.1", "IPv6" },
	{ "KN3IFE.INTRFCDEF", "Interface\nDefinition" },
	{ "KN3IFE.INTRFCDEF.ENUM.0", "Device Link" },
	{ "KN3IFE.INTRFCDEF.ENUM.1", "Interface" },
	{ "KN3IFE.SNDRCVBRDC", "Send Receive\nBroadcast\nPackets" },
	{ "KN3IFE.SNDRCVBRDC.ENUM.0", "No" },
	{ "KN3IFE.SNDRCVBRDC.ENUM.1", "Yes" },
	{ "KN3IFE.ARPOFFACTV", "ARP\nOffload\nActive" },
	{ "KN3IFE.ARPOFFACTV.ENUM.0", "No" },
	{ "KN3IFE.ARPOFFACTV.ENUM.1", "Yes" },
	{ "KN3IFE.ARPOFFREPT", "ARP\nOffload\nReported" },
	{ "KN3IFE.ARPOFFREPT.ENUM.0", "No" },
	{ "KN3IFE.ARPOFFREPT.ENUM.1", "Yes" },
	{ "KN3IFE.VLANPRIACT", "VLAN Priority\nTagging\nActive" },
	{ "KN3IFE.VLANPRIACT.ENUM.0", "No" },
	{ "KN3IFE.VLANPRIACT.ENUM.1", "Yes" },
	{ "KN3IFE.CHKOFFACTV", "Checksum\nOffload\nActive" },
	{ "KN3IFE.CHKOFFACTV.ENUM.0", "No" },
	{ "KN3IFE.CHKOFFACTV.ENUM.1", "Yes" },
	{ "KN3IFE.TCPOFFACTV", "TCP Segmentation\nOffload\nActive" },
	{ "KN3IFE.TCPOFFACTV.ENUM.0", "No" },
	{ "KN3IFE.TCPOFFACTV.ENUM.1", "Yes" },
	{ "KN3IFE.MULTICAPAB", "Multicast\nCapable" },
	{ "KN3IFE.MULTICAPAB.ENUM.0", "No" },
	{ "KN3IFE.MULTICAPAB.ENUM.1", "Yes" },
	{ "KN3IFE.DYNVLANCON", "Dynamic VLAN\nRegistration\nConfigured" },
	{ "KN3IFE.DYNVLANCON.ENUM.0", "No" },
	{ "KN3IFE.DYNVLANCON.ENUM.1", "Yes" },
	{ "KN3IFE.DYNVLANCAP", "Dynamic VLAN\nRegistration\nCapable" },
	{ "KN3IFE.DYNVLANCAP.ENUM.0", "No" },
	{ "KN3IFE.DYNVLANCAP.ENUM.1", "Yes" },
	{ "KN3IFE.ARPOWNER", "ARP or ND\nVIPA Owner" },
	{ "KN3IFE.ARPOWNER.ENUM.0", "No" },
	{ "KN3IFE.ARPOWNER.ENUM.1", "Yes" },
	{ "KN3IFE.VLANSPEC", "VLAN ID\nSpecified" },
	{ "KN3IFE.VLANSPEC.ENUM.0", "No" },
	{ "KN3IFE.VLANSPEC.ENUM.1", "Yes" },
	{ "KN3IFE.AUTOACTIVE", "Autorestart\nActive" },
	{ "KN3IFE.AUTOACTIVE.ENUM.0", "No" },
	{ "KN3IFE.AUTOACTIVE.ENUM.1", "Yes" },
	{ "KN3IFE.INTRIDSPEC", "Interface ID\nSpecified" },
	{ "KN3IFE.INTRIDSPEC.ENUM.0", "No" },
	{ "KN3IFE.INTRIDSPEC.ENUM.1", "Yes" },
	{ "KN3IFE.MONOCONF", "MONSYSPLEX\nConfigured" },
	{ "KN3IFE.MONOCONF.ENUM.0", "No" },
	{ "KN3IFE.MONOCONF.ENUM.1", "Yes" },
	{ "KN3IFE.MONOACTIVE", "MONSYSPLEX\nActive" },
	{ "KN3IFE.MONOACTIVE.ENUM.0", "No" },
	{ "KN3IFE.MONOACTIVE.ENUM.1", "Yes" },
	{ "KN3IFE.VMACACTIVE", "VMAC\nActive" },
	{ "KN3IFE.VMACACTIVE.ENUM.0", "No" },
	{ "KN3IFE.VMACACTIVE.ENUM.1", "Yes" },
	{ "KN3IFE.VMACADSPEC", "VMAC\nAddress\nSpecified" },
	{ "KN3IFE.VMACADSPEC.ENUM.0", "No" },
	{ "KN3IFE.VMACADSPEC.ENUM.1", "Yes" },
	{ "KN3IFE.VMACROUTE", "VMAC\nROUTELCL\nActive" },
	{ "KN3IFE.VMACROUTE.ENUM.0", "No" },
	{ "KN3IFE.VMACROUTE.ENUM.1", "Yes" },
	{ "KN3IFE.SRCVIPASPE", "Source\nVIPA\nSpecified" },
	{ "KN3IFE.SRCVIPASPE.ENUM.0", "No" },
	{ "KN3IFE.SRCVIPASPE.ENUM.1", "Yes" },
	{ "KN3IFE.TEMPIPPFX", "Temporary\nIP Address\nPrefix" },
	{ "KN3IFE.TEMPIPPFX.ENUM.0", "No" },
	{ "KN3IFE.TEMPIPPFX.ENUM.1", "Yes" },
	{ "KN3IFE.ISOLATESPC", "ISOLATE\nSpecified" },
	{ "KN3IFE.ISOLATESPC.ENUM.0", "No" },
	{ "KN3IFE.ISOLATESPC.ENUM.1", "Yes" },
	{ "KN3IFE.OLMCONFGD", "OLM\nConfigured" },
	{ "KN3IFE.OLMCONFGD.ENUM.0", "No" },
	{ "KN3IFE.OLMCONFGD.ENUM.1", "Yes" },
	{ "KN3IFE.OLMACTIVE", "OLM\nActive" },
	{ "KN3IFE.OLMACTIVE.ENUM.0", "No" },
	{ "KN3IFE.OLMACTIVE.ENUM.1", "Yes" },
	{ "KN3IFE.MPCPTPCHK", "MPCPTP\nChecksum" },
	{ "KN3IFE.MPCPTPCHK.ENUM.0", "No" },
	{ "KN3IFE.MPCPTPCHK.ENUM.1", "Yes" },
	{ "KN3IFE.DYNAMICXCF", "Dynamic\nXCF\nInterface" },
	{ "KN3IFE.DYNAMICXCF.ENUM.0", "No" },
	{ "KN3IFE.DYNAMICXCF.ENUM.1", "Yes" },
	{ "KN3IFE.INTRFCTYPE", "Interface\nType" },
	{ "KN3IFE.INTRFCTYPE.ENUM.0", "" },
	{ "KN3IFE.INTRFCTYPE.ENUM.1", "Loopback" },
	{ "KN3IFE.INTRFCTYPE.ENUM.10", "ATM" },
	{ "KN3IFE.INTRFCTYPE.ENUM.11", "CLAW" },
	{ "KN3IFE.INTRFCTYPE.ENUM.12", "CTC" },
	{ "KN3IFE.INTRFCTYPE.ENUM.13", "HCH" },
	{ "KN3IFE.INTRFCTYPE.ENUM.14", "LCS ethernet V2" },
	{ "KN3IFE.INTRFCTYPE.ENUM.15", "LCS ethernet 8023" },
	{ "KN3IFE.INTRFCTYPE.ENUM.16", "LCS ethernet V2OR8023" },
	{ "KN3IFE.INTRFCTYPE.ENUM.17", "LCS tokenring" },
	{ "KN3IFE.INTRFCTYPE.ENUM.18", "LCS FDDI" },
	{ "KN3IFE.INTRFCTYPE.ENUM.19", "OSA QDIO tokenring" },
	{ "KN3IFE.INTRFCTYPE.ENUM.2", "OSA QDIO ethernet OSD" },
	{ "KN3IFE.INTRFCTYPE.ENUM.20", "MPCOSA ethernet" },
	{ "KN3IFE.INTRFCTYPE.ENUM.21", "MPCOSA FDDI" },
	{ "KN3IFE.INTRFCTYPE.ENUM.22", "SNA LU0" },
	{ "KN3IFE.INTRFCTYPE.ENUM.23", "SNA LU62" },
	{ "KN3IFE.INTRFCTYPE.ENUM.24", "X25 NPSI" },
	{ "KN3IFE.INTRFCTYPE.ENUM.25", "CDLC" },
	{ "KN3IFE.INTRFCTYPE.ENUM.3", "OSA QDIO ethernet OSM" },
	{ "KN3IFE.INTRFCTYPE.ENUM.4", "OSA QDIO ethernet OSX" },
	{ "KN3IFE.INTRFCTYPE.ENUM.5", "Hipersocket" },
	{ "KN3IFE.INTRFCTYPE.ENUM.6", "MPC ptp" },
	{ "KN3IFE.INTRFCTYPE.ENUM.7", "MPC ptp samehost" },
	{ "KN3IFE.INTRFCTYPE.ENUM.8", "MPC ptp xcf" },
	{ "KN3IFE.INTRFCTYPE.ENUM.9", "Static virtual" },
	{ "KN3IFE.INTRFCDESC", "Interface\nDescription" },
	{ "KN3IFE.INTRFCDESC.ENUM.0", "" },
	{ "KN3IFE.INTRFCDESC.ENUM.1", "Loopback" },
	{ "KN3IFE.INTRFCDESC.ENUM.10", "ATM" },
	{ "KN3IFE.INTRFCDESC.ENUM.11", "IBM CLAW" },
	{ "KN3IFE.INTRFCDESC.ENUM.12", "Channel to Channel (3088)" },
	{ "KN3IFE.INTRFCDESC.ENUM.13", "Network Systems Hyperchannel" },
	{ "KN3IFE.INTRFCDESC.ENUM.14", "LAN Channel Station Ethernet V2" },
	{ "KN3IFE.INTRFCDESC.ENUM.15", "LAN Channel Station Ethernet 802.3" },
	{ "KN3IFE.INTRFCDESC.ENUM.16", "LAN Channel Station Ethernet (V2 or 802.3)" },
	{ "KN3IFE.INTRFCDESC.ENUM.17", "LAN Channel Station Token Ring" },
	{ "KN3IFE.INTRFCDESC.ENUM.18", "LAN Channel Station FDDI" },
	{ "KN3IFE.INTRFCDESC.ENUM.19", "OSA-Express QDIO Token RIng" },
	{ "KN3IFE.INTRFCDESC.ENUM.2", "OSA-Express QDIO Ethernet OSD" },
	{ "KN3IFE.INTRFCDESC.ENUM.20", "MPC OSA Fast Ethernet" },
	{ "KN3IFE.INTRFCDESC.ENUM.21", "MPC OSA FDDI" },
	{ "KN3IFE.INTRFCDESC.ENUM.22", "SNA LU0" },
	{ "KN3IFE.INTRFCDESC.ENUM.23", "SNA LU6.2" },
	{ "KN3IFE.INTRFCDESC.ENUM.24", "X.25 NPSI" },
	{ "KN3IFE.INTRFCDESC.ENUM.25", "IP-over-Channel (CDLC)" },
	{ "KN3IFE.INTRFCDESC.ENUM.3", "OSA-Express QDIO Ethernet OSM" },
	{ "KN3IFE.INTRFCDESC.ENUM.4", "OSA-Express QDIO Ethernet OSX" },
	{ "KN3IFE.INTRFCDESC.ENUM.5", "HiperSockets" },
	{ "KN3IFE.INTRFCDESC.ENUM.6", "Multipath Channel Point-to-Point" },
	{ "KN3IFE.INTRFCDESC.ENUM.7", "Multipath Channel Point-to-Point Samehost" },
	{ "KN3IFE.INTRFCDESC.ENUM.8", "Multipath Channel Point-to-Point XCF" },
	{ "KN3IFE.INTRFCDESC.ENUM.9", "Virtual IP Address" },
	{ "KN3IFE.DEVSTATUS", "Device\nor Datapath\nStatus" },
	{ "KN3IFE.DEVSTATUS.ENUM.0", "" },
	{ "KN3IFE.DEVSTATUS.ENUM.1", "Starting" },
	{ "KN3IFE.DEVSTATUS.ENUM.2", "Sent Setup" },
	{ "KN3IFE.DEVSTATUS.ENUM.3", "Enabling" },
	{ "KN3IFE.DEVSTATUS.ENUM.4", "Connecting" },
	{ "KN3IFE.DEVSTATUS.ENUM.5", "Connecting2" },
	{ "KN3IFE.DEVSTATUS.ENUM.6", "Negotiating" },
	{ "KN3IFE.DEVSTATUS.ENUM.7", "Active" },
	{ "KN3IFE.DEVSTATUS.ENUM.8", "Deactivating" },
	{ "KN3IFE.DEVSTATUS.ENUM.9", "Not Active" },
	{ "KN3IFE.INTSTATUS", "Interface\nStatus" },
	{ "KN3IFE.INTSTATUS.ENUM.0", "" },
	{ "KN3IFE.INTSTATUS.ENUM.1", "Active" },
	{ "KN3IFE.INTSTATUS.ENUM.2", "Not Active" },
	{ "KN3IFE.INTSTATUS.ENUM.3", "DAD Pending" },
	{ "KN3IFE.CONFRTRTYP", "Configured\nRouter\nType" },
	{ "KN3IFE.CONFRTRTYP.ENUM.0", "" },
	{ "KN3IFE.CONFRTRTYP.ENUM.1", "NONROUTER" },
	{ "KN3IFE.CONFRTRTYP.ENUM.2", "PRIROUTER" },
	{ "KN3IFE.CONFRTRTYP.ENUM.3", "SECROUTER" },
	{ "KN3IFE.ACTURTRTYP", "Actual\nRouter\nType" },
	{ "KN3IFE.ACTURTRTYP.ENUM.0", "" },
	{ "KN3IFE.ACTURTRTYP.ENUM.1", "NONROUTER" },
	{ "KN3IFE.ACTURTRTYP.ENUM.2", "PRIROUTER" },
	{ "KN3IFE.ACTURTRTYP.ENUM.3", "SECROUTER" },
	{ "KN3IFE.READSTOTYP", "Read\nStorage\nType" },
	{ "KN3IFE.READSTOTYP.ENUM.0", "" },
	{ "KN3IFE.READSTOTYP.ENUM.1", "GLOBAL" },
	{ "KN3IFE.READSTOTYP.ENUM.2", "MAX" },
	{ "KN3IFE.READSTOTYP.ENUM.3", "AVG" },
	{ "KN3IFE.READSTOTYP.ENUM.4", "MIN" },
	{ "KN3IFE.CONFINPERF", "Configured\nInbound\nPerformance Type" },
	{ "KN3IFE.CONFINPERF.ENUM.0", "" },
	{ "KN3IFE.CONFINPERF.ENUM.1", "BALANCED" },
	{ "KN3IFE.CONFINPERF.ENUM.2", "DYNAMIC" },
	{ "KN3IFE.CONFINPERF.ENUM.3", "MINCPU" },
	{ "KN3IFE.CONFINPERF.ENUM.4", "MINLATENCY" },
	{ "KN3IFE.ACTINPERF", "Actual\nInbound\nPerformance Type" },
	{ "KN3IFE.ACTINPERF.ENUM.0", "" },
	{ "KN3IFE.ACTINPERF.ENUM.1", "BALANCED" },
	{ "KN3IFE.ACTINPERF.ENUM.2", "DYNAMIC" },
	{ "KN3IFE.ACTINPERF.ENUM.3", "MINCPU" },
	{ "KN3IFE.ACTINPERF.ENUM.4", "MINLATENCY" },
	{ "KN3IFE.MULTISTAT", "Multiwrite\nStatus" },
	{ "KN3IFE.MULTISTAT.ENUM.0", "" },
	{ "KN3IFE.MULTISTAT.ENUM.1", "Enabled" },
	{ "KN3IFE.MULTISTAT.ENUM.2", "Enabled ZIIP" },
	{ "KN3IFE.MULTISTAT.ENUM.3", "Disabled" },
	{ "KN3IFE.MULTISTAT.ENUM.4", "Unsupported" },
	{ "KN3IFE.OUTHOPLIM", "Outbound\nHop Limit" },
	{ "KN3IFE.ROUTEMETR", "Routing\nMetric" },
	{ "KN3IFE.ROUTEBITS", "Routing\nMask\nBits" },
	{ "KN3IFE.SECCLASSVL", "SECCLASS\nValue" },
	{ "KN3IFE.CHPID", "CHPID" },
	{ "KN3IFE.DUPADDRCNT", "Duplicate\nAddress\nCount" },
	{ "KN3IFE.TEMPPREFIX", "Temporary\nPrefix\nType" },
	{ "KN3IFE.TEMPPREFIX.ENUM.0", "" },
	{ "KN3IFE.TEMPPREFIX.ENUM.1", "ALL" },
	{ "KN3IFE.TEMPPREFIX.ENUM.2", "Prefix specified" },
	{ "KN3IFE.TEMPPREFIX.ENUM.3", "NONE" },
	{ "KN3IFE.TEMPPREFIX.ENUM.4", "Disabled DAD failures" },
	{ "KN3IFE.READSTORSZ", "Read\nStorage\nSize" },
	{ "KN3IFE.CONFIGMTU", "Configured\nMTU Value" },
	{ "KN3IFE.ACTUALMTU", "Actual\nMTU Value" },
	{ "KN3IFE.ROUTEMTUSZ", "Routing\nMTU Size" },
	{ "KN3IFE.VLANID", "VLAN ID" },
	{ "KN3IFE.OSACODELVL", "OSA\nCode\nLevel" },
	{ "KN3IFE.OSACODELVL.ENUM.0", "" },
	{ "KN3IFE.LANGRPNUM", "LAN Group\nNumber" },
	{ "KN3IFE.DATADEVNUM", "Datapath\nDevice\nNumber" },
	{ "KN3IFE.INTRFSPEED", "Interface\nSpeed" },
	{ "KN3IFE.INTRFIDX", "Interface\nIndex" },
	{ "KN3IFE.IFPORTIDX", "Port\nInterface\nIndex" },
	{ "KN3IFE.CONINBPERF", "Configured\nDynamic\nType" },
	{ "KN3IFE.CONINBPERF.ENUM.0", "" },
	{ "KN3IFE.CONINBPERF.ENUM.128", "WORKLOADQ specified" },
	{ "KN3IFE.ACTINBPERF", "Actual\nDynamic\nType" },
	{ "KN3IFE.ACTINBPERF.ENUM.0", "" },
	{ "KN3IFE.ACTINBPERF.ENUM.128", "WORKLOADQ in effect" },
	{ "KN3IFE.IFXSPECIFY", "Interface\nIndex\nSpecified" },
	{ "KN3IFE.IFXSPECIFY.ENUM.0", "No" },
	{ "KN3IFE.IFXSPECIFY.ENUM.1", "Yes" },
	{ "KN3IFE.DESTADDR", "Destination\nAddress" },
	{ "KN3IFE.PHYMACADDR", "Physical\nMAC Address" },
	{ "KN3IFE.INTRFCID", "Interface ID" },
	{ "KN3IFE.INTRFCNAM", "Interface Name" },
	{ "KN3IFE.INTASSCNAM", "Interface\nAssociated\nName" },
	{ "KN3IFE.SRCVIPANAM", "Source\nVIPA\nName" },
	{ "KN3IFE.LANARPOWNR", "LAN\nARP or ND\nOwner" },
	{ "KN3IFE.LASTTIME", "Last\nStatus\nChange" },

    };
  }
    

    /**
     * Each row pairs a lookup key with its display text, and the key follows the scheme described
     * below. A key starting with "TABLE." and ending in ".OBJECT" names a whole table. A key of the
     * form "<table>.<column>" names a column. A key of the form "<table>.<column>.ENUM.<value>" gives
     * the text shown for one raw value of that column. Keys are matched exactly, so renaming a table
     * or column prefix here cuts its entries off from the data they label. The embedded newlines in
     * the text split a column heading into up to three lines.
     */
	// Symbol explanation:
	//   Object Table
	//     TABLE.*.OBJECT = Object Name
	//   Column Name Table
	//     *.*     = Identifier = Column Name
	//   Enum Value Mapping
	//     *.ENUM.* = Identifier = Enum Name   [return code mapping]

	// Key and text table for the KN3 interface read queue.
	public Object[][] _oM26()
	{
		// Every counter from REALPCIINT through AVGPKTSBL carries the Long.MIN_VALUE and
		// Long.MAX_VALUE rows, so each shows Value Exceeds Minimum or Value Exceeds Maximum when
		// its value sits at a limit. The percentage, delta and rate columns that follow have
		// headings only. INTRFCTYPE maps 0 and 2 to 5, a subset of the KN3IFE codes with the same
		// short texts. INTSTATUS repeats the KN3IFE status texts for 0 to 3.
		return new Object[][]
		{
			{ "TABLE.KN3IFR.OBJECT", "KN3 Interface Read Queue" },
			{ "KN3IFR.ORIGINNODE", "Origin Node" },
			{ "KN3IFR.SYSID", "System ID" },
			{ "KN3IFR.TCPIPNAME", "TCPIP\nSTC\nName" },
			{ "KN3IFR.TIMESTAMP", "Collection\nTime" },
			{ "KN3IFR.QUEUEID", "Queue ID" },
			{ "KN3IFR.DATADEVNUM", "Datapath\nDevice\nNumber" },
			{ "KN3IFR.RDCNTLDEVN", "Read Control\nDevice\nNumber" },
			{ "KN3IFR.IPADDRVRSN", "IP\nAddress\nVersion" },
			{ "KN3IFR.IPADDRVRSN.ENUM.0", "IPv4" },
			{ "KN3IFR.IPADDRVRSN.ENUM.1", "IPv6" },
			{ "KN3IFR.INTRFIDX", "Interface\nIndex" },
			{ "KN3IFR.QUEUENME", "Queue\nWorkload\nName" },
			{ "KN3IFR.REALPCIINT", "Real PCI\nInterrupts" },
			{ "KN3IFR.REALPCIINT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.REALPCIINT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.VIRTPCIINT", "Virtual PCI\nInterrupts" },
			{ "KN3IFR.VIRTPCIINT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.VIRTPCIINT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.THRSPCIINT", "Threshold PCI\nInterrupts" },
			{ "KN3IFR.THRSPCIINT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.THRSPCIINT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.UNPRPCIINT", "Unproductive\nPCI\nInterrupts" },
			{ "KN3IFR.UNPRPCIINT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.UNPRPCIINT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.READDEFER", "Total Read\nProcessing\nDeferrals" },
			{ "KN3IFR.READDEFER.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.READDEFER.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.READREPDF", "Total Read\nReplenishment\nDeferrals" },
			{ "KN3IFR.READREPDF.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.READREPDF.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.READSEXH", "Total\nReads\nExhausted" },
			{ "KN3IFR.READSEXH.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.READSEXH.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.USEDSBAL", "Used\nSBALs" },
			{ "KN3IFR.USEDSBAL.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.USEDSBAL.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.RECVDPKTS", "Received\nPackets" },
			{ "KN3IFR.RECVDPKTS.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.RECVDPKTS.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.ACCQDIOPK", "Accelerated\nPackets" },
			{ "KN3IFR.ACCQDIOPK.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.ACCQDIOPK.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.ACCQDIOBY", "Accelerated\nBytes" },
			{ "KN3IFR.ACCQDIOBY.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.ACCQDIOBY.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.FRMEINVPKT", "Frame\nInvalidation\nPackets" },
			{ "KN3IFR.FRMEINVPKT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.FRMEINVPKT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.RCVDBYTES", "Received\nBytes" },
			{ "KN3IFR.RCVDBYTES.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.RCVDBYTES.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.TOTPCIINT", "Total PCI\nInterrupts" },
			{ "KN3IFR.TOTPCIINT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.TOTPCIINT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.AVGBYTSBL", "Average\nBytes Per\nSBAL" },
			{ "KN3IFR.AVGBYTSBL.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.AVGBYTSBL.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.AVGPKTSBL", "Average\nPackets Per\nSBAL" },
			{ "KN3IFR.AVGPKTSBL.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFR.AVGPKTSBL.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFR.PCTRLPCI", "Percent\nReal PCI\nInterrupts" },
			{ "KN3IFR.PCTVTPCI", "Percent\nVirtual PCI\nInterrupts" },
			{ "KN3IFR.PCTTHPCI", "Percent\nThreshold PCI\nInterrupts" },
			{ "KN3IFR.PCTUNPCI", "Percent\nUnproductive PCI\nInterrupts" },
			{ "KN3IFR.PCTACCLPKT", "Percent\nAccelerated\nPackets" },
			{ "KN3IFR.PCTACCLBYT", "Percent\nAccelerated\nBytes" },
			{ "KN3IFR.PCTFRINPKT", "Percent\nFrame Invalidation\nPackets" },
			{ "KN3IFR.DLTREPRDEF", "Read\nProcessing\nDeferrals" },
			{ "KN3IFR.REPRDEFRT", "Read\nProcessing\nDeferral Rate" },
			{ "KN3IFR.DLTREREDEF", "Read\nReplenishment\nDeferrals" },
			{ "KN3IFR.REREDEFRT", "Read\nReplenishment\nDeferral Rate" },
			{ "KN3IFR.DLTREEXH", "Reads\nExhausted" },
			{ "KN3IFR.REEXHRT", "Reads\nExhausted\nRate" },
			{ "KN3IFR.RESETTIME", "Reset\nTime Stamp" },
			{ "KN3IFR.TRLENAME", "TRLE\nName" },
			{ "KN3IFR.INTRFCNAM", "Interface Name" },
			{ "KN3IFR.INTRFCTYPE", "Interface\nType" },
			{ "KN3IFR.INTRFCTYPE.ENUM.0", "" },
			{ "KN3IFR.INTRFCTYPE.ENUM.2", "OSA QDIO ethernet OSD" },
			{ "KN3IFR.INTRFCTYPE.ENUM.3", "OSA QDIO ethernet OSM" },
			{ "KN3IFR.INTRFCTYPE.ENUM.4", "OSA QDIO ethernet OSX" },
			{ "KN3IFR.INTRFCTYPE.ENUM.5", "Hipersocket" },
			{ "KN3IFR.INTRFCACC", "QDIO\nAccelerator" },
			{ "KN3IFR.INTRFCACC.ENUM.0", "No" },
			{ "KN3IFR.INTRFCACC.ENUM.1", "Yes" },
			{ "KN3IFR.INTRFCIFR", "Frame\nInvalidation\nSupport" },
			{ "KN3IFR.INTRFCIFR.ENUM.0", "No" },
			{ "KN3IFR.INTRFCIFR.ENUM.1", "Yes" },
			{ "KN3IFR.INTSTATUS", "Interface\nStatus" },
			{ "KN3IFR.INTSTATUS.ENUM.0", "" },
			{ "KN3IFR.INTSTATUS.ENUM.1", "Active" },
			{ "KN3IFR.INTSTATUS.ENUM.2", "Not Active" },
			{ "KN3IFR.INTSTATUS.ENUM.3", "DAD Pending" },
		};
	}

	// Key and text table for the KN3 interface statistics.
	public Object[][] _oM27()
	{
		// DEVSTATUS starts at 1 and INTRFCSTAT maps 1 to 3, neither with a 0 row, so a raw 0 in
		// those columns finds no text in this map. The cumulative byte and packet totals, and
		// INBYTES and OUTBYTES, carry the Long limit rows. INTRFCTYPE here covers the values 0 to
		// 8 with the same short texts KN3IFE uses for those codes.
		return new Object[][]
		{
			{ "TABLE.KN3IFS.OBJECT", "KN3 Interface Statistics" },
			{ "KN3IFS.ORIGINNODE", "Origin Node" },
			{ "KN3IFS.SYSID", "System ID" },
			{ "KN3IFS.TCPIPNAME", "TCPIP\nSTC\nName" },
			{ "KN3IFS.TIMESTAMP", "Collection\nTime" },
			{ "KN3IFS.IPADDRVRSN", "IP\nAddress\nVersion" },
			{ "KN3IFS.IPADDRVRSN.ENUM.0", "IPv4" },
			{ "KN3IFS.IPADDRVRSN.ENUM.1", "IPv6" },
			{ "KN3IFS.INTRFCTYPE", "Interface\nType" },
			{ "KN3IFS.INTRFCTYPE.ENUM.0", "" },
			{ "KN3IFS.INTRFCTYPE.ENUM.1", "Loopback" },
			{ "KN3IFS.INTRFCTYPE.ENUM.2", "OSA QDIO ethernet OSD" },
			{ "KN3IFS.INTRFCTYPE.ENUM.3", "OSA QDIO ethernet OSM" },
			{ "KN3IFS.INTRFCTYPE.ENUM.4", "OSA QDIO ethernet OSX" },
			{ "KN3IFS.INTRFCTYPE.ENUM.5", "Hipersocket" },
			{ "KN3IFS.INTRFCTYPE.ENUM.6", "MPC ptp" },
			{ "KN3IFS.INTRFCTYPE.ENUM.7", "MPC ptp samehost" },
			{ "KN3IFS.INTRFCTYPE.ENUM.8", "MPC ptp xcf" },
			{ "KN3IFS.DEVSTATUS", "Device\nor Datapath\nStatus" },
			{ "KN3IFS.DEVSTATUS.ENUM.1", "Starting" },
			{ "KN3IFS.DEVSTATUS.ENUM.2", "Sent Setup" },
			{ "KN3IFS.DEVSTATUS.ENUM.3", "Enabling" },
			{ "KN3IFS.DEVSTATUS.ENUM.4", "Connecting" },
			{ "KN3IFS.DEVSTATUS.ENUM.5", "Connecting2" },
			{ "KN3IFS.DEVSTATUS.ENUM.6", "Negotiating" },
			{ "KN3IFS.DEVSTATUS.ENUM.7", "Active" },
			{ "KN3IFS.DEVSTATUS.ENUM.8", "Deactivating" },
			{ "KN3IFS.DEVSTATUS.ENUM.9", "Not Active" },
			{ "KN3IFS.INTRFCSTAT", "Interface\nStatus" },
			{ "KN3IFS.INTRFCSTAT.ENUM.1", "Active" },
			{ "KN3IFS.INTRFCSTAT.ENUM.2", "Not Active" },
			{ "KN3IFS.INTRFCSTAT.ENUM.3", "DAD Pending" },
			{ "KN3IFS.INTRFCIDX", "Interface\nIndex" },
			{ "KN3IFS.INTRFCNAM", "Interface Name" },
			{ "KN3IFS.TOTINBYTES", "Total\nBytes\nReceived" },
			{ "KN3IFS.TOTINBYTES.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOTINBYTES.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOTINUCPKT", "Total\nUnicast Packets\nReceived" },
			{ "KN3IFS.TOTINUCPKT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOTINUCPKT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOTINMCPKT", "Total\nMulticast Packets\nReceived" },
			{ "KN3IFS.TOTINMCPKT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOTINMCPKT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOTINBCPKT", "Total\nBroadcast Packets\nReceived" },
			{ "KN3IFS.TOTINBCPKT.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOTINBCPKT.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.INDISCERR", "Received Packets\nDiscarded\nIn Error" },
			{ "KN3IFS.TINDISCSTR", "Total Received\nPackets Discarded\nfor No Storage" },
			{ "KN3IFS.TINDISCUNK", "Total\nPackets Discarded\nfor Unknown Protocol" },
			{ "KN3IFS.TOUTPKTQUE", "Total\nOutbound Packets\nQueued" },
			{ "KN3IFS.IFXSPECIFY", "Interface\nIndex\nSpecified" },
			{ "KN3IFS.IFXSPECIFY.ENUM.0", "No" },
			{ "KN3IFS.IFXSPECIFY.ENUM.1", "Yes" },
			{ "KN3IFS.TOTOUTBYTE", "Total\nBytes\nTransmitted" },
			{ "KN3IFS.TOTOUTBYTE.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOTOUTBYTE.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOUTUCPKTS", "Total\nUnicast Packets\nTransmitted" },
			{ "KN3IFS.TOUTUCPKTS.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOUTUCPKTS.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOUTMCPKTS", "Total\nMulticast Packets\nTransmitted" },
			{ "KN3IFS.TOUTMCPKTS.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOUTMCPKTS.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.TOUTBCPKTS", "Total\nBroadcast Packets\nTransmitted" },
			{ "KN3IFS.TOUTBCPKTS.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.TOUTBCPKTS.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.OUTDISCERR", "Outbound Packets\nDiscarded\nIn Error" },
			{ "KN3IFS.TOUTDISCST", "Total Outbound\nPackets Discarded\nfor No Storage" },
			{ "KN3IFS.RESETTIME", "Reset\nTime Stamp" },
			{ "KN3IFS.PKTRTOUT", "Transmit\nPacket\nRate" },
			{ "KN3IFS.PKTRTIN", "Receive\nPacket\nRate" },
			{ "KN3IFS.BWUTILTOT", "Bandwidth\nUtilization" },
			{ "KN3IFS.BWUTILOUT", "Transmit\nBandwidth\nUtilization" },
			{ "KN3IFS.BWUTILIN", "Receive\nBandwidth\nUtilization" },
			{ "KN3IFS.PKTINDISRT", "Inbound\nPacket Discard\nRate" },
			{ "KN3IFS.PKTOUTDIRT", "Outbound\nPacket Discard\nRate" },
			{ "KN3IFS.PCTPKTDIS", "Percent\nPackets\nDiscarded" },
			{ "KN3IFS.ERRRTOUT", "Transmit\nError\nRate" },
			{ "KN3IFS.PCTERROUT", "Percent\nOutbound Packets\nin Error" },
			{ "KN3IFS.ERRRTIN", "Receive\nError\nRate" },
			{ "KN3IFS.PCTERRIN", "Percent\nInbound Packets\nin Error" },
			{ "KN3IFS.PCTERRTOT", "Percent\nPackets\nin Error" },
			{ "KN3IFS.BCPKTRTOUT", "Multi/Broadcast\nTransmit\nPacket Rate" },
			{ "KN3IFS.BCPKTRTIN", "Multi/Broadcast\nReceive\nPacket Rate" },
			{ "KN3IFS.TINDISERR", "Total Inbound\nPackets Discarded\nin Error" },
			{ "KN3IFS.TOUTDISERR", "Total Outbound\nPackets Discarded\nin Error" },
			{ "KN3IFS.PKTINDIS", "Inbound\nPackets\nDiscarded" },
			{ "KN3IFS.INBYTES", "Bytes\nReceived" },
			{ "KN3IFS.INBYTES.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.INBYTES.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.OUTBYTES", "Bytes\nTransmitted" },
			{ "KN3IFS.OUTBYTES.ENUM.-9223372036854775808", "Value Exceeds Minimum" },
			{ "KN3IFS.OUTBYTES.ENUM.9223372036854775807", "Value Exceeds Maximum" },
			{ "KN3IFS.PKTOUTDIS", "Outbound\nPackets\nDiscarded" },
		};
	}

    // Resource keys and their display texts for the KN3 IP tunnel, SNA collector,
    // VTAM summary and TCP/IP application tables.

   public Object[][] _oM31() { // begin KN3.KN3ITI

      // Five indicator columns, NATTIND, LCLNATIND, RMTNATIND, RMTNAPTIND and INITIND, map 0 to
      // empty text and 1 to Yes. The other columns, STATE and XCHNGMOD included, have no ENUM
      // rows, so their values are not translated here. TOTBYTG and TOTBYT are the (in G) and raw
      // headings for the byte total. The comments inside the initializer are ignored by the
      // compiler.
      return new Object[][] { 

         // table title line

         {"TABLE.KN3ITI.OBJECT", "IKE Tunnels"},

         // column header lines
         {"KN3ITI.ORIGINNODE"  , "Origin Node"},
         {"KN3ITI.SYSPLEXNAM"  , "Sysplex\nName"},
         {"KN3ITI.SYSID"       , "System ID"},
         {"KN3ITI.TCPIPNAME"   , "TCPIP\nSTC\nName"},
         {"KN3ITI.TIMESTAMP"   , "Collection\nTime"},
         {"KN3ITI.TUNNELID"    , "Tunnel ID"},
         {"KN3ITI.KEYXCHGRUL"  , "Key\nExchange\nRule Name"},
         {"KN3ITI.KEYXCHGACT"  , "Key\nExchange\nAction Name"},
         {"KN3ITI.LCLSECENDP"  , "Local\nSecurity\nEndpoint"},
         {"KN3ITI.RMTSECENDP"  , "Remote\nSecurity\nEndpoint"},
         {"KN3ITI.INITCOOKIE"  , "Initiator\nCookie"},
         {"KN3ITI.RESPCOOKIE"  , "Responder\nCookie"},
         {"KN3ITI.STATE"       , "State"},
         {"KN3ITI.EXTSTATE"    , "Extended\nState"},
         {"KN3ITI.TOTBYTG"     , "Total\nBytes (in G)"},
         {"KN3ITI.TOTBYT"      , "Total\nBytes"},
         {"KN3ITI.BYTES"       , "Bytes"},
         {"KN3ITI.BYTRATE"     , "Byte\nRate"},
         {"KN3ITI.ACTTNLS"     , "Active\nDynamic\nTunnels"},
         {"KN3ITI.INPRGRTNLS"  , "In Progress\nDynamic\nTunnels"},
         {"KN3ITI.PCTINPRGRT"  , "Percent\nIn Progress\nDynamic Tunnels"},
         {"KN3ITI.PCTFAILACT"  , "Percent\nFailed\nActivations"},
         {"KN3ITI.SLCLACT"     , "Total Successful\nLocal\nActivations"},
         {"KN3ITI.SRMTACT"     , "Total Successful\nRemote\nActivations"},
         {"KN3ITI.FLCLACT"     , "Total Failed\nLocal\nActivations"},
         {"KN3ITI.FRMTACT"     , "Total Failed\nRemote\nActivations"},
         {"KN3ITI.XCHNGMOD"    , "Exchange\nMode"},
         {"KN3ITI.ROLE"        , "Role"},
         {"KN3ITI.AUTHALGO"    , "Authentication\nAlgorithm"},
         {"KN3ITI.ENCRALGO"    , "Encryption\nAlgorithm"},
         {"KN3ITI.DIFFIEHGRP"  , "Diffie-Hellman\nGroup"},
         {"KN3ITI.PEERAUTHM"   , "Peer\nAuthentication\nMethod"},
         {"KN3ITI.LIFSZ"       , "Life Size"},
         {"KN3ITI.LIFTIME"     , "Life Time"},
         {"KN3ITI.RFRSHTIME"   , "Life\nRefresh\nTime"},
         {"KN3ITI.EXPTIME"     , "Life\nExpiration\nTime"},
         {"KN3ITI.RMTUDPPORT"  , "Remote\nIKE UDP\nPort"},
         {"KN3ITI.NATTIND"     , "NAT Traversal\nIndicator"},
         {"KN3ITI.NATTIND.ENUM.0", ""},
         {"KN3ITI.NATTIND.ENUM.1", "Yes"},
         {"KN3ITI.NATTSUPLVL"  , "NAT Traversal\nSupport\nLevel"},
         {"KN3ITI.LCLNATIND"   , "Local\nNAT\nIndicator"},
         {"KN3ITI.LCLNATIND.ENUM.0", ""},
         {"KN3ITI.LCLNATIND.ENUM.1", "Yes"},
         {"KN3ITI.RMTNATIND"   , "Remote\nNAT\nIndicator"},
         {"KN3ITI.RMTNATIND.ENUM.0", ""},
         {"KN3ITI.RMTNATIND.ENUM.1", "Yes"},
         {"KN3ITI.RMTNAPTIND"  , "Remote\nNAPT\nIndicator"},
         {"KN3ITI.RMTNAPTIND.ENUM.0", ""},
         {"KN3ITI.RMTNAPTIND.ENUM.1", "Yes"},
         {"KN3ITI.INITIND"     , "Initiation\nIndicator"},
         {"KN3ITI.INITIND.ENUM.0", ""},
         {"KN3ITI.INITIND.ENUM.1", "Yes"},
         {"KN3ITI.LCLSEIDTYP"  , "Local\nSecurity Endpoint\nID Type"},
         {"KN3ITI.LCLSEID"     , "Local\nSecurity Endpoint\nID"},
         {"KN3ITI.RMTSEIDTYP"  , "Remote\nSecurity Endpoint\nID Type"},
         {"KN3ITI.RMTSEID"     , "Remote\nSecurity Endpoint\nID"},
         {"KN3ITI.IPADDRVRSN"  , "IP\nAddress\nVersion"},

      };

   } // end KN3.KN3ITI


   /**
    * Headings only, with no ENUM rows. Inbound, outbound and combined totals for both packets and
    * bytes each have a raw key and a key ending in G whose heading says (in G), six such pairs in
    * all. The interval counts INPKTS, OUTPKTS and PKTS have no G form.
    */
   public Object[][] _oM32() { // begin KN3.KN3ITM
      return new Object[][] { 

         // table title line

         {"TABLE.KN3ITM.OBJECT", "Manual IP Tunnels"},

         // column header lines
         {"KN3ITM.ORIGINNODE"  , "Origin Node"},
         {"KN3ITM.SYSPLEXNAM"  , "Sysplex\nName"},
         {"KN3ITM.SYSID"       , "System ID"},
         {"KN3ITM.TCPIPNAME"   , "TCPIP\nSTC\nName"},
         {"KN3ITM.TIMESTAMP"   , "Collection\nTime"},
         {"KN3ITM.TUNNELID"    , "Tunnel ID"},
         {"KN3ITM.LCLSECENDP"  , "Local\nSecurity\nEndpoint"},
         {"KN3ITM.RMTSECENDP"  , "Remote\nSecurity\nEndpoint"},
         {"KN3ITM.STATE"       , "State"},
         {"KN3ITM.TOTINPKTG"   , "Total\nInbound\nPackets (in G)"},
         {"KN3ITM.TOTINPKT"    , "Total\nInbound\nPackets"},
         {"KN3ITM.TOTOUTPKTG"  , "Total\nOutbound\nPackets (in G)"},
         {"KN3ITM.TOTOUTPKT"   , "Total\nOutbound\nPackets"},
         {"KN3ITM.TOTPKTG"     , "Total\nPackets (in G)"},
         {"KN3ITM.TOTPKT"      , "Total\nPackets"},
         {"KN3ITM.INPKTS"      , "Inbound\nPackets"},
         {"KN3ITM.OUTPKTS"     , "Outbound\nPackets"},
         {"KN3ITM.PKTS"        , "Packets"},
         {"KN3ITM.PKTRATE"     , "Packet\nRate"},
         {"KN3ITM.TOTINBYTG"   , "Total\nInbound\nBytes (in G)"},
         {"KN3ITM.TOTINBYT"    , "Total\nInbound\nBytes"},
         {"KN3ITM.TOTOUTBYTG"  , "Total\nOutbound\nBytes (in G)"},
         {"KN3ITM.TOTOUTBYT"   , "Total\nOutbound\nBytes"},
         {"KN3ITM.TOTBYTG"     , "Total\nBytes (in G)"},
         {"KN3ITM.TOTBYT"      , "Total\nBytes"},
         {"KN3ITM.INBYTES"     , "Inbound\nBytes"},
         {"KN3ITM.OUTBYTES"    , "Outbound\nBytes"},
         {"KN3ITM.BYTES"       , "Bytes"},
         {"KN3ITM.BYTRATE"     , "Byte\nRate"},
         {"KN3ITM.VPNACTNAME"  , "VPN Action\nName"},
         {"KN3ITM.ENCAPMODE"   , "Encapsulation\nMode"},
         {"KN3ITM.AUTHPROTO"   , "Authentication\nProtocol"},
         {"KN3ITM.AUTHALGO"    , "Authentication\nAlgorithm"},
         {"KN3ITM.ENCRALGO"    , "Encryption\nAlgorithm"},
         {"KN3ITM.INAUTHSPI"   , "Inbound\nAuthentication\nSPI"},
         {"KN3ITM.OUTAUTHSPI"  , "Outbound\nAuthentication\nSPI"},
         {"KN3ITM.INENCRSPI"   , "Inbound\nEncryption\nSPI"},
         {"KN3ITM.OUTENCRSPI"  , "Outbound\nEncryption\nSPI"},
         {"KN3ITM.IPADDRVRSN"  , "IP\nAddress\nVersion"},

      };

   } // end KN3.KN3ITM


   /**
    * MAJNODEST, APPLST and PMIEXITST each map 0 to Unknown, covering 0 and 1, 0 to 3 and 0 to 2 in
    * turn. SNANMIENB instead maps Unknown to 2, after No at 0 and Yes at 1, so the same text sits
    * at different values in different columns.
    */
   public Object[][] _oM33() { // begin KN3.KN3SCS
      // SNAMACCESS repeats the 0 to 5 access texts of KN3AGS.SUACCESS under its own key. EEHPR,
      // ALLHPR, CSMBUF and BPVTMENV each report a collection setting as 0 for No and 1 for Yes.
      return new Object[][] { 

         // table title line

         {"TABLE.KN3SCS.OBJECT", "KN3 SNA Collector Status"},

         // column header lines
         {"KN3SCS.ORIGINNODE"  , "Origin Node"},
         {"KN3SCS.SYSID"       , "System ID"},
         {"KN3SCS.TIMESTAMP"   , "Collection\nTime"},
         {"KN3SCS.AGTMAJNODE"  , "Agent VTAM\nMajor Node\nName"},
         {"KN3SCS.MAJNODEST"   , "Agent VTAM\nMajor Node\nStatus"},
         {"KN3SCS.MAJNODEST.ENUM.0", "Unknown"},
         {"KN3SCS.MAJNODEST.ENUM.1", "ACTIV"},
         {"KN3SCS.AGTAPPLNAM"  , "Agent VTAM\nApplication\nName"},
         {"KN3SCS.APPLST"      , "Agent VTAM\nApplication\nStatus"},
         {"KN3SCS.APPLST.ENUM.0", "Unknown"},
         {"KN3SCS.APPLST.ENUM.1", "CONCT"},
         {"KN3SCS.APPLST.ENUM.2", "ACTIV"},
         {"KN3SCS.APPLST.ENUM.3", "INACT"},
         {"KN3SCS.PMIEXITNAM"  , "PMI Exit\nName"},
         {"KN3SCS.PMIEXITST"   , "PMI Exit\nStatus"},
         {"KN3SCS.PMIEXITST.ENUM.0", "Unknown"},
         {"KN3SCS.PMIEXITST.ENUM.1", "INACTIVE"},
         {"KN3SCS.PMIEXITST.ENUM.2", "ACTIVE"},
         {"KN3SCS.SNANMIENB"   , "SNA\nNMI\nEnabled"},
         {"KN3SCS.SNANMIENB.ENUM.0", "No"},
         {"KN3SCS.SNANMIENB.ENUM.1", "Yes"},
         {"KN3SCS.SNANMIENB.ENUM.2", "Unknown"},
         {"KN3SCS.SNAMRSDEF"   , "SNAMGMT\nResource\nDefined"},
         {"KN3SCS.SNAMRSDEF.ENUM.0", "No"},
         {"KN3SCS.SNAMRSDEF.ENUM.1", "Yes"},
         {"KN3SCS.SNAMACCESS"  , "SNAMGMT\nAgent\nAccess"},
         {"KN3SCS.SNAMACCESS.ENUM.0", "None"},
         {"KN3SCS.SNAMACCESS.ENUM.1", "Read"},
         {"KN3SCS.SNAMACCESS.ENUM.2", "Update"},
         {"KN3SCS.SNAMACCESS.ENUM.3", "Control"},
         {"KN3SCS.SNAMACCESS.ENUM.4", "Alter"},
         {"KN3SCS.SNAMACCESS.ENUM.5", "Execute"},
         {"KN3SCS.EEHPR"       , "EE And HPR\nCollection"},
         {"KN3SCS.EEHPR.ENUM.0", "No"},
         {"KN3SCS.EEHPR.ENUM.1", "Yes"},
         {"KN3SCS.ALLHPR"      , "ALL HPR\nCollection"},
         {"KN3SCS.ALLHPR.ENUM.0", "No"},
         {"KN3SCS.ALLHPR.ENUM.1", "Yes"},
         {"KN3SCS.CSMBUF"      , "CSM Buffer Reporting\nCollection"},
         {"KN3SCS.CSMBUF.ENUM.0", "No"},
         {"KN3SCS.CSMBUF.ENUM.1", "Yes"},
         {"KN3SCS.BPVTMENV"    , "Buffer Pool And\nVTAM Environment\nCollection"},
         {"KN3SCS.BPVTMENV.ENUM.0", "No"},
         {"KN3SCS.BPVTMENV.ENUM.1", "Yes"},
         {"KN3SCS.SYSPLEXNAM"  , "Sysplex\nName"},

      };

   } // end KN3.KN3SCS


   /**
    * Eight heading rows with no ENUM keys. ALLECSA and MAXECSALLW use the same column names as
    * KN3CSM, but under the KN3SNA prefix and with their line breaks in different places. The two
    * tables' headings therefore stay independent in the shared map.
    */
   public Object[][] _oM34() { // begin KN3.KN3SNA
      return new Object[][] { 

         // table title line

         {"TABLE.KN3SNA.OBJECT", "VTAM Summary Statistics"},

         // column header lines
         {"KN3SNA.ORIGINNODE"  , "Origin Node"},
         {"KN3SNA.SYSID"       , "System ID"},
         {"KN3SNA.TIMESTAMP"   , "Collection\nTime"},
         {"KN3SNA.EECONNCNT"   , "Number of\nEnterprise Extender\nConnections"},
         {"KN3SNA.HPRCONNCNT"  , "Number of\nHigh Performance Routing\nConnections"},
         {"KN3SNA.ALLECSA"     , "Storage Allocated\nAcross ECSA Pools"},
         {"KN3SNA.MAXECSALLW"  , "Maximum ECSA\nStorage Allowed"},
         {"KN3SNA.ALLDSP"      , "Storage allocated\nAcross DSP Pools"},

      };

   } // end KN3.KN3SNA


   /**
    * Plain headings with no ENUM rows. Counters come in interval and total forms, such as
    * BYTSININT and BYTSINTOT, and byte totals add an (in GB) form such as GBYTINTOT. HNFILLER maps
    * to an asterisk. TBKLOGREJ, the total of backlog rejections, sits last, after SYSPLEXNAM.
    */
   public Object[][] _oM35() { // begin KN3.KN3TAP
      return new Object[][] { 

         // table title line

         {"TABLE.KN3TAP.OBJECT", "TCPIP Applications"},

         // column header lines
         {"KN3TAP.ORIGINNODE"  , "Origin Node"},
         {"KN3TAP.SYSID"       , "System ID"},
         {"KN3TAP.HOSTNAME"    , "Host\nName"},
         {"KN3TAP.HNFILLER"    , "*"},
         {"KN3TAP.TCPIPNAME"   , "TCPIP\nSTC\nName"},
         {"KN3TAP.TIMESTAMP"   , "Collection\nTime"},
         {"KN3TAP.APPLNAME"    , "Application\nName"},
         {"KN3TAP.CONNCOUNT"   , "Connection\nCount"},
         {"KN3TAP.BYTSINTOT"   , "Total\nBytes\nReceived"},
         {"KN3TAP.BYTSOUTTOT"  , "Total\nBytes\nSent"},
         {"KN3TAP.BYTSTOTTOT"  , "Total\nBytes"},
         {"KN3TAP.BYTSININT"   , "Bytes\nReceived"},
         {"KN3TAP.BYTSOUTINT"  , "Bytes\nSent"},
         {"KN3TAP.BYTSTOTINT"  , "Bytes\nSent\nor Received"},
         {"KN3TAP.IDLETIME"    , "Time Since\nLast\nActivity"},
         {"KN3TAP.BYTERATE"    , "Byte\nRate"},
         {"KN3TAP.REXMITSINT"  , "Segments\nRetransmitted"},
         {"KN3TAP.REXMITSTOT"  , "Total\nSegments\nRetransmitted"},
         {"KN3TAP.REXMITSPCT"  , "Percent\nSegments\nRetransmitted"},
         {"KN3TAP.DGMSININT"   , "Datagrams\nReceived"},
         {"KN3TAP.DGMSOUTINT"  , "Datagrams\nSent"},
         {"KN3TAP.DGMSTOTINT"  , "Datagrams\nSent or\nReceived"},
         {"KN3TAP.DGMSINTOT"   , "Total\nDatagrams\nReceived"},
         {"KN3TAP.DGMSOUTTOT"  , "Total\nDatagrams\nSent"},
         {"KN3TAP.DGMSTOT"     , "Total\nDatagrams"},
         {"KN3TAP.DGMSRATE"    , "Datagram\nRate"},
         {"KN3TAP.GBYTOUTTOT"  , "Total\nBytes Sent\n(in GB)"},
         {"KN3TAP.GBYTINTOT"   , "Total\nBytes Received\n(in GB)"},
         {"KN3TAP.GBYTTOTTOT"  , "Total\nBytes\n(in GB)"},
         {"KN3TAP.ACTCONN"     , "Active\nConnections"},
         {"KN3TAP.ACCCONN"     , "Accepted\nConnections"},
         {"KN3TAP.CONNRATE"    , "Connection\nRate"},
         {"KN3TAP.CONNHWM"     , "Active\nConnection\nHigh Water Mark"},
         {"KN3TAP.HWMTM"       , "Time stamp for\nActive Connections\nHigh Water Mark"},
         {"KN3TAP.IDLEACC"     , "Idle Time\nSince Last\nAccept"},
         {"KN3TAP.SERVERUP"    , "Server Up\nTime"},
         {"KN3TAP.CONNBACK"    , "Connections\nin Backlog"},
         {"KN3TAP.BCKLOGREJ"   , "Backlog\nConnections\nRejected"},
         {"KN3TAP.BCKLOGRETM"  , "Backlog\nConnections\nRejected Time Stamp"},
         {"KN3TAP.BYTEOUTRT"   , "Transmit\nByte\nRate"},
         {"KN3TAP.BYTEINRT"    , "Receive\nByte\nRate"},
         {"KN3TAP.DGOUTRT"     , "Transmit\nDatagram\nRate"},
         {"KN3TAP.DGINRT"      , "Receive\nDatagram\nRate"},
         {"KN3TAP.SEGOUTRT"    , "Transmit\nSegment\nRate"},
         {"KN3TAP.SEGINRT"     , "Receive\nSegment\nRate"},
         {"KN3TAP.SEGRATE"     , "Segment\nRate"},
         {"KN3TAP.SEGSOUTTOT"  , "Total\nSegments\nSent"},
         {"KN3TAP.SEGSINTOT"   , "Total\nSegments\nReceived"},
         {"KN3TAP.SEGSTOTTOT"  , "Total\nSegments"},
         {"KN3TAP.SEGSOUTINT"  , "Segments\nSent"},
         {"KN3TAP.SEGSININT"   , "Segments\nReceived"},
         {"KN3TAP.SEGSTOTINT"  , "Segments\nSent or\nReceived"},
         {"KN3TAP.OOOSEGINT"   , "Out of\nOrder\nSegments"},
         {"KN3TAP.OOOSEGTOT"   , "Total Out\nof Order\nSegments"},
         {"KN3TAP.OOOSEGPCT"   , "Percent Out\nof Order\nSegments"},
         {"KN3TAP.REXMITSRT"   , "Retransmission\nRate"},
         {"KN3TAP.DGSQUEUED"   , "Datagrams\nQueued"},
         {"KN3TAP.DGSDISCARD"  , "Datagrams\nDiscarded"},
         {"KN3TAP.DGSDISCPCT"  , "Percent\nDatagrams\nDiscarded"},
         {"KN3TAP.DGQUEUEBYT"  , "Queued\nDatagram\nBytes"},
         {"KN3TAP.SYSPLEXNAM"  , "Sysplex\nName"},
         {"KN3TAP.TBKLOGREJ"   , "Total Backlog\nConnections\nRejected"},

      };

   } // end KN3.KN3TAP



    // Resource table methods returning the localized label pairs for the TCPIP address space,
    // OSA-Express channel, TCP listener and TCPIP connection tables.
//**************************************************************
// The following section, _oM36, is a set of resource
// definitions.
//**************************************************************
    public Object[][] _oM36()
    {
        // The numbered comments 01 to 58 count rows, the title row included, so this array holds
        // 58 rows. They are comments only and do not affect the keys, and they must be renumbered
        // by hand if rows move. FILLER and HNFILLER both map to an asterisk. IPADDRS is headed as
        // IPv4 only, while IPADDRS6 carries the plain Host IP Address heading.
        return new Object[][]
        {
           /*01*/  { "TABLE.KN3TAS.OBJECT"      , "TCPIP Address Space" } ,
           /*02*/  { "KN3TAS.ORIGINNODE"        , "Origin\nNode" } ,
           /*03*/  { "KN3TAS.SYSID"             , "System ID" } ,
           /*04*/  { "KN3TAS.HOSTNAME"          , "Host\nName" } ,
           /*05*/  { "KN3TAS.HNFILLER"          , "*" } ,
           /*06*/  { "KN3TAS.TCPIPNAME"         , "TCPIP\nSTC\nName" } ,
           /*07*/  { "KN3TAS.TIMESTAMP"         , "Collection\nTime" } ,
           /*08*/  { "KN3TAS.COLLINTV"          , "Collection\nInterval" } ,
           /*09*/  { "KN3TAS.IPADDRS"           , "Host\nIP Address\n(IPv4 Only)" } ,
           /*10*/  { "KN3TAS.FILLER"            , "*" } ,
           /*11*/  { "KN3TAS.CPUPCT"            , "CPU\nPercentage" } ,
           /*12*/  { "KN3TAS.PAGINGRATE"        , "Paging\nRate" } ,
           /*13*/  { "KN3TAS.CSA24USAGE"        , "CSA Usage\nBelow 16MB" } ,
           /*14*/  { "KN3TAS.CSA24PCT"          , "CSA Percent\nBelow 16MB" } ,
           /*15*/  { "KN3TAS.CSATOUSAGE"        , "Total\nCSA\nUsage" } ,
           /*16*/  { "KN3TAS.CSATOPCT"          , "Total\nCSA\nPercentage" } ,
           /*17*/  { "KN3TAS.GWCOUNT"           , "Gateway\nCount" } ,
           /*18*/  { "KN3TAS.CONCOUNT"          , "Connection\nCount" } ,
           /*19*/  { "KN3TAS.BYTERATE"          , "Byte\nRate" } ,
           /*20*/  { "KN3TAS.APPLCOUNT"         , "Application\nCount" } ,
           /*21*/  { "KN3TAS.DEVCOUNT"          , "Device\nCount" } ,
           /*22*/  { "KN3TAS.TPOOLSIZE"         , "Telnet\nPool\nSize" } ,
           /*23*/  { "KN3TAS.TPOOLCOUNT"        , "Telnet\nConnection\nCount" } ,
           /*24*/  { "KN3TAS.TPOOLPCT"          , "Telnet\nPool\nPercentage" } ,
           /*25*/  { "KN3TAS.SEGSIN"            , "Input\nPacket\nCount" } ,
           /*26*/  { "KN3TAS.SEGSOUT"           , "Output\nPacket\nCount" } ,
           /*27*/  { "KN3TAS.INDISCRDS"         , "Input\nDiscards" } ,
           /*28*/  { "KN3TAS.INDISPCT"          , "Input\nDiscard\nPercentage" } ,
           /*29*/  { "KN3TAS.OUTDISCRDS"        , "Output\nDiscards" } ,
           /*30*/  { "KN3TAS.OUTDISPCT"         , "Output\nDiscard\nPercentage" } ,
           /*31*/  { "KN3TAS.REASMCOUNT"        , "Reassembly\nCount" } ,
           /*32*/  { "KN3TAS.REASMPCT"          , "Reassembly\nPercentage" } ,
           /*33*/  { "KN3TAS.REASFCOUNT"        , "Reassembly\nFailure\nCount" } ,
           /*34*/  { "KN3TAS.REASFPCT"          , "Reassembly\nFailure\nPercentage" } ,
           /*35*/  { "KN3TAS.FRAGCOUNT"         , "Fragmentation\nCount" } ,
           /*36*/  { "KN3TAS.FRAGPCT"           , "Fragmentation\nPercentage" } ,
           /*37*/  { "KN3TAS.FRAGFAIL"          , "Fragmentation\nFailures" } ,
           /*38*/  { "KN3TAS.FRAGFPCT"          , "Fragmentation\nFailure\nPercentage" } ,
           /*39*/  { "KN3TAS.TCPSESSCNT"        , "TCP\nSession\nCount" } ,
           /*40*/  { "KN3TAS.TCPSEGSIN"         , "TCP Input\nSegment\nCount" } ,
           /*41*/  { "KN3TAS.TCPSEGSOUT"        , "TCP Output\nSegment\nCount" } ,
           /*42*/  { "KN3TAS.TCPRXMTS"          , "TCP\nRetransmitted\nSegments" } ,
           /*43*/  { "KN3TAS.TCPRXMITPT"        , "TCP\nRetransmit\nPercentage" } ,
           /*44*/  { "KN3TAS.UDPDGRMSIN"        , "UDP Input\nDatagram\nCount" } ,
           /*45*/  { "KN3TAS.UDPDGMSOUT"        , "UDP Output\nDatagram\nCount" } ,
           /*46*/  { "KN3TAS.UDPINERRS"         , "UDP\nInput\nErrors" } ,
           /*47*/  { "KN3TAS.UDPINERPCT"        , "UDP\nDiscard\nPercentage" } ,
           /*48*/  { "KN3TAS.UDPNOPORTS"        , "UDP\nNo Port\nCount" } ,
           /*49*/  { "KN3TAS.GSEGSIN"           , "Input\nPacket\nCount (in G)" } ,
           /*50*/  { "KN3TAS.GSEGSOUT"          , "Output\nPacket\nCount (in G)" } ,
           /*51*/  { "KN3TAS.TCPGSEGIN"         , "TCP Input\nSegment\nCount (in G)" } ,
           /*52*/  { "KN3TAS.TCPGSEGOUT"        , "TCP Output\nSegment\nCount (in G)" } ,
           /*53*/  { "KN3TAS.UDPDGRMGIN"        , "UDP Input\nDatagram\nCount (in G)" } ,
           /*54*/  { "KN3TAS.UDPDGMGOUT"        , "UDP Output\nDatagram\nCount (in G)" } ,
           /*55*/  { "KN3TAS.IPADDRS6"          , "Host\nIP Address" } ,
           /*56*/  { "KN3TAS.ZOSRLSE"           , "zOS\nRelease" } ,
           /*57*/  { "KN3TAS.INTCOUNT"          , "Interface\nCount" } ,
           /*58*/  { "KN3TAS.TSESSCNT"          , "Telnet\nSession\nCount" } ,
        };
    }    // End of _oM36

//**************************************************************
// The following section, _oM37, is a set of resource
// definitions.
//**************************************************************
    public Object[][] _oM37()
    {
        // Twenty-seven rows by the row comments, with no ENUM keys. The utilization headings come
        // in three windows, per minute, per five minutes and per hour, and each window has one PCI
        // heading and one processor heading. This gives six keys that differ only in their 1MN,
        // 5MN or 1HR ending.
        return new Object[][]
        {
           /*01*/  { "TABLE.KN3TCH.OBJECT"      , "OSA-Express Channels" } ,
           /*02*/  { "KN3TCH.ORIGINNODE"        , "Origin Node" } ,
           /*03*/  { "KN3TCH.SYSID"             , "System ID" } ,
           /*04*/  { "KN3TCH.HOSTNAME"          , "Host\nName" } ,
           /*05*/  { "KN3TCH.TCPIPNAME"         , "TCPIP\nSTC Name" } ,
           /*06*/  { "KN3TCH.TIMESTAMP"         , "Collection Time" } ,
           /*07*/  { "KN3TCH.DEVICENAME"        , "Device or\nPort Name" } ,
           /*08*/  { "KN3TCH.CHANNUM"           , "Channel\nNumber" } ,
           /*09*/  { "KN3TCH.CHANTYPE"          , "Channel\nType" } ,
           /*10*/  { "KN3TCH.CHANSTYPE"         , "Subtype" } ,
           /*11*/  { "KN3TCH.CHANMODE"          , "Mode" } ,
           /*12*/  { "KN3TCH.CHANSTATE"         , "State" } ,
           /*13*/  { "KN3TCH.SHAREIND"          , "Share\nIndicator" } ,
           /*14*/  { "KN3TCH.PORTCOUNT"         , "Port\nCount" } ,
           /*15*/  { "KN3TCH.CNTLUNITNO"        , "Control Unit\nNumber" } ,
           /*16*/  { "KN3TCH.CODELEVEL"         , "Micro Code\nLevel" } ,
           /*17*/  { "KN3TCH.CURLPARNAM"        , "Current\nLPAR Name" } ,
           /*18*/  { "KN3TCH.CURLPARNUM"        , "Current\nLPAR Number" } ,
           /*19*/  { "KN3TCH.MANLPARNAM"        , "Managing\nLPAR Name" } ,
           /*20*/  { "KN3TCH.MANLPARNUM"        , "Managing\nLPAR Number" } ,
           /*21*/  { "KN3TCH.PCIUTIL1MN"        , "PCI Utilization\nPer\nMinute" } ,
           /*22*/  { "KN3TCH.PROUTIL1MN"        , "Processor Utilization\nPer\nMinute" } ,
           /*23*/  { "KN3TCH.PCIUTIL5MN"        , "PCI Utilization\nPer\nFive Minutes" } ,
           /*24*/  { "KN3TCH.PROUTIL5MN"        , "Processor Utilization\nPer\nFive Minutes" } ,
           /*25*/  { "KN3TCH.PCIUTIL1HR"        , "PCI Utilization\nPer\nOne Hour" } ,
           /*26*/  { "KN3TCH.PROUTIL1HR"        , "Processor Utilization\nPer\nOne Hour" } ,
           /*27*/  { "KN3TCH.HDWLVL"            , "Channel\nHardware\nLevel" } ,
        };
    }    // End of _oM37

//**************************************************************
// The following section, _oM38, is a set of resource
// definitions.
//**************************************************************
    public Object[][] _oM38()
    {
        // DVIPA and DVIPAQUI map 1 to Yes and 2 to No, with 0 mapped to empty text. So No is 2
        // here rather than the 0 most indicator columns in this class use. A caller must pass the
        // raw column value, not a true or false reading of it, to build the right key.
        return new Object[][]
        {
           /*01*/  { "TABLE.KN3TCL.OBJECT"      , "TCP Listener" } ,
           /*02*/  { "KN3TCL.ORIGINNODE"        , "Origin Node" } ,
           /*03*/  { "KN3TCL.SYSID"             , "System ID" } ,
           /*04*/  { "KN3TCL.TCPIPNAME"         , "TCPIP\nSTC\nName" } ,
           /*05*/  { "KN3TCL.TIMESTAMP"         , "Collection\nTime" } ,
           /*06*/  { "KN3TCL.APPLNAME"          , "Application\nName" } ,
           /*07*/  { "KN3TCL.HEXCONNNUM"        , "Hex\nConnection\nNumber" } ,
           /*08*/  { "KN3TCL.LOCALIP"           , "Local\nIP Address" } ,
           /*09*/  { "KN3TCL.LOCALPORT"         , "Local\nPort" } ,
           /*10*/  { "KN3TCL.ASID"              , "ASID" } ,
           /*11*/  { "KN3TCL.ACTCONN"           , "Active\nConnections" } ,
           /*12*/  { "KN3TCL.ACCCONN"           , "Accepted\nConnections" } ,
           /*13*/  { "KN3TCL.CONNRATE"          , "Connection\nRate" } ,
           /*14*/  { "KN3TCL.CONNHWM"           , "Active\nConnections\nHigh Water Mark" } ,
           /*15*/  { "KN3TCL.HWMTM"             , "Time Stamp for\nActive Connections\nHigh Water Mark" } ,
           /*16*/  { "KN3TCL.IDLEACC"           , "Idle Time\nSince Last\nAccept" } ,
           /*17*/  { "KN3TCL.SERVERUP"          , "Server\nUp Time" } ,
           /*18*/  { "KN3TCL.CONNBACK"          , "Connections\nin Backlog" } ,
           /*19*/  { "KN3TCL.BKLOGREJ"          , "Backlog\nConnections\nRejected" } ,
           /*20*/  { "KN3TCL.BKLOGREJTM"        , "Backlog Connections\nRejected\nTime Stamp" } ,
           /*21*/  { "KN3TCL.BKLOGLIM"          , "Backlog\nLimit" } ,
           /*22*/  { "KN3TCL.CONNHWMPCT"        , "Percent\nActive\nConnections" } ,
           /*23*/  { "KN3TCL.SYSPLEXNAM"        , "Sysplex\nName" } ,
           /*24*/  { "KN3TCL.TBKLOGREJ"         , "Total Backlog\nConnections\nRejected" } ,
           /*25*/  { "KN3TCL.ESTBCKLOG"         , "Established\nConnections\nin Backlog" } ,
           /*26*/  { "KN3TCL.FRCABCKLOG"        , "FRCA\nConnections\nin Backlog" } ,
           /*27*/  { "KN3TCL.DVIPA"             , "DVIPA" } ,
           /*28*/  { "KN3TCL.DVIPA.ENUM.0"         , "" } ,
           /*29*/  { "KN3TCL.DVIPA.ENUM.1"         , "Yes" } ,
           /*30*/  { "KN3TCL.DVIPA.ENUM.2"         , "No" } ,
           /*31*/  { "KN3TCL.DVIPAQUI"          , "DVIPA\nQuiesced" } ,
           /*32*/  { "KN3TCL.DVIPAQUI.ENUM.0"      , "" } ,
           /*33*/  { "KN3TCL.DVIPAQUI.ENUM.1"      , "Yes" } ,
           /*34*/  { "KN3TCL.DVIPAQUI.ENUM.2"      , "No" } ,
           /*35*/  { "KN3TCL.APPLDATA"          , "APPLDATA" } ,
        };
    }    // End of _oM38

//**************************************************************
// The following section, _oM39, is a set of resource
// definitions.
//**************************************************************
    public Object[][] _oM39()
    {
        // TOTBYTRCVD, TOTBYTOUT and TOTBYTTOT carry the Long.MIN_VALUE and Long.MAX_VALUE rows, so
        // a total pinned at either limit reads Value Exceeds Minimum or Value Exceeds Maximum.
        // These totals share their heading texts with BYTSINTOT, BYTSOUTTOT and BYTSTOTTOT under
        // different keys. LOCALPORT and LCLPORT both read Local Port. The GBYT keys add the (in
        // GB) forms.
        return new Object[][]
        {
           /*01*/  { "TABLE.KN3TCN.OBJECT"      , "TCPIP Connections" } ,
           /*02*/  { "KN3TCN.ORIGINNODE"        , "Origin Node" } ,
           /*03*/  { "KN3TCN.SYSID"             , "System ID" } ,
           /*04*/  { "KN3TCN.HOSTNAME"          , "Host\nName" } ,
           /*05*/  { "KN3TCN.HNFILLER"          , "*" } ,
           /*06*/  { "KN3TCN.TCPIPNAME"         , "TCPIP\nSTC\nName" } ,
           /*07*/  { "KN3TCN.TIMESTAMP"         , "Collection\nTime" } ,
           /*08*/  { "KN3TCN.APPLNAME"          , "Application\nName" } ,
           /*09*/  { "KN3TCN.UDPFLAG"           , "Connection\nType" } ,
           /*10*/  { "KN3TCN.LOCALPORT"         , "Local\nPort" } ,
           /*11*/  { "KN3TCN.FGNSOCKET"         , "Foreign\nSocket" } ,
           /*12*/  { "KN3TCN.CONNNUM"           , "Connection\nNumber" } ,
           /*13*/  { "KN3TCN.CONNSTATUS"        , "Connection\nState" } ,
           /*14*/  { "KN3TCN.BYTSINTOT"         , "Total\nBytes\nReceived" } ,
           /*15*/  { "KN3TCN.BYTSOUTTOT"        , "Total\nBytes\nSent" } ,
           /*16*/  { "KN3TCN.BYTSTOTTOT"        , "Total\nBytes" } ,
           /*17*/  { "KN3TCN.BYTSININT"         , "Bytes\nReceived" } ,
           /*18*/  { "KN3TCN.BYTSOUTINT"        , "Bytes\nSent" } ,
           /*19*/  { "KN3TCN.BYTSTOTINT"        , "Bytes\nSent or\nReceived" } ,
           /*20*/  { "KN3TCN.IDLETIME"          , "Time\nSince Last\nActivity" } ,
           /*21*/  { "KN3TCN.BYTERATE"          , "Byte\nRate" } ,
           /*22*/  { "KN3TCN.RTRIPTIME"         , "Response\nTime" } ,
           /*23*/  { "KN3TCN.RTRIPVAR"          , "Response\nTime\nVariance" } ,
           /*24*/  { "KN3TCN.TAPPL"             , "Telnet\nAppl\nName" } ,
           /*25*/  { "KN3TCN.TLU"               , "Telnet\nLU\nName" } ,
           /*26*/  { "KN3TCN.REXMITSINT"        , "Segments\nRetransmitted" } ,
           /*27*/  { "KN3TCN.REXMITSTOT"        , "Total\nSegments\nRetransmitted" } ,
           /*28*/  { "KN3TCN.REXMITSPCT"        , "Percent\nSegments\nRetransmitted" } ,
           /*29*/  { "KN3TCN.DGMSININT"         , "Datagrams\nReceived" } ,
           /*30*/  { "KN3TCN.DGMSOUTINT"        , "Datagrams\nSent" } ,
           /*31*/  { "KN3TCN.DGMSTOTINT"        , "Datagrams\nSent or\nReceived" } ,
           /*32*/  { "KN3TCN.DGMSINTOT"         , "Total\nDatagrams\nReceived" } ,
           /*33*/  { "KN3TCN.DGMSOUTTOT"        , "Total\nDatagrams\nSent" } ,
           /*34*/  { "KN3TCN.DGMSTOT"           , "Total\nDatagrams" } ,
           /*35*/  { "KN3TCN.DGMSRATE"          , "Datagram\nRate" } ,
           /*36*/  { "KN3TCN.HEXCONNNUM"        , "Hex\nConnection\nNumber" } ,
           /*37*/  { "KN3TCN.GBYTINTOT"         , "Total\nBytes Received\n(in GB)" } ,
           /*38*/  { "KN3TCN.GBYTOUTTOT"        , "Total\nBytes Sent\n(in GB)" } ,
           /*39*/  { "KN3TCN.GBYTTOTTOT"        , "Total\nBytes\n(in GB)" } ,
           /*40*/  { "KN3TCN.FGNADDR"           , "Foreign\nIP Address" } ,
           /*41*/  { "KN3TCN.FGNPORT"           , "Foreign\nPort" } ,
           /*42*/  { "KN3TCN.LCLADDR"           , "Local\nIP Address" } ,
           /*43*/  { "KN3TCN.APPLPORT"          , "Application\nName\nand Port" } ,
           /*44*/  { "KN3TCN.DVIPA"             , "DVIPA" } ,
           /*45*/  { "KN3TCN.FGNPORTST"         , "Foreign\nPort\n(String)" } ,
           /*46*/  { "KN3TCN.LCLPORT"           , "Local\nPort" } ,
           /*47*/  { "KN3TCN.TOTBYTRCVD"        , "Total\nBytes\nReceived" } ,
           /*48*/  { "KN3TCN.TOTBYTRCVD.ENUM.-9223372036854775808" , "Value Exceeds Minimum" } ,
           /*49*/  { "KN3TCN.TOTBYTRCVD.ENUM.9223372036854775807"  , "Value Exceeds Maximum" } ,
           /*50*/  { "KN3TCN.TOTBYTOUT"         , "Total\nBytes\nSent" } ,
           /*51*/  { "KN3TCN.TOTBYTOUT.ENUM.-9223372036854775808"  , "Value Exceeds Minimum" } ,
           /*52*/  { "KN3TCN.TOTBYTOUT.ENUM.9223372036854775807"   , "Value Exceeds Maximum" } ,
           /*53*/  { "KN3TCN.TOTBYTTOT"         , "Total\nBytes" } ,
           /*54*/  { "KN3TCN.TOTBYTTOT.ENUM.-9223372036854775808"  , "Value Exceeds Minimum" } ,
           /*55*/  { "KN3TCN.TOTBYTTOT.ENUM.9223372036854775807"   , "Value Exceeds Maximum" } ,
        };
    }    // End of _oM39



    public Object [][] _oM56() {
        return new Object[][] {
          /* KN3TTE */
          { "TABLE.KN3TTE.OBJECT"              , "OSA 10 Gigabit Ports Errors" },
          { "KN3TTE.ORIGINNODE"                , "Origin Node" },
          { "KN3TTE.SYSID"                     , "System ID" },
          { "KN3TTE.HOSTNAME"                  , "Host\nName" },
          { "KN3TTE.HNFILLER"                  , "*" },
          { "KN3TTE.TCPIPNAME"                 , "TCPIP\nSTC\nName" },
          { "KN3TTE.TIMESTAMP"                 , "Collection\nTime" },
          { "KN3TTE.CHANNEL"                   , "Channel\nNumber" },
          { "KN3TTE.PORTNAME"                  , "Port Name" },
          { "KN3TTE.PORTNUM"                   , "Port\nNumber" },
          { "KN3TTE.CRCERRS"                   , "CRC\nErrors" },
          { "KN3TTE.TCRCERRS"                  , "Total\nCRC\nErrors" },
          { "KN3TTE.JFRCV"                     , "Jabber\nFrames\nReceived" },
          { "KN3TTE.TJFRCV"                    , "Total Jabber\nFrames\nReceived" },
          { "KN3TTE.NSFRCV"                    , "Not Stored\nFrames\nReceived" },
          { "KN3TTE.TNSFRCV"                   , "Total Not\nStored Frames\nReceived" },
          { "KN3TTE.MSDP"                      , "Missed\nPackets" },
          { "KN3TTE.TMSDP"                     , "Total\nMissed\nPackets" },
          { "KN3TTE.USFRCV"                    , "Undersized\nFrames\nReceived" },
          { "KN3TTE.TUSFRCV"                   , "Total\nUndersized\nFrames Received" },
          { "KN3TTE.OSFRCV"                    , "Oversized\nFrames\nReceived" },
          { "KN3TTE.TOSFRCV"                   , "Total Oversized\nFrames\nReceived" },
          { "KN3TTE.LEPRCV"                    , "Length Error\nPackets\nReceived" },
          { "KN3TTE.TLEPRCV"                   , "Total Length\nError Packets\nReceived" },
          { "KN3TTE.DEVNTS"                    , "Deferred\nEvents" },
          { "KN3TTE.TDEVNTS"                   , "Total\nDeferred\nEvents" },
          { "KN3TTE.RFLTS"                     , "Remote\nFaults" },
          { "KN3TTE.TRFLTS"                    , "Total\nRemote\nFaults" },
          { "KN3TTE.LFLTS"                     , "Local\nFaults" },
          { "KN3TTE.TLFLTS"                    , "Total\nLocal\nFaults" }
        };
    }
    /**
     * ZOSRLSE maps 0 to 5, with 0 read as unknown, and a value above 5 has no row. Packet and
     * octet counts come in interval, total and (in G) total forms, for example PRCV, TPRCV and
     * GTPRCV, plus combined received-or-transmitted counts and rates. The two MAC address headings
     * are plain text.
     */
    public Object [][] _oM57() {
        return new Object[][] {
          /* KN3TTS */
          { "TABLE.KN3TTS.OBJECT"              , "OSA 10 Gigabit Ports Summary" },
          { "KN3TTS.ORIGINNODE"                , "Origin Node" },
          { "KN3TTS.SYSID"                     , "System ID" },
          { "KN3TTS.HOSTNAME"                  , "Host\nName" },
          { "KN3TTS.HNFILLER"                  , "*" },
          { "KN3TTS.TCPIPNAME"                 , "TCPIP\nSTC\nName" },
          { "KN3TTS.TIMESTAMP"                 , "Collection\nTime" },
          { "KN3TTS.CHANNEL"                   , "Channel\nNumber" },
          { "KN3TTS.PORTNAME"                  , "Port Name" },
          { "KN3TTS.PORTNUM"                   , "Port\nNumber" },
          { "KN3TTS.PORTTYPE"                  , "Port\nType" },
          { "KN3TTS.MACADRACTV"                , "Active MAC\nAddress" },
          { "KN3TTS.MACADRBURN"                , "Burned In\nMAC\nAddress" },
          { "KN3TTS.PRCV"                      , "Packets\nReceived" },
          { "KN3TTS.GTPRCV"                    , "Total Packets\nReceived\n(in G)" },
          { "KN3TTS.TPRCV"                     , "Total\nPackets\nReceived" },
          { "KN3TTS.PXMT"                      , "Packets\nTransmitted" },
          { "KN3TTS.GTPXMT"                    , "Total Packets\nTransmitted\n(in G)" },
          { "KN3TTS.TPXMT"                     , "Total\nPackets\nTransmitted" },
          { "KN3TTS.PROX"                      , "Packets\nReceived or\nTransmitted" },
          { "KN3TTS.PRATE"                     , "Packet\nRate" },
          { "KN3TTS.GTPKTS"                    , "Total\nPackets\n(in G)" },
          { "KN3TTS.TPKTS"                     , "Total\nPackets" },
          { "KN3TTS.GDPRCV"                    , "Good\nPackets\nReceived" },
          { "KN3TTS.GTGDPRCV"                  , "Total Good\nPackets\nReceived (in G)" },
          { "KN3TTS.TGDPRCV"                   , "Total Good\nPackets\nReceived" },
          { "KN3TTS.ORCV"                      , "Octets\nReceived" },
          { "KN3TTS.GTORCV"                    , "Total Octets\nReceived\n(in G)" },
          { "KN3TTS.TORCV"                     , "Total\nOctets\nReceived" },
          { "KN3TTS.OXMT"                      , "Octets\nTransmitted" },
          { "KN3TTS.GTOXMT"                    , "Total Octets\nTransmitted\n(in G)" },
          { "KN3TTS.TOXMT"                     , "Total\nOctets\nTransmitted" },
          { "KN3TTS.OROX"                      , "Octets\nReceived or\nTransmitted" },
          { "KN3TTS.ORATE"                     , "Octet\nRate" },
          { "KN3TTS.GTOCTS"                    , "Total\nOctets\n(in G)" },
          { "KN3TTS.TOCTS"                     , "Total\nOctets" },
          { "KN3TTS.TRAFSTATE"                 , "LAN\nTraffic\nState" },
          { "KN3TTS.SRVICMODE"                 , "Service\nMode" },
          { "KN3TTS.DISABLSTAT"                , "Disabled\nStatus" },
          { "KN3TTS.ACTSPEED"                  , "Active\nSpeed\nMode" },
          { "KN3TTS.INTFIDX"                   , "Interface\nIndex" },
          { "KN3TTS.ZOSRLSE"                   , "zOS\nRelease" },
          { "KN3TTS.ZOSRLSE.ENUM.0"            , "unknown" },
          { "KN3TTS.ZOSRLSE.ENUM.1"            , "zOS 1.8" },
          { "KN3TTS.ZOSRLSE.ENUM.2"            , "zOS 1.9" },
          { "KN3TTS.ZOSRLSE.ENUM.3"            , "zOS 1.10" },
          { "KN3TTS.ZOSRLSE.ENUM.4"            , "zOS 1.11" },
          { "KN3TTS.ZOSRLSE.ENUM.5"            , "zOS 1.12" },
          { "KN3TTS.IFPORTIDX"                 , "Port\nInterface\nIndex" }
        };
    }
    /**
     * Throughput headings come in pairs of an interval count and a total whose key adds a leading
     * T. There is one pair per direction for broadcast, multicast, unicast, VLAN and jumbo
     * packets, twenty keys after the seven shared leading rows. There are no ENUM rows.
     */
    public Object [][] _oM58() {
        return new Object[][] {
          /* KN3TTT */
          { "TABLE.KN3TTT.OBJECT"              , "OSA 10 Gigabit Ports Throughput" },
          { "KN3TTT.ORIGINNODE"                , "Origin Node" },
          { "KN3TTT.SYSID"                     , "System ID" },
          { "KN3TTT.HOSTNAME"                  , "Host\nName" },
          { "KN3TTT.HNFILLER"                  , "*" },
          { "KN3TTT.TCPIPNAME"                 , "TCPIP\nSTC\nName" },
          { "KN3TTT.TIMESTAMP"                 , "Collection\nTime" },
          { "KN3TTT.CHANNEL"                   , "Channel\nNumber" },
          { "KN3TTT.PORTNAME"                  , "Port Name" },
          { "KN3TTT.PORTNUM"                   , "Port\nNumber" },
          { "KN3TTT.BCPRCV"                    , "Broadcast\nPackets\nReceived" },
          { "KN3TTT.TBCPRCV"                   , "Total Broadcast\nPackets\nReceived" },
          { "KN3TTT.BCPXMT"                    , "Broadcast\nPackets\nTransmitted" },
          { "KN3TTT.TBCPXMT"                   , "Total Broadcast\nPackets\nTransmitted" },
          { "KN3TTT.MCPRCV"                    , "Multicast\nPackets\nReceived" },
          { "KN3TTT.TMCPRCV"                   , "Total Multicast\nPackets\nReceived" },
          { "KN3TTT.MCPXMT"                    , "Multicast\nPackets\nTransmitted" },
          { "KN3TTT.TMCPXMT"                   , "Total Multicast\nPackets\nTransmitted" },
          { "KN3TTT.UCPRCV"                    , "Unicast\nPackets\nReceived" },
          { "KN3TTT.TUCPRCV"                   , "Total Unicast\nPackets\nReceived" },
          { "KN3TTT.UCPXMT"                    , "Unicast\nPackets\nTransmitted" },
          { "KN3TTT.TUCPXMT"                   , "Total Unicast\nPackets\nTransmitted" },
          { "KN3TTT.VLPRCV"                    , "VLAN\nPackets\nReceived" },
          { "KN3TTT.TVLPRCV"                   , "Total VLAN\nPackets\nReceived" },
          { "KN3TTT.VLPXMT"                    , "VLAN\nPackets\nTransmitted" },
          { "KN3TTT.TVLPXMT"                   , "Total VLAN\nPackets\nTransmitted" },
          { "KN3TTT.JPRCV"                     , "Jumbo\nPackets\nReceived" },
          { "KN3TTT.TJPRCV"                    , "Total Jumbo\nPackets\nReceived" },
          { "KN3TTT.JPXMT"                     , "Jumbo\nPackets\nTransmitted" },
          { "KN3TTT.TJPXMT"                    , "Total Jumbo\nPackets\nTransmitted" }
        };
    }
    /**
     * TOTBYTRCVD, TOTBYTOUT and TOTBYTTOT carry the same Long limit rows as the KN3TCN totals. The
     * two datagram size limits and the two receive queue limits, one counted in bytes and one in
     * datagrams, are separate columns with their own headings.
     */
    public Object [][] _oM59() {
        return new Object[][] {
          /* KN3UDP */
          { "TABLE.KN3UDP.OBJECT"              , "UDP Connections" },
          { "KN3UDP.ORIGINNODE"                , "Origin Node" },
          { "KN3UDP.SYSID"                     , "System ID" },
          { "KN3UDP.TCPIPNAME"                 , "TCPIP\nSTC\nName" },
          { "KN3UDP.TIMESTAMP"                 , "Collection\nTime" },
          { "KN3UDP.APPLNAME"                  , "Application\nName" },
          { "KN3UDP.HEXCONNNUM"                , "Hex\nConnection\nNumber" },
          { "KN3UDP.LOCALIP"                   , "Local\nIP Address" },
          { "KN3UDP.LOCALPORT"                 , "Local\nPort" },
          { "KN3UDP.REMOTEIP"                  , "Remote\nIP Address" },
          { "KN3UDP.REMPORT"                   , "Remote\nPort" },
          { "KN3UDP.ASID"                      , "ASID" },
          { "KN3UDP.STARTTM"                   , "Connection\nStart\nTime" },
          { "KN3UDP.BYTEOUTRT"                 , "Transmit\nByte\nRate" },
          { "KN3UDP.BYTEINRT"                  , "Receive\nByte\nRate" },
          { "KN3UDP.DGOUTRT"                   , "Transmit\nDatagram\nRate" },
          { "KN3UDP.DGINRT"                    , "Receive\nDatagram\nRate" },
          { "KN3UDP.BYTSINTOT"                 , "Total\nBytes\nReceived" },
          { "KN3UDP.BYTSOUTTOT"                , "Total\nBytes\nSent" },
          { "KN3UDP.BYTSTOTTOT"                , "Total\nBytes" },
          { "KN3UDP.GBYTINTOT"                 , "Total\nBytes Received\n(in GB)" },
          { "KN3UDP.GBYTOUTTOT"                , "Total\nBytes Sent\n(in GB)" },
          { "KN3UDP.GBYTTOTTOT"                , "Total\nBytes\n(in GB)" },
          { "KN3UDP.BYTSININT"                 , "Bytes\nReceived" },
          { "KN3UDP.BYTSOUTINT"                , "Bytes\nSent" },
          { "KN3UDP.BYTSTOTINT"                , "Bytes\nSent or\nReceived" },
          { "KN3UDP.BYTERATE"                  , "Byte\nRate" },
          { "KN3UDP.DGMSININT"                 , "Datagrams\nReceived" },
          { "KN3UDP.DGMSOUTINT"                , "Datagrams\nSent" },
          { "KN3UDP.DGMSTOTINT"                , "Datagrams\nSent or\nReceived" },
          { "KN3UDP.DGMSINTOT"                 , "Total\nDatagrams\nReceived" },
          { "KN3UDP.DGMSOUTTOT"                , "Total\nDatagrams\nSent" },
          { "KN3UDP.DGMSTOT"                   , "Total\nDatagrams" },
          { "KN3UDP.DGMSRATE"                  , "Datagram\nRate" },
          { "KN3UDP.DGSQUEUED"                 , "Datagrams\nQueued" },
          { "KN3UDP.DGSDISCARD"                , "Datagrams\nDiscarded" },
          { "KN3UDP.DGSDISCPCT"                , "Percent\nDatagrams\nDiscarded" },
          { "KN3UDP.DGQUEUEBYT"                , "Queued\nDatagram\nBytes" },
          { "KN3UDP.DGSOUTLIM"                 , "Send\nDatagram\nSize Limit" },
          { "KN3UDP.DGSINLIM"                  , "Receive\nDatagram\nSize Limit" },
          { "KN3UDP.INQLIMBYT"                 , "Receive\nQueue Limit\n(Bytes)" },
          { "KN3UDP.INQLIMDG"                  , "Receive\nQueue Limit\n(Datagrams)" },
          { "KN3UDP.LASTACTTS"                 , "Last\nActivity\nTime Stamp" },
          { "KN3UDP.INQDTS"                    , "Inbound\nQueued Data\nTime Stamp" },
          { "KN3UDP.TOTBYTRCVD"                , "Total\nBytes\nReceived" },
          { "KN3UDP.TOTBYTRCVD.ENUM.-9223372036854775808" , "Value Exceeds Minimum" },
          { "KN3UDP.TOTBYTRCVD.ENUM.9223372036854775807" , "Value Exceeds Maximum" },
          { "KN3UDP.TOTBYTOUT"                 , "Total\nBytes\nSent" },
          { "KN3UDP.TOTBYTOUT.ENUM.-9223372036854775808" , "Value Exceeds Minimum" },
          { "KN3UDP.TOTBYTOUT.ENUM.9223372036854775807" , "Value Exceeds Maximum" },
          { "KN3UDP.TOTBYTTOT"                 , "Total\nBytes" },
          { "KN3UDP.TOTBYTTOT.ENUM.-9223372036854775808" , "Value Exceeds Minimum" },
          { "KN3UDP.TOTBYTTOT.ENUM.9223372036854775807" , "Value Exceeds Maximum" }
        };
    }
    /**
     * Storage headings come as current allocation, maximum used, maximum allowed, high and low
     * water marks and the timestamps of those marks, once for the whole area and once below 16MB,
     * using the C24 keys. ORIGINNODE is split over two lines here. The SIO per-second headings
     * name the same six device categories that the KN3VIO DEVICE column maps as ENUM values.
     */
    public Object [][] _oM60() {
        return new Object[][] {
          /* KN3VAS */
          { "TABLE.KN3VAS.OBJECT"              , "VTAM Address Space" },
          { "KN3VAS.ORIGINNODE"                , "Origin\nNode" },
          { "KN3VAS.SYSID"                     , "System ID" },
          { "KN3VAS.TIMESTAMP"                 , "Collection\nTime" },
          { "KN3VAS.VTAMNAME"                  , "VTAM\nSTC\nName" },
          { "KN3VAS.VTAMNETID"                 , "VTAM\nNetID" },
          { "KN3VAS.VTAMVER"                   , "VTAM\nVersion" },
          { "KN3VAS.COLLINTV"                  , "Collection\nInterval" },
          { "KN3VAS.CPUPCT"                    , "CPU\nPercentage" },
          { "KN3VAS.PAGINGRATE"                , "Paging\nRate" },
          { "KN3VAS.CSA24USAGE"                , "CSA Below\n16MB Currently\nAllocated" },
          { "KN3VAS.CSA24PCT"                  , "CSA Percent\nBelow 16MB" },
          { "KN3VAS.CSATOUSAGE"                , "CSA\nCurrently\nAllocated" },
          { "KN3VAS.CSATOPCT"                  , "CSA\nPercentage" },
          { "KN3VAS.CSAMAXUSED"                , "Max\nCSA\nUsed" },
          { "KN3VAS.CSAMAXALLW"                , "Max\nCSA\nAllowed" },
          { "KN3VAS.CSAHWM"                    , "CSA High\nWater\nMark" },
          { "KN3VAS.CSAHWMT"                   , "CSA High\nWater Mark\nTimestamp" },
          { "KN3VAS.CSALWM"                    , "CSA Low\nWater\nMark" },
          { "KN3VAS.CSALWMT"                   , "CSA Low\nWater Mark\nTimestamp" },
          { "KN3VAS.C24MAXUSED"                , "Max CSA\nBelow 16MB\nUsed" },
          { "KN3VAS.C24MAXALLW"                , "Max CSA\nBelow 16MB\nAllowed" },
          { "KN3VAS.C24HWM"                    , "CSA Below\n16MB High\nWater Mark" },
          { "KN3VAS.C24HWMT"                   , "CSA Below 16MB\nHigh Water Mark\nTimestamp" },
          { "KN3VAS.C24LWM"                    , "CSA Below\n16MB Low\nWater Mark" },
          { "KN3VAS.C24LWMT"                   , "CSA Below 16MB\nLow Water Mark\nTimestamp" },
          { "KN3VAS.CPRIVSTG"                  , "Current Private\nStorage\nAllocated" },
          { "KN3VAS.MPRIVSTG"                  , "Max Private\nStorage\nAllocated" },
          { "KN3VAS.CDRMMGR"                   , "CDRM\nManager" },
          { "KN3VAS.DASDSIOR"                  , "DASD SIO\nPer Sec" },
          { "KN3VAS.NCPSIOR"                   , "NCP SIO\nPer Sec" },
          { "KN3VAS.CTCSIOR"                   , "CTC SIO\nPer Sec" },
          { "KN3VAS.LSNASIOR"                  , "Local\nSNA SIO\nPer Sec" },
          { "KN3VAS.LNSNASIOR"                 , "Local\nNon-SNA SIO\nPer Sec" },
          { "KN3VAS.OTHERSIOR"                 , "Other SIO\nPer Sec" },
          { "KN3VAS.SIOTOTPCT"                 , "SIO Rate\nPct of\nSystem" }
        };
    }
    /**
     * DEVICE maps 1 to 6 to device categories, so a device value of 0 or above 6 has no row. The
     * four remaining headings are single-line. SIODIST is labelled as a relative frequency
     * distribution, but no value is computed in this class.
     */
    public Object [][] _oM61() {
        return new Object[][] {
          /* KN3VIO */
          { "TABLE.KN3VIO.OBJECT"              , "VTAM SIO" },
          { "KN3VIO.ORIGINNODE"                , "Origin Node" },
          { "KN3VIO.SYSID"                     , "System ID" },
          { "KN3VIO.TIMESTAMP"                 , "Collection Time" },
          { "KN3VIO.DEVICE"                    , "Device" },
          { "KN3VIO.DEVICE.ENUM.1"             , "DASD" },
          { "KN3VIO.DEVICE.ENUM.2"             , "NCP" },
          { "KN3VIO.DEVICE.ENUM.3"             , "CTC" },
          { "KN3VIO.DEVICE.ENUM.4"             , "Local SNA" },
          { "KN3VIO.DEVICE.ENUM.5"             , "Local Non-SNA" },
          { "KN3VIO.DEVICE.ENUM.6"             , "Other" },
          { "KN3VIO.TOTSIO"                    , "Total SIO Count" },
          { "KN3VIO.DELTSIO"                   , "Delta SIO Count" },
          { "KN3VIO.SIORATE"                   , "SIOs Per Second" },
          { "KN3VIO.SIODIST"                   , "Relative Frequency Distribution" }
        };
    }

    /**
     * Builds the one Bundle for this class on the first call, from BUNDLE_ID, BUNDLE_NAME and
     * whatever BundleManager.getCurrentLocale returns at that moment. The method is static and
     * synchronized on the class, so concurrent first calls create and register it only once. Later
     * calls return the cached object even if the current locale has since changed, because the
     * locale is read only when the object is built.
     */
    public final static synchronized Bundle getBundle() {
        // bundle is private and assigned only here, so null means the object has not yet been
        // built and registered.
        if (bundle == null) {
            bundle = new Bundle(BUNDLE_ID, BUNDLE_NAME, BundleManager.getCurrentLocale());
            BundleManager.addBundle(bundle);
            // Both registrations happen inside this branch only, so repeated calls never hand the
            // same Bundle to BundleManager or SingletonManager twice.
            SingletonManager.add(bundle);
        }
        return bundle;
    }
    /**
     * Returns what IntegerVersion.getVersion gives for the fixed value set in the static field.
     * Every instance reports the same version because the field is static and final.
     */
    public Object getVersion() {
        return version.getVersion();
    }
    /**
     * The parameter named version hides the static field of the same name, so the field is reached
     * through this.version. The result is whatever IntegerVersion.compareVersion returns for the
     * argument.
     */
    public int compareVersion(Object version) {
        return this.version.compareVersion(version);
    }
    /**
     * Lists the keys loaded from every _oM table, filling the shared map first if it is still
     * empty. The enumeration wraps the map's key-set iterator, so keys come out in HashMap order
     * rather than table or row order. Only this map's keys are included, with none from any parent
     * bundle.
     */
    public Enumeration getKeys() {
        // The empty check and the load both run under the map's lock, so two threads arriving
        // together load the tables once and the second finds the map filled. If loading stopped
        // after an exception with some rows already stored, the map is no longer empty and no
        // reload is tried.
        synchronized (map) { if (map.isEmpty()) loadMap(); }
        // A new anonymous Enumeration is made on every call, each with its own iterator, so
        // separate callers walk the keys independently of one another.
        return new Enumeration() {
            // The iterator is created once loading is done and walks the live key set. Nothing in
            // this class adds to the map after loadMap, so the set stays the same while it is
            // walked.
            private Iterator mi = map.keySet().iterator();
            public boolean hasMoreElements() { return this.mi.hasNext(); }
            // Calling nextElement past the end lets the iterator's NoSuchElementException through,
            // which the Enumeration contract also specifies.
            public Object nextElement() { return this.mi.next(); }
        };
    }
    /**
     * ResourceBundle.getObject and getString reach this method. A null key throws
     * NullPointerException, as the ResourceBundle contract requires. A key with no row, such as an
     * ENUM value a table does not list, returns null, which lets ResourceBundle try its parent
     * chain and throw MissingResourceException if no parent has the key.
     */
    public Object handleGetObject(String id) {
        // The check throws before the lock is taken or the map is touched. HashMap itself would
        // accept a null key and just return null, so without this line a null id would look like a
        // missing key.
        if (id == null) throw new NullPointerException();
        // Same lazy load as in getKeys, so whichever of the two methods is called first fills the
        // map for all instances.
        synchronized (map) { if (map.isEmpty()) loadMap(); }
        // The read happens after the lock is released and relies on the map staying unchanged once
        // loaded. The stored values are the text Strings from the tables, which getString can cast
        // without conversion.
        return map.get(id);
    }
    // Collects the key/value tables of every "_oM" method into the shared map.
    private void loadMap() {
        int i, j;
        // getDeclaredMethods returns the methods declared by the runtime class of this object, not
        // inherited ones, and in no guaranteed order. The load therefore takes every _oM method of
        // that exact class. If two tables ever held the same key, which text survived would depend
        // on that unspecified order.
        Method m[] = this.getClass().getDeclaredMethods();
        // One try block covers the whole loop, so the first failure ends loading at that point
        // rather than skipping just the table that failed.
        try {
            for (i=0;i<m.length;i++)
                if (m[i].getName().startsWith("_oM")) {
                    // The null argument list calls the method with no arguments; a method that
                    // declares parameters raises IllegalArgumentException instead. invoke wraps
                    // anything the table method itself throws in InvocationTargetException, which
                    // the catch below also handles.
                    Object o[][] = (Object [][])m[i].invoke(this, null);
                    // Rows go in one at a time, so within a table a later row with the same key
                    // replaces an earlier one, and across tables the last table invoked wins.
                    // Element 0 is cast to String, and a non-String key would throw
                    // ClassCastException; element 1 is stored as it is. For example the first
                    // KN3AGS row becomes the entry TABLE.KN3AGS.OBJECT with the text KN3 Agent
                    // Status.
                    for (j=0;j<o.length;j++) map.put((String)o[j][0], o[j][1]);
                }
        } catch (Exception e) { 
            // The stack trace goes to standard error and the method returns normally. getKeys and
            // handleGetObject then go on with whatever rows were stored before the failure, and a
            // key from a table that was never reached looks up as missing.
            e.printStackTrace(); 
        }
    }
}
