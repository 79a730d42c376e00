/*
 * Holds a validation rule's message, stop value and status code, and passes failure messages from
 * one action to another. Each instance has its own message key, parameters and list of gathered
 * messages. The worst stop value and worst status are static, so every action lowers the same two
 * values until reset restores them to 1000 and 0. processMessages is the step a subclass calls
 * after a failed check: it folds this action's values into the shared worst values, forwards
 * messages to the predecessor action through its concatMsg, and decides whether the checked object
 * or null goes on.
 */
package candle.kn3.validation;

import candle.kjr.resource.Bundle;
import candle.kjr.trace.Unit;

import java.text.MessageFormat;
import java.util.ArrayList;

public abstract class AbstractAction implements RuleAction
  {
    static Unit unit = null;
    static
      {
        unit = new Unit("AbstractAction", "candle.kn3.validation", "$Revision: 1.1 $");
        worstStatus = 0;
        worstStop   = 1000;
      }

    protected int stopVal;
    protected int statusCode;
    protected static int worstStatus;
    protected static int worstStop;
    protected boolean checkStop = false;
    protected int abortThisThreshhold = 1000;
    protected int abortAllThreshhold = 1;
    /**
     * Formatted messages gathered by concatMsg, often forwarded here by later actions;
     * processMessages passes them on to its own predecessor.
     */
    protected ArrayList messages;
    protected MessageObj msgObj;

    {
      messages    = new ArrayList();
      msgObj      = new MessageObj();
    }

    public AbstractAction()
      {
        super();
      }
    
    /**
     * Resolves the text through MessageObj.toString and turns any exception there into null, which
     * concatMsg and processMessages read as no message set.
     */
    public String getMessage()
      {
        try
          {
            return msgObj.toString();
          }
        catch (Exception ex)
          {
            return null;
          }
      }

    public ArrayList getMsgs()
      {
        return(this.messages);
      }

    /**
     * With a message set, m fills its {0} placeholder, so a key text "Bad value {0}" and m "x"
     * give "Bad value x"; without one, m itself is used as the pattern, so braces and apostrophes
     * in m are read as MessageFormat syntax.
     */
    public void concatMsg(String m)
      {
        if (getMessage() != null)
          {
            Object[] args = new Object[1];
            args[0] = m;
            messages.add(MessageFormat.format(getMessage(), args));
          }
        else
          {
            Object[] args = new Object[1];
            args[0] = "";
            messages.add(MessageFormat.format(m, args));
          }
      }

    public int getStopValue()
      {
        return this.stopVal;
      }

    public int getWorstStop()
      {
        return this.worstStop;
      }

    public int getStatusCode()
      {
        return this.statusCode;
      }

    public int getWorstStatus()
      {
        return this.worstStatus;
      }

    public void setStopValue(int i)
      {
        this.stopVal = i;
        // Any explicit stop value turns on checkStop, so processMessages forwards messages even
        // for a non-null result.
        this.setCheckStop(true);
      }

    public void setWorstStop(int i)
      {
        this.worstStop = i;
      }

    public void setStatusCode(int i)
      {
        this.statusCode = i;
      }

    public void setWorstStatus(int i)
      {
        this.worstStatus = i;
      }

    public void setMessage(String m, Bundle b)
      {
        this.msgObj.setMsg(m);
        this.msgObj.setBundle(b);
      }

    public void setCheckStop(boolean b)
      {
        this.checkStop = b;
      }

    public void setMessage(String msg, Bundle b, int st, int sc)
      {
        this.stopVal = st;

        // A stop value of 0 does not turn on checkStop, and it does not turn it off either.
        if (this.stopVal != 0)
          this.setCheckStop(true);

        this.statusCode = sc;
        this.setMessage(msg, b);
      }

    public void setMsgParms(String[] s)
      {
        this.msgObj.setMsgParms(s);
      }


    public void setMsgAsIs()
      {
        this.msgObj.setID(false);
      }

    public Object processMessages(Object ret, Object orgObj, RuleAction pred)
      {
        // With the default thresholds, a failed check (ret null) after setStopValue(500) lowers
        // worstStop to 500, which is under 1000, so messages go to pred; since checkStop is on and
        // 500 is not under 1, orgObj is returned. With setMessage(msg, b, 0, sc) instead,
        // checkStop stays off and null is returned.
        if (this.stopVal < worstStop)
          worstStop = this.stopVal;

        if (this.statusCode < worstStatus)
          worstStatus = this.statusCode;

        if (this.checkStop || ret == null)
          {
            if ( (worstStop < abortThisThreshhold)
                  || (worstStop < abortAllThreshhold)
                )
              {
                // pred is cast to AbstractAction, so the predecessor must be one; when no messages
                // were gathered, this action's own message is forwarded alone.
                if (pred != this)
                  {
                    if (messages.size() == 0)
                      if (this.getMessage() != null)
                        ((AbstractAction) pred).concatMsg(this.getMessage());

                    int i = 0;

                    while ( i < messages.size() )
                      {
                        ((AbstractAction) pred).concatMsg( (String) messages.get(i));
                        i++;
                      }
                  }
              }

            // A null result stops the chain when checkStop is off or the worst stop value has
            // fallen under abortAllThreshhold.
            if (ret == null)
              {
                if ( (this.checkStop == false)
                      || (worstStop < abortAllThreshhold)
                    )
                  return null;
              }
          }

        return orgObj;
      }//processMessages(Object, Object, RuleAction)


    /**
     * Restores the shared worst values, which affects every action, and drops this instance's
     * gathered messages.
     */
    public void reset()
      {
        this.worstStatus = 0;
        this.worstStop = 1000;
        //Do not reset stopVal and statusCode

        messages = new ArrayList();
      }
  }//AbstractAction
