package candle.kn3.generic;

import candle.fw.model.PBasedPanelDataPool;
import candle.fw.resources.KfwBundle;
import candle.kjr.panel.CPanel;
import candle.kjr.panel.CPanelBaseHandler;
import candle.kjr.panel.CPanelDialog;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.resources.Kn3Ids;

import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Panel handler that caches the built panel's "Root" JPanel and resets the pool's current values
 * each time data is set. Field checks are passed on to the owning GDialog.
 */
public class GPanelHandler extends CPanelBaseHandler implements Kn3Ids
{
   public static final String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";
   static Unit unit  = null;
   static{unit = new Unit("GPanelHandler" ,"candle.kn3.generic" ,"$Revision: 1.1 $");}

   private CPanel cPanel                  = null;   
   private Bundle bundle                  = null;
   private JPanel rootPanel               = null;
   private GDialog gDialog                = null;
   private PBasedPanelDataPool thePool    = null;
   
   public GPanelHandler()
   {
      Function f = unit.entry(entryOf.Public,"GPanelHandler()" );

      bundle = KfwBundle.getBundle();

      f.exit();
   }
   
    /**
    * This performs the necessary initialization of a handler before the panel 
    * is built.
    * @param panelDialog is the dialog that contains the panel
    *    that this handler serves
    */
   public void beforePanelBuilt(CPanelDialog panelDialog)
   {
     super.beforePanelBuilt(panelDialog);
   }

   /**
    * This performs the necessary initialization of a handler after the panel has
    * been built.
    */
   public void afterPanelBuilt()
   {
      super.afterPanelBuilt();

      Function f = unit.entry(entryOf.Public,"afterPanelBuilt()" );

      cPanel = this.tPanel();      
      // super.afterPanelBuilt() runs first. The component named "Root" must be a JPanel, or the
      // cast throws.
      rootPanel = (JPanel)cPanel.getComponent("Root");

      f.exit();
   }

   /**
    * This sets the data into the panel.
    * @param dataPool is a pool object which contains data to be put on the panel.
    */
   public void setData(Object dataPool)
   {
      Function f = unit.entry(entryOf.Public,"setData(Object)" );
      
      // Only a PBasedPanelDataPool is stored and passed to the superclass; any other argument
      // leaves the earlier pool in place. Current values on the stored pool are then reset from
      // its initial values.
      if (dataPool instanceof PBasedPanelDataPool)
      {
         thePool = (PBasedPanelDataPool) dataPool;
         super.setData(dataPool);
      }
      
      // Initialize current values based on initial values
      thePool.setCurrentValuesFromInitial();
   
      f.exit();
   }
   
   /**
    * This gets data from the panel into the pool object passed to setData.
    */
   public void getData()
   {
      super.getData();      
   }
   
   public void cleanup()
   {
      super.cleanup();
      cPanel      = null;
      thePool     = null;
      bundle      = null;
      rootPanel   = null;
   }
   
   public GDialog getGDialog()
   {
      return gDialog;
   }
   
   /**
    * @param gDialog the dialog to set
    */
   public void setGDialog(GDialog gDialog)
   {
     this.gDialog = gDialog;
   }
   
   public boolean checkValidity(JTextComponent theField)
   {
     // setGDialog must have been called first. When the dialog validates at the end, every field
     // passes here and the real check waits.
     if (!getGDialog().isValidateAtEnd())
     {
       return getGDialog().validateTextComponent(theField);
     }
     return true;
   }
}
