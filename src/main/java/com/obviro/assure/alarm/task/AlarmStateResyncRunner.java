/*
 * Implements a runnable task whose work is all in execute; initialize does nothing, and validate
 * and preview return null. With no target OID, it loads the root containers and has the alarm
 * service recalculate their alarm states. With a target, it asks the correlation engine to resync
 * that one entity and records an OWUserException on the job through RCJobUtil instead of throwing
 * it.
 */
package com.obviro.assure.alarm.task;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.interfaces.IAlarmService;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.container.Container;
import com.obviro.redcell.container.IContainerService;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import edu.emory.mathcs.backport.java.util.Collections;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * A batch job that resyncs the alarm states of the target entity, or
 * recalculates the alarm states of all root containers when no target
 * is given.
 */
public class AlarmStateResyncRunner implements IRunnableTask57 {
    

    private static Logger log4j= Logger.getLogger(AlarmStateResyncRunner.class);

    
    public void initialize(ITask57 pTask) throws Exception {
        // Do nothing.
    }
    public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
        return null;
    }
    public String preview(ITask57 pTask) throws Exception {
        return null;
    }
    
    public int execute(ITask57 task, String jobID) throws Exception {
        String entityOID= task.getTargetOID();
        if (entityOID == null)
        {
            if (log4j.isTraceEnabled())
                log4j.trace("Executing resync alarm state task and no target entity specified so "+
                            "this task will target all containers. "+
                            "Job ID: "+jobID);
            // Collaborators are looked up from Factory on each execution rather than held in
            // fields.
            IContainerService containerService = (IContainerService)Factory.getInstance(IContainerService.class);        
            // Only root containers are passed; the list from findRoot goes straight to the
            // recalculation.
            List<Container> containers = containerService.findRoot();
            IAlarmService alarmService= (IAlarmService)Factory.getInstance(IAlarmService.class);
            alarmService.recalculateContainerAlarmStates(containers, false);
        }
        else
        {    
            if (log4j.isTraceEnabled())
                log4j.trace("Executing resync alarm state task for entity: "+entityOID+" "+
                            "job ID: "+jobID);
            IAlarmCorrelationEngine alarmCorrelationEngine = 
                (IAlarmCorrelationEngine)Factory.getInstance(IAlarmCorrelationEngine.class);
            try
            {
                // The engine takes a list, so the single target is wrapped in a one-element list
                // and passed with the job ID.
                alarmCorrelationEngine.resyncAlarmStates(Collections.singletonList(entityOID), jobID);
            }
            catch(OWUserException e)
            {
                // The failure is recorded against the job with the status codes as given, and
                // execute then returns normally.
                RCJobUtil.LogJobStatus(jobID,
                    "EM_AlarmResync",
                    4,
                    104,
                    "",e);
            }
        }
        // Returns 0 on both paths; exceptions other than OWUserException propagate to the caller.
        return 0;
    }
}
