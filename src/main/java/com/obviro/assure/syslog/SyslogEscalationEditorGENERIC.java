/*
 * Abstract Swing form base that binds one syslog escalation rule, held as an RCBeanProxy entity,
 * to name, description and enabled controls, a filter-criteria panel and a drop-in area holding an
 * escalation table panel and an escalation edit panel. Callers must call setEditor and setEntity
 * before loadFromEntity, because setEntity builds the drop-in panels and the mediator that loading
 * and saving use. loadFromEntity decodes ConditionsXML into the filter panel and each correlation
 * action's ActionParmsXML into a SyslogEscalationConfig list held by the mediator. preSave
 * validates the name, and saveToEntity writes the fields back and rebuilds the action list from
 * the mediator. An existing, non-copied rule with a nonblank Owner is treated as system-owned and
 * shown mostly read-only.
 */
package com.obviro.assure.syslog;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellFrameworkUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.notifications.NotificationFilterCriteriaHelper;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * The objective of this class is to show all details of Notification and support create event for Custom Notification. It
 * will also be used to support edit event definition for custom. For all other type of notifications, we disable
 * controls so that most of the details are read only type.
 */
public abstract class SyslogEscalationEditorGENERIC extends OWFCParentPanel
        implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm41 {
    //  ** Standard Panel runtime attributes **
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    protected String Form1_title = "";

    //  ** Controls **
    public IOWGDropInPanel dipEscalation = null;

    /**
     * Filter criteria panel; setEntity points filterPanel at this same object, so the two fields
     * refer to one panel.
     */
    public SyslogEscalationFilterCriteriaPanelGENERIC FilterRefPanel = null;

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

    public RCTitleBorderPanelGENERIC optionsTitlePanel = null;

    public RCTitleBorderPanelGENERIC propertiesTitlePanel = null;

    /**
     * Created in setEntity and shared by the table and edit drop-in panels; loadFromEntity pushes
     * the decoded configs into it and saveToEntity reads them back.
     */
    public SyslogEscalationMediator panelMediator;

    @Override
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    /**
     * Called by action right after storeModel, so the screen shows the model just stored.
     */
    public abstract void setScreenData();

    public abstract void setReference(boolean pReference);

    public abstract boolean getReference();

    public Logger log4j = Logger.getLogger(getClass());

    public Map actions = null;

    /**
     * Read from the system property once, when the form is constructed; it is null when the
     * property is not set.
     */
    public String mappingExcludes = System.getProperty("com.obviro.redcell.notificationmapping.exclude");

    public Map sysActionStylesHash = new HashMap();

    /**
     * Null until setEntity runs; loadFromEntity, preSave and saveToEntity all dereference it.
     */
    public RCBeanProxy entity = null;

    /**
     * Set by loadFromEntity for an existing, non-copied rule with a nonblank Owner; when true,
     * preSave skips all validation and the controls are locked.
     */
    public boolean isSystem = false;

    /**
     * Taken from the editor's "IsCopyCMDSelected" user property; a missing property counts as
     * false.
     */
    public boolean isCopyCmd = false;

    public IRCEntityEditor editor = null;

    /** Holds value of property filterPanel. */
    public INotificationSimpleFilterCriteriaPanel filterPanel = null;

    /** Holds value of property tablePanel. */
    public IOWRuntimeForm tablePanel = null;

    /** Holds value of property escalationPanel. */
    public IOWRuntimeForm escalationPanel = null;

    /**
     * Creates a new SyslogEscalationEditorGENERIC.
     */
    public SyslogEscalationEditorGENERIC() {
        //  ** Base class entry **
        setFrameworkName("");
        // Subclass hook, run by each constructor after the framework name is set; it does nothing
        // here.
        onGenericCreate();
    }

    /**
     * Creates a new SyslogEscalationEditorGENERIC.
     */
    public SyslogEscalationEditorGENERIC(String pId) {
        //  ** Base class entry **
        setId(pId);
        setFrameworkName("");
        onGenericCreate();
    }

    /**
     * Creates a new SyslogEscalationEditorGENERIC.
     */
    public SyslogEscalationEditorGENERIC(Hashtable pFormProps) {
        //  ** Base class entry **
        super(pFormProps);
        setFrameworkName("");
        // This constructor hands the property table to the superclass and sets no id itself.
        onGenericCreate();
    }

    public void onCreate() {
        //  ** Base class entry **
        super.onCreate();
    }

    public void onClose() {
        //  **Base class entry **
        super.onClose();
    }

    public void onGenericCreate() {
    }

    public void initListeners() throws Exception {
    }

    public abstract Vector readModel(String pId);

    public void storeModel(IOWRuntime pRuntimeObject) {
        // Delegates with a null id to the abstract two-argument form.
        storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pId, IOWRuntime pRuntimeObject);

    //  ** System Methods
    public int getFormWidth() {
        // Fixed form size: 838 wide by 841 high.
        return 838;
    }

    public int getFormHeight() {
        return 841;
    }

    /**
     * Trigger names that contain a dot are not forwarded and are ignored here; names without a dot
     * go to the superclass handler. The catch rethrows the exception unchanged.
     */
    public void handleTrigger(String pTriggerName) throws Exception {
        try {
            //  ** Step by pass the IOWGSystem interface if the method name 
            //  ** has a ".", which indicates this is not an OW Control Listener.
            if (pTriggerName.indexOf(".") > -1) {
                //  ** Non IOW Trigger **
            } else {
                //  ** IOW Trigger **
                super.handleTrigger(pTriggerName);
                return;
            }
        } catch (Exception e) {
            throw (e);
        }
    }

    public void stopListeners() throws Exception {
        // Walks only the direct child components. Each child that is an IOWRuntimeForm first gets
        // this form's controller and then has its own listeners stopped. The cast assumes such
        // children also extend OWFCParentPanel; otherwise it throws ClassCastException.
        Component[] _comps = getComponents();
        int i = 0;
        while (i < _comps.length) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
            i++;
        }
    }

    public static OWRuntimeFormInfo getRuntimeFormInfo() {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _ii = new OWImageInfo();
        OWFormAssociationSet _fas = new OWFormAssociationSet();
        Vector _dfns = new Vector();
        //  ** Base Class Information **
        _info.setFormName("SyslogEscalationEditor");
        // Only the name, full name, empty tooltip and title are set on the returned info.
        _info.setFullFormName("com.obviro.assure.syslog.SyslogEscalationEditor");
        _info.setToolTipText("");
        _info.setTitle("SyslogEscalationEditor");
        return _info;
    }

    public String getTitle() {
        return Form1_title;
    }

    public void setTitle(String pValue) {
        // The title is also kept locally, so getTitle returns the last value passed here, or "" if
        // none.
        super.setTitle(pValue);
        Form1_title = pValue;
    }

    /**
     * Returns the assigned help Id for this form.
     */
    public String getHelpId() {
        return "redcell.event.processing.rules.automation.editor.general";
    }

    /**
     * Return true if this form is embedded in a tabbed panel as the top level tab
     */
    public boolean isTopTab() {
        return false;
    }

    //  ** Data methods **
    public void loadFromEntity() {
        ((IRCTitleBorderPanel) propertiesTitlePanel).setBorderTitle("RC_NOTIFICATION", 40);
        ((IRCTitleBorderPanel) optionsTitlePanel).setBorderTitle(getFormResource().getString("Title3"));
        // Fills the controls from the entity. An entity with an RCOID is loaded as an existing
        // rule; one without gets defaults for a new rule.
        FilterRefPanel.setFormLauncher(getFormLauncher());
        // Reset on every load, so an earlier system-owned entity does not leave the form locked.
        this.isSystem = false;
        try {
            // The editor must already be set and be an OWFCParentPanel; a null or other editor
            // throws, and the outer catch logs it.
            Boolean _isCopy = (Boolean) (((OWFCParentPanel) editor).getUserProperty("IsCopyCMDSelected"));
            if (_isCopy != null) {
                this.isCopyCmd = _isCopy.booleanValue();
            } else {
                this.isCopyCmd = false;
            }
            boolean _isEdit = entity.getRCOID() != null ? true : false;
            //  ** Editing an existing event management definition **
            if (_isEdit) {
                // When copying, Owner is cleared so the copy is not system-owned and can be
                // edited. Otherwise any Owner that is nonblank after trimming marks the rule as
                // system-owned; an Owner of "  " does not.
                if (!this.isCopyCmd) {
                    String _owner = (String) entity.get("Owner");
                    if (_owner != null && _owner.trim().length() > 0) {
                        this.isSystem = true;
                    }
                } else {
                    entity.set("Owner", "");
                }
                boolean _enabled = entity.getAsBoolean("Enabled").booleanValue();
                entity.getAsBoolean("AlarmOnly").booleanValue();
                String _description = entity.getAsString("Description");
                // A copy gets the name prefix "CopyOf", so "Critical" becomes "CopyOfCritical".
                // The field stays editable so the user can rename it, and preSave rejects names
                // that still start with "CopyOf". An existing rule's name is read-only.
                if (this.isCopyCmd) {
                    txfName.setText("CopyOf" + entity.getAsString("Name"));
                    txfName.setEnabled(true);
                } else {
                    txfName.setText(entity.getAsString("Name"));
                    txfName.setEnabled(false);
                }
                cbEnabled.setSelected(_enabled);
                txfDescription.setText(_description);
                // System rules also lock the description and the filter criteria.
                if (isSystem) {
                    txfDescription.setEnabled(false);
                    ((INotificationSimpleFilterCriteriaPanel) filterPanel).enableControls(false);
                }
                String _eventDefOID = entity.getAsString("NotificationDefIdKey");
                Collection _beans;
                InvFilterCriteriaGroupNPC _filterData = null;
                String _xml = entity.getAsString("ConditionsXML");
                // With null or empty XML, _filterData stays null and the filter panel gets a
                // mapping with no conditions. Only the first decoded bean is used, after passing
                // through the helper's updateFilter.
                if ((_xml != null) && (_xml.length() > 0)) {
                    _beans = OWDataXMLUtility.fromXML(_xml);
                    if (_beans.size() > 0) {
                        _filterData = (InvFilterCriteriaGroupNPC) _beans.iterator().next();
                        NotificationFilterCriteriaHelper _helper = new NotificationFilterCriteriaHelper();
                        _filterData = _helper.updateFilter(_filterData);
                    }
                }
                NotificationMappingNP _npc = new NotificationMappingNP();
                _npc.setNotificationDefIdKey(_eventDefOID);
                _npc.setConditions(_filterData);
                ((INotificationSimpleFilterCriteriaPanel) filterPanel).setData(_npc);
                List<SyslogEscalationConfig> _configs = new ArrayList<SyslogEscalationConfig>();
                // CorrelationActions must be a Vector of RCBeanProxy. A null value throws here,
                // and the outer catch stops the rest of the load.
                Vector _actions = (Vector) entity.get("CorrelationActions");
                Iterator _iter = _actions.iterator();
                while (_iter.hasNext()) {
                    RCBeanProxy _actionProxy = (RCBeanProxy) _iter.next();
                    // The per-action try lets a malformed action be printed and skipped while the
                    // remaining actions still load.
                    try {
                        String _paramsXML = _actionProxy.getAsString("ActionParmsXML");
                        _beans = OWDataXMLUtility.fromXML(_paramsXML);
                        _configs.add(((SyslogEscalationConfig) (_beans.iterator().next())));
                    } catch (Exception _e) {
                        _e.printStackTrace();
                    }
                }
                // Configs reach the mediator in the same order as the stored actions.
                panelMediator.setData(_configs);
                // For system rules the table's add, edit and delete buttons are disabled. The cast
                // relies on setEntity having created the table panel.
                if (this.isSystem) {
                    ((SyslogEscalationTableEditPanelGENERIC) tablePanel).btnAdd.setEnabled(false);
                    ((SyslogEscalationTableEditPanelGENERIC) tablePanel).btnEdit.setEnabled(false);
                    ((SyslogEscalationTableEditPanelGENERIC) tablePanel).btnDelete.setEnabled(false);
                }
            }
            //  ** Creating a new Event Management Definition **
            else {
                // New rule: default syslog filter criteria, no notification definition key, and
                // Enabled ticked.
                InvFilterCriteriaGroupNPC _filter = SysLogFilterCriteriaHelper.getDefaultFilterCriteria();
                NotificationMappingNP _npc = new NotificationMappingNP();
                _npc.setConditions(_filter);
                ((INotificationSimpleFilterCriteriaPanel) filterPanel).setData(_npc);
                this.cbEnabled.setSelected(true);
            }
        } catch (Exception _e) {
            // Any failure is only logged, so the controls may be left partly filled.
            this.log4j.error("Error in loadFromEntity", _e);
        }
    }

    public void postSave() {
    }

    /**
     * System rules always pass. Otherwise an exactly empty name fails, while a name of spaces
     * passes. A name starting with "CopyOf" also fails: "CopyOfCritical" is rejected and
     * "MyCopyOf" is accepted.
     */
    public boolean preSave() {
        if (this.isSystem) {
            return true;
        }
        if (((IOWGTextField) txfName).getText().equals("")) {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(),
                    "Please specify a name for the Event Processing Rule", "Validation", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (((IOWGTextField) txfName).getText().startsWith("CopyOf")) {
            RCOptionDialogUtil.showMessageDialog(getFormLauncher(),
                    "Please specify a name for the Event Processing Rule that does not start with CopyOf.",
                    "Validation", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (this.isCopyCmd) {
            // A copy drops the source rule's RCOID, so the saved entity no longer carries the
            // source's id.
            entity.setRCOID(null);
        }
        return true;
    }

    public boolean saveToEntity() {
        if (log4j.isDebugEnabled()) {
            this.log4j.debug("Start: saveToEntity");
        }
        // Returns true only if every field was written without an exception. On failure, the
        // fields written before the error stay changed on the entity.
        boolean _success = false;
        try {
            entity.set("Name", ((IOWGTextField) txfName).getText());
            entity.set("Enabled", this.cbEnabled.isSelected() ? Boolean.TRUE : Boolean.FALSE);
            entity.set("Description", ((IOWGTextField) txfDescription).getText());
            // The icon class name follows the enabled box: ticked gives NotificationBlob, unticked
            // gives NotificationDisableBlob.
            String _icon = "com.obviro.redcell.notifications.NotificationBlob";
            if (!cbEnabled.isSelected()) {
                _icon = "com.obviro.redcell.notifications.NotificationDisableBlob";
            }
            entity.set("Icon", _icon);
            NotificationMappingNP _mappingNPC = (NotificationMappingNP) ((INotificationSimpleFilterCriteriaPanel) filterPanel)
                    .getData();
            entity.set("NotificationDefIdKey", _mappingNPC.getNotificationDefIdKey());
            //  ** Store the filter conditions as XML, if there are any
            InvFilterCriteriaGroupNPC _conditions = (InvFilterCriteriaGroupNPC) _mappingNPC.getConditions();
            // With no conditions, ConditionsXML is stored as null, which loadFromEntity reads back
            // as no filter.
            String xml = _conditions == null ? null : OWDataXMLUtility.toXML(_conditions, true);
            entity.set("ConditionsXML", xml);
            Collection<SyslogEscalationConfig> _syslogBeans = this.panelMediator.getData();
            // CorrelationActions is rebuilt from the mediator's configs on each save, replacing
            // the previous list with new proxies. Each gets a fixed class and action definition
            // key, the config's category as its description, message 1 of the syslog catalog as
            // its name, and the config serialized into ActionParmsXML, the field loadFromEntity
            // decodes.
            Vector _actions = new Vector();
            Iterator _iter = _syslogBeans.iterator();
            while (_iter.hasNext()) {
                SyslogEscalationConfig _np = (SyslogEscalationConfig) _iter.next();
                RCBeanProxy _action = new RCBeanProxy();
                _action.setRCClass("com.obviro.redcell.notifications.CorrelationActionData");
                _action.set("ActionDataKey", "TODO");
                _action.set("ActionDefIdKey", "EM:SyslogEscalation");
                _action.set("Description", _np.getCategory());
                _action.set("Name", OWMSGQuery.fetchMessageByNumber(1L, "com.obviro.assure.syslog"));
                _action.set("ActionParmsXML", OWDataXMLUtility.toXML(_np, true));
                _actions.add(_action);
            }
            entity.set("CorrelationActions", _actions);
            _success = true;
        } catch (Exception e) {
            this.log4j.error("Error in saveEntity", e);
        }
        return _success;
    }

    public void setEditor(IRCEntityEditor pEditor) {
        editor = pEditor;
    }

    public void setEntities(Collection pEntities) {
    }

    public void setEntity(RCBeanProxy pEntity) {
        // Must run before loadFromEntity. It stores the entity, points filterPanel at
        // FilterRefPanel and adds the edit panel and then the table panel as drop-ins, with the
        // table shown first.
        entity = pEntity;
        this.filterPanel = this.FilterRefPanel;
        try {
            this.escalationPanel = ((IOWRuntimeForm) dipEscalation
                    .addDropInPanel("com.obviro.assure.syslog.SyslogEscalationEditPanel"));
            this.tablePanel = ((IOWRuntimeForm) dipEscalation
                    .addDropInPanel("com.obviro.assure.syslog.SyslogEscalationTableEditPanel"));
            this.dipEscalation.showPanel(tablePanel);
            RedCellFrameworkUtil.hackDropInPanelFix(dipEscalation);
        } catch (Exception e) {
            // If adding a drop-in fails, the error is only printed and the panel field stays null.
            e.printStackTrace();
        }
        // The one mediator is shared by this form and both drop-in panels. A null panel from a
        // failed drop-in makes the assignments below throw NullPointerException.
        panelMediator = new SyslogEscalationMediator(this);
        ((SyslogEscalationEditPanelGENERIC) escalationPanel).panelMediator = panelMediator;
        ((SyslogEscalationTableEditPanelGENERIC) tablePanel).panelMediator = panelMediator;
    }

    /**
     * Action handler.
     */
    public void action(OWEvent pEvent) {
        // Stores the event into the model, then refreshes the controls from it.
        storeModel(pEvent);
        setScreenData();
    }

    /**
     * Exception handler.
     */
    public void exceptionOccurred(Exception pException) {
        pException.printStackTrace();
    }

    /**
     * Disconnect handler.
     */
    public void disconnectOccurred(String pFailureDescription) {
        // Disconnects are only reported on standard error.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
}
