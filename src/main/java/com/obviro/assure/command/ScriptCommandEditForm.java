/*
 * Every constructor calls checkLaunch, which throws unless the static flag MAIN_LAUNCHCHECK is
 * set. main sets that flag and then runs OWRunFormTestJAVAGUI with its arguments, or with this
 * class's name when none are given.
 */
package com.obviro.assure.command;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Edit form for a ScriptCommand; may only be instantiated after being launched via main.
 */
public class ScriptCommandEditForm extends ScriptCommandEditFormJAVAGUI
{
  static boolean MAIN_LAUNCHCHECK = false;
  public ScriptCommandEditForm()
  {
      // The superclass constructor has already run by this point, so the check happens only after
      // it.
      checkLaunch();
  }
  public ScriptCommandEditForm(String id)
  {
      super(id);
      checkLaunch();
  }
  public ScriptCommandEditForm(Hashtable formProps)
  {
      super(formProps);
      checkLaunch();
  }
  public void checkLaunch()
  {
    System.out.println("Launch check");
    if(!MAIN_LAUNCHCHECK)
    {
      System.out.println("com.obviro.assure.command.ScriptCommandEditForm, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.assure.command.ScriptCommandEditForm, can only be instantianed via 'main' method");
    }
  }
  public static void main(String[] args)
  {
      if(args.length==0)
      {
          //put the form classname here:
          String[] newargs={"com.obviro.assure.command.ScriptCommandEditForm"};
          args=newargs;
      }
      // The flag is static and never reset, so any form built after this line passes checkLaunch.
      MAIN_LAUNCHCHECK=true;
      OWRunFormTestJAVAGUI app=new OWRunFormTestJAVAGUI(args);
      app.run();
  }
}
