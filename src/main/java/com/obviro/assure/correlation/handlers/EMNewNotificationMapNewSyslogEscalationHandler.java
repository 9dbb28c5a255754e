package com.obviro.assure.correlation.handlers;

import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.notifications.commandhandler.NotificationMapNewHandler;

import java.util.HashMap;

/**
 * Command Handler to launch Syslog Escalation mapping form
 * for notification mapping type.
 *
 */
public class EMNewNotificationMapNewSyslogEscalationHandler extends NotificationMapNewHandler
{
	/**
	 * The button name set here is the one this handler answers to, "newSyslogEscalation".
	 */
	@Override
	public void setProperties(HashMap pHash)
	{
		super.setProperties(pHash);
		setButtonName("newSyslogEscalation");
	}


	@Override
	public void launchEditor(IRCEntityManager pParentForm, RCBeanProxy pBeanProxy)
	{
		// ensure new mapping type matches button name
		pBeanProxy.set("MappingType", "SYSLOG_ESCALATION");
		
		// The mapping type is set on the proxy before the editor opens, so the form starts with it
		// filled in.
		super.launchEditor(pParentForm, pBeanProxy);
	}
}
