/*
 * Lets this form panel be built only after main has run: each constructor calls checkLaunch, which
 * throws unless main has set the static flag, and main then hands its arguments to the form test
 * runner.
 */
package com.obviro.assure.propagation;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 *  This class is intended to be run only via main()
 */
public class PropagationPolicyEditPanel extends com.obviro.assure.propagation.PropagationPolicyEditPanelJAVAGUI {

	/**
	 * Only main sets this and nothing resets it, so after main runs, any later construction in the
	 * same JVM passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	public PropagationPolicyEditPanel() {
		super();
		checkLaunch();
	}
	
	public PropagationPolicyEditPanel(String pId) {
		super(pId);
		checkLaunch();
	}
	
	public PropagationPolicyEditPanel(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}
	
	public void checkLaunch() {
		System.out.println("Launch check");
		// Make sure this gui is launched via main method 
		if (!MAIN_LAUNCHCHECK) {
			System.out.println(
				"com.obviro.assure.propagation.PropagationPolicyEditPanel, can only be instantianed via 'main' method");
			throw new RuntimeException(
				"com.obviro.assure.propagation.PropagationPolicyEditPanel, can only be instantianed via 'main' method");
		}
	}
	
	public static void main(String[] args) {
		// Choose gui in main
		if (args.length == 0) {
			// With no arguments, the runner is given this class's own name.
			args =
				new String[] {
					"com.obviro.assure.propagation.PropagationPolicyEditPanel" };
		}
		// Set before the runner is built or run, so any panel it constructs passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}
}
