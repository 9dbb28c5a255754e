/*
 * Exercises the alarm purge and archive by calling AlarmDAPExecuteRule through the rule engine,
 * with a DAP root job and user data built from AlarmDAPNP. Old alarms are made by raising a normal
 * alarm and then rewriting its opening time with SQL. Their state and notes are also set with
 * direct SQL, so the rule sees rows in exactly the shape each assertion needs.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.dap.RCDAPExecuteParamSet;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The alarm purge and archive run by the DAP scheduler. Only alarms opened before 1995 are
 * old enough here, so the runs leave every other test's alarms alone.
 */
public class AlarmDAPTest {

	/**
	 * Notification type registered once for the class and shared by every alarm these tests raise.
	 */
	private static String type;

	@BeforeClass
	public static void startServer() throws Exception {
		start();
		type = register(define(2, "Old alarm")).getNotificationOID();
	}

	@Test
	public void purgeDeletesOldClosedAlarmsThenArchiveClosesAndSavesOldOpenOnes() throws Exception {
		String _closed = oldAlarm();
		String _open = oldAlarm();
		String _recent = raise(type, unique("RedCell.Config.Equipment:"), 2);
		// Closes the first old alarm and the recent one; the second old alarm stays open.
		rows("update em_alarm set ow_state = 0 where em_alarm_oid in (?, ?)", _closed, _recent);
		// Each old alarm gets one note, with a key built from the AlarmNote class name plus a
		// unique suffix, so the purge's handling of notes can be checked per alarm.
		rows("insert into em_alarm_notes (em_alarm_notes_oid, ow_alarmoid, ow_type, ow_text) values (?, ?, 0, 'note')",
			unique(AlarmNote.class.getName() + "::"), _closed);
		rows("insert into em_alarm_notes (em_alarm_notes_oid, ow_alarmoid, ow_type, ow_text) values (?, ?, 0, 'note')",
			unique(AlarmNote.class.getName() + "::"), _open);

		// A purge without archive removes only the old closed alarm and its note. The old open
		// alarm and the recent closed one stay.
		run(false, false, null);
		assertNull(alarm(_closed));
		assertTrue(rows("select 1 from em_alarm_notes where ow_alarmoid = ?", _closed).isEmpty());
		assertEquals(1, intOf(alarm(_open), "state"));
		assertEquals("a kept alarm keeps its notes", 1, rows("select 1 from em_alarm_notes where ow_alarmoid = ?", _open).size());
		assertTrue("recent alarms stay", alarm(_recent) != null);

		File _dir = Files.createTempDirectory("dap").toFile();
		// An archive run that includes open alarms, written to a fresh temporary folder. It
		// removes the old open alarm and writes exactly one file, which holds the definition's
		// description.
		run(true, true, _dir);
		assertNull(alarm(_open));
		File[] _files = _dir.listFiles();
		assertEquals(1, _files.length);
		String _xml = new String(Files.readAllBytes(_files[0].toPath()), "UTF-8");
		assertTrue(_xml, _xml.contains("Old alarm"));

		// no user data: the job fails and nothing is touched
		RCDAPExecuteParamSet _empty = new RCDAPExecuteParamSet();
		// A real root job id, so the rule runs, but with no user data set.
		_empty.setJobId(RCJobUtil.createRootJob("RC_DAP", "alarm DAP", null));
		new OWRuleEngineClient().callRule(AlarmDAPExecuteRule.class.getName(), _empty);
		assertTrue(alarm(_recent) != null);
	}

	/**
	 * Fails the test if the run has not returned within 60 s.
	 */
	@Test(timeout = 60000)
	public void anArchiveThatNoLocationTakesKeepsTheAlarms() throws Exception {
		String _closed = oldAlarm();
		rows("update em_alarm set ow_state = 0 where em_alarm_oid = ?", _closed);
		// the only location set names a file, not a folder
		run(true, false, Files.createTempFile("dap", ".xml").toFile());
		// The closed old alarm is still there after an archive run whose only location is a file.
		assertTrue(alarm(_closed) != null);
	}

	private static String oldAlarm() throws Exception {
		String _oid = raise(type, unique("RedCell.Config.Equipment:"), 2);
		// An opening time well before the retention cutoff set in run, so the DAP treats the alarm
		// as old.
		rows("update em_alarm set ow_openeddatetime = '1990-01-01 00:00:00' where em_alarm_oid = ?", _oid);
		return _oid;
	}

	private static void run(boolean pArchive, boolean pIncludeOpen, File pDir) throws Exception {
		AlarmDAPNP _dap = new AlarmDAPNP();
		_dap.setArchive(pArchive);
		_dap.setIncludeOpen(pIncludeOpen);
		// Retention in days counted back to the cutoff named in the class comment. The legacy Date
		// constructor adds 1900 to the year and counts months from 0. 86400000 ms is one day, and
		// integer division drops the partial day.
		_dap.setRetentionPeriod((int) ((System.currentTimeMillis() - new Date(95, 0, 1).getTime()) / 86400000L));
		RCDAPExecuteParamSet _run = new RCDAPExecuteParamSet();
		_run.setJobId(RCJobUtil.createRootJob("RC_DAP", "alarm DAP", null));
		_run.setUserData(_dap.toXML());
		_run.setBaseArchiveName("alarms.dat");
		// Null when no folder is given, as in the purge-only run.
		_run.setPrimaryArchiveLocation(pDir == null ? null : pDir.getPath());
		new OWRuleEngineClient().callRule(AlarmDAPExecuteRule.class.getName(), _run);
	}
}
