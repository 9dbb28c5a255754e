// Stand-in for the host platform's form launcher: the client service that creates, shows and removes form panels.
package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.IOWRuntimeForm;

import java.util.Hashtable;

public interface IOWFormLauncher {
	/** Creates the form of class pFormClass with user properties pProps. */
	IOWRuntimeForm addPanel(String pFormClass, Hashtable pProps);

	void showPanel(IOWRuntimeForm pForm, boolean pModal);

	/** Shows the form described by {form class, Hashtable of user properties[, Boolean modal]}. */
	void showPanel(Object[] pFormSpec);

	/** Closes and removes the shown form of class pFormClass with id pId. */
	void removePanel(String pFormClass, String pId);

	/** Closes and removes the form described by {form class, id}. */
	void removePanel(Object[] pFormSpec);
}
