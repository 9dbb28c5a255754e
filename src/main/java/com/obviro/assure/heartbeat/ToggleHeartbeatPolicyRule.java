/*
 * Enables or disables each heartbeat policy whose OID arrives in the event, and reports the
 * outcome through an RCRuleStatus set back on that same event. Policies are loaded as a batch by
 * an object manager and compared one by one with the requested state. Only the ones whose state
 * changes are kept and saved, and the save recalculates polling. The status starts as success and
 * changes to failure only when the lookup or the save throws; each failure carries a message
 * fetched from the EM_HEARTBEAT catalog.
 */
package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.heartbeat.IHeartbeatPolicy57;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.inventory.base.commandhandler.RCRuleStatus;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Rule that enables or disables the heartbeat policies passed in the event.
 */
public class ToggleHeartbeatPolicyRule extends AbstractRule<ToggleHeartbeatPolicyEvent>{
	
    static final Logger log4j = OWLog4JUtil.getLogger(ToggleHeartbeatPolicyRule.class);

	public ToggleHeartbeatPolicyRule() 
	{
		lockingType = 8;
	}

	/**
	 * Name of the parameter set used by this rule.
	 */
	public static String getParamSetNameStatic()
	{
		// The parameter set is identified by the fully qualified name of the event class, so the
		// event and the rule must be kept in step.
		return ToggleHeartbeatPolicyEvent.class.getName();
	}
	
	
	public boolean isSecure() {
	    return false;
	}
	
	/**
	 * Run Rule
	 * @param pParamSet - Parameter Set Object
	 * @throws Exception - Exception
	 */
	@Override
	public void runRule(ToggleHeartbeatPolicyEvent pParamSet) throws Exception
	{
	    if(log4j.isDebugEnabled()) {
	        log4j.debug("Entering - ToggleHeartbeatPolicyRule");
	    }
		
		//Read in parameters 
		OWSet _oids = pParamSet.getPolicyOids();
		boolean _enable = pParamSet.getEnable();
		
		//Return Status Object [Success]
		RCRuleStatus _status = new RCRuleStatus();
		// A null or empty OID set, and a run where no policy changes, both end with this initial
		// success.
		_status.setSuccess(true);
		if(_oids==null||_oids.size()==0){
		    if(log4j.isDebugEnabled()){
		        log4j.debug("No policy oids passed to rule. Cannot enable/disable.");
		    }
		    pParamSet.setSuccess(_status);
		    if(log4j.isDebugEnabled()) {
		        log4j.debug("Exiting - ToggleHeartbeatPolicyRule");
		    }
		    return;
		}
		
		// The same manager instance both loads and saves the policies.
		IDSObjectMgr57 _dsObjMgr = InvDataUtilFactory57.createInvObjMgr();
	
		//Get Policy Objects
		List<IInvObject54> _invObjs = null;
        
		// If the lookup throws, _invObjs stays null, so both blocks below are skipped and the
		// event receives a failure whose message depends on the direction, 650 when enabling and
		// 651 when disabling.
		try {
			_invObjs = _dsObjMgr.getInvObjects("EM_HeartbeatPolicy", _oids);
		} catch (Exception _e) {
		    _status.setSuccess(false);
		    _status.setMessage(OWMSGQuery.fetchMessage("EM_HEARTBEAT",  _enable?  650L: 651L));
		}
		if(_invObjs!=null&& _invObjs.size()>0){
		    Iterator<IInvObject54> _iter = _invObjs.iterator();
		    IHeartbeatPolicy57 _policy = null;
		    // Policies already in the requested state are dropped through the iterator, which is
		    // the only way to remove them while looping over the list. For example, with three
		    // policies of which one is already enabled and enabling requested, two are set and
		    // saved.
		    while(_iter.hasNext()){
		        _policy = (IHeartbeatPolicy57)_iter.next();
		        if(_policy.isEnabled()==_enable){
		            if(log4j.isDebugEnabled()){
		                log4j.debug("Policy "+_policy.getOID()+ " already at the requested status");
		            }
		            _iter.remove();
		        }
		        else{
		            _policy.setEnabled(_enable);
		            if(log4j.isDebugEnabled()){
		                log4j.debug("Toggled enabled state for "+_policy.getOID());
		            }
		        }
		    }
		}
		// If every policy already had the requested state, the list is now empty, no save happens
		// and the status stays success.
		if(_invObjs!=null && _invObjs.size()>0){
		    try {
		        //Save Objects (triggers recalc polling/ equip healt
	            if(log4j.isDebugEnabled()){
	                log4j.debug("Saving policy objects, updating polling and equipment health");
	            }  
                // The (String) cast on null selects the saveInvObjects overload that takes a
                // String second argument.
                _dsObjMgr.saveInvObjects(_invObjs,(String) null);
            } catch (Exception _e) {
                log4j.error("Failed to save toggled enable status for policies: "+_e,_e);
                _status.setSuccess(false);
                _status.setMessage(OWMSGQuery.fetchMessage("EM_HEARTBEAT",  652L  ));
            }
		}
		//set status back to Param Set
		pParamSet.setSuccess(_status);
		if(log4j.isDebugEnabled()) {
		    log4j.debug("Exiting - ToggleHeartbeatPolicyRule");
		}
	}
	
    public boolean isWebServiceDeployable() {
        return false;
    }
}
