/*
 * A filter built on a pattern finder whose own logic is only the emptiness test on its source.
 */
package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.ArrayList;

public class StringFilter extends AbstractFilter{

	static public final String copyright = "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";
	
	static Unit unit = null;
	
	static {
		unit = new Unit("StringFilter", "candle.kn3.validation", "$Revision: 1.1 $");
	}
	
	public StringFilter(){
		super();		
	}
	
	public StringFilter(PatternFinder pf){
		super(pf);
	}
	
	public boolean isEmpty( Object obj ){
		// checks the first element of the source, not the given object
		String str = (String)((ArrayList)source).get(0);
		// A null or zero-length first element counts as empty; an empty source list throws
		// IndexOutOfBoundsException and a non-String element a ClassCastException.
		if (str == null || str.length() == 0){
			return true;
		}
		return false;
	}
}
