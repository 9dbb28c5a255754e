// Stand-in for the host platform's notification builder: builds a notification the server raises itself.
package com.obviro.redcell.rci.notifications;

import com.obviro.redcell.notifications.Notification;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationBuilder {

	private final String notificationOID;
	private final String equipMgrOID;
	private final String entityOID;
	private final String entityType;
	private final List<INotificationVariable> bindings = new ArrayList<INotificationVariable>();
	private int controlFlags;

	public NotificationBuilder(String pNotificationOID, String pEntityOID, String pEntityType) {
		this(pNotificationOID, null, pEntityOID, pEntityType);
	}

	public NotificationBuilder(String pNotificationOID, String pEquipMgrOID, String pEntityOID, String pEntityType) {
		notificationOID = pNotificationOID;
		equipMgrOID = pEquipMgrOID;
		entityOID = pEntityOID;
		entityType = pEntityType;
	}

	public void addBinding(String pOID, Object pValue, int pType) {
		bindings.add(NotificationFactory.createNotificationVariable(pOID, pValue, pType));
	}

	/** A binding of the object pOID at instance pInstance (with or without its leading dot). */
	public void addBinding(String pOID, String pInstance, Object pValue, int pType) {
		String _oid = pInstance == null || pInstance.length() == 0 ? pOID
			: pInstance.startsWith(".") ? pOID + pInstance : pOID + "." + pInstance;
		addBinding(_oid, pValue, pType);
	}

	public void addStringBinding(String pOID, String pValue) {
		addBinding(pOID, pValue, 4);
	}

	public void addIntegerBinding(String pOID, int pValue) {
		addBinding(pOID, Integer.valueOf(pValue), 2);
	}

	public void addIPAddressBinding(String pOID, String pAddress) {
		addBinding(pOID, pAddress, 64);
	}

	/** The date as DateAndTime text (RFC 2579 display form "y-m-d,h:m:s.d"). */
	public void addDateAndTimeBinding(String pOID, Date pDate) {
		String _text = null;
		if (pDate != null) {
			Calendar _c = Calendar.getInstance();
			_c.setTime(pDate);
			_text = _c.get(Calendar.YEAR) + "-" + (_c.get(Calendar.MONTH) + 1) + "-" + _c.get(Calendar.DAY_OF_MONTH) + ","
				+ _c.get(Calendar.HOUR_OF_DAY) + ":" + _c.get(Calendar.MINUTE) + ":" + _c.get(Calendar.SECOND) + "."
				+ (_c.get(Calendar.MILLISECOND) / 100);
		}
		addBinding(pOID, _text, 4);
	}

	public void setControlFlag(int pFlag) {
		controlFlags |= pFlag;
	}

	/** Built as from this server's address (em.bind.address), with the SNMPv2 header bindings. */
	public INotification buildNotification() {
		return buildNotification(System.getProperty("em.bind.address", "127.0.0.1"), true);
	}

	/**
	 * @param pSourceIP address the notification comes from
	 * @param pWithHeader true puts sysUpTime.0 and snmpTrapOID.0 before the added bindings
	 */
	public INotification buildNotification(String pSourceIP, boolean pWithHeader) {
		List<INotificationVariable> _vars = new ArrayList<INotificationVariable>(bindings.size() + 2);
		if (pWithHeader) {
			long _upTime = ManagementFactory.getRuntimeMXBean().getUptime() / 10;
			_vars.add(NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0", Long.valueOf(_upTime), 67));
			_vars.add(NotificationFactory.createNotificationVariable(NotificationFactory.SNMP_TRAP_OID, notificationOID, 6));
		}
		_vars.addAll(bindings);
		Notification _notification = new Notification();
		_notification.setNotificationOID(notificationOID);
		_notification.setProtocolType("System");
		_notification.setSourceIP(pSourceIP);
		_notification.setRecvTime(System.currentTimeMillis());
		_notification.setEquipMgrOID(equipMgrOID);
		_notification.setEntityOID(entityOID);
		_notification.setEntityType(entityType);
		_notification.setVariables(_vars.toArray(new INotificationVariable[_vars.size()]));
		_notification.setControlFlag(controlFlags);
		// the builder names its entity, so no inventory resolution is needed
		if (entityOID != null)
			_notification.setControlFlag(2048);
		return _notification;
	}
}
