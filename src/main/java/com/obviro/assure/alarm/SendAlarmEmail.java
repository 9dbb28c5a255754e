/*
 * Runs the alarm e-mail rule by handing the param set to a new AlarmEmailHelper, which does the
 * sending.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * This class sends an email
 */

public class SendAlarmEmail extends AbstractRule<SendEmailParamSet>
{

	static final Logger	log4j	= OWLog4JUtil.getLogger(SendAlarmEmail.class);

	public SendAlarmEmail()
	{
		super();
        lockingType = 8;
	}

	public void runRule(SendEmailParamSet pParamSet) throws Exception
	{
        AlarmEmailHelper _helper = new AlarmEmailHelper();
        // Any exception from the helper propagates out of runRule, because nothing here catches
        // it.
        _helper.sendEmail(pParamSet);
	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.assure.alarm.SendEmailParamSet";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
