// Stand-in for the host platform's management event: the base of the server, mediation, security and job events, with the address it concerns.
package oware.management;

import com.obviro.runtime.AbstractEvent;

public class OWBaseMgmtEvent extends AbstractEvent {
	private static final long serialVersionUID = 1L;

	private String ip;

	public String getIP() {
		return ip;
	}

	public void setIP(String pIP) {
		ip = pIP;
	}
}
