/*
 * Swing tests that start the host through ScreenFixture and raise alarms. They then create the
 * self-management views the way the client layout does and wait with await until the counts or
 * rows settle. The severity view counts only alarms of the management system itself, and the
 * manager panel lists only those rows.
 */
package com.obviro.assure.selfmgmt;

import static com.obviro.assure.alarm.ScreenFixture.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.alarm.AlarmSeverityDropinGENERIC;
import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.redcell.layout.RCLayoutComponentNPC;

import java.awt.Component;
import java.awt.Container;
import java.util.Hashtable;
import java.util.concurrent.Callable;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The self-management views, as the client layout creates them. */
public class SelfScreensTest {

	@BeforeClass
	public static void startHost() throws Exception {
		start();
	}

	@Test
	public void severityViewCountsOnlyTheManagementSystemsOwnAlarms() throws Exception {
		// The type suffix comes from nanoTime modulo 1,000,000, so each run raises a fresh type.
		raise("1.3.6.1.4.1.3477.1.7.99." + System.nanoTime() % 1000000, unique("com.obviro.assure.ems.EMS::"), 6, "own alarm");
		User _user = new User(0);
		final SelfSeverityFormGENERIC _view = (SelfSeverityFormGENERIC) _user.addPanel("com.obviro.assure.selfmgmt.SelfSeverityForm", new Hashtable());
		_view.create(_user, null, null);
		_user.showPanel(_view, false);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return count(_view, 6) > 0;
			}
		});
		// Taken as a baseline because earlier alarms may already be counted; raising one network
		// alarm and one own alarm must then add exactly 1.
		final int _own = count(_view, 6);
		raise(unique("RedCell.Config.Equipment-"), 6, "network alarm");
		raise("1.3.6.1.4.1.3477.1.7.99." + System.nanoTime() % 1000000, unique("com.obviro.assure.ems.EMS::"), 6, "own alarm");
		_view.performAction("Refresh");
		await(new Callable<Boolean>() {
			public Boolean call() {
				return count(_view, 6) == _own + 1;
			}
		});
	}

	@Test
	public void managerViewListsTheOwnAlarmsOnly() throws Exception {
		String _own = raise("1.3.6.1.4.1.3477.1.7.3.10.1", unique("com.obviro.assure.ems.EMS::"), 5, "own alarm");
		String _other = raise(unique("RedCell.Config.Equipment-"), 5, "network alarm");
		User _user = new User(0);
		final SelfManagerPanelGENERIC _view = (SelfManagerPanelGENERIC) _user.addPanel("com.obviro.assure.selfmgmt.SelfManagerPanel", new Hashtable());
		RCLayoutComponentNPC _component = new RCLayoutComponentNPC();
		_component.setEntityType("EM_Alarm");
		_view.create(_user, null, _component);
		_user.showPanel(_view, false);
		final JTable _table = table(_view);
		await(new Callable<Boolean>() {
			public Boolean call() {
				return _table.getRowCount() > 0;
			}
		});
		assertTrue(rows(_view).contains(_own));
		assertFalse(rows(_view).contains(_other));
		assertEquals("EM_Alarm", _view.getEntityType());
	}

	/**
	 * Finds the drop-in whose severity text matches the name for pSeverity and parses its count,
	 * returning -2 when none matches so the await keeps waiting.
	 */
	private static int count(SelfSeverityFormGENERIC pView, int pSeverity) {
		for (Component _c : ((Container) pView.RefPanel1.pnlSeverity).getComponents()) {
			AlarmSeverityDropinGENERIC _d = (AlarmSeverityDropinGENERIC) _c;
			if (AlarmUtils.getAlarmSeverityName(pSeverity).equals(_d.txtSeverity.getText()))
				return Integer.parseInt(_d.txtCount.getText());
		}
		return -2;
	}

	/**
	 * A depth-first search that returns the first JTable found; on a hit the subtree is searched a
	 * second time to return it.
	 */
	private static JTable table(Container pIn) {
		for (Component _c : pIn.getComponents()) {
			if (_c instanceof JTable)
				return (JTable) _c;
			if (_c instanceof Container && table((Container) _c) != null)
				return table((Container) _c);
		}
		return null;
	}

	/** The OIDs of the rows the view lists (all selected, then read as the manager's selection). */
	private static java.util.List<String> rows(SelfManagerPanelGENERIC pView) {
		JTable _table = table(pView);
		// Selects every row so that getSelection returns the OIDs of all listed rows.
		_table.selectAll();
		java.util.List<String> _oids = new java.util.ArrayList<String>();
		for (com.obviro.common.utility.OWOID _oid : pView.getSelection())
			_oids.add(_oid.getOID());
		return _oids;
	}
}
