/*
 * Form that refuses to be constructed unless its static launch flag is set, so it only runs
 * through its own main method. Each constructor calls the parent form and then runs the launch
 * check; main sets the flag and passes the form name to the test runner.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * GUI form for configuring DeviceAccessCorrelation patterns.
 *
 */
public class DeviceAccessCorrelationPanel extends DeviceAccessCorrelationPanelJAVAGUI {

	static boolean MAIN_LAUNCHCHECK = false;
		
	
	/**  constructor */
	public DeviceAccessCorrelationPanel() {
		super();		
		this.checkLaunch();
	}	
	
	/**  constructor */
	public DeviceAccessCorrelationPanel(String pId) {
		super(pId);
		this.checkLaunch();
	}

	/**  constructor */
	public DeviceAccessCorrelationPanel(Hashtable pFormProps) {
		super(pFormProps);
		this.checkLaunch();
	}	
	
	/** checks that form is launched from the 'main' method */
	public void checkLaunch() {
		System.out.println("Launch check");
		
		if (MAIN_LAUNCHCHECK == false) {
			System.out.println("com.obviro.assure.correlation.patterns.DeviceAccessCorrelationPanel, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.correlation.patterns.DeviceAccessCorrelationPanel, can only be instantianed via 'main' method");			
		}
	}
	
	/** runs the form test application with this form's name */
	public static void main(String[] args) {
		// With no arguments, the runner gets this form's own class name.
		if (args.length == 0) {
			args =  new String[] {"com.obviro.assure.correlation.patterns.DeviceAccessCorrelationPanel"};
		}
		// Constructors called after this pass the launch check; the flag is never reset.
		DeviceAccessCorrelationPanel.MAIN_LAUNCHCHECK = true;
		
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run(); 		
	}

}
