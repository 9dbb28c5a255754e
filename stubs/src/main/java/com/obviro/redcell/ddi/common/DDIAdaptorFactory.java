// Stand-in for the host platform's driver adaptor factory: no device drivers are installed here, so none implements an interface.
package com.obviro.redcell.ddi.common;

import com.obviro.redcell.ddi.assure.AlarmProcessingFactoryParams;
import com.obviro.redcell.ddi.eventmgmt.InventoryResolutionFactoryParams;

public class DDIAdaptorFactory {

	public static DDIAdaptor createAdaptor(AlarmProcessingFactoryParams pParams) throws DDIException {
		throw new DDINotImplementedException("No driver provides alarm processing for " + pParams.getSysObjectID());
	}

	public static DDIAdaptor createAdaptor(InventoryResolutionFactoryParams pParams) throws DDIException {
		throw new DDINotImplementedException("No driver provides inventory resolution for " + pParams.getSysObjectID());
	}
}
