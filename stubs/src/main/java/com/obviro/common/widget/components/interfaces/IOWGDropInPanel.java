// Stand-in for the host platform's drop-in panel widget interface: a panel that loads forms by name and shows one or several of them.
package com.obviro.common.widget.components.interfaces;

import com.obviro.runtime.IOWRuntimeForm;

import java.util.Vector;

public interface IOWGDropInPanel {
	IOWRuntimeForm addDropInPanel(String pFormName);

	IOWRuntimeForm addDropInPanel(String pFormName, String pId);

	void addDropInPanel(IOWRuntimeForm pForm);

	void removeAllDropInPanels();

	void showPanel(Object pForm);

	void showAllPanels();

	void showPanelsUsingInstances(Vector pForms);

	void setTabIndex(int pIndex);

	void setAllowDrag(boolean pAllow);

	void setAllowDrop(boolean pAllow);

	void setEnabled(boolean pEnabled);

	void setVisible(boolean pVisible);

	void setOpaque(boolean pOpaque);
}
