package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.inventory.base.InvDataSupplierDefaultCreateInvData;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;

import java.util.Set;

import org.apache.log4j.Logger;

public class HeartbeatPolicyCreateInvData extends InvDataSupplierDefaultCreateInvData
{
	static final Logger log4j = OWLog4JUtil.getLogger(HeartbeatPolicyCreateInvData.class);

	public HeartbeatPolicyCreateInvData()
	{
		super();

		lockingType = 8;
	}

	// add the policy enabled attribute to the requested attributes before creating
	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		try {
			IDSDefinitionMgr57 _defMgr = InvDataUtilFactory57.createInvDefMgr();
			IECreateInvData _realParamSet = (IECreateInvData) pParamSet.getRequest().getInParams();
			Set _attributes = _realParamSet.getAttributes();
			
			if(_attributes != null) {
				_attributes.add(_defMgr.getInvAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled"));
			}
			
			// Any exception, including one from the default create, is logged and rethrown to
			// the caller. A null attribute set skips the addition, but the
			// create still runs.
			super.runRule(pParamSet);
		} catch(Exception _e) {
			log4j.error("Exception : ", _e);
			throw _e;
		}

	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}

	public boolean isSecure()
	{
		return false;
	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

}
