// Stand-in for the host platform's container member: a row of rcc_container_member naming an inventory entity and its type.
package com.obviro.redcell.container;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "rcc_container_member")
public class ContainerMember implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private int id;

	@ManyToOne
	@JoinColumn(name = "container")
	private Container container;

	@Column(name = "member_oid", length = 255)
	private String memberOID;

	@Column(name = "entity_type", length = 128)
	private String entityType;

	protected ContainerMember() {
	}

	public ContainerMember(int id, Container container, String memberOID, String entityType) {
		this.id = id;
		this.container = container;
		this.memberOID = memberOID;
		this.entityType = entityType;
	}

	public String memberOID() {
		return memberOID;
	}

	public String entityType() {
		return entityType;
	}
}
