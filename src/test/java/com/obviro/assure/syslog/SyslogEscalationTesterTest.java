package com.obviro.assure.syslog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The escalation match that NotificationGenerator and the editor's Test button rest on. */
public class SyslogEscalationTesterTest {

	@Test
	public void eachMatchStringIsLookedForOnItsOwn() {
		assertTrue(tester(true, "bbaa", "bbb").isMatch("aabbaa"));
		assertTrue(tester(true, "bbaa").isMatch("aabbaa"));
		assertTrue(tester(false, "bbaa", "aab").isMatch("aabbaa"));
		assertFalse(tester(false, "bbaa", "aab").isMatch("aabba"));
		assertTrue(tester(true, "aab").isMatch("aaab"));
		assertFalse(tester(true, "abc", "bcd").isMatch("abdbce"));
		assertFalse(new SyslogEscalationTester(new SyslogEscalationConfig()).isMatch("anything"));
	}

	private static SyslogEscalationTester tester(boolean pMatchAny, String... pMatchText) {
		SyslogEscalationConfig _config = new SyslogEscalationConfig();
		for (String _text : pMatchText)
			_config.getMatchText().add(_text);
		_config.setMatchAny(pMatchAny);
		return new SyslogEscalationTester(_config);
	}
}
