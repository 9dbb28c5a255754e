// Stand-in for the host platform's device driver request: the parameter set of a driver operation, naming its rule.
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.AbstractEvent;

public class DDIRequest extends AbstractEvent {

	private static final long serialVersionUID = 1L;
}
