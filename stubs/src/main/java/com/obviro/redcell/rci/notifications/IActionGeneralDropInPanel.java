// Stand-in for the host platform's action drop-in panel: the panel of an action's parameters, which the action editor fills (setData), checks (isDataValid) and reads back as the action's parameters (getData).
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.IOWBaseBean;

public interface IActionGeneralDropInPanel {
	IOWBaseBean getData();

	void setData(IOWBaseBean pBean);

	boolean isDataValid();
}
