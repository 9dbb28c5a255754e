/*
 * Carries one alarm e-mail request to a rule and its answer back. The caller fills in the alarm
 * OID and the e-mail action, and the rule writes the success flag and any error message into the
 * same object.
 */
package com.obviro.assure.alarm;

import com.obviro.redcell.actions.EmailAction;
import com.obviro.runtime.AbstractEvent;

/**
 * Param set of SendAlarmEmail: the alarm to send and the e-mail action (addresses, subject,
 * header, footer); the rule answers success and, on failure, the error message.
 */
public class SendEmailParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private String alarmOID;
	private EmailAction emailAction;
	/**
	 * Defaults to false. A param set that no rule has touched therefore reads as a failure with a
	 * null error message.
	 */
	private boolean success;
	private String errorMessage;

	public String getAlarmOID() {
		return alarmOID;
	}

	public void setAlarmOID(String alarmOID) {
		this.alarmOID = alarmOID;
	}

	public EmailAction getEmailAction() {
		return emailAction;
	}

	public void setEmailAction(EmailAction emailAction) {
		this.emailAction = emailAction;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
