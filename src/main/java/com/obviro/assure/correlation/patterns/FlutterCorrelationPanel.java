/*
 * Test entry point that can be constructed only after main has set MAIN_LAUNCHCHECK, so every
 * constructor throws a RuntimeException otherwise. main falls back to this class's own name when
 * given no arguments, sets the flag, and runs the form through OWRunFormTestJAVAGUI.
 */
package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class FlutterCorrelationPanel extends com.obviro.assure.correlation.patterns.FlutterCorrelationPanelJAVAGUI 
{
	/**
	 * Static and never reset: once main has run, any later construction in the same JVM passes the
	 * check.
	 */
	static boolean MAIN_LAUNCHCHECK = false;
	public FlutterCorrelationPanel () {
      super();    
      checkLaunch();
    }

	public FlutterCorrelationPanel(String pId) {
      super(pId);     
      checkLaunch();
   }
	
    public FlutterCorrelationPanel(Hashtable pFormProps) {
      super(pFormProps);       
      checkLaunch();
    }
	
	public void checkLaunch(){
		
		System.out.println("Launch check");
		if (!MAIN_LAUNCHCHECK){
			System.out.println("com.obviro.assure.correlation.patterns.FlutterCorrelationPanel, can only be instantianed via 'main' method");
			throw new RuntimeException ( "com.obviro.assure.correlation.patterns.FlutterCorrelationPanel, can only be instantianed via 'main' method");
		}
		
	}
	
	
	public static void main(String[] args){
		// With no arguments, this class's name is used as the sole argument, so running main alone
		// launches this form.
		if (args.length == 0 ){
		    String []_runnableCNames = {"com.obviro.assure.correlation.patterns.FlutterCorrelationPanel"};
			args = _runnableCNames;
	    }
		MAIN_LAUNCHCHECK = true;
 	    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
 	    _app.run();
    }

}
