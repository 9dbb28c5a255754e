/*
 * Feeds syslog messages to NotificationGenerator the way the spool hands them over, as bytes with
 * an offset and length. It then reads what was published through MediationFixture. Each test sets
 * up the processor and mappings first, builds a fresh generator, parses, and then checks the
 * published row or the empty history for each unique token.
 */
package com.obviro.assure.syslog;

import static com.obviro.assure.mediation.MediationFixture.hasFlag;
import static com.obviro.assure.mediation.MediationFixture.history;
import static com.obviro.assure.mediation.MediationFixture.managedDevice;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.syslogEscalation;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.OWBaseVector;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;

/** Syslog to notification: NotificationGenerator as the spool hands it a message, with the escalations of the mappings. */
public class NotificationGeneratorTest {

	@Test
	public void matchingMessageIsPublishedWithItsEscalation() throws Exception {
		processor();
		syslogEscalation();
		String _ip = uniqueIp("10");
		String _device = managedDevice(_ip);
		String _token = uniqueOid("t");

		// Facility 4 and severity 3, from a managed device; the text must match the escalation set
		// up by syslogEscalation.
		parse(generator(), _ip, 4, 3, "aa qqxx user ann failed " + _token);

		Map<String, Object> _row = published("ow_variables", _token);
		assertEquals(_device, _row.get("ow_entityoid"));
		String _variables = (String) _row.get("ow_variables");
		assertTrue(_variables, _variables.contains("1.3.6.1.6.3.1.1.4.1.0 (6) = 1.3.6.1.4.1.3477.1.7.5.6"));
		assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.1.0 (4) = login failure by ann"));
		assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.4.0 (4) = auth ann"));
		assertEquals(4, ((Number) _row.get("ow_severity")).intValue());
		// Both flag bits 256 and 64 must be set on the published row.
		assertTrue(String.valueOf(_row.get("ow_controlflags")), hasFlag(_row, 256) && hasFlag(_row, 64));
	}

	@Test
	public void escalationForItsSourceWithoutTemplateUsesTheTokensTheDefaultSeverityAndATextHash() throws Exception {
		processor();
		String _ip = uniqueIp("10");
		String _otherIp = uniqueIp("10");
		managedDevice(_ip);
		managedDevice(_otherIp);
		// An escalation without a template, matching "zzpl" at severity 2 and limited by its
		// condition to source IP _ip.
		SyslogEscalationConfig _config = new SyslogEscalationConfig();
		_config.getMatchText().add("zzpl");
		_config.setSeverity(2);
		ActionNP _action = new ActionNP();
		_action.setActionDefIdKey("EM:SyslogEscalation");
		_action.setParams(_config);
		InvAttributeNPC _sourceIp = new InvAttributeNPC();
		_sourceIp.setAttrName(InvDataSourceFacade.SOURCE_IP_ATTR_NAME);
		InvFilterCriteriaNPC _criterion = new InvFilterCriteriaNPC();
		_criterion.setAttribute(_sourceIp);
		_criterion.setOperator(ComparativeOperator.EQUAL);
		_criterion.setValue(_ip);
		InvFilterCriteriaGroupNPC _conditions = new InvFilterCriteriaGroupNPC();
		_conditions.setConcatenationOperator(ConcatOperator.AND);
		_conditions.setCriteria(Arrays.asList(_criterion));
		NotificationMappingNP _mapping = new NotificationMappingNP();
		_mapping.setName("mediation test escalation for one source");
		_mapping.setMappingType("SYSLOG_ESCALATION");
		_mapping.setNotificationDefIdKey("1.3.6.1.4.1.3477.1.7.5.6");
		_mapping.setConditions(_conditions);
		_mapping.getActions().add(_action);
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_mapping);
		// Rebuilds the maps so the mapping just added is used; it must report true.
		assertTrue(processor().refreshMaps());
		String _token = uniqueOid("t");
		String _otherToken = uniqueOid("t");
		NotificationGenerator _generator = generator();

		parse(_generator, _ip, 1, 3, "zzpl disk 42 full " + _token);
		// The same text from another managed device; the condition on _ip must keep it
		// unpublished.
		parse(_generator, _otherIp, 1, 3, "zzpl disk 42 full " + _otherToken);

		Map<String, Object> _row = published("ow_variables", _token);
		String _variables = (String) _row.get("ow_variables");
		// The token replaced 42 with "#" in the text variable.
		assertTrue(_variables, _variables.contains("1.3.6.1.4.1.3477.1.7.5.1.0 (4) = zzpl disk # full " + _token));
		// The second variable must be exactly 32 lowercase hex digits followed by a newline.
		assertTrue(_variables, Pattern.compile("1\\.3\\.6\\.1\\.4\\.1\\.3477\\.1\\.7\\.5\\.4\\.0 \\(4\\) = [0-9a-f]{32}\n").matcher(_variables).find());
		// Expected 5 comes from the generator's mapping of syslog severity 3, not from the
		// config's severity 2.
		assertEquals(5, ((Number) _row.get("ow_severity")).intValue());
		assertEquals(0, history("ow_variables", _otherToken, 0).size());
	}

	@Test
	public void unknownSourcesAndMessagesWithoutEscalationAreNotPublished() throws Exception {
		processor();
		syslogEscalation();
		String _managed = uniqueIp("10");
		managedDevice(_managed);
		String _unknown = uniqueOid("t");
		String _unmatched = uniqueOid("t");
		String _matched = uniqueOid("t");
		NotificationGenerator _generator = generator();

		// Source IP belongs to no managed device.
		parse(_generator, uniqueIp("10"), 4, 3, "qqq from nowhere " + _unknown);
		// Managed source, but the text holds nothing the escalation matches.
		parse(_generator, _managed, 4, 3, "nothing to escalate " + _unmatched);
		parse(_generator, _managed, 4, 3, "qqq " + _matched);

		// The result is unused; the lookup only needs the matched row to be found.
		published("ow_variables", _matched);
		assertEquals(0, history("ow_variables", _unknown, 0).size());
		assertEquals(0, history("ow_variables", _unmatched, 0).size());
	}

	/** A generator whose configuration maps syslog severity 3 to 5 and replaces the first number by "#". */
	private static NotificationGenerator generator() {
		// The token named "number" marks matches of [0-9]+ with "#", so "zzpl disk 42 full"
		// becomes "zzpl disk # full".
		NotificationGeneratorConfig _config = new NotificationGeneratorConfig();
		_config.setSeverity_3(5);
		SyslogFilterToken _number = new SyslogFilterToken();
		_number.setName("number");
		_number.setPattern("[0-9]+");
		_number.setMarker("#");
		OWBaseVector<SyslogFilterToken> _tokens = new OWBaseVector<SyslogFilterToken>(SyslogFilterToken.class);
		_tokens.add(_number);
		_config.setReplaceTokens(_tokens);
		NotificationGenerator _generator = new NotificationGenerator();
		_generator.setParserConfig(_config);
		return _generator;
	}

	private static void parse(NotificationGenerator pGenerator, String pIp, int pFacility, int pSeverity, String pText) {
		// The priority is facility × 8 + severity, so facility 4 and severity 3 give "<35>".
		// ISO-8859-1 has one byte per character, so _start is the header length and offset plus
		// length cover exactly pText.
		byte[] _bytes = ("<" + (pFacility * 8 + pSeverity) + ">" + pText).getBytes(StandardCharsets.ISO_8859_1);
		int _start = _bytes.length - pText.length();
		pGenerator.parseMessage(System.currentTimeMillis(), pIp, pFacility, pSeverity, _bytes, _start, pText.length());
	}
}
