// Stand-in for the host platform's bean-store marker of its own code: the one instance that host code hands to the bean store.
package com.obviro.legacy.redcell.core.security;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

public final class RCBOMInternalUseMarker implements IOWBOMInternalUseMarker {
	private static final RCBOMInternalUseMarker INSTANCE = new RCBOMInternalUseMarker();

	private RCBOMInternalUseMarker() {
	}

	public static RCBOMInternalUseMarker getInstance() {
		return INSTANCE;
	}
}
