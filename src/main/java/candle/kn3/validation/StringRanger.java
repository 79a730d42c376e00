/*
 * Finder that yields at most one substring of its target, cut by a start and end offset. setTarget
 * resets the hit counter, find cuts the substring and succeeds only on its first hit, and group
 * returns it while the counter is exactly 1.
 */
package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class StringRanger extends AbstractFinder{

	 public static final String copyright =
		    "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";

	 private Range range;
	 private String groupReturn = null;
	 
	 static Unit unit = null;
		static {
			unit = new Unit("StringRange", "candle.kn3.validation", "$Revision: 1.1 $");
		}
	 
	 //found counter: only 1 occurence
	 private int found = 0;
	 
	 public StringRanger(){
		 range = new Range();
		 found = 0;
		 setOpType(OP_TYPE_STRING);
	 }
	 
	 public StringRanger( int start, int end ){
		 range = new Range(start, end);
		 found = 0;
		 setOpType(OP_TYPE_STRING);
	 }
	 
	 public StringRanger( Range range ){
		 this.range = range;
		 found = 0;
	 }
	 
	 /**
	  * Null or another type leaves the previous target and counter; an empty list or a collection
	  * that is not an ArrayList clears the target through the catch.
	  */
	 public void setTarget(Object obj){
		 if (obj != null){
			if (obj instanceof String){
				super.setTarget(obj);
				found = 0;
			}else if (obj instanceof AbstractCollection){
				try{
					super.setTarget(((ArrayList)obj).get(0).toString());
					found = 0;
				} catch (Exception exception) {//TODO: warn message
					super.setTarget(null);
				}
			}
		 }
	 }
	 
	/**
	 * SPECIAL: if range 0-0, treat as full.
	 */
	public boolean find() {
		if (this.target instanceof String) {
			if (range.start == 0 && range.end == 0) {
				groupReturn = (String) target;
				found++;
				return found == 1;
			}

			String text = (String) target;
			int tarLen = text.length();//only applied to [a,b>
			int start = (int) range.start;
			int end = (int) range.end;
			// Negative offsets count from the end and an end of 0 means the end: for "abcdef",
			// (-3, 0) gives "def" and (1, -1) gives "bcde".
			if (start < 0) {
				start += tarLen;
			}
			if (end <= 0) {//end exclusive
				end += tarLen;
			}
			// Out-of-range offsets count no hit, so find returns false and group returns null.
			if(start<0||end>tarLen||start>end){
				//TO-DO warning message
			}else{
				text = text.substring(start, end);
				found++;				
			}
			groupReturn = text;
		} else {
			found = 0;
		}
		return (found == 1);
	}

	public Object group() {
		if (found == 1) {
			return groupReturn;
		} else {
			return null;
		}
	}

	/**
	 * start and end report the configured bounds, not the offsets resolved against the target, and
	 * -1 until find has run on a String target.
	 */
	public int start() {
		if (this.groupReturn == null) return -1;
		return (int) range.getStart();
	}

	public int end() {
		if (this.groupReturn == null) return -1;
		return (int) range.getEnd();
	}
}
