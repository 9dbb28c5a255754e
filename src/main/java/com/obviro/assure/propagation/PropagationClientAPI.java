/*
 * Gives callers one entry point for event propagation: turning propagation on or off for entity
 * OIDs, opening the route policy editor, finding or creating route objects for association
 * definitions, and passing association state changes and alarm impact queries to the injected
 * propagation manager. Enabling and disabling wrap the OIDs in a DisablePropagationEvent that
 * names a rule, run it synchronously through callRule, and read the success flag from the returned
 * event. The editor path filters associations by route, gathers route objects through
 * getRouteObjectsForAssociations and hands them to a form launcher in a property table. Every rule
 * call builds its own rule engine client and ends its sessions afterwards, so no engine state
 * carries over between calls.
 */
package com.obviro.assure.propagation;

import com.obviro.assure.EventManagementException;
import com.obviro.assure.emi.propagation.IPropagationDefs;
import com.obviro.assure.emi.propagation.IPropagationMgr;
import com.obviro.common.binder.Inject;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.assocframework.SAssociationDefNPC;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.state.ICAssociationState;
import com.obviro.redcell.rci.inventory.state.ISAssociationState;
import com.obviro.redcell.rci.notifications.IPropagationClient;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class PropagationClientAPI implements IPropagationClient, IPropagationDefs {
    private static final Logger log = Logger.getLogger(PropagationClientAPI.class);
    
    /**
     * Set once by the injecting constructor and used only by the association-state and
     * alarm-impact methods; the enable, disable and route paths go through the rule engine
     * instead.
     */
    private IPropagationMgr propagationMgr;
    
    @Inject
    public PropagationClientAPI(IPropagationMgr propagationMgr) {
        this.propagationMgr = propagationMgr;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.redcell.rci.notifications.IPropagationClient#disablePropagation(java.lang.String, java.lang.String)
     */
    @Override
	public boolean disablePropagation(String pEntityOID, String pDescription) {
        // A null OID returns true without calling the rule. Otherwise the OID is wrapped in a
        // one-element set and passed to the collection overload.
        if (pEntityOID != null) {
            return disablePropagation(Collections.singleton(pEntityOID), pDescription);
        }
        
        // or should we throw an error in this case?
        return true;
    }
    
	/**
	 * Returns true when there is nothing to do (null or empty input) and otherwise the rule's
	 * success flag. Any exception from the rule call, or from casting its result, is logged and
	 * turns into false, so callers never see an exception.
	 */
	public boolean disablePropagation(Collection<String> pEntityOIDs, String pDescription) {
        boolean _success = true;
        
        if (pEntityOIDs != null && !pEntityOIDs.isEmpty()) {
            OWSet _oids = new OWSet(String.class, pEntityOIDs);
            
            DisablePropagationEvent _event = new DisablePropagationEvent();
            _event.setEntityOIDs(_oids);
            // The same rule serves both directions, and this flag picks which one; the enable
            // overload sends false.
            _event.setDisable(true);
            _event.set_OW_RuleName("com.obviro.assure.propagation.DisablePropagationRule");
            
            try {
                IOWEvent _result = callRule(_event);
                // The rule is expected to return the event type it was given; any other type
                // throws ClassCastException, which the catch below turns into false.
                _success = ((DisablePropagationEvent)_result).getSuccess();
            } catch (Exception _e) {
                log.error("Error disabling propagation", _e);
                _success = false;
            }
        }
        
        return _success;
    }
    
    /* (non-Javadoc)
     * @see com.obviro.redcell.rci.notifications.IPropagationClient#enablePropagation(java.lang.String, java.lang.String)
     */
    @Override
	public boolean enablePropagation(String pEntityOID, String pDescription) {
        if (pEntityOID != null) {
            List<String> _oids = new ArrayList<String>(1);
            _oids.add(pEntityOID);
            
            return enablePropagation(_oids, pDescription);
        }
        
        // or should we throw an error in this case?
        return true;
    }
    
	/**
	 * Mirrors the disable overload except for the flag and the log text; null or empty input again
	 * counts as success.
	 */
	public boolean enablePropagation(Collection<String> pEntityOIDs, String pDescription) {
        boolean _success = true;
        
        if (pEntityOIDs != null && !pEntityOIDs.isEmpty()) {
            OWSet _oids = new OWSet(String.class, pEntityOIDs);
            
            DisablePropagationEvent _event = new DisablePropagationEvent();
            _event.setEntityOIDs(_oids);
            _event.setDisable(false);
            _event.set_OW_RuleName("com.obviro.assure.propagation.DisablePropagationRule");
            
            try {
                IOWEvent _result = callRule(_event);
                _success = ((DisablePropagationEvent)_result).getSuccess();
            } catch (Exception _e) {
                log.error("Error enabling propagation", _e);
                _success = false;
            }
        }
        
        return _success;
    }
    
    /**
     * Runs the rule synchronously on a new engine client and returns the event it produces. The
     * finally block ends the client's sessions whether or not the call throws. A failure while
     * ending sessions is only traced, so it cannot hide the rule's result or its exception.
     */
    private IOWEvent callRule(IOWEvent pParamSet) throws Exception {
        OWRuleEngineClient _engine = null;
        
        try {
            if (log.isTraceEnabled()) {
                log.trace("about to call " + pParamSet.get_OW_RuleName());
            }
            
            _engine = new OWRuleEngineClient();
            
            IOWEvent _response = _engine.callRule(pParamSet);
            
            if (log.isTraceEnabled()) {
                log.trace("normal completion");
            }
            
            return _response;
        } finally {
            // Null only when the client constructor itself threw, in which case there is no
            // session to end.
            if (_engine != null) {
                try {
                    _engine.endSessions();
                } catch (Exception _e) {
                    // ignored
                    log.trace(_e,_e);
                }
            }
        }
    }
    
    /**
     * Has the same client lifecycle as callRule, but submits the rule through execRuleAsync and
     * returns nothing. Sessions are ended as soon as the submission returns.
     */
    private void callRuleAsync(IOWEvent pParamSet) throws Exception {
        OWRuleEngineClient _engine = null;
        
        try {
            if (log.isTraceEnabled()) {
                log.trace("about to call (async) " + pParamSet.get_OW_RuleName());
            }
            
            _engine = new OWRuleEngineClient();
            _engine.execRuleAsync(pParamSet);
            
            if (log.isTraceEnabled()) {
                log.trace("normal completion");
            }
        } finally {
            if (_engine != null) {
                try {
                    _engine.endSessions();
                } catch (Exception _e) {
                	// ignored
                	log.trace(_e,_e);
                }
            }
        }
    }
    
	/**
	 * Opens the policy edit panel even when the route lookup fails; that failure is only logged,
	 * and the panel then opens without route objects. For example, routes "SA", "CA" and null keep
	 * only the "SA" association, and new route objects are requested for any kept association that
	 * lacks one.
	 */
	public void launchClientRouteEditor(String pEntityType, String pEntityTypeOID, String pEntityOID, IOWFormLauncher pFormLauncher, List<SAssociationDefNPC> pAssocList, String pTitle){
        List _routeObjects = null;
        
        // include only associations whose propagation route starts with "S"
        try {
            if (pAssocList != null) {
                List _assocIDs = new ArrayList();
                
                Iterator _iter = pAssocList.iterator();
                SAssociationDefNPC _assoc;
                String _route;
                while (_iter.hasNext()) {
                    _assoc = (SAssociationDefNPC)_iter.next();
                    _route = _assoc.getPropagationRoute();
                    
                    if (_route != null && _route.startsWith("S")) {
                        _assocIDs.add(_assoc.getDefOID());
                    }
                }
                
                // get the route objects
                _routeObjects = getRouteObjectsForAssociations(_assocIDs, true);
            }
        } catch (Exception _e) {
            // log and continue
            log.error("Failed to create new propagation policy",_e);
        }
        
        Hashtable<String, Object> _properties = new Hashtable<String, Object>();
        _properties.put("id", String.valueOf(_properties.hashCode()));
        _properties.put("_title", pTitle);
        _properties.put("EntityType", pEntityType);
        // Hashtable rejects null values, so optional entries are added only when present.
        if (pEntityOID != null) {
            _properties.put("EntityObject", pEntityOID);
        }
        _properties.put("FormLauncher", pFormLauncher);
        if (_routeObjects != null) {
            _properties.put("PolicyRouteObjects", _routeObjects);
        }
        
        try
        {
            String _panelName = "com.obviro.assure.propagation.PropagationPolicyEditPanel";
            // The panel receives its class name, the property table and Boolean.FALSE as one
            // argument array. A display failure is logged and not rethrown.
            pFormLauncher.showPanel(new Object[] {_panelName, _properties, Boolean.FALSE });
        }
        catch (Exception cause)
        {
            log.error("Exception showing panel",cause);
        }
    }
    
    /**
     * Returns route objects keyed internally by association definition ID. With pCreateNew, IDs
     * that have no stored route get a new one with the MAXIMUM calculator. For example, IDs [a, b]
     * where the rule finds a route only for a yield the loaded route for a plus a new route for b.
     * Null or empty input, and any exception, give an empty list.
     */
    public static List getRouteObjectsForAssociations(List<String> pAssociationDefIDs, boolean pCreateNew) {
        if (pAssociationDefIDs == null || pAssociationDefIDs.size() == 0) {
            return new ArrayList();
        }
        try {
            // One object manager is used both to load existing routes and to create missing ones.
            IDSObjectMgr57 _objMgr = InvDataUtilFactory57.createInvObjMgr();
            GetRoutesForAssociationsEvent _ps = new GetRoutesForAssociationsEvent();
            _ps.getAssociationIDs().addAll(pAssociationDefIDs);
            _ps.set_OW_RuleName("com.obviro.assure.propagation.GetRoutesForAssociations");
            // Route IDs are read from the event the rule returns, not from _ps.
            OWRuleEngineClient _engine = new OWRuleEngineClient();
            IOWEvent _result;
            try {
                _result = _engine.callRule(_ps);
            } finally {
                try {
                    _engine.endSessions();
                } catch (Exception _e) {
                    // ignored
                    log.trace(_e,_e);
                }
            }
            
            List _oids = ((GetRoutesForAssociationsEvent)_result).getAssociationRouteIDs();
            
            Map _routeMap = new HashMap();
            String _assocID;
            // The inventory lookup is skipped when the rule found no route IDs.
            if (_oids.size() > 0) {
                List<IInvObject54> _invObjects = _objMgr.getInvObjects("EM-Route", _oids);
            
                Iterator _iter = _invObjects.iterator();
                IInvObject54 _invObject;
                while (_iter.hasNext()) {
                    _invObject = (IInvObject54)_iter.next();
                    
                    // map each route object by its association definition id
                    _assocID = (String)_invObject.readProperty("EM-Route_AssociationDefID");
                    // If two loaded routes carry the same association ID, the later one replaces
                    // the earlier.
                    _routeMap.put(_assocID, _invObject);
                }
            }
            
            if (pCreateNew) {
                // make sure we have one for each association - if not - create one
                IInvObject54 _invObject;
                for (String _id : pAssociationDefIDs) {
                    // Checking the map first means an ID repeated in the input gets only one new
                    // route, because the first new route is put into the map below.
                    if (!_routeMap.containsKey(_id)) {
                        _invObject = _objMgr.createInvObject("EM-Route");
                        
                        _invObject.storeProperty("EM-Route_AssociationDefID", _id);
                        // default to "MAXIMUM" calculator
                        _invObject.storeProperty("EM-Route_Calculator", "MAXIMUM");
                        // just created, so mark the attributes as not modified
                        if (_invObject instanceof IPolicyAssociationRoute57) {
                            ((IPolicyAssociationRoute57)_invObject).setAttributesNotModified();
                        }
                        
                        _routeMap.put(_id, _invObject);
                    }
                }
            }
            
            // The list comes from HashMap values, so its order does not follow the input order.
            return new ArrayList(_routeMap.values());
        } catch (Exception e) {
            // Every failure, including the rule call and the inventory access, collapses to an
            // empty list without being logged.
            return new ArrayList();
        }
    }
    
	/**
	 * Null or empty input is ignored. An EventManagementException from the manager is logged and
	 * not passed on to the caller.
	 */
	public void updateSAssociationTargetStates(Collection<ISAssociationState> pAssocStates) {
        if (pAssocStates != null && !pAssocStates.isEmpty()) {
            try {
                propagationMgr.updateAlarmStatesForSAssociationChanges(pAssocStates);
            } catch (EventManagementException eme) {
                log.error(eme, eme);
            }
        }
    }
    
	public void updateCAssociationTargetStates(Collection<ICAssociationState> pAssocStates) {
        // C-association changes are only logged as an error; the states are not passed on.
        log.error("Currently not supporting alarm propagation across C associations");
    }
    
	/**
	 * Builds the union of affected entities over all alarms, and the set removes duplicates.
	 * alarmOIDs must not be null, because the for-each loop would throw.
	 */
	public Set<String> getImpactedEntityIdsForAlarms(Collection<String> alarmOIDs,  boolean includeServices, boolean includeCustomers){
    	Set<String> _entityOIDs = new HashSet<String>();
        
        for (String _alarmOID : alarmOIDs) {
            _entityOIDs.addAll(propagationMgr.getEntitiesAffectedByAlarm(_alarmOID, includeServices, includeCustomers));
        }
        
        return _entityOIDs;
    }
}
