package com.obviro.assure.syslog;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

/**
 * Panel that shows Syslog escalations
 * 
 * 
 */

public class SyslogEscalationTableEditPanel extends SyslogEscalationTableEditPanelJAVAGUI
{
  //MAIN) >>>>>>>>
          static boolean MAIN_LAUNCHCHECK = false;
  //MAIN) <<<<<<<<

  public SyslogEscalationTableEditPanel()
  {
    super();
    //MAIN) Please leave the following line as-is
                      checkLaunch();
  }
  public SyslogEscalationTableEditPanel(String id)
  {
    super(id);
    //MAIN) Please leave the following line as-is
                      checkLaunch();
  }
  public SyslogEscalationTableEditPanel(Hashtable pFormProps)
  {
    super(pFormProps);
    //MAIN) Please leave the following line as-is
                      checkLaunch();
  }

  //MAIN) >>>>>>>> PLEASE DO NOT EDIT SECTION BETWEEN THESE COMMENTS
  public void checkLaunch() {
               System.out.println("Launch check");
               if (MAIN_LAUNCHCHECK)
                  return;
               System.out.println("com.obviro.assure.syslog.SyslogEscalationTableEditPanel, can only be instantianed via 'main' method");
               throw new RuntimeException("com.obviro.assure.syslog.SyslogEscalationTableEditPanel, can only be instantianed via 'main' method");
            }



     public static void main(String[] args)
       {
         if (args.length == 0)
         {
           args = new String[] {"com.obviro.assure.syslog.SyslogEscalationTableEditPanel"};
         }
         MAIN_LAUNCHCHECK = true;
         OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);
         app.run();
       }

           //MAIN) <<<<<<<< PLEASE DO NOT EDIT SECTION BETWEEN THESE COMMENTS
}
