/*
 * Form panel whose every constructor calls checkLaunch after the superclass constructor. That
 * check throws a RuntimeException unless the static flag MAIN_LAUNCHCHECK is already true. Only
 * main sets it, before starting OWRunFormTestJAVAGUI, so the panel can be created only after main
 * has run.
 */
package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CommandActionPanel extends CommandActionPanelJAVAGUI {

    static boolean MAIN_LAUNCHCHECK = false;

    public CommandActionPanel() {
        checkLaunch();
    }

    public CommandActionPanel(String pId) {
        super(pId);
        checkLaunch();
    }

    public CommandActionPanel(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }


    public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
            System.out.println("com.obviro.assure.command.CommandActionPanel, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.assure.command.CommandActionPanel, can only be instantianed via 'main' method");
        }
    }

    /**
     * With no arguments, this class's own name is supplied as the single argument to the runner.
     */
    public static void main(String args[]) {
        if (args.length == 0) {
            args = new String[]{"com.obviro.assure.command.CommandActionPanel"};
        }
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
