/*
 * Raises the target alarm's severity by one step, capped at 6, and commits the alarm. Five seconds
 * later, a daemon Timer thread asks the correlation engine to resync alarm states for the alarm's
 * entity. An OWException in the main block is recorded on the job through RCJobUtil, and execute
 * still returns 0; initialize does nothing, and validate and preview return null.
 */
package com.obviro.assure.alarm.task;

import RedCell.RCJobUtil;

import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class IncreaseAlarmSeverityRunner implements IRunnableTask57 
{
    private static Logger log4j= Logger.getLogger(IncreaseAlarmSeverityRunner.class);
    /**
     * Delay before the resync; the timer is scheduled only after commitObject returns, so the
     * resync cannot start before the commit.
     */
    private static final int FIVE_SECONDS_IN_MILLIS = 5000;

    public void initialize(ITask57 pTask) throws Exception {
        //We don't need to add any initialization here.
    }
    public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
        return null;
    }
    public String preview(ITask57 pTask) throws Exception {
        return null;
    }
    public int execute(ITask57 task, final String jobID) throws Exception 
    {
        int retValue= 0, newSev,oldSev;
        String alarmOID= task.getTargetOID();
        if (log4j.isTraceEnabled())
            log4j.trace("Executing Set Alarm Severity for: "+alarmOID+" "+
                        "job ID: "+jobID);

        try
        {
            IOWBOMClient bomClient= (IOWBOMClient)Factory.getInstance(IOWBOMClient.class);
            // Loads the alarm by the task's target OID.
            Alarm alarm= (Alarm)BOMUtil.result(bomClient, alarmOID);
            oldSev= alarm.getSeverity();
            newSev= oldSev+1;
            // Severity is clamped at 6; for example, 3 becomes 4, while an alarm already at 6
            // stays at 6, is logged, and is still committed.
            if (newSev > 6)
            {
                newSev= 6;
                log4j.info("Can't increase severity of alarm "+alarm.getHandle().getOID()+
                           " because it is already critical");
            }
            alarm.setSeverity(newSev);
            bomClient.commitObject(alarm);
            
            // Copied into a final local so the anonymous timer task can still use it after execute
            // has returned.
            final String entityOID= alarm.getEntityOID();
            // A new daemon Timer is created on every call; being daemon, its thread does not keep
            // the JVM alive.
            Timer timer= new Timer("SetAlarmSeverity", true);
            // Resync the entity's alarm states after a short delay.
            timer.schedule(new TimerTask() { 
                                @Override
                                public void run() {
                                    try
                                    {
                                        IAlarmCorrelationEngine alarmCorrelationEngine= 
                                                            (IAlarmCorrelationEngine)
                                                                Factory.getInstance(IAlarmCorrelationEngine.class);
                                        alarmCorrelationEngine.resyncAlarmStates(Collections.singletonList(entityOID));
                                    }
                                    catch(OWUserException e) {
                                        // A resync failure on the timer thread is only printed,
                                        // because execute has already returned and the job's
                                        // result cannot change.
                                        e.printStackTrace();
                                    }
                                }
                           },
                           FIVE_SECONDS_IN_MILLIS);
        }
        catch(OWException e)
        {
            RCJobUtil.LogJobStatus(	jobID,
                            "EM_IncreaseAlarmSeverity",
                            4,
                            104,
                            "", e);
        }
	    // retValue stays 0 on every path, including after a logged OWException.
	    return retValue;
	}
}
