package com.obviro.assure.heartbeat;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.mbeans.OWMedServerTrackerMBean;
import com.obviro.oware.core.mediation.agent.OWAssignmentBean;
import com.obviro.polling.AbstractPollingRouter;
import com.obviro.polling.IPollingRouter;
import com.obviro.polling.IPollingTarget;
import com.obviro.runtime.OWRuleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

/**
 * Implementation of Heartbeat Polling Router.
 * 
 * This implementation extends the AbstractPollingRouter for the predefined
 * supervision set operation.
 */
public class HeartbeatPollingRouter extends AbstractPollingRouter implements IPollingRouter
{

	private Logger log = Logger.getLogger(HeartbeatPollingRouter.class);

	/**
	 * Implement the routing algorithm for device supervision packages. This
	 * default implementation uses the IP assignment rules defined for
	 * availability services.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Collection<IPollingTarget>> assignTargets(PollingSubscription pSubscription,
			Collection<IPollingTarget> pTargets) throws OWUserException
	{

		// Iterate through targets in the results and assign to agent partition
		Map<String, Collection<IPollingTarget>> _routeMap = new HashMap<String, Collection<IPollingTarget>>();
		// Each target's context must be a HeartbeatPollingContext stored under KEY_STR. Targets
		// with no partition are logged and left out of the result. An OWUserException from the
		// lookup aborts the whole routing.
		for (IPollingTarget _target : pTargets)
		{
			HeartbeatPollingContext _ctx = (HeartbeatPollingContext) _target.getContext(HeartbeatPollingContext.KEY_STR);
			String _primaryIP = (String) _ctx.get(HeartbeatPollingContext.PRIMARY_IP);
			if (log.isTraceEnabled())
			{
				log.trace("routing target: " + _target.getTargetKey() + " (" + _primaryIP + ")");
			}
			String _partition = getMediationPartition(_primaryIP);
			if (_partition != null)
			{
				// map target to the agent identified by the matching IP
				// assignment rule
				Collection<IPollingTarget> _targetList = _routeMap.get(_partition);
				// Target lists are created lazily, so every key in the map has at least one
				// target.
				if (_targetList == null)
				{
					_targetList = new ArrayList<IPollingTarget>();
					_routeMap.put(_partition, _targetList);
				}
				_targetList.add(_target);
			}
			else
			{
				log.error("No mediation route for target: " + _primaryIP);
			}
		}
		return (_routeMap);
	}

	/**
	 * Get the current set of assigned target keys
	 */
	protected Set<String> getAllTargetKeys(PollingSubscription pSubscription) throws OWUserException
	{
		OWRuleEngineClient _engine = null;
		// Only the two rule-engine exception types are wrapped as OWUserException; unchecked
		// exceptions pass through unchanged.
		try
		{
			GetHeartbeatPolicyEntityOIDsParams _params = new GetHeartbeatPolicyEntityOIDsParams();
			_params.set_OW_RuleName(GetHeartbeatPolicyEntityOIDs.class.getName());
			_params.setSubscriptionOID(pSubscription.getOID());
			_engine = new OWRuleEngineClient();
			_engine.callRule(_params);
			// A null list from the rule yields an empty set. Copying into a HashSet drops
			// duplicate OIDs.
			if (_params.getEntityOIDs() != null)
			{
				return new HashSet<String>(_params.getEntityOIDs());
			}
		}
		catch (OWRuleEngineException _e)
		{
			throw new OWUserException(_e, "Init membership error");
		}
		catch (OWRuleException _e)
		{
			throw new OWUserException(_e, "Init membership error");
		}
		finally
		{
			// Session cleanup errors are only debug-logged, so they cannot replace an exception
			// already propagating from the try block.
			if (_engine != null)
			{
				try
				{
					_engine.endSessions();
				}
				catch (Throwable _e)
				{
					log.debug(_e, _e);
				}
			}
		}
		return Collections.emptySet();
	}

	/**
	 * Initialize the target context. This takes set of target objects that are
	 * added to the current supervision set for the subscription. The context
	 * for each target can be initialized with user defined properties.
	 */
	@SuppressWarnings("unchecked")
	protected void initTargetContext(PollingSubscription pSubscription, Collection<IPollingTarget> pTargets)
			throws OWUserException
	{
		OWRuleEngineClient _engine = null;
		try
		{
			// initialize the target context with last emit times per state
			InitializeTargetContextParams _params = new InitializeTargetContextParams();
			_params.set_OW_RuleName(InitializeTargetContext.class.getName());
			_params.setSubscription(pSubscription);
			_params.setPollingTargets(pTargets);
			_engine = new OWRuleEngineClient();
			_params = (InitializeTargetContextParams) _engine.callRule(_params);
			// update to reflect the targets returned by the rule
			if (pTargets != _params.getPollingTargets())
			{
				// Refills the caller's collection in place, so it must be modifiable. This is
				// skipped when the rule returned the same instance, since clearing it first would
				// empty it.
				pTargets.clear();
				pTargets.addAll(_params.getPollingTargets());
			}
			if (log.isDebugEnabled())
			{
				log.debug("context set for " + pTargets.size() + " targets");
			}
		}
		catch (OWRuleEngineException _e)
		{
			throw new OWUserException(_e, "Init context error");
		}
		catch (OWRuleException _e)
		{
			throw new OWUserException(_e, "Init context error");
		}
		finally
		{
			if (_engine != null)
			{
				try
				{
					_engine.endSessions();
				}
				catch (Throwable _e)
				{
					log.debug(_e, _e);
				}
			}
		}
	}

	/*
	 * Get the mediation endpoint for specified target IP. It looks up the agent
	 * assignment bean for the matching IP address, first among active agents,
	 * then offline ones, and falls back to the local partition.
	 */
	protected String getMediationPartition(String pPrimaryIP) throws OWUserException
	{
		String _partition = null;
		try
		{
			// When neither an active nor an offline agent matches and local mediation is disabled,
			// null is returned and assignTargets drops the target.
			OWAssignmentBean _assignment = OWMedServerTrackerMBean.getInstance().getAgent(pPrimaryIP, true, false);
			if (_assignment == null)
			{
				if (log.isTraceEnabled())
				{
					log.trace("no active agents found, trying again for offline agent");
				}
				_assignment = OWMedServerTrackerMBean.getInstance().getAgent(pPrimaryIP, false, false);
			}
			if (_assignment == null)
			{
				if (OWMedServerTrackerMBean.getInstance().isLocalMediationEnabled())
				{
					_partition = OWAppServerUtility.getPartitionName();
				}
				if (log.isTraceEnabled())
				{
					log.trace("assignment bean not found, deferring to local partition = " + _partition);
				}
			}
			else
			{
				_partition = _assignment.getPartitionName();
				if (log.isInfoEnabled())
				{
					StringBuilder _sb = new StringBuilder("routing heartbeat polling for ").append(pPrimaryIP).append(
							" to ");
					_sb.append(_assignment.getOnlineStatus() == 1 ? "on" : "off").append("line ");
					log.info(_sb.append("mediation partition: ").append(_partition).toString());
				}
			}
			return (_partition);
		}
		catch (Exception _e)
		{
			// Any lookup failure is wrapped with the target IP in the message.
			throw new OWUserException(_e, "Failed to get agent for target IP: " + pPrimaryIP);
		}
	}

}
