// Stand-in for the host platform's equipment-credentials lookup: the credentials stored for an equipment manager.
package com.obviro.redcell.rci.auth.interfaces;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

import java.util.List;

public interface IAuthenticationUtil57 {
	/** The credentials of type pAuthType ("SNMP", "HTTP", "ICMP") stored for the equipment manager, in the order stored. */
	List<EquipmentCredentialsNPC> getEquipmentCredentials(String pEquipMgrOID, String pAuthType, boolean pDecrypt) throws AuthenticationException;

	/** The pIndex-th SNMP credentials stored for the equipment manager, or null. */
	EquipmentCredentialsNPC getEquipmentCredentials(String pEquipMgrOID, int pIndex, boolean pDecrypt) throws AuthenticationException;
}
