// Stand-in for the host platform's method runner: a Runnable that calls a named no-argument method of an object.
package com.obviro.common.guiutil;

public class OWMethodRunner implements Runnable {
	private final Object target;
	private final String method;

	public OWMethodRunner(Object pTarget, String pMethod) {
		target = pTarget;
		method = pMethod;
	}

	public void run() {
		OWMethodActionAdapter.call(target, method, null);
	}
}
