// Stand-in for the host platform's complex association utility: creates and deletes complex associations.
package com.obviro.redcell.rci.assocframework;

import com.obviro.runtime.IOWBean;

import java.util.List;

public interface ICAssociationUtil42 {
	/** The new association beans, committed unless the request says not to. */
	List<IOWBean> createAssociation(IECreateCAssociation pRequest) throws Exception;

	/** The matching association beans, deleted unless the request says not to. */
	List<IOWBean> deleteAssociation(IEDeleteCAssociation pRequest) throws Exception;
}
