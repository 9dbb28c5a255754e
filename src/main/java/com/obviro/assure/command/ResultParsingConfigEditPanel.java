package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * @OW.GENERATED:xDoclet4j
 * @OW.WRAPPER.CLASS
 */
public class ResultParsingConfigEditPanel extends ResultParsingConfigEditPanelJAVAGUI
{
	static boolean MAIN_LAUNCHCHECK = false;
	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE,xDoclet4j
	 */
	public ResultParsingConfigEditPanel()
	{
		super();
		checkLaunch();
	} // end of constructor 1

	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE
	 */
	public ResultParsingConfigEditPanel(String pId)
	{
		super(pId);
		checkLaunch();
	} // end of constructor 2

	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE
	 */
	public ResultParsingConfigEditPanel(Hashtable pFormProps)
	{
		super(pFormProps);
		checkLaunch();
	} // end of constructor 3

          public void checkLaunch()
          {
		System.out.println("Launch check");
          	if(!MAIN_LAUNCHCHECK)
          	{
          	    System.out.println("com.obviro.assure.command.ResultParsingConfigEditPanel, can only be instantianed via 'main' method");
          	    throw new RuntimeException("com.obviro.assure.command.ResultParsingConfigEditPanel, can only be instantianed via 'main' method");
          	}
          }
          
	// Main
      	public static void main(String[] inArgs)
	{
		if(inArgs.length == 0)
		{
	    	    // use this preset values as command-line args
		    inArgs = new String[]{"com.obviro.assure.command.ResultParsingConfigEditPanel"};
		}
		// set launch check
	    	MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(inArgs);
		app.run();
	}
	             
         
} // end of class
