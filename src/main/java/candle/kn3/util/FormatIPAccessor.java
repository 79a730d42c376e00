package candle.kn3.util;

import candle.fw.Accessor;
import candle.fw.AccessorAdapter;
import candle.fw.FW_Globals;
import candle.fw.model.PBased;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kjr.util.SingletonManager;
import candle.kjr.util.Typed;

import com.objectspace.jgl.Pair;

/**
 * Accessor that displays IP address values in compressed form and
 * stores entered values in normalized form.
 */
public class FormatIPAccessor
	extends AccessorAdapter
{
	//------------------------------------------
	//	Statics
	public static final String	copyright	=
		FW_Globals.IBMCopyright;
	static	Unit	unit	= null;
	/**
	 * unit must be created before self, because the constructor traces through unit.entry.
	 * Swapping the two statements would fail during class initialisation.
	 */
	static
	{
		unit	= new Unit (
			"FormatIPAccessor", "candle.kn3.util",
			"4.12");

		self	= new FormatIPAccessor ();
	}

	/**
	 * Declared without an initializer, so the value assigned in the static block above stays.
	 * Adding "= null" here would reset it after that block runs.
	 */
	private static FormatIPAccessor	self;

	/**
	 * Standard constructor.
	 */

	private FormatIPAccessor ()
	{
		super ();
		Function function =
			unit.entry (entryOf.Private,
			"FormatIPAccessor()");

		// Registers the single instance with SingletonManager; make() always returns this same
		// object.
		SingletonManager.add (this);
		function.exit ();
	}

	/**
	 * for the singleton pattern.
	 * 
	 * @return the only FormatIPAccessor instance that should ever exist.
	 */

	public static Accessor make ()
	{
		Function function = 
			unit.entry (entryOf.Public, 
			"make()");

		return ((Accessor)function.exitFunction (self));
	}

	//------------------------------------------
	//	Interface Methods

	/**
	 * From the Accessor interface.  This is where the IP address
	 * is compressed for display.
	 * 
	 * @param basedCurrent the PBased from which the value was retrieved.
	 * @param path the path leading from basedCurrent to the value.
	 * @param pbv the value that is to be formatted for display.
	 * @return the formatted value, or the original value if no formatting is required.
	 * 
	 */

	public String getDisplayValue (
		PBased basedCurrent,
		String path,
		Object pbv)
	{
		Function function = unit.entry(entryOf.Public,
				"getDisplayValue(PBased,String,Object)");
		
		Object	ref	= null;
		// Only values whose type is "-1027" are formatted. Any other value leaves ref null and is
		// shown as it is.
		if ((pbv instanceof Typed) &&
			((Typed)pbv).getType ().equals ("-1027"))
			
		{
			ref	= ((PBased)pbv).getProperty("-15040");
			
			if (ref instanceof Pair)
			{
				ref	= ((Pair)ref).first;
				if( ( ref instanceof String ) && ( ref != null ) && ( ( ( String ) ref ).trim().length() > 0 ) )
				{
					// A stored "0" is shown as a single blank, and toInternalValue maps that blank
					// back to "0".
					if (ref.toString().equals("0"))
						ref = " ";
					else
					{
						ref = Kn3IPAddrStrFormatter.compress( ref.toString() );
					}
				}
			}
		}

		return ((String)function.exitFunction ((ref != null ? ref : pbv).toString()));
	}

	/**
	 * FUNCTION -- 
	 * Convert the entered value to its internal format
	 * 
	 * @param basedCurrent PBased to where the change will be put
	 * @param path path to notify
	 * @param pBVCurrent current PBV contained in PropertyTable
	 * @param valueInternal the value just entered
	 * @return java.lang.Object
	 */

	public Object toInternalValue(
		PBased basedCurrent,
		String path,
		Object pBVCurrent,
		String valueInternal)
	{
		// The trace text calls toString() on basedCurrent and pBVCurrent, so both must be
		// non-null.
		Function function = 
			unit.entry(entryOf.Public,
				"toInternalValue(PBased,String,Object,String):"
						+ basedCurrent.toString() + ":" +
						path + ":" +
						pBVCurrent.toString() + ":" +
						valueInternal);
						
		Object val = valueInternal;

		// Blank or whitespace-only input skips normalization. A single " " then becomes "0" below,
		// while "" is returned as it is.
		if(( val instanceof String ) && ( val != null ) && ( ( ( String ) val ).trim().length() > 0 ) )
			val = Kn3IPAddrStrFormatter.normalize( val.toString() );

		if( ( val instanceof String ) && ( val != null ) && ( ( ( String ) val ).equals( " " ) ) )
			val = "0";

		return function.exitFunction (val);
	}
}
