// Stand-in for the host platform's simple association service: the propagation routes of S associations, by direction.
package com.obviro.redcell.interfaces.assoc;

import com.obviro.redcell.interfaces.assoc.dto.SPropagationRouteDTO;

import java.util.List;

public interface SAssociation {
	/** SOURCE_TO_TARGET follows routes from a source entity to its targets, TARGET_TO_SOURCE from a target back to its sources. */
	enum PropagationRouteDirection {
		SOURCE_TO_TARGET, TARGET_TO_SOURCE
	}

	/** The entities one route step away from pEntityOID in the direction, over definition pAssocDefID (null: every definition with a route). */
	List<SPropagationRouteDTO> getPropagationRoutes(String pEntityOID, String pAssocDefID, PropagationRouteDirection pDirection);

	/** The definitions of the routes that leave pEntityOID in the direction. */
	List<String> getPropagationRouteDefinitionIds(String pEntityOID, PropagationRouteDirection pDirection);
}
