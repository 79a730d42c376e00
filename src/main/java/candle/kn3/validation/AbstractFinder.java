/*
 * Base for the finders driven by AbstractFilter: it keeps the object to search and an op type, and
 * subclasses supply find, group, start and end. AbstractFilter sets the target, then calls find
 * until it returns false and reads group after each success.
 */
package candle.kn3.validation;

import candle.kjr.trace.Unit;

public abstract class AbstractFinder implements PatternFinder
  {
    static Unit unit= null;
    static
      {
        unit= new Unit("AbstractPattern", "candle.kn3.validation", "$Revision: 1.1 $");
      }
    

    /**
     * Any op type other than OP_TYPE_COLLECTION, including this default, makes AbstractFilter set
     * each element of a collection as a separate target.
     */
    public static int OP_TYPE_UNKNOWN = 0;
    public static int OP_TYPE_COLLECTION = 1;
    public static int OP_TYPE_STRING = 2;

    protected Object target = null;
    protected int opType = OP_TYPE_UNKNOWN;

    public AbstractFinder()
      {
        super();
      }


    /**
     * @param obj is a Object
     */
    public void setTarget(Object obj)
      {
        target = obj;
      }


    public abstract boolean find();


    /**
     * @return a int
     */
    public abstract int start();


    /**
     * @return a int
     */
    public abstract int end();


    /**
     * @return a Object
     */
    public abstract Object group();


    /**
     * @return a int
     */
    public int getOpType()
      {
        return this.opType;
      }

    public void setOpType(int opt)
      {
        this.opType = opt;
      }

  }//AbstractFinder
