// Stand-in for the host platform's data context: the entity type and entity OIDs a user's view is restricted to.
package com.obviro.redcell.container.context;

import java.util.List;

public interface IDataContext {
	String getEntityType();

	List<String> getContextItems();
}
