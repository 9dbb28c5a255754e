// Stand-in for the host platform's complex association service: answers from rccassociation.
package com.obviro.redcell.interfaces.assoc;

import com.obviro.common.exception.Exceptions;
import com.obviro.redcell.interfaces.assoc.dto.CAssociationDTO;
import com.obviro.redcell.rci.assocframework.HostTableSQL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CAssociationService implements CAssociation {
	private static final String SELECT = "select ow_oid, ow_oida, ow_oidz from rccassociation where ow_cassociationdefoid = ? ";

	public List<CAssociationDTO> get(List<String> pEntityOIDs, String pOwner, String pName) {
		if (pEntityOIDs == null || pEntityOIDs.isEmpty()) {
			return new ArrayList<CAssociationDTO>();
		}
		String in = HostTableSQL.marks(pEntityOIDs.size());
		List<Object> params = new ArrayList<Object>();
		params.add(pOwner + pName);
		params.addAll(pEntityOIDs);
		params.addAll(pEntityOIDs);
		return dtos(SELECT + "and (ow_oida in " + in + " or ow_oidz in " + in + ") order by ow_oid", params.toArray());
	}

	public List<CAssociationDTO> getDirected(String pOID, String pOtherOID, String pEntityOID, String pOwner, String pName, String[] pAttributeNames) {
		StringBuilder sql = new StringBuilder(SELECT);
		List<Object> params = new ArrayList<Object>();
		params.add(pOwner + pName);
		if (pOID != null) {
			sql.append("and (ow_oida = ? or ow_oidz = ? or ow_oid = ?) ");
			params.add(pOID);
			params.add(pOID);
			params.add(pOID);
		}
		if (pOtherOID != null) {
			sql.append("and (ow_oida = ? or ow_oidz = ?) ");
			params.add(pOtherOID);
			params.add(pOtherOID);
		}
		if (pEntityOID != null) {
			sql.append("and ow_oid = ? ");
			params.add(pEntityOID);
		}
		return dtos(sql.append("order by ow_oid").toString(), params.toArray());
	}

	private List<CAssociationDTO> dtos(String pSQL, Object[] pParams) {
		List<CAssociationDTO> list = new ArrayList<CAssociationDTO>();
		try {
			for (Map<String, Object> row : HostTableSQL.query(pSQL, pParams)) {
				list.add(new CAssociationDTO(HostTableSQL.string(row, "ow_oid"), HostTableSQL.string(row, "ow_oida"), HostTableSQL.string(row, "ow_oidz")));
			}
		} catch (Exception e) {
			throw Exceptions.uncheck(e);
		}
		return list;
	}
}
