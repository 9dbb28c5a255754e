/*
 * Writes legacy event templates and template notification maps to a temporary XML file, runs the
 * converter on it with owner code "TST" and reads back the correlation templates it writes. Five
 * templates and three maps yield six results. The maps naming "SomethingElse" and the unknown
 * template "Nothing" therefore add nothing. Each result's actions are compared as one string built
 * by actions().
 */
package com.obviro.assure.correlation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import RedCell.Assure.Fault.EventTemplates.EventTemplate;
import RedCell.Assure.Fault.EventTemplates.EventTemplateFilter;
import RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria;
import RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap;

import com.obviro.assure.alarm.CreateAlarmNP;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.data.OWDataXMLWriter;
import com.obviro.redcell.rci.notifications.ActionTemplate;
import com.obviro.redcell.rci.notifications.CorrelationTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Legacy event templates and notification maps in an XML file become correlation templates
 * in the output XML.
 */
public class LegacyTemplateConverterTest {

	/**
	 * Every template shares the same enterprise OID and specific trap 9 and always generates an
	 * alarm. The trap OID and the correlated events are set only when given.
	 */
	private static EventTemplate template(String pName, String pDescription, int pGenericTrap, String pTrapOID, int pSeverity,
			String pCorrelated) throws Exception {
		EventTemplateFilter _filter = new EventTemplateFilter();
		_filter.setGenericTrap(pGenericTrap);
		_filter.setEnterpriseOID("1.3.6.1.4.1.99999.3");
		_filter.setSpecificTrap(9);
		if (pTrapOID != null)
			_filter.setSNMPTrapOID(pTrapOID);
		EventTemplate _template = new EventTemplate();
		_template.setTemplate_Name(pName);
		_template.setTemplate_Description(pDescription);
		_template.setFilter(_filter);
		_template.setBehavior_GenerateAlarm(true);
		_template.setBehavior_AlarmSeverity(pSeverity);
		if (pCorrelated != null)
			_template.setBehavior_CorrelatedEvent(pCorrelated);
		return _template;
	}

	private static TemplateNotificationMap map(String pTemplate, String pNotificationID, String... pCriteria) throws Exception {
		TemplateNotificationMap _map = new TemplateNotificationMap();
		_map.setTemplateKey(pTemplate);
		_map.setNotificationID(pNotificationID);
		// Criteria are read as OID/value pairs; an odd trailing element is ignored.
		for (int i = 0; i + 1 < pCriteria.length; i += 2) {
			SNMPOIDValueCriteria _criteria = new SNMPOIDValueCriteria();
			_criteria.setOID(pCriteria[i]);
			_criteria.setValue(pCriteria[i + 1]);
			_map.getOIDValueCriteria().add(_criteria);
		}
		return _map;
	}

	/**
	 * Renders each action as "name|defIdKey", adds "|severity|correlatedOID" when it has params,
	 * and ends each with ';'. For example, "Config Change|RC:ConfigChangeAction;" has no params.
	 * Any params must be CreateAlarmNP because of the cast.
	 */
	private static String actions(CorrelationTemplate pTemplate) {
		StringBuilder _text = new StringBuilder();
		for (ActionTemplate _action : pTemplate.getActions()) {
			CreateAlarmNP _params = (CreateAlarmNP) _action.getActionParams();
			_text.append(_action.getName()).append('|').append(_action.getActionDefIdKey());
			if (_params != null)
				_text.append('|').append(_params.getSeverity()).append('|').append(_params.getCorrelatedOID());
			_text.append(';');
		}
		return _text.toString();
	}

	@Test
	public void convertsTemplatesAndNotificationMaps() throws Exception {
		File _in = File.createTempFile("templates", ".xml");
		File _out = File.createTempFile("correlations", ".xml");
		List<Object> _beans = new ArrayList<Object>(Arrays.asList(
			template("Link Down", "Link down", 2, null, 4, null),
			template("link up", "Link up", 3, null, 0, "Link Down, Gone"),
			template("Fan_V2", "Fan v2 failed", -1, "1.3.6.1.4.1.99999.3.0.1", 5, null),
			template("Temperature", "Too warm", 6, null, 2, null),
			template("Odd", "Odd", 6, "1.3.6.1.4.1.99999.3.0.2", 6, null),
			map("Link Down", "EventChangeConfigAlarm", "1.3.6.1.2.1.2.2.1.1", "3", "1.3.6.1.2.1.2.2.1.7", "up"),
			map("Link Down", "SomethingElse"),
			map("Nothing", "EventChangeConfigAlarm")));
		// The writer is closed before conversion so the converter reads a complete file.
		OWDataXMLWriter _writer = new OWDataXMLWriter(true);
		_writer.setOutput(_in);
		_writer.writeData(_beans);
		_writer.close();

		LegacyTemplateConverter _converter = new LegacyTemplateConverter();
		_converter.setOwnerCode("TST");
		_converter.convert(_in, _out);

		// Both temporary files are deleted right after reading; the assertions work only on the
		// list.
		List<CorrelationTemplate> _result = new ArrayList<CorrelationTemplate>(OWDataXMLUtility.fromXML(_out));
		_in.delete();
		_out.delete();
		assertEquals(6, _result.size());
		CorrelationTemplate _fan = _result.get(0);
		// "Fan_V2" and "Fan v2 failed" lose their version part, and the key is the owner code, a
		// colon and the name.
		assertEquals("Fan", _fan.getName());
		assertEquals("Fan failed", _fan.getDescription());
		assertEquals("TST:Fan", _fan.getCorrelationKey());
		assertEquals("Critical Alarm|EM:ExecuteAlarm|6|null;", actions(_fan));
		CorrelationTemplate _down = _result.get(1);
		// Generic trap 2 with no trap OID is converted to this notification OID.
		assertEquals("1.3.6.1.6.3.1.1.5.3", _down.getNotificationOID());
		assertEquals("Major Alarm|EM:ExecuteAlarm|5|null;", actions(_down));
		CorrelationTemplate _config = _result.get(2);
		assertEquals("Config Change|RC:ConfigChangeAction;", actions(_config));
		// The map's OID/value pairs become string EQUAL criteria joined by AND.
		assertEquals("String 1.3.6.1.2.1.2.2.1.1 EQUAL \"3\" AND String 1.3.6.1.2.1.2.2.1.7 EQUAL \"up\"", _config.getNotificationCriteria());
		// The template with a correlated list gets a clear action for "Link Down" carrying that
		// template's OID, followed by a plain clear with no correlated OID.
		assertEquals("Clear Link Down Alarm|EM:ClearAlarm|0|1.3.6.1.6.3.1.1.5.3;Clear Alarm|EM:ClearAlarm|0|null;", actions(_result.get(3)));
		assertEquals("Indeterminate Alarm|EM:ExecuteAlarm|2|null;", actions(_result.get(4)));
		// The last result's OID is the enterprise OID plus ".0.9" from specific trap 9, and it has
		// no criteria.
		assertEquals("1.3.6.1.4.1.99999.3.0.9", _result.get(5).getNotificationOID());
		assertEquals("Warning Alarm|EM:ExecuteAlarm|3|null;", actions(_result.get(5)));
		assertNull(_result.get(5).getNotificationCriteria());
	}
}
