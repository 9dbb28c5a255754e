/*
 * Patterns that handle each notification alone and return nothing.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.redcell.rci.notifications.INotification;

public interface IStatelessPattern extends ICorrelationPattern {
	
	void processNotification(INotification pNotification);

}
