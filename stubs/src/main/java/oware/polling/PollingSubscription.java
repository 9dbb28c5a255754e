// Stand-in for the host platform's polling subscription: what to poll (router), how (worker + config), what to do with results (handler + config), how often.
package oware.polling;

import com.obviro.runtime.OWBaseBean;

import java.io.Serializable;

public class PollingSubscription implements Serializable {
	private static final long serialVersionUID = 1L;

	private String oid;
	private String owner;
	private String poolTypeID;
	private boolean enabled;
	private int interval;
	private String workerType;
	private OWBaseBean workerConfig;
	private String handlerType;
	private OWBaseBean handlerConfig;
	private String routerType;

	public String getOID() {
		return oid;
	}

	public void setOID(String pOID) {
		oid = pOID;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String pOwner) {
		owner = pOwner;
	}

	public String getPoolTypeID() {
		return poolTypeID;
	}

	public void setPoolTypeID(String pPoolTypeID) {
		poolTypeID = pPoolTypeID;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean pEnabled) {
		enabled = pEnabled;
	}

	/** In milliseconds. */
	public int getInterval() {
		return interval;
	}

	public void setInterval(int pInterval) {
		interval = pInterval;
	}

	public String getWorkerType() {
		return workerType;
	}

	public void setWorkerType(String pType) {
		workerType = pType;
	}

	public OWBaseBean getWorkerConfig() {
		return workerConfig;
	}

	public void setWorkerConfig(OWBaseBean pConfig) {
		workerConfig = pConfig;
	}

	public String getHandlerType() {
		return handlerType;
	}

	public void setHandlerType(String pType) {
		handlerType = pType;
	}

	public OWBaseBean getHandlerConfig() {
		return handlerConfig;
	}

	public void setHandlerConfig(OWBaseBean pConfig) {
		handlerConfig = pConfig;
	}

	public String getRouterType() {
		return routerType;
	}

	public void setRouterType(String pType) {
		routerType = pType;
	}

	@Override
	public String toString() {
		return "PollingSubscription[" + oid + ", " + (enabled ? "enabled" : "disabled") + ", every " + interval + " ms, router " + routerType
				+ ", worker " + workerType + ", handler " + handlerType + "]";
	}
}
