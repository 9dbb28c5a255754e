package com.obviro.assure.mediation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.redcell.ddi.assure.AlarmProcessingFactoryParams;
import com.obviro.redcell.ddi.common.DDIAdaptor;
import com.obviro.redcell.ddi.common.DDIAdaptorCache;
import com.obviro.redcell.ddi.common.DDIAdaptorFactory;
import com.obviro.redcell.ddi.common.DDIException;
import com.obviro.redcell.ddi.common.DDINotImplementedException;
import com.obviro.redcell.ddi.common.DDIRegistration;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * GetLegacyAdaptorCache
 */
public class GetLegacyAdaptorCache extends AbstractRule<GetLegacyAdaptorCacheParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetLegacyAdaptorCache.class);
	
	public GetLegacyAdaptorCache()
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
     * 		Enumerate registered legacy alarm receivers
	 * </li>
	 * <li>
     * 		For each receiver enumerated, create an adaptor and retrieve the
	 *      applicableOIDs
	 * </li>
	 * <li>
     * 		Cache the adaptor for each applicableOID
	 * </li>
	 * <li>
     * 		Return the map to the caller
	 * </li>
	 * </ul>
	 * 
	 * @param pParamSet
	 *            GetLegacyAdaptorCacheParams
	 * 
	 * @throws Exception
	 *             This method does not throw an exception.
	 */
	public void runRule(GetLegacyAdaptorCacheParams pParamSet)
			throws Exception
	{
		// The cache is attached to the params first. The caller gets a non-null cache even if no
		// registrations exist or the load fails.
		DDIAdaptorCache _adaptors = new DDIAdaptorCache();
		pParamSet.setAdaptors(_adaptors);
		
		// The inner try treats "not found" as an empty result. The outer try catches everything
		// else, including runtime errors. Entries cached before a failure remain.
		try {
			try {
				/* Retrieve the list of all alarm processing registrations */
				OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(
						"com.obviro.redcell.ddi.common.DDIRegistration",
						new OWBOMAttribValueOperator(
								"InterfaceID", "=",
								"com.obviro.redcell.ddi.assure.AlarmProcessing"));
				ArrayList _results = getBOM().getObjects(_query).getReturnObjects();

				for(Iterator _iter = _results.iterator(); _iter.hasNext();) {
					DDIRegistration _reg = (DDIRegistration) _iter.next();
					// DDINotImplementedException is ignored without logging. Any other
					// DDIException is logged. Either way only this registration is skipped.
					try {
						/* Create an AlarmProcessing adaptor to retrieve the *
						 * getApplicableOIDs data. */
						AlarmProcessingFactoryParams _factoryIn = new AlarmProcessingFactoryParams();
						_factoryIn.setSysObjectID(_reg.getSysObjectMask());
						// A single adaptor is created per registration and shared by all of its
						// OID keys.
						DDIAdaptor _adaptor = DDIAdaptorFactory.createAdaptor(_factoryIn);
	
						OWSet _oids = (OWSet)_adaptor.getObject("ApplicableOIDs");
						if (_oids != null) {
							for (Iterator _oidIter = _oids.iterator(); _oidIter.hasNext();) {
								// The key is mask and OID joined by a colon, e.g. mask "M" and OID
								// "O" give "M:O". A repeated key replaces the earlier adaptor. A
								// non-String OID throws ClassCastException and stops the whole
								// load.
								_adaptors.put(_reg.getSysObjectMask() + ":" + (String)_oidIter.next(), _adaptor);
							}
						}
						/* This is a successful completion at this point */
					} catch (DDINotImplementedException _e) {
						/* Ignore this. It simply means this driver may not *
						 * be processing alarms. */
					} catch (DDIException _e) {
						/* Log an error. This driver will not be used. */
						log4j.error("Unexpected failure attempting to create driver adaptor: ", _e);
					}
				}
	
			} catch (OWBOMNotFoundException _e) {
				/* Could be a valid return case. No registrations exist in the
				 * system. */
				log4j.debug(_e);
			}
		} catch (Throwable _e) {
			/* Log this failure. There should be registrations in the system
			 * for legacy drivers. */
			log4j.error("Failed to load driver registrations", _e);
		}

		/* Return the adaptors cache back in the parameter set. */
	}

	/************************************************************************
	 * THE METHODS BELOW ARE OVERRIDES THAT YOU CAN USE TO CUSTOMIZE THE RULE *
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
	 * @return String "com.obviro.assure.mediation.GetLegacyAdaptorCacheParams"
	 */
    public static String getParamSetNameStatic()
    {
		// This must match the fully qualified name of the params class. Rename both together.
		return "com.obviro.assure.mediation.GetLegacyAdaptorCacheParams";
    }
}
