/*
 * Serializable bean, built on AbstractNPBean, that carries three string properties of an
 * association route: the association name, its owner and the route type, each with a plain getter
 * and setter.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.AbstractNPBean;

public class AssociationRoute extends AbstractNPBean {

	private static final long serialVersionUID = 1L;
	private String assocName;
	private String assocOwner;
	private String routeType;
	
	public String getAssocName() {
		return assocName;
	}
	public void setAssocName(String assocName) {
		this.assocName = assocName;
	}
	public String getAssocOwner() {
		return assocOwner;
	}
	public void setAssocOwner(String assocOwner) {
		this.assocOwner = assocOwner;
	}
	public String getRouteType() {
		return routeType;
	}
	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}
}
