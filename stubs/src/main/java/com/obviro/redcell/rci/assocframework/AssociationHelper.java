// Stand-in for the host platform's association helper: simple associations from rcsassociation, hierarchy roots and children from rchassociation.
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWOID;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssociationHelper implements IAssociationHelper57 {
	private final HAssociationUtil hierarchy = new HAssociationUtil();

	public List getSAssociations(Collection pOIDs1, Collection pOIDs2, String pAssocName, String pOwner) throws OWException {
		StringBuilder sql = new StringBuilder("select ow_oid1, ow_oid2, ow_sassociationdefoid from rcsassociation where ow_sassociationdefoid = ?");
		List<Object> params = new ArrayList<Object>();
		params.add(pOwner + pAssocName);
		if (pOIDs1 != null) {
			// the entities whose associations are wanted, at either end; OID1 stays the definition's first end
			sql.append(" and (ow_oid1 in ").append(HostTableSQL.marks(pOIDs1.size())).append(" or ow_oid2 in ").append(HostTableSQL.marks(pOIDs1.size())).append(")");
			params.addAll(oidTexts(pOIDs1));
			params.addAll(oidTexts(pOIDs1));
		}
		if (pOIDs2 != null) {
			sql.append(" and ow_oid2 in ").append(HostTableSQL.marks(pOIDs2.size()));
			params.addAll(oidTexts(pOIDs2));
		}
		List<SAssociationNPC> result = new ArrayList<SAssociationNPC>();
		try {
			for (Map<String, Object> row : HostTableSQL.query(sql.toString(), params.toArray())) {
				result.add(new SAssociationNPC(new OWOID(HostTableSQL.string(row, "ow_oid1")), new OWOID(HostTableSQL.string(row, "ow_oid2")),
						HostTableSQL.string(row, "ow_sassociationdefoid")));
			}
			return result;
		} catch (SQLException e) {
			throw new OWException("Cannot read " + pOwner + pAssocName + " associations", e);
		}
	}

	public Set<String> getRootSet(List<String> pEntityOIDs) throws OWException {
		return new LinkedHashSet<String>(getRootMap(pEntityOIDs).values());
	}

	public Map<String, String> getRootMap(List<String> pEntityOIDs) throws OWException {
		Map<String, String> addresses = hierarchy.getEntityAddresses(pEntityOIDs);
		Set<String> roots = new HashSet<String>();
		for (String address : addresses.values()) {
			roots.add(HAssociationUtil.rootAddress(address));
		}
		Map<String, String> rootOids = hierarchy.oidsByAddress(roots);
		Map<String, String> result = new LinkedHashMap<String, String>();
		for (String oid : pEntityOIDs) {
			String address = addresses.get(oid);
			String root = address == null ? null : rootOids.get(HAssociationUtil.rootAddress(address));
			result.put(oid, root == null ? oid : root);
		}
		return result;
	}

	public List<OWOID> getChildOWOIDs(OWOID pEntity, boolean pAll) throws OWException {
		return hierarchy.getChildOWOIDs(pEntity, pAll);
	}

	private static List<String> oidTexts(Collection pOIDs) {
		List<String> texts = new ArrayList<String>();
		for (Object o : pOIDs) {
			texts.add(o instanceof OWOID ? ((OWOID) o).getOID() : String.valueOf(o));
		}
		return texts;
	}
}
