// Stand-in for the host platform's component-interface definition: the base of every definition (data supplier, action, monitor type, topology, storage) that a setup rule fills.
package com.obviro.component.oci.transport;

import com.obviro.runtime.AbstractEvent;

public abstract class OCIDefinitionEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;
}
