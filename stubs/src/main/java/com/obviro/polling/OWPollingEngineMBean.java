// Stand-in for the host platform's polling engine: runs each deployed subscription every interval (router targets -> worker -> handler), keeps per-target state and hands it to the polling storage rules.
package com.obviro.polling;

import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.polling.PollingStorageAPI;
import com.obviro.redcell.rci.polling.PollingStoreData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

public class OWPollingEngineMBean implements IPollingEngine {
	private static final Logger LOG = Logger.getLogger(OWPollingEngineMBean.class);
	private static final OWPollingEngineMBean INSTANCE = new OWPollingEngineMBean();
	private static final long MIN_INTERVAL_MILLIS = 1000;
	private static final int POOL_THREADS = 4;

	private final Map<String, Deployment> deployments = new ConcurrentHashMap<String, Deployment>();
	/** subscription OID -> target key -> state key -> state. */
	private final Map<String, Map<String, Map<String, Object>>> targetStates = new ConcurrentHashMap<String, Map<String, Map<String, Object>>>();
	private final ScheduledExecutorService scheduler;

	private OWPollingEngineMBean() {
		final AtomicInteger count = new AtomicInteger();
		scheduler = Executors.newScheduledThreadPool(POOL_THREADS, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable pRunnable) {
				Thread t = new Thread(pRunnable, "OWPollingEngine-" + count.incrementAndGet());
				t.setDaemon(true);
				return t;
			}
		});
	}

	public static OWPollingEngineMBean getInstance() {
		return INSTANCE;
	}

	/**
	 * Starts (or restarts) polling a subscription: first run at once, then every interval. A disabled subscription is
	 * undeployed instead. A router, worker or handler that cannot be created or configured throws.
	 */
	public void deploy(PollingSubscription pSubscription) throws Exception {
		if (!pSubscription.isEnabled()) {
			undeploy(pSubscription.getOID());
			return;
		}
		final Deployment d = new Deployment(pSubscription);
		Deployment previous = deployments.put(pSubscription.getOID(), d);
		if (previous != null) {
			previous.cancel();
		}
		long interval = Math.max(MIN_INTERVAL_MILLIS, pSubscription.getInterval());
		d.future = scheduler.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				runCycle(d);
			}
		}, 0, interval, TimeUnit.MILLISECONDS);
		LOG.info("deployed " + pSubscription);
	}

	/** Stops polling a subscription and forgets its target state. */
	public void undeploy(String pSubscriptionOID) {
		if (pSubscriptionOID == null) {
			return;
		}
		Deployment d = deployments.remove(pSubscriptionOID);
		if (d != null) {
			d.cancel();
			LOG.info("undeployed " + pSubscriptionOID);
		}
		targetStates.remove(pSubscriptionOID);
	}

	/** Forgets the state of the given targets; the router decides at each run which targets are polled. */
	public void undeploy(String pSubscriptionOID, Set<String> pTargetKeys) {
		Map<String, Map<String, Object>> states = targetStates.get(pSubscriptionOID);
		if (states != null && pTargetKeys != null) {
			for (String key : pTargetKeys) {
				states.remove(key);
			}
		}
	}

	/** Polls the given targets once with the subscription's worker and handler, in the caller's thread. */
	public void execute(PollingSubscription pSubscription, List<IPollingTarget> pTargets) throws Exception {
		new Deployment(pSubscription).poll(pTargets);
	}

	@Override
	public Object getTargetState(String pSubscriptionOID, IPollingTarget pTarget, String pKey) {
		Map<String, Map<String, Object>> states = targetStates.get(String.valueOf(pSubscriptionOID));
		Map<String, Object> state = states == null ? null : states.get(pTarget.getTargetKey());
		return state == null ? null : state.get(pKey);
	}

	@Override
	public void putTargetState(String pSubscriptionOID, IPollingTarget pTarget, String pKey, Object pState) {
		Map<String, Map<String, Object>> states = targetStates.get(String.valueOf(pSubscriptionOID));
		if (states == null) {
			targetStates.putIfAbsent(String.valueOf(pSubscriptionOID), new ConcurrentHashMap<String, Map<String, Object>>());
			states = targetStates.get(String.valueOf(pSubscriptionOID));
		}
		Map<String, Object> state = states.get(pTarget.getTargetKey());
		if (state == null) {
			states.putIfAbsent(pTarget.getTargetKey(), new ConcurrentHashMap<String, Object>());
			state = states.get(pTarget.getTargetKey());
		}
		if (pState == null) {
			state.remove(pKey);
		}
		else {
			state.put(pKey, pState);
		}
	}

	private void runCycle(Deployment pDeployment) {
		if (!pDeployment.running.compareAndSet(false, true)) {
			pDeployment.worker.registerExecutionSkip(this, pDeployment.subscription.getOID(), pDeployment.lastTargets);
			return;
		}
		try {
			store(pDeployment);
			List<IPollingTarget> targets = new ArrayList<IPollingTarget>();
			if (pDeployment.router != null) {
				// one node: it polls the targets of every partition
				for (Collection<IPollingTarget> partitionTargets : pDeployment.router.routeTargets(pDeployment.subscription).values()) {
					targets.addAll(partitionTargets);
				}
			}
			pDeployment.lastTargets = targets;
			pDeployment.poll(targets);
		}
		catch (Throwable e) {
			LOG.error("polling run of " + pDeployment.subscription.getOID() + " failed", e);
		}
		finally {
			pDeployment.running.set(false);
		}
	}

	/**
	 * Hands the target states kept for the subscription (its earlier runs' results, whose notifications are handled by
	 * the time the next run starts) to the rule of each registered polling storage.
	 */
	private void store(Deployment pDeployment) {
		Map<String, Map<String, Object>> states = targetStates.get(String.valueOf(pDeployment.subscription.getOID()));
		if (states == null || states.isEmpty()) {
			return;
		}
		for (Map.Entry<String, PollingStorageAPI> storage : OCIRegistry.getDefinitions(PollingStorageAPI.class).entrySet()) {
			String rule = storage.getValue().getStoreData().get_OW_RuleName();
			if (rule == null) {
				continue;
			}
			PollingStoreData data = new PollingStoreData();
			data.set_OW_RuleName(rule);
			data.setSubscription(pDeployment.subscription);
			data.setTargetStates(states);
			try {
				new OWRuleEngineClient().callRule(data);
			}
			catch (Exception e) {
				LOG.error("polling storage " + storage.getKey() + " failed for " + pDeployment.subscription.getOID(), e);
			}
		}
	}

	private static Object create(String pClassName) throws Exception {
		return Class.forName(pClassName, true, OWPollingEngineMBean.class.getClassLoader()).newInstance();
	}

	/** A subscription with its configured router, worker and handler. */
	private final class Deployment implements IPollingSession {
		final PollingSubscription subscription;
		final IPollingRouter router;
		final IPollingWorker worker;
		final IPollingHandler handler;
		final AtomicBoolean running = new AtomicBoolean();
		volatile List<IPollingTarget> lastTargets = Collections.emptyList();
		ScheduledFuture<?> future;

		Deployment(PollingSubscription pSubscription) throws Exception {
			subscription = pSubscription;
			router = pSubscription.getRouterType() == null ? null : (IPollingRouter) create(pSubscription.getRouterType());
			worker = (IPollingWorker) create(pSubscription.getWorkerType());
			worker.configure(pSubscription.getWorkerConfig());
			handler = (IPollingHandler) create(pSubscription.getHandlerType());
			handler.configure(pSubscription.getHandlerConfig());
		}

		void cancel() {
			if (future != null) {
				future.cancel(false);
			}
		}

		/** Hands the targets to the worker in batches; a batch whose worker call fails gets an internal fault per target. */
		void poll(List<IPollingTarget> pTargets) {
			int batch = worker instanceof IPollingBatchWorker ? Math.max(1, ((IPollingBatchWorker) worker).getBatchSize()) : 1;
			for (int i = 0; i < pTargets.size(); i += batch) {
				List<IPollingTarget> chunk = new ArrayList<IPollingTarget>(pTargets.subList(i, Math.min(pTargets.size(), i + batch)));
				try {
					worker.executeWork(this, chunk);
				}
				catch (Exception e) {
					LOG.error("worker " + subscription.getWorkerType() + " failed", e);
					for (IPollingTarget t : chunk) {
						postResult(PollingResultFactory.internalFault(t, String.valueOf(e)));
					}
				}
			}
		}

		@Override
		public void postResult(IPollingResult pResult) {
			if (pResult == null) {
				LOG.warn("worker " + subscription.getWorkerType() + " posted no result");
				return;
			}
			try {
				handler.processResult(this, pResult);
			}
			catch (RuntimeException e) {
				LOG.error("handler " + subscription.getHandlerType() + " failed on " + pResult, e);
			}
		}

		@Override
		public String getSubscriptionOID() {
			return subscription.getOID();
		}

		@Override
		public IPollingEngine getEngine() {
			return OWPollingEngineMBean.this;
		}
	}
}
