// Stand-in for the host platform's IInvHasContainment56: an inventory object that contains others, by containment name.
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public interface IInvHasContainment56 {
	int getIInvHasContainmentVersion();

	List getContainmentNames();

	String getContainedEntityType(String pContainmentName);

	IInvObject54 createContained(String pContainmentName);

	IInvObject54 getContained(String pContainmentName, String pContainedOID);

	IInvData54 getContainedData(String pContainmentName, List pAttributes);

	void updateContained(String pContainmentName, IInvObject54 pContainedObject);

	void removeContained(String pContainmentName, String pContainedOID);
}
