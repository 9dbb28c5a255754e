/*
 * Opens the alarm screens by class name through the form framework, using ScreenFixture's User,
 * which records shown panels, removed panels and dialog texts. The panels are then driven as a
 * user would drive them. Alarms come from ScreenFixture's raise, which takes an entity, a severity
 * and a description and returns the alarm OID. Screens may load after a call returns, so counts
 * are awaited rather than read at once.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.ScreenFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWXMLFactory;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.mbeans.OWEmailMBean;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.concurrent.Callable;

import javax.mail.internet.MimeMessage;
import javax.swing.JButton;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

/** The alarm screens, opened by name through the form framework and filled from MariaDB. */
public class AlarmScreensTest {

	@BeforeClass
	public static void startHost() throws Exception {
		start();
	}

	@Test
	public void severityStripCountsOpenAlarmsFromTheDatabase() throws Exception {
		// Makes sure at least one open severity-4 alarm exists before the strip loads.
		raise(unique("RedCell.Config.Equipment-"), 4, "strip");
		User _user = new User(0);
		final AlarmSeverityFormGENERIC _strip = (AlarmSeverityFormGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmSeverityForm", new Hashtable());
		_strip.create(_user, null, null);
		_user.showPanel(_strip, false);
		// Waits for the first load, because a zero read at once could just mean the strip has not
		// loaded yet.
		await(new Callable<Boolean>() {
			public Boolean call() {
				return count(_strip, 4) > 0;
			}
		});
		// Counts are taken relative to this baseline because other alarms in the shared database
		// also appear.
		final int _before = count(_strip, 4);
		final int _total = count(_strip, -1);

		raise(unique("RedCell.Config.Equipment-"), 4, "strip");
		// REFRESH reloads the strip. The await then checks the new alarm is counted: baseline plus
		// one for severity 4, and plus one in the summary.
		_strip.performAction(AlarmSeverityFormGENERIC.REFRESH);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return count(_strip, 4) == _before + 1;
			}
		});
		assertEquals(_total + 1, count(_strip, -1));
		// open alarms hide the cleared severity; all alarms show it
		assertEquals(-2, count(_strip, 0));
		// ALL_ALARMS switches the strip to every alarm and changes its title, and the
		// cleared-severity panel appears.
		_strip.performAction(AlarmSeverityFormGENERIC.ALL_ALARMS);
		assertEquals(0, count(_strip, 0));
		assertEquals("Showing All Alarms", _strip.getExtendedTitle());
		_strip.close();
	}

	@Test
	public void detailViewsShowTheSelectedAlarm() throws Exception {
		String _oid = raise(unique("RedCell.Config.Equipment-"), 5, "Disk nearly full");
		// The edit panel and detail forms read from this inventory object, not from the database
		// row.
		IInvObject54 _alarm = InvDataUtilFactory57.createInvObjMgr().getInvObjects("EM_Alarm", Arrays.asList(_oid)).get(0);
		User _user = new User(0);

		AlarmEditPanelGENERIC _edit = (AlarmEditPanelGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmEditPanel", new Hashtable());
		_edit.setInvObject(_alarm);
		// loadFromInvObject fills the fields before the panel is shown.
		_edit.loadFromInvObject();
		_user.showPanel(_edit, false);
		assertEquals("Disk nearly full", _edit.pnlGeneral.txtMessage.getText());
		assertEquals("127.0.0.1", _edit.pnlGeneral.txtIP.getText());
		assertTrue(text(_edit.pnlPreview).contains("Disk nearly full"));

		AlarmMIBTextFormGENERIC _mib = (AlarmMIBTextFormGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmMIBTextForm", new Hashtable());
		_mib.create(_user, "EM_Alarm");
		// Selecting the row fills the description from the alarm's MIB text attribute, the only
		// attribute this form asks for.
		_mib.rowSelected(_alarm);
		assertEquals(Arrays.asList("com.obviro.assure.alarm.Alarm_MIBText"), _mib.getInvAttributes());
		assertEquals(text(_alarm, "com.obviro.assure.alarm.Alarm_MIBText"), _mib.txtDescription.getText());
		// clear empties the field.
		_mib.clear();
		assertEquals("", _mib.txtDescription.getText());

		// a general view made for another entity type binds nothing
		AlarmGeneralGENERIC _other = (AlarmGeneralGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmGeneral", new Hashtable());
		// Created for EM_EquipmentAlarm, the general view leaves the field empty when given an
		// EM_Alarm row.
		_other.create(_user, "EM_EquipmentAlarm");
		_other.rowSelected(_alarm);
		assertEquals("", _other.txtMessage.getText());
	}

	@Test
	public void emailCommandSendsTheAlarmToTheAddedAddresses() throws Exception {
		String _oid = raise(unique("RedCell.Config.Equipment-"), 3, "Mail from the screen");
		User _user = new User(0);
		// Running the e-mail command on a one-alarm list shows the e-mail panel as the first shown
		// panel.
		new EMEmailAlarmHandler().execute(new AlarmList(_user, _oid));
		EmailAlarmPanelGENERIC _panel = (EmailAlarmPanelGENERIC) _user.shown.get(0);
		assertEquals(_oid, _panel.getUserProperty("AlarmOID"));
		// Send stays disabled until an address is added.
		assertFalse(((JButton) _panel.btnSend).isEnabled());

		// an empty or malformed address is refused with a message
		((JButton) _panel.btnAdd).doClick();
		// The first click had an empty field and the next has an address without an at sign.
		// Neither adds anything, and the first dialog holds the SpecifyEmailAddrMsg message.
		_panel.txfAddress.setText("noc.example.org");
		((JButton) _panel.btnAdd).doClick();
		assertEquals(0, _panel.listAddresses.getRoot().getChildren().size());
		assertTrue(_user.dialogs.get(0), _user.dialogs.get(0).contains("SpecifyEmailAddrMsg"));

		_panel.txfAddress.setText("noc@example.org");
		((JButton) _panel.btnAdd).doClick();
		_panel.txfAddress.setText("noc@example.org");
		((JButton) _panel.btnAdd).doClick();
		// The same address added twice appears once, and Remove is enabled once the list has an
		// entry.
		assertEquals(1, _panel.listAddresses.getRoot().getChildren().size());
		assertTrue(((JButton) _panel.btnRemove).isEnabled());
		_panel.txfSubject.setText("Alarm on the screen");

		// Same loopback setup as the mail rule test: the port comes from em.smtp.port (default
		// 2525), and the SMTP host is switched and then restored in finally.
		GreenMail _smtp = new GreenMail(new ServerSetup(Integer.getInteger("em.smtp.port", 2525), "127.0.0.1", "smtp"));
		_smtp.start();
		String _host = OWEmailMBean.getInstance().getSMTPHost();
		try {
			OWEmailMBean.getInstance().setSMTPHost("127.0.0.1");
			((JButton) _panel.btnSend).doClick();
			MimeMessage[] _received = _smtp.getReceivedMessages();
			assertEquals(1, _received.length);
			assertEquals("Alarm on the screen", _received[0].getSubject());
			assertEquals("noc@example.org", _received[0].getAllRecipients()[0].toString());
		} finally {
			_smtp.stop();
			OWEmailMBean.getInstance().setSMTPHost(_host);
		}
		// After a send the panel closes itself, so the user's removed list holds its GUI class
		// name.
		assertEquals(Arrays.asList(EmailAlarmPanelJAVAGUI.class.getName()), _user.removed);
	}

	@Test
	public void policyTabWritesTheSettingsTheArchiveRuleReads() throws Exception {
		User _user = new User(0);
		AlarmDAPFormGENERIC _tab = (AlarmDAPFormGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmDAPForm", new Hashtable());
		RCBeanProxy _policy = new RCBeanProxy();
		_tab.setEntity(_policy);
		_tab.loadFromEntity();
		// A new policy starts with a retention of 30.
		assertEquals(30, _tab.spRetention.getValue());
		_tab.spRetention.setValue(7);
		_tab.cbArchive.setSelected(true);
		// saveToEntity returns true and writes the settings as AlarmDAPNP XML under UserData, the
		// object the DAP rule reads. Include-open stays false because it was never selected.
		assertTrue(_tab.saveToEntity());
		AlarmDAPNP _saved = (AlarmDAPNP) OWXMLFactory.getObjectFromXML((String) _policy.get("UserData"));
		assertEquals(7, _saved.getRetentionPeriod());
		assertTrue(_saved.isArchive());
		assertFalse(_saved.isIncludeOpen());

		// A proxy with a policy OID, loaded from the saved XML, shows the same settings, so the
		// tab reads what it writes.
		RCBeanProxy _stored = new RCBeanProxy(new OWOID("RedCell.Config.DAPPolicy-" + unique("")));
		_stored.set("UserData", _policy.get("UserData"));
		AlarmDAPFormGENERIC _again = (AlarmDAPFormGENERIC) _user.addPanel("com.obviro.assure.alarm.AlarmDAPForm", new Hashtable());
		_again.setEntity(_stored);
		_again.loadFromEntity();
		assertEquals(7, _again.spRetention.getValue());
		assertTrue(_again.cbArchive.isSelected());
	}

	/** The count a severity drop-in shows (-1 the summary); -2 when the strip has no panel for it. */
	private static int count(AlarmSeverityFormGENERIC pStrip, int pSeverity) {
		// The summary panel is found by its message text and each severity panel by its severity
		// name. The first panel whose label matches gives its parsed count.
		String _label = pSeverity < 0 ? OWMSGQuery.fetchMessage("EM_ALARM_SUMMARY", 1) : AlarmUtils.getAlarmSeverityName(pSeverity);
		for (Component _c : ((Container) pStrip.pnlSeverity).getComponents()) {
			AlarmSeverityDropinGENERIC _d = (AlarmSeverityDropinGENERIC) _c;
			if (_label.equals(_d.txtSeverity.getText()))
				return Integer.parseInt(_d.txtCount.getText());
		}
		return -2;
	}

	private static String text(Object pPanel) {
		// A depth-first search that returns the first text component's text, or null if there is
		// none. A nested container that holds one is searched twice.
		for (Component _c : ((Container) pPanel).getComponents()) {
			if (_c instanceof JTextComponent)
				return ((JTextComponent) _c).getText();
			if (_c instanceof Container && text(_c) != null)
				return text(_c);
		}
		return null;
	}

	private static String text(IInvObject54 pAlarm, String pAttribute) {
		// Null becomes an empty string so the value can be compared with a text field's contents.
		Object _value = pAlarm.readProperty(pAttribute);
		return _value == null ? "" : _value.toString();
	}
}
