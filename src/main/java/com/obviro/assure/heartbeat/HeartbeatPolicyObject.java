/*
 * Presents a heartbeat policy as typed getters and setters over the attributes of a generic
 * inventory base object of entity type EM_HeartbeatPolicy. Equipment links are tracked in three
 * sets. One holds the committed associations, loaded from HeartbeatDB when a transaction is
 * supplied; the other two hold additions and removals recorded since the last save. saveObject
 * persists the attributes, makes sure a polling subscription exists and registers a
 * PostSaveHandler on the transaction. After the transaction executes, that handler refreshes
 * polling for the affected equipment and calls reset, which folds the pending sets into the
 * committed one and clears the enabled-toggle flag. Validation combines the base object's checks
 * with a name-length rule, an at-least-one-notification rule and a name-uniqueness query.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatPolicy57;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.redcell.rci.inventory.base.IInvBaseObject57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.IInvTxn57;
import com.obviro.redcell.rci.inventory.base.ITxnProvider57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Class for persisting heartbeat policies.
 */
public class HeartbeatPolicyObject implements IInvObject54, IHeartbeatPolicy57, Serializable {

    private static Logger log = Logger.getLogger(HeartbeatPolicyObject.class);

    /** Encapsulated IInvBaseObject57 implementation. */
    private IInvBaseObject57 objImpl = null;
    
    /** Set of equipment oids that have been added since last attribute persist */
    private Set<String> addedEquipment = null;
    
    /** Set of equipment oids that have been removed since last attribute persist */
    private Set<String> deletedEquipment = null;
    
    /** Set of associated equipment */
    private Set<String> associatedEquipment = null;
    
    /** Indicates whether enable/disable was toggled */
    private boolean enableFlagToggled = false;
    
    /**
     * Builds the base object with neither an OID nor a transaction, so initialize(null) skips the
     * equipment lookup and associatedEquipment stays null until reset creates it.
     */
    public HeartbeatPolicyObject()
        throws Exception 
    {
        objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject("EM_HeartbeatPolicy");
        initialize(null);
    }
    
    /**
     * Delegates to the (String, IInvTxn56) constructor, which already runs initialize with the
     * transaction. The call here then runs initialize again with null, which skips the lookup but
     * repeats the mandatory flags, the defaults for a new object and initializationComplete.
     */
    public HeartbeatPolicyObject(IInvTxn56 pInvTxn)
            throws OWUserException, OWBOMAPIException, Exception 
    {
        // The (String) cast is needed because a bare null would match both the String and the
        // IOWBean two-argument constructors, and the call would not compile.
        this((String)null,pInvTxn);
        initialize(null);
    }

    /**
     * pInvTxn must be non-null, because its BOM is fetched to create or load the base object for
     * pOID.
     */
    public HeartbeatPolicyObject(String pOID, IInvTxn56 pInvTxn)
            throws OWUserException, OWBOMAPIException, Exception 
    {
        objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject(
                pOID, "EM_HeartbeatPolicy", pInvTxn.getBOM());
        initialize(pInvTxn);
    }

    /**
     * Builds the base object from the given bean; the equipment lookup still runs against the
     * policy OID if pInvTxn is non-null.
     */
    public HeartbeatPolicyObject(IOWBean pBean, IInvTxn56 pInvTxn)
            throws Exception
    {
        objImpl = (IInvBaseObject57) InvDataUtilFactory.createInvBaseObject(pBean, "EM_HeartbeatPolicy");
        initialize(pInvTxn);    
    }
    
    /**
     * Any exception from the equipment lookup is logged and swallowed, so construction still
     * finishes with associatedEquipment left null. The attribute setup below runs whether or not
     * the lookup succeeded.
     */
    private void initialize(IInvTxn56 pInvTxn)
    {
        try {
            if (pInvTxn != null) {
                HeartbeatDB _db = new HeartbeatDB();
                Collection<String> _equipment = _db.getEquipmentPolledByPolicy(getOID());
                // A null or empty result leaves associatedEquipment null rather than an empty set;
                // isEquipmentAssociated and getAssociatedEquipment both treat null as no
                // associations.
                if (_equipment != null && !_equipment.isEmpty()) {
                    associatedEquipment = new HashSet<>(_equipment.size());
                    associatedEquipment.addAll(_equipment);
                }
            }
        } catch (Exception _e) {
            log.error("Failed to initialize containment management for HB Policy objects - " + _e);
            _e.printStackTrace();
        }
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Name").
        setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Protocol").
        setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
        // Defaults apply only to new objects: device threshold 1, policy threshold 0, enabled,
        // interval 3, device-failure notification on and policy-failure notification off.
        if (isNew()) {
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold").
            setValue(new Long(1));
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold").
            setValue(new Long(0));
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled").
            setValue(Boolean.TRUE);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval").
            setValue(new Long(3));
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification").
            setValue(Boolean.TRUE);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification").
            setValue(Boolean.FALSE);
            // Clearing MODIFIED keeps the defaults from counting as user edits. saveObject sets
            // the flags again for new objects, so the defaults are still written on the first
            // save.
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification").setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
        }
        // Runs after every default and flag is in place, so the base object marks its initial
        // state only once setup is complete.
        objImpl.initializationComplete();
    }
    
    /**
     * Called from PostSaveHandler.postExecute once the transaction has executed. For example,
     * committed {A,B}, added {C} and deleted {B} become committed {A,C}, and both pending sets end
     * up empty.
     */
    protected void reset()
    {
        // Creates the committed set lazily when the first additions are folded into a policy that
        // had no equipment.
        if (associatedEquipment == null && addedEquipment != null) {
            associatedEquipment = new HashSet<>(addedEquipment.size());
        }    
        if (addedEquipment != null) {
            associatedEquipment.addAll(addedEquipment);
            addedEquipment.clear();   
        }
        if (deletedEquipment != null) {
            associatedEquipment.removeAll(deletedEquipment);
            deletedEquipment.clear();
        }
        // Clearing the toggle means the next save will not treat an unchanged, already disabled
        // policy as newly disabled.
        enableFlagToggled = false;
    }
    
    //============================================================================
    // Implementation of IInvObject method
    //============================================================================

    public int getIInvObjectVersion()
    {
        // Reports the interface version 54, matching the IInvObject54 contract this class
        // implements.
        return 54;
    }

    /**
     * Package-private pass-through to the base object's attribute map.
     */
    Map getAttrMap()
    {
        return objImpl.getAttrMap();
    }

    @Override
    public String getEntityType()
    {
        return objImpl.getEntityType();
    }

    public String getEntityClassName()
    {
        return objImpl.getEntityClassName();
    }

    /**
     * Forces the defaults to be written, creates a subscription if none exists, persists the base
     * object and works out which equipment needs a polling refresh. It then queues the refresh as
     * a post-execute provider and hands the policy to the polling manager.
     */
    public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn)
            throws Exception
    {
        log.debug("saveObject() entering");
        // For new objects, MODIFIED is set again on the six defaulted attributes (cleared in
        // initialize), so the base object's save includes them.
        if (isNew()) {
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification").setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
        }
        if (objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Protocol").isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
            
        }
        if (objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled").isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
            
        }
        // A subscription is created only when the stored OID is null or empty. It is set before
        // objImpl.saveObject so the new OID is saved together with the policy.
        String _subscriptionOID = getSubscriptionOID();
        if (_subscriptionOID == null || _subscriptionOID.isEmpty()) {
            // Create the subscription object
            _subscriptionOID = 
                new PollingSubscriptionHelper(pInvTxn.getBOM()).createInitialSubscription();
            setSubscriptionOID(_subscriptionOID);
        }
        objImpl.saveObject(pInvTxn);
        // True only when the policy is now disabled and the enabled flag changed in this edit
        // cycle. Going from enabled to disabled gives true; saving a policy that was already
        // disabled with no toggle gives false.
        boolean _disabled = !isEnabled() && enableToggled();
        // The refresh set is sized to the committed equipment count, or 20 when there is none.
        Set<String> _refreshList = 
            new HashSet<>(associatedEquipment != null ? associatedEquipment.size() : 20);
        // On disable, every committed association is refreshed and the pending sets are ignored.
        // Otherwise only pending changes are refreshed: committed {A,B}, added {C} and deleted {B}
        // on an enabled policy give {C,B}.
        if (_disabled) {
            if (associatedEquipment != null) {
                _refreshList.addAll(associatedEquipment);
            }
        } else {
            if (addedEquipment != null) {
                _refreshList.addAll(addedEquipment);
            }
            if (deletedEquipment != null) {
                _refreshList.addAll(deletedEquipment);    
            }   
        }
        ((IInvTxn57) pInvTxn).addTxnProvider(new PostSaveHandler(_disabled, _refreshList, pInvTxn));
        // Update the subscription
        HeartbeatPollingMgr _mgr = new HeartbeatPollingMgr(pInvTxn.getBOM());
        // Runs after the PostSaveHandler has been registered. The handler itself runs only when
        // the transaction executes, so the pending sets stay populated until then.
        _mgr.saveHeartbeatPolicy(this, pInvTxn);
        log.debug("saveObject() leaving");
        // The returned error object is built from the OID, the entity name and a null third
        // argument.
        return new OWBCDTObjectValidationError(objImpl.getOID(), objImpl.getEntityName(),
                                               null);
    }

    @Override
    public Map readAttributes(java.util.List pAttributeNames)
    {
        return objImpl.readAttributes(pAttributeNames);
    }
    
    /**
     * Before delegating, scans the list for the Enabled attribute carrying MODIFIED and sets the
     * toggle flag. Nothing here clears the flag; only reset does.
     */
    @Override
    public void storeAttributes(java.util.List pAttributes)
    {
        Iterator _iter = pAttributes.iterator();
        while (_iter.hasNext()) {
            IOWBCDTAttribute _attr = (IOWBCDTAttribute) _iter.next();
            // The name comparison is exact, so any other attribute, or Enabled without MODIFIED,
            // leaves the toggle unchanged.
            if (_attr.getName().equals("com.obviro.assure.heartbeat.HBPolicy_Enabled") && 
                _attr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
                enableFlagToggled = true;
            }
        }
        objImpl.storeAttributes(pAttributes);
    }

    @Override
    public String getOID()
    {
        return objImpl.getOID();
    }

    @Override
    public boolean isModified()
    {
        return objImpl.isModified();
    }

    public boolean isNew()
    {
        return objImpl.isNew();
    }

    /**
     * Runs the transaction-free checks first, then adds the name-uniqueness check to the same
     * error object. It needs a transaction because that check queries the BOM.
     */
    public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) {
        OWBCDTObjectValidationError _validationError = (OWBCDTObjectValidationError) validate();
        validateName(pInvTxn, _validationError);
        return _validationError;
    }
    
    /**
     * Sets VALIDATION_REQUIRED on both notification attributes before delegating to
     * objImpl.validate, then adds the length and notification rules to the error object the base
     * object returns.
     */
    @Override
    public IOWBCDTValidationError validate()
    {
        OWBCDTAttribute _deviceNotifyAttr = 
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification");
        OWBCDTAttribute _policyNotifyAttr =
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification");
        _deviceNotifyAttr.setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
        _policyNotifyAttr.setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
        
        OWBCDTObjectValidationError _validationError =
            (OWBCDTObjectValidationError) objImpl.validate();
        // Check name length against the db field size
        OWBCDTAttribute _nameAttr = 
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Name");
        // The length rule applies only when the name was changed in this edit cycle, so an
        // unchanged stored name is not rechecked.
        if (_nameAttr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
            if (log.isDebugEnabled()) {
                log.debug("Name value modified");
            }
            String _name = _nameAttr.getValueAsString();
            // The length is measured after trimming, so a 50-character name with surrounding
            // spaces passes while 51 non-space characters fail with code 200 and the name as
            // substitution text.
            if (_name != null && _name.trim().length() > 50) {
                String[] subs = new String[] {_name};
                if (log.isDebugEnabled()) {
                    log.debug("Name is too long for db field.");    
                }
                _nameAttr.addValidationError("EM_HEARTBEAT", 200,
                                             3, subs);
                _validationError.addAttributeValidationError(_nameAttr.getValidationError());
            }
        }
        // Must be at least one notification specified to save.
        Object _notifyObj = _deviceNotifyAttr.getValue();
        // A null value counts as false; a value that is not a Boolean would fail the cast with
        // ClassCastException.
        boolean _deviceNot = _notifyObj != null ? ((Boolean) _notifyObj).booleanValue() : false;
        _notifyObj = _policyNotifyAttr.getValue();
        boolean _policyNot = _notifyObj != null ? ((Boolean) _notifyObj).booleanValue() : false;
        // When both notifications are off, errors 201 and 202 are attached to both attributes, so
        // both fields are reported.
        if (!_deviceNot && !_policyNot) {
            if (log.isDebugEnabled()) {
                log.debug("No notification set for policy.");   
            }
            _deviceNotifyAttr.addValidationError("EM_HEARTBEAT", 201,
                    									 3, null);
            _validationError.addAttributeValidationError(_deviceNotifyAttr.getValidationError());
            _policyNotifyAttr.addValidationError("EM_HEARTBEAT", 202,
		             							3, null);
        	_validationError.addAttributeValidationError(_policyNotifyAttr.getValidationError());
        }
        return _validationError;
    }
    
    /**
     * Check name for uniqueness and generate error if there is a name collision.
     * @param pInvTxn	Transaction on which to base the search.
     */
    void validateName(IInvTxn56 pInvTxn, OWBCDTObjectValidationError pValidationError)
    {
        if (log.isDebugEnabled()) {
            log.debug("validateName() entered");
        }
        OWBCDTAttribute _nameAttr = 
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Name");
        // The substitution array is built before the MODIFIED check, so it holds the current name
        // even when no query runs.
        String _name = (String) _nameAttr.getValue();
        String[] subs = new String[] {_name}; 
        // The uniqueness query runs only for a changed name; an unchanged name never hits the BOM.
        if (_nameAttr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
            if (log.isDebugEnabled()) {
                log.debug("Name value modified");
            }
            try {
                IOWBOMClient _bom = pInvTxn.getBOM();
                if (log.isDebugEnabled()) {
                    log.debug("Name=" + _name);
                }
                // Queries policies whose Name attribute equals the current value, returning only
                // the Name attribute for each match.
                OWBOMQueryByAttribs qba = new OWBOMQueryByAttribs("com.obviro.assure.heartbeat.HBPolicy", true);
                OWBOMAttribValueOperator avo =
                    new OWBOMAttribValueOperator("Name",
                                                 "=", _name);
                qba.addAttribValueOperator(avo);
                Vector<String> _attribs = new Vector<>(1);
                _attribs.add("Name");
                List _list = _bom.getObjectsAttributes(qba, _attribs).getReturnObjects();
                // Only the first match is examined. Its OID is read from the first element of the
                // list stored under "mapHandle" in that row.
                if (_list != null && _list.size() > 0) {
                    Map _result = (Map) _list.get(0);
                    List _oids = (List) _result.get("mapHandle");
                    String _oid = (String) _oids.get(0);
                    // For a new policy any match is a collision. For an existing one, a match is a
                    // collision only if it has a different OID, so renaming policy X to its own
                    // stored name gives no error.
                    if (isNew() || !_oid.equals(getOID())){
                        if (log.isDebugEnabled()) {
                            log.debug("Another policy with this name already exists.");
                        }
                        _nameAttr.addValidationError("EM_HEARTBEAT", 606,
                                                     3, subs);
                        pValidationError.addAttributeValidationError(_nameAttr.getValidationError());
                    }
                }
            } catch (OWBOMNotFoundException e) {
                // No policy with this name exists.
            } catch (Exception _e) {
                // OWBOMNotFoundException above means no policy has this name. Any other failure
                // records error 607, so validation reports a problem rather than silently passing.
                _nameAttr.addValidationError("EM_HEARTBEAT", 607,
                        3, subs);
                pValidationError.addAttributeValidationError(_nameAttr.getValidationError());
                log.error("Failure occurred during policy name validation: " + _e);
            }		
        }
        if (log.isDebugEnabled()) {
            log.debug("validateName() leaving");
        }
    }

    public boolean isDeleteable()
    {
        return objImpl.isDeleteable();
    }

    public boolean isUpdateable()
    {
        return objImpl.isUpdateable();
    }

    public boolean isReadable()
    {
        return objImpl.isReadable();
    }

    public void changesCommitted()
    {
        objImpl.changesCommitted();
    }

    public Map readProperties(List pAttributeNames)
    {
        return objImpl.readProperties(pAttributeNames);
    }

    @Override
    public Object readProperty(String pAttributeName)
    {
        return objImpl.readProperty(pAttributeName);
    }

    /**
     * The Enabled value goes through setEnabled first so the toggle is tracked. The full map,
     * Enabled included, is then passed to the base object as well.
     */
    public void storeProperties(Map pAttributeNamesToValues)
    {
        Object _enabled = pAttributeNamesToValues.get("com.obviro.assure.heartbeat.HBPolicy_Enabled");
        if (_enabled != null) {
            // A non-Boolean value under the Enabled key fails this cast with ClassCastException.
            setEnabled(((Boolean) _enabled).booleanValue());
        }
        objImpl.storeProperties(pAttributeNamesToValues);
    }

    @Override
    public void storeProperty(String pAttributeName, Object pValue)
    {
        // The Enabled attribute is handled only by setEnabled and never reaches
        // objImpl.storeProperty; every other attribute is delegated unchanged.
        if (pAttributeName.equals("com.obviro.assure.heartbeat.HBPolicy_Enabled")) {
            setEnabled(((Boolean) pValue).booleanValue());
        } else {
            objImpl.storeProperty(pAttributeName, pValue);
        }
    }

    //============================================================================
    // Implementation of IHeartbeatPolicy method
    //============================================================================
    
    /**
     * Get the policy name.
     * @return	The name of the policy (possibly null).
     */
    @Override
    public String getName()
    {
        return (String) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Name").getValueAsString();
    }

    /**
     * Set the policy name.
     * @param pName	Name of the policy.
     */
    @Override
    public void setName(String pName)
    {
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Name").setValue(pName);
    }
    
    /**
     * Get the OID of the subscription object associated with the policy.
     * @return	Subscription object oid.
     */
    @Override
    public String getSubscriptionOID()
    {
        // Read by saveObject to decide whether a polling subscription must be created.
        return (String) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_SubscriptionOID").getValueAsString();
    }

    @Override
    public void setSubscriptionOID(String pOID)
    {
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_SubscriptionOID").setValue(pOID);
    }
    
    @Override
    public boolean enableToggled()
    {
        // Set by setEnabled, storeAttributes or storeProperties, and cleared only by reset after a
        // save's post-execute step.
        return enableFlagToggled;
    }
    
    /**
     * Get whether enabled.
     * @return True if enabled, otherwise false.
     */
    @Override
    public boolean isEnabled()
    {
        Boolean _enabled = (Boolean) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled").getValue();
        return _enabled != null ? _enabled.booleanValue() : false;
    }

    /**
     * Set whether policy is enabled.
     * @param pEnabled	Enabled (true) or disabled (false)  
     */
    @Override
    public void setEnabled(boolean pEnabled)
    {
        // Writes the value and raises the toggle only when the requested state differs from
        // isEnabled, which treats null as false. For example, setEnabled(true) on an enabled
        // policy changes nothing.
        IOWBCDTAttribute _enabled = 
            objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Enabled");
        boolean _staleEnabled = ((Boolean) _enabled.getValue()).booleanValue();
        if (pEnabled != isEnabled()) {
            _enabled.setValue(pEnabled ? Boolean.TRUE : Boolean.FALSE);
            enableFlagToggled = true;
        }
    }

    /**
     * Get the protocol used to communicate with elements during heartbeat.
     * @return	Protocol for heartbeat communication.  
     */
    @Override
    public String getProtocol()
    {
        return (String) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Protocol").getValueAsString();
    }

    /**
     * Set the protocol to use during heartbeat. 
     * @param pProtocol	Protocol to use during heartbeat.
     */
    @Override
    public void setProtocol(String pProtocol)
    {
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Protocol").setValue(pProtocol);
    }

    /**
     * Get the interval to use in between heartbeats.
     * @return	Interval between heartbeats, or -1 if not set.  
     */
    @Override
    public long getInterval()
    {
        Long _interval = (Long) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval").getValue();
        // Returns -1 as a sentinel when no interval is stored.
        return _interval != null ? _interval.longValue() : -1l;
    }

    /**
     * Set the interval for heartbeats; values below 1 are raised to 1. 
     * @param pInterval Interval for heartbeats. 
     */
    @Override
    public void setInterval(long pInterval)
    {
        IOWBCDTAttribute _intervalAttr = objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval");
        Long _intervalValue = (Long) _intervalAttr.getValue();
        long _interval = _intervalValue != null ? _intervalValue.longValue() : -1l;
        // Values below 1 are raised to 1, so 0 and -5 both store 1 while 10 stores 10.
        long _newInterval = pInterval >= 1l ? pInterval : 1l;
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_Interval").setValue(new Long(_newInterval));
    }

    /**
     * Get whether heartbeat failures on managed devices should generate notifications.
     * @return True if device heartbeat failures should result in notifications. 
     */
    @Override
    public boolean isNotifyingDeviceFailure()
    {
        // A null value counts as false.
        Boolean _notify = (Boolean) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification").getValue();
        return _notify != null ? _notify.booleanValue() : false;
    }

    /**
     * Set whether heartbeat failures of managed devices should generate notifications. 
     * @param pNotify	Indicates whether notifications should happen on device heartbeat
     * failure.
     */
    @Override
    public void setNotifyingDeviceFailure(boolean pNotify)
    {
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureNotification").setValue(
            pNotify ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * Get the failure threshold for managed devices.
     * @return	Device heartbeat failure threshold, or 0 if not set.  
     */
    @Override
    public long getDeviceFailureThreshold()
    {
        Long _interval = (Long) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold").getValue();
        // Returns 0 when no threshold is stored.
        return _interval != null ? _interval.longValue() : 0l;
    }

    /**
     * Set the failure threshold for managed devices; negative values are stored as 0.
     * @param pThreshold	Device heartbeat failure threshold.
     */
    @Override
    public void setDeviceFailureThreshold(long pThreshold)
    {
        // Negative thresholds are stored as 0; zero and positive values are kept as given.
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_HBFailureThreshold").setValue(new Long(pThreshold >= 0 ? pThreshold : 0));
    }

    @Override
    public boolean isNotifyingPolicyFailure()
    {
        Boolean _notify = (Boolean) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification").getValue();
        return _notify != null ? _notify.booleanValue() : false;
    }

    @Override
    public void setNotifyingPolicyFailure(boolean pNotify)
    {
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureNotification").setValue(
            pNotify ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public long getPolicyFailureThreshold()
    {
        Long _interval = (Long) objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold").getValue();
        // Returns 0 when no threshold is stored.
        return _interval != null ? _interval.longValue() : 0l;
    }

    @Override
    public void setPolicyFailureThreshold(long pThreshold)
    {
        // Negative thresholds are stored as 0, as for the device threshold.
        objImpl.getAttribute("com.obviro.assure.heartbeat.HBPolicy_PolicyFailureThreshold").setValue(
            new Long(pThreshold >= 0 ? pThreshold : 0));
    }
    
    @Override
    public void associateToEquipment(Collection<String> pOIDs)
    {
        // A null or empty collection is a no-op.
        if (pOIDs == null || pOIDs.isEmpty()) {
            return;   
        }
        Set<String> _newOids = new HashSet<>(pOIDs.size());
        Iterator<String> _iter = pOIDs.iterator();
        while (_iter.hasNext()) {
            String _oid = _iter.next();
            // An OID pending removal is taken out of the removal set instead of being added, which
            // restores its committed state. For example, committed {A}, deleted {A} and
            // associateToEquipment([A,B]) give deleted {} and added {B}.
            if (deletedEquipment != null && deletedEquipment.contains(_oid)) {
                deletedEquipment.remove(_oid);
            } else if (!isEquipmentAssociated(_oid) && 
                       (addedEquipment == null || !addedEquipment.contains(_oid))) {
                // Only OIDs that are neither committed nor already pending addition are queued, so
                // duplicates in the input or across calls collapse to one entry.
                _newOids.add(_oid);
            }
        }
        if (_newOids.size() == 0) {
            if (log.isDebugEnabled()) {
                log.debug("All oids already associated with profile. Adding none.");   
            }
            return;
        }
        // The pending-additions set is created lazily on the first real addition.
        if (addedEquipment == null) {
            addedEquipment = new HashSet<>(_newOids.size());
        }
        addedEquipment.addAll(_newOids);
    }
    
    @Override
    public void removeAssociationToEquipment(Collection<String> pOIDs)
    {
        if (pOIDs == null || pOIDs.isEmpty()) {
            return;   
        }
        Set<String> _deletedOids = new HashSet<>(pOIDs.size());
        Iterator<String> _iter = pOIDs.iterator();
        while (_iter.hasNext()) {
            String _oid = _iter.next();
            // Only committed associations are queued for removal. An OID that is only pending
            // addition is left in addedEquipment; for example, added {C} with
            // removeAssociationToEquipment([C]) changes nothing.
            if (isEquipmentAssociated(_oid)) {
                _deletedOids.add(_oid);
            }
        }
        if (_deletedOids.size() == 0) {
            if (log.isDebugEnabled()) {
                log.debug("None of the oids are associated with profile. Removing none.");   
            }
            return;
        }
        // The pending-removals set is created lazily on the first real removal.
        if (deletedEquipment == null) {
            deletedEquipment = new HashSet<>(_deletedOids.size());
        }
        deletedEquipment.addAll(_deletedOids);
    }

    @Override
    public boolean isEquipmentAssociated(String pEquipmentOid)
    {
        // A null committed set means no equipment is associated.
        return associatedEquipment != null && associatedEquipment.contains(pEquipmentOid);
    }

    @Override
    public Set<String> getAssociatedEquipment()
    {
        // Returns a new set holding only committed associations. Pending additions and removals
        // show up here only after reset.
        Set<String> _oids = new HashSet<>(
                associatedEquipment != null ? associatedEquipment.size() : 0);
	    if (associatedEquipment != null) {
	        _oids.addAll(associatedEquipment);
	    }
	    return _oids;
    }

    @Override
    public Collection<String> getAddedEquipment()
    {
        // Returns a new list of the pending additions, empty when none have been recorded.
        List<String> _oids = new ArrayList<>(
                addedEquipment != null ? addedEquipment.size() : 0);
	    if (addedEquipment != null) {
	        _oids.addAll(addedEquipment);
	    }
	    return _oids;
    }

    @Override
    public Collection<String> getRemovedEquipment()
    {
        // Returns a new list of the pending removals, empty when none have been recorded.
        List<String> _oids = new ArrayList<>(
                deletedEquipment != null ? deletedEquipment.size() : 0);
	    if (deletedEquipment != null) {
	        _oids.addAll(deletedEquipment);
	    }
	    return _oids;
    }

    /**
     * Transaction handler that updates equipment polling after the save has executed.
     */
    public class PostSaveHandler implements ITxnProvider57
    {
        /**
         * Captured in saveObject: true when this save disabled the policy.
         */
        boolean disabled = false;
        /** Equipment whose polling is to be refreshed */
        Set<String> refreshList = null;
        /**
         * The transaction whose BOM builds the polling manager at post-execute time.
         */
        IInvTxn56 invTxn = null;
        /**
         * Holds the same instance as HeartbeatPolicyObject.this; postExecute calls reset through
         * it.
         */
        HeartbeatPolicyObject policy = null;
        
        /**
         * Stores the disable flag and the refresh set computed by saveObject, so postExecute uses
         * the values from the moment of the save.
         */
        public PostSaveHandler(boolean pDisabled, Set<String> pRefreshList, IInvTxn56 pInvTxn)
        {
            invTxn = pInvTxn;
            disabled = pDisabled;
            refreshList = pRefreshList;
            policy = HeartbeatPolicyObject.this;
        }
        
        public String getName()
        {
            // The provider is named by the policy's OID.
            return HeartbeatPolicyObject.this.getOID();
        }
        
        /**
         * A no-op; it is separate from the outer class's reset, which postExecute calls
         * explicitly.
         */
        public void reset()
        {
            
        }
        /**
         * The argument is not used. Polling is updated first, while the pending sets still hold
         * this save's changes, and only then does policy.reset fold them into the committed set.
         */
        public void postExecute(int arg0)
        {
            HeartbeatPollingMgr _mgr = new HeartbeatPollingMgr(invTxn.getBOM());
            _mgr.updatePolling(HeartbeatPolicyObject.this, refreshList, disabled);
            policy.reset();
        }
    }
    
}
