// Stand-in for the host platform's query for the beans of a class whose attributes meet criteria joined by their conjunctions.
package com.obviro.core.bom;

import java.util.ArrayList;
import java.util.List;

public class OWBOMQueryByAttribs extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	private final List<OWBOMAttribValueOperator> criteria = new ArrayList<OWBOMAttribValueOperator>();

	public OWBOMQueryByAttribs(String pClassName) {
		super(pClassName);
	}

	public OWBOMQueryByAttribs(String pClassName, boolean pDeep) {
		super(pClassName);
	}

	public OWBOMQueryByAttribs(String pClassName, OWBOMAttribValueOperator pCriterion) {
		super(pClassName);
		criteria.add(pCriterion);
	}

	public OWBOMQueryByAttribs(String pClassName, OWBOMAttribValueOperator pCriterion, boolean pDeep) {
		this(pClassName, pCriterion);
	}

	public void addAttribValueOperator(OWBOMAttribValueOperator pCriterion) {
		criteria.add(pCriterion);
	}

	public List<OWBOMAttribValueOperator> getCriteria() {
		return criteria;
	}
}
