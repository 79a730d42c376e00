package candle.kn3.validation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Yields one token per group() call. StringTokenizer treats every character of separator as a
 * delimiter, not the string as a whole.
 */
public class SeparatorFinder extends AbstractFinder{
	   
	 public static final String copyright =
	    "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";
	 
	 private String separator = null;
	 private StringTokenizer stoken = null;
	 
	 public SeparatorFinder( String separator ){
		 this.separator = separator;
		 setOpType(OP_TYPE_STRING);
	 }
	 
	 /**
	  * Only a String or the first element of an ArrayList is used. Null or other types leave the
	  * previous tokenizer in place; an empty list or another collection drops it.
	  */
	 public void setTarget(Object obj){
		 String cand = null;
		 if (obj != null){
			if (obj instanceof String){
				super.setTarget(obj);
				cand = (String)obj;
				stoken = new StringTokenizer(cand, separator);				
			}else if (obj instanceof AbstractCollection){
				try{
					super.setTarget(((ArrayList)obj).get(0).toString());
					cand = ((ArrayList)obj).get(0).toString();
					stoken = new StringTokenizer(cand, separator);
				} catch (Exception exception) {
					stoken = null;
				}
			}
			
		 }
	 }

	/**
	 * @see candle.kn3.validation.AbstractFinder#find()
	 */
	public boolean find() {
		// Only checks; the token is consumed by group().
		if (stoken != null) {
			return stoken.hasMoreTokens();
		} else {
			return false;
		}
	}

	/**
	 * @see candle.kn3.validation.AbstractFinder#group()
	 */
	public Object group() {
		if (stoken != null) {
			return stoken.nextElement();
		} else {
			return null;
		}
	}
	
	/**
	 * Token offsets are not tracked.
	 */
	public int start(){ return 0;}
	public int end(){return 0;}
}
