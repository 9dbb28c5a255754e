// Stand-in for the host platform's IEInvDataSupplier: an inventory data supplier, i.e. the rule events its setup rule names for definitions, data, summaries and objects.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.component.oci.transport.OCIDefinitionEvent;

public class IEInvDataSupplier extends OCIDefinitionEvent {
	private static final long serialVersionUID = 1L;

	private IEInvDefinitions getInvDefinitions;
	private IEInvData getInvData;
	private IECreateInvData createInvData;
	private IEInvGetSummaries getInvSummaries;
	private IEGetInvObject getInvObject;
	private IECreateInvObject createInvObject;
	private IESaveInvObject saveInvObject;
	private IEDeleteInvObject deleteInvObject;

	public IEInvDefinitions getGetInvDefinitions() {
		return getInvDefinitions;
	}

	public void setGetInvDefinitions(IEInvDefinitions pEvent) {
		getInvDefinitions = pEvent;
	}

	public IEInvData getGetInvData() {
		return getInvData;
	}

	public void setGetInvData(IEInvData pEvent) {
		getInvData = pEvent;
	}

	public IECreateInvData getCreateInvData() {
		return createInvData;
	}

	public void setCreateInvData(IECreateInvData pEvent) {
		createInvData = pEvent;
	}

	public IEInvGetSummaries getGetInvSummaries() {
		return getInvSummaries;
	}

	public void setGetInvSummaries(IEInvGetSummaries pEvent) {
		getInvSummaries = pEvent;
	}

	public IEGetInvObject getGetInvObject() {
		return getInvObject;
	}

	public void setGetInvObject(IEGetInvObject pEvent) {
		getInvObject = pEvent;
	}

	public IECreateInvObject getCreateInvObject() {
		return createInvObject;
	}

	public void setCreateInvObject(IECreateInvObject pEvent) {
		createInvObject = pEvent;
	}

	public IESaveInvObject getSaveInvObject() {
		return saveInvObject;
	}

	public void setSaveInvObject(IESaveInvObject pEvent) {
		saveInvObject = pEvent;
	}

	public IEDeleteInvObject getDeleteInvObject() {
		return deleteInvObject;
	}

	public void setDeleteInvObject(IEDeleteInvObject pEvent) {
		deleteInvObject = pEvent;
	}
}
