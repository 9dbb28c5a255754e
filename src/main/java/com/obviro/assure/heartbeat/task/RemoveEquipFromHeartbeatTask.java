/*
 * Runs a scheduled task that removes the task's target equipment from the heartbeat policy whose
 * OID is kept in the task's user data. The flow is the same as for adding: read the policy OID,
 * accept only the remove-equipment task definition, then pass single-element lists to
 * HeartbeatPollingMgr.removeEquipmentFromPolicy. Each early exit returns 6, most after recording a
 * job status, and 0 is returned only when the removal reports true.
 */
package com.obviro.assure.heartbeat.task;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.assure.heartbeat.HeartbeatPollingMgr;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class RemoveEquipFromHeartbeatTask implements IRunnableTask57, IHeartbeatDefs 
{
	private static Logger log = Logger.getLogger(RemoveEquipFromHeartbeatTask.class);
	
	public int execute(ITask57 pTask, String pJobID) throws Exception 
	{
		// Gets Task Data
		IInvObject54 _userObj = pTask.getUserData();

		// Without user data no policy can be read, so status code 1 is recorded and 6 is returned.
		if (_userObj == null)
		{
			log.error("Task not provided user data");
			RCJobUtil.LogJobStatus(pJobID, "com.obviro.assure.heartbeat.policy.task", 2, 1);
			return 6;
		}

		// Get Policy
		String _policyOID = (String)_userObj.readProperty("Remove Equipment from Heartbeat Policy_Policy");

		if (_policyOID != null && !_policyOID.isEmpty())
		{
			List<String> _policyOIDS = new ArrayList<String>(1);
			_policyOIDS.add(_policyOID);

			if(log.isTraceEnabled()) {
				log.trace("Processing remove equipment task for policy oid="+_policyOID);
			}

			String _taskDefOID = pTask.getTaskDefOID();

			// The check uses endsWith on the definition OID, so any prefix matches; an unmatched
			// definition logs its task name and returns 6 with no job status.
			if (_taskDefOID.endsWith("Remove Equipment from Heartbeat Policy"))
			{
				String _targetOID = pTask.getTargetOID();

				// A null or empty target records status code 4 before returning, unlike the
				// unsupported-definition branch.
				if (_targetOID == null || _targetOID.isEmpty())
				{
					log.error("Provided target oid is not valid or is not an equipment manager oid. Exiting. oid="+_targetOID);
					RCJobUtil.LogJobStatus(pJobID, "com.obviro.assure.heartbeat.policy.task", 2, 4);
					return 6;
				}
				else
				{
					List<String> _equipOIDS = new ArrayList<String>(1);
					_equipOIDS.add(_targetOID);

					IOWBOMClient _bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
					HeartbeatPollingMgr _hbMgr = new HeartbeatPollingMgr(_bom);

					// Status code 6 is recorded before the removal runs, so it remains even if the
					// removal fails or throws.
					RCJobUtil.LogJobStatus(pJobID, "com.obviro.assure.heartbeat.policy.task", 2, 6);

					// A false result ends the task with 6 and no further job status.
					if(!_hbMgr.removeEquipmentFromPolicy(_equipOIDS, _policyOID))
					{
						return 6;						
					}
				}
			}
			else
			{
				log.error("Task not supported: " + pTask.getName());
				return 6;
			}
		}
		else
		{
			if(log.isDebugEnabled()) {
				log.debug("No policy oid provided for remove equipment task. Exiting.");
			}
			// A missing policy OID records status code 5, the remove-side counterpart of the add
			// task's code 2.
			RCJobUtil.LogJobStatus(pJobID, "com.obviro.assure.heartbeat.policy.task", 2, 5);
			return 6;
		}

		return 0;
	}

	public void initialize(ITask57 arg0) throws Exception {
		// Not used

	}

	public String preview(ITask57 arg0) throws Exception {
		// Not used
		return null;
	}

	public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
		// Not used
		return null;
	}	

}
