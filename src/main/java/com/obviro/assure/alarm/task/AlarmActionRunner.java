/*
 * Task-framework runner for alarm actions, where the task definition OID picks one of five actions
 * (assign, acknowledge, unacknowledge, clear group or clear), each passed to AlarmActionUtil with
 * the task's target OIDs. initialize prepares an assign task's user data by making the user ID
 * attribute visible and mandatory and limiting it to the known user IDs. preview and validate
 * return null. All three execute overloads lead into the four-argument one, which turns a false
 * result into an exception.
 */
package com.obviro.assure.alarm.task;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.IRunnableTaskGroupSupport;
import com.obviro.redcell.rci.task.ITask57;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Alarm action runner executes alarm actions
 * 
 * 
 */
public class AlarmActionRunner implements IRunnableTaskGroupSupport{
    // The LOG for the class
    private static Logger log4j = Logger.getLogger(AlarmActionRunner.class);
    
    public void execute(ITask57 task, String jobID, IOWBOMClient bom, Map<String, String> execStatusMap)
            throws Exception {
        // taskDefOID must be non-null, because every comparison below calls equals on it.
        String taskDefOID = task.getTaskDefOID();
        List<String> alarmOIDs = new ArrayList<String>();
        // A non-empty target list wins; otherwise the single target OID is used. alarmOIDs
        // therefore always has at least one entry: targets [] with target "A" gives ["A"].
        if (CollectionUtils.isEmpty(task.getTargetOIDs())) {
            alarmOIDs.add(task.getTargetOID());
        } else {
            alarmOIDs.addAll(task.getTargetOIDs());
        }
        if (log4j.isTraceEnabled()) {
            log4j.trace("These are my target OIDs - " + alarmOIDs);
            log4j.trace("Tis is my task def OID - " + taskDefOID);
        }

        // Starts true, so a definition OID that matches no branch runs nothing, throws nothing and
        // still records every target.
        boolean done = true;
        if (taskDefOID.equals("com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Assign")) {
            IInvObject54 invObject = task.getUserData();
            String user = (String) invObject
                    .readProperty("AlarmAssignActionSchema_UserID");
            done = AlarmActionUtil
                    .assignUser(alarmOIDs, user);
        } else if (taskDefOID
                .equals("com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Acknowledge")) {
            done = AlarmActionUtil.acknowledgeAlarm(alarmOIDs);
        } else if (taskDefOID
                .equals("com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Unacknowledge")) {
            done = AlarmActionUtil.unAcknowledgeAlarm(alarmOIDs);
        } else if (taskDefOID
                .equals("com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.ClearGroup")) {
            // Only the first OID is passed, as a filter OID; any further targets are ignored.
            done = AlarmActionUtil.clearGroupOfAlarms(alarmOIDs.get(0));
        } else if (taskDefOID
                .equals("com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Clear")) {
            done = AlarmActionUtil.clearAlarm(alarmOIDs);
        }
        // A failed action reaches the task framework as an exception, and no target gets a status
        // entry. Otherwise every target gets an empty status entry, whichever action ran.
        if (!done) {
            throw new Exception("Alarm action failed: " + taskDefOID);
        }
        // A null map, as passed by the two- and three-argument overloads, skips status recording.
        if (execStatusMap != null) {
            for (String oid : alarmOIDs) {
                execStatusMap.put(oid, "");
            }
        }
    }

    /**
     * Always returns 0; a failed action shows up only as the exception thrown by the four-argument
     * execute.
     */
    public int execute(ITask57 task, String jobID) throws Exception {
        execute(task,jobID,null,null);
        return 0;
    }

    public void initialize(ITask57 task) throws Exception {
        IInvObject54 invObject = task.getUserData();
        HashSet<String> attrSet = new HashSet<String>();
        // Only assign tasks that have user data are prepared; other definitions leave the task
        // unchanged.
        if (task.getTaskDefOID().equals(
                "com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.Assign")
                && invObject != null) {
            // The user data must be an InvUserDataObject for this cast to succeed.
            OWBCDTAttribute userAttr = ((InvUserDataObject) invObject).getAttributeRef("AlarmAssignActionSchema_UserID");
            userAttr.setAttributeProperty(OWBCDTAttrProp.HIDDEN, false);
            userAttr.setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
            attrSet.addAll(getSelectionList());
            userAttr.setValidValues(attrSet);
            // Any earlier value is cleared, so a user ID must be chosen again from the valid set.
            userAttr.setValue(null);
            task.setStatus(1);
        }
    }

    public String preview(ITask57 task) throws Exception {
        // does nothing
        return null;
    }

    public IOWBCDTValidationError validate(ITask57 task) throws Exception {
        // does nothing
        return null;
    }
    /**
     * Calls RCUserUtil.filterUsers with the UserId field and an empty filter, then collects each
     * returned Hashtable's UserId entry in enumeration order. A null or empty result gives an
     * empty list.
     */
    private List<String> getSelectionList() {
        List<String> list = new ArrayList<String>();
        Vector users = RCUserUtil.filterUsers("UserId", "");
        if (CollectionUtils.isNotEmpty(users)) {
            String userId  = null;

            for (Enumeration enumeration = users.elements(); enumeration
                    .hasMoreElements();) {
                Hashtable hash = (Hashtable) enumeration.nextElement();
                userId = (String) hash.get("UserId");
                list.add(userId);
            }
        }
        return list;
    }
    
    /**
     * No edits are applied to alarm action tasks or their objects.
     */
    public void runThroughEdits(ITask57 pTask) {
        
    }
	public void runThroughEdits(IInvObject54 pObject) {
		
	}
	/**
	 * Same as the two-argument overload but passes the BOM client through; status is not recorded
	 * and 0 is always returned.
	 */
	public int execute(ITask57 task, String jobID, IOWBOMClient bom)
			throws Exception {
		execute(task, jobID, bom, null);
		return 0;
	}
}
