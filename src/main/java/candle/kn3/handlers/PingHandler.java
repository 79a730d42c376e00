/*
 * Offers a ping action on a connection row. isEnabled requires the view permission and an
 * origin-node agent at version 10 or higher. execute reads the address column chosen by the action
 * definition id and opens a PingDialog owned by the container found in the context. The
 * single-expression overload puts the expression at items[0] and calls the four-argument execute.
 * Every method brackets its work with trace entry and exit on the shared static unit.
 */
package candle.kn3.handlers;

import candle.fw.model.PBasedTable;
import candle.fw.pres.ActionHandlerAdapter;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.dialogs.PingDialog;
import candle.kn3.generic.GDialog;
import candle.kn3.generic.GDialogUtils;
import candle.kn3.resources.Kn3Const;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Container;
import java.util.Hashtable;

public class PingHandler extends ActionHandlerAdapter implements Kn3Ids {
	public final static String copyright	= 
		"\nLicensed Materials - Property of Example Systems" +
		"\n5698-A35" +
		"\n© Copyright Example Systems Ltd. 2009 All Rights Reserved" +
		"\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nExample Systems Ltd." +
		"\n";
	/**
	 * Trace unit shared by all instances, created once in the static initializer.
	 */
	static Unit		unit	= null;
	static {
		unit = new Unit("PingHandler", "candle.kn3.handlers", "$Revision: 4.20$");
	}
	public boolean isEnabled(Hashtable context, Object[] items, Object[] args, int i) {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "isEnabled");
		// The row is only read after this check passes.
		boolean returnValue	= Util.hasPermission("KFW/ACTION/*/VIEW");

        if (returnValue) {
            // items[0] must be a PBasedTable.Row. There is no try here, so a wrong type or an
            // empty array throws to the caller.
            PBasedTable.Row row = (PBasedTable.Row)items[0];
            String originNode = Util.getValueFromTableRow(row, Kn3Const.ORIGIN_NODE_COLUMN);
			int agentVersion = Util.getAgentVersionNum(originNode);
			// For example, an agent at version 9 disables ping and one at version 10 enables it.
			if (agentVersion < 10) {
				returnValue	= false;
			}
		}
		function.exitFunction(returnValue);
		return returnValue;
	}
	public void execute(Hashtable context, Object[] items, Object[] args, int i) {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "execute");
		String originNode = "";
		String address = "";
		String actiondef_id = "";
		// Without an action definition id the method logs and returns before reading items.
		if( args.length == 0 ) {
			function.print("Error: No parameter, exit without dialog.");
			function.exit();
			return;
		}
		try {
			PBasedTable.Row row = (PBasedTable.Row)items[0];
			originNode = Util.getValueFromTableRow(row, Kn3Const.ORIGIN_NODE_COLUMN);
			actiondef_id = (String)args[0];
			// TCN rows read the foreign address, UDP and TCP rows read the remote IP, and TCL rows
			// read the local IP. Any other id leaves the address empty.
			if (actiondef_id.equals("KN3TCN_PING_ID")) {
				address = Util.getValueFromTableRow(row, Kn3Const.FGNADDR_COLUMN);
			} else if (actiondef_id.equals("KN3UDP_PING_ID")) {
				address = Util.getValueFromTableRow(row, Kn3Const.REMOTEIP_COLUMN);
			} else if (actiondef_id.equals("KN3TCP_PING_ID")) {
				address = Util.getValueFromTableRow(row, Kn3Const.REMOTEIP_COLUMN);
			} else if (actiondef_id.equals("KN3TCL_PING_ID")) {
				address = Util.getValueFromTableRow(row, Kn3Const.LOCALIP_COLUMN);
			} else {
				address = "";
			}
			if (!address.equals(null)) {
				Container ownerC = GDialogUtils.getTEPContainerFromContext( context );
				GDialog gDialog = new PingDialog(ownerC, originNode, context, address);
				gDialog.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		function.exit();
	}
	public void execute(Hashtable context, Object expr, Object[] args) {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "execute");
		// The index argument 0 is not used by the delegate.
		Object items[]	= new Object[] { expr };
		execute(context, items, args, 0);
		function.exit();
	}
}
