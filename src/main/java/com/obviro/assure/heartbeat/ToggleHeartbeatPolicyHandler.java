package com.obviro.assure.heartbeat;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.inventory.base.commandhandler.RCRuleStatus;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class derives from the RCAbstractCommandHandler to facilitate handling a
 * form submission to alter the polling status of one or more Heartbeat
 * polices in the system.
 *
 * Parameters to this handler are the buttonname and the name of the rule
 * to be called for processing the update.
 * <p>
 * buttonname -- string -- this indicates whether the polling of the policy is
 *                         being enabled or disabled. Acceptable inputs are:
 *                         <ul>
 *                         <li>enableheartbeatpolicy</li>
 *                         <li>disableheartbeatpolicy</li>
 *                         </ul>
 * rulename   -- string -- Optional. If omitted, this parameter defaults to the value
 *                         "com.obviro.assure.heartbeat.ToggleHeartbeatPolicyRule".
 * </p>
 *
 */
public class ToggleHeartbeatPolicyHandler extends RCAbstractCommandHandler{

    /**
     * Handler instances hold per-command state. execute fills manager and owoids, and
     * TogglerThread reads them back through the outer instance.
     */
    private static Logger log4j = Logger.getLogger(ToggleHeartbeatPolicyHandler.class);
    //Name of the rule called to toggle the policies
    private String ruleName = null;
    //Boolean indicating whether the handler is supposed to enable/disable
    private Boolean enabling = null;
    //The entity manager that launched this handler.
    protected IRCEntityManager manager = null;
    /**
     * The selection captured in execute. Only TogglerThread reads it, after execute has returned
     * early on a null or empty array.
     */
    OWOID[] owoids = null;

    /**
     * standard command handler interface. Parameters to this handler
     * ButtonName : indicates whether the policies are supposed to be enabled or disabled
     * RuleName : the name of the rule to be called to act on the command
     * 
     */
    @Override
    public void setProperties(HashMap pHash)
    {
        // Only the two exact, case-sensitive names set enabling. A missing or unrecognised
        // ButtonName leaves it null, so execute logs an error and does nothing.
        String _buttonName = (String) pHash.get("ButtonName");
        if( _buttonName !=null){
            if(_buttonName.equals("enableheartbeatpolicy")){
                enabling= true;
            }
            else if(_buttonName.equals("disableheartbeatpolicy")){
                enabling= false;
            }
        }
        
        // default button type
        // if button type is specified in xml, value is set in super.
        if (pHash.get("ButtonType") == null) 
            setButtonType(1);
        
        // default Selection required to true
        // if SelectionRequired is specified in xml, value is set in super.
        if (pHash.get("SelectionRequired") == null)
            setSelectionRequired(true);
        
        // The defaults above apply only when a key is absent from the map, so a ButtonType or
        // SelectionRequired value in the map always wins.
        super.setProperties(pHash);
        // RuleName is optional. Without it, the bundled toggle rule is called.
        ruleName = pHash.get("RuleName")!=null ? (String) pHash.get("RuleName") : "com.obviro.assure.heartbeat.ToggleHeartbeatPolicyRule";
    }

    /**
     * check if the command should be availabe given the current selection in hte models
     */
    @Override
    public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt)
    {
        //We require at least one selection to be of status different from what we are setting to.
        Vector<InvDataEntityNPC> _data = pManager.getSelectionData();
        // An empty selection never enables the command.
        if (_data == null || _data.size() == 0)
        {
            return false;
        }
        //Obtain the indicator attribute that holds the enabled status of the policy
        String _enabledAttrName = "EM:com.obviro.assure.heartbeat.HBPolicy_Enabled";
        // The result is true once at least one selected policy differs from the target state.
        // Policies whose enabled value is null are skipped and never make the command available.
        // For example, when enabling, a selection of {true, true} gives false and {true, false}
        // gives true.
        boolean _valid = false;
        InvAttributeDataNPC _enabledAttr = null;
        Boolean _enabled = null;
        //Check the selected policies against the value we are trying to set.
        for(InvDataEntityNPC _npc:_data)
        {
        
            _enabledAttr = (InvAttributeDataNPC)_npc.getInvAttributeDataNPCs().get(_enabledAttrName);
            _enabled = (Boolean) _enabledAttr.getValue();
            if (_enabled != null && _enabled.booleanValue() != enabling){
                _valid = true;
                break;
            }
        }
        return _valid;
    }
    
    /**
     *  main logic of the handler.
     *  
     */
    public void execute(IRCEntityManager pManager)
    {
        // Both values come from setProperties. Either one being null means the handler was
        // configured with no usable rule or button.
        if(ruleName==null || enabling==null){
            //no implementation for that handler, log and move on with your life.
            log4j.error("ToggleHeartbeatPolicyHandler is set up incorrectly. Please ensure it is being used for the correct action.");
            return;
        }
        manager = pManager;
        owoids = pManager.getSelection();
        if(owoids==null||owoids.length<=0){
            //nothing to be done, return
            return;
        }
        // run() is called rather than start(), so execute returns only after the rule has finished
        // and the progress bar has been stopped.
        new Thread(new TogglerThread()).run();
    }
    
    /**
     * Runnable that calls the toggle rule for the selected policies and reports the outcome.
     * It is run directly on the calling thread.
     *
     */
    class TogglerThread implements Runnable
    {

        /**
         * Starts the progress bar, calls the rule synchronously, then either reports the failure
         * or refreshes the selected rows. The progress bar is stopped on both outcomes.
         */
        @Override
        public void run() 
        {
            //Build an OWSet out of the entities we selected to call the rule by passing the set as a parameter
            OWSet<String> _oids = new OWSet<String>(String.class);
            for(int i=0; i<owoids.length; i++){
                
                // The rule receives the OIDs in string form.
                _oids.add(owoids[i].toString());
            }
            //policies will be toggled by a RedCell rule. Launch the rule
            ToggleHeartbeatPolicyEvent _event = new ToggleHeartbeatPolicyEvent();
            // The value is unboxed here. execute has already returned if enabling was null.
            _event.setEnable(enabling);
            _event.setPolicyOids(_oids);
            ((OWFormLauncher) manager.getFormLauncher()).startProgressBar();
            
            
            //launch the rule and wait for return. this is where the bulk of the work takes place.
            RedCellRuleEngineUtil.callRule(ruleName, _event);

            //Rule is done with processing, verify that the policies were properly handled, or notify the user if needed.
            RCRuleStatus _status = _event.getSuccess();
            // On failure the rows are not refetched. On success only the selected OIDs are
            // refetched, so the grid shows the new enabled state.
            if(!_status.isSuccess()){
                // The catalogue message number depends on the direction and on whether the
                // selection was empty.
                int _messageNum = ToggleHeartbeatPolicyHandler.this.owoids.length==0? ToggleHeartbeatPolicyHandler.this.enabling?634:636: ToggleHeartbeatPolicyHandler.this.enabling?635:637;
                // A non-empty message set by the rule takes precedence over the catalogue message.
                String _message = (_status.getMessage()!=null&&_status.getMessage().length()>0)? _status.getMessage():OWMSGQuery.fetchMessage("EM_HEARTBEAT", _messageNum );
                //Show message brings the message to screen communicating the failure reason or other outcome of the rule.
                showMessage((IOWRuntimeForm)manager, false,  _message);
            }
            else{
                ((IRCEntityManager58) manager).fetchRows(false, owoids);
            }
            ((OWFormLauncher) manager.getFormLauncher()).stopProgressBar();
        }
        
    }

}
