package com.obviro.assure.alarm.suppress;

import com.obviro.runtime.AbstractEvent;

import java.util.List;

/**
 * Carries the stopAll flag and the entity and suppression OID lists that StopAlarmSuppressionRule
 * passes to AlarmSuppressionImpl.stopAlarmSuppression. The setters keep the caller's lists rather
 * than copies.
 */
public class StopAlarmSuppressionEvent extends AbstractEvent{
    private static final long serialVersionUID = 1L;
    /**
     * A list of OIDs for the supressed entities  
     */
    private List entityOIDs;
    /**
     * Flag indicating wether all suppression must be stopped  
     */
    private boolean stopAll;
    /**
     * OIDs for which suppression must be stopped.
     */
    private List suppressionOIDs;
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
    /**
     * @return the stopAll
     */
    public boolean isStopAll() {
        return stopAll;
    }
    /**
     * @return the stopAll
     */
    public boolean getStopAll() {
        return stopAll;
    }
    /**
     * @param stopAll the stopAll to set
     */
    public void setStopAll(boolean stopAll) {
        this.stopAll = stopAll;
    }
    /**
     * @return the suppressionOIDs
     */
    public List getSuppressionOIDs() {
        return suppressionOIDs;
    }
    /**
     * @param suppressionOIDs the suppressionOIDs to set
     */
    public void setSuppressionOIDs(List suppressionOIDs) {
        this.suppressionOIDs = suppressionOIDs;
    }

}
