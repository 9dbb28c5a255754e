/*
 * Fills in display summaries for heartbeat entries. The request carries a map keyed by OID
 * strings, and runRule looks those OIDs up in the BOM to get each one's equipment OID, policy OID
 * and status. It then replaces each map value with a summary that holds the equipment's display
 * text and a status icon. Names come from the inventory data manager, and disabled policies come
 * from getDisabledPolicies over JDBC. A failure in either only degrades the result: raw OIDs are
 * shown instead of names, or the indeterminate icon is used instead of the disabled one.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.AbstractRule;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetHeartbeatStatusSummaries extends  AbstractRule<OCIMethodParams> {

	@Override
	public void runRule(OCIMethodParams pParamSet) throws Exception {
		IEInvGetSummaries _realParamSet = null;
		try {
			// The same request object is later set as the response's out-params, so the summaries
			// map is changed in place rather than copied.
			_realParamSet = (IEInvGetSummaries) pParamSet.getRequest().getInParams();

			Map _summaries = _realParamSet.getInvSummaries();

			List _owoids = new ArrayList();

			// Each key is cast to String and wrapped as an OWOID. A non-String key fails the cast
			// and lands in the generic catch, which leaves the response unset.
			Iterator _iter = _summaries.keySet().iterator();
			while (_iter.hasNext()) {
				_owoids.add(new OWOID((String) _iter.next()));
			}

			// An empty map skips the query entirely, and the response still reports success with
			// the map unchanged.
			if (_owoids.size() > 0) {
				OWBOMQueryByOWOIDs _qry = new OWBOMQueryByOWOIDs(_owoids);
				_qry.setDepth(1);
				Vector _attribs = new Vector(3);
				_attribs.add(EQUIPMENT_OID);
				_attribs.add(POLICY_OID);
				_attribs.add(EQUIPMENT_STATUS);

				// Only the first returned object is read. It is expected to be a map of parallel
				// lists, one per requested attribute plus "mapHandle", aligned by index.
				List _list = getBOM().getObjectsAttributes(_qry, _attribs).getReturnObjects();

				if (_list != null && _list.size() > 0) {
					Map _result2 = (Map) _list.get(0);

					List _equipOids = (List) _result2.get(EQUIPMENT_OID);
					List _policyOids = (List) _result2.get(POLICY_OID);
					List _statuses = (List) _result2.get(EQUIPMENT_STATUS);
					// Gives, for each row, the OID under which that row's new summary is stored
					// back into the request map.
					List _oids = (List) _result2.get("mapHandle");

					HashSet _policyOidsSet = new HashSet(_policyOids);
					// A null result means the JDBC lookup failed; in that case no row is treated
					// as disabled.
					List<String> _disabledPolicies = this.getDisabledPolicies(_policyOids);
					

					// Stays null if the inventory lookup throws, so every row falls back to its
					// raw equipment OID as display text.
					Map<String, InvDataSummaryNPC> _equipSummaries = null;
					try {
						IDSDataMgr57 _invDataMgr = InvDataUtilFactory57.createInvDataMgr();
						_equipSummaries = _invDataMgr.getInvDataSummaries("Equipment", _equipOids);
					} catch (Exception _e) {
						log4j.error("Failed to retrieve summaries for equipment. Using OIDs instead.", _e);
					}

					// The loop length comes from the mapHandle list, and the same index reads the
					// other three lists, so all four must be the same length.
					for (int i = 0; i < _oids.size(); i++) {
						String _equipOid = (String) _equipOids.get(i);

						InvDataSummaryNPC _equipSummary = _equipSummaries != null ? (InvDataSummaryNPC) _equipSummaries
								.get(_equipOid) : null;

						String _equipName = _equipSummary != null ? _equipSummary.getText() : _equipOid;

						boolean _disabled = _disabledPolicies != null && _disabledPolicies.contains(_policyOids.get(i));

						// A null status fails on unboxing with a NullPointerException, which is
						// caught by the generic handler below.
						int _status = ((Integer) _statuses.get(i)).intValue();

						String _icon = null;

						// Status 0 gives the offline icon and 1 gives the online icon. Any other
						// value, say 2, gives ind_disabled if the row's policy OID is in the
						// disabled list, otherwise indeterminate.
						switch (_status) {
						case 0:
							_icon = "com.obviro.assure.heartbeat.images.offline";
							break;
						case 1:
							_icon = "com.obviro.assure.heartbeat.images.online";
							break;
						default:
							if (_disabled) {
								_icon = "com.obviro.assure.heartbeat.images.ind_disabled";
							} else {
								_icon = "com.obviro.assure.heartbeat.images.indeterminate";
							}
							break;
						}

						InvDataSummaryNPC _invNPC = new InvDataSummaryNPC();
						_invNPC.setOID((String) _oids.get(i));
						_invNPC.setText(_equipName);
						_invNPC.setIcon(_icon);
						// Overwrites the entry for this row's OID. If the OID was not one of the
						// original keys, a new entry is added.
						_summaries.put(_oids.get(i), _invNPC);
					}
				}
			}

			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);

		} catch (OWBOMNotFoundException _e) {
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
			log4j.debug(_e, _e);
		} catch (Exception _e) {
			log4j.error("Exception", _e);
		}
	}

	public static String getParamSetNameStatic() {
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}

	/**
	 * Returns those of the given policy OIDs that HeartbeatDB reports as disabled, or null if
	 * anything throws. The connection and statement are released in finally on both paths.
	 */
	private List<String> getDisabledPolicies(Collection<String> pPolicyOIDs) {
		Connection _conn = null;
		Statement _statement = null;
		List<String> _policyOids = null;
		try {
			HeartbeatDB _db = new HeartbeatDB();
			_conn = OWJDBCUtility.getConnection();
			_statement = _conn.createStatement();
			_policyOids = _db.getDisabledPolicies(_statement, pPolicyOIDs);
		} catch (Exception _e) {
			log4j.error("Error occurred retrieving disabled policy oids. Summary icons may show incorrect enabled state.");
		} finally {
			OWJDBCUtility.cleanup(_conn, _statement, null);
		}
		return _policyOids;
	}

	/**
	 * The three attribute names requested from the BOM double as keys into the result map.
	 */
	private static final String EQUIPMENT_OID = "EntityOID";
	private static final String POLICY_OID = "PolicyOID";
	private static final String EQUIPMENT_STATUS = "Status";

	final static Logger log4j = OWLog4JUtil
			.getLogger(GetHeartbeatStatusSummaries.class);

	public GetHeartbeatStatusSummaries() {
		this.lockingType = 8;
	}
}
