package com.obviro.assure.syslog;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Runnable form whose constructors all refuse to complete unless main has set MAIN_LAUNCHCHECK
 * first.
 */
public class SyslogEscalationEditor extends SyslogEscalationEditorJAVAGUI {
	/**
	 * Static and never reset. After main runs once, every later construction in the same JVM
	 * passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	/**
	 * <!-- begin-user-doc --> Default constructor <!-- end-user-doc -->
	 *
	 */
	public SyslogEscalationEditor() {
		// The superclass constructor has already run when this throws.
		checkLaunch();
	}

	/**
	 * <!-- begin-user-doc --> Constructor for associating a unique id with this
	 * instance of the form. <!-- end-user-doc -->
	 *
	 * @param pId
	 *            the id of the client instance
	 */
	public SyslogEscalationEditor(String pId) {
		super(pId);

		checkLaunch();
	}

	/**
	 * <!-- begin-user-doc --> Default constructor accepting properties
	 * hashtable<!-- end-user-doc -->
	 *
	 * @param pFormProps
	 *            Properties for this instance
	 */
	public SyslogEscalationEditor(Hashtable pFormProps) {
		super(pFormProps);

		checkLaunch();
	}

	/**
	 * Refuses instantiation unless launched through the main method
	 */
	public void checkLaunch() {
		System.out.println("Launch check");
		// Throws RuntimeException, so a refused instance is never returned to the caller.
		if (!MAIN_LAUNCHCHECK) {

			System.out.println("com.obviro.assure.syslog.SyslogEscalationEditor, can only be instantianed via 'main' method");

			throw new RuntimeException("com.obviro.assure.syslog.SyslogEscalationEditor, can only be instantianed via 'main' method");
		}

	}

	public static void main(String[] args) {

		// With no arguments, the launcher is given this class's name.
		if (args.length == 0)
			args = new String[] { "com.obviro.assure.syslog.SyslogEscalationEditor" };

		// Set before the launcher is created, so that any instance it constructs passes
		// checkLaunch.
		MAIN_LAUNCHCHECK = true;

		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);

		app.run();
	}
}
