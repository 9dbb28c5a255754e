// Stand-in for the host platform's EntityStateChanges: one inventory change (CREATE, UPDATE or DELETE) and the OIDs of the entities it touched.
package com.obviro.redcell.rci.inventory.state;

import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Collection;

public class EntityStateChanges implements Serializable {
	private static final long serialVersionUID = 1L;

	private String operation;
	private OWSet<String> entityOIDs = new OWSet<String>(String.class);

	public EntityStateChanges() {
	}

	public EntityStateChanges(String pOperation, Collection<String> pEntityOIDs) {
		operation = pOperation;
		entityOIDs.addAll(pEntityOIDs);
	}

	public String getOperation() {
		return operation;
	}

	public OWSet<String> getEntityOIDs() {
		return entityOIDs;
	}

	public String getEntityOIDs(int pIndex) {
		return entityOIDs.get(pIndex);
	}

	public String toString() {
		return operation + " " + entityOIDs;
	}
}
