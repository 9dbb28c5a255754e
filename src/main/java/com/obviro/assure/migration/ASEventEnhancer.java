/*
 * Rewrites a list of event beans in place into a new attribute layout and removes from the same
 * list the beans it rejects. It renames attributes, turns Status into a boolean Alarm, and derives
 * ProtocolType and ProtocolSubType from EventType, Version and RequestID. Equipment-manager and
 * location references are resolved in batches: the bean pass collects each uncached key with the
 * attributes that wait on it, then one query per kind fills the instance caches and
 * setPendingValues writes the values back. The caches last across enhanceGenericBeans calls until
 * exportComplete clears and nulls them, so no enhance call may follow exportComplete on one
 * instance.
 */
package com.obviro.assure.migration;

import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.migration.IOWExportEnhancer;
import com.obviro.migration.OWBaseEnhancer;
import com.obviro.migration.OWGenericAttribute;
import com.obviro.migration.OWGenericBean;
import com.obviro.migration.OWMigrationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ASEventEnhancer
	extends OWBaseEnhancer
	implements IOWExportEnhancer
{

	/**
	 * Names kept on a bean when no earlier branch of the rename chain matches them; any other
	 * unmatched attribute is removed.
	 */
	private static final String[] PRESERVED_FIELDS =
	{
		"AckBy",
		"AckDateTime",
		"ClearBy",
		"ClearDateTime",
		"EventType",
		"OID",
		"Severity",
		"Specific",
		"Status",
		"SysUpTime",
		"UpdateTime",
		"Value",
		"VarBindList"
	};

	public static final String STATUS_UNPROCESSED = "Unprocessed";

	public static final String STATUS_INFORMATIONAL = "Informational";

	public static final String STATUS_OPEN = "Open";

	public static final String STATUS_CLEARED = "Cleared";

	public static final String STATUS_SUPPRESSED = "Suppressed";

	private static final String EVENT_DESC_ATTRIB_NAME = "Description";

	private static final String EVENT_NAME_ATTRIB_NAME = "EventName";

	private static final String EVENT_SUBTYPE_ATTRIB_NAME = "EventSubType";

	private static final String EVENT_TIME_ATTRIB_NAME = "EventTime";

	private static final String EVENT_TYPE_ATTRIB_NAME = "EventType";

	private static final String EQUIP_OID_ATTRIB_NAME = "EquipmentOID";

	private static final String LOCATION_NAME_ATTRIB_NAME = "EquipmentLocation";

	private static final String NRKEY_ATTRIB_NAME = "NetworkResourceKey";

	private static final String OID_ATTRIB_NAME = "OID";

	private static final String REQUEST_ID_ATTRIB_NAME = "RequestID";

	private static final String SECURITY_ALARM_ATTRIB_NAME = "SecurityAlarmDetector";

	private static final String SOURCE_ATTRIB_NAME = "Source";

	private static final String STATUS_ATTRIB_NAME = "Status";

	private static final String TOP_NRKEY_ATTRIB_NAME = "TopLevelNRKey";

	private static final String VBLIST_ATTRIB_NAME = "VarBindList";

	private static final String VERSION_ATTRIB_NAME = "Version";

	private static final String DEVICE_IP_ATTRIB_NAME = "DeviceIP";

	private static final String ENTITY_OID_ATTRIB_NAME = "EntityOID";

	private static final String EQUIP_MGR_OID_ATTRIB_NAME = "EquipMgrOID";

	private static final String LOCATION_OID_ATTRIB_NAME = "LocationOID";

	private static final String PRIV_LEVEL_ATTRIB_NAME = "PrivLevel";

	private static final String PROTOCOL_SUBTYPE_ATTRIB_NAME = "ProtocolSubType";

	private static final String PROTOCOL_TYPE_ATTRIB_NAME = "ProtocolType";

	private static final String RECV_TIME_ATTRIB_NAME = "RecvTime";

	private static final String SOURCE_IP_ATTRIB_NAME = "SourceIP";

	private static final String TYPE_OID_ATTRIB_NAME = "TypeOID";

	private static final String ENTERPRISE_OID_ATTRIB_NAME = "EnterpriseOID";

	private static final String ALARM_ATTRIB_NAME = "Alarm";

	/**
	 * Static and filled lazily on the first enhance call from PRESERVED_FIELDS, so it is shared by
	 * every instance.
	 */
	private static List requiredAttributeNames = null;

	/**
	 * Maps a network resource key to the NetworkResource value found for it, or to null when the
	 * query found none; containsKey treats null entries as cached, so each key is queried at most
	 * once.
	 */
	private Map equipMgrCache = new HashMap();

	/**
	 * Maps a location name to the mapHandle value found for it, with the same null-entry rule as
	 * equipMgrCache.
	 */
	private Map locationCache = new HashMap();

	public List enhanceGenericBeans(String pClassName, IOWBOMClient pBOM, List pGenericBeans)
		throws Exception
	{
		if (requiredAttributeNames == null)
		{
			requiredAttributeNames = Arrays.asList(PRESERVED_FIELDS);
		}

		// Per call, these map each key not yet cached to every attribute that needs its value; the
		// keys drive the batch queries after the bean loop.
		Map _equipMgrMap = new HashMap();
		Map _locationMap = new HashMap();

		// Turns the OWVarBindList built for Syslog events into the string stored as the
		// VarBindList value.
		IOWAttributeSerializer _vbListSerializer = OWAttributeSerializerFactory.getAttributeSerializer("com.obviro.core.mediation.snmp.OWVarBindList");

		Iterator _beanIter = pGenericBeans.iterator();
		while (_beanIter.hasNext())
		{
			OWGenericBean _generic = (OWGenericBean)_beanIter.next();
			OWGenericAttribute _eventID = null;
			OWGenericAttribute _eventType = null;
			OWGenericAttribute _eventSubType = null;
			OWGenericAttribute _eventName = null;
			OWGenericAttribute _requestID = null;
			OWGenericAttribute _version = null;
			OWGenericAttribute _vbList = null;
			OWGenericAttribute _privLevel = null;
			OWGenericAttribute _oid = null;
			OWGenericAttribute _desc = null;

			Iterator _iter = _generic.getAttributes().iterator();
			while (_iter.hasNext())
			{
				OWGenericAttribute _attrib = (OWGenericAttribute)_iter.next();
				String _name = _attrib.getName();
				// A TopLevelNRKey with a null value is dropped; otherwise it becomes EquipMgrOID,
				// and its value is either taken from the cache or left null until
				// setPendingValues.
				if (TOP_NRKEY_ATTRIB_NAME.equals(_name))
				{
					String _nrKey = _attrib.getValue();
					if (_nrKey == null)
					{
						_iter.remove();
						continue;
					}
					_attrib.setName(EQUIP_MGR_OID_ATTRIB_NAME);

					if (equipMgrCache.containsKey(_nrKey))
					{
						_attrib.setValue((String)equipMgrCache.get(_nrKey));
						continue;
					}
					_attrib.setValue(null);

					List _attribs = (List)_equipMgrMap.get(_nrKey);
					if (_attribs == null)
					{
						_attribs = new ArrayList(pGenericBeans.size());
						_equipMgrMap.put(_nrKey, _attribs);
					}
					_attribs.add(_attrib);
				}

				else if (LOCATION_NAME_ATTRIB_NAME.equals(_name))
				{
					String _locationName = _attrib.getValue();
					if (_locationName == null)
					{
						_iter.remove();
						continue;
					}
					_attrib.setName(LOCATION_OID_ATTRIB_NAME);

					if (locationCache.containsKey(_locationName))
					{
						_attrib.setValue((String)locationCache.get(_locationName));
						continue;
					}
					_attrib.setValue(null);

					List _attribs = (List)_locationMap.get(_locationName);
					if (_attribs == null)
					{
						_attribs = new ArrayList(pGenericBeans.size());
						_locationMap.put(_locationName, _attribs);
					}
					_attribs.add(_attrib);
				}

				else if (EQUIP_OID_ATTRIB_NAME.equals(_name))
				{
					_attrib.setName(ENTITY_OID_ATTRIB_NAME);
				}

				else if (EVENT_TIME_ATTRIB_NAME.equals(_name))
				{
					_attrib.setName(RECV_TIME_ATTRIB_NAME);
				}

				else if (OID_ATTRIB_NAME.equals(_name))
				{
					_attrib.setName(TYPE_OID_ATTRIB_NAME);
					_oid = _attrib;
				}

				else if (SOURCE_ATTRIB_NAME.equals(_name))
				{
					_attrib.setName(SOURCE_IP_ATTRIB_NAME);
				}

				else if (STATUS_ATTRIB_NAME.equals(_name))
				{
					// Informational or Suppressed gives false; any other value, including Open,
					// Cleared, Unprocessed or null, gives true.
					String _status = _attrib.getValue();
					_attrib.setName(ALARM_ATTRIB_NAME);
					_attrib.setType("java.lang.Boolean");

					if (STATUS_INFORMATIONAL.equals(_status) || STATUS_SUPPRESSED.equals(_status))
					{
						_attrib.setValue("false");
					}
					else
						_attrib.setValue("true");
				}

				else if (SECURITY_ALARM_ATTRIB_NAME.equals(_name))
				{
					// Always starts at 0; the SNMP branch below raises it to 1 only when EventType
					// is 1.
					_privLevel = _attrib;
					_attrib.setName(PRIV_LEVEL_ATTRIB_NAME);
					_attrib.setType("java.lang.Integer");
					_attrib.setValue("0");
				}

				else if (EVENT_NAME_ATTRIB_NAME.equals(_name))
				{
					_eventName = _attrib;
				}
				else if (EVENT_TYPE_ATTRIB_NAME.equals(_name))
				{
					_eventType = _attrib;
				}
				else if (EVENT_SUBTYPE_ATTRIB_NAME.equals(_name))
				{
					_eventSubType = _attrib;
					_iter.remove();
				}

				else if (VBLIST_ATTRIB_NAME.equals(_name))
				{
					_vbList = _attrib;
				}
				else if (VERSION_ATTRIB_NAME.equals(_name))
				{
					_version = _attrib;
				}

				else if (REQUEST_ID_ATTRIB_NAME.equals(_name))
				{
					_requestID = _attrib;
					_iter.remove(); // only used to choose Inform or Trap below
				}

				else if (EVENT_DESC_ATTRIB_NAME.equals(_name))
				{
					_desc = _attrib;
					_iter.remove(); // we want to put this in a varbind
				}

				else if (!requiredAttributeNames.contains(_name))
				{
					_iter.remove();
				}
			}

			// Example: EventType "2", OID "1.2.3", Version "3", RequestID "5" gives ProtocolType
			// SNMPv3 and ProtocolSubType Inform; with Version "0" it gives SNMPv1, renames the OID
			// attribute to EnterpriseOID, and RequestID "0" gives Trap.
			if (_eventType != null)
			{
				String _protocol = "Unkown";
				try
				{
					// Integer.parseInt throws NumberFormatException on null or non-numeric text,
					// so a bad EventType, Version or RequestID all land in the catch below.
					int _eventTypeValue = Integer.parseInt(_eventType.getValue());
					if (_eventTypeValue == 3)
					{
						// Syslog events get a fixed TypeOID and a freshly built varbind list that
						// replaces any existing VarBindList value; the Description removed above
						// becomes the third varbind when present.
						_protocol = "Syslog";
						if (_oid == null)
						{
							_oid = new OWGenericAttribute(TYPE_OID_ATTRIB_NAME, "java.lang.String", "1.3.6.1.4.1.3477.1.7.5.6");
							_generic.getAttributes().add(_oid);
						}
						else _oid.setValue("1.3.6.1.4.1.3477.1.7.5.6");

						if (_vbList == null)
						{
							_vbList = new OWGenericAttribute(VBLIST_ATTRIB_NAME, null);
							_generic.getAttributes().add(_vbList);
						}

						OWVarBindList _vb = new OWVarBindList();
						_vb.addVariable(new OWVarBind("1.3.6.1.2.1.1.3.0", (String)null, 67, new Long(0)));
						_vb.addVariable(new OWVarBind("1.3.6.1.6.3.1.1.4.1.0", (String)null, 6, "1.3.6.1.4.1.3477.1.7.5.6"));
						if (_desc != null)
						{
							_vb.addVariable(new OWVarBind("1.3.6.1.4.1.3477.1.7.5.1.0", (String)null, 4, _desc.getValue()));
						}
						_vbList.setValue(_vbListSerializer.objToString(_vb));
					}

					else if (_eventTypeValue == 4 || (_oid != null && _oid.getValue() != null && _oid.getValue().startsWith("1.3.6.1.4.1.3477")))
					{
						_protocol = "System";
					}

					else
					{
						if (_eventTypeValue == 1 && _privLevel != null)
						{
							_privLevel.setValue("1");
						}

						if (_version != null)
						{
							switch (Integer.parseInt(_version.getValue()))
							{
								case 1:
								case 2:
									_protocol = "SNMPv2";
									break;

								case 3:
									_protocol = "SNMPv3";
									break;

								default:
									_protocol = "SNMPv1";
									if (_oid != null)
										_oid.setName(ENTERPRISE_OID_ATTRIB_NAME);
									break;
							}

							_version.setName(PROTOCOL_SUBTYPE_ATTRIB_NAME);
							_version.setType("java.lang.String");
							// A parse failure here comes after _protocol is set, so the SNMP
							// protocol is kept but ProtocolSubType keeps the numeric version text.
							if (_requestID != null && Integer.parseInt(_requestID.getValue()) > 0)
								_version.setValue("Inform");
							else _version.setValue("Trap");
						}
					}
				}
				catch (NumberFormatException _e)
				{
					if (_eventID != null)
					{
						OWMigrationUtil.warn("Failed to determine protocol type for event.  ID=" + _eventID.getValue(), _e);
					}
					else
					{
						OWMigrationUtil.warn("Failed to determine protocol type for event.", _e);
					}
				}

				// Runs even after a parse failure; if EventType itself was unparsable the protocol
				// stays at its initial string.
				_eventType.setName(PROTOCOL_TYPE_ATTRIB_NAME);
				_eventType.setType("java.lang.String");
				_eventType.setValue(_protocol);
			}

			// Rejection checks run in this order and remove the bean from pGenericBeans; Syslog
			// events create their own OID and varbind list, so they pass the last two checks.
			if (_eventType == null)
			{
				OWMigrationUtil.warn("Ignoring event with no EventType" + (_eventName == null ? " or name" : ": " + _eventName.getValue()));
				_beanIter.remove();
				continue;
			}
			else if (_oid == null)
			{
				OWMigrationUtil.warn("Ignoring event with no OID" + (_eventName == null ? " or name" : ": " + _eventName.getValue()));
				_beanIter.remove();
				continue;
			}
			else if (_vbList == null)
			{
				OWMigrationUtil.warn("Ignoring event with no varbinds " + (_eventName == null ? " or name" : ": " + _eventName.getValue()));
				_beanIter.remove();
				continue;
			}
		}

		// Lookups wait until every bean has been scanned so each kind needs a single query; the
		// cache update must run before setPendingValues reads it.
		updateEquipmentCache(pBOM, _equipMgrMap.keySet());
		setPendingValues(_equipMgrMap, equipMgrCache);
		updateLocationCache(pBOM, _locationMap.keySet());
		setPendingValues(_locationMap, locationCache);

		return pGenericBeans;
	}

	/**
	 * Releases both caches; the instance must not be used for another enhance call after this.
	 */
	public void exportComplete(String pClassName)
	{
		equipMgrCache.clear();
		equipMgrCache = null;
		locationCache.clear();
		locationCache = null;
	}

	// Fills in the attributes whose values were deferred until the cache lookup ran.
	private void setPendingValues(Map pAttributes, Map pLookup)
	{
		// Each collected attribute gets the looked-up value, which is null when the key was not
		// found or the query raised OWBOMNotFoundException.
		Iterator _iter = pAttributes.entrySet().iterator();
		while (_iter.hasNext())
		{
			Map.Entry _entry = (Map.Entry)_iter.next();
			String _value = (String)pLookup.get((String)_entry.getKey());
			List _attribs = (List)_entry.getValue();
			int _size = _attribs.size();
			for (int i = 0; i < _size; i++)
			{
				OWGenericAttribute _attrib = (OWGenericAttribute)_attribs.get(i);
				_attrib.setValue(_value);
			}
		}
	}

	private void updateEquipmentCache(IOWBOMClient pBOM, Set pNRKeys)
		throws Exception
	{
		// An empty key set means every key was cached or none appeared, so no query is sent.
		if (pNRKeys.size() == 0) return;

		Iterator _iter = pNRKeys.iterator();
		while (_iter.hasNext())
		{
			// Seeding every key with null marks it as looked up, so a key missing from the result,
			// or a query that throws OWBOMNotFoundException, still leaves a null entry and the key
			// is not queried again.
			equipMgrCache.put(_iter.next(), null);
		}

		try
		{
			Vector _attribsForSelect = new Vector(3);
			_attribsForSelect.add("Key");
			_attribsForSelect.add("NetworkResource");
			// One IN query covers every pending key rather than one query per key.
			OWBOMAttribValueOperator _oper = new OWBOMAttribValueOperator("Key", "IN", new ArrayList(pNRKeys));
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceKey", _oper, false);
			ArrayList _retObjs = pBOM.getObjectsAttributes(_query, _attribsForSelect).getReturnObjects();

			if (_retObjs.size() > 0)
			{
				// Only the first return object is read; its Key and NetworkResource lists are
				// parallel, so index i pairs a key with its value.
				HashMap _data = (HashMap)_retObjs.get(0);
				List _keys = (List)_data.get("Key");
				List _oids = (List)_data.get("NetworkResource");

				int _size = _keys.size();
				for (int i = 0; i < _size; i++)
				{
					equipMgrCache.put(_keys.get(i), _oids.get(i));
				}
			}
		}
		catch (OWBOMNotFoundException _e) {}
	}

	private void updateLocationCache(IOWBOMClient pBOM, Set pNames)
		throws Exception
	{
		if (pNames.size() == 0) return;

		Iterator _iter = pNames.iterator();
		while (_iter.hasNext())
		{
			// Same null seeding as updateEquipmentCache, so unknown names are cached as null.
			locationCache.put(_iter.next(), null);
		}

		try
		{
			Vector _attribsForSelect = new Vector(2);
			_attribsForSelect.add("LocationID");
			OWBOMAttribValueOperator _oper = new OWBOMAttribValueOperator("LocationID", "IN", new ArrayList(pNames));
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("RedCell.Config.Location", _oper, true);
			ArrayList _retObjs = pBOM.getObjectsAttributes(_query, _attribsForSelect).getReturnObjects();

			if (_retObjs.size() > 0)
			{
				HashMap _data = (HashMap)_retObjs.get(0);
				// The result holds parallel mapHandle and LocationID lists; the loop runs over the
				// mapHandle list and pairs each handle with the name at the same index.
				List _oids = (List)_data.get("mapHandle");
				List _names = (List)_data.get("LocationID");

				int _size = _oids.size();
				for (int i = 0; i < _size; i++)
				{
					locationCache.put(_names.get(i), _oids.get(i));
				}
			}
		}
		catch (OWBOMNotFoundException _e) {}
	}
}
