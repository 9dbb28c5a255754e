// Stand-in for the host platform's container lookup service: finds containers of the rcc_container tree.
package com.obviro.redcell.container;

import java.util.List;

public interface IContainerService {
	Container findById(Integer id);

	List<Container> findRoot();

	List<Container> findChildren(Container container);

	Container findRootForSubContainerById(int id);

	List<Container> findAllContainersByMemberOids(List<String> memberOids);
}
