// Stand-in for the host platform's polling storage definition: names (through its store data) the rule that stores polling results.
package com.obviro.redcell.rci.polling;

import com.obviro.component.oci.transport.OCIDefinitionEvent;

public class PollingStorageAPI extends OCIDefinitionEvent {
	private static final long serialVersionUID = 1L;

	private final PollingStoreData storeData = new PollingStoreData();

	public PollingStoreData getStoreData() {
		return storeData;
	}
}
