/*
 * Runs an ordered chain of steps over a source object, where each step is either a RuleFilter or a
 * PatternFinder and the output of one step becomes the source of the next. filter stores each
 * intermediate result in the source field, so after a call the source holds a step's input or
 * output rather than the caller's object. PatternFinder steps are driven by doFind, which calls
 * find until it fails and gathers every non-null group into a new list. The chain stops early on a
 * null result or an empty list and returns it.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractFilter implements RuleFilter
  {
    static Unit unit = null;
    static
      {
        unit = new Unit("AbstractFilter", "candle.kn3.validation", "$Revision: 1.1 $");
      }

    /**
     * Steps in the order they were added, holding both PatternFinder and RuleFilter objects.
     */
    protected ArrayList patternFinders = null;
    protected Object source = null;
    /**
     * Cursor for getPatternFinder; every add or reset replaces it, so walking starts again from
     * the first step.
     */
    protected Iterator pfIter = null;

    public AbstractFilter()
      {
        // Passing null adds no step, since addPatternFinder ignores null.
        this(null);
      }
    

    /**
     * @param pf is a PatternFinder
     */
    public AbstractFilter(PatternFinder pf)
      {
        super();
        patternFinders = new ArrayList();
        this.source = null;
        this.addPatternFinder(pf);
        pfIter = patternFinders.iterator();
      }

    
    /**
     * @param obj is the source object (could be a ArrayList)
     */
    public Object filter(Object obj)
      {
        Function f = unit.entry(entryOf.Public, "filter(Object)");

        // A null input ends the call at once, before the source is touched.
        if (obj == null)
          return f.exitFunction(null);

        Object ret = null;
        this.setSource(obj);
        Object nextSearch = null;

        // With no steps the loop never runs and ret stays null.
        for (int idx = 0; idx < patternFinders.size(); idx++)
          {
            nextSearch = patternFinders.get(idx);
            if (nextSearch instanceof RuleFilter)
              {
                ret = ((RuleFilter) nextSearch).filter(this.getSource());

                // A RuleFilter returning null ends the whole chain with null.
                if (ret == null)
                  return ret;
                else
                  this.setSource(ret);
              }
            else
              {
                ret = new ArrayList();
                PatternFinder pf = (PatternFinder) nextSearch;

                // A finder whose op type is not OP_TYPE_COLLECTION is set on each element of a
                // collection source in turn, with all matches pooled in one list; a collection
                // finder, or any non-collection source, gets the whole source as its target.
                if ( (this.getSource() instanceof AbstractCollection)
                    && (pf.getOpType() != AbstractFinder.OP_TYPE_COLLECTION)
                    )
                  {
                    Object element;
                    Iterator ii = ((AbstractCollection) this.getSource()).iterator();

                    while (ii.hasNext())
                      {
                        element = ii.next();
                        pf.setTarget(element);
                        this.doFind(pf, (ArrayList) ret);
                      }
                  }
                else
                  {
                    pf.setTarget(this.getSource());
                    this.doFind(pf, (ArrayList) ret);
                  }

                // An empty match list ends the chain and is returned as is, so callers see an
                // empty list rather than null.
                if( (ret == null)
                    || (((ArrayList) ret).size() == 0)
                  )
                  return ret;
                else
                  this.setSource(ret);
              }
          }//for

        return ret;
      }//filter

    /**
     * Collection groups are flattened one level into ret and null groups are skipped; for example
     * groups [a, b] then c give [a, b, c].
     */
    private void doFind(PatternFinder pf, ArrayList ret)
      {
        Object o;

        while (pf.find())
          {
            o = pf.group();

            if (o != null)
              {
                if (o instanceof AbstractCollection)
                  {
                    Iterator i = ((AbstractCollection) o).iterator();

                    while (i.hasNext())
                      ret.add(i.next());
                  }
                else
                  ret.add(o);
              }
          }//while pf.find()
      }//doFind(PatternFinder, ArrayList)

    /**
     * @param obj is a Object
     */
    public void setSource(Object obj)
      {
        Function f = unit.entry(entryOf.Public, "setSource(Object)");
        this.source = obj;
        f.exit();
      }//setSource


    /**
     * @return a PatternFinder
     */
    public PatternFinder getPatternFinder()
      {
        // Returns null once every step has been walked.
        if (pfIter.hasNext())
          return (PatternFinder) pfIter.next();
        else
          return null;
      }

    
    /**
     * @return a Object
     */
    public Object getSource()
      {
        return this.source;
      }

    /**
     * @return a boolean
     */
    public abstract boolean isEmpty(Object obj);

    
    /**
     * @param finder is a PatternFinder
     */
    public void addPatternFinder(PatternFinder finder)
      {
        if (finder != null)
          {
            patternFinders.add(finder);
            pfIter = patternFinders.iterator();
          }
      }

    
    /**
     * @param filter is a RuleFilter
     */
    public void addRuleFilter(RuleFilter filter)
      {
        if (filter != null)
          {
            patternFinders.add(filter);
            pfIter = patternFinders.iterator();
          }
      }


    /**
     * Empties the chain of steps and drops the source, so new steps can be added.
     */
    public void reset()
      {
        patternFinders = new ArrayList();
        source = null;
        pfIter = patternFinders.iterator();
      }

    public int getFilterSize()
      {
        return(patternFinders.size());
      }

  }//AbstractFilter
