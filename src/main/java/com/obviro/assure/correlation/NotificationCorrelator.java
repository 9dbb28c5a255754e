/*
 * Runs each incoming notification through the correlation pipeline and hands the ones that survive
 * to the transport. submitNotification gives the notification a session-scoped instance ID and
 * updates it from the mapping definitions. It then applies override mappings in priority order,
 * passes the notification to the StatefulPatternManager, and applies event mappings, which start
 * stateful patterns, run cached stateless patterns or attach deferred actions. A notification held
 * by a pattern is kept back, and when it is later resubmitted it skips processing and only goes
 * through the forwarding check. The correlator clock follows the receive time of the latest
 * non-synthetic notification until idle() switches it back to wall time, and a daemon timer uses
 * that clock every tick to expire stateful patterns.
 */
package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.IStatelessPattern;
import com.obviro.assure.mediation.INotificationTransport;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class NotificationCorrelator implements INotificationCorrelator, ICorrelationDefs {

    private static final Logger log = OWLog4JUtil.getLogger( NotificationCorrelator.class );

    /**
     * Width the instance counter is zero-padded to inside the instance ID; a counter with more
     * digits than this gets no padding and is appended whole.
     */
    private static final int NOTIFICATION_INSTANCE_FIXED_LENGTH = 8;
    private static final char NOTIFICATION_INSTANCE_PAD_CHAR = '0';
    private static final boolean TRACE_SUBMIT_TIME = false;

    // how often to trigger the correlation timer in milliseconds (1000ms = 1sec)
    private static long correlationTimeTick = 1000;

    private INotificationTransport transport;
    private IMappingsHelper mappingsHelper;
    private StatefulPatternManager patternMgr;
    /**
     * Maps a stateless pattern class name to the single instance shared by every mapping that
     * names that class.
     */
    private Map statelessPatternCache = new HashMap();

    private String sessionID;
    /**
     * Holds the fixed ID prefix plus the current counter; idInitLength marks where the prefix
     * ends, so each new ID truncates back to it before appending.
     */
    private StringBuffer idBuffer;
    private int idInitLength;

    private Timer intervalTimer;
    /**
     * Per-session counter, reset only when start sees a different session ID, so a stop and start
     * with the same ID continues the sequence.
     */
    private long instanceNum;
    private boolean started;
    private long latestNotificationTime;
    private boolean useWallTime = true;

    /**
     * countIn counts notifications that go through processing, while countOut counts forwarded
     * ones, including resubmitted held notifications.
     */
    private long countIn = 0;
    private long countOut = 0;
    private boolean suppressInformational = false;


	public NotificationCorrelator(INotificationTransport pTransport) {
		transport = pTransport;
	}

    /**
     * Does nothing while already started; a new StatefulPatternManager is created on each start,
     * because stop discards the previous one.
     */
    public void start(String pSessionID, IMappingsHelper pMappingsHelper) {

        if (!started) {

            patternMgr = new StatefulPatternManager(this);
            useWallTime = true;
            mappingsHelper = pMappingsHelper;

            // Compares the new ID against the stored one, so pSessionID must not be null; the
            // stored ID starts out null, so the first start always builds the prefix.
            if (!pSessionID.equals(sessionID)) {
                // start a new instance ID sequence when the sessionID changed
                sessionID = pSessionID;
                // notification ID prefix is the part of the session ID after the first "::"
                idBuffer = new StringBuffer(150);
                // Example: session "abc::node7" gives prefix "node7:"; if the ID has no "::",
                // indexOf returns -1 and the prefix starts at its second character.
                idBuffer.append(sessionID.substring(sessionID.indexOf("::")+2)).append(':');
                idInitLength = idBuffer.length();
                instanceNum = 0;
            }

            // run the timer after one tick and then every tick
            intervalTimer = new Timer(true);  // start as daemon thread so doesn't prevent clean VM shutdown
            // The first run comes one tick after start, and later runs follow every tick.
            intervalTimer.schedule(new CorrelationTimeManager(), correlationTimeTick, correlationTimeTick);
            started = true;
        }
    }

    public void stop() {
        // Cleared first so any submitNotification arriving during shutdown returns at once instead
        // of using the manager about to be nulled.
        started = false;
        if (intervalTimer != null) {
            intervalTimer.cancel();  // stop all scheduled tasks and reclaim their resources
            intervalTimer = null;
        }
        if (patternMgr != null) {
            patternMgr.stopAllPatterns();
            patternMgr = null;
        }
    }

    /**
     *   Switches the correlator clock back to wall time.
     */
    public void idle() {
        useWallTime = true;
    }

    /**
     *   Returns the correlator time in ms: wall time when idle, otherwise the receive time of the
     *   latest non-synthetic notification.
     */
    public long getCorrelatorTime() {
        if (useWallTime)
            return System.currentTimeMillis();
        else
            return latestNotificationTime;
    }

    public void resetCounters() {
        countIn = 0;
        countOut = 0;
    }

    public long getOutput() {
        return countOut;
    }

    public long getInput() {
        return countIn;
    }

    public void setSuppressInformational(boolean pValue) {
        suppressInformational = pValue;
    }

    public void submitNotification(INotification pNotification) {

        if (!started)
            return;

        // notifications resubmitted after a hold carry flag 512; they are not processed again and the flag is cleared
        if (pNotification.hasControlFlag(512)) {
            // Clearing the flag here is what lets the forwarding check below pass for a
            // notification that was held and then released.
            pNotification.clearControlFlag(512);

        } else {

            // non-synthetic notifications drive the correlator clock
            if (!pNotification.hasControlFlag(256)) {
                // Synthetic notifications (flag 256) such as filter start/stop events are kept out
                // so they cannot move the clock.
                latestNotificationTime = pNotification.getRecvTime();
                useWallTime = false;
            }

            countIn++;

            // set the correlator instance ID into the notification
            String _instance = Long.toString(++instanceNum);
            // Example: instanceNum 42 after prefix "node7:" pads 8 - 2 = 6 zeros, giving
            // "node7:00000042".
            idBuffer.setLength(idInitLength);
            int _padLen = NOTIFICATION_INSTANCE_FIXED_LENGTH - _instance.length();
            for (int i = 0; i < _padLen; i++) {
                idBuffer.append(NOTIFICATION_INSTANCE_PAD_CHAR);
            }
            idBuffer.append(_instance);

            // set the notification's UID and update it
            pNotification.setInstanceID(idBuffer.toString());
            // Uses both the base notification definitions and any extended definitions matching
            // this notification OID, wildcards included.
            NotificationUtil.updateNotification(pNotification,
                                                mappingsHelper.getNotificationDefs(),
                                                mappingsHelper.getExtNotificationDefsWithWildcards(pNotification.getNotificationOID()));

            // apply override actions first, if any
            List _mappings = mappingsHelper.getOverrideMappings(pNotification);
            // Override mappings run before the pattern manager and event mappings, so the severity
            // or suppression they set is already in place for later steps.
            if (_mappings != null) {
                applyOverrideMappings(pNotification, _mappings);
            }

            // Flag 1024 makes the notification forwarded below even if it was dropped or would be
            // suppressed as informational.
            if (mappingsHelper.hasInternalSubscriber(pNotification)) {
                pNotification.setControlFlag(1024);
            }

            // stateful patterns are controlled by the pattern manager
            patternMgr.processNotification(pNotification);

            // finish processing with event processing
            _mappings = mappingsHelper.getEventMappings(pNotification);
            // Runs after the pattern manager, so a stateful pattern started here by
            // EM:StartCorrelator does not see this notification through
            // patternMgr.processNotification in this call.
            if (_mappings != null) {
                applyMappings(pNotification, _mappings, "EventAction");
            }
        }

        // forward unless still held
        if (!pNotification.hasControlFlag(512)) {
            // flag 64 cancels a drop
            if (pNotification.hasControlFlag(64)) {
                // Flag 1 is set by a stateful pattern's drop; flag 64 removes it so the
                // notification can still be forwarded.
                pNotification.clearControlFlag(1);
            }

            // Forwarded when an internal subscriber exists, or when not dropped and either
            // informational suppression is off, or it is an alarm, or it carries deferred
            // EventAction actions.
            if (pNotification.hasControlFlag(1024) ||
                    (!pNotification.hasControlFlag(1) &&
                (!suppressInformational || pNotification.isAlarm() || pNotification.getActions("EventAction")!=null))) {
                countOut++;
                transport.submitNotification(pNotification);
            }
        }
    }

    /**
     * Dispatches every action of every mapping by action ID, in list order; unrecognized IDs
     * become deferred actions attached to the notification under pActionCategory.
     */
    private void applyMappings(INotification pNotification, List pMappings, String pActionCategory) {

        Iterator _iter = pMappings.iterator();
        while (_iter.hasNext()) {

            NotificationMappingNP _mapping = (NotificationMappingNP)_iter.next();
            String _mappingKey = _mapping.getMappingKey();

            Iterator _actionIter = _mapping.getActions().iterator();
            while (_actionIter.hasNext()) {
                ActionNP _action = (ActionNP)_actionIter.next();
                String _actionID = _action.getActionDefIdKey();

                if (_actionID.equals("EM:StartCorrelator")) {
                    if (log.isTraceEnabled())
                        log.trace("Starting statefull pattern: " + _mapping.getName());
                    // The action params must be a StatefulPatternConfig; any other type fails with
                    // a ClassCastException.
                    patternMgr.startStatefulPattern((StatefulPatternConfig)_action.getParams(), pNotification, _mappingKey, _mapping.getName());

                } else if (_actionID.equals("EM:Correlator")) {
                    if (log.isTraceEnabled())
                        log.trace("Running stateless pattern: " + _mapping.getName());
                    executeStatelessPattern((StatelessPatternConfig)_action.getParams(), pNotification);

                } else {
                    if (log.isTraceEnabled())
                        log.trace("Adding deferred action: category=" + pActionCategory + ", ID=" + _actionID);

                    String equipMgrOID = pNotification.getEquipMgrOID();
                    Map<String, Map<String, Object>> memberActionParamMaps =
                            (Map<String, Map<String, Object>>)_mapping.getMemberActionParamMaps();
                    // Default used when the mapping has no member param maps; if the maps exist
                    // but lack this equipment manager's OID, get returns null and null is set
                    // instead.
                    Map<String, Object> actionParamMapForEquipMgr = Maps.newHashMap();

                    if (memberActionParamMaps!=null) {
                        actionParamMapForEquipMgr = memberActionParamMaps.get(equipMgrOID);
                    }

                    // The per-equipment overrides are set on the copy from cloneAction and not on
                    // the mapping's own action.
                    ActionNP actionClone = NotificationUtil.cloneAction(_action);
                    actionClone.setActionParamOverridesMap(actionParamMapForEquipMgr);
                    pNotification.addAction(pActionCategory, actionClone);
                }
            }
        }
    }

    /**
     * Gathers actions from all override mappings, orders them with OverrideActionComparator and
     * runs only EM:Correlator actions, logging and skipping the others.
     */
    private void applyOverrideMappings(INotification pNotification, List pMappings) {
        // actions of all mappings are collected first, then sorted by priority and executed
        List _actions = new ArrayList(5);

        // first phase collects all applicable actions
        Iterator _iter = pMappings.iterator();
        while (_iter.hasNext()) {
            NotificationMappingNP _mapping = (NotificationMappingNP)_iter.next();
            if (log.isInfoEnabled())
                log.info("Event Processing Rule " + _mapping.getName() + " executed as a result of event with notification type OID " +
                         pNotification.getNotificationTypeOID() + " received at " + new Date(pNotification.getRecvTime()));

            Iterator _actionIter = _mapping.getActions().iterator();
            while (_actionIter.hasNext()) {
                _actions.add(_actionIter.next());
            }
        }

        // Collections.sort is stable, so actions of equal priority keep the order in which their
        // mappings were listed.
        if (_actions.size() > 1) {
            Collections.sort(_actions, new OverrideActionComparator());
        }

        // second phase executes the actions in proper rank order
        _iter = _actions.iterator();
        while (_iter.hasNext()) {
            ActionNP _action = (ActionNP)_iter.next();
            String _actionID = _action.getActionDefIdKey();

            if (log.isInfoEnabled())
                log.info("Event action " + _action.getName() + " executed");

            if (_actionID.equals("EM:Correlator")) {
                executeStatelessPattern((StatelessPatternConfig)_action.getParams(), pNotification);
            } else {
                if (log.isTraceEnabled())
                    log.trace("Discarding unexpected override action: " + _actionID);
            }
        }
    }

    // stateless pattern instances are cached per class name and reused
    private void executeStatelessPattern(StatelessPatternConfig pCfg, INotification pNotification) {

        // A null config is rejected with an exception that propagates to submitNotification,
        // whereas a pattern class that fails to load is only logged.
        if (pCfg == null)
            throw new IllegalArgumentException("Stateless pattern configuration is null");

        String _patternClassName = pCfg.getCorrelationPatternClassName();
        IStatelessPattern _pattern = (IStatelessPattern)statelessPatternCache.get(_patternClassName);
        if (_pattern == null) {
            try {
                // Needs a public no-argument constructor; on failure nothing is cached, so the
                // load is attempted again on the next use.
                Class _patternClass = Class.forName(_patternClassName);
                _pattern = (IStatelessPattern)_patternClass.newInstance();
                statelessPatternCache.put(_patternClassName, _pattern);
            } catch (Exception _e) {
                log.error("Failed to execute stateless pattern: " + _patternClassName, _e);
                return;
            }
        }

        // Reconfigured on every call because one cached instance serves every config that names
        // the same class.
        _pattern.configure(pCfg.getPatternParams());
        _pattern.processNotification(pNotification);
    }

    /**
     *  Determines the order in which override actions are executed: <br>
     *   1. SetSeverity or SetServiceAffecting <br>
     *   2. Suppress <br>
     *   3. Reject <br>
     *   4. anything else <br>
     */
    private class OverrideActionComparator implements Comparator {
        public int compare(Object pAction1, Object pAction2) {
            int _priority1 = getOverridePatternPriority((ActionNP)pAction1);
            int _priority2 = getOverridePatternPriority((ActionNP)pAction2);
            // Priorities range from 0 to 3, so the subtraction cannot overflow; lower values sort
            // first.
            return _priority1 - _priority2;
        }

        /**
         * Any params that are not a StatelessPatternConfig, or that make the lookup throw, fall
         * through to the lowest priority, 3.
         */
        private int getOverridePatternPriority(ActionNP pAction) {
            try {
                String _patternClassName = ((StatelessPatternConfig)pAction.getParams()).getCorrelationPatternClassName();
                if ("com.obviro.assure.correlation.patterns.SetSeverityPattern".equals(_patternClassName) ||
                    "com.obviro.assure.correlation.patterns.SetServiceAffectingPattern".equals(_patternClassName)) {
                    return 0;

                } else if ("com.obviro.assure.correlation.patterns.SuppressAlarmPattern".equals(_patternClassName)) {
                    return 1;

                } else if ("com.obviro.assure.correlation.patterns.RejectEventPattern".equals(_patternClassName)) {
                    return 2;

                } else {
                    log.debug("Failed to determine override action priority - unknown override pattern class:" + _patternClassName);
                }
            } catch (Exception _e) {
                log.debug("Failed to determine override action priority", _e);
            }

            // any unexpected types are selected at the end
            return 3;
        }
    }

    //  Timer driven manager that wakes up periodically to expire scheduled stateful patterns whose ttl has expired
    private class CorrelationTimeManager extends TimerTask {
        public void run() {
            // Expiry uses correlator time, so while notifications flow patterns expire by
            // notification receive time, not by wall time.
            patternMgr.stopExpiredPatterns(getCorrelatorTime());
        }
    }
}
