/*
 * Launches the AlarmMIBTextForm form on its own. main sets a static flag and starts
 * OWRunFormTestJAVAGUI with its arguments, and each constructor calls checkLaunch, which throws a
 * RuntimeException unless that flag is set. Because the flag is never cleared, once main has run
 * any later construction in the same JVM succeeds.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmMIBTextForm extends AlarmMIBTextFormJAVAGUI
	{
	
	/** Set by main so that the class can only be
	 * instantiated when launched through it.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public AlarmMIBTextForm()
       {
       checkLaunch();	
       }
	
	public AlarmMIBTextForm(String pId)
        {
       	super(pId);
       	// The launch check follows the superclass constructor, so the parent is fully built before
       	// a rejection.
       	checkLaunch();
        
    	}
	
	public AlarmMIBTextForm(Hashtable pFormProps)
    	{
		super(pFormProps);
		checkLaunch();
		}
	
	public void checkLaunch()
		{
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK)
			{
			System.out.println("com.obviro.assure.alarm.AlarmMIBTextForm, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.alarm.AlarmMIBTextForm, can only be instantianed via 'main' method");
			}
		}
   	
	public static void main(String[] args)
		{
		// With no arguments, this form's full class name is supplied as the single argument.
		if (args.length == 0) 
	        args = new String[] {"com.obviro.assure.alarm.AlarmMIBTextForm"};
	    
		MAIN_LAUNCHCHECK = true;
		
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    
		_app.run();
   		}
	}
