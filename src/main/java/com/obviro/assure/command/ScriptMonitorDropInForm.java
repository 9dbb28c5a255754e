/*
 * A test entry point that opens the script monitor drop-in form through OWRunFormTestJAVAGUI. Each
 * constructor calls checkLaunch once the parent constructor is done, and checkLaunch throws unless
 * main has already set MAIN_LAUNCHCHECK. main defaults its arguments to this class's name before
 * starting the runner.
 */
package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ScriptMonitorDropInForm extends ScriptMonitorDropInFormJAVAGUI {
	/**
	 * Static and never reset, so once main has run, any later construction in the same JVM passes
	 * the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public ScriptMonitorDropInForm() {
		super();
		checkLaunch();                
	}
	
	public ScriptMonitorDropInForm(String pId) {
		super(pId);
		checkLaunch();
	}
	
	public ScriptMonitorDropInForm(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}
	
	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.assure.command.ScriptMonitorDropInForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.command.ScriptMonitorDropInForm, can only be instantianed via 'main' method");
		} 
	}
	
	public static void main(String[] args) {
		if(args.length == 0) { 
		    // With no arguments, the runner is given this class's own name.
		    args = new String[]{"com.obviro.assure.command.ScriptMonitorDropInForm"}; 
		}        
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();		
	}
	
}
