package com.obviro.assure.correlation.patterns;

import com.obviro.assure.emi.correlation.IStatelessPattern;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Correlation Pattern, which can be used to monitor various device access events
 * (login, logout, etc.) and generate corresponding notifications that include
 * the username and optionally suppress the original notification.
 *
 */
public class DeviceAccessCorrelation implements IStatelessPattern
{
	public final static String MESSAGE_CATEGORY = "EM_ACCESS_CORRELATION"; //$NON-NLS-1$
	
	private static final String ACCESS_TYPE_LOGIN = "LOGIN"; //$NON-NLS-1$
	private static final String ACCESS_TYPE_LOGOUT = "LOGOUT"; //$NON-NLS-1$
	private static final String ACCESS_TYPE_LOGIN_FAILURE = "LOGIN_FAILURE"; //$NON-NLS-1$
	private static final String ACCESS_TYPE_CFG_CHANGE = "CFG_CHANGE"; //$NON-NLS-1$
	
	private static Logger log = Logger.getLogger(DeviceAccessCorrelation.class);

	
	private String userNameVariableOID;
	private String userNameRegExp;
	private String accessType;
	private boolean suppress;
	private String notificationOID;
	
	
	
	/**
	 * Reprograms an instance of this pattern.
	 * 
	 * @param pConfig		pattern configuration data
	 */
	@Override
	public void configure(IOWBaseBean pConfig)
	{
		DeviceAccessPatternConfig _config = (DeviceAccessPatternConfig)pConfig;
		
		userNameVariableOID = _config.getUserNameVariableOID();
		userNameRegExp = _config.getUserNameExpression();
		accessType = _config.getAccessType();
		suppress = _config.getSuppressCorrelatedEvent();
		
		// pick notification OID to use for propagated event according to access type
		notificationOID = null;
		// An unrecognised access type leaves notificationOID null, and processNotification then
		// ignores every notification.
		if (ACCESS_TYPE_LOGIN.equals(accessType))
			notificationOID = "1.3.6.1.4.1.3477.2.4.5"; //$NON-NLS-1$
		else if (ACCESS_TYPE_LOGOUT.equals(accessType))
			notificationOID = "1.3.6.1.4.1.3477.2.4.6"; //$NON-NLS-1$
		else if (ACCESS_TYPE_LOGIN_FAILURE.equals(accessType))
			notificationOID = "1.3.6.1.4.1.3477.2.4.7"; //$NON-NLS-1$
		else if (ACCESS_TYPE_CFG_CHANGE.equals(accessType))
			notificationOID = "1.3.6.1.4.1.3477.2.4.4"; //$NON-NLS-1$
		else
			log.warn("Invalid access type encountered: " + accessType); //$NON-NLS-1$
	}
	
	
	/**
	 * Returns a specific instance display name corresponding to supplied configuration.
	 * 
	 * @param pConfig		the specific configuration bean of this class
	 * 
	 * @return String with access type message
	 */
	@Override
	public String getDisplayName(IOWBaseBean pConfig)
	{
		if (pConfig != null)
		{
			String _accessType = ((DeviceAccessPatternConfig)pConfig).getAccessType();
			if (ACCESS_TYPE_LOGIN.equals(_accessType) || ACCESS_TYPE_LOGOUT.equals(_accessType) ||
						ACCESS_TYPE_LOGIN_FAILURE.equals(_accessType) || ACCESS_TYPE_CFG_CHANGE.equals(_accessType))
				return getAccessTypeMessage(_accessType);
		}
		// Returned for a null config or an unrecognised access type.
		return ""; //$NON-NLS-1$
	}
	
	
	/**
	 * Returns name of GUI form for editing this pattern configuration bean.
	 * 
	 * @return appframework form name
	 */
	@Override
	public String getFormName()
	{
		return "com.obviro.assure.correlation.patterns.DeviceAccessCorrelationPanel"; //$NON-NLS-1$
	}
	
	
	/**
	 * Returns list of access type codes.
	 * 
	 * @return List of String codes
	 */
	public List getAccessTypeCodes()
	{
		// A new list is built on every call, in a fixed order, so callers may modify it.
		List _codes = new ArrayList(4);
		_codes.add(ACCESS_TYPE_LOGIN);
		_codes.add(ACCESS_TYPE_LOGOUT);
		_codes.add(ACCESS_TYPE_LOGIN_FAILURE);
		_codes.add(ACCESS_TYPE_CFG_CHANGE);
		return _codes;
	}

	
	/**
	 * Returns message string corresponding to supplied access type code.
	 * 
	 * @param pAccessTypeCode		code to map to message
	 * 
	 * @return String message mapped to code
	 */
	public String getAccessTypeMessage(String pAccessTypeCode)
	{
		// The message key is the category joined to the code, for example
		// "EM_ACCESS_CORRELATION.LOGIN".
		return OWMSGQuery.fetchMessage(MESSAGE_CATEGORY + "." + pAccessTypeCode, 1L); //$NON-NLS-1$
	}
	
	
	
	/**
	 * Processes the specified incoming notification under this pattern, if
	 * mapped under the configuration assigned to this instance of the pattern.
	 * 
	 * A propagated event carrying the device IP and the extracted username
	 * will be generated. If suppression is also enabled, the alarm of the
	 * current notification will be suppressed.
	 * 
	 * @param pNotification		the event being correlated
	 */
	@Override
	public void processNotification(INotification pNotification)
	{
		// A pattern without a valid configuration produces no propagated event and suppresses
		// nothing.
		if (notificationOID == null)
			// pattern is not configured; ignore this notification
			return;
		
		String userName = null;
		if (userNameVariableOID != null && userNameVariableOID.length() > 0)
		{
			// A missing binding leaves the username null, so it skips the expression.
			userName = ObjectUtils.toString(pNotification.getBindObject(userNameVariableOID), null);
			if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(userNameRegExp))
				try
				{
					// The expression is compiled on every notification. It needs at least one
					// capturing group. If it has none, group(1) throws, the exception is caught
					// and the username is left null.
					Pattern pattern = Pattern.compile(userNameRegExp);
					Matcher matcher = pattern.matcher(userName);
					
					if (matcher.find())
						// use the first captured group as the extracted username
						userName = matcher.group(1);
					else
						// no match for username expression
						userName = null;
				}
				catch (Exception _e)
				{
					userName = null;
					log.error("Failed to extract username", _e); //$NON-NLS-1$
				}
		}
		
		try
		{
			// If no username variable is configured, the event is still built, with a null
			// username binding.
			NotificationBuilder builder = new NotificationBuilder(notificationOID, pNotification.getEntityOID(), pNotification.getEntityType());
			
			builder.addBinding("1.3.6.1.4.1.3477.1.4.1.1", //$NON-NLS-1$
					pNotification.getDeviceIP(), 64);
			builder.addStringBinding("1.3.6.1.4.1.3477.2.1.7", //$NON-NLS-1$
					userName);		
			INotification notification = builder.buildNotification();
			
			notification.setEquipMgrOID(pNotification.getEquipMgrOID());
			// The new event is linked to the original instance and keeps its receive time.
			notification.addCorrelation(pNotification.getInstanceID());
			
			notification.setRecvTime(pNotification.getRecvTime());
			notification.setControlFlag(256);
			
			// Suppression happens only after a successful publish. If publishing throws, the
			// original alarm is left as it is.
			NotificationFactory.getPublisher().publish(notification);
			
			if (suppress)
				pNotification.suppressAlarm();
		}
		catch (Exception _e)
		{
			log.error("Failed to publish propagated event", _e); //$NON-NLS-1$
		}
	}
}
