/*
 * Entry point for running the manual-suppress wrapper form alone: main sets a static flag and
 * starts the test runner, and every constructor throws unless that flag is already set.
 */
package com.obviro.assure.alarm.nesting;

public class frm_ManuallySuppressWrapper extends frm_ManuallySuppressWrapperJAVAGUI {
  /**
   * Static and never reset, so once main has run in this JVM, any later construction passes the
   * check.
   */
  static boolean MAIN_LAUNCHCHECK=false;

  /**
   * Default constructor
   */
  public frm_ManuallySuppressWrapper() {
    super();
    // super runs first, so the parent constructors do their setup before this check can throw.
    checkLaunch();
  }

  /**
   * Constructor using String
   */
  public frm_ManuallySuppressWrapper(java.lang.String pId)  {
    super(pId);
    checkLaunch();
  }

  /**
   * Constructor using Hashtable
   */
  public frm_ManuallySuppressWrapper(java.util.Hashtable pFormProps) {
    super(pFormProps);
    checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
      if (MAIN_LAUNCHCHECK==false) {
         System.out.println("com.obviro.assure.alarm.nesting.frm_ManuallySuppressWrapper, can only be instantianed via 'main' method");
         throw new RuntimeException("com.obviro.assure.alarm.nesting.frm_ManuallySuppressWrapper, can only be instantianed via 'main' method");
      }
  }

  /**
   * Program entry point
   */
  public static void main(String[] args) {
    // With no arguments, the runner is given this class's own name.
    if (args.length==0) {
      args= new String[1];
      args[0]="com.obviro.assure.alarm.nesting.frm_ManuallySuppressWrapper";
    }
    MAIN_LAUNCHCHECK=true;
    com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI _app= new com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI(args);
    _app.run();
  }
}
