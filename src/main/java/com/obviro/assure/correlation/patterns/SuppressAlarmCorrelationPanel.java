/*
 * Blocks construction of this form subclass unless a static flag is set, and only main sets it.
 * main passes its arguments, or this class's name when there are none, to OWRunFormTestJAVAGUI and
 * runs it. Once set, the flag stays true for the rest of the JVM.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SuppressAlarmCorrelationPanel extends SuppressAlarmCorrelationPanelJAVAGUI {

    static boolean MAIN_LAUNCHCHECK = false;

    public SuppressAlarmCorrelationPanel() {
        checkLaunch();
    }

    public SuppressAlarmCorrelationPanel(String pId) {
        super(pId);
        checkLaunch();
    }

    public SuppressAlarmCorrelationPanel(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    /**
     * This runs after the inherited constructor, so the form is already fully built when the
     * RuntimeException is thrown.
     */
    public void checkLaunch() {
        System.out.println("Launch check");
        if (!MAIN_LAUNCHCHECK) {
            System.out.println(SuppressAlarmCorrelationPanel.class.getName() + ", can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.assure.correlation.patterns.SuppressAlarmCorrelationPanel, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args) {
        if (args.length == 0) {
            args = new String[]{"com.obviro.assure.correlation.patterns.SuppressAlarmCorrelationPanel"};
        }
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }

}
