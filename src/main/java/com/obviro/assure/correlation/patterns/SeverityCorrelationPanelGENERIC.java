/*
 * Binds a notification mapping to a form for a correlation action that sets severity, and leaves
 * screen and model handling to subclasses. Construction builds the drop-down's explorer models and
 * its single node style. setData hands the mapping to the filter criteria subpanel, loads the
 * pattern class by name, fills the severity drop-down and selects the stored or default severity.
 * getData collects the filter's definition key and conditions plus the chosen severity, and
 * rebuilds the mapping's action list as one correlator action. setData must run before getData or
 * enableControls, because it assigns the mapping, filter panel and pattern instance they use.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.assure.correlation.StatelessPatternConfig;
import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.notifications.NotificationSimpleFilterCriteriaPanelGENERIC;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ICorrelatorDropinForm;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Subclasses supply screen transfer, the reference flag and model read/store; this class keeps the
 * notification mapping binding and the severity drop-down.
 */
public abstract class SeverityCorrelationPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, 
IOWRuntimeForm, ICorrelatorDropinForm
{
	// Form UI Definitions
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	protected String Form1_title = "";
	public IOWGStandardPanel Panel3 = null;
	/**
	 * Built in __expSeverityInit; the style model holds the "Style" entry that every severity node
	 * names.
	 */
	protected OWExplorerModel expSeverityStyleModel = null;
	protected OWExplorerTableModel expSeverityColHeaderStyleModel = null;
	protected OWExplorerTableModel expSeverityRowHeaderStyleModel = null;
	
	/**
	 * Roots cached from the three models right after they are created.
	 */
	protected IOWExplorerNodeContainer expSeverityStyleRoot = null;
	protected IOWExplorerNodeContainer expSeverityColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer expSeverityRowHeaderStyleRoot = null;
	protected String expSeverity_selectedItem = new String();
	protected String expSeverity_selectedText = new String();
	protected String expSeverity_selectedValue = new String();
	/**
	 * Drop-down whose nodes carry a severity number as a decimal string value; getData parses the
	 * selected value back to an int.
	 */
	public IOWGDataWidget expSeverity = null;
	protected String Label1_text = new String();
	public IOWGLabel Label1 = null;
	
	/**
	 * Gets its border title in setData.
	 */
	public RCTitleBorderPanelGENERIC optionsRefPanel = null;
	/**
	 * Cast and stored as filterPanel in setData.
	 */
	public NotificationSimpleFilterCriteriaPanelGENERIC RefPanel1 = null;
	
	public void onShow()
	{
		super.onShow();
	}
	
	/**
	 * setScreenData runs after each action event, following storeModel.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	
	// Business logic attributes
	public NotificationMappingNP notificationMapping = null;
	/**
	 * Null until setData runs; enableControls and getData dereference it.
	 */
	public INotificationSimpleFilterCriteriaPanel filterPanel = null;
	/**
	 * Created by reflection in setData; getData asks it for the action description.
	 */
	public ICorrelationPattern patternClass = null;
	/**
	 * One name with four uses: the class loaded in setData, the action data key, the correlation
	 * class name in the config, and the message key for the action name.
	 */
	public String patternClassName = "com.obviro.assure.correlation.patterns.SetSeverityPattern";
	
	// Form Constructors
	public SeverityCorrelationPanelGENERIC()
	{
		setFrameworkName(""); 
		// Builds the drop-down models during construction, before setData can add nodes to
		// expSeverity.
		onGenericCreate();
	}
	
	public SeverityCorrelationPanelGENERIC(String pId)
	{
		// The id is set before framework setup so it is in place when onGenericCreate runs.
		setId(pId);
		setFrameworkName(""); 
		onGenericCreate();
	}
	
	public SeverityCorrelationPanelGENERIC(Hashtable pFormProps)
	{
		// Form properties go to the superclass before the shared setup runs.
		super(pFormProps);
		setFrameworkName(""); 
		onGenericCreate();
	}
	
	// Form Creation/Close
	public void onCreate()
	{
		super.onCreate();
	}
	
	public void onClose()
	{
		super.onClose();
	}
	
	// Runtime Community methods
	public void onGenericCreate()
	{	
		__expSeverityInit();
	}
	
	// Runtime listener wrappers
	public void initListeners() throws Exception {}
	
	// Model Methods
	public abstract Vector readModel(String pKey);
	/**
	 * Stores with a null key through the abstract two-argument form.
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);
	
	public int getFormWidth()
	{
		// Fixed design width; getFormHeight gives the matching fixed height.
		return 498;
	}
	
	public int getFormHeight()
	{
		return 531;
	}
	
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try {
			// Triggers without a dot are not passed on to the superclass
			if(pTriggerName.indexOf(".") <= -1)
				return;
			super.handleTrigger(pTriggerName);
		}
		catch (Exception e) {
			throw e;
		}
	}	
	
	public void stopListeners() throws Exception
	{
		Component[] _comps = getComponents();
		// Each child that is a runtime form first gets this form's controller and then has its
		// listeners stopped; the cast assumes such children are OWFCParentPanel instances.
		for (int i=0; i < _comps.length; i++)
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
	}
	
	// Form Introspection
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// Only the form names, an empty tooltip and the title are set on the returned info.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _iicon = new OWImageInfo();
		OWFormAssociationSet _iformlinks = new OWFormAssociationSet();
		Vector<String> _iusermethods = new Vector<String>();
		_info.setFormName("SeverityCorrelationPanel");
		_info.setFullFormName("com.obviro.assure.correlation.patterns.SeverityCorrelationPanel");
		_info.setToolTipText("");
		_info.setTitle("SeverityCorrelationPanel");
		return _info;
	}
	
	// Form Properties
	public String getTitle()
	{
		return Form1_title;
	}
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		// A copy is kept so getTitle returns the last value passed here.
		this.Form1_title = pValue;
	}
	
	private void __expSeverityInit()
	{
		// The column and row header table models are built with arguments 1 and 2 and kept
		// alongside the style model.
		expSeverityStyleModel = new OWExplorerModel();
		expSeverityColHeaderStyleModel = new OWExplorerTableModel(1);
		expSeverityRowHeaderStyleModel = new OWExplorerTableModel(2);
		expSeverityStyleRoot = expSeverityStyleModel.getRoot();
		expSeverityColHeaderStyleRoot = expSeverityColHeaderStyleModel.getRoot();
		expSeverityRowHeaderStyleRoot = expSeverityRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo expSeverity_Style = new OWExplorerStyleInfo();
		expSeverity_Style.setDNDData(null);
		expSeverity_Style.setOWBorder(null);
		expSeverity_Style.setZIndex(0);
		expSeverity_Style.setAccelerator(null);
		expSeverity_Style.setActionCommand("");
		expSeverity_Style.setAllowDrag(false);
		expSeverity_Style.setAllowDrop(false);
		expSeverity_Style.setBackground(new Color(255,255,255));
		expSeverity_Style.setComponentAttribState(null);
		OWConstraintsInfo expSeverity_Styleconstraints = new OWConstraintsInfo();
		expSeverity_Style.setConstraints(expSeverity_Styleconstraints);
		expSeverity_Style.setDisabledIcon(null);
		expSeverity_Style.setDisabledSelectedIcon(null);
		expSeverity_Style.setEditable(false);
		expSeverity_Style.setEnabled(true);
		expSeverity_Style.setFont(new Font("Dialog.plain",0,12));
		expSeverity_Style.setForeground(new Color(51,51,51));
		expSeverity_Style.setGroupId(0);
		expSeverity_Style.setHeight(0);
		expSeverity_Style.setHelpID("");
		expSeverity_Style.setHorizontalAlignment(2);
		expSeverity_Style.setHorizontalTextPosition(0);
		expSeverity_Style.setIcon(null);
		expSeverity_Style.setMenuWidget(0);
		expSeverity_Style.setMessageID("");
		expSeverity_Style.setMnemonic(0);
		expSeverity_Style.setName("Style");
		expSeverity_Style.setOnAction("");
		expSeverity_Style.setOnDragOff("");
		expSeverity_Style.setOnDropOn("");
		expSeverity_Style.setOnMouseClick("");
		expSeverity_Style.setOnMouseDoubleClick("");
		expSeverity_Style.setOnMousePopup("");
		expSeverity_Style.setOnNodeCollapsed("");
		expSeverity_Style.setOnNodeExpanded("");
		expSeverity_Style.setOnNodeWillCollapse("");
		expSeverity_Style.setOnNodeWillExpand("");
		expSeverity_Style.setOpaque(true);
		expSeverity_Style.setPressedIcon(null);
		expSeverity_Style.setReserved1Tag("");
		expSeverity_Style.setReserved2Tag("");
		expSeverity_Style.setRolloverEnabled(false);
		expSeverity_Style.setRolloverIcon(null);
		expSeverity_Style.setRolloverSelectedIcon(null);
		expSeverity_Style.setSelected(false);
		expSeverity_Style.setSelectedIcon(null);
		expSeverity_Style.setSort(0);
		expSeverity_Style.setSourceKey(null);
		expSeverity_Style.setSubThemeID("");
		expSeverity_Style.setTabIndex(0);
		expSeverity_Style.setTableWidget(0);
		expSeverity_Style.setTag("");
		expSeverity_Style.setTargetKeys(null);
		expSeverity_Style.setText("");
		expSeverity_Style.setThemeCompID("");
		expSeverity_Style.setThemeID("");
		expSeverity_Style.setToolTipText("");
		expSeverity_Style.setToolbarWidget(1);
		expSeverity_Style.setVerticalAlignment(0);
		expSeverity_Style.setVerticalTextPosition(0);
		expSeverity_Style.setVisible(true);
		expSeverity_Style.setWidth(0);
		expSeverity_Style.setX(0);
		expSeverity_Style.setY(0);
		// Registers the style under the name "Style", which each node added in
		// populateSeverityDropDownList refers to by that name.
		expSeverityStyleModel.addStyle(expSeverity_Style);
	}
	
    public void enableControls(boolean P1) 
    {
    	// Both the filter subpanel and the severity drop-down follow the same flag.
    	filterPanel.enableControls(P1);
    	expSeverity.setEnabled(P1);
    }

	public IOWBaseBean getData()
	{
		// The filter panel returns its own mapping object; only its definition key and conditions
		// are copied into the mapping held here.
		NotificationMappingNP _filterMappingNP = (NotificationMappingNP) filterPanel.getData();
		
		notificationMapping.setNotificationDefIdKey(_filterMappingNP.getNotificationDefIdKey());
		notificationMapping.setConditions(_filterMappingNP.getConditions());
		
		// get the data on the screen.
		String _severityStr = (String) expSeverity.getSelectedValue();
		// The selected value is the node's string value, e.g. "3" becomes 3; a null or non-numeric
		// value throws NumberFormatException here.
		int _severityInt = new Integer(_severityStr).intValue();
		
		SeverityPatternConfig _severityConfig = new SeverityPatternConfig();
		_severityConfig.setSeverity(_severityInt);
		
		// The severity config is nested inside a stateless config that also names the pattern
		// class.
		StatelessPatternConfig _config = new StatelessPatternConfig();
		_config.setCorrelationPatternClassName(patternClassName);
		_config.setPatternParams(_severityConfig);
		
		ActionNP _actionNPC = new ActionNP();
		_actionNPC.setActionDataKey(patternClassName);
		// Every action built here uses the fixed definition key "EM:Correlator".
		_actionNPC.setActionDefIdKey("EM:Correlator");
		// The description is built by the pattern instance from the chosen severity.
		_actionNPC.setDescription(patternClass.getDisplayName(_severityConfig));
		// The action name is message number 1 under the pattern class name key.
		_actionNPC.setName(OWMSGQuery.fetchMessageByNumber(1, patternClassName));
		_actionNPC.setParams(_config);
		
		// Clearing before adding leaves exactly one action, which is the index-0 action that
		// setData reads back.
		notificationMapping.getActions().clear();
		notificationMapping.getActions().add(_actionNPC);
		
		// Returns the same mapping object passed to setData, now updated in place.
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
	
	private void populateSeverityDropDownList()
	{
		// clear the drop down list.
		expSeverity.clearNodes();
		
		// iterate over all the severities to populate the DDL.
		for (int _i=0; _i<INotificationDefs.SEVERITY_TABLE.length; _i++)
		{
			// Each table entry is cast to int and used both as the message number for the display
			// name and, as a decimal string, as the node value.
			int _sev = (int) INotificationDefs.SEVERITY_TABLE[_i];
			
			String _sevName = OWMSGQuery.fetchMessageByNumber(_sev, "RC_EventDefinition_Severity");
			
			// add the node to the explorer.
			((IOWGDataWidget) expSeverity).getRoot().add(new OWExplorerNodeContainer("",_sevName,_sev+"","Style"));		
		}
		((IOWGDataWidget) expSeverity).refresh();
	}

	public void setData(IOWBaseBean pData)
	{
		// Kept so getData can update and return this same object.
		this.notificationMapping = (NotificationMappingNP) pData;
		
		// set the border title
		((IRCTitleBorderPanel)optionsRefPanel).setBorderTitle("RC_NOTIFICATION", 42);
		
		// set up the ref panels filter criteria panel
		this.filterPanel = (INotificationSimpleFilterCriteriaPanel) RefPanel1;
		((OWFCParentPanel)filterPanel).setFormLauncher(this.getFormLauncher());
		// The filter panel gets the launcher before it receives the mapping.
		filterPanel.setData(notificationMapping);
		
		// create the pattern class instance.
		try
		{
			patternClass = (ICorrelationPattern) Class.forName(patternClassName).newInstance();
		}
		catch (Exception _e)
		{
			// A failed load is only printed; patternClass keeps its earlier value, which is null
			// on the first call.
			_e.printStackTrace();
		}
		
		// populate the severity drop down list
		populateSeverityDropDownList();
		
		// initialize the panel if we have existing data.
		// read the action.
		if (this.notificationMapping != null && this.notificationMapping.getActions() != null && this.notificationMapping.getActions().size() > 0)
		{
			ActionNP _action = (ActionNP)notificationMapping.getActions().get(0);
			if (_action != null)
			{
				// The casts expect the params that getData writes, a stateless config wrapping a
				// severity config; other types throw ClassCastException.
				StatelessPatternConfig _config = (StatelessPatternConfig) _action.getParams();
				SeverityPatternConfig _severityConfig = (SeverityPatternConfig) _config.getPatternParams();
				
				int _severity = _severityConfig.getSeverity();
				
				// attribute 2 matches the node value
				IOWExplorerNodeContainer _n = ((IOWGDataWidget) expSeverity).getNodeContainerByNodeAttribValue(((IOWGDataWidget) expSeverity).getRoot(), _severity+"", 2);
				// If no node has that value, the selection is left unchanged.
				if (_n != null)
					((IOWGDataWidget) expSeverity).selectNode(_n);
			}
		}
		else
		{
			// The default severity 2 is selected the same way, by node value.
			int _severity = 2;
			IOWExplorerNodeContainer _n = ((IOWGDataWidget) expSeverity).getNodeContainerByNodeAttribValue(((IOWGDataWidget) expSeverity).getRoot(), _severity+"", 2);
			if (_n != null)
				((IOWGDataWidget) expSeverity).selectNode(_n);
		}
	}
	
	// Event methods
	public void action(OWEvent pEvent)
	{
		// The event is stored into the model first, so setScreenData shows the updated model.
		storeModel(pEvent);
		setScreenData();
	}
	
	// Exception methods
	public void exceptionOccurred(Exception pException)
	{
		// Exceptions are only printed, not rethrown.
		pException.printStackTrace();
	}
	
	public void disconnectOccurred(String pFailureDescription)
	{
		// A disconnect is only reported on standard error, with no other handling.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
