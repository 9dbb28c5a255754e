package com.obviro.assure.alarm.suppress;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.exceptions.AuditTrailException;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;
import com.obviro.runtime.OWSet;

import java.util.List;

import org.apache.log4j.Logger;

/*
 * UTILITY CLASS For creating the Alarm Suppression Audit Trail Events.
 */
public class AlarmSuppressionAuditUtil
{
    /**
     * Shared by all instances; only the exit message logs without a debug-level check.
     */
    private static Logger m_log4j = Logger.getLogger(AlarmSuppressionAuditUtil.class);

    /*
     * PUBLIC METHODS
     */

    /**
     * METHOD: createAlarmSuppressionAuditEvent Creates an audit trail entry from passed parameters.
     */
    public static void createAlarmSuppressionAuditEvent(String pJobId, String pEquipmentOID,
            int pAction, String pXMLData)
    {
        if (m_log4j.isDebugEnabled())
        {
            m_log4j.debug("Entering createAlarmSuppressionAuditEvent with OID=" + pEquipmentOID
                    + " and action=" + pAction + " and data=" + pXMLData);
        }

        // A null payload is only logged at debug level. The event is still created and carries
        // null XML data.
        if (pXMLData == null)
        {
            if (m_log4j.isDebugEnabled())
                m_log4j.debug("XML DATA IS NULL!!!");
        }

        // Only AuditTrailException is caught and logged here. Any other exception from the factory
        // or the audit log reaches the caller.
        try
        {
            IAuditTrailLog _auditTrail = (IAuditTrailLog) Factory.getInstance(IAuditTrailLog.class);
            // With no audit trail log bound, nothing is recorded and no error is reported.
            if (_auditTrail != null)
            {
                AuditTrailEvent _auditEvent = new AuditTrailEvent();
                _auditEvent.setComponentName("EM");
                _auditEvent.setAction(pAction);
                _auditEvent.setSubjectOID(pEquipmentOID);
                _auditEvent.setXMLData(pXMLData);
                _auditEvent.setJobID(pJobId);

                _auditTrail.createAuditTrail(_auditEvent);
            }
        }
        catch (AuditTrailException _e)
        {
            m_log4j.error("Unable to create Audit Trail", _e);
        }
        m_log4j.debug("Exiting");
    }

    /**
     * METHOD: createAuditXMLData Creates and updates the XML Data string for an audit event based
     * on passed parameters.
     * 
     * @param pAction    The audit event action.
     * @param pParentOID The parent Equipment OID.
     * @param pEntityOIDs The Entity OIDs involved in the operation.
     * @return The formatted XML Data for a AlarmSuppressionAudit event.
     */
    public static String createAuditXMLData(int pAction, String pParentOID,
            List<String> pEntityOIDs)
    {
        // Same output as the four-argument form with a null description.
        return createAuditXMLData(pAction, null, pParentOID, pEntityOIDs);
    }

    /**
     * METHOD: createAuditXMLData Creates and updates the XML Data string for an audit event based
     * on passed parameters.
     * 
     * @param pAction    The audit event action.
     * @param pDescription The description for the audit event, may be null.
     * @param pParentOID The parent Equipment OID.
     * @param pEntityOIDs The Entity OIDs involved in the operation.
     * @return The formatted XML Data for a AlarmSuppressionAudit event.
     */
    public static String createAuditXMLData(int pAction, String pDescription, String pParentOID,
            List<String> pEntityOIDs)
    {
        if (m_log4j.isDebugEnabled())
            m_log4j.debug("Entering createAuditXMLData with action=" + pAction + ", parentOID="
                    + pParentOID + " and audit attributes=" + pEntityOIDs);

        OWSet<String> _oids = new OWSet(String.class);
        // A null list gives an empty OID set, and null entries are skipped, so the payload never
        // holds null OIDs.
        if (pEntityOIDs != null)
        {
            for (String oid : pEntityOIDs)
            {
                if (oid != null)
                {
                    _oids.add(oid);
                }
            }
        }

        AlarmSuppressionAuditNPC eventData = new AlarmSuppressionAuditNPC();
        eventData.setDescription(pDescription);
        eventData.setAuditAction(pAction);
        eventData.setParentOID(pParentOID);
        eventData.setEntityOIDs(_oids);

        return eventData.toXML();
    }
}
