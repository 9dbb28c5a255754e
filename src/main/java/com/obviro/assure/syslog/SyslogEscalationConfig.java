package com.obviro.assure.syslog;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

/**
 * This configuration represents the Syslog Escalation Alarm.
 *
 */
public class SyslogEscalationConfig extends AbstractNPBean {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Escalation settings bean; every field is a plain value with no validation in its setters.
	 */
	private String category;
	private boolean matchAny;
	/**
	 * Starts as an empty set, but setMatchText can replace it with null.
	 */
	private OWSet<String> matchText = new OWSet<String>(String.class);
	private String messagePattern;
	private String messageTemplate;
	
	private String messageTest;
	private int severity;
	private boolean suppressAlarm;
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @return the matchAny
	 */
	public boolean isMatchAny() {
		return matchAny;
	}
	
	/**
	 * @return the matchAny
	 */
	public boolean getMatchAny() {
		// getMatchAny and isMatchAny read the same field; keep them in step if it changes.
		return matchAny;
	}	
	/**
	 * @param matchAny the matchAny to set
	 */
	public void setMatchAny(boolean matchAny) {
		this.matchAny = matchAny;
	}
	/**
	 * @return the matchText
	 */
	public OWSet<String> getMatchText() {
		return matchText;
	}
	

	/**
	 * @param idx Index of element to get.
	 *
	 * @return The <code>idx</code>th element in the set
	 */
	public String getMatchText(int idx)
	{
		// Yields null when the set is null or idx is at or beyond its size, instead of throwing.
		if (matchText != null && matchText.size() > idx)
			return (String)matchText.get(idx);
		else
			return null;
	}
		
	/**
	 * @param matchText the matchText to set
	 */
	public void setMatchText(OWSet<String> matchText) {
		this.matchText = matchText;
	}
	/**
	 * @return the messagePattern
	 */
	public String getMessagePattern() {
		return messagePattern;
	}
	/**
	 * @param messagePattern the messagePattern to set
	 */
	public void setMessagePattern(String messagePattern) {
		this.messagePattern = messagePattern;
	}
	/**
	 * @return the messageTemplate
	 */
	public String getMessageTemplate() {
		return messageTemplate;
	}
	/**
	 * @param messageTemplate the messageTemplate to set
	 */
	public void setMessageTemplate(String messageTemplate) {
		this.messageTemplate = messageTemplate;
	}
	/**
	 * @return the messageTest
	 */
	public String getMessageTest() {
		return messageTest;
	}
	/**
	 * @param messageTest the messageTest to set
	 */
	public void setMessageTest(String messageTest) {
		this.messageTest = messageTest;
	}

	/**
	 * @return the severity
	 */
	public int getSeverity() {
		return severity;
	}
	/**
	 * @param severity the severity to set
	 */
	public void setSeverity(int severity) {
		this.severity = severity;
	}
	/**
	 * @return the suppressAlarm
	 */
	public boolean isSuppressAlarm() {
		return suppressAlarm;
	}
	/**
	 * @return the suppressAlarm
	 */
	public boolean getSuppressAlarm() {
		// getSuppressAlarm and isSuppressAlarm read the same field.
		return suppressAlarm;
	}
	/**
	 * @param suppressAlarm the suppressAlarm to set
	 */
	public void setSuppressAlarm(boolean suppressAlarm) {
		this.suppressAlarm = suppressAlarm;
	}
}
