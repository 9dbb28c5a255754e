/*
 * Checks SyslogEscalationTester. isMatch decides from the match strings under matchAny true or
 * false, and buildMessage fills a template's numbered markers from the groups of the message
 * pattern.
 */
package com.obviro.assure.syslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The escalation match that NotificationGenerator and the editor's Test button rest on. */
public class SyslogEscalationTesterTest {

	@Test
	public void eachMatchStringIsLookedForOnItsOwn() {
		// With matchAny true one hit is enough: bbaa occurs in aabbaa, though bbb does not.
		assertTrue(tester(true, "bbaa", "bbb").isMatch("aabbaa"));
		assertTrue(tester(true, "bbaa").isMatch("aabbaa"));
		// With matchAny false every string must occur. aab and bbaa overlap in aabbaa and both
		// still count, while aabba lacks bbaa.
		assertTrue(tester(false, "bbaa", "aab").isMatch("aabbaa"));
		assertFalse(tester(false, "bbaa", "aab").isMatch("aabba"));
		// aab is found at index 1 of aaab, after a partial match that starts at index 0.
		assertTrue(tester(true, "aab").isMatch("aaab"));
		assertFalse(tester(true, "abc", "bcd").isMatch("abdbce"));
		// A config with no match strings matches nothing.
		assertFalse(new SyslogEscalationTester(new SyslogEscalationConfig()).isMatch("anything"));
	}

	@Test
	public void templateFillsAtMostTenMarkers() throws Exception {
		SyslogEscalationConfig _config = new SyslogEscalationConfig();
		_config.setMessagePattern("(.)(.)(.)(.)(.)(.)(.)(.)(.)(.)(.)");
		_config.setMessageTemplate("%1%2%3%4%5%6%7%8%9%10 %11");
		// Eleven groups are captured, but only %1 to %10 are replaced, so %11 stays as text. %10
		// gives j rather than a0, so %1 does not take the start of %10.
		assertEquals("abcdefghij %11", new SyslogEscalationTester(_config).buildMessage("abcdefghijk"));
	}

	/**
	 * Builds a tester from a config that holds the given match strings, added to the list the
	 * config returns, and the matchAny flag.
	 */
	private static SyslogEscalationTester tester(boolean pMatchAny, String... pMatchText) {
		SyslogEscalationConfig _config = new SyslogEscalationConfig();
		for (String _text : pMatchText)
			_config.getMatchText().add(_text);
		_config.setMatchAny(pMatchAny);
		return new SyslogEscalationTester(_config);
	}
}
