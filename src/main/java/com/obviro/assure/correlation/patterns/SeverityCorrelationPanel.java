/*
 * Launcher for the severity correlation panel that allows construction only after main has run.
 * main sets a static flag, uses this class name as the argument when none is given, and passes the
 * arguments to the form test runner. Each constructor calls checkLaunch after the superclass
 * constructor has finished, and checkLaunch throws when the flag is unset.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SeverityCorrelationPanel extends SeverityCorrelationPanelJAVAGUI {
	/**
	 * Static and never reset, so once main has run, every later construction in the same JVM
	 * passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	public SeverityCorrelationPanel() {
		this.checkLaunch();
	}

	public SeverityCorrelationPanel(String pId) {

		super(pId);
		this.checkLaunch();
	}

	public SeverityCorrelationPanel(Hashtable pFormProps) {
		super(pFormProps);
		this.checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println(
					"com.obviro.assure.correlation.patterns.SeverityCorrelationPanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
					"com.obviro.assure.correlation.patterns.SeverityCorrelationPanel, can only be instantianed via 'main' method");

		}
	}

	public static void main(String args[]) {
		if (args.length == 0) {
			args = new String[] { "com.obviro.assure.correlation.patterns.SeverityCorrelationPanel" };
		}
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

}
