package candle.kn3.resources;
import candle.kjr.util.Versioned;
import java.util.ResourceBundle;

/**
 * Each row pairs a lookup key with its display text, and the key follows the scheme described
 * below. A key starting with "TABLE." and ending in ".OBJECT" names a whole table. A key of the
 * form "<table>.<column>" names a column. A key of the form "<table>.<column>.ENUM.<value>" gives
 * the text shown for one raw value of that column. Keys are matched exactly, so renaming a table
 * or column prefix here cuts its entries off from the data they label. The embedded newlines in
 * the text split a column heading into up to three lines.
 */
public class DocKn3Bundle extends ResourceBundle implements Versioned
{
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
		// Builds a new array on every call, so a caller may change the result without affecting
		// later calls. The paired ENUM entries on the counters use the decimal forms of
		// Long.MIN_VALUE and Long.MAX_VALUE. For example, a Total Reads Exhausted reading equal to
		// Long.MAX_VALUE looks up "KN3IFR.READSEXH.ENUM.9223372036854775807" and shows "Value
		// Exceeds Maximum". Any other reading has no ENUM row. The suffix must match the value's
		// decimal text character for character, including the leading minus sign, so neither limit
		// can be written in another form. The percent, delta and rate columns carry no such pair.
		// Interface Type here maps only 0 and 2 through 5, while the statistics table also maps 1
		// and 6 to 8. A value with no row here has no text in this table.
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
		// Builds a new array on every call, the same way as the read-queue table. Column keys use
		// the "KN3IFS." prefix, so a column sharing a suffix with the read-queue table is still
		// looked up on its own. Device Status maps 1 through 9 and Interface Status maps 1 through
		// 3, with no row for 0, unlike the read-queue Interface Status. The byte and packet totals
		// keep the Long.MIN_VALUE and Long.MAX_VALUE rows used for out-of-range readings. The
		// discard, error, queued, rate and percent columns have no ENUM rows, so their values get
		// no mapped text here.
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
}
