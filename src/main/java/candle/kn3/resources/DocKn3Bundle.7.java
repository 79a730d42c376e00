package candle.kn3.resources;
import candle.kjr.util.Versioned;
import java.util.ResourceBundle;

// Resource table methods returning the localized label pairs for the TCPIP address space,
// OSA-Express channel, TCP listener and TCPIP connection tables.
public class DocKn3Bundle extends ResourceBundle implements Versioned
{
//**************************************************************
// The following section, _oM36, is a set of resource
// definitions.
//**************************************************************
    public Object[][] _oM36()
    {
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
        // The OSA-Express channel table follows the same rules: caption row first, then keys
        // prefixed "KN3TCH.". Captions here are shorter than in the address space table. Some sit
        // on one line ("Origin Node", "Collection Time") where the other tables split them. The
        // 1-minute, 5-minute and 1-hour utilization rows come in PCI and processor pairs, so a new
        // interval would need both members.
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
        // The DVIPA and DVIPAQUI attributes each carry three ENUM rows, numbered 0, 1 and 2, where
        // 1 reads "Yes" and 2 reads "No". The value 0 maps to an empty string rather than to
        // either answer. Keep each attribute's ENUM keys equal to its base key plus ".ENUM." and
        // the value. A key spelled any other way is a separate entry and not part of that set. The
        // same pattern applies to any new enumerated column.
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
        // The three ENUM rows for each total-bytes attribute use Long.MIN_VALUE and
        // Long.MAX_VALUE, written out in decimal, as key suffixes, so a value pinned at either end
        // of the long range shows as "Value Exceeds Minimum" or "Value Exceeds Maximum" instead of
        // a number. Keys are matched as whole strings, so each suffix must stay exactly
        // -9223372036854775808 or 9223372036854775807, with no plus sign or digit grouping. Any
        // other spelling is a different key and loses the label. This table also gives one caption
        // to several distinct keys. BYTSINTOT and TOTBYTRCVD are both "Total Bytes Received", and
        // LOCALPORT and LCLPORT are both "Local Port", so only the key tells those columns apart.
        // Renaming a key here does not rename its twin.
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
}    // End of DocKn3Bundle
