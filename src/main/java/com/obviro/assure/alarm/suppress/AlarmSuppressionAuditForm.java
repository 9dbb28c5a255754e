/*
 * Restricts creation of the form to runs started from main: each constructor calls checkLaunch
 * after the superclass constructor, and checkLaunch throws a RuntimeException unless the static
 * flag is set.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmSuppressionAuditForm extends AlarmSuppressionAuditFormJAVAGUI {
	static boolean MAIN_LAUNCHCHECK = false;

	public AlarmSuppressionAuditForm() {
		checkLaunch();
	}

	public AlarmSuppressionAuditForm(String pId) {
		super(pId);
		checkLaunch();
	}

	public AlarmSuppressionAuditForm(Hashtable pFormProps) {
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch() {
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK) {
			System.out.println("com.obviro.assure.alarm.suppress.AlarmSuppressionAuditForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.alarm.suppress.AlarmSuppressionAuditForm, can only be instantianed via 'main' method");
		}
	}

	public static void main(String[] args) {
		if (args.length == 0) {
			args = new String[] { "com.obviro.assure.alarm.suppress.AlarmSuppressionAuditForm" };
		}
		// Must be set before the runner starts; the flag is never reset, so later constructions in
		// the same JVM also pass.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}
}
