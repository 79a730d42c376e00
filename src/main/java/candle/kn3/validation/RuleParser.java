/*
 * Parses a compact validation-rule string and adds the resulting checks to a GValidator. parseRule
 * walks the text one element at a time. processQualifier turns a leading "(...)" into StringFilter
 * objects through createFilter. processKeyword then maps the keyword that follows, with its
 * bracketed parameters and optional "<message>", to a check. addAction attaches that check to the
 * validator together with the filters and an operator taken from the separator after it. Brace
 * groups recurse through nestedGroup into their own GValidator. Instance fields link the steps
 * (the current filter list, STOP and STATUS from the last message, and a failure flag), so one
 * parser must drive them in this order.
 */
package candle.kn3.validation;

import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.generic.GIValidDef;
import candle.kn3.generic.GValidator;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RuleParser
{
   /*
   *
   * The static <code>unit</code> variable is the unit object for this
   * Class
   */
   static Unit unit = null;

   /**
    * Creates the trace unit once at class load; the entry and exit calls in the methods below go
    * through it.
    */
   static
   {
      unit = new Unit("RuleParser",
                      "candle.kn3.generic",
                      "$Revision: 1.1 $");
   }

   /**
   * <code>copyright</code> is the copyright string
   */
   public static final String copyright = "\n"
                                          +"Licensed Materials - Property of "
                                          +"Example\n"
                                          + "5698-A35\n"
                                          +"\u00A9 Copyright Example Corp. 2009 "
                                          + "All Rights Reserved\n"
                                          +"US Government Users Restricted "
                                          + "Rights - Use, duplication or\n"
                                          +"disclosure restricted by GSA ADP "
                                          +"Schedule Contract with\nExample Corp.\n";
   /**
    * Text given to the two-argument constructor or setRuleString; parseRule works on its own
    * argument and never reads this field.
    */
   private String  ruleString = null;
   /**
    * StringFilter being filled by createFilter; a ';' inside a qualifier closes it and starts
    * another.
    */
   private StringFilter  sFilter = null;
   /**
    * StringFilters built from the qualifier of the current keyword. parseRule clears this list
    * before each qualifier, and addAction passes it to the validator with every check made for
    * that keyword.
    */
   private ArrayList filters  = null;
   /**
    * STATUS and STOP values set by processMessage. They are not reset between keywords, so later
    * checks keep the last values; only nestedGroup restores outer values after an inner parse.
    */
   private int statusCode = 0;
   private int stopVal    = 0;
   /**
    * Operation codes that addAction hands to GValidator.addOperation when a check is followed by
    * ';' or '|'.
    */
   public static final int INTERSECTION = 0;
   public static final int UNION = 1;
   /**
    * Failure flag: the code here only ever sets it to true, and each parse step stops once it is
    * set.
    */
   private boolean parseError = false;
   private static final String MESSAGE_PATTERN = "(?<!`)(\\<)";
   private static final String MESSAGE_ID_PATTERN =
   "MESSAGE\\s*\\=";
   /**
    * Finds "MESSAGE" followed by '=' anywhere in a message body, with optional spaces before the
    * '='.
    */
   private static final Pattern msgIDPattern =
   Pattern.compile(MESSAGE_ID_PATTERN);
   /**
    * \d* lets the digits be absent; processMessage then fails to parse a number and keeps the
    * previous value.
    */
   private static final String STOP_PATTERN =
   "STOP\\s*=\\s*\\d*";
   private static final Pattern stopPattern =
   Pattern.compile(STOP_PATTERN);
   private static final String STATUS_PATTERN =
   "STATUS\\s*=\\s*\\d*";
   private static final Pattern statusPattern =
   Pattern.compile(STATUS_PATTERN);
   /**
    * A capitalised word, optional spaces, then '['. This marks a keyword with bracketed
    * parameters, such as "Length [1,8]" or "R[2,5]".
    */
   private static final String KEY_PARMS_SYNTAX =
   "[A-Z][a-zA-Z0-9]*\\s*\\[";
   private static final Pattern newSyntax =
   Pattern.compile(KEY_PARMS_SYNTAX);
   /**
    * 'S', any single character, then ',', ')' or ';'. This is the shorthand separator form such as
    * "S:;", whose middle character may itself be a bracket that findCloserPos must not count.
    */
   private static final String SF_PATTERN =
   "S.[,);]";
   private static final Pattern sfPattern = Pattern.compile(SF_PATTERN);
   /**
    * A plain keyword without brackets, such as "Num".
    */
   private static final String WORD_PATTERN = "[A-Z][a-zA-Z0-9]*";
   private static final Pattern wordPattern =
   Pattern.compile(WORD_PATTERN);

   /**
    * Syntax characters of the rule grammar: [qualifier] keyword[params] <message>, with elements
    * joined by ';' (intersection), '|' (union) or ','. '{...}' groups elements, and a backquote
    * before any of these characters makes it literal.
    */
   public static final char parmSeparator = ',';
   public static final char charRanger = '-';
   public static final char ruleEscaper = '`';
   public static final char qOpener = '(';
   public static final char qCloser = ')';
   public static final char pOpener = '[';
   public static final char pCloser = ']';
   public static final char mOpener = '<';
   public static final char mCloser = '>';
   public static final char gOpener = '{';
   public static final char gCloser = '}';
   public static final char ruleSeparator = ';';
   public static final char unionOp = '|';
   
   public static final char qUnion = ';';
   public static final char qIntersection = ',';
  
   public RuleParser()
   {
      ruleString = "";
   }

   /**
    * Parses at once when the string is non-empty and adds checks to validator; callers read
    * getErrorStatus afterwards. A null or empty string leaves the validator untouched and the
    * error flag false.
    */
   public RuleParser(String ruleString,
                     GValidator validator)
   {
      this.ruleString = ruleString;
      filters = new ArrayList();

      if((ruleString != null) &&(ruleString.length() != 0))
      {
         parseRule(this.ruleString,
                   validator);
      }
   }

   /**
    * True once any parsing step has failed. Nothing in this class clears it, so it also stays true
    * across later parseRule calls on the same parser.
    */
   public boolean getErrorStatus()
   {
      return parseError;
   }

   public void parseRule(String rule,
                         GValidator validator)
   {
      // Consumes rule element by element: each pass handles one optional qualifier and one keyword
      // or brace group, and the text left over feeds the next pass.
      Function function =
      unit.entry(entryOf.Public,
                 "parseRule(String, GValidator)");

      // A null rule adds nothing and leaves the error flag as it was.
      if(rule == null)
      {
         function.exit();
         return;
      }

      String remaining = rule;

      while(remaining.length() != 0)
      {
         remaining = remaining.trim();

         // Dropping one trailing ';' means the final check sees an empty rest, so addAction
         // records no INTERSECTION with nothing after it.
         if((remaining.length() != 0) && (remaining.charAt(remaining.length() - 1) == ruleSeparator))
         {
            remaining = remaining.substring(0,
                                    remaining.length() - 1);
         }

         // A leading '}' means the end of a group body reached from nestedGroup; the closer and
         // what follows are left to nestedGroup.
         if((remaining.length() == 0) || (remaining.charAt(0) == gCloser))
         {
            break;
         }

         // Qualifier filters apply only to the keyword right after them, so each element starts
         // with an empty list.
         filters.clear();
         remaining = processQualifier(remaining);

         if(parseError == true)
         {
            break;
         }

         // A qualifier can end the text, for example "(2,5)" alone, in which case no keyword is
         // processed.
         if(remaining.length() > 0)
         {
            remaining = processKeyword(remaining, validator);
         }

         if(parseError == true)
         {
            break;
         }
      }

      function.exit();
   }

   public String getRuleString()
   {
      return this.ruleString;
   }

   public void setRuleString(String _ruleString)
   {
      this.ruleString = _ruleString;
   }

   /**
    * Main function to inquire character by character if the "," ")" or "]"
    * or any other that needs to be escaped with a backquote really needs
    * to be escaped or if it can be used raw as is.
    * 
    * @param s a String
    * @param c a char
    * @return an int
    */         
   public static int findNextElement(String s, char c)
   {
      // Returns the index just past the first c not preceded by a backquote, or -1 if there is
      // none. For "a`,b,c" and ',', the ',' at 2 follows '`' and is skipped, the one at 4
      // qualifies, and 5 is returned.
      boolean found = false;
      int i = 0;

      while(found == false)
      {
         i = s.indexOf(c,
                       i);

         if(i == -1)
         {
            found = true;
         }
         else if(i == 0)
         {
            // An occurrence at index 0 has no preceding character, so it always counts and 1 is
            // returned.
            i++;
            found = true;
         }
         else if(s.charAt(i - 1) != ruleEscaper)
         {
            i++;
            found = true;
         }
         else
         {
            // Escaped occurrence: search again from the next index.
            i++;
         }
      }

      return i;
   }

   protected void createFilter(String group)
   {
      StringRanger ranger = null;
      RegExDiscarder discarder = null;
      RegExFinder finder = null;
      String value = null;
      String startText = null;
      NumConverter converter = null;
      Range range = null;
      SeparatorFinder separatorFinder = null;
      int valueStart = 0;
      int valueEnd = 0;
      String afterSeparator = null;
      String tempStr = null;

      // Builds StringFilters from qualifier text and appends them to filters. Elements are
      // "(a,b)", bare "a,b", a bracketed sub-keyword, or the "S" shorthand. Elements joined by ','
      // go into one StringFilter; ';' starts a new one.
      Function function =
      unit.entry(entryOf.Public,
                 "createFilter(String)");

      // find(k) resets this matcher and searches from k; the sub-keyword branch applies only when
      // the match starts exactly at k.
      Matcher m = newSyntax.matcher(group);

      sFilter = new StringFilter();

      int k = 0;

      while(k < group.length())
      {
         if(parseError == true)
         {
            break;
         }

         // A parenthesised pair such as "(2,5)" becomes a StringRanger; q is the offset just past
         // ')' within tempStr.
         if(group.charAt(k) == qOpener)
         {
            tempStr = group.substring(k +
                                      1);
            int q = findNextElement(tempStr,
                                    qCloser);

            if(q == -1)
            {
               parseError = true;
               break;
            }

            // Keeps only the text before ')'.
            tempStr = tempStr.substring(0,
                                        q -
                                        1);
            tempStr = tempStr.replaceAll("\\s+",
                                         "");
            range = parseRange(tempStr);

            if(range != null)
            {
               ranger = new StringRanger(range);
               sFilter.addPatternFinder(ranger);
            }

            // Moves k to the character after ')', which the separator check below expects to be
            // ',' or ';'. For "(2,5);S:", q is 4 and k becomes 5, the ';'.
            k = k +
                q +
                1;
         }
         else if(Character.isDigit(group.charAt(k)) ||
               (group.charAt(k) == charRanger))
         {
            // Bare numbers "start,end", where either may start with '-'. l is the offset just past
            // the first unescaped ','; a number with no comma after it fails the group.
            int l = findNextElement(group.substring(k),
                                    parmSeparator);

            if(l == -1)
            {
               parseError = true;
               break;
            }

            valueStart = l + k;
            startText = group.substring(k,
                                  valueStart -
                                  1);
            afterSeparator = group.substring(valueStart);
            int q = k + l;
            
            // Advance pointer while whitespace is found
            while(q < group.length() && group.charAt(q) == ' ') {q++;}

            // If no number follows the comma, parseRange gets "n, ". Its blank second part makes n
            // the range end alone, and k is left on the first non-space after the comma.
            if((q == group.length()) ||!(Character.isDigit(group.charAt(q)) ==
                  true ||(group.charAt(q) == charRanger) == true))
            {
                range = parseRange(startText +
                                   parmSeparator +
                                   " ");
            }
            else
            {
               // The second number is scanned as an optional '-' and digits. count is measured
               // from valueStart, so spaces after the comma are included. For "2,5;S:", valueStart
               // is 2 and q stops at 3, so count is 1, "2,5" is parsed, and k moves to the ';'.
               if(group.charAt(q) == charRanger)
               {
                  q++;
               }

               while(q < group.length() && Character.isDigit(group.charAt(q)))
               {
                  q++;
               }

               int count = q - valueStart;
               range = parseRange(startText +
                                  parmSeparator +
                                  afterSeparator.substring(0,
                                                 count));
            }

            if(range != null)
            {
               ranger = new StringRanger(range);
               sFilter.addPatternFinder(ranger);
               k = q;
            }
            else
            {
               // parseRange returns null only after setting parseError, so leaving the loop here
               // ends the group with the error flagged.
               break;
            }
         }
         else if((m.find(k)) && m.start() == k)
         {
            value = "";

            // l and closerPos are offsets just past the first unescaped '[' and ']'. So tempStr is
            // the name before '[' and value is the bracket contents.
            int l = findNextElement(group.substring(k),
                                    pOpener);
            int closerPos = findNextElement(group.substring(k),
                                     pCloser);

            if(closerPos == -1)
            {
               parseError = true;
               break;
            }

            valueStart = l + k;
            valueEnd = closerPos + k;
            // tempStr includes any spaces newSyntax allowed before '[', and such a name matches
            // none of the names below.
            tempStr = group.substring(k,
                                      valueStart -
                                      1);

            if((tempStr.equals("SF") == true) ||
                  (tempStr.equals("S") == true))
            {
               value = group.substring(valueStart,
                                       valueEnd -
                                       1);
               value = removeEscaper(value);

               // Only the first character of the unescaped value becomes the separator; "S[`,]"
               // gives ','.
               char c = value.charAt(0);
               separatorFinder = new SeparatorFinder(c +
                                                "");
               sFilter.addPatternFinder(separatorFinder);
            }
            else if((tempStr.equals("Range") == true) ||
                  (tempStr.equals("R") == true))
            {
               value = group.substring(valueStart,
                                       valueEnd -
                                       1);
               value = removeEscaper(value);
               value = value.replaceAll("\\s+",
                                        "");
               value = value.trim();
               range = parseRange(value);

               if(range != null)
               {
                  ranger = new StringRanger(range);
                  sFilter.addPatternFinder(ranger);
               }
            }
            else if((tempStr.equals("TR") == true) ||
                  (tempStr.equals("T") == true))
            {
               value = group.substring(valueStart,
                                       valueEnd -
                                       1);
               value = removeEscaper(value);
               value = value.replaceAll("\\s+",
                                        "");
               value = value.trim();
               range = parseRange(value);

               if(range != null)
               {
                  // Token bounds are taken from the long Range and cast to int.
                  sFilter.addPatternFinder(new CollectionRanger((int)range.getStart(),
                                                                (int)range.getEnd()));
               }
            }
            else if((tempStr.equals("Regex") == true) ||
                  (tempStr.equals("E") == true))
            {
               value = group.substring(valueStart,
                                       valueEnd -
                                       1);
               value = removeEscaper(value);

               if(value.length() != 0)
               {
                  finder = new RegExFinder(value);
                  sFilter.addPatternFinder(finder);
               }
            }
            else if((tempStr.equals("Ignore") == true) ||
                  (tempStr.equals("I") == true))
            {
               value = group.substring(valueStart,
                                       valueEnd -
                                       1);
               value = removeEscaper(value);

               if(value.length() != 0)
               {
                  discarder = new RegExDiscarder(value);
                  sFilter.addPatternFinder(discarder);
               }
            }
            else if((tempStr.equals("Bin2Dec") == true) ||
                  (tempStr.equals("B2D") == true))
            {
               // The converters go in as rule filters rather than pattern finders, and ignore the
               // bracket contents.
               converter = new NumConverter("b",
                                            "d");
               sFilter.addRuleFilter(converter);
            }
            else if((tempStr.equals("Hex2Dec") == true) ||
                  (tempStr.equals("H2D") == true))
            {
               converter = new NumConverter("h",
                                            "d");
               sFilter.addRuleFilter(converter);
            }

            // k lands just past ']'. A name not listed above adds nothing and does not set
            // parseError.
            k = valueEnd;
         }
         else if(group.charAt(k) == 'S')
         {
            // Shorthand "S" followed directly by the separator character, as in "S:". The element
            // is two characters wide, so k skips two.
            SeparatorFinder shorthandFinder = new
            SeparatorFinder(group.charAt(k +
                                         1) +
                            "");
            sFilter.addPatternFinder(shorthandFinder);
            k = k +
                2;
         }
         else if(group.charAt(k) == ' ')
         {
            k++;
            continue;
         }
         else
         {
            // Any other leading character fails the whole qualifier.
            parseError = true;
            break;
         }
         //Advance pointer while whitespace is found
         while(k < group.length() && group.charAt(k) == ' ') {k++;}
         // After an element, only ',' may follow (the next finder joins the same StringFilter) or
         // ';' (this filter is stored and a new one opened); anything else fails. k++ below then
         // steps over that separator.
         if(k < group.length())
         {
            if(group.charAt(k) == ruleSeparator)
            {
               filters.add(sFilter);
               sFilter = new StringFilter();
            }
            else if(group.charAt(k) != parmSeparator)
            {
               parseError = true;
               break;
            }
         }
         
         k++;
      }

      // The last filter has no ';' after it, so it is stored here unless it is empty.
      if(sFilter.getFilterSize() > 0)
      {
         filters.add(sFilter);
      }

      function.exit();
   }

   /**
    * Turns a leading "(...)" into StringFilters through createFilter and returns the rule text
    * after ')'. For "(S:;2,5)Num", findCloserPos returns 8, the qualifier is "S:;2,5", which
    * yields two filters, and "Num" is returned.
    */
   protected String processQualifier(String rule)
   {
      int closerPos = 0;
      String qualifier = "";

      Function function =
      unit.entry(entryOf.Public,
                 "processQualifier(String)");

      // Only a leading '(' starts a qualifier; other text is returned untouched for
      // processKeyword. rule must not be empty, which parseRule ensures.
      if(rule.charAt(0) == qOpener)
      {
         closerPos = findCloserPos(rule,
                            qOpener,
                            qCloser);

         if(closerPos != -1)
         {
            qualifier = rule.substring(1,
                                          closerPos -
                                          1);
            createFilter(qualifier);

            // Everything after ')' is left for processKeyword.
            rule = rule.substring(closerPos);
         }
         else
         {
            parseError = true;
            rule = ""; // empty Group
         }
      }

      return (String)function.exitFunction(rule);
   }

   protected int findCloserPos(String text,
                               char openBrac,
                               char closeBrac)
   {
      // text must start with openBrac, or -1 is returned without setting parseError. Returns
      // the index just past the matching closer, counting nesting and ignoring closers preceded by
      // the escaper; "(a(b))x" gives 6. If no closer matches, parseError is set.
      int idx = 0;
      int closerIdx = -1;
      int nestLevel = 0;
      int pos = 0;

      // Detects the shorthand. find(idx - 1) resets the matcher at each step, so the test is
      // whether a shorthand starts exactly at idx - 1.
      Matcher m = sfPattern.matcher(text);

      Function function =
      unit.entry(entryOf.Public,
                 "findCloserPos(String, char, char)");

      if(text.charAt(idx) != openBrac)
      {
         return (int)function.exitFunction(-1);
      }

      int stringLength = text.length();

      idx = 0;

      while(idx < stringLength)
      {
         // The separator character right after the 'S' of a shorthand, as in "S)", is not counted
         if((idx == 0) || !m.find(idx - 1) || (m.start() != idx - 1))
         {
            // At idx 0 the character is openBrac, so when the two brackets differ the closer test
            // fails before idx - 1 is read.
            if((text.charAt(idx) == closeBrac) &&
                  (text.charAt(idx -
                                  1) != ruleEscaper))
            {
               // The opening bracket at index 0 raises nestLevel to 1, so the closer that brings
               // it back to 0 is the match.
               nestLevel--;

               if(nestLevel == 0)
               {
                  closerIdx = idx;
                  break;
               }
            }
            else if((text.charAt(idx) == openBrac) &&
                  ((idx == 0) ||(text.charAt(idx - 1) != ruleEscaper)))
            {
               nestLevel++;
            }
         }

         idx++;
      }


      // Advances pointer past white spaces.

      if(closerIdx > 0)
      {
         pos = closerIdx;

         while((pos < stringLength) && (text.charAt(pos) == ' '))
         {
            pos++;

            closerIdx++;
         }
      }

      if(closerIdx == -1)
      {
         parseError = true;
         return (int)function.exitFunction(-1);
      }
      else
      {
         return (int)function.exitFunction(closerIdx +
                                           1);
      }
   }

   /**
    * Pulls STOP=n and STATUS=n out of a message body into stopVal and statusCode, then returns the
    * remaining text. When MESSAGE = is present, only the part after the first unescaped '=' is
    * kept, with a leading double quote, a trailing comma and a closing quote removed. Returns ""
    * when nothing is left, and null for an empty or NULL MESSAGE value.
    */
   public String processMessage(String text)
   {
      String status = null;
      String stop = null;
      String value = null;

      Function function =
      unit.entry(entryOf.Public,
                 "processMessage(String)");

      Matcher matcher = statusPattern.matcher(text);

      Matcher stopmatch = stopPattern.matcher(text);

      String[] parts = new String[2];

      if(stopmatch.find() == true)
      {
         stop = stopmatch.group();
         parts = stop.split("=");

         try
         {
            // A STOP with no digits splits into one part, so reading parts[1] throws. The
            // exception is caught and stopVal keeps its previous value; STATUS behaves the same
            // way.
            stopVal = Integer.parseInt(parts[1].trim()); 	
         }
         catch(Exception e)
         {
         }

         // STOP is cut out of the text so its '=' is never taken as the message's '='.
         text = text.substring(0,
                                     stopmatch.start()) +
                   text.substring(stopmatch.end());
      }

      // STATUS is looked for in the text left once STOP is cut out.
      if(matcher.reset(text).find() == true)
      {
         status = matcher.group();
         parts = status.split("=");

         try
         {
            statusCode = Integer.parseInt(parts[1].trim());
         }
         catch(Exception e)
         {
         }

         text = text.substring(0,
                                     matcher.start()) +
                   text.substring(matcher.end());
      }

      // For STOP=2, STATUS=8, MESSAGE="Bad value", both settings are removed, leaving ", ,
      // MESSAGE="Bad value"". The text after '=' then becomes Bad value once the quotes are
      // stripped.
      String message = text.trim();

      if(message.length() == 0)
      {
         return (String)function.exitFunction("");
      }
      else
      {
         matcher = msgIDPattern.matcher(message);

         if(matcher.find() == true)
         {
            message = message.substring(findNextElement(message,
                                                    '='),
                                    message.length());
            message = message.trim();

            if((message.length() == 0) ||(message.equals("NULL") == true))
            {
               message = null;
            }
         }

         value = message;

         // Stripping happens only when the value starts with a quote. A trailing ',' is removed
         // before the closing quote is checked, so "Bad value", also yields Bad value.
         if((value != null) &&(value.charAt(0) == '"'))
         {
            value = value.substring(1);

            if(value.charAt(value.length() - 1) == ',')
            {
               value = value.substring(0,
                                       value.length() - 1);
            }

            if(value.charAt(value.length() - 1) == '"')
            {
               value = value.substring(0,
                                       value.length() - 1);
            }
         }
      }

      return (String)function.exitFunction(value);
   }

   /**
    * Handles "{body}<message> rest". The body is parsed into a new GValidator, which is then added
    * to validator as a single check carrying the group's qualifier filters, message and operator.
    * Returns the text after the group and its separator.
    */
   protected String nestedGroup(String group,
                                GValidator validator)
   {
      int i = 0;
      String rest = "";
      String message = null;
      int end = 0;
      int stop = 0;
      int status = 0;

      Function function =
      unit.entry(entryOf.Public,
                 "nestedGroup(String, GValidator)");

      // i is the index just past the '}' matching the opening '{', counting nested braces.
      i = findCloserPos(group,
                        gOpener,
                        gCloser);

      if(i == -1)
      {
         parseError = true;
         return "";
      }

      message = "";
      rest = "";

      // Spaces between '}' and its message are stepped over.
      while((i < group.length()) && (group.charAt(i) == ' '))
      {
         i++;
      }

      if((i < group.length()) &&(group.charAt(i) == mOpener))
      {
         // substring(i) already starts at '<', so trim only removes trailing spaces and end stays
         // an offset from i. message gets the text between '<' and '>'.
         end = findCloserPos(group.substring(i).trim(),
                             mOpener,
                             mCloser);

         if(end != -1)
         {
            message = processMessage(group.substring(i +
                                                      1,
                                                      i +
                                                      end -
                                                      1));
            i = i +
                end;
         }
      }

      // The group's own qualifier filters are set aside because the inner parse clears filters;
      // they are put back for the group's check.
      ArrayList outerFilters = new ArrayList();

      for(int j = 0;
            j < filters.size();
            j++)
      {
         outerFilters.add((StringFilter)filters.get(j));
      }

      filters.clear();
      // Saved after processMessage, so the group's own STOP and STATUS survive any values set
      // inside the body and are applied to the group check.
      stop = stopVal;
      status = statusCode;

      GValidator nestGroup = new GValidator();

      // Parses the body after '{' into its own validator; parseRule stops when the remaining text
      // starts with the matching '}'.
      parseRule(group.substring(1),
                nestGroup);

      filters = outerFilters;
      stopVal = stop;
      statusCode = status;

      rest = group.substring(i);
      rest = rest.trim();

      this.addAction(message,
                     nestGroup,
                     rest,
                     validator);

      // Steps over the separator after the group; addAction has already recorded it.
      if((rest.length() != 0) &&((rest.charAt(0) == parmSeparator) ||(rest.charAt(0) == ruleSeparator) ||(rest.charAt(0) == unionOp)))
      {
         rest = rest.substring(1);
         rest = rest.trim();
      }

      return (String)function.exitFunction(rest);
   }

   /**
    * Reads one keyword, its optional "[params]" and "<message>", builds the matching check and
    * adds it through addAction. Returns the text after the following separator. A leading '{' is
    * handed to nestedGroup, and an unknown keyword sets parseError.
    */
   protected String processKeyword(String rule,
                                   GValidator validator)
   {
      Function function =
      unit.entry(entryOf.Public,
                 "processKeyword(String, GValidator)");

      String keyword = "";
      String parms = "";
      String message = "";
      int endPos = 0;
      int startPos = 0;
      String rest = "";

      if((rule.length() == 0) ||(parseError == true))
      {
         return "";
      }

      rest = rule.trim();

      if(rest.charAt(0) == gOpener)
      {
         return nestedGroup(rest,
                            validator);
      }

      Matcher parmsMatcher = newSyntax.matcher(rest);

      Matcher wordMatcher = wordPattern.matcher(rest);

      // Keyword with brackets. parms is the unescaped text between the first unescaped '[' and
      // ']', and rest starts after ']'.
      if((parmsMatcher.find() == true) && parmsMatcher.start() == 0)
      {
         wordMatcher.find();
         keyword = wordMatcher.group();

         int parmStart = findNextElement(rest,
                                  pOpener);

         int parmEnd = findNextElement(rest,
                                  pCloser);

         if(parmEnd == -1)
         {
            parseError = true;
            return "";
         }

         parms = removeEscaper(rest.substring(parmStart,
                                              parmEnd -
                                              1));

         rest = rest.substring(parmEnd).trim();
      }
      else if((wordMatcher.find() == true) && wordMatcher.start() == 0)
      {
         // Plain keyword with no parameters; parms stays "".
         startPos = wordMatcher.end();

         if(startPos < rest.length())
         {
            rest = rest.substring(startPos).trim();
         }
         else
         {
            rest = "";
         }

         keyword = wordMatcher.group();
      }
      else
      {
         parseError = true;
         return "";
      }

      if((rest.length() != 0) &&(rest.charAt(0) == mOpener))
      {
         // The message ends at the first unescaped '>'. message stays "" when there is no "<...>",
         // and processMessage may turn it into null.
         endPos = findNextElement(rest,
                                  mCloser);

         if(endPos != -1)
         {
            message = rest.substring(1,
                                     endPos - 1);
            rest = rest.substring(endPos).trim();

            if(message.length() != 0)
            {
               message = processMessage(message);
            }
         }
         else
         {
            parseError = true;
            return "";
         }
      }

      if((keyword.equals("Regex") == true) ||(keyword.equals("E") == true))
      {
         addAction(message,
                   new RegExCheck(parms),
                   rest,
                   validator);
      }
      else if((keyword.equals("Token") == true) ||(keyword.equals("T") == true))
      {
         // parseRange returns null only with parseError set, which is checked before r is used.
         Range r = parseRange(parms.replaceAll("\\s+",
                                               ""));

         if(parseError == true)
         {
            return "";
         }

         addAction(message,
                   new CollectionLengthCheck((int)r.getStart(),
                                             (int)r.getEnd()),
                   rest,
                   validator);
      }
      else if((keyword.equals("Range") == true) ||(keyword.equals("R") == true))
      {
         Range r = parseRange(parms.replaceAll("\\s+",
                                               ""));

         if(parseError == true)
         {
            return "";
         }

         // Range adds two checks that share message and filters: a numeric-only CharCheck, joined
         // by INTERSECTION (the ';' passed as rest), and a RangeCheck that receives the real
         // following operator.
         CharCheck cCheck = new CharCheck();
         cCheck.numericOnly();

         this.addAction(message,
                        cCheck,
                        ruleSeparator +
                        "",
                        validator);

         this.addAction(message,
                        new RangeCheck(r.getStart(),
                                       r.getEnd()),
                        rest,
                        validator);
      }
      else if((keyword.equals("Length") == true) ||(keyword.equals("L") == true))
      {
         Range r = parseRange(parms.replaceAll("\\s+",
                                               ""));

         if(parseError == true)
         {
            return "";
         }

         addAction(message,
                   new StringLengthCheck((int)r.getStart(),
                                         (int)r.getEnd()),
                   rest,
                   validator);
      }
      else if((keyword.equals("Invalid") == true) ||(keyword.equals("I") == true))
      {
         CharCheck cCheck = new CharCheck();
         invalidChars(parms,
                      cCheck);

         // setCharset trims its input, so a space in the parameters is added here explicitly,
         // which covers a leading or trailing one.
         if((parms.indexOf(" ") != -1))
         {
            cCheck.addInvalidChars(" ");
         }

         addAction(message,
                   cCheck,
                   rest,
                   validator);
      }
      else if((keyword.equals("Valid") == true) ||(keyword.equals("V") == true))
      {
         CharCheck cCheck = new CharCheck();
         validChars(parms,
                    cCheck);

         if((parms.indexOf(" ") != -1))
         {
            cCheck.addValidChars(" ");
         }

         addAction(message,
                   cCheck,
                   rest,
                   validator);
      }
      else if((keyword.equals("Num") == true) ||(keyword.equals("N") == true))
      {
         CharCheck c = new CharCheck();
         c.numericOnly();

         addAction(message,
                   c,
                   rest,
                   validator);
      }
      else if((keyword.equals("Predef") == true) ||(keyword.equals("P") == true))
      {
         // The qualifier filters move into a new validator that the library definition receives.
         // filters is then emptied, so the check added below carries no filters of its own. An
         // unknown library name adds nothing and does not set parseError.
         GValidator predefValidator = new GValidator();

         for(int i = 0;
               i < filters.size();
               i++)
         {
            predefValidator.addFilter((StringFilter)filters.get(i));
         }

         filters.clear();

         GIValidDef defined = GValidator.getFromLibrary(parms.trim());

         if(defined != null)
         {
            defined.setValidator(predefValidator);
            this.addAction(message,
                           predefValidator,
                           rest,
                           validator);
         }
      }
      else
      {
         parseError = true;
         return "";
      }

      // Steps over the separator after this check; addAction has already turned it into an
      // operation.
      if((rest.length() != 0) &&((rest.charAt(0) == parmSeparator) ||(rest.charAt(0) == ruleSeparator) ||(rest.charAt(0) == unionOp)))
      {
         rest = rest.substring(1).trim();
      }

      return (String)function.exitFunction(rest);
   }

   /**
    * Applies message, stop and status settings to action, records the operator implied by the
    * first character of rest, and then adds action to validator with the current filters.
    */
   protected void addAction(String msg,
                            AbstractAction action,
                            String rest,
                            GValidator validator)
   {
      Function function =
      unit.entry(entryOf.Public,
                 "addAction(String, AbstractAction, String, GValidator)");

      // An empty msg means there was no "<...>" or it held only settings. In that case stop and
      // status are applied directly, each only when nonzero; a null or real message goes through
      // setMessage with both values.
      if((msg != null) &&(msg.length() == 0))
      {
         if(stopVal != 0)
         {
            action.setStopValue(stopVal);
            action.setCheckStop(true);
         }

         if(statusCode != 0)
         {
            action.setStatusCode(statusCode);
         }
      }
      else
      {
         action.setMessage(msg,
                           null,
                           stopVal,
                           statusCode);
      }

      // The operator comes from the separator after this check. Text ending at '}' closes a group
      // and a ',' joins without an operation; ';' and '|' record INTERSECTION or UNION.
      if((rest.length() == 0) ||(rest.charAt(0) == parmSeparator) ||(rest.charAt(0) == gCloser))
      {
         // No operator to record.
      }
      else if(rest.charAt(0) == ruleSeparator)
      {
         validator.addOperation(new Integer(INTERSECTION));
      }
      else if(rest.charAt(0) == unionOp)
      {
         validator.addOperation(new Integer(UNION));
      }
      else
      {
         // Any other character after a check fails the parse, and the check is not added.
         parseError = true;
         function.exit();
         return;
      }

      validator.addCheck(filters,
                         action,
                         true);

      function.exit();
   }

   /**
    * Parses "n" or "a,b", split at the first unescaped ',', into a Range. One value sets only the
    * end; two set start and end, and "2,5" gives start 2 and end 5. Null or empty text returns a
    * new Range with no setter called. An empty first part, as in ",5", or a non-number sets
    * parseError and returns null.
    */
   protected Range parseRange(String text)
   {
      String inputStr1 = null;
      String inputStr2 = null;
      int endPos = 0;
      Range range = new Range();

      Function function =
      unit.entry(entryOf.Public,
                 "parseRange(String)");

      if((text == null) ||(text.length() == 0))
      {
         return (Range)function.exitFunction(range);
      }

      endPos = findNextElement(text,
                               parmSeparator);

      if(endPos == -1)
      {
         inputStr1 = text;
      }
      else
      {
         inputStr1 = text.substring(0,
                                       endPos -
                                       1);
         inputStr2 = text.substring(endPos);
      }

      if((inputStr1 == null) ||(inputStr1.length() == 0))
      {
         parseError = true;
         return null;
      }

      // Escapes are removed before parsing, and Long.parseLong accepts a leading '-', so "-3,-1"
      // is a valid pair.
      String firstValue = removeEscaper(inputStr1);
      firstValue = firstValue.trim();

      if(inputStr2 != null)
      {
         inputStr2 = removeEscaper(inputStr2);
         inputStr2 = inputStr2.trim();
      }

      if((inputStr2 == null) ||(inputStr2.length() == 0))
      {
         try
         {
            range.setEnd(Long.parseLong(firstValue));
         }

         catch(Exception e)
         {
            parseError = true;
            return null;
         }
      }
      else
      {
         try
         {
            range.setStart(Long.parseLong(firstValue));
            range.setEnd(Long.parseLong(inputStr2));
         }

         catch(Exception e)
         {
            parseError = true;
            return null;
         }
      }

      return (Range)function.exitFunction(range);
   }

   /**
    * Drops each backquote and keeps the character after it literally, so an escaped backquote
    * survives: "a`,b``c" becomes "a,b`c". Null or empty input returns "".
    */
   public static String removeEscaper(String s)
   {
      String r = "";
      int x = 0;
      int y = 0;

      if((s == null) ||(s.length() == 0))
      {
         return "";
      }

      while(y != -1)
      {
         y = s.indexOf(ruleEscaper,
                       x);

         if(y != -1)
         {
            r = r +
                s.substring(x,
                            y);
            y++;

            if(y < s.length())
            {
               r = r +
                   s.substring(y,
                               y + 1);
               x = y +
                   1;
            }
            else
            {
               // A trailing escaper has nothing to escape
               x = y;
            }
         }
      }

      return r +
             s.substring(x);
   }

   /**
    * Adds the characters and ranges in s to c as valid.
    */
   public final void validChars(String s,
                                CharCheck c)
   {
      setCharset(s,
                 c,
                 true);
   }

   /**
    * Adds the characters and ranges in s to c as invalid.
    */
   public final void invalidChars(String s,
                                  CharCheck c)
   {
      setCharset(s,
                 c,
                 false);
   }

   /**
    * Splits s into single characters and a-b ranges around unescaped '-'. Ranges are added as they
    * are found, and the single characters are added in one call at the end. For "a-zA-Z_", ranges
    * a..z and A..Z are added, then "_" as a character.
    */
   protected void setCharset(String s,
                             CharCheck c,
                             boolean valid)
   {
      String rest = null;
      int pos = 0;
      String charStr = "";

      Function function =
      unit.entry(entryOf.Public,
                 "setCharset(String, CharCheck, boolean)");

      if(s == null)
      {
         return;
      }

      rest = s.trim();

      if(rest.length() == 0)
      {
         return;
      }

      do
      {
         pos = findNextElement(rest,
                               charRanger);

         if(pos == -1)
         {
            charStr = charStr +
                      rest;
         }
         else if(pos == 1)
         {
            charStr = charStr +
                      rest.substring(0,
                                     pos);
            rest = rest.substring(pos);
         }
         else if(pos == rest.length())
         {
            charStr = charStr +
                      rest.substring(0,
                                     pos);
            rest = "";
            pos = -1;
         }
         else
         {
            // All but the last character before '-' are single characters; the last one starts the
            // range.
            String beforeRanger = removeEscaper(rest.substring(0,
                                                        pos -
                                                        1));
            charStr = charStr +
                      beforeRanger.substring(0,
                                      beforeRanger.length() -
                                      1);

            char rangeStart = beforeRanger.charAt(beforeRanger.length() -
                                   1);

            // An escaped range end, as in "a-`]", uses the character after the backquote.
            if((rest.charAt(pos) == ruleEscaper) &&(pos +
                  1 < rest.length ()))
            {
               pos = pos +
                     1;
            }

            if(valid)
            {
               c.addValidRange(rangeStart,
                               rest.charAt(pos));
            }
            else
            {
               c.addInvalidRange(rangeStart,
                                 rest.charAt(pos));
            }

            // Parsing continues after the range end character.
            rest = rest.substring(pos +
                                  1);
         }
      }

      while(pos != -1);

      // Escapes in the collected single characters are removed before they are added.
      charStr = removeEscaper(charStr);

      if(valid)
      {
         c.addValidChars(charStr);
      }
      else
      {
         c.addInvalidChars(charStr);
      }

      function.exit();
   }
}
