package com.obviro.assure.correlation.patterns;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * This is the customizable form derived from the generated base implementation.
 */
public class FrequencyCorrelationPanel extends FrequencyCorrelationPanelJAVAGUI {

  /**
   * Set only by main and never reset. Every constructor checks it, so instances can be created
   * only after main has run in this JVM.
   */
  static boolean MAIN_LAUNCHCHECK = false;

  /**
   * default constructor
   */
  public FrequencyCorrelationPanel() {
    // super() has already run, including onGenericCreate, before this check can throw.
    this.checkLaunch();
  }

  /**
   * constructor with the form id
   */
  public FrequencyCorrelationPanel(String pId) {
    super(pId);
    this.checkLaunch();
  }

  /**
   * constructor with form properties
   */
  public FrequencyCorrelationPanel(Hashtable pFormProps) {
    super(pFormProps);
    this.checkLaunch();
  }

  public void checkLaunch() {
    System.out.println("Launch check");
    if (!MAIN_LAUNCHCHECK) {
      System.out.println("com.obviro.assure.correlation.patterns.FrequencyCorrelationPanel, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.assure.correlation.patterns.FrequencyCorrelationPanel, can only be instantianed via 'main' method");
    }
  }

  /**
   * Instantiator for freestanding programs that use the FrequencyCorrelationPanel class.
   * @param args the arguments of the main function: the first parameter is the name of the FrequencyCorrelationPanel form
   * @see com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI
   */
  public static void main(String[] args) {
    if (args.length == 0) {
      // With no arguments the form to launch defaults to this class.
      args = new String[] {"com.obviro.assure.correlation.patterns.FrequencyCorrelationPanel"};
    }
    // Must be true before any constructor runs, or checkLaunch throws RuntimeException.
    MAIN_LAUNCHCHECK = true;
    OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
    _app.run();
  }

}
