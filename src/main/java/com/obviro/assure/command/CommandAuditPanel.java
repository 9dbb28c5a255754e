package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CommandAuditPanel extends CommandAuditPanelJAVAGUI
{                       
	/**
	 * Static, so one call to main allows construction for the rest of the JVM; nothing here resets
	 * it.
	 */
	static boolean MAIN_LAUNCHCHECK = false;

	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 *
	 */
	public CommandAuditPanel()               
	{                                        
		super();
		// The superclass constructor has already run, so a rejected form is refused only after its
		// base is built.
		checkLaunch();
	}                                        
	                                         
	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 * @param pId
	 */
	public CommandAuditPanel(String pId)     
	{                                        
		super(pId);
		checkLaunch();
	}                                        
	                                         
	/**
	 * Constructs a <code>CommandAuditPanel</code> object.
	 * @param pFormProps
	 */
	public CommandAuditPanel(Hashtable pFormProps) 
	{                
		super(pFormProps);
		checkLaunch();
	}                
	                                         
	/**
	 * Run in each constructor; the form may only be created once main has been called.
	 *
	 */
	public void checkLaunch()
	{
	    System.out.println("Launch check");
	    // Without a prior main call every constructor throws, whichever overload is used.
	    if(!MAIN_LAUNCHCHECK)
	    {
			System.out.println("com.obviro.assure.command.CommandAuditPanel, can only be instantianed via 'main' method");
		    throw new RuntimeException("com.obviro.assure.command.CommandAuditPanel, can only be instantianed via 'main' method");  
	    }
	}
	                                         
	
	/**
	 * Starts this form through the test runner, using this form when no arguments are given.
	 *
     * @param args
	 */
	public static void main(String[] args)  
	{                                        
	    if(args.length == 0)
	    {
		    // With no arguments the runner is given this form's own class name.
		    args = new String[] { "com.obviro.assure.command.CommandAuditPanel" };  	        
	    }
		// Set before the runner is created so any form built afterwards passes checkLaunch.
		MAIN_LAUNCHCHECK = true;
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);  
		_app.run();
	}                                        	
}
