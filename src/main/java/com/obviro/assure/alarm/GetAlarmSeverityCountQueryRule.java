/*
 * Counts alarms per severity for a GetAlarmSeverityCountEvent. runRule reads the unique and EMS
 * flags from the event, getCounts runs two pass-through SQL queries through the BOM, and the
 * resulting map replaces the event's count map. The first query groups open alarms by severity.
 * The second takes the total across all states, and the difference is stored under severity 0 as
 * the clear count. Every count passes through convertCountObject because the returned numeric type
 * can vary.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetAlarmSeverityCountQueryRule extends
		AbstractRule<GetAlarmSeverityCountEvent> {

	static final Logger log4j = OWLog4JUtil
			.getLogger(GetAlarmSeverityCountQueryRule.class);

	/**
	 * Returns a map from severity Integer to count Integer; with pUnique each alarm row counts
	 * once, otherwise rows are weighted by ow_count. A missing BOM object yields whatever was
	 * collected before the failure, possibly an empty map.
	 */
	private Map getCounts(boolean pUnique, boolean pIsEMSAlarms)
			throws OWBOMAPIException, Exception {
		Map _severityToCountMap = new HashMap(8);

		try {
			int _totalOpen = 0;
			StringBuffer _query = new StringBuffer();
			if (pUnique) {
				_query.append("SELECT ow_severity AS SEVERITY, COUNT(*) AS SEV_COUNT FROM em_alarm");
			}
			else {
				_query.append("SELECT ow_severity AS SEVERITY, SUM(ow_count) AS SEV_COUNT FROM em_alarm");
			}
			// Only rows with ow_state '1' are counted here as open; the EMS flag further restricts
			// them to notification type OIDs under the fixed prefix.
			_query.append(" WHERE ow_state='1'");
			if (pIsEMSAlarms) {
				_query.append(" and ow_notificationtypeoid like '1.3.6.1.4.1.3477.1.7.%'");
			}
			_query.append(" GROUP BY ow_severity");
			ArrayList _counts = getBOM().executePassThruQuery(
					new OWBOMPassThruQuery(_query.toString()))
					.getReturnObjects();
			Iterator _countItr = _counts.iterator();
			while (_countItr.hasNext()) {
				// Each returned object is a Vector of row maps keyed by the column aliases
				// SEVERITY and SEV_COUNT.
				Vector _rows = (Vector) _countItr.next();
				Iterator _rowItr = _rows.iterator();
				while (_rowItr.hasNext()) {
					Integer _severity = null;
					HashMap _row = (HashMap) _rowItr.next();
					_severity = (Integer) _row.get("SEVERITY");
					Integer _count = convertCountObject(_row.get("SEV_COUNT"));
					// Example: open rows of severity 5 with count 2 and severity 3 with count 4
					// give _totalOpen 6 and map entries 5 -> 2 and 3 -> 4.
					_totalOpen += _count.intValue();
					_severityToCountMap.put(_severity, _count);

				}
			}

			// Total of all alarms; the part not counted as open above is
			// stored under severity 0 as the clear count.
			_query.setLength(0);
			if (pUnique) {
				_query.append("SELECT COUNT(*) FROM em_alarm");
			}
			else {
				_query.append("SELECT sum(ow_count) FROM em_alarm");
			}
			if (OWJDBCSchemaUtils.isMySQL()) {
				// On MySQL the query forces the primary key index; other databases get the plain
				// query.
				_query.append(" USE INDEX (PRIMARY)");
			}
			if (pIsEMSAlarms) {
				_query.append(" WHERE ow_notificationtypeoid like '1.3.6.1.4.1.3477.1.7.%'");
			}
			_counts = getBOM().executePassThruQuery(
					new OWBOMPassThruQuery(_query.toString()))
					.getReturnObjects();

			if (_counts.size() > 0) {
				Vector _rows = (Vector) _counts.get(0);
				if (_rows.size() > 0) {
					Map _row = (Map) _rows.iterator().next();
					if (_row != null && _row.size() > 0) {
						int _total = convertCountObject(_row.values()
								.iterator().next());
						// Continuing the example, a total of 10 stores 0 -> 4, replacing any open
						// count already stored under severity 0; if the total query returns no
						// row, no severity 0 entry is added.
						Integer _clearCount = new Integer(_total - _totalOpen);
						_severityToCountMap.put(
								0,
								_clearCount);
					}
				}
			}
		} catch (OWBOMNotFoundException _e) {
			// do nothing
		}

		return _severityToCountMap;
	}

	/**
	 * Converts a count value returned by the database to an Integer;
	 * a null value counts as zero and any fractional part is dropped.
	 */
	private Integer convertCountObject(Object pCount)
	throws NumberFormatException
	{
		// Example: Double 3.9 gives 3, a Long 7 falls to the string path and gives 7, and the
		// string "12.0" is cut to "12"; text that cannot be parsed, such as one starting with '.',
		// throws NumberFormatException.
		if(pCount==null)
			return new Integer(0);
		if(pCount instanceof Double)
			return new Integer(((Double) pCount).intValue());
		else if(pCount instanceof BigDecimal)
			return new Integer(((BigDecimal) pCount).intValue());
		else
		{
			log4j.debug("countObj: "+pCount.getClass().getName());
			log4j.debug("toString: "+pCount.toString());
			String _countStr = pCount.toString();
			if(_countStr.indexOf('.')>0)
				_countStr = _countStr.substring(0, _countStr.indexOf('.'));
			return new Integer(_countStr);
		}
	}

	public GetAlarmSeverityCountQueryRule() {
		lockingType = 8;
	}

	public void runRule(GetAlarmSeverityCountEvent pParamSet) throws Exception {
		try {
			int _total = 0;
			OWSet _criteria = (OWSet) pParamSet.getFilter();
			boolean _isUnique = pParamSet.isUniqueCounts();
			boolean _isEMSAlarms = pParamSet.isEMSAlarms();
			Map _countMap = getCounts(_isUnique, _isEMSAlarms);
			pParamSet.setCountMap(_countMap);
		} catch (OWBOMAPIException _e) {
			_e.printStackTrace();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.assure.alarm.GetAlarmSeverityCountEvent";
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	public boolean isSecure() {
		return false;
	}
}
