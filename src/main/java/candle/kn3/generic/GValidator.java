package candle.kn3.generic;

import candle.kjr.trace.Unit;
import candle.kn3.validation.RuleParser;
import candle.kn3.validation.SeparatorFinder;
import candle.kn3.validation.StringAction;
import candle.kn3.validation.StringValidator;

import java.net.InetAddress;
import java.util.Hashtable;

/**
 * This class configure StringValidator to KN3 pre-defined validation rules and defines a library for predefined KN3 rules.
 * This class only provides methods and default instances of the library if needed. But there is also possible to
 * derive from this class to define own libraries concerning the libray base class.
 *
 */
public class GValidator extends StringValidator
{
  public static final String copyright = 
      "\nLicensed Materials - Property of Examplesoft\n" 
      + "5698-A35\n" 
      + "\u00a9 Copyright Examplesoft 2009 All Rights Reserved\n" 
      + "US Government Users Restricted Rights - Use, duplication or\n" 
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Examplesoft.\n"; 

  /*
   * Trace unit header
   */
  static Unit unit = null;
  static {
    unit = new Unit("GValidator","candle.kn3.generic","$Revision: 1.1 $");
  }
  
  private String ruleString = null;
  protected RuleParser ruleParser = null;

  public static final int INTERSECTION = 0;
  public static final int UNION = 1;
  public static Hashtable vLibrary = new Hashtable(); // library for all validation rules

  // The standard library is filled once the library table exists.
  static {
    // Static initializers run in textual order, so this block must stay below the declaration of
    // vLibrary; placed above it, the table would still be null and addToLibrary would throw.
    // Calling buildStdLibrary again re-puts every standard key, replacing any definition added
    // under the same name.
    buildStdLibrary();
  }
  
  public GValidator()
  {
  }
  
  /*
   * Instantiates the validator using the specified rule.
   */
  public GValidator(String rule)
  {
      // The rule is parsed at once; the no-argument constructor leaves ruleParser null until
      // parseRule runs or a library definition sets it.
      parseRule(rule);
  }

  /*
   * Determine and convert the specified rule.
   * 
   * @param rule - the rule to be used for validation. 
   */
  public void parseRule(String rule)
  {
      setRuleString(rule); 
      // setRuleString alone does not rebuild the parser; call parseRule to change the rules in
      // effect.
      ruleParser = new RuleParser(rule, this);
  }
  
  /*
   * Get the specified rule of the GValidator instance
   */
  public String getRuleString()
  {
    return ruleString;
  }

  /*
   * Set the specified rule of the GValidator instance
   */
  public void setRuleString(String ruleString)
  {
    this.ruleString = ruleString;
  }

  /*
   * Check if a validation rule is defined in library
   */
  public static synchronized boolean isInLibrary(String key)
  {
    return vLibrary.containsKey(key);
  }

  /*
   * Add a validation rule to library
   */
  public static synchronized void addToLibrary(String key, GIValidDef vDef)
  {
    // Hashtable.put replaces any earlier definition under the same key; a null key or vDef throws
    // NullPointerException.
    vLibrary.put(key, vDef);
  }

  /*
   * Get a validation rule from library
   */
  public static synchronized GIValidDef getFromLibrary(String key)
  {
    // Returns null for an unknown key.
    return (GIValidDef) vLibrary.get(key);
  }

  /*
   * Returns the position of the next occurrence of the searched character,
   * as determined by the RuleParser.
   */
  public static int findNextElement(String rule, char searchFor)
  {
    return RuleParser.findNextElement(rule, searchFor);
  }
  
  /*
   * Removes escape-characters from a specified String.
   */
  public static String removeEscaper(String source)
  {
    return RuleParser.removeEscaper(source);
  }

  /*
   * Generate and add kn3's standard rules to the standard library.
   */
  public synchronized static void buildStdLibrary()
  {
    /**
     * Validation Library - Generate a VOLSER validator
     * L[6];V[A-Za-z0-9];
     */
    addToLibrary("VOLSER", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
        // Library definitions set ruleParser directly and leave ruleString as it was, so
        // getRuleString does not return this rule.
        vValidator.ruleParser = new RuleParser("L[6];V[A-Za-z0-9];",vValidator);
      }
    });
    
    /**
     * Validation Library - Generate a required VOLSER validator
     * L[6];V[A-Za-z0-9];L[1,6]<KN3V010E>
     */
    addToLibrary("REQ_VOLSER", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
        // Differs from VOLSER only by the L[1,6] rule carrying KN3V010E, so an empty value fails.
        vValidator.ruleParser = new RuleParser("L[6];V[A-Za-z0-9];L[1,6]<KN3V010E>",vValidator);
      }
    });

    /**
     * Validation Library - Generate a DSN validator
     * L[44];V[A-Za-z0-9$@#.-];(S.)L[1,8]<KN3V007E>;
     */
    addToLibrary("DSN", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
        /*
         * Add rules for maxlength, validchars and qualifier length, plus a check
         * on every qualifier between the separators.
         */
          vValidator.ruleParser = new RuleParser("L[44];V[A-Za-z0-9$@#.-];(S.)L[1,8]<KN3V007E>;",
              vValidator);
          // The check runs on each qualifier between the '.' separators; the message is set first,
          // so a false return carries KN3V005E.
          vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
          {
            // A qualifier must not start with a digit.
            public boolean checkString(String infoString,int pos)
            {
              setMessage("KN3V005E",null);
              // A qualifier whose first character is a digit fails, e.g. "SYS1.1ABC" fails on
              // "1ABC".
              if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
                return false;
              else
                return true;
            }
          },true,0);
      }
    });

    /**
     * Validation Library - Generate a required DSN validator
     * L[44];V[A-Za-z0-9$@#.-];L[1,44]<KN3V010E>;(S.)L[1,8]<KN3V007E>;
     */
    addToLibrary("REQ_DSN", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          // Same as DSN plus L[1,44] carrying KN3V010E, so an empty value fails.
          vValidator.ruleParser = new RuleParser("L[44];V[A-Za-z0-9$@#.-];L[1,44]<KN3V010E>;(S.)L[1,8]<KN3V007E>;",
              vValidator);
          vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
          {
            public boolean checkString(String infoString,int pos)
            {
              setMessage("KN3V005E",null);
              if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
                return false;
              else
                return true;
            }
          },true);
      }
    });

    /**
     * Validation Library - Generate a DSN mask validator
     * L[44];V[A-Za-z0-9$@#.%~*-];(S.)L[1,8]<KN3V007E>;
     */
    addToLibrary("DSNMASK", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          // Same as DSN except that %, ~ and * are also valid characters.
          vValidator.ruleParser = new RuleParser("L[44];V[A-Za-z0-9$@#.%~*-];(S.)L[1,8]<KN3V007E>;",
              vValidator);
          vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
          {
            public boolean checkString(String infoString,int pos)
            {
              setMessage("KN3V005E",null);
              if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
                return false;
              else
                return true;
            }
          },true,0);
      }
    });

    /**
     * Validation Library - Generate a required DSN mask validator
     * L[1,44];V[A-Za-z0-9$@#.%~*-];(S.)L[1,8]<KN3V007E>;
     */
    addToLibrary("REQ_DSNMASK", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          // The lower bound is part of the length rule itself, with no separate KN3V010E rule as
          // in REQ_DSN.
          vValidator.ruleParser = new RuleParser("L[1,44];V[A-Za-z0-9$@#.%~*-];(S.)L[1,8]<KN3V007E>;",
              vValidator);
          vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
          {
            public boolean checkString(String infoString,int pos)
            {
              setMessage("KN3V005E",null);
              if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
                return false;
              else
                return true;
            }
          },true);
      }
    });

    /**
     * Validation Library - Generate a SCLASS validator
     * L[8];V[A-Za-z0-9$@#];(0,1)I[0-9]<KN3V006E>;
     */
    addToLibrary("SCLASS", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("L[8];V[A-Za-z0-9$@#];(0,1)I[0-9]<KN3V006E>;",
              vValidator);
      }
    });

    /**
     * Validation Library - Generate a required SCLASS validator
     * L[8];V[A-Za-z0-9$@#];L[1,8]<KN3V010E>;(0,1)I[0-9]<KN3V006E>;
     */
    addToLibrary("REQ_SCLASS", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("L[8];V[A-Za-z0-9$@#];L[1,8]<KN3V010E>;(0,1)I[0-9]<KN3V006E>;",
              vValidator);
      }
    });
    
    /**
     * Validation Library - Generate a ZOSRESNAME validator
     * L[8];V[A-Za-z0-9$@#];(0,1)I[0-9]<KN3V006E>;
     */
    addToLibrary("ZOSRESNAME", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("L[8];V[A-Za-z0-9$@#];(0,1)I[0-9]<KN3V006E>;",
              vValidator);
      }
    });

    /**
     * Validation Library - Generate a required ZOSRESNAME validator
     * L[8];V[A-Za-z0-9$@#];L[1,8]<KN3V010E>;(0,1)I[0-9]<KN3V006E>;
     */
    addToLibrary("REQ_ZOSRESNAME", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("L[8];V[A-Za-z0-9$@#];L[1,8]<KN3V010E>;(0,1)I[0-9]<KN3V006E>;",
              vValidator);
      }
    });
    
    /**
     * Validation Library - Generate a RANGEADDRESS validator
     * {E[^([0-9`]*)$];R[0,4294967296]} | E[^[Xx`]['`]([\dABCDEFabcdef`])*['`]$];}
     */
    addToLibrary("RANGEADDRESS", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          // The doubled backslash in the Java literal puts a single backslash before d in the rule
          // text.
          vValidator.ruleParser = new RuleParser("{E[^([0-9`]*)$];R[0,4294967296]} | E[^[Xx`]['`]([\\dABCDEFabcdef`])*['`]$];}",
              vValidator);
      }
    });

    /**
     * Validation Library - Generate a RANGENUMBER validator
     * {E[^([0-9`]*)$];R[0,4294967296]} | E[^[Xx`]['`]([\dABCDEFabcdef`])*['`]$] | 
     * {E[^[Bb`]['`]([01`])*['`]$];(E[^[Bb`]['`](0,1)*['`]$)R[0,4294967296,b];}
     */
    addToLibrary("RANGENUMBER", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          // The trailing " | " is needed so the binary alternative in the next literal stays a
          // separate alternative after concatenation.
          vValidator.ruleParser = new RuleParser("{E[^([0-9`]*)$];R[0,4294967296]} | E[^[Xx`]['`]([\\dABCDEFabcdef`])*['`]$] | " + // RangeValue
              "{E[^[Bb`]['`]([01`])*['`]$];(E[^[Bb`]['`](0,1)*['`]$)R[0,4294967296,b];}", // RangeValue
              vValidator);
      }
    });

    /**
     * Validation Library - Generate a HH:MM (in 12 Hour clock) RuleSet validator
     * L[5];V[0-9:]; plus a check of the range 01:00 to 12:59
     */
    addToLibrary("HHMM12", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
        vValidator.ruleParser = new RuleParser("L[5];V[0-9:];",vValidator);
        vValidator.addStringCheck(new StringAction()
        {
          public boolean checkString(String infoString,int pos)
          {
            int last_conv; // counts the converted numbers
            setMessage("KN3V003E",null);
            // The message and its range parameters are set before any test, so every false return
            // below reports the 01:00 to 12:59 range.
            setMsgParms(new String[] {"01:00","12:59"});
            // A limit of -1 keeps trailing empty tokens, so "12:" gives ["12",""] and fails as
            // missing minutes instead of passing as hour only. "9:30" gives ["9","30"]; "12" alone
            // gives one token and is accepted as an hour without minutes.
            String[] tokens = infoString.split(":",-1);
            if (tokens.length>2)
              return false; // more than one separator
            
            String hhToken = tokens[0].trim();
            if (hhToken.length()==0)
              return false; // missing hour
            
            // The hour must be 1 to 12, so "0:30" and "13:00" fail; a leading zero is optional,
            // and "1:05" and "01:05" both pass.
            last_conv = Integer.parseInt(hhToken); // parse hour
            if (last_conv<1 || last_conv>12) // catch hour out of range.
              return false;

            if (tokens.length==2)
            {
              String mmToken = tokens[1].trim();
              if (mmToken.length()==0)
                return false; // missing minutes

              last_conv = Integer.parseInt(mmToken); // parse minutes
              if (last_conv<0 || last_conv>59) // catch minutes out of range.
                return false;
            }
            
            return true;
          }
        },0);
      }
    });

    /**
     * Validation Library - Generate a PS_DSN validator
     * {L[44];E[([A-Za-z#@$][A-Za-z0-9$@#-]{0,7}[.])*[A-Za-z#@$][A-Za-z0-9$@#-]{0,7}]<KN3V014E>} | 
     * {L[18];E[[A-Za-z#@$][A-Za-z0-9$@#-]{0,7}[(]([A-Za-z#@$][A-Za-z0-9$@#-]{0,7})[\\)$]]<KN3V014E>} | 
     * {L[54];E[([A-Za-z#@$][A-Za-z0-9$@#-]{0,7}[.])*[A-Za-z#@$][A-Za-z0-9$@#-]{0,7}[(]([A-Za-z#@$][A-Za-z0-9$@#-]{0,7})[\\)$]]<KN3V014E>}
     */
    addToLibrary("PS_DSN", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
        /*
         * Add rules for maxlength and the structure of a data set name with or without member.
         */
        vValidator.ruleParser = new RuleParser(
            "{L[44];E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}]<KN3V014E>} | " +
            "{L[18];E[[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>} | " +
            "{L[54];E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>}",
            vValidator);
        vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
        {
          // A qualifier must not start with a digit.
          public boolean checkString(String infoString,int pos)
          {
            setMessage("KN3V005E",null);
            if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
              return false;
            else
              return true;
          }
        },true,0);
      }
    });

    /**
     * Validation Library - Generate a required PS_DSN validator using the syntax for
     * a qualified or partitioned data set name.
     * 
     * Define three types of checking (DSN, PSDN and PDN) to catch strings of the 
     * having particular structure. Structure of a DSN like "qualifier.qualifier.qualifier"
     * Structure of a PSDN like "qualifier.qualifier.qualifier(qualifier)"
     * Structure of a PDN like "qualifier(qualifier)" by connecting the different mask 
     * by OR-ing the seperate rule sets.
     * {L[1,44];E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}]<KN3V014E>}\n
     * | {L[1,18];E[[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>}\n
     * | {L[1,54];E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>}
     */
    addToLibrary("REQ_PS_DSN", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser(
              "{L[1,44]<KN3V010E>;E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}]<KN3V014E>} | " +
              "{L[1,18]<KN3V010E>;E[[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>} | " +
              "{L[1,54]<KN3V010E>;E[([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[.`])*[A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7}[(`]([A-Za-z#@$`][A-Za-z0-9$@#-`]{0,7})[\\)$`]]<KN3V014E>}",
              vValidator);
          vValidator.addStringCheck(new SeparatorFinder("."), new StringAction()
          {
            public boolean checkString(String infoString,int pos)
            {
              setMessage("KN3V005E",null);
              if (infoString.charAt(0)>='0' && infoString.charAt(0)<='9')
                return false;
              else
                return true;
            }
          },true,0);
      }
    });

    /**
     * Validation Library - Generate a IP_ADDR validator
     * {L[256];V[A-Za-z0-9:.]<KN3V005E>}
     */
    addToLibrary("IP_ADDR", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("{L[256];V[A-Za-z0-9:.]<KN3V005E>}",vValidator); 
          vValidator.addStringCheck(new StringAction()
          {
            public boolean checkString(String infoString, int pos)
            {
              setMessage("KN3V005E",null);
              // Empty input is rejected explicitly, because getByName would otherwise return the
              // loopback address and accept it.
              if (infoString.length()==0)
                return false;

              try
              {
                // The character rule allows letters, so host names reach getByName and go through
                // name resolution, which can block; a name that does not resolve throws and fails
                // the check.
                InetAddress ia=InetAddress.getByName(infoString);
                infoString= ia.getHostAddress();
              }
              catch (Exception e)
              {
                setMessage("KN3V005E",null);
                e.printStackTrace();
                return false;
              }
              return true;
            }
          });
      }
    });

    /**
     * Validation Library - Generate a SRCIP_ADDR validator
     * {L[45];V[A-Fa-f0-9:.]}
     */
    addToLibrary("SRCIP_ADDR", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("{L[45];V[A-Fa-f0-9:.]}",vValidator); 
          vValidator.addStringCheck(new StringAction()
          {
            public boolean checkString(String infoString, int pos)
            {
              // A non-empty value with neither '.' nor ':', such as "beef", is rejected with
              // KN3V012E before resolution; otherwise getByName would treat the hex letters as a
              // host name.
              if (infoString.length()!=0 && infoString.contains(".")==false && infoString.contains(":")==false)
              {
                setMessage("KN3V012E",null);
                return false;
              }
              // The message is reset here, so any later failure reports KN3V005E rather than
              // KN3V012E.
              setMessage("KN3V005E",null);
              try
              {
                // An empty value reaches this call and passes, because getByName on an empty
                // string returns the loopback address.
                InetAddress ia=InetAddress.getByName(infoString);
                infoString= ia.getHostAddress();
              }
              catch (Exception e)
              {
                e.printStackTrace();
                return false;
              }
              return true;
            }
          });
      }
    });

    /**
     * Validation Library - Generate a INTIP_ADDR validator
     * {L[45];V[A-Fa-f0-9:.]}
     */
    addToLibrary("INTIP_ADDR", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("{L[45];V[A-Fa-f0-9:.]}",vValidator); 
          vValidator.addStringCheck(new StringAction()
          {
            public boolean checkString(String infoString, int pos)
            {
              setMessage("KN3V005E",null);
              if (infoString.length()!=0 && infoString.contains(".")==false && infoString.contains(":")==false)
                return false;
              try
              {
                // As in SRCIP_ADDR, an empty value passes here because getByName on an empty
                // string returns the loopback address; a value without separators fails with
                // KN3V005E instead of KN3V012E.
                InetAddress ia=InetAddress.getByName(infoString);
                infoString= ia.getHostAddress();
              }
              catch (Exception e)
              {
                e.printStackTrace();
                return false;
              }
              return true;
            }
          });
      }
    });

    /**
     * Validation Library - Generate a IPV4_ADDR validator
     * {L[15];V[0-9.]}
     */
    addToLibrary("IPV4_ADDR", new GIValidDef()
    {
      public void setValidator(GValidator vValidator)
      {
          vValidator.ruleParser = new RuleParser("{L[15];V[0-9.]}",vValidator); 
          vValidator.addStringCheck(new StringAction()
          {
            public boolean checkString(String infoString, int pos)
            {
              try
              {
                // No length or separator test precedes this call, so an empty value is accepted as
                // the loopback address.
                InetAddress ia=InetAddress.getByName(infoString);
                infoString= ia.getHostAddress();
              }
              catch (Exception e)
              {
                e.printStackTrace();
                return false;
              }
              return true;
            }
          });
      }
    });
  }

}
