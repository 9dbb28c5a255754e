/*
 * Wraps one stateful pattern instance, created reflectively from its configured class when a
 * triggering notification activates it, and gives the pattern its callbacks into the correlator.
 * The pattern uses mark, hold, drop and release on later notifications, and publishes synthetic
 * start and stop notifications built from the trigger's identity. Held notifications are tracked
 * in a per-controller list and in a static count map keyed by instance ID, so a notification held
 * by several controllers is passed back to the correlator's submitNotification only once the last
 * hold is released. activate must run before any other pattern call, since it creates the pattern
 * and sets the trigger, start time and TTL. Completing the time window lets the pattern finish and
 * then releases every hold this controller still has.
 */
package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.IStatefulPattern;
import com.obviro.assure.emi.correlation.IStatefulPatternController;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class StatefulPatternController implements IStatefulPatternController {

    private static final String MIB_NOTIFICATION_FILTER_START = "1.3.6.1.4.1.3477.1.7.10.11";
    private static final String MIB_NOTIFICATION_FILTER_STOP = "1.3.6.1.4.1.3477.1.7.10.12";
    private static final String MIB_NOTIFICATION_PATTERN_DETECTED = "1.3.6.1.4.1.3477.1.7.10.13";

    private static final String MIB_TYPE_DEVICE_IP_ADDRESS = "1.3.6.1.4.1.3477.1.4.1.1";
    private static final String MIB_TYPE_CORRELATION_RULE_NAME = "1.3.6.1.4.1.3477.1.7.10.2";
    private static final String MIB_TYPE_CORRELATION_INSTANCE_ID = "1.3.6.1.4.1.3477.1.7.10.3";
    private static final String MIB_TYPE_FILTER_DURATION = "1.3.6.1.4.1.3477.1.7.10.7";
    private static final String MIB_TYPE_FILTER_PROCESS_COUNT = "1.3.6.1.4.1.3477.1.7.10.4";
    private static final String MIB_TYPE_FILTER_SUPPRESS_COUNT = "1.3.6.1.4.1.3477.1.7.10.5";
    private static final String MIB_TYPE_FILTER_REJECT_COUNT = "1.3.6.1.4.1.3477.1.7.10.6";

    /**
     * Count stored for a notification's first hold.
     */
    private static final Integer SEMAPHORE_SEED_VALUE = new Integer(1);

    private static final Logger log = OWLog4JUtil.getLogger( StatefulPatternController.class );

    // hold counts per notification instance ID, shared by all controllers
    private static final Map sharedHoldMap = new HashMap();

    private INotificationCorrelator engine;
    private StatefulPatternConfig config;
    private IStatefulPattern pattern;

    private INotification triggerEvent;
    private String mappingKey;
    private String mappingName;
    private String patternClassName;

    private Collection filterOIDs;
    private List holdList;
    private long startTime;
    private long finishTime;
    /**
     * Pattern lifetime in milliseconds, derived from the configured interval in seconds.
     */
    private long ttl;

    public StatefulPatternController(INotificationCorrelator pEngine, StatefulPatternConfig pParams) {
        engine = pEngine;
        config = pParams;
    }

    // create, configure and activate the pattern for the triggering notification
    public void activate(INotification pNotification, String pMappingKey, String pMappingName) {

        if (config == null) {
            throw new IllegalStateException("Pattern configuration is null");
        }

        // Example: an interval of 30 gives a ttl of 30000; the long literal makes the multiply run
        // in long arithmetic.
        ttl = config.getInterval()*1000L;
        triggerEvent = pNotification;
        mappingKey = pMappingKey;
        mappingName = pMappingName;
        patternClassName = config.getCorrelationPatternClassName();

        // create and configure the pattern instance
        try {
            pattern = (IStatefulPattern)Class.forName(patternClassName).newInstance();
            if (log.isTraceEnabled())
                log.trace("Controlling a new " + pattern.getClass().getSimpleName());

            pattern.configure(config.getPatternParams());
        } catch (Exception _e) {
            throw new RuntimeException("Failed to activate stateless pattern: " + patternClassName, _e);
        }

        // Taken from the correlator clock, so it is the latest notification receive time unless
        // the correlator is idle.
        startTime = engine.getCorrelatorTime();
        // The pattern's reply gives the OIDs this controller reports through getFilterOIDs.
        filterOIDs = pattern.activate(this, triggerEvent);
    }

    public boolean processNotification(INotification pNotification) {
        return pattern.processNotification(pNotification);
    }

    public void onTimeWindowComplete() {
        // The pattern is told first so any drop or release it issues takes effect before the
        // remaining holds are released and resubmitted.
        pattern.onTimeWindowComplete();
        releaseAll();
    }

    public String getPatternClassName() {
        return patternClassName;
    }

    public long getTTL() {
        return ttl;
    }

    public void setFinishTime(long pFinishTime) {
        finishTime = pFinishTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public Collection getFilterOIDs() {
        return filterOIDs;
    }

    public String getEntityOID() {
        return triggerEvent.getEntityOID();
    }

    //////////////////////////////////////////////////////
    // supported methods of the IStatefulPatternController interface
    //////////////////////////////////////////////////////

    public long getCorrelatorTime() {
        return engine.getCorrelatorTime();
    }

    public long getPatternDuration() {
        return ttl;
    }

    // publish a synthetic filter start notification
    public void publishStartEvent() {
        // Publishing failures are logged and not thrown, so a pattern's activation is not
        // interrupted by them.
        try {
            NotificationBuilder _builder = new NotificationBuilder(MIB_NOTIFICATION_FILTER_START,
                                                                   triggerEvent.getEquipMgrOID(),
                                                                   triggerEvent.getEntityOID(),
                                                                   triggerEvent.getEntityType());

            _builder.addBinding(MIB_TYPE_DEVICE_IP_ADDRESS, triggerEvent.getDeviceIP(), 64);
            _builder.addStringBinding(MIB_TYPE_CORRELATION_RULE_NAME, mappingName);
            _builder.addStringBinding(MIB_TYPE_CORRELATION_INSTANCE_ID, triggerEvent.getInstanceID());
            INotification _notification = _builder.buildNotification();
            // Links the start event to the trigger's instance ID; its receive time is the pattern
            // start time.
            _notification.addCorrelation(triggerEvent.getInstanceID());
            _notification.setRecvTime(startTime);
            // Flag 256 marks the event as synthetic, so the correlator does not move its clock
            // when it processes it.
            _notification.setControlFlag(256);
            NotificationFactory.getPublisher().publish(_notification);

        } catch (Exception _e) {
            log.error("Failed to publish filter start event", _e);
        }
    }

    // publish a synthetic filter stop notification with duration and counts
    public void publishStopEvent(int pProcessCount, int pSuppressCount, int pRejectCount) {
        try {
            NotificationBuilder _builder = new NotificationBuilder(MIB_NOTIFICATION_FILTER_STOP,
                                                                   triggerEvent.getEquipMgrOID(),
                                                                   triggerEvent.getEntityOID(),
                                                                   triggerEvent.getEntityType());

            _builder.addBinding(MIB_TYPE_DEVICE_IP_ADDRESS, triggerEvent.getDeviceIP(), 64);
            _builder.addStringBinding(MIB_TYPE_CORRELATION_RULE_NAME, mappingName);
            _builder.addStringBinding(MIB_TYPE_CORRELATION_INSTANCE_ID, triggerEvent.getInstanceID());

            long _now = engine.getCorrelatorTime();
            // Elapsed milliseconds divided by 10, so 2500 ms is reported as 250.
            Integer _duration = new Integer((int)(_now - startTime) / 10);
            _builder.addBinding(MIB_TYPE_FILTER_DURATION, _duration, 67);
            _builder.addBinding(MIB_TYPE_FILTER_PROCESS_COUNT, new Integer(pProcessCount), 66);
            _builder.addBinding(MIB_TYPE_FILTER_SUPPRESS_COUNT, new Integer(pSuppressCount), 66);
            _builder.addBinding(MIB_TYPE_FILTER_REJECT_COUNT, new Integer(pRejectCount), 66);
            INotification _notification = _builder.buildNotification();
            _notification.setRecvTime(_now);
            _notification.setControlFlag(256);
            NotificationFactory.getPublisher().publish(_notification);

        } catch (Exception _e) {
            log.error("Failed to publish correlation stop event", _e);
        }
    }

    public void mark(INotification pNotification) {
        pNotification.addMappingKey(mappingKey);
    }

    public void hold(INotification pNotification) {
        // The flag is set even on a repeated hold, but a repeated hold is not counted again in the
        // shared map.
        pNotification.setControlFlag(512);

        if (holdList == null) {
            holdList = new ArrayList(10);

        } else if (holdList.contains(pNotification)) {
            log.debug("Statefull filter attempted to hold notification more than once: " + getPatternClassName());
            return;
        }

        holdList.add(pNotification);
        createSharedHold(pNotification);
    }

    public void drop(INotification pNotification) {
        // The drop flag stays on the notification, so if the release below resubmits it, the
        // correlator does not forward it unless flag 64 or 1024 is set.
        pNotification.setControlFlag(1);

        if (holdList != null) {
            if (holdList.remove(pNotification)) {
                releaseSharedHold(pNotification);
            }
        }
    }

    public void release(INotification pNotification) {
        // Only notifications this controller holds are released, so one controller cannot lower
        // another's hold count.
        if (holdList != null && holdList.remove(pNotification)) {
            releaseSharedHold(pNotification);

        } else {
            log.debug("Statefull filter attempted to release notification without hold: " + getPatternClassName());
        }
    }

    // resubmit any notifications that are being held and clear out hold list
    public void releaseAll() {

        // Each entry lowers its shared count, and any whose count reaches zero is resubmitted to
        // the correlator before the list is discarded.
        if (holdList != null) {
            Iterator _iter = holdList.iterator();
            while (_iter.hasNext()) {
                releaseSharedHold((INotification)_iter.next());
            }
            holdList.clear();
            holdList = null;
        }
    }

    private void createSharedHold(INotification pNotification) {
        // Counts are keyed by instance ID, so holds on the same notification from different
        // controllers add up here.
        Integer _semaphore = (Integer)sharedHoldMap.get(pNotification.getInstanceID());
        if (_semaphore == null) {
            _semaphore = SEMAPHORE_SEED_VALUE;

        } else {
            _semaphore = new Integer(_semaphore.intValue() + 1);
        }
        sharedHoldMap.put(pNotification.getInstanceID(), _semaphore);
    }

    private void releaseSharedHold(INotification pNotification) {
        // The entry is removed and written back only if other holds remain. Example: with two
        // controllers holding it, the first release leaves 1 and the second removes it and
        // resubmits.
        Integer _semaphore = (Integer)sharedHoldMap.remove(pNotification.getInstanceID());
        if (_semaphore != null) {
            int _value = _semaphore.intValue();
            if (_value < 2) {
                // last hold released, resubmit the notification
                engine.submitNotification(pNotification);

            } else {
                sharedHoldMap.put(pNotification.getInstanceID(), new Integer(_value-1));
            }
        } else {
            // Reached when no count exists for this instance ID, for example when the same release
            // happens twice.
            log.debug("Attempt to release notification no longer held: " + pNotification.getNotificationOID() + " for device at " + pNotification.getDeviceIP());
        }
    }
}
