// Stand-in for the host platform's scheduler exception: carries the number of what went wrong (5 invalid date, 6 start date in the past, 0 anything else).
package com.obviro.core.scheduler;

import com.obviro.common.exception.OWException;

public class OWScheduleException extends OWException {
	private static final long serialVersionUID = 1L;

	private final int msgNum;

	public OWScheduleException(int pMsgNum, String pMessage) {
		super(pMessage);
		msgNum = pMsgNum;
	}

	public int getMsgNum() {
		return msgNum;
	}
}
