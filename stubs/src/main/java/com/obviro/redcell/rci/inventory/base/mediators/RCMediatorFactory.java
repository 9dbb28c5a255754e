// Stand-in for the host platform's mediator factory: makes the inventory mediator utility forms bind their fields with.
package com.obviro.redcell.rci.inventory.base.mediators;

import com.obviro.common.exception.OWUserException;

public class RCMediatorFactory {
	private static final RCMediatorFactory FACTORY = new RCMediatorFactory();

	public static RCMediatorFactory getFactory() {
		return FACTORY;
	}

	public IRCMediatorGUIUtil getMediatorUtil() throws OWUserException {
		return new RCMediatorGUIUtil();
	}
}
