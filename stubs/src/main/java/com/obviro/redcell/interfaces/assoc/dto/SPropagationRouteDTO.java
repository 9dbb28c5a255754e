// Stand-in for the host platform's propagation route step: the entity reached and the association definition it was reached over.
package com.obviro.redcell.interfaces.assoc.dto;

import java.io.Serializable;

public class SPropagationRouteDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String entityId;
	private final String assocDefId;

	public SPropagationRouteDTO(String pEntityId, String pAssocDefId) {
		entityId = pEntityId;
		assocDefId = pAssocDefId;
	}

	public String getEntityId() {
		return entityId;
	}

}
