// Stand-in for the host platform's task action runner: finds the task definition (inventory type RC-TaskDef) and runs the task class it names (attribute RunnerClass) on the target, the action's attribute values as the task's user data; a failure is logged, not thrown.
package com.obviro.redcell.inventory.task.action;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.redcell.inventory.base.InvUserDataObject;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class TaskActionExecute {
	private static final Logger log = Logger.getLogger(TaskActionExecute.class);

	/** Runs task definition pTaskDefOID on pTargetOID (of equipment manager pEquipMgrOID) under job pJobID (null: none); answers whether it ran. */
	public boolean executeTask(String pTargetOID, String pEquipMgrOID, String pTaskDefOID, Map<String, Object> pAttributes, String pJobID) {
		try {
			IDSObjectMgr57 objects = Factory.getInstance(IDSObjectMgr57.class);
			IInvObject54 definition = objects.getInvObject("RC-TaskDef", pTaskDefOID, null);
			IRunnableTask57 runner = (IRunnableTask57) OWUtility.newInstance((String) definition.readProperty("RunnerClass"));
			InvUserDataObject userData = userData((String) definition.readProperty("Name"), pAttributes);
			ITask57 task = new ActionTask(pTaskDefOID, pTargetOID, userData);
			runner.initialize(task);
			if (userData != null)
				userData.storeProperties(pAttributes);
			int result = runner.execute(task, pJobID);
			log.debug("Task " + pTaskDefOID + " on " + pTargetOID + " ended with " + result);
			return true;
		} catch (Exception e) {
			log.error("Task " + pTaskDefOID + " on " + pTargetOID + " (attributes " + pAttributes + ") did not run", e);
			return false;
		}
	}

	/** The user data of a task with attribute values: one attribute per value, empty until the runner is initialized (null: no values). */
	private static InvUserDataObject userData(String pSchema, Map<String, Object> pAttributes) {
		if (pAttributes == null)
			return null;
		List<OWBCDTAttribute> attributes = new ArrayList<OWBCDTAttribute>();
		for (Map.Entry<String, Object> e : pAttributes.entrySet())
			attributes.add(new OWBCDTAttribute(e.getKey(), e.getKey(), null, e.getValue() == null ? null : e.getValue().getClass().getName(), 0L));
		return new InvUserDataObject(pSchema, attributes);
	}

	/** The task handed to the runner: one target, the user data given. */
	private static final class ActionTask implements ITask57 {
		private final String taskDefOID;
		private final String targetOID;
		private final IInvObject54 userData;
		private int status;

		ActionTask(String pTaskDefOID, String pTargetOID, IInvObject54 pUserData) {
			taskDefOID = pTaskDefOID;
			targetOID = pTargetOID;
			userData = pUserData;
		}

		public String getName() {
			return taskDefOID;
		}

		public String getTaskDefOID() {
			return taskDefOID;
		}

		public String getTargetOID() {
			return targetOID;
		}

		public List<String> getTargetOIDs() {
			return Collections.singletonList(targetOID);
		}

		public IInvObject54 getUserData() {
			return userData;
		}

		public void setStatus(int pStatus) {
			status = pStatus;
		}
	}
}
