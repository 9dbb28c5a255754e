// Stand-in for the host platform's multi-row details view: told all selected rows.
package com.obviro.redcell.rci.layout;

import java.util.List;

public interface IRCMultiDetailsView {
	void rowsSelected(List pInvObjects);
}
