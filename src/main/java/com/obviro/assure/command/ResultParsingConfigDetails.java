/*
 * Form class for result-parsing configuration details that refuses construction unless main has
 * first set a static launch flag. main passes this class's own name as the default argument and
 * runs the form through OWRunFormTestJAVAGUI.
 */
package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class ResultParsingConfigDetails
extends ResultParsingConfigDetailsJAVAGUI
{
	/**
	 * Once main sets this flag, it stays true for the rest of the JVM, so every later construction
	 * passes the check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	
    public ResultParsingConfigDetails( )
    {
		super();
		// Each constructor runs the check only after the superclass constructor has finished, so
		// that setup has already happened when the exception is thrown.
		checkLaunch();
    }

    public ResultParsingConfigDetails( String pId )
    {
        super(pId);
		checkLaunch();
    }

    public ResultParsingConfigDetails(Hashtable pFormProps)
    {
        super(pFormProps);
		checkLaunch();
    }
    
	/**
	 * check to make sure this object is being instantiated via 'main'
	 */
    public void checkLaunch() 
    {
    	System.out.println("Launch check");
    	if (!MAIN_LAUNCHCHECK)
    	{
    		// throw an exception as this object can only be instantiated via 'main'. See main below.
    		System.out.println("com.obviro.assure.command.ResultParsingConfigDetails, can only be instantianed via 'main' method");
    		throw new RuntimeException("com.obviro.assure.command.ResultParsingConfigDetails, can only be instantianed via 'main' method");
    	}
    }
  
    
     public static void main( String[] args )
    {
        if (args.length == 0)
        {
	    // With no arguments, the form name defaults to this class.
	    args = new String[1];
	    args[0] = "com.obviro.assure.command.ResultParsingConfigDetails";
        }
        
        // The flag is set before the runner is created, so any construction the runner triggers
        // passes the check.
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
     
    
}
