package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.mbeans.OWEmailMBean;
import com.obviro.redcell.actions.EmailAction;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * AlarmEmailHelper is a helper for sending Email 
 * notifications for alarms.
 * 
 */
public class AlarmEmailHelper implements IAlarmDefs
	{
	/**
	 * The new property names are read first. The static block below replaces both values from the
	 * older names when the SMTP host property is absent.
	 */
	public static String smtpHost = System.getProperty("redcell.smtp.host");
	public static String defaultSenderAddress = System.getProperty("redcell.smtp.returnaddress");
	/**
	 * This is final and set before the static block runs, so the older-name fallback never changes
	 * the default subject. It uses the literal default when the property is unset.
	 */
	public static final String defaultEmailSubject = System.getProperty("redcell.notification.message", "RedCell Alarm");
	
	public Vector detailList = null;
	
	static Logger log4j = OWLog4JUtil.getLogger(AlarmEmailHelper.class);
	
    
	private IDSObjectMgr57 invObjMgr = null;
		
	/**
	 * Runs once at class load, after the field initializers above. When the fallback applies, the
	 * sender address is replaced even if the new return address property was set. If neither host
	 * name is set, the host becomes an empty string rather than null.
	 */
	static
		{
		// fall back to the older property names when the new ones are not set
		if (smtpHost == null)
			{
			smtpHost = System.getProperty("redcell.smtphost", "");
			defaultSenderAddress = System.getProperty("redcell.returnaddress", "admin@localhost");
			}
		}

	/** constructor
	 *
	 */
	public AlarmEmailHelper()
		{
		invObjMgr = InvDataUtilFactory57.createInvObjMgr();
		}

	

	/**
	 * Builds the plain text body: a title line with the notification name, then one aligned "name
	 * = value" line per attribute in list order. Any failure is logged and the text built so far
	 * is returned. The result is never null and may be only the three leading newlines.
	 */
	private String getDataAttribValues(String pAlarmOID)
		{
		StringBuffer _msg = new StringBuffer("\n\n\n");
		
        try
        	{
        	// specify the attributes to include in the formatted email output
            List _attrNameList = new ArrayList();
            _attrNameList.add("com.obviro.assure.alarm.Alarm_DeviceIP");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Description");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_State");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Severity");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Count");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_OpenedDateTime");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_UpdateDateTime");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_EntityName");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_EntityType");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_EntityDesc");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_EquipMgrName");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Region");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Location");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AssignedBy");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AssignedDateTime");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AssignedUser");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_Acknowledged");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AckBy");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AckDateTime");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_ClosedBy");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_ClosedDateTime");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_MIBText");
            _attrNameList.add("com.obviro.assure.alarm.Alarm_AdvisoryText");
            
            // also include the notification OID so the notification name
            //   can be built in the email output
            _attrNameList.add("com.obviro.assure.alarm.Alarm2_NotificationTypeOID");
            
            AlarmObject alarmObject = (AlarmObject) this.invObjMgr.getInvObject("EM_Alarm", pAlarmOID, _attrNameList);
            
            Map _attributeMap = alarmObject .readAttributes(_attrNameList);
            
            // determine max length of the attribute names for formatting purposes
            int _maxNameLength = 0;
            // The width covers every attribute returned, including the notification OID attribute
            // that is later dropped from the printed rows.
            for (Object _o : _attributeMap.values())
            	{
            	IOWBCDTAttribute _attr = (IOWBCDTAttribute) _o;
            	
            	_maxNameLength = Math.max(_maxNameLength, _attr.getDisplayName().length());
            	}
            
            // get the current notification name and include it in the output
            _msg.append("Alarm: ");
            
            // This inner catch keeps a missing notification name from losing the attribute rows.
            // The title line is then left as "Alarm: " alone.
            try
            	{
            	// extract the notification OID (which is retrieved as a separate 
            	//   attribute) and build a name from that
            	IOWBCDTAttribute _attr = (IOWBCDTAttribute) _attributeMap.get("com.obviro.assure.alarm.Alarm2_NotificationTypeOID");
                String _notificationOID  = _attr.getValueAsString();
                
                // remove the notification attribute from the list
                _attrNameList.remove("com.obviro.assure.alarm.Alarm2_NotificationTypeOID");                
                
                // retrieve the notification name and include it in the output
                INotificationCache _cache = (INotificationCache) Factory.getInstance(INotificationCache.class);
                String _alarmName = _cache.getName(_notificationOID);
                
                _msg.append(_alarmName);
            	}
            catch (Exception _e)
            	{
            	log4j.error("Error getting alarm name", _e);
            	}
            _msg.append('\n');
            
            // loop over the list of attribute name and build a line of output
            //   for each attribute
            _msg.append("Alarm Attributes:\n");
            _msg.append("===============================\n");
            for (Iterator<String> _iter = _attrNameList.iterator(); _iter.hasNext();)
                {
                String _attrID = _iter.next();
                
                // Every listed attribute must be present in the returned map. A missing one sends
                // control to the outer catch, keeping only the rows built so far.
                IOWBCDTAttribute _attr = (IOWBCDTAttribute) _attributeMap.get(_attrID);
                
                // get the attribute name (for output) and value (as a String)
                String _name = _attr.getDisplayName();
                String _value = _attr.getValueAsString();
                _msg.append(_name);
                // Pads with spaces up to the longest display name. With a longest name of 12
                // characters, "Severity" (8) gets 4 spaces before " = ".
                int _length = _name.length();
                
                // pad the name so all values are lined up
                while (_length++ < _maxNameLength)
                	_msg.append(" ");
                
                _msg.append(" = " + _value + '\n');
                }
        	}
	    catch (Exception _e)
	    	{
	    	log4j.error("Exception", _e);
	    	}
	    
	    return _msg.toString();
	    }
	

	/** Sends an email notification.
	 *  The Alarm object is retrieved and the attributes are added to message
	 * body.
	 * 
	 * @param pParamSet
	 * @throws com.obviro.common.exception.OWUserException
	 */
	public void sendEmail(SendEmailParamSet pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
		{
		log4j.debug("start");
		
		// Every failure in this block is caught below and reported through the parameter set,
		// including the missing SMTP host check. None of the declared exceptions leave the method
		// from here.
		try
			{
			// get the Alarm OID to include in the output
			String _alarmOID = pParamSet.getAlarmOID();
			
			// get the EmailAction object passed in to the method
			EmailAction _emailActionNP = pParamSet.getEmailAction();
			
			// verify that there are email actions
			if (_emailActionNP == null)
				{
				// Both early returns leave the success flag and error message of the parameter set
				// unchanged.
				log4j.error("No Email Actions were included.\nVerify Email contains information to be sent in email.");
				
				return;
				}
			
			// verify that at least one email address is included
			if (_emailActionNP.getAddresses() == null || _emailActionNP.getAddresses().isEmpty())
				{
				log4j.error("No Email Address(es) specified for Email Notification to be sent.\nVerify Email Action contains email addresses");	
				
				return;
				}
			
			// get the Alarm data attributes to be included in the body of the email
			StringBuffer _msgBody = new StringBuffer();
			// The body is built before the SMTP check, so the alarm is read even when no mail can
			// be sent.
			_msgBody.append(getDataAttribValues(_alarmOID));
			_msgBody.append('\n');
			
			// build an Array of email addresses from the EmailAddresses object
			ArrayList _toAddresses = _emailActionNP.getAddresses().getCollection();
			
			// determine the subject to be used for the email message
			String _subject = (_emailActionNP.getSubject() == null) ? 
								defaultEmailSubject :
								_emailActionNP.getSubject();
			
			// build the message to be sent using information from the Alarm attributes
			//   and the email data passed in to the method
			StringBuffer _message = new StringBuffer();
			
			// send the Header only if it has a value
			if ((_emailActionNP.getHeader() != null) && !(_emailActionNP.getHeader().equals("")))
				{
				// The header and footer are each followed by a blank line. Null and empty values
				// are skipped, but whitespace-only ones are kept.
				_message.append(_emailActionNP.getHeader());
				_message.append("\n\n");
				}
			
			// append the Alarm data attributes
			_message.append(_msgBody.toString());
			
			// send the Footer only if it has a value
			if ((_emailActionNP.getFooter() != null) && !(_emailActionNP.getFooter().equals("")))
				{
				_message.append(_emailActionNP.getFooter());
				_message.append("\n\n");
				}
				
			// send the email message
			OWEmailMBean _emailMbean = OWEmailMBean.getInstance();
			
			// set the SMTP host (only when a host property is set)
			if (StringUtils.isNotBlank(smtpHost))
				_emailMbean.setSMTPHost(smtpHost);
			
			// send the email but verify that the SMTP host is configured first
			if (StringUtils.isBlank(_emailMbean.getSMTPHost()))
	            throw new OWUserException("Cannot send email because SMTP has not been configured.");
	         
			// set the default email sender address
			_emailMbean.setDefaultSenderAddress(defaultSenderAddress);
			_emailMbean.sendEmail(_toAddresses, null, _subject, _message.toString(), null);
		
			// set the successful execution return status to true
			pParamSet.setSuccess(true);
			}
		catch (Exception _e)
			{
			log4j.error("Exception sending email", _e);
			
			// set the unsuccessful execution return status to false and include an error message
			pParamSet.setSuccess(false);
			
			// save the error message thrown and include it in the return parms
			String _msg = _e.getMessage();
			
			// Gives the caller a non-empty message. An exception without a message reports as, for
			// example, "Error: Exception thrown: java.lang.NullPointerException".
			if (_msg == null || _msg.length() == 0)
				_msg = "Error: Exception thrown: " + _e.getClass().getName();
				
			pParamSet.setErrorMessage(_msg);
			}
		
		log4j.debug("finish");
		}
	}
