package candle.kn3.resources;

import candle.kjr.util.Versioned;
import java.util.ResourceBundle;

// Resource keys and their display texts for the KN3 IP tunnel, SNA collector,
// VTAM summary and TCP/IP application tables.
public class DocKn3Bundle extends ResourceBundle implements Versioned {

   /**
    * Each row is a {key, text} pair. Title keys take the form TABLE.<table>.OBJECT, column keys
    * <table>.<column>, and coded values <table>.<column>.ENUM.<n>. Every "\n" in a text starts a
    * new header line, so "Key\nExchange\nRule Name" gives three lines.
    */
   public Object[][] _oM31() { // begin KN3.KN3ITI

      // The five indicator columns map ENUM.0 to an empty string and ENUM.1 to "Yes", so a 0 has
      // empty display text rather than "No". Keep both rows if another 0/1 indicator is added.
      // Each call builds a new array, so a caller that edits the returned rows does not change
      // what a later call returns.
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
    * Manual tunnel counters come in pairs: a "(in G)" column beside its plain count, such as
    * TOTINPKTG with TOTINPKT and TOTBYTG with TOTBYT. Add or rename both keys together so the
    * headers stay matched.
    */
   public Object[][] _oM32() { // begin KN3.KN3ITM
      // ResourceBundle keys compare as exact, case-sensitive strings, so "KN3ITM.TOTPKT" and
      // "kn3itm.totpkt" are different keys. Keep the upper-case table prefix on every row.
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
    * Status codes here do not share one numbering. For MAJNODEST, APPLST and PMIEXITST, value 0 is
    * "Unknown", but for SNANMIENB 0 is "No", 1 is "Yes" and 2 is "Unknown". Check each column's
    * own ENUM rows before reusing a code across columns.
    */
   public Object[][] _oM33() { // begin KN3.KN3SCS
      // SNAMACCESS runs from 0 "None" to 5 "Execute". A code with no ENUM.n row has no text in
      // this table, so a new access level needs its own row with the next number.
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
    * This table has no TCPIPNAME or SYSPLEXNAM row, unlike the tunnel and application tables, so
    * those keys under the KN3SNA prefix have no text here.
    */
   public Object[][] _oM34() { // begin KN3.KN3SNA
      // The trailing comma after the last row is legal in a Java array initializer and lets a row
      // be added below without editing the line above it.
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
    * Byte counts come in three forms: names ending INT with no "Total" in the header, names ending
    * TOT with "Total", and GBYT names with "(in GB)". For example, BYTSOUTINT is "Bytes Sent",
    * BYTSOUTTOT is "Total Bytes Sent" and GBYTOUTTOT is "Total Bytes Sent (in GB)". Keep new
    * counters in the same pattern.
    */
   public Object[][] _oM35() { // begin KN3.KN3TAP
      // Rows are not kept in alphabetic or grouped order; SYSPLEXNAM and TBKLOGREJ come last,
      // apart from their related columns. Find an entry by its key, not by its position.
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


}
