/*
 * Form class for the action's settings that can only be built once main has run: every constructor
 * calls checkLaunch, which throws RuntimeException until main sets the static flag and starts
 * OWRunFormTestJAVAGUI.
 */
package com.obviro.assure.northbound;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SNMPNorthboundActionPanel extends SNMPNorthboundActionPanelJAVAGUI {

	static boolean MAIN_LAUNCHCHECK = false;

	public SNMPNorthboundActionPanel() {
		checkLaunch();
	}

	public SNMPNorthboundActionPanel(String pId) {
		super(pId);
		checkLaunch();
	}

	public SNMPNorthboundActionPanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		// Printed on every construction, whether or not the check passes.
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out
					.println("com.obviro.assure.northbound.SNMPNorthboundActionPanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.assure.northbound.SNMPNorthboundActionPanel, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {
		// With no arguments, this class's own name is passed to the runner.
		if (args.length == 0) {
			args = new String[1];
			args[0] = "com.obviro.assure.northbound.SNMPNorthboundActionPanel";
		}
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

}
