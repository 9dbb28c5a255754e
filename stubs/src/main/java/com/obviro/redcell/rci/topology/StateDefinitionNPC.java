// Stand-in for the host platform's topology state definition: a named state of an entity type with its valid values.
package com.obviro.redcell.rci.topology;

import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Map;

public class StateDefinitionNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private int type;
	private String owner;
	private String entityType;
	private Map validValues;
	private boolean aggregate;

	public void setName(String name) throws OWMutatorException {
		this.name = name;
	}

	public void setType(int type) throws OWMutatorException {
		this.type = type;
	}

	public void setOwner(String owner) throws OWMutatorException {
		this.owner = owner;
	}

	public void setEntityType(String entityType) throws OWMutatorException {
		this.entityType = entityType;
	}

	public void setValidValues(Map validValues) throws OWMutatorException {
		this.validValues = validValues;
	}

	public void setAggregate(boolean aggregate) throws OWMutatorException {
		this.aggregate = aggregate;
	}
}
