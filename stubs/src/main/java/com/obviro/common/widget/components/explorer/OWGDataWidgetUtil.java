// Stand-in for the host platform's data widget utilities: sets a table's column header texts from form resource keys.
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.runtime.IOWFormResource;

import java.util.List;
import java.util.Vector;

public class OWGDataWidgetUtil {
	/** Header i gets the text of key pKeys[i], or pDefaults[i] where the resources have none. */
	public static void updateColumnHeadersFromResourceKeys(IOWGDataWidget pTable, IOWFormResource pResource, List<String> pKeys,
			List<String> pDefaults) {
		OWGDataWidget _table = (OWGDataWidget) pTable;
		Vector _headers = _table.getColumnHeaderRoot().getChildren();
		for (int i = 0; i < pKeys.size() && i < _headers.size(); i++)
			((IOWExplorerNodeContainer) _headers.get(i)).getNode().setText(pResource.getString(pKeys.get(i), pDefaults.get(i)));
		_table.refresh();
	}
}
