package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/** The driver-registry rules (E10) over the driver registrations stored in the database; no driver is installed here. */
public class DriverRegistryRulesTest {

	@Test
	public void rulesReadTheRegistrationsAndSkipDriversThatProvideNothing() throws Exception {
		processor();
		String _resolutionMask = uniqueOid("1.3.6.1.4.1.99999.6.10");
		String _alarmMask = uniqueOid("1.3.6.1.4.1.99999.6.10");
		register("com.obviro.redcell.ddi.eventmgmt.InventoryResolution", _resolutionMask);
		register("com.obviro.redcell.ddi.assure.AlarmProcessing", _alarmMask);
		final List<String> _logged = new ArrayList<String>();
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
		Logger.getLogger(GetDriverResolutionData.class).addAppender(_appender);
		Logger.getLogger(GetLegacyAdaptorCache.class).addAppender(_appender);
		try {
			GetDriverResolutionDataParams _resolution = new GetDriverResolutionDataParams();
			new OWRuleEngineClient().callRule(_resolution);
			assertTrue(_resolution.getDriverMap().isEmpty());
			assertTrue(_logged.toString(), _logged.contains("Driver setup did not provide inventory resolution for sysObjectMask: " + _resolutionMask));

			GetLegacyAdaptorCacheParams _alarm = new GetLegacyAdaptorCacheParams();
			new OWRuleEngineClient().callRule(_alarm);
			assertTrue(_alarm.getAdaptors().isEmpty());
			assertFalse(_logged.toString(), _logged.toString().contains("Failed to load"));
		} finally {
			Logger.getLogger(GetDriverResolutionData.class).removeAppender(_appender);
			Logger.getLogger(GetLegacyAdaptorCache.class).removeAppender(_appender);
		}
	}

	private static void register(String pInterface, String pMask) throws Exception {
		Connection _conn = OWJDBCUtility.getConnection();
		PreparedStatement _st = null;
		try {
			_st = _conn.prepareStatement("insert into rc_ddiregistration (rc_ddiregistration_oid, ow_interfaceid, ow_sysobjectmask, ow_owner) values (?, ?, ?, ?)");
			_st.setString(1, "com.obviro.redcell.ddi.common.DDIRegistration::" + pMask);
			_st.setString(2, pInterface);
			_st.setString(3, pMask);
			_st.setString(4, "test driver");
			_st.executeUpdate();
		} finally {
			OWJDBCUtility.cleanup(_conn, _st, null);
		}
	}
}
