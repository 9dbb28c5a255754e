/*
 * Builds and runs a Swing form that hosts a route editor under a title strip. onCreate clears the
 * panel and puts pnlMain, inside a scroll pane, at the centre of a border layout. pnlMain has a
 * grid of three rows of 24, 508 and 5 pixels in one 567-pixel column; the title panel with title1
 * goes in row 1 and routePanel in row 2. setGUIDefaults then fixes sizes, colours and fonts. Each
 * lifecycle hook is wrapped in its pre_ and post_ hooks and calls
 * checkComponentInstancesForReferencePanel with its own name. The listener methods pass this
 * form's controller down to nested runtime forms, and the GUI property methods find a component by
 * its name and act on it through reflection.
 */
package com.obviro.assure.propagation;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JScrollPane;

public class PropagationPolicyEditPanelJAVAGUI extends  PropagationPolicyEditPanelGENERIC
{

	MouseEvent mouseEvent = null;

	public PropagationPolicyEditPanelJAVAGUI()
	{
		super();
		// Each constructor runs onCreate after the superclass constructor. Any exception is
		// printed and rethrown as a RuntimeException that carries only the class name, so a form
		// that fails to build is never returned half-built.
		try {
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}


	public PropagationPolicyEditPanelJAVAGUI(java.lang.String pId)
	{
		super(pId);
		try {
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}


	public PropagationPolicyEditPanelJAVAGUI(java.util.Hashtable pFormProps)
	{
		super(pFormProps);
		try {
			onCreate();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+this.getClass().getName());
		}
	}


	/**
	 * Only setReference and getReference read or write this flag in this class.
	 */
	boolean isReference = false;

	/**
	 * Each call wraps the given work in a new OWFormThread; threads are not reused between calls.
	 */
	public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork)
	{
		return new com.obviro.runtime.OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;
	}


	public  void onShow()
	{

	pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// onCreate sets F1_title to an empty string, so the title stays empty unless something
		// changes F1_title after onCreate.
		setTitle(F1_title);
	post_onShow();

	}


	public  void onClose()
	{
	pre_onClose();
		// super.onClose runs before this form's listeners are stopped. A failure in stopListeners
		// is printed and swallowed, so post_onClose still runs.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try
		{
			stopListeners();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	post_onClose();

	}


	public  void onVisible()
	{
	pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
	post_onVisible();

	}


	public  void onActivate()
	{
	pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		

		// The busy flag is set and then cleared straight away with no work in between. Both calls
		// are skipped when there is no form controller, and the controller ends up not busy either
		// way.
		if (this.getFormController() != null)
		this.getFormController().setBusy(true);

		if (this.getFormController() != null)
		this.getFormController().setBusy(false);
	post_onActivate();

	}


	public void onDeactivate()
	{
	pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
	post_onDeactivate();

	}


	public  void onInit()
	{
	pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// With no form controller, the init trigger is handled locally and any exception is
		// printed and swallowed. With a controller, the controller processes the trigger and
		// receives this form as the source.
		if (this.getFormController() == null)
		{
			try {
				handleTrigger("initTrigger");
			}
			catch (Exception _e) {
				System.out.println("Exception in handle trigger : initTrigger");
				_e.printStackTrace();
			}
		}
		else
			this.getFormController().processTrigger("initTrigger", this);
	post_onInit();

	}


	public void setGUIDefaults()
	{
	pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
  ((OWPanel) pnlMain).setBorderTitle("");
  ((OWPanel) pnlMain).setBorderVisible(true);
  ((OWPanel) pnlMain).setPreferredSize(new java.awt.Dimension(567,537));
  ((OWPanel) pnlMain).setName("pnlMain");
  // The scroll pane bounds match pnlMain's preferred size: the width is the single 567-pixel grid
  // column, and the height is the sum of the row heights, 24 + 508 + 5 = 537.
  pnlMainSCROLLPANE.setBounds(new java.awt.Rectangle(0,0,567,537));
  pnlMain.setTabIndex(-1);
  // Colours are ARGB ints with a full alpha byte; 0xff000000 is opaque black and 0xffcccccc is
  // light grey.
  com.obviro.common.guiutil.OWThemeUtility.setForeground(pnlMain,new javax.swing.plaf.ColorUIResource(0xff000000));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(pnlMain,new javax.swing.plaf.ColorUIResource(0xffcccccc));
  pnlMain.setEnabled(true);
  pnlMain.setAllowDrop(false);
  pnlMain.setAllowDrag(false);
  pnlMain.setVisible(true);
  pnlMain.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(pnlMain,new java.awt.Font("Dialog.plain", 0, 12));
  ((PropagationPolicyRouteEditorJAVAGUI) routePanel).setPreferredSize(new java.awt.Dimension(557,508));
  ((PropagationPolicyRouteEditorJAVAGUI) routePanel).setName("routePanel");
  ((PropagationPolicyRouteEditorJAVAGUI) routePanel).setBounds(new java.awt.Rectangle(0,24,557,508));
  // The 557 x 508 size follows from the grid: 508 is the height of row 2, and 557 is the 567-pixel
  // column minus the 10-pixel right inset. Bounds y = 24 puts it just below the 24-pixel title
  // row.
  routePanel.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(routePanel,new javax.swing.plaf.ColorUIResource(0xff333333));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(routePanel,new javax.swing.plaf.ColorUIResource(0xffcecece));
  routePanel.setEnabled(true);
  routePanel.setAllowDrop(false);
  routePanel.setAllowDrag(false);
  routePanel.setVisible(true);
  routePanel.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(routePanel,new java.awt.Font("Dialog.plain", 0, 12));
  ((OWPanel) pnlTitle).setBorderTitle("");
  ((OWPanel) pnlTitle).setBorderVisible(true);
  ((OWPanel) pnlTitle).setPreferredSize(new java.awt.Dimension(553,20));
  ((OWPanel) pnlTitle).setName("pnlTitle");
  ((OWPanel) pnlTitle).setBounds(new java.awt.Rectangle(4,4,553,20));
  // The title panel's 553 x 20 at (4,4) follows from its insets: 567 - 4 left - 10 right = 553
  // wide, and 24 - 4 top = 20 high.
  pnlTitle.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(pnlTitle,new javax.swing.plaf.ColorUIResource(0xff000000));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(pnlTitle,new javax.swing.plaf.ColorUIResource(0xffcccccc));
  pnlTitle.setEnabled(true);
  pnlTitle.setAllowDrop(false);
  pnlTitle.setAllowDrag(false);
  pnlTitle.setVisible(true);
  pnlTitle.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(pnlTitle,new java.awt.Font("Dialog.plain", 0, 12));
  ((RCTitleBorderPanelJAVAGUI) title1).setPreferredSize(new java.awt.Dimension(553,20));
  ((RCTitleBorderPanelJAVAGUI) title1).setName("title1");
  ((RCTitleBorderPanelJAVAGUI) title1).setBounds(new java.awt.Rectangle(0,0,553,20));
  // title1 sits at (0,0) with the same 553 x 20 size, filling pnlTitle's single cell with no
  // insets.
  title1.setTabIndex(-1);
  com.obviro.common.guiutil.OWThemeUtility.setForeground(title1,new javax.swing.plaf.ColorUIResource(0xff000000));
  com.obviro.common.guiutil.OWThemeUtility.setBackground(title1,new javax.swing.plaf.ColorUIResource(0xffcccccc));
  title1.setEnabled(true);
  title1.setAllowDrop(false);
  title1.setAllowDrag(false);
  title1.setVisible(true);
  title1.setOpaque(true);
  com.obviro.common.guiutil.OWThemeUtility.setFont(title1,new java.awt.Font("Dialog.plain", 0, 12));
	post_setGUIDefaults();
	
	}


	public  void onCreate()
	{
	super.onCreate();
		// Everything is removed first, so running onCreate again rebuilds the form instead of
		// adding a second copy of each component.
		removeAll();
		// The initial size comes from the superclass's form width and height. getPreferredSize
		// below does not reflect it.
		setSize(super.getFormWidth(), super.getFormHeight());
		com.obviro.common.layout.OWBorderLayout _layout = new com.obviro.common.layout.OWBorderLayout();
		setLayout(_layout);

	// for form level Drag and Drop properties
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		
        // Set the background of the panel
        try {
            // If either theme call throws, only a stack trace is printed and construction goes on
            // with the default background.
            com.obviro.common.guiutil.OWThemeUtility.getInstance();
            com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new Color(-3223858));
        }
        catch (Exception _e) {
            _e.printStackTrace();
        }
		this.setName("F1");

F1_title="";
// instantiate instances of the user components

  com.obviro.common.widget.components.OWPanel _tmppnlMain=new com.obviro.common.widget.components.OWPanel();
  pnlMain = _tmppnlMain;
  ((OWPanel) pnlMain).setName("pnlMain");
  // These border constraints are used when the scroll pane, not pnlMain itself, is added to the
  // form below.
  com.obviro.common.layout.OWBorderConstraints pnlMainConstraints = new com.obviro.common.layout.OWBorderConstraints();
        	    pnlMainConstraints.position = "Center";
        	    
        	    pnlMainConstraints.useDefaultSize = true;
       	    	pnlMainConstraints.preferredHeight = 20;
       	    	pnlMainConstraints.preferredWidth = 20;
       	    	

        		com.obviro.common.layout.OWGridLayout pnlMain_layout = new com.obviro.common.layout.OWGridLayout();		
        		// The rows total 537 pixels, the preferred height set in setGUIDefaults. Only the
        		// middle 508-pixel row, which holds routePanel, is added with true.
        		pnlMain_layout.addRow(new Double("24"),false);
		pnlMain_layout.addRow(new Double("508"),true);
		pnlMain_layout.addRow(new Double("5"),false);
		pnlMain_layout.addColumn(new Double("567"),true);
        	((OWPanel) pnlMain).setLayout(pnlMain_layout);

	// The form holds the scroll pane, and pnlMain is reachable only through it. setGUIDefaults
	// later sets the scroll pane's bounds.
	pnlMainSCROLLPANE = new JScrollPane((OWPanel) pnlMain);
	add(pnlMainSCROLLPANE, pnlMainConstraints);

// instantiate instances of the user components

  com.obviro.assure.propagation.PropagationPolicyRouteEditorJAVAGUI _tmprouteEditor=new com.obviro.assure.propagation.PropagationPolicyRouteEditorJAVAGUI();
  routePanel = (com.obviro.assure.propagation.PropagationPolicyRouteEditorJAVAGUI)_tmprouteEditor;
  ((PropagationPolicyRouteEditorJAVAGUI) routePanel).setName("routePanel");
  com.obviro.common.layout.OWGridConstraints routePanelConstraints = new com.obviro.common.layout.OWGridConstraints();
        	    // Grid positions here start at 1, so row 2 is the 508-pixel row defined on
        	    // pnlMain's layout.
        	    routePanelConstraints.row = 2;
        	    routePanelConstraints.column = 1;
        	    routePanelConstraints.rowspan = 1;
        	    routePanelConstraints.colspan = 1;
        	    routePanelConstraints.fill = 4;
        	    routePanelConstraints.anchor = 108;
       			routePanelConstraints.insets.top = 0;
       			routePanelConstraints.insets.left = 0;
       			routePanelConstraints.insets.bottom = 0;
       			routePanelConstraints.insets.right = 10;
        	    	routePanelConstraints.preferredHeight = 250;
        	    	routePanelConstraints.preferredWidth = 400;
        	((OWPanel) pnlMain).add((PropagationPolicyRouteEditorJAVAGUI) routePanel, routePanelConstraints);

// instantiate instances of the user components

  com.obviro.common.widget.components.OWPanel _tmppnlTitle=new com.obviro.common.widget.components.OWPanel();
  pnlTitle = _tmppnlTitle;
  ((OWPanel) pnlTitle).setName("pnlTitle");
  com.obviro.common.layout.OWGridConstraints pnlTitleConstraints = new com.obviro.common.layout.OWGridConstraints();
        	    // The title panel takes row 1, the 24-pixel row. Its top and left insets of 4
        	    // leave it 20 pixels high.
        	    pnlTitleConstraints.row = 1;
        	    pnlTitleConstraints.column = 1;
        	    pnlTitleConstraints.rowspan = 1;
        	    pnlTitleConstraints.colspan = 1;
        	    pnlTitleConstraints.fill = 4;
        	    pnlTitleConstraints.anchor = 108;
       			pnlTitleConstraints.insets.top = 4;
       			pnlTitleConstraints.insets.left = 4;
       			pnlTitleConstraints.insets.bottom = 0;
       			pnlTitleConstraints.insets.right = 10;
        	    	pnlTitleConstraints.preferredHeight = 250;
        	    	pnlTitleConstraints.preferredWidth = 400;
        		com.obviro.common.layout.OWGridLayout pnlTitle_layout = new com.obviro.common.layout.OWGridLayout();		
        		// pnlTitle has one 20 x 553 cell, which title1 fills.
        		pnlTitle_layout.addRow(new Double("20"),true);
		pnlTitle_layout.addColumn(new Double("553"),true);
        	((OWPanel) pnlTitle).setLayout(pnlTitle_layout);
        	((OWPanel) pnlMain).add((OWPanel) pnlTitle, pnlTitleConstraints);

// instantiate instances of the user components

  com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI _tmptitle1=new com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI();
  title1 = (com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI)_tmptitle1;
  ((RCTitleBorderPanelJAVAGUI) title1).setName("title1");
  com.obviro.common.layout.OWGridConstraints title1Constraints = new com.obviro.common.layout.OWGridConstraints();
        	    title1Constraints.row = 1;
        	    title1Constraints.column = 1;
        	    title1Constraints.rowspan = 1;
        	    title1Constraints.colspan = 1;
        	    title1Constraints.fill = 4;
        	    title1Constraints.anchor = 108;
       			title1Constraints.insets.top = 0;
       			title1Constraints.insets.left = 0;
       			title1Constraints.insets.bottom = 0;
       			title1Constraints.insets.right = 0;
        	    	title1Constraints.preferredHeight = 50;
        	    	title1Constraints.preferredWidth = 150;
        	((OWPanel) pnlTitle).add((RCTitleBorderPanelJAVAGUI) title1, title1Constraints);
		// setGUIDefaults casts and styles pnlMain, routePanel, pnlTitle and title1, so it must run
		// only after all four have been assigned above.
		setGUIDefaults();
	post_onCreate();
	}


	public  void getScreenData()
	{

		// No data moves between the screen and a model here; only the reference check runs.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
	}


	public  void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
	}


	private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception
	{
		// The tree is walked depth first. A runtime form gets this form's controller and runs its
		// own initListeners, and its children are not visited here. Any other container is
		// searched recursively. A runtime form that is not an OWFCParentPanel fails the cast with
		// a ClassCastException.
		for (int i=0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container)
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
		}
	}


	public  void initListeners() throws Exception
	{
		super.initListeners();
		
		// The walk starts from the direct children, after the superclass has started this form's
		// own listeners.
		java.awt.Component[] _comps =  this.getComponents();
		initAllCompsListeners(_comps);
	}


	public  void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}


	public  boolean getReference()
	{
		return isReference;
	}


	/**
	 * Like initListeners, this also reaches forms nested inside plain containers, through the
	 * host's walk.
	 */
	public  void stopListeners() throws Exception
	{
		super.stopListeners();
		
		// This loop itself looks only at direct children. Runtime forms get this form's controller
		// and are stopped; other containers are passed to checkComponentInstancesForReferencePanel
		// tagged "stopListeners".
		java.awt.Component[] _comps =  this.getComponents();
		for (int i=0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
				((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
			}
			else if (_comps[i] instanceof java.awt.Container)
				checkComponentInstancesForReferencePanel(_comps[i], "stopListeners");
		}
	}


	public  java.awt.Dimension getPreferredSize()
	{
		// The preferred size is a fixed 150 x 150 whatever the contents are. The real size comes
		// from setSize in onCreate and from the enclosing layout.
		return new java.awt.Dimension(150,150);
	}


	/** Return the GUI object's property value
	  * @param pComponentName java.lang.String - the GUI component name
	  * @param pPropertyName java.lang.String - the GUI component property name
	  * @return Object - the property value.
	  */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// Names are the ones given with setName in onCreate, such as "routePanel" or "title1". An
		// unknown name raises a checked Exception that quotes the name.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}


	/** Set a GUI object's property value
	  * @param pComponentName java.lang.String - the GUI component name
	  * @param pPropertyName java.lang.String - the GUI component property name
	  * @param pPropertyValue Object - the property value to be set (primitives have to be passed as the primitive
	  * wrapper classes)
	  */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// The lookup is the same as in getGUIPropertyValue. Primitive values must arrive boxed,
		// because the reflection call takes an Object.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}


	/** Invoke a method on a GUI object
	* @param pComponentName java.lang.String - the GUI component name
	* @param pMethodName java.lang.String - the GUI component method name
	* @param pParam Object - the method parameter
	* @return Object - the return value of the invoked method.
	*/
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// A single Object parameter is passed to the invoked method, and its return value is
		// handed back unchanged.
		java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}


	public Vector readModel(String pName)
	{
	
		// Whatever name is passed, the result is a new empty Vector.
		return new Vector();
		
	}

	public void storeModel(final String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject)
	{
	
		// Neither argument is used; the method stores nothing.
		Object _obj = null;
		
	}

}
