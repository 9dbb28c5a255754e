/*
 * Adapts a ScriptMonitorConfigNP bean to the inventory object and containment interfaces by
 * wrapping it in a base object built by InvDataUtilFactory57 under the entity type
 * "EMScriptMonitor". Almost every method passes straight through to that wrapped object. The
 * containment methods cast it to IInvHasContainment57, so they need the factory to return an
 * object that implements it. The constructor registers one containment, "ResultParsingConfigs",
 * whose entries have the type "EMScriptRPCFG".
 */
package com.obviro.assure.command;

import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.IInvHasContainment56;
import com.obviro.redcell.rci.inventory.base.IInvHasContainment57;
import com.obviro.redcell.rci.inventory.base.IInvNPCBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWBaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ScriptMonitorConfigObject implements IInvObject54,
	IInvHasContainment56, Serializable {
	
	private static Logger log4j = Logger.getLogger(ScriptMonitorConfigObject.class);
	
	/**
	 * Not read by any method here.
	 */
	private IInventoryUtil57 invUtil = InvDataUtilFactory57.createInventoryUtil();

	private IInvNPCBaseObject57 objImpl = null;

	public ScriptMonitorConfigObject() {
		this(new ScriptMonitorConfigNP());
	}

	/**
	 * If registering the containment throws, the error is only logged and the object is still
	 * built, so later containment calls on "ResultParsingConfigs" may fail.
	 */
	public ScriptMonitorConfigObject(ScriptMonitorConfigNP pBean) {

		objImpl = InvDataUtilFactory57.createInvNPCBaseObject(pBean,
				"EMScriptMonitor");
		try {
			objImpl.manageContainment("ResultParsingConfigs", "EMScriptRPCFG",
					pBean);
		} catch (Exception _e) {
			log4j.error("Exception maanging contianment - ", _e);
		}
	}
	
	/**
	 * Builds a new wrapped object from the other instance's wrapped object, not from its bean.
	 */
	public ScriptMonitorConfigObject(ScriptMonitorConfigObject pCopy) { 
		objImpl = InvDataUtilFactory57.createInvNPCBaseObject(pCopy.objImpl);
	}
	
	public int getIInvObjectVersion() {
		return 54;
	}
	
	public String getEntityType() { 
		return objImpl.getEntityType();
	}
	
	public String getEntityClassName() { 
		return objImpl.getEntityClassName();
	}
	
	public Map readAttributes(List pAttributeNames) { 
		return objImpl.readAttributes(pAttributeNames);
	}
	
	public void storeAttributes(List pAttributes) { 
		objImpl.storeAttributes(pAttributes);
	}
	
	public String getOID() { 
		return objImpl.getOID();
	}

	public boolean isModified() { 
		return objImpl.isModified();
	}
	
	/**
	 * Reports false no matter what state the wrapped object is in.
	 */
	public boolean isNew() {
		return false;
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
	
	public void changesCommitted() { 
		objImpl.changesCommitted();
	}
	
	/**
	 * The transaction is ignored; this validates the same way as validate().
	 */
	public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) { 
		return objImpl.validate();
	}
	
	public IOWBCDTValidationError validate() { 
		return objImpl.validate();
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
	
	
	/**
	 * Returns null without using the transaction or the wrapped object.
	 */
	public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn)
			throws Exception {
		return null;
	}

	/**
	 * The containment methods from here on use the same cast; if the factory's object does not
	 * implement IInvHasContainment57, each throws ClassCastException.
	 */
	public IInvObject54 createContained(String pContainmentName) {
		return ((IInvHasContainment57) objImpl)
				.createContained(pContainmentName);
	}

	public IInvObject54 getContained(String pContainmentName,
			String pContainedOID) {
		return ((IInvHasContainment57) objImpl).getContained(pContainmentName,
				pContainedOID);
	}

	public IInvData54 getContainedData(String pContainmentName,
			List pAttributes) {
		return ((IInvHasContainment57) objImpl).getContainedData(
				pContainmentName, pAttributes);
	}

	public String getContainedEntityType(String pContainmentName) {
		return ((IInvHasContainment57) objImpl)
				.getContainedEntityType(pContainmentName);
	}

	public List getContainmentNames() {
		return ((IInvHasContainment57) objImpl).getContainmentNames();
	}

	public int getIInvHasContainmentVersion() {
		return ((IInvHasContainment57) objImpl)
				.getIInvHasContainmentVersion();
	}

	public void removeContained(String pContainmentName, String pContainedOID) {
		((IInvHasContainment57) objImpl).removeContained(pContainmentName,
				pContainedOID);
	}

	public void updateContained(String pContainmentName,
			IInvObject54 pContainedObject) {
		((IInvHasContainment57) objImpl).updateContained(pContainmentName,
				pContainedObject);
	}
	
	public IOWBaseBean getNPC() { 
		return objImpl.getNPC();
	}
	
	public void setNPC(IOWBaseBean pBean) { 
		objImpl.setNPC(pBean);
	}
}
