package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.ICorrelationTester;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.notifications.NotificationObjectDefNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.runtime.OWSet;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class CorrelationTester implements ICorrelationTester
{
    /**
     * This character sequence separates the key bindings in the
     * correlation string.
     */
    private static final String                 KEY_BINDING_DELIMITER      = "_+_"; //$NON-NLS-1$
    /**
     * This character sequence separates the entity, location and key bindings
     * in the version 1 correlation string.
     */
    private static final String                 ENTITY_DELIMITER_V1         = ":"; //$NON-NLS-1$

    private static final int CORRELATION_HASH_MAX_LEN = 128;

    private static final int DESCRIPTION_MAX_LEN = 250;

    private static Logger                       log                        = Logger
                                                                                   .getLogger(CorrelationTester.class);

    private static MessageDigest digest;

    private INotification               notification;

    private NotificationDefinitionNP    definition;

    private String                      correlationString;

    private String                      description;

    private Set<String> correlatedOIDs;

    public CorrelationTester(INotification pNotification)
    {
        notification = pNotification;

        // If the processor is absent or the services throw IllegalStateException, the definition
        // stays null. Hashes then hold only the entity OID, and descriptions are "".
        try
        {
            INotificationProcessor notificationProcessor = Factory.getInstance(INotificationProcessor.class);
            if (notificationProcessor != null)
            {
                IMappingsHelper mappingsHelper = Factory.getInstance(IMappingsHelper.class);
                definition = mappingsHelper.getNotificationDef(notification.getNotificationTypeOID());
            }
            else if (log.isTraceEnabled())
            {
                log.trace("NotificationProcessingMBean not available");
            }
        }
        catch (IllegalStateException _e)
        {
            if (log.isTraceEnabled())
            {
                log.trace("Services not ready", _e);
            }
        }
    }

    @Override
    public INotification getNotification()
    {
        return notification;
    }

    @Override
    public NotificationDefinitionNP getDefinition()
    {
        return definition;
    }

    /**
     * <p>Returns the description message. The description message is essentially
     * the message that is delivered with the event/alarm (depending on
     * the notification action assigned) when the notification type linked
     * to this event processor is received. The message is retrieved from 
     * the notification type NP definition.
     * </p>
     *  
     *  @return The generated event message.
     */
    @Override
    public String getDescription()
    {
        // The result is computed once and then cached. Later changes to the notification are not
        // reflected.
        if (description == null)
        {
            description = createDescription(notification, definition);
        }
        return description;
    }

    /**
     * <p>Returns the correlation string used to compare the current notification
     * to other notifications.</p>
     * @return The constructed correlation string for this notification.
     */
    @Override
    public String getCorrelationString()
    {
        // The result is cached on first use. It always uses the version 2 format, regardless of
        // createCorrelationHash.
        if (correlationString == null)
        {
            correlationString = createCorrelationHashV2(notification, definition);
        }
        return correlationString;
    }

    @Override
    public Collection<String> getCorrelatedOIDs()
    {
        if (correlatedOIDs == null)
        {
            OWSet<String> _oids = null;
            if (definition != null)
            {
                _oids = definition.getCorrelatedEvents();
            }
            if (_oids == null)
            {
                correlatedOIDs = new HashSet<String>(1);
            }
            else
            {
                // The definition's OIDs are copied into a new set, so adding the own OID does not
                // change the definition.
                correlatedOIDs = new HashSet<String>(_oids.size());
                Iterator<String> _iter = _oids.iterator();
                while (_iter.hasNext())
                {
                    correlatedOIDs.add(_iter.next());
                }
            }
            // The tester's own type OID is always added, so a notification of the same type always
            // passes the type check in isCorrelation.
            correlatedOIDs.add(notification.getNotificationTypeOID());
        }

        return correlatedOIDs;
    }

    @Override
    public boolean isCorrelation(INotification pNotification)
    {
        if (getCorrelatedOIDs().contains(pNotification.getNotificationTypeOID()))
        {
            // The other notification is hashed with this tester's definition, not its own type's.
            // Both strings are therefore built from the same key bindings.
            return createCorrelationHashV2(pNotification, definition).equals(getCorrelationString());
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isStateChange(INotification pNotification)
    {
        if (isCorrelation(pNotification))
        {
            // Among correlated notifications, this is the exact negation of the isDuplicate test.
            // Either the type differs or the description text differs.
            if (!pNotification.getNotificationTypeOID().equals(notification.getNotificationTypeOID())
                    || !createDescription(pNotification, definition).equals(getDescription()))
            {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public boolean isDuplicate(INotification pNotification)
    {
        if (isCorrelation(pNotification))
        {
            if (pNotification.getNotificationTypeOID().equals(notification.getNotificationTypeOID())
                    && createDescription(pNotification, definition).equals(getDescription()))
            {
                return true;
            }

            return false;
        }

        return false;
    }

    /**
     * <p>Creates the description message. The description message is essentially
     * the message that is delivered with the event/alarm (depending on
     * the notification action assigned) when the notification type linked
     * to this event processor is received. The message is retrieved from 
     * the notification type NP definition and truncated to
     * {@value #DESCRIPTION_MAX_LEN} characters.
     * </p>
     * 
     *  @return The generated event message.
     */
    public static String createDescription(INotification pNotification, NotificationDefinitionNP pDef)
    {
        String _description = null;

        try
        {
            if (pDef != null)
            {
                _description = pDef.getDescription();

                if (_description != null)
                {
                    // If tag replacement throws, the catch below keeps the unreplaced template
                    // text.
                    _description = pNotification.replaceObjectTags(_description);
                }
            }
        }
        catch (Exception _e)
        {
            log.error(_e);
        }

        // A missing definition or a missing description gives "", so callers comparing
        // descriptions never get null.
        if (_description == null)
        {
            _description = ""; //$NON-NLS-1$
        }
        else if (_description.length() > DESCRIPTION_MAX_LEN)
        {
            if (log.isDebugEnabled())
            {
                log.debug("Event message truncated from " //$NON-NLS-1$
                        + _description.length()
                        + " characters to " //$NON-NLS-1$
                        + DESCRIPTION_MAX_LEN
                        + " characters for NotificationTypeOID = " //$NON-NLS-1$
                        + pNotification.getNotificationTypeOID());
            }

            // The text is cut to the first 250 characters. Any difference after that point does
            // not count as a state change.
            _description = _description.substring(0, DESCRIPTION_MAX_LEN);
        }

        return _description;
    }

    /**
     * <p>Constructs the correlation hash used to correlate events, using the
     * requested hash version. Unknown versions yield <code>null</code>.</p>
     *  
     *  @param notification NotificationNP instance.
     *  @param locationOID The location OID (used by version 1 only).
     *  @param def The notification def if available.
     *  @param hashVersion Which hash version we want to build
     *  @return Constructed correlation hash string.
     */
    public static String createCorrelationHash(INotification notification, String locationOID,
            NotificationDefinitionNP def, int hashVersion)
    {
        String hash = null;
        // Any version other than 1 or 2 leaves the hash null.
        switch (hashVersion)
        {
            case 1:
                hash = createCorrelationHashV1(notification, locationOID, def);
                break;

            case 2:
                hash = createCorrelationHashV2(notification, def);
                break;
        }

        if (log.isDebugEnabled())
        {
            log.debug("For notification with instance ID: "
                    + notification.getInstanceID()
                    + ". Correlation hash string: " + hash);
        }

        return hash;
    }

    private static String createHashFromRawString(String rawString)
    {
        if (digest == null)
        {
            try
            {
                digest = MessageDigest.getInstance("MD5");
            }
            catch (GeneralSecurityException _e)
            {
                throw new RuntimeException(
                        "Failed to create MD5 digest for correlation hash construction",
                        _e);
            }
        }

        StringBuffer buffer = new StringBuffer(2000);
        buffer.setLength(0);

        byte[] _digest = null;
        // MessageDigest keeps state between update and digest, so reset, update and digest must
        // run as one block under the shared instance's lock. Otherwise concurrent callers would
        // mix their input.
        synchronized (digest)
        {
            digest.reset();
            digest.update(rawString.getBytes());
            _digest = digest.digest();
        }

        for (int i = 0; i < _digest.length; i++)
        {
            // Convert the byte to hex
            Byte _byte = new Byte(_digest[i]);
            // A negative byte widens to a negative int, giving eight hex digits. For example, -128
            // becomes "ffffff80", so only the last two characters are kept.
            String _hex = Integer.toHexString(_byte.intValue());

            if (_hex.length() > 2)
            {
                buffer.append(_hex.charAt(_hex.length() - 2));
                buffer.append(_hex.charAt(_hex.length() - 1));
            }
            else if (_hex.length() < 2)
            {
                buffer.append('0');
                buffer.append(_hex.charAt(0));
            }
            else
            {
                buffer.append(_hex);
            }
        } // End converting hash bytes to hex

        // MD5 yields 16 bytes, which is 32 hex characters.
        if (buffer.length() > CORRELATION_HASH_MAX_LEN)
        {
            buffer.setLength(CORRELATION_HASH_MAX_LEN);
        }
        return buffer.toString();
    }

    public static String createCorrelationHashV1(INotification notification, String locationOID,
            NotificationDefinitionNP def)
    {
        // Create a string buffer for building the string
        // approximately 2k in size. It starts as zero length
        StringBuffer buffer = new StringBuffer(2000);

        // Add the notification entity OID.
        buffer.append(notification.getEntityOID());
        // Version 1 builds "entity:location:keys" and always hashes the result, unlike version 2.
        if ((locationOID != null) && (locationOID.length() != 0))
        {
            buffer.append(ENTITY_DELIMITER_V1).append(locationOID);
        }

        OWSet<String> keyBindings = null;

        if (def != null)
        {
            keyBindings = def.getKeyBindings();
        }

        // If no key bindings for this notification type,
        // or no key bindings defined, continue with what we have.
        if ((keyBindings != null)
                && (keyBindings.size() > 0))
        {
            buffer.append(ENTITY_DELIMITER_V1);
            INotificationVariable[] variables = notification.getVariables();
            // We have keys, so for each key, get the data
            // and add to this component.
            Iterator<String> iter = keyBindings.iterator();
            if (iter.hasNext())
            {
                buffer.append(getCorrelationData(iter.next(), variables));
            }

            // Subsequent key bindings should be separated
            // by a delimiter
            while (iter.hasNext())
            {
                buffer.append(KEY_BINDING_DELIMITER);
                buffer.append(getCorrelationData(iter.next(), variables));
            }
        }

        return createHashFromRawString(buffer.toString());
    }

    public static String createCorrelationHashV2(INotification notification, NotificationDefinitionNP def)
    {
        StringBuffer buffer = new StringBuffer(2000);
        OWSet<String> keyBindings = null;

        buffer.append(notification.getEntityOID());

        if (def != null)
        {
            keyBindings = def.getKeyBindings();
        }

        // When using default correlation hash (v2), the entity OID is
        // always the first part of the correlation string.
        if ((keyBindings != null) && (keyBindings.size() > 0))
        {
            // With bindings the result looks like "ENTITY_+_v1_+_v2". Without bindings it is just
            // the entity OID. Binding order follows the set's iteration order, and that order must
            // stay stable for hashes to match.
            buffer.append(KEY_BINDING_DELIMITER);

            INotificationVariable[] variables = notification.getVariables();

            Iterator<String> iter = keyBindings.iterator();
            if (iter.hasNext())
            {
                buffer.append(getCorrelationData(iter.next(), variables));
            }

            while (iter.hasNext())
            {
                buffer.append(KEY_BINDING_DELIMITER);
                buffer.append(getCorrelationData(iter.next(), variables));
            }
        }

        // Only strings that are too long are replaced by their hash
        String hash = null;
        String rawString = buffer.toString();
        // Raw strings of up to 128 characters are returned as they are and can be read in place.
        // Longer ones are replaced by the 32-character MD5 hex, so two notifications compare equal
        // only if both went through the same branch.
        if (rawString.length() > CORRELATION_HASH_MAX_LEN)
        {
            hash = createHashFromRawString(buffer.toString());
        }
        else
        {
            hash = rawString;
        }
        return hash;
    }

    private static Object getCorrelationData(String objectOID, INotificationVariable[] variables)
    {
        // If the object definition is missing or the lookup fails, correlation type 0 (the
        // variable data) is used.
        int correlationType = 0;
        String objectOIDWithDot = objectOID.endsWith(".") ? objectOID : objectOID + "."; //$NON-NLS-1$

        try
        {
            NotificationObjectDefNP bindObjectDef = null;

            IMappingsHelper mappingsHelper = Factory.getInstance(IMappingsHelper.class);
            Map<String, NotificationObjectDefNP> bindObjects = mappingsHelper.getObjectDefs();
            bindObjectDef = bindObjects.get(objectOID);

            if (bindObjectDef != null)
            {
                correlationType = bindObjectDef.getCorrelationType();
            }
        }
        catch (Exception e)
        {
            log.error(e, e);
        }

        if (variables != null)
        {
            for (INotificationVariable curVar : variables)
            {
                String curVarOID = curVar.getOID();

                if (curVarOID.equals(objectOID)
                        || curVarOID.startsWith(objectOIDWithDot))
                {
                    // For an OID that ends in ".", the text after that OID is returned, whatever
                    // the correlation type.
                    if (objectOID.endsWith(".")) //$NON-NLS-1$
                    {
                        return curVarOID.substring(objectOID.length());
                    }

                    // 0 correlates on the variable data, 1 on the OID instance suffix
                    switch (correlationType)
                    {
                        case 0:
                            return curVar.getData();

                        case 1:
                            Object returnObj = null;

                            if (curVarOID.length() > (objectOID.length() + 1))
                            {
                                returnObj = curVarOID.substring(objectOID.length() + 1);
                            }
                            else
                            {
                                returnObj = curVar.getData();
                            }

                            return returnObj;
                    }
                }
            }
        }

        // A null result is appended as the text "null" by StringBuffer.append(Object). A missing
        // variable therefore still takes part in the correlation string.
        return null;
    }
}
