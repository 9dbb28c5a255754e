// Stand-in for the host platform's container (a named group of inventory members, nested in a tree): a row of rcc_container, also mapped for Hibernate queries.
package com.obviro.redcell.container;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "rcc_container")
public class Container implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private int id;

	@Column(name = "name", length = 255)
	private String name;

	/** The parent container's id; null for a root. */
	@Column(name = "parent")
	private Integer parent;

	protected Container() {
	}

	public Container(int id, String name, Integer parent) {
		this.id = id;
		this.name = name;
		this.parent = parent;
	}

	public int getId() {
		return id;
	}

	public String name() {
		return name;
	}

	public String oid() {
		return Container.class.getName() + ":" + id;
	}

	public boolean isRoot() {
		return parent == null;
	}

	Integer parent() {
		return parent;
	}
}
