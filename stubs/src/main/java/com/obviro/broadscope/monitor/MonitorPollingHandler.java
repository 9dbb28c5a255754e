// Stand-in for the host platform's monitor result handler: keeps each polling result of a monitor as a row of the host table rc_monitorresult.
package com.obviro.broadscope.monitor;

import com.obviro.polling.IPollingHandler;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.redcell.rci.assocframework.HostTableSQL;
import com.obviro.runtime.OWBaseBean;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

public class MonitorPollingHandler implements IPollingHandler {
	private static final Logger log = Logger.getLogger(MonitorPollingHandler.class);

	public void configure(OWBaseBean pConfig) {
	}

	public void processResult(IPollingSession pSession, IPollingResult pResult) {
		try {
			HostTableSQL.update("INSERT INTO rc_monitorresult (ow_subscriptionoid, ow_targetkey, ow_targetip, ow_polltime, ow_errorcode, ow_errortext,"
					+ " ow_attributes) VALUES (?,?,?,?,?,?,?)", pSession.getSubscriptionOID(), pResult.getTarget().getTargetKey(), pResult.getTargetIP(),
					new Timestamp(System.currentTimeMillis()), pResult.getErrorCode(), pResult.getErrorText(), String.valueOf(pResult.getAttributeValues()));
		} catch (SQLException _e) {
			log.error("result of " + pSession.getSubscriptionOID() + " not kept: " + pResult, _e);
		}
	}
}
