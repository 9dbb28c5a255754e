/*
 * Test entry point that opens the email-alarm panel through OWRunFormTestJAVAGUI. Every
 * constructor refuses to build the panel unless main has already set the static launch flag.
 */
package com.obviro.assure.alarm;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class EmailAlarmPanel extends EmailAlarmPanelJAVAGUI 
{

  static boolean MAIN_LAUNCHCHECK = false;

  public EmailAlarmPanel() { super(); checkLaunch(); }
  public EmailAlarmPanel( String pId) { super( pId); checkLaunch(); }
  public EmailAlarmPanel( Hashtable pFormProps) { super( pFormProps); checkLaunch(); }

  /**
   * Throws RuntimeException whenever the flag is false. Once main sets it, it stays true for the
   * rest of the JVM.
   */
  public void checkLaunch()
  {
    System.out.println( "Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println( "com.obviro.assure.alarm.EmailAlarmPanel, can only be instantianed via 'main' method");
      throw new RuntimeException( "com.obviro.assure.alarm.EmailAlarmPanel, can only be instantianed via 'main' method");
    }
  }

  public static void main(String[] args) 
  {
    // With no arguments, the panel's own class name is passed so the runner opens this form.
    if (args.length == 0)
    {
      args = new String[] {"com.obviro.assure.alarm.EmailAlarmPanel"};
    }
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }

}
