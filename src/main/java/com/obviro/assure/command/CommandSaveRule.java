/*
 * Save rule for command records, built on the generic save rule. getBeans writes an audit entry
 * for each add or update, using an XML record that createAuditData builds from the proxy's
 * CommandName, Command and ExecutionType values. The rule also supplies the duplicate-name message
 * and the name of its parameter set class.
 */
package com.obviro.assure.command;

import RedCell.RCJobUtil;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.base.commandhandler.RCGenericSaveRule;
import com.obviro.redcell.inventory.base.commandhandler.RCSaveCommandParamSet;
import com.obviro.runtime.OWMutatorException;

import java.util.Vector;

import org.apache.log4j.Logger;

public class CommandSaveRule
    extends RCGenericSaveRule
{
    static final Logger log4j = OWLog4JUtil.getLogger(CommandSaveRule.class);

    public String getIsDuplicateMessage()
    {
        return "Command was not saved. You must specify a unique command name.";
    }
 
    /**
     * An add is audited (251) once the base has given the new command its OID, an update (252)
     * before the base loads the stored command; both are logged even if the commit later fails.
     */
    public Vector getBeans(RCBeanProxy pProxy, boolean pAdding) throws Exception
    {
    	if (pAdding)
    	{
            if (log4j.isDebugEnabled())
            {
            	log4j.debug("getBeans() pAdding == true");
            }
            Vector beans = super.getBeans(pProxy, pAdding);
            String auditRecord = createAuditData(pProxy);
            RCJobUtil.logAudit(251,pProxy.getRCOID(),auditRecord ,null,"EM");
            return beans;
    	}
        else
        {
            if (log4j.isDebugEnabled())
            {
            	log4j.debug("getBeans() pAdding == false");
            }
            String auditRecord = createAuditData(pProxy);
            RCJobUtil.logAudit(252,pProxy.getRCOID(),auditRecord ,null,"EM");
        }
        return super.getBeans(pProxy, pAdding);
    }
   
    private String createAuditData(RCBeanProxy pProxy)
    {
    	// If a getter throws OWMutatorException, the error is logged and the audit is still
    	// serialised with whatever fields were set before it; a null ExecutionType is not caught
    	// here and passes up to getBeans.
    	ScriptCommandAudit audit = new ScriptCommandAudit();
    	
    	try
        {
    		audit.setCommandName((String)pProxy.get("CommandName"));
    		audit.setCommand((String)pProxy.get("Command"));
    		int type = ((Integer)pProxy.get("ExecutionType")).intValue();
    		audit.setExecutionType(type);
        }
        catch (OWMutatorException e)
        {
        	log4j.warn("",e);
        }

        return audit.toXML();
    }
   
    
    public CommandSaveRule()
    {
        lockingType = 8;
    }
    
        
    public void runRule(RCSaveCommandParamSet pParamSet) throws Exception
    {
    	super.runRule(pParamSet);
    }

    /**
     * Static so the parameter set class can be found without an instance; it names the class that
     * runRule takes.
     */
    public static String getParamSetNameStatic()
    {
        return "com.obviro.redcell.inventory.base.commandhandler.RCSaveCommandParamSet";
    }

    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }
}
