/*
 * A modal dialog that drops a connection: it shows the connection number as eight uppercase hex
 * digits, builds a "DROP <hex>" command on OK, and runs it through query KN3CMD99 on a background
 * thread. loadFieldDef creates both fields, and setupPanels then puts a read-only text area inside
 * the response scroll pane. editOK validates the form and asks getStringValue, the exporter of the
 * connection field, for the command. It disables button 1 and starts QueryThread, which runs
 * issueCommand and re-enables the button. issueCommand polls the query until the returned kn3aytac
 * value is zero and writes the final pass's rows into the text area. canDo makes the dialog
 * available only with VIEW permission and an origin node whose agent version is at least 10.
 */
package candle.kn3.dialogs;

import candle.fw.FW_Utility;
import candle.fw.model.PBasedTable;
import candle.fw.model.UserManager;
import candle.fw.pres.EditEvent;
import candle.fw.pres.dialogs.EditButtonPanel;
import candle.fw.properties.FW_Properties;
import candle.fw.resources.KfwIds;
import candle.kjr.help.HelpManager;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.generic.GComponent;
import candle.kn3.generic.GDialog;
import candle.kn3.generic.GIExporter;
import candle.kn3.generic.GPanel;
import candle.kn3.generic.GQuery;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Const;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Container;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DropDialog extends GDialog implements KfwIds, Kn3Ids, FW_Properties, GIExporter
{
   private static final long serialVersionUID = 1L;
   public  static final String copyright = "\nLicensed Materials - Property of Example Corp\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";

   //constants for parameters in query KN3CMD99
   private static final String NODE_VAR = "NODE";
   private static final String USERID_VAR = "USERID";
   private static final String COMMAND_VAR = "COMMAND";
   private static final String KN3AYTAC_VAR = "KN3AYTAC";
   private static final String COMMAND_QUERY_NAME = "KN3CMD99";

   public static final String OK_BUTTON = "OK_BUTTON";
   public static final String CANCEL_BUTTON = "CANCEL_BUTTON";

   /**
    * Each row maps a query variable to the dialog variable that feeds it, plus a one-letter kind.
    * issueCommand sets userid, command and kn3aytac before every run, and NODE is the only row of
    * kind "S".
    */
   private static final String[][] commandQueryParms =
   {
         {USERID_VAR,        "userid",    "D"},
         {COMMAND_VAR,       "command",   "D"},
         {KN3AYTAC_VAR,      "kn3aytac",  "D"},
         {NODE_VAR,          "node",      "S"}
   };

   /**
    * Trace unit shared by every instance and static method; it is used only when isTraceActive is
    * set.
    */
   static Unit unit = null;
   static
   {unit = new Unit("DropDialog", "candle.kn3.dialogs", "$Revision: 1.1 $");
;}

   private final static  String JTFHEXCONNNUM = "jtfConnectionNumber";
   private final static  String JSPRESPONSE = "jspResponse";

   private final static  String SV_JTFHEXCONNNUM = "JTFHEXCONNNUM(%%) ";

   private GComponent gcConnectionNumber;   /* HexConnectionNumber */
   private GComponent gcResponse;

   /**
    * The command built by the last editOK. It is empty when validation fails or the connection
    * field is blank.
    */
   private String cmd;
   /**
    * Both argument-taking constructors create it, and the no-argument constructor leaves it null.
    * setupPanels and the response code use it directly.
    */
   private JTextArea cmdrsp = null;

   public DropDialog()
   {
      super();
   }

   public DropDialog(Container parent, String node, Hashtable context, String connNum)
   {
      super(parent, 11, true, node, connNum);
      this.context = context;
      cmdrsp = new JTextArea();
   }

   public DropDialog(int buttonType, Hashtable context, Object[] targets)
   {
      super(buttonType, context, targets);
      this.context = context;
      cmdrsp = new JTextArea();
   }

   protected void setDialogParms()
   {
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"setDialogParms()"); }

      super.setDialogParms();

      setDialogTitle("DROP_TITLE");

      setHelpPage("DROP_PANEL_HELP");
      setValidateAtEnd(true);
      // Modify permission governs the dialog's actions, while canDo only checks VIEW permission to
      // offer it.
      setPermissionPath("KFW/ACTION/*/MODIFY");

      setAppBundle(Kn3Bundle.getBundle());
      setMsgBundle(Kn3Bundle.getBundle());

      // maximum size of the dialog
      setDialogMaxSize(0, 680);
      setDialogMinSize(500, 500);

      setSinglePanel();
      // appBundle is read here, so the setAppBundle call above has to come first.
      addPanel("DROP_PANEL_SER", appBundle.getString("DROP_TITLE"), null);

      if (isTraceActive) { f.exit(); }
   }
   //> endmethod

   protected void setupPanels()
   {
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"setupPanels()"); }
      super.setupPanels();

      // The cast relies on loadFieldDef having created the JSPRESPONSE field as a scroll pane,
      // because gcResponse is only assigned there.
      cmdrsp.setEditable (false);
      JScrollPane scrollPane = (JScrollPane) gcResponse.getComponent();
      scrollPane.setViewportView(cmdrsp);
      scrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

      if (isTraceActive) { f.exit(); }
   }
   // setupPanels


   protected void beforeDisplay()
   {
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"beforeDisplay()"); }
      super.beforeDisplay();

      if (isTraceActive) { f.exit(); }
   }
   //> endmethod

   protected void loadFieldDef()
   {
      String hexNum;
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"loadFieldDef()"); }

      super.loadFieldDef();

      gcConnectionNumber = newField(JTFHEXCONNNUM);
      // Worked example: parm "255" becomes 255, then "ff", then "FF". Padding gives "00000000FF"
      // with length 10, and substring(2,10) yields "000000FF". A negative parm such as "-1" gives
      // "FFFFFFFF", because toHexString prints two's complement. Non-numeric input throws
      // NumberFormatException.
      hexNum = Integer.toHexString(Integer.valueOf(getStrParm()).intValue()).toUpperCase();
      hexNum = "00000000" + hexNum;
      int len = hexNum.length();
      gcConnectionNumber.setInitText(hexNum.substring(len-8, len));
      // With this dialog as exporter, getStringValue turns the field text into the DROP command.
      gcConnectionNumber.setExporter(this);
      gcConnectionNumber.setValidationRule("L[1,8];V[A-Fa-f0-9];");
      gcConnectionNumber.setSelectedValue(SV_JTFHEXCONNNUM);

      if (isTraceActive) { f.exit(); }
      gcResponse =  newField(JSPRESPONSE);
   }

   public void selectAction(GComponent comp)
   {
      Function f = null;
      if (isTraceActive)
      {
         f = unit.entry(entryOf.Public,"selectAction()");
      }

      super.selectAction(comp);

      if (isTraceActive)
      {
         f.exit();
      }
   }

   protected void issueCommand(String cmd)
   {
	   Function f = null;

	   if (isTraceActive) { f = unit.entry(entryOf.Public,"issueCommand()"); }

	   // create the query
	   GQuery cmdQuery = new GQuery(COMMAND_QUERY_NAME, commandQueryParms, this);
	   // The first request always sends 0. Each later pass sends the kn3aytac value read from the
	   // last row of the previous pass.
	   int kn3aytac = 0;
	   StringBuffer response = new StringBuffer();
	   String timeStamp;
	   do
	   {
		   // setting query param and collect result
		   response.setLength(0);
		   // The user id and command are padded to fixed widths of 11 and 257 before being handed
		   // to the query.
		   setDialogVar("userid", spacePad(UserManager.getCurrentUser().getUserId(),11));
		   setDialogVar("command", spacePad(cmd,257));
		   setDialogVar("kn3aytac", kn3aytac);
		   try
		   {
			   cmdQuery.runQuery();
			   // The retriever hands back no table when the request fails.
			   if (cmdQuery.isResultNull()) throw new Exception(appBundle.getString("COMMAND_FAILED"));
		   }
		   catch (Exception e)
		   {
			   e.printStackTrace();
			   // A failed run ends the loop instead of repeating the same call, and its error
			   // replaces the in-progress text.
			   response.append(e.getMessage()).append("\n");
			   break;
		   }
		   // Each pass clears response first, so only the rows from the final pass reach the text
		   // area.
		   int rows = cmdQuery.getRowCount();
		   if (rows > 0)
		   {
			   for (int j = 0; j < rows; j++)
               {
                  // Column 4 holds a CT time string, converted with format 2; column 6 holds the
                  // message text.
                  timeStamp = FW_Utility.dateStringFromCTTime((String)cmdQuery.getItem(j,4), 2) + " ";
                  response.append(timeStamp).append((String)cmdQuery.getItem(j,6)).append("\n");
				   // the message of the first row is added too, unless it is KN3A001I
				   if (j == 0 )
				   {
                  	 // Column 5 of the first row is echoed unless it is empty or starts with
                  	 // KN3A001I.
                  	 String error = ((String)cmdQuery.getItem(j,5));
                  	 // The comparison ignores case, so "kn3a001i..." is also skipped. A value
                  	 // shorter than eight characters can never match and is echoed. Only row 0 is
                  	 // checked.
                  	 if (error.length() != 0 && !error.regionMatches(true, 0, "KN3A001I", 0, 8)  )
                  	 {
		   		          response.append(timeStamp).append((String)cmdQuery.getItem(j,5)).append("\n");
		   		      }
				   }
				   // This is overwritten for every row, so the last row decides whether another
				   // pass runs. When a pass returns no rows, the previous value is kept and the
				   // same request repeats.
				   kn3aytac = ((Integer)cmdQuery.getItem(j,3)).intValue();
			   }
		   }

		   // Polls wait 40 ms between passes. An interrupt forces kn3aytac to 0, which ends the
		   // loop and keeps whatever this pass collected.
		   if (kn3aytac != 0)
		   {
			   try
			   {
				   //wait 40ms for the next collection
				   Thread.sleep(40);
			   }
			   catch(InterruptedException e)
			   {
				   e.printStackTrace();
				   kn3aytac = 0;
			   }
		   }

	   }
	   while(kn3aytac != 0);
	   // This runs on QueryThread. Only non-empty text replaces the in-progress message, so if the
	   // final pass returns no rows, that message stays visible.
	   if(response != null && response.length() != 0)
	   {
		   cmdrsp.setText(response.toString());
		   cmdrsp.repaint();
	   }

	   if (isTraceActive) { f.exit(); }
   }
   // issueCommand

   private void setDialogVar(String param, int value)
   { super.setDialogVar(param, Integer.valueOf(value).toString()); }

   public boolean validateDialog()
   {
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"validateDialog()"); }

      // The superclass checks run first, then each component's own validation rule.
      if(!super.validateDialog())
      {
         if (isTraceActive) { f.print("validateDialog failed."); }
         if (isTraceActive) { f.exit(); }
         return false;
      }
      if (!validateAllComponents())
      {
         return false;
      }

      if (isTraceActive) { f.exit(); }
      return true;
   }
   //> endmethod validateDialog

   //
   // implements methods of GIExporter
   //
   public String getStringValue(GComponent gComp)
   {
      String value = "";
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"getStringValue()"); }

      // A result is built only for a non-empty text field named JTFHEXCONNNUM; anything else gives
      // "". The user's text is used as typed, so "1A" gives "DROP 1A" and "000000FF" gives "DROP
      // 000000FF".
      if((gComp.getCompType() == GComponent.COMP_TEXTFIELD)
            &&(gComp.getText().compareTo("") != 0)
            &&gComp.getCompName().equals(JTFHEXCONNNUM))
      {
         value = "DROP " + gComp.getText();
      }

      if (isTraceActive) { f.exit(); }
      return value;
   }

   /**
    * Marks the first panel's pool entry "Table" as modified.
    */
   protected void touchPool()
   {
      Function f = null;
      if (isTraceActive)
         f = unit.entry(entryOf.Public,"touchPool()");

      ((GPanel)panels.get(0)).getPool().setCurrentValue("Table", "modified");

      if (isTraceActive)
         f.exit();
   } // touchPool

   /**
   * set data targets - the Row/Rows to be used by the dialog.
   * @param dataTargets - data targets
   */
   public void setDataTargets(Object[] dataTargets)
   {
      Function f = null;
      if (isTraceActive) f = unit.entry(entryOf.Public,"setDataTargets()");
      super.setDataTargets(dataTargets);
      // originNode comes from the origin-node column of the first row. Null or empty targets leave
      // it unchanged.
      if (getDataTargets() != null && getDataTargets().length > 0)
      {
        originNode	 = Util.getValueFromTableRow((PBasedTable.Row)dataTargets[0], Kn3Const.ORIGIN_NODE_COLUMN);
      }
      if (isTraceActive) f.exit();
   }
   // setDataTargets

   /**
   * can DropDialog be of the selected targetRows
   * @param context - Hashtable
   * @param targetRows - array of table.Row objects (element 0 is used)
   * @return boolean - true if command represented by Dialog is enabled
   *                   for node of the selected row. Default is false.
   */
   public static boolean canDo(Hashtable context, Object[] targetRows)
   {
      boolean canDo = false;
      Function f = null;
      if (isTraceActive) { f=unit.entry(entryOf.Public,"isEnabled"); }
      // Permission is checked first. Only when it is granted is the first target row read, which
      // requires targetRows to hold at least one row. The dialog is enabled when the agent version
      // of that row's origin node is 10 or more.
      canDo = Util.hasPermission("KFW/ACTION/*/VIEW");


      if (canDo)
      {
         String node = Util.getValueFromTableRow((PBasedTable.Row)targetRows[0],
               Kn3Const.ORIGIN_NODE_COLUMN);
         canDo = (Util.getAgentVersionNum(node) >= 10 ? true : false);
      }
      if (isTraceActive)
      {
         f.exitFunction(canDo);
      }
      return canDo;
   }
   // canDo

   //
   // implements methods of DialogAdapter
   //
   public void editOK(EditEvent e)
   {
      Function f = null;
      if (isTraceActive) { f = unit.entry(entryOf.Public,"editOK(EditEvent)"); }

      // Clearing cmd first means a failed validation leaves no stale command from an earlier OK.
      cmd = "";
      // generate the DROP command
      if(validateDialog())
      {
         updateModelFromClient();
         cmd = getStringValue(gcConnectionNumber);
         if (cmd.length() != 0)
         {
            // Button 1 stays disabled while the query runs; QueryThread turns it back on once
            // issueCommand returns.
            this.getButtonPanel().setEnabled(1, false);

            // Update the response text.  Before the command is issued,
            // set the text to "Command in progress".  Later, when the
            // query thread gets the response, it will replace the
            // text with the actual response.
            cmdrsp.setText(appBundle.getString("COMMAND_IN_PROGRESS"));
            cmdrsp.repaint();
            // Running the query on its own thread lets editOK return without waiting for the
            // polling loop.
            new QueryThread(cmd, getButtonPanel()).start();
         }
      }

      if (isTraceActive) { f.exit(); }
   }
   //> endmethod editOK


   public void editCancel(EditEvent e)
   {
      Function f = null;

      if (isTraceActive) { f = unit.entry(entryOf.Public,"editCancel(EditEvent)"); }

      // End the input controller (dialog listener).
      end();

      if (isTraceActive) { f.exit(); }
   }
   //> endmethod editCancel

   public void editHelp(EditEvent e)
   {
      Function f = null;

      if (isTraceActive) { f = unit.entry(entryOf.Public,"editHelp(EditEvent)"); }

      HelpManager.loadTopic("kn3.dialog.drop", null);

      if (isTraceActive) { f.exit(); }
   }
   //> endmethod

   private class QueryThread extends Thread
   {
      String command = null;
      EditButtonPanel bpanel=null;

      public QueryThread(String s, EditButtonPanel p)
      {
         command = s;
         bpanel = p;
      }

      /**
       * Runs the whole polling loop on this thread, then re-enables button 1 on the panel captured
       * when the thread was created.
       */
      public void run()
      {
    	  issueCommand(command);
         //re-enable the OK button
    	  bpanel.setEnabled(1, true);

      }
   }
}
