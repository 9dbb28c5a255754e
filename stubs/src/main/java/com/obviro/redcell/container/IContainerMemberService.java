// Stand-in for the host platform's container member service: answers the members of a container.
package com.obviro.redcell.container;

import java.util.List;

public interface IContainerMemberService {
	List<ContainerMember> findAll(Container container);
}
