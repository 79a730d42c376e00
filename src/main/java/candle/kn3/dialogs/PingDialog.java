/*
 * Builds and runs a ping command from a form and shows the command's output in a read-only text
 * area. loadFieldDef runs the KN3TAS99 query to prefill the source address and vtamLvl, then
 * creates each field with its defaults, enabled state and validator. On OK, validateDialog
 * resolves the host into hostNameIP and ipParts, which getStringValue then reads. editOK joins
 * each component's fragment into "PING host (options" and starts QueryThread. That thread's
 * issueCommand polls the KN3CMD99 query until the returned continuation value is zero, writes the
 * output and re-enables button 1 of the button panel.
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
 * class of the Kn3.PingDialog,service dialog menu item.
 */
public class PingDialog extends GDialog implements KfwIds, Kn3Ids, FW_Properties, GIExporter
{
	private static final long		serialVersionUID	= 1L;
	public final static String		copyright			= "\nLicensed Materials - Property of Example Corp\n"
																+ "5698-A35\n"
																+ "© Copyright Example Corp. 2009 All Rights Reserved\n"
																+ "US Government Users Restricted Rights "
																+ "- Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule "
																+ "Contract with\n" + "Example Corp.\n";

	/**
	 * Each row of the parameter tables below pairs one of these query variable names with the
	 * lowercase dialog variable name, which issueCommand sets through setDialogVar before each
	 * run.
	 */
	private static final String		NODE_VAR			= "NODE";
	private static final String		USERID_VAR			= "USERID";
	private static final String		COMMAND_VAR			= "COMMAND";
	private static final String		KN3AYTAC_VAR		= "KN3AYTAC";

	/**
	 * KN3CMD99 sends the command and returns its output in issueCommand; the TAS query name,
	 * including its suffix, feeds the prefill in loadFieldDef.
	 */
	private static final String		COMMAND_QUERY_NAME	= "KN3CMD99";
	private static final String		TAS_QUERY_NAME		= "KN3TAS99:4200";

	public static final String		OK_BUTTON			= "OK_BUTTON";
	public static final String		CANCEL_BUTTON		= "CANCEL_BUTTON";

	// Query parms for the command query.
	private static final String[][]	commandQueryParms	=
															{
		{ USERID_VAR,		"userid",				"D" },
		{ COMMAND_VAR,		"command",				"D" },
		{ KN3AYTAC_VAR,		"kn3aytac",				"D" },
		{ NODE_VAR,			"node",					"S" },
																							};

	// KN3TAS99 query parms.
	private static final String[][]	prefillQueryParms	=
															{
		{ NODE_VAR,			"node",					"S" },
																							};

	/**
	 * Leaves cmdrsp null and context unassigned; setupPanels, editOK and issueCommand all
	 * dereference cmdrsp, so those paths depend on one of the other constructors.
	 */
	public PingDialog()
	{
	}

	/**
	 * @param context
	 *            Hashtable: controlling context
	 * @param targets
	 *            Object[]: the data targets of the dialog.
	 */
	public PingDialog(int buttonType, Hashtable context, Object[] targets)
	{
		// The context is kept in this class's own field, and cmdrsp is created here so setupPanels
		// can place it inside the response scroll pane.
		super(buttonType, context, targets);
		this.context = context;
		cmdrsp = new JTextArea();
	}

	public PingDialog(Container parentContainer, String node, Hashtable context,
			String ipAddr)
	{
		super(parentContainer, 11, true, node, ipAddr);
		this.context = context;
		cmdrsp = new JTextArea();
	}

	/**
	 * Names of the components on the dialog.
	 */
	private final static String	JTFHOSTNAME					= "jtfHostname";
	private final static String	JTFSOURCEIP					= "jtfSourceIP";
	private final static String	JTFINTERFACE				= "jtfInterface";
	private final static String	JTFCOUNT					= "jtfCount";
	private final static String	JRBIPV4						= "jrbIPv4";
	private final static String	JRBIPV6						= "jrbIPv6";
	private final static String	JTFPACKETSIZE				= "jtfPacketSize";
	private final static String	JTFTCP						= "jtfTCP";
	private final static String	JTFTIMEOUT					= "jtfTimeout";
	private final static String	JCBNONAME					= "jcbNoname";
	private final static String	JRBYES						= "jrbYes";
	private final static String	JRBIGNORE					= "jrbIgnore";
	private final static String	JSPRESPONSE					= "jspResponse";
	private final static String	JCBVERBOSE					= "jcbVerbose";

	/**
	 * Syntax variables used to generate the command
	 */

	private static final String	SV_JTFHOSTNAME				= "JTFHOSTNAME(%%) ";
	/**
	 * In loadFieldDef each string goes to setSelectedValue on its matching component; the command
	 * text sent to the agent is built separately in getStringValue.
	 */
	private static final String	SV_JTFSOURCEIP				= "JTFSOURCEIP(%%) ";
	private static final String	SV_JTFINTERFACE				= "JTFINTERFACE(%%) ";
	private static final String	SV_JTFCOUNT					= "JTFCOUNT(%%) ";
	private static final String	SV_JTFPACKETSIZE			= "JTFPACKETSIZE(%%) ";
	private static final String	SV_JTFTCP					= "JTFTCP(%%) ";
	private static final String	SV_JTFTIMEOUT				= "JTFTIMEOUT(%%) ";
	private static final String	SV_JTFNONAME				= "JTFNONAME";
	private static final String	SV_JRBPMTUYes				= "STATUS(JRBYES) ";
	private static final String	SV_JRBPMTUIgnore			= "STATUS(JRBIGNORE) ";
	private static final String	SV_JRBIPV4					= "STATUS(JRBIPV4) ";
	private static final String	SV_JRBIPV6					= "STATUS(JRBIPV6) ";
	private static final String	SV_JTFVERBOSE				= "JTFVERBOSE";

	private Hashtable			context;

	/**
	 * The five GIPComponent fields are the ones initCustomizableGComponent creates as
	 * GIPComponent; loadFieldDef casts them back.
	 */
	private GIPComponent		gcHostname					= null;
	private GComponent			gcSourceIP;
	private GIPComponent		gcInterface					= null;
	private GIPComponent		gcCount						= null;
	private GIPComponent		gcPacketSize				= null;
	private GIPComponent		gcTimeout					= null;
	private GComponent			gcIPv4;
	private GComponent			gcIPv6;
	private GComponent			gcNoName;
	private GComponent			gcTCP;
													
	private GComponent			gcPMTUYes;
	private GComponent			gcPMTUIgnore;

	private GComponent			gcResponse;

	private GComponent			gcVerbose;

	/**
	 * Both buffers are reused across OK presses and are cleared at the start of editOK.
	 */
	private StringBuffer		cmd							= new StringBuffer();
	private StringBuffer		options						= new StringBuffer();

	private JTextArea			cmdrsp						= null;

	/**
	 * Prefilled source address from the TAS query, or empty when it returns no rows;
	 * getStringValue leaves out the S option when the field still equals this value.
	 */
	private String				srcIPAddress				= "";
	/**
	 * Stays 0 when the TAS query returns no rows. A value of 1 disables the PMTU radio buttons and
	 * makes hostEvaluator reject a '%' suffix; any value below 4 disables the verbose checkbox.
	 */
	private int					vtamLvl						= 0;

	/**
	 * Set by validateDialog to the resolved and upper-cased host address; getStringValue reads it,
	 * so validation must run before the command is built.
	 */
	private String				hostNameIP					= "";

	/**
	 * Host text split on every '%'; getStringValue appends element 1 as the suffix when there are
	 * two or more parts.
	 */
	private String[]			ipParts;

	private final static String	STATE_DISABLED				= "Disabled";

	/**
	 * Text fields that need custom validation are built as GIPComponents. Any
	 * other component name is passed back to the superclass method.
	 */
	public GComponent initCustomizableGComponent(String compName)
	{
		GComponent gcMe = null;

		// A name listed here must also be cast to GIPComponent in loadFieldDef, and the reverse
		// holds too. A field cast there without being created here would throw ClassCastException.
		if (compName.equals(JTFHOSTNAME)) 
		{
			gcMe = new GIPComponent();
		}
		else if (compName.equals(JTFINTERFACE)) 
		{
			gcMe = new GIPComponent();
		}
		else if (compName.equals(JTFCOUNT)) 
		{
			gcMe = new GIPComponent();
		}
		else if (compName.equals(JTFPACKETSIZE)) 
		{
			gcMe = new GIPComponent();
		}
		else if (compName.equals(JTFTIMEOUT)) 
		{
			gcMe = new GIPComponent();
		}
		else 
		{
			gcMe = super.initCustomizableGComponent(compName);
		}
		return gcMe;
	}
	
	// static initializer.
	static Unit	unit;

	/**
	 * Registers the trace unit that each method below uses to open a Function entry, which it
	 * closes with exit.
	 */
	static
	{
		unit = new Unit("PingDialog", "candle.kn3.dialogs", "$Revision: 1.1 $");
	}

	/**
	 * Use the dialog labels in the properties file to define the basic
	 * parameters for this dialog.
	 */
	protected void setDialogParms()
	{
		Function fcn = unit.entry(entryOf.Public, "setDialogParms()");

		// The superclass defaults are set first, so the settings below override them.
		super.setDialogParms();

		// Basic dialog setup.
		//
		setDialogTitle("PING_TITLE");
		setHelpPage("PING_PANEL_HELP");
		setValidateAtEnd(true);
		setPermissionPath("KFW/ACTION/*/MODIFY");

		/**
		 * To set the dialog-level and panel-level messages, the dialog needs to
		 * know the bundle in which these messages are found.
		 * Kn3Bundle.getBundle() gets Kn3 messages.
		 */
		setAppBundle(Kn3Bundle.getBundle());
		// Messages such as KN3V005E and the COMMAND_* texts are looked up in this bundle.
		setMsgBundle(Kn3Bundle.getBundle());

		// Dialog setup.
		//

		setDialogMaxSize(0, 680);
		setDialogMinSize(500, 500);

		// Dialog contains a single panel.
		//
		setSinglePanel();

		// Adding a panel. Since we have a single panel, every component on
		// this dialog will be associated with this panel.
		//
		addPanel("PING_PANEL_SER", appBundle.getString("PING_TITLE"), null);

		// Closes the trace entry opened at the top of the method.
		fcn.exit();
	}

	/**
	 * Allows cosmetic changes to been made to individual PPG panels.
	 */
	protected void setupPanels()
	{
		Function fcn = unit.entry(entryOf.Public, "setupPanels()");

		// Depends on loadFieldDef having assigned gcIPv4, gcIPv6, gcPMTUYes, gcPMTUIgnore and
		// gcResponse; any of them still null would throw NullPointerException below.
		super.setupPanels();

		// Each ButtonGroup makes its pair mutually exclusive: address family IPv4 or IPv6, and
		// PMTU Yes or Ignore.
		ButtonGroup bgIP = new ButtonGroup();
		bgIP.add((JRadioButton) gcIPv4.getComponent());
		bgIP.add((JRadioButton) gcIPv6.getComponent());

		ButtonGroup bgPMTU = new ButtonGroup();
		bgPMTU.add((JRadioButton) gcPMTUYes.getComponent());
		bgPMTU.add((JRadioButton) gcPMTUIgnore.getComponent());

		// Only issueCommand and editOK write to this area; the user can read and scroll it but not
		// edit it.
		cmdrsp.setEditable(false);

		// The cast requires the jspResponse component to be a JScrollPane.
		JScrollPane spane = (JScrollPane) gcResponse.getComponent();

		// The JTextArea is to be added as a child of the JScrollPane,
		// and the JTextArea must be set uneditable as well.

		spane.setViewportView(cmdrsp);
		spane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		spane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		fcn.exit();
	}

	/**
	 * Called before the dialog is displayed.
	 */
	protected void beforeDisplay()
	{
		Function fcn = unit.entry(entryOf.Public, "beforeDisplay()");

		// Only delegates to the superclass, with tracing.
		super.beforeDisplay();

		fcn.exit();
	}

	/**
	 * Prefills the source address and VTAM level from the KN3TAS99 query and
	 * creates the fields of the dialog from their baseline data.
	 */
	protected void loadFieldDef()
	{
		Function fcn = unit.entry(entryOf.Public, "loadFieldDef()");
		
		// The superclass runs first, so newField below works against its field definitions.
		super.loadFieldDef();

		GQuery tasQ = new GQuery(TAS_QUERY_NAME, prefillQueryParms, this);
		// Runs synchronously while the dialog is built, with the NODE variable taken from the
		// "node" dialog variable.
		tasQ.runQuery();

		// With no rows, srcIPAddress stays "" and vtamLvl stays 0. The source field then gets no
		// initial text, verbose is disabled because 0 < 4, and the PMTU buttons stay enabled.
		if (tasQ.getRowCount() > 0)
		{
			srcIPAddress = (String) tasQ.getItem(0, 6);
			// Column 8 must hold an Integer; a null there would throw NullPointerException on
			// unboxing.
			vtamLvl = (Integer) tasQ.getItem(0, 8);
		}

		// The cast works only because initCustomizableGComponent builds jtfHostname as a
		// GIPComponent.
		gcHostname = (GIPComponent) newField(JTFHOSTNAME);
		gcHostname.setInitText(getStrParm());
		gcHostname.setExporter(this);
		gcHostname.setSelectedValue(SV_JTFHOSTNAME);
		gcHostname.setGIExpression(hostEvaluator);

		gcSourceIP = newField(JTFSOURCEIP);
		gcSourceIP.setValidationRule("P[SRCIP_ADDR]");
		gcSourceIP.setSelectedValue(SV_JTFSOURCEIP);
		if (srcIPAddress.length() != 0)
		{
			gcSourceIP.setInitText(srcIPAddress);
		}

		gcInterface = (GIPComponent) newField(JTFINTERFACE);
		gcInterface.setSelectedValue(SV_JTFINTERFACE);
		gcInterface.setGIExpression(intEvaluator);

		gcCount = (GIPComponent) newField(JTFCOUNT);
		// The defaults 1, 256 and 10 are the same literals getStringValue treats as "unchanged"
		// and leaves out of the command, so a change here needs the matching change there.
		gcCount.setInitText("1");
		gcCount.setExporter(this);
		gcCount.setSelectedValue(SV_JTFCOUNT);
		gcCount.setGIExpression(rangeEvaluator);

		gcPacketSize = (GIPComponent) newField(JTFPACKETSIZE);
		gcPacketSize.setInitText("256");
		gcPacketSize.setExporter(this);
		gcPacketSize.setSelectedValue(SV_JTFPACKETSIZE);
		gcPacketSize.setGIExpression(rangeEvaluator);

		gcTimeout = (GIPComponent) newField(JTFTIMEOUT);
		gcTimeout.setInitText("10");
		gcTimeout.setExporter(this);
		gcTimeout.setSelectedValue(SV_JTFTIMEOUT);
		gcTimeout.setGIExpression(rangeEvaluator);

		gcIPv4 = newField(JRBIPV4);
		gcIPv4.setSelectAction(true);
		gcIPv4.setSelectedValue(SV_JRBIPV4);

		gcIPv6 = newField(JRBIPV6);
		gcIPv6.setSelectAction(true);
		gcIPv6.setSelectedValue(SV_JRBIPV6);

		gcPMTUYes = newField(JRBYES);
		gcPMTUYes.setSelectAction(true);
		gcPMTUYes.setSelectedValue(SV_JRBPMTUYes);

		gcPMTUIgnore = newField(JRBIGNORE);
		gcPMTUIgnore.setSelectAction(true);
		gcPMTUIgnore.setSelectedValue(SV_JRBPMTUIgnore);

		// Both PMTU buttons start disabled, so stateChange can never enable the NONAME checkbox
		// for this level.
		if (vtamLvl == 1)
		{
			gcPMTUYes.setInitState(STATE_DISABLED);
			gcPMTUIgnore.setInitState(STATE_DISABLED);
		}

		gcNoName = newField(JCBNONAME);
		gcNoName.setSelectAction(true);
		gcNoName.setSelectedValue(SV_JTFNONAME);
		// Starts disabled; stateChange enables it once a PMTU button is selected.
		gcNoName.setInitState(STATE_DISABLED);

		gcTCP = newField(JTFTCP);
		// Rule string for the TCP name field; the exporter lets getStringValue add it as "TCP NAME
		// ".
		gcTCP.setValidationRule("V[a-zA-Z0-9$#@];L[8];");
		gcTCP.setExporter(this);
		gcTCP.setSelectedValue(SV_JTFTCP);

		gcVerbose = newField(JCBVERBOSE);
		gcVerbose.setSelectAction(true);
		gcVerbose.setSelectedValue(SV_JTFVERBOSE);
		// Example: vtamLvl 3 disables verbose, while vtamLvl 4 leaves it enabled.
		if (vtamLvl < 4)
		{
			gcVerbose.setInitState(STATE_DISABLED);
		}

		fcn.exit();

		// Created after the trace exit, but it is still created before setupPanels reads
		// gcResponse.
		gcResponse = newField(JSPRESPONSE);

	}

	/**
	 * Handle user action on a field.
	 */
	public void selectAction(GComponent gc)
	{
		Function fcn = unit.entry(entryOf.Public, "selectAction()");

		super.selectAction(gc);
		
		// Runs after the superclass handling so that the PMTU selection state is already current
		// when it is checked.
		stateChange(gc);

		fcn.exit();
	}

	/**
	 * Enables the Noname checkbox once one of the "Path MTU discovery"
	 * radiobuttons is selected.
	 */
	protected void stateChange(GComponent gc)
	{
		// A null gc also triggers the check. Selecting jrbYes or jrbIgnore enables jcbNoname, and
		// nothing in this class disables it again.
		if (gc == null || gc.getCompName().equals("jrbYes") || gc.getCompName().equals("jrbIgnore"))
		{
			GComponent yes = getGComponent("jrbYes");
			GComponent ig = getGComponent("jrbIgnore");
			if (yes.isSelected() || ig.isSelected())
				getGComponent("jcbNoname").enable();
		}
	}
	
	/**
	 * Executes the command and polls until the agent reports no more output.
	 */
	protected void issueCommand(String cmd)
	{
		Function fcn = unit.entry(entryOf.Public, "issueCommand()");

		// Runs on QueryThread, so the polling loop and its sleeps do not block the caller of
		// editOK.
		GQuery cmdQuery = new GQuery(COMMAND_QUERY_NAME, commandQueryParms, this);
		StringBuffer sb = new StringBuffer();
		// The first request is sent with 0. Each response's last row supplies the next value, and
		// the loop ends when that value is 0.
		int aytac = 0;

		do
		{
			// The buffer is cleared on every pass, so only the final poll's rows are displayed.
			// Example: pass one returns rows with aytac 5, the thread sleeps 400 ms, and pass two
			// sends 5 and gets rows with 0; only pass two's rows are shown.
			sb.setLength(0);
			// The user id and command are passed to spacePad with widths 11 and 257 before being
			// stored as dialog variables.
			setDialogVar("userid", spacePad(UserManager.getCurrentUser().getUserId(), 11));
			setDialogVar("command", spacePad(cmd, 257));
			// Goes through the private int overload below, which converts the value to a decimal
			// string.
			setDialogVar("kn3aytac", aytac);

			try
			{
				cmdQuery.runQuery();
				// The retriever hands back no table when the request fails.
				if (cmdQuery.isResultNull()) throw new Exception(appBundle.getString("COMMAND_FAILED"));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// A failed query ends the loop, and its error replaces the in-progress text.
				sb.append(e.getMessage()).append("\n");
				// The break skips the sleep and leaves only the error line in sb, which is then
				// shown.
				break;
			}

			int numRows = cmdQuery.getRowCount();
			if (numRows > 0)
			{
				for (int i = 0; i < numRows; i++)
				{
					// Column 4 is turned into a display timestamp; column 6 is the output text for
					// the row.
					String timeStamp = FW_Utility.dateStringFromCTTime((String)cmdQuery.getItem(i, 4), 2);
					sb.append(timeStamp).append("  ").append((String) cmdQuery.getItem(i, 6)).append("\n");
					// Only the first row's column 5 message is shown. It is skipped when empty or
					// when it starts with KN3A001I, compared without regard to case over 8
					// characters.
					if (i == 0)
					{
						String msg = (String) cmdQuery.getItem(i, 5);
						if (msg.length() != 0 && !msg.regionMatches(true, 0, "KN3A001I", 0, 8))
						{
							sb.append(timeStamp).append((String) cmdQuery.getItem(i, 5)).append("\n");
						}
					}
					// Read from every row, so the last row's value decides whether polling
					// continues.
					aytac = ((Integer)cmdQuery.getItem(i, 3)).intValue();
				}

			}

			if (aytac != 0)
			{
				try
				{
					// Waits 400 ms between polls. An interrupt sets aytac to 0, which ends the
					// loop.
					Thread.sleep(400);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
					aytac = 0;
				}
			}
		}
		while (aytac != 0);

		// When the final poll returns no rows, sb is empty and the "in progress" text set by
		// editOK stays in place.
		if (sb != null && !(sb.length() == 0))
		{
			cmdrsp.setText(sb.toString());
			cmdrsp.repaint();

		}
		fcn.exit();
	}

	/**
	 * Private overload used only by issueCommand to pass the integer aytac as a string.
	 */
	private void setDialogVar(String varName, int intValue)
	{
		super.setDialogVar(varName, Integer.valueOf(intValue).toString());
	}

	/**
	 * Validates all fields and resolves the host name to an address that
	 * matches the selected address family.
	 */
	public boolean validateDialog()
	{
		Function fcn = unit.entry(entryOf.Public, "validateDialog()");

		// Failure in the superclass validation returns false before the component checks run.
		if (!super.validateDialog())
		{
			fcn.print("validateDialog failed.");
			fcn.exit();
			return false;
		}

		if (!validateAllComponents())
		{
			return false;
		}

		try
		{
			// Splits on every '%' with no limit. Only the first part is resolved; literal
			// addresses resolve directly, and names go through a host lookup.
			ipParts = gcHostname.getText().split("%");
			hostNameIP = InetAddress.getByName(ipParts[0]).getHostAddress();
			// Upper-casing affects only IPv6 hex digits; IPv4 results contain none.
			hostNameIP = hostNameIP.toUpperCase();
		}
		catch (Exception e)
		{
			fcn.print("PingDialog - IP address invalid");
			e.printStackTrace();
			msgAlert("KN3V005E");
			return false;
		}

		if (gcIPv4.isSelected())
		{
			if (hostNameIP.contains(":"))
			{
				msgAlert("KN3V011E");
				((JComponent) gcIPv4.getComponent()).grabFocus();
				return false;
			}
		}
		else if (gcIPv6.isSelected() && hostNameIP.contains("."))
		{
			msgAlert("KN3V011E");
			((JComponent) gcIPv6.getComponent()).grabFocus();
			return false;
		}

		fcn.exit();
		return true;
	}

	/**
	 * GIExpressionEvaluators to check host name, interface, count, packetsize,
	 * timeout based on their values.
	 */
	GIExpressionEvaluator	hostEvaluator	= new GIExpressionEvaluator()
										{
											// Replaced by a new GValidator for each rule applied
											// below.
											private GValidator	gv	= null;

											public boolean evaluateExpression(Object target)
											{
												GIPComponent comp = (GIPComponent) target;
												String data = comp.getText();

												// An empty host fails with KN3V005E; otherwise the
												// part before any '%' must pass the IP_ADDR rule.
												if (data.length() != 0)
												{
													// For vtamLvl 1, any '%' suffix is rejected
													// outright.
													if (vtamLvl == 1 && data.contains("%"))
													{
														comp.setValidationMsg("KN3V005E");
														return false;
													}
													else
													{
														// The limit of 2 keeps any later '%' characters
														// inside parts[1].
														String[] parts = data.split("%", 2);
														gv = new GValidator("P[IP_ADDR]");
														if (!gv.validate(parts[0]))
														{
															comp.setValidationMsg(gv.getLastMessage());
															return false;
														}
														else if (parts.length == 2)
														{
															// The 255 limit applies to the host and suffix
															// joined without the '%'.
															gv = new GValidator("L[255]");
															if (!gv.validate(parts[0] + parts[1]))
															{
																comp.setValidationMsg(gv.getLastMessage());
																return false;
															}
															else
															{
																String ip = null;
																try
																{
																	ip = InetAddress.getByName(parts[0])
																			.getHostAddress();
																}
																catch (Exception e)
																{
																	comp.setValidationMsg("KN3V005E");
																	e.printStackTrace();
																	return false;
																}
															
																// an interface suffix is only allowed
																// for IPv6 addresses
																gv = new GValidator("P[IPV4_ADDR]");
																// If the resolved address passes the IPv4 rule, a
																// suffix is not allowed and the host is rejected.
																if ( gv.validate(ip))
																{
																	comp.setValidationMsg("KN3V005E");
																	return false;
																}
																
																// The suffix must pass the same character-and-length
																// rule as an interface name, reporting KN3V013E.
																gv = new GValidator(
																		"{E[[a-zA-Z0-9$#@`]*]<KN3V013E>;L[16]}");
																if (!gv.validate(parts[1]))
																{
																	comp.setValidationMsg(gv.getLastMessage());
																	return false;
																}
															}
														}
													}
												}
												else
												{
													comp.setValidationMsg("KN3V005E");
													return false;
												}
												return true;
											}
										};

	GIExpressionEvaluator	intEvaluator	= new GIExpressionEvaluator()
											{
												private GValidator	gv	= null;

												/**
												 * used to validate the GIPComponets for Interface field
												 */
												public boolean evaluateExpression(Object target)
												{
													GIPComponent comp = (GIPComponent) target;
													String data = comp.getText();

													// Text containing '.' or ':' is checked as an
													// address; anything else is checked as an interface
													// name of at most 16 characters.
													if (data.contains(".") || data.contains(":"))
													{
														gv = new GValidator("P[INTIP_ADDR]");
														if (!gv.validate(data))
														{
															comp.setValidationMsg(gv.getLastMessage());
															return false;
														}
													}
													else
													{
														gv = new GValidator("{E[[a-zA-Z0-9$#@`]*];L[16]}");
														if (!gv.validate(data))
														{
															comp.setValidationMsg(gv.getLastMessage());
															return false;
														}
													}
													return true;
												}
											};

	GIExpressionEvaluator	rangeEvaluator	= new GIExpressionEvaluator()
											{
												/**
												 * used to validate the
												 * GIPComponets for fields count,
												 * packetsize and timeout
												 */
												public boolean evaluateExpression(Object target)
												{
													// Each of the three fields has its own range:
													// timeout 1 to 100, count 1 to 10000 and packet size
													// 8 to 65487. Any other component name fails.
													GIPComponent comp = (GIPComponent) target;
													String data = comp.getText();

													try
													{
														// Trimming lets " 5 " pass. Empty or non-numeric
														// text throws NumberFormatException and gets
														// KN3V004E.
														int val = Integer.parseInt(data.trim());

														if (comp.getCompName().equals(JTFTIMEOUT))
														{
															if (val < 1 || val > 100)
															{
																// Out of range, the bounds are formatted into
																// KN3V003E and shown at once with msgAlert, and the
																// component's message is cleared. Example: count "0"
																// shows the 1 to 10000 bounds.
																Object[] args = new Integer[] { 1, 100 };
																String fmt = Kn3Bundle.getBundle().getString(
																		"KN3V003E");
																
																MessageFormat form = new MessageFormat(
																												fmt);
																msgAlert(form.format(args));
																comp
																		.setValidationMsg(null);
																
																return false;
															}
														}
														else if (comp.getCompName().equals(JTFCOUNT))
														{
															if (val < 1 || val > 10000)
															{
																Object[] args = new Integer[] { 1, 10000 };
																String fmt = Kn3Bundle.getBundle().getString(
																		"KN3V003E");
																MessageFormat form = new MessageFormat(
																												fmt);
																msgAlert(form.format(args));
																comp
																		.setValidationMsg(null);
																return false;
															}
														}
														else if (comp.getCompName().equals(JTFPACKETSIZE))
														{
															if (val < 8 || val > 65487)
															{
																Object[] args = new Integer[] { 8, 65487 };
																String fmt = Kn3Bundle.getBundle().getString(
																		"KN3V003E");
																MessageFormat form = new MessageFormat(
																												fmt);
																msgAlert(form.format(args));
																comp
																		.setValidationMsg(null);
																return false;
															}
														}
														else
															return false;
													}

													catch (NumberFormatException e)
													{
														comp.setValidationMsg("KN3V004E");
														return false;
													}
													return true;
												}
											};

	/**
	 * 
	 * This method gets the string value of GComponent.
	 * 
	 * @param gc -
	 *            GComponent
	 * @return String: the command part for the data that was entered by user
	 */
	public String getStringValue(GComponent gc)
	{
		// Returns the command fragment for one component, or "" when it contributes nothing.
		// Option fragments end with a space; the host fragment does not.
		StringBuffer sb = new StringBuffer();
		sb.setLength(0);

		Function fcn = unit.entry(entryOf.Public, "getStringValue()");

		if (gc.getCompType() == GComponent.COMP_TEXTFIELD) // JTEXTFIELDS
		{

			// Empty text fields contribute nothing, whatever their name.
			if (!(gc.getText().compareTo("") == 0))
			{
				if (gc.getCompName().equals("jtfHostname"))
				{
					if (ipParts.length >= 2)
						sb.append("PING ").append(hostNameIP).append("%").append(ipParts[1]);
					else
						sb.append("PING ").append(hostNameIP);
				}
				else if (gc.getCompName().equals("jtfSourceIP"))
				{
					// Source, count, packet size and timeout are left out while they equal their
					// prefilled or default values.
					if (!(gc.getText().compareTo(srcIPAddress) == 0))
						sb.append("S ").append(gc.getText()).append(" ");
				}
				else if (gc.getCompName().equals("jtfInterface"))
					sb.append("I ").append(gc.getText().toUpperCase()).append(" ");
				else if (gc.getCompName().equals("jtfCount"))
				{
					if (!(gc.getText().compareTo("1") == 0))
						sb.append("C ").append(gc.getText()).append(" ");
				}
				else if (gc.getCompName().equals("jtfPacketSize"))
				{
					if (!(gc.getText().compareTo("256") == 0))
						sb.append("L ").append(gc.getText()).append(" ");
				}
				else if (gc.getCompName().equals("jtfTCP"))
					sb.append("TCP ").append(gc.getText().toUpperCase()).append(" ");
				else if (gc.getCompName().equals("jtfTimeout"))
				{
					if (!(gc.getText().compareTo("10") == 0))
						sb.append("TIMEOUT ").append(gc.getText()).append(" ");
				}
			}

		}
		else if (gc.getCompType() == GComponent.COMP_RADIOBUTTON) // JRADIOBUTTONS
		{
			// Each radio button adds its option only when selected, so a pair adds at most one of
			// its two options.
			if (gc.getCompName().equals("jrbIPv4") && gc.isSelected())
				sb.append("A IPV4 ");
			if (gc.getCompName().equals("jrbIPv6") && gc.isSelected())
				sb.append("A IPV6 ");
			if (gc.getCompName().equals("jrbYes") && gc.isSelected())
				sb.append("PMTU YES ");
			if (gc.getCompName().equals("jrbIgnore") && gc.isSelected())
				sb.append("PMTU IGNORE ");

		}
		else if (gc.getCompType() == GComponent.COMP_CHECKBOX) // JCHECKBOXES
		{
			// Checkboxes add NON or V only when checked.
			if (gc.getCompName().equals("jcbNoname") && gc.isSelected())
				sb.append("NON ");
			if (gc.getCompName().equals("jcbVerbose") && gc.isSelected())
				sb.append("V ");

		}
		fcn.exit();
		return sb.toString();
	}

	/**
	 * Marks the pool of the first panel as modified.
	 */
	protected void touchPool()
	{
		// Sets "Table" to "modified" in the pool of panel 0, which exists once setDialogParms has
		// added the single panel.
		Function fcn = unit.entry(entryOf.Public, "touchPool()");

		((GPanel) panels.get(0)).getPool().setCurrentValue("Table", "modified");

		fcn.exit();

	}

	/**
	 * On entry - take the origin node from the first selected row.
	 */
	public void setDataTargets(Object[] dataTargets)
	{
		Function fcn = unit.entry(entryOf.Public, "setDataTargets()");

		super.setDataTargets(dataTargets);

		// originNode comes from the first target, which must be a PBasedTable.Row.
		if (getDataTargets() != null && getDataTargets().length > 0)
		{
			originNode = Util
					.getValueFromTableRow((PBasedTable.Row) dataTargets[0], Kn3Const.ORIGIN_NODE_COLUMN);
		}

		fcn.exit();

	}

	public static boolean canDo(Hashtable context, Object[] targets)
	{
		// Static check of whether the action is available: VIEW permission is required, and then
		// the origin node's agent version must be at least 10. Example: version 9 gives false. The
		// trace label is "isEnabled".
		Function fcn = unit.entry(entryOf.Public, "isEnabled");

		boolean res = false;

		res = Util.hasPermission("KFW/ACTION/*/VIEW");

		if (res)
		{
			// When the permission check passes, targets[0] must be a PBasedTable.Row.
			String originNode = Util.getValueFromTableRow((PBasedTable.Row)targets[0], Kn3Const.ORIGIN_NODE_COLUMN); 
			int version = Util.getAgentVersionNum(originNode);

			res = (version >= 10);
		}

		fcn.exitFunction(res);
		return res;
	}

	/**
	 * Collect the field-values as string values and commit the command to the
	 * agent.
	 */
	public void editOK(EditEvent ee)
	{
		// Clearing both buffers first keeps text from a previous OK out of the new command.
		cmd.setLength(0);
		options.setLength(0);

		Function fcn = unit.entry(entryOf.Public, "editOK(EditEvent)");

		// validateDialog must run first because it sets hostNameIP and ipParts, which
		// getStringValue reads.
		if (validateDialog())
		{
			updateModelFromClient();
			cmd.append(getStringValue(gcHostname));

			// cmd is empty only when the host text is empty, and in that case nothing is sent.
			if (cmd.length() != 0)
			{
				options.append(getStringValue(gcSourceIP));
				options.append(getStringValue(gcInterface));
				options.append(getStringValue(gcCount));
				options.append(getStringValue(gcPacketSize));
				options.append(getStringValue(gcTimeout));
				options.append(getStringValue(gcIPv4));
				options.append(getStringValue(gcIPv6));
				options.append(getStringValue(gcNoName));
				options.append(getStringValue(gcTCP));
				options.append(getStringValue(gcPMTUYes));
				options.append(getStringValue(gcPMTUIgnore));
				options.append(getStringValue(gcVerbose));

				if (options.length() != 0)
				{
					cmd.append(" (").append(options);
				}
				if (cmd.length() != 0)
				{			
					// Button 1 stays disabled until QueryThread finishes, so this button cannot
					// start a second run while one is active.
					getButtonPanel().setEnabled(1, false);
					cmdrsp.setText(appBundle.getString("COMMAND_IN_PROGRESS"));
					cmdrsp.repaint();
					// The command runs on its own thread while the "in progress" text stays
					// visible.
					new QueryThread(cmd.toString(), getButtonPanel()).start();
				}

			}

		}

		fcn.exit();
	}

	/**
	 * When the Cancel button is pushed, end the dialog session.
	 */
	public void editCancel(EditEvent ee)
	{
		Function fcn = unit.entry(entryOf.Public, "editCancel(EditEvent)");

		// Ends the dialog without sending anything.
		end();

		fcn.exit();
	}

	/**
	 * Show the help topic of this dialog.
	 */
	public void editHelp(EditEvent ee)
	{
		Function fcn = unit.entry(entryOf.Public, "editHelp(EditEvent)");

		// Loads the help topic for this dialog.
		HelpManager.loadTopic("kn3.dialog.ping", null);

		fcn.exit();
	}

	/**
	 * Run command in a separate thread.
	 */
	private class QueryThread extends Thread
	{
		/**
		 * Command text and button panel are captured when the thread is created, so later edits to
		 * cmd do not affect a run already started.
		 */
		String	command	= null;

		EditButtonPanel	bpanel;

		public QueryThread(String cmd, EditButtonPanel bpanel)
		{
			command = cmd;
			this.bpanel = bpanel;
		}

		public void run()
		{
			// issueCommand returns only when polling ends, whether because aytac reached 0, a
			// query failed or the thread was interrupted, and button 1 is re-enabled after that.
			issueCommand(command);
			bpanel.setEnabled(1, true);

		}

	};

}
