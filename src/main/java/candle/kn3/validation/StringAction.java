/*
 * Base for checks that test strings one at a time. act turns a String into a one-item list or
 * walks a collection, and calls the subclass's checkString on each String element; the first
 * failing element ends the walk.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.entryOf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class StringAction extends AbstractAction {

	static public final String copyright = "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";

	public Object act(Object obj, int nodeLevel, RuleAction action) {
		Function fentry = unit.entry(entryOf.Public, "act(Object, int, RuleAction)");
		Object result = null;
		Collection targetObjs = null;
		
		if (obj instanceof String) {
			targetObjs = new ArrayList();
			targetObjs.add(obj);
		} else if (obj instanceof AbstractCollection) {
			targetObjs = (AbstractCollection) obj;
		} else {
			// Inputs that are neither String nor collection, null included, come back unchanged
			// and so count as passing.
			return fentry.exitFunction(obj);// pass to other
		}
		
		for (Iterator it = targetObjs.iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof String) {
				boolean isValid = checkString((String) element, nodeLevel);
				if (!isValid) {
					// result is still null here, so processMessages receives null as the failing
					// result; non-String elements and an empty collection never reach this and
					// pass.
					result = processMessages(result, obj, action);
					return fentry.exitFunction(result);
				}
			}
		}		
		return fentry.exitFunction(obj);// valid
		
	}
	
	public abstract boolean checkString(String str, int nodeLevel);
}
