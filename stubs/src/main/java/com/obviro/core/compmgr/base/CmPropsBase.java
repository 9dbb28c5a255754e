// Stand-in for the host platform's component descriptor: keeps what a component declares (name, version, startup rule); the start reads it.
package com.obviro.core.compmgr.base;

public abstract class CmPropsBase {
	private final String name;
	private final String version;
	private final String startupRuleName;

	public CmPropsBase(String pName, String pVersion, String pArg3, int pArg4, String pCopyright, String pArg6, String pArg7,
			String pArg8, String pArg9, String[] pDependencies, String[] pArg11, String pArg12, String pStartupRuleName,
			boolean pArg14, boolean pArg15) {
		name = pName;
		version = pVersion;
		startupRuleName = pStartupRuleName;
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String getStartupRuleName() {
		return startupRuleName;
	}

	/** The component's package file (its component-interface definitions); a component without one answers null. */
	public String getPackageFileName() {
		return null;
	}
}
