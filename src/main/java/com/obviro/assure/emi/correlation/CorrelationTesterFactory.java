/*
 * Hides the concrete CorrelationTester behind ICorrelationTester; each call builds a new tester
 * around the notification.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.assure.correlation.CorrelationTester;
import com.obviro.redcell.rci.notifications.INotification;

public class CorrelationTesterFactory {
    
    
    public static ICorrelationTester createCorrelationTester(INotification pNotification) {
        return new CorrelationTester(pNotification);
    }
}
