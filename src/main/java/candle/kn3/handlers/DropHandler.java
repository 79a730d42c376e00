/*
 * Offers a "drop" action on a row of connection data. isEnabled allows it only when the user has
 * the view permission and the agent on the row's origin node reports version 10 or higher. execute
 * reads the row's hex connection number and opens a DropDialog owned by the container taken from
 * the context. The single-expression overload puts the expression at items[0] and delegates, so
 * both entry points share one lookup path. Each method opens and closes a trace entry on the
 * shared static unit.
 */
package candle.kn3.handlers;

import candle.fw.model.PBasedTable;
import candle.fw.pres.ActionHandlerAdapter;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.dialogs.DropDialog;
import candle.kn3.generic.GDialog;
import candle.kn3.generic.GDialogUtils;
import candle.kn3.resources.Kn3Const;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Container;
import java.util.Hashtable;

public class DropHandler extends ActionHandlerAdapter implements Kn3Ids {
	public final static String copyright	= 
		"\nLicensed Materials - Property of Example Systems" +
		"\n5698-A35" +
		"\n© Copyright Example Systems Ltd. 2009 All Rights Reserved" +
		"\nUS Government Users Restricted Rights - Use, duplication or" +
		"\ndisclosure restricted by GSA ADP Schedule Contract with" +
		"\nExample Systems Ltd." +
		"\n";
		

	/**
	 * Trace unit shared by all instances, created once in the static initializer before any method
	 * can use it.
	 */
	static Unit		unit	= null;

	static {
		unit = new Unit("DropHandler", "candle.kn3.handlers", "$Revision: 4.20$");
	}
	public boolean isEnabled(Hashtable context, Object[] items, Object[] args, int i) {
		Function function = null;
		function = unit.entry(entryOf.Public, "isEnabled");
		// The permission is checked first, and the row is only read when it passes.
		boolean returnValue = Util.hasPermission("KFW/ACTION/*/VIEW");
		if ( returnValue)
		{
			// items[0] must be a PBasedTable.Row. This sits outside any try, so an empty array or
			// another type throws to the caller.
			PBasedTable.Row row = (PBasedTable.Row)items[0];
			String originNode = Util.getValueFromTableRow(row, Kn3Const.ORIGIN_NODE_COLUMN);
			int agentVersion = Util.getAgentVersionNum(originNode);
			// For example, an agent at version 9 disables the action and one at version 10 keeps
			// it enabled.
			if ( agentVersion < 10 )
			{
				returnValue = false;
			}
		}
		function.exitFunction(returnValue);

		return returnValue;
	}

	public void execute(Hashtable context, Object[] items, Object[] args, int i) {
		Function function = null;
		function = unit.entry(entryOf.Public, "execute");

		String originNode = "";
		String connNum = "";
		String actiondef_id = "";

		// Without an action definition id there is nothing to dispatch on, so the method returns
		// before touching items.
		if( args.length == 0 ) {
			function.print("Error: No parameter, exit without dialog.");
			function.exit();
			return;
		}

		try {
			PBasedTable.Row row = (PBasedTable.Row)items[0];
			originNode = Util.getValueFromTableRow(row, Kn3Const.ORIGIN_NODE_COLUMN);
			actiondef_id = (String)args[0];

			// All four recognised ids read the same hex connection number column. Any other id
			// leaves connNum empty.
			if (actiondef_id.equals("KN3TCN_DROP_ID"))
			{
				connNum = Util.getValueFromTableRow(row, Kn3Const.HEXCONNNUM_COLUMN);
			}
			else if (actiondef_id.equals("KN3UDP_DROP_ID"))
			{
				connNum = Util.getValueFromTableRow(row, Kn3Const.HEXCONNNUM_COLUMN);
			}
			else if (actiondef_id.equals("KN3TCP_DROP_ID"))
			{
				connNum = Util.getValueFromTableRow(row, Kn3Const.HEXCONNNUM_COLUMN);
			}
			else if (actiondef_id.equals("KN3TCL_DROP_ID"))
			{
				connNum = Util.getValueFromTableRow(row, Kn3Const.HEXCONNNUM_COLUMN);
			}       
			else
			{
				connNum = "";
			}

			// An empty connection number, from an unknown id or an empty column value, skips the
			// dialog.
			if (!connNum.equals(""))
			{
				// the owner of the drop dialog is the TEP dialog used to create
				// this panel
				Container ownerC = GDialogUtils.getTEPContainerFromContext( context );
				GDialog gDialog = new DropDialog(ownerC, originNode, context, connNum);
				gDialog.start();
			}
		} catch (Exception e) {
			// Failures while reading the row or starting the dialog are printed and swallowed, so
			// the trace exit below still runs.
			e.printStackTrace();
		}
		function.exit();
	}


	public void execute(Hashtable context, Object expr, Object[] args) {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "execute");
		// The index argument passed as 0 is not read by the four-argument execute.
		Object items[]	= new Object[] { expr };
		execute(context, items, args, 0);
		function.exit();
	}
}
