package candle.kn3.resources;
import candle.kjr.util.Versioned;
import java.util.ResourceBundle;

/**
 * Each public method returns the rows for one table as {key, text} pairs. Every key starts with
 * its table code (KN3GTC, KN3GUC, KN3HPR, KN3RTA, KN3IFA, KN3IFC), and TABLE.<code>.OBJECT holds
 * the table title. A "\n" in a text breaks a column heading into lines, at most three in these
 * tables. Keep each key unique across all the tables, or one lookup would have two texts.
 */
public class DocKn3Bundle extends ResourceBundle implements Versioned
{
    /**
     * Each call builds new outer and inner arrays, so a caller that changes the returned rows does
     * not change what the next call returns. The String elements are shared literals.
     */
    public  Object [][]  _oM19()
    {
        // The key suffixes -9223372036854775808 and 9223372036854775807 are Long.MIN_VALUE and
        // Long.MAX_VALUE in plain decimal. There is no plus sign, no L suffix and no digit
        // grouping, so keep the text exactly as written for it to equal those values' decimal
        // form. These pairs label the two 64-bit limits as "Value Exceeds Minimum" and "Value
        // Exceeds Maximum". Only the counters listed with such pairs have them; TOTDATPRED,
        // TOTDUPACK and the rest have no limit labels here.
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
     * Rows for the KN3GUC table.
     */
    public  Object [][]  _oM20()
    {
        // The UDP table repeats the leading ORIGINNODE, SYSID, TCPIPNAME and TIMESTAMP columns of
        // the TCP table under its own KN3GUC prefix. Changing a label in one table therefore
        // leaves the other as it was. Only the datagram counters carry the 64-bit limit pairs.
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
     * Rows for the KN3HPR table.
     */
    public  Object [][]  _oM21()
    {
        // SNALINKS1 ("SNA Links Count") and SNALINKS ("SNA Links") are two keys with different
        // text, so do not merge them. GBYTOUTINT and GBYTININT are the "(in GB)" headings next to
        // BYTSOUTINT and BYTSININT, each under its own key. AMFILLER and PSFILLER have the text
        // "*". This table has no TCPIPNAME key.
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
     * Rows for the KN3RTA table.
     */
    public  Object [][]  _oM22()
    {
        // The take-action response table has only four columns besides its title, and no SYSID or
        // TCPIPNAME key.
        return new Object [] [] {
            {"TABLE.KN3RTA.OBJECT", "KN3 Take Action Command Response" },
            {"KN3RTA.ORIGINNODE", "Origin Node" },
            {"KN3RTA.TIMESTAMP","Command\nTimestamp"},
            {"KN3RTA.CMDOUT","Command\nOutput"},
            {"KN3RTA.CMDID","Command\nID"},
        };
    }

    /**
     * Rows for the KN3IFA table. WQFILLER has the text "*".
     */
    public  Object [][]  _oM23()
    {
        // Enum keys follow <code>.<column>.ENUM.<value>. Here IPADDRVRSN maps 0 to IPv4 and 1 to
        // IPv6, and the flag columns map 0 to "No" and 1 to "Yes". Value 0 of IPADDRTYPE and
        // IPADDRUNAV has empty text. A value with no ENUM key, such as 4 for IPADDRTYPE or 6 for
        // IPADDRUNAV, has no label in this bundle.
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
     * Rows for the KN3IFC table. It is the only one here with a SYSPLEXNAM column.
     */
    public  Object [][]  _oM24()
    {
        // The NAT, NAPT and NATTRGW flags here map 1 to "Yes" but 0 to empty text, unlike the
        // No/Yes pairs of KN3IFA. KN3IFC.IPADDRVRSN has no ENUM rows, because the IPv4/IPv6 labels
        // exist only under the KN3IFA prefix. The keys ending in G (TPDMSMCHG, TPMATCHG) carry the
        // "(in G)" headings and sit beside the plain counters TPDMSMCH and TPMATCH; each pair
        // needs both keys.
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
}
