package candle.kn3.util;

import candle.fw.FW_Globals;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.net.InetAddress;

/**
 *
 *	<p>Title: Kn3IPAddrStrFormatter</p>
 * <p>Purpose: Converts IP address data from its usual format to
 * 			   what is stored in the kn3 and vice versa.</p>
 *
 */
public class Kn3IPAddrStrFormatter
{
	public static final String	copyright	= FW_Globals.IBMCopyright;
	static Unit	unit		= null;

	static
	{
		unit = new Unit("Kn3IPAddrStrFormatter", "candle.kn3.util", "4.12");
	}

	/**
	 * Given an IP address (IPv4 or IPv6), compress it.
	 * @param str - String to compress.
	 * @return String - Input param, in compressed form.
	 */
	public static String compress(
		String str)
	{
		Function function =
			unit.entry(entryOf.Public,
					"compress(String)");
		
		String strRet =
			new String(str.replaceAll( "\\s*", "" ));

		if( !strRet.equals("" ) )
		{
			try
			{
				// getByName also accepts host names and resolves them. The text address of the
				// result replaces the input.
				InetAddress addr = InetAddress.getByName(strRet);
				// IPv6 text comes back without "::", e.g. "0:0:0:0:0:0:0:1". The replaceFirst
				// below turns the first run of zero groups into "::", giving "::1".
				strRet = addr.getHostAddress();
				
				//If the address is IPv6, attempt to compress.
				if (strRet.indexOf(':') != -1)
					strRet = strRet.replaceFirst( "((:|^)0(:0)+:*)", "::");
			}
			catch(Exception e)
			{
				function.print(e.getMessage());
				// On any failure the original text is returned, whitespace included.
				strRet = new String(str);
			}
		}
		return (String) function.exitFunction(strRet);
	}

	/**
	 * Given an IP address (IPv4 or IPv6), normalize it.
	 * @param str String - String to normalize.
	 * @return String - Input param, in normalized form.
	 */
	public static String normalize(
		String str)
	{
		Function function =
			unit.entry(entryOf.Public,
					"normalize(String)"
					+ str);
		// Whitespace-only input yields "0". Text without ':' is treated as IPv4 with 3 digits per
		// octet; anything else is treated as IPv6 with 4 digits per group.
		String result;
		//If no string, no results!
		if (new String(str.replaceAll("\\s*", ""))
				.equals(""))
			result = "0";
		else if (str.indexOf(':') == -1)
			result = normalize(str, "." /*IPv4*/, "000"/*Octet padding*/);
		else
			result = normalize(str, ":"/*IPv6*/, "0000"/*Hextet padding*/);

		return (String) function.exitFunction(result);
	}

	/**
	 * Given an IP address whose format is known (IPv4 -or- IPv6), normalize it.
	 * @param str		String	- String containing the raw formatted IP address to be normalized.
	 * @param pckSepr 	String 	- For IPv4, it will be a "period" and for IPv6, it will be the
	 * 								"colon".
	 * @param pckSize	String 	- For IPv4, "000" (denoting that each octet needs three characters).
	 * 								For IPv6, "0000" (denoting that each hextet needs four characters).
	 * @return	String	- The input param, normalized.
	 */
	private static String normalize(
		String str,
		String pckSepr,
		String pckSize	)
	{
		Function function =
			unit.entry(entryOf.Private,
					"normalize(String,String,String):"
							+ str + ":" + pckSepr + ":" + pckSize);
		String arg = new String(str);
		StringBuffer sb = new StringBuffer();
		// Input that starts with a single separator is returned unchanged; "::1" is expanded.
		if( arg.indexOf( pckSepr ) == 0 && !arg.startsWith( "::" ) )
		{
			sb.append(arg);
		}
		else
		{
			try
			{
				InetAddress addr = InetAddress.getByName(arg);
				// Normalize the address.
				arg = addr.getHostAddress();
				String[] chunks;
				if (pckSepr.equals("."))
					chunks = arg.split("\\"+pckSepr);	//leveraging the built-in regex engine.
				else
					chunks = arg.split(pckSepr);
				
				for (int i = 0; i < chunks.length; i++)
				{
					String val = new String(pckSize + chunks[i]);
					sb.append( val.substring( val.length() - pckSize.length() ) );
					if (i != chunks.length - 1)
						sb.append(pckSepr);
				}
			}
			catch ( Exception e )
			{
				function.print(e.getMessage());
				// On failure the raw input is returned unchanged.
				sb = new StringBuffer(str);
			}
		}
		return (String)function.exitFunction(sb.toString());
	}
}
