/*
 * Runs the alarm severity form through OWRunFormTestJAVAGUI, but only from main: main sets a
 * static flag first, and each constructor calls checkLaunch, which throws a RuntimeException while
 * the flag is unset.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmSeverityDropin extends AlarmSeverityDropinJAVAGUI 
{
	static boolean MAIN_LAUNCHCHECK=false;

	public AlarmSeverityDropin()
	{
		checkLaunch();
	}
	public AlarmSeverityDropin(String pId)
	{
		super(pId);
		checkLaunch();
	}
	public AlarmSeverityDropin(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}
	public void checkLaunch()
	{
		System.out.println("Launch check");
		if(!MAIN_LAUNCHCHECK)
		{
			System.out.println("com.obviro.assure.alarm.AlarmSeverityDropin, can only be instantianed via 'main' method");
			throw new RuntimeException("com.obviro.assure.alarm.AlarmSeverityDropin, can only be instantianed via 'main' method");
		}
	}
	public static void main(String[] args) 
	{
		if(args.length == 0)
		{
			// With no arguments, the form class name itself is passed to the runner.
			args = new String[]{"com.obviro.assure.alarm.AlarmSeverityDropin"};
		}
		MAIN_LAUNCHCHECK = true;

		OWRunFormTestJAVAGUI _app;
		_app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}

}
