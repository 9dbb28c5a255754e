/*
 * A runnable form that may be constructed only after main has set MAIN_LAUNCHCHECK: each
 * constructor calls checkLaunch after super, and checkLaunch throws RuntimeException otherwise.
 * With no arguments, main passes this class's own name to OWRunFormTestJAVAGUI and runs it.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmSuppressionStateForm extends AlarmSuppressionStateFormJAVAGUI {
  
  /**
   * Static and never reset, so once main has run, every later construction in the same JVM passes
   * the check.
   */
  static boolean MAIN_LAUNCHCHECK=false;
  
  public AlarmSuppressionStateForm() { 
    super();  
    checkLaunch();   
  }

  public AlarmSuppressionStateForm(String pId) {
    super(pId);
    checkLaunch();
  }
  
  public AlarmSuppressionStateForm(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.assure.alarm.suppress.AlarmSuppressionStateForm, can only be instantianed via 'main' method");
      throw new  RuntimeException("com.obviro.assure.alarm.suppress.AlarmSuppressionStateForm, can only be instantianed via 'main' method");
    }
  } 

   

  public static void main(String[] args) {
    if (args.length==0)
      args=new String[]{"com.obviro.assure.alarm.suppress.AlarmSuppressionStateForm"};
    // Set before the runner is created, so a form built from then on passes checkLaunch.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
    app.run();
  }
  

}
