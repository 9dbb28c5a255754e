// Stand-in for the host platform's MBean-not-ready exception: a host service asked for is not started.
package com.obviro.mbeans;

public class OWMBeanNotReadyException extends Exception {
	private static final long serialVersionUID = 1L;

	public OWMBeanNotReadyException(String pMessage) {
		super(pMessage);
	}
}
