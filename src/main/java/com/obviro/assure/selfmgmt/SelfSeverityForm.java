/*
 * Launchable form that may only be built after its own main method has run. main sets a static
 * flag, defaults the arguments to this class's full name, and hands them to the form test runner.
 * Each constructor runs the superclass constructor, which already builds the whole GUI through
 * onCreate, and only then calls checkLaunch, which throws while the flag is still false.
 */
package com.obviro.assure.selfmgmt;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SelfSeverityForm extends SelfSeverityFormJAVAGUI {

    static boolean MAIN_LAUNCHCHECK = false;

    public SelfSeverityForm() {
      checkLaunch();
    }

    public SelfSeverityForm(String pId) {
        super(pId);
        checkLaunch();
    }

    public SelfSeverityForm(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }

    public void checkLaunch() {
       System.out.println("Launch check");
       if ( !MAIN_LAUNCHCHECK ) {
          System.out.println("com.obviro.assure.selfmgmt.SelfSeverityForm, can only be instantianed via 'main' method");
          throw new RuntimeException("com.obviro.assure.selfmgmt.SelfSeverityForm, can only be instantianed via 'main' method");
       }
    }

    public static void main(String[] args) {
        if ( args.length == 0 ) { args = new String[] { "com.obviro.assure.selfmgmt.SelfSeverityForm" }; }
        // Must be set before the runner starts; otherwise any constructor call ends in a
        // RuntimeException.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
