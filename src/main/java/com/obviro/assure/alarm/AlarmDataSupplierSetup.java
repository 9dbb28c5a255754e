/*
 * Points the alarm supplier at the rules that serve six inventory operations (definitions, data
 * collection, creation, summaries, object lookup and saving), each by setting a rule class name on
 * a new request object. Four use alarm-specific rule names; collection and saving use shared
 * defaults from IInventoryDefs. runRule does all six in one pass and marks the parameter set
 * successful only when none of them fails.
 */
package com.obviro.assure.alarm;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IECreateInvData;
import com.obviro.redcell.rci.inventory.base.IEGetInvObject;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.IESaveInvObject;
import com.obviro.redcell.rci.inventory.base.IInventoryDefs;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class AlarmDataSupplierSetup extends AbstractRule<OCISetupParams>
{
    /**
     * @return false
     */
    public boolean isWebServiceDeployable() {
        return false;
    }

    /**
     * @return false
     */
    public boolean isSecure() {
        return false;
    }

    public AlarmDataSupplierSetup() {
        super();
        lockingType = 8;
    }

    static final Logger log4j = OWLog4JUtil.getLogger(AlarmDataSupplierSetup.class);

    public void runRule(OCISetupParams pParamSet) throws Exception {
        try {
            // The cast goes through Object so the compiler accepts it whatever getDefinitionEvent
            // is declared to return; if the event is not an IEInvDataSupplier, the
            // ClassCastException reaches the catch below like any other failure.
            IEInvDataSupplier invSuppliers = (IEInvDataSupplier) (Object) pParamSet.getDefinitionEvent();
            IEInvDefinitions invDef = new IEInvDefinitions();
            invDef.set_OW_RuleName("com.obviro.assure.alarm.GetAlarmDefinitionsRule");
            invSuppliers.setGetInvDefinitions(invDef);

            IEInvData invData = new IEInvData();
            // Collection here and saving further down use the shared default rules rather than
            // alarm-specific ones.
            invData.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE);
            invSuppliers.setGetInvData(invData);

            IECreateInvData createInvData = new IECreateInvData();
            createInvData.set_OW_RuleName("com.obviro.assure.alarm.CreateAlarmsRule");
            invSuppliers.setCreateInvData(createInvData);

    	    IEInvGetSummaries invGetSummaries = new IEInvGetSummaries();
	    	invGetSummaries.set_OW_RuleName("com.obviro.assure.alarm.AlarmSummaryRule");
		    invSuppliers.setGetInvSummaries(invGetSummaries);

            IEGetInvObject getInvObject = new IEGetInvObject();
            getInvObject.set_OW_RuleName("com.obviro.assure.alarm.GetAlarmInvObjectRule");
            invSuppliers.setGetInvObject(getInvObject);

            IESaveInvObject saveInvObject = new IESaveInvObject();
            saveInvObject.set_OW_RuleName(IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
            invSuppliers.setSaveInvObject(saveInvObject);
        } catch (Exception e) {
            log4j.error("Exception :", e);
            // Every failure is logged, then rethrown as an OWUserException with category
            // "RC_INVENTORY" and codes 1 and 3, so the setSuccess call below is skipped.
            throw new OWUserException(e, null, "RC_INVENTORY", 1, 3);
        }
        // Reached only when all six assignments finished without an exception.
        pParamSet.setSuccess(true);
    }

    /**
     * Returns the fully qualified name of the parameter class that matches this rule's generic
     * type argument.
     */
    public static String getParamSetNameStatic() {
        return "com.obviro.component.oci.transport.OCISetupParams";
    }
}
