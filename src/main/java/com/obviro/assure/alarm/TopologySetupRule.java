/*
 * Setup rule that takes the topology API definition from the setup params' definition event and
 * assigns it two rules by name: one that supplies topology definitions and one that collects
 * topology data. Failures are reported through the param set's success flag rather than thrown.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.redcell.rci.topology.IETopology;
import com.obviro.redcell.rci.topology.IETopologyAPIDefinition;
import com.obviro.redcell.rci.topology.IETopologyDefinitions;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * Setup rule that registers the topology definition and topology
 * collection rules.
 */
public class TopologySetupRule extends AbstractRule<OCISetupParams>
{
	static final Logger log4j = OWLog4JUtil.getLogger(TopologySetupRule.class);
	
	public TopologySetupRule()
	{
		super();
		lockingType = 8;
	}
	
	/**
	 * Returns the fully qualified class name of OCISetupParams, the parameter type this rule's
	 * runRule takes.
	 */
	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCISetupParams";
	}
				
	public boolean isSecure()
	{
		return false;
	}		
	
	public boolean isWebServiceDeployable()
	{
		return false;
	}	

	@Override
	public void runRule(OCISetupParams pParamSet) throws Exception
	{
		try
		{
			// If the definition event is not an IETopologyAPIDefinition, this cast throws and the
			// catch below marks the setup as failed.
			IETopologyAPIDefinition apiDefinition = (IETopologyAPIDefinition)pParamSet.getDefinitionEvent();
			
            // Get topology definitions event
            IETopologyDefinitions definitions = new IETopologyDefinitions();
            definitions.set_OW_RuleName("com.obviro.assure.alarm.GetTopologyDefinition");
            apiDefinition.setGetTopologyDefinitions(definitions);
            // now set the collect topology data rule
            IETopology topology = new IETopology();
            topology.set_OW_RuleName("com.obviro.assure.alarm.CollectTopologyData");
            apiDefinition.setCollectTopologyData(topology);
            
            // Reached only after both rule names have been set on the definition.
            pParamSet.setSuccess(true);
		}
		catch (Exception e)
		{
			log4j.error(e);
			pParamSet.setSuccess(false);
		}
		
	}	
}
