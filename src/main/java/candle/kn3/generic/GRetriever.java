package candle.kn3.generic;

import candle.fw.model.Attribute;
import candle.fw.model.PBasedRequest;
import candle.fw.model.PBasedTable;
import candle.fw.model.PropertySet;
import candle.fw.model.RequestFactory;

/**
 * The class GRetriever facilitates data retrieval from the agent.  It is essentially a small
 * collection of utility functions.  If this class is used to retrieve data from a resource within the agent,
 *  then the GUI using it must be launched from the agent.
 */
public class GRetriever {

    public static final String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";

	/**
     * execute a report request with properties
     * @param queryName name of the query to execute (i.e. KNU_statusUp)
     * @param propertyNames array of property names as known on agent
     * @param propertyValues array of property values that correspond to properties in propertyNames
     * @return value that will depend on the result of processing the request on the agent
     */
    public static PBasedTable runQuery(String queryName, String propertyNames[], Object propertyValues[])
    {
    try{
    	 //Create properties from arguments
    	 PropertySet properties = new PropertySet();
    	 
    	 if(propertyNames != null)
    	  {
	    	 for(int i=0; i<propertyNames.length; i++)
	    	  {         
	    	   // propertyValues must be at least as long as propertyNames, or indexing throws and
	    	   // the method returns null.
	    	   properties.putProperty(propertyNames[i],propertyValues[i]);
	    	  }
    	  }
    	  
    	  
    	 //Create request
    	 PBasedRequest req = RequestFactory.makeRequest(
    	 "REPORT", 0, "REPORT", queryName);
    	 //It is not necessary to set properties if queries defined in <Query>.kdq do not use parms
    	 
    	  if(propertyNames != null && (propertyNames.length > 0))
    	   req.addConstraints(properties);
    	  
    	  
    	 //Execute a request
    	 req.execute();

    	 //Get result
    	 Object result = req.getResult();
    	 // The first execute already delivered page 1, so paging continues from page 2.
    	 int nextPage = 2;
     PBasedTable pbTable = null;

     if(!(result instanceof PBasedTable))
       return null;

     if (!req.hasDataForward())
		   return (PBasedTable) result;
     else {
		   // collect the rows of every following page into one table
		   pbTable = new PBasedTable((PBasedTable)result);	 
		   
		   // hasDataForward is asked again after every execute, so the loop ends when the agent
		   // reports no more pages.
		   while (req.hasDataForward()) {
			   req.setCursorToPage(nextPage);
			   req.execute();
			   result = req.getResult();
			   nextPage++;
			   // If any page is not a table, the whole result is null and the rows gathered so far
			   // are dropped.
			   if(!(result instanceof PBasedTable))
				   return null;
			   int rowCount = ((PBasedTable)result).getRowCount();
			   for (int i=0; i<rowCount; i++) {
				   pbTable.addRow(((PBasedTable)result).getRow(i));
			   }
		   }
     }

    	 
    	 return pbTable;
    	 
    	 }
    	 catch(Exception x)
    	 {
    	  x.printStackTrace();
    	 }    
    	return null;
    } //end runQuery


    // ---------------------------------------------------------------------- //
    /**
     * get the names of the columns intended to be used for the table portion of
     * the query
     * @param table table object created from running a request
     * @return the column names, or null if the table is null or has no columns
     */
    public static String[] getColumnNames(PBasedTable table)
    {
      int i = 0;
      int cCount = 0;
      Attribute attr = null;
      String colNames[] = null;

      if(table == null)
        return null;

      cCount = table.getColumnCount();
      // A table with zero columns yields null, not an empty array.
      if(cCount > 0)
       {
        colNames = new String[cCount];
        for(i=0; i<colNames.length; i++)
         {
          attr = (Attribute) table.getColumn(i);
          // Each column must be an Attribute carrying a property under this key. Its string form
          // becomes the column name.
          colNames[i] = attr.getProperty("-16003").toString();
         }
       }

      return colNames;

    } //end getColumnNames

    // ---------------------------------------------------------------------- //

    /**
     * get the number of rows in the table created after running a query
     * @param table object created from running a request
     */
    public static int getRowCount(PBasedTable table)
    {
      // The -1 separates "no table" from an empty table, which reports 0.
      if(table == null)
        return -1;

      return table.getRowCount();
    }

    /**
     * get the number of columns in the table created after running a query
     * @param table object created from running a request
     */
    public static int getColumnCount(PBasedTable table)
    {
      if (table == null)
        return -1;

      return table.getColumnCount();
    }

    // -------------------------------------------------------------------------- //

    /**
     * get an object from the table created after running a query
     * @param table object created from running a request
     * @param row Y or vertical position of the desired item
     * @param col X or horizontal position of the desired item
     */
    public static Object getItem(PBasedTable table, int row, int col)
    {
      if(table == null)
        return null;

      int rc = getRowCount(table);
      int cc = getColumnCount(table);

      // Out-of-range positions return null instead of throwing. A null result can therefore mean
      // no table, a bad position, or a null cell.
      if(row >= 0 && row < rc && col >= 0 && col < cc)
        return table.getCell(row, col);
      else
        return null;

    }
    
    /**
     * dump all of the items in the specified table to System.out
     * @param table object created from running a request
     */
    // -------------------------------------------------------------------------- //
    //* This is only for debugging to test normality of date retrievel
    public static void dump(PBasedTable table)
    {
      if(table == null)
      {
        System.out.println("null table pointer.");
        return;
      }

      int rc = getRowCount(table);
      int cc = getColumnCount(table);

      String colNames[] = getColumnNames(table);
      // When cc is 0, colNames is null, but this loop does not run, so it is never indexed.
      for(int i=0; i<cc; i++)
      {
        System.out.println("Column"+"["+i+"] = '"+colNames[i]+"'");
      }

      System.out.println("");

      for(int r=0; r<rc; r++)
      {
        for(int c=0; c<cc; c++)
        {
          System.out.println("table"+"["+r+"]["+c+"] = '"+table.getCell(r,c)+"'");
        }
        System.out.println("");
      }

    } //end dump

    // ---------------------------------------------------------------------- //
    //* Executes a request of any type and returns its raw result, or null on failure
    public static Object runQuery(String reqType, int optionCode, String itemType, String itemName) {
      
        try {
            PBasedRequest req = RequestFactory.makeRequest(reqType, optionCode, itemType, itemName);
            req.execute();
            return req.getResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

} //end class GRetriever
