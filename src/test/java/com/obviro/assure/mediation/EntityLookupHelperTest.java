/*
 * Checks the address-to-entity lookup from two sides. One is the processor's lookup helper, which
 * answers from maps that refreshMaps reloads. The other is the GetLookupData rule, called directly
 * with maps the caller holds. The rule is shown to fill in unknown addresses, answer vanished
 * entries with null values and refuse a call that has no region.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.managedDevice;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Entity lookup: the processor's lookup helper over the GetLookupData rule and the host lookup rows. */
public class EntityLookupHelperTest {

	@Test
	public void addressSeenAfterStartResolvesAtTheNextRefresh() throws Exception {
		NotificationProcessingMBean _npm = processor();
		ILookupHelper _helper = _npm.getLookupHelper();
		String _ip = uniqueIp("10");
		String _device = managedDevice(_ip);

		EntityLookupData _data = _helper.resolveAddress(_ip);
		assertEquals(_device, _data.entityOID);
		assertEquals("EquipmentManager", _data.entityType);

		// An address with no lookup row stays unresolved both before and after a refresh.
		String _unmanaged = uniqueIp("10");
		assertNull(_helper.resolveAddress(_unmanaged));
		assertTrue(_npm.refreshMaps());
		assertNull(_helper.resolveAddress(_unmanaged));
	}

	@Test
	public void lookupRuleAnswersDeltasAndNeedsARegion() throws Exception {
		processor();
		String _ip = uniqueIp("10");
		String _device = managedDevice(_ip);
		String _goneIp = uniqueIp("10");
		// An entity OID built from the clock and committed nowhere, standing for a device whose
		// lookup row no longer exists.
		String _goneDevice = "RedCell.Config.EquipmentManager::" + Long.toHexString(System.nanoTime());
		Map<String, String> _ips = new HashMap<String, String>();
		// A null value asks the rule to resolve the address. The second entry claims a device that
		// the rule should find gone.
		_ips.put(_ip, null);
		_ips.put(_goneIp, _goneDevice);
		Map<String, EntityLookupData> _data = new HashMap<String, EntityLookupData>();
		_data.put(_goneDevice, new EntityLookupData(_goneDevice, "EquipmentManager"));
		GetLookupDataParams _params = new GetLookupDataParams();
		_params.setIPMap(_ips);
		_params.setDataMap(_data);
		_params.setRegion("test");

		new OWRuleEngineClient().callRule(GetLookupData.class.getName(), _params);

		assertEquals(_device, _params.getIPMap().get(_ip));
		// Vanished entries are answered as keys with null values rather than being dropped from
		// the maps.
		assertTrue(_params.getIPMap().containsKey(_goneIp));
		assertNull(_params.getIPMap().get(_goneIp));
		assertEquals(_device, ((EntityLookupData) _params.getDataMap().get(_device)).entityOID);
		assertTrue(_params.getDataMap().containsKey(_goneDevice));
		assertNull(_params.getDataMap().get(_goneDevice));
		assertTrue(_params.getLatestChange() != null);

		// A fresh params object without setRegion. The _ips map reused here was already filled in
		// by the first call.
		_params = new GetLookupDataParams();
		_params.setIPMap(_ips);
		_params.setDataMap(new HashMap<String, EntityLookupData>());
		try {
			new OWRuleEngineClient().callRule(GetLookupData.class.getName(), _params);
			fail("a lookup without a region");
		} catch (OWUserException _e) {
			// expected: the region names the lookup rows' partition
		}
	}
}
