/*
 * Groups a CPanel with its data pool, its handler and the GComponents registered on it, and uses
 * that list to export, validate, enable and disable the panel's contents. Export walks the Swing
 * containment tree and maps each Swing component back to its GComponent through getGComponent. A
 * container fills its children's exports into its own pattern, a proxy exports the view of its
 * scroll pane, and any other component exports itself. Validation runs over the registered list in
 * insertion order and stops at the first failure, which it records in problemField. isDirty and
 * setCheckPoint first pull the panel's values into the pool, so setPanel and setPool must have
 * been called before either is used.
 */
package candle.kn3.generic;

import candle.fw.model.PBasedPanelDataPool;
import candle.fw.resources.KfwIds;
import candle.kjr.panel.CPanel;
import candle.kjr.panel.CPanelHandler;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.text.JTextComponent;

/**
 * Holds a CPanel together with the GComponents placed on it.
 *======================================================================================
*/

public class GPanel implements KfwIds
{
   public static final String copyright = "\nLicensed Materials - Property of Example Corp.\n5698-A35\n\u00a9 Copyright Example Corp. 2009 All Rights Reserved\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n";
   static Unit unit = null;
   static{unit = new Unit("GPanel" ,"candle.kn3.generic" ,"$Revision: 1.1 $"); }

   //constants specifying under what circumstances data should be refreshed
   public static final int REFRESH_NONE         = 0x0000;
   /**
    * The refresh constants are single bits, so they can be combined with OR; for example
    * REFRESH_LOSTFOCUS | REFRESH_SELECTED gives 0x0003. In this class the combined value is only
    * stored and returned.
    */
   public static final int REFRESH_LOSTFOCUS    = 0x0001;
   public static final int REFRESH_SELECTED     = 0x0002;
   public static final int REFRESH_ANYCHANGE    = 0x0004;

   private CPanel panel          = null;
   private String panelSer       = null;
   private String panelTitle     = null;
   private String panelIcon      = null;
   private CPanelHandler panelHandler = null;
   private String position       = null;
   private PBasedPanelDataPool pool          = null;
   /**
    * Registration order matters: it decides the order of validation and which entry getGComponent
    * returns when more than one entry claims the same Swing component.
    */
   private java.util.ArrayList components = new java.util.ArrayList(); //This is used to store all components on this panel.
   /**
    * Cleared at the start of every validateAllComponents call and then set to the first component
    * that fails, so it stays null after a run where nothing fails.
    */
   private GComponent problemField = null;
   private int refreshDataWhen = REFRESH_NONE;
   private boolean validateWhenLostFocus = false;
   private boolean validateAfterRefresh = false;
   /**
    * Cleared by disable() and set again by enable(); while it is false, isDirty reports false
    * whatever the pool holds.
    */
   private boolean isEnabled = true;
   /**
    * Optional; when it is set, validateAllComponents also asks this dialog to accept each
    * component that passed its own check.
    */
   private GDialog ownerDialog = null;

   public GPanel()
   {
   }

   /***************************************************************************
    * Set the panel series
    * @param panelSer
    **************************************************************************/
   public GPanel(String panelSer)
   {
      this.panelSer = panelSer;
   }

   /***************************************************************************
    * @param panelSer
    * @param panelTitle
    **************************************************************************/
   public GPanel(String panelSer, String panelTitle)
   {
      this.panelSer = panelSer;
      this.panelTitle = panelTitle;
   }

   /***************************************************************************
    * @param panelSer
    * @param panelTitle
    * @param panelIcon
    **************************************************************************/
   public GPanel(String panelSer, String panelTitle, String panelIcon)
   {
      this.panelSer = panelSer;
      this.panelTitle = panelTitle;
      this.panelIcon = panelIcon;
   }


   /***************************************************************************
    * This method returns the panel object.
    **************************************************************************/
   public CPanel getPanel()
   {
      return panel;
   }
   
   /***************************************************************************
    * @param panel
    **************************************************************************/
   public void setPanel(CPanel panel)
   {
      this.panel = panel;
   }

   /***************************************************************************
    * @return
    **************************************************************************/
   public String getPanelSer()
   {
      return panelSer;
   }
   
   /***************************************************************************
    * @param panelSer
    **************************************************************************/
   public void setPanelSer(String panelSer)
   {
      this.panelSer = panelSer;
   }

   /***************************************************************************
    * @return
    **************************************************************************/
   public String getPanelTitle()
   {
      return panelTitle;
   }
   
   /***************************************************************************
    * @param panelTitle
    **************************************************************************/
   public void setPanelTitle(String panelTitle)
   {
      this.panelTitle = panelTitle;
   }


   /***************************************************************************
    * This method returns the position of this panel.
    * @return
    **************************************************************************/
   public String getPosition()
   {
      return position;
   }
   
   /***************************************************************************
    * @param position
    **************************************************************************/
   public void setPosition(String position)
   {
      this.position = position;
   }


   /***************************************************************************
    * Get the data pool which is specific to this panel
    * @return
    **************************************************************************/
   public PBasedPanelDataPool getPool()
   {
      return pool;
   }   

   /***************************************************************************
    * This method is used to set the data pool which is specific to this panel
    * @param pool
    **************************************************************************/
   public void setPool(PBasedPanelDataPool pool)
   {
      this.pool = pool;
   }   

   /***************************************************************************
    * Returns the panel's handler
    * @return
    **************************************************************************/
   public CPanelHandler getPanelHandler()
   {
      return panelHandler;
   }   

   /***************************************************************************
    * Sets the panel's handler
    * @param panelHandler
    **************************************************************************/
   public void setPanelHandler(CPanelHandler panelHandler)
   {
      this.panelHandler = panelHandler;
   }   

   /**
    * Return the panelIcon.
    * @return panelIcon
    */
   public String getPanelIcon()
   {
      return panelIcon;
   }

   /***************************************************************************
    * Sets the panels icon
    * @param panelIcon
    **************************************************************************/
   public void setPanelIcon(String panelIcon)
   {
      this.panelIcon = panelIcon;
   }


   /**
    * Null arguments are ignored. There is no duplicate check, so adding the same GComponent twice
    * stores it twice.
    */
   public void addGComponent(GComponent gComponent)
   {
      if (gComponent != null)
      {
         components.add(gComponent);
      }
   }

   /**
    * Linear search over the registered list that returns the first entry whose hasComponent
    * accepts the Swing component, or null when none does. Export calls it once per child visited,
    * so its cost grows with the size of the list.
    */
   public GComponent getGComponent(Component component)
   {
      java.util.Iterator iter = components.iterator();
      GComponent gc = null;

      while (iter.hasNext())
      {
         gc = (GComponent) iter.next();
         if (gc.hasComponent(component))
         {
            return gc;
         }
      }

      return null;
   }

   /**
    * Recursive export of one registered component; gComponent must be non-null. Children are
    * visited in Swing container order, not registration order, and children with no GComponent are
    * skipped.
    */
   public String export(GComponent gComponent)
   {
      Function f = unit.entry(entryOf.Public, "export(GComponent)");

      String data = "";

      if (gComponent.isContainer())
      {
         // container: export each child and fill the results into the pattern.
         javax.swing.JComponent container = (javax.swing.JComponent) gComponent.getComponent();

         java.util.ArrayList arrayList = new java.util.ArrayList();

         int totCount = container.getComponentCount();

         if (f.isTracing(classOf.Detail))
            f.print("Found container, processing " + totCount + " children.");

         for (int i = 0; i < totCount; i++)
         {
            GComponent gc = getGComponent(container.getComponent(i));

            if (gc != null)
            {
               String exp = export(gc);

               // Empty or null child exports are dropped, so the pattern is filled only with real
               // values. For example, children that export "a", "" and an unregistered child leave
               // a list holding only "a".
               if (exp != null && exp.length() != 0)
                  {arrayList.add(exp);}
            }
         }

         data = GComponent.patternFill(arrayList, gComponent.getSelectedValue());
      }
      else
      {
         // A proxy's component must be a JScrollPane, because it is cast to one below.
         if (gComponent.isProxy())
         {
            // proxy: export the view shown in the scroll pane.
            javax.swing.JScrollPane container = (javax.swing.JScrollPane) gComponent.getComponent();

            if (f.isTracing(classOf.Detail))
               f.print("Found proxy.");

            JViewport viewport = container.getViewport();
            Component component = null;

            // The view is read inside the condition so that a missing viewport and an empty
            // viewport are both handled the same way. In either case data stays "" and is still
            // passed through the pattern below.
            if (viewport != null && (component = viewport.getView()) != null)
               {
               GComponent gc = getGComponent(component);

               if (gc != null)
                  {data = data + export(gc);}
            }

            data = GComponent.patternFill(data, gComponent.getSelectedValue());
         }
         else
         {
            // should be a single item. 
            data = gComponent.export();
         }
      }

      return (String) f.exitFunction(data);
   }

   /***************************************************************************
    * Exports the values of the components on this panel.
    *
    * @return
    **************************************************************************/
   public String export() 
   {
      // Whole-panel export; panel must already be set. The loop steps down through wrapper JPanels
      // that hold exactly one JPanel child until it reaches either a panel with several children
      // or a panel that has its own GComponent.
      Function f = unit.entry(entryOf.Public ,"export()");

      String data = "";
      JPanel currentPanel = panel;
      GComponent gComponent = null;

      int totCount;

      // The GComponent is looked up for the current panel before descending. So when a registered
      // wrapper is found, the loop breaks with currentPanel already on the child but with
      // gComponent still pointing to the wrapper, which export(GComponent) then handles as a
      // whole.
      while(true)
      {
         // get the GComponent for this JPanel object.
         gComponent = getGComponent(currentPanel);

         totCount = currentPanel.getComponentCount();

         // The loop also stops when the single child is not a JPanel; that child is then exported
         // as the only component in the loop below.
         if(totCount == 1){
            if (currentPanel.getComponent(0) instanceof JPanel) {
               currentPanel = (JPanel) currentPanel.getComponent(0);
            } else {
               break;
            }
         } else {
            break;
         }

         if(f.isTracing(classOf.Detail)) f.print("Name: " + currentPanel.getName());

         // in case there is a GComponent for this container, we will handle it as is
         if(gComponent != null ) break;
      }

      // Example: an unregistered outer panel holding one unregistered JPanel that contains three
      // fields. The loop descends once, finds no GComponent on either panel, and the three field
      // exports are joined below with no separator, unlike the list that the container case passes
      // to the pattern.
      if (gComponent == null)
      {
         if(f.isTracing(classOf.Detail)) f.print("Processing " + totCount + " contained components.");

         for(int i = 0; i < totCount; i++)
         {
            GComponent gc = getGComponent(currentPanel.getComponent(i));

            if (gc != null)
               {data = data + export(gc);}
         }
      }
      else
      {
         data = export(gComponent);
      }

      return (String) f.exitFunction(data);
   }

   /**
    * Only text components, combo boxes and tables that are both enabled and visible are checked;
    * any other component is skipped. getComponent must return a JComponent, since it is cast to
    * one. An empty list, or one with nothing to check, returns true.
    */
   public boolean validateAllComponents()
   {
      boolean rc = true;
      GComponent gComponent;
      JComponent component;
      java.util.Iterator iter = components.iterator();
      setProblemField(null);

      while (iter.hasNext())
      {
         gComponent = (GComponent) iter.next();
         component = (JComponent) gComponent.getComponent();
         if (component != null)
         {
            if ((component instanceof JTextComponent
            || component instanceof JComboBox
            || component instanceof JTable))
            {
               if (gComponent.isEnabled() && gComponent.isVisible())
               {
                  if (!gComponent.validate())
                  {
                     setProblemField(gComponent);
                     return false;
                  }
                  else
                  {
                     // The owner dialog is asked only after the component's own validate has
                     // passed. Without an owner dialog, only the component's own validate applies.
                     if(getOwnerDialog()!=null)
                     {
                        if(getOwnerDialog().isValid(gComponent) == false)
                        {
                           setProblemField(gComponent);
                           return false;
                        }
                     }
                  }
               }
            }
         }
      }
      return rc;
   }

   /***************************************************************************
    *
    * Retrieve the first JTabbedPane that has been stored in this panel,
    * or null if there is none.
    *
    * @return JTabbedPane
    **************************************************************************/
   public JTabbedPane getTabbedPane()
   {
      // Returns the first registered tabbed pane in registration order. Registered components are
      // cast to JComponent here as well.
      JTabbedPane tabbedPane = null;
      Iterator iter = components.iterator();

      while (iter.hasNext())
      {
         GComponent comp = (GComponent)iter.next();
         JComponent jcomp = (JComponent) comp.getComponent();
         if (jcomp instanceof JTabbedPane)
         {
            tabbedPane = (JTabbedPane) jcomp;
            return tabbedPane;
         }
      }

      return tabbedPane;
   }

   /**
    * @return Returns the problemField.
    */
   public GComponent getProblemField()
   {
      return problemField;
   }
   
   /**
    * @param problemField The problemField to set.
    */
   public void setProblemField(GComponent problemField)
   {
      this.problemField = problemField;
   }
   
   /**
    * @return Returns the refreshDataWhen.
    */
   public int getRefreshDataWhen()
   {
      return refreshDataWhen;
   }
   
   /**
    * @param refreshDataWhen The refreshDataWhen to set.
    */
   public void setRefreshDataWhen(int refreshDataWhen)
   {
      this.refreshDataWhen = refreshDataWhen;
   }
   
   /**
    * @return Returns the validateAfterRefresh.
    */
   public boolean isValidateAfterRefresh()
   {
      return validateAfterRefresh;
   }
   
   /**
    * @param validateAfterRefresh The validateAfterRefresh to set.
    */
   public void setValidateAfterRefresh(boolean validateAfterRefresh)
   {
      this.validateAfterRefresh = validateAfterRefresh;
   }
   
   /**
    * @return Returns the validateWhenLostFocus.
    */
   public boolean isValidateWhenLostFocus()
   {
      return validateWhenLostFocus;
   }
   
   /**
    * @param validateWhenLostFocus The validateWhenLostFocus to set.
    */
   public void setValidateWhenLostFocus(boolean validateWhenLostFocus)
   {
      this.validateWhenLostFocus = validateWhenLostFocus;
   }
   
   /**
    * @return Returns the ownerDialog.
    */
   public GDialog getOwnerDialog()
   {
      return ownerDialog;
   }
   
   /**
    * @param ownerDialog The ownerDialog to set.
    */
   public void setOwnerDialog(GDialog ownerDialog)
   {
      this.ownerDialog = ownerDialog;
   }
   
   /**
    * @return Returns true if the data pool is dirty or false if nothing has changed
    */
   public boolean isDirty()
   {
      // getData copies the values shown on screen into the pool before the pool is asked, so the
      // answer reflects unsaved edits. Both panel and pool must be non-null, and getData still
      // runs while the panel is disabled.
      getPanel().getData();

      if (isEnabled && getPool().isDirty())
      {
         return true;
      }

      return false;
   }

   /**
    * Calls disable on every registered component, then clears the flag that isDirty reads.
    */
   public void disable()
   {
      GComponent gComponent;
      java.util.Iterator iter = components.iterator();

      while (iter.hasNext())
      {
         gComponent = (GComponent) iter.next();
         if (gComponent != null)
         {
            gComponent.disable();
         }
      }
      isEnabled = false;
   }


   public void enable()
   {
      GComponent gComponent;
      java.util.Iterator iter = components.iterator();

      while (iter.hasNext())
      {
         gComponent = (GComponent) iter.next();
         if (gComponent != null)
         {
            gComponent.enable();
         }
      }
      isEnabled = true;
   }

   /**
    * Copies the values shown on the panel into the pool first, so the pool's initial values are
    * taken from what the panel currently shows rather than from stale pool contents.
    */
   public void setCheckPoint()
   {
      getPanel().getData();
      getPool().setInitialValuesFromCurrent();

   }

   
   /**
    * @return Returns the components.
    */
   public ArrayList getComponents()
   {
      // Returns the live list rather than a copy. Anything added through it skips the null check
      // in addGComponent.
      return components;
   }

    /*************************************************************************
    * Cleans up the panel and releases the handler and the data pool.
    *************************************************************************/
   public void cleanup()
   {
      Function f = unit.entry(entryOf.Public, "cleanup()");

      // The panel is cleaned up only if one is set, and the handler and pool references are
      // dropped afterwards. The component list and the owner dialog are kept, but isDirty,
      // setCheckPoint and export() need the panel or pool, so they must not be called after
      // cleanup.
      if (panel != null)
      {
         panel.cleanup();
         panel = null;
      }
      panelHandler = null;
      pool = null;

      f.exit();
   }
}
