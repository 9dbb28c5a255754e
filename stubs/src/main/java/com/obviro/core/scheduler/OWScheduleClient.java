// Stand-in for the host platform's scheduler: keeps the submitted items in memory and, when one is due (java.util.Timer), runs its rule through the rule engine or the IScheduleExecutor bound under its name.
package com.obviro.core.scheduler;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.redcell.ddi.schedule.IScheduleExecutor;
import com.obviro.runtime.AbstractEvent;

import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.log4j.Logger;

/**
 * Keeps submitted items in static maps keyed by OID, so all instances share them and nothing
 * outlives the process. submitItem checks an item, stores it and arms a one-shot java.util.Timer
 * task; the timer thread only hands the run to a daemon pool, where runItem calls the rule engine
 * or the named executor, then re-arms the item until advance reports no run left.
 */
public class OWScheduleClient {
	private static final Logger log = Logger.getLogger(OWScheduleClient.class);
	private static final Timer timer = new Timer("OWScheduler", true);
	private static final ExecutorService runner = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable pRunnable) {
			Thread _thread = new Thread(pRunnable, "OWScheduledRun");
			_thread.setDaemon(true);
			return _thread;
		}
	});
	private static final Map<String, OWScheduleItem> items = new ConcurrentHashMap<String, OWScheduleItem>();
	private static final Map<String, TimerTask> tasks = new ConcurrentHashMap<String, TimerTask>();

	public void submitItem(OWScheduleItem pItem) throws OWScheduleException {
		if (pItem == null || pItem.getName() == null) {
			throw new OWScheduleException(0, "No item, or nothing to run");
		}
		if (pItem.getNextExecution() < 0) {
			throw new OWScheduleException(5, "Item " + pItem + " has no start date");
		}
		if (pItem.getNextExecution() < System.currentTimeMillis()) {
			throw new OWScheduleException(6, "Start date " + new Date(pItem.getNextExecution()) + " of " + pItem + " is in the past");
		}
		if (!pItem.hasValidInterval()) {
			throw new OWScheduleException(0, "Item " + pItem + " has an unknown interval type");
		}
		String _oid = pItem.assignOID();
		items.put(_oid, pItem);
		schedule(pItem);
		log.info("scheduled " + pItem + " at " + new Date(pItem.getNextExecution()));
	}

	/** The kept item of that OID, or null. */
	public OWScheduleItem getItem(OWOID pOID) throws OWScheduleException {
		if (pOID == null) {
			throw new OWScheduleException(0, "No item OID");
		}
		return items.get(pOID.getOID());
	}

	/** Forgets the item and cancels its next run; false when it was not kept. */
	public boolean removeItem(OWScheduleItem pItem) throws OWScheduleException {
		if (pItem == null || pItem.getOID() == null) {
			throw new OWScheduleException(0, "No item to remove");
		}
		TimerTask _task = tasks.remove(pItem.getOID());
		if (_task != null) {
			_task.cancel();
		}
		boolean _removed = items.remove(pItem.getOID()) != null;
		if (_removed) {
			log.info("removed " + pItem);
		}
		return _removed;
	}

	/** In process nothing stays open between calls. */
	public void closeAPI() {
	}

	private static void schedule(final OWScheduleItem pItem) {
		TimerTask _task = new TimerTask() {
			public void run() {
				runner.execute(new Runnable() {
					public void run() {
						runItem(pItem);
					}
				});
			}
		};
		tasks.put(pItem.getOID(), _task);
		timer.schedule(_task, new Date(pItem.getNextExecution()));
	}

	private static void runItem(OWScheduleItem pItem) {
		if (!items.containsKey(pItem.getOID())) {
			return;
		}
		log.info("running " + pItem);
		try {
			if (isRule(pItem.getName())) {
				new OWRuleEngineClient().callRule(pItem.getName(), (AbstractEvent) pItem.getEvent());
			} else {
				runExecutor(pItem);
			}
		} catch (Throwable _e) {
			log.error("scheduled item " + pItem + " failed", _e);
		}
		// An item removed while it runs is not re-armed; a run that threw still counts toward its
		// occurrences.
		if (items.containsKey(pItem.getOID()) && pItem.advance()) {
			schedule(pItem);
		} else {
			tasks.remove(pItem.getOID());
			items.remove(pItem.getOID());
		}
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void runExecutor(OWScheduleItem pItem) throws Exception {
		IScheduleExecutor _executor = Factory.getNamedInstance(IScheduleExecutor.class, pItem.getName());
		String _description = pItem.getDescription() != null ? pItem.getDescription() : _executor.getScheduleDescription(pItem.getEvent());
		String _jobId = RCJobUtil.createRootJob(_executor.getDescription(), _description, null);
		_executor.execute(_jobId, pItem.getEvent());
	}

	/** A rule is named by its class; any other name is an executor binding. */
	private static boolean isRule(String pName) {
		try {
			Class.forName(pName, false, OWActiveClassLoaders.getCurrentClassLoader());
			return true;
		} catch (ClassNotFoundException _e) {
			return false;
		}
	}
}
