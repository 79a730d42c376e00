/*
 * Turns a stored message key or literal text into display text. When isID is true, toString looks
 * the key up in the given bundle or, with none, in the Kn3Bundle one, falls back to the key itself
 * if the lookup gives null or an empty string, and then fills in any parameters. When isID is
 * false the text is returned as stored and parameters are ignored.
 */
package candle.kn3.validation;

import candle.kjr.resource.Bundle;
import candle.kjr.util.FixMessageFormat;
import candle.kn3.resources.Kn3Bundle;

/**
 *
 * Simple class for storing and accessing message data.
 *<p>
 *Conversion of message data occurs here.
 */

public class MessageObj
  {
    private String msg = null;
    private String[] msgParms = null;
    /**
     * True by default, so msg is taken as a key; setMsgAsIs in AbstractAction clears it.
     */
    private boolean isID = true;
    private Bundle bundle = null;
    
    public MessageObj()
      {
      }

    public MessageObj(String s)
      {
        this.msg = s;
      }

    public MessageObj(String s, String[] o)
      {
        this.msg = s;
        this.msgParms = o;
      }

    public Bundle getBundle()
      {
        return this.bundle;
      }

    public void setBundle(Bundle bundle)
      {
        this.bundle = bundle;
      }

    public boolean isID()
      {
        return this.isID;
      }

    public void setID(boolean b)
      {
        this.isID = b;
      }

    public String getMsg()
      {
        return this.msg;
      }

    public void setMsg(String s)
      {
        this.msg = s;
      }
    
    public String[] getMsgParms()
      {
        return this.msgParms;
      }

    public void setMsgParms(String[] s)
      {
        this.msgParms = s;
      }

    /**
     * @return a String
     */
    public String toString()
      {
        String ret = "";

        if (this.isID())
          {
            Bundle localBundle = this.bundle;

            if (localBundle == null)
              localBundle = Kn3Bundle.getBundle();

            if (this.getMsg() != null)
              ret = localBundle.getString(this.getMsg());

            // An unknown key therefore shows as the key itself; with msg null and no parameters
            // the result is null.
            if (ret == null || ret.length() == 0)
              ret = this.getMsg();

            if (this.getMsgParms() != null)
              {
                ret = FixMessageFormat.format(ret, this.getMsgParms()); 
              }
          }
        else
          ret = this.getMsg();

        return(ret);
      }//toString()

  }//MessageObj
