// Stand-in for the host platform's form thread: keeps the work it is made for.
package com.obviro.runtime;

public class OWFormThread implements IOWFormThread {
	private final IOWFormThreadWork work;

	public OWFormThread(IOWFormThreadWork pWork) {
		work = pWork;
	}
}
