// Stand-in for the host platform's polling store data: the parameter set handed to the storage rule (its rule name is set by the setup rule).
package com.obviro.redcell.rci.polling;

import com.obviro.runtime.AbstractEvent;

public class PollingStoreData extends AbstractEvent {
	private static final long serialVersionUID = 1L;
}
