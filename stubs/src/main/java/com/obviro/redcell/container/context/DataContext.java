// Stand-in for the host platform's data context value: keeps the entity type and OIDs it is given.
package com.obviro.redcell.container.context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataContext implements IDataContext, Serializable {
	private static final long serialVersionUID = 1L;

	private final String entityType;
	private final List<String> contextItems;

	public DataContext(String entityType, List<String> contextItems) {
		this.entityType = entityType;
		this.contextItems = new ArrayList<String>(contextItems);
	}

	public String getEntityType() {
		return entityType;
	}

	public List<String> getContextItems() {
		return contextItems;
	}
}
