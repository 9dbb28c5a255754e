/*
 * Checks EntityTypeLookup against the inventory's definitions on a started server. It tests the
 * entity type derived from an OID, entity names, grouping OIDs by type, and extra equipment data
 * gathered per type. Entities are first committed through the BOM client, so the lookups find
 * stored objects. The last test expects the licence util over a fresh licence server to answer no
 * for propagation and for syslog.
 */
package com.obviro.assure.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.command.ScriptCommand;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.common.binder.Factory;
import com.obviro.enterprise.base.HostServer;

import RedCell.Config.Equipment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

/**
 * Entity types of OIDs, over the inventory's definitions, and the refused licence util.
 */
public class EntityTypeLookupTest {

	@Test
	public void typesAndNamesOfEntitiesComeFromTheInventory() throws Exception {
		HostServer.start();
		ScriptCommand _command = new ScriptCommand();
		_command.setCommandName("lookup-" + UUID.randomUUID().toString().substring(0, 8));
		_command.setCommand("/bin/true");
		Factory.getInstance(IOWBOMClient.class).commitObject(_command);
		String _oid = _command.getHandle().getOID();
		String _ems = "com.obviro.assure.ems.EMS::3477";

		// The type follows from the class before "::": a stored command is EM_ScriptCommand, and
		// the EMS OID is EM_EMS.
		assertEquals("EM_ScriptCommand", EntityTypeLookup.getTypeForOID(_oid));
		assertEquals("EM_EMS", EntityTypeLookup.getTypeForOID(_ems));
		assertEquals("Equipment", EntityTypeLookup.getTypeForOID("RedCell.Config.Equipment::e1"));
		// An unknown class answers the given default; a string with no "::" answers the default
		// too, here null.
		assertEquals("none", EntityTypeLookup.getTypeForOID("no.such.Class::1", "none"));
		assertNull(EntityTypeLookup.getTypeForOID("no-class", null));
		assertTrue(EntityTypeLookup.isEquipmentOID("RedCell.Config.Equipment::e1"));
		assertFalse(EntityTypeLookup.isEquipMgrOID(_oid));

		// OIDs of unknown classes are grouped under the null key rather than dropped.
		Map<String, Set<String>> _byType = EntityTypeLookup.getTypesForOIDsByType(Arrays.asList(_oid, _ems, "no.such.Class::1"));
		assertEquals(Collections.singleton(_oid), _byType.get("EM_ScriptCommand"));
		assertEquals(Collections.singleton("no.such.Class::1"), _byType.get(null));

		Map<String, String> _names = EntityTypeLookup.getEntityNames(new HashSet<String>(Arrays.asList(_oid, _ems)));
		// The command's name comes from the committed object.
		assertEquals(_command.getCommandName(), _names.get(_oid));
		assertEquals("EM_EMS:1", _names.get(_ems));
	}

	@Test
	public void additionalDataOfEquipmentSurvivesAGroupOfEmptyOIDs() throws Exception {
		HostServer.start();
		Equipment _device = new Equipment();
		_device.setDeviceDescription("router " + UUID.randomUUID());
		_device.setPhysicalIndex(7);
		Factory.getInstance(IOWBOMClient.class).commitObject(_device);
		String _oid = _device.getHandle().getOID();

		Map<String, Set<String>> _byType = new LinkedHashMap<String, Set<String>>();
		// The LinkedHashMap puts the Card group, whose only OID is empty, first. This shows that
		// group does not stop the Equipment group after it from being read.
		_byType.put("Card", Collections.singleton(""));
		_byType.put("Equipment", Collections.singleton(_oid));
		_byType.put("EM_EMS", Collections.singleton("com.obviro.assure.ems.EMS::3477"));
		Map<String, Map<String, String>> _data = EntityTypeLookup.getAdditionalEntityData(_byType, null);

		assertEquals(_device.getDeviceDescription(), _data.get("DeviceDescription").get(_oid));
		// PhysicalIndex data is keyed by the index joined with a dash to the value of
		// BY_PHYSICAL_INDEX_SIMPLE ("7-" plus that value), and it maps to the device's OID.
		assertEquals(_oid, _data.get("PhysicalIndex").get("7-" + com.obviro.redcell.rci.topology.EntityLookup.BY_PHYSICAL_INDEX_SIMPLE.value()));
	}

	@Test
	public void licenceUtilIsRefused() throws Exception {
		EventMgmtLicenseUtil _util = new EventMgmtLicenseUtil(new OWLicenseServer());
		assertFalse(_util.isPropagationLicensed());
		assertFalse(_util.isLicensedProtocol("syslog"));
	}
}
