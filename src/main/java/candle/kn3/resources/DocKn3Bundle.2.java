package candle.kn3.resources;
import candle.kjr.util.Versioned;
import java.util.ResourceBundle;

/**
 * Contents for KN3 Documentation.
 *
 * @see ResourceBundle
 */
public class DocKn3Bundle extends ResourceBundle implements Versioned {

  /**
   * Rows for the KN3FSE table. Each row is {key, text}. "TABLE.KN3FSE.OBJECT" names the table and
   * "KN3FSE.<attribute>" names a column. "KN3FSE.<attribute>.ENUM.<n>" labels value n of that
   * column. A "\n" inside the text breaks the label into lines, so "Session\nStart" is two lines.
   */
  public Object[][] _oM13() {
    // A new array is built on every call, so a caller that edits the result does not change what
    // later callers receive.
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
   * Rows for the KN3FTP table, with the same key layout as _oM13. Several attributes also appear
   * under KN3FSE, such as ORIGINNODE, SYSID, LINKID and NMIFTPE. Each table has its own prefixed
   * key, so changing the text for one table leaves the other as it is.
   */
  public Object[][] _oM14() {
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
   * Rows for the KN3GCG table. ICMPVRSN value 0 reads "ICMP" and value 1 reads "ICMPv6". The same
   * pair is repeated under the KN3GCT prefix, so both copies must be edited together to keep the
   * two tables consistent.
   */
  public Object[][] _oM15() {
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
   * Rows for the KN3GCT table. The ICMPTYPE ENUM keys hold ICMP and ICMPv6 type numbers in one key
   * space, so one text can sit under two numbers, such as "Echo Request" under 8 and 128. The
   * suffixes are sorted as text, not as numbers, so 128 falls between 12 and 13. A new type
   * follows this order only if it is placed by its text.
   */
  public Object[][] _oM16() {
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
   * Rows for the KN3GIC table. Some counters have two ENUM keys whose suffixes are the decimal
   * text of Long.MIN_VALUE (-9223372036854775808) and Long.MAX_VALUE (9223372036854775807). Only a
   * value exactly equal to one of these bounds matches a "Value Exceeds" label. Any other value
   * has no ENUM key at all.
   */
  public Object[][] _oM17() {
    // The bound suffixes must be spelled exactly as Long.toString produces them, with no "L" and
    // no separators, or the key will not match.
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
   * Rows for the KN3GIG table. No column here has ENUM keys, so each column is labelled only by
   * its header text.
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
}
