package candle.kn3.generic;

import candle.fw.model.PBasedTable;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

import java.util.ArrayList;

/**
 * Facilitates execution of a report query, allowing a table containing data
 *  to be retrieved in a simple, straightforward manner.  A GUI or other component
 *  that would like ot get information out of the agent can create instances of GQuery,
 *  add any query parameters, and run the query.  A table object is created (as a result
 *  of running the query) and becomes accessible via the methods in GQuery.
 */
public class GQuery {

    public static final String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";

    static Unit unit;                                                 // trace unit for this class

    static {
      unit = new Unit("GQuery", "candle.kn3.generic", "$Revision: 1.1 $");
    }

	/**
     * Note this constant is defined in this class so that queries can be built that have very long
     *  parameters, such as long message parameters.
     */
    private static final int MAX_QUERY_PARM_LENGTH = 3000;           // long parameters must be sent to agent in chunks
	private String   queryName = null;                               // name of query to execute
    private ArrayList queryParms = new ArrayList();                  // parameters added to this query
    private GIParmFinder parmFinder = null;                           // set up variable finder to provide access to parameters
    private PBasedTable queryResult = null;                          // result of running query is stored here (our model)

    //-------------------------- constructors ---------------------------//
    /**
     * Create a query that has reference to its parms (that can be retrieved when the query is run), but does not
     *  yet have any
     * @param qName query name as known on the agent
     * @param finder finder used to look up the parameter values
     */
    public GQuery(String qName, GIParmFinder finder)
    {
      queryName = qName;
      parmFinder = finder;
    }

    /**
     * Create a query with all of the necessary parms defined.  Each set of parameters
     *  needed is supplied in a two-dimensional string array.
     * @param qName query name as known on the agent
     * @param names array of parameters supplied in the format {{queryVariable,fieldName,qualifier},{a,b,c},...}
     * @param finder finder used to look up the parameter values
     */
    public GQuery(String qName, String names[][], GIParmFinder finder)
    {
      String thisParm[] = null;

      unit.entry(entryOf.Public, "GQuery(String, String[][], GIParmFinder)");

      queryName = qName;

      parmFinder = finder;

      for(int i=0; i< names.length; i++)
      {
        thisParm = names[i];
        // Rows shorter than three entries are skipped without notice, and entries past the third
        // are ignored. A null names array or a null row throws.
        if(thisParm.length >= 3)
          addParm(thisParm[0], thisParm[1], thisParm[2]);
      }
    }


    //-------------------------- query parm methods ---------------------------//
    /**
     * add a parameter to the end of the current list of parms
     * @param queryVariable the variable to use in the query
     * @param fieldName the field from which to draw the value (from a report)
     * @param qualifier an excisting qualifier or addedQueryParameterQualifier constant
     */
    public void  addParm(String queryVariable, String fieldName, String qualifier)
    {
     // Each call appends, so a parameter added twice is sent twice, in the order added. Calling
     // this after cleanup() throws a NullPointerException because queryParms is then null.
     queryParms.add(new GQueryParm(queryVariable, fieldName, qualifier));
    }

    /**
     * Run the query designated by this GQuery object by accessing the GRetriever class
     */
    public void   runQuery()
    {
     String varNames[] = null;
     String values[] = null;
     GQueryParm qp = null;
     String paramArray[] = null;
     int longParmIndex = -1;
     Function f = unit.entry(entryOf.Public, "runQuery()");

     // With no parameters, varNames and values stay null. GRetriever.runQuery then sends the
     // request without constraints.
     if(!queryParms.isEmpty())
      {
        varNames = new String[queryParms.size()];
        values = new String[queryParms.size()];

        for(int i=0; i<varNames.length; i++)
          {
           qp = (GQueryParm) queryParms.get(i);
           varNames[i] = qp.getVarName();
           values[i] = parmFinder.getParm( qp.getFieldName(), qp.getQualifier());
           if(f.isTracing(classOf.Detail))
             f.print("Query name "+queryName+"-- Parm "+varNames[i]+" has value: "+values[i]+".");

           // The value must not be null, since its length is read here. A value of 3001 characters
           // or more is split; one of exactly 3000 is not.
           if(values[i].length() > MAX_QUERY_PARM_LENGTH)  //yes, we need to handle long parms"
            {
             if(f.isTracing(classOf.Detail))
               f.print("Parm "+varNames[i]+" has long value.");
             // This keeps the index of the last long value found. Only that one value is split;
             // any earlier long value is sent whole.
             longParmIndex = i;
            }
          }
      }


      if(longParmIndex == -1)  //no long parms
       queryResult = GRetriever.runQuery(queryName, varNames, values);
      else
       {
         // Each pass reuses the same names and the other values and swaps in only the next piece
         // of the long value. Every call overwrites queryResult, so after the loop it holds the
         // result of the last piece alone.
         paramArray = parmFinder.splitParm(values[longParmIndex],MAX_QUERY_PARM_LENGTH);
         for(int i=0; i< paramArray.length; i++)
         {
           values[longParmIndex] = paramArray[i];
           queryResult = GRetriever.runQuery(queryName, varNames, values);
         } //end for
       }

     f.exit();

    }

    /**
     * determine if the result of a query (a table) is null
     * @return true or false depending on the result of running the query
     */
    public boolean isResultNull()
    {
      return (queryResult == null);
    }

    /**
     * get the names of the columns that were named when the query was defined
     * @return an array of string of the column names used when the query was built
     */
    public String[] getColumnNames()
    {
      return GRetriever.getColumnNames(queryResult);
    }


    /**
     *get number of rows in the table created by running the query
     * @return the current length of the table
     */
    public int    getRowCount()
    {
      return GRetriever.getRowCount(queryResult);
    }

    /**
     * get number of columns in the table created by running the query
     * @return the width (number of fields) in the current query set
     */
    public int    getColumnCount()
    {
     return GRetriever.getColumnCount(queryResult);
    }

    /**
     * get the object contained in the row,col position in the current query set
     * @param row row number as seen when the table is displayed
     * @param col column number as seen when the table is displayed
     * @return the item at that position in the table created by running the query
     */
    public Object getItem(int row, int col)
    {
      return GRetriever.getItem(queryResult, row, col);
    }


    /**
     * clean up memory usage
     */
    public void cleanup()
    {
      queryParms = null;
      parmFinder = null;
      queryResult = null;
    }

    //-------------------------- inner class for query parms ---------------------------//
    public class GQueryParm
    {
     private String varName     = null;
     private String fieldName   = null;
     private String qualifier   = null;


     public GQueryParm() {  }

     /**
      * create a new parameter for a query
      * @param varName name to use for query variable
      * @param fieldName name of KDS field (need to properly parse if it contains '_' chars)
      * @param qualifier string qualifier (most commonly used is from addedQueryParameterQualifier)
      */
     public GQueryParm(String varName, String fieldName, String qualifier)
       {
         this.varName = varName;
         this.qualifier = qualifier;
         this.fieldName = fieldName;

       }

     public String getFieldName() {
      return fieldName;
     }

     public void setFieldName(String fieldName) {
      this.fieldName = fieldName;
     }

     public String getQualifier() {
      return qualifier;
     }

     public void setQualifier(String qualifier) {
      this.qualifier = qualifier;
     }

     public String getVarName() {
      return varName;
     }

     public void setVarName(String varName) {
      this.varName = varName;
     }
    }

}
