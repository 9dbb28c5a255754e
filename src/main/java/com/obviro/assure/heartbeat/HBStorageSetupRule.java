/*
 * During OCI setup, directs polling storage to the rule named in RULE_NAME: when the setup's
 * definition event is a PollingStorageAPI, that name is written into its store data, and the setup
 * is then marked successful.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIDefinitionEvent;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.polling.PollingStorageAPI;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class HBStorageSetupRule extends AbstractRule<OCISetupParams> {

  static final Logger log4j = OWLog4JUtil.getLogger(HBStorageSetupRule.class);
  private static final String RULE_NAME = "com.obviro.assure.heartbeat.SaveHeartbeatStatusRule";

  public HBStorageSetupRule() {
    lockingType = 8;
  }

  public void runRule(OCISetupParams pParamSet) throws Exception {
    try {
      OCIDefinitionEvent _evt = pParamSet.getDefinitionEvent();
      // Other event types are left untouched but still reach setSuccess(true) below.
      if (_evt instanceof PollingStorageAPI) {
        log4j.debug("Setting the Rule Name :" + RULE_NAME);
        PollingStorageAPI _apiDefEvent = (PollingStorageAPI) _evt;
        _apiDefEvent.getStoreData().set_OW_RuleName(RULE_NAME);
      }
    } catch (Exception _e) {
      // Any failure, including a null from getStoreData, is rethrown as OWUserException with the
      // cause kept, so setSuccess is then skipped.
      throw new OWUserException(_e , "Failed to configure storage for heartbeat status");
    }

    pParamSet.setSuccess(true);
  }

  public static String getParamSetNameStatic() {
    return "com.obviro.component.oci.transport.OCISetupParams";
  }

  public boolean isSecure() {
    return false;
  }

  public boolean isWebServiceDeployable() {
    return false;
  }
}
