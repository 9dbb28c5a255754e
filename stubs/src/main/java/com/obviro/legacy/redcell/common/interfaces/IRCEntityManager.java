// Stand-in for the host platform's entity manager view: a client list of entities that command handlers act on.
package com.obviro.legacy.redcell.common.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

import java.util.Vector;

public interface IRCEntityManager extends IRCEntitySelector {
	/** The data rows (InvDataEntityNPC) of the selected entities. */
	Vector getSelectionData();

	/** Reloads the row of one entity, adding it when pAdd is true. */
	void fetchRow(boolean pAdd, OWOID pOID);

	/** The launcher of the client the manager view is shown in (a manager form answers its own); none here. */
	default IOWFormLauncher getFormLauncher() {
		return null;
	}
}
