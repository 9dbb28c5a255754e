/*
 * Base form for editing one correlation rule held in an RCBeanProxy entity; subclasses supply the
 * model and screen-data methods. loadFromEntity turns the entity's condition XML and action beans
 * into a NotificationMappingNP, picks the correlation pattern class, adds that pattern's drop-in
 * form and gives it the mapping, then fills the name, description and enabled fields. preSave
 * checks the fields and the mapping's conditions, and saveToEntity writes the fields, the
 * conditions XML and the actions back to the entity. These steps share the mapping, the pattern
 * form, the entity and the system and copy flags. setEntity and setEditor must run before
 * loadFromEntity, which must run before saveToEntity because it creates the filter helper that
 * saveToEntity uses.
 */
package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.notifications.NotificationFilterCriteriaHelper;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ICorrelatorDropinForm;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class CorrelationEditorGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm41 {
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    public CorrelationEditorGENERIC() {
        super();
        setFrameworkName("");
        onGenericCreate();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Sets the id before the framework name and the create hook, so onGenericCreate can already
     * see it.
     */
    public CorrelationEditorGENERIC(String pId) {
        super();
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    public CorrelationEditorGENERIC(Hashtable pFormProps) {
        super(pFormProps);
        setFrameworkName("");
        onGenericCreate();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    public void onGenericCreate() {
    }

    public void initListeners() throws Exception {
    }

    /**
     * action passes each event to the one-argument storeModel and then calls setScreenData, so
     * event handling depends on these subclass methods.
     */
    public abstract Vector readModel(String pModelName);

    public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

    public abstract void getScreenData();

    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    /**
     * Passes a null name to the subclass's two-argument storeModel.
     */
    public void storeModel(IOWRuntime pRuntimeObject) {
        storeModel(null, pRuntimeObject);
    }

    public int getFormWidth() {
        return 646;
    }

    public int getFormHeight() {
        return 689;
    }

    /**
     * Trigger names without a dot are ignored. For example "save" returns at once, while
     * "btn.click" goes to the superclass. The catch only rethrows, so exceptions reach the caller
     * unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception {

        try {
            if (pTriggerName.indexOf(".") <= -1) {
                return;
            }

            super.handleTrigger(pTriggerName);
        } catch (Exception _ex) {
            throw _ex;
        }
    }

    /**
     * Each child that is a runtime form is given this form's controller before its listeners are
     * stopped. Such children are also cast to OWFCParentPanel, so they must extend it. Forms inside
     * plain containers, such as the pattern form in its drop-in panel, are stopped by the host's walk.
     */
    public void stopListeners() throws Exception {
        {
            Component[] _comps = getComponents();

            for (int i = 0; i < _comps.length; i++) {
                if (_comps[i] instanceof IOWRuntimeForm) {
                    ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                    ((IOWRuntimeForm)_comps[i]).stopListeners();
                } else if (_comps[i] instanceof java.awt.Container) {
                    // Other containers go to an inherited helper together with the action name.
                    checkComponentInstancesForReferencePanel(_comps[i], "stopListeners");
                }
            }
        }

    }

    /**
     * Static, so the form can be described without building an instance. Only the names, an empty
     * tooltip and the title are set on the returned info.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _fImageInfo = new OWImageInfo();
        OWFormAssociationSet _fAssociateInfo = new OWFormAssociationSet();
        Vector _pDataParams = new Vector();
        _info.setFormName("CorrelationEditor");
        _info.setFullFormName("com.obviro.assure.correlation.CorrelationEditor");
        _info.setToolTipText("");
        _info.setTitle("CorrelationEditor");
        return _info;
    }

    protected String Form1_title = "";

    public String getTitle() {
        return Form1_title;
    }

    /**
     * Keeps the superclass title and the local copy in step; getTitle returns only the local copy.
     */
    public void setTitle(String pValue) {
        super.setTitle(pValue);
        this.Form1_title = pValue;
    }

    public String getHelpId() {
        return "redcell.event.processing.rules.correlation.editor.general";
    }

    /**
     * Starts at true and can only move to false. Any reference criterion whose operator is null or
     * has value 121 clears it, and other criterion types are only logged. A group with no
     * reference criteria, including an empty one, therefore yields true. For example, [reference
     * with operator 121, reference with another operator] yields false. The group and its criteria
     * list must be non-null.
     */
    public boolean hasFilterEventName(InvFilterCriteriaGroupNPC pFilterCriteriaGroup) {
        List _ruleCriteria = pFilterCriteriaGroup.getCriteria();
        Iterator _iter = _ruleCriteria.iterator();
        InvFilterCriteriaNPC _criteria = null;
        boolean _hasEventName = true;

        while (_iter.hasNext()) {
            /* Identify this type of criteria */
            Object _criteriaType = _iter.next();

            if (_criteriaType instanceof InvFilterReferenceCriteriaNPC) {
                /* Determine the comparative operator */
                ComparativeOperator _compOp = ((InvFilterReferenceCriteriaNPC)_criteriaType).getOperator();

                if (_compOp == null) {
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("ComparativeOperator is null.");
                    }

                    _hasEventName = false;
                } else {
                    if (log4j.isDebugEnabled()) {
                        log4j.warn("Found _comOp " + _compOp.getValue() + " " + _compOp.getDescription());
                    }

                    if (_compOp.getValue() == 121) {
                        _hasEventName = false;
                    }
                }

            } else /* Continue with processing other criteria types.. */{
                if (log4j.isDebugEnabled()) {
                    log4j.debug("Type is Unknown");
                }
            }
        }

        return _hasEventName;
    }

    /**
     * dip hosts the pattern's drop-in form, which showPatternForm adds.
     */
    public IOWGDropInPanel dip = null;

    public IOWGStandardPanel Panel2 = null;

    protected String txfDescription_text = new String();

    public IOWGTextField txfDescription = null;

    protected boolean cbEnabled_selected;

    protected String cbEnabled_text = new String();

    public IOWGCheckBox cbEnabled = null;

    protected String txfName_text = new String();

    public IOWGTextField txfName = null;

    protected String Label5_text = new String();

    public IOWGLabel Label5 = null;

    protected String Label3_text = new String();

    public IOWGLabel Label3 = null;

    protected String Label1_text = new String();

    public IOWGLabel Label1 = null;

    public boolean isTopTab() {
        return false;
    }

    /**
     * Cast to IRCTitleBorderPanel in loadFromEntity, so whatever is assigned here must implement
     * that interface.
     */
    public RCTitleBorderPanelGENERIC propertiesTitlePanel = null;

    /**
     * Built by reflection from patternClass in showPatternForm. It stays null if the class can't
     * be loaded.
     */
    public ICorrelationPattern patternInstance = null;

    /**
     * Null when there is no pattern class, the pattern has no form name, or loading fails. Every
     * use checks for null, and the mapping is then used as loaded.
     */
    public ICorrelatorDropinForm patternForm = null;

    public Logger log4j = Logger.getLogger(getClass());

    public Map actions = null;

    /**
     * Read from a system property when the form is built; null if the property is unset.
     */
    public String mappingExcludes = System
            .getProperty("com.obviro.redcell.notificationmapping.exclude");

    public Map sysActionStylesHash = new HashMap();

    /**
     * A null RCOID marks a new rule and a non-null one an existing rule. loadFromEntity and
     * showPatternForm both branch on it.
     */
    public RCBeanProxy entity = null;

    /**
     * Set in loadFromEntity for an existing, non-copied rule whose Owner is non-blank. It makes
     * preSave skip all checks and locks the editable fields.
     */
    public boolean isSystem = false;

    public int property = 0;

    /**
     * preSave rejects the save while this is true. loadFromEntity clears it only when copying.
     */
    public boolean readOnlyProperty = false;

    /**
     * Taken from the editor's IsCopyCMDSelected user property; false when that property is absent.
     */
    public boolean isCopyCmd = false;

    public IRCEntityEditor editor = null;

    /**
     * Created in loadFromEntity and used by saveToEntity to write the conditions XML.
     */
    public NotificationFilterCriteriaHelper filterHelper = null;

    public InvFilterCriteriaGroupNPC userFilterCriteria = null;

    public String eventDefOID = null;

    /**
     * Once set, the search loop in showPatternForm stops.
     */
    public String patternClass = null;

    /**
     * Working copy of the rule's event definition key, conditions and actions. preSave and
     * saveToEntity replace it with the pattern form's data when that form exists.
     */
    public NotificationMappingNP mappingNP = null;

    public void loadFromEntity() {
        ((IRCTitleBorderPanel) propertiesTitlePanel).setBorderTitle("RC_NOTIFICATION",
                40);
        filterHelper = new NotificationFilterCriteriaHelper();

        // A non-null RCOID means an existing rule is being edited.
        boolean _isEdit = entity.getRCOID() != null;

        mappingNP = new NotificationMappingNP();

        ActionNP _action = null;

        String _eventDefOID = null;

        InvFilterCriteriaGroupNPC _filter = null;

        if (_isEdit) {
            _eventDefOID = entity.getAsString("NotificationDefIdKey");

            try {
                // If parsing fails, _filter stays null, and saveToEntity then writes the
                // conditions as an empty string.
                _filter = filterHelper.fromXML(entity.getAsString("ConditionsXML"));
            } catch (Exception _e) {
                _e.printStackTrace();
            }

            // For an existing rule, CorrelationActions must be a non-null Vector of RCBeanProxy;
            // each item becomes one ActionNP.
            Vector _actions = (Vector)entity.get("CorrelationActions");

            for (Iterator _iter = _actions.iterator(); _iter.hasNext(); ) {
                RCBeanProxy _actionProxy = (RCBeanProxy)_iter.next();

                _action = new ActionNP();

                _action.setActionDataKey(_actionProxy.getAsString("ActionDataKey"));
                _action.setActionDefIdKey(_actionProxy.getAsString("ActionDefIdKey"));
                _action.setDescription(_actionProxy.getAsString("Description"));
                _action.setName(_actionProxy.getAsString("Name"));
                // The Property value must be an Integer, or the cast throws outside any catch
                // here.
                _action.setProperty(((Integer)_actionProxy.get("Property")));

                try {
                    String _paramsXML = _actionProxy.getAsString("ActionParmsXML");
                    // Only the first parsed bean becomes the params. An empty result makes next()
                    // throw, and the catch then keeps the action without params.
                    Collection _beans = OWDataXMLUtility.fromXML(_paramsXML);
                    _action.setParams((IOWBaseBean)_beans.iterator().next());
                } catch (Exception _e) {
                    _e.printStackTrace();
                }

                mappingNP.getActions().add(_action);
            }
        } else {
            // A new rule gets the default criteria and a null event definition key.
            _filter = filterHelper.getDefaultNotificationFilterCriteria();
        }

        mappingNP.setNotificationDefIdKey(_eventDefOID);
        mappingNP.setConditions(_filter);

        // Must follow the action loop, because for existing rules showPatternForm reads the
        // pattern class from the action params. loadPatternForm then passes the filled mapping to
        // the created form.
        showPatternForm();
        loadPatternForm();

        // Reset on each load, so only the owner check below can set it.
        isSystem = false;

        try {
            // Uses editor as an OWFCParentPanel. If editor is null or of another type, the catch
            // logs the error and the fields below stay unfilled.
            Boolean _isCopy = (Boolean)((OWFCParentPanel)editor).getUserProperty("IsCopyCMDSelected");

            if (_isCopy != null) {
                isCopyCmd = _isCopy.booleanValue();
            } else {
                isCopyCmd = false;
            }

            if (_isEdit) {
                if (!isCopyCmd) {
                    // A non-blank Owner marks a system rule. A copy instead gets an empty Owner,
                    // so it never counts as a system rule.
                    final String _owner = (String)entity.get("Owner");
                    if (_owner != null && _owner.trim().length() > 0) {
                        isSystem = true;
                    }
                } else {
                    entity.set("Owner", "");
                }

                boolean _enabled = entity.getAsBoolean("Enabled");
                String _description = entity.getAsString("Description");

                if (isCopyCmd) {
                    // A copy takes a prefixed name, for example "Link Down" becomes "CopyOfLink
                    // Down". The name field is made editable because preSave rejects names
                    // starting with CopyOf, so the user must rename it.
                    txfName.setText("CopyOf" + entity.getAsString("Name"));
                    txfName.setEnabled(true);
                    readOnlyProperty = false;
                } else {
                    txfName.setText(entity.getAsString("Name"));
                    // The name of an existing rule can't be edited.
                    txfName.setEnabled(false);
                }

                cbEnabled.setSelected(_enabled);
                txfDescription.setText(_description);

                // A system rule also locks the enabled flag, the description and the pattern
                // controls; the name was already disabled above.
                if (isSystem) {
                    cbEnabled.setEnabled(false);
                    txfDescription.setEnabled(false);
                    if (patternForm != null)
                        patternForm.enableControls(false);
                }
            } else {
                // New rules start enabled.
                cbEnabled.setSelected(true);
            }
        } catch (Exception _e) {
            log4j.error("Error in loadFromEntity", _e);
        }
    }

    public void loadPatternForm() {
        // A pattern without a form (SetServiceAffectingPattern) keeps the mapping as loaded.
        if (patternForm == null)
            return;
        ((OWFCParentPanel)patternForm).setFormLauncher(getFormLauncher());
        // preSave and saveToEntity later replace mappingNP with this form's getData result.
        patternForm.setData(mappingNP);
    }

    public void postSave() {
    }

    /**
     * The checks run in order, and the first failure shows a dialog and returns false. System
     * rules pass with no checks.
     */
    public boolean preSave() {
        if (isSystem) {
            return true;
        }

        if (txfName.getText().equals("")) {
            RCOptionDialogUtil
                    .showMessageDialog(getFormLauncher(),
                            "Please specify a name for the Event Processing Rule", "Validation",
                            0);
            return false;
        } else if (txfName.getText().startsWith("CopyOf")) {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(),
                    "Please specify a name for the Event Processing Rule that does not "
                            + "start with CopyOf.", "Validation", 0);

            return false;

        } else if (readOnlyProperty) {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(),
                    "This Read Only Correlation can not be modified", "Validation",
                    0);

            return false;
        }

        if (patternForm != null)
            mappingNP = (NotificationMappingNP)patternForm.getData();

        InvFilterCriteriaGroupNPC _combinedFilterCriteria = (InvFilterCriteriaGroupNPC)mappingNP
                .getConditions();

        if (!hasFilterEventName(_combinedFilterCriteria)) {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(),
                    "Please specify a Event Name for the Event Filter", "Validation",
                    0);

            return false;
        }

        if (isCopyCmd) {
            // Done only after every check has passed, so a rejected copy keeps its id. A null
            // RCOID is how this class tells a new rule from an existing one.
            entity.setRCOID(null);
        }

        return true;
    }

    /**
     * Returns true only when every write succeeds. Any exception is logged and false is returned,
     * possibly after some keys were already set.
     */
    public boolean saveToEntity() {
        boolean _success = false;

        try {
            entity.set("Name", txfName.getText());
            entity.set("Enabled", cbEnabled.isSelected() ? Boolean.TRUE : Boolean.FALSE);
            // Always stored as false, whatever the entity held before.
            entity.set("AlarmOnly", Boolean.FALSE);
            entity.set("Description", txfDescription.getText());

            String _icon = "com.obviro.redcell.notifications.NotificationBlob";

            // A disabled rule gets the disabled icon. For example, unchecking the box switches
            // Icon to the NotificationDisableBlob name.
            if (!cbEnabled.isSelected()) {
                _icon = "com.obviro.redcell.notifications.NotificationDisableBlob";
            }

            entity.set("Icon", _icon);

            if (patternForm != null)
                mappingNP = (NotificationMappingNP)patternForm.getData();

            entity.set("NotificationDefIdKey", mappingNP.getNotificationDefIdKey());

            InvFilterCriteriaGroupNPC _combinedFilterCriteria = (InvFilterCriteriaGroupNPC)mappingNP
                    .getConditions();
            // Null conditions are stored as an empty string rather than XML.
            entity.set("ConditionsXML",
                    _combinedFilterCriteria == null ? "" : filterHelper
                            .toXML(_combinedFilterCriteria));

            // The action list is rebuilt from mappingNP on each save and replaces the entity's
            // list. Each action's params must be an IOWDataObject for the XML conversion.
            Vector _actions = new Vector();
            OWBaseVector _actionList = mappingNP.getActions();
            ActionNP _np = null;
            RCBeanProxy _action = null;

            for (int i = 0; i < _actionList.size(); i++) {
                _np = (ActionNP)_actionList.get(i);
                _action = new RCBeanProxy();
                _action.setRCClass("com.obviro.redcell.notifications.CorrelationActionData");

                _action.set("ActionDataKey", _np.getActionDataKey());
                _action.set("ActionDefIdKey", _np.getActionDefIdKey());
                _action.set("Description", _np.getDescription());
                _action.set("Name", _np.getName());
                _action.set("Property", _np.getProperty());
                _action.set("ActionParmsXML",
                        OWDataXMLUtility.toXML((IOWDataObject)_np.getParams(), true));
                _actions.add(_action);
            }

            entity.set("CorrelationActions", _actions);
            _success = true;
        } catch (Exception e) {
            log4j.error("Error in saveEntity", e);
        }

        return _success;
    }

    public void setEditor(IRCEntityEditor pEditor) {
        this.editor = pEditor;
    }

    public void setEntities(Collection pEntities) {
    }

    /**
     * Must run before loadFromEntity, which reads the entity without checking it for null.
     */
    public void setEntity(RCBeanProxy pEntity) {
        this.entity = pEntity;
    }

    /**
     * For an existing rule, the class comes from the first action, in list order, whose params
     * hold a non-null CorrelationPatternClassName. For example, if the first action has no params
     * and the second names a class, the second one wins. For a new rule, the class comes from the
     * editor's user property.
     */
    private void showPatternForm() {
        boolean _isEdit = entity.getRCOID() != null;

        if (_isEdit) // load from mapping
        {
            for (Iterator _iter = mappingNP.getActions().iterator(); (patternClass == null)
                    && _iter.hasNext(); ) {
                ActionNP _action = (ActionNP)_iter.next();
                IOWBaseBean _params = (IOWBaseBean)_action.getParams();
                if (_params != null) {
                    patternClass = (String)_params.readProperty("CorrelationPatternClassName");
                }
            }
        } else // create from registered selected pattern
        {
            patternClass = (String)((OWFCParentPanel)editor).getUserProperty("CorrelationPatternClassName");
        }

        try {
            if (patternClass != null) {
                try {
                    // Uses the public no-argument constructor. Failures other than a missing
                    // class, such as a failed cast, reach the outer catch and leave patternForm
                    // null.
                    patternInstance = (ICorrelationPattern)(Class.forName(patternClass).newInstance());
                } catch (ClassNotFoundException _e) {
                    log4j.error("Failed to load registered correlation pattern: "
                            + patternClass, _e);
                }

                if (patternInstance != null) {
                    String _patternFormName = patternInstance.getFormName();

                    if (_patternFormName != null && _patternFormName.length() > 0) {
                        // Adds the drop-in panel named by the pattern, and the result must
                        // implement ICorrelatorDropinForm.
                        patternForm = (ICorrelatorDropinForm)dip.addDropInPanel(_patternFormName);
                        dip.showAllPanels();
                    } else {
                        log4j.error("Invalid correlation pattern; input form not defined: "
                                + patternClass);
                    }
                }
            } else {
                log4j.error("Initialization failure; correlation pattern not found in form properties.");
            }
        } catch (Exception _e) {
            _e.printStackTrace();
        }
    }

    /**
     * Event handler: the event goes into the model first, then the screen is refreshed from it.
     */
    public void action(OWEvent pEvent) {
        storeModel(pEvent);
        setScreenData();
    }

    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
