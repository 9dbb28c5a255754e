// Stand-in for the host platform's schedule executor: the scheduler runs a due item named after a binding of this type with the item's data and a job ID.
package com.obviro.redcell.ddi.schedule;

public interface IScheduleExecutor<T> {
	void execute(String pJobId, T pData);

	String getDescription();

	String getScheduleDescription(T pData);

	boolean isSystem();
}
