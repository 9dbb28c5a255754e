/*
 * Patterns with state: activate takes a controller and notification, processNotification answers
 * per notification, onTimeWindowComplete closes the window.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.redcell.rci.notifications.INotification;

import java.util.Collection;

public interface IStatefulPattern extends ICorrelationPattern {
    
    Collection activate(IStatefulPatternController pController, INotification pNotification);
    boolean processNotification(INotification pNotification);
    void onTimeWindowComplete();

}
