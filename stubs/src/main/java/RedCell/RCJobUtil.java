// Stand-in for the host platform's job utility: keeps job records (ID "category^number", status log, completion) and audit entries in memory and in the log; a completed job raises a JobCompletionMgmtEvent (setting em.job.events, default true).
package RedCell;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

import oware.job.JobCompletionMgmtEvent;

public class RCJobUtil {
	private static final Logger log = Logger.getLogger(RCJobUtil.class);
	private static final AtomicLong sequence = new AtomicLong();
	private static final Map<String, Job> jobs = new LinkedHashMap<String, Job>() {
		private static final long serialVersionUID = 1L;

		protected boolean removeEldestEntry(Map.Entry<String, Job> pEldest) {
			return size() > Integer.getInteger("em.jobs.keep", 1000).intValue();
		}
	};
	private static final ExecutorService events = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable pRunnable) {
			Thread _thread = new Thread(pRunnable, "JobCompletionEvents");
			_thread.setDaemon(true);
			return _thread;
		}
	});

	/** Starts a job; its ID is "category^number". */
	public static String createRootJob(String pCategory, String pName, String pParentJobID) throws OWUserException {
		if (pCategory == null || pCategory.length() == 0) {
			throw new OWUserException("A job needs a category");
		}
		String _id = pCategory + "^" + sequence.incrementAndGet();
		Job _job = new Job(_id, pName);
		synchronized (jobs) {
			jobs.put(_id, _job);
		}
		log.info("job " + _id + " started: " + pName + (pParentJobID != null ? " under " + pParentJobID : ""));
		return _id;
	}

	public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMsgNum) {
		logStatus(pJobID, pCategory, pStatus, pMsgNum, null, null, null);
	}

	public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMsgNum, String pParams) {
		logStatus(pJobID, pCategory, pStatus, pMsgNum, pParams, null, null);
	}

	public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMsgNum, String[] pParams) {
		logStatus(pJobID, pCategory, pStatus, pMsgNum, pParams == null ? null : Arrays.toString(pParams), null, null);
	}

	public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMsgNum, String pParams, String pDetails) {
		logStatus(pJobID, pCategory, pStatus, pMsgNum, pParams, pDetails, null);
	}

	public static void LogJobStatus(String pJobID, String pCategory, int pStatus, int pMsgNum, String pParams, Throwable pException) {
		logStatus(pJobID, pCategory, pStatus, pMsgNum, pParams, null, pException);
	}

	/** Ends a job as done (status 1) or failed (status 4) and raises its completion event. */
	public static void JobComplete(String pJobID, boolean pSuccess) {
		if (pJobID == null) {
			log.debug("completion of no job ignored");
			return;
		}
		Job _job = job(pJobID);
		synchronized (_job) {
			_job.status = pSuccess ? 1 : 4;
		}
		log.info("job " + pJobID + (pSuccess ? " done" : " failed"));
		raiseCompletion(_job);
	}

	/** Records an audit entry of component pComponent about pSubject. */
	public static void logAudit(int pAction, OWOID pSubject, String pXMLData, String pJobID, String pComponent) {
		AuditTrailEvent _event = new AuditTrailEvent();
		_event.setComponentName(pComponent);
		_event.setAction(pAction);
		_event.setSubjectOID(pSubject == null ? null : pSubject.getOID());
		_event.setXMLData(pXMLData);
		_event.setJobID(pJobID);
		AuditTrailLog.record(_event);
	}

	/** The kept record of a job, or null. */
	public static Job getJob(String pJobID) {
		synchronized (jobs) {
			return jobs.get(pJobID);
		}
	}

	private static void logStatus(String pJobID, String pCategory, int pStatus, int pMsgNum, String pParams, String pDetails, Throwable pException) {
		String _entry = "status " + pStatus + " " + pCategory + ":" + pMsgNum + (pParams != null && pParams.length() > 0 ? " [" + pParams + "]" : "")
				+ (pDetails != null ? " " + pDetails : "") + (pException != null ? " " + pException : "");
		if (pStatus >= 4) {
			log.warn("job " + pJobID + ": " + _entry, pException);
		} else {
			log.info("job " + pJobID + ": " + _entry);
		}
		if (pJobID != null) {
			Job _job = job(pJobID);
			synchronized (_job) {
				_job.entries.add(_entry);
				if (pStatus >= 4) {
					_job.failure = _entry;
				}
			}
		}
	}

	/** A job the host made elsewhere (e.g. a schedule's job) is kept from its first use. */
	private static Job job(String pJobID) {
		synchronized (jobs) {
			Job _job = jobs.get(pJobID);
			if (_job == null) {
				_job = new Job(pJobID, null);
				jobs.put(pJobID, _job);
			}
			return _job;
		}
	}

	/** Raised unless the setting em.job.events is "false". */
	private static void raiseCompletion(Job pJob) {
		if (!Boolean.parseBoolean(System.getProperty("em.job.events", "true"))) {
			return;
		}
		final JobCompletionMgmtEvent _event = new JobCompletionMgmtEvent();
		synchronized (pJob) {
			_event.setJobID(pJob.id);
			_event.setJobDescription(pJob.name);
			_event.setFailureMsg(pJob.failure);
			_event.setStatus(pJob.status);
		}
		_event.setIP(System.getProperty("em.bind.address", "127.0.0.1"));
		events.execute(new Runnable() {
			public void run() {
				try {
					new OWRuleEngineClient().callRule(_event);
				} catch (Exception _e) {
					log.debug("job completion event of " + _event.getJobID() + " not handled: " + _e);
				}
			}
		});
	}

	/** A job record: status 0 running, 1 done, 4 failed. */
	public static class Job {
		private final String id;
		private final String name;
		private final List<String> entries = new ArrayList<String>();
		private int status;
		private String failure;

		Job(String pID, String pName) {
			id = pID;
			name = pName;
		}

		public String getID() {
			return id;
		}

		public String getName() {
			return name;
		}

		public synchronized int getStatus() {
			return status;
		}

	}
}
