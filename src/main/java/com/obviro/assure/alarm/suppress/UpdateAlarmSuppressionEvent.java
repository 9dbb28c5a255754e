/*
 * Parameter object for UpdateAlarmSuppressionRule, holding a raw list of entity OIDs and a
 * description, with plain accessors that neither check nor copy values.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

public class UpdateAlarmSuppressionEvent extends AbstractEvent{
    private static final long serialVersionUID = 1L;
    
    /**
     * The getter returns this same reference, so callers share the list with the event.
     */
    private List entityOIDs;
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String pDescription) {
        this.description = pDescription;
    }
    /**
     * @return the entityOIDs
     */
    public List getEntityOIDs() {
        return entityOIDs;
    }
    /**
     * @param entityOIDs the entityOIDs to set
     */
    public void setEntityOIDs(List entityOIDs) {
        this.entityOIDs = entityOIDs;
    }
}
