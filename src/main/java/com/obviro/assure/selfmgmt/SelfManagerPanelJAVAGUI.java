/*
 * Concrete Swing layer that builds the form's single child, an RCManagerPanel52JAVAGUI stored in
 * RefPanel1, inside a one-cell grid. Construction runs the parent constructor and then onCreate.
 * onCreate clears the panel, sets size, layout and background, creates and adds RefPanel1, and
 * applies setGUIDefaults. Lifecycle callbacks run between matching pre_ and post_ hooks and each
 * calls checkComponentInstancesForReferencePanel with its own name. Listener start and stop walk
 * the child components, and GUI property and method calls find a component by its name through
 * reflection helpers.
 */
package com.obviro.assure.selfmgmt;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.inventory.base.RCManagerPanel52JAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

public class SelfManagerPanelJAVAGUI
  extends SelfManagerPanelGENERIC
{


	MouseEvent mouseEvent = null;
	/**
	 * Holds only what setReference stores, for getReference to return.
	 */
	boolean isReference = false;

/**
 *  Constructor
 */
public SelfManagerPanelJAVAGUI(){
	super();
	try{
		// This runs only after the whole parent constructor has finished, so RefPanel1 exists from
		// here on. Any failure is printed, then replaced by a RuntimeException that carries just
		// the class name.
		onCreate();
	}catch(Exception _e){
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + getClass().getName());
	}
}

/**
 *  Constructor
 */
public SelfManagerPanelJAVAGUI(String pId){
	super(pId);
	try{
		// Same construction and error wrapping as the no-argument constructor.
		onCreate();
	}catch(Exception _e){
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + getClass().getName());
	}
}

/**
 *  Constructor
 */
public SelfManagerPanelJAVAGUI(Hashtable pFormProps){
	super(pFormProps);
	try{
		onCreate();
	}catch(Exception _e){
		_e.printStackTrace();
		throw new RuntimeException("Error during construction of form : " + getClass().getName());
	}
}

public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
	// Each call wraps the work in a new OWFormThread.
	return new OWFormThread(pWork);
}

public int getFormType(){
	return	1;
}
public void onShow() {
	// super.onShow is not called, so the parent's onShow chain is bypassed; the stored title is
	// pushed back through setTitle.
	pre_onShow();
	checkComponentInstancesForReferencePanel(this,"onShow");	
	setTitle(Form1_title);
	post_onShow();
}

public void onClose() {
	pre_onClose();
	super.onClose();	
	checkComponentInstancesForReferencePanel(this,"onClose");	
	try{
		// A failure to stop listeners is printed, and post_onClose still runs.
		stopListeners();
	}catch(Exception _e){
		_e.printStackTrace();
	}		
	post_onClose();
}

public void onVisible() {
	pre_onVisible();
	checkComponentInstancesForReferencePanel(this,"onVisible");	
	post_onVisible();
}

public void onActivate() {
	pre_onActivate();
	checkComponentInstancesForReferencePanel(this,"onActivate");	
	if(getFormController() != null){
		getFormController().setBusy(true);
	}
	
	if(getFormController() != null){
		getFormController().setBusy(false);
	}
	
	post_onActivate();
}

public void onDeactivate() {
	pre_onDeactivate();
	checkComponentInstancesForReferencePanel(this,"onDeactivate");	
	post_onDeactivate();
}

public void onInit(){
	pre_onInit();
	// The parent's onInit runs between the pre hook and the reference-panel check.
	super.onInit();
	 	 
	checkComponentInstancesForReferencePanel(this,"onInit");
	post_onInit();

}

  public void setGUIDefaults()   {
    pre_setGUIDefaults();

	// The casts below require RefPanel1 to hold an RCManagerPanel52JAVAGUI, as onCreate assigns;
	// this sets it to 390 by 251 at the origin.
	checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

	((RCManagerPanel52JAVAGUI)RefPanel1).setPreferredSize(new Dimension(390, 251));
	((RCManagerPanel52JAVAGUI)RefPanel1).setName("RefPanel1");
	((RCManagerPanel52JAVAGUI)RefPanel1).setBounds(new Rectangle(0, 0, 390, 251));
	RefPanel1. setTabIndex(-1);
	OWThemeUtility.setForeground(RefPanel1, new ColorUIResource(-13421773));
	OWThemeUtility.setBackground(RefPanel1, new ColorUIResource(-3223858));
	RefPanel1. setEnabled(true);
	RefPanel1. setAllowDrop(false);
	RefPanel1. setAllowDrag(false);
	RefPanel1. setVisible(true);
	RefPanel1. setOpaque(true);
	OWThemeUtility.setFont(RefPanel1, new Font("Dialog.plain", Font.PLAIN, 12));
   
	post_setGUIDefaults();
  } 

public void onCreate()   {
    super.onCreate();

    // Clears any existing children, so a repeated onCreate leaves only one RefPanel1.
    removeAll();
    /*
	*	Reset the size of the parent panel
	*	of this GUI class to the form's size.
	*/

	setSize(super.getFormWidth(), super.getFormHeight());

    OWGridLayout _layout = new OWGridLayout();
    // The grid has one row 251 high and one column 390 wide, matching getPreferredSize.
    _layout.addRow(new Double("251"),true);
    _layout.addColumn(new Double("390"),true);

    setLayout(_layout);
	setAllowDrag(false);
	setAllowDrop(false);

	try{
	    // If theme setup fails, the error is printed and construction goes on with the default
	    // background.
	    OWThemeUtility.getInstance();
	    OWThemeUtility.setBackground(this,new Color(-39322));
	}catch(Exception _e){
		_e.printStackTrace();
	}

	setName("Form1");
	Form1_title = "";
	// This is the assignment that the parent class's forwarding methods depend on.
	RefPanel1 = new RCManagerPanel52JAVAGUI();

	((RCManagerPanel52JAVAGUI)RefPanel1).setName("RefPanel1");
	OWGridConstraints _RefPanel1Constraints = new OWGridConstraints();
	_RefPanel1Constraints.row=1;
	_RefPanel1Constraints.column=1;
	_RefPanel1Constraints.rowspan=1;
	_RefPanel1Constraints.colspan=1;
	_RefPanel1Constraints.fill=4;
	_RefPanel1Constraints.anchor=108;
	_RefPanel1Constraints.insets.top=0;
	_RefPanel1Constraints.insets.left=0;
	_RefPanel1Constraints.insets.bottom=0;
	_RefPanel1Constraints.insets.right=0;
	_RefPanel1Constraints.preferredHeight = 250;
	// The preferred size of 400 by 250 matches getFormWidth and getFormHeight, while the grid cell
	// and setGUIDefaults use 390 by 251.
	_RefPanel1Constraints.preferredWidth = 400;
	add((RCManagerPanel52JAVAGUI)RefPanel1, _RefPanel1Constraints);
    // Defaults are applied after add, so they style the component already in the panel;
    // post_onCreate runs last.
    setGUIDefaults();

    post_onCreate();
} 

public void getScreenData(){
	checkComponentInstancesForReferencePanel(
		this
		,
		"getScreenData"
	);

}

/**
 * Only runs the reference-panel check; this class copies no data to the screen.
 */
public void setScreenData(){
	checkComponentInstancesForReferencePanel(
		this
		,
		"setScreenData"
	);

}


/**
 * Recursive walk: runtime-form components get this controller and start their own listeners, and
 * the walk does not descend into them. Any other Container is searched through its children.
 */
private void initAllCompsListeners(Component[] pComps) throws Exception{
  for (int i = 0;i < pComps.length; i++){
	if (pComps[i] instanceof IOWRuntimeForm){
		((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
		((OWFCParentPanel)pComps[i]).initListeners();
	} 
	else{
		if (pComps[i] instanceof Container){
			initAllCompsListeners(((Container)pComps[i]).getComponents());
		};//Container
	};//isInstance
  }; //Comp for
}

public void initListeners() throws Exception{
	// The parent's initListeners does nothing, so the component walk does all the work.
	super.initListeners();
	
	Component[] _comps = this.getComponents();
	initAllCompsListeners(_comps);
}

public void setReference(boolean pIsReference){
	isReference = pIsReference;
}

public boolean getReference(){
	return isReference;
}

public void stopListeners() throws Exception{
	super.stopListeners();
  
	Component[] _comps = this.getComponents();
	// Only direct children are visited here, unlike the recursive walk in initListeners.
	for (int i = 0;i < _comps.length; i++){
	if (_comps[i] instanceof IOWRuntimeForm){
		((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
		((IOWRuntimeForm)_comps[i]).stopListeners();
	}
}; //Comp for
}

public Dimension getPreferredSize(){
	// Always 390 by 251, whatever the panel contains.
	return new Dimension(390,251);
}

public Object getGUIPropertyValue(String pComponentName,String pPropertyName)throws Exception{
	// Components are found by the name given with setName, such as "RefPanel1". An unknown name
	// raises a checked Exception that includes the name, and setGUIPropertyValue and callGUIMethod
	// check it the same way.
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	if(_comp == null){
		throw new Exception(pComponentName + " is an invalid component name!");
	}
	return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
}
public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue)throws Exception{
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	if(_comp == null){
		throw new Exception(pComponentName + " is an invalid component name!");
	}
	OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
}


public Object callGUIMethod(String pComponentName, String pMethodName,Object pParam) throws Exception{
	Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
	if(_comp == null){
		throw new Exception(pComponentName + " is an invalid component name!");
	}
	return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
}


	public Vector readModel(String pName) {
		// Ignores the name and returns a new empty Vector on each call.
		return new Vector();
	}

	/**
	 * Both arguments are discarded, so the storeModel step in action has no effect in this class.
	 */
	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject){
		Object _obj = null;
	}

}
