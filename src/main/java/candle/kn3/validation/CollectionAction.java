package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.entryOf;

import java.util.ArrayList;

public abstract class CollectionAction extends AbstractAction
  {

    /**
     * Returns ra unchanged on success, not the wrapping list. On failure, processMessages decides
     * between null and ra.
     */
    public Object act(Object ra, int i, RuleAction pred)
      {
        Object ret = null;
        Function f = unit.entry(entryOf.Public, "act(Object, int, RuleAction)");
        ArrayList list;
        
        // a single object is checked as a one-element collection
        if (ra instanceof ArrayList)
        {
          // Only an ArrayList is treated as a collection here. Any other object, including other
          // collections, is checked as a single element.
          list = (ArrayList) ra;
        }
        else
        {
          list = new ArrayList();
          list.add(ra);
        }
        
        if (!(this.checkCollection(list)))
          ret = this.processMessages(null, ra, pred);
        else
          ret = ra;

        return f.exitFunction(ret);
      }//act(Object, int, RuleAction)



    /**
     * @param a is the collection to check
     * @return a boolean
     */
    public abstract boolean checkCollection(Object a);
      
    
  }//CollectionAction
