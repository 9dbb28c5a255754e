/*
 * Launches a GUI form through a test harness. Each constructor checks a static flag that only main
 * sets, so the form can be built only after main has run. main then hands its arguments, or this
 * class's name by default, to OWRunFormTestJAVAGUI.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmDAPForm extends AlarmDAPFormJAVAGUI
{
  /**
   * Set by main and never cleared, so once main has run, later constructions in the same JVM pass
   * the check.
   */
  static boolean MAIN_LAUNCHCHECK = false;
  
  public AlarmDAPForm()
  {
    super();
    checkLaunch();
  }
  
  public AlarmDAPForm(String pId)
  {
    super(pId);
    checkLaunch();
  }
  
  public AlarmDAPForm(Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }
  
  public void checkLaunch()
  {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.assure.alarm.AlarmDAPForm, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.assure.alarm.AlarmDAPForm, can only be instantianed via 'main' method");
    }
  }
  
  public static void main(String[] args)
  {
    
    // With no arguments, the form class name is supplied so the harness opens this form.
    if (args.length == 0)
    {
      args = new String[]{"com.obviro.assure.alarm.AlarmDAPForm"};
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI (args);
    _app.run();
  }
}
