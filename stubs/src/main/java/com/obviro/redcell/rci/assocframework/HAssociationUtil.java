// Stand-in for the host platform's containment hierarchy utility: answers from rchassociation, where an entity's address extends its parent's by one dot-separated segment.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWOID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HAssociationUtil implements IHAssociationUtil57 {
	private static final int CHUNK = 1000;

	public List<OWOID> getChildOWOIDs(OWOID pEntity, boolean pAll) throws OWException {
		List<OWOID> children = new ArrayList<OWOID>();
		String address = getEntityAddresses(single(pEntity.getOID())).get(pEntity.getOID());
		if (address == null) {
			return children;
		}
		try {
			List<Map<String, Object>> rows = pAll
					? HostTableSQL.query("select ow_entityoid from rchassociation where ow_entityaddress like ? order by ow_entityaddress",
							likeEscape(address) + ".%")
					: HostTableSQL.query("select ow_entityoid from rchassociation where ow_parentaddress = ? order by ow_entityaddress", address);
			for (Map<String, Object> row : rows) {
				children.add(new OWOID(HostTableSQL.string(row, "ow_entityoid")));
			}
			return children;
		} catch (SQLException e) {
			throw new OWException("Cannot read the children of " + pEntity.getOID(), e);
		}
	}

	public Map<String, String> getParentOIDs(List<String> pEntityOIDs, boolean pAncestors) throws OWException {
		Map<String, String> addresses = getEntityAddresses(pEntityOIDs);
		Set<String> wanted = new HashSet<String>();
		for (String address : addresses.values()) {
			for (String a = parentAddress(address); a != null; a = pAncestors ? parentAddress(a) : null) {
				wanted.add(a);
			}
		}
		Map<String, String> oidByAddress = oidsByAddress(wanted);
		Map<String, String> parents = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> e : addresses.entrySet()) {
			parents.put(e.getKey(), oidByAddress.get(parentAddress(e.getValue())));
		}
		if (pAncestors) {
			for (Map.Entry<String, String> e : oidByAddress.entrySet()) {
				parents.put(e.getValue(), oidByAddress.get(parentAddress(e.getKey())));
			}
		}
		return parents;
	}

	public Map<String, String> getParent(IEGetHParent pRequest) throws OWException {
		String oid = pRequest.getEntityId().getOID();
		Map<String, String> result = new LinkedHashMap<String, String>();
		String address = getEntityAddresses(single(oid)).get(oid);
		if (address == null) {
			return result;
		}
		result.put(oid, address);
		Set<String> wanted = new HashSet<String>();
		for (String a = parentAddress(address); a != null; a = pRequest.getAncestors() ? parentAddress(a) : null) {
			wanted.add(a);
		}
		for (Map.Entry<String, String> e : oidsByAddress(wanted).entrySet()) {
			result.put(e.getValue(), e.getKey());
		}
		return result;
	}

	public Map<String, String> getEntityAddresses(List<String> pEntityOIDs) throws OWException {
		return select("ow_entityoid", "ow_entityoid", "ow_entityaddress", pEntityOIDs);
	}

	/** Each address found to the OID of its entity. */
	Map<String, String> oidsByAddress(Collection<String> pAddresses) throws OWException {
		return select("ow_entityaddress", "ow_entityaddress", "ow_entityoid", pAddresses);
	}

	/** The address of the parent: the address without its last segment; null for a root. */
	static String parentAddress(String pAddress) {
		int dot = pAddress == null ? -1 : pAddress.lastIndexOf('.');
		return dot < 0 ? null : pAddress.substring(0, dot);
	}

	/** The root's address: the first segment. */
	static String rootAddress(String pAddress) {
		int dot = pAddress.indexOf('.');
		return dot < 0 ? pAddress : pAddress.substring(0, dot);
	}

	private Map<String, String> select(String pWhereColumn, String pKeyColumn, String pValueColumn, Collection<String> pValues) throws OWException {
		Map<String, String> result = new HashMap<String, String>();
		List<String> values = new ArrayList<String>(pValues);
		try {
			for (int i = 0; i < values.size(); i += CHUNK) {
				List<String> chunk = values.subList(i, Math.min(values.size(), i + CHUNK));
				for (Map<String, Object> row : HostTableSQL.query("select " + pKeyColumn + ", " + pValueColumn + " from rchassociation where "
						+ pWhereColumn + " in " + HostTableSQL.marks(chunk.size()), chunk.toArray())) {
					result.put(HostTableSQL.string(row, pKeyColumn), HostTableSQL.string(row, pValueColumn));
				}
			}
			return result;
		} catch (SQLException e) {
			throw new OWException("Cannot read the containment hierarchy", e);
		}
	}

	private static List<String> single(String pOID) {
		List<String> list = new ArrayList<String>(1);
		list.add(pOID);
		return list;
	}

	private static String likeEscape(String pValue) {
		return pValue.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
	}
}
