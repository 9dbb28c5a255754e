// Stand-in for the host platform's import converter: turns one exported generic bean into the beans of a new class.
package com.obviro.migration;

import java.util.List;

public interface IOWImportConverter {
	List convertGenericBean(OWGenericBean pGenericBean, String pNewClassName);
}
