/*
 * Tests three suppression screens (state, audit and schedule edit), each opened by class name
 * through the User fixture from ScreenFixture. Suppressions are started and stopped by calling
 * run() on the start and stop threads directly, so the call finishes before the screen reads
 * anything. The stored state is read back through GetAlarmSuppressionDataRule. The fixture's
 * answer value supplies the reply to each confirmation: in these tests 0 confirms and 1 declines.
 * Its dialogs value collects the messages that were shown. The helpers at the end build a state
 * view whose snap-in records the actions it is offered, and an inventory object that knows only
 * its OID.
 */
package com.obviro.assure.alarm.suppress;

import static com.obviro.assure.alarm.ScreenFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.layout.IRCSnapInForm;

import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The suppression screens, opened by name through the form framework. */
public class SuppressionScreensTest {

	@BeforeClass
	public static void startHost() throws Exception {
		// Starts the host once for the whole class, through ScreenFixture.
		start();
	}

	@Test
	public void stateViewListsEditsAndStopsTheSuppressionsOfTheSelectedEntities() throws Exception {
		// A fresh OID per test keeps suppressions from other tests or runs out of the table.
		String _entity = unique("com.obviro.assure.ems.EMS::");
		// run() is called on the calling thread, so the suppression is stored before the view
		// opens.
		new StartAlarmSuppressionThread(null, Arrays.asList(_entity), "maintenance window", null).run();
		User _user = new User(1);
		List<RCActionMenuItemNPC> _actions = new ArrayList<RCActionMenuItemNPC>();
		AlarmSuppressionStateFormGENERIC _view = stateView(_user, "EM_EMS", _actions);
		_view.rowsSelected(Arrays.asList(inventoryObject(_entity)));
		assertEquals(1, _view.Table1.getRoot().getChildren().size());
		// cell reads the first row's child at the given index, so column 1 is where the
		// description appears.
		assertEquals("maintenance window", cell(_view, 1));
		// Rows chosen through rowsSelected do not enable the last action offered to the snap-in.
		// Only the table click below does.
		assertFalse(_actions.get(_actions.size() - 1).isEnabled());

		// a click on the row opens its description for editing
		JTable _table = (JTable) ((OWExplorerWidget) _view.Table1).getWrappedComponent();
		_table.setRowSelectionInterval(0, 0);
		// Selecting the row is not enough on its own. The view reacts to this left-button release
		// at (5,5) with a click count of 1, and then fills the description and enables the action.
		_table.dispatchEvent(new MouseEvent(_table, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		assertTrue(_actions.get(_actions.size() - 1).isEnabled());
		assertEquals("maintenance window", _view.txaDescription.getText());
		((JButton) _view.btnEdit).doClick();
		// The spaces around the text are trimmed on apply, as both the table cell and the stored
		// record show.
		_view.txaDescription.setText("  extended window ");
		((JButton) _view.btnApply).doClick();
		assertEquals("extended window", cell(_view, 1));
		assertEquals("extended window", stored(_entity).getDescription());

		// a changed text is kept when the user does not confirm the cancel, reverted when he does
		((JButton) _view.btnEdit).doClick();
		_view.txaDescription.setText("typo");
		((JButton) _view.btnCancel).doClick();
		// The user was built with answer 1, so the confirmation to cancel is declined and "typo"
		// stays in the field. Setting the answer to 0 then reverts the text.
		assertEquals("typo", _view.txaDescription.getText());
		_user.answer = 0;
		((JButton) _view.btnCancel).doClick();
		assertEquals("extended window", _view.txaDescription.getText());

		// stopping asks first: "no" keeps the suppression, "yes" ends it
		_user.answer = 1;
		_view.performAction("DELETE");
		// The answer was 1, so the stop is declined and the row stays.
		assertEquals(1, _view.Table1.getRoot().getChildren().size());
		_user.answer = 0;
		_view.performAction("DELETE");
		// The stored record is gone as soon as performAction returns, but the empty table is only
		// checked through await.
		assertNull(stored(_entity));
		final AlarmSuppressionStateFormGENERIC _shown = _view;
		await(new Callable<Boolean>() {
			public Boolean call() {
				return _shown.Table1.getRoot().getChildren().isEmpty();
			}
		});
	}

	@Test
	public void stateViewShowsTheSuppressionOfASelectedEquipment() throws Exception {
		String _entity = unique("RedCell.Config.Equipment::");
		new StartAlarmSuppressionThread(null, Arrays.asList(_entity), "equipment window", null).run();
		AlarmSuppressionStateFormGENERIC _view = stateView(new User(1), "Equipment", new ArrayList<RCActionMenuItemNPC>());
		// For the equipment type, the selected rows are the objects the inventory manager returns,
		// not a proxy.
		_view.rowsSelected(InvDataUtilFactory57.createInvObjMgr().getInvObjects("Equipment", Arrays.asList(_entity)));
		assertEquals("equipment window", cell(_view, 1));
	}

	@Test
	public void auditViewShowsTheRecordOfAStartedSuppression() throws Exception {
		String _entity = unique("com.obviro.assure.ems.EMS::");
		new StartAlarmSuppressionThread(null, Arrays.asList(_entity), "audited window", null).run();
		// The entity is new, so its first audit record is the start record. Its XMLData is copied
		// into a bean proxy, which the audit view uses as its entity.
		AuditTrailEvent _record = AuditTrailLog.getAuditTrails(_entity).get(0);
		RCBeanProxy _entry = new RCBeanProxy();
		_entry.set("XMLData", _record.getXMLData());

		User _user = new User(0);
		AlarmSuppressionAuditFormGENERIC _view = (AlarmSuppressionAuditFormGENERIC) _user.addPanel(
				"com.obviro.assure.alarm.suppress.AlarmSuppressionAuditForm", new Hashtable());
		_view.setEntity(_entry);
		// loadFromEntity reads the entity given to setEntity just before, so the two calls must
		// come in this order.
		_view.loadFromEntity();
		assertEquals("audited window", _view.txaDescription.getText());
		assertEquals(1, _view.Table1.getRoot().getChildren().size());
		assertEquals(_entity, ((IOWExplorerNodeContainer) _view.Table1.getRoot().getChildren().get(0)).getNode().getValue());

		// the stop record, shown next in the same view, replaces the start record's rows and text
		new StopAlarmSuppressionThread(null, Arrays.asList(_entity), null, null).run();
		_entry.set("XMLData", AuditTrailLog.getAuditTrails(_entity).get(1).getXMLData());
		_view.setEntity(_entry);
		_view.loadFromEntity();
		// The stop record brings no description, so the text is cleared instead of keeping the
		// start record's text.
		assertEquals("", _view.txaDescription.getText());
		assertEquals(1, _view.Table1.getRoot().getChildren().size());
	}

	@Test
	public void scheduleTabChecksItsFieldsAndWritesTheStartEvent() throws Exception {
		String _entity = unique("com.obviro.assure.ems.EMS::");
		RCBeanProxy _schedule = new RCBeanProxy();
		// Two OIDs are selected, but only one row is listed, and only the EMS OID ends up in the
		// event.
		_schedule.set("SELECTION", new ArrayList<String>(Arrays.asList(_entity, unique("RedCell.Config.Equipment-"))));
		User _user = new User(0);
		AlarmSuppressionSchedEditFormGENERIC _tab = (AlarmSuppressionSchedEditFormGENERIC) _user.addPanel(
				"com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm", new Hashtable());
		_tab.setEntity(_schedule);
		_tab.loadFromEntity();
		// Loading writes RuleName into the schedule bean.
		assertEquals("com.obviro.assure.alarm.suppress.ScheduleAlarmSuppressionStartRule", _schedule.get("RuleName"));
		assertEquals(1, _tab.expList.getRoot().getChildren().size());
		// The unit combo starts at "2". The next steps switch it to "1".
		assertEquals("2", _tab.Combo1.getSelectedValue());

		// no description, then too short a duration: nothing is written
		assertFalse(_tab.saveToEntity());
		_tab.txtDescription.setText("nightly backup");
		_tab.Combo1.selectNode(_tab.Combo1.getNodeContainerByNodeAttribValue(_tab.Combo1.getRoot(), "1", 2));
		_tab.NumberTextField1.setText("3");
		assertFalse(_tab.saveToEntity());
		// A duration of 3 with unit 1 is refused, and the field is raised to 5. The later save
		// keeps that value, so the event gets 5.
		assertEquals("5", _tab.NumberTextField1.getText());
		// Failed saves write no Event into the bean.
		assertNull(_schedule.get("Event"));

		assertTrue(_tab.saveToEntity());
		ScheduledAlarmSuppressStartEvent _event = (ScheduledAlarmSuppressStartEvent) _schedule.get("Event");
		assertEquals(5, _event.getDurationValue());
		assertEquals(1, _event.getDurationType());
		assertEquals(Arrays.asList(_entity), new ArrayList<Object>(_event.getEntityOIDs()));
		assertEquals("nightly backup", _schedule.get("Description"));

		// removing the only entity leaves nothing to suppress
		_tab.expList.selectNode(new Object[] { _tab.expList.getRoot().getChildren().get(0) });
		_tab.delete();
		// With the only listed entity deleted, the save fails.
		assertFalse(_tab.saveToEntity());
	}

	@Test
	public void scheduleTabResetsAClearedDurationToTheMinimum() throws Exception {
		RCBeanProxy _schedule = new RCBeanProxy();
		_schedule.set("SELECTION", new ArrayList<String>(Arrays.asList(unique("com.obviro.assure.ems.EMS::"))));
		User _user = new User(0);
		AlarmSuppressionSchedEditFormGENERIC _tab = (AlarmSuppressionSchedEditFormGENERIC) _user.addPanel(
				"com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm", new Hashtable());
		_tab.setEntity(_schedule);
		_tab.loadFromEntity();
		_tab.txtDescription.setText("nightly backup");
		_tab.NumberTextField1.setText("");
		assertFalse(_tab.saveToEntity());
		// Cleared under the default unit "2", the duration is reset to 1. The message key shown
		// refers to hours.
		assertEquals("1", _tab.NumberTextField1.getText());
		assertTrue(_user.dialogs.toString(), _user.dialogs.toString().contains("validationErrorDetailSmallDurationHours"));
		assertNull(_schedule.get("Event"));
	}

	/** The state view opened in pUser as the layout opens it for entities of pType; its snap-in keeps the actions offered in pActions. */
	private static AlarmSuppressionStateFormGENERIC stateView(User pUser, String pType, final List<RCActionMenuItemNPC> pActions) {
		// Every call to refreshActions adds to pActions. Callers read the last element, which is
		// the last action of the most recent call.
		AlarmSuppressionStateFormGENERIC _view = (AlarmSuppressionStateFormGENERIC) pUser.addPanel(
				"com.obviro.assure.alarm.suppress.AlarmSuppressionStateForm", new Hashtable());
		_view.create(pUser, pType);
		_view.setSnapinForm(new IRCSnapInForm() {
			public void refreshActions(RCActionMenuItemNPC[] pOffered) {
				pActions.addAll(Arrays.asList(pOffered));
			}
		});
		pUser.showPanel(_view, false);
		return _view;
	}

	private static String cell(AlarmSuppressionStateFormGENERIC pView, int pColumn) {
		IOWExplorerNodeContainer _row = (IOWExplorerNodeContainer) pView.Table1.getRoot().getChildren().get(0);
		return ((IOWExplorerNodeContainer) _row.getChildren().get(pColumn)).getNode().getText();
	}

	/** The entity's suppression as the data rule gives it; null when there is none. */
	private static AlarmSuppressionData stored(String pEntity) throws Exception {
		GetAlarmSuppressionDataEvent _event = new GetAlarmSuppressionDataEvent();
		_event.setEntityOIDs(Arrays.asList(pEntity));
		new com.obviro.core.ejb.ruleengine.OWRuleEngineClient().callRule("com.obviro.assure.alarm.suppress.GetAlarmSuppressionDataRule", _event);
		// The first suppression the rule returns, or null when the list is empty.
		return _event.getAlarmSuppressions().isEmpty() ? null : (AlarmSuppressionData) _event.getAlarmSuppressions().get(0);
	}

	/** The inventory object the layout hands a details view for a selected row. */
	private static IInvObject54 inventoryObject(final String pOID) {
		// Every method other than getOID returns null. A method with a primitive return type would
		// therefore throw when the proxy unboxes that null.
		return (IInvObject54) Proxy.newProxyInstance(IInvObject54.class.getClassLoader(), new Class[] { IInvObject54.class }, new InvocationHandler() {
			public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
				return pMethod.getName().equals("getOID") ? pOID : null;
			}
		});
	}
}
