// Stand-in for the host platform's runnable task: what a task implementation offers the task framework.
package com.obviro.redcell.rci.task;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

public interface IRunnableTask57 {
	void initialize(ITask57 pTask) throws Exception;

	IOWBCDTValidationError validate(ITask57 pTask) throws Exception;

	String preview(ITask57 pTask) throws Exception;

	/** Runs the task under job pJobID; answers its result code. */
	int execute(ITask57 pTask, String pJobID) throws Exception;
}
