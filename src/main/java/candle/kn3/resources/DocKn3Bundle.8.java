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
 * Resource bundle of display labels. Its rows are gathered by reflection from the "_oM" methods
 * below into one static map, filled on the first lookup.
 */
public class DocKn3Bundle extends ResourceBundle implements Versioned {

    /**
     * getVersion and compareVersion both delegate to this one value, so changing it changes what
     * every version check sees.
     */
    private static final IntegerVersion version = new IntegerVersion(1049603);
    /**
     * Created lazily by getBundle and then reused for the life of the class.
     */
    private static Bundle bundle        = null;
    /**
     * Shared by every instance because it is static. 61 is only a starting capacity: the six
     * tables below add over 200 rows, and HashMap grows as they are put.
     */
    private static HashMap map          = new HashMap(61);

    /**
     * Each row is {String key, label}. Column 0 must be a String because loadMap casts it. Keys
     * carry the table prefix so rows from different tables cannot collide in the shared map. The
     * embedded \n characters are part of the label text and split it into lines.
     */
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
     * A key of the form "<attribute>.ENUM.<n>" labels one raw value n. The text after ENUM must
     * match that value's decimal form exactly, so ZOSRLSE values 0 to 5 have labels and any other
     * value has none.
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
     * The ENUM keys here spell out Long.MIN_VALUE and Long.MAX_VALUE in full, minus sign included.
     * Those two values of the byte totals are shown as the "Value Exceeds" texts instead of as
     * numbers.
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
     * Only DEVICE values 1 to 6 have ENUM rows. Any other value, 0 included, finds no label.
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
     * The first call creates the Bundle and registers it with both managers. Every later call
     * returns that same object, so the locale read at that first call stays in effect.
     */
    public final static Bundle getBundle() {
        if (bundle == null) {
            // The second argument is this class's fully qualified name as a string. It must be
            // kept in step if the class is renamed or moved.
            bundle = new Bundle("dockn3", "candle.kn3.resources.DocKn3Bundle", BundleManager.getCurrentLocale());
            BundleManager.addBundle(bundle);
            SingletonManager.add(bundle);
        }
        return bundle;
    }
    public Object getVersion() {
        return version.getVersion();
    }
    /**
     * The parameter shadows the field, so this.version is needed to reach the static
     * IntegerVersion.
     */
    public int compareVersion(Object version) {
        return this.version.compareVersion(version);
    }
    /**
     * Loads the map first if needed. Only keys from this class's own tables are listed, none from
     * a parent bundle.
     */
    public Enumeration getKeys() {
        if (map.isEmpty()) loadMap();
        return new Enumeration() {
            // Iterates the live key set of the shared map.
            private Iterator mi = map.keySet().iterator();
            public boolean hasMoreElements() { return this.mi.hasNext(); }
            public Object nextElement() { return this.mi.next(); }
        };
    }
    /**
     * Returns null for an unknown id. ResourceBundle.getObject then tries the parent bundle and
     * throws MissingResourceException if none has the key.
     */
    public Object handleGetObject(String id) {
        // ResourceBundle requires a NullPointerException for a null key. The check comes before
        // loading, so a null id never triggers a load.
        if (id == null) throw new NullPointerException();
        // An empty map is the only sign that loading has not happened. If a load put nothing in,
        // the next lookup scans again.
        if (map.isEmpty()) loadMap();
        return map.get(id);
    }
    // Collects the key/value tables of every "_oM" method into the shared map.
    private void loadMap() {
        int i, j;
        // getDeclaredMethods sees only methods declared on the runtime class itself, not inherited
        // ones. It returns them in no fixed order. A new table is picked up just by adding a
        // no-argument method whose name starts with "_oM" and that returns Object[][].
        Method m[] = this.getClass().getDeclaredMethods();
        try {
            for (i=0;i<m.length;i++)
                if (m[i].getName().startsWith("_oM")) {
                    // The null argument array means the method is called with no arguments.
                    Object o[][] = (Object [][])m[i].invoke(this, null);
                    // put overwrites an existing key. Because method order is not fixed, a key
                    // repeated in two tables would end up with whichever label happened to load
                    // last.
                    for (j=0;j<o.length;j++) map.put((String)o[j][0], o[j][1]);
                }
        } catch (Exception e) { 
            // Any exception, such as a failed cast or invocation, ends the whole scan. Rows
            // already put stay in the map, and because it is then not empty, later lookups do not
            // scan again.
            e.printStackTrace(); 
        }
    }
}
