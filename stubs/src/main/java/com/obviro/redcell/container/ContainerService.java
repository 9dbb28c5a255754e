// Stand-in for the host platform's container service: answers from rcc_container, rcc_container_member and rcc_container_hierarchy.
package com.obviro.redcell.container;

import com.obviro.common.exception.Exceptions;
import com.obviro.redcell.rci.assocframework.HostTableSQL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ContainerService implements IContainerService, IContainerMemberService {
	private static final String SELECT = "select c.id, c.name, c.parent from rcc_container c ";

	public Container findById(Integer id) {
		if (id == null) {
			return null;
		}
		List<Container> found = containers(SELECT + "where c.id = ?", id);
		return found.isEmpty() ? null : found.get(0);
	}

	public List<Container> findRoot() {
		return containers(SELECT + "where c.parent is null order by c.id");
	}

	public List<Container> findChildren(Container container) {
		return containers(SELECT + "where c.parent = ? order by c.id", container.getId());
	}

	public Container findRootForSubContainerById(int id) {
		Container c = findById(id);
		while (c != null && !c.isRoot()) {
			c = findById(c.parent());
		}
		return c;
	}

	public List<Container> findAllContainersByMemberOids(List<String> memberOids) {
		if (memberOids == null || memberOids.isEmpty()) {
			return new ArrayList<Container>();
		}
		// The containers holding a member directly, and every ancestor of them (closure rows of rcc_container_hierarchy).
		String direct = "(select m.container from rcc_container_member m where m.member_oid in " + HostTableSQL.marks(memberOids.size()) + ")";
		List<String> params = new ArrayList<String>(memberOids);
		params.addAll(memberOids);
		return containers(SELECT + "where c.id in " + direct + " or c.id in (select h.parent from rcc_container_hierarchy h where h.child in "
				+ direct + ") order by c.id", params.toArray());
	}

	public List<ContainerMember> findAll(Container container) {
		List<ContainerMember> members = new ArrayList<ContainerMember>();
		if (container == null) {
			return members;
		}
		try {
			for (Map<String, Object> row : HostTableSQL.query(
					"select id, member_oid, entity_type from rcc_container_member where container = ? order by id", container.getId())) {
				members.add(new ContainerMember(((Number) row.get("id")).intValue(), container,
						HostTableSQL.string(row, "member_oid"), HostTableSQL.string(row, "entity_type")));
			}
		} catch (Exception e) {
			throw Exceptions.uncheck(e);
		}
		return members;
	}

	private List<Container> containers(String sql, Object... params) {
		List<Container> list = new ArrayList<Container>();
		try {
			for (Map<String, Object> row : HostTableSQL.query(sql, params)) {
				Object parent = row.get("parent");
				list.add(new Container(((Number) row.get("id")).intValue(), HostTableSQL.string(row, "name"),
						parent == null ? null : Integer.valueOf(((Number) parent).intValue())));
			}
		} catch (Exception e) {
			throw Exceptions.uncheck(e);
		}
		return list;
	}
}
