/*
 * Launchable test form for the syslog escalation filter criteria edit panel. Each constructor
 * calls checkLaunch, which throws unless main has already set a static flag, so the panel can be
 * created only by running main.
 */
package com.obviro.assure.syslog;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SyslogEscalationFilterCriteriaEditPanel extends SyslogEscalationFilterCriteriaEditPanelJAVAGUI {
    /**
     * Set to true by main before the runner starts, and never reset in the code shown.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    public SyslogEscalationFilterCriteriaEditPanel() {
        checkLaunch();
    }

    public SyslogEscalationFilterCriteriaEditPanel(String pId) {
        super(pId);
        checkLaunch();
    }

    public SyslogEscalationFilterCriteriaEditPanel(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch() {
        System.out.println("Launch check");
        // When the flag is false, the message is printed and a RuntimeException stops
        // construction.
        if (!MAIN_LAUNCHCHECK) {
            System.out.println(
                    "com.obviro.assure.syslog.SyslogEscalationFilterCriteriaEditPanel, can only be instantianed via 'main' method");
            throw new RuntimeException(
                    "com.obviro.assure.syslog.SyslogEscalationFilterCriteriaEditPanel, can only be instantianed via 'main' method");
        }
    }

    public static void main(String args[]) {
        //  ** If a form name was not supplied as a command line - default to 
        //  ** running this form.
        if (args.length == 0) {
            // With no arguments, the runner is told to open this panel's own class.
            String[] _args = { "com.obviro.assure.syslog.SyslogEscalationFilterCriteriaEditPanel" };
            args = _args;
        }
        // The flag must be set before the runner builds the form, or its constructor throws.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
