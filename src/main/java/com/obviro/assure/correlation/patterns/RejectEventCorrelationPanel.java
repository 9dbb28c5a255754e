package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Panel for configuring a reject-event correlation. It may only be
 * instantiated after the test launcher in <b>main</b> has run.
 */
public class RejectEventCorrelationPanel extends RejectEventCorrelationPanelJAVAGUI
{
   /**
    * This static flag is set only by main and checked by every constructor. It is shared across
    * the JVM and never reset.
    */
   static boolean MAIN_LAUNCHCHECK = false;

  public RejectEventCorrelationPanel()
  {
    super();
    checkLaunch();
  }

  /**
   * @param pId
   *          the id of the object.
   */
  public RejectEventCorrelationPanel(String pId)
  {
    super(pId);
    checkLaunch();

  }

  /**
   * Creates a form prepopulated from an existing form.
   *
   * @param pFormProps Parameters passed from the launcher
   */
  public RejectEventCorrelationPanel(Hashtable pFormProps)
  {
    super(pFormProps);
 checkLaunch();
    
  }

  /**
   * Runs after the superclass constructor, so superclass construction has already happened when
   * this throws. It throws RuntimeException whenever the flag is false.
   */
  public void checkLaunch(){

      System.out.println("Launch check");
      if (!MAIN_LAUNCHCHECK){
          System.out.println("com.obviro.assure.correlation.patterns.RejectEventCorrelationPanel, can only be instantianed via 'main' method");
          throw new RuntimeException("com.obviro.assure.correlation.patterns.RejectEventCorrelationPanel, can only be instantianed via 'main' method");
      }

  }

  /**
   * This main is for testing the java gui forms. It runs the form test launcher.
   * @param pArgs Arguments for the launcher; defaults to this form's class name.
   */
  public static void main(String[] pArgs)
  {
      if (pArgs.length == 0){
          /** For testing forms. **/
          pArgs = new String[] {"com.obviro.assure.correlation.patterns.RejectEventCorrelationPanel" };
      }

      // This must be set before the launcher builds the form, or every constructor throws.
      MAIN_LAUNCHCHECK = true;

      OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(pArgs);
      _app.run();
  }
}
