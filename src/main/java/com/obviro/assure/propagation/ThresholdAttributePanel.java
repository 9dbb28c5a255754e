/*
 * Test-launch subclass of the threshold attribute panel. Each constructor throws unless main has
 * first set the static MAIN_LAUNCHCHECK flag. main defaults its argument to this class's name and
 * runs the form through OWRunFormTestJAVAGUI.
 */
package com.obviro.assure.propagation;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

public class ThresholdAttributePanel extends ThresholdAttributePanelJAVAGUI {

	/**
	 * The flag is static, so setting it once in main lets every later instance pass. Nothing
	 * resets it.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	public ThresholdAttributePanel() {
		super();
		checkLaunch();
	}

	public ThresholdAttributePanel(java.lang.String pId) {
		super(pId);
		checkLaunch();
	}

	public ThresholdAttributePanel(java.util.Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		// The exception is thrown after the superclass constructor has already run. The message is
		// also printed to standard output.
		if (!MAIN_LAUNCHCHECK) {
			System.out
					.println("com.obviro.assure.propagation.ThresholdAttributePanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.assure.propagation.ThresholdAttributePanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {

		// An empty argument array is replaced by one holding this class's fully qualified name.
		if (args.length == 0) {
			args = new String[1];
			args[0] = "com.obviro.assure.propagation.ThresholdAttributePanel";
		}
		// The flag must be set before the runner is constructed, or any instance the runner builds
		// would fail checkLaunch.
		MAIN_LAUNCHCHECK = true;

		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}

}
