package candle.kn3.generic;

import candle.fw.model.PBasedModel;
import candle.fw.model.PBasedPanelDataPool;
import candle.fw.model.PBasedTable;
import candle.fw.model.UserManager;
import candle.fw.pres.DialogAdapter;
import candle.fw.pres.EditAdapter;
import candle.fw.pres.EditEvent;
import candle.fw.pres.adapters.PanelAdapter;
import candle.fw.pres.adapters.TabbedAdapter;
import candle.fw.pres.adapters.TableAdapter;
import candle.fw.resources.KfwBundle;
import candle.fw.resources.KfwIds;
import candle.kjr.help.HelpManager;
import candle.kjr.panel.CPanel;
import candle.kjr.panel.CPanelHandler;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.classOf;
import candle.kjr.trace.entryOf;
import candle.kn3.util.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class GDialog extends DialogAdapter implements KfwIds, GIParmFinder {

  public final static String copyright = 
    "\nLicensed Materials - Property of Example\n" +
    "5698-A35\n" +
    "\u00A9 Copyright Example Corp. 2009 All Rights Reserved\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Corp.\n";
  
  /*
   * Container that will be parent of the GDialog instances
   */
  public static Container dialogOwner = null;

  private static final Bundle bundle = KfwBundle.getBundle();

  static Unit unit = null;
  
  public final static short PANEL_SINGLE = 1;
  
  public final static short PANEL_TABBED = 2;
  
  /*
   * The char that delimits parms, i.e., %SUB01%
   */
  public final static char PARM_MARKER = '%';

  static {
    unit = new Unit("GDialog", "candle.kn3.generic", "$Revision: 2.0 $");
  }
  
  private JPanel basePane = null;
  
  protected String fieldDefXML = null;
  
  protected Object rootComponent = null;
  
  protected ArrayList panels = new ArrayList();
  protected Hashtable components = new Hashtable();
  protected Hashtable dialogVars =  new Hashtable();

  protected String originNode = null;
  protected String strParm = null;
  protected String helpPage = null;
  protected String dialogTitle = null;
  protected String permissionPath = null;
  protected String lastMsg = null;

  /*
   * These two attributes are used in conjuction with setDialogMaxSize and setDialogMinSize methods.
   */
  protected Dimension dialogMinSize = null;
  protected Dimension dialogMaxSize = null;

  protected short panelLayout = PANEL_SINGLE;
  protected boolean canModify = true;
  protected boolean isResizable = true;
  protected boolean checkDirty = true;
  
  /*
   * Should the dialog be validated at the end?  If 'false', need to code validation
   * yourself in editOK() override method.
   */
  protected boolean validateAtEnd = true;
  
  protected boolean isInvisible = false;

  protected Bundle appBundle = null;
  protected Bundle msgBundle = null;

  /*
   * GPanel that was found to contain an invalid GComponent.  Used for special
   * processing upon setting the panel that bears the invalid GComponent to
   * become available.
   */
  protected GPanel panelInError = null;
  
  /*
   * LinkedHashMap preserves order -- necessary so that subject names can be addressed
   * in ascending order.
   */
  protected LinkedHashMap subjects = new LinkedHashMap();
  
  protected Hashtable context = null;

  protected Object[] targets = null;

  protected String dataID = null;

  protected String dialogID = null;

  /*
   * Version of GUI -- used in connection with XML persistance
   */
  protected int dialogVersion = 1;
  
  /*
   * Version, if any, of the backend.
   */
  protected int backendVersion = 0;

  /*
   * GUI data from persistence layer that is to be applied to GComponents
   */
  protected String dataForRestore = null;

  /*
   * Query whose results are imported into the dialog fields before display.
   */
  protected GQuery inputQuery = null;
  
  /*
   * List of parms used to import user data (rows) from the table created by an inputQuery.
   */
  protected ArrayList inputParms = new ArrayList();

  /*
   * Query issued to write the dialog data to the backend.
   */
  protected GQuery outputQuery = null;

  /*
   * If supplied, this query is issued after the outputQuery when
   * prepareFollowupQuery allows it.
   */
  protected GQuery followupQuery = null;

  /*
   * Was the followup query issued?
   */
  protected boolean wasFollowupCalled = false;

  protected FocusListener focusListener = null;
  
  protected Hashtable eventListeners = new Hashtable();
  
  /*
   * Saves the possibly adjusted query type, if any, from the initial context
   */
  protected String tableQueryType = null;

  /*
   * Panel being brought forward because it holds an invalid field; its next
   * deactivation is skipped.
   */
  protected JPanel panelInTransition = null;
    
  /**
   * GDialog constructor comment.
   * This constructor forces a modal dialog.
   */
  public GDialog() {
    // Both constructors without a parent use the shared static dialogOwner.
    this(dialogOwner, GMenuHandler.defaultButtons, true, null);
  }
  
  /**
   * GDialog constructor comment.
   * This constructor forces a modal dialog.
   */
  public GDialog(String originNode) {
    this(dialogOwner, GMenuHandler.defaultButtons, true, originNode);
  }

  public GDialog(Container parent, int buttonType, boolean modal, String originNode) {
    
    super(parent, modal, buttonType, false);
    
    Function f = unit.entry(entryOf.Public, "GDialog(Container, Buttons, Modal, OriginNode)");

    // The static owner is replaced with every construction, so later dialogs built without a
    // parent default to the most recent one; dispose sets it back to null.
    dialogOwner = parent;
    
    setOriginNode(originNode);
            
    f.exit();
  }

  /**
   * GDialog constructor comment.  Many parms.
   * @param parent java.awt.Container
   * @param buttonType int
   * @param modal boolean
   * @param originNode indicates what node (and system and agent for TEMs)
   *   are associated with the dialog.  
   * @param strParm any data that needs to go along with the instance.
   */
  public GDialog(Container parent, int buttonType, boolean modal, String originNode, String strParm) {
    
    super(parent, modal, buttonType, false);
    
    Function f = unit.entry(entryOf.Public, "GDialog(Container, Buttons, Modal, OriginNode, strParm)");

    dialogOwner = parent;
    
    setOriginNode(originNode);

    setStrParm(strParm);
            
    f.exit();

  }
  
  public GDialog(int buttonType, Hashtable context, Object[] targets) {
    this(dialogOwner, buttonType, context, targets);
  }

  public GDialog(Container parent, int buttonType, Hashtable context, Object[] targets) {
    this(parent, buttonType, true, null);
    
    setDataContext(context);
    
    setDataTargets(targets);
  }
  
  public void start() {
    
    Function f = unit.entry(entryOf.Public, "start()");

    // The order matters: panels are loaded while the client pane is laid out, fields can only be
    // bound once their panels exist, and data is loaded and permissions applied only after fields
    // are bound.
    initDialog();

    layoutClientPane();

    /* 
     * Assuming a concrete GPanel has been provided, setup the data.
     */
    setupPanels();

    /* 
     * Initialize the Panels with Model data.
     */
    initializeClientFromModel();
    
    if (!canModify) {
      disallowModify();
    }

    /*
     * Cause the dialog to layout (its menu bar, etc.)
     */
    this.getWindow().pack();
    
    /*
     * Set the size of the dialog so that it fits.  
     */
    Dimension size = dialog.getSize();
    
    // A zero width or height in the minimum or maximum size leaves that side unbounded. A packed
    // size of 300x200 with a minimum of 400x0 becomes 400x200.
    if (dialogMinSize != null) {
      if ((dialogMinSize.width != 0) && (size.width < dialogMinSize.width)) {
        size.width = dialogMinSize.width;
      }
      if ((dialogMinSize.height != 0) && (size.height < dialogMinSize.height)) {
        size.height = dialogMinSize.height;
      }
    }
    if (dialogMaxSize != null) {
      if ((dialogMaxSize.width != 0) && (size.width > dialogMaxSize.width)) {
        size.width = dialogMaxSize.width;
      }
      if ((dialogMaxSize.height != 0) && (size.height > dialogMaxSize.height)) {
        size.height = dialogMaxSize.height;
      }
    }
    
    dialog.setSize(size);

    /*
     * Set the dialog Location to be centered relative to the screen. 
     */
    Dimension screenDim =
      dialog.getToolkit().getScreenSize();

    // Centering uses the window size after clamping, so the clamped dialog is the one centered.
    dialog.setLocation((screenDim.width - this.getWindow().getSize().width) / 2, (screenDim.height - this.getWindow().getSize().height) / 2);
    
    /*
     * Allow subclass hacks happen before the display.
     */
    beforeDisplay();

    if (!isInvisible) {
      /*
       * Display the dialog.
       */
      showDialog();
    }

    f.exit();
  }

  protected void beforeDisplay() {
    return;
  }
  
  public void showDialog() {
    render();
    layout(true);
  }
  
  public static boolean canDo(Hashtable<?, ?> context, Object[] targets) {
    return true;
  }
  
  protected void initDialog() {
    
    Function f = unit.entry(entryOf.Public, "initialize()");

    setQueryType();
    
    setDialogParms();
    
    setPermission();

    // Only a single-panel dialog borrows its first panel's title as a default.
    if ((dialogTitle == null) && (panelLayout == PANEL_SINGLE) && (panels.size() > 0)) {
      dialogTitle = ((GPanel)(panels.get(0))).getPanelTitle();
    }
    
    if (dialogTitle != null) {
      // The title is a key into appBundle, so appBundle must be set before start when a title is
      // present.
      setTitle(appBundle.getString(dialogTitle));
    }
    setResizable(isResizable);
    
    f.exit();
  }
  
  protected void setDialogParms() {
    
    return;
  }
  
  protected void layoutClientPane() {
    
    Function f = unit.entry(entryOf.Public, "layoutClientPane()");

    /*
     * Get the client pane so you can add panel(s) to it.
     */
    JPanel clientPane = getClientPane();
    
    /*
     * Add an intermediate panel between the "content" pane of the
     * dialog and the panel that will contain the GPanel's 
     * panel data pager.
     */
    JPanel bPane = new JPanel(new BorderLayout());
    
    clientPane.add(bPane, BorderLayout.CENTER);
    
    /*
     * Concrete sub-type of this class loads GPanel instances as a pre-require
     * to the .start() method.
     */
    loadPanels();

    if (panels.size() != 0 && clientPane != null) {
      
      PanelAdapter panel = null;
      
      switch (panelLayout) {
        
        case PANEL_SINGLE:
          
          rootComponent = ((GPanel)(panels.get(0)));
          
          bPane.add(((GPanel)panels.get(0)).getPanel(), BorderLayout.CENTER);
          
          break;

        case PANEL_TABBED:
          /*
           * Each GPanel's panel becomes one tab of the tabbed adapter.
           */
          TabbedAdapter tabbed = new TabbedAdapter();
          
          /*
           * Tell the panel adapter where to place the tabbed adapter within the
           * parent panel.
           */
          tabbed.setLayoutConstraints(new Integer(1));
          
          tabbed.setSplittable(false);
          
          tabbed.registerComponentListeners();

          panel = null;
          
          int ndx = 0;
          
          // Panels whose CPanel failed to load are left out, and ndx counts only the added tabs,
          // so tab positions stay contiguous.
          for (int i = 0; i < panels.size(); i++) {
            
            CPanel pan = ((GPanel)(panels.get(i))).getPanel();
            
            if (pan != null) {
    
              panel = new GPanelAdapter(pan);
              
              panel.setLayoutConstraints(new Integer(ndx++));
              
              // The panel title and icon are handed to the adapter under these property keys.
              panel.putProperty("-1022", ((GPanel)(panels.get(i))).getPanelTitle());
              
              panel.putProperty("-3000", ((GPanel)(panels.get(i))).getPanelIcon());
              
              tabbed.addAdapter(panel);
            }
          }
          
          rootComponent = tabbed;
          bPane.add((Component)tabbed.getComponent(), BorderLayout.CENTER);
          
          break;
          
        default:
          f.print("Unrecognized panel layout");
      }
    }
    f.exit();
  }
  
  protected void loadPanels() {
    
    Function f = unit.entry(entryOf.Public, "loadPanels()");

    CPanel pan = null;
    
    CPanelHandler handler = null;
    
    for (int i = 0; i < panels.size(); i++) {
      
      GPanel gp = (GPanel)(panels.get(i));

      // A panel that fails to load is logged and skipped; the remaining panels still load, and the
      // failed one has no CPanel afterwards.
      try {
        pan = appBundle.getPanel(gp.getPanelSer(), false);
        
        gp.setPanel(pan);

        handler = pan.getClassHandler();
        
        if (handler != null) {
          
          gp.setPanelHandler(handler);
          
          /*
           * Let the instance of the GPanelHandler know who the owning 
           * GDialog is.
           */
          if (handler instanceof GPanelHandler) {
            
            if (f.isTracing(classOf.Detail)) {
              f.print("Dialog registered with the handler.");
            }
            
            ((GPanelHandler)handler).setGDialog(this);
          }
        }
      }
      catch (Exception e) {
        f.print("ERROR: Resource " + gp.getPanelSer() + " could not be found, exception: " + e);
      }
    }
    
    f.exit();
  }
  
  protected void setupPanels() {

    Function f = unit.entry(entryOf.Public, "setupPanels()");

    // Any failure while loading, binding or initializing fields is only logged, so start goes on
    // with whatever was set up.
    try {
      
      loadFieldDef();
      
      bindFields();
      
      initFields();
    }
    catch (Exception e) {
      f.print("ERROR: " + e);
    }
    f.exit();
  }
  
  protected void loadFieldDef() {
  }
  
  protected GComponent newField(String id) {
    
    GComponent comp = initCustomizableGComponent(id);
       
    components.put(id, comp);

    return comp;
  }
  
  protected GTable newTable(String id) {
    
    GTable tbl = new GTable();

    components.put(id, tbl);
    
    return tbl;
  }

  protected GComboBox newComboBox(String id) {
    
    GComboBox cb = new GComboBox();

    components.put(id, cb);
    
    return cb;
  }

  protected GComponent initCustomizableGComponent(String id) {
    return new GComponent();
  }
  
  protected void bindFields() {
    
    Function f = unit.entry(entryOf.Public, "bindFields()");

    GComponent comp = null;
    
    for (int i = 0; i < panels.size(); i++) {

      CPanel pan = ((GPanel)(panels.get(i))).getPanel();
      
      if (pan != null) {

        Enumeration en = pan.getComponentKeys();
        
        for (; en.hasMoreElements();) {
          
          String key = (String)en.nextElement();
          
          if (f.isTracing(classOf.Detail)) {
            f.print("Processing key: " + key);
          }

          // A component defined beforehand through newField keeps its settings and is only bound
          // here; any other key gets a default component.
          if (components.containsKey(key)) {
            
            comp = (GComponent)components.get(key);

            if (f.isTracing(classOf.Detail)) {
              f.print("Found field definition for " + key + ": " + comp.getSelectedValue());
            }
          }
          else {
            comp = initCustomizableGComponent(key);
            components.put(key, comp);
          }
          
          // Without a preset name a component is named after its panel key.
          if (comp.getCompName() == null) {
            comp.setCompName(key);
          }
          
          // A key found on several panels shares one GComponent, which ends up bound to the widget
          // of the last panel.
          comp.setComponent(pan.getComponent(key));
          
          comp.setGPanel((GPanel)panels.get(i));
          
          ((GPanel)panels.get(i)).addGComponent(comp);
          
          if (comp.getCompType() == GComponent.COMP_NULL) {
            comp.setCompType();
          }
          
          /*
           * Only these component types keep their values when persisted.
           */
          if ((comp.getCompType() == GComponent.COMP_CHECKBOX)
              || (comp.getCompType() == GComponent.COMP_COMBOBOX)
              || (comp.getCompType() == GComponent.COMP_RADIOBUTTON)
              || (comp.getCompType() == GComponent.COMP_TEXTAREA)
              || (comp.getCompType() == GComponent.COMP_TEXTFIELD)
              || (comp.getCompType() == GComponent.COMP_TABLE)
            ) {
            
            // Persistence is only ever switched on here, so a component marked persistent
            // beforehand stays persistent.
            comp.setPersist(true);
          }
        }   // for (; en.hasMoreElements(); )
      }
    }   // for (int i = 0; i < panels.size(); i++) {
    
    f.exit();        
  }
  
  protected void initFields() {
    
    Enumeration en = components.elements();
    
    final GDialog currentDialog = this;
    
    focusListener = new FocusListener() {
      
      public void focusGained(FocusEvent e) {
        if (e.getSource() instanceof JComponent) {
          currentDialog.focusOn((JComponent)e.getSource());
        }
       }
      
      public void focusLost(FocusEvent e) {
        if (e.getSource() instanceof JComponent) {
          currentDialog.focusOff((JComponent)e.getSource());
        }
      }
    };
    
    // This fills the listener table before any component asks for it. It also replaces any
    // listener registered earlier under the same three keys; other keys added through
    // addEventListener are kept.
    initEventListeners();

    for (; en.hasMoreElements();) {
      
      GComponent element = (GComponent)(en.nextElement());
      
      element.initialize();
      
      element.addFocusListener(focusListener);
      
      setEventListeners(element);
    }
  }

  public void addEventListener(String listenerType, EventListener listener) {
    eventListeners.put(listenerType, listener);
  }

  public void setEventListeners(GComponent element) {
    
    EventListener listener = null;
    
    Object listenerType = null;
    
    // Listeners are attached only to components flagged for select actions, and only for the types
    // the widget's class offers.
    if (element.isSelectAction()) {
      
      Object[] typesAvailable = getListenerTypes(element.getComponent());
      
      for (int i = 0; i < typesAvailable.length; i++) {
        
        listenerType = typesAvailable[i];
        
        listener = (EventListener)(eventListeners.get(listenerType));
        
        if (listener != null) {
          try {
            element.addEventListener(listener);
          }
          catch (Exception ex) {}
        }
      }
    }
  }

  public Object[] getListenerTypes(Component component) {
    
    ArrayList list = new ArrayList();
    
    String substring = "add";
    
    int substringLen = substring.length();
    
    String secondarySubstring = "listener";
    
    Method[] methods = component.getClass().getMethods();
      
    for (int i = 0; i < methods.length; i++) {
      
      String methodName = methods[i].getName();
      
      // A name containing "add" and "listener" in any case is kept minus its first three
      // characters, so "addActionListener" becomes "ActionListener", the key used in
      // eventListeners.
      if ((methodName.toLowerCase().indexOf(substring) >= 0) && (methodName.toLowerCase().indexOf(secondarySubstring) >= 0)) {
        list.add(methodName.substring(substringLen));
      }
    }
    return list.toArray();
  }
  
  public void initEventListeners() {

    eventListeners.put("ActionListener",
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          if (e.getSource() instanceof JComponent) {
            GComponent comp = getGComponent((JComponent)e.getSource());
            if (comp != null) {
              selectAction(comp);
            }
          }
        }
      });

    eventListeners.put("ItemListener",
      new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          if (e.getSource() instanceof JComponent) {
            GComponent comp = getGComponent((JComponent)e.getSource());
            if (comp != null) {
              selectAction(comp);
            }
          }
        }
      });

    eventListeners.put("CaretListener",
      new CaretListener() {
        public void caretUpdate(CaretEvent e) {
          if (e.getSource() instanceof JComponent) {
            GComponent comp = getGComponent((JComponent)e.getSource());
            if (comp != null) {
              selectAction(comp);
            }
          }
        }
      });
    }

  protected void allowModify() {
    
    Enumeration en = components.elements();
    
    for (; en.hasMoreElements();) {
      
      GComponent element = (GComponent)(en.nextElement());
      
      if (!element.isContainer()) {
        element.applyPermission(GComponent.PERMISSION_MEDIUM);
      }
    }
  }
  
  protected void disallowModify() {
    
    Enumeration en = components.elements();
    
    for (; en.hasMoreElements();) {
      
      GComponent element = (GComponent)(en.nextElement());
      
      if (!element.isContainer()) {
        element.applyPermission(GComponent.PERMISSION_LOW);
      }
    }
  }
  
  protected void setPermission() {
    
    if (permissionPath != null) {
      // Without a permission path canModify keeps its current value.
      canModify = UserManager.getCurrentUser().isPermitted(permissionPath);
    }
  }
  
  protected void setQueryType() {
    
    // tableQueryType stays null unless the context holds a table viewer whose model carries a
    // String value for this property.
    if (context != null) {
      
      Object viewer = context.get("-4301");
      
      if ((viewer != null) && (viewer instanceof TableAdapter)) {
       
        PBasedModel model = (PBasedModel)(((TableAdapter)viewer).getModel());
        
        if ((model != null) && (model instanceof PBasedModel)) {
          
          Object propValue = model.getProperty("-1021A");
          
          if ((propValue != null) && (propValue instanceof String)) {
            tableQueryType = (String)propValue;
          }
        }
      }
    }
  }
  
  public void editOK(EditEvent e) {

    Function f = unit.entry(entryOf.Public, "editOK(EditEvent)");

    // Invalid fields keep the dialog open and nothing is written.
    if (isValidateAtEnd() && !validateAllComponents()) {
      
      if (f.isTracing(classOf.Detail)) {
        f.print("ValidateAll found invalid fields.");
        f.exit();
      }
      return;
    }

    // When validateDialog refuses, the dialog stays open and nothing is written.
    if (validateDialog()) {
      
      updateModelFromClient();
    
      /*
       * Release the resources for this instance of the
       * dialog class, AND close the dialog.
       */
      this.end();
    }
    
    f.exit();
  }
  
  public void editCancel(EditEvent e) {

    Function f = unit.entry(entryOf.Public, "editCancel(EditEvent)");

    this.end();

    f.exit();
  }
  
  public void editHelp(EditEvent e) {
    
    Function f = unit.entry(entryOf.Public, "editHelp(EditEvent)");
    
    String topic = "";
    
    // The help page is a key into appBundle; when it has no entry the key itself is used as the
    // topic, and without a help page the topic is "".
    if (helpPage != null) {
      
      topic = appBundle.getString(getHelpPage());
      
      if ((topic == null) || (topic.length() == 0)) {
        topic = getHelpPage();
      }
    }
    HelpManager.loadTopic(topic, null);

    EditAdapter parent = (EditAdapter)(getEditAdapter(appContext));
    
    if (parent != null) {
      parent.editHelp(e);
    }
    
    f.exit();
  }
  
  public boolean validateDialog() {
    return true;
  }
  
  public boolean validatePanel(GPanel panel) {
    return true;
  }
  
  public void focusOn(JComponent source) {
  }
  
  public void focusOff(JComponent source) {
  }
  
  public void selectAction(GComponent source) {
  }
  
  public void editAction(GComponent source) {
  }
  
  public boolean initializeClientFromModel() {
    
    Function f = unit.entry(entryOf.Public, "initializeClientFromModel()");

    // Restored values are applied first and backend data is imported after, so imported fields
    // override restored ones.
    if (getDataForRestore() != null) {
      
      restoreFromString(getDataForRestore());
    }
    
    
    readBackend();

    for (int i = 0; i < panels.size(); i++) {
 
      GPanel p = (GPanel)(panels.get(i));
      
      // Each load gives every panel a fresh pool, and the checkpoint makes the loaded state the
      // baseline for later dirty checks.
      p.setPool(new PBasedPanelDataPool());
      
      CPanel pan = p.getPanel();

      if (pan != null) {
        
        pan.setData(p.getPool());
        
        p.setCheckPoint();
        
        GDialogUtils.resetTableDirtyFlag(p);
      }
      else {
        f.print(p + " has no CPanel defined");
      }
    }

    
    return f.exitFunction(true);
  }
  
  public boolean updateClientFromModel() {

    Function f = unit.entry(entryOf.Public, "updateClientFromModel()");

    readBackend();
    
    for (int i = 0; i < panels.size(); i++) {
      if (((GPanel)(panels.get(i))).getPanel() != null) {
        ((GPanel)(panels.get(i))).getPanel().getData();    
      }
    }
    
    return f.exitFunction(true);
  }
 
  /**
   * Commit the components in the GDialog to the backend when the dialog may
   * be modified and, if dirty checking is on, has changed.
   */
  public void updateModelFromClient() {
    
    Function f = unit.entry(entryOf.Public, "updateModelFromClient()");
    
    // Widgets post their values to the pools before the dirty check below.
    for (int i = 0; i < panels.size(); i++) {
      if (((GPanel)(panels.get(i))).getPanel() != null) {
        ((GPanel)(panels.get(i))).getPanel().getData();    
      }
    }

    // Same as canModify && (!checkDirty || isDirty()); a read-only dialog never writes.
    if (canModify && ((!isCheckDirty()) || (isCheckDirty() && isDirty()))) {

      updateBackend();
      
      // After writing, the current values become the new baseline, so the dialog reads as clean.
      for (int i = 0; i < panels.size(); i++) {
        ((GPanel)(panels.get(i))).getPool().setInitialValuesFromCurrent();
      }
    }
    
    f.exit();
  }

  public void updateBackend() {

    runQueryWithFollowup(outputQuery);
    
    return;
  }

  protected void runQueryWithFollowup(GQuery connectingQuery) {

    Function f = unit.entry(entryOf.Public, "runQueryWithFollowup(GQuery)");

    /*
     * Run the main query, if any.
     */
    if (connectingQuery != null) {
      connectingQuery.runQuery();
      f.print("Main query issued.");
    }
    
    // The flag is reset on every run, so it reflects only the latest call.
    wasFollowupCalled = false;
    
    if (followupQuery != null) {
      
      // The followup depends only on prepareFollowupQuery, not on whether a main query exists; the
      // hook may receive null.
      if (prepareFollowupQuery(connectingQuery)) {
        /*
         * Run the follow up command.
         */
        followupQuery.runQuery();
        wasFollowupCalled = true;
        f.print("Follow up query issued.");
      }
      else {
        /*
         * Follow up is inhibited.
         */
        f.print("Follow up query not issued due to prepareFollowupQuery status.");
      }
    }

    f.exit();
  }

  /**
   * Prior to firing-off the followup command, can additional query
   * parameters be set.
   * 
   * Used as a hook by concrete GDialog derived types.
   * 
   * @param query
   * @return true if the query is ready to be fired-off; else, false to inhibit 
   *   any further processing.
   */
  protected boolean prepareFollowupQuery(GQuery query) {
    return true;
  }

  /**
   * Read data from the backend via the input query, if any, prior to the panels
   * becoming visible.
   */
  public void readBackend() {
    
    if (getInputQuery() != null) {
      importFields(getInputQuery(), getInputParms());
    }
    return;
  }

  public void setSinglePanel() {
    
    panelLayout = PANEL_SINGLE;
  }

  public void setTabbedPanel() {
    
    panelLayout = PANEL_TABBED;
  }
  
  public void setAppBundle(Bundle b) {
    
    // A null bundle is ignored and the previous one is kept.
    if (b != null) {
      appBundle = b;
    }
  }
  
  public void setMsgBundle(Bundle b) {
    
    // A null bundle is ignored and the previous one is kept.
    if (b != null) {
      msgBundle = b;
    }
  }
  
  public boolean isValidateAtEnd() {
    
    return validateAtEnd;
  }
  
  public void setValidateAtEnd(boolean validate) {
    
    validateAtEnd = validate;
  }
  
  public String getDataForRestore() {
  
    return dataForRestore;
  }
  
  public void setDataForRestore(String s) {
  
    dataForRestore = s;
  }
  
  public boolean addPanel(String panelID) {

    GPanel panel = new GPanel(panelID);
    
    /*
     * If the addPanel implementation cannot fit a panel into a tabbed panel,
     * the panel should not become a peer of panels -- thus, the 2-phase 
     * addPanel approach.
     */
    if (addPanelToTabbedPane(panel)) {
      panel.setOwnerDialog(this);
      panels.add(panel);
      return true;
    }
    return false;
  }
  
  public boolean addPanel(String panelSer, String panelTitle, String panelIcon) {
  
    return addPanel(new GPanel(panelSer, panelTitle, panelIcon));
  }
  
  public boolean addPanel(GPanel panel) {

    if (addPanelToTabbedPane(panel)) {

      // A panel that already has an owner keeps it.
      if (panel.getOwnerDialog() == null) {
        panel.setOwnerDialog(this);
      }

      panels.add(panel);

      return true;
    }
    return false;

  }

  protected boolean addPanelToTabbedPane(GPanel panel) {
    /*
     * Hook for derived classes.
     */
    return true;
  }

  public boolean isPanelAvailable(GPanel panel) {

    if ((panel != null) && panels.contains(panel)) {
      return true;
    }
    return false;
  }

  /*
   * Determine whether or not any data within the GDialog need to be committed.
   */
  public boolean isDirty() {

    /*
     * Have all GUI components posted their values to the model?
     */
    for (int i = 0; i < panels.size(); i++) {
      if (((GPanel)(panels.get(i))).getPanel() != null) {
        ((GPanel)(panels.get(i))).getPanel().getData();    
      }
    }
      
    for (int i = 0; i < panels.size(); i++) {
      if (((GPanel)(panels.get(i))).getPool().isDirty()) {
        return true;
      }
    }
    return false;
  }
  
  /*
   * Per registered key, find the GComponent that is defined for it.
   */
  public GComponent getGComponent(String key) {
    return (GComponent)components.get(key);
  }

  /*
   * Given a JComponent, find the GComponent that encloses it.
   */
  public GComponent getGComponent(JComponent component) {

    // Linear search in Hashtable order; the first component that holds the widget wins.
    Enumeration en = components.elements();
    GComponent comp = null;

    while (en.hasMoreElements()) {
      comp = (GComponent)en.nextElement();
      if (comp.hasComponent(component)) {
        return comp;
      }
    }
    return null;
  }
  
  /**
   * Close the window and release the panels, components and queries that
   * go with it.
   */
  public void cleanup() {

    Function f = unit.entry(entryOf.Public, "cleanup()");

    // After cleanup the panel and component collections are null, so the dialog cannot be used
    // again.
    super.cleanup();

    setVisible(false);
    
    close();
    
    for (int i = 0; i < panels.size(); i++) {
      ((GPanel)panels.get(i)).cleanup();
    }
    panels = null;
    
    Enumeration en = components.elements();
    for (; en.hasMoreElements();) {
      Object component = en.nextElement();
      if (component instanceof GComponent) {
        ((GComponent)component).cleanup();
      }
    }
    components = null;
    dialogVars = null;
    basePane = null;
    appBundle = null;
    msgBundle = null;

    if (inputQuery != null) {
      inputQuery.cleanup();
      inputQuery = null;
    }    
    
    if (outputQuery != null) {
      outputQuery.cleanup();
      outputQuery = null;
    }    

    if (followupQuery != null) {
      followupQuery.cleanup();
      followupQuery = null;
    }    

    inputParms = null;
    
    focusListener = null;
    
    eventListeners = null;

    f.exit();
  }
  
  public String getDialogTitle() {
    return dialogTitle;
  }

  public void setDialogTitle(String dialogTitle) {
    this.dialogTitle = dialogTitle;
  }
  
  public String getFieldDefXML() {
    return fieldDefXML;
  }

  public void setFieldDefXML(String fieldDefXML) {
    this.fieldDefXML = fieldDefXML;
  }
  
  public void enable(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.enable();
    }
  }
  
  public void disable(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.disable();
    }
  }
  
  public void show(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.show();
    }
  }
  
  public void hide(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.hide();
    }
  }
  
  public void select(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.select();
    }
  }
  
  public void deselect(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.deselect();
    }
  }
  
  public void lock(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.lock();
    }
  }
  
  public void unlock(String compKey) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.unlock();
    }
  }
  
  public void setText(String compKey, String text) {
    
    GComponent comp = (GComponent)components.get(compKey);
    
    if (comp != null) {
      comp.setText(text);
    }
  }
  
  public String getPermissionPath() {
    return permissionPath;
  }
  
  public void setPermissionPath(String permissionPath) {
    this.permissionPath = permissionPath;
  }
  
  /*
   * Validate every text, combo box and table component; the first invalid one
   * is brought forward and focused.
   */
  public boolean validateAllComponents() {
    
    JComponent rawComp = null;
    
    Enumeration en = components.elements();
    
    // A read-only dialog always passes validation.
    if (!canModify) {
      return true;
    }

    while (en.hasMoreElements()) {
      GComponent element = (GComponent)en.nextElement();
      
      rawComp = (JComponent)(element.getComponent());
      
      // Only text, combo box and table widgets are checked, and checking stops at the first
      // invalid one in Hashtable order, not in screen order.
      if ((rawComp != null) && 
         ((rawComp instanceof JTextComponent) || (rawComp instanceof JComboBox) || (rawComp instanceof JTable)) &&
         (!validateTextComponent(rawComp))) {
        
        if (!rawComp.isShowing()) {
          bringForward(rawComp);
        }
        rawComp.grabFocus();
        return false;
      }
    } 
    return true;
  } 
  
  protected boolean validatePanelComponents(GPanel panel) {
    
    JComponent rawComp = null;
    
    Iterator iter = panel.getComponents().iterator();
    
    if (!canModify) {
      return true;
    }

    while (iter.hasNext()) {
      GComponent element = (GComponent)iter.next();
      
      rawComp = (JComponent)(element.getComponent());
      
      if ((rawComp != null) && 
         ((rawComp instanceof JTextComponent) || (rawComp instanceof JComboBox) || (rawComp instanceof JTable)) &&
         (!validateTextComponent(rawComp))) {
        
        if (!rawComp.isShowing()) {
          bringForward(rawComp);
        }
        rawComp.grabFocus();
        return false;
      }
    }
    return true;
  }

  public void bringForward(JComponent comp) {
    
    // Only tabbed layouts need this; in a single panel the widget is already on screen.
    if (rootComponent instanceof TabbedAdapter) {
      
      GComponent gc = getGComponent(comp);
      
      if (gc != null) {
      
        GPanel panel = gc.getGPanel();
        
        /*
         * First, if the tabbed pane does not have the GPanel's panel brought forward,
         * do so.
         */
        ((JTabbedPane)((TabbedAdapter)rootComponent).getComponent()).setSelectedComponent(panel.getPanel());
        
        /*
         * Then, if a tab exists within the givene panel, make sure to fully bring it forward
         */
        JTabbedPane tabbedPane = panel.getTabbedPane();
        if (tabbedPane != null) {
          
          JPanel pan = null;
          
          // Every inner tab containing the widget is selected; inner tabs must be JPanels for the
          // cast to hold.
          for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            
            pan = (JPanel)tabbedPane.getComponentAt(i);
            if (pan.isAncestorOf(comp)) {
              tabbedPane.setSelectedComponent(pan);
            }
          }
        }
      }
    }
  }
  
  public boolean validateTextComponent(JComponent comp) {

    Function f = unit.entry(entryOf.Public, "validateTextComponent(JComponent)");

    /*
     * Find the GComponent that wraps the given component.
     */
    GComponent gComp = getGComponent(comp);
    
    // A widget with no GComponent is treated as valid.
    if (gComp == null) {
      f.print("Internal error: cannot locate GComponent.");
      return f.exitFunction(true);
    }
    
    JComponent rawComp = (JComponent)(gComp.getComponent());
    
    // Disabled or hidden fields always pass.
    if ((!gComp.isEnabled()) || (!gComp.isVisible())) {
      return true;
    }
    
    boolean valid = gComp.validate();
    
    if (!valid) {
      
      if (!rawComp.isShowing()) {
         bringForward(rawComp);
      }
      validationReact(gComp);
    }
    else if (!isValid(gComp)) {
      valid = false;
      
      if (!rawComp.isShowing()) {
         bringForward(rawComp);
      }
      validationReact();
    }

    return f.exitFunction(valid);
  }

  /**
   * Display the validation error that is associated with a GComponent instance.
   * 
   * @param gComp
   */
  public void validationReact(GComponent gComp) {

    Function f= unit.entry(entryOf.Public, "validationReact(GComponent)");
    
    // Get the message ID from the component
    String msgID = gComp.validationMsg();
    
    if (msgID == null || msgID.length() == 0) {
      f.print("Internal error: empty validation error message ID.");  
    } 
    else {
      // Retrieve the message associated to the message ID from the bundle
      String message = msgBundle.getString(msgID);
      
      if (message == null || message.length() ==0) {
        message = msgID;
      }
      
      // The message text is passed to msgAlert, which looks it up in the bundle once more and
      // shows it as is when no entry is found.
      msgAlert(message);
    }
  }
  
  /**
   * Display a validation error.
   * 
   * Variant of baseline implementation which uses the lastMsg property as the
   * message bundle key.  Presumes this is set by calling flow.
   * 
   */
  public void validationReact() {

    String msgID = getLastMsg();
    
    if (msgID != null) {
      
      // Retrieve the message associated to the message ID from the bundle
      String message = msgBundle.getString(msgID);
      
      // msgAlert looks this text up again in the bundle before showing it.
      msgAlert(message);
    }
  }
  
  /**
   * Hook for validation of a GComponent beyond its own validation, which has
   * already passed when this is called.
   * 
   * @return true if the GComponent is valid; else, false.
   */
  public boolean isValid(GComponent gComp) {
    return true;
  }
  
  public boolean isCheckDirty() {
    return checkDirty;
  }
  
  public void setCheckDirty(boolean checkDirty) {
    this.checkDirty = checkDirty;
  }
  
  public String getHelpPage() {
    return helpPage;
  }

  public void setHelpPage(String helpPage) {
    this.helpPage = helpPage;
  }
  
  public String getLastMsg() {
    return lastMsg;
  }
  
  public void setLastMsg(String msg) {
    lastMsg = msg;
  } 
  
  public static String spacePad(String value, int length) {
    
    if (value == null) {
      value = "";
    }
    StringBuffer buffer = new StringBuffer(value);
    // Pads on the right only; longer values come back unchanged, so "ab" with 4 gives "ab  ".
    while (buffer.length() < length) {
      buffer.append(' ');
    }
    return buffer.toString();
  }

  public String export(GComponent component) {
    
    String result = "";
    
    GPanel gPanel = component.getGPanel();

    if (gPanel != null) {
      result = gPanel.export(component);
    }
    
    return result;
  }
  
  /**
   * Show a message; the given text is looked up as a key in the message bundle
   * and shown as is when no message is found.
   * 
   * @param msgID
   */
  public void msgAlert(String msgID) {
    
    if (msgID != null) {
      
      // Retrieve the message associated to the message ID from the bundle
      String message = msgBundle.getString(msgID);
      
      if (message == null || message.length() == 0) {
        message = msgID;
      }
      
      JOptionPane.showMessageDialog(GDialogUtils.getContainerFromDialog(this), message);
    }
  }

  public String getDialogVar(String name) {
    return (String) dialogVars.get(name);
  }

  public boolean setDialogVar(String name, String value) {
    
    dialogVars.put(name, value);
    
    return true;
  }

  public void setDialogMaxSize(int width, int height) {
    // A zero width or height means no upper bound on that side.
    if (dialogMaxSize == null) {
      dialogMaxSize = new Dimension();
    }
    dialogMaxSize.width = width;
    dialogMaxSize.height = height;
  }

  public void setDialogMinSize(int width, int height) {
    // A zero width or height means no lower bound on that side.
    if (dialogMinSize == null) {
      dialogMinSize = new Dimension();
    }
    dialogMinSize.width = width;
    dialogMinSize.height = height;
  }

  public String getParm(String parmName, String qualifier) {

    String result = null;
    
    String tQualifier = qualifier.trim();
    String tParmName = parmName.trim();
    
    // Only the first letter of the qualifier counts: S gives system values, D a dialog variable, P
    // a panel export, and anything else the export of the named component.
    if ((tQualifier != null) && tQualifier.startsWith("S")) {
      
      if (tParmName.equalsIgnoreCase("node") || tParmName.equalsIgnoreCase("originnode")) {
        
        result = originNode;
      }
      else if (tParmName.equalsIgnoreCase("dialog")) {
        
        result = export();
      }
    }
    else if ((tQualifier != null) && tQualifier.startsWith("D")) {
      
      result = getDialogVar(tParmName);
    }
    else if ((tQualifier != null) && tQualifier.startsWith("P")) {
      
      for ( int i = 0; i < panels.size(); i++ ) {
        
       // The loop does not stop at a match, so when several panels share a name the last one wins.
       if ((((GPanel)(panels.get(i))).getPanel() != null) && (((GPanel)(panels.get(i))).getPanel().getName()).equals(tParmName)) {
         
         result = ((GPanel)(panels.get(i))).export();
       }
      }
    }
    else {
      
      result = ((GComponent)components.get(tParmName)).export();
    }

    return result;
  }  
  
  public String[] splitParm(String value, int length) {
    
    ArrayList pieces = new ArrayList();
    
    String rest = value;
    
    // length must be at least 1. "abcdefg" with 3 gives "abc", "def", "g"; a value no longer than
    // length gives one piece, and "" gives [""].
    while (rest.length() > length) {
      pieces.add(rest.substring(0,length));
      rest = rest.substring(length);
    }
    pieces.add(rest);
    return (String[])pieces.toArray(new String[0]);

  }

  public GQuery getInputQuery() {
    return inputQuery;
  }
  public void setInputQuery(GQuery query) {
    inputQuery = query;
  }

  public void setInputQuery(String command, String[][] parmList) {
    inputQuery = new GQuery(command, parmList, this);
  }

  public boolean isInvisible() {
    return isInvisible;
  }

  public void setInvisible(boolean isInvisible) {
    this.isInvisible = isInvisible;
  }

  public GQuery getOutputQuery() {
    return outputQuery;
  }
  public void setOutputQuery(GQuery query) {
    outputQuery = query;
  }

  public void setOutputQuery(String command, String[][] parmList) {
    outputQuery = new GQuery(command, parmList, this);
  }

  public void setFollowupQuery(String command, String[][] parmList) {
    followupQuery = new GQuery(command, parmList, this);
  }

  public ArrayList getInputParms() {
    return inputParms;
  }

  public void setInputParms(String[][] inputParmList) {
    for (int i = 0; i < inputParmList.length; i++) {
      // Entries with fewer than three items are skipped without notice, and entries are appended
      // to any already present.
      if (inputParmList[i].length > 2) {
        GImportParm parm = new GImportParm(inputParmList[i][0], inputParmList[i][1], inputParmList[i][2]);
        inputParms.add(parm);
      }
    }
  }

  public GPanel findPanelByTitle(String title) {

    Function f = unit.entry(entryOf.Public, "findPanelByTitle()");

    for (int i = 0; i < panels.size(); i++) {
      GPanel panel = (GPanel)(panels.get(i));
      
      if (panel.getPanelTitle().equalsIgnoreCase(title)) {
        return (GPanel)f.exitFunction(panel);
      }
    }
    return (GPanel)f.exitFunction(null);
  }

  public GPanel findPanelByJPanel(JPanel jPanel) {

    Function f = unit.entry(entryOf.Public, "findPanelByJPanel");

    for (int i = 0; i < panels.size(); i++) {
      GPanel gPanel = (GPanel)(panels.get(i));
      
      if (gPanel.getPanel() == jPanel) {
        return (GPanel)f.exitFunction(gPanel);
      }
    }
    return (GPanel)f.exitFunction(null);
  }

  public void importFields(GQuery query, ArrayList parms) {

    Function f = unit.entry(entryOf.Public, "importFields()");

    // The query is not run at all when no import parms are defined.
    if ((parms.size() == 0) || (query == null)) {
      f.exit();
      return;
    }
    query.runQuery();
    
    GImportParm gip = null;
    
    Object value = null;
    
    String compName = null;
    String qualifier = null;
    
    String pattern = null;
    
    ArrayList rowList = null;
    
    String translated = null;
    
    // Every returned row is applied in turn, so a dialog variable set from an earlier row is
    // overwritten by a later one.
    for (int i = 0; i < query.getRowCount(); i++) {

      rowList = new ArrayList();
      
      for (int j = 0; j < query.getColumnCount(); j++) {
       
        rowList.add(query.getItem(i, j));
      }
      
      for (int j = 0; j < parms.size(); j++) {
     
        gip = (GImportParm)(parms.get(j));
       
        qualifier = gip.getQualifier().trim();
        compName = gip.getFieldName().trim();
        pattern = gip.getSourcePattern();
  
        /*
         * Check source-pattern for qualifier "T" value.
         */
        if ((pattern != null) && (pattern.length() != 0) &&
            (qualifier.indexOf('T') != -1)) {
          translated =  msgBundle.getString(pattern.trim());
            
          if (translated != null && translated.length() != 0) {
            pattern = translated;
          }
        }
         
        value = resolveImportPattern(rowList, pattern);
      
        if ((value instanceof String) &&
            (qualifier.indexOf('T') != -1)) {
          translated =  msgBundle.getString(((String)value).trim());
          
          if (translated != null && translated.length() != 0) {
            value = translated;
          }
        }
         
        if ((qualifier != null) &&
            qualifier.startsWith("D")) {
          // Dialog variables accept only String results; a row list produced by an empty pattern
          // is dropped.
          if (value instanceof String) {
            setDialogVar(compName, (String)value);
          }
        }
        else {
         
          GComponent comp = (GComponent)components.get(compName);
         
          if (comp != null) {
            comp.readObject(value);
          }
        }
      }        // end of 'for (int j = 0; j < parms.size(); j++)'
    }
  }

  protected Object resolveImportPattern(ArrayList row, String param) {

    Function f = unit.entry(entryOf.Public, "resolveImportPattern(ArrayList, String)");
    
    String result = "";
    String rest = param;
    String currentStream = null;
    int nextIndex = -1;

    // With no pattern the whole row list is returned rather than a String, which is why
    // importFields only translates or stores String results and hands anything else to readObject
    // as is.
    if ((param == null) || (param.length() == 0)) {
      return f.exitFunction(row);
    }

    while ((rest != null) && (rest.length() != 0)) {
      
      if ((nextIndex = GValidator.findNextElement(rest, PARM_MARKER)) != -1) {
       
        // The literal text runs to one character before the returned index and scanning resumes at
        // that index, so the character between them, the marker, is never copied into the result.
        result += GValidator.removeEscaper(rest.substring(0,(nextIndex - 1)));
        currentStream = rest.substring(nextIndex);
        
        if ((nextIndex = GValidator.findNextElement(currentStream, PARM_MARKER)) != -1) {

          String parmData = GValidator.removeEscaper(currentStream.substring(0,(nextIndex - 1)));
          
          rest = currentStream.substring(nextIndex);
         
          if (parmData.length() != 0) {

            /*
             * A numeric parm selects a column of the row; any other names a dialog variable.
             */
            if (Character.isDigit(parmData.charAt(0))) {
              
              int parmOrder = Integer.parseInt(parmData);
              
              if (parmOrder < row.size()) {
                result += (String)row.get(parmOrder);
              }
            }
            else if (this.getDialogVar(parmData) != null) {
             
              result += this.getDialogVar(parmData);
            }
          }
        }
        else {
          // Once an opening marker has no partner, scanning stops and the text resolved so far is
          // returned.
          f.print("Error, parameter markers mismatch.");
          rest = null;
        }
      }
      else {
        result += GValidator.removeEscaper(rest);
        rest = null;
      }
    }

    return (String)(f.exitFunction(result));
  }

  public String export() {
    
    Function f = unit.entry(entryOf.Public, "export()");

    String result = "";
    GPanel basePanel = null;
      
    for (int i = 0; i < panels.size(); i++) {
      
      basePanel = (GPanel)(panels.get(i));
      
      if (basePanel != null) {
        // Every panel export is followed by a space, so panels exporting "a" and "b" give "a b ".
        result += (basePanel.export() + " ");
      }
    }
  
    return (String)(f.exitFunction(result));
  }

  /*
   * Method to persist the GUI to an XML string for later context-based restoration.
   */
  public String saveToString() {

    String xmlString = "";
    
    Function f = unit.entry(entryOf.Public, "saveToString()");

    beforeSavingToString();
    
    xmlString += "<DIALOG CLASS=\"" + getClassNameToSave() + "\" ";
    xmlString += "ID=\"" + getDialogID() + "\" ";
    xmlString += "GUIVER=\"" + getDialogVersion() + "\">";
    
    
    GComponent comp = null;
    
    // Fields come out in Hashtable order, which is unspecified, so restore must not rely on their
    // order.
    Enumeration fields = components.keys();
    String name = null;
    for (; fields.hasMoreElements();) {
      
      name = (String)(fields.nextElement());

      comp = (GComponent)components.get(name);
      
      if ((comp != null) && comp.isPersist()) {
      
        // Only values are escaped; names and the attributes above are written as they are, so they
        // must not hold quotes or angle brackets.
        xmlString += "<FIELD NAME=\"" + name + "\">";
        xmlString += "<V>" + Util.escapeXMLChars(comp.getPersistValue()) + "</V>";
        xmlString += "</FIELD>";
      }
    }
    
    
    xmlString += saveOtherToString();
    
    
    xmlString += "</DIALOG>";
    
    return (String)f.exitFunction(xmlString);
  }
  
  protected String saveOtherToString() {
    return "";
  }
  
  protected void beforeSavingToString() {

  	return;
  }
  
  protected void afterRestoreFromString() {
  	
    return;
  }

  protected String getClassNameToSave() {
    return this.getClass().getName();
  }

  public void restoreFromString(String persistedData) {
    
    Function f = unit.entry(entryOf.Public, "restoreFromString()");
    
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setValidating(false);
    dbf.setExpandEntityReferences(false);
    try {
      // DOCTYPE declarations are refused where the parser supports the feature; other parsers go
      // on without it.
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    }
    catch (Exception e) {
      // feature not supported by this parser
    }
    
    DocumentBuilder builder = null;
    Document doc = null;
    
    Element element = null;
    try {
      builder = dbf.newDocumentBuilder();
      // The string is encoded as UTF-8, the encoding the parser assumes without a declaration.
      byte[] b = persistedData.getBytes("UTF-8");
      doc = builder.parse(new ByteArrayInputStream(b));
    } 
    catch(Exception e) {
      // an error occurred parsing the xml string
      e.printStackTrace();
      // On a parse error nothing is restored and afterRestoreFromString is not called.
      return;
    }
    
    Element docElement = doc.getDocumentElement();
    
    NodeList allNodes = docElement.getChildNodes();
    for (int i = 0; i < allNodes.getLength(); i++) {
      Node next = allNodes.item(i);
      // Only direct children of the root are read; any other child, including whitespace text
      // between fields, goes to restoreOtherFromString.
      if ("FIELD".equalsIgnoreCase(next.getNodeName())) {
        element = (Element)next;
        
        String name = element.getAttribute("NAME");
        
        String value = "";
        // As per JavaDoc, the nodeList.item(i) WILL return a non-null Node object
        NodeList nodeList = element.getElementsByTagName("V");
        // Only the first V element is used; an empty V restores "", and a name with no matching
        // component is ignored.
        if (nodeList.getLength() > 0) {
          Node valueNode = nodeList.item(0);
          Node firstChild = valueNode.getFirstChild();
          if (firstChild != null) {
            value = ((Text)firstChild).getData();
          }   
        }   
        
        GComponent comp = getGComponent(name);
        if (comp != null) {
          comp.setPersistValue(value);
        }
      }
      else {
        restoreOtherFromString(next);
     }
    }   //   for (int i = 0; i < allNodes.getLength(); i++) {

    afterRestoreFromString();

    f.exit();
  }

  protected void restoreOtherFromString(Node next) {
  	return;
  }

  public static String getPersistedClassName(String data) {
    
    return findXMLAttribValue(data, "CLASS=\"", "<DIALOG");
  }

  public static String getPersistedGUIVer(String data) {
    
    return findXMLAttribValue(data, "GUIVER=\"", "<DIALOG");
  }

  public static String getPersistedDialogID(String data) {
    
    return findXMLAttribValue(data, "ID=\"", "<DIALOG");
  }
  
  protected static String findXMLAttribValue(String data, String attrib, String firstTag) {

    String result = "";

    if (data.startsWith(firstTag)) {

      // Only the opening tag, up to the first '>', is searched. For data starting with <DIALOG
      // CLASS="a.B" ID="x" GUIVER="1">, asking for GUIVER=" gives "1". Data not starting with
      // firstTag, a tag without '>' or a missing attribute gives "".
      int head = data.indexOf('>');

      if (head != -1) {
        result = data.substring(0, head);
      }
      if ((head = result.indexOf(attrib)) != -1) {

        result = result.substring(head + attrib.length());

        // Without a closing quote the rest of the opening tag is returned.
        head = result.indexOf('"');
        if (head != -1) {
          result = result.substring(0, head);
        }
      }
      else {
        result = "";
      }
    }
    return result;    
  }
  
  public String getOriginNode() {  
    return originNode;
  }

  public String getStrParm() {
    return strParm;
  }
  
  public void setOriginNode(String node) {  
    originNode = node;
  } 

  public void setStrParm(String parm) {
    strParm = parm;
  }
  
  public Hashtable getDataContext() {
    return context;
  }

  public void setDataContext(Hashtable contextHash) {
    context = contextHash;
  }

  public Object[] getDataTargets() {
    return targets;
  }

  public void setDataTargets(Object[] currentTargets) {
    targets = currentTargets;
  }

  public String getDataID() {
    return dataID;
  }

  public void setDataID(String id) {
    dataID = id;
  }

  public int getDialogVersion() {
    return dialogVersion;
  }

  public void setDialogVersion(int value) {
    dialogVersion = value;
  }

  public int getBackendVersion() {
    return backendVersion;
  }

  public void setBackendVersion(int value) {
    backendVersion = value;
  }

  public String getDialogID() {
    return dialogID;
  }

  public void setDialogID(String id) {
    this.dialogID = id;
  }

  public void addSubject(String subParmName, String subjectParmName) {
    
    addSubject(subParmName, new GSubjectBean(subjectParmName));
  }

  /**
   * Add the next odd looking subject ID to the subjects list of GSubjectBean instances.
   * @param subjectParmName
   */
  public void addSubject(String subjectParmName) {
    
    addSubject(getNextSubParmName(), subjectParmName);
  }

  public void addSubject(String subParmName, GSubjectBean value) {
    subjects.put(subParmName, value);
  }

  /**
   * Add the next odd looking subject ID to the subjects list of GSubjectBean instances.
   * @param value
   */
  public void addSubject(GSubjectBean value) {
    
    addSubject(getNextSubParmName(), value);
  }

  public GSubjectBean getSubject(String subVarName) {
    return (GSubjectBean)(subjects.get(subVarName));
  }

  public String lookupSubVarName(GSubjectBean value) {
    
    Set set = subjects.entrySet();
    Map.Entry entry = null;
    
    Iterator iter = set.iterator();
    while (iter.hasNext()) {
      entry = (Map.Entry)iter.next();
      
      // Beans are matched by identity, not by equals.
      if (value == entry.getValue()) {
        return (String)entry.getKey();
      }
    }
    return null;
  }

  /*
   * Returns the full or partial column name associated with a subject parameter name.
   */
  public String getSubjectName(String subVarName) {
    
    GSubjectBean bean = (GSubjectBean)(subjects.get(subVarName));
    
    if (bean == null) {
      return null;
    }
    return bean.getSubjectName();
  }

  public Collection getSubVarNames() {
    // This is the live key view of the map, in insertion order.
    return subjects.keySet();
  }

  public void clearSubjects() {
    subjects.clear();
  }
  /*
   * Return the ArrayList of values, if any, associated with the
   * given GSubjectBean instance.  The GSubjectBean instance serves
   * as a subject parm.
   */
  public ArrayList getSubjectValues(GSubjectBean subBean) {
    
    // Values are cached on the bean; a column with no non-null values yields null, which is not
    // cached, so it is computed again on the next call.
    if (subBean.getSubjectValue() != null) {
      return subBean.getSubjectValue();
    }
    
    String columnKey = subBean.getSubjectName(); 
    
    if (columnKey == null) {
      return null;
    }
    subBean.setSubjectValue(getValuesFromColumn(columnKey));
    
    return subBean.getSubjectValue();
  }

  public void resetDialogOwner() {
    dialogOwner = null;
  }
  
  /*
   * Is the dialog owner a TEP (as opposed to a TABLE instance)
   */
  public static boolean isOwnerTEP() {
    return true;
  }
  
  public void dispose() {
    super.dispose();
    resetDialogOwner();
  }
 
  public void setSubjectsPattern(String pattern) {
    
    String escaped = GDialogUtils.encodeEscape(pattern, null, null);
    
    // Escapes are encoded before splitting on commas and decoded afterwards, so an escaped comma
    // stays inside its entry. Each entry is "name:pattern"; only the first colon splits, and
    // "%SUB02%" with no colon gets the pattern "".
    StringTokenizer fields = new StringTokenizer(escaped, ",");
    
    String token = null;
    
    GSubjectBean bean = null;
    
    String subjectName = null;
    String subjectPattern = null; 

    while (fields.hasMoreTokens()) {
      
      token = fields.nextToken();
    
      subjectName = GDialogUtils.decodeEscape(getSubjectNamePart(token));
      
      subjectPattern = GDialogUtils.decodeEscape(getSubjectPatternPart(token));
      
      bean = getSubject(subjectName);
      
      if (bean != null) {
        bean.setSubjectPattern(subjectPattern);
      }
      else {
        
        // A new bean gets the given text as its subject name but is stored under the next
        // generated parm name, not under that text.
        bean = new GSubjectBean(subjectName);
        bean.setSubjectPattern(subjectPattern);
        addSubject(bean);
      }
    }
  }
 
  private String getSubjectNamePart(String pattern) {

    int pos = pattern.indexOf(":");
    
    if (pos == -1) {
      return pattern;
    }
    return pattern.substring(0, pos);
  }
  
  private String getSubjectPatternPart(String pattern) {

    int pos = pattern.indexOf(":");
    
    if (pos == -1) {
      return "";
    }
    
    return pattern.substring(pos + 1);
  }
 
  /**
   * Reduce the rows of the table into contents of a list of cells that
   * represent a column.  Columns are determined by the subjectName 
   * argument.
   * 
   * @param subjectName can be either a full column ID or a partial column ID.
   * 
   * @return an ArrayList of the non-null values found, or null if there are none.
   */
  protected ArrayList getValuesFromColumn(String subjectName) {

    PBasedTable.Row row = null;
    String key = null;
    Object item = null;
    
    ArrayList values = new ArrayList();

    /*
     * The column key is resolved from the first row and used for all rows.
     */
    for (int i = 0; i < targets.length; i++) {
      
      row = (PBasedTable.Row)(targets[i]);

      // The column key is resolved from the first row only, so all targets are read with the same
      // key; every target must be a PBasedTable.Row or the cast fails.
      if (i == 0) {
        key = Util.getColumnKeyFromTableRow(row, subjectName);
      }
      
      item = Util.getValueFromTableRowByKey(row, key);
      
      if (item != null) {
        values.add(item);
      }
    }    
    if (values.size() > 0) {
      return values;
    }
    return null;
  }

  /*
   * GSUBJ subject's argument naming convention ensures that arguments are processed in order.
   */
  protected String getNextSubParmName() {
    
    // Names count from the current number of subjects: with three stored, the next is "%SUB04%";
    // the tenth is "%SUB10%" and the hundredth "%SUB100%", so the zero padding keeps ascending
    // order only up to 99.
    int nextNo = subjects.size() + 1;

    String number = nextNo + "";
    
    if (number.length() == 1) {
      number = "0" + number;
    }
    return PARM_MARKER + "SUB" + number + PARM_MARKER;
  }
    
  /**
   * Called immediately before a panel is displayed to the user for editing purposes.
   * @return boolean depicting that editing can proceed (true) or inhibited (false).
   */
   protected boolean panelActivate(JPanel panel) {

     GPanel gPanel = findPanelByJPanel(panel);
      
    if (gPanel != null) {
      /*
       * If the gPanel being completed depends on data from other panels, GDialog
       * provides the hooks gpanelActivate and gpanelDeactivate for the refresh.
       */
      if ((gPanel.getRefreshDataWhen() & GPanel.REFRESH_SELECTED) == GPanel.REFRESH_SELECTED) {
        
    	/*
         * Refresh the activated panel itself.
    	 */
        gpanelActivate(gPanel, gPanel);
      }
      else {
        
      for (int i = 0; i < panels.size(); i++) {
          
          GPanel currentPanel = (GPanel)(panels.get(i));
          
          if ((gPanel.getRefreshDataWhen() & GPanel.REFRESH_ANYCHANGE) == GPanel.REFRESH_ANYCHANGE) {
            /*
             * When the current panel is activated, use GPanel's property to refresh
             * other panels.
             */
            gpanelActivate(currentPanel, gPanel);
          }
        }
      }
    }
    
    if (panelInError != null) {
      
      GComponent gComp = panelInError.getProblemField();
      
      JComponent jComp = (JComponent)(gComp.getComponent());
      
      if (gComp.getGPanel().getPanel() == panel) {
        
        String msgID = gComp.validationMsg();
        
        if (msgID != null && msgID.length() != 0) {
          validationReact(gComp);
        }
        else {
          validationReact();
        }
        

        // Focus is set from a separate thread after a short pause so that the panel in error is
        // showing before grabFocus runs.
        new Thread(new SetCursor()).start();
      }
      else {
        // Bringing the panel in error forward deactivates this panel; remembering it lets
        // panelDeactivate skip that deactivation instead of validating it again.
        panelInTransition = panel;
        bringForward(jComp);
      }
    }
    
  return true;
  }

  /**
   * Called when a panel stops being displayed to the user.
   */
   protected void panelDeactivate(JPanel panel) {

    // The panel recorded in panelActivate is being left only because bringForward switched to the
    // panel in error, so this one deactivation skips refresh and validation.
    if (panelInTransition == panel) {
    	panelInTransition = null;
    	return;
    }
    
    GPanel gPanel = findPanelByJPanel(panel);
    if (gPanel != null) {
      /*
       * If the gPanel being completed depends on data from other panels, GDialog
       * provides the hooks gpanelActivate and gpanelDeactivate for the refresh.
       */
      if ((gPanel.getRefreshDataWhen() & GPanel.REFRESH_LOSTFOCUS) == GPanel.REFRESH_LOSTFOCUS) {
        gpanelDeactivate(gPanel);
      }
      if (gPanel.isValidateWhenLostFocus()) {
    	if (!gpanelValidate(gPanel)) {
    	      
        }
      }
    }    
    return;
  }
  
  protected boolean gpanelValidate(GPanel gPanel) {
	  
	  // panelInError is cleared first, so it only ever names the panel from the latest failed
	  // validation.
	  panelInError = null;
	  
	  if ((gPanel.validateAllComponents()) && validatePanel(gPanel)) {
	    return true;  
	  }
	  else {
	    panelInError = gPanel;
	    return false;
	  }
  }
  
  protected void gpanelActivate(GPanel gPanel, GPanel sourcePanel) {
  }
    
   protected void gpanelDeactivate(GPanel gPanel) {
  }

   /**
    * Routes tab activation and deactivation to panelActivate and panelDeactivate after the
    * adapter's own handling.
    */
   protected class GPanelAdapter extends PanelAdapter {

     public GPanelAdapter() {}

     public GPanelAdapter(JPanel panel) {
       super(panel);
     }

     public void activate() {
       super.activate();

       Object component = getComponent();

       if (component instanceof JPanel) {
         panelActivate((JPanel)component);
       }
     }

     public void deactivate() {
       super.deactivate();
          
       Object component = getComponent();

       if (component instanceof JPanel) {
         panelDeactivate((JPanel)component);
       }
     }     
   }    
     
   /**
    * One import rule: the target field or dialog variable, its qualifier and the pattern that
    * builds the value from a result row.
    */
   protected class GImportParm {
    
    private String fieldName = null;
    private String qualifier = null;
    private String sourcePattern = null;
    
    public GImportParm() {
    }
    
    public GImportParm(String compName, String qualifier, String sourcePattern) {
      this.qualifier = qualifier;
      this.fieldName = compName;
      this.sourcePattern = sourcePattern;
    }
    
    public String getFieldName() {
      return fieldName;
    }
    public void setFieldName(String compName) {
      this.fieldName = compName;
    }
    
    public String getQualifier() {
      return qualifier;
    }
    public void setQualifier(String qualifier) {
      this.qualifier = qualifier;
    }
    
    public String getSourcePattern() {
      return sourcePattern;
    }
    public void setSourcePattern(String sourcePattern) {
      this.sourcePattern = sourcePattern;
    } 
  } 

  /*
   * Used in conjunction with GDialog.panelActivate() to delay setting the
   * focus until the panel in error shows its face.
   */
  class SetCursor implements Runnable
  {
    public void run()
    {
      // panelInError can be cleared by another validation before this runs, so it is checked again
      // here.
      if (panelInError != null) {
        // Pause briefly
        try {
          Thread.sleep(200);
        } catch(Exception e) {
          // Thread.sleep threw an 'InterruptedException'
          e.printStackTrace();
        }
        
        // The focus is set on the event thread, where panelInError is checked once more since
        // another validation may have cleared it during the pause.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            if (panelInError != null) {
              ((JComponent)panelInError.getProblemField().getComponent()).grabFocus();
            }
          }
        });
      }
    }
  }
}
