// Stand-in for the host platform's parent/child correlation item: which parent alarm type a definition's alarms attach to, in priority order.
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.AbstractNPBean;

public class ParentChildCorrelationNP extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String notificationTypeOID;
	private int priority;
	private int correlateBy;

	/** Type OID of the alarm that may become the parent. */
	public String getNotificationTypeOID() {
		return notificationTypeOID;
	}

	public void setNotificationTypeOID(String pOID) {
		notificationTypeOID = pOID;
	}

	/** Position 1, 2, 3... among the items of one definition. */
	public int getPriority() {
		return priority;
	}

	public void setPriority(int pPriority) {
		priority = pPriority;
	}

	/** 0: parent and child are on the same entity. */
	public int getCorrelateBy() {
		return correlateBy;
	}

	public void setCorrelateBy(int pValue) {
		correlateBy = pValue;
	}
}
