/*
 * Rule that runs during component setup to fill the inventory data supplier definition event
 * through HeartbeatStatusDataSupplier.setup, and flags success only when that call returns
 * normally.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class HeartbeatStatusInvDataSupplierSetup extends AbstractRule<OCISetupParams> {

	  /**
	   * Declare log4j logging category
	   */
	  static final Logger log4j = OWLog4JUtil.getLogger(HeartbeatStatusInvDataSupplierSetup.class);

	  public static String getParamSetNameStatic()
	  {
	    return "com.obviro.component.oci.transport.OCISetupParams";
	  }

	  public HeartbeatStatusInvDataSupplierSetup()
	  {
	    lockingType = 8;
	  }

	  @Override
	  public void runRule(OCISetupParams pParamSet) throws Exception
	  {
	    try {
	      // The cast goes through Object so the definition event can be treated as an
	      // IEInvDataSupplier. Any failure, including a wrong runtime type, is logged and rethrown
	      // as an OWUserException, which skips setSuccess.
	      IEInvDataSupplier _apiDefEvent = (IEInvDataSupplier)(Object)pParamSet.getDefinitionEvent();
	      HeartbeatStatusDataSupplier.setup(_apiDefEvent);
	    } catch (Exception _e) {
	      log4j.error("Exception: ", _e);
	      throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
	    }
	    pParamSet.setSuccess(true);
	  }

	  public boolean isSecure()
	  {
	    return false;
	  }

	  public boolean isWebServiceDeployable()
	  {
	    return false;
	  }

}
