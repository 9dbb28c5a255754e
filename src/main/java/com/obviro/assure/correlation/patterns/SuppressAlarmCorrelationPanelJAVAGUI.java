/*
 * Concrete Swing version of the suppress-alarm panel. onCreate builds a one-column grid and places
 * a NotificationSimpleFilterCriteriaPanelJAVAGUI in it as RefPanel1, then applies sizes, theme
 * colours and font. Each lifecycle callback wraps checkComponentInstancesForReferencePanel, called
 * with the callback's name, between the matching pre_ and post_ hooks. Listener start and stop
 * pass this form's controller down to child runtime forms. Components can also be read, written or
 * invoked by name through reflection.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelJAVAGUI;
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

public class SuppressAlarmCorrelationPanelJAVAGUI extends SuppressAlarmCorrelationPanelGENERIC
{

	MouseEvent mouseEvent = null;
	/**
	 * Set and returned by setReference and getReference; nothing else in this class reads it.
	 */
	boolean     isReference                      =     false;

		public SuppressAlarmCorrelationPanelJAVAGUI()
		{
			try
			{
				// The superclass constructor has already run onGenericCreate. If onCreate fails,
				// the original exception is only printed, and the RuntimeException thrown carries
				// just the class name.
				onCreate();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException("Error during construction of form : " + getClass().getName());
			}
		}

		public SuppressAlarmCorrelationPanelJAVAGUI(String pId)
		{
			super(pId);
			try
			{
				onCreate();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException("Error during construction of form : " + getClass().getName());
			}
		}

		public SuppressAlarmCorrelationPanelJAVAGUI(Hashtable pFormProps)
		{
			super(pFormProps);
			try
			{
				onCreate();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new RuntimeException("Error during construction of form : " + getClass().getName());
			}
		}

	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		return new OWFormThread(pWork);
	}

	

	public int getFormType()
	{
		return 1;
	}

	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel( this, "onShow");
		// Applies the title that is held locally again, so the superclass title matches
		// Form1_title.
		setTitle(Form1_title);
		post_onShow();
	}

	public void onClose()
	{
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel( this, "onClose" );
		try
		{
			// Stopping comes after the reference check, and its failures are only printed, so
			// post_onClose still runs.
			this.stopListeners();	
		}
		catch(Exception _e)
		{
		_e.printStackTrace();	
		}
		
		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel( this, "onVisible" );
		post_onVisible();
	}

	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel( this, "onActivate" );
		if(getFormController() != null)	getFormController().setBusy(true);
		
		if(getFormController() != null) getFormController().setBusy(false);
		
		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel( this, "onDeactivate" );
		post_onDeactivate();
	}

	public void onInit()
	{
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel( this, "onInit" );
		post_onInit();
	}

	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel( this, "setGUIDefaults" );

		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setPreferredSize(new Dimension(488, 245));
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setBounds(new Rectangle(0, 0, 488, 245));

		RefPanel1.setTabIndex( -1 );

		// Colours and font go through OWThemeUtility rather than straight onto the component.
		OWThemeUtility.setForeground(RefPanel1, new ColorUIResource( -13421773 ));

		OWThemeUtility.setBackground(RefPanel1, new ColorUIResource( -3223858 ));

		RefPanel1.setEnabled(true);

		RefPanel1.setAllowDrop( false );

		RefPanel1.setAllowDrag( false );

		RefPanel1.setVisible(true);

		RefPanel1.setOpaque( true );

		OWThemeUtility.setFont(RefPanel1, new Font("Dialog.plain", 0, 12));

		post_setGUIDefaults();
	}

	public void onCreate()
	{
		super.onCreate();
		// Removing every child first means a second call rebuilds the form from scratch instead of
		// adding a second RefPanel1.
		this.removeAll();
		// Uses the base class's 498 by 531 size, not the 488 by 532 returned by getPreferredSize.
		this.setSize(super.getFormWidth(), super.getFormHeight());
		OWGridLayout _layout = new OWGridLayout();
		// Four rows of 244, 35, 8 and 244, and a single 488-wide column; the first and last rows
		// and the column pass true.
		_layout.addRow(new Double("244"), true);
		_layout.addRow(new Double("35"), false);
		_layout.addRow(new Double("8"), false);
		_layout.addRow(new Double("244"), true);
		_layout.addColumn(new Double("488"), true);
		this.setLayout(_layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		try
		{
			OWThemeUtility.getInstance();
			// A theme failure is printed and construction goes on with default colours.
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch(Exception _e)
		{
			_e.printStackTrace();	
		}
		this.setName("Form1");
		Form1_title = "";

		// Created before setGUIDefaults, which dereferences it, and named "RefPanel1" so the
		// by-name lookups below can find it.
		RefPanel1                           = new NotificationSimpleFilterCriteriaPanelJAVAGUI();

		((NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1).setName("RefPanel1");
		OWGridConstraints _RefPanel1Constraints = new OWGridConstraints();
		_RefPanel1Constraints.row = 1;
		_RefPanel1Constraints.column = 1;
		_RefPanel1Constraints.rowspan = 1;
		_RefPanel1Constraints.colspan = 1;
		_RefPanel1Constraints.fill = 4;
		_RefPanel1Constraints.anchor = 108;
		_RefPanel1Constraints.insets.top = 0;
		_RefPanel1Constraints.insets.left = 0;
		_RefPanel1Constraints.insets.bottom =0;
		_RefPanel1Constraints.insets.right = 0;
		_RefPanel1Constraints.preferredHeight = 150;
		_RefPanel1Constraints.preferredWidth = 150;
		this.add( (NotificationSimpleFilterCriteriaPanelJAVAGUI) RefPanel1, _RefPanel1Constraints );

		// Runs after the panel is added, so the defaults apply to the instance that is actually
		// placed in the layout.
		setGUIDefaults();
			

		post_onCreate();

	}

	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel( this, "getScreenData" );
	}

	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel( this, "setScreenData" );
	}
		
	/**
	 * Runtime-form children get this controller and start their own listeners, and are not
	 * searched further; other containers are searched recursively, so forms nested inside plain
	 * containers are still reached.
	 */
	private void initAllCompsListeners(Component[] pComps) throws Exception {
				
		for(int i =0; i <pComps.length;i++){
		if(pComps[i] instanceof IOWRuntimeForm){
			((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
			((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if(pComps[i] instanceof Container)
			{
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}	
}


public void initListeners() throws Exception
{
		super.initListeners();

		Component[] _comps = getComponents();
		initAllCompsListeners(_comps);


}

	public void setReference( boolean pIsReference )
	{
		isReference = pIsReference;
	}


	public boolean getReference()
	{
		return isReference;
	}


	/**
	 * The superclass has already stopped each direct runtime-form child, and this loop stops them
	 * again, so child forms must accept a second stop call.
	 */
	public void stopListeners() throws Exception
	{
		super.stopListeners();

		Component[] _comps = getComponents();

		for( int i = 0; i < _comps.length; i++ )
		{
			if( _comps[i] instanceof IOWRuntimeForm )
			{
				((OWFCParentPanel) _comps[i]).setFormController( getFormController(), true );
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}

	}

	public Dimension getPreferredSize()
	{
		return new Dimension(488, 532);
	}

	public Object getGUIPropertyValue( String pComponentName, String pPropertyName ) throws Exception
	{
		// The lookup is by component name, for example "Form1" or "RefPanel1"; an unknown name
		// throws with that name in the message. The two methods below do the same.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );

		if( _comp == null )
		{
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		return OWReflectionUtil.getObjectPropertyValue( _comp, pPropertyName );
	}


	public void setGUIPropertyValue( String pComponentName, String pPropertyName, Object pPropertyValue ) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );

		if( _comp == null )
		{
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		OWReflectionUtil.setObjectPropertyValue( _comp, pPropertyName, pPropertyValue );
	}

	public Object callGUIMethod( String pComponentName, String pMethodName, Object pParam ) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer( this, pComponentName );

		if( _comp == null )
		{
			throw new Exception( pComponentName + " is an invalid component name!" );
		}
		return OWReflectionUtil.invokeComponentMethod( _comp, pMethodName, pParam );
	}

	/**
	 * Get all rows from all controls
	 * @param pName The control row identifier
	 * @return An vector of row data objects
	 */
	public Vector readModel( String pName )
	{
		// A new empty vector on every call; this form has no row-based controls.
		return new Vector();
	}

	/**
	 * Stores the model for the control
	 * @param pControlId The name of the form control
	 */
	public void storeModel( String pControlId, IOWRuntime pRuntimeObject )
	{
		java.lang.Object _obj = null;
	}
	
}
