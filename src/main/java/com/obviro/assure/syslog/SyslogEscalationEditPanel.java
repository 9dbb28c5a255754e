/*
 * Test launcher for the syslog escalation edit form: the panel can be built only after main has
 * set a static flag, and then OWRunFormTestJAVAGUI runs the form named by the arguments.
 */
package com.obviro.assure.syslog;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SyslogEscalationEditPanel extends SyslogEscalationEditPanelJAVAGUI
{
	/**
	 * Set only by main, and checked by every constructor.
	 */
	static boolean MAIN_LAUNCHCHECK=false;
	
	public SyslogEscalationEditPanel()
	{
		super(); 
		checkLaunch();
	}
			
    public SyslogEscalationEditPanel(String pId)
	{
		super(pId); 
		checkLaunch();
	}
			
    public SyslogEscalationEditPanel(Hashtable pFormProps)
	{
		super(pFormProps); 
		checkLaunch(); 
	}
    
    public void checkLaunch()
    {
    	System.out.println("Launch check");
    	// Constructing the panel from anywhere else throws RuntimeException after the super
    	// constructor has already run.
    	if (!MAIN_LAUNCHCHECK)
    	{
    		System.out.println("com.obviro.assure.syslog.SyslogEscalationEditPanel, can only be instantianed via 'main' method");
    		throw new RuntimeException("com.obviro.assure.syslog.SyslogEscalationEditPanel, can only be instantianed via 'main' method");
    	}
    }
    
	/**
	 * Mainline for test application
	 */
	public static void main(String[] args)
	{
        if(args.length == 0)
        {
          // With no arguments, the form defaults to this class's own name.
          String[] _tmpArr = {"com.obviro.assure.syslog.SyslogEscalationEditPanel" };
          args = _tmpArr;
        }
        
        MAIN_LAUNCHCHECK=true;
        
		OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args );
		_app.run();
	}

}
