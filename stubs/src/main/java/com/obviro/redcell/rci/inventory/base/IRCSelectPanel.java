// Stand-in for the host platform's select panel type: shows the one entity of a type the user picked and lets them pick another.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

public interface IRCSelectPanel {
	void initSelectionPanel(IOWFormLauncher pFormLauncher, String pEntityType);

	void enableControls(boolean pEnabled);

	/** The picked entity; null when none is. */
	OWOID getSelectedOID();

	/** Picks pOID (null: none) and shows its summary. */
	void setSelectedOID(OWOID pOID);
}
