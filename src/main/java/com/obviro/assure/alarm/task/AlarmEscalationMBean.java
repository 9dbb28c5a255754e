/*
 * Periodically escalates open alarms through numbered escalation levels and carries out the
 * actions of each matching policy on a background thread. On the primary cluster server,
 * startService fills in any collaborator that was not injected, creates an unbounded queue and
 * starts a daemon QueuePump thread. Each trigger call loads alarms whose State is 1 and groups
 * them by current escalation level. Policies keyed by level L are then tested against alarms at
 * level L-1, and each match enqueues one entry per action and moves the alarm to level L. All
 * changed alarms are committed together, while the pump consumes the queue independently, so
 * startService must have run before trigger or the pump can use the queue.
 */
package com.obviro.assure.alarm.task;

import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.alarm.SendEmailParamSet;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.redcell.actions.EmailAction;
import com.obviro.redcell.inventory.base.InvFilterUtil;
import com.obviro.redcell.inventory.task.action.TaskActionData;
import com.obviro.redcell.inventory.task.action.TaskActionExecute;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.IInvFilterEvaluator51;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotificationAction;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.redcell.rci.task.ITaskDefinition57;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Registers the service under SERVICE_LOOKUP_NAME and declares the notification action service as
 * a dependency.
 */
@MBean(name = AlarmEscalationMBean.SERVICE_LOOKUP_NAME, desc = "This service checks at regular " +
                                                                "intervals for alarms that need " +
                                                                "to be escalated.", 
    dependencies = "oware:service=NotificationActionMBean")

public class AlarmEscalationMBean extends AbstractSchedulableBase {
    public static final String SERVICE_NAME="AlarmEscalationMBean";
    public static final String SERVICE_LOOKUP_NAME="oware:service="+SERVICE_NAME;
    /**
     * Supplies the escalation policies read by trigger; set through the setter or, if still null,
     * looked up from Factory in startService.
     */
    private INotificationCache notificationCache;
    
    public INotificationCache getNotificationCache() {
        return notificationCache;
    }

    public void setNotificationCache(INotificationCache notificationCache) {
        this.notificationCache= notificationCache;
    }

    /**
     * Used by trigger to query open alarms and to commit their new escalation levels.
     */
    private IOWBOMClient bomClient;
    public IOWBOMClient getBomClient() {
        return bomClient;
    }

    public void setBomClient(IOWBOMClient bomClient) {
        this.bomClient= bomClient;
    }

    /**
     * Like the other collaborators, set by startService from Factory only when no value was
     * injected beforehand.
     */
    private INotificationAction notificationAction;

    public INotificationAction getNotificationAction() {
        return notificationAction;
    }

    public void setNotificationAction(INotificationAction notificationAction) {
        this.notificationAction= notificationAction;
    }

    private IOWRuleEngineClient ruleEngineClient;
    public IOWRuleEngineClient getRuleEngineClient() {
        return ruleEngineClient;
    }

    public void setRuleEngineClient(IOWRuleEngineClient ruleEngineClient) {
        this.ruleEngineClient= ruleEngineClient;
    }

    public AlarmEscalationMBean() {
    }

    /**
     * Queue entry pairing one alarm with one action of a policy it matched; an alarm matched by a
     * policy with three actions yields three entries.
     */
    protected class AlarmActionData
    {
        private Alarm alarm;
        private ActionNP action;
        
        public AlarmActionData(Alarm alarm, ActionNP action) {
            this.alarm = alarm;
            this.action = action;
        }
        
        public Alarm getAlarm() {return alarm;}
        public ActionNP getAction() {return action;}
    }
    
    /**
     * Unbounded hand-off between trigger, the producer, and the QueuePump thread, the consumer;
     * created in startService and cleared and nulled in stopService.
     */
    private BlockingQueue<AlarmActionData> alarmActionQueue;
    private QueuePump queuePump = null;
    
    @Override
    public void startService() throws Exception {
        // Only the primary cluster server starts the service; on any other server the queue and
        // pump are never created and stay null.
        if (OWClusterPeerActiveImpl.getInstance().isPrimary()) 
        {
        
            super.startService();
            
            // Each lookup happens only when the field is null, so a value set through a setter
            // before start takes precedence over the Factory instance.
            if (getNotificationCache() == null) {
                setNotificationCache((INotificationCache) Factory.getInstance(INotificationCache.class));
            }
            
            if (getBomClient() == null) {
                setBomClient((IOWBOMClient) Factory.getInstance(IOWBOMClient.class));
            }
            
            if (getNotificationAction() == null) {
                setNotificationAction((INotificationAction) Factory.getInstance(INotificationAction.class));
            }
            
            if(getRuleEngineClient() == null) {
                setRuleEngineClient((IOWRuleEngineClient)Factory.getInstance(IOWRuleEngineClient.class));
            }
            
            // The queue is created before the pump thread starts because the pump's loop begins by
            // taking from it.
            alarmActionQueue = new LinkedBlockingQueue<AlarmActionData>();
            queuePump = new QueuePump();
            
            Thread pumpThread = new Thread(queuePump, "AlarmActionTrigger");
            // As a daemon thread the pump does not keep the JVM running on its own.
            pumpThread.setDaemon(true);
            pumpThread.start();
        } 
        else 
        {
            if (logger().isInfoEnabled()) {
                logger().info("AlarmEscalationMBean not starting because this is not the primary application server.");
            }
        }
    }
    
    @Override
    public void stopService() throws Exception {
        // Mirrors startService, so only the primary server tears down; stop only sets the pump's
        // flag, which the loop checks before its next take.
        if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
            if (queuePump != null) {
                queuePump.stop();
                queuePump = null;
            }
            
            if (alarmActionQueue != null) {
                alarmActionQueue.clear();
                alarmActionQueue = null;
            }
            
            super.stopService();
        }
    }
    
    /**
     * Runs one escalation pass. Because the grouping by level is computed once before the loop, an
     * alarm raised from 0 to 1 in this pass is not seen by level 2 policies until a later pass, so
     * each alarm climbs at most one level per call.
     */
    public void trigger()
    {
        logger().trace("Starting scheduled check for alarm escalation");
        
        // Keys are the escalation level a policy raises alarms to; values are the policies for
        // that level.
        Map<Integer, List<NotificationMappingNP>> escPolicies = notificationCache.getAlarmEscalationPoliciesKeyedByLevel();
        
        List<Alarm> openAlarms = null;
        Map<Integer, List<Alarm> > openAlarmsKeyedByLevel= null;
        List<NotificationMappingNP> escPoliciesForCurLevel = null;
        List<Alarm> alarmsForCurLevelMinus1 = null;
        List<Alarm> commitList = new ArrayList<Alarm>();
        OWBaseVector<ActionNP> actions = null;
        
        if(escPolicies == null || escPolicies.isEmpty()) { return; /* No escalation policies defined, leave immediately.*/}
        
        try {
            // An OWBOMNotFoundException from this query is treated by the catch below as having no
            // open alarms, and the pass ends without logging.
            openAlarms = BOMUtil.query(Alarm.class.getName(), false).where("State").eq(1).results(bomClient);
            openAlarmsKeyedByLevel= groupAlarmsByEscalationlevel(openAlarms);
            
            for(Integer curEscLevel: escPolicies.keySet()) {
                escPoliciesForCurLevel = escPolicies.get(curEscLevel);
                // Policies for level L apply to alarms currently at L-1; for example, the policies
                // under key 2 examine alarms grouped under 1. A level with no such alarms gets
                // null and is skipped.
                alarmsForCurLevelMinus1 = openAlarmsKeyedByLevel.get(curEscLevel -1);
    
                if (escPoliciesForCurLevel != null && alarmsForCurLevelMinus1 != null) {  
                    for(NotificationMappingNP curEscPolicy : escPoliciesForCurLevel) {
                        // If several policies at the same level match one alarm, the actions of
                        // each are queued, and the alarm is added to commitList once per matching
                        // policy.
                        for(Alarm curAlarm: alarmsForCurLevelMinus1)
                        {
                            if (checkFilterConditions(curEscPolicy, curAlarm)) {
                                actions = curEscPolicy.getActions();
                                for(ActionNP action : actions) {
                                    // Adding to an unbounded LinkedBlockingQueue does not block,
                                    // so trigger only schedules work; the actions run later on the
                                    // pump thread, even if the commit below fails.
                                    alarmActionQueue.add(new AlarmActionData(curAlarm, action));
                                }
                                curAlarm.setEscalationLevel(curEscLevel);
                                commitList.add(curAlarm);
                            }
                        }
                    }
                }
            }
            
            // One commit for all changed alarms, reached only when the query and loops finish; an
            // OWException before this point is logged, and actions already queued still run.
            bomClient.commitObjects(commitList);
        } catch (OWBOMNotFoundException e) {
            //OK we have no open alarms. do nothing.
        } catch (OWException e) {
            logger().error("Unexpected error occurred while executing alarm escalation policies", e);
            e.printStackTrace();
        }
    }

    /**
     * Buckets alarms by their current escalation level, creating each list on first use; for
     * example, alarms a, b and c at levels 0, 0 and 2 give {0: [a, b], 2: [c]}, with query order
     * kept within a bucket.
     */
    private Map<Integer, List<Alarm>> groupAlarmsByEscalationlevel(List<Alarm> alarms) {
        Map<Integer, List<Alarm>> alarmsKeyedByLevel = new HashMap<Integer, List<Alarm>>();
        int levelOfCurAlarm;
        List<Alarm> alarmsAtThisLevel;
        for(Alarm curAlarm : alarms) {
            levelOfCurAlarm = curAlarm.getEscalationLevel();
            alarmsAtThisLevel = alarmsKeyedByLevel.get(levelOfCurAlarm);
            if (alarmsAtThisLevel == null) {
                alarmsAtThisLevel = new ArrayList<Alarm>();
                alarmsKeyedByLevel.put(levelOfCurAlarm, alarmsAtThisLevel);
            }
            alarmsAtThisLevel.add(curAlarm);
        }
        return alarmsKeyedByLevel;
    }

    /**
     * Returns true only if the alarm passes every check in order: open long enough, child rule,
     * domain rule, then the policy's filter criteria. A failed check, an unknown or illegal
     * evaluation, or an evaluation error each yield false.
     */
    private boolean checkFilterConditions(NotificationMappingNP escPolicy, Alarm alarm)
    {
        boolean retVal = false; 
        
        long alarmOpenedTime = alarm.getOpenedDateTime().getTime();
        // Whole minutes since the alarm opened, truncated; for example, 299,999 ms becomes 4, so a
        // 5-minute policy does not match yet.
        int minutesSinceAlarmOpened = (int) ((System.currentTimeMillis() - alarmOpenedTime) / 1000 / 60);
        
        // The checks are mutually exclusive branches; only the final else can set retVal, and a
        // domain ID of 0 on the policy matches alarms in any domain.
        if(minutesSinceAlarmOpened < escPolicy.getDurationMinutes()) {
            /* Alarm elapsed time since opened is less than 
             * escalation policy duration
             */
        } else if(!escPolicy.isAppliesToChildren() 
                  && alarm.getParentAlarmOID() != null) {
            /* Escalation policy does not applies to child alarms
             * and this alarm is a child.
             */
        }
        else if(escPolicy.getDomainId() != 0 
                && escPolicy.getDomainId() != alarm.getDomainId()) {
            /* Escalation policy specific domain and alarm domain differs*/
        }
        else
        {
            try {
                // A new evaluator is created for each call.
                IInvFilterEvaluator51 evaluator = InvDataUtilFactory.createInvFilterEvaluator();
                // The cast expects the policy's conditions to be an InvFilterCriteriaBaseNPC; any
                // other type throws ClassCastException, which this method does not catch.
                InvFilterCriteriaBaseNPC filterCriteria = (InvFilterCriteriaBaseNPC) escPolicy.getConditions();
                int result;
                if (filterCriteria == null) {
                    // If there aren't any filter items in the criteria, it means that there
                    // is no filter criteria and all records should pass the filter.
                    result = 1;
                } else {
                    // The alarm is passed as the filter's data source, so the criteria are
                    // evaluated against its attributes.
                    result= evaluator.evaluate(filterCriteria, (IInvFilterDataSource51)alarm);
                }
                switch (result)
                {
                    case 1:
                        // The result was true so this record should pass the filter
                        retVal= true;
                        break;
                    case -1:
                        // The result was unknown so this record should not pass the filter
                        // because an UNKNOWN result would contain no valid data.
                        retVal= false;
                        // Log the problem at debug level
                        if (logger().isDebugEnabled())
                        {
                            logger().debug("Evaluation result: unknown");
                            logger().debug("Criteria was " + InvFilterUtil.getFilterCriteriaAsText(filterCriteria));
                        }
                        break;
                    case -2:
                        // The result was illegal so this record should not pass the filter.
                        retVal= false;
                        // Log the problem at debug level
                        if (logger().isDebugEnabled())
                        {
                            logger().debug("Evaluation result: illegal");
                            logger().debug("Criteria was " + InvFilterUtil.getFilterCriteriaAsText(filterCriteria));
                        }
                        break;
                    // Any result other than 1, -1 or -2 leaves retVal false.
                    default:
                        break;
                }
            } catch (OWUserException e) {
                // An evaluation failure is logged and the alarm is treated as not matching.
                logger().error("Error while evaluating conditions.", e);
            }

            
        }
        return retVal;
    }

    /**
     * Consumer loop on the AlarmActionTrigger thread; each queued entry is dispatched by the
     * runtime type of its action's params, as a task, as an email rule call, or logged as
     * unsupported.
     */
    protected class QueuePump implements Runnable 
    {
        /**
         * Checked only at the top of the loop, so a pump blocked in take notices it after the next
         * entry arrives or when it is interrupted.
         */
        private boolean stopped = false;
        private TaskActionExecute taskActionExecute;
        
        public void stop() 
        {
            stopped= true;
        }

        @Override
        public void run() 
        {
            // The task executor is created once per run and reused for every task entry.
            if (taskActionExecute== null)
            {
                taskActionExecute= new TaskActionExecute();    
            }
                
            AlarmActionData alarmActionData = null;
            Alarm alarm =null;
            ActionNP action=null;
            IOWBaseBean actionParams=null;
            TaskActionData taskActionData=null;
            EmailAction emailAction=null;
            String entityOID=null;
            String equipMgrOID=null;
            String taskDefOID=null;
            String targetType=null;
            Map<String, Object> attributeMap=null;
            ITaskDefinition57 taskDefObj=null;
            // Looked up once before the loop and reused to load task definitions for each task
            // entry.
            IDSObjectMgr57 dataMgr=(IDSObjectMgr57)Factory.getInstance(IDSObjectMgr57.class);

            while(!stopped) 
            {
                try
                {
                    // Blocks until trigger enqueues an entry.
                    alarmActionData = alarmActionQueue.take();
                    alarm = alarmActionData.getAlarm();
                    action = alarmActionData.getAction();
                    actionParams = action.getParams();
                    if (actionParams instanceof TaskActionData)
                    {
                        taskActionData= (TaskActionData)action.getParams();
                        attributeMap= taskActionData.getAttrValueMap();
                        taskDefOID= taskActionData.getTaskDefOID();
                        // Reset for each entry so values from a previous alarm are not reused.
                        entityOID= null;
                        equipMgrOID= null;
                        try
                        {
                            // Loads the task definition to read its target type; only an EM_Alarm
                            // target runs the task against the alarm object itself.
                            taskDefObj= (ITaskDefinition57)dataMgr.getInvObject("RC-TaskDef", taskDefOID, null);
                            targetType= taskDefObj.getTargetType();
                            if (targetType.equals("EM_Alarm"))
                            {
                                entityOID= alarm.getHandle().getOID();
                                equipMgrOID= alarm.getEquipMgrOID();
                            }
                        }
                        catch (InvException e)
                        {
                            // Eat this exception and fall through assuming target is equipment.
                        }
                        // Reached when the definition's target is not EM_Alarm or when loading it
                        // threw InvException; the task then runs against the alarm's entity.
                        if (entityOID == null)
                        {
                            // Assume the target is equipment
                            entityOID = alarm.getEntityOID();
                            equipMgrOID = alarm.getEquipMgrOID();
                        }
                        taskActionExecute.executeTask(entityOID, equipMgrOID, taskDefOID, attributeMap, null);
                    }
                    else if (actionParams instanceof EmailAction)
                    {
                        emailAction= (EmailAction)action.getParams();
                        SendEmailParamSet ps = new SendEmailParamSet();
                        ps.setEmailAction(emailAction);
                        ps.setAlarmOID(alarm.getHandle().getOID());
                        // The email goes out through the named rule, which receives the policy's
                        // email action and the alarm's OID.
                        RedCellRuleEngineUtil.callRule("com.obviro.assure.alarm.SendAlarmEmail", ps);
                    }
                    else
                    {
                        // Params of any other type are logged and the entry is dropped.
                        logger().error("Action not supported: " + actionParams.getClass());
                    }
                }
                catch(InterruptedException e) {
                    // Interruption sets the flag, so the loop exits instead of waiting on take
                    // again.
                    stopped = true;
                        logger().error("Fatal exception in QueuePump - shutting down", e);
                }
                catch(RuntimeException e) {
                    // A failing entry is logged and skipped; the pump carries on with the next one.
                    logger().error("Error while executing alarm escalation action", e);
                }
            }
        }
    }
    
}
