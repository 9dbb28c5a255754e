// Stand-in for the host platform's container hierarchy: a row of rcc_container_hierarchy, one per (ancestor-or-self, descendant-or-self) pair.
package com.obviro.redcell.container;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "rcc_container_hierarchy")
public class ContainerHierarchy implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private int id;

	@Column(name = "parent")
	private int parent;

	@Column(name = "child")
	private int child;

	protected ContainerHierarchy() {
	}
}
