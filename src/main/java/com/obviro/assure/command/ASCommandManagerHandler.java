/*
 * Runs the script command selected in an entity manager and decides when its "Execute" button is
 * active. Both execute and isEnabled look up the ScriptCommandNP for a selected OID the same way:
 * they fill a GetScriptCommandEvent with the OID, call the rule named by
 * GET_SCRIPT_COMMAND_NP_RULE_NAME, and read the command back from that same event. The button is
 * enabled only for a single selected row whose command has execution type 2. Running the command
 * is delegated to CommandActionHelper, and the outcome is shown on the calling form. The editor
 * variant of execute does nothing.
 */
package com.obviro.assure.command;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class ASCommandManagerHandler extends RCAbstractCommandHandler implements IRCInvMgrCommandHandler54 {

    /**
     * Titles passed as the last argument of showMessage: informational outcomes use STATUS_MESSAGE
     * and failures use ERROR_MESSAGE.
     */
    private static final String STATUS_MESSAGE = "Status Message";
    private static final String ERROR_MESSAGE = "Error Message";

    private final Logger log4j = OWLog4JUtil.getLogger(this.getClass());

    /**
     * The one lookup rule shared by execute and isManual, so both see the same command for an OID.
     */
    private static final String GET_SCRIPT_COMMAND_NP_RULE_NAME = "com.obviro.assure.command.GetScriptCommandNPRule";


    @Override
    public void setProperties(HashMap pHash) {
        this.setButtonName("Execute");
        this.setHotKey("E");
        super.setProperties(pHash);
    }

    /**
     * The IRCEntityManager version of the OCI handler method
     *
     * @param pManager the entity manager that is calling the OCI handler
     */
    public void execute(IRCEntityManager pManager) {
        log4j.debug("Entering execute(IRCEntityManager pManager)");

        // Only the first OID is used even if several rows are selected; a null or empty selection
        // ends the method after a status message.
        OWOID[] _selection = pManager.getSelection();
        if (_selection == null || _selection.length == 0) {
            this.showMessage((IOWRuntimeForm) pManager, true, "No row selected", STATUS_MESSAGE);
            return;
        }

        // Fetch an occurrence of ScriptCommandNP of the selected ScriptCommand
        OWOID _oid = _selection[0];
        GetScriptCommandEvent _event = new GetScriptCommandEvent();
        _event.setOID(_oid.toString());
        // The rule fills the event in place, so the command is read from the same event object
        // afterwards.
        RedCellRuleEngineUtil.callRule(GET_SCRIPT_COMMAND_NP_RULE_NAME, _event);
        ScriptCommandNP _commandNP = _event.getScriptCommandNP();

        // Null here means the rule found no command for the OID, and nothing is run.
        if (_commandNP == null) {
            this.showMessage((IOWRuntimeForm) pManager, true, "Command not found", STATUS_MESSAGE);
            return;
        }

        if (log4j.isDebugEnabled()) {
            log4j.debug("Executing Cmd:" + _commandNP.getCommand());
        }

        try {
            CommandActionHelper _helper = new CommandActionHelper();
            // Any failure in the rule engine call propagates out of the helper and ends up in the
            // catch block below, not in the success message.
            _helper.execute(_commandNP);

            this.showMessage((IOWRuntimeForm) pManager, true,
                "Command \"" + _commandNP.getCommandName() + "\" is executed.", STATUS_MESSAGE);
        } catch (Exception _e) {
            log4j.error("Command execution failed: " + _commandNP.getCommand(), _e);

            // Shows the wrapped cause's message when the exception carries one, otherwise the
            // exception's own message.
            Throwable _cause = _e.getCause() != null ? _e.getCause() : _e;
            this.showMessage((IOWRuntimeForm) pManager, false, _cause.getMessage(), ERROR_MESSAGE);
        }
    }

    /**
     * The IRCEntityEditor version of the OCI handler method
     *
     * @param pEditor the editor that is calling the OCI handler
     */
    public void execute(IRCEntityEditor pEditor) {
    }

    /**
     * Determines whether the handler's button should be enabled.
     *
     * @param pManager             the instance of the entity manager that is calling the handler
     * @param pIsSelectionNative   whether the selection is native (not used)
     * @param pSelectionCnt        the number of rows currently selected
     * @return if the handler's button should be enabled
     */
    @Override
    public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {
        // Counts other than one always disable the button; for one row the command is fetched
        // again through the rule on every call.
        if (pSelectionCnt == 1) {
            return isManual(pManager.getSelection()[0].toString());
        }
        return false;
    }

    /**
     * Returns a boolean value indicating if the CommandExecutionType is manual.
     *
     * @param pOID an OID of the ScriptCommand
     * @return True if manual, False otherwise
     */
    private boolean isManual(String pOID) {
        // Same event and rule call as in execute, so enablement and execution agree on which
        // command an OID refers to.
        GetScriptCommandEvent _event = new GetScriptCommandEvent();
        _event.setOID(pOID);
        RedCellRuleEngineUtil.callRule(GET_SCRIPT_COMMAND_NP_RULE_NAME, _event);
        ScriptCommandNP _command = _event.getScriptCommandNP();

        // execution type 2 is the manual execution type
        return _command != null && _command.getExecutionType() == 2;
    }
}
