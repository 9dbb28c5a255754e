// Stand-in for the host platform's task component descriptor: its package file registers the RC-TaskDef inventory type.
package com.obviro.redcell.inventory.task;

import com.obviro.core.compmgr.base.CmPropsBase;

public class TaskCompProps extends CmPropsBase {

	public TaskCompProps() {
		super("RCTASK", "RCTASK", "", 0, "", "", "", "", "", new String[] {}, new String[] {}, "", null, false, false);
	}

	public String getPackageFileName() {
		return "task.ocp";
	}
}
