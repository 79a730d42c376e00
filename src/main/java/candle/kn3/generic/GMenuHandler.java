package candle.kn3.generic;

import candle.fw.model.PBasedTable;
import candle.fw.pres.ActionHandlerAdapter;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Const;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Util;

import java.awt.Container;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * This class can be used as a menu action handler when the dialog is associated 
 * with the menu.
 * 
 *   Parameters:
 *       index 0: dialog ID.
 * 
 */
public class GMenuHandler extends ActionHandlerAdapter implements Kn3Ids
{
   public static final String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";
   static Unit unit              = null;
   static        {unit        = new Unit("GMenuHandler" ,"candle.kn3.generic" ,"$Revision: 1.1 $"); }

   // default buttons
   static final int defaultButtons  = 11;
   
   // separator for dialog attribute string
   static final String DATTRIB_SEPARATOR = ";";

   // keywords for dialog attrbute string
   static final String DATTRIB_GROUP    = "GROUP";
   static final String DATTRIB_CLASS    = "CLASS";
   static final String DATTRIB_CLSPRE   = "CLSPRE";
   static final String DATTRIB_SINGLE   = "SINGLE";
   static final String DATTRIB_MINVER   = "MINVER";
   static final String DATTRIB_MAXVER   = "MAXVER";
   static final String DATTRIB_PERMIT   = "PERMIT";
   static final String DATTRIB_CANDO    = "CANDO";
   static final String DATTRIB_BUTTONS  = "BUTTONS";
   static final String DATTRIB_SUBJECT  = "SUBJECT";

   // shared dialog inventory
   static Hashtable dialogInventory = Kn3Const.dialogInventory;
   
   private static final Bundle local_bundle = Kn3Bundle.getBundle();

   public GMenuHandler()
   {
   }
   
   /*************************************************************************
    * If this is specified, then the method is called whenever the
    * status may change.
    * Returns true if the menu item should be enabled.
    * Returns false if the menu item is to be disabled.
    * 
    * From ActionHandler
   *************************************************************************/
   public boolean isEnabled(Hashtable dataContext, Object[] rows, Object[] params, int flags)
   {
      Function f = unit.entry(entryOf.Public ,"isEnabled");
      boolean enabled = false;

      // With no parameters there is no dialog ID, so the item is disabled and no attributes are
      // looked up.
      if (params.length == 0)
      {
         f.print("Error: No parameter, disable menu.");
         f.exitFunction(enabled);
         return enabled;
      }
      
      enabled = true;

      String dialogId = (String) params[0];
      
      // A PERMIT attribute, when present, decides first; when absent the item starts enabled. An
      // empty PERMIT string still goes to the permission check, because only null skips it.
      String attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_PERMIT);

      if (attribStr != null)
      {
         enabled = Util.hasPermission(attribStr);
      }
      
      if (enabled == true)
      {
         // retrieve the interesting row from the table. The agent version is always displayed in the table.
         PBasedTable.Row interestingTableRow = (PBasedTable.Row) rows[0];

         // Once the permission check passes, rows[0] must exist and be a PBasedTable.Row. The
         // agent version is read from its origin node column.
         int version = Util.getAgentVersionNum(Util.getValueFromTableRow(interestingTableRow, Kn3Const.ORIGIN_NODE_COLUMN));
         
         attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_MINVER);

         // Both bounds are inclusive and an empty value means no bound. MINVER 610 with MAXVER 630
         // enables versions 610 through 630. A non-numeric value makes Integer.parseInt throw out
         // of this method.
         if (attribStr != null && attribStr.length() != 0)
         {
            enabled = version >= Integer.parseInt(attribStr);
         }
         
         if (enabled == true)
         {
            attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_MAXVER);

            if (attribStr != null && attribStr.length() != 0)
            {
               enabled = version <= Integer.parseInt(attribStr);
            }
         }
      }
      
      if (enabled == true)
      {
         attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_CANDO);

         // Only the presence of CANDO matters, not its value.
         if (attribStr != null)
         {
            // if specified, the dialog class decides through canDo() whether the action is possible.
            String className = getFullClassName(dialogId);
   
            if (className != null && className.length() != 0)
            {
               // The dialog class must declare a public static canDo(Hashtable, Object[]) that
               // returns a Boolean; it is invoked with no target object. Any failure here is only
               // printed and leaves the item enabled.
               try
               {
                    Class dialogCls = Class.forName(className);

                    Method meth = dialogCls.getMethod("canDo",
                               new Class[]{Hashtable.class, Object[].class});
   
                    Object[] sendArgs = new Object[2];
                    sendArgs[0] = dataContext;
                    sendArgs[1] = rows;
                    
                    enabled = ((Boolean)meth.invoke(null, sendArgs)).booleanValue();
                 } 
               catch (Exception ex)
               { 
                  ex.printStackTrace();
               }
            }
            
            Integer buttonsArg = new Integer(defaultButtons);
            attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_BUTTONS);
            if (attribStr != null && attribStr.length() != 0)
            {
               buttonsArg = new Integer(Integer.parseInt(attribStr));
            }
         }
      }
         
      f.exitFunction(enabled);
      return enabled;
   }
   
   /*************************************************************************
    * If this is specified, then the method is called whenever the
    * action is chosen from a menu or button on the TEP.
    * 
    * From ActionHandler
    *************************************************************************/
   public void execute(Hashtable dataContext, Object[] rows, Object[] params, int flags)
   {
      Function f = unit.entry(entryOf.Public ,"execute");
      
      if (params.length == 0)
      {
         f.print("Error: No parameter, exit without dialog.");
         f.exit();
         return;
      }

      try
      {
         Object[] sendArgs;

         String dialogId = (String) params[0];

         // A SINGLE dialog needs exactly one row. Zero rows get the same message as several rows.
         if (GDialogUtils.isDialogForSingle(dialogId))
         {
            if (rows.length != 1)
            {
               singleRowOnly();
               f.print("Multiple rows presented for a single row dialog: " + params[0]);
               f.exit();
               return;
            }
         }

         // determine how the dialog was defined (e.g. a full class name)
         String className = getFullClassName(dialogId);
         if (className == null || className.length() == 0)
         {
            f.print("Dialog not known: " + params[0]);
            f.exit();
            return;
         }

         // BUTTONS defaults to 11 when it is absent or empty. A non-numeric value throws, the
         // outer catch prints it, and no dialog opens.
         Integer buttonsArg = new Integer(defaultButtons);
         String attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_BUTTONS);
         if (attribStr != null && attribStr.length() != 0)
         {
            buttonsArg = new Integer(Integer.parseInt(attribStr));
         }
         
         // load and create the dialog class
         Class dialogCls = Class.forName(className);
         
         // This check builds one throwaway instance with the no-argument constructor before the
         // real dialog is created. When it answers true, the TEP owner is stored in the static
         // GDialog.dialogOwner before any constructor below runs.
         if (isUseTepAsOwner(dialogCls))
         {
            f.print("Using TEP Window as owner of dialog.");
            setDialogOwnerFromContext(dataContext);
            f.exit();
         }
         
         GDialog theDialog;
         
         // try constructor, look for (int, Hashtable, Object[])
         String constructPrint = "";
         // Constructors are tried in a fixed order: (int, Hashtable, Object[]), then (Container,
         // int, Hashtable, Object[]) with the TEP container, then the public no-argument one
         // followed by the setters. Only a missing constructor moves on to the next. If a
         // constructor throws, the outer catch prints it and no dialog is shown.
         try
         { 
            constructPrint = "GDialog(int,Hashtable,Object[])";
            Constructor constructor = dialogCls.getConstructor(
                  new Class[]{int.class, Hashtable.class, Object[].class});
            // Reflection unwraps the boxed buttons value to match the int parameter.
            theDialog = (GDialog) constructor.newInstance(new Object[]{buttonsArg, dataContext, rows});
         }
         catch (NoSuchMethodException nsme)
         {
            // try constructor, look for (Container, int, Hashtable, Object[])
            try
            { 
               constructPrint = "GDialog(Container,int,Hashtable,Object[])";
               Constructor constructor = dialogCls.getConstructor(
                     new Class[]{Container.class, int.class, Hashtable.class, Object[].class});
               theDialog = (GDialog) constructor.newInstance(new Object[]{GDialogUtils.getTEPContainerFromContext(dataContext), buttonsArg, dataContext, rows});
            }
            catch (NoSuchMethodException nsme2)
            {
               // did not find a special constructor, so use default constructor and
               // pass the data context and targets afterwards.
               theDialog = (GDialog) dialogCls.newInstance();
               
               if (theDialog != null)
               {
                  constructPrint = "GDialog()";
                  
                  theDialog.setDataContext(dataContext);
                  theDialog.setDataTargets(rows);
               }
            }
         }
         
         f.print("Using dialog contructor: " + constructPrint);
         f.exit();
         
         if (theDialog == null)
         {
            f.print("Dialog was not created: " + className);
            f.exit();
            return;
         }
         else
         {
            // The ID, and any non-empty SUBJECT pattern, are set only after construction and
            // before start(), so no constructor has them yet.
            theDialog.setDialogID(dialogId);

            // check for subject pattern from the dialog attributes
            attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_SUBJECT);

            if (attribStr != null && attribStr.length() != 0)
            {
               f.print("Setting subject pattern from attribute list: " + attribStr);
               theDialog.setSubjectsPattern(attribStr);
            }

            theDialog.start();
         }
      } catch (Exception ex)
         { 
         ex.printStackTrace();
      }

      f.exit();
   }

   /**
    * If this is specified, then the method is called whenever the
    * action is chosen from a menu or button on the TEP for a single row.
    * 
    * @param dataContext contains the key-object pairs that allow arbitrary
    * object passing between action handlers.
    * @param row is an object representing a particular row in the table or tree.
    * @param params the action parameters, index 0 is the dialog ID.
    * 
    * From ActionHandler
    */
   public void execute(Hashtable dataContext, Object row, Object[] params)
   {
      Object[] rows = new Object[1];
      rows[0] = row;
      // The single row is wrapped in a one-element array and passed with flags 0, so SINGLE
      // dialogs accept it.
      execute(dataContext, rows, params, 0);
   }
  
   public void singleRowOnly()
   {
      JOptionPane.showMessageDialog(null, local_bundle.getString("KN3U001E"));
   }  

   /**
    * Builds the class name from CLSPRE and CLASS, adding a dot after the prefix when it is
    * missing. Prefix "a.b" and class "Dlg" give "a.b.Dlg"; with no prefix the result is "Dlg". A
    * missing CLASS is appended as the text "null", so the result is never null.
    */
   public static String getFullClassName(String dialogId)
   {
      String attribStr = GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_CLSPRE);
      if (attribStr == null)
      {
         attribStr = "";
      }
      else
      {
         // put a trailing dot on the prefix, if not already there.
         if (!attribStr.endsWith("."))
         {
            attribStr += ".";
         }
      }

      attribStr += GDialogUtils.getDialogAttributeValue(dialogId, DATTRIB_CLASS);

      return attribStr;
   }
   
   /**
    * The owner lives in a static field shared by all GDialog instances, and each call replaces it.
    */
   public static void setDialogOwnerFromContext(Hashtable dataContext)
   {
      GDialog.dialogOwner = GDialogUtils.getTEPContainerFromContext(dataContext);
   }
   
   /**
    * Any failure gives false: a missing isOwnerTEP() method, a class without a public no-argument
    * constructor, or a non-Boolean result. isOwnerTEP() is called on a fresh instance created only
    * for this check.
    */
   public static boolean isUseTepAsOwner(Class dialogCls)
   {
      boolean isOwner = false;
      try
      { 
         // try to call the isOwnerTEP() method, which should return true if the
         // dialog should use the TEP dialog as owner. 
          Method meth = dialogCls.getMethod("isOwnerTEP", (Class[]) null);
          
          Object dialog = dialogCls.newInstance();
          Object[] mtdSArgs = null;
          isOwner = ((Boolean)meth.invoke(dialog, mtdSArgs)).booleanValue();
       } catch (Exception ex)
       {
          // it's ok if this method is not found.
          isOwner = false;
       }

       return isOwner;
   }
}
