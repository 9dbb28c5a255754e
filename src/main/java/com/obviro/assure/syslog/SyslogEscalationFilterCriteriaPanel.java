/*
 * Starts this panel in the OWRunFormTestJAVAGUI test runner. main sets MAIN_LAUNCHCHECK and passes
 * the arguments to the runner, defaulting to this class's name when none are given. Every
 * constructor calls checkLaunch, which throws a RuntimeException unless the flag is set, so
 * instances can only be created after main has run.
 */
package com.obviro.assure.syslog;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class SyslogEscalationFilterCriteriaPanel extends SyslogEscalationFilterCriteriaPanelJAVAGUI {
  static boolean MAIN_LAUNCHCHECK = false;
  public SyslogEscalationFilterCriteriaPanel() {
    super();
    checkLaunch();
  }

  public SyslogEscalationFilterCriteriaPanel(String pId) {
    super(pId);
    checkLaunch();
  }

  public SyslogEscalationFilterCriteriaPanel(Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch(){
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK){
      System.out.println("com.obviro.assure.syslog.SyslogEscalationFilterCriteriaPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.assure.syslog.SyslogEscalationFilterCriteriaPanel, can only be instantianed via 'main' method");
    }
  }



  public static void main( String[] args ){
    if (args.length == 0){
      args = new String[]  {"com.obviro.assure.syslog.SyslogEscalationFilterCriteriaPanel"};
    }
    // The flag must be set before the runner starts, or the constructors it triggers would throw.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
