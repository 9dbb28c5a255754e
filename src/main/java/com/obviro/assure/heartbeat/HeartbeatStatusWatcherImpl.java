package com.obviro.assure.heartbeat;

import com.obviro.assure.emi.networkstatus.IHealthStatusWatcher;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.google.common.base.Preconditions;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jboss.logging.Logger;

/**
 * Class HeartbeatStatusWatcherImpl is an HeartBeat implementation of
 * IHealthStatusWatcher. It uses the heart beat stats tables to find the status
 * of the given entity.
 */

public class HeartbeatStatusWatcherImpl implements IHealthStatusWatcher {

	/** Entity alias */
	private static final String COLUMN_ENTITY = "entity";
	/** Status alias */
	private static final String COLUMN_STATUS = "status";
	/** Get status snapshot SQL */
	private static final String SQL_GET_ENTITY_STATUS = "select s.ow_entityoid as entity, max(s.ow_status) as status from em_hbstatus s "
			+ "inner join em_hbpolicy p on p.em_hbpolicy_oid = s.ow_policyoid where p.ow_enabled = 1 and s.ow_entityoid in {0} group by s.ow_entityoid";

	private static Logger log = Logger
			.getLogger(HeartbeatStatusWatcherImpl.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.obviro.assure.emi.networkstatus.IHealthStatusWatcher#getCurrentStatus
	 * (java.util.Collection)
	 */
	@Override
	public Map<String, Integer> getCurrentStatus(Collection<String> pEntities) {
		
		// A null collection fails fast here with NullPointerException instead of being reported
		// through the catch block below.
		Preconditions.checkNotNull(pEntities,"Entities collection must not be null");

		Map<String, Integer> _entityStatusMap = new HashMap<String, Integer>(
				pEntities.size());
		Connection _con = null;
		Statement _stmt = null;
		try {
			_con = OWJDBCUtility.getConnection();
			_stmt = _con.createStatement();

			// add the entity OIDs to the queries, split into batches
			String[] _queryBatches = OWSQLUtil.buildSQLInStrings(pEntities);

			// One query runs per batch on the same Statement; running the next query closes the
			// previous ResultSet, so each batch is read fully before moving on.
			for (String _entitiesInList : _queryBatches) {
				// get the status from the tables
				String _getSQL = MessageFormat.format(SQL_GET_ENTITY_STATUS,
						_entitiesInList);
				if (log.isTraceEnabled()) {
					log.trace("Getting entity status with query: " + _getSQL);
				}
				// For each of the batches, build result map
				if (_stmt.execute(_getSQL)) {
					ResultSet _results = _stmt.getResultSet();
					while (_results.next()) {
						// Each entity gets the highest status across its enabled policies only;
						// entities with no enabled policy row are absent from the map.
						_entityStatusMap.put(_results.getString(COLUMN_ENTITY),
								_results.getInt(COLUMN_STATUS));
					}
				}

			}
		} catch (Exception _e) {
			// Any failure is logged and swallowed, so the caller receives only the batches read so
			// far, possibly an empty map.
			log.error(
					"Error occurred while retrieving entity heartbeat status",
					_e);
		} finally {
			OWJDBCUtility.cleanup(_con, _stmt);
		}
		// Never null, even after an error.
		return _entityStatusMap;
	}

}
