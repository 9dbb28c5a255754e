// Stand-in for the host platform's notification factory: creates notifications and bindings, and answers the bus publisher.
package com.obviro.redcell.rci.notifications;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.notifications.NotificationVariable;

import java.util.List;
import java.util.Set;

public class NotificationFactory {

	/** snmpTrapOID.0: the binding that names the notification. */
	public static final String SNMP_TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";
	/** snmpTrapAddress.0: the address of the agent that raised it. */
	public static final String AGENT_ADDRESS_OID = "1.3.6.1.6.3.18.1.3.0";
	/** The module's device-address binding: the address of the device a notification is about. */
	private static final String DEVICE_ADDRESS_OID = "1.3.6.1.4.1.3477.1.4.1.1.0";

	private static final INotificationPublisher PUBLISHER = new INotificationPublisher() {

		/** Hands the notification to the bound notification processor (the bus). */
		public void publish(INotification pNotification) {
			processor().publish(pNotification);
		}

		public void publish(List pNotifications) {
			processor().publish(pNotifications);
		}

		private INotificationProcessor processor() {
			INotificationProcessor _processor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
			if (_processor == null)
				throw new IllegalStateException("No notification processor is running");
			return _processor;
		}
	};

	public static INotificationPublisher getPublisher() {
		return PUBLISHER;
	}

	/**
	 * A notification received from pSourceIP over pProtocol: its OID is the value of the snmpTrapOID.0
	 * binding, its device the module's device-address binding when present, else the agent address
	 * binding when present, its receive time now.
	 */
	public static INotification createNotification(String pSourceIP, String pProtocol, INotificationVariable[] pVariables) {
		Notification _notification = new Notification();
		_notification.setSourceIP(pSourceIP);
		_notification.setProtocolType(pProtocol);
		_notification.setVariables(pVariables);
		_notification.setRecvTime(System.currentTimeMillis());
		INotificationVariable _trapOID = _notification.getVariable(SNMP_TRAP_OID);
		if (_trapOID != null && _trapOID.getData() != null)
			_notification.setNotificationOID(_trapOID.getDataAsString());
		for (String _oid : new String[] { AGENT_ADDRESS_OID, DEVICE_ADDRESS_OID }) {
			INotificationVariable _device = _notification.getVariable(_oid);
			if (_device != null && _device.getData() != null)
				_notification.setDeviceIP(_device.getDataAsString());
		}
		return _notification;
	}

	public static INotificationVariable createNotificationVariable(String pOID, Object pData, int pType) {
		return new NotificationVariable(pOID, pData, pType, false);
	}

	/**
	 * @param pForcedConversion object OIDs whose octet-string data is read as text (a binding matches
	 *        its object OID or the object OID plus an index)
	 */
	public static INotificationVariable createNotificationVariable(String pOID, Object pData, int pType, Set<String> pForcedConversion) {
		boolean _force = false;
		if (pForcedConversion != null && pOID != null) {
			for (String _object : pForcedConversion) {
				if (pOID.equals(_object) || pOID.startsWith(_object + ".")) {
					_force = true;
					break;
				}
			}
		}
		return new NotificationVariable(pOID, pData, pType, _force);
	}
}
