/*
 * Backs a panel that asks for a host in tf1 and, when the panel has one, a short second value in
 * tf2. afterPanelBuilt must run first: it finds the fields by name, caps their lengths, registers
 * this handler as a document and key listener, and limits input to Latin-1. setData then takes the
 * OK and Cancel buttons, the dialog type and the initial host text from the data pool. getData
 * writes the host back to the pool and to Kn3LinkFilterDialog. A host counts as valid when it is
 * non-blank after whitespace is removed and InetAddress can resolve it. Pressing Enter clicks OK
 * if it is enabled, and cleanup detaches the listeners and drops every reference.
 */
package candle.kn3.handlers;

import candle.fw.FW_Globals;
import candle.fw.model.PBasedPanelDataPool;
import candle.kjr.panel.CPanel;
import candle.kjr.panel.CPanelBaseHandler;
import candle.kjr.resource.Bundle;
import candle.kjr.swing.FixedLengthTextField;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kjr.util.Latin1DocumentFilter;
import candle.kn3.dialogs.Kn3LinkFilterDialog;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Ids;

import com.objectspace.jgl.Pair;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;

public class Kn3LinkFilterDialogHandler
        extends CPanelBaseHandler
		implements Kn3Ids, DocumentListener, KeyListener, ActionListener {

	public final static String			IBMCopyright	= FW_Globals.IBMCopyright;
	
	/**
	 * Trace unit shared by all instances, set once in the static initializer.
	 */
	private static Unit				unit	= null;

	private CPanel					cPanel	= null;
	private Bundle					bundle	= null;
    private ResourceBundle	        msgBundle	= null;
    private JPanel			        basePane;
    private FixedLengthTextField    parm1;
    private FixedLengthTextField    parm2;
    /**
     * Set by setData. getData writes through it without a null check, so a pool must be set before
     * getData and not cleared by cleanup.
     */
    private PBasedPanelDataPool     thePool;
    private JButton			        okButton;
	private JButton			        cancelButton;
	// For deciding the type of dialog
	private static Integer          dialogType	= null;

	static {
		unit = new Unit("Kn3LinkFilterDialogHandler", "candle.kn3.handlers", "4.12");
	}

	public Kn3LinkFilterDialogHandler() {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "Kn3LinkFilterDialogHandler");
		bundle	= Kn3Bundle.getBundle();
		msgBundle	= ResourceBundle.getBundle("candle.kn3.resources.Kn3Bundle");
		function.exit();
	}

	public void afterPanelBuilt() {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "afterPanelBuilt");
		super.afterPanelBuilt();
		// tPanel() returns the built panel, so the components can only be looked up after the
		// superclass has finished building.
		cPanel	= tPanel();
		basePane	= (JPanel) cPanel.getComponent("BASE_PANE");
		parm1	= (FixedLengthTextField) cPanel.getComponent("tf1");
		// The host is capped at 45 characters; tf2, when present, is capped at 5.
		parm1.setMaxLength(45);
		parm1.getDocument().addDocumentListener(this);
		parm1.addKeyListener(this);
		((AbstractDocument)parm1.getDocument()).setDocumentFilter(new Latin1DocumentFilter());
		parm2	= (FixedLengthTextField) cPanel.getComponent("tf2");
		// tf2 is optional on the panel. When it is missing it stays null, and cleanup checks for
		// that before using it.
		if(parm2 != null) {
			parm2.setMaxLength(5);
			parm2.getDocument().addDocumentListener(this);
			parm2.addKeyListener(this);
			((AbstractDocument)parm2.getDocument()).setDocumentFilter(new Latin1DocumentFilter());
		}

		function.exit();
	}

	/**
	 * Returns null if afterPanelBuilt has not run yet.
	 */
	public Component getInitialFocusComponent() {
		return parm1;
    }

	public void setData(Object value) {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "setData(Object)");
		// Values that are not a PBasedPanelDataPool are ignored, which leaves the pool, the
		// buttons and the superclass data unchanged.
		if (value instanceof PBasedPanelDataPool) {
			thePool	= (PBasedPanelDataPool) value;
			super.setData(value);
			// Either button may be absent from the pool, which is why later uses of okButton in
			// setData, getData and validateParms check it for null.
			okButton	= (JButton) thePool.getInitialValue("OK_BUTTON");
			cancelButton	= (JButton) thePool.getInitialValue("CANCEL_BUTTON");
            // dialogType is a static field, so the value set here or by setDialogType is seen by
            // every instance, including in cleanup.
            dialogType = (Integer) thePool.getInitialValue("DIALOGTYPE");
			// parm1 is dereferenced here, so afterPanelBuilt must run before setData.
			parm1.setText((String) thePool.getInitialValue("tf1"));
			if(okButton!=null)
				okButton.setEnabled(true);
		}
		function.exit();
	}

	public void getData () {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "getData");
		// The host text is written twice: into the pool under "tf1" and into Kn3LinkFilterDialog
		// through its static setter.
		thePool.setCurrentValue("tf1", parm1.getText());
        Kn3LinkFilterDialog.setParm1(parm1.getText());
		if(okButton!=null)
			okButton.setEnabled(!validateData());
		thePool.setCurrentValue("OK_BUTTON",okButton);
		function.exit();
        }
	
	public void actionPerformed(final ActionEvent e) {
	}

	public void insertUpdate(final DocumentEvent event) {
	}

	public void removeUpdate(final DocumentEvent event) {	
	}

	public void changedUpdate(final DocumentEvent event) {
	}

	
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}
	/**
	 * This acts on key release, not on press. okButton is used without a null check here, so a key
	 * release before setData has supplied the button throws.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled()) {
			okButton.doClick();
		}
	}

	private void validateParms() {
		Function function	= null;
		function	= unit.entry(entryOf.Private, "validateParms()");
		boolean isValid	= validateData();
		if(okButton!=null)
			okButton.setEnabled(isValid);
		function.exit();
	}

	/**
	 * The host is blank-checked first and is resolved only when it is not blank.
	 */
	private boolean validateData() {
		Function function	= null;
		function	= unit.entry(entryOf.Private, "validateData()");
		String host;
		boolean valid	= true;

		// VALIDATE THE HOST
		host = parm1.getText().replaceAll("\\s*", "");
		// All whitespace is removed first; for example " my host " becomes "myhost". An empty
		// result is rejected without any lookup.
		if(host.equals("")) {
			valid	= false;
		}
		else {
            try {
                // The result is discarded; only success matters. Resolution may block on a name
                // service query, and any exception marks the host invalid and logs its message.
                InetAddress.getByName(host);
            }
            catch (Exception e) {
                valid = false;
                function.print(e.getMessage());
            }
		}
		return function.exitFunction(valid);
	}

	
	public void cleanup() {
		Function function	= null;
		function	= unit.entry(entryOf.Public, "cleanup()");
		// The superclass cleans up first, then the base pane is emptied and the panel is cleaned.
		super.cleanup();
		if(basePane != null) {
			basePane.removeAll();
			basePane  = null;
		}
		if(cPanel != null) {
			cPanel.cleanup();
			cPanel	= null;
		}
		// dialogType is unboxed here, so it must have been set by setData or setDialogType before
		// cleanup runs.
		if(dialogType.intValue()==0)
        {
              // close UI components cleanly
              if (parm1 != null) {
                  // Removing this handler from each document and field stops the components from
                  // keeping a reference to it.
                  parm1.getDocument().removeDocumentListener(this);
                  parm1.removeKeyListener(this);
                  parm1 = null;
              }
              if (parm2 != null) {
                  parm2.getDocument().removeDocumentListener(this);
                  parm2.removeKeyListener(this);
                  parm2 = null;
              }
        }
        else if(dialogType.intValue()==1)
        {
              // close UI components cleanly
              if (parm1 != null) {
                  parm1.getDocument().removeDocumentListener(this);
                  parm1.removeKeyListener(this);
                  parm1 = null;
              }
              if (parm2 != null) {
                  parm2.getDocument().removeDocumentListener(this);
                  parm2.removeKeyListener(this);
                  parm2 = null;
              }
        }
        else
        {
            // close UI components cleanly
              if (parm1 != null) {
                  parm1.getDocument().removeDocumentListener(this);
                  parm1.removeKeyListener(this);
                  parm1 = null;
              }
              if (parm2 != null) {
                  parm2.getDocument().removeDocumentListener(this);
                  parm2.removeKeyListener(this);
                  parm2 = null;
              }
        }
		// After this getData would fail on the null pool, so cleanup must be the last call made on
		// this handler.
		bundle	= null;
		msgBundle	= null;
		thePool	= null;
		okButton	= null;
		cancelButton	= null;
        function.exit();
    }

	/**
	 * Replaces the static type that is shared by all instances.
	 */
	public void setDialogType(int type){
        dialogType = new Integer(type);
    }
	
	// Pair compared and displayed by its first element
    private class  AppItem	extends Pair {
        public AppItem(Object key, Object val) {
            super(key, val);
        }
        public AppItem(Pair entry) {
            super(entry.first, entry.second);
        }
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            // Two AppItems are equal when their first elements are equal, whatever their second
            // elements hold.
            if (obj instanceof AppItem)
                return first.equals(((AppItem) obj).first);
            return false;
        }
        public String toString() {
            // first is cast to String, so an item whose key is not a String throws
            // ClassCastException when displayed.
            return ((String)first);
        }
    }
}
