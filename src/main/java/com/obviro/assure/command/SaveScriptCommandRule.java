/*
 * Saves a script command through the business object manager. runRule loads the command by name
 * for update, or creates one with that name when none exists, copies the description and command
 * text from the parameter set and commits it. User errors surface as OWUserException with messages
 * from the com.obviro.assure message set.
 */
package com.obviro.assure.command;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.legacy.redcell.common.util.RCMessageQuery;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class SaveScriptCommandRule extends AbstractRule<ScriptCommandParamSet>
{
   // LOGGER
   static final Logger log4j = OWLog4JUtil.getLogger(SaveScriptCommandRule.class);
   
   /**
    * Rule constructor.  Must be public.
    *
    * OW.RULE.MUTATOR
    */
   public SaveScriptCommandRule()
   {
      super();
      this.lockingType = 8;
   } // end of constructor


/**
 * Saves the script command named in the parameter set, creating it if it does not exist.
 *
 * @param pParamSet  Current parameter set
 * @throws java.lang.Exception if failure occurs
 */

   public void runRule(ScriptCommandParamSet pParamSet) throws Exception
   {
      RCMessageQuery mq = new RCMessageQuery("com.obviro.assure");
      ScriptCommand scriptCommand = null;
      String scriptCommandName = pParamSet.getCommandName();
      // A null or blank name, such as "  ", which trims to nothing, is rejected with a user
      // message before any lookup.
      try {
         if( scriptCommandName == null || scriptCommandName.trim().length() <= 0)
        	 throw new OWUserException(mq.getString(0x051L));
      // get the existing ScriptCommand, or create it if it does not exist.
       
      try {
    	  OWBOMQueryByKey qbk = new OWBOMQueryByKey(ScriptCommand.class.getName(), scriptCommandName);
          // Only OWBOMNotFoundException leads to creating a new command; any other lookup failure
          // falls to the outer handler.
          scriptCommand = (ScriptCommand)getBOM().getObjectForUpdate(qbk).getRtnObject();
      }
      catch (OWBOMNotFoundException bnfe) {
    	  scriptCommand = new ScriptCommand();
    	  scriptCommand.setCommandName(scriptCommandName);
      }
      // set (or reset) the ScriptCommand properties, save it
      scriptCommand.setCommandDescription(pParamSet.getCommandDescription());
      scriptCommand.setCommand(pParamSet.getCommand());
      // Description and command are overwritten on both paths, so an existing command takes the
      // parameter set's values.
      getBOM().commitObject(scriptCommand);
      }
		catch(OWUserException ue) { throw ue; }
		catch(Exception ex)
		{
			// User exceptions, including the blank-name one, pass through unchanged; any other
			// failure becomes a user exception whose message has the cause's text substituted.
			throw new OWUserException(mq.getStringWithSubstitution(0x053L, ex.getMessage () ));
		}
      
   } // end runRule

   /**
    * Returns the name of the param set associated with this rule.
    */
   public static String getParamSetNameStatic()
   {
   	  // Names the parameter set class that matches the rule's ScriptCommandParamSet type.
   	  return "com.obviro.assure.command.ScriptCommandParamSet";
   } // end getParamSetNameStatic

   /**
    * Indicates if authentication is required.  If set
    * to true, trusted users only.
    *
    * @return boolean - true or false
    *
    * OW.RULE.SECURE
    */
   public boolean isSecure()
   {
      return false;
   } // end of isSecure


   /**
    * Indicates if this rule can be deployed as a web
    * service.
    *
    * @return boolean - true or false
    *
    * OW.RULE.WEBSERVICEDEPLOYABLE
    */
   public boolean isWebServiceDeployable()
   {
      return false;
   } // end of isWebServiceDeployable

} // end of class
