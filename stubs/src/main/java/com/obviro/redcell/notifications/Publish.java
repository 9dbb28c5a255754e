// Stand-in for the host platform's Publish rule: hands a notification batch to the alarm correlation engine, records it in the history and runs the actions the notifications carry or are subscribed to.
package com.obviro.redcell.notifications;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationAction;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class Publish extends AbstractRule<PublishParamSet> {

	private static final Logger log = Logger.getLogger(Publish.class);

	/** Categories of the actions a notification carries, in the order they run. */
	private static final String[] ACTION_CATEGORIES = {"EventAction", "AlarmAction"};

	public static String getParamSetNameStatic() {
		return PublishParamSet.class.getName();
	}

	/**
	 * The batch goes to the bound IAlarmCorrelationEngine (which may give notifications their alarm
	 * OID, description and alarm actions); every notification is then written to the history. Last,
	 * the actions run through the bound INotificationAction: each "EventAction" and "AlarmAction" of a
	 * notification on its own (asynchronously), and each internal action once for the notifications
	 * whose OID it is subscribed to. Actions without a registered definition (those the correlation
	 * patterns handle) are skipped.
	 */
	@Override
	public void runRule(PublishParamSet pParamSet) throws Exception {
		List _batch = pParamSet.getNotificationBatch();
		if (_batch == null || _batch.isEmpty())
			return;
		List<INotification> _notifications = new ArrayList<INotification>(_batch.size());
		for (Object _o : _batch)
			_notifications.add((INotification) _o);
		IAlarmCorrelationEngine _engine = (IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class);
		_engine.processNotifications(_notifications);
		new NotificationInsertHelper().commitBatch(_notifications);
		runActions(_notifications);
		if (log.isDebugEnabled())
			log.debug("Published " + _notifications.size() + " notifications");
	}

	private void runActions(List<INotification> pNotifications) {
		INotificationAction _service;
		try {
			_service = Factory.getInstance(INotificationAction.class);
		} catch (IllegalStateException _e) {
			log.debug("No notification action service is running; actions are not run");
			return;
		}
		for (INotification _n : pNotifications) {
			for (String _category : ACTION_CATEGORIES) {
				List<ActionNP> _actions = _n.getActions(_category);
				if (_actions == null)
					continue;
				for (ActionNP _action : _actions) {
					OCIAdaptor _adaptor = adaptor(_action.getActionDefIdKey());
					if (_adaptor != null)
						_service.executeActionAsync(_adaptor, _action, Collections.singletonList(_n));
				}
			}
		}
		Map<String, Collection<String>> _subscriptions = Factory.getInstance(INotificationCache.class).getInternalApplicationSubscriptions();
		Map<String, List<INotification>> _byAction = new LinkedHashMap<String, List<INotification>>();
		for (INotification _n : pNotifications) {
			Collection<String> _keys = _subscriptions.get(_n.getNotificationOID());
			if (_keys == null)
				continue;
			for (String _key : _keys) {
				List<INotification> _list = _byAction.get(_key);
				if (_list == null) {
					_list = new ArrayList<INotification>();
					_byAction.put(_key, _list);
				}
				_list.add(_n);
			}
		}
		for (Map.Entry<String, List<INotification>> _e : _byAction.entrySet()) {
			OCIAdaptor _adaptor = adaptor(_e.getKey());
			if (_adaptor == null)
				continue;
			ActionNP _action = new ActionNP();
			_action.setActionDefIdKey(_e.getKey());
			_action.setName(((ActionAPI) _adaptor.getDefinition()).getActionId());
			_service.executeAction(_adaptor, _action, _e.getValue());
		}
	}

	/** The adaptor of the registered action whose key ("owner:id") or id is pKey; null when none is. */
	private static OCIAdaptor adaptor(String pKey) {
		if (pKey == null)
			return null;
		String _id = pKey.indexOf(':') < 0 ? pKey : pKey.substring(pKey.indexOf(':') + 1);
		for (Map.Entry<String, ActionAPI> _e : OCIRegistry.getDefinitions(ActionAPI.class).entrySet()) {
			ActionAPI _api = _e.getValue();
			boolean _match = pKey.equals(_e.getKey()) || (_api.getActionParams() != null
				? pKey.equals(_api.getActionParams().getActionDefIdKey()) : _id.equals(_e.getKey()));
			if (_match) {
				try {
					return new OCIAdaptor(new OWRuleEngineClient(), _api);
				} catch (Exception _ex) {
					log.warn("No adaptor for action " + pKey, _ex);
					return null;
				}
			}
		}
		log.debug("No registered action " + pKey);
		return null;
	}
}
