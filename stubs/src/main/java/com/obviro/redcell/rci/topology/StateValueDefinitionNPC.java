// Stand-in for the host platform's topology state value: one valid value of a state, with its display value and aggregation priority.
package com.obviro.redcell.rci.topology;

import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;

public class StateValueDefinitionNPC implements Serializable {
	private static final long serialVersionUID = 1L;

	private String value;
	private Integer displayValue;
	private int aggregationPriority;

	public void setValue(String value) throws OWMutatorException {
		this.value = value;
	}

	public void setDisplayValue(Integer displayValue) throws OWMutatorException {
		this.displayValue = displayValue;
	}

	public void setAggregationPriority(int aggregationPriority) throws OWMutatorException {
		this.aggregationPriority = aggregationPriority;
	}
}
