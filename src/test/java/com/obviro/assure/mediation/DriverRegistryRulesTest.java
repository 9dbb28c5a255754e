/*
 * Inserts driver rows straight into rc_ddiregistration, runs the driver resolution rule and the
 * legacy adaptor cache rule, and checks what each one builds from those rows. A temporary log4j
 * appender collects warnings from GetDriverResolutionData. This lets the test see that a
 * registration declaring no OIDs and no rule is reported and left out. The masks come from
 * uniqueOid, so this run's rows are told apart from other rows by their mask.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/** The driver-registry rules over the driver registrations stored in the database and what each declares its adaptor answers. */
public class DriverRegistryRulesTest {

	@Test
	public void rulesMapTheDeclaredDriversAndSkipARegistrationDeclaringNothing() throws Exception {
		// processor() is called only to start the server; the service it returns is not used here.
		processor();
		String _maskA = uniqueOid("1.3.6.1.4.1.99999.6.10");
		String _maskB = uniqueOid("1.3.6.1.4.1.99999.6.10");
		String _maskC = uniqueOid("1.3.6.1.4.1.99999.6.10");
		// Mask A carries both an inventory resolution and an alarm registration. The space after
		// the comma in its OID list ends up trimmed, as the set asserted below shows.
		register("com.obviro.redcell.ddi.eventmgmt.InventoryResolution", _maskA, "1.3.6.1.2.1.2.2.1, 1.3.6.1.2.1.47.1.1.1", "ResolveByIfIndex");
		register("com.obviro.redcell.ddi.assure.AlarmProcessing", _maskA, "1.3.6.1.4.1.99999.0.1", null);
		register("com.obviro.redcell.ddi.assure.AlarmProcessing", _maskB, "1.3.6.1.4.1.99999.0.2,1.3.6.1.4.1.99999.0.3", null);
		// Mask C declares neither OIDs nor a rule, so null goes into both columns.
		register("com.obviro.redcell.ddi.eventmgmt.InventoryResolution", _maskC, null, null);
		final List<String> _logged = new ArrayList<String>();
		// Collects the message of every event at WARN or above. requiresLayout returns false, so
		// the appender can be attached without a layout.
		AppenderSkeleton _appender = new AppenderSkeleton() {
			protected void append(LoggingEvent pEvent) {
				if (pEvent.getLevel().isGreaterOrEqual(Level.WARN))
					_logged.add(String.valueOf(pEvent.getMessage()));
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		// Attached only to GetDriverResolutionData's logger and removed in finally, so logging
		// from other code is not collected.
		Logger.getLogger(GetDriverResolutionData.class).addAppender(_appender);
		try {
			GetDriverResolutionDataParams _resolution = new GetDriverResolutionDataParams();
			new OWRuleEngineClient().callRule(_resolution);
			DriverResolutionData _data = (DriverResolutionData) _resolution.getDriverMap().get(_maskA);
			assertEquals("ResolveByIfIndex", _data.ruleName);
			assertEquals("ResolveByIfIndex", _data.request.get_OW_RuleName());
			assertEquals(new HashSet<String>(Arrays.asList("1.3.6.1.2.1.2.2.1", "1.3.6.1.2.1.47.1.1.1")), _data.applicableOIDs);
			assertFalse(_resolution.getDriverMap().containsKey(_maskC));
			// The collected list is the failure message, showing what was logged when the expected
			// warning is missing.
			assertTrue(_logged.toString(), _logged.contains("Driver setup did not provide inventory resolution for sysObjectMask: " + _maskC));
		} finally {
			Logger.getLogger(GetDriverResolutionData.class).removeAppender(_appender);
		}

		GetLegacyAdaptorCacheParams _alarm = new GetLegacyAdaptorCacheParams();
		new OWRuleEngineClient().callRule(_alarm);
		// Adaptors are keyed by the mask, a colon and a single OID, giving one key for each OID of
		// each registration.
		assertNotNull(_alarm.getAdaptors().get(_maskA + ":1.3.6.1.4.1.99999.0.1"));
		assertNotNull(_alarm.getAdaptors().get(_maskB + ":1.3.6.1.4.1.99999.0.2"));
		// Both OIDs of mask B's single registration lead to the same adaptor instance.
		assertSame(_alarm.getAdaptors().get(_maskB + ":1.3.6.1.4.1.99999.0.2"), _alarm.getAdaptors().get(_maskB + ":1.3.6.1.4.1.99999.0.3"));
	}

	private static void register(String pInterface, String pMask, String pOIDs, String pRule) throws Exception {
		Connection _conn = OWJDBCUtility.getConnection();
		PreparedStatement _st = null;
		try {
			_st = _conn.prepareStatement("insert into rc_ddiregistration (rc_ddiregistration_oid, ow_interfaceid, ow_sysobjectmask, ow_owner, ow_applicableoids, ow_resolveentityrule) values (?, ?, ?, ?, ?, ?)");
			_st.setString(1, "com.obviro.redcell.ddi.common.DDIRegistration::" + pInterface + ":" + pMask);
			_st.setString(2, pInterface);
			_st.setString(3, pMask);
			_st.setString(4, "test driver");
			_st.setString(5, pOIDs);
			_st.setString(6, pRule);
			_st.executeUpdate();
		} finally {
			// Hands back the connection and the statement whether or not the insert failed.
			OWJDBCUtility.cleanup(_conn, _st, null);
		}
	}
}
