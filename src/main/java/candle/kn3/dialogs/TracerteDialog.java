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
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * TracerteDialog
 * 
 * Builds and issues a TRACERTE command.
 */

public class TracerteDialog extends GDialog implements KfwIds, Kn3Ids, FW_Properties, GIExporter {

	private static final long serialVersionUID = 1L;

	public static final String copyright =
	      "\nLicensed Materials - Property of Example Corp.\n"
	      + "5698-A35\n"
	      + "\u00a9 Copyright Example Corp. 2009 All Rights Reserved\n"
	      + "US Government Users Restricted Rights - Use, duplication or\n"
	      + "disclosure restricted by GSA ADP Schedule Contract with\n"
	      + "Example Corp.\n";
	
	private static final String NODE_VAR           = "NODE";
	private static final String USERID_VAR         = "USERID";
	private static final String COMMAND_VAR        = "COMMAND";
	private static final String KN3AYTAC_VAR       = "KN3AYTAC";
	
	// SQL queries
	private static final String COMMAND_QUERY_NAME = "KN3CMD99";
	private static final String TAS_QUERY_NAME = "KN3TAS99:4200";
	
	// Button ids
	public static final String OK_BUTTON         = "OK_BUTTON";
	public static final String CANCEL_BUTTON     = "CANCEL_BUTTON";
	
	// - description for command parms as
	//   { SQL-variable, parm description property name, SQL variable type}
	private static final String[][] commandQueryParms = { { USERID_VAR,
		"userid", "D" }, { COMMAND_VAR, "command", "D" },
		{ KN3AYTAC_VAR, "kn3aytac", "D" }, { NODE_VAR, "node", "S" } };
	
	// Node array
	private static final String[][] prefillQueryParms = { { NODE_VAR, "node", "S" } };
	
	static Unit unit = null;
	static
	{
		unit = new Unit("TracerteDialog", "candle.kn3.dialogs", "$Revision: 4.21$");
	}

	//dialog field identifiers
	private static final String JTFHOSTNAME    = "jtfHostname";	
	private static final String JTFPACKETSIZE  = "jtfPacketSize";
	private static final String JTFINTERFACE   = "jtfInterface";
	private static final String JTFTCP         = "jtfTCP";
	private static final String JTFSOURCEIP    = "jtfSourceIP";
	private static final String JTFPORT        = "jtfPort";
	private static final String JTFMAX         = "jtfMax";
	private static final String JTFTRY         = "jtfTry";
	private static final String JTFTOS         = "jtfTOS";
	private static final String JTFWAIT        = "jtfWait";
	private static final String JCBNONAME      = "jcbNoName";
	private static final String JCBDEBUG       = "jcbDebug";
	private static final String JCBVERBOSE     = "jcbVerbose";
	private static final String JCBNOROUTE     = "jcbNoRoute";
	private static final String JCBLIMDISP     = "jcbLimDisp";
	private static final String JRBIPV4        = "jrbIPv4";
	private static final String JRBIPV6        = "jrbIPv6";
	private static final String JSPRESPONSE    = "jspResponse";
	
	//selected values of the dialog fields
	private static final String SV_JTFHOSTNAME     = "JTFHOSTNAME(%%) ";
	private static final String SV_JTFPACKETSIZE   = "JTFPACKETSIZE(%%) ";
	private static final String SV_JTFINTERFACE    = "JTFINTERFACE(%%) ";
	private static final String SV_JTFTCP          = "JTFTCP(%%) ";
	private static final String SV_JTFSOURCEIP     = "JTFSOURCEIP(%%) ";
	private static final String SV_JTFPORT         = "JTFPORT(%%) ";
	private static final String SV_JTFMAX          = "JTFMAX(%%) ";
	private static final String SV_JTFTRY          = "JTFTRY(%%) ";
	private static final String SV_JTFTOS          = "JTFTOS(%%) ";
	private static final String SV_JTFWAIT         = "JTFWAIT(%%) ";
	private static final String SV_JCBDEBUG        = "JCBDEBUG";
	private static final String SV_JCBNONAME       = "JCBNONAME";
	private static final String SV_JCBVERBOSE      = "JCBVERBOSE";
	private static final String SV_JCBNOROUTE      = "JCBNOROUTE";
	private static final String SV_JCBLIMDISP      = "JCBLIMDISP";
	private static final String SV_JRBIPV4         = "STATUS(JRBIPV4) ";
	private static final String SV_JRBIPV6         = "STATUS(JRBIPV6) ";
	
	//field containers
	private GIPComponent gcHostname   = null;
	private GComponent gcSourceIP;
	private GIPComponent gcInterface = null;
	private GIPComponent gcPort = null;
	private GIPComponent gcMax = null;
	private GIPComponent gcTry = null;
	private GIPComponent gcTOS = null;
	private GIPComponent gcWait = null;
	private GIPComponent gcPacketSize = null;
	private GComponent gcIPv4;
	private GComponent gcIPv6;
	private GComponent gcDebug;
	private GComponent gcNoName;
	private GComponent gcVerbose;
	private GComponent gcNoRoute;
	private GComponent gcLimDisp;
	private GComponent gcTCP;
	private GComponent gcResponse;
	
	// Command parts
	private StringBuffer cmd       = new StringBuffer();
	private StringBuffer options   = new StringBuffer();
	
	// Command response box
	private JTextArea cmdrsp = null;
	
	private String srcIPAddress          = "";
	/**
	 * vtamLvl stays 0 unless the TAS query in loadFieldDef returns a row.
	 */
	private int vtamLvl                  = 0;
	private String hostNameIP            = "";
	private String[] ipParts;
	
	//defaults
	private final String DEF_PORT = "33434";
	private final String DEF_MAX  = "30";
	private final String DEF_TRY  = "3";
	private final String DEF_TOS  = "0";
	private final String DEF_WAIT = "5";
	
	public TracerteDialog ()
	{
		super();
	}
	
	public TracerteDialog (Container parent, String node, 
			Hashtable<?, ?> context, String address)
	{
		super(parent, 11, true, node, address);

		this.context = context;
		// The context constructors create the response area here because setupPanels installs it
		// in the scroll pane and issueCommand writes to it.
		cmdrsp = new JTextArea();
	}
	
	public TracerteDialog (int buttonType, Hashtable<?, ?> context, Object[] dataTargets)
	{
		super(buttonType, context, dataTargets);
		
		this.context = context;
		cmdrsp = new JTextArea();		
	}
	
	public GComponent initCustomizableGComponent(String name)
	{
		// Only these names are created as GIPComponent. loadFieldDef casts them and attaches
		// expression evaluators. JTFSOURCEIP and JTFTCP stay plain GComponent and must not be
		// cast.
		if (name.equals(JTFHOSTNAME)
				|| name.equals(JTFINTERFACE)
				|| name.equals(JTFPORT)
				|| name.equals(JTFMAX)
				|| name.equals(JTFTRY)
				|| name.equals(JTFTOS)
				|| name.equals(JTFPACKETSIZE)
				|| name.equals(JTFWAIT))
			return new GIPComponent();
		else
			return super.initCustomizableGComponent(name);
	}
	
	protected void setDialogParms()
	{
		Function fn = unit.entry(entryOf.Public,
			"setDialogParms()");
		
		super.setDialogParms();
		
		setDialogTitle("TRACERTE_TITLE");
		setHelpPage("TRACERTE_PANEL_HELP");
		
		setValidateAtEnd(true);
		setPermissionPath("KFW/ACTION/*/MODIFY");
		
		setAppBundle(Kn3Bundle.getBundle());
		setMsgBundle(Kn3Bundle.getBundle());
		
		setDialogMaxSize(0,680);
		setDialogMinSize(500,500);
		
		setSinglePanel();
		
		addPanel("TRACERTE_PANEL_SER",appBundle.getString("TRACERTE_TITLE"),null);
		fn.exit();
	}
	
	protected void setupPanels()
	{
		Function fn = unit.entry(entryOf.Public,
			"setupPanels()");
		
		super.setupPanels();
		
		// gcIPv4, gcIPv6 and gcResponse are assigned in loadFieldDef, so they must already be set
		// when this runs. The group makes the two address-family buttons mutually exclusive.
		ButtonGroup bgIP = new ButtonGroup();
		bgIP.add((JRadioButton) gcIPv4.getComponent());
		bgIP.add((JRadioButton) gcIPv6.getComponent());
		
		// configure text areas for results
		cmdrsp.setEditable(false);
		JScrollPane jsp = ((JScrollPane) gcResponse.getComponent());
		jsp.setViewportView(cmdrsp);
		jsp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jsp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		fn.exit();
	}

	protected void beforeDisplay()
	{
		Function fn = unit.entry(entryOf.Public,
				"beforeDisplay()");
		
		super.beforeDisplay();
		
		fn.exit();		
	}
	
	protected void loadFieldDef()
	{
		Function fn = unit.entry(entryOf.Public,
			"loadFieldDef()");
		
		super.loadFieldDef();
		
		// Get source IP address and VTAM level
		GQuery query = new GQuery(TAS_QUERY_NAME, prefillQueryParms, this);
		// Column 6 gives the source IP and column 8 the VTAM level as an Integer. With no rows,
		// srcIPAddress stays empty and vtamLvl stays 0.
		query.runQuery();
		if (query.getRowCount() > 0) {
			srcIPAddress = (String) query.getItem(0, 6);
			vtamLvl = ((Integer) query.getItem(0, 8)).intValue();
		}
		
		//setup hostname field, its value will be used if a menu item is invoked from an agent context
		gcHostname = (GIPComponent) newField(JTFHOSTNAME);
		
		 //used value for hostname if present
		gcHostname.setInitText(getStrParm());
		
		 //tracerte specific data exporter
		gcHostname.setExporter(this); 
		gcHostname.setSelectedValue(SV_JTFHOSTNAME);
		gcHostname.setGIExpression(hostEvaluator);
		
		// packetsize
		gcPacketSize = (GIPComponent)newField(JTFPACKETSIZE);
		gcPacketSize.setSelectedValue(SV_JTFPACKETSIZE);
		gcPacketSize.setGIExpression(rangeEvaluator);
		
		// source IP
		gcSourceIP = newField(JTFSOURCEIP);
		gcSourceIP.setValidationRule("P[SRCIP_ADDR]");
		gcSourceIP.setSelectedValue(SV_JTFSOURCEIP);
		
		//used value for source ip if present
		if ( srcIPAddress.length() != 0 )
			gcSourceIP.setInitText(srcIPAddress);

		// interface
		gcInterface = (GIPComponent)newField(JTFINTERFACE);
		gcInterface.setSelectedValue(SV_JTFINTERFACE);
		gcInterface.setGIExpression(intEvaluator);
		
		// Port
		gcPort = (GIPComponent)newField(JTFPORT);
		// These defaults must match the DEF_ constants, since getStringValue omits an option whose
		// text equals its default.
		gcPort.setInitText(DEF_PORT);
		gcPort.setExporter(this);
		gcPort.setSelectedValue(SV_JTFPORT);
		gcPort.setGIExpression(rangeEvaluator);
		
		// Max
		gcMax = (GIPComponent)newField(JTFMAX);
		gcMax.setInitText(DEF_MAX);
		gcMax.setExporter(this);
		gcMax.setSelectedValue(SV_JTFMAX);
		gcMax.setGIExpression(rangeEvaluator);
		
		// Try
		gcTry = (GIPComponent)newField(JTFTRY);
		gcTry.setInitText(DEF_TRY);
		gcTry.setExporter(this);
		gcTry.setSelectedValue(SV_JTFTRY);
		gcTry.setGIExpression(rangeEvaluator);
		
		// TOS
		gcTOS = (GIPComponent)newField(JTFTOS);
		gcTOS.setInitText(DEF_TOS);
		gcTOS.setExporter(this);
		gcTOS.setSelectedValue(SV_JTFTOS);
		gcTOS.setGIExpression(rangeEvaluator);
		
		// Wait
		gcWait = (GIPComponent)newField(JTFWAIT);
		gcWait.setInitText(DEF_WAIT);
		gcWait.setExporter(this);
		gcWait.setSelectedValue(SV_JTFWAIT);
		gcWait.setGIExpression(rangeEvaluator);
		
		// IPv4
		gcIPv4 = newField(JRBIPV4);
		gcIPv4.setSelectAction(true);
		gcIPv4.setSelectedValue(SV_JRBIPV4);
		
		// IPv6
		gcIPv6 = newField(JRBIPV6);
		gcIPv6.setSelectAction(true);
		gcIPv6.setSelectedValue(SV_JRBIPV6);
		
		//Debug
		gcDebug = newField(JCBDEBUG);
		gcDebug.setSelectAction(true);
		gcDebug.setSelectedValue(SV_JCBDEBUG);
		
		//NoName
		gcNoName = newField(JCBNONAME);
		gcNoName.setSelectAction(true);
		gcNoName.setSelectedValue(SV_JCBNONAME);
		
		//Verbose
		gcVerbose = newField(JCBVERBOSE);
		gcVerbose.setSelectAction(true);
		gcVerbose.setSelectedValue(SV_JCBVERBOSE);
		
		//NoRoute
		gcNoRoute = newField(JCBNOROUTE);
		gcNoRoute.setSelectAction(true);
		gcNoRoute.setSelectedValue(SV_JCBNOROUTE);
		
		//LDisp
		gcLimDisp = newField(JCBLIMDISP);
		gcLimDisp.setSelectAction(true);
		gcLimDisp.setSelectedValue(SV_JCBLIMDISP);
		
		//TCP
		gcTCP = newField(JTFTCP);
		// The TCP name allows up to 8 letters, digits, $, # or @, and it is sent uppercased.
		gcTCP.setValidationRule("V[a-zA-Z0-9$#@];L[8];");
		gcTCP.setExporter(this);
		gcTCP.setSelectedValue(SV_JTFTCP);
				
		fn.exit();
		
		// Responses
		gcResponse = newField(JSPRESPONSE);
	}
	
	public void selectAction(GComponent gc){
		Function fn = unit.entry(entryOf.Public,"selectAction()");
		super.selectAction(gc);
		fn.exit();
		return;
	}
	
	protected void issueCommand(String theCommand)
	{
		Function fn = unit.entry(entryOf.Public, "issueCommand()");
		

		GQuery query = new GQuery(COMMAND_QUERY_NAME, commandQueryParms, this);
		StringBuffer outText = new StringBuffer();

		// While there are more rows...
		int aytac = 0;
		// The query is polled until the indicator from the last row read is 0. The first pass
		// sends 0, and each later pass sends back the value from the previous pass. A failed query
		// ends the loop, and an interrupted pause sets it to 0, which ends it too.
		do {
			// Clear the text buffer
			outText.setLength(0);

			// Wire the SQL variables to the dialog variables
			setDialogVar("userid", spacePad(UserManager.getCurrentUser().getUserId(), 11));
			setDialogVar("command", spacePad(theCommand, 257));
			setDialogVar("kn3aytac", aytac);

			// Execute the query
			try {
				query.runQuery();
				// The retriever hands back no table when the request fails.
				if (query.isResultNull()) throw new Exception(appBundle.getString("COMMAND_FAILED"));
			}
			catch (Throwable x) {
				x.printStackTrace();
				// A failure makes this the last pass, and its error replaces the in-progress text;
				// rows the query object still holds from an earlier pass are not read again.
				outText.append(x.getMessage()).append("\n");
				break;
			}

			int rows = query.getRowCount();
			// rows from 0 to (rows - 1) have data
			// store the AYTAC indicator
			if (rows > 0) {
				// Loop through the rows in the result cache and copy them to
				// text
				// lines
				for (int i = 0; i < rows; i ++) {
					// Timestamp, two spaces, then the response text
					String timeStamp = FW_Utility.dateStringFromCTTime((String) query
							.getItem(i, 4), 2);
					outText.append(timeStamp).append("  ").append((String) query.getItem(i, 6))
							.append("\n");

					// At beginning, possibly output an additional warning or
					// error msg
					if (i == 0) {
						// Empty if there is no message; a message starting
						// with KN3A001I is not shown
						String msg = (String) query.getItem(i, 5);
						if ((msg.length() != 0) && !msg.regionMatches(true, 0, "KN3A001I", 0, 8))
							outText.append(timeStamp).append((String) query.getItem(i, 5)).append(
									"\n");
					}

					// The last row is the highest row, save the AYTAC indicator
					aytac = ((Integer) query.getItem(i, 3)).intValue();
				}
			}
			// Between passes the loop pauses 400 ms. If the sleep is interrupted, polling stops.
			if (aytac != 0) {
				// Wait 400 msec before retry
				try {
					Thread.sleep(400);
				}
				catch (InterruptedException x) {
					x.printStackTrace();
					aytac = 0;
				}
			}
		} while (aytac != 0);

		// With no output, the response area keeps its current text, which after editOK is the
		// COMMAND_IN_PROGRESS message.
		if (outText == null || outText.length() == 0)
			;
		else {
			cmdrsp.setText(outText.toString());
			cmdrsp.repaint();
		}
	
		fn.exit();
	}
	
	private void setDialogVar(String var, int val)
	{
		super.setDialogVar(var, new Integer(val).toString());
	}
	
	// The host name is resolved to find out the type of its address.
	// If it does not match the selected IPv4/IPv6 option a message is shown.
	public boolean validateDialog()
	{
		Function fn = unit.entry(entryOf.Public,"validateDialog()");
			
		if(!super.validateDialog()) {
			fn.print("validateDialog failed.");
			fn.exit();
			return false;
		}

		// This runs the field evaluators, including the host name, interface and range rules
		// below.
		if(!validateAllComponents())
			return false;

		// validate IP address
		try {
			// The text is split on "%". Part 0 is resolved and part 1 is appended unchanged later.
			// Example: "fe80::1%ETH1" gives ipParts {"fe80::1","ETH1"} and hostNameIP
			// "FE80:0:0:0:0:0:0:1".
			ipParts = gcHostname.getText().split("%");
			hostNameIP = InetAddress.getByName(ipParts[0]).getHostAddress();
            hostNameIP = hostNameIP.toUpperCase();
		}
		catch (Throwable x) {
			fn.print("TracerteDialog - IP address invalid");
			x.printStackTrace();
			msgAlert("KN3V005E");
			return false;
		}
			
		// A resolved address containing ":" is taken as IPv6 text, and one containing "." as IPv4
		// text. If neither radio button is selected, no family check is made.
		if ( gcIPv4.isSelected() )
		{
			if ( hostNameIP.contains(":") ){
				msgAlert("KN3V011E");
				((JComponent) gcIPv4.getComponent()).grabFocus();
				return false;
			}
		} else 
			if ( gcIPv6.isSelected() ){
				if ( hostNameIP.contains(".") ) {
					msgAlert("KN3V011E");
					((JComponent) gcIPv6.getComponent()).grabFocus();
					return false;
				}
		}
		
		fn.exit();
		return true;
	}
	
	public String getStringValue(GComponent component)
	{
		StringBuffer text = new StringBuffer();
		text.setLength(0);
		
		Function fn = unit.entry(entryOf.Public, "getStringValue()");
		 
		// The branches below test text-field names under 6, radio-button names under 8 and
		// check-box names under 9. Any other type yields an empty string.
		if(component.getCompType() == GComponent.COMP_TEXTFIELD)
		{		
			// An empty text field contributes nothing, so unset options drop out of the command.
			if ( component.getText().compareTo("") != 0)
			{
					// The host name part has no trailing space. It uses the resolved address, not
					// the typed text.
					if(component.getCompName().equals(JTFHOSTNAME)){
						// first part of the IP address
						text.append("TRACERTE ").append(hostNameIP);
						if ( ipParts.length >= 2)
							text.append("%").append(ipParts[1]);
					}
					else if(component.getCompName().equals(JTFSOURCEIP)){
						// The S option is sent only when the source IP differs from the value
						// prefilled from the TAS query.
						if (component.getText().compareTo(srcIPAddress) != 0)
							text.append("S ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFINTERFACE))
						text.append("I ").append(component.getText().toUpperCase()).append(" ");
					else if(component.getCompName().equals(JTFPORT)){
						// Options equal to their defaults are left out. Port 33434 adds nothing,
						// while 40000 adds "PORT 40000 ".
						if ( component.getText().compareTo(DEF_PORT) != 0)
							text.append("PORT ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFMAX)){
						if ( component.getText().compareTo(DEF_MAX) != 0)
							text.append("MAX ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFTRY)){
						if ( component.getText().compareTo(DEF_TRY) != 0)
							text.append("TRY ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFTOS)){
						if ( component.getText().compareTo(DEF_TOS) != 0)
							text.append("TOS ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFWAIT)){
						if ( component.getText().compareTo(DEF_WAIT) != 0)
							text.append("WAIT ").append(component.getText()).append(" ");
					}
					else if(component.getCompName().equals(JTFPACKETSIZE))
						text.append(component.getText()).append(" ");
					else if(component.getCompName().equals(JTFTCP))
						text.append("TCP ").append(component.getText().toUpperCase()).append(" ");
			}
		}else if(component.getCompType() == GComponent.COMP_RADIOBUTTON)
		{
			if(component.getCompName().equals(JRBIPV4) && component.isSelected())
				text.append("A IPV4 ");
			if(component.getCompName().equals(JRBIPV6) && component.isSelected())
				text.append("A IPV6 ");
		}
		else if(component.getCompType() == GComponent.COMP_CHECKBOX)
		{
			if(component.getCompName().equals(JCBDEBUG) && component.isSelected())
				text.append("DEBUG ");
			if(component.getCompName().equals(JCBNONAME) && component.isSelected())
				text.append("NON ");
			if(component.getCompName().equals(JCBVERBOSE) && component.isSelected())
				text.append("V ");
			if(component.getCompName().equals(JCBNOROUTE) && component.isSelected())
				text.append("NOR ");
			if(component.getCompName().equals(JCBLIMDISP) && component.isSelected())
				text.append("L ");
		}
		
			
		fn.exit();
		return text.toString();
	}
	
	protected void touchPool()
	{
		Function fn = unit.entry(entryOf.Public,"touchPool()");
		
		((GPanel)panels.get(0)).getPool().setCurrentValue("Table","modified");
		
		fn.exit();
		return;
	}
	
		
	/**
	 * Save the data targets and remember the origin node of the
	 * first selected row.
	 */
	public void setDataTargets(Object[] dataTargets)
	{
		Function fn = unit.entry(entryOf.Public,"setDataTargets()");
		
		super.setDataTargets(dataTargets);
	
		// Only the first target row supplies originNode.
		if (getDataTargets() != null && getDataTargets().length > 0)	
			originNode =
				Util.getValueFromTableRow (
					(PBasedTable.Row) dataTargets[0], Kn3Const.ORIGIN_NODE_COLUMN);
		
		fn.exit();
	}

	
	/**
	 * Static method to be called by menu adapter to find out if
	 * this dialog may be invoked with the given targets.
	 * 
	 * @param context
	 * @param targets
	 * @return true or false
	 */
	public static boolean canDo(Hashtable<?, ?> context, Object[] targets)
	{
		Function fn = unit.entry(entryOf.Public, "isEnabled");
		
		// User needs VIEW permission
		boolean retVal = Util.hasPermission("KFW/ACTION/*/VIEW");

		// Agent of the first target must be at least version 20
		if (retVal)
			retVal = (Util.getAgentVersionNum(Util.getValueFromTableRow (
						(PBasedTable.Row) targets[0], Kn3Const.ORIGIN_NODE_COLUMN)) >= 20);
		
		fn.exitFunction(retVal);
		return retVal;
	}
	
	public void editOK(EditEvent event)
	{
		
		// The command buffers are fields reused across OK clicks, so they are emptied before each
		// build.
		cmd.setLength(0);		// Restart command string
		options.setLength(0);
		
		Function fn = unit.entry(entryOf.Public, "editOK(EditEvent)");
				
		// validateDialog must run first, because it fills hostNameIP and ipParts, which
		// getStringValue reads for the host name field.
		if (!validateDialog())	// Invalid input? 
			;	// Yes, do nothing 
		else {
			updateModelFromClient();
			
			cmd.append(getStringValue(gcHostname))     // Have a host name, IP in first group
				.append(" ")
				.append(getStringValue(gcPacketSize)); // Send packet size
				
			if ( cmd.length() == 0 )
				;
			else {
				// Process the options
				options.append(getStringValue(gcInterface));
				options.append(getStringValue(gcTCP));
				options.append(getStringValue(gcSourceIP));
				options.append(getStringValue(gcPort));
				options.append(getStringValue(gcMax));
				options.append(getStringValue(gcTry));
				options.append(getStringValue(gcTOS));
				options.append(getStringValue(gcWait));
				options.append(getStringValue(gcDebug));
				options.append(getStringValue(gcNoName));
				options.append(getStringValue(gcVerbose));
				options.append(getStringValue(gcNoRoute));
				options.append(getStringValue(gcLimDisp));
				options.append(getStringValue(gcIPv4));
				options.append(getStringValue(gcIPv6));
				
				// The option list is opened with " (" and only appended when at least one option
				// produced text. No closing parenthesis is added.
				if ( options.length() != 0 )
					cmd.append(" (").append(options);
				
				if ( cmd.length() == 0 )
					;
				else {
					// Button 1 stays disabled while QueryThread runs, and the thread re-enables it
					// after issueCommand returns. This keeps a second command from starting during
					// polling.
					getButtonPanel().setEnabled(1,
							false);
					cmdrsp.setText(appBundle.getString("COMMAND_IN_PROGRESS"));
					cmdrsp.repaint();
					// Start command query thread
					(new QueryThread(cmd.toString(), getButtonPanel()))
							.start();
				}
			}
	
		}
			
		fn.exit();
	}

	/**
	 * Dialog handler: Cancel button
	 */
	public void editCancel(EditEvent event)
	{
		Function fn = unit.entry(entryOf.Public, "editCancel(EditEvent)");
		
		end();
		
		fn.exit();
	}
   /**
    * Dialog handler: Help button
    */
   public void editHelp(EditEvent event)
   {
		 Function fn = unit.entry(entryOf.Public,
				 "editHelp(EditEvent)");
		 HelpManager.loadTopic("kn3.dialog.tracerte", null);
		 fn.exit();
   }
	
   //install a rule to evaluate the host/IPv4/IPv6 address
   GIExpressionEvaluator hostEvaluator = new GIExpressionEvaluator()
   {
	   private GValidator gv = null;
	    
	   public boolean evaluateExpression(Object o){
		   String str = null, text = null;
		   String[] addrParts;
		   GIPComponent comp = (GIPComponent)o;
					   
		   text = comp.getText();
		   if ( text.length() != 0)
		   {
			   //at VTAM level 1 a "%" in the input is not accepted
			   // At VTAM level 1, any "%" in the host field is rejected. vtamLvl is 0 when the TAS
			   // query returned no rows.
			   if ( vtamLvl == 1 && text.contains("%") ){
				   comp.setValidationMsg("KN3V005E");
				   return false;
			   }
			   
			   //if "%" is present we need to validate only the fist part with a
			   //P[IP_ADDR] rule and the second part with a {E[[a-zA-Z0-9$#@`]*]<KN3V013E>;L[16]}
			   
			   addrParts = text.split("%", 2);
			   //validate the first part
			   gv = new GValidator("P[IP_ADDR]");
			   str = addrParts[0];
					   
			   if (!gv.validate(str)){
				   comp.setValidationMsg(gv.getLastMessage());
				   return false;
			   }
			   //first half of the input string was validated, now validate the second half, if present
			   if ( addrParts.length == 2 )
			   {
				   gv = new GValidator("L[255]");
				   if ( !gv.validate(addrParts[0]+addrParts[1]) ){
					   comp.setValidationMsg(gv.getLastMessage());
					   return false;
				   }
					   					   
				   try {
					   // resolve the first part of the input string to an ip address
					   str = InetAddress.getByName(addrParts[0]).getHostAddress();
				   }
				   catch (Throwable x) {
					   comp.setValidationMsg("KN3V005E");
				       x.printStackTrace();
				       return false;
				   }
				   
				   			   					   
				   //check if the IP resolves to an IP4 address
				   gv = new GValidator("P[IPV4_ADDR]");
				   // A first part that resolves to an IPv4 address may not be combined with "%".
				   if (gv.validate(str)){
					   //an ip v4 address is not allowed together with "%"
					   comp.setValidationMsg("KN3V005E");
					   return false;
				   }
					   
				   //validate the second half in any case
				   gv = new GValidator("{E[[a-zA-Z0-9$#@`]*]<KN3V013E>;L[16]}");
				   str = addrParts[1];
				   if (!gv.validate(str)){
					   comp.setValidationMsg(gv.getLastMessage());
					   return false;
				   }
			   }
				   					   
		   } else {
			   //string length = 0
			   //not allowed
			   comp.setValidationMsg("KN3V005E");
			   return false;
		   }
	   return true;
	   }
   };
   
   //install a rule to evaluate the interface name or address
   GIExpressionEvaluator intEvaluator = new GIExpressionEvaluator()
   {
	   private GValidator gv = null;
	    
	   public boolean evaluateExpression(Object o){
		   String str = null;
		   GIPComponent comp = (GIPComponent)o;
					   
		   str = comp.getText();
		   
		   // Text containing "." or ":" is validated as an address. Anything else is treated as a
		   // name of up to 16 letters, digits, $, #, @ or backquote.
		   if( str.contains(".") || str.contains(":") ){
			   gv = new GValidator("P[INTIP_ADDR]");
			   if (!gv.validate(str)){
				   comp.setValidationMsg(gv.getLastMessage());
				   return false;
			   }
		   } else {
			   gv = new GValidator("{E[[a-zA-Z0-9$#@`]*];L[16]}");
			   if (!gv.validate(str)){
				   comp.setValidationMsg(gv.getLastMessage());
				   return false;
			   }			   
		   }
		   
	   return true;
	   }
   };

   //range checks for the numeric fields; an empty packet size is allowed
   GIExpressionEvaluator rangeEvaluator = new GIExpressionEvaluator()
   {
	    public boolean evaluateExpression(Object o){
	    	GIPComponent comp = (GIPComponent)o;
	    	String str = comp.getText(); 
	    	
	    	// An empty packet size passes, and getStringValue then adds nothing for it.
	    	if ( comp.getCompName().equals(JTFPACKETSIZE) && str.equals("") )
	    		return true;
	    	
	    	try {
	    		// Text is trimmed before parsing, so " 40 " passes the range check. Non-numeric
	    		// text fails with KN3V004E.
	    		int valueInt = Integer.parseInt(str.trim());
	    		
	    		if ( comp.getCompName().equals(JTFPORT)){
	    			// Port must be 2048 to 60000. Out-of-range values raise an alert built from
	    			// KN3V003E with the two bounds and clear the field message.
	    			if (valueInt >= 2048 && valueInt <= 60000)
	    				return true;
	    			else {
	    				Object[] args = { 2048, 60000 };
	    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
	    				MessageFormat messageForm = new MessageFormat(msgTemplate);
	    			    msgAlert(messageForm.format(args));
	    			    comp.setValidationMsg(null);
	    				return false;
	    			}
	    		} else {
	    			if ( comp.getCompName().equals(JTFMAX) ){
	    				// Max must be 1 to 255.
	    				if (valueInt >= 1 && valueInt <= 255)
			    			return true;
	    				else {
		    				Object[] args = { 1, 255 };
		    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
		    				MessageFormat messageForm = new MessageFormat(msgTemplate);
		    			    msgAlert(messageForm.format(args));
		    			    comp.setValidationMsg(null);
		    				return false;

	    				}
			    	}else {
			    		if ( comp.getCompName().equals(JTFTRY) ){
			    			// Try must be 1 to 20.
			    			if (valueInt >= 1 && valueInt <= 20)
				    			return true;
		    				else {
			    				Object[] args = { 1, 20 };
			    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
			    				MessageFormat messageForm = new MessageFormat(msgTemplate);
			    			    msgAlert(messageForm.format(args));
			    			    comp.setValidationMsg(null);
			    				return false;

		    				}
			    		} else {
			    			if ( comp.getCompName().equals(JTFTOS) ){	
					    		// TOS must be 0 to 255, and 0 is also its default.
					    		if (valueInt >= 0 && valueInt <= 255)
					    			return true;
					    		else {
				    				Object[] args = { 0, 255 };
				    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
				    				MessageFormat messageForm = new MessageFormat(msgTemplate);
				    			    msgAlert(messageForm.format(args));
				    			    comp.setValidationMsg(null);
				    				return false;

			    				}
			    			} else {
			    				if ( comp.getCompName().equals(JTFWAIT) ){
			    					// Wait must be 1 to 255.
			    					if (valueInt >= 1 && valueInt <= 255)
				    					return true;
				    				else {
					    				Object[] args = { 1, 255 };
					    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
					    				MessageFormat messageForm = new MessageFormat(msgTemplate);
					    			    msgAlert(messageForm.format(args));
					    			    comp.setValidationMsg(null);
					    				return false;

				    				}
			    				} else {
			    					if ( comp.getCompName().equals(JTFPACKETSIZE) ){
				    					// Packet size must be 1 to 65515.
				    					if (valueInt >= 1 && valueInt <= 65515)
					    					return true;
				    					else {
						    				Object[] args = { 1, 65515 };
						    				String msgTemplate = Kn3Bundle.getBundle().getString("KN3V003E");
						    				MessageFormat messageForm = new MessageFormat(msgTemplate);
						    			    msgAlert(messageForm.format(args));
						    			    comp.setValidationMsg(null);
						    				return false;

					    				}
			    					}
			    				}
			    			}
			    		}
			    	}
    		
	    		}
    		
	    } catch (NumberFormatException e) {
	    		comp.setValidationMsg("KN3V004E");
	    		return false;
	    	}

	    	// Any field name not handled above fails validation.
	    	return false;
	    }
   };
   
   /**
	 * Separate thread to launch and retry the query.
	 */
	private class QueryThread extends Thread
	{
		String command         = null;
		EditButtonPanel bpanel;

		public QueryThread(String command, EditButtonPanel bpanel)
		{
			this.command = command;
			this.bpanel = bpanel;
		}
		public void run()
		{
			// issueCommand blocks for the whole polling loop, so it runs on this thread rather
			// than the caller's.
			issueCommand(this.command);
			// Re-enable the OK button
			bpanel.setEnabled(1, true);
			return;
		}
	}
}
