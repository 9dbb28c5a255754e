// Stand-in for the host platform's containment panel type: a table of the objects one inventory object contains, with a details form to edit the selected one.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;

import java.util.List;

public interface IRCEntityContainmentPanel {
	/** pDetailsForm: the details view form (IRCDetailsView) shown for the selected contained object. */
	void initialize(IInvHasContainment56 pContainer, IOWFormLauncher pFormLauncher, String pContainmentName, String pDetailsForm);

	void setAttributeOrder(List pAttributeNames);

	void setTableBorderTitle(String pCategory, int pMessageNo);

	void setSnapinBorderTitle(String pCategory, int pMessageNo);
}
