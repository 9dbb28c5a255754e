/*
 * Inventory object for one heartbeat status record of type EM_HeartbeatStatus. Almost every
 * inventory method forwards to objImpl, a base object built by the inventory factories, so state,
 * persistence and validation live there. Typed getters and setters read and write attributes by
 * the names registered in HeartbeatStatusDataSupplier, clamping count, status and time values on
 * the way in. The transaction-based constructors apply defaults to new objects, and the
 * no-argument and bean constructors do not.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatDefs;
import com.obviro.assure.emi.heartbeat.IHeartbeatStatus57;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject54;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvContainedObject56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class HeartbeatStatusObject implements IInvObject54, IHeartbeatStatus57, IInvContainedObject56, IHeartbeatDefs, Serializable {

    private static Logger log = Logger.getLogger(HeartbeatStatusObject.class);

    /**
     * Holds every attribute value and flag; each state read or write in this class goes through
     * it.
     */
    private IInvBaseObject54 objImpl = null;

    public HeartbeatStatusObject() throws OWUserException, OWBOMAPIException, Exception {
        objImpl = InvDataUtilFactory57.createInvBaseObject( "EM_HeartbeatStatus" );
    }

    /**
     * Delegates to the OID constructor with a null OID and then applies the new-object defaults.
     */
    public HeartbeatStatusObject(IInvTxn56 pInvTxn) throws OWUserException, OWBOMAPIException {
        this( (String) null, pInvTxn);
        initializeAttributes();
    }

    public HeartbeatStatusObject(IOWBean pBean, IInvTxn56 pInvTxn) throws Exception {
        this.objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject(pBean, "EM_HeartbeatStatus");
    }
    
    /**
     * Builds the base object from pOID and the transaction's BOM, then applies defaults if the
     * base object reports itself new.
     */
    public HeartbeatStatusObject(String pOID, IInvTxn56 pInvTxn) throws OWUserException, OWBOMAPIException {
        this.objImpl = InvDataUtilFactory.createInvBaseObject(pOID, "EM_HeartbeatStatus", pInvTxn.getBOM());

        initializeAttributes();
    }

    /**
     * Copies by cloning the other object's base object; a clone failure is logged rather than
     * thrown.
     */
    public HeartbeatStatusObject(HeartbeatStatusObject pCopy) throws OWUserException, OWBOMAPIException, Exception {
        try {
            objImpl = (IInvBaseObject57)pCopy.objImpl.clone();
        } catch (Exception _e) {
            log.error("Error constructing copy: ", _e);
        }
    }

    /**
     * Defaults apply only when isNew() is true, so existing records keep their stored values:
     * count 0, modified date set to the current time, status 2.
     */
    private void initializeAttributes() {
        // check if new flag is set in the impl
        if ( isNew() ) {
            // initialize the default values
            setCount( 0L );
            setModifiedDate( new Date() );
            setStatus( 2 );
        }
    }

    /**
     * The versions returned here and by getIInvContainedObjectVersion, 54 and 56, correspond to
     * the suffixes of the implemented IInvObject54 and IInvContainedObject56 interfaces.
     */
    public int getIInvObjectVersion()
    {
        return 54;
    }

    /**
     * {@inheritDoc}
     */
    public Object clone() {
        // Returns null if constructing the copy throws; the error is logged instead of propagated.
        HeartbeatStatusObject _retVal = null;
        try {
            _retVal = new HeartbeatStatusObject( this );
        } catch (Exception _e) {
            log.error("Error cloning status object: ",_e);
        }
        return _retVal;
    }


    Map getAttrMap()
    {
        return this.objImpl.getAttrMap();
    }

    public String getEntityType()
    {
        return this.objImpl.getEntityType();
    }

    public String getEntityClassName()
    {
        return this.objImpl.getEntityClassName();
    }

    /**
     * Saves through the base object within the given transaction. It returns a validation error
     * object built from the base object's OID and entity name, with null as the third argument.
     */
    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn)
            throws Exception
    {
        log.debug("saveObject() entering");
        this.objImpl.saveObject(pInvTxn);
        log.debug("saveObject() leaving");
        return new OWBCDTObjectValidationError(this.objImpl.getOID(), this.objImpl.getEntityName(), null);
    }

    public Map readAttributes(List pAttributeNames)
    {
        return this.objImpl.readAttributes(pAttributeNames);
    }

    public void storeAttributes(List pAttributes)
    {
        this.objImpl.storeAttributes(pAttributes);
    }

    public String getOID()
    {
        return this.objImpl.getOID();
    }

    public boolean isModified()
    {
        return this.objImpl.isModified();
    }

    public boolean isNew()
    {
        return this.objImpl.isNew();
    }

    public IOWBCDTValidationError validate(IInvTxn56 pInvTxn)
    {
        return this.objImpl.validate();
    }

    public IOWBCDTValidationError validate()
    {
        return this.objImpl.validate();
    }

    public boolean isDeleteable()
    {
        return this.objImpl.isDeleteable();
    }

    public boolean isUpdateable()
    {
        return this.objImpl.isUpdateable();
    }

    public boolean isReadable()
    {
        return this.objImpl.isReadable();
    }

    public void changesCommitted()
    {
        this.objImpl.changesCommitted();
    }

    public Map readProperties(List pAttributeNames)
    {
        return this.objImpl.readProperties(pAttributeNames);
    }

    public Object readProperty(String pAttributeName)
    {
        return this.objImpl.readProperty(pAttributeName);
    }

    public void storeProperties(Map pAttributeNamesToValues)
    {
        this.objImpl.storeProperties(pAttributeNamesToValues);
    }

    public void storeProperty(String pAttributeName, Object pValue)
    {
        this.objImpl.storeProperty(pAttributeName, pValue);
    }

    public void assignNewOID()
    {
        this.objImpl.assignNewOID();
    }

    public int getIInvContainedObjectVersion()
    {
        return 56;
    }

    public void setBean(IInvTxn56 pInvTxn56, IOWBean pBean)
    {
        this.objImpl.setBean(pInvTxn56, pBean);
    }

    public <T> IDSIBaseEntity<T> getHibernateEntity(IInvTxn56 txn) { return null; }

    public <T> void setHibernateEntity(IInvTxn56 txn, IDSIBaseEntity<T> entity) { }

    /* -------------- Getters & Setters */

    public String getEntityOID() {
        // Every accessor looks up its attribute by the full registered name, so these strings must
        // match the rows in HeartbeatStatusDataSupplier.registerEntityType.
        return objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_EntityOID" ).getValueAsString(); 
    }
    
    public void setEntityOID(String pOID) {
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_EntityOID" ).setValue(pOID); 
    }

    public long getCount() { 
        // A null count reads as 0.
        Long _count = (Long)objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_Count" ).getValue();
        return _count != null ? _count.longValue() : 0L;
    }
    
    public void setCount(long count) {
        // Negative counts are stored as 0: setCount(-5) stores 0L, while setCount(7) stores 7L.
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_Count" ).setValue( new Long( count >= 0 ? count : 0 ) );
    }

    public Date getLastEventTime() {
        return (Date) objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_LastEventTime" ).getValue(); 
    }
    
    public void setLastEventTime(Date date) {
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_LastEventTime" ).setValue( date );
    }
    
    public void setLastEventTime(long timeMillis) {
        // A non-positive value such as 0 leaves the stored time unchanged and only logs a warning;
        // positive millis go through Calendar to produce the Date.
        if ( timeMillis > 0) {
            Calendar _cal = Calendar.getInstance();
            _cal.setTimeInMillis( timeMillis );
            objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_LastEventTime" ).setValue( _cal.getTime() );
        } else {
            log.warn("Attempted to set invalid date/time as last event time in Status object. Ignoring");
        }
    }
    
    public Date getModifiedDate() {
        return (Date) objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_ModifiedDate" ).getValue();
    }
    
    public void setModifiedDate(Date date) {
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_ModifiedDate" ).setValue( date );
    }
    
    public void setModifiedDate(long timeMillis) {
        // Same rule as setLastEventTime(long): values of 0 or below are ignored with a warning.
        if ( timeMillis > 0) {
            Calendar _cal = Calendar.getInstance();
            _cal.setTimeInMillis( timeMillis );
            objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_ModifiedDate" ).setValue( _cal.getTime() );
        } else {
            log.warn("Attempted to set invalid date/time as modified date in Status object. Ignoring");
        }
    }
    
    public String getPolicyOID() {
        return objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_PolicyOID" ).getValueAsString(); 
    }
    
    public void setPolicyOID(String pOID) {
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_PolicyOID" ).setValue(pOID); 
    }
    
    public int getStatus() {
        Integer _status = (Integer) objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_Status" ).getValue();
        // A null status reads as 2, the same value that initializeAttributes sets and setStatus
        // falls back to.
        return _status != null ? _status.intValue() : 2;
    }
    
    public void setStatus(int status) {
        // Values outside 0 to 2 are stored as 2: setStatus(5) and setStatus(-1) both store 2,
        // while setStatus(1) stores 1.
        objImpl.getAttribute( "com.obviro.assure.heartbeat.HBStatus_Status" ).setValue( 
                new Integer(status >= 0 && status <= 2 ? status : 2 ) );
    }
}
