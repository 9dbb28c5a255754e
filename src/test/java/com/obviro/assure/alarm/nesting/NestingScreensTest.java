/*
 * Drives the alarm list's parent and suppress screens from end to end. Each test raises alarms
 * through the fixture, runs a command handler on an AlarmList, and takes the form from the wrapper
 * the handler put into the User's shown list. It then works the form by selecting rows and
 * clicking its buttons, and reads em_alarm directly to see what OK or Cancel stored. The fixture
 * host is started once for the class. The private helpers find table rows by alarm OID through the
 * node attribute at index 2, and they fake mouse and key input on the wrapped Swing components.
 */
package com.obviro.assure.alarm.nesting;

import static com.obviro.assure.alarm.ScreenFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.common.binder.Factory;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The nesting screens the alarm list's commands open. */
public class NestingScreensTest {

	/**
	 * Runs once before any test of the class, so every test shares the same started host.
	 */
	@BeforeClass
	public static void startHost() throws Exception {
		start();
	}

	@Test
	public void parentScreenMakesParentsAssignsAndRemovesChildren() throws Exception {
		// raise returns the alarm's OID. The screen tables hold that OID as their row values, and
		// column() queries em_alarm by it.
		String _top = raise(unique("RedCell.Config.Equipment-"), 5, "link down");
		String _a = raise(unique("RedCell.Config.Equipment-"), 3, "port down");
		String _b = raise(unique("RedCell.Config.Equipment-"), 3, "port flapping");
		User _user = new User(0);
		new EMManuallyParentAlarmHandler().execute(new AlarmList(_user, _top, _a, _b));
		// The handler adds its wrapper to the user's shown list, and index 0 is the first form
		// this user was shown.
		frm_ManuallyParentGENERIC _form = ((frm_ManuallyParentWrapperGENERIC) _user.shown.get(0)).wrappedPanel;
		assertEquals(0, _form.tableCause.getRoot().getChildren().size());
		// Compared as sets, so the order of the symptom rows does not matter.
		assertEquals(new HashSet<String>(Arrays.asList(_top, _a, _b)), new HashSet<String>(values(_form.tableSymptoms)));
		// Cell 2 of a symptom row holds the text the alarm was raised with.
		assertEquals("link down", cell(_form.tableSymptoms, _top, 2));

		// make the first a parent, then put the other two under it
		click(_form.tableSymptoms, _top);
		((JButton) _form.imgChangeSelected).doClick();
		assertEquals(Arrays.asList(_top), values(_form.tableCause));
		// The cause row is selected before the symptoms so that the assign click has a parent to
		// put them under.
		click(_form.tableCause, _top);
		click(_form.tableSymptoms, _a, _b);
		((JButton) _form.imgAssignSelected).doClick();
		assertEquals(0, _form.tableSymptoms.getRoot().getChildren().size());
		assertEquals("nothing is stored before OK", null, column(_a, "ow_parentalarmoid"));
		((JButton) _form.btnOK).doClick();
		assertEquals(_top, column(_a, "ow_parentalarmoid"));
		assertEquals(_top, column(_b, "ow_parentalarmoid"));
		// OK also marks the parent: ow_haschildren reads back as "1" here, and as "0" once the
		// children are freed.
		assertEquals("1", column(_top, "ow_haschildren"));
		assertEquals(1, _user.removed.size());

		// opened again, the stored parent is in the cause table; un-parenting frees its children
		new EMManuallyParentAlarmHandler().execute(new AlarmList(_user, _top));
		// Index 1, because the second opening adds a second wrapper to the same user's shown list.
		_form = ((frm_ManuallyParentWrapperGENERIC) _user.shown.get(1)).wrappedPanel;
		assertEquals(Arrays.asList(_top), values(_form.tableCause));
		click(_form.tableCause, _top);
		((JButton) _form.imgUncauseSelected).doClick();
		((JButton) _form.btnOK).doClick();
		assertNull(column(_a, "ow_parentalarmoid"));
		assertEquals("0", column(_top, "ow_haschildren"));
	}

	@Test
	public void aStoredParentUnparentedAgainAfterReparentingFreesItsChildren() throws Exception {
		String _top = raise(unique("RedCell.Config.Equipment-"), 5, "link down");
		// The child is then stored under _top through the alarm manager rather than the screen, so
		// the form opens with a parent it did not create.
		String _a = raise(unique("RedCell.Config.Equipment-"), 3, "port down");
		((IAlarmMgr) Factory.getInstance(IAlarmMgr.class)).addChildren(_top, Arrays.asList(_a), IAlarmDefs.CORRELATION_STATE_CAUSED_BY_PARENT);
		User _user = new User(0);
		new EMManuallyParentAlarmHandler().execute(new AlarmList(_user, _top));
		frm_ManuallyParentGENERIC _form = ((frm_ManuallyParentWrapperGENERIC) _user.shown.get(0)).wrappedPanel;
		click(_form.tableCause, _top);
		((JButton) _form.imgUncauseSelected).doClick();
		// The parent that the first uncause moved to the symptoms table is made a cause again and
		// then uncaused a second time; the stored child must still be freed after this round trip.
		click(_form.tableSymptoms, _top);
		((JButton) _form.imgChangeSelected).doClick();
		click(_form.tableCause, _top);
		((JButton) _form.imgUncauseSelected).doClick();
		assertEquals(0, _form.tableCause.getRoot().getChildren().size());
		((JButton) _form.btnOK).doClick();
		assertNull(column(_a, "ow_parentalarmoid"));
	}

	@Test
	public void suppressScreenLimitsTheDescriptionAndCancelLeavesTheAlarm() throws Exception {
		String _alarm = raise(unique("RedCell.Config.Equipment-"), 4, "fan failure");
		User _user = new User(0);
		// This test uses the AlarmList nested in NestingCommandsTest.
		new EMManuallySuppressAlarmHandler().execute(new NestingCommandsTest.AlarmList(_user, _alarm));
		frm_ManuallySuppressWrapperGENERIC _wrapper = (frm_ManuallySuppressWrapperGENERIC) _user.shown.get(0);
		frm_ManuallySuppressGENERIC _form = _wrapper.wrappedPanel;
		assertEquals(_wrapper.getUserProperty("_title"), _form.lblTitle.getText());

		// each key shows the characters left, and text past 254 characters is cut
		Component _area = (Component) _form.taDescription;
		_form.taDescription.setText("fan");
		// type only calls keyPressed and does not insert the character, so the text stays "fan"
		// and the counter shows 254 - 3 = 251.
		type(_area, 'n');
		assertEquals("251", _form.lblAvailableChars.getText());
		StringBuilder _long = new StringBuilder();
		// Appends four characters at a time until the text is exactly 300 characters, well over
		// the 254 limit.
		while (_long.length() < 300)
			_long.append("fan ");
		_form.taDescription.setText(_long.toString());
		type(_area, 'a');
		assertEquals(254, _form.taDescription.getText().length());
		assertEquals("0", _form.lblAvailableChars.getText());

		((JButton) _form.btnCancel).doClick();
		// Cancel removes the wrapper, which is recorded by its JAVAGUI class name, and stores
		// nothing, so ow_suppressed keeps "0".
		assertEquals(Arrays.asList(frm_ManuallySuppressWrapperJAVAGUI.class.getName()), _user.removed);
		assertEquals("0", column(_alarm, "ow_suppressed"));
	}

	/** The user selects the rows of pOIDs and clicks the table. */
	private static void click(IOWGDataWidget pTable, String... pOIDs) {
		// The rows are selected first. A left-button release at (5, 5) is then sent to the wrapped
		// JTable so that its mouse listeners run as they would after a real click on the
		// selection.
		pTable.selectNodes(rows(pTable, pOIDs));
		JTable _table = (JTable) ((OWExplorerWidget) pTable).getWrappedComponent();
		_table.dispatchEvent(new MouseEvent(_table, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	/** A key pressed in pArea (given to its key listeners, as the focused component gets it). */
	private static void type(Component pArea, char pKey) {
		// Each key listener gets the KEY_PRESSED event directly. No key-typed or key-released
		// event follows, and the component's text is not changed.
		for (KeyListener _l : pArea.getKeyListeners())
			_l.keyPressed(new KeyEvent(pArea, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.getExtendedKeyCodeForChar(pKey), pKey));
	}

	/**
	 * Returns the node value of each top-level row in table order; for these tables that value is
	 * the alarm OID.
	 */
	private static List<String> values(IOWGDataWidget pTable) {
		List<String> _oids = new ArrayList<String>();
		for (Object _row : pTable.getRoot().getChildren())
			_oids.add(((IOWExplorerNodeContainer) _row).getNode().getValue());
		return _oids;
	}

	private static List rows(IOWGDataWidget pTable, String... pOIDs) {
		List _rows = new ArrayList();
		for (String _oid : pOIDs)
			_rows.add(pTable.getNodeContainerByNodeAttribValue(pTable.getRoot(), _oid, 2));
		return _rows;
	}

	private static String cell(IOWGDataWidget pTable, String pOID, int pColumn) {
		IOWExplorerNodeContainer _row = pTable.getNodeContainerByNodeAttribValue(pTable.getRoot(), pOID, 2);
		// pColumn indexes the row's cell children, and the method returns the cell's text, not its
		// value.
		return ((IOWExplorerNodeContainer) _row.getChildren().get(pColumn)).getNode().getText();
	}

	private static String column(String pAlarmOID, String pColumn) throws Exception {
		Connection _c = OWJDBCUtility.getConnection();
		try {
			// pColumn is spliced into the SQL text, so it must be a column name, while the OID is
			// bound as a parameter. The row must exist, because the result of next() is not
			// checked.
			PreparedStatement _ps = _c.prepareStatement("select " + pColumn + " from em_alarm where em_alarm_oid = ?");
			_ps.setString(1, pAlarmOID);
			ResultSet _rs = _ps.executeQuery();
			_rs.next();
			return _rs.getString(1);
		} finally {
			OWJDBCUtility.cleanup(_c, null);
		}
	}
}
