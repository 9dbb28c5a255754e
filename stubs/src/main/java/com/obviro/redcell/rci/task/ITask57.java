// Stand-in for the host platform's task: the task definition it runs, its target(s), its user data and status.
package com.obviro.redcell.rci.task;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.List;

public interface ITask57 {
	String getName();

	String getTaskDefOID();

	String getTargetOID();

	List<String> getTargetOIDs();

	IInvObject54 getUserData();

	void setStatus(int pStatus);
}
