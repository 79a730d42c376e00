/*
 * Applies the same bounds test as the character-count check, but to the string's UTF-8 byte
 * length, so multi-byte characters weigh more.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.io.UnsupportedEncodingException;

public class UTF8LengthCheck extends StringAction{

	static public final String copyright = "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";

	static Unit unit = null;
	static {
		unit = new Unit("StringLengthCheck", "candle.kn3.validation", "$Revision: 1.1 $");
	}
	
	private int minLen;
	private int maxLen;
	public static int UNLIMITED = Integer.MAX_VALUE;
	
	public UTF8LengthCheck( int maxLen ){
		this(0, maxLen);
	}
	/**
	 * 
	 * @param minLen
	 * @param maxLen constant UNLIMITED means no limit
	 */
	public UTF8LengthCheck( int minLen, int maxLen){
		this.minLen = minLen;
		this.maxLen = maxLen;
		setMessage("KN3V001E", null);
	}

	/**
	 * @see candle.kn3.validation.StringAction#checkString(java.lang.String, int)
	 */
	public boolean checkString(String str, int nodeLevel) {
		Function fentry = unit.entry(entryOf.Public, "checkString(String, int)");
		int len = 0;
		try{
			// Example: "é" is 2 bytes, so UTF8LengthCheck(1) rejects it though it has one
			// character.
			byte[] utfBytes = str.getBytes("UTF-8");
			len = utfBytes.length;
		}catch(UnsupportedEncodingException e){
			// Every Java platform must support UTF-8, so this char-count fallback only satisfies
			// the checked exception.
			len = str.length();//length of orginal string
		}
		if (minLen == maxLen) {
			if (len == minLen) {
				return fentry.exitFunction(true);
			} else {
				return fentry.exitFunction(false);
			}
		} else {
			// A maximum of 0 skips the upper test, and new UTF8LengthCheck(0) accepts only the
			// empty string since both bounds are then 0.
			if (len < minLen && minLen == 1) {// specially designed
				setMessage("KN3V010E", null);
				return fentry.exitFunction(false);
			} else if (len > maxLen && maxLen != 0) {
				setMessage("KN3V001E", null);
				return fentry.exitFunction(false);
			} else if (len < minLen) {
				// A shortfall with a minimum other than 1 keeps whichever message was set last.
				return fentry.exitFunction(false);
			} else {
				return fentry.exitFunction(true);//within range
			}
		}
	}
	
	/**
	 * additional parse on dynamic message display
	 */
	public String getMessage(){
		setMsgParms(new String[]{String.valueOf(minLen), String.valueOf(maxLen)});//TODO RESOURCE!
		return super.getMessage();
	}

}
