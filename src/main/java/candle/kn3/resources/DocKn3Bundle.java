package candle.kn3.resources;

import candle.kjr.resource.Bundle;
import candle.kjr.util.IntegerVersion;
import candle.kjr.util.Versioned;
import java.util.HashMap;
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
        // The "= null" on the field runs before this block because static initializers run in text
        // order, so map ends up non-null; moving this block above the field would leave map null.
        // A capacity of 61 gives a 64-bucket table, and with the default 0.75 load factor it grows
        // once it holds more than 48 entries.
        map = new HashMap( 61 );
    }

    // Agent status table text
    public Object[][] _oM1()
    {
        // Each row is a key and its label. The table name uses "TABLE.<id>.OBJECT", columns use
        // "<id>.<column>", and value labels use "<column>.ENUM.<value>". The initializer builds a
        // new array on every call, so a caller that changes the result does not change what later
        // calls return.
        Object[][] result = { { "TABLE.KN3AGS.OBJECT", "KN3 Agent Status" }, { "KN3AGS.ORIGINNODE", "Origin Node" }, { "KN3AGS.SYSID", "System ID" }, { "KN3AGS.TIMESTAMP", "Collection\nTime" }, { "KN3AGS.AGSTTIME", "Agent\nStart Time" }, { "KN3AGS.AGENTPROC", "Agent\nProcedure\nName" }, { "KN3AGS.AGENTUNAM", "Agent\nUser Name" }, { "KN3AGS.AGENTUID", "Agent\nUser ID" }, { "KN3AGS.AGENTGNAM", "Agent\nGroup Name" }, { "KN3AGS.AGENTGID", "Agent\nGroup ID" }, { "KN3AGS.TCPCOLLST", "TCP\nCollection\nStarted" }, { "KN3AGS.TCPCOLLST.ENUM.0", "No" }, { "KN3AGS.TCPCOLLST.ENUM.1", "Yes" }, { "KN3AGS.TCPSTTIME", "TCP\nCollection\nStart Time" }, { "KN3AGS.TCPCOLLINT", "TCP\nCollection\nInterval" }, { "KN3AGS.SNMPPARM", "TCP Collector\nSNMP Parameter\nDataset Name" }, { "KN3AGS.PAGENTST", "PAGENT\nDaemon\nStarted" }, { "KN3AGS.PAGENTST.ENUM.0", "No" }, { "KN3AGS.PAGENTST.ENUM.1", "Yes" }, { "KN3AGS.PAGENTST.ENUM.2", "Unknown" }, { "KN3AGS.IKEST", "IKE\nDaemon\nStarted" }, { "KN3AGS.IKEST.ENUM.0", "No" }, { "KN3AGS.IKEST.ENUM.1", "Yes" }, { "KN3AGS.IKEST.ENUM.2", "Unknown" }, { "KN3AGS.SNACOLLST", "SNA\nCollection\nStarted" }, { "KN3AGS.SNACOLLST.ENUM.0", "No" }, { "KN3AGS.SNACOLLST.ENUM.1", "Yes" }, { "KN3AGS.SNASTTIME", "SNA\nCollection\nStart Time" }, { "KN3AGS.SNACOLLINT", "SNA\nCollection\nInterval" }, { "KN3AGS.SUACCESS", "BPX SUPERUSER\nAgent\nAccess" }, { "KN3AGS.SUACCESS.ENUM.0", "None" }, { "KN3AGS.SUACCESS.ENUM.1", "Read" }, { "KN3AGS.SUACCESS.ENUM.2", "Update" }, { "KN3AGS.SUACCESS.ENUM.3", "Control" }, { "KN3AGS.SUACCESS.ENUM.4", "Alter" }, { "KN3AGS.SUACCESS.ENUM.5", "Execute" }, { "KN3AGS.VIOUNITNAM", "Virtual IO\nUnit\nName" }, { "KN3AGS.SYSPLEXNAM", "Sysplex\nName" } };
        return result;
    }

    // Buffer usage by application table text
    public Object[][] _oM2()
    {
        // Labels in this table have no line breaks, while _oM3 splits its headers with \n. The
        // newline is part of the label text.
        Object[][] result = { { "TABLE.KN3BPA.OBJECT", "VTAM Buffer Usage by Application" }, { "KN3BPA.ORIGINNODE", "Origin Node" }, { "KN3BPA.SYSID", "System ID" }, { "KN3BPA.TIMESTAMP", "Collection Time" }, { "KN3BPA.APPLID", "Applid" }, { "KN3BPA.BUFFERS", "Buffers" }, { "KN3BPA.PCTUSAGE", "Percent Usage" }, { "KN3BPA.POOLNAME", "Buffer Pool Name" }, { "KN3BPA.ASNAME", "Address Space Name" } };
        return result;
    }

    // Buffer pools table text
    public Object[][] _oM3()
    {
        // 65535 is the only EXPTHLD value with a label of its own. POOLSTAT labels start at 1, so
        // a status of 0 has no ENUM row here.
        Object[][] result = { { "TABLE.KN3BPD.OBJECT", "VTAM Buffer Pools" }, { "KN3BPD.ORIGINNODE", "Origin Node" }, { "KN3BPD.SYSID", "System ID" }, { "KN3BPD.TIMESTAMP", "Collection\nTime" }, { "KN3BPD.POOLNAME", "Buffer\nPool\nName" }, { "KN3BPD.BUFSIZE", "Buffer\nSize" }, { "KN3BPD.BUEXPSIZE", "Expansion\nSize\n(Buffers)" }, { "KN3BPD.BBUFALOC", "Base\nBuffer\nAllocation" }, { "KN3BPD.TOTBUFS", "Total\nBuffers" }, { "KN3BPD.BUFSINUSE", "Buffers\nin Use" }, { "KN3BPD.BUFSAVAIL", "Buffers\nAvailable" }, { "KN3BPD.SBUFAVAIL", "Static\nBuffers\nAvailable" }, { "KN3BPD.BPNUMEXP", "Times\nExpanded" }, { "KN3BPD.BUFSOSLOW", "Buffers\nOver\nSlowdown" }, { "KN3BPD.BUFSOEXP", "Buffers\nOver\nExpansion" }, { "KN3BPD.QUEDREQS", "Queued\nRequests" }, { "KN3BPD.BFQUEDREQS", "Buffers for\nQueued\nRequests" }, { "KN3BPD.MAXREQQUED", "Max\nRequests\nQueued" }, { "KN3BPD.MAXBYALOC", "Max\nBytes\nAllocated" }, { "KN3BPD.BYEXPSIZE", "Expansion\nSize\n(Bytes)" }, { "KN3BPD.CONTTHLD", "Contraction\nThreshold" }, { "KN3BPD.EXPTHLD", "Expansion\nThreshold" }, { "KN3BPD.EXPTHLD.ENUM.65535", "Ineligible" }, { "KN3BPD.EXPLIMIT", "IO Buffer\nExpansion\nLimit" }, { "KN3BPD.EXPLIMPCT", "IO Expansion\nLimit\nPercent" }, { "KN3BPD.SLOWTHLD", "Slowdown\nThreshold" }, { "KN3BPD.ACTEXTENTS", "Active\nExtents" }, { "KN3BPD.AVBUFINEXT", "Available\nBuffers in\nExtents" }, { "KN3BPD.BPSUBPOOL", "Buffer\nPool\nSubpool" }, { "KN3BPD.USBASEBUF", "User Specified\nBase\nBuffers" }, { "KN3BPD.USEXPBUF", "User Specified\nExpansion\nBuffers" }, { "KN3BPD.POOLTHRASH", "Pool\nThrashing" }, { "KN3BPD.POOLTHRASH.ENUM.0", "No" }, { "KN3BPD.POOLTHRASH.ENUM.1", "Yes" }, { "KN3BPD.POOLSTAT", "Pool\nStatus" }, { "KN3BPD.POOLSTAT.ENUM.1", "Slowdown" }, { "KN3BPD.POOLSTAT.ENUM.2", "Expanded" }, { "KN3BPD.POOLSTAT.ENUM.3", "Normal" }, { "KN3BPD.POOLSTAT.ENUM.4", "Contracted" }, { "KN3BPD.BPFIXEDST", "Buffer Pool\nFixed\nStorage" }, { "KN3BPD.BPFIXEDST.ENUM.0", "Pageable" }, { "KN3BPD.BPFIXEDST.ENUM.1", "Fixed" }, { "KN3BPD.BPFETCHP", "Buffer Pool\nFetch Protected\nStorage" }, { "KN3BPD.BPFETCHP.ENUM.0", "No" }, { "KN3BPD.BPFETCHP.ENUM.1", "Yes" }, { "KN3BPD.BPSTBELOW", "Storage\nAllocated Below\n16MB Line" }, { "KN3BPD.BPSTBELOW.ENUM.0", "No" }, { "KN3BPD.BPSTBELOW.ENUM.1", "Yes" }, { "KN3BPD.EXPTHFLAG", "Expansion\nThreshold\nFlag" }, { "KN3BPD.EXPTHFLAG.ENUM.0", "No" }, { "KN3BPD.EXPTHFLAG.ENUM.1", "Yes" } };
        return result;
    }

    // Buffer pool extents table text
    public Object[][] _oM4()
    {
        // STATUS has labels only for 0 and 1.
        Object[][] result = { { "TABLE.KN3BPE.OBJECT", "VTAM Buffer Pool Extents" }, { "KN3BPE.ORIGINNODE", "Origin Node" }, { "KN3BPE.SYSID", "System ID" }, { "KN3BPE.TIMESTAMP", "Collection Time" }, { "KN3BPE.EXTENTNUM", "Extent Number" }, { "KN3BPE.STATUS", "Status" }, { "KN3BPE.STATUS.ENUM.0", "Inactive" }, { "KN3BPE.STATUS.ENUM.1", "Active" }, { "KN3BPE.STARTADR", "Start Address" }, { "KN3BPE.ENDADR", "End Address" }, { "KN3BPE.EXTBLKADR", "Extent Block Address" }, { "KN3BPE.FREEBUFS", "Free Buffers" }, { "KN3BPE.PCTUSED", "Percent Used" }, { "KN3BPE.BUFSPEREXT", "Buffers Per Extent" }, { "KN3BPE.BYTSPERBUF", "Bytes Per Buffer" }, { "KN3BPE.PGSPEREXT", "Pages Per Extent" }, { "KN3BPE.POOLNAME", "Buffer Pool Name" } };
        return result;
    }

    // Buffer usage by category table text
    public Object[][] _oM5()
    {
        // Rows are ordered by key text, not by number, so ENUM.10 to ENUM.12 come before ENUM.2.
        // The codes are not zero-padded, and each code must appear only once.
        Object[][] result = { { "TABLE.KN3BPG.OBJECT", "VTAM Buffer Usage by Category" }, { "KN3BPG.ORIGINNODE", "Origin Node" }, { "KN3BPG.SYSID", "System ID" }, { "KN3BPG.TIMESTAMP", "Collection Time" }, { "KN3BPG.CATDESC", "Description" }, { "KN3BPG.CATDESC.ENUM.1", "Unallocated buffers" }, { "KN3BPG.CATDESC.ENUM.10", "Local SNA to different subarea APPL" }, { "KN3BPG.CATDESC.ENUM.11", "Local non-SNA to different sa APPL" }, { "KN3BPG.CATDESC.ENUM.12", "Intermediate routing node traffic" }, { "KN3BPG.CATDESC.ENUM.2", "Read channel programs" }, { "KN3BPG.CATDESC.ENUM.3", "Misc" }, { "KN3BPG.CATDESC.ENUM.4", "TSCBs" }, { "KN3BPG.CATDESC.ENUM.5", "SSCP traffic" }, { "KN3BPG.CATDESC.ENUM.6", "Virtual route pacing response traffic" }, { "KN3BPG.CATDESC.ENUM.7", "APPL (PLU) to same subarea resource" }, { "KN3BPG.CATDESC.ENUM.8", "APPL (PLU) to different sa resource" }, { "KN3BPG.CATDESC.ENUM.9", "APPL (SLU) to different sa resource" }, { "KN3BPG.CATPCT", "Percent" }, { "KN3BPG.POOLNAME", "Buffer Pool Name" }, { "KN3BPG.CATEGORY", "Buffer Pool Category" }, { "KN3BPG.CATEGORY.ENUM.1", "User Category" }, { "KN3BPG.CATEGORY.ENUM.2", "User Category 2" } };
        return result;
    }

    // Buffer usage by address space table text
    public Object[][] _oM6()
    {
        // Apart from ASNAME taking the place of APPLID, these columns and labels match _oM2; a
        // label changed in one table is not changed in the other.
        Object[][] result = { { "TABLE.KN3BPS.OBJECT", "VTAM Buffer Usage by Address Space" }, { "KN3BPS.ORIGINNODE", "Origin Node" }, { "KN3BPS.SYSID", "System ID" }, { "KN3BPS.TIMESTAMP", "Collection Time" }, { "KN3BPS.ASNAME", "Address Space Name" }, { "KN3BPS.BUFFERS", "Buffers" }, { "KN3BPS.PCTUSAGE", "Percent Usage" }, { "KN3BPS.POOLNAME", "Buffer Pool Name" } };
        return result;
    }

    // TCPIP command control table text
    public Object[][] _oM7()
    {
        // This table has no SYSID column, and its time column is labelled Timestamp rather than
        // Collection Time.
        Object[][] result = { { "TABLE.KN3CMD.OBJECT", "KN3 TCPIP Cmd Ctrl" }, { "KN3CMD.ORIGINNODE", "Origin Node" }, { "KN3CMD.TIMESTAMP", "Timestamp" }, { "KN3CMD.MESSAGE", "Message" }, { "KN3CMD.COMMAND", "Command" }, { "KN3CMD.RESPONSE", "Response" }, { "KN3CMD.KN3AYTAC", "KN3AYTAC Address" }, { "KN3CMD.USERID", "UserID" } };
        return result;
    }

    // CSM storage table text
    public Object[][] _oM8()
    {
        // The ENUM keys here are the decimal text of Long.MIN_VALUE and Long.MAX_VALUE,
        // -9223372036854775808 and 9223372036854775807. They name only those two exact 64-bit
        // values, and each of the three page-fixed columns needs its own pair of rows.
        Object[][] result = { { "TABLE.KN3CSM.OBJECT", "CSM Storage" }, { "KN3CSM.ORIGINNODE", "Origin Node" }, { "KN3CSM.SYSID", "System ID" }, { "KN3CSM.TIMESTAMP", "Collection\nTime" }, { "KN3CSM.ALLECSA", "Storage\nAllocated Across\nECSA Pools" }, { "KN3CSM.MAXECSALLW", "Maximum\nECSA Storage\nAllowed" }, { "KN3CSM.PCTECSA", "Percent ECSA\nAllocated\nStorage" }, { "KN3CSM.ALLDSP", "Storage Allocated\nAcross DSP\nPools" }, { "KN3CSM.ALLSTOR", "Storage\nAllocated Across\nPools" }, { "KN3CSM.ECSA4K", "Storage Allocated\nTo ECSA4K\nPool" }, { "KN3CSM.ECSA16K", "Storage Allocated\nTo ECSA16K\nPool" }, { "KN3CSM.ECSA32K", "Storage Allocated\nTo ECSA32K\nPool" }, { "KN3CSM.ECSA60K", "Storage Allocated\nTo ECSA60K\nPool" }, { "KN3CSM.ECSA180K", "Storage Allocated\nTo ECSA180K\nPool" }, { "KN3CSM.DSP4K", "Storage Allocated\nTo DSP4K\nPool" }, { "KN3CSM.DSP16K", "Storage Allocated\nTo DSP16K\nPool" }, { "KN3CSM.DSP32K", "Storage Allocated\nTo DSP32K\nPool" }, { "KN3CSM.DSP60K", "Storage Allocated\nTo DSP60K\nPool" }, { "KN3CSM.DSP180K", "Storage Allocated\nTo DSP180K\nPool" }, { "KN3CSM.ALLSTORUSE", "Storage\nIn Use Across\nPools" }, { "KN3CSM.ALLSTORFRE", "Storage\nFree Across\nPools" }, { "KN3CSM.ALLECSAUSE", "Storage\nIn Use Across\nECSA Pools" }, { "KN3CSM.ALLECSAFRE", "Storage\nFree Across\nECSA Pools" }, { "KN3CSM.ALLDSPUSE", "Storage\nIn Use Across\nDSP Pools" }, { "KN3CSM.ALLDSPFREE", "Storage\nFree Across\nDSP Pools" }, { "KN3CSM.PCTECSAUSE", "Percent ECSA\nIn Use\nStorage" }, { "KN3CSM.PCTPFXA", "Percent Page\nFixed Storage\nAllocated" }, { "KN3CSM.CURPFXA", "Current Page\nFixed Storage\nIn Use" }, { "KN3CSM.CURPFXA.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.CURPFXA.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.MAXPFXIPL", "Maximum Page\nFixed Storage\nSince IPL" }, { "KN3CSM.MAXPFXIPL.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.MAXPFXIPL.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.MAXPFXALLW", "Maximum Page\nFixed Storage\nAllowed" }, { "KN3CSM.MAXPFXALLW.ENUM.-9223372036854775808", "Value Exceeds Minimum" }, { "KN3CSM.MAXPFXALLW.ENUM.9223372036854775807", "Value Exceeds Maximum" }, { "KN3CSM.PCTPFXU", "Percent Page\nFixed Storage\nIn Use" } };
        return result;
    }

    // Take action command table text
    public Object[][] _oM9()
    {
        // CMDTYPE has a label only for value 1.
        Object[][] result = { { "TABLE.KN3CTA.OBJECT", "KN3 Take Action Command" }, { "KN3CTA.ORIGINNODE", "Origin Node" }, { "KN3CTA.SYSID", "System ID" }, { "KN3CTA.TIMESTAMP", "Command\nTimestamp" }, { "KN3CTA.JOBNAME", "Jobname" }, { "KN3CTA.USERID", "User ID" }, { "KN3CTA.COMMAND", "Command" }, { "KN3CTA.MESSAGE", "Response\nMessage" }, { "KN3CTA.CMDTYPE", "Command\nType" }, { "KN3CTA.CMDTYPE.ENUM.1", "N3 XMCS console command" }, { "KN3CTA.CMDID", "Command\nID" }, { "KN3CTA.CMDRC", "Return\nCode" } };
        return result;
    }

    // DWL to 3270 table text
    public Object[][] _oM10()
    {
        // The comma after the last row is legal Java and adds no element, so this table has eight
        // rows. Unlike the other tables, it has no SYSID or TIMESTAMP column.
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
        // _oM11 and _oM12 use the same column names and labels for the shared traffic columns. A
        // label changed in one table is not changed in the other.
        Object[][] result = { { "TABLE.KN3EEC.OBJECT", "EE Connections" }, { "KN3EEC.ORIGINNODE", "Origin Node" }, { "KN3EEC.SYSID", "System ID" }, { "KN3EEC.TIMESTAMP", "Collection\nTime" }, { "KN3EEC.LOCALIP", "Local\nIP Address" }, { "KN3EEC.REMOTEIP", "Remote\nIP Address" }, { "KN3EEC.RTPPIPES", "RTP\nPipes" }, { "KN3EEC.SESSIONS", "Sessions" }, { "KN3EEC.PKTREXMIT", "Packets\nRetransmitted" }, { "KN3EEC.PCTPKTREXM", "Percent of\nPackets\nRetransmitted" }, { "KN3EEC.PKTREXMITR", "Packet\nRetransmission\nRate" }, { "KN3EEC.BYTSOUTRT", "Transmit\nByte\nRate" }, { "KN3EEC.BYTSINRT", "Receive\nByte\nRate" }, { "KN3EEC.PKTSOUTRT", "Transmit\nPacket\nRate" }, { "KN3EEC.PKTSINRT", "Receive\nPacket\nRate" }, { "KN3EEC.BYTSOUTINT", "Bytes\nSent" }, { "KN3EEC.GBYTOUTINT", "Bytes\nSent\n(in GB)" }, { "KN3EEC.BYTSININT", "Bytes\nReceived" }, { "KN3EEC.GBYTININT", "Bytes\nReceived\n(in GB)" }, { "KN3EEC.PKTSOUTINT", "Packets\nSent" }, { "KN3EEC.PKTSININT", "Packets\nReceived" }, { "KN3EEC.EECONNID", "EE\nConnection\nID" }, { "KN3EEC.EEPUNAME", "PU\nName" } };
        return result;
    }

    // EE connection details table text
    public Object[][] _oM12()
    {
        // This table adds PORT and TOSVALUE and drops the RTP pipe, session and retransmission
        // columns of _oM11.
        Object[][] result = { { "TABLE.KN3EED.OBJECT", "EE Connections Details" }, { "KN3EED.ORIGINNODE", "Origin Node" }, { "KN3EED.SYSID", "System ID" }, { "KN3EED.TIMESTAMP", "Collection\nTime" }, { "KN3EED.LOCALIP", "Local\nIP Address" }, { "KN3EED.REMOTEIP", "Remote\nIP Address" }, { "KN3EED.PORT", "Local/Remote\nPort" }, { "KN3EED.TOSVALUE", "Type\nOf\nService" }, { "KN3EED.BYTSOUTRT", "Transmit\nByte\nRate" }, { "KN3EED.BYTSINRT", "Receive\nByte\nRate" }, { "KN3EED.PKTSOUTRT", "Transmit\nPacket\nRate" }, { "KN3EED.PKTSINRT", "Receive\nPacket\nRate" }, { "KN3EED.BYTSOUTINT", "Bytes\nSent" }, { "KN3EED.GBYTOUTINT", "Bytes\nSent\n(in GB)" }, { "KN3EED.BYTSININT", "Bytes\nReceived" }, { "KN3EED.GBYTININT", "Bytes\nReceived\n(in GB)" }, { "KN3EED.PKTSOUTINT", "Packets\nSent" }, { "KN3EED.PKTSININT", "Packets\nReceived" }, { "KN3EED.EECONNID", "EE\nConnection\nID" }, { "KN3EED.EEPUNAME", "PU\nName" } };
        return result;
    }
}
