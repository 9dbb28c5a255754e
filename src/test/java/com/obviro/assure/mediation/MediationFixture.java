/*
 * Static helpers shared by the mediation and syslog tests. They start the server and reach its
 * processing service, commit a device with a lookup row, build SNMP notifications, poll
 * rc_notificationhistory, and install the syslog escalation mapping and filters. All random values
 * come from one shared Random, so values are unlikely, but not certain, never to repeat. Helpers
 * that change the processor's maps call refreshMaps afterwards, and the tests rely on that before
 * publishing.
 */
package com.obviro.assure.mediation;

import static org.junit.Assert.assertTrue;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.syslog.NotificationGenerator;
import com.obviro.assure.syslog.NotificationGeneratorConfig;
import com.obviro.assure.syslog.SyslogEscalationConfig;
import com.obviro.assure.syslog.SyslogFilter;
import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIPLookup;

/** What the mediation and syslog tests share: the started server, managed devices, unique values and the notification history. */
public class MediationFixture {

	private static final Random random = new Random();

	/** Starts the server (once) and answers its notification processing service. */
	public static NotificationProcessingMBean processor() throws Exception {
		HostServer.start();
		// The factory's notification processor is cast to the MBean class for its test-facing
		// methods, such as refreshMaps and getLookupHelper.
		return (NotificationProcessingMBean) Factory.getInstance(INotificationProcessor.class);
	}

	public static String uniqueIp(String pFirst) {
		return pFirst + "." + (1 + random.nextInt(254)) + "." + (1 + random.nextInt(254)) + "." + (1 + random.nextInt(254));
	}

	public static String uniqueOid(String pBase) {
		// Appends one part drawn from 1 to 1000000000, e.g. "1.3.6.1.4.1.99999.6.2.523".
		return pBase + "." + (1 + random.nextInt(1000000000));
	}

	/** A stored equipment manager answering at pIp, known to the processor's lookup data; answers its OID. */
	public static String managedDevice(String pIp) throws Exception {
		NotificationProcessingMBean _npm = processor();
		IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
		EquipmentManager _device = new EquipmentManager();
		// The device is committed first so that its handle OID exists for the lookup row to point
		// at.
		_bom.commitObjects(Arrays.asList(_device));
		NetworkResourceIPLookup _lookup = new NetworkResourceIPLookup();
		_lookup.setTopLevelNRKey(_device.getHandle().getOID());
		_lookup.setIPAddress(pIp);
		_bom.commitObjects(Arrays.asList(_lookup));
		// The address is asked for before refreshMaps, so the helper has already seen it when the
		// maps reload. From then on resolveAddress answers this device.
		_npm.getLookupHelper().resolveAddress(pIp);
		assertTrue(_npm.refreshMaps());
		return _device.getHandle().getOID();
	}

	/** A notification of type pTypeOid from pIp with the given extra (OID, octet string) variables. */
	public static INotification notification(String pIp, String pTypeOid, String... pOidsAndTexts) {
		// Two fixed leading variables plus one per (OID, text) pair. A trailing odd element is
		// ignored, because the loop needs both i and i + 1. E.g. three extra elements give 2 + 3 /
		// 2 = 3 variables.
		INotificationVariable[] _vars = new INotificationVariable[2 + pOidsAndTexts.length / 2];
		_vars[0] = NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0", Long.valueOf(100), 67);
		// The type OID goes into the second variable; tests find history rows by it through
		// ow_notificationtypeoid.
		_vars[1] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.1.0", pTypeOid, 6);
		for (int i = 0; i + 1 < pOidsAndTexts.length; i += 2)
			_vars[2 + i / 2] = NotificationFactory.createNotificationVariable(pOidsAndTexts[i], pOidsAndTexts[i + 1], 4);
		return NotificationFactory.createNotification(pIp, "SNMPv2c", _vars);
	}

	/** The history rows whose column pColumn is (or, for ow_variables, contains) pValue, waiting up to pMillis for one. */
	public static List<Map<String, Object>> history(String pColumn, String pValue, long pMillis) throws Exception {
		// Bounded by a deadline, not a count: the loop queries, then sleeps 100 ms, until rows
		// appear or the clock passes the deadline. With pMillis 0 it returns after one query, or
		// after one more if the clock had not yet moved past the deadline.
		long _end = System.currentTimeMillis() + pMillis;
		while (true) {
			List<Map<String, Object>> _rows = historyNow(pColumn, pValue);
			if (!_rows.isEmpty() || System.currentTimeMillis() > _end)
				return _rows;
			Thread.sleep(100);
		}
	}

	private static List<Map<String, Object>> historyNow(String pColumn, String pValue) throws Exception {
		// Only ow_variables is matched by substring, since it holds all the variables in one
		// string. Every other column must equal pValue exactly.
		boolean _contains = pColumn.equals("ow_variables");
		Connection _conn = OWJDBCUtility.getConnection();
		PreparedStatement _st = null;
		ResultSet _rs = null;
		try {
			// pColumn is joined into the SQL text, while pValue is bound as a parameter. For
			// ow_variables the value is wrapped in % wildcards.
			_st = _conn.prepareStatement("select * from rc_notificationhistory where " + pColumn + (_contains ? " like ?" : " = ?"));
			_st.setString(1, _contains ? "%" + pValue + "%" : pValue);
			_rs = _st.executeQuery();
			List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
			while (_rs.next()) {
				Map<String, Object> _row = new HashMap<String, Object>();
				for (int i = 1; i <= _rs.getMetaData().getColumnCount(); i++)
					_row.put(_rs.getMetaData().getColumnLabel(i).toLowerCase(), _rs.getObject(i));
				_rows.add(_row);
			}
			return _rows;
		} finally {
			// Closes the result set, statement and connection on return and on failure alike.
			OWJDBCUtility.cleanup(_conn, _st, _rs);
		}
	}

	/** The one history row for pValue (see history), failing when none came. */
	public static Map<String, Object> published(String pColumn, String pValue) throws Exception {
		List<Map<String, Object>> _rows = history(pColumn, pValue, 8000);
		// Exactly one row is required. No row after 8 s fails, and so do two or more rows.
		assertTrue("no notification published with " + pColumn + " " + pValue, _rows.size() == 1);
		return _rows.get(0);
	}

	public static boolean hasFlag(Map<String, Object> pRow, int pFlag) {
		// True when any bit of pFlag is set in ow_controlflags, e.g. 2048 for the "inventory
		// resolved" check.
		return (((Number) pRow.get("ow_controlflags")).intValue() & pFlag) != 0;
	}

	/** The escalation the syslog tests rely on: any of "qqxx" or "qqq", text and category from "user (\\w+) failed", severity 4. */
	public static void syslogEscalation() throws Exception {
		SyslogEscalationConfig _config = new SyslogEscalationConfig();
		_config.getMatchText().add("qqxx");
		_config.getMatchText().add("qqq");
		// With matchAny set, a message containing either text matches, e.g. "xxqqxx" matches
		// through "qqxx".
		_config.setMatchAny(true);
		_config.setMessagePattern("user (\\w+) failed");
		// %1 stands for the pattern's first group, so "user bob failed" gives "login failure by
		// bob".
		_config.setMessageTemplate("login failure by %1");
		_config.setCategory("auth %1");
		_config.setSeverity(4);
		ActionNP _action = new ActionNP();
		_action.setActionDefIdKey("EM:SyslogEscalation");
		_action.setParams(_config);
		NotificationMappingNP _mapping = new NotificationMappingNP();
		_mapping.setName("mediation test escalation");
		_mapping.setMappingType("SYSLOG_ESCALATION");
		_mapping.setNotificationDefIdKey("1.3.6.1.4.1.3477.1.7.5.6");
		_mapping.getActions().add(_action);
		((NotificationCache) Factory.getInstance(INotificationCache.class)).addMapping(_mapping);
		assertTrue(processor().refreshMaps());
	}

	/** A filter handing the messages of the sources matching pPattern, within the severity range, to NotificationGenerator. */
	public static SyslogFilter syslogFilter(String pPattern, int pMinSeverity, int pMaxSeverity) {
		SyslogFilter _filter = new SyslogFilter();
		_filter.setSourcePattern(pPattern);
		// Facilities 0 to 23 take in every facility, so only the source pattern and the severity
		// range select messages.
		_filter.setMinFacility(0);
		_filter.setMaxFacility(23);
		_filter.setMinSeverity(pMinSeverity);
		_filter.setMaxSeverity(pMaxSeverity);
		_filter.setParserClassName(NotificationGenerator.class.getName());
		_filter.setParserConfig(new NotificationGeneratorConfig());
		return _filter;
	}

	public static void useSyslogFilters(SyslogFilter... pFilters) {
		// Replaces the whole filter list with pFilters, in the order given. The syslog tests show
		// that the last matching filter decides.
		ConfigurationMgr.getInstance().setConfigData(SyslogFilter.class.getName(), Arrays.asList(pFilters));
	}
}
