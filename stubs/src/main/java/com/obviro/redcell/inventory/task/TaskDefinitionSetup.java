// Stand-in for the host platform's task definition data supplier: as setup rule it names itself the definitions rule, which defines the entity type RC-TaskDef (object TaskDefinition; the other supplier steps are the defaults).
package com.obviro.redcell.inventory.task;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.AbstractRule;

public class TaskDefinitionSetup extends AbstractRule<AbstractEvent> {

	public void runRule(AbstractEvent pParamSet) throws Exception {
		if (pParamSet instanceof OCISetupParams) {
			IEInvDefinitions _defs = new IEInvDefinitions();
			_defs.set_OW_RuleName(TaskDefinitionSetup.class.getName());
			((IEInvDataSupplier) ((OCISetupParams) pParamSet).getDefinitionEvent()).setGetInvDefinitions(_defs);
			((OCISetupParams) pParamSet).setSuccess(true);
			return;
		}
		OCIMethodParams _params = (OCIMethodParams) pParamSet;
		IEInvDefinitions _defs = (IEInvDefinitions) _params.getRequest().getInParams();
		InvEntityTypeNPC _type = InvDataUtilFactory57.createInventoryUtil().createEntityTypeDefinition("RC-TaskDef", "RC", TaskDefinition.class.getName());
		_type.setInvObjectClassName(TaskDefinition.class.getName());
		_defs.getInvEntityTypes().add(_type);
		_params.getResponse().setOutParams(_defs);
		_params.getResponse().setSuccess(true);
	}
}
