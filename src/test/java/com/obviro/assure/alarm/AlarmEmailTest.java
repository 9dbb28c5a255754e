/*
 * Raises one alarm for the whole class, then sends mail about it by putting an EmailAction into a
 * SendEmailParamSet and passing that to the rule engine client. Each call's outcome is read back
 * from the param set, and sent mail is read from a GreenMail SMTP server on loopback. The mail
 * service's SMTP host is pointed at loopback for the call and put back in the finally block. A
 * last call, made after the server has stopped, checks how a failed send is reported.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.mbeans.OWEmailMBean;
import com.obviro.redcell.actions.EmailAction;
import com.obviro.runtime.OWSet;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/** An alarm sent by e-mail through the SendAlarmEmail rule to a loopback SMTP peer. */
public class AlarmEmailTest {

	/**
	 * Set once before the tests run and copied into every param set that mail() builds, so every
	 * call here is about the same alarm.
	 */
	private static String alarmOID;

	@BeforeClass
	public static void raiseAnAlarm() throws Exception {
		start();
		// The definition's text "Mail me" is what the body check below looks for. unique(...)
		// gives a fresh entity OID so that alarms from other runs cannot match.
		alarmOID = raise(register(define(5, "Mail me")).getNotificationOID(), unique("RedCell.Config.Equipment:"), 5);
	}

	@Test
	public void alarmIsMailedWithItsAttributes() throws Exception {
		// The port comes from the system property em.smtp.port and defaults to 2525. The server
		// listens only on 127.0.0.1.
		GreenMail _smtp = new GreenMail(new ServerSetup(Integer.getInteger("em.smtp.port", 2525), "127.0.0.1", "smtp"));
		_smtp.start();
		// The current host is kept so the finally block can restore it; otherwise later tests
		// would still be sending to loopback.
		String _host = OWEmailMBean.getInstance().getSMTPHost();
		try {
			OWEmailMBean.getInstance().setSMTPHost("127.0.0.1");
			SendEmailParamSet _mail = mail("noc@example.org", "Alarm raised");
			new OWRuleEngineClient().callRule(_mail);
			assertTrue(_mail.getErrorMessage(), _mail.getSuccess());

			MimeMessage[] _received = _smtp.getReceivedMessages();
			assertEquals(1, _received.length);
			assertEquals("Alarm raised", _received[0].getSubject());
			String _body = GreenMailUtil.getBody(_received[0]);
			assertTrue(_body, _body.startsWith("Top of mail"));
			assertTrue(_body, _body.contains("Mail me"));
			assertTrue(_body, _body.contains("Alarm Attributes:"));
			// The padding between the attribute name and "=" is part of the expected text, so any
			// change to how the attributes are laid out breaks this check.
			assertTrue(_body, _body.contains("Alarm_DeviceIP             = 127.0.0.1"));

			// no address: nothing is sent and no success is reported
			SendEmailParamSet _none = mail(null, "none");
			new OWRuleEngineClient().callRule(_none);
			assertFalse(_none.getSuccess());
			// The server still holds just the first message, which shows that an empty address set
			// sent nothing.
			assertEquals(1, _smtp.getReceivedMessages().length);

			// a host set only by property serves a mail service that has no host yet
			String _property = AlarmEmailHelper.smtpHost;
			// With the host on the mail service cleared, only the static field can supply one.
			OWEmailMBean.getInstance().setSMTPHost(null);
			AlarmEmailHelper.smtpHost = "127.0.0.1";
			SendEmailParamSet _byProperty = mail("noc@example.org", "by property");
			new OWRuleEngineClient().callRule(_byProperty);
			AlarmEmailHelper.smtpHost = _property;
			assertTrue(_byProperty.getErrorMessage(), _byProperty.getSuccess());
		} finally {
			_smtp.stop();
			OWEmailMBean.getInstance().setSMTPHost(_host);
		}

		// no SMTP peer answers: the failure is reported on the param set
		SendEmailParamSet _failed = mail("noc@example.org", "lost");
		new OWRuleEngineClient().callRule(_failed);
		assertFalse(_failed.getSuccess());
		assertNotNull(_failed.getErrorMessage());
	}

	/**
	 * A null pTo gives an empty address set, not a null one. The header "Top of mail" is what the
	 * received body must start with.
	 */
	private static SendEmailParamSet mail(String pTo, String pSubject) {
		EmailAction _action = new EmailAction();
		OWSet<String> _to = new OWSet<String>(String.class);
		if (pTo != null)
			_to.add(pTo);
		_action.setAddresses(_to);
		_action.setSubject(pSubject);
		_action.setHeader("Top of mail");
		SendEmailParamSet _mail = new SendEmailParamSet();
		_mail.setAlarmOID(alarmOID);
		_mail.setEmailAction(_action);
		return _mail;
	}
}
