/*
 * Looks up one command object by the OID in the parameter set and copies its CommandName and
 * Command attributes back into that same parameter set as the command name and script. Any failure
 * is logged and swallowed, so the caller gets no exception and those fields keep whatever they
 * held before.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.runtime.AbstractRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class GetCommandName extends AbstractRule<GetCommandNameParamSet> {
	
	static final Logger log4j = OWLog4JUtil.getLogger(GetCommandName.class);

	public GetCommandName() {
		lockingType = 8;
	}

	public void runRule(GetCommandNameParamSet pParamSet) throws Exception {
		
		String _name = "";
		String _script = "";
		
		try {
			
			OWBOMQueryByOWOID _qbo = new OWBOMQueryByOWOID(new OWOID(pParamSet.getCommandOID()));

            final Vector _attribsForSelect = new Vector(3);

            _attribsForSelect.add("CommandName");
            _attribsForSelect.add("Command");
            
            ArrayList _retObjs = (ArrayList)getBOM().getObjectsAttributes(_qbo, _attribsForSelect).getReturnObjects();
            
            // Only the first returned map is used. Each attribute arrives as a list and is copied
            // only when it holds exactly one entry, so an absent, empty or multi-valued attribute
            // leaves the matching field unchanged.
            if (_retObjs.size() > 0 ) {
            	
                final HashMap _data = (HashMap)_retObjs.get(0);

                List _attrs = (List)_data.get("CommandName");

                if (_attrs != null && _attrs.size() == 1) {
                	_name = (String)_attrs.get(0);
                	pParamSet.setCommandName(_name);
                }
                
                _attrs = (List)_data.get("Command");

                if (_attrs != null && _attrs.size() == 1) {
                	_script = (String)_attrs.get(0);
                	pParamSet.setScript(_script);
                }
                
            }
			
		} catch (Exception _e) {
			// Any exception from building the OID, running the query or casting the results is
			// logged here and not rethrown.
			log4j.error(_e);
		}
	}
	
	public static String getParamSetNameStatic()
	{
		return "com.obviro.assure.command.GetCommandNameParamSet";
	}
			
	
	public boolean isSecure() {
		return false;
	}

	public boolean isWebServiceDeployable() {
		return false;
	}
	
}
