/*
 * Lets the manual parenting form run on its own. main sets a static flag and starts the test
 * runner, and each constructor throws unless that flag has been set.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class frm_ManuallyParent extends frm_ManuallyParentJAVAGUI
{
   static boolean MAIN_LAUNCHCHECK = false;

	/**
	 * Creates a new instance of frm_ManuallyParent
	 */
	public frm_ManuallyParent()
	{
		super();
		checkLaunch();
	}

	/**
	 * Creates a new instance of frm_ManuallyParent
	 */
	public frm_ManuallyParent(String pId)
	{
		super(pId);
		checkLaunch();
	}

	/**
	 * Creates a new instance of frm_ManuallyParent
	 */
	public frm_ManuallyParent(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	}

	public void checkLaunch()
	{
	    System.out.println("Launch check");
	    // The check runs after the superclass constructor, so the base setup has already happened
	    // when it throws.
	    if (!MAIN_LAUNCHCHECK)
	    {
		System.out.println("com.obviro.assure.alarm.nesting.frm_ManuallyParent, can only be instantianed via 'main' method");
		throw new RuntimeException("com.obviro.assure.alarm.nesting.frm_ManuallyParent, can only be instantianed via 'main' method");
	    }
	}

    public static void main( String[] pArgs )
    {
	if (pArgs.length == 0)
	{
	    // With no arguments, the runner is given this class's own name.
	    pArgs = new String[] { "com.obviro.assure.alarm.nesting.frm_ManuallyParent" };
	}

	MAIN_LAUNCHCHECK = true;
	OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(pArgs);
	_app.run();
    }
}
