// Stand-in for the host platform's equipment-credentials store: credentials stored per equipment manager in memory; lookups answer what was stored or nothing.
package com.obviro.redcell.rci.auth;

import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthenticationUtil implements IAuthenticationUtil57 {
	private static final AuthenticationUtil INSTANCE = new AuthenticationUtil();
	private static final Map<String, List<EquipmentCredentialsNPC>> credentials = new ConcurrentHashMap<String, List<EquipmentCredentialsNPC>>();

	static AuthenticationUtil getInstance() {
		return INSTANCE;
	}

	/** Stores credentials for an equipment manager (after those stored before). */
	public static void storeEquipmentCredentials(String pEquipMgrOID, EquipmentCredentialsNPC pCredentials) {
		List<EquipmentCredentialsNPC> _list = credentials.get(pEquipMgrOID);
		if (_list == null) {
			credentials.putIfAbsent(pEquipMgrOID, new CopyOnWriteArrayList<EquipmentCredentialsNPC>());
			_list = credentials.get(pEquipMgrOID);
		}
		_list.add(pCredentials);
	}

	public List<EquipmentCredentialsNPC> getEquipmentCredentials(String pEquipMgrOID, String pAuthType, boolean pDecrypt) throws AuthenticationException {
		List<EquipmentCredentialsNPC> _result = new ArrayList<EquipmentCredentialsNPC>();
		List<EquipmentCredentialsNPC> _stored = pEquipMgrOID == null ? null : credentials.get(pEquipMgrOID);
		if (_stored != null) {
			for (EquipmentCredentialsNPC _credentials : _stored) {
				if (pAuthType == null || pAuthType.equals(_credentials.getAuthType())) {
					_result.add(_credentials);
				}
			}
		}
		return _result;
	}

	public EquipmentCredentialsNPC getEquipmentCredentials(String pEquipMgrOID, int pIndex, boolean pDecrypt) throws AuthenticationException {
		List<EquipmentCredentialsNPC> _snmp = getEquipmentCredentials(pEquipMgrOID, "SNMP", pDecrypt);
		return pIndex >= 0 && pIndex < _snmp.size() ? _snmp.get(pIndex) : null;
	}
}
