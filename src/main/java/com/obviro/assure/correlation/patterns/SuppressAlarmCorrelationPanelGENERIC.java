/*
 * Abstract base for a form panel that edits a notification mapping so that matching notifications
 * run the suppress-alarm correlation pattern. setData takes the mapping, binds the subclass-built
 * RefPanel1 as the filter panel, hands the mapping to that panel and loads the pattern class by
 * reflection. getData reads the filter panel back and rebuilds the mapping's action list around
 * one correlator action. filterPanel, notificationMapping and patternClass are null until setData
 * runs, so setData must come before getData or enableControls. Subclasses supply the screen-data
 * and model methods and create RefPanel1.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.correlation.StatelessPatternConfig;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelGENERIC;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ICorrelatorDropinForm;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public abstract class SuppressAlarmCorrelationPanelGENERIC extends OWFCParentPanel 
implements IOWEventListener,
					IOWFormUserMethods,
					IOWRuntimeForm,
					ICorrelatorDropinForm
{
		
	private String				id 				= null;
	private int             	editMode 			= 1;
	private IOWRuleEngineClient	ruleEngineClient	= null;

	protected String         	Form1_title                      = "";
	/**
	 * Stays null until a subclass creates it; setData copies it into filterPanel, so it must exist
	 * before setData is called.
	 */
	public NotificationSimpleFilterCriteriaPanelGENERIC RefPanel1                = null;

		public void onShow()
		{
			super.onShow();
		}



		public abstract void getScreenData();

		public abstract void setScreenData();

		public abstract void setReference( boolean pIsReference );

		public abstract boolean getReference();

		public SuppressAlarmCorrelationPanelGENERIC()
		{
			this.setFrameworkName("");
			// This runs inside the superclass constructor, so an override in a subclass runs
			// before that subclass's field initializers.
			onGenericCreate();
		}

		public SuppressAlarmCorrelationPanelGENERIC (String pId)
		{
			this.setId(pId);
			this.setFrameworkName("");
			onGenericCreate();
		}

		public SuppressAlarmCorrelationPanelGENERIC(Hashtable pFormProps)
		{
			super( pFormProps );
			this.setFrameworkName("");
			onGenericCreate();
		}

		public void onCreate()
		{
			super.onCreate();
		}

		public void onClose()
		{
			super.onClose();
		}

		public void onGenericCreate() {}

		public void initListeners() throws Exception {}

		/**
		 * Get all rows from all controls
		 * @param pName The control row identifier
		 * @return An vector of row data objects
		 */
		public abstract Vector readModel( String pName );

		/**
		 * Stores the model for the form
		 *
		 * @param pRuntimeObject The runtime form object
		 */
		public void storeModel( IOWRuntime pRuntimeObject )
		{
			// Delegates with a null control id, which the subclass treats as the whole form.
			this.storeModel( null, pRuntimeObject );
		}

		/**
		 * Stores the model for the control
		 * @param pControlId The name of the form control
		 */
		public abstract void storeModel( String pControlId, IOWRuntime pRuntimeObject );

		public int getFormWidth()
		{
			// This fixed width and the height below are what the GUI subclass passes to setSize in
			// onCreate.
			return 498;
		}

		public int getFormHeight()
		{
			return 531;
		}

		/**
		 * Handle server-side triggers for this form
		 * @param pTriggerName Name of the trigger event to handle
		 */
		public void handleTrigger( String pTriggerName ) throws Exception
		{
			try
			{
				// Only trigger names that contain a dot reach the superclass; "Form1.click" is
				// forwarded, while "click" is dropped without error.
				if( pTriggerName.indexOf( "." ) <= -1 ) 
				{
					return;
				}
				super.handleTrigger( pTriggerName );
			}
			catch( Exception e )
			{
				throw e;
			}
		}
		
		public void stopListeners() throws Exception {
			// Only direct children are visited. Each runtime-form child is given this form's
			// controller before it is told to stop, and the cast requires such children to also be
			// OWFCParentPanel instances.
			Component[] _comps = getComponents();
			
			for(int i =0; i <_comps.length;i++){				
				if(_comps[i] instanceof IOWRuntimeForm){
					((OWFCParentPanel)_comps[i]).setFormController(getFormController(),true);
					((IOWRuntimeForm)_comps[i]).stopListeners();
					}
				}	
			
		}
		
		public static OWRuntimeFormInfo getRuntimeFormInfo()
		{

			// Static metadata for the form registry: it sets the short and full form names and the
			// title, and leaves the tooltip empty.
			OWRuntimeFormInfo _IMP_retFormInfo = new OWRuntimeFormInfo();


			OWImageInfo _IMP_imageInfo = new OWImageInfo();
			OWFormAssociationSet _IMP_associations = new OWFormAssociationSet();

			Vector<OWFormAssociationSet> _IMP_associationsSubForms = new Vector<OWFormAssociationSet>();
			_IMP_retFormInfo.setFormName("SuppressAlarmCorrelationPanel");
			_IMP_retFormInfo.setFullFormName("com.obviro.assure.correlation.patterns.SuppressAlarmCorrelationPanel");
			_IMP_retFormInfo.setToolTipText("");
			_IMP_retFormInfo.setTitle("SuppressAlarmCorrelationPanel");

			return _IMP_retFormInfo;
		}

		 public String getTitle()
		 {
				return Form1_title;
		 }

		 public void setTitle( String pValue )
		 {
			super.setTitle( pValue );
			// The title is also kept locally, so getTitle returns the last value passed here and
			// not the superclass's copy.
			Form1_title = pValue;
		 }

		/**
		 * One value with three uses: setData instantiates this class, and getData uses it both as
		 * the action data key and as the key for the message lookup that names the action.
		 */
		public String patternClassName = "com.obviro.assure.correlation.patterns.SuppressAlarmPattern";
		/**
		 * Set by setData; it stays null if the reflective load fails.
		 */
		public ICorrelationPattern patternClass = null;
		public INotificationSimpleFilterCriteriaPanel filterPanel = null;
		public NotificationMappingNP notificationMapping = null;

		public void enableControls( boolean pEnabled )
		{
			// Requires setData to have bound filterPanel first.
			filterPanel.enableControls( pEnabled );    	
		}

		public IOWBaseBean getData()
		{
			// Only the notification definition key and the conditions are copied from the filter
			// panel, so every other field of the held mapping keeps its value.
			NotificationMappingNP _filterMappingNP = (NotificationMappingNP) filterPanel.getData();
			notificationMapping.setNotificationDefIdKey( _filterMappingNP.getNotificationDefIdKey() );
			notificationMapping.setConditions( _filterMappingNP.getConditions() );

			SuppressAlarmPatternConfig _patternConfig = new SuppressAlarmPatternConfig();
			
			StatelessPatternConfig _config = new StatelessPatternConfig();
			_config.setCorrelationPatternClassName( patternClassName );
			_config.setPatternParams( _patternConfig );

			ActionNP _actionNPC = new ActionNP();
			_actionNPC.setActionDataKey( patternClassName );
			_actionNPC.setActionDefIdKey( "EM:Correlator" );
			// The description comes from the loaded pattern; SuppressAlarmPattern returns an empty
			// string here.
			_actionNPC.setDescription( patternClass.getDisplayName( _patternConfig ) );
			// The action name is message number 1, looked up with the pattern class name.
			_actionNPC.setName( OWMSGQuery.fetchMessageByNumber( 1L, patternClassName ) );
			_actionNPC.setParams( _config );
			// Clearing first leaves the mapping with exactly one action, so calling getData again
			// does not pile up duplicates.
			notificationMapping.getActions().clear();
			notificationMapping.getActions().add( _actionNPC );

			// Returns the same object that setData received, changed in place.
			return notificationMapping;
		}

		public String getDisplayName()
		{
			return null;
		}

		public boolean isDataValid()
		{
			return true;
		}

		public void setData( IOWBaseBean pData )
		{
			notificationMapping = (NotificationMappingNP) pData;
			this.filterPanel = RefPanel1;
			((OWFCParentPanel) filterPanel).setFormLauncher( getFormLauncher() );
			filterPanel.setData( notificationMapping );

			try
			{
				// Needs a public no-arg constructor. On failure the trace is printed and
				// patternClass keeps its earlier value.
				patternClass = (ICorrelationPattern) Class.forName( patternClassName ).newInstance();
			}
			catch( Exception _e )
			{
				_e.printStackTrace();
			}

		}

		public void action(OWEvent pEvent)
		{
			// Stores the event's model first and then pushes it to the screen, so setScreenData
			// sees the updated values.
			storeModel(pEvent);
			setScreenData();
		}

		public void exceptionOccurred(Exception pException)
		{
			// Errors and disconnects are only printed to standard error; nothing is rethrown.
			pException.printStackTrace();
		}

		public void disconnectOccurred(String pFailureDescription)
		{
			System.err.println("A disconnect occurred, reason: "+pFailureDescription);
		}


}
