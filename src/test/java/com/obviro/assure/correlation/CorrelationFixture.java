/*
 * Builds correlation configuration and traffic for the correlation tests on a started server.
 * define and rule put notification definitions and automation mappings straight into the
 * notification cache. The pattern and criteria helpers make the beans that go into an action's
 * params, and refresh makes the processor load the configuration. Tests then publish notifications
 * and read rc_notificationhistory through history, which waits because the rows appear only after
 * processing. The helpers are meant to be called in that order: store the configuration, refresh,
 * then publish.
 */
package com.obviro.assure.correlation;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.mediation.NotificationProcessingMBean;
import com.obviro.common.binder.Factory;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.INotificationDefs;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Correlation configuration (definitions and rules in the notification cache) and notifications
 * made for the correlation tests, on the started server. Every OID and entity is new.
 */
public class CorrelationFixture {

	public static String newOID() throws Exception {
		// Starting the server here lets a test begin with newOID without setup of its own.
		HostServer.start();
		// Masking with Long.MAX_VALUE clears the sign bit, so the last arc is never negative. For
		// example, the bits 0x8000000000000005 give 5.
		return "1.3.6.1.4.1.99999." + (UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
	}

	public static NotificationCache cache() {
		// The cast relies on the factory's cache being the concrete NotificationCache, whose add
		// methods define and rule call.
		return (NotificationCache) Factory.getInstance(INotificationCache.class);
	}

	public static NotificationDefinitionNP define(String pOID, int pBehavior, int pSeverity, String pDescription) {
		NotificationDefinitionNP _def = new NotificationDefinitionNP();
		_def.setNotificationOID(pOID);
		// The new OID doubles as the definition's name, so each name is unique too.
		_def.setName(pOID);
		_def.setBehavior(pBehavior);
		_def.setSeverity(pSeverity);
		_def.setDescription(pDescription);
		cache().addNotificationDefinition(_def);
		return _def;
	}

	/** An automation rule on pOID with one action; stored in the cache. */
	public static NotificationMappingNP rule(String pOID, String pActionID, IOWBaseBean pParams) {
		NotificationMappingNP _mapping = new NotificationMappingNP();
		// A random name keeps rules from different tests apart in the shared cache.
		_mapping.setName("rule " + UUID.randomUUID());
		// An automation mapping on definition key pOID, holding exactly one action that is named
		// by its action id.
		_mapping.setMappingType(INotificationDefs.RuleType.Automation.value());
		_mapping.setNotificationDefIdKey(pOID);
		ActionNP _action = new ActionNP();
		_action.setActionDefIdKey(pActionID);
		_action.setName(pActionID);
		_action.setParams(pParams);
		_mapping.getActions().add(_action);
		cache().addMapping(_mapping);
		return _mapping;
	}

	public static StatelessPatternConfig stateless(Class pPattern, IOWBaseBean pParams) {
		StatelessPatternConfig _cfg = new StatelessPatternConfig();
		_cfg.setCorrelationPatternClassName(pPattern.getName());
		_cfg.setPatternParams(pParams);
		return _cfg;
	}

	public static StatefulPatternConfig stateful(Class pPattern, int pIntervalSeconds, IOWBaseBean pParams) {
		StatefulPatternConfig _cfg = new StatefulPatternConfig();
		_cfg.setCorrelationPatternClassName(pPattern.getName());
		// pIntervalSeconds is passed to setInterval unchanged.
		_cfg.setInterval(pIntervalSeconds);
		_cfg.setPatternParams(pParams);
		return _cfg;
	}

	public static InvFilterCriteriaNPC criteria(String pAttribute, ComparativeOperator pOperator, Object pValue) {
		// Builds one filter condition, an attribute name with an operator and a value, for pattern
		// params that filter on attributes.
		InvAttributeNPC _attr = new InvAttributeNPC();
		_attr.setAttrName(pAttribute);
		InvFilterCriteriaNPC _criteria = new InvFilterCriteriaNPC();
		_criteria.setAttribute(_attr);
		_criteria.setOperator(pOperator);
		_criteria.setValue(pValue);
		return _criteria;
	}

	/** What the configuration watcher does: the correlator's helper loads the new configuration. */
	public static void refresh() {
		// Asserts that the reload answered true, so a failed refresh stops the test before
		// anything is published.
		assertTrue(((NotificationProcessingMBean) Factory.getInstance(INotificationProcessor.class)).refreshMaps());
	}

	/** Publishes a notification of pOID on pEntity with string bindings (OID, value, OID, value...). */
	public static INotification publish(String pOID, String pEntity, String... pBindings) {
		// Every notification is typed as Equipment, whatever pEntity is.
		NotificationBuilder _builder = new NotificationBuilder(pOID, pEntity, "Equipment");
		// Bindings are read in pairs, and a trailing unpaired value is ignored because the loop
		// needs i + 1 inside the array. With three values, i = 0 binds one pair and i = 2 stops,
		// since 3 < 3 is false.
		for (int i = 0; i + 1 < pBindings.length; i += 2)
			_builder.addStringBinding(pBindings[i], pBindings[i + 1]);
		INotification _notification = _builder.buildNotification();
		NotificationFactory.getPublisher().publish(_notification);
		return _notification;
	}

	/** The history rows of pEntity in arrival order, once there are pCount of them (at most 20 s). */
	public static List<Map<String, Object>> history(String pEntity, int pCount) throws Exception {
		// The deadline is fixed once, 20 s after the first call, and is not reset between rounds.
		long _end = System.currentTimeMillis() + 20000;
		while (true) {
			List<Map<String, Object>> _rows = new ArrayList<Map<String, Object>>();
			// A fresh connection for each round, closed in finally even when the query throws.
			Connection _conn = OWJDBCUtility.getConnection();
			try {
				PreparedStatement _st = _conn.prepareStatement("SELECT ow_notificationoid, ow_instanceid, ow_severity, "
					+ "ow_controlflags, ow_description, ow_alarmoid, ow_variables FROM rc_notificationhistory "
					+ "WHERE ow_entityoid = ? ORDER BY ow_instanceid");
				_st.setString(1, pEntity);
				ResultSet _rs = _st.executeQuery();
				while (_rs.next()) {
					Map<String, Object> _row = new HashMap<String, Object>();
					// Seven matches the select list. Labels are lower-cased so callers get the
					// same keys whatever case the database reports.
					for (int i = 1; i <= 7; i++)
						_row.put(_rs.getMetaData().getColumnLabel(i).toLowerCase(), _rs.getObject(i));
					_rows.add(_row);
				}
			} finally {
				_conn.close();
			}
			// Returns once there are at least pCount rows, so extra rows come back too. Past the
			// deadline it fails and prints the rows found; otherwise it sleeps 200 ms and queries
			// again.
			if (_rows.size() >= pCount)
				return _rows;
			if (System.currentTimeMillis() > _end)
				fail("history of " + pEntity + " has " + _rows.size() + " rows, not " + pCount + ": " + _rows);
			Thread.sleep(200);
		}
	}
}
