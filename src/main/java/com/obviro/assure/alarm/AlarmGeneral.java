/*
 * Launches the AlarmGeneral form on its own. main sets a static flag and starts
 * OWRunFormTestJAVAGUI with its arguments, and every constructor calls checkLaunch, which throws
 * unless that flag is set. The flag is never reset, so after main has run once, any later
 * construction in the same JVM passes.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmGeneral extends AlarmGeneralJAVAGUI
	{
	
	/** Set by main so that the class can only be
	 * instantiated when launched through it.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
	public AlarmGeneral()
       {
       checkLaunch();	
       }
	
	public AlarmGeneral(String pId)
        {
       	super(pId);
       	// The check runs only after the superclass constructor has finished, so a failed launch
       	// throws from a fully built parent.
       	checkLaunch();
        
    	}
	
	public AlarmGeneral(Hashtable pFormProps)
    	{
		super(pFormProps);
		checkLaunch();
		}
	
	public void checkLaunch()
		{
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK)
			{
			System.out.println("com.obviro.assure.alarm.AlarmGeneral, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.alarm.AlarmGeneral, can only be instantianed via 'main' method");
			}
		}
   	
	public static void main(String[] args)
		{
		// With no arguments, this form's full class name becomes the runner's only argument.
		if (args.length == 0) 
	        args = new String[] {"com.obviro.assure.alarm.AlarmGeneral"};
	    
		MAIN_LAUNCHCHECK = true;
		
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    
		_app.run();
   		}
	}
