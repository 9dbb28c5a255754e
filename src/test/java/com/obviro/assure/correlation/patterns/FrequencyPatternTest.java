/*
 * Tests FrequencyPattern's counting window against fixed receive times, with a stub controller
 * that keeps only the notifications passed to drop. The pattern is configured first, then
 * activated with the first notification, and the rest are fed through processNotification in a
 * chosen order. The drop list is the only evidence checked, so its contents and order are the
 * whole assertion.
 */
package com.obviro.assure.correlation.patterns;

import static org.junit.Assert.assertEquals;

import com.obviro.assure.emi.correlation.IStatefulPatternController;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * What FrequencyPattern's own test run checks, the window of receive times (out-of-order
 * times are sorted in, times older than one period drop out), here on given receive times.
 */
public class FrequencyPatternTest {

	/**
	 * Builds a notification whose receive time is the only thing that varies; the type OID is set
	 * explicitly to the same value that activate is expected to return.
	 */
	private static INotification at(long pRecvTime) {
		INotification _n = new NotificationBuilder("1.3.6.1.4.1.99999.5", "E", "Port").buildNotification();
		_n.setNotificationTypeOID("1.3.6.1.4.1.99999.5");
		_n.setRecvTime(pRecvTime);
		return _n;
	}

	@Test
	public void countsOnlyTheTimesOfOnePeriod() {
		final List<INotification> _dropped = new ArrayList<INotification>();
		// Of the stub methods only drop keeps state; correlator time is fixed at 0 and the pattern
		// duration of 60000 is the period the window is measured against.
		IStatefulPatternController _controller = new IStatefulPatternController() {
			public long getCorrelatorTime() {
				return 0;
			}

			public long getPatternDuration() {
				return 60000;
			}

			public void publishStartEvent() {
			}

			public void publishStopEvent(int pProcessCount, int pSuppressCount, int pRejectCount) {
			}

			public void mark(INotification pNotification) {
			}

			public void hold(INotification pNotification) {
			}

			public void drop(INotification pNotification) {
				_dropped.add(pNotification);
			}

			public void release(INotification pNotification) {
			}

			public void releaseAll() {
			}
		};
		FrequencyPatternConfig _cfg = new FrequencyPatternConfig();
		// With rejectTransient on, each notification seen before the count of three is reached
		// within a period is expected to be dropped.
		_cfg.setThresholdCount(3);
		_cfg.setRejectTransient(true);
		FrequencyPattern _pattern = new FrequencyPattern();
		_pattern.configure(_cfg);

		// Trace: 100000 opens the window; 30000 sorts in before it; at 95000 the window is 100000
		// - 30000 = 70000 > 60000, so 30000 leaves; 101000 makes 95000, 100000, 101000, the third
		// inside 60000.
		INotification _first = at(100000), _earlier = at(30000), _later = at(95000), _last = at(101000);
		// activate is expected to answer the notification type OID as the single key it watches.
		assertEquals(Arrays.asList("1.3.6.1.4.1.99999.5"), new ArrayList<Object>(_pattern.activate(_controller, _first)));
		_pattern.processNotification(_earlier);
		_pattern.processNotification(_later);
		_pattern.processNotification(_last);

		assertEquals("30000 drops out at 95000, 101000 is the third within the period",
			Arrays.asList(_first, _earlier, _later), _dropped);
	}
}
