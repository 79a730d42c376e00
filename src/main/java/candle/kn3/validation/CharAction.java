package candle.kn3.validation;

import candle.kjr.trace.Unit;

public abstract class CharAction extends StringAction
  {

    static Unit unit= null;
    static
      {
        unit= new Unit("CharAction", "candle.kn3.validation", "$Revision: 1.1 $");
      }
    

    public CharAction()
      {
        super();
      }

    
    /**
     * @param s is the String to check
     * @return true if every character passes checkChar
     */
    public boolean checkString(String s, int idx)
      {
        // The idx parameter is not used, and each character is passed with its own position.
        // Checking stops at the first failure. An empty string passes.
        for (int j=0; j<s.length(); j++)
          {
            if (!checkChar(s.charAt(j), j, s))
              return false;
          }
        return true;
      }


    /**
     * @param c is the character to check
     * @param idx is its position in s
     * @param s is the String containing it
     * @return a boolean
     */
    public abstract boolean checkChar(char c, int idx, String s);

  }//CharAction
