/*
 * Concrete alarm edit form that refuses to be built unless its own main method has run first. main
 * sets a static flag and then hands the arguments to OWRunFormTestJAVAGUI, which runs the form.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmEditPanel extends AlarmEditPanelJAVAGUI {

	static boolean MAIN_LAUNCHCHECK = false;
	/**
	 * Form Constructor
	 */
	public AlarmEditPanel() {
		super();
		checkLaunch();
	}

	/**
	 * Constructor with ID
	 */
	public AlarmEditPanel(String pId) {
		super(pId);
		checkLaunch();
	}

	/**
	 * Runtime Form Constructor
	 */
	public AlarmEditPanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	/**
	 * Every constructor calls this after the superclass constructor; while the flag is false it
	 * prints a message and throws, so any construction before main fails.
	 */
	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.assure.alarm.AlarmEditPanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.assure.alarm.AlarmEditPanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			// With no arguments, this form's own class name is supplied to the runner.
			args = new String[] { "com.obviro.assure.alarm.AlarmEditPanel" };
		}
		// Set before the runner is created and run, so every constructor call from this point on
		// passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

}
