package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Runs the correlator's alarm state resync inside a root job, so that progress and outcome are
 * recorded against that job.
 */
public class ResyncAlarmStates extends AbstractRule<ResyncAlarmStatesParamSet>
{
	/** Log4J **/
	static final Logger log4j = OWLog4JUtil.getLogger(ResyncAlarmStates.class);

	/**
	 * Default constructor
	 * 
	 */
	public ResyncAlarmStates()
	{
		super();
		lockingType = 8;
	}

	/**
	 * Base method to run service against
	 * 
	 * @param pParamSet the service paramset.
	 * @throws Exception
	 */
	public void runRule(ResyncAlarmStatesParamSet pParamSet) throws Exception
	{

		final String _jobName = "Resync Equipment Alarms";

        // The job is created before the try block, so the finally block can always close it.
        String _jobID = RCJobUtil.createRootJob("assure.resync.job", _jobName, null);

		boolean _success = false;
		try
		{
            RCJobUtil.LogJobStatus(_jobID, "EM_AlarmResync", 2, 101,"");

			List<String> oidList = pParamSet.getEntityOIDs();

			// With a null list the correlator is not called, and the job is still completed as
			// successful.
			if (oidList != null)
			{
				IAlarmCorrelationEngine correlator = (IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class);
				correlator.resyncAlarmStates(oidList, _jobID);
			}
			_success = true;
		}
		catch (OWUserException _e)
		{
            RCJobUtil.LogJobStatus(_jobID, "EM_AlarmResync", 4, 104,"", _e);
			_success = false;
			// User exceptions are recorded on the job and rethrown. Other exceptions are recorded
			// and swallowed.
			throw _e;
		}
		catch (Exception _e)
		{
            RCJobUtil.LogJobStatus(_jobID, "EM_AlarmResync", 4, 104,"", _e);
			_success = false;
		}
		finally
		{
           
            // This runs on every path, so the job is always marked complete with the final
            // _success value.
            RCJobUtil.LogJobStatus(_jobID, "EM_AlarmResync", 2, 103,"");

			// complete the job
            RCJobUtil.JobComplete(_jobID, _success);
		}
	}
    /**
     * Return name of Event bean
     * 
     * @return String The name of the event bean.
     */
    public static String getParamSetNameStatic()
    {
        return "com.obviro.assure.alarm.ResyncAlarmStatesParamSet";
    }
	/**
	 * Secure service flag
	 * 
	 * @return boolean secure flag
	 */
	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Deployable to web flag
	 * 
	 * @return boolean deployable flag
	 */
	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
