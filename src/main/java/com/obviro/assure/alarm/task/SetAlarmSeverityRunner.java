/*
 * Task runner that sets a stored alarm's severity to a value taken from the task's user data,
 * commits the alarm, and five seconds later resyncs the alarm states of the alarm's entity on a
 * background timer. Only execute does any work; initialize, validate and preview do nothing.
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
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.task.IRunnableTask57;
import com.obviro.redcell.rci.task.ITask57;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class SetAlarmSeverityRunner implements IRunnableTask57 {

    private static Logger log4j = Logger.getLogger( SetAlarmSeverityRunner.class );
    private static final int FIVE_SECONDS_IN_MILLIS = 5000;

    @Override
    public void initialize(ITask57 pTask) throws Exception {
        
    }

    @Override
    public IOWBCDTValidationError validate(ITask57 pTask) throws Exception {
        return null;
    }

    @Override
    public String preview(ITask57 pTask) throws Exception {
        return null;
    }

    @Override
    public int execute(ITask57 task, String jobID) throws Exception {
        String alarmOID = task.getTargetOID();
        
        if (log4j.isTraceEnabled()) {
            log4j.trace("Executing Set Alarm Severity for: " + alarmOID + " job ID: " + jobID);
        }
        
        // Missing user data is logged to the job status, and the task returns 6, the same code as
        // an out-of-range severity.
        IInvObject54 userObj = task.getUserData();
        if (userObj == null) {
            log4j.error("Task not provided user data");
            RCJobUtil.LogJobStatus(jobID, "EM_SetAlarmSeverity",
                    2, 104);
            return 6;
        }
        
        String sevString = (String)userObj.readProperty("newAlarmSeverity");
        // A null or non-numeric property makes parseInt throw NumberFormatException, which execute
        // does not catch.
        int newSev = Integer.parseInt(sevString);
        
        // Only 0 to 6 inclusive are accepted; for example, 7 or -1 is logged and returns 6 without
        // touching the alarm.
        if (0 > newSev || 6 < newSev) {
            log4j.error("Can't set alarm severity to " + newSev + " because this value is out of range");
            return 6;
        }
        
        try {
            IOWBOMClient bomClient = Factory.getInstance( IOWBOMClient.class );

            Alarm alarm = (Alarm) BOMUtil.result( bomClient, alarmOID );
            final String entityOID = alarm.getEntityOID();
            alarm.setSeverity( newSev );
            bomClient.commitObject( alarm );
            // Resynchronize the alarm states of the entity after a short delay.
            Timer timer = new Timer("SetAlarmSeverity", true);
            timer.schedule(new TimerTask() {
                
                @Override
                public void run() {
                    try {
                        IAlarmCorrelationEngine alarmCorrelationEngine = Factory.getInstance( IAlarmCorrelationEngine.class );
                        alarmCorrelationEngine.resyncAlarmStates(Collections.singletonList( entityOID ));
                    } catch (OWUserException e) {
                        e.printStackTrace();
                    }
                }
            }, FIVE_SECONDS_IN_MILLIS);
            
        } catch (OWException e) {
            // A failure anywhere in this block is written to the job status, and execute still
            // returns 0 below.
            RCJobUtil.LogJobStatus(jobID, "EM_SetAlarmSeverity",
                    4, 104, "", e);
        }
        
        return 0;
    }
}
