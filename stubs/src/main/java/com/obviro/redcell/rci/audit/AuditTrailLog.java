// Stand-in for the host platform's audit-trail log: keeps the latest entries in memory (setting em.audit.keep, default 10000), writes each to the log, and answers them by subject.
package com.obviro.redcell.rci.audit;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.redcell.rci.audit.exceptions.AuditTrailException;
import com.obviro.redcell.rci.audit.interfaces.IAuditTrailLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class AuditTrailLog implements IAuditTrailLog {
	private static final Logger log = Logger.getLogger(AuditTrailLog.class);
	private static final LinkedList<AuditTrailEvent> entries = new LinkedList<AuditTrailEvent>();

	public void createAuditTrail(AuditTrailEvent pEvent) throws AuditTrailException {
		if (pEvent == null) {
			throw new AuditTrailException("No audit entry");
		}
		record(pEvent);
	}

	/** Stamps the user and the time (unless set) and keeps the entry. */
	public static void record(AuditTrailEvent pEvent) {
		if (pEvent.getUserID() == null) {
			pEvent.setUserID(new OWSecurityAPI().getUserName());
		}
		if (pEvent.getTime() == null) {
			pEvent.setTime(new Date());
		}
		int _keep = Integer.getInteger("em.audit.keep", 10000).intValue();
		synchronized (entries) {
			entries.addLast(pEvent);
			while (entries.size() > _keep) {
				entries.removeFirst();
			}
		}
		log.info("audit: " + pEvent);
	}

	/** The kept entries about pSubjectOID (all entries when null), oldest first. */
	public static List<AuditTrailEvent> getAuditTrails(String pSubjectOID) {
		List<AuditTrailEvent> _result = new ArrayList<AuditTrailEvent>();
		synchronized (entries) {
			for (AuditTrailEvent _entry : entries) {
				if (pSubjectOID == null || pSubjectOID.equals(_entry.getSubjectOID())) {
					_result.add(_entry);
				}
			}
		}
		return _result;
	}
}
