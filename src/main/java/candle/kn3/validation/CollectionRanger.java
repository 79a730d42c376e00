package candle.kn3.validation;

import candle.kjr.trace.Unit;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Finder that selects a range of elements from a collection.
 */
public class CollectionRanger extends AbstractFinder
  {
    static Unit unit= null;
    static
      {
        unit= new Unit("CollectionRange", "candle.kn3.validation", "$Revision: 1.1 $");
      }
    
    private ArrayList groupReturn = null;
    private int found;
    private Range range;
    
    public CollectionRanger()
      {
        super();
        range = new Range();
        found = 0;
        this.setOpType(OP_TYPE_COLLECTION);
      }


    /**
     * @param start is the first index of the range
     * @param end is the end index of the range
     */
    public CollectionRanger(int start, int end)
      {
        super();
        range = new Range(start, end);
        found = 0;
        this.setOpType(OP_TYPE_COLLECTION);
      }



    /**
     * @param r is the range to select
     */
    public CollectionRanger(Range r)
      {
        // Unlike the other constructors, this one leaves the type as OP_TYPE_UNKNOWN, so
        // AbstractFilter hands it one element at a time.
        super();
        range = r;
        found = 0;
      }

    public void setTarget(Object obj)
      {
        // A null target is ignored, and the previous target and count are kept. A single object is
        // wrapped in a one-element list.
        if (obj != null)
          {
            if (obj instanceof AbstractCollection)
              super.setTarget(obj);
            else
             {
               ArrayList list = new ArrayList();
               list.add(obj);
               super.setTarget(list);
             }

            // Clears the count so the new target can match once.
            found = 0;
          }
      }
    
    /**
     * @return a boolean
     */
    public boolean find()
      {
        if (target instanceof AbstractCollection)
          {
            int idx = 0;

            // a range of (0, 0) selects the whole collection
            if (range.start == 0 && range.end == 0)
            {
              // The group holds the target's elements, and is given once per target.
              groupReturn = new ArrayList();
              groupReturn.addAll((AbstractCollection) target);
              found++;
              return found == 1;
            }
            else
            {
              Iterator it = ((AbstractCollection) target).iterator();

              if (!(it.hasNext()))
                return false;

              Object o;
              long start = range.start;
              long end = range.end;

              // negative bounds count from the end of this target, an end of 0 means its size
              if (start < 0)
                start = ((AbstractCollection) target).size() + start;

              if (end == 0)
                end = ((AbstractCollection) target).size();

              if (end < 0)
                end = ((AbstractCollection) target).size() + end;

              while (it.hasNext())
                {
                  o = it.next();

                  // The start element begins the group, and later elements join while idx is below
                  // end, so end is exclusive. For example, (1, 3) on [a, b, c, d] gives [b, c].
                  if (idx == start)
                    {
                      groupReturn = new ArrayList();
                      groupReturn.add(o);
                      found++;
                    }
                  else
                    {
                      if (found == 1 && idx < end)
                        groupReturn.add(o);
                    }

                  idx++;
                }//while
            }//if-else
          }
        else
          found = 0;

        // A second call on the same target raises found past 1 and returns false, which ends the
        // find loop in AbstractFilter.
        return( found == 1);
      }

    public Object group()
      {
        if (this.found == 1)
          return this.groupReturn;
        else
          return null;
      }

    /**
     * @return a int
     */
    public int start()
      {
        // Returns -1 until a group has been built.
        if (this.groupReturn == null)
          return -1;
        else
          return( (int) this.range.getStart());
      }


    /**
     * @return a int
     */
    public int end()
      {
        if (this.groupReturn == null)
          return -1;
        else
          return( (int) range.getEnd());
      }

  }//CollectionRanger
