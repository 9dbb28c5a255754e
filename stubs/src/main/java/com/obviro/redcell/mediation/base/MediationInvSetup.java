// Stand-in for the host platform's mediation inventory data supplier: as setup rule it names itself the definitions rule, which defines the entity types Partition and MedServer (the other supplier steps are the defaults).
package com.obviro.redcell.mediation.base;

import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.inventory.base.IEInvDataSupplier;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.AbstractRule;

public class MediationInvSetup extends AbstractRule<AbstractEvent> {

	public void runRule(AbstractEvent pParamSet) throws Exception {
		if (pParamSet instanceof OCISetupParams) {
			IEInvDefinitions _defs = new IEInvDefinitions();
			_defs.set_OW_RuleName(MediationInvSetup.class.getName());
			((IEInvDataSupplier) ((OCISetupParams) pParamSet).getDefinitionEvent()).setGetInvDefinitions(_defs);
			((OCISetupParams) pParamSet).setSuccess(true);
			return;
		}
		OCIMethodParams _params = (OCIMethodParams) pParamSet;
		IEInvDefinitions _defs = (IEInvDefinitions) _params.getRequest().getInParams();
		_defs.getInvEntityTypes().add(type("Partition", "com.obviro.oware.core.mediation.entity.Partition", PartitionObject.class,
				"Name", "Description", "RoutingEntries"));
		_defs.getInvEntityTypes().add(type("MedServer", "com.obviro.oware.core.mediation.entity.MediationServer", MedServerObject.class,
				"Name", "Description", "IPAddress", "PartitionOID"));
		_params.getResponse().setOutParams(_defs);
		_params.getResponse().setSuccess(true);
	}

	/** A type whose attribute "<type>_<Name>" is the bean attribute Name. */
	private static InvEntityTypeNPC type(String pType, String pBeanClass, Class pObjectClass, String... pAttributes) {
		Object[][] _attrs = new Object[pAttributes.length][];
		for (int i = 0; i < pAttributes.length; i++) {
			_attrs[i] = new Object[] { pType + "_" + pAttributes[i], Integer.valueOf(1), Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, null };
		}
		InvEntityTypeNPC _type = InvDataUtilFactory57.createInventoryUtil().createEntityTypeDefinitionWithAttributes(pType, "EZMED", pBeanClass, _attrs);
		_type.setInvObjectClassName(pObjectClass.getName());
		return _type;
	}
}
