// Stand-in for the host platform's complex association service: finds complex associations of a definition (owner + name).
package com.obviro.redcell.interfaces.assoc;

import com.obviro.redcell.interfaces.assoc.dto.CAssociationDTO;

import java.util.List;

public interface CAssociation {
	/** The associations whose A or Z end is one of pEntityOIDs. */
	List<CAssociationDTO> get(List<String> pEntityOIDs, String pOwner, String pName);

	/** The associations that pOID takes part in (as A end, Z end or linking entity), narrowed by the other end pOtherOID and the linking entity pEntityOID when given. */
	List<CAssociationDTO> getDirected(String pOID, String pOtherOID, String pEntityOID, String pOwner, String pName, String[] pAttributeNames);
}
