/*
 * Holds the working state of the manual parenting dialog. It loads the selected alarms once, keeps
 * each parent, un-parent and child assignment in memory, redraws the cause (parent) and symptom
 * (child) tables after each edit, and writes the edits to the alarm manager only when
 * applyModelToAPI runs. wasParent, newParents, newUnparents and newChildrenMap together decide
 * which table an alarm shows in. Each table row carries its alarm OID as its value, which is how
 * the mediator reads a selection back and passes OIDs into the edit methods.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.emi.alarm.SimpleAlarmInfo;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ManuallyParentGUIModel
{
    /**
     * OIDs made parents in this session, in the order the user converted them.
     */
    List<String>                    newParents;
    /**
     * OIDs to un-parent that were not made parents in this session, or were parents when the dialog opened.
     */
    List<String>                    newUnparents;
    /**
     * Parent OID mapped to the child OIDs assigned to it in this session; these children are
     * hidden from the symptom table and are what applyModelToAPI stores.
     */
    Map<String, List<String>>       newChildrenMap;
    /**
     * The selected alarms as loaded at construction; they fix which OIDs the tables can show, and
     * getSimpleAlarmInfo and getOWOIDs look OIDs up here.
     */
    List<SimpleAlarmInfo>           originalInfo;
    /**
     * OIDs of the selected alarms that were parents when the dialog opened.
     */
    Set<String>                     wasParent = new HashSet<String>();


    /**
     * Form whose tableCause and tableSymptoms are rebuilt by refreshGUI.
     */
    frm_ManuallyParentGENERIC form;

    //============== Panel Table Stuff ======================================================
    public static final String TABLE_NAME_CELL      = "styleCell";
    /**
     * Id given to each cell node; row nodes use TABLE_NAME_CELL, which holds the same text.
     */
    public static final String TABLE_CELL      = "styleCell";

    /**
     * A null manager or an empty selection gives an empty model with both tables cleared.
     * Otherwise the edit collections are created and the alarms loaded, but the tables are not
     * filled here: the mediator calls refreshGUI right after construction.
     */
    public ManuallyParentGUIModel(IRCEntityManager pManager, frm_ManuallyParentGENERIC pForm) throws Exception
    {
        form = pForm;
        if (pManager == null)
        {
            emptyData();
            return;
        }
        Vector _data = pManager.getSelectionData();
        if (_data == null || _data.size() == 0)
        {
            emptyData();
            return;
        }

        // A failure while loading is printed and not rethrown, so construction still completes.
        try
        {
        newParents = new ArrayList<String>();
        newUnparents = new ArrayList<String>();
        newChildrenMap = new HashMap<String, List<String>>();
        originalInfo = loadInfo(pManager.getSelection());
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }

    /**
     * The selected alarms as they are stored: entity name, event definition and whether each is a
     * parent already.
     */
    private List<SimpleAlarmInfo> loadInfo(OWOID[] pSelection) throws Exception
    {
        List<SimpleAlarmInfo> _infos = new ArrayList<SimpleAlarmInfo>();
        // One query fetches all the selected alarms, and the order of this list sets the row order
        // in both tables.
        List<Alarm> _alarms = ((IOWBOMClient)Factory.getInstance(IOWBOMClient.class)).getObjects(
                new OWBOMQueryByOWOIDs(Arrays.asList(pSelection))).getReturnObjects();
        Map<String, NotificationDefinitionNP> _defs = ((INotificationCache)Factory.getInstance(INotificationCache.class)).getNotificationDefs();
        // Entity OIDs go into a set first, so each distinct entity is named once and all names
        // come from a single lookup call.
        Set<String> _entities = new HashSet<String>();
        for (Alarm _alarm : _alarms)
            _entities.add(_alarm.getEntityOID());
        Map<String, String> _names = EntityTypeLookup.getEntityNames(_entities);
        for (Alarm _alarm : _alarms)
        {
            NotificationDefinitionNP _def = _defs.get(_alarm.getNotificationTypeOID());
            // An alarm whose notification type is not in the cache gets a placeholder definition
            // named by the type OID, so its event column is still filled.
            if (_def == null)
            {
                _def = new NotificationDefinitionNP();
                _def.setName(_alarm.getNotificationTypeOID());
            }
            String _name = _names.get(_alarm.getEntityOID());
            // An entity with no looked-up name shows its OID instead.
            _infos.add(new SimpleAlarmInfo(_alarm, _name != null ? _name : _alarm.getEntityOID(), _def, 0));
            // Only alarms that already have children count as parents at open; wasParent is filled
            // only here and does not change afterwards.
            if (_alarm.getHasChildren())
                wasParent.add(_alarm.getHandle().getOID());
        }
        return _infos;
    }

    /**
     * Un-parenting an OID that was made a parent in this session, and was not a parent before, only
     * cancels that change. Only other OIDs are queued in newUnparents. Either way, any children assigned to it are dropped.
     */
    public void unParentAlarms(List<String> pOIDs)
    {
        showDebug("unparent B4");
        for (String _oid : pOIDs)
        {
            // Example: alarm A, not a parent at open, is made a parent and then un-parented;
            // remove returns true and A is not in wasParent, so nothing is queued and A simply
            // goes back to the symptom table. An alarm that was a parent at open is always queued.
            boolean _wasNew = newParents.remove(_oid);
            // Dropping its assignments sends those children back to the symptom table on the next
            // refresh.
            newChildrenMap.remove(_oid);
            if (!_wasNew || wasParent.contains(_oid))
                newUnparents.add(_oid);
        }
        showDebug("unparent aft");
        // Passed as the symptom-table selection, because un-parented alarms now show there.
        refreshGUI(null, pOIDs);
    }

    /**
     * Marks each OID as a parent and cancels any pending un-parent of it, so a parent from open
     * that was un-parented becomes a parent again; the converted alarms are then selected in the
     * cause table.
     */
    public void convertAlarmsToParent(List<String> pOIDs)
    {
        for (String _oid : pOIDs)
        {
            newParents.add(_oid);
            newUnparents.remove(_oid);
        }
        showDebug("makeparents");
        refreshGUI(pOIDs, null);
    }

    /**
     * Adds the children to any already assigned to this parent in the session, so repeated
     * assignments accumulate. On refresh the children leave the symptom table and only the parent
     * stays selected.
     */
    public void moveChildrenUnderParent(String pParentOID, List<String> pChildOIDs)
    {
        showDebug("before movechildren");
        List<String> _existingChildren = newChildrenMap.get(pParentOID);
        if (_existingChildren == null)
            _existingChildren = new ArrayList<String>();
        for (String _currOID : pChildOIDs)
            _existingChildren.add(_currOID);
        newChildrenMap.put(pParentOID, _existingChildren);
        List<String> _selOIDs = new ArrayList<String>();
        _selOIDs.add(pParentOID);
        showDebug("after movechildren");
        refreshGUI(_selOIDs, null);
    }

    /**
     * Nothing selected: no alarms and no edits, and both tables empty.
     */
    private void emptyData()
    {
        originalInfo = new ArrayList<SimpleAlarmInfo>();
        newParents = new ArrayList<String>();
        newUnparents = new ArrayList<String>();
        newChildrenMap = new HashMap<String, List<String>>();
        refreshGUI(null, null);
    }

    private void showDebug(String id)
    {
    }

    /**
     * Shows the parents (parents already, or made parents here, and not un-parented) in the cause
     * table and the other alarms not yet assigned to a parent in the symptom table, selecting the
     * given OIDs.
     */
    public void refreshGUI(List<String> pParentOIDs, List<String> pChildOIDs)
    {
        List<String> _parents = new ArrayList<String>();
        List<String> _children = new ArrayList<String>();
        // Every child assigned to any parent in this session; these rows must not appear as
        // symptoms.
        Set<String> _assigned = new HashSet<String>();
        for (List<String> _list : newChildrenMap.values())
            _assigned.addAll(_list);
        for (SimpleAlarmInfo _info : originalInfo)
        {
            String _oid = _info.getOID();
            // newUnparents overrides both sources of parents. Example: B was a parent at open and
            // is in newUnparents, so it takes the else branch and shows as a symptom unless it has
            // been assigned.
            if ((wasParent.contains(_oid) || newParents.contains(_oid)) && !newUnparents.contains(_oid))
                _parents.add(_oid);
            else if (!_assigned.contains(_oid))
                _children.add(_oid);
        }
        // A null selection list leaves that table with no row selected.
        try
        {
            clearAndFillTable(form.tableCause, _parents, pParentOIDs);
            clearAndFillTable(form.tableSymptoms, _children, pChildOIDs);
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }

    /**
     * Rebuilds one table from scratch: each OID becomes a row node with four cell nodes for
     * entity, event, message and open time, matching the column headers set up by the mediator.
     */
    private void clearAndFillTable(IOWGDataWidget pTable, List<String> pOIDs, List<String> pSelectedOIDs) throws Exception
    {
        pTable.clearNodes();
        IOWExplorerNodeContainer _root = pTable.getRoot();
        List<IOWExplorerNodeContainer> _selectedNodes = new ArrayList<IOWExplorerNodeContainer>();
        for (String _currOID : pOIDs)
        {
            SimpleAlarmInfo _info = getSimpleAlarmInfo(_currOID);
            {
                // The row value is the alarm OID; the mediator reads it back through
                // getNode().getValue() on the selected rows.
                OWExplorerNodeContainer _rowNode = new OWExplorerNodeContainer("", /* DATA */"", /* Value */_info.getOID(), /* Id */TABLE_NAME_CELL);
                pTable.addNode(_root, _rowNode);
                if (pSelectedOIDs != null && pSelectedOIDs.contains(_currOID))
                    _selectedNodes.add(_rowNode);
                OWExplorerNodeContainer _cellNode = new OWExplorerNodeContainer("", _info.getEntityName(), /* Value */_info.getOID(), /* Id */TABLE_CELL);
                pTable.addNode(_rowNode, _cellNode);
                _cellNode = new OWExplorerNodeContainer("", _info.getEventName(), _info.getOID(), TABLE_CELL);
                pTable.addNode(_rowNode, _cellNode);
                _cellNode = new OWExplorerNodeContainer("", _info.getEventMessage(), _info.getOID(), TABLE_CELL);
                pTable.addNode(_rowNode, _cellNode);
                Date _date = _info.getOpenDate();
                // Date and time are formatted in the default locale's short style.
                String _dateStr = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(_date);
                _cellNode = new OWExplorerNodeContainer("", _dateStr, _info.getOID(), TABLE_CELL);
                pTable.addNode(_rowNode, _cellNode);
            }
        }
        // Selection is set after refresh, once all the rows are in the table.
        pTable.refresh();
        if (_selectedNodes != null)
            pTable.setSelectedNodeContainers(_selectedNodes);
    }

    /**
     * Sends the edits to the alarm manager: the children of each un-parented alarm are removed,
     * then each parent gets the children assigned to it, as caused by their parent. A parent made
     * here without children is not stored (the manager keeps parents by their children).
     */
    public void applyModelToAPI() throws Exception
    {
        IAlarmMgr _mgr = (IAlarmMgr)Factory.getInstance(IAlarmMgr.class);
        // getOWOIDs returns null for an empty list, so with no pending un-parents no removal call
        // is made.
        OWOID[] _parents = getOWOIDs(newUnparents);
        if (_parents != null && _parents.length != 0)
        {
            List<String> _children = new ArrayList<String>();
            // Children are read from the stored alarms, not from this session's edits, so every
            // stored child of an un-parented alarm is detached.
            for (OWOID _parent : _parents)
                _children.addAll(getChildOIDs(_parent.getOID()));
            _mgr.removeChildren(_children);
        }
        for (String _currParent : newChildrenMap.keySet())
        {
            // A parent whose child list is empty gets no addChildren call, because getOWOIDs
            // returns null for that list.
            OWOID[] _children = getOWOIDs(newChildrenMap.get(_currParent));
            if (_children != null)
                _mgr.addChildren(_currParent, newChildrenMap.get(_currParent), IAlarmDefs.CORRELATION_STATE_CAUSED_BY_PARENT);
        }
    }

    /**
     * The stored children of the parent alarm.
     */
    private List<String> getChildOIDs(String pParentOID) throws Exception
    {
        OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(Alarm.class.getName(),
                new OWBOMAttribValueOperator(Alarm.OW_PARENTALARMOID_NM, "=", pParentOID));
        List<Alarm> _alarms = ((IOWBOMClient)Factory.getInstance(IOWBOMClient.class)).getObjects(_query).getReturnObjects();
        List<String> _oids = new ArrayList<String>();
        for (Alarm _alarm : _alarms)
            _oids.add(_alarm.getHandle().getOID());
        return _oids;
    }

    /**
     * Converts OIDs to OWOID handles through originalInfo, so only OIDs loaded at construction can
     * be converted; null stands for an empty or null input.
     */
    private OWOID[] getOWOIDs(List<String> pOIDs)
    {
        if (pOIDs == null || pOIDs.size() == 0)
            return null;
        OWOID[] _ret = new OWOID[pOIDs.size()];
        int i = 0;
        for (String _oid : pOIDs)
        {
            SimpleAlarmInfo _info = getSimpleAlarmInfo(_oid);
            _ret[i++] = _info.getOWOID();
        }
        return _ret;
    }

    /**
     * Linear search of originalInfo by OID; returns null when that OID was not loaded.
     */
    private SimpleAlarmInfo getSimpleAlarmInfo(String pOID)
    {
        for (SimpleAlarmInfo _info : originalInfo)
        {
            if (_info.getOID().equals(pOID))
                return _info;
        }
        return null;
    }
}
