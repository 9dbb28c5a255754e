// Stand-in for the host platform's mediation component descriptor (EZMED): its package file registers the Partition and MedServer inventory types.
package com.obviro.redcell.mediation.base;

import com.obviro.core.compmgr.base.CmPropsBase;

public class MediationCompProps extends CmPropsBase {

	public MediationCompProps() {
		super("EZMED", "EZMED", "", 0, "", "", "", "", "", new String[] {}, new String[] {}, "", null, false, false);
	}

	public String getPackageFileName() {
		return "mediation.ocp";
	}
}
