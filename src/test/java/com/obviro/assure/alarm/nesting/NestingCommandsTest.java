/*
 * Drives the suppress, parent and show-children command handlers of the alarm list the way a user
 * would, through ScreenFixture.User and the forms it records. Each test raises alarms on a fresh
 * entity, wraps them in an AlarmList whose rows come from the EM_Alarm data supplier, runs a
 * handler, and checks em_alarm and em_alarm_notes over JDBC. An AlarmList reads its rows when it
 * is built, so a test builds a new one after it changes an alarm.
 */
package com.obviro.assure.alarm.nesting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.alarm.ScreenFixture;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.IOWRuntimeForm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * The nesting commands of the alarm list, run on a list of alarms whose rows come from the
 * EM_Alarm data supplier.
 */
public class NestingCommandsTest {

	/**
	 * Prefix of the Alarm attribute names that the data supplier is asked for.
	 */
	private static final String P = "com.obviro.assure.alarm.Alarm_";
	private String entity;

	@Before
	public void server() throws Exception {
		ScreenFixture.start();
		// Every test gets an entity of its own, so alarms from other tests never share it.
		entity = ScreenFixture.unique("RedCell.Config.Equipment:");
	}

	@Test
	public void suppressFromTheFormThenUnsuppress() throws Exception {
		String _alarm = ScreenFixture.raise(entity, 4, "nesting");
		ScreenFixture.User _user = new ScreenFixture.User(0);
		EMManuallySuppressAlarmHandler _handler = new EMManuallySuppressAlarmHandler();
		AlarmList _list = new AlarmList(_user, _alarm);
		assertTrue(_handler.isEnabled(_list, true, 1));

		_handler.execute(_list);
		// The handler opens the form through the launcher, and the form's wrapper is the first one
		// the user was shown.
		frm_ManuallySuppressGENERIC _form = ((frm_ManuallySuppressWrapperGENERIC) _user.shown.get(0)).wrappedPanel;
		_form.taDescription.setText("quiet please");
		_form.handleTrigger("trgOK");
		assertEquals("1", alarm(_alarm, "ow_suppressed"));
		assertEquals("quiet please", query("select ow_text from em_alarm_notes where ow_alarmoid = ? and ow_type = 1", _alarm));
		// The expiration is stored in milliseconds and must be more than 3500000 ms after now.
		assertTrue(Long.parseLong(alarm(_alarm, "ow_suppressexpiration")) > System.currentTimeMillis() + 3500000L);

		// A new list is needed because rows are read at construction, and the old list still shows
		// the alarm as unsuppressed.
		_list = new AlarmList(_user, _alarm);
		_handler.execute(_list);
		assertEquals("0", alarm(_alarm, "ow_suppressed"));
		// Running the handler on a suppressed alarm unsuppresses it directly, without opening the
		// form a second time.
		assertEquals("no second form", 1, _user.shown.size());
	}

	@Test
	public void parentFromTheFormThenShowTheChildren() throws Exception {
		String _parent = ScreenFixture.raise(entity, 5, "cause");
		String _child = ScreenFixture.raise(ScreenFixture.unique("RedCell.Config.Equipment:"), 3, "symptom");
		final List<Hashtable> _opened = new ArrayList<Hashtable>();
		// Overrides addPanel to keep the properties of every panel opened, in the order they were
		// opened.
		ScreenFixture.User _user = new ScreenFixture.User(0) {
			@Override
			public IOWRuntimeForm addPanel(String pFormClass, Hashtable pProps) {
				_opened.add(pProps);
				return super.addPanel(pFormClass, pProps);
			}
		};

		new EMManuallyParentAlarmHandler().execute(new AlarmList(_user, _parent, _child));
		frm_ManuallyParentGENERIC _form = ((frm_ManuallyParentWrapperGENERIC) _user.shown.get(0)).wrappedPanel;
		select(_form.tableSymptoms, _parent);
		_form.handleTrigger("trgChangeToCause");
		select(_form.tableCause, _parent);
		select(_form.tableSymptoms, _child);
		// After the parent is moved to the cause table, the child is assigned to it as a symptom,
		// and OK saves the link.
		_form.handleTrigger("trgAssignSelected");
		_form.handleTrigger("trgOK");
		assertEquals(_parent, alarm(_child, "ow_parentalarmoid"));
		assertEquals("1", alarm(_parent, "ow_haschildren"));

		new EMShowChildrenAlarmHandler().execute(new AlarmList(_user, _parent));
		// The test takes the second panel opened as the children list. Its docking parameters hold
		// one map, and that map's RCFilterOverride is the filter the list uses.
		InvFilterNPC _filter = (InvFilterNPC) ((Map) ((Map) _opened.get(1).get("DockingPanelParameter")).values().iterator().next())
			.get("RCFilterOverride");
		// Running that filter returns exactly the child.
		assertEquals(Collections.singleton(_child), InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, Arrays.asList(P + "Severity"))
			.getEntityIds());
	}

	@Test
	public void commandsEnableOnlyForFittingSelections() throws Exception {
		String _parent = ScreenFixture.raise(entity, 5, "top");
		String _other = ScreenFixture.raise(ScreenFixture.unique("RedCell.Config.Equipment:"), 3, "other");
		// Suppresses the other alarm for 60 seconds, so the selection mixes a suppressed alarm
		// with an unsuppressed one.
		AlarmNestingUtils.suppressAlarms(new OWOID[] {new OWOID(_other)}, new java.util.Date(System.currentTimeMillis() + 60000L), "x");
		ScreenFixture.User _user = new ScreenFixture.User(0);

		assertFalse("a mixed selection", new EMManuallySuppressAlarmHandler().isEnabled(new AlarmList(_user, _parent, _other), true, 2));
		EMShowChildrenAlarmHandler _show = new EMShowChildrenAlarmHandler();
		assertTrue("a top-level alarm", _show.isEnabled(new AlarmList(_user, _parent), true, 1));
		assertFalse("two alarms", _show.isEnabled(new AlarmList(_user, _parent, _other), true, 2));
	}

	// --- helpers

	private static void select(IOWGDataWidget pTable, String pAlarmOID) {
		// Selects the node whose attribute matches the alarm OID.
		pTable.setSelectedNodeContainers(Arrays.asList(pTable.getNodeContainerByNodeAttribValue(pTable.getRoot(), pAlarmOID, 2)));
	}

	private static String alarm(String pAlarmOID, String pColumn) throws Exception {
		// The column name goes into the SQL text, and only the alarm OID is bound as a parameter.
		return query("select " + pColumn + " from em_alarm where em_alarm_oid = ?", pAlarmOID);
	}

	private static String query(String pSQL, String pParam) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			PreparedStatement _ps = _c.prepareStatement(pSQL);
			_ps.setString(1, pParam);
			ResultSet _rs = _ps.executeQuery();
			// Reads only the first row and returns its first column as text, so 1 and 0 flags come
			// back as "1" and "0". With no row, getString throws.
			_rs.next();
			return _rs.getString(1);
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}

	/** An alarm list form with some alarms selected, their rows as the EM_Alarm supplier collects them. */
	static class AlarmList extends OWFCParentPanel implements IRCEntityManager, IOWRuntimeForm {
		private final OWOID[] selection;
		private final Vector rows = new Vector();

		AlarmList(ScreenFixture.User pUser, String... pAlarmOIDs) throws Exception {
			setFormLauncher(pUser);
			selection = new OWOID[pAlarmOIDs.length];
			for (int i = 0; i < pAlarmOIDs.length; i++) {
				selection[i] = new OWOID(pAlarmOIDs[i]);
				InvFilterNPC _filter = new InvFilterNPC();
				_filter.setEntityType("EM_Alarm");
				_filter.setFilterCriteria(InvDataUtilFactory57.createInventoryUtil().createFilterCriteria(
					P + "EntityOID", ComparativeOperator.EQUAL, alarm(pAlarmOIDs[i], "ow_entityoid")));
				// Asks the supplier for every alarm on this alarm's entity, with the Suppressed
				// and CorrelationState attributes, and keeps the row keyed by this alarm's OID.
				// Rows stay in selection order.
				Map _rows = InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, Arrays.asList(P + "Suppressed", P + "CorrelationState"))
					.getDataValues().getInvDataEntityNPCs();
				rows.add((InvDataEntityNPC) _rows.get(pAlarmOIDs[i]));
			}
		}

		public OWOID[] getSelection() {
			return selection;
		}

		public Vector getSelectionData() {
			return rows;
		}

		public void fetchRow(boolean pAdd, OWOID pOID) {
		}
	}
}
