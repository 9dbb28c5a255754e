package com.obviro.assure.infrastructure.redcell;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * This class mananges the asynchronous calculation of the container alarm state.
 * 
 * It is designed to balance server performance as well as calculation of the
 * container alarm state. Upon receiving a notification that an OID or collection of
 * OIDs' associated Container alarm state has changed, the OID will be added to
 * a queue to wait for recalculation.
 * 
 * This realized through and instance of {@link java.util.Timer Timer} which regularly
 * scheduled using {@link java.util.TimerTask TimerTask}. When the interval scheudled for
 * the current TimerTask is reached, processing will begin on the OIDs waiting in
 * the queue until the queue is emptied. The length of the interval can be configured
 * via the System Property
 * com.obviro.assure.infrastructure.redcell.ContainerAlarmStateProcessorInterval in
 * milliseconds, otherwise it defaults to 15000;
 * 
 *
 */
@ThreadSafe
public class ContainerAlarmStateProcessor {

	@GuardedBy("oids")
	private static final Set<String> oids = new HashSet<String>();
	private static final Timer timer;
	private static final long interval;
	private static final Logger log4j = Logger.getLogger(ContainerFacade.class);
	
	static {
		// A value that is not a number makes parseLong throw and fails class initialization. A
		// negative value makes Timer.schedule throw IllegalArgumentException.
		interval = Long.parseLong(System.getProperty("com.obviro.assure.infrastructure.redcell.ContainerAlarmStateProcessorInterval","15000"));
		// Daemon timer, so a pending run does not keep the JVM alive.
		timer = new Timer("ContainerAlarmStateProcessor", true);
		scheduleProcessor();
	}
	
	public ContainerAlarmStateProcessor() {
		
	}
	
	public static void enqueue(String entityOid) {
		synchronized (oids) {
			oids.add(entityOid);
		}	
	}
	
	public static void enqueue(List<String> entityOids) {
		synchronized (oids) {
			oids.addAll(entityOids);
		}
	}
	
	static void scheduleProcessor() {
				
		// This is a one-shot task that reschedules itself at the end of each run. Runs therefore
		// never overlap, and the next wait starts only after processing finishes.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				Set<String> oidsBeingProcessed = new HashSet<String>();
				// The pending set is copied and cleared under the lock, so enqueue calls are not
				// blocked during recalculation. Oids added meanwhile wait for the next run.
				synchronized (oids) {
					if ( CollectionUtils.isNotEmpty(oids) ) {
						oidsBeingProcessed.addAll(oids);
						oids.clear();
					}
				}
				
				if ( CollectionUtils.isNotEmpty(oidsBeingProcessed) ) {

					IUnitOfWork uow = (IUnitOfWork)Factory.getInstance(IUnitOfWork.class);
					IClosablePersistenceContext context =  (IClosablePersistenceContext)Factory.getInstance(IClosablePersistenceContext.class);
					try {
						ContainerFacade facade = (ContainerFacade)Factory.getInstance(ContainerFacade.class);
						facade.recalculateAlarmStatuses(oidsBeingProcessed);
						uow.commit();
					} catch (Exception e) {
						uow.rollback();
						synchronized (oids) {
							// Failed oids go back into the queue for the next attempt, merged with
							// any queued since.
							oids.addAll(oidsBeingProcessed);
						}
						log4j.error("Unable to update container Alarms States", e);
					} finally {
						context.close();
					}
				}
				scheduleProcessor();
			}
		}, interval);
		
	}

}
