package com.obviro.assure.mediation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.ddi.common.DDIAdaptor;
import com.obviro.redcell.ddi.common.DDIAdaptorFactory;
import com.obviro.redcell.ddi.common.DDIException;
import com.obviro.redcell.ddi.common.DDINotImplementedException;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.redcell.ddi.eventmgmt.InventoryResolutionFactoryParams;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds a map from each registration's sysObjectMask to a DriverResolutionData for every
 * InventoryResolution registration whose adaptor reports applicable OIDs.
 */
public class GetDriverResolutionData extends AbstractRule<GetDriverResolutionDataParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetDriverResolutionData.class);

	public GetDriverResolutionData()
	{
		// lockingType is inherited from AbstractRule. Every rule in this package sets this same
		// value.
		lockingType = 8;
	}
        
	/**
	 * Rule for loading inventory data. <br>
	 * <b>User callable - </b>true<br>
	 * 
	 * run()
	 * 
	 * <ul>
	 * <li>
     * 		Enumerate registered legacy drivers
	 * </li>
	 * <li>
     * 		For each driver enumerated, create an adaptor and retrieve the
	 *      applicableOIDs
	 * </li>
	 * <li>
     * 		Cache the request and applicableOIDs in a new DriverResolution
	 * 	    data object keyed by the sysObjectMask.
	 * </li>
	 * <li>
     * 		Return the map to the caller
	 * </li>
	 * </ul>
	 * 
	 * @param pParamSet
	 *            GetDriverResolutionDataParams
	 * 
	 * @throws Exception
	 *             This method does not throw an exception.
	 */
	public void runRule(GetDriverResolutionDataParams pParamSet)
			throws Exception
	{
		// The map is attached to the params before the query runs. The caller therefore always
		// gets a non-null map, empty if nothing is found or the load fails.
		Map _driverMap = new HashMap();
		pParamSet.setDriverMap(_driverMap);

		// Any failure other than a DDI error on a single driver ends the whole load here. Entries
		// added before the failure stay in the map.
		try {
			/* Retrieve the list of all inventory resolution registrations */
			OWBOMAttribValueOperator _avo = new OWBOMAttribValueOperator(
					"InterfaceID", "=",
					"com.obviro.redcell.ddi.eventmgmt.InventoryResolution");
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(
					"com.obviro.redcell.ddi.common.DDIRegistration", _avo);
			ArrayList _results = getBOM().getObjects(_query).getReturnObjects();
			if(log4j.isDebugEnabled())
				log4j.debug("Found " + _results.size() + " driver registrations");

			for(Iterator _iter = _results.iterator(); _iter.hasNext();) {
				// Every returned object is cast to DDIRegistration. Any other type throws
				// ClassCastException, which the outer Throwable handler logs, and the remaining
				// registrations are skipped.
				DDIRegistration _reg = (DDIRegistration) _iter.next();
				// A DDI failure here skips only this registration, and the loop continues with the
				// next one.
				try {
					if(log4j.isDebugEnabled())
						log4j.debug("Creating adaptor for owner '"
								+ _reg.getOwner() + "' and mask '"
								+ _reg.getSysObjectMask() + "'");
					/* Create an InventoryResolution adaptor to retrieve the *
					 * getApplicableOIDs data. */
					InventoryResolutionFactoryParams _factoryIn = new InventoryResolutionFactoryParams();
					_factoryIn.setSysObjectID(_reg.getSysObjectMask());
					DDIAdaptor _adaptor = DDIAdaptorFactory.createAdaptor(_factoryIn);

					// A null OIDs set adds no entry and logs nothing. The driver is simply left
					// out of the map.
					OWSet _oids = (OWSet)_adaptor.getObject("ApplicableOIDs");
					if (_oids != null) {
						DriverResolutionData _data = new DriverResolutionData();
						// The request is created once per driver and kept as a template. ruleName
						// is read from this same request.
						_data.request = _adaptor.createRequest("ResolveEntity");
						_data.ruleName = _data.request.get_OW_RuleName();
						// The OIDs are copied into a HashSet sized to their count, so the stored
						// set does not share the adaptor's OWSet.
						_data.applicableOIDs = new HashSet(_oids.size());
						_data.applicableOIDs.addAll(_oids.getCollection());

						// If two registrations share a sysObjectMask, the later one replaces the
						// earlier entry.
						_driverMap.put(_reg.getSysObjectMask(), _data);
						if (log4j.isDebugEnabled())
							log4j.debug("Adding ResolveEntity registration for mask '"
								+ _reg.getSysObjectMask()
								+ "' with the following applicableOIDs: "
								+ _data.applicableOIDs);
					}

					/* This is a successful completion at this point */
				} catch (DDINotImplementedException _e) {
					/* Not fatal. It simply means the driver chose to not
					 * provide inventory resolution for the given sysObjectMask. */
					log4j.warn("Driver setup did not provide inventory resolution for sysObjectMask: " + _reg.getSysObjectMask());
				} catch (DDIException _e) {
					/* Log an error. This driver will not be used. */
					log4j.error("Unexpected failure attempting to create driver adaptor: ", _e);
				}
			}

		} catch (OWBOMNotFoundException _e) {
			/* Could be a valid return case. No registrations exist in the
			 * system. */
			if(log4j.isDebugEnabled())
				log4j.debug("Found no driver registrations");
		} catch (Throwable _e) {
			/* Log this failure. There should be registrations in the system
			 * for legacy drivers. */
			log4j.error("Failed to load driver registrations", _e);
		}

		/* Return the driverMap back in the parameter set. */
	}

	/************************************************************************
	 * THE METHODS BELOW ARE OVERRIDES THAT YOU CAN USE TO CUSTOMIZE THE RULE
	 ***********************************************************************/

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns whether this rule should be secure (true) or open (false). Secure
	 * rules are not included in a running graph unless called, while open rules
	 * are allowed to run without being called. The default is false.
	 * 
	 * @return boolean false Possible values are true and false.
	 */
	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns whether this rule can be run remotely from a Web Service (true)
	 * or not (false). The default is false.
	 * 
	 * @return boolean false Possible values are true and false.
	 */
	public boolean isWebServiceDeployable()
	{
		return false;
	}

	/**
	 * Optional method to override default behavior. <br>
	 * <b>User callable - </b>false<br>
	 * 
	 * Returns a canonical reference to the ParamSet associated with this rule.
	 * This is only necessary if the rule is tied to a static ParamSet type.
	 * 
	 * @return String "com.obviro.assure.mediation.GetDriverResolutionDataParams"
	 */
    public static String getParamSetNameStatic()
    {
		// This must match the fully qualified name of the params class. Rename both together.
		return "com.obviro.assure.mediation.GetDriverResolutionDataParams";
    }
}
