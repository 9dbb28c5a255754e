// Stand-in for the host platform's "container saved" domain event: names the container that was saved.
package com.obviro.redcell.container;

import com.obviro.common.domain.IDomainEvent;

public class ContainerSaved implements IDomainEvent {
	private static final long serialVersionUID = 1L;

	public final Container container;

	public ContainerSaved(Container container) {
		this.container = container;
	}
}
