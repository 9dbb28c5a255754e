// Stand-in for the host platform's import loader: loads batches of generic beans into the bean store and answers counts per class.
package com.obviro.migration;

import java.util.List;
import java.util.Map;

public interface IOWImportLoader {
	Map loadGenericBeans(List pGenericBeans) throws Exception;

	Map importComplete() throws Exception;
}
