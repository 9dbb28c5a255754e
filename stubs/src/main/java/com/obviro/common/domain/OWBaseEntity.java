// Stand-in for the host platform's JPA entity base: maps the bean store's common columns and gives a new entity its legacy OID, key and timestamp before it is stored.
package com.obviro.common.domain;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@MappedSuperclass
public abstract class OWBaseEntity<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The legacy bean's key: the text of its OID. */
	@Column(name = "owkey", length = 255)
	private String owkey;

	/** When the row was last written. */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "owlastupdate")
	private Date updated;

	public String getOwkey() {
		return owkey;
	}

	@PrePersist
	protected void beforeInsert() throws IllegalAccessException {
		Field id = idField();
		if (id != null && id.get(this) == null) {
			LegacyClass legacy = getClass().getAnnotation(LegacyClass.class);
			String cls = legacy != null ? legacy.name() : getClass().getName();
			id.set(this, cls + ":" + UUID.randomUUID().toString().replace("-", ""));
		}
		if (owkey == null && id != null) {
			owkey = String.valueOf(id.get(this));
		}
		updated = new Date();
	}

	@PreUpdate
	protected void beforeUpdate() {
		updated = new Date();
	}

	private Field idField() {
		for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(Id.class) && f.getType() == String.class) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		return null;
	}
}
