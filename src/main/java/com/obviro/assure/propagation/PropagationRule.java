/*
 * Bean holding a rule name and a typed vector of TargetRoute. The vector starts empty, and the
 * bulk setter turns null into a new empty vector, so getTargetRoutes never returns null.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

/**
 * A named propagation rule holding a list of target routes.
 */
public class PropagationRule extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
	private String name;
	
	/**
	 * The element class is given to the vector so it can hold TargetRoute entries.
	 */
	private OWBaseVector<TargetRoute> targetRoutes = new OWBaseVector<TargetRoute>(TargetRoute.class);

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public OWBaseVector<TargetRoute> getTargetRoutes() {
		return targetRoutes;
	}
	public TargetRoute getTargetRoutes(int index) {
		// The indexed getter reads from the current vector, so it sees whatever list the bulk
		// setter last installed.
		return (TargetRoute) targetRoutes.elementAt(index);
	}
	
	public void setTargetRoutes(OWBaseVector<TargetRoute> targetRoutes) {
		this.targetRoutes = targetRoutes;
		// A null argument is replaced by a new empty vector, which keeps the indexed accessors
		// usable.
		if (null == this.targetRoutes) 
			this.targetRoutes = new OWBaseVector<TargetRoute>(TargetRoute.class);
	}
	
	public void setTargetRoutes(int index, TargetRoute value) throws OWMutatorException {
		// The existing element at index is replaced, value first and then index, as setElementAt
		// expects. Any OWMutatorException is passed on to the caller.
		targetRoutes.setElementAt(value, index);
	}
	
	
}
