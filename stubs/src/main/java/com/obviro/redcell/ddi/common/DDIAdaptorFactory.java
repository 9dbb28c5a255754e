// Stand-in for the host platform's driver adaptor factory: the adaptor of the driver registered (rc_ddiregistration) for an interface and a device type, where the registration declares its answers.
package com.obviro.redcell.ddi.common;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.ddi.assure.AlarmProcessingFactoryParams;
import com.obviro.redcell.ddi.eventmgmt.InventoryResolutionFactoryParams;

public class DDIAdaptorFactory {

	public static DDIAdaptor createAdaptor(AlarmProcessingFactoryParams pParams) throws DDIException {
		return createAdaptor("com.obviro.redcell.ddi.assure.AlarmProcessing", pParams.getSysObjectID());
	}

	public static DDIAdaptor createAdaptor(InventoryResolutionFactoryParams pParams) throws DDIException {
		return createAdaptor("com.obviro.redcell.ddi.eventmgmt.InventoryResolution", pParams.getSysObjectID());
	}

	/** The adaptor of the first registration of pInterface for pSysObjectID that declares an answer. */
	private static DDIAdaptor createAdaptor(String pInterface, String pSysObjectID) throws DDIException {
		OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("com.obviro.redcell.ddi.common.DDIRegistration",
			new OWBOMAttribValueOperator("InterfaceID", "=", pInterface));
		_query.addAttribValueOperator(new OWBOMAttribValueOperator("SysObjectMask", "=", pSysObjectID));
		try {
			for (Object _found : Factory.getInstance(IOWBOMClient.class).getObjects(_query).getReturnObjects()) {
				DDIRegistration _reg = (DDIRegistration) _found;
				if (_reg.getApplicableOIDs() != null || _reg.getResolveEntityRule() != null)
					return new DDIAdaptor(_reg);
			}
		} catch (OWBOMNotFoundException _e) {
			// no driver is registered for the interface and device type
		} catch (OWBOMAPIException _e) {
			throw new DDIException("Driver registrations could not be read: " + _e.getMessage());
		}
		throw new DDINotImplementedException("No driver provides " + pInterface + " for " + pSysObjectID);
	}
}
