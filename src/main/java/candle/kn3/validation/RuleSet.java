/*
 * Runs a list of validation actions on an input, first narrowing the input through filters and an
 * assertor when they are present. act applies each filter to the original input and keeps the
 * pieces the assertor accepts. It hands them to action, which runs the rules in order and signals
 * failure with null. Integer operation codes sit between rules, and code 1 lets the rules after it
 * run when those before it fail.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class RuleSet extends AbstractAction{
	
	public static final String copyright =
"\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";

	private ArrayList ruleFilters = null;
	private ArrayList rules = null;
	/**
	 * The code at index i links rule i to rule i+1; action acts only on the value 1.
	 */
	private ArrayList operators = null;
	private RuleAssertor assertor = null;
	private boolean assertAsTrue = true;
	
	static Unit unit = null;
	static {
		unit = new Unit("RuleSet", "candle.kn3.validation", "$Revision: 1.1 $");
	}
	
	public RuleSet(){
		Function fentry = unit.entry(entryOf.Public, "RuleSet()");
		rules = new ArrayList();
		operators = new ArrayList();
		ruleFilters = new ArrayList();
		fentry.exit();
	}
	
	/**
	 * The single rule is stored even when null, and each filter element must be a RuleFilter or
	 * the cast throws.
	 */
	public RuleSet( ArrayList filter, RuleAssertor asrt, AbstractAction rule ){
		Function fentry = unit.entry(entryOf.Public, "RuleSet(RuleFilter, RuleAssertor, RuleAction)"); 
		rules = new ArrayList();
		rules.add(rule);
		operators = new ArrayList();
		ruleFilters = new ArrayList();
		
		if (filter != null){
			for(int i=0; i<filter.size(); i++){
				this.ruleFilters.add((RuleFilter)filter.get(i));
			}
		}
		this.assertor = asrt;
		fentry.exit();		
	}

	/**
	 * With no assertor every object qualifies; otherwise its answer is inverted when assertAsTrue
	 * is false, so a false answer then qualifies.
	 */
	public boolean isQualify(Object obj){
		if (getAssertor() != null) {
			boolean result = getAssertor().isTrue(obj);
			if (!assertAsTrue) result = !result;
			if (!result) return false;
		}
		return true;
	}
	
	public Object act(Object obj, int nodeLevel, RuleAction action){
		Function fentry = unit.entry(entryOf.Public, "act(Object, int, RuleAction)");
		Object result = obj;
		RuleFilter filter = null;//current filter
		Iterator it = ruleFilters.iterator();
		// The first filter is taken before the do-while so a set with no filters still makes one
		// pass, with filter null, on the unfiltered input.
		if (it.hasNext()) filter = (RuleFilter) it.next();
		
		do {//for multiple filters
			ArrayList filteredList = new ArrayList();			
			Object filtered = null;
			if (filter != null) {
				// Every filter works on the original obj, not on the last pass's output; a null
				// here ends the loop with result unchanged, which is the input itself when the
				// first filter returns null.
				filtered = filter.filter(obj);
				if (filtered == null)// not qualify
					break;
				if (filtered instanceof AbstractCollection) {
					for (Iterator fit = ((AbstractCollection) filtered).iterator(); fit.hasNext();) {
						Object filteredObj = fit.next();
						if (isQualify(filteredObj)) {
							filteredList.add(filteredObj);
						}
					}
				} else {
					if (isQualify(filtered)) {
						filteredList.add(filtered);
					}
				}
			}

			// These are fresh copies because action removes entries when it falls through past
			// code 1, so the fields stay whole for later passes and later calls.
			ArrayList actions = new ArrayList();
			ArrayList operations = new ArrayList();

			for (int i = 0; i < rules.size(); i++){
				actions.add(rules.get(i));
			}
			for (int i = 0; i < operators.size(); i++) {
				operations.add(operators.get(i));
			}

			if (filter == null) {
				result = action(obj, action, actions, operations);
			}
			else {
				result = action(filteredList, action, actions, operations);
			}

			// Each pass overwrites result, so with filters A and B the value returned is the one
			// from B's pass.
			if (it.hasNext()) {
				filter = (RuleFilter) it.next();
			} else {
				filter = null;
			}
		} while (filter != null);
		return fentry.exitFunction(result);
	}

	/**
	 * Runs the rules up to and including the first code 1, or all of them when there is none, and
	 * stops at the first null. Example: rules [a,b,c] with codes [1,0] run only a; if a fails, a
	 * and code 1 are dropped and the call recurses on [b,c] with [0], which runs b then c.
	 */
	public Object action(Object obj, RuleAction action, ArrayList actions, ArrayList operations) {
		Function fentry = unit.entry(entryOf.Public, "action(Object, RuleAction, ArrayList, ArrayList)");
		Object result = obj;
		int index = -1;
		int lastIndex = 0;
		// position of the first operation with code 1 splits the rules into a head and a nested rest
		for (int z = 0; z < operations.size(); z++) {
			if (((Integer) operations.get(z)).compareTo(new Integer(1)) == 0) {
				index = z;
				break;
			}
		}
		if (index != -1) {
			lastIndex = index;
		} else {
			lastIndex = actions.size() - 1;
		}

		for (int z = 0; z <= lastIndex; z++) {
			// Each rule gets the same obj, not the previous rule's result; an empty rules list
			// skips the loop and returns obj, which counts as success.
			result = ((AbstractAction) actions.get(z)).act(obj, 0, this);
			if (result == null)
				break;
		}
		result = processMessages(result, obj, action);

		if (result == null && index != -1) {
			// super.reset() calls the inherited reset, not this class's override, so the filter
			// list survives the retry.
			super.reset();
			for (int z = 0; z <= index; z++) {
				actions.remove(0);
				// With fewer codes than rules this removal can run past the end; the exception is
				// swallowed so the rules are still trimmed.
				try {
					operations.remove(0);
				} catch (Exception e) {
				}
			}
			result = action(obj, this, actions, operations);
			result = processMessages(result, obj, action);//after nested sub-condition
		}
		return fentry.exitFunction(result);		
	}
	
	public int getNumRules() {
		if (rules != null) return rules.size();
		return 0;
	}

	public void addRule(AbstractAction action) {
		if (rules == null) rules = new ArrayList();
		rules.add(action);
	}
	
	public void addOperation( Object obj ){
		Function fentry = unit.entry(entryOf.Public, "addOperation(Object)");
		if (operators == null){
			operators = new ArrayList();
		}
		operators.add(obj);
		fentry.exit();		
	}
	
	public void addFilter(RuleFilter filter) {
		ruleFilters.add(filter);
	}
		
	public String getFirstMessage() {
		if(getNumOfMessages()<=0) return null;
		return (String)messages.get(0);
	}
	
	public String getLastMessage(){
		if(getNumOfMessages()<=0) return null;
		return (String)messages.get(getNumOfMessages()-1);
	}
	
	public int getNumOfMessages(){
		return messages.size();
	}

	public String[] getMessageArray() {
		String[] messageArray = new String[messages.size()];
		for (int i = 0; i < messages.size(); i++) {
			messageArray[i] = (String) messages.get(i);
		}
		return messageArray;
	}
	
	public Collection getMessages() {
		// Returns the inherited list itself, so callers see and can change this object's messages.
		return messages;
	}
	
	/**
	 * Empties the filter list together with the status and messages.
	 */
	public void reset() {
		this.worstStatus = 0;
		messages.clear();
		this.ruleFilters.clear();
	}
	
	/**
	 * @return Returns the assertAsTrue.
	 */
	public boolean isAssertAsTrue() {
		return assertAsTrue;
	}
	/**
	 * @return Returns the assertor.
	 */
	public RuleAssertor getAssertor() {
		return assertor;
	}
	/**
	 * @param assertAsTrue The assertAsTrue to set.
	 */
	public void setAssertAsTrue(boolean assertAsTrue) {
		this.assertAsTrue = assertAsTrue;
	}
	/**
	 * @param assertor The assertor to set.
	 */
	public void setAssertor(RuleAssertor assertor) {
		this.assertor = assertor;
	}
	
	public int getAbortAllThreshhold(){ return abortAllThreshhold; }
	public int getAbortThisThreshhold(){ return abortThisThreshhold; }
	public boolean isCheckStop(){ return checkStop; }
	
	public void setAbortAllThreshhold( int status ){ abortAllThreshhold = status;	}
	public void setAbortThisThreshhold( int status ){ abortThisThreshhold = status;	}
}
