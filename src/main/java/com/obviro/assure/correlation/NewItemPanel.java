/*
 * Launches a JavaGUI run form for testing through OWRunFormTestJAVAGUI, with the form class name
 * defaulting to NewItemPanel when main gets no arguments. Every constructor runs checkLaunch,
 * which throws unless main has first set the static launch flag.
 */
package com.obviro.assure.correlation;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Trivial subclass for testing/debugging a JavaGUI Window Run Form.
 */
public class NewItemPanel
    extends NewItemPanelJAVAGUI
{
	static boolean MAIN_LAUNCHCHECK = false;

	/**
	  * Constructors.
	  */
	public NewItemPanel()
	{
	    super();
	    checkLaunch();
	}

	public NewItemPanel(String pId)
	{
	    super(pId);
	    checkLaunch();
	}

	public NewItemPanel(Hashtable pFormProps)
	{
	    super(pFormProps);
	    checkLaunch();
	}

	public void checkLaunch() {
		  System.out.println("Launch check");
		  // The flag is static and is never reset, so once main has set it, later instances in the
		  // same JVM pass this check.
		  if( !MAIN_LAUNCHCHECK ) {
			  System.out.println("com.obviro.assure.correlation.NewItemPanel, can only be instantianed via 'main' method");
			  throw new RuntimeException("com.obviro.assure.correlation.NewItemPanel, can only be instantianed via 'main' method");
		  }
	}

	    public static void main(String[] args)
	{
		if (args.length == 0)
		{
			args = new String[1];
			/**
			 * Update the Run Form Class Name.
			 */
			args[0] = "com.obviro.assure.correlation.NewItemPanel";
		}
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
		_app.run();
	}
}
