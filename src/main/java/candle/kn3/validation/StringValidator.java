/*
 * Builds a validator by wrapping each action and its filters in a nested RuleSet that becomes one
 * rule of this set. validate runs them all on a string and succeeds when the result is not null.
 * Operation codes are added only once two rules exist, so the code given with rule i+1 links it to
 * rule i, and code 1 lets later rules run when earlier ones fail.
 */
package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.ArrayList;

public class StringValidator extends RuleSet{

	 public static final String copyright =
		    "\nLicensed Materials - Property of Northwind\n5698-A35\n© Copyright Northwind 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind.\n";
	 
	 static Unit unit = null;
	 static {
		unit = new Unit("StringValidator", "candle.kn3.validation", "$Revision: 1.1 $");
	 }
	 
	 //character
	 public void addCharCheck(CharAction charAction){
		 //no filter used
		 addRule(new RuleSet(null, null, charAction));
	 }
	 
	 /**
	  * The slice follows StringRanger: negative offsets count from the end, an end of 0 or less is
	  * measured from the end, and (0, 0) means the whole string.
	  */
	 public void addCharCheck(CharAction charAction, int charOffsetStart, int charOffsetEnd){
		 StringFilter filter = new StringFilter(new StringRanger(charOffsetStart, charOffsetEnd));
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 addRule(new RuleSet(filters, null, charAction));
	 }
	 
	 public void addCharCheck( PatternFinder pf, CharAction charAction, boolean keep ){
		 StringFilter filter = new StringFilter(pf);
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, charAction);
		 // keep is stored inverted as the inherited checkStop flag, here and in the other
		 // overloads.
		 rule.setCheckStop(!keep);
		 addRule(rule);
	 }
		 
	 
	 // CharAction - RepeatedRanger: [0, upperLimit)!
	 public void addCharCheck(PatternFinder pf, int upperLimit, CharAction charAction, boolean keep) {
		 StringFilter filter = new StringFilter(pf);
		 filter.addPatternFinder(new CollectionRanger(0, upperLimit));
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, charAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
	 }
	 
	 //additional filter stack
	 public RuleSet addCharCheck( StringFilter filter, CharAction charAction, boolean keep ){
		 // The nested RuleSet is returned so the caller can add filters or an assertor to it.
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, charAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
		 return rule;
	 }
	 
	 //string
	 public void addStringCheck(StringAction strAction){
		 addRule(new RuleSet(null, null, strAction));
	 }
	 
	 /**
	  * The code given with the first rule is dropped. Example: codes 0, 1, 0 for rules a, b, c
	  * store [1, 0]; a runs first, and only if it fails do b and then c run.
	  */
	 public void addStringCheck(StringAction strAction, int operation){
		 addStringCheck(strAction);
		 if (this.getNumRules() > 1) addOperation(new Integer(operation));		 
	 }
	 
	 public void addStringCheck( PatternFinder pf, StringAction strAction, boolean keep ){
		 StringFilter filter = new StringFilter(pf);
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, strAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
	 }
	 
	 public void addStringCheck( PatternFinder pf, StringAction strAction, int start, int end, boolean keep ){
		 StringFilter filter = new StringFilter(pf);
		 // Both filters go in one list and RuleSet.act applies each to the original input, so
		 // strAction runs once on the pattern matches and once on the slice. The slice pass's
		 // result is kept unless that filter returns null.
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 filters.add(new StringFilter(new StringRanger(start, end)));//str to str
		 RuleSet rule = new RuleSet(filters, null, strAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);		 
	 }
	 
	 public void addStringCheck( PatternFinder pf, int upperLimit, StringAction strAction, boolean keep ){
		 StringFilter filter = new StringFilter(pf);
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 // As in addCharCheck: the range finder follows pf in the same filter.
		 filter.addPatternFinder(new CollectionRanger(0, upperLimit));
		 RuleSet rule = new RuleSet(filters, null, strAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);		 
	 }

	 //all filter stack
	 public RuleSet addStringCheck( StringFilter filter, StringAction strAction, boolean keep ){
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, strAction);
		 rule.setCheckStop(!keep);		 
		 addRule(rule);
		 return rule;
	 }
	 
	 //generic rules, can be extended from any rule filter, action set
	 public void addCheck( ArrayList filter, AbstractAction strAction, boolean keep){
		 AbstractAction rule = null;
		 // With no filters the action itself is added without a wrapper; a null list throws
		 // NullPointerException.
		 if (filter.size()==0) rule = strAction;
		 else rule = new RuleSet(filter, null, strAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
	 }
	 

	 //binary operator candidate
	 public void addCharCheck( PatternFinder pf, CharAction charAction, boolean keep, int operation ){
		 StringFilter filter = new StringFilter(pf);
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, charAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
		 
		 if (this.getNumRules() > 1) addOperation(new Integer(operation));
	 }
	 
	 public void addStringCheck( PatternFinder pf, StringAction strAction, boolean keep, int operation ){
		 StringFilter filter = new StringFilter(pf);
		 ArrayList filters = new ArrayList();
		 filters.add(filter);
		 RuleSet rule = new RuleSet(filters, null, strAction);
		 rule.setCheckStop(!keep);
		 addRule(rule);
		 
		 if (this.getNumRules() > 1) addOperation(new Integer(operation));
	 }
	 
	 public boolean validate( String str ){
		 Object result = null;
		 // A null result is the only failure signal; a validator with no rules returns str
		 // unchanged and so accepts any string.
		 result = act(str, 0, this);

		 if (result != null) return true;
		 return false;
	 }
	 
}
