/*
 * Checks the severity count rule against alarms raised and cleared through the correlation engine.
 * Counts are read before and after each step and compared as differences, because other alarms in
 * the shared database add to them too.
 */
package com.obviro.assure.alarm;

import static com.obviro.assure.alarm.AlarmTestSupport.*;
import static org.junit.Assert.assertEquals;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

/** Open alarm counts by severity, and the cleared count under key 0. */
public class AlarmSeverityCountTest {

	@BeforeClass
	public static void startServer() throws Exception {
		start();
	}

	@Test
	public void countsFollowOpenAndClosedAlarms() throws Exception {
		String _type = register(define(5, "Counted critical")).getNotificationOID();
		String _entity = unique("RedCell.Config.Equipment:");
		// These are the baselines for both modes. The two raises below show the difference: unique
		// counts fold repeats of one alarm, while summed counts add every raise.
		Map _unique = counts(true), _summed = counts(false);

		String _oid = raise(_type, _entity, 5);
		raise(_type, _entity, 5);
		assertEquals(count(_unique, 5) + 1, count(counts(true), 5));
		assertEquals(count(_summed, 5) + 2, count(counts(false), 5));

		// A severity-0 notification with the same type and entity clears the alarm, which moves it
		// from key 5 to key 0.
		correlate(notification(_type, _entity, 0));
		assertEquals(0, intOf(alarm(_oid), "state"));
		Map _after = counts(true);
		assertEquals(count(_unique, 5), count(_after, 5));
		assertEquals(count(_unique, 0) + 1, count(_after, 0));
	}

	private static Map counts(boolean pUnique) throws Exception {
		GetAlarmSeverityCountEvent _ask = new GetAlarmSeverityCountEvent();
		_ask.setUniqueCounts(pUnique);
		return ((GetAlarmSeverityCountEvent) new OWRuleEngineClient().callRule(_ask)).getCountMap();
	}

	private static int count(Map pCounts, int pSeverity) {
		Object _n = pCounts.get(pSeverity);
		return _n == null ? 0 : ((Number) _n).intValue();
	}
}
