// Stand-in for the host platform's form controller: what a form tells the controller that drives it (no controller drives forms here).
package com.obviro.runtime;

import java.awt.Component;

public interface IOWFormController {
	void setBusy(boolean pBusy);

	void setUseGetScreenData(boolean pUse);

	void processTrigger(String pTriggerName, Component pSource);
}
