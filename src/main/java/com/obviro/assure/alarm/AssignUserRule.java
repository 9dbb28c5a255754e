package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Creates the event for assigning the alarm to the user
 * 
 */
public class AssignUserRule extends AbstractRule<AssignUserEvent> {

    static final Logger log4j = OWLog4JUtil.getLogger(AssignUserRule.class);

    public AssignUserRule() {
        super();
        lockingType = 8;
    }
	
	/**
	 * @see com.obviro.runtime.IOWRule#runRule(java.lang.Object paramSet)
	 */
	public void runRule(AssignUserEvent pParamSet) throws Exception {
		
//		Start with an object query to get the data from the DB
        try
        {
            // Sets the assigned user, assigner and time on every alarm found and writes an audit
            // entry for each, then commits. A null OID set throws and is rethrown as
            // OWUserException.
            String userID = pParamSet.getUserID();

            Set oids = pParamSet.getOIDs();
        	
        	//convert the string ids to OWOIDs
            List dbOIDs = new ArrayList(oids.size());
        	
        	Iterator itr = oids.iterator();
        	
        	while(itr.hasNext()) {
        	   dbOIDs.add(new OWOID((String) itr.next()));  
        	}
        	
        	OWBOMQueryByOWOIDs query = new OWBOMQueryByOWOIDs(dbOIDs, "com.obviro.assure.alarm.Alarm", true);
        	
        	// If this lookup throws OWBOMNotFoundException, nothing is assigned or committed and
        	// the rule returns normally.
        	ArrayList alarms = getBOM().getObjects(query).getReturnObjects();

        	 Date nowDate = new Date();
             // The assigner is the user calling the rule, not the userID carried in the event.
             String assignedBy = (new OWSecurityAPI()).getUserName();

        	itr = alarms.iterator();
        	while(itr.hasNext())
        	{
        	    Alarm info = (Alarm)itr.next();
                info.setAssignedDateTime(new Date());
                info.setAssignedBy(assignedBy);
        	    info.setAssignedUser(userID);

                // Audit entries are written before the commit, one per alarm.
                RCJobUtil.logAudit(310, info.getHandle(), null, null, "EM");                
        	}
        	    		
		   	
            //now commit the objects
            getBOM().commitObjects(alarms);

            //now commit the transaction
           	getBOM().commitAll();
        }catch(OWBOMNotFoundException ex){
       	    // the object is no longer on the bom, nothing to assign
        }
        catch(Exception ex)
        {
        	// Any other failure, such as a malformed OID string, reaches the caller as
        	// OWUserException.
        	ex.printStackTrace();
            throw new OWUserException(ex, "Failed assigning alarms to user");
        }
	}
	
	/**
	 * Return the name of the parameter set used for this rule
	 * 
	 * @return Name of parameter set used for this rule
	 */
	public static String getParamSetNameStatic()
	{
	   return "com.obviro.assure.alarm.AssignUserEvent";
	}	
	
	/**
	 * Security is not enforced for this rule.
	 * 
	 * @return false
	 */
	public boolean isSecure() {
		return false;
	}
	
   public boolean isWebServiceDeployable() {
	        return false;
	   }

}
