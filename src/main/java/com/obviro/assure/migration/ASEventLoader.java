/*
 * Converts migrated event beans into notification records. For events flagged as alarms that are
 * not Syslog, it also builds Alarm beans and an association linking each alarm to its notification
 * record. loadGenericBeans flattens each bean's attributes, decodes its varbinds (rewriting SNMP
 * v1 traps into v2 form), classifies the affected entity and batches everything for commit. Open
 * alarms bump per-entity AlarmState counters that persist across calls, so importComplete, which
 * commits those states, belongs after the last loadGenericBeans call. Notification definitions are
 * read from server configuration on first lookup and then cached for the loader's lifetime.
 */
package com.obviro.assure.migration;

import RedCell.Config.Card;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.Port;

import com.obviro.assure.alarm.Alarm;
import com.obviro.assure.alarm.AlarmState;
import com.obviro.assure.correlation.CorrelationTester;
import com.obviro.assure.mediation.NotificationMediationHelper;
import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.migration.IOWImportLoader;
import com.obviro.migration.OWBOMLoader;
import com.obviro.migration.OWGenericAttribute;
import com.obviro.migration.OWGenericBean;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.redcell.assocframework.SAssociation;
import com.obviro.redcell.notifications.NotificationInsertHelper;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.rci.inventory.equipment.unkown.UnknownEquipmentUtil;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ASEventLoader
  extends OWBOMLoader
  implements IOWImportLoader
{
  private static final String ASSOCIATION_TYPE = "AlarmNotification";
  private static final String ASSOCIATION_OWNER = "EM";
  /**
   * OID used for the extra agent-address varbind added to converted v1 traps when the incoming
   * list carries none.
   */
  private static String ORIG_AGENT_INSTANCE = "1.3.6.1.6.3.18.1.3.0";
  /**
   * Read once from a system property when the class loads; when true, v1-to-v2 conversion choices
   * are traced to standard output.
   */
  private static final boolean debugV1 = Boolean.getBoolean("com.obviro.assure.mediation.debugV1");
  private static String DOT = ".";
  /**
   * Separators used to build candidate v2 trap OIDs from an enterprise OID and a specific trap
   * number.
   */
  private static String DOT_ZERO_DOT = ".0.";
  /**
   * Keyed by entity or location OID; accumulates over every batch loaded by this instance until
   * importComplete commits the values.
   */
  private Map alarmStates = new HashMap();
  /**
   * Both maps stay null until the first definition lookup; notificationDefs is keyed by
   * notification OID, enterpriseMap maps an enterprise OID to a list of specific trap numbers as
   * strings.
   */
  private Map notificationDefs;
  private Map enterpriseMap;
  
  /**
   * Each bean is converted on its own; a failure inside the per-event try drops only that event
   * and processing continues. Returns the stats map from commit with the notification count added.
   */
  public Map loadGenericBeans(List pGenericBeans)
    throws Exception
  {
    IOWAttributeSerializer _vbListSerializer = OWAttributeSerializerFactory.getAttributeSerializer("com.obviro.core.mediation.snmp.OWVarBindList");
    IOWAttributeSerializer _dateSerializer = OWAttributeSerializerFactory.getAttributeSerializer("java.util.Date");
    String _region = OWAppServerUtility.getPartitionName();
    ArrayList _notifications = new ArrayList(pGenericBeans.size());
    ArrayList _beans = new ArrayList();
    
    StringBuffer _previousOID = new StringBuffer(200);
    StringBuffer _oidBuffer = new StringBuffer(150);
    // The prefix length is recorded so each alarm's notification-record OID can be rebuilt by
    // truncating back to the prefix and appending the instance ID.
    _oidBuffer.append("com.obviro.redcell.notifications.NotificationRecord").append("::");
    
    int _oidInitLength = _oidBuffer.length();
    for (Iterator _iter = pGenericBeans.iterator(); _iter.hasNext();)
    {
      OWGenericBean _generic = (OWGenericBean)_iter.next();
      Iterator _attribIter = _generic.getAttributes().iterator();
      
      Map _attribs = new HashMap();
      // Attributes are flattened by name; if a name repeats, the later value wins.
      while (_attribIter.hasNext()) {
        OWGenericAttribute _attrib = (OWGenericAttribute)_attribIter.next();
        _attribs.put(_attrib.getName(), _attrib.getValue());
      }
      
      String _sourceIP = (String)_attribs.get("SourceIP");
      // RecvTime is parsed outside the per-event try, so an exception here leaves the method
      // instead of dropping only this event.
      Date _recvTime = (Date)_dateSerializer.stringToObj((String)_attribs
        .get("RecvTime"));
      try
      {
        String _encodedVBList = (String)_attribs.get("VarBindList");
        // Without varbinds no notification can be built, so the event is logged and skipped.
        if (_encodedVBList == null)
        {
          OWMigrationUtil.warn("EventInfo has null VarBindList - dropping event from " + _sourceIP + " on " + _recvTime);
        }
        else
        {
          OWVarBindList _vbList = (OWVarBindList)_vbListSerializer.stringToObj(_encodedVBList);
          
          // SNMP v1 traps carry an enterprise OID and must be converted to v2 varbinds
          String _enterprise = (String)_attribs.get("EnterpriseOID");
          INotificationVariable[] _bindings;
          if (_enterprise == null)
          {
            _bindings = NotificationMediationHelper.createV2Variables(_sourceIP, _vbList);
          }
          else
          {
            // The v1 path needs SysUpTime, Value (the generic trap) and Specific; a missing or
            // non-numeric value throws NumberFormatException, which the generic catch turns into a
            // dropped event.
            long _sysUpTime = Long.parseLong((String)_attribs.get("SysUpTime"));
            int _genericTrap = Integer.parseInt((String)_attribs.get("Value"));
            int _specificTrap = Integer.parseInt((String)_attribs.get("Specific"));
            _bindings = 
              createV2VariablesFromV1(_sourceIP, _vbList, _sysUpTime, _genericTrap, _specificTrap, _enterprise); }
          INotification _notification = NotificationFactory.createNotification(_sourceIP,
            (String)_attribs.get("ProtocolType"), _bindings);
          String _entityOID = (String)_attribs.get("EntityOID");
          String _equipMgrOID = (String)_attribs.get("EquipMgrOID");
          String _entityType = "Equipment";
          // With no entity OID the event is tied to a placeholder unknown-equipment OID derived
          // from region and source IP.
          if (_entityOID == null)
          {
            _entityOID = UnknownEquipmentUtil.createUnkownEquipmentOID(_region, _sourceIP);
            _entityType = "RC_UNKOWNEQUIP";
          }
          else
          {
            String _className = OWOID.getFullClassName(_entityOID);
            // If no class name can be resolved, the entity type stays "Equipment".
            if (_className != null)
            {
              // Every EMS entity is collapsed onto one fixed EMS OID and loses its equipment
              // manager OID.
              if (_className.equals("RedCell.Assure.Config.EMS"))
              {
                _entityOID = "com.obviro.assure.ems.EMS::3477";
                _entityType = "EM_EMS";
                _equipMgrOID = null;
              }
              else if (_entityOID.equals(_equipMgrOID))
              {
                _entityType = "EquipmentManager";
              }
              else
              {
                try
                {
                  // The subtype checks run in order and the first match wins; an unmatched class
                  // keeps "Equipment", and a load failure is only warned about, so the event still
                  // goes through as "Equipment".
                  Class _class = Class.forName(_className);
                  if (EquipmentManager.class.isAssignableFrom(_class))
                  {
                    _entityType = "EquipmentManager";
                  }
                  else if (Card.class.isAssignableFrom(_class))
                  {
                    _entityType = "Card";
                  }
                  else if (Port.class.isAssignableFrom(_class))
                  {
                    _entityType = "Port";
                  }
                  else if (Interface.class.isAssignableFrom(_class))
                  {
                    _entityType = "Interface";
                  }
                }
                catch (Exception _e)
                {
                  OWMigrationUtil.warn("Failed to load class: " + _className);
                }
              }
            }
          }
          _notification.setRegion(_region);
          // A null receive time throws NullPointerException here, which is logged as an error and
          // drops the event.
          _notification.setRecvTime(_recvTime.getTime());
          _notification.setInstanceID(_generic.getKey());
          _notification.setProtocolSubType((String)_attribs.get("ProtocolSubType"));
          
          _notification.setEntityOID(_entityOID);
          _notification.setEntityType(_entityType);
          _notification.setEquipMgrOID(_equipMgrOID);
          
          // Severity is mandatory; PrivLevel below is applied only when present.
          int _severity = Integer.parseInt((String)_attribs.get("Severity"));
          _notification.setSeverity(_severity);
          if (_attribs.get("PrivLevel") != null) {
            _notification.setPrivLevel(Integer.parseInt((String)_attribs.get("PrivLevel")));
          }
          // The notification is queued before the alarm is built, so an exception in the alarm
          // branch still leaves this notification in the batch without its alarm.
          _notifications.add(_notification);
          // Boolean.parseBoolean treats a missing Alarm attribute as false.
          if ((Boolean.parseBoolean((String)_attribs.get("Alarm"))) && (!"Syslog".equals(_notification.getProtocolType())))
          {
            Alarm _alarm = new Alarm();
            
            // The OID is assigned up front because the association built at the end of this branch
            // reads it through the alarm's handle.
            _alarm.assignOID();
            _alarm.setCount(1);
            _alarm.setRegion(_region);
            _alarm.setSeverity(_severity);
            _alarm.setDeviceIP(_notification.getSourceIP());
            _alarm.setPrivLevel(_notification.getPrivLevel());
            _alarm.setNotificationTypeOID(_notification.getNotificationOID());
            _alarm.setOpenedDateTime(_recvTime);
            _alarm.setUpdateDateTime((Date)_dateSerializer.stringToObj((String)_attribs.get("UpdateTime")));
            
            _alarm.setEntityOID(_notification.getEntityOID());
            _alarm.setEntityType(_notification.getEntityType());
            _alarm.setEquipMgrOID(_notification.getEquipMgrOID());
            _alarm.setLocationOID((String)_attribs.get("LocationOID"));
            
            _alarm.setAckBy((String)_attribs.get("AckBy"));
            _alarm.setImpactPropagation(_notification.getImpactPropagation());
            _alarm.setServiceAffecting(_notification.isServiceAffecting());
            _alarm.setServicePropagation(_notification.getServicePropagation());
            // An acknowledgement time is read and the alarm marked acknowledged only when AckBy is
            // present.
            if (_alarm.getAckBy() != null)
            {
              _alarm.setAckDateTime((Date)_dateSerializer.stringToObj((String)_attribs.get("AckDateTime")));
              
              _alarm.setAcknowledged(true);
            }
            // May be null when the notification OID has no definition; it is passed on to both
            // CorrelationTester calls as is.
            NotificationDefinitionNP _def = getDefinition(_notification.getNotificationOID());
            
            _alarm.setDescription(CorrelationTester.createDescription(_notification, _def));
            
            // The hash uses the location OID, so setLocationOID has to run before this line.
            _alarm.setCorrelationHash(CorrelationTester.createCorrelationHash(_notification, _alarm.getLocationOID(), _def, 1));
            
            // A clear time marks the alarm closed (state 0) and it is left out of the AlarmState
            // counts; otherwise it is open (state 1) and counts against its entity and, if set,
            // its location.
            if (_attribs.get("ClearDateTime") != null)
            {
              _alarm.setClosedBy((String)_attribs.get("ClearBy"));
              _alarm.setClosedDateTime((Date)_dateSerializer.stringToObj((String)_attribs.get("ClearDateTime")));
              
              _alarm.setState(0);
            }
            else
            {
              _alarm.setState(1);
              updateAlarmState(_alarm.getEntityOID(), _severity);
              if (_alarm.getLocationOID() != null) {
                updateAlarmState(_alarm.getLocationOID(), _severity);
              }
            }
            // For instance ID 42 this yields
            // "com.obviro.redcell.notifications.NotificationRecord::42".
            _oidBuffer.setLength(_oidInitLength);
            _oidBuffer.append(_notification.getInstanceID());
            
            _beans.add(_alarm);
            _beans.add(createAlarmAssociation(_alarm.getHandle().getOID(), _oidBuffer.toString()));
          }
        }
      }
      catch (NullPointerException _e)
      {
        OWMigrationUtil.error("NullPointerException", _e);
      }
      catch (Exception _e)
      {
        OWMigrationUtil.warn(_e.getMessage(), _e);
        OWMigrationUtil.warn("Conversion failure - dropping event from " + _sourceIP + " on " + _recvTime);
      }
    }
    Map _stats = null;
    

    // Notifications are committed through NotificationInsertHelper before the alarm and
    // association beans go through commit.
    new NotificationInsertHelper().commitBatch(_notifications);
    
    _stats = commit(_beans);
    
    // The notification count is added under the NotificationRecord class name, since those records
    // do not pass through commit.
    _stats.put("com.obviro.redcell.notifications.NotificationRecord", new Integer(_notifications.size()));
    
    return _stats;
  }
  
  public Map importComplete()
    throws Exception
  {
    // The map is not cleared here, so the states committed are everything accumulated since this
    // loader was created.
    return commit(new ArrayList(this.alarmStates.values()));
  }
  
  /**
   * Creates the entity's AlarmState on first sight, then increments the counter for severities 1
   * to 6; any other value changes no counter but can still raise the high severity. Example:
   * severities 3 then 5 leave sev_3 = 1, sev_5 = 1 and a high severity of 5.
   */
  protected void updateAlarmState(String pEntityOID, int pSeverity)
  {
    AlarmState _alarmState = (AlarmState)this.alarmStates.get(pEntityOID);
    if (_alarmState == null)
    {
      _alarmState = new AlarmState();
      _alarmState.setEntityOID(pEntityOID);
      this.alarmStates.put(pEntityOID, _alarmState);
    }
    switch (pSeverity)
    {
    case 1: 
      _alarmState.setSev_1(_alarmState.getSev_1() + 1);
      break;
    case 2: 
      _alarmState.setSev_2(_alarmState.getSev_2() + 1);
      break;
    case 3: 
      _alarmState.setSev_3(_alarmState.getSev_3() + 1);
      break;
    case 4: 
      _alarmState.setSev_4(_alarmState.getSev_4() + 1);
      break;
    case 5: 
      _alarmState.setSev_5(_alarmState.getSev_5() + 1);
      break;
    case 6: 
      _alarmState.setSev_6(_alarmState.getSev_6() + 1);
      break;
    }
    if (pSeverity > _alarmState.getHighSeverity()) {
      _alarmState.setHighSeverity(pSeverity);
    }
  }
  
  protected SAssociation createAlarmAssociation(String pOid1, String pOid2)
  {
    SAssociation _assoc = null;
    

    // Strips everything up to and including "::" from each OID, leaving the instance parts used in
    // the key.
    String _oid1 = pOid1.substring(pOid1.indexOf("::") + 2);
    String _oid2 = pOid2.substring(pOid2.indexOf("::") + 2);
    String _defOid = "EMAlarmNotification";
    

    // the key lists the smaller OID first so it does not depend on argument order
    String _key = null;
    if (_oid1.compareTo(_oid2) < 0) {
      _key = _oid1 + ":" + _oid2 + ":" + _defOid;
    } else {
      _key = _oid2 + ":" + _oid1 + ":" + _defOid;
    }
    try
    {
      _assoc = new SAssociation();
      _assoc.setKey(_key);
      _assoc.setOID1(pOid1);
      _assoc.setOID2(pOid2);
      _assoc.setSAssociationDefOID(_defOid);
    }
    catch (Exception _e)
    {
      OWMigrationUtil.error("Failed to create " + _defOid + " SAssociation", _e);
    }
    return _assoc;
  }
  
  /**
   * Builds a v2 varbind array from a v1 trap. For enterprise-specific traps (generic 6) with
   * enterprise E and specific 5, E.0.5 is used if enterpriseMap lists 5 under E or E.0.5 is a
   * defined notification. Failing that, E.5 is used if it is defined. Otherwise, or on any
   * Throwable, it falls back to E.0.5.
   */
  private INotificationVariable[] createV2VariablesFromV1(String pSourceIP, OWVarBindList pVBList, long pSysUpTime, int pGenericTrap, int pSpecificTrap, String pEnterprise)
    throws Exception
  {
    String _newTrapOID = null;
    String _specific = Integer.toString(pSpecificTrap);
    if (pGenericTrap == 6) {
      try
      {
        _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
        if (debugV1) {
          System.out.println("createV2VariablesFromV1: isTrapDefined(" + pEnterprise + ", " + _specific + ")");
        }
        if (isTrapDefined(pEnterprise, _specific))
        {
          if (debugV1) {
            System.out.println("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
          }
        }
        else
        {
          if (debugV1) {
            System.out.println("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")");
          }
          if (isNotificationDefined(_newTrapOID))
          {
            if (debugV1) {
              System.out.println("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
            }
          }
          else
          {
            _newTrapOID = pEnterprise + DOT + _specific;
            if (debugV1) {
              System.out.println("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")");
            }
            if (isNotificationDefined(_newTrapOID))
            {
              if (debugV1) {
                System.out.println("createV2VariablesFromV1: Questionable conversion from v1 to v2 as " + _newTrapOID);
              }
            }
            else
            {
              _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
              if (debugV1) {
                System.out.println("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 as " + _newTrapOID);
              }
            }
          }
        }
      }
      catch (Throwable _e)
      {
        if (debugV1) {
          _e.printStackTrace();
        }
        if (debugV1) {
          System.out.println("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 :(");
        }
        _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
      }
    } else {
      // Generic traps 0 to 5 map through V2Table; a value outside the table throws, and the caller
      // drops the event.
      _newTrapOID = INotificationVariable.V2Table[pGenericTrap];
    }
    INotificationVariable[] _variables;
    if (pVBList != null)
    {
      boolean _haveAgentAddress = hasAgentAddress(pVBList);
      
      int _varbindInSize = pVBList.size();
      // Output holds uptime, trap OID, each input varbind, the enterprise and, only when absent,
      // an agent address; three input varbinds without an agent address give 4 + 3 = 7 entries.
      int _varbindOutSize = (_haveAgentAddress ? 3 : 4) + _varbindInSize;
      _variables = new INotificationVariable[_varbindOutSize];
      
      _variables[0] = NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0", new Long(pSysUpTime), 67);
      
      _variables[1] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.1.0", _newTrapOID, 6);
      // i is declared outside the loop so that afterwards it equals the input size and places the
      // trailing entries.
      int i;
      for (i = 0; i < _varbindInSize; i++)
      {
        OWVarBind _varbind = (OWVarBind)pVBList.get(i);
        _variables[(2 + i)] = NotificationFactory.createNotificationVariable(_varbind.getOid(), _varbind.getRawData(), _varbind.getType());
      }
      // The post-increment puts the enterprise at 2 + size and leaves 2 + size + 1 for the
      // optional agent address.
      _variables[(2 + i++)] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.3.0", pEnterprise, 6);
      if (!_haveAgentAddress) {
        _variables[(2 + i)] = NotificationFactory.createNotificationVariable(ORIG_AGENT_INSTANCE, pSourceIP, 64);
      }
    }
    else
    {
      // With no input varbinds the array is always the four fixed entries.
      _variables = new INotificationVariable[4];
      
      _variables[0] = NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0", new Long(pSysUpTime), 67);
      
      _variables[1] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.1.0", _newTrapOID, 6);
      
      _variables[2] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.3.0", pEnterprise, 6);
      
      _variables[3] = NotificationFactory.createNotificationVariable(ORIG_AGENT_INSTANCE, pSourceIP, 64);
    }
    return _variables;
  }
  
  private boolean hasAgentAddress(OWVarBindList pVBList)
  {
    int _size = pVBList.size();
    for (int i = 0; i < _size; i++) {
      // A prefix match, so any instance under the agent-address OID counts as present.
      if (((OWVarBind)pVBList.get(i)).getOid().startsWith("1.3.6.1.6.3.18.1.3")) {
        return true;
      }
    }
    return false;
  }
  
  private boolean isTrapDefined(String pEnterprise, String pSpecific)
    throws Exception
  {
    if (this.enterpriseMap == null) {
      loadDefinitions();
    }
    // Specific numbers are stored as strings, so the caller passes the decimal string form of the
    // int.
    List _specifics = (List)this.enterpriseMap.get(pEnterprise);
    if ((_specifics != null) && (_specifics.contains(pSpecific))) {
      return true;
    }
    return false;
  }
  
  private boolean isNotificationDefined(String pOID)
    throws Exception
  {
    if (this.notificationDefs == null) {
      loadDefinitions();
    }
    // Returns false for any OID missing from the loaded definitions.
    return this.notificationDefs.containsKey(pOID);
  }
  
  private NotificationDefinitionNP getDefinition(String pOID)
    throws Exception
  {
    if (this.notificationDefs == null) {
      loadDefinitions();
    }
    // Returns null when the OID has no loaded definition.
    return (NotificationDefinitionNP)this.notificationDefs.get(pOID);
  }
  
  /**
   * Replaces both caches with freshly built maps, so a null in either one triggers a full reload
   * of both from the configured MIB files and definition overrides.
   */
  private void loadDefinitions()
    throws Exception
  {
    Map _serverConf = ConfigurationMgr.loadConfiguration();
    List _mibs = (List)_serverConf.get("com.obviro.redcell.rci.snmp.MibFile");
    List _overrides = (List)_serverConf.get("com.obviro.redcell.rci.notifications.NotificationDefinitionNP");
    
    this.notificationDefs = new HashMap();
    this.enterpriseMap = new HashMap();
    NotificationUtil.buildDefinitions(_mibs, _overrides, this.notificationDefs, this.enterpriseMap, null);
  }
}
