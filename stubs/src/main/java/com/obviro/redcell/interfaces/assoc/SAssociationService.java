// Stand-in for the host platform's simple association service: routes come from rcsassociation joined to the definitions' propagation route (S21: OID2 to OID1, S12: OID1 to OID2).
package com.obviro.redcell.interfaces.assoc;

import com.obviro.common.exception.Exceptions;
import com.obviro.redcell.interfaces.assoc.dto.SPropagationRouteDTO;
import com.obviro.redcell.rci.assocframework.HostTableSQL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SAssociationService implements SAssociation {
	private static final String JOIN = " as def from rcsassociation a join rcsassociationdef d on d.owkey = a.ow_sassociationdefoid where ";

	/** From source X to its targets: an S21 association is entered at OID2 and reaches OID1, an S12 one the other way. */
	private static final String FORWARD = "select case when d.ow_propagationroute = 'S21' then a.ow_oid1 else a.ow_oid2 end as entity, a.ow_sassociationdefoid"
			+ JOIN + "((d.ow_propagationroute = 'S21' and a.ow_oid2 = ?) or (d.ow_propagationroute = 'S12' and a.ow_oid1 = ?))";

	/** From target X back to its sources. */
	private static final String BACKWARD = "select case when d.ow_propagationroute = 'S21' then a.ow_oid2 else a.ow_oid1 end as entity, a.ow_sassociationdefoid"
			+ JOIN + "((d.ow_propagationroute = 'S21' and a.ow_oid1 = ?) or (d.ow_propagationroute = 'S12' and a.ow_oid2 = ?))";

	public List<SPropagationRouteDTO> getPropagationRoutes(String pEntityOID, String pAssocDefID, PropagationRouteDirection pDirection) {
		List<SPropagationRouteDTO> routes = new ArrayList<SPropagationRouteDTO>();
		for (Map<String, Object> row : rows(pEntityOID, pAssocDefID, pDirection)) {
			routes.add(new SPropagationRouteDTO(HostTableSQL.string(row, "entity"), HostTableSQL.string(row, "def")));
		}
		return routes;
	}

	public List<String> getPropagationRouteDefinitionIds(String pEntityOID, PropagationRouteDirection pDirection) {
		List<String> ids = new ArrayList<String>();
		for (Map<String, Object> row : rows(pEntityOID, null, pDirection)) {
			String def = HostTableSQL.string(row, "def");
			if (!ids.contains(def)) {
				ids.add(def);
			}
		}
		return ids;
	}

	private List<Map<String, Object>> rows(String pEntityOID, String pAssocDefID, PropagationRouteDirection pDirection) {
		String sql = pDirection == PropagationRouteDirection.SOURCE_TO_TARGET ? FORWARD : BACKWARD;
		try {
			if (pAssocDefID == null) {
				return HostTableSQL.query(sql + " order by def, entity", pEntityOID, pEntityOID);
			}
			return HostTableSQL.query(sql + " and a.ow_sassociationdefoid = ? order by def, entity", pEntityOID, pEntityOID, pAssocDefID);
		} catch (Exception e) {
			throw Exceptions.uncheck(e);
		}
	}
}
