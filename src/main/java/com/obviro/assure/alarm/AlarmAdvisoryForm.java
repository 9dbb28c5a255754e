/*
 * Standalone entry point for the alarm advisory form: main sets a static flag and runs the form
 * test runner, and each constructor checks that flag after the superclass has built the form.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Form showing the advisory text of an alarm
 */
public class AlarmAdvisoryForm
	extends AlarmAdvisoryFormJAVAGUI
{
	/**
	 * Static and never reset, so once main has run, every later construction in the same JVM
	 * passes.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	/**
	 * Default constructor
	 */
	public AlarmAdvisoryForm()
	{
		super();
		checkLaunch();
	}
	
	/**
	 * Constructor
	 */
	public AlarmAdvisoryForm( String pId )
	{
		super( pId );
		checkLaunch();
	}

	/**
	 * Constructor
	 */
	@SuppressWarnings("rawtypes")
	public AlarmAdvisoryForm( Hashtable pFormProps )
	{
		super( pFormProps );
		checkLaunch();
	}

	public void checkLaunch()
	{
		System.out.println("Launch check");
		// Without main having run, construction fails with a RuntimeException.
		if (!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.assure.alarm.AlarmAdvisoryForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.alarm.AlarmAdvisoryForm, can only be instantianed via 'main' method");
		}
	}
	
	/**
	 * Launches the form standalone.
	 *
	 * @param args Command line arguments
	 */
	public static void main(String[] args)
	{
		// With no arguments, the runner is given this form's own class name.
		if(args.length == 0)
		{
			args = new String[] {"com.obviro.assure.alarm.AlarmAdvisoryForm"};
		}
		// Set before the runner is created, so any form it builds passes checkLaunch.
		MAIN_LAUNCHCHECK=true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
		app.run();
	}

}
