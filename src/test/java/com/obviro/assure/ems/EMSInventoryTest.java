/*
 * Checks that the EMS pseudo-entity's inventory type and display text come from its registered
 * data supplier, including the override through a system property. The host server must be started
 * before the inventory manager is created.
 */
package com.obviro.assure.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.Arrays;

import org.junit.Test;

/**
 * The EMS pseudo-entity: its registered data supplier defines the type and names it.
 */
public class EMSInventoryTest {

	private static final String EMS = "com.obviro.assure.ems.EMS::3477";

	@Test
	public void emsTypeAndNameComeFromItsDataSupplier() throws Exception {
		// Started before InvDataManager is built, so the type registry it reads is available.
		HostServer.start();
		InvDataManager _inv = new InvDataManager();
		InvEntityTypeNPC _type = _inv.getInvType("EM_EMS");
		assertTrue(_type.getIsSecondary());
		assertEquals("com.obviro.assure.ems.EMS", _type.getInvClassName());
		assertEquals("EM_EMS", _inv.getEntityType("com.obviro.assure.ems.EMS"));

		// the name is the EMS message, unless the display name setting overrides it
		assertEquals("EM_EMS:1", _inv.getInvDataSummaries("EM_EMS", Arrays.asList(EMS)).get(EMS).getText());
		// The property is global to the JVM, so every read after this point sees it until the
		// finally block clears it.
		System.setProperty("redcell.ems.displayname", "Local EMS");
		try {
			// Two OIDs are asked for at once, and the assertion reads the second one, so the
			// override applies to every entity returned, not just the first.
			assertEquals("Local EMS", _inv.getInvDataSummaries("EM_EMS", Arrays.asList(EMS, EMS + "0")).get(EMS + "0").getText());
			// A blank value is expected to fall back to "EMS" rather than to the message text or
			// the blank itself.
			System.setProperty("redcell.ems.displayname", " ");
			assertEquals("EMS", _inv.getInvDataSummaries("EM_EMS", Arrays.asList(EMS)).get(EMS).getText());
		} finally {
			// Cleared even on failure so later tests see the default name.
			System.clearProperty("redcell.ems.displayname");
		}
	}
}
