/*
 * Rule that runs setup on a new CommandActionHelper for the given OCISetupParams. It reports
 * itself as neither secure nor web-service deployable, and sets lockingType to 8 when built.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class CommandActionSetupRule extends AbstractRule<OCISetupParams> {
    final static Logger log4j = OWLog4JUtil.getLogger(CommandActionSetupRule.class);
    
    public CommandActionSetupRule() {
        lockingType = 8;
    }
    
    public void runRule(OCISetupParams pParamSet) throws Exception {
        // A new helper is made for each run, so no helper state carries over between runs.
        CommandActionHelper helper = new CommandActionHelper();
        helper.setup(pParamSet);
    }

    public static String getParamSetNameStatic() {
        // The fully qualified name of the rule's parameter type, OCISetupParams.
        return "com.obviro.component.oci.transport.OCISetupParams";
    }   

    /* (non-Javadoc)
     * @see com.obviro.runtime.AbstractRule#isSecure()
     */
    public boolean isSecure() {
        return false;
    }

    /* (non-Javadoc)
     * @see com.obviro.runtime.AbstractRule#isWebServiceDeployable()
     */
    public boolean isWebServiceDeployable() {
        return false;
    }
}
