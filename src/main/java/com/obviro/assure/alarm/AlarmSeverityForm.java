/*
 * Launchable form that refuses construction unless main has first set a static flag. main passes
 * its arguments to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.assure.alarm;

public class AlarmSeverityForm extends AlarmSeverityFormJAVAGUI {

    static boolean MAIN_LAUNCHCHECK = false;

    public AlarmSeverityForm( ) {
        checkLaunch();
    }

    public AlarmSeverityForm( String pId ) {
        super( pId );
        checkLaunch();
    }

    public AlarmSeverityForm( java.util.Hashtable pFormProps ) {
        super( pFormProps );
        checkLaunch();
    }

    ///
    // Enforcing use of "main" method.
    ///
    public void checkLaunch() {
        // Runs after the superclass constructor, so the widgets are already built when a missing
        // flag throws RuntimeException.
        System.out.println( "Launch check" );
        if ( !( MAIN_LAUNCHCHECK ) ) {
            System.out.println( "com.obviro.assure.alarm.AlarmSeverityForm, can only be instantianed via 'main' method" );
            throw(new java.lang.RuntimeException( "com.obviro.assure.alarm.AlarmSeverityForm, can only be instantianed via 'main' method" ) );
        }
    }

    /**
     * 
     * Launching Main Method.
     */
    public static void main( String [] args ) {
        // With no arguments, the form's own class name is used.
        if ( args.length == 0 ) {
            args = new String[] { "com.obviro.assure.alarm.AlarmSeverityForm" };
        }
        MAIN_LAUNCHCHECK = true;
        com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI _app = new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI( args );
        
        _app.run();
    }

}
