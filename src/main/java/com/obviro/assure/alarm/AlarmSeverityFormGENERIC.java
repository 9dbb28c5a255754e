/*
 * Shows alarm counts per severity as a row of drop-in panels, one per severity plus a summary
 * panel holding their total, and serves as a dockable panel that is registered for client polling.
 * create sets the open-alarms filter, registers polling, builds the panels with initPanel and
 * loads counts with fetchValues. fetchValues sends a count event through a rule call and hands the
 * resulting map to displaySeverityCount. The filter menu comes from getOptionList, and
 * performAction stores a new filter, rebuilds the panels and fetches again. currentFilter and
 * severityPanels are the shared state, and severityPanels is indexed in step with
 * AlarmUtils.getAlarmSeverities().
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCSwingWorker;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.layout.RCLayoutComponentNPC;
import com.obviro.redcell.polling.client.ClientPollingManager;
import com.obviro.redcell.rci.layout.ILayoutSelectionMgr54;
import com.obviro.redcell.rci.layout.IRCDockingForm;
import com.obviro.redcell.rci.layout.IRCDockingPanel;
import com.obviro.redcell.rci.polling.client.IRCClientPollingPanel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The Severity Panel
 */
public abstract class AlarmSeverityFormGENERIC extends OWFCParentPanel implements IOWEventListener,
                                                                                  IOWFormUserMethods, IOWRuntimeForm, IRCDockingPanel,
                                                                                  IRCClientPollingPanel {
    private String id = null;

    private int editMode = 1;

    private IOWRuleEngineClient ruleEngineClient = null;

    /**
     * Cached by setTitle alongside the parent's title; getTitle returns this copy rather than
     * asking the parent.
     */
    protected String Form1_title = "";

    //Variables to hold the handles for the GUI
    public IOWGDropInPanel pnlSeverity = null;

    /**
     * @see com.obviro.runtime.IOWFormUserMethods#onShow()
     */
    public void onShow() {
        super.onShow();
    }

    public abstract void getScreenData();

    /**
     * Implemented by the concrete form; action calls it after every event to redraw the screen.
     */
    public abstract void setScreenData();

    public abstract void setReference(boolean pIsReference);

    public abstract boolean getReference();

    /**
     * Copied onto every count request in fetchValues, so a change made through setIsEMS shows only
     * from the next fetch.
     */
    public boolean isEMS = false;

    //Panel to show the summary of the levels
    private IAlarmSeverityDropin pnlTotal = null;

    /**
     * One slot per entry of AlarmUtils.getAlarmSeverities(), in the same order; a slot stays null
     * when initPanel skips that severity, so every reader must null-check.
     */
    private IAlarmSeverityDropin[] severityPanels;

    /**
     * Drop-in form class used for every severity panel and for the summary panel.
     */
    public String DROPINFORMNAME = "com.obviro.assure.alarm.AlarmSeverityDropin";

    /**
     * Null until create sets it; fetchValues, initPanel, getOptionList and performAction's rebuild
     * all call equals on it, so they need create to run first.
     */
    public String currentFilter = null;

    public static final String ALL_ALARMS = "All Alarms";

    public static final String OPEN_ALARMS = "Open Alarms";

    public String entityType = null;

    /**
     * Logger taken from the runtime class, so each subclass logs under its own name.
     */
    public Logger log4j = Logger.getLogger(getClass());

    /**
     * Action key that makes performAction rebuild and refetch without touching the filter.
     */
    public static final String REFRESH = "Refresh";

    /**
     * Filter key, also used as a menu key; this field and OPEN_ALARMS_UNIQUE are instance fields,
     * unlike ALL_ALARMS and OPEN_ALARMS.
     */
    public String ALL_ALARMS_UNIQUE = "All Unique Alarms";

    public String OPEN_ALARMS_UNIQUE = "Open Unique Alarms";

    public AlarmSeverityFormGENERIC() {

        this.setFrameworkName("");
        // The hook is called from the superclass constructor, so an override runs before any
        // subclass field initializers and subclass constructor bodies.
        onGenericCreate();
    }

    public AlarmSeverityFormGENERIC(String pId) {

        this.setId(pId);
        this.setFrameworkName("");
        onGenericCreate();
    }

    public AlarmSeverityFormGENERIC(Hashtable pFormProps) {

        // Only this constructor hands properties to the parent; the other two use the parent's
        // no-argument constructor.
        super(pFormProps);
        this.setFrameworkName("");
        onGenericCreate();
    }

    public void onCreate() {

        super.onCreate();
    }

    public void onClose() {

        super.onClose();
    }

    public void onGenericCreate() {

    }

    public void initListeners() throws Exception {

    }

    public abstract Vector readModel(String pName);

    public void storeModel(IOWRuntime pRuntimeObject) {

        // Delegates with a null object name, so implementations must accept null there.
        this.storeModel(null, pRuntimeObject);
    }

    public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

    /**
     * getFormWidth: method returns Width of Form1
     * 
     * @return int
     */
    public int getFormWidth() {

        // The JAVA GUI subclass sizes the form from this and getFormHeight in its onCreate.
        return 610;
    }

    /**
     * getFormHeight: method returns Height of Form1
     * 
     * @return int
     */
    public int getFormHeight() {

        return 9;
    }

    /**
     * Passes triggers that are qualified with an object name on to the parent.
     * 
     * @param pTriggerName name of the trigger, in the form "method.objectName".
     */
    public void handleTrigger(String pTriggerName) throws Exception {

        try {
            int lPos = pTriggerName.indexOf(".");
            // A trigger without a dot is dropped silently: "refresh" returns here, while
            // "refresh.pnlSeverity" goes to the parent; the catch below rethrows unchanged.
            if (lPos <= -1)
                return;
            super.handleTrigger(pTriggerName);
        } catch (Exception e) {
            throw e;
        }
    }

    public void stopListeners() throws Exception {

        // Need to stop listeners on all inner components that are themselves forms
        Component[] _comps = this.getComponents();
        // Only direct children are visited; each child form is given this form's controller before
        // it stops, and it must also be an OWFCParentPanel or the cast fails.
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm) _comps[i]).stopListeners();
            }
        }
    }

    /**
     * getRuntimeFormInfo: method to get the RuntimeFormInfo
     * 
     * @return OWRuntimeFormInfo
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo() {

        // Builds static metadata naming the AlarmSeverityForm form; only the name, full name,
        // empty tooltip and title are set on the returned info.
        OWRuntimeFormInfo lInfo = new OWRuntimeFormInfo();
        OWImageInfo lImgInfo = new OWImageInfo();
        OWFormAssociationSet lAssociations = new OWFormAssociationSet();
        Vector lAttributes = new Vector();
        lInfo.setFormName("AlarmSeverityForm");
        lInfo.setFullFormName("com.obviro.assure.alarm.AlarmSeverityForm");
        lInfo.setToolTipText("");
        lInfo.setTitle("AlarmSeverityForm");

        return lInfo;
    }

    public String getTitle() {

        return Form1_title;
    }

    /**
     * setTitle: method to change the title of the form
     * 
     * @param pValue java.lang.String
     */
    public void setTitle(String pValue) {

        super.setTitle(pValue);
        Form1_title = pValue;
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#actionPerformed()
     */
    public void actionPerformed() {

    }

    /**
     * Stops polling for this form
     */
    public void close() {

        // Undoes the registration made in create, using the same launcher and panel pair.
        ClientPollingManager.getInstance().removePolling(
            this.getFormLauncher(), this);
    }

    /**
     * This creates the widgets in the form.
     * 
     * @param pFormLauncher the form launcher object.
     * @param pDockingForm the docking form.
     * @param pLayoutComponent the layout component.
     */
    public void create(IOWFormLauncher pFormLauncher, IRCDockingForm pDockingForm,
                       RCLayoutComponentNPC pLayoutComponent) {

        formLauncher = pFormLauncher;
        // The filter must be set before initPanel and fetchValues, which both read it; initPanel
        // then runs first so severityPanels exists before counts are shown.
        currentFilter = OPEN_ALARMS;
        ClientPollingManager.getInstance().addPolling(
            this.getFormLauncher(), this);
        initPanel();
        fetchValues();
    }

    /**
     * Displays the severity and count passed in
     * 
     * @param pMap map containing the severity and count
     */
    public void displaySeverityCount(Map pMap, long totalNoOfAlarms) {

        // A null map marks every existing panel with -1 and leaves the summary unchanged;
        // otherwise missing keys count as 0.
        if (pMap != null) {
            int[] _severities = AlarmUtils.getAlarmSeverities();
            Integer _severityCount = null;
            int _total = 0;
            for (int i = 0; i < _severities.length; i++) {
                if (severityPanels[i] != null) {
                    // Keys are Integer severity values and values must be Integers; the total only
                    // adds severities that have a panel. For example, with panel counts 3 and 4
                    // and severity 0 hidden, the summary shows 7 even if the map holds a count for
                    // 0.
                    _severityCount = (Integer) pMap.get(new Integer(_severities[i]));
                    if (_severityCount == null)
                        _severityCount = new Integer(0);

                    severityPanels[i].setSeverityCount(_severityCount);
                    _total += _severityCount.intValue();
                }
            }
            pnlTotal.setSeverityCount(new Integer(_total));
        } else {
            for (int i = 0; i < severityPanels.length; i++) {
                if (severityPanels[i] != null)
                    severityPanels[i].setSeverityCount(-1);
            }
        }
    }

    /**
     * This gets the severity and count data from the server
     */
    public void fetchValues() {

        // A fresh event per call, so filter and unique settings never leak between fetches.
        GetAlarmSeverityCountEvent _event = new GetAlarmSeverityCountEvent();
        try {
            OWSet _filterSet = null;
            // OPEN_ALARMS and OPEN_ALARMS_UNIQUE add the State = 1 filter; every other key sends
            // the event with no filter.
            if (currentFilter.equals(OPEN_ALARMS) || currentFilter.equals(OPEN_ALARMS_UNIQUE)) {
                _filterSet = new OWSet(OWBOMAttribValueOperator.class);
                _filterSet.add(new OWBOMAttribValueOperator("State", "=", new Integer(1)));
                _event.setFilter(_filterSet);
            }
            // Example: OPEN_ALARMS_UNIQUE sends the State filter with unique counts on, while
            // ALL_ALARMS sends no filter and unique counts off.
            _event.setUniqueCounts(currentFilter.equals(OPEN_ALARMS_UNIQUE)
                                   || currentFilter.equals(ALL_ALARMS_UNIQUE));
            _event.setEMSAlarms(isEMS);
            // Form type 1, which the JAVA GUI subclass returns, hands the rule call to the
            // worker's construct and shows the result through finished; any other type calls the
            // rule inline.
            if (this.getFormType() == 1) {
                RCSwingWorker _worker = new RCSwingWorker() {

                    public Object construct() {

                        Map _countMap = null;
                        try {
                            RedCellRuleEngineUtil.callRule(
                                "com.obviro.assure.alarm.GetAlarmSeverityCountQueryRule", _event);
                            _countMap = _event.getCountMap();
                        } catch (Exception _e) {
                            // On failure the map stays null, so displaySeverityCount marks every
                            // panel with -1 instead of showing stale counts.
                            _e.printStackTrace();
                        }
                        return _countMap;
                    }

                    public void finished() {

                        AlarmSeverityFormGENERIC.this.displaySeverityCount((Map) this.getValue(), 0);
                    }
                };
                _worker.start();
            } else {
                Map _countMap = null;
                try {
                    RedCellRuleEngineUtil.callRule(
                        "com.obviro.assure.alarm.GetAlarmSeverityCountQueryRule", _event);
                    _countMap = _event.getCountMap();
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
                displaySeverityCount(_countMap, 0);
            }

        } catch (Exception _e) {
            // Catches failures in building the event or the filter, and display errors on the
            // inline path.
            log4j.error("Exception Displaying Alarm Counts", _e);
        }
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#getActionList()
     */
    public List getActionList() {

        return null;
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#getExtendedTitle()
     */
    public String getExtendedTitle() {

        // For example, "Showing Open Alarms" under the default filter.
        return "Showing " + currentFilter;
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#getHelpId()
     */
    public String getHelpId() {

        return null;
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#getOptionList()
     */
    public RCActionMenuItemNPC[] getOptionList() {

        // Two entries: a Change Filter parent with four type-2 items, one per filter key and
        // marked selected when it equals currentFilter, then a type-3 Refresh item; titles come
        // from message catalog entries 1 to 5.
        RCActionMenuItemNPC[] _list = new RCActionMenuItemNPC[2];
        RCActionMenuItemNPC _topMenu = new RCActionMenuItemNPC();
        _topMenu.setTitle("Change Filter");
        List _subList = new ArrayList();
        RCActionMenuItemNPC _subMenu = new RCActionMenuItemNPC();
        String _title = OWMSGQuery.fetchMessage("EM_ALARM_SEVERITY_FORM", 2);
        _subMenu.setTitle(_title);
        _subMenu.setType(2);
        _subMenu.setKey(OPEN_ALARMS);
        _subMenu.setSelected(currentFilter.equals(OPEN_ALARMS));
        _subList.add(_subMenu);

        _subMenu = new RCActionMenuItemNPC();
        _title = OWMSGQuery.fetchMessage("EM_ALARM_SEVERITY_FORM", 3);
        _subMenu.setTitle(_title);
        _subMenu.setType(2);
        _subMenu.setKey(ALL_ALARMS);
        _subMenu.setSelected(currentFilter.equals(ALL_ALARMS));
        _subList.add(_subMenu);

        _subMenu = new RCActionMenuItemNPC();
        _title = OWMSGQuery.fetchMessage("EM_ALARM_SEVERITY_FORM", 4);
        _subMenu.setTitle(_title);
        _subMenu.setType(2);
        _subMenu.setKey(OPEN_ALARMS_UNIQUE);
        _subMenu.setSelected(currentFilter.equals(OPEN_ALARMS_UNIQUE));
        _subList.add(_subMenu);

        _subMenu = new RCActionMenuItemNPC();
        _title = OWMSGQuery.fetchMessage("EM_ALARM_SEVERITY_FORM", 5);
        _subMenu.setTitle(_title);
        _subMenu.setType(2);
        _subMenu.setKey(ALL_ALARMS_UNIQUE);
        _subMenu.setSelected(currentFilter.equals(ALL_ALARMS_UNIQUE));
        _subList.add(_subMenu);
        _topMenu.setSubMenuList(_subList);

        _list[0] = _topMenu;

        RCActionMenuItemNPC _refreshMenu = new RCActionMenuItemNPC();
        _title = OWMSGQuery.fetchMessage("EM_ALARM_SEVERITY_FORM", 1);
        _refreshMenu.setTitle(_title);
        _refreshMenu.setType(3);
        _refreshMenu.setKey(REFRESH);

        _list[1] = _refreshMenu;

        return _list;
    }

    /**
     * @see com.obviro.redcell.rci.polling.client.IRCClientPollingPanel#getPollingCycle()
     */
    public int getPollingCycle() {

        return 30;
    }

    /**
     * This creates the severity panels
     */
    public void initPanel() {

        try {
            Vector _forms = new Vector(8);
            // Clears the previous drop-ins so that rebuilding on each filter change or refresh
            // does not stack panels.
            pnlSeverity.removeAllDropInPanels();

            // True for the two open filters; severity 0 is then given no panel.
            boolean _hideClosed = currentFilter.equals(OPEN_ALARMS)
                                  || currentFilter.equals(OPEN_ALARMS_UNIQUE);
            // Colors are reinitialised before the per-severity colors are read in the loop.
            AlarmWindowUtil.reinitAlarmColors();
            int[] _severities = AlarmUtils.getAlarmSeverities();
            // Replaced on every rebuild, so displaySeverityCount always sees slots that match the
            // panels now shown.
            severityPanels = new IAlarmSeverityDropin[_severities.length];
            int _severity;
            String _severityName;
            // Runs from the last severity to the first, so the panels appear in reverse order:
            // with three severities they are added as sev2, sev1, sev0, and the summary is added
            // last.
            for (int i = _severities.length - 1; i >= 0; i--) {
                _severity = _severities[i];
                // severity 0 is left out when only open alarms are shown
                if (_hideClosed && _severity == 0)
                    continue;
                _severityName = AlarmUtils.getAlarmSeverityName(_severity);
                severityPanels[i] = (IAlarmSeverityDropin) pnlSeverity.addDropInPanel(DROPINFORMNAME,
                    "sev" + i);
                severityPanels[i].setSeverityLabel(_severityName);
                severityPanels[i].setSeverityBackgroundColor(AlarmWindowUtil.getAlarmSeverityColor(_severity));
                severityPanels[i].setSeverityForegroundColor(AlarmWindowUtil.getAlarmSeverityForeground(_severity));

                // Each panel uses explicit bounds with stretch type 2 and a minimum of 40 by 60;
                // the summary panel below gets the same settings.
                IOWRuntimeForm _form = (IOWRuntimeForm) severityPanels[i];
                _form.getRTFormInfo().setUseBounds(true);
                _form.getRTFormInfo().getBounds().setStretchType(2);
                _form.getRTFormInfo().getBounds().setMinHeight(60);
                _form.getRTFormInfo().getBounds().setMinWidth(40);
                _forms.add(_form);

            }
            // The summary label comes from the message catalog and the panel gets a white
            // background; no foreground is set on it.
            _severityName = OWMSGQuery.fetchMessage("EM_ALARM_SUMMARY", 1);
            pnlTotal = (IAlarmSeverityDropin) pnlSeverity.addDropInPanel(DROPINFORMNAME,
                "sevSummary");
            pnlTotal.setSeverityBackgroundColor(new Color(255, 255, 255));
            pnlTotal.setSeverityLabel(_severityName);
            ((IOWRuntimeForm) pnlTotal).getRTFormInfo().setUseBounds(true);
            ((IOWRuntimeForm) pnlTotal).getRTFormInfo().getBounds().setStretchType(2);
            ((IOWRuntimeForm) pnlTotal).getRTFormInfo().getBounds().setMinHeight(60);
            ((IOWRuntimeForm) pnlTotal).getRTFormInfo().getBounds().setMinWidth(40);
            _forms.add(pnlTotal);

            // Shows the collected instances in the order they were added.
            pnlSeverity.showPanelsUsingInstances(_forms);
        } catch (Exception _e) {
            // A failure here may leave severityPanels partly filled and pnlTotal unchanged.
            log4j.error("Error", _e);
        }
    }

    /**
     * Changes the filter based on the selection
     * 
     * @param pAction the action string
     */
    public void performAction(String pAction) {

        // Any key other than REFRESH becomes the filter, even an unknown one, which then gets no
        // State filter and no unique counts, shows every severity and leaves no menu item
        // selected.
        if (pAction.equals(REFRESH) == false)
            currentFilter = pAction;
        // The panels are rebuilt even on Refresh, before the counts are fetched again.
        initPanel();
        this.refresh();
    }

    /**
     * Refreshes the data
     */
    public void refresh() {

        fetchValues();
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#refreshActions()
     */
    public void refreshActions() {

    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#setData(java.util.List)
     */
    public void setData(List pData) {

    }

    /**
     * Sets the type of alarms that will be displayed.
     * 
     * @param pIsEMS set true if these are EMS Alarms
     */
    public void setIsEMS(boolean pIsEMS) {

        isEMS = pIsEMS;
    }

    /**
     * @see com.obviro.redcell.rci.layout.IRCDockingPanel#setSelectionMgr(com.obviro.redcell.rci.layout.ILayoutSelectionMgr54)
     */
    public void setSelectionMgr(ILayoutSelectionMgr54 pSelectionMgr) {

    }

    /**
     * To implement the necessary actions to be performed in response to various events
     * 
     */
    public void action(OWEvent pEvent) {

        // The event goes to storeModel with no object name, then setScreenData redraws.
        this.storeModel(pEvent);
        this.setScreenData();
    }

    /**
     * Prints the stack trace of the given exception.
     * 
     * @param pException the exception that occurred
     */
    public void exceptionOccurred(Exception pException) {

        pException.printStackTrace();
    }

    /**
     * Reports a disconnect on standard error.
     * 
     * @param pFailureDescription the reason of the disconnect
     */
    public void disconnectOccurred(String pFailureDescription) {

        // Only reports the disconnect; polling is not stopped here.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

}
