package com.obviro.assure.selfmgmt;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/*
	In order to prevent users from instantiating a form class other than via the "main" method, we keep track of a "guard" variable named MAIN_LAUNCHCHECK.
	In the "main" method, we set MAIN_LAUNCHCHECK to true
	In the "checkLaunch" method, if MAIN_LAUNCHCHECK is true, we allow instantiation, else we throw an exception.
*/

public class SelfManagerPanel extends SelfManagerPanelJAVAGUI {
	/**
	 * Static and never reset, so once main has run, every later instance in this JVM passes the
	 * check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;	// toggle this to true in "main" method only.

	public SelfManagerPanel() {
		super();
		// This runs only after the superclass constructors, so onCreate has already built the
		// panel when this throws.
		checkLaunch();
	}

	public SelfManagerPanel(String pId) {
		super(pId);
		checkLaunch();
	}

	public SelfManagerPanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch(){
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK){
			System.out.println("com.obviro.assure.selfmgmt.SelfManagerPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.selfmgmt.SelfManagerPanel, can only be instantianed via 'main' method");
		}
	}

	/** Runs this form through the form test runner. */
	public static void main(String pArgs[]){
		// With no arguments, the runner is given this form's full class name.
		if(pArgs.length == 0)
			pArgs = new String[]{"com.obviro.assure.selfmgmt.SelfManagerPanel"};
		MAIN_LAUNCHCHECK = true;		// allows instantiation from here on
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(pArgs);
		_app.run();
	}

}
