package com.obviro.assure.common;

import com.obviro.legacy.redcell.common.util.RCMessageQuery;

/**
 * An interface containing definitions for event management.
 */
public interface IEventMgmtDefs {

    public static final String MESSAGE_CATEGORY = "com.obviro.assure";

    public static final int MSG_GENERIC = 1;

    public static final int MSG_IPLOOKUP_FAILURE = 2;

    /** Error: Script Command name and/or Script Commmand(s) were not specified. */
    public static final int MSG_ERROR_NO_SCRIPT_COMMAND_SPECIFIED = 81;

    /** Error: Script Command with same name already exists. */
    public static final int MSG_ERROR_SCRIPT_COMMAND_DUPLICATE_NAME = 82;

    /** Error: Unable to save a Script Command. */
    public static final int MSG_ERROR_UNABLE_TO_SAVE_SCRIPT_COMMAND = 83;

    /**
     * These are the execution-mode codes. The _STR constants below hold display text for the same
     * two modes.
     */
    public static final int AUTOMATIC_COMMAND_EXECUTION = 1;

    public static final int MANUAL_COMMAND_EXECUTION = 2;

    public static final String AUTOMATIC_COMMAND_EXECUTION_STR = "Automatic";

    public static final String MANUAL_COMMAND_EXECUTION_STR = "Manual";

    /** GUI Messages. */
    public static final RCMessageQuery ScriptCommandGUIMessages = new RCMessageQuery("RC_AS_SCRIPTCOMMAND_GUI");
}
