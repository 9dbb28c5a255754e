/*
 * Fills in inventory summaries for script commands. The request's summary map is keyed by OID
 * strings, and those keys are queried in one batch for their CommandName attribute. Each returned
 * object's entry is then replaced with a summary holding its OID and name. The updated request
 * object is returned as the response's output and the response is marked successful. A not-found
 * result, or any other exception, skips that response update entirely.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.redcell.rci.inventory.base.IEInvGetSummaries;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetCommandSummaries extends AbstractRule<OCIMethodParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(GetCommandSummaries.class);
	
	private static final String ENTITY_NAME = "CommandName";
	private static final String ENTITY_OID = "mapHandle";		
	
	@SuppressWarnings("unchecked")
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
		try 
		{
			IEInvGetSummaries _realParamSet = (IEInvGetSummaries)pParamSet.getRequest().getInParams();
			Map _summaries = _realParamSet.getInvSummaries();
			
			List _owoids = new ArrayList();
			Iterator _iter = _summaries.keySet().iterator();
			
			while (_iter.hasNext())
			{
				_owoids.add(new OWOID((String)_iter.next()));
			}
			
			// With no keys, no query runs, but the unchanged map is still returned and marked
			// successful.
			if (_owoids.size() > 0) 
			{
				OWBOMQueryByOWOIDs _qry = new OWBOMQueryByOWOIDs(_owoids);
				_qry.setDepth(1);
				
				Vector _attribs = new Vector();
				_attribs.add(ENTITY_NAME);
				
				List _list = getBOM().getObjectsAttributes(_qry, _attribs).getReturnObjects();
				
				// The result comes back as a single map whose lists are parallel, so index i of
				// ENTITY_OID pairs with index i of ENTITY_NAME. For example, oids ["a","b"] and
				// names ["Ping","Trace"] store summaries a→Ping and b→Trace.
				if (_list != null && _list.size() > 0)
				{
					Map _result = (Map)_list.get(0);
					
					List _names = (List)_result.get(ENTITY_NAME);
					List _oids = (List)_result.get(ENTITY_OID);
					
					for (int i=0; i<_oids.size(); i++)
					{
						// Returned OIDs overwrite the caller's values for those keys; keys that
						// were requested but not returned keep their original values.
						_summaries.put(_oids.get(i), new InvDataSummaryNPC((String)_oids.get(i), (String)_names.get(i), (String)null));
					}
				}
			}
							
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
			
		} 
		catch (OWBOMNotFoundException e)
		{ 
			// Data not found, do nothing
		}
		catch (Exception _e)
		{
			log4j.error("Exception : ", _e);
		}
	}
	
	public GetCommandSummaries()
	{
		lockingType = 8;
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}	

	public boolean isSecure(){ return false; }


	public boolean isWebServiceDeployable(){ return false; }
}
