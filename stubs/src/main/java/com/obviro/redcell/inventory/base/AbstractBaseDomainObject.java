// Stand-in for the host platform's AbstractBaseDomainObject: base of a domain's inventory object, delegating to the generic object of its entity (objImpl).
package com.obviro.redcell.inventory.base;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.transport.layout.Layout;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public abstract class AbstractBaseDomainObject implements IInvObject54, Serializable {
	private static final long serialVersionUID = 1L;

	protected IInvBaseObject57 objImpl;
	private String domainIdAttributeName;

	/** The object of the stored entity pOID (a new one when pOID is null). */
	protected AbstractBaseDomainObject(String pOID, String pEntityType, IInvTxn56 pInvTxn) throws Exception {
		objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject(pOID, pEntityType, pInvTxn.getBOM());
	}

	/** A new object of the entity type. */
	protected AbstractBaseDomainObject(String pEntityType) {
		objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject(pEntityType);
	}

	/** Names the attribute that holds the entity's domain id. */
	protected void setDomainIdAttributeName(String pAttributeName) {
		domainIdAttributeName = pAttributeName;
	}

	/** Arranges the object's attributes for its editor. */
	protected abstract void buildLayout(Layout pLayout);

	public int getIInvObjectVersion() {
		return objImpl.getIInvObjectVersion();
	}

	public String getEntityType() {
		return objImpl.getEntityType();
	}

	public String getEntityClassName() {
		return objImpl.getEntityClassName();
	}

	public String getOID() {
		return objImpl.getOID();
	}

	public boolean isNew() {
		return objImpl.isNew();
	}

	public boolean isModified() {
		return objImpl.isModified();
	}

	public boolean isDeleteable() {
		return objImpl.isDeleteable();
	}

	public boolean isUpdateable() {
		return objImpl.isUpdateable();
	}

	public boolean isReadable() {
		return objImpl.isReadable();
	}

	public Map readAttributes(List pAttributeNames) {
		return objImpl.readAttributes(pAttributeNames);
	}

	public void storeAttributes(List pAttributes) {
		objImpl.storeAttributes(pAttributes);
	}

	public Map readProperties(List pAttributeNames) {
		return objImpl.readProperties(pAttributeNames);
	}

	public Object readProperty(String pAttributeName) {
		return objImpl.readProperty(pAttributeName);
	}

	public void storeProperties(Map pAttributeNamesToValues) {
		objImpl.storeProperties(pAttributeNamesToValues);
	}

	public void storeProperty(String pAttributeName, Object pValue) {
		objImpl.storeProperty(pAttributeName, pValue);
	}

	public IOWBCDTValidationError validate() {
		return objImpl.validate();
	}

	public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) {
		return objImpl.validate(pInvTxn);
	}

	public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception {
		return objImpl.saveObject(pInvTxn);
	}

	public void changesCommitted() {
		objImpl.changesCommitted();
	}
}
