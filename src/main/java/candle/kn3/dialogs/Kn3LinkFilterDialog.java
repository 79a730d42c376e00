/*
 * A modal dialog for entering a link-filter IP address, in one of three forms chosen by
 * dialogType. 0 selects IFS, 1 selects ITS, and any other value selects IKE, which drives the
 * panel, title and help topic. The constructor does all setup: it loads the panel, tells its
 * handler the type, fills a data pool, seeds the address, and centers and shows the window.
 * Results travel through the static parm1 and parm2, which every instance shares. Callers read
 * them through the getters, and a cancel leaves parm1 set to "-". editOK pulls the panel's data
 * back into the pool and checks the OK button stored there before ending.
 */
package candle.kn3.dialogs;

import candle.fw.FW_Globals;
import candle.fw.model.PBasedPanelDataPool;
import candle.fw.pres.CNPClientMgr;
import candle.fw.pres.DialogAdapter;
import candle.fw.pres.EditEvent;
import candle.fw.pres.dialogs.EditButtonPanel;
import candle.kjr.help.HelpManager;
import candle.kjr.panel.CPanel;
import candle.kjr.resource.Bundle;
import candle.kjr.trace.Function;
import candle.kjr.trace.Unit;
import candle.kjr.trace.entryOf;
import candle.kn3.handlers.Kn3LinkFilterDialogHandler;
import candle.kn3.resources.Kn3Bundle;
import candle.kn3.resources.Kn3Ids;
import candle.kn3.util.Kn3IPAddrStrFormatter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Kn3LinkFilterDialog extends DialogAdapter implements Kn3Ids
{
  public static final String IBMCopyright = FW_Globals.IBMCopyright;
  public static final String CLASSNAME = Kn3LinkFilterDialog.class.getName();
  
  static Unit unit = null;
  static {unit = new Unit(CLASSNAME, "candle.kn3.dialogs", "4.12");}
  /**
   * These are static, so every dialog instance writes the same two values and the last writer
   * wins.
   */
  public static String parm1 = "";
  public static String parm2 = "";
  public static final String PARM1 = "tf1";
  public static final String PARM2 = "tf2";
  public static final String OK_BUTTON = "OK_BUTTON";
  public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
  public static final String DIALOGTYPE = "DIALOGTYPE";
  /**
   * editCancel stores this exact string instance in parm1, and getNormalizedParm1 checks for it by
   * reference.
   */
  public static final String USERCANCEL = "-";
  public static final int KN3IFSFilter = 0;
  public static final int KN3ITSFilter = 1;
  public static final int KN3IKEFilter = 2;

  private Bundle bundle = null;
  private JPanel basePane = null;
  private CPanel panel = null;
  private boolean okPressed = false;

  private JButton okButton = null;
  private JButton cancelButton = null;
  private PBasedPanelDataPool pool = null;
  private int dialogType;

 
  public Kn3LinkFilterDialog(Integer dialogType, String srcIPAddress, Integer addrType) { this(dialogType, srcIPAddress, "", addrType);}
  
  public Kn3LinkFilterDialog(Integer dialogType, String srcIPAddress, String title, Integer addrType)
  {
    super(11, false);
	  Function f = null;
	  if (isTraceActive)
	  { f = unit.entry(entryOf.Public,"Kn3LinkFilterDialog(Integer,String,String,String,Integer)"); }

	  bundle = Kn3Bundle.getBundle();
	
    this.dialogType =  dialogType.intValue();	
	  // The Integer parameter is unboxed for each comparison. Any value other than 0 or 1 falls to
	  // the IKE panel.
	  if (dialogType == KN3IFSFilter)
	  {
	    panel = bundle.getPanel("KN3IFSLinkFilterDialogSER", false);
	  }
	  else if (dialogType == KN3ITSFilter)
	  {
	    panel = bundle.getPanel("KN3ITSLinkFilterDialogSER", false);
	  }		
	  else
	  {
		panel = bundle.getPanel("KN3IKELinkFilterDialogSER", false);
	  }
	
   ((Kn3LinkFilterDialogHandler)panel.getClassHandler()).setDialogType(dialogType.intValue());
  
    pool = new PBasedPanelDataPool();
     
      
    okPressed = false; 
    
	  EditButtonPanel ePanel = getButtonPanel();
		okButton = ePanel.getButton (1);
	  cancelButton = ePanel.getButton (2);

	  // The screen size is captured here and used for centering the window below.
	  Dimension screenSize = dialog.getToolkit().getScreenSize();
	  

    setResizable(false);
	  layoutClientPane();

    if (dialogType == KN3IFSFilter)
	    setTitle(bundle.getString("KN3IFSLinkFilterDialog"));
	else if (dialogType == KN3ITSFilter)
	    setTitle(bundle.getString("KN3ITSLinkFilterDialog"));
    else 
	    setTitle(bundle.getString("KN3IKELinkFilterDialog"));
		
	  dialog.setModal(true);
   
    getWindow().pack();
  
    if (srcIPAddress.trim().equals("") || srcIPAddress.trim().equals("0"))
    {
	    String initialIP="0.0.0.0";
	    if (addrType.intValue() == 1)
          initialIP="0::0";
        setParm1(initialIP);
    }
    else   
      setParm1(srcIPAddress); 
      
    // Pushes the buttons, both parameters and the type into the pool, then into the panel.
    if (!updateClientFromModel()) {
      end();
    }

    // Centering example: on a 1280x1024 screen with a 400x300 window, the dialog is placed at
    // (440, 362).
    setSuitableLocation(new Point((screenSize.width - getWindow().getSize().width) / 2,(screenSize.height - getWindow().getSize().height) / 2), null);
	  getWindow().setVisible(true);    	

	  if (isTraceActive)
	  { f.exit(); }
  }
  
  protected Component getInitialFocusComponent()
  {
    // get the panel handler and have it
    // return the initial focus component

   Kn3LinkFilterDialogHandler pHdlr = (Kn3LinkFilterDialogHandler)panel.getClassHandler();
   return pHdlr.getInitialFocusComponent();
    
  }

  private void layoutClientPane()
  {
	  Function f = null;
    if (isTraceActive) { f = unit.entry(entryOf.Public,"layoutClientPane"); }

	  if (panel!= null)
	  {
      getClientPane().add(panel,BorderLayout.CENTER);
    }
	
    if (isTraceActive) { f.exit(); }
  }
  
  public void editOK(EditEvent e)
  {
	  Function f = null;
	  if (isTraceActive) { f = unit.entry(entryOf.Public,"editOK(EditEvent)"); }

    updateModelFromClient();
 		// The OK button is read back from the pool after getData. If it reports enabled, the
 		// address is rejected with an error and the dialog stays open. Only a disabled button sets
 		// okPressed and ends the dialog.
 		okButton = (JButton) pool.getCurrentValue(OK_BUTTON);
 		if (okButton.isEnabled() == true)
 		{
 		  JOptionPane.showMessageDialog(null, bundle.getString("KN3LinkFilterErrIPAddr"), dialog.getTitle(), JOptionPane.ERROR_MESSAGE);
 		  okPressed = false;
 		}  
 	  else
 	  {
 	 	  okPressed = true;
 	    end();
 	  }
 	
 	 if (isTraceActive) { f.exit(); }
  }
  
  public void editCancel(EditEvent e)
  {
    Function f = null;	
    if (isTraceActive) { f = unit.entry(entryOf.Public,"editCancel(EditEvent)"); }	
	
	  // A cancel writes the "-" marker and clears parm2 before ending, so callers can tell it
	  // apart from an entered address.
	  setParm1(USERCANCEL);
	  setParm2(""); 
	 
	  okPressed = false;  
	
	  end();
	  CNPClientMgr.recoverWorkspaceSwitch(null);
    if (isTraceActive) { f.exit(); }	
  }

  public void editHelp(EditEvent e)
  {
    Function f = null;
    if (isTraceActive) { f = unit.entry(entryOf.Public,"editHelp(EditEvent)"); }

    if (dialogType == KN3IFSFilter)
	{
      HelpManager.loadTopic("kn3.dialog.ifslinkfilter", null);
	}
	else if (dialogType == KN3ITSFilter)
	{
	  HelpManager.loadTopic("kn3.dialog.itslinkfilter", null);
	}
	else
	{
	  HelpManager.loadTopic("kn3.dialog.ikelinkfilter", null);
	}
  
    if (isTraceActive) { f.exit(); }
  }

  public boolean updateClientFromModel()
  {
    Function f = null;
    if (isTraceActive) { f = unit.entry(entryOf.Public,"boolean updateClientFromModel()"); }  

    // The buttons are stored in the pool so the panel can reach them. parm1 passes through
    // compress before it is shown.
    pool.setInitialValue(OK_BUTTON, okButton);
    pool.setInitialValue(CANCEL_BUTTON, cancelButton); 
	
    pool.setInitialValue(PARM1, Kn3IPAddrStrFormatter.compress(getParm1()));
	pool.setInitialValue(PARM2, getParm2());
	pool.setInitialValue(DIALOGTYPE, new Integer(dialogType));
    panel.setData(pool);	
    return isTraceActive ? f.exitFunction(true) : true;
  }

  public void updateModelFromClient()
  {
    Function f = null;
    if (isTraceActive) { f = unit.entry(entryOf.Public,"void updateModelFromClient()"); }	
	
    panel.getData();
    
    if (isTraceActive) { f.exit(); }	
  }

  public void cleanup()
  {
    Function f = null;
    if (isTraceActive) { f = unit.entry(entryOf.Public,"cleanup()"); }	
    super.cleanup();
    // Releases the panel and base pane, then closes the dialog and drops every reference. Methods
    // that use panel or pool must not run after this.
    if (panel != null)
    {
      panel.cleanup();
      panel = null;
    }

    if (basePane != null)
    {
      basePane.removeAll();
      basePane = null;
    }
    
    close();
    pool = null;
    bundle = null;
    okButton = null;
    cancelButton = null;
    
    if (isTraceActive) { f.exit(); }
  }

  public static void setParm1(String s)
  {
    parm1 = s;
  }
  
  public static void setParm2(String s)
  {
	parm2 = s;
  }

  public static  String getParm1()
  {
	return parm1;
  }
  
  public static  String getParm2()
  {
	  return parm2;
  }
  
  public static String getNormalizedParm1()
  {
	  Function f = null;
	  if (isTraceActive) { f = unit.entry(entryOf.Public, "getNormalizedParm1()"); }
	
	  String curVal;
	  // Only the exact USERCANCEL instance skips normalization. After a cancel this returns "-"
	  // unchanged, while any other value goes through normalize.
	  if (parm1 != USERCANCEL)
     curVal = new String(Kn3IPAddrStrFormatter.normalize(getParm1( )));
    else
      curVal = new String(getParm1( ));
    return isTraceActive ? (String)f.exitFunction(curVal) : curVal;
   }
   public static String getNormalizedParm2()
   {
	 // No cancel check is made here; after a cancel parm2 is "" and that value is normalized.
	 return  Kn3IPAddrStrFormatter.normalize(getParm2( ));
   }
}
