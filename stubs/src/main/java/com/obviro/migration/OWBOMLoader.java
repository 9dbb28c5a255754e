// Stand-in for the host platform's base of import loaders: commits beans through the bean store and counts them per class.
package com.obviro.migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OWBOMLoader {
	/** Commits the beans (nulls skipped) and answers class name to number committed. */
	protected Map commit(List pBeans) throws Exception {
		List<Object> _beans = new ArrayList<Object>();
		Map<String, Integer> _counts = new HashMap<String, Integer>();
		for (Object _bean : pBeans) {
			if (_bean != null) {
				_beans.add(_bean);
				String _class = _bean.getClass().getName();
				Integer _count = _counts.get(_class);
				_counts.put(_class, Integer.valueOf(_count == null ? 1 : _count.intValue() + 1));
			}
		}
		if (!_beans.isEmpty()) {
			OWMigrationUtil.getBOM().commitObjects(_beans);
		}
		return _counts;
	}
}
