// Stand-in for the host platform's notification: one received or generated event with its bindings, flags and actions.
package com.obviro.redcell.rci.notifications;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface INotification extends Serializable {

	// identity and type
	String getInstanceID();
	void setInstanceID(String pInstanceID);
	String getNotificationOID();
	void setNotificationOID(String pOID);
	String getNotificationTypeOID();
	void setNotificationTypeOID(String pOID);
	String getProtocolType();
	void setProtocolType(String pType);
	void setProtocolSubType(String pSubType);
	long getRecvTime();
	void setRecvTime(long pTime);
	String getRegion();
	void setRegion(String pRegion);
	void setMedServerIP(String pIP);

	// source and entity
	String getSourceIP();
	void setSourceIP(String pIP);
	String getDeviceIP();
	String getSysObjectID();
	String getEquipMgrOID();
	void setEquipMgrOID(String pOID);
	String getEquipMgrName();
	String getEntityOID();
	void setEntityOID(String pOID);
	String getEntityType();
	void setEntityType(String pType);
	String getEntityName();
	void setEntityName(String pName);
	long getDomainId();
	int getPrivLevel();
	void setPrivLevel(int pLevel);

	// alarm attributes
	int getSeverity();
	void setSeverity(int pSeverity);
	String getDescription();
	void setDescription(String pDescription);
	String getAlarmOID();
	void setAlarmOID(String pOID);
	boolean isAlarm();
	void suppressAlarm();
	boolean isServiceAffecting();
	void setServiceAffecting(boolean pValue);
	int getImpactPropagation();
	int getServicePropagation();

	// control flags
	boolean hasControlFlag(int pFlag);
	void setControlFlag(int pFlag);
	void clearControlFlag(int pFlag);

	// variable bindings
	INotificationVariable[] getVariables();
	void setVariables(INotificationVariable[] pVariables);
	void addVariable(INotificationVariable pVariable);
	INotificationVariable getVariable(String pOID);
	Object getBindObject(String pOID);
	String replaceObjectTags(String pText);

	// correlation and actions
	void addCorrelation(String pInstanceID);
	Set<String> getMappingKeys();
	void addMappingKey(String pMappingKey);
	void addAction(String pCategory, ActionNP pAction);
	List<ActionNP> getActions(String pCategory);

	INotification clone();
}
