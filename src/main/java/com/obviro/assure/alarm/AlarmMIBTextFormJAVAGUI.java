/*
 * Builds and runs the Swing form for the MIB text detail view: one OWFCTextArea inside a
 * JScrollPane at the form's centre. Each constructor first runs the superclass constructor, which
 * ends with onGenericCreate, and then onCreate, which lays out the form and finishes by calling
 * setGUIDefaults. The text area therefore exists before any detail-view method from the superclass
 * can use it. The lifecycle events place the reference-panel check between their pre and post
 * hooks, and getScreenData and setScreenData copy between the area and the txtDescription_text
 * buffer. The listener methods pass this form's controller to nested runtime forms, and the
 * reflection helpers read, set or call on a component found by its setName name.
 */
package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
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

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing implementation of the alarm MIB text form
 */
public class AlarmMIBTextFormJAVAGUI
	extends AlarmMIBTextFormGENERIC
	
{
/* **************************************************************************************************************
 *  Miscellaneous Declarations
 * *************************************************************************************************************/

  	MouseEvent mouseEvent = null;		// mouse event
	/**
	 * Set through setReference when this form is reused inside another form.
	 */
	boolean isReference = false;						// indicates that this class is referenced by another

/* **************************************************************************************************************
 *  Constructors
 * *************************************************************************************************************/

	/**
	 * Default constructor
	 */
	public AlarmMIBTextFormJAVAGUI()
	{

		// Builds the GUI once the superclass constructor is done. Any failure is printed and
		// replaced by a RuntimeException naming the runtime class.
		super();
		try
		{
			this.onCreate();
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * Constructor
	 */
	public AlarmMIBTextFormJAVAGUI( String pId )
	{

		// The superclass constructor sets the id and runs onGenericCreate before onCreate builds
		// the components.
		super(pId);
		try
		{
			this.onCreate();
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}

	/**
	 * Constructor
	 */
	@SuppressWarnings("unchecked")
	public AlarmMIBTextFormJAVAGUI( Hashtable pFormProps )
	{
		// The superclass constructor handles the property table first; failures in onCreate are
		// handled as in the other constructors.
		super( pFormProps);
		try
			{
				this.onCreate();
			}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}

	}

	/**
	 * Each call wraps the work in a new OWFormThread.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}


/* **************************************************************************************************************
 * Standard form methods
 * *************************************************************************************************************/

	/**
	 * Set the form type
	 */
	public int getFormType()
	{
		return 1;
	}

	/**
	 * Event called on form show
	 */
	public void onShow()
	{

		// The pre hook runs before the reference check, the same order used by every lifecycle
		// method here.
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");


 		// Reapplies the stored title each time the form is shown.
 		this.setTitle(F1_title);

		post_onShow();
	}

	/**
	 * Event called on form close
	 */
	public void onClose()
	{

		// Order: pre hook, superclass close, reference check, stop listeners, post hook. A failure
		// while stopping listeners is only printed, so post_onClose still runs.
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		try {this.stopListeners();}
		catch(Exception e){e.printStackTrace();}

		post_onClose();
	}

	/**
	 * Event called when the form is made visible
	 */
	public void onVisible()
	{
		// Only the hooks and the reference check run; the text is not reloaded when the form
		// becomes visible.
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");


		post_onVisible();
	}

	/**
	 * Event called when the form is made active
	 */
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");

		// The busy flag is set and cleared with nothing in between; each call checks for a missing
		// controller on its own.
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(true);
		}
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(false);
		}


		post_onActivate();
	}

	/**
	 * Event called if the form looses 'active' status
	 */
	public void onDeactivate()
	{
		// Only the hooks and the reference check run; no state changes when the form becomes
		// inactive.
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");

		post_onDeactivate();
	}

	/**
	 * Event called prior to form being loaded.
	 */
	public void onInit()
	{
		pre_onInit();
  		// The superclass onInit runs after pre_onInit and before the reference check.
  		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");

		post_onInit();
	}

/* ********************************************************************************************************************************************************/
 /** 
 * Method invoked to set GUI default properties
 */
	public void setGUIDefaults()
	{
		// Needs txtDescription and its scroll pane to exist, so it must run after onCreate has
		// built them.
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");



		((OWFCTextArea)this.txtDescription) . setSelectAllOnTab( false );
		((OWFCTextArea)this.txtDescription) . setSelectAllOnFocus( false );
		((OWFCTextArea)this.txtDescription) . setLineWrap( true );
		((OWFCTextArea)this.txtDescription) . setUseTabChar( true );
		// Clearing the text and making it editable here means a later call, after create or
		// rowSelected, empties the area and undoes enableControls(false).
		txtDescription . setText("");
		txtDescription . setEditable( true );
		((OWFCTextArea)this.txtDescription) . setName("txtDescription");

		// Scroll pane bounds are 250 by 239, against a form default of 260 by 238 and a preferred
		// size of 250 by 200.
		txtDescriptionSCROLLPANE . setBounds(new Rectangle(0, 0, 250, 239));
		txtDescription . setTabIndex(0);
		// ARGB 0xFF000000 (-16777216) is opaque black text. -1, which is 0xFFFFFFFF, is a white
		// background.
		OWThemeUtility.setForeground(txtDescription, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(txtDescription, new ColorUIResource(-1));
		txtDescription . setEnabled( true );
		// Drag and drop are off for the text area as well as for the form.
		txtDescription . setAllowDrop( false );
		txtDescription . setAllowDrag( false );
		txtDescription . setVisible( true );
		txtDescription . setOpaque( true );
		// Style 0 is Font.PLAIN. The size is 11 points.
		OWThemeUtility.setFont(txtDescription, new Font("Dialog.plain",0,11));


		// The post hook runs only after every default above is set.
		post_setGUIDefaults();
	}
/* **************************************************************************************************************
 * Code for on create Event
 * *************************************************************************************************************/

	/**
	 * Event called when the bound form object is loaded
	 * Used to create any visual components or set default properties.
	 */
	public void onCreate()
	{

  		// The superclass onCreate runs first. removeAll then drops any pre-built children, so
  		// running onCreate again does not add a second scroll pane.
  		super.onCreate();


		// remove all components from the form that may have been pre-generated (for GUI builder)
		removeAll();

	
		// Set size of the form
    	setSize( super.getFormWidth() , super.getFormHeight() );
	
		
		// Insert the layout of the form
		OWBorderLayout _layout = new OWBorderLayout();
		setLayout(_layout);


		// OWFCParentPanel
		setAllowDrag( false );
		// Dragging and dropping are turned off for the form itself; setGUIDefaults does the same
		// for the text area.
		setAllowDrop( false );

		// OWFCParentPanel APPEARANCE
		try
		{
			// -3223858 is 0xFFCECECE, gray 206,206,206. A theming failure is only printed, and
			// construction continues.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch(Exception _e1)
		{
			_e1.printStackTrace();
		}
		
		setName("F1");
		// The title stays empty until setTitle runs; onShow applies whatever F1_title holds.
		this.F1_title="";

		// txtDescription
		txtDescription = new OWFCTextArea(); 
		((OWFCTextArea)this.txtDescription) . setName("txtDescription");
		((OWFCTextArea)this.txtDescription) . setSelectAllOnTab( false );
		((OWFCTextArea)this.txtDescription) . setSelectAllOnFocus( false );
		((OWFCTextArea)this.txtDescription) . setLineWrap( true );
		((OWFCTextArea)this.txtDescription) . setUseTabChar( true );
		// Created editable here. create later calls enableControls(false), which makes the area
		// read-only.
		txtDescription . setText("");
		txtDescription . setEditable( true );
		// The buffer starts empty, so a setScreenData before any getScreenData clears the area.
		txtDescription_text = "";

		OWBorderConstraints _txtDescriptionConstraints= new OWBorderConstraints();
		_txtDescriptionConstraints.position = "Center" ;
		_txtDescriptionConstraints.useDefaultSize=true;
		_txtDescriptionConstraints.preferredHeight = 20;
		_txtDescriptionConstraints.preferredWidth = 20;

		// The text area is added only inside the scroll pane, so getComponents() on this form
		// returns the scroll pane.
		txtDescriptionSCROLLPANE = new JScrollPane((OWFCTextArea)txtDescription);

		// After removeAll the scroll pane is the form's only child, placed at "Center".
		add(txtDescriptionSCROLLPANE, _txtDescriptionConstraints);
		

		// Set the GUI defaults
		this.setGUIDefaults();

		// post_onCreate runs after setGUIDefaults, so the area is fully configured when the hook
		// runs.
		post_onCreate();
	}
/* **************************************************************************************************************
 * GUI Code
 * *************************************************************************************************************/

	/**
	 * Reads the text component into the member variable
	 */
	public void getScreenData()
	{
		// The reference check runs before the copy, as in setScreenData.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		// Copies the text area into the buffer. setScreenData does the reverse.
		this.txtDescription_text = this.txtDescription.getText();
	}

	/**
	 * Writes the member variable into the text component
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");

		this.txtDescription.setText( this.txtDescription_text);
	}


	/**
	 * init listeners on all controls
	 * @param pComps is the component array whose nested forms get their listeners initialised
	 * @throws Exception if a listener cannot be attached
	 */
	private void initAllCompsListeners(Component[] pComps)
		throws Exception
	{
		// Recurses into plain containers. It stops at a nested runtime form, which gets this
		// controller and its own initListeners call.
		for (int i = 0; i < pComps.length; i++)
		{
			// The cast expects every nested runtime form to be an OWFCParentPanel; otherwise
			// ClassCastException propagates out of initListeners.
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)(pComps[i])).setFormController(getFormController(), true);
				((OWFCParentPanel)(pComps[i])).initListeners();
			}
			else
			{
				if (pComps[i] instanceof Container)
				{
					// The scroll pane and its viewport are plain containers, so the search passes
					// through them to reach their contents.
					initAllCompsListeners(((Container)(pComps[i])).getComponents());
				}
			}
		}
	}

	/**
	 * Initialises the listeners of the nested forms.
	 * @throws Exception (GUI) if problems adding observers
	 */
	public void initListeners()
		throws Exception
	{

		// Superclass listeners are started first; the base class version does nothing.
		super.initListeners();

		// Iterate through each component on form and init the listeners on nested components

		Component[] _comps = getComponents();
		initAllCompsListeners(_comps); 
	}

	/**
 	* Method invoked when this form is being reused e.g. in MDI Markup, used to tell subcomponent it is being utilised
 	*/
	public void setReference(boolean pIsReference)
	{
		// Only stored; within this class nothing reads the flag except getReference.
		isReference = pIsReference; 
	}

	/**
 	* Method invoked to see if this form is being reused e.g. in MDI Markup, used to find out if a subcomponent is being referenced
 	*/
	public boolean getReference()
	{
		return isReference;
	}

	public void stopListeners()
		throws Exception
	{

        // Like the superclass, this only looks at direct children and does not search inside plain
        // containers.
        super.stopListeners();

			// Iterate through each component on form and stop the listeners on nested components
			Component[] _comps = getComponents();
			// Only direct children are examined; after onCreate the only direct child is the
			// scroll pane, a plain container, so forms nested inside it are not reached.
			for (int i = 0; i < _comps.length; i++)
			{
				if (_comps[i] instanceof IOWRuntimeForm)
				{
					((OWFCParentPanel)(_comps[i])).setFormController(getFormController(), true);
					((IOWRuntimeForm)(_comps[i])).stopListeners();
				}
			}
	}

	/**
	 * Preferred 250 by 200 differs from the 260 by 238 default size used in onCreate.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(250,200);
	}



/* **************************************************************************************************************
 * Animated Component methods
 * These methods should not be invoked directly.
 * They are used to populate the form components at runtime
 * *************************************************************************************************************/

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
		throws Exception
	{
		// Looked up by the name given with setName, such as "txtDescription" or "F1". An unknown
		// name throws an Exception that contains it.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
		throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
		throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

/* **************************************************************************************************************
 * Read Model Code
 * *************************************************************************************************************/

	public Vector readModel(String pName)
	{
		// Always returns an empty vector. This form has no model values to read back.
		return new Vector();

	}
/* **************************************************************************************************************
 * Write Model Code
 * *************************************************************************************************************/

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		// Nothing is written back to pRuntimeObject, so the storeModel call made by action changes
		// no runtime state.
		@SuppressWarnings("unused")
		Object _obj = null;
	}
}
