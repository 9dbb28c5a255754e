/*
 * Defines and runs a script-command action through the rule engine. setup registers an action
 * definition whose execute step names the rule EXECUTE_RULE_NAME and whose panel is
 * CommandActionPanel. execute(ScriptCommandNP) wraps a command in OCIMethodParams and sends it to
 * that rule. execute(OCIMethodParams) unwraps such a request in reverse order. It fetches the
 * stored ScriptCommand by name through the BOM client, splits its command string into arguments
 * with notification attributes filled in, then starts the process and waits for it. Output and
 * error lines of the process come back through processLine, which logs them.
 */
package com.obviro.assure.command;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.IOWOutputListener;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWStreamHandler;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.component.oci.transport.OCISetupParams;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.legacy.redcell.common.util.RCBOMUtil;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionDefNP;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.runtime.OWRuleException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Helper class to create a script command action
 */
public class CommandActionHelper implements IOWOutputListener {

    /**
     * Copied into the action definition built by setup.
     */
    private static final String OWNER = "EM";
    private static final String MSG_CATEGORY = "EM_COMMAND";
    private static final int NAME_MSG_NUMBER = 100;
    private static final int DESC_MSG_NUMBER = 101;
    /**
     * Named both in setup's execute parameters and in every request built by
     * execute(ScriptCommandNP).
     */
    private static final String EXECUTE_RULE_NAME = "com.obviro.assure.command.ExecuteCommandActionRule";

    static private Logger log4j = OWLog4JUtil.getLogger(CommandActionHelper.class);
    /**
     * Set only by the one-argument constructor; after the no-argument constructor getBOM returns
     * null.
     */
    private IOWBOMClient bom;

    public CommandActionHelper() {
    }

    public CommandActionHelper(IOWBOMClient pBOM) {
        bom = pBOM;
    }

    private IOWBOMClient getBOM() {
        return bom;
    }

    /**
     * Registers the execute-command action definition.
     */
    public void setup(OCISetupParams pParamSet) throws OWUserException {
        ActionDefNP _actionDef = new ActionDefNP();
        _actionDef.setActionDefId("ExecuteCommand");
        _actionDef.setOwner(OWNER);
        _actionDef.setMsgCategory(MSG_CATEGORY);
        _actionDef.setNameMsgNumber(NAME_MSG_NUMBER);
        _actionDef.setDescrMsgNumber(DESC_MSG_NUMBER);
        _actionDef.setDropInClassName("com.obviro.assure.command.CommandActionPanel");

        ExecuteActionParams _event = new ExecuteActionParams();
        _event.set_OW_RuleName(EXECUTE_RULE_NAME);

        // The definition event must be an ActionAPI, or the cast throws ClassCastException before
        // anything is registered.
        ActionAPI _apiDefEvent = (ActionAPI) pParamSet.getDefinitionEvent();
        _apiDefEvent.setExecute(_event);
        _apiDefEvent.setActionId(_actionDef.getActionDefId());
        _apiDefEvent.setActionParams(_actionDef);

        pParamSet.setSuccess(true);
    }

    public void execute(ScriptCommandNP pCommand) throws OWRuleEngineException, OWRuleException, OWUserException {
        // Nesting is method params, then request, then in-params, then the command as action
        // params; execute(OCIMethodParams) reads them back in that order.
        OCIMethodParams _methodParams = new OCIMethodParams();
        OCIRequest _request = new OCIRequest();
        ExecuteActionParams _actionParams = new ExecuteActionParams();

        _methodParams.setRequest(_request);
        _methodParams.set_OW_RuleName(EXECUTE_RULE_NAME);
        _request.setInParams(_actionParams);

        _actionParams.setActionParams(pCommand);

        // A fresh client is used per call and its sessions are ended in finally, so they are
        // closed even when callRule throws; the exception still reaches the caller.
        IOWRuleEngineClient _client = new OWRuleEngineClient();
        try {
            _client.callRule(_methodParams);
        } finally {
            _client.endSessions();
        }
    }

    /**
     * Runs the process of the script command named in the action parameters.
     */
    public void execute(OCIMethodParams pParamSet) throws OWUserException {
        try {
            OCIRequest _OCIRequest = pParamSet.getRequest();
            ExecuteActionParams _executeParams = (ExecuteActionParams) _OCIRequest.getInParams();
            INotification _notification = _executeParams.getNotification();

            ScriptCommandNP _script = (ScriptCommandNP) _executeParams.getActionParams();
            // Only the command name of the passed ScriptCommandNP is used; the command text is
            // reread from the stored ScriptCommand.
            String _commandString = getScriptCommandByName(_script.getCommandName());

            // A null or empty command string skips starting any process, yet the response below
            // still reports success.
            if (_commandString != null && !_commandString.isEmpty()) {
                List<String> _commandList = constructCommand(_commandString, _notification);
                String[] _commands = _commandList.toArray(new String[_commandList.size()]);
                // The argument array is run directly, not through a shell, so each list element is
                // one argument with no further splitting.
                Process _proc = Runtime.getRuntime().exec(_commands);

                // Use stream handler to monitor output
                OWStreamHandler _handler = new OWStreamHandler(_proc.getInputStream(), this);
                _handler.start();
                OWStreamHandler _errHandler = new OWStreamHandler(_proc.getErrorStream(), this);
                _errHandler.start();

                _proc.waitFor(); // waits for the Process to terminate
                // Each join is bounded to 2000 ms so a slow reader cannot hold the call; lines
                // read after that are still logged by the handler thread.
                _handler.join(2000); // waits 2s for the stream handler to finish
                _errHandler.join(2000);
            }

            // The same in-params object received is returned as the out-params.
            pParamSet.getResponse().setOutParams(_executeParams);
            pParamSet.getResponse().setSuccess(true);
        } catch (Exception _e) {
            log4j.error("", _e);

            // Every failure, including an interrupted wait or a failed exec, is rethrown as an
            // OWUserException wrapping the original exception.
            throw new OWUserException(_e, null, "RC_INVENTORY", 1, 3);
        } finally {
            if (log4j.isInfoEnabled()) {
                log4j.info("Process returned");
            }
        }
    }

    /**
     * Called by both stream handlers for each line, so stdout and stderr lines are interleaved in
     * the info log.
     */
    public void processLine(String pLine) {
        if (log4j.isInfoEnabled()) {
            log4j.info(pLine);
        }
    }

    /**
     * Returns the Command of the first ScriptCommand whose CommandName equals the trimmed name, or
     * null when the name is null, nothing matches or the query throws (the error is logged).
     */
    private String getScriptCommandByName(String pScriptCommandName) {
        String _commandString = null;

        if (pScriptCommandName != null) {
            try {
                OWBOMQuery _query =
                    new OWBOMQueryByAttribs(ScriptCommand.class.getName(),
                        new OWBOMAttribValueOperator("CommandName", "=", pScriptCommandName.trim()),
                        true);
                final Vector _scriptCommands = RCBOMUtil.getOWObjects(getBOM(), _query);

                if (_scriptCommands != null && _scriptCommands.size() > 0) {
                    _commandString = ((ScriptCommand) _scriptCommands.get(0)).getCommand();
                }
            } catch (Exception e) {
                log4j.error("Unable to get the command string for script: '" + pScriptCommandName + "'.", e);
            }
        }

        return _commandString;
    }

    /**
     * Build a command with a command string and a Notification. The command string is split on spaces;
     * quoted tokens are unquoted, and after the first token a notification attribute name in square
     * brackets is replaced by the attribute's value.
     *
     * @param pScriptCommand Command string to be tokenized and processed
     * @param pNotification  notification whose attributes are substituted, may be null
     * @return A list of strings that make the command
     */
    public static List<String> constructCommand(String pScriptCommand, INotification pNotification) {

        // Example: /bin/run "a b" [host] with notification property host=srv1 gives ["/bin/run",
        // "a b", "srv1"].
        List<String> _retVal = new ArrayList<String>();
        IOWDataObject _notification = (IOWDataObject) pNotification;
        StringTokenizer _commandTokenizer = new StringTokenizer(pScriptCommand);
        boolean _firstPathNameString = true;
        while (_commandTokenizer.hasMoreTokens()) {
            // The delimiter is reset to a space on every token, because the quote branch below
            // switches it to the quote character.
            String _string = _commandTokenizer.nextToken(" ");
            final int _len = _string.length();
            if (_len > 1) {
                final char _firstChar = _string.charAt(0);
                // Tokens of one character skip quote handling, so a lone quote is kept as is.
                if (_firstChar == '\'' || _firstChar == '\"') {
                    // A token such as "ab" with matching ends becomes ab.
                    if (_firstChar == _string.charAt(_len - 1)) { // matching ending
                        _string = _string.substring(1, _len - 1);
                    } else {
                        // For "a b", the token is "a. Reading up to the next quote yields the text
                        // " b", so the joined value is "a b". The following space-delimited read
                        // then returns the lone closing quote, which is dropped.
                        if (_commandTokenizer.hasMoreTokens()) {
                            _string = _string.substring(1) + _commandTokenizer.nextToken(String.valueOf(_firstChar));
                            if (_commandTokenizer.hasMoreTokens()) {
                                _commandTokenizer.nextToken(" "); // discard this token as assumption is that this token
                                // will be the closing quote
                            }
                        }
                    }
                }
            }
            // The first token, normally the program path, is never substituted.
            if (_firstPathNameString) {
                _firstPathNameString = false;
                // drop through and add to result
            } else {
                if (_notification != null) {
                    // Only the first [name] pair in a token is replaced; any text around it is
                    // kept. For example, x=[host]:80 becomes x=srv1:80.
                    final int _attrStartIndex = _string.indexOf("[");
                    if (_attrStartIndex != -1) {
                        final int _attrEndIndex = _string.indexOf("]");
                        if (_attrEndIndex != -1) {
                            final String _attrName = _string.substring(_attrStartIndex + 1, _attrEndIndex);
                            final Object _attrValue = _notification.getProperty(_attrName);
                            if (_attrStartIndex == 0) {
                                _string = _attrValue.toString();
                            } else {
                                _string =
                                    _string.substring(0, _attrStartIndex) + _attrValue.toString()
                                        + _string.substring(_attrEndIndex + 1);
                            }

                        }
                    }
                }
            }
            _retVal.add(_string);
        }
        return _retVal;
    }

    /**
     * Copies characters outside tags and replaces each [name] tag with the notification property's
     * value. A tag whose property is null is dropped entirely.
     */
    private String replaceObjectTags(String pCommand, Notification pNotification) {
        StringBuffer _buffer = new StringBuffer();
        boolean _inTag = false;
        int _tagStart = -1;
        int _size = pCommand.length();

        for (int i = 0; i < _size; i++) {
            final char _char = pCommand.charAt(i);
            switch (_char) {
                case '[':
                    if (_inTag) {
                        _buffer.append(pCommand.substring(_tagStart, i - 1));
                    }

                    _inTag = true;
                    _tagStart = i;
                    break;
                // A closing bracket outside a tag falls through to default and is copied as an
                // ordinary character.
                case ']':
                    if (_inTag) {
                        _inTag = false;
                        Object _obj = pNotification.getProperty(pCommand.substring(_tagStart + 1, i));
                        if (_obj != null) {
                            _buffer.append(_obj);
                        }

                        break;
                    }
                default:
                    if (!_inTag) {
                        _buffer.append(_char);
                    }
                    break;
            }
        }

        return _buffer.toString();
    }
}
