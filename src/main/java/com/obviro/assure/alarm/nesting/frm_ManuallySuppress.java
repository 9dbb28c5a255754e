package com.obviro.assure.alarm.nesting;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Can only be constructed after main has set MAIN_LAUNCHCHECK.
 */
public class frm_ManuallySuppress extends frm_ManuallySuppressJAVAGUI {

    /**
     * Static and never reset, so once main sets it, every later construction in the same JVM
     * passes.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    /**
     * Constructor
     */
    public frm_ManuallySuppress() {
        super();
        // The check runs after the superclass has finished construction, so the UI is built even
        // when the check throws.
        checkLaunch ();
    }

    /**
     * Constructor
     */
    public frm_ManuallySuppress (String pId) {
        super(pId);
        checkLaunch ();
    }

    /**
     * Constructor.
     * @param pFormProps java.util.Hashtable
     */
    public frm_ManuallySuppress (Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch ();
    }

    public void checkLaunch () {
        System.out.println("Launch check");
	if (MAIN_LAUNCHCHECK == false) {
            System.out.println("com.obviro.assure.alarm.nesting.frm_ManuallySuppress, can only be instantianed via 'main' method");
	    throw new RuntimeException ("com.obviro.assure.alarm.nesting.frm_ManuallySuppress, can only be instantianed via 'main' method");
    	}
    }
        
    /**
     * Main Method - runs this form unless another form name is passed in as args[0]
     * @param args the command line arguments
     */
    public static void main(String[] args)  {
	
	// With no arguments, this form is launched; otherwise args[0] names the form.
	if (args.length == 0) {
	    args = new String[]{"com.obviro.assure.alarm.nesting.frm_ManuallySuppress"};
        }

	// Allows the form to be instantiated
	MAIN_LAUNCHCHECK = true;

	OWRunFormTestJAVAGUI _app = 
	    new OWRunFormTestJAVAGUI(args);
			    
	_app.run();
    }
}
