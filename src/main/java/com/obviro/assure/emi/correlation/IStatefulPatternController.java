/*
 * Callbacks a stateful pattern uses: correlator time and pattern duration, start and stop event
 * publishing, per-notification mark, hold, drop and release, and releaseAll.
 */
package com.obviro.assure.emi.correlation;

import com.obviro.redcell.rci.notifications.INotification;

public interface IStatefulPatternController {
	
	public long getCorrelatorTime();
	public long getPatternDuration();
	public void publishStartEvent();
	public void publishStopEvent(int pEventType, int pResult, int pAlarmIds);
	public void mark(INotification pNotification);
	public void hold(INotification pNotification);
	public void drop(INotification pNotification);
	public void release(INotification pNotification);
	public void releaseAll();

}
