/*
 * Starts the host server once, then commits a template together with its filter, e-mail recipients
 * and a notification map carrying one OID value criterion. The template is read back by handle and
 * the map by attribute query, and the stored values must match. A second test checks that a
 * too-long setter argument and an unknown OID are both refused.
 */
package RedCell.Assure.Fault.EventTemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.enterprise.base.HostServer;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWSet;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The legacy event-template beans go through the bean store with their MySQL helpers and
 * come back as they were stored.
 */
public class EventTemplateStoreTest {

	private static IOWBOMClient bom;

	@BeforeClass
	public static void start() throws Exception {
		HostServer.start();
		bom = Factory.getInstance(IOWBOMClient.class);
	}

	@Test
	public void templatesAndNotificationMapsRoundTrip() throws Exception {
		// A random name keeps reruns against the same database apart, so the TemplateKey query
		// below finds exactly this run's single map.
		String _name = "tmpl-" + UUID.randomUUID();
		// 400 characters, so the assertion fails if a long advisor message is truncated on its way
		// through the store.
		char[] _long = new char[400];
		Arrays.fill(_long, 'a');
		EventTemplateFilter _filter = new EventTemplateFilter();
		_filter.setSNMPTrapOID("1.3.6.1.6.3.1.1.5.3");
		_filter.setSpecificTrap(7);
		EventTemplate _template = new EventTemplate();
		_template.setTemplate_Name(_name);
		_template.setAdvisor_Message(new String(_long));
		_template.setBehavior_UseDefaultCorrelation(true);
		_template.setFilter(_filter);
		_template.setEmailRecipients(new OWSet(String.class, Arrays.asList("noc@example.org", "ops@example.org")));

		SNMPOIDValueCriteria _criteria = new SNMPOIDValueCriteria();
		_criteria.setOID("1.3.6.1.2.1.2.2.1.1");
		_criteria.setValue("3");
		TemplateNotificationMap _map = new TemplateNotificationMap();
		_map.setTemplateKey(_name);
		_map.setNotificationID("1.3.6.1.4.1.3477.99");
		_map.getOIDValueCriteria().add(_criteria);
		// All four objects go in one commit, so the filter and the criterion are stored alongside
		// the template and the map that refer to them.
		bom.commitObjects(Arrays.asList(_filter, _template, _criteria, _map));

		EventTemplate _loaded = (EventTemplate) bom.getObject(new OWBOMQueryByOWOID(_template.getHandle())).getReturnObject();
		assertEquals(new String(_long), _loaded.getAdvisor_Message());
		assertTrue(_loaded.getBehavior_UseDefaultCorrelation());
		assertEquals(7, _loaded.getFilter().getSpecificTrap());
		assertEquals("1.3.6.1.6.3.1.1.5.3", _loaded.getFilter().getSNMPTrapOID());
		assertEquals(Arrays.asList("noc@example.org", "ops@example.org"), _loaded.getEmailRecipients().getCollection());

		List _maps = bom.getObjects(new OWBOMQueryByAttribs(TemplateNotificationMap.class.getName(),
			new OWBOMAttribValueOperator("TemplateKey", "=", _name), true)).getReturnObjects();
		assertEquals(1, _maps.size());
		SNMPOIDValueCriteria _loadedCriteria = (SNMPOIDValueCriteria) ((TemplateNotificationMap) _maps.get(0)).getOIDValueCriteria().get(0);
		assertEquals("3", _loadedCriteria.getValue());
	}

	@Test
	public void refusesWhatItsChecksRefuse() throws Exception {
		// At 256 characters the setter itself throws OWMaxLengthViolationException before anything
		// reaches the store.
		char[] _long = new char[256];
		Arrays.fill(_long, 'n');
		try {
			new EventTemplate().setEventName(new String(_long));
			fail("an event name longer than its column is refused");
		} catch (OWMaxLengthViolationException _e) {
			// expected
		}
		try {
			// The OID is the class name, a colon and a UUID with its dashes removed (32 hex
			// characters), which no stored template has.
			bom.getObject(new OWBOMQueryByOWOID(new OWOID(EventTemplate.class.getName() + ":" + UUID.randomUUID().toString().replace("-", ""))));
			fail("an unknown template is not found");
		} catch (OWBOMNotFoundException _e) {
			// expected
		}
	}
}
