/*
 * Tests notifications against one notification and its definition, answering whether each is a
 * correlation, state change or duplicate, and exposes the correlation string, description and
 * correlated OIDs.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.util.Collection;

public interface ICorrelationTester {
    
    public INotification getNotification();
    public NotificationDefinitionNP getDefinition();
    public String getCorrelationString();
    public String getDescription();
    public Collection getCorrelatedOIDs();
    public boolean isCorrelation(INotification pInstance);
    public boolean isStateChange(INotification pInstance);
    public boolean isDuplicate(INotification pInstance);
    

    
    

}
