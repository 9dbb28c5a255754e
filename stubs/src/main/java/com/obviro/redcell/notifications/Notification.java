// Stand-in for the host platform's notification bean: the plain INotification that the factory and builder create.
package com.obviro.redcell.notifications;

import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.runtime.AbstractNPBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Notification extends AbstractNPBean implements INotification {

	private static final long serialVersionUID = 1L;

	private String instanceID;
	private String notificationOID;
	private String notificationTypeOID;
	private String protocolType;
	private String protocolSubType;
	private long recvTime;
	private String region;
	private String sourceIP;
	private String deviceIP;
	private String sysObjectID;
	private String medServerIP;
	private String equipMgrOID;
	private String equipMgrName;
	private String entityOID;
	private String entityType;
	private String entityName;
	private long domainId = -1;
	private int privLevel;
	private int severity = -1;
	private String description;
	private String alarmOID;
	private boolean serviceAffecting;
	private int impactPropagation;
	private int servicePropagation;
	private int controlFlags;
	private INotificationVariable[] variables = new INotificationVariable[0];
	private List<String> correlations = new ArrayList<String>();
	private Set<String> mappingKeys = new LinkedHashSet<String>();
	private Map<String, List<ActionNP>> actions = new LinkedHashMap<String, List<ActionNP>>();

	public String getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(String pInstanceID) {
		instanceID = pInstanceID;
	}

	public String getNotificationOID() {
		return notificationOID;
	}

	public void setNotificationOID(String pOID) {
		notificationOID = pOID;
	}

	/** The type OID; until the definitions refine it, the notification OID. */
	public String getNotificationTypeOID() {
		return notificationTypeOID != null ? notificationTypeOID : notificationOID;
	}

	public void setNotificationTypeOID(String pOID) {
		notificationTypeOID = pOID;
	}

	public String getProtocolType() {
		return protocolType;
	}

	public void setProtocolType(String pType) {
		protocolType = pType;
	}

	public String getProtocolSubType() {
		return protocolSubType;
	}

	public void setProtocolSubType(String pSubType) {
		protocolSubType = pSubType;
	}

	public long getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(long pTime) {
		recvTime = pTime;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String pRegion) {
		region = pRegion;
	}

	public String getSourceIP() {
		return sourceIP;
	}

	public void setSourceIP(String pIP) {
		sourceIP = pIP;
	}

	/** The agent the notification is about: the agent address binding if any, else the source. */
	public String getDeviceIP() {
		return deviceIP != null ? deviceIP : sourceIP;
	}

	public void setDeviceIP(String pIP) {
		deviceIP = pIP;
	}

	public String getSysObjectID() {
		return sysObjectID;
	}

	public void setSysObjectID(String pOID) {
		sysObjectID = pOID;
	}

	public String getMedServerIP() {
		return medServerIP;
	}

	public void setMedServerIP(String pIP) {
		medServerIP = pIP;
	}

	public String getEquipMgrOID() {
		return equipMgrOID;
	}

	public void setEquipMgrOID(String pOID) {
		equipMgrOID = pOID;
	}

	public String getEquipMgrName() {
		return equipMgrName;
	}

	public void setEquipMgrName(String pName) {
		equipMgrName = pName;
	}

	public String getEntityOID() {
		return entityOID;
	}

	public void setEntityOID(String pOID) {
		entityOID = pOID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String pType) {
		entityType = pType;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(String pName) {
		entityName = pName;
	}

	/** -1: the notification carries no domain. */
	public long getDomainId() {
		return domainId;
	}

	public void setDomainId(long pId) {
		domainId = pId;
	}

	public int getPrivLevel() {
		return privLevel;
	}

	public void setPrivLevel(int pLevel) {
		privLevel = pLevel;
	}

	/** -1 until set or taken from the definition. */
	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int pSeverity) {
		severity = pSeverity;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getAlarmOID() {
		return alarmOID;
	}

	public void setAlarmOID(String pOID) {
		alarmOID = pOID;
	}

	/** Control flag 2 marks a notification that raises or clears an alarm. */
	public boolean isAlarm() {
		return hasControlFlag(2);
	}

	public void suppressAlarm() {
		clearControlFlag(2);
	}

	public boolean isServiceAffecting() {
		return serviceAffecting;
	}

	public void setServiceAffecting(boolean pValue) {
		serviceAffecting = pValue;
	}

	public int getImpactPropagation() {
		return impactPropagation;
	}

	public void setImpactPropagation(int pValue) {
		impactPropagation = pValue;
	}

	public int getServicePropagation() {
		return servicePropagation;
	}

	public void setServicePropagation(int pValue) {
		servicePropagation = pValue;
	}

	public int getControlFlags() {
		return controlFlags;
	}

	public boolean hasControlFlag(int pFlag) {
		return (controlFlags & pFlag) == pFlag;
	}

	public void setControlFlag(int pFlag) {
		controlFlags |= pFlag;
	}

	public void clearControlFlag(int pFlag) {
		controlFlags &= ~pFlag;
	}

	public INotificationVariable[] getVariables() {
		return variables;
	}

	public void setVariables(INotificationVariable[] pVariables) {
		variables = pVariables == null ? new INotificationVariable[0] : pVariables;
	}

	public void addVariable(INotificationVariable pVariable) {
		INotificationVariable[] _vars = Arrays.copyOf(variables, variables.length + 1);
		_vars[variables.length] = pVariable;
		variables = _vars;
	}

	/** The binding with this OID, else the first whose OID is this OID plus an index. */
	public INotificationVariable getVariable(String pOID) {
		return NotificationUtil.findVariable(pOID, variables);
	}

	public Object getBindObject(String pOID) {
		return NotificationUtil.getBindObject(pOID, variables);
	}

	/**
	 * Replaces each "[name]" with the value of the binding (a name made of digits and dots) or of the
	 * notification attribute of that name; a tag without a value becomes empty text.
	 */
	public String replaceObjectTags(String pText) {
		if (pText == null)
			return null;
		StringBuilder _out = new StringBuilder(pText.length() + 32);
		int _pos = 0;
		while (true) {
			int _start = pText.indexOf('[', _pos);
			int _end = _start < 0 ? -1 : pText.indexOf(']', _start + 1);
			if (_end < 0) {
				_out.append(pText.substring(_pos));
				break;
			}
			_out.append(pText, _pos, _start);
			Object _value = getProperty(pText.substring(_start + 1, _end));
			if (_value instanceof INotificationVariable)
				_value = ((INotificationVariable) _value).getDataAsString();
			if (_value != null)
				_out.append(_value);
			_pos = _end + 1;
		}
		return _out.toString();
	}

	/**
	 * The value of an attribute by its name (e.g. "SourceIP", "RecvTime"), or, for a name made of
	 * digits and dots, the data of that binding as text. Unknown names answer null.
	 */
	@Override
	public Object getProperty(String pName) {
		if (pName == null || pName.length() == 0)
			return null;
		if (Character.isDigit(pName.charAt(0))) {
			INotificationVariable _var = getVariable(pName);
			return _var == null ? null : _var.getDataAsString();
		}
		return readProperty(pName);
	}

	public List<String> getCorrelations() {
		return correlations;
	}

	public void addCorrelation(String pInstanceID) {
		if (pInstanceID != null && !correlations.contains(pInstanceID))
			correlations.add(pInstanceID);
	}

	public Set<String> getMappingKeys() {
		return mappingKeys;
	}

	public void addMappingKey(String pMappingKey) {
		mappingKeys.add(pMappingKey);
	}

	public void addAction(String pCategory, ActionNP pAction) {
		List<ActionNP> _list = actions.get(pCategory);
		if (_list == null) {
			_list = new ArrayList<ActionNP>(2);
			actions.put(pCategory, _list);
		}
		_list.add(pAction);
	}

	/** The actions of that category, null when there are none. */
	public List<ActionNP> getActions(String pCategory) {
		return actions.get(pCategory);
	}

	/** A deep copy: bindings, flags, correlations, mapping keys and actions are the clone's own. */
	@Override
	public Notification clone() {
		try {
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(this);
			_out.close();
			ObjectInputStream _in = new ObjectInputStream(new ByteArrayInputStream(_bytes.toByteArray()));
			return (Notification) _in.readObject();
		} catch (Exception _e) {
			throw new IllegalStateException("Notification could not be copied", _e);
		}
	}

	@Override
	public String toString() {
		return "Notification[instance=" + instanceID + ", oid=" + notificationOID + ", type=" + getNotificationTypeOID()
			+ ", protocol=" + protocolType + ", source=" + sourceIP + ", entity=" + entityOID + " (" + entityType
			+ "), severity=" + severity + ", flags=" + controlFlags + ", alarm=" + alarmOID
			+ ", variables=" + Arrays.toString(variables) + "]";
	}
}
