/*
 * Form subclass that can only be built after main has run: every constructor calls checkLaunch,
 * which throws unless the static MAIN_LAUNCHCHECK flag is set. main sets that flag and starts the
 * form test runner with the given arguments, or with this class name when none are given.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class AlarmSuppressionSchedEditForm
        extends AlarmSuppressionSchedEditFormJAVAGUI
{
    /**
     * Static and never reset, so once main has run in a JVM any later construction passes the
     * check.
     */
    static boolean MAIN_LAUNCHCHECK = false;

    public AlarmSuppressionSchedEditForm()
    {
        super();
        checkLaunch();
    }

    public AlarmSuppressionSchedEditForm(String pId)
    {
        super(pId);
        checkLaunch();
    }

    public AlarmSuppressionSchedEditForm(Hashtable pFormProps)
    {
        super(pFormProps);
        checkLaunch();
    }

    /**
     * Runs after the superclass constructor, so the parent form is already built when this throws.
     */
    public void checkLaunch()
    {
        System.out.println("Launch check");
        if (MAIN_LAUNCHCHECK == false)
        {
            System.out
                    .println("com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm, can only be instantianed via 'main' method");
            throw new RuntimeException(
                    "com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args)
    {
        // With no arguments the runner is given this class's name, so it runs this form by
        // default.
        if (args.length == 0)
            args = new String[]{"com.obviro.assure.alarm.suppress.AlarmSuppressionSchedEditForm"};
        MAIN_LAUNCHCHECK = true;
        OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
        _app.run();
    }
}
