/*
 * Contract for resolving notifications, addresses and ifIndex values to entity data, reloaded
 * through a rule engine client, with a revision number exposed.
 */
package com.obviro.assure.mediation;

import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.rci.notifications.INotification;

public interface ILookupHelper {

    public abstract long getRevision();

    public abstract boolean checkEntityContext(INotification pNotification);

    public abstract EntityLookupData resolveEntity(INotification pNotification);

    public abstract EntityLookupData resolveAddress(String pAddress);

    public abstract void refresh(IOWRuleEngineClient pEngineClient) throws Exception;

    public abstract String resolveEntityOIDForIfIndex(
            String pRootEntityOID,
            int pIfIndex);

    /**
     * Returns nothing, so its result can reach the caller only through the passed EntityLookupData
     * or notification.
     */
    public void resolveSubComponent(EntityLookupData pEntityData,
            INotification pNotification,boolean isChannelized);

}
