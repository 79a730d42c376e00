package candle.kn3.util;

import candle.fw.model.ManagedSystemListHelper;
import candle.fw.model.PBasedTable;
import candle.fw.model.PropertySet;
import candle.fw.model.UserManager;
import candle.fw.pres.adapters.PanelAdapter;
import candle.fw.pres.adapters.TabbedAdapter;
import candle.kjr.panel.CPanel;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kjr.util.Affinity;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.validation.StringValidator;

import com.objectspace.jgl.Array;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;

public class Util
	implements Kn3Ids
{
	public static final String copyright =

			"\nLicensed Materials - Property of Examplesoft\n"
					+ "5698-A35\n"
					+ "© Copyright Examplesoft Ltd. 2009 All Rights Reserved\n"
					+ "US Government Users Restricted Rights - Use, duplication or\n"
					+ "disclosure restricted by GSA ADP Schedule Contract with\n"
					+ "Examplesoft Ltd.\n";

	private static final Bundle local_bundle =
		Kn3Bundle.getBundle();

	static Unit unit = null;
    
	/**
	 * Holds the 64 Base64 digits in order: A-Z, a-z, 0-9, '+', '/'. The static block below fills
	 * it.
	 */
	private static char[]	charMap	= new char [ 64 ];	
	private static int		charCount	= 0;

	static {

		unit = new Unit("Util", "candle.kn3.util",
				"$Revision: 1.1 $");

	    int i = 0;
		// The four steps fill exactly 26 + 26 + 10 + 2 = 64 slots.
		for( char c = 'A'; c <= 'Z'; ++c )
		  charMap[ i++ ] = c;
	  
		for( char c = 'a'; c <= 'z'; ++c )
		  charMap[ i++ ] = c;
	  
		for( char c = '0'; c <= '9'; ++c )
		  charMap[ i++ ] = c;
	    
		charMap[ i++ ] = '+';
		charMap[ i++ ] = '/';
	}

	/**
	 * getValueFromTableRow.
	 * get a value from a row in a result set using the specified table
	 * column name.
	 * 
	 * @param row_a
	 *            The row from the result set to get the value from.
	 * 
	 * @param col_name_a
	 *            The table column name to retrieve from row.
	 * 
	 * @return java.lang.String
	 */
	public static String getValueFromTableRow(
		PBasedTable.Row row_a,
		String col_name_a)
	{
		// Returns "" when no property name matches, since the key is then null.
		String key = getColumnKeyFromTableRow(row_a, col_name_a);

		return getValueFromTableRowByKey(row_a, key);

	}

	/**
	 * getColumnKeyFromTableRow.
	 * get a lookup key for a row in a result set using the human readable table
	 * column name.
	 * 
	 *            Be careful: the "lookup key" and the table column name may not
	 *            be the same!
	 * 
	 * @param row_a
	 *            the row from the result set to get the value from.
	 * 
	 * @param col_name_a
	 *            the table column name to retrieve the lookup key for.
	 * 
	 * @return java.lang.String the lookup key.
	 * 
	 */
	public static String getColumnKeyFromTableRow(
		PBasedTable.Row row_a,
		String col_name_a)
	{
		String attr_name_l;
		String result_l = null;
		// row_a must be non-null. Names are checked in enumeration order and the first hit wins.
		// A name matches exactly or by its text after the last '.'; either way the row's own name
		// is returned as the key. Returns null when nothing matches.
		Enumeration e_l = row_a.propertyNames();

		while (e_l != null && e_l.hasMoreElements())
		{
			attr_name_l = e_l.nextElement().toString();
			if (attr_name_l.equals(col_name_a))
			{
				result_l = attr_name_l;
				break;
			}

			String lookUpCol =
				attr_name_l.substring(attr_name_l.lastIndexOf('.') + 1);

			if (lookUpCol.equals(col_name_a))
			{
				result_l = attr_name_l;
				break;
			}
		}

		return result_l;
	}

	/**
	 * Get a value from a row in a result set using a lookup key.
	 * 
	 *            Be careful: the "lookup key" and the table column name may not
	 *            be the same!
	 * 
	 * @param row_a
	 *            the row from the result set to get the value from.
	 * 
	 * @param key_a
	 *            the lookup key used to identify the value in row_a.
	 * 
	 * @return java.lang.String.
	 * 
	 */
	public static String getValueFromTableRowByKey(
		PBasedTable.Row row_a,
		String key_a)
	{
		// Never returns null: a null row, a null key or a missing value all give "".
		String result_l = "";

		if (row_a != null && key_a != null)
		{
			Object property = row_a.getProperty(key_a);
			if (property != null)
			{
				result_l = property.toString();
			}
		}

		return result_l;
	}

	/**
	 * Get lookup keys for a row in a result set
	 * 
	 * Be careful: the "lookup key" and the table column name may not be the
	 * same!
	 * 
	 * @param row_a
	 *            the row from the result set to get the value from.
	 * 
	 * @return java.lang.String. String array of column keys for the row
	 * 
	 */
	public static String[] getColumnListFromTableRow(
		PBasedTable.Row row_a)
	{
		String attr_name_l;
		// row_a must be non-null. A row with no properties gives an empty array.
		Enumeration e_l = row_a.propertyNames();

		ArrayList columnList = new ArrayList();

		while (e_l != null && e_l.hasMoreElements())
		{
			attr_name_l = e_l.nextElement().toString();
			columnList.add(attr_name_l);
		}

		return (String[]) columnList
				.toArray(new String[0]);
	}

	/**
	 * Get name/value pairs for a row in a result set
	 * 
	 * Be careful: the "lookup key" and the table column name may not be the
	 * same!
	 * 
	 * @param row_a
	 *            the row from the result set to get the value from.
	 * 
	 * @return java.lang.String. The values from the row are constructed a csd
	 * "<col-key>:<value>|<col-key2>:<value2>|". Null values are written as "null".
	 * 
	 */
	public static String getValuesFromTableRow(
		PBasedTable.Row row_a)
	{
		String attr_name_l;
		Enumeration e_l = row_a.propertyNames();
		String result_l = "";
		Object value_l = null;

		while (e_l != null && e_l.hasMoreElements())
		{
			attr_name_l = e_l.nextElement().toString();
			value_l = row_a.getProperty(attr_name_l);

			// A null value is written as "null", and every pair ends with '|'. For example,
			// "a:1|b:null|". An empty row gives "".
			result_l += attr_name_l + ":" + value_l + "|";
		}

		return result_l;
	}

	/**
	 * Used to convert a 12 hour clock time to a 24 hour clock time.
	 * 
	 * @param t
	 *            input time in one of the following formats: "hh" or
	 *            "hh:[mm]". If the minutes can't be parsed they are
	 *            taken as 0.
	 * @param pm
	 *            true when the time is a PM time.
	 * @return the 24 hour time. The returned format will dependent upon the
	 *         value of delim. If delim is "", then the returned time will be
	 *         formatted "hhmm". If delim is ":" then it will be "hh:mm".
	 */
	public static String to24Hour(
		String t,
		boolean pm,
		String delim)
	{
		String retVal = "";
		int hours = 0, minutes = 0;
		// t must be non-null.
		int idx = t.indexOf(":");
		// On a parse failure, fields parsed before it keep their values and the rest stay 0. For
		// example, "7:xx" gives 7 hours and 0 minutes.
		try
		{
			if (idx != -1)
			{
				hours =
					Integer.parseInt(t.substring(0, idx));
				minutes =
					Integer.parseInt(t.substring(idx + 1));
			}
			else
				hours = Integer.parseInt(t);
		}
		catch (Exception e)
		{
		}

		//12:00 AM should map to the next day @ 00:00
		if (!pm && (hours == 12))
			hours = 0;
		// Hours above 12 are kept as given even when pm is set. For example, "7:5" with pm and ":"
		// gives "19:05"; "12" with am and "" gives "0000".
		if (pm && (hours < 12))
			hours += 12;

		// Only single digits are padded; longer values pass through unchanged.
		String val = "" + hours;
		if (val.length() == 1)
			val = "0" + val;
		retVal += val;

		val = "" + minutes;
		if (val.length() == 1)
			val = "0" + val;

		retVal += delim + val;
		return retVal;
	}

	public static String getAgentAffinity(
			String agentFullName)
	{
		String agentAffinity = "";

		Array systems =
			(Array)ManagedSystemListHelper.GetManagedSystemLists("-16601", null)
			.getProperty("-1043");

		// The last matching system wins, because the loop does not stop at a match. Names are
		// compared trimmed and case-insensitively, and agentFullName must be non-null. Returns ""
		// when nothing matches.
		for (int i = 0; i < systems.size(); i++)
		{
			PropertySet ms = (PropertySet)systems.at(i);
			String agent =
				((String)ms.getProperty("-1020")).trim();

			if (agent.equalsIgnoreCase(agentFullName.trim()))
			{
				agentAffinity =
					(String)ms
						.getProperty("-1032");
			}
		}

		return agentAffinity;
	}

	public static String getAgentVersionPart(
		String agentFullName)
	{
		String agentVersionPart = "";
		String agentAffinity = getAgentAffinity(agentFullName);

		// Returns "" when there is no affinity, or when Affinity throws; the exception is printed.
		if (agentAffinity.length() != 0)
		{
			try
			{
				Affinity af = 
					new Affinity(agentAffinity);
				Object ver = af.versions();
				agentVersionPart = ver.toString();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return agentVersionPart;
	}

	public static int getAgentVersionNum(
		String agentFullName)
	{
		int verNum = 0;
		String base = "01248GW#*";

		String agentVersionPart =
			getAgentVersionPart(agentFullName);

		if (agentVersionPart.length() != 0)
		{
			// The version string must have at least 34 characters. Each of the two characters maps
			// to its position in base, e.g. '1' and '8' give 1*10 + 4 = 14. A character not in
			// base gives -1.
			char verChar0 = agentVersionPart.charAt(32);
			char verChar1 = agentVersionPart.charAt(33);
			int digiBase = 10;
			int index0Interim =
				base.indexOf(verChar0);
			int index0 = 0;
			int index1 = base.indexOf(verChar1);

			if (index0Interim != 0)
				index0 = index0Interim * digiBase;
			verNum = index0 + index1;

			// Two '#' characters force 0 instead of 77.
			if (verChar0 == '#' && verChar1 == '#')
				verNum = 0;
		}

		return verNum;
	}

	//
	//  Perform validation on the DSG name and return error messages
	//  if required.
	//
	//  returns:    null string : no error
	//          non-null string : error message
	//
	public static String validateDSGName(
		String name)
	{
		// Returns null when the name is valid; otherwise returns the validator's last message.
		StringValidator sv = new StringValidator();
		return (sv.validate(name)) ? null : sv
				.getLastMessage();
	}

	public static String validateUTF8DSGName(
		String name)
	{
		StringValidator sv = new StringValidator();
		return (sv.validate(name)) ? null : sv
				.getLastMessage();
	}

	public static boolean isDummyRow(
		PBasedTable.Row r)
	{
		boolean isDummy = true;

		return isDummy;
	}

	public static String base64Encode(byte[] a) 
	{
		String strEncoding = "";
	    		  
		// eq is the number of bytes (0 to 2) left after whole 3-byte groups. For example, 4 bytes
		// give groups 1 and eq 1, for 8 output characters ending in "==".
		int eq = a.length % 3;
		int groups = (a.length - eq) / 3;
		charCount = 0;

		for (int i = 0; i < groups * 3; i += 3)
		{
			// Masking with 255 undoes sign extension, so each byte adds exactly 8 bits. The 24
			// bits are then cut into four 6-bit indices.
			int triplet = ((((a[i] & 255) << 8) | (a[i + 1] & 255))
					<< 8) | (a[i + 2] & 255);
			strEncoding = addBase64Char(strEncoding, charMap[(triplet >>> 18) & 63]);
		    strEncoding = addBase64Char(strEncoding, charMap[(triplet >>> 12) & 63]);
		    strEncoding = addBase64Char(strEncoding, charMap[(triplet >>> 6) & 63]);
		    strEncoding = addBase64Char(strEncoding, charMap[triplet & 63]);
		}
		if (eq == 1)
		{
			// Takes the top six bits of the last byte; & 63 drops the sign extension of a negative
			// byte.
			strEncoding = addBase64Char(strEncoding, charMap[(a[groups * 3] >>> 2) & 63]);
		    // The low two bits become the top of a 6-bit index, followed by four zero bits.
		    strEncoding = addBase64Char(strEncoding, charMap[(a[groups * 3] & 3) << 4]);
		    strEncoding = addBase64Char(strEncoding, '=');
		    strEncoding = addBase64Char(strEncoding, '=');
		}
		if (eq == 2)
		{
			int doubleton = ((a[groups * 3] & 255) << 8)
					| (a[groups * 3 + 1] & 255);
		    // Shifting in two zero bits turns 16 bits into 18, which is three whole 6-bit indices.
		    doubleton <<= 2;     
				  
		    strEncoding = addBase64Char(strEncoding, charMap[(doubleton >>> 12) & 63]);
		    strEncoding = addBase64Char(strEncoding, charMap[(doubleton >>> 6) & 63]);
		    strEncoding = addBase64Char(strEncoding, charMap[doubleton & 63]);	            
		    strEncoding = addBase64Char(strEncoding, '=');
		}
		 
		return strEncoding;
	}

	public static String utf8Base64(String strArg) 
					throws UnsupportedEncodingException
	{
		// Encodes as UTF-8, so each non-ASCII character becomes several bytes before the Base64
		// step.
		byte[] b = strArg.getBytes("UTF-8");
		return base64Encode(b);
	}	
	
	private static String addBase64Char(
		String strEncoded,
		char charVal)
	{
		strEncoded += (charVal);
		return strEncoded;
	}

	public static String escapeXMLChars(
		String element)
	{
		
		char nextChar;
		StringBuffer buffer = new StringBuffer();
		if( element == null )
		{
			return "";
		}
		for( int i = 0; i < element.length(); i++ )
		{
			nextChar = element.charAt(i);
			// Each character is handled once, so already escaped text is escaped again. For
			// example, "&lt;" becomes "&amp;lt;".
			switch (nextChar) 
			{
			case '<':			
				buffer.append("&lt;");
				break;
			case '>':			
				buffer.append("&gt;");
				break;
			case '&': 
				buffer.append("&amp;");
				break;
			case '"':
				buffer.append("&quot;");
				break;
			case '\'':
				buffer.append("&apos;");
				break;
			default:
				buffer.append(element.charAt(i));
			}
		}
		return buffer.toString();
	}
	
	public static TabbedAdapter buildActionTabs(CPanel panel)
	{
		Function function = unit.entry(entryOf.Public,
				"buildActionTabs()");
			 
		CPanel generalPanel = null;
		TabbedAdapter actionTabs = new TabbedAdapter();
		actionTabs.setLayoutConstraints(new Integer(1));
		actionTabs.setSplittable(false);
		actionTabs.registerComponentListeners();

		try
		{
			// If the panel resource cannot be loaded, the error is traced and an empty tab set is
			// returned, even when panel was given.
			generalPanel = local_bundle.getPanel("TOOL_ACTION_PROPERTY_SER", false);
		}
		catch (Exception e)
		{
			function.print( "ERROR: Resource TOOL_ACTION_PROPERTY_SER could not be found, exception: "
					+ e);
		}

		if (generalPanel != null)
		{
			// When panel is given, Options gets layout constraint 0 and General gets 1; otherwise
			// General gets 0. Tabs are added in that same order.
			int next_panel = 0;

			PanelAdapter options = null;
			if(panel != null)
			{
				options = new PanelAdapter(panel);
				options.setLayoutConstraints(new Integer(
					next_panel++));
				options
					.putProperty(
						"-1022",
						"Options");
			}
			
			PanelAdapter general = new PanelAdapter(generalPanel);
			general.setLayoutConstraints(new Integer(
				next_panel));
			general.putProperty(
					"-1022",
					"General");

			if(options != null)
				actionTabs.addAdapter(options);
			actionTabs.addAdapter(general);
		}

		return actionTabs;
	}
	
	public static boolean hasPermission(
		String action)
	{
		return UserManager.getCurrentUser().isPermitted( action );
	}	
}
