package com.obviro.assure.alarm.nesting;

import com.obviro.assure.emi.alarm.SimpleAlarmInfo;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Holds the parent/child edits made in the dialog. Nothing is sent anywhere until applyModelToAPI
 * is called.
 */
public class ManuallyParentGUIModel
{
    /**
     * OIDs made into parents in this session. unParentAlarms and convertAlarmsToParent keep this
     * list and newUnparents apart.
     */
    List<String>                    newParents;
    /**
     * OIDs to un-parent that were not made parents in this session.
     */
    List<String>                    newUnparents;
    /**
     * Maps a parent OID to the child OIDs assigned to it in this session. Children accumulate
     * across calls.
     */
    Map<String, List<String>>       newChildrenMap;
    List<SimpleAlarmInfo>           originalInfo;


    frm_ManuallyParentGENERIC form;

    //============== Panel Table Stuff ======================================================
    public static final String TABLE_NAME_CELL      = "styleCell";
    public static final String TABLE_CELL      = "styleCell";

    /**
     * When pManager is null or has no selection, emptyData() runs and the three edit collections
     * are not created.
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

        try
        {
        newParents = new ArrayList<String>();
        newUnparents = new ArrayList<String>();
        newChildrenMap = new HashMap<String, List<String>>();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }
    }

    /**
     * Un-parenting an OID that was made a parent in this session only cancels that change. Only
     * other OIDs are queued in newUnparents. Either way, any children assigned to it are dropped.
     */
    public void unParentAlarms(List<String> pOIDs)
    {
        showDebug("unparent B4");
        for (String _oid : pOIDs)
        {
            boolean _wasNew = newParents.remove(_oid);
            newChildrenMap.remove(_oid);
            if (!_wasNew)
                newUnparents.add(_oid);
        }
        showDebug("unparent aft");
        refreshGUI(null, pOIDs);
    }

    /**
     * Making an OID a parent cancels a pending un-parent of it. Repeated OIDs are added again, not
     * filtered.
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
     * Appends to any children already assigned to this parent, without filtering duplicates. The
     * parent is passed as the only selection so it stays selected after the refresh.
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

    private void emptyData()
    {
    }

    private void showDebug(String id)
    {
    }

    public void refreshGUI(List<String> pParentOIDs, List<String> pChildOIDs)
    {
    }

    /**
     * Rebuilds the table from scratch. Each OID gets one row node with four cells in this order:
     * entity, event, message, open date. This matches the four headers set by the mediator. Each
     * node's value is the OID, which the mediator reads back from selections.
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
                // Short date and time in the default locale.
                String _dateStr = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(_date);
                _cellNode = new OWExplorerNodeContainer("", _dateStr, _info.getOID(), TABLE_CELL);
                pTable.addNode(_rowNode, _cellNode);
            }
        }
        // Selection is applied after refresh(), once the rebuilt rows are in place.
        pTable.refresh();
        if (_selectedNodes != null)
            pTable.setSelectedNodeContainers(_selectedNodes);
    }

    public void applyModelToAPI() throws Exception
    {

// TODO: calls to API go here
        OWOID[] _parents = getOWOIDs(newParents);
        if (_parents != null && _parents.length != 0)
        {
        }
        _parents = getOWOIDs(newUnparents);
        if (_parents != null && _parents.length != 0)
        {
        }
        for (String _currParent : newChildrenMap.keySet())
        {
            getOWOIDs(newChildrenMap.get(_currParent));
        }
    }

    /**
     * Keeps list order. Returns null, not an empty array, for null or empty input.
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
     * Linear search by OID. Returns null when nothing matches.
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
