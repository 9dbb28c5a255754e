// Stand-in for the host platform's group-capable runnable task: runs with the caller's bean store and a map for the status of each target.
package com.obviro.redcell.rci.task;

import com.obviro.core.bom.IOWBOMClient;

import java.util.Map;

public interface IRunnableTaskGroupSupport extends IRunnableTask57 {
	void execute(ITask57 pTask, String pJobID, IOWBOMClient pBOM, Map<String, String> pExecStatusMap) throws Exception;
}
