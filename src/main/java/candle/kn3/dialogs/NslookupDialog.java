/*
 * Builds an NSLOOKUP command line from a single-panel form, runs it on an agent node through a
 * command query, and shows the returned messages in a read-only text area. loadFieldDef creates
 * and configures the fields. setupPanels groups the radio buttons, fills the two combo boxes and
 * attaches the text area. The component fields are state shared by all later methods. On OK,
 * editOK validates, collects each component's fragment from getStringValue in a fixed order,
 * disables a button and hands the command to a QueryThread; that thread runs issueCommand, which
 * polls until the reported status is zero, then re-enables the button.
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
import candle.kn3.generic.GComboBox;
import candle.kn3.generic.GComponent;
import candle.kn3.generic.GDialog;
import candle.kn3.generic.GDialogUtils;
import candle.kn3.generic.GIExporter;
import candle.kn3.generic.GIExpressionEvaluator;
import candle.kn3.generic.GIPComponent;
import candle.kn3.generic.GPanel;
import candle.kn3.generic.GQuery;
import candle.kn3.generic.GValidator;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Const;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Container;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog that issues an NSLOOKUP command on the agent node and shows the
 * response.
 */
public class NslookupDialog
    extends GDialog
    implements KfwIds, Kn3Ids, FW_Properties, GIExporter
{

  /**
   * Fixed serialization id, so the serialized form of this dialog keeps the same version marker.
   */
  private static final long serialVersionUID = 1L;

  public final static String copyright =
      "\nLicensed Materials - Property of Example\n"
          + "5698-A35\n"
          + "\u00a9 Copyright Example Corp. 2009 All Rights Reserved\n"
          + "US Government Users Restricted Rights - Use, duplication or\n"
          + "disclosure restricted by GSA ADP Schedule Contract with\n"
          + "Example Corp.\n";

  //  Dialog variables of the command query.
  private static final String NODE_VAR = "NODE";
  private static final String USERID_VAR = "USERID";
  private static final String COMMAND_VAR = "COMMAND";
  private static final String KN3AYTAC_VAR = "KN3AYTAC";

  //  Query names for issuing the command and for reading node details.
  private final static String COMMAND_QUERY_NAME = "KN3CMD99";
  private final static String TAS_QUERY_NAME = "KN3TAS99:4200";

  //  Command list button id's
  public final static String OK_BUTTON = "OK_BUTTON";
  public final static String CANCEL_BUTTON = "CANCEL_BUTTON";

  //  Attribute name, dialog variable name and type
  //     type: S - string, D - dialog variable
  private static final String[][] commandQueryParms = { { "USERID", "userid",
                                                          "D" },
      { "COMMAND", "command", "D" },
      { "KN3AYTAC", "kn3aytac", "D" },
      { "NODE", "node", "S" } };

  //  Query parameters for the node details query.
  private final static String[][] prefillQueryParms = { { "NODE", "node", "S" } };

  /**
   * Trace unit shared by every method here; each method opens a Function with unit.entry and
   * closes it with exit or exitFunction.
   */
  static Unit unit = null;
  static {
    unit =
        new Unit("NslookupDialog", "candle.kn3.dialogs",
            "$Revision: 4.21$");
  }

  //  Component names
  private static final String JTFDOMAIN = "jtfDomain";
  private static final String JTFSERVER = "jtfServer";
  private static final String JCBQUERYTYPE = "jcbQueryType";
  private static final String JCBCLASS = "jcbClass";
  private static final String JTFPORT = "jtfPort";
  private static final String JTFRETRY = "jtfRetry";
  private static final String JTFTIMEOUT = "jtfTimeout";
  private static final String JCKALL = "jckAll";
  private static final String JCKBRACKETS = "jckBrackets";
  private static final String JCKDEFNAME = "jckDefname";
  private static final String JCKRECURSE = "jckRecurse";
  private static final String JCKVC = "jckVC";
  private static final String JRBD2 = "jrbD2";
  private static final String JRBDEBUG = "jrbDebug";
  private static final String JRBNODEBUG = "jrbNoDebug";

  private static final String JSPRESPONSE = "jspResponse";

  /**
   * Component references are null until loadFieldDef assigns them through newField, so every
   * method that dereferences them must run after loadFieldDef.
   */
  private GIPComponent gcDomain = null;
  private GIPComponent gcServer = null;
  private GComboBox gcQueryType = null;
  private GComboBox gcClass = null;
  private GIPComponent gcPort = null;
  private GIPComponent gcRetry = null;
  private GIPComponent gcTimeout = null;

  private GComponent gcAll;
  private GComponent gcBrackets;
  private GComponent gcDefname;
  private GComponent gcRecurse;
  private GComponent gcVC;
  private GComponent gcD2;
  private GComponent gcDebug;
  private GComponent gcNoDebug;

  private GComponent gcResponse;

  //  Selected values set on each component
  private static final String SV_JTFDOMAIN = "JTFDOMAIN(%%) ";
  /**
   * Selected-value templates handed to setSelectedValue in loadFieldDef: text and combo entries
   * carry a "%%" slot, check boxes are bare names, and radio buttons are wrapped in STATUS(...).
   */
  private static final String SV_JTFSERVER = "JTFSERVER(%%) ";
  private static final String SV_JCBQUERYTYPE = "JCBQUERYTYPE(%%) ";
  private static final String SV_JCBCLASS = "JCBCLASS(%%) ";
  private static final String SV_JTFPORT = "JTFPORT(%%) ";
  private static final String SV_JTFRETRY = "JTFRETRY(%%) ";
  private static final String SV_JTFTIMEOUT = "JTFTIMEOUT(%%) ";
  private static final String SV_JCKALL = "JCKALL";
  private static final String SV_JCKBRACKETS = "JCKBRACKETS";
  private static final String SV_JCKDEFNAME = "JCKDEFNAME";
  private static final String SV_JCKRECURSE = "JCKRECURSE";
  private static final String SV_JCKVC = "JCKVC";
  private static final String SV_JRBD2 = "STATUS(JRBD2) ";
  private static final String SV_JRBDEBUG = "STATUS(JRBDEBUG) ";
  private static final String SV_JRBNODEBUG = "STATUS(JRBNODEBUG) ";

  //  Command values for the query type and class combo box entries, by index.
  private static String[] QUERYTYPES =
      new String[] { "A", "HINFO", "MX", "NS", "PTR",
          "SOA", "SRV"                      };
  /**
   * Entries are matched by position to the combo box items built in setupPanels (7 query types, 4
   * classes), so getStringValue can map a selected index straight to a command value; reordering
   * either side breaks that mapping.
   */
  private static String[] CLASSTYPES =
      new String[] { "IN", "ANY", "CHAOS", "HESIOD" };

  //  Buffers for building the nslookup command.
  private StringBuffer cmd = new StringBuffer();
  /**
   * cmd and options are instance buffers reused by each OK press; editOK clears both before
   * building, so text from an earlier run never leaks into a new command.
   */
  private StringBuffer options = new StringBuffer();

  //  Text area for displaying command response
  private JTextArea cmdrsp = null;

  //  The VTAM level is read from the node query but not used otherwise.
  private int vtamLvl = 0;

  /**
   * Defaults act twice: as initial field and combo values, and in getStringValue, where a field
   * still holding its default adds no option to the command.
   */
  private final String DEF_VALUEQT = "A";
  private final String DEF_VALUECL = "IN";
  private final String DEF_PORT = "53";
  private final String DEF_RETRY = "1";
  private final String DEF_TIMEOUT = "30";

  //  Evaluator for the domain text field, which is required.
  GIExpressionEvaluator domainEvaluator = new GIExpressionEvaluator()
  {
    // Recreated on every call, so the validator never carries state over from a previous
    // evaluation.
    private GValidator gv = null;

    // Domain is mandatory: blank or whitespace-only text fails with KN3V005E; other text must pass
    // the GValidator pattern, and that validator's own message becomes the field's validation
    // message.
    public boolean evaluateExpression(Object value)
    {
      GIPComponent component = (GIPComponent) value;
      String text = component.getText();

      if (text.trim().length() != 0)
      {
        gv = new GValidator("{E[[a-zA-Z0-9]*];L[63]}");
        if (!gv.validate(text))
        {
          component.setValidationMsg(gv.getLastMessage());
          return false;
        }
      }
      else
      {
        component.setValidationMsg("KN3V005E");
        return false;
      }

      return true;
    }
  };

  //  Evaluator for the server text field.
  GIExpressionEvaluator serverEvaluator = new GIExpressionEvaluator()
  {
    private GValidator gv = null;

    //  Allow for NO data in this field.
    public boolean evaluateExpression(Object value)
    {
      // Only exactly empty text is accepted without checking; a server value of spaces goes to the
      // validator and is judged by its pattern.
      GIPComponent component = (GIPComponent) value;
      String text = component.getText();

      if (text.equalsIgnoreCase(""))
        return true;

      gv = new GValidator("{E[[a-zA-Z0-9]*];L[63]}");
      if (!gv.validate(text))
      {
        component.setValidationMsg(gv.getLastMessage());
        return false;
      }

      return true;
    }
  };

  /**
   * Shared by the port, retry and timeout fields; the component name picks the bounds. Example:
   * port "0" parses to 0, is below 1, so the KN3V003E text formatted with bounds 1 and 65535 is
   * shown as an alert, the field message is cleared and false is returned.
   */
  GIExpressionEvaluator rangeEvaluator = new GIExpressionEvaluator()
  {
    public boolean evaluateExpression(Object value)
    {
      GIPComponent component = (GIPComponent) value;
      String text = component.getText();
      int intvalue = 0;
      Object[] bounds;

      //  Allow for NO data in these fields.
      if (text.equals(""))
        return true;

      try
      {
        // Text is trimmed only for parsing, so "  " skips the empty check, fails to parse and
        // yields KN3V004E; a number beyond int range also ends in that catch.
        intvalue = Integer.parseInt(text.trim());
        if (component.getCompName().equals(JTFPORT))
        {
          if (intvalue >= 1 && intvalue <= 65535)
            return true;
          else
          {
            bounds = new Object[] { 1, 65535 };
            String message =
                Kn3Bundle.getBundle().getString("KN3V003E");
            MessageFormat format = new MessageFormat(message);
            msgAlert(format.format(bounds));
            component.setValidationMsg(null);
            return false;
          }
        }
        else if (component.getCompName().equals(JTFRETRY))
        {
          // The upper test always holds for an int, so retry (and timeout below) fail only for
          // values below 1.
          if (intvalue >= 1 && intvalue <= Integer.MAX_VALUE)
            return true;
          else
          {
            bounds = new Object[] { 1, Integer.MAX_VALUE };
            String message =
                Kn3Bundle.getBundle().getString("KN3V003E");
            MessageFormat format = new MessageFormat(message);
            msgAlert(format.format(bounds));
            component.setValidationMsg(null);
            return false;
          }
        }
        else if (component.getCompName().equals(JTFTIMEOUT))
        {
          if (intvalue >= 1 && intvalue <= Integer.MAX_VALUE)
            return true;
          else
          {
            bounds = new Object[] { 1, Integer.MAX_VALUE };
            String message =
                Kn3Bundle.getBundle().getString("KN3V003E");
            MessageFormat format = new MessageFormat(message);
            msgAlert(format.format(bounds));
            component.setValidationMsg(null);
            return false;
          }
        }
      }
      catch (NumberFormatException nfe)
      {
        component.setValidationMsg("KN3V004E");
        return false;
      }
      // Reached only when the component name matches none of the three fields, so any other
      // component fails this check.
      return false;
    }
  };

  /**
   * No-argument constructor sets no context and no text area; the other two constructors create
   * cmdrsp.
   */
  public NslookupDialog()
  {
  }

  /**
   * Creates the dialog with a parent container, origin node and the
   * address to look up.
   * 
   * @param parent the parent container
   * @param node the origin node
   * @param context the dialog context
   * @param address the address to look up, shown in the domain field
   */
  public NslookupDialog(Container parent, String node, Hashtable<?, ?> context,
      String address)
  {
    // The address becomes the string parameter that loadFieldDef copies into the domain field via
    // getStrParm.
    super(parent, 11, true, node, address);
    this.context = context;

    cmdrsp = new JTextArea();
  }

  /**
   * Creates the dialog for the given button type, context and data targets.
   * 
   * @param buttonType the buttons of the dialog
   * @param context the dialog context
   * @param targets the data targets
   */
  public NslookupDialog(int buttonType, Hashtable<?, ?> context, Object[] targets)
  {
    // Context is also stored locally, and the response area is created here, because setupPanels
    // and issueCommand use cmdrsp.
    super(buttonType, context, targets);
    this.context = context;
    cmdrsp = new JTextArea();
  }

  /**
   * Supplies the component class for each field key: the five text fields become GIPComponents
   * (which can take an exporter and an expression evaluator), the two combo keys become
   * GComboBoxes, and every other key falls through to the superclass default.
   */
  public GComponent initCustomizableGComponent(String key)
  {
    String META = "initCustomizableGComponent()";
    Function f;
    f = unit.entry(entryOf.Public, META);
    f.print("fieldKey =" + key);

    //  Text fields are created as GIPComponents.
    if (key.equals(JTFDOMAIN) || key.equals(JTFSERVER)
        || key.equals(JTFPORT) || key.equals(JTFRETRY)
        || key.equals(JTFTIMEOUT))
    {
      f.print("initialized JTextField.");
      f.exit();
      return new GIPComponent();
    }
    //  JComboBox
    else if (key.equals(JCBQUERYTYPE) || key.equals(JCBCLASS))
    {
      f.print("initialized JComboBox.");
      f.exit();
      return new GComboBox();
    }

    f.print("super initialization.");
    f.exit();
    return super.initCustomizableGComponent(key);
  }

  //======================================
  //            GDialog API
  //======================================

  protected void setDialogParms()
  {
    // Sets the panel settings on top of the inherited ones; since validation runs at the end and
    // the action needs the MODIFY permission path, field checks happen only when the dialog as a
    // whole is validated.
    final String META = "setDialogParms()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    super.setDialogParms();
    setDialogTitle("NSLOOKUP_TITLE");
    setHelpPage("NSLOOKUP_PANEL_HELP");
    setValidateAtEnd(true);

    setPermissionPath("KFW/ACTION/*/MODIFY");

    setAppBundle(Kn3Bundle.getBundle());
    setMsgBundle(Kn3Bundle.getBundle());

    setDialogMaxSize(0, 680);
    setDialogMinSize(500, 500);
    setSinglePanel();

    // appBundle is read here, so setAppBundle above must come first.
    addPanel("NSLOOKUP_PANEL_SER", appBundle.getString("NSLOOKUP_TITLE"), null);

    f.exit();
  }

  /**
   * Dereferences gcD2, gcDebug, gcNoDebug, gcQueryType, gcClass and gcResponse, so those fields
   * must already be assigned by loadFieldDef when this runs.
   */
  protected void setupPanels()
  {
    final String META = "setupPanels()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    super.setupPanels();

    //  Make the radio buttons exclusive of each other
    ButtonGroup bg = new ButtonGroup();
    // The three radio buttons share one ButtonGroup, so selecting one clears the others; only D2
    // and Debug add an option in getStringValue.
    bg.add((JRadioButton) gcD2.getComponent());
    bg.add((JRadioButton) gcDebug.getComponent());
    bg.add((JRadioButton) gcNoDebug.getComponent());

    // The counts 7 and 4 equal the lengths of QUERYTYPES and CLASSTYPES, which getStringValue
    // indexes by the selected position.
    gcQueryType.setListItems(GDialogUtils.createGComboBoxItems("Nslookupqt", 7, appBundle));
    gcQueryType.setAsDefaultValue(DEF_VALUEQT);

    gcClass.setListItems(GDialogUtils.createGComboBoxItems("Nslookupcl", 4, appBundle));
    gcClass.setAsDefaultValue(DEF_VALUECL);

    //  Configure the text area and scroll pane for the response
    //  to the command that was issued.  Scroll bars appear only
    //  when the text fills the view area.
    cmdrsp.setEditable(false);
    // The response component is taken to be a JScrollPane, and the text area created in the
    // constructor becomes its view.
    JScrollPane pane = (JScrollPane) gcResponse.getComponent();
    pane.setViewportView(cmdrsp);
    pane.setHorizontalScrollBarPolicy(
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    pane.setVerticalScrollBarPolicy(
        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

    f.exit();
  }

  /**
   * Adds only tracing around the inherited behaviour.
   */
  protected void beforeDisplay()
  {
    final String META = "beforeDisplay()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    super.beforeDisplay();

    f.exit();
  }

  /**
   * Creates and wires every field; setupPanels and getStringValue depend on the references
   * assigned here.
   */
  protected void loadFieldDef()
  {
    final String META = "loadFieldDef()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    super.loadFieldDef();

    //  Query the node details to read the VTAM level.
    GQuery tasQuery = new GQuery(TAS_QUERY_NAME, prefillQueryParms, this);
    // Only the first row is read, and only when rows come back; otherwise vtamLvl stays 0.
    tasQuery.runQuery();
    if (tasQuery.getRowCount() > 0)
      vtamLvl = (Integer) tasQuery.getItem(0, 8);

    // Pre-filled with the address passed to the constructor; the domain evaluator then requires it
    // to be non-blank.
    gcDomain = (GIPComponent) newField(JTFDOMAIN);
    gcDomain.setInitText(getStrParm());
    gcDomain.setExporter(this);
    gcDomain.setSelectedValue(SV_JTFDOMAIN);
    gcDomain.setGIExpression(domainEvaluator);

    gcServer = (GIPComponent) newField(JTFSERVER);
    gcServer.setSelectedValue(SV_JTFSERVER);
    gcServer.setGIExpression(serverEvaluator);

    gcQueryType = (GComboBox) newField(JCBQUERYTYPE);
    gcQueryType.setSelectedValue(SV_JCBQUERYTYPE);

    gcClass = (GComboBox) newField(JCBCLASS);
    gcClass.setSelectedValue(SV_JCBCLASS);

    gcPort = (GIPComponent) newField(JTFPORT);
    // Port, retry and timeout start at their defaults, which getStringValue leaves out of the
    // command, so an untouched field adds nothing.
    gcPort.setInitText(DEF_PORT);
    gcPort.setExporter(this);
    gcPort.setSelectedValue(SV_JTFPORT);
    gcPort.setGIExpression(rangeEvaluator);

    gcRetry = (GIPComponent) newField(JTFRETRY);
    gcRetry.setInitText(DEF_RETRY);
    gcRetry.setExporter(this);
    gcRetry.setSelectedValue(SV_JTFRETRY);
    gcRetry.setGIExpression(rangeEvaluator);

    gcTimeout = (GIPComponent) newField(JTFTIMEOUT);
    gcTimeout.setInitText(DEF_TIMEOUT);
    gcTimeout.setExporter(this);
    gcTimeout.setSelectedValue(SV_JTFTIMEOUT);
    gcTimeout.setGIExpression(rangeEvaluator);

    // Check boxes and radio buttons are registered for select actions; selectAction just delegates
    // to the superclass.
    gcAll = newField(JCKALL);
    gcAll.setSelectAction(true);
    gcAll.setSelectedValue(SV_JCKALL);

    gcBrackets = newField(JCKBRACKETS);
    gcBrackets.setSelectAction(true);
    gcBrackets.setSelectedValue(SV_JCKBRACKETS);

    gcDefname = newField(JCKDEFNAME);
    gcDefname.setSelectAction(true);
    gcDefname.setSelectedValue(SV_JCKDEFNAME);

    gcRecurse = newField(JCKRECURSE);
    gcRecurse.setSelectAction(true);
    // Recurse starts selected, and getStringValue emits "-norec " only when it is cleared, so it
    // works the opposite way to the other check boxes.
    gcRecurse.setInitState("Selected");
    gcRecurse.setSelectedValue(SV_JCKRECURSE);

    gcVC = newField(JCKVC);
    gcVC.setSelectAction(true);
    gcVC.setSelectedValue(SV_JCKVC);

    // All three radio buttons start with no initial state set here; setupPanels groups them.
    gcD2 = newField(JRBD2);
    gcD2.setSelectAction(true);
    gcD2.setSelectedValue(SV_JRBD2);

    gcDebug = newField(JRBDEBUG);
    gcDebug.setSelectAction(true);
    gcDebug.setSelectedValue(SV_JRBDEBUG);

    gcNoDebug = newField(JRBNODEBUG);
    gcNoDebug.setSelectAction(true);
    gcNoDebug.setSelectedValue(SV_JRBNODEBUG);

    //  Scroll pane holding the command response
    gcResponse = newField(JSPRESPONSE);

    f.exit();

  }

  /**
   * Overridden only to add tracing; selection handling stays with the superclass.
   */
  public void selectAction(GComponent cmp)
  {
    final String META = "selectAction()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    super.selectAction(cmp);

    f.exit();
  } // end selectAction()

  /**
   * Runs on the QueryThread and blocks: each pass sends the current status value, rebuilds the
   * response from the returned rows, and repeats every 400 ms while the last row's status (column
   * 3) is non-zero. Only the text of the final pass is shown.
   */
  protected void issueCommand(String theCmd)
  {
    final String META = "issueCommand()";
    Function f;
    f = unit.entry(entryOf.Public, META);
    //  Wait between polls while the command is still running.
    long sleepTimeIndicator = 400;

    // commandQueryParms names the dialog variables userid, command and kn3aytac, which the loop
    // below sets before every run.
    GQuery cmdQuery = new GQuery(COMMAND_QUERY_NAME, commandQueryParms, this);
    StringBuffer cmdresponse = new StringBuffer();
    // Starts at 0 for the first submission; later passes send back the status returned by the
    // previous pass.
    int kn3aytac = 0;
    do {
      // Cleared each pass, so each poll replaces rather than appends to what the earlier pass
      // collected.
      cmdresponse.setLength(0);
      
      // User id and command go through spacePad with widths 11 and 257 before being set as dialog
      // variables.
      setDialogVar("userid", spacePad(UserManager.getCurrentUser().getUserId(), 11));
      
      setDialogVar("command", spacePad(theCmd, 257));

      // Uses the private int overload below, which converts the value to its decimal string.
      setDialogVar("kn3aytac", kn3aytac);

      try
      {
      	cmdQuery.runQuery();
      	// The retriever hands back no table when the request fails.
      	if (cmdQuery.isResultNull()) throw new Exception(appBundle.getString("COMMAND_FAILED"));
      }
      catch (Throwable t)
      {
    	  t.printStackTrace();
          // A failed query ends polling, and its error replaces the in-progress text.
          cmdresponse.append(t.getMessage()).append("\n");
          // Leaves the polling loop at once; the error text then replaces the in-progress message
          // because the buffer is non-empty.
          break;
      }

      //
      // process the response data
      //
      int row, maxRows = cmdQuery.getRowCount();
      // With no rows, kn3aytac keeps its previous value, so a running command is polled again.
      if (maxRows > 0)
      {
        for (row = 0; row < maxRows; row++)
        {
          // Each row yields one line: the converted timestamp from column 4, two spaces, then the
          // message text from column 6.
          String ts =
              FW_Utility.dateStringFromCTTime(
                  (String) cmdQuery.getItem(row, 4), 2);
          //  msgs start with the timestamp
          cmdresponse.append(ts);
          cmdresponse.append("  ");
          cmdresponse.append((String) cmdQuery.getItem(row, 6));
          cmdresponse.append("\n");

          //  The first row contains the exit message that was generated.
          //  If the exit message is "Command submitted" (KN3A001I) do not
          //  display the message.
          if (row == 0) {
        	  String msg = (String) cmdQuery.getItem(row, 5);
        	  // An empty exit message is skipped, and so is one starting with KN3A001I (compared
        	  // ignoring case over 8 characters); any other exit message adds a line of the
        	  // timestamp followed directly by that message.
        	  if ((msg.length() != 0) && !msg.regionMatches(true, 0, "KN3A001I", 0, 8)) {
        		  cmdresponse.append(ts);
        		  cmdresponse.append((String) cmdQuery.getItem(row, 5));
        		  cmdresponse.append("\n");
        	  }
          } //  end first row processing

          // Overwritten on every row, so the last row's status decides whether polling goes on.
          kn3aytac = ((Integer) cmdQuery.getItem(row, 3)).intValue();
          
        } // end for
      } // end if

      // may need to wait for the command to complete...
      if (kn3aytac != 0)
        try
        {
          // Wait between polls so the query is not reissued in a tight loop.
          Thread.sleep(sleepTimeIndicator);
        }
        catch (InterruptedException ie)
        {
          ie.printStackTrace();
          // An interrupt sets the status to zero, which ends polling and shows what has been
          // collected so far.
          kn3aytac = 0;
        }
    }
    while (kn3aytac != 0);

    // set the text in the field...
    if (cmdresponse != null && cmdresponse.length() != 0)
    {
      // With an empty buffer the in-progress text set by editOK stays on screen.
      cmdrsp.setText(cmdresponse.toString());
      cmdrsp.repaint();
    }

    f.exit();
  }

  /**
   * Lets issueCommand pass the integer status; the superclass takes string values.
   */
  private void setDialogVar(String key, int value)
  {
    super.setDialogVar(key, Integer.valueOf(value).toString());
  }

  //======================================
  //            GDialog GI API
  //======================================

  public boolean validateDialog()
  {
    // Fails if either the inherited checks or the per-component evaluators reject a field.
    final String META = "validateDialog()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    // The trace function is not exited on the second failure path.
    if (!super.validateDialog())
    {
      f.print("validateDialog failed.");
      f.exit();
      return false;
    }

    //  Use the super validate to verify all fields
    if (!validateAllComponents())
      return false;

    f.exit();
    return true;
  }

  //  Returns the part of the nslookup command contributed by the
  //  given component.
  public String getStringValue(GComponent comp)
  {
    // Returns the fragment, with a trailing space, that one component adds to the command, or an
    // empty string. Example: port "8053" gives "-po=8053 ", while port "53" gives "". Domain and
    // server text is added as is, only when non-empty and the component reports the text-field
    // type.
    StringBuffer buf = new StringBuffer();
    buf.setLength(0);
    final String META = "getStringValue()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    //  text field
    if (comp.getCompType() == GComponent.COMP_TEXTFIELD
        && !comp.getText().equals(""))
    {
      if (comp.getCompName().equals(JTFDOMAIN))
      {
          buf.append(comp.getText()).append(" ");
      }
      else if (comp.getCompName().equals(JTFPORT))
      {
        if (!comp.getText().equals(DEF_PORT))
            buf.append("-po=").append(comp.getText()).append(" ");
      }
      else if (comp.getCompName().equals(JTFRETRY))
      {
        if (!comp.getText().equals(DEF_RETRY))
            buf.append("-ret=").append(comp.getText()).append(" ");
      }
      else if (comp.getCompName().equals(JTFTIMEOUT))
      {
        if (!comp.getText().equals(DEF_TIMEOUT))
            buf.append("-timeout=").append(comp.getText()).append(" ");
      }
      else if (comp.getCompName().equals(JTFSERVER))
      {
          buf.append(comp.getText()).append(" ");
      }
    }

    //  radio button
    if (comp.getCompType() == GComponent.COMP_RADIOBUTTON)
    {
      // NoDebug has no branch here, so it adds nothing when selected.
      if (comp.getCompName().equals(JRBD2) && comp.isSelected())
      {
        buf.append("-d2 ");
      }
      if (comp.getCompName().equals(JRBDEBUG)
          && comp.isSelected())
      {
        buf.append("-deb ");
      }
    }

    //  check box
    if (comp.getCompType() == GComponent.COMP_CHECKBOX)
    {
      if (comp.getCompName().equals(JCKALL) && comp.isSelected())
      {
          buf.append("-all ");
      }
      if (comp.getCompName().equals(JCKBRACKETS)
          && comp.isSelected())
      {
          buf.append("-brackets ");
      }
      if (comp.getCompName().equals(JCKDEFNAME)
          && comp.isSelected())
      {
          buf.append("-def ");
      }
      // Reversed test: "-norec " is added when Recurse is cleared, since its default is selected.
      if (comp.getCompName().equals(JCKRECURSE)
          && !comp.isSelected())
      {
          buf.append("-norec ");
      }
      if (comp.getCompName().equals(JCKVC) && comp.isSelected())
      {
          buf.append("-vc ");
      }
    }

    //  combo box
    if (comp.getCompType() == GComponent.COMP_COMBOBOX)
    {
      if (comp.getCompName().equals(JCBQUERYTYPE))
      {
        // The selected position indexes the array directly. Example: the third query type entry
        // (index 2) maps to "MX", which differs from "A" and yields "-type=MX ". An index of -1 is
        // not handled, so an entry must be selected.
        int index = ((JComboBox) comp.getComponent()).getSelectedIndex();
        String qryType = QUERYTYPES[index];

        if (!qryType.equals(DEF_VALUEQT))
            buf.append("-type=").append(qryType).append(" ");
      }

      // Class works the same way: index 0 maps to "IN", the default, and adds nothing.
      if (comp.getCompName().equals(JCBCLASS))
      {
        int index = ((JComboBox) comp.getComponent()).getSelectedIndex();
        String clsType = CLASSTYPES[index];

        if (!clsType.equals(DEF_VALUECL))
            buf.append("-cl=").append(clsType).append(" ");
      }
    }

    f.exit();
    return buf.toString();
  }

  // marks the panel pool as modified
  protected void touchPool()
  {
    // Marks the first panel's pool as modified by setting its "Table" value.
    final String META = "touchPool()";
    Function f;
    f = unit.entry(entryOf.Public, META);

    ((GPanel) panels.get(0)).getPool().setCurrentValue("Table", "modified");

    f.exit();
  }

  // set the selection context and remember the origin node
  public void setDataTargets(Object[] dataTargets)
  {
    final String META = "setDataTargets()";
    Function f;

    f = unit.entry(entryOf.Public, META);

    // After the superclass stores the targets, the origin node is read from the first target row's
    // origin-node column.
    super.setDataTargets(dataTargets);

    if (getDataTargets() != null && getDataTargets().length > 0)
    {
      originNode =
          Util.getValueFromTableRow((PBasedTable.Row) dataTargets[0], Kn3Const.ORIGIN_NODE_COLUMN);
    }

    f.exit();
  }

  // determining validity of the action online
  public static boolean canDo(Hashtable<?, ?> context, Object[] targets)
  {
    // Checks the VIEW action permission first; only with that permission is the first target row
    // read, and the action is allowed when that node's agent version number is 20 or more.
    final String META = "isEnabled";
    Function f;
    f = unit.entry(entryOf.Public, META);

    boolean supported = false;
    supported = Util.hasPermission("KFW/ACTION/*/VIEW");

    if (supported)
    {
      String node =
          Util.getValueFromTableRow((PBasedTable.Row) targets[0], Kn3Const.ORIGIN_NODE_COLUMN);
      if (Util.getAgentVersionNum(node) >= 20)
      {
        supported = true;
      }
      else
      {
        supported = false;
      }
    }

    f.exitFunction(supported);
    return supported;
  }

  //  Builds the command and issues it in the background.
  public void editOK(EditEvent event)
  {
    final String META = "editOK(EditEvent)";
    Function f;

    // Both buffers are cleared before validation, so a rejected press leaves them empty.
    cmd.setLength(0);
    options.setLength(0);
    f = unit.entry(entryOf.Public, META);

    if (validateDialog())
    {
      // Pushes the field values into the model before any fragment is read.
      updateModelFromClient();

      cmd.append("NSLOOKUP ");

      // Options go in a fixed order (type, class, port, retry, timeout, then the flags) ahead of
      // domain and server. Example: type MX, Recurse cleared and domain "host1" with no server
      // gives "NSLOOKUP -type=MX -norec host1  ".
      options.append(getStringValue(gcQueryType));
      options.append(getStringValue(gcClass));
      options.append(getStringValue(gcPort));
      options.append(getStringValue(gcRetry));
      options.append(getStringValue(gcTimeout));

      options.append(getStringValue(gcAll));
      options.append(getStringValue(gcBrackets));
      options.append(getStringValue(gcDefname));
      options.append(getStringValue(gcRecurse));
      options.append(getStringValue(gcVC));
      options.append(getStringValue(gcD2));
      options.append(getStringValue(gcDebug));
      options.append(getStringValue(gcNoDebug));

      if (options.length() != 0)
          cmd.append(options);

      cmd.append(getStringValue(gcDomain)).append(" ").append(getStringValue(gcServer));

      // Button 1 stays disabled until the QueryThread finishes, which keeps a second command from
      // starting while one is running.
      getButtonPanel().setEnabled(1, false);

      // Placeholder text that issueCommand replaces with the result or error once the query ends.
      cmdrsp.setText(appBundle.getString("COMMAND_IN_PROGRESS"));
      cmdrsp.repaint();

      // The query runs off the calling thread, because issueCommand blocks while it polls.
      new QueryThread(cmd.toString(), getButtonPanel()).start();
    }

    f.exit();
  }

  public void editCancel(EditEvent event)
  {
    final String META = "editCancel(EditEvent)";
    Function f;
    f = unit.entry(entryOf.Public, META);

    // Closes the dialog without issuing anything.
    end();
    f.exit();
  }

  public void editHelp(EditEvent event)
  {
    final String META = "editHelp(EditEvent)";
    Function f;
    f = unit.entry(entryOf.Public, META);

    // Opens the help topic for this dialog; no topic options are passed.
    HelpManager.loadTopic("kn3.dialog.nslookup", null);
    f.exit();
  }

  /**
   * Background worker that carries one finished command string and the button panel whose button
   * it re-enables.
   */
  private class QueryThread extends Thread
  {
    String command = null;
    EditButtonPanel bpanel;

    public QueryThread(String command, EditButtonPanel thePanel)
    {
      this.command = command;
      bpanel = thePanel;
    }

    public void run()
    {
      // Returns only when polling has stopped: after a zero status, a query failure or an
      // interrupt.
      issueCommand(command);

      // re-enable the button once the command has finished
      bpanel.setEnabled(1, true);
    }
  }

}
