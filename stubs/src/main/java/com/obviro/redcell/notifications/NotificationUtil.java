// Stand-in for the host platform's notification utilities: definitions applied to notifications, descriptions, names, bindings.
package com.obviro.redcell.notifications;

import com.obviro.redcell.rci.inventory.base.IInvDataMgr51;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.MineVarBindObjectNP;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationUtil {

	/** Longest description kept. */
	public static final int DESCRIPTION_MAX_LEN = 250;
	/** Separates a refined type OID from the received notification OID it refines. */
	public static final char EXTENSION_SEPARATOR = '#';

	private static final String EQUIPMENT_MGR_TYPE = "EquipmentManager";
	private static final Set<String> EQUIPMENT_TYPES =
		new HashSet<String>(Arrays.asList(EQUIPMENT_MGR_TYPE, "Equipment", "Card", "Port", "Interface"));

	/**
	 * Applies the definitions to a notification on its way into correlation: picks the type (a
	 * refined definition whose binding criteria match, else the definition of the notification OID;
	 * none: control flag 4, unknown type) and takes over severity (when unset), service affecting,
	 * propagation and the description. Behaviour 1 sets control flag 2 (alarm), behaviour 3 control
	 * flag 1 (drop).
	 */
	public static void updateNotification(INotification pNotification, Map<String, NotificationDefinitionNP> pDefinitions,
			List<NotificationDefinitionNP> pExtendedDefinitions) {
		NotificationDefinitionNP _def = null;
		if (pExtendedDefinitions != null) {
			for (NotificationDefinitionNP _ext : pExtendedDefinitions) {
				if (matches(_ext.getVarBindCriteria(), pNotification)) {
					_def = _ext;
					break;
				}
			}
		}
		String _oid = pNotification.getNotificationOID();
		if (_def == null && pDefinitions != null && _oid != null)
			_def = pDefinitions.get(_oid);
		if (_def == null) {
			pNotification.setControlFlag(4);
			if (pNotification.getSeverity() < 0)
				pNotification.setSeverity(1);
			return;
		}
		pNotification.setNotificationTypeOID(_def.getNotificationOID());
		if (pNotification.getSeverity() < 0)
			pNotification.setSeverity(_def.getSeverity());
		if (pNotification instanceof Notification) {
			Notification _n = (Notification) pNotification;
			_n.setServiceAffecting(_def.isServiceAffecting());
			_n.setImpactPropagation(_def.getImpactPropagation());
			_n.setServicePropagation(_def.getServicePropagation());
		} else {
			pNotification.setServiceAffecting(_def.isServiceAffecting());
		}
		if (_def.getBehavior() == NotificationDefinitionNP.BEHAVIOR_ALARM)
			pNotification.setControlFlag(2);
		else if (_def.getBehavior() == NotificationDefinitionNP.BEHAVIOR_REJECT)
			pNotification.setControlFlag(1);
		pNotification.setDescription(getDescription(pNotification, _def));
	}

	/** True when every binding named by the criteria has a value matching it ('*' matches any text). */
	private static boolean matches(Map<String, String> pCriteria, INotification pNotification) {
		if (pCriteria == null || pCriteria.isEmpty())
			return false;
		for (Map.Entry<String, String> _c : pCriteria.entrySet()) {
			INotificationVariable _var = findVariable(_c.getKey(), pNotification.getVariables());
			String _value = _var == null ? null : _var.getDataAsString();
			if (_value == null || !wildcardMatch(_c.getValue(), _value))
				return false;
		}
		return true;
	}

	private static boolean wildcardMatch(String pPattern, String pText) {
		if (pPattern == null)
			return false;
		StringBuilder _regex = new StringBuilder();
		String[] _parts = pPattern.split("\\*", -1);
		for (int i = 0; i < _parts.length; i++) {
			if (i > 0)
				_regex.append(".*");
			_regex.append(java.util.regex.Pattern.quote(_parts[i]));
		}
		return pText.matches(_regex.toString());
	}

	/**
	 * The definition's description with its "[...]" tags replaced from the notification, cut to 250
	 * characters. Without a definition or description: the notification's own description, else its
	 * type OID.
	 */
	public static String getDescription(INotification pNotification, NotificationDefinitionNP pDefinition) {
		String _text = null;
		if (pDefinition != null && pDefinition.getDescription() != null)
			_text = pNotification.replaceObjectTags(pDefinition.getDescription());
		else if (pNotification.getDescription() != null)
			_text = pNotification.getDescription();
		else
			_text = pNotification.getNotificationTypeOID();
		if (_text != null && _text.length() > DESCRIPTION_MAX_LEN)
			_text = _text.substring(0, DESCRIPTION_MAX_LEN);
		return _text;
	}

	/** The notification OID without the refinement part after '#'. */
	public static String parseNotificationOID(String pOID) {
		if (pOID == null)
			return null;
		int _idx = pOID.indexOf(EXTENSION_SEPARATOR);
		return _idx < 0 ? pOID : pOID.substring(0, _idx);
	}

	/** Every binding object OID the definition names: carried objects, key bindings, mining sources. */
	public static Collection<String> getAllBindObjects(NotificationDefinitionNP pDefinition) {
		Set<String> _oids = new LinkedHashSet<String>();
		if (pDefinition == null)
			return _oids;
		for (Object _oid : pDefinition.getObjectsInTrap())
			_oids.add((String) _oid);
		for (String _oid : pDefinition.getKeyBindings())
			_oids.add(_oid);
		for (MineVarBindObjectNP _mine : pDefinition.getMineVarBindObjects())
			_oids.add(_mine.getVarBindOIDInPayload());
		return _oids;
	}

	/** The binding with this OID, else the first whose OID is this OID plus an index. */
	public static INotificationVariable findVariable(String pOID, INotificationVariable[] pVariables) {
		if (pOID == null || pVariables == null)
			return null;
		for (INotificationVariable _var : pVariables)
			if (_var != null && pOID.equals(_var.getOID()))
				return _var;
		String _prefix = pOID + ".";
		for (INotificationVariable _var : pVariables)
			if (_var != null && _var.getOID() != null && _var.getOID().startsWith(_prefix))
				return _var;
		return null;
	}

	/** The data of the binding found by findVariable, null when there is none. */
	public static Object getBindObject(String pOID, INotificationVariable[] pVariables) {
		INotificationVariable _var = findVariable(pOID, pVariables);
		return _var == null ? null : _var.getData();
	}

	/** A deep copy, so changes to the copy's parameters or overrides leave the original alone. */
	public static ActionNP cloneAction(ActionNP pAction) {
		return (ActionNP) deepCopy(pAction);
	}

	static Serializable deepCopy(Serializable pObject) {
		if (pObject == null)
			return null;
		try {
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(pObject);
			_out.close();
			return (Serializable) new ObjectInputStream(new ByteArrayInputStream(_bytes.toByteArray())).readObject();
		} catch (Exception _e) {
			throw new IllegalStateException("Could not copy " + pObject.getClass().getName(), _e);
		}
	}

	/** Names (inventory summaries) of the entities of one type, by OID. */
	public static Map<String, String> getEntityNames(String pEntityType, Set<String> pOIDs) throws Exception {
		return getEntityNames(pEntityType, pOIDs, InvDataUtilFactory.createInvDataMgr());
	}

	public static Map<String, String> getEntityNames(String pEntityType, Set<String> pOIDs, IInvDataMgr51 pDataMgr) throws Exception {
		Map<String, String> _names = new LinkedHashMap<String, String>();
		if (pOIDs == null || pOIDs.isEmpty())
			return _names;
		Map _summaries = pDataMgr.getInvSummaries(pDataMgr.getInvType(pEntityType), pOIDs);
		if (_summaries != null) {
			for (Object _e : _summaries.entrySet()) {
				Map.Entry _entry = (Map.Entry) _e;
				_names.put(String.valueOf(_entry.getKey()), _entry.getValue() == null ? null : _entry.getValue().toString());
			}
		}
		return _names;
	}

	/** Names of equipment managers by OID. */
	public static Map<String, String> getEquipmentNames(Set<String> pOIDs, IInvDataMgr51 pDataMgr) throws Exception {
		return getEntityNames(EQUIPMENT_MGR_TYPE, pOIDs, pDataMgr);
	}

	public static boolean isEquipmentMgrType(String pEntityType) {
		return EQUIPMENT_MGR_TYPE.equals(pEntityType);
	}

	public static boolean isEquipmentType(String pEntityType) {
		return pEntityType != null && EQUIPMENT_TYPES.contains(pEntityType);
	}

	/** The entity types a notification can name, code to display text. */
	public static Map<String, String> getNotificationEntityTypeMap() {
		Map<String, String> _types = new LinkedHashMap<String, String>();
		for (String _type : new String[] {EQUIPMENT_MGR_TYPE, "Equipment", "Card", "Port", "Interface", "Location"})
			_types.put(_type, _type);
		return _types;
	}

	/**
	 * Fills pDefinitions (by type OID) from the configured definitions, pEnterpriseMap (SNMPv1
	 * enterprise OID to its specific trap numbers, for type OIDs "enterprise.0.specific") and, when
	 * given, pExtendedDefinitions (received OID to its refining definitions). MIB files are not read
	 * here: the definitions come from pDefinitionBeans.
	 */
	public static void buildDefinitions(List pMibFiles, List pDefinitionBeans, Map pDefinitions, Map pEnterpriseMap,
			Map pExtendedDefinitions) {
		if (pDefinitionBeans == null)
			return;
		for (Object _o : pDefinitionBeans) {
			NotificationDefinitionNP _def = (NotificationDefinitionNP) _o;
			String _oid = _def.getNotificationOID();
			if (_oid == null)
				continue;
			pDefinitions.put(_oid, _def);
			if (_def.getBaseNotificationOID() != null && pExtendedDefinitions != null) {
				List _list = (List) pExtendedDefinitions.get(_def.getBaseNotificationOID());
				if (_list == null) {
					_list = new ArrayList();
					pExtendedDefinitions.put(_def.getBaseNotificationOID(), _list);
				}
				_list.add(_def);
			}
			int _idx = _oid.lastIndexOf(".0.");
			if (pEnterpriseMap != null && _idx > 0 && _oid.indexOf('.', _idx + 3) < 0) {
				String _enterprise = _oid.substring(0, _idx);
				List _specifics = (List) pEnterpriseMap.get(_enterprise);
				if (_specifics == null) {
					_specifics = new ArrayList();
					pEnterpriseMap.put(_enterprise, _specifics);
				}
				if (!_specifics.contains(_oid.substring(_idx + 3)))
					_specifics.add(_oid.substring(_idx + 3));
			}
		}
	}
}
