/*
 * Guards an editor form so it can be built only through main: main sets a static flag and starts a
 * runner, and each constructor passes its argument to the superclass and then calls checkLaunch.
 * If the argument list is empty, main uses this class's full name.
 */
package com.obviro.assure.correlation;

import com.obviro.oware.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class CorrelationEditor extends CorrelationEditorJAVAGUI {
    /**
     * Static and never cleared, so after main has run once, any later construction in the same JVM
     * passes the check.
     */
    static boolean MAIN_LAUNCHCHECK = false;;
    public CorrelationEditor() {
        super();
        checkLaunch();
    }
    
    public CorrelationEditor(String pId) {
        super(pId);
        checkLaunch();
    }
    
    public CorrelationEditor(Hashtable pFormProps) {
        super(pFormProps);
        checkLaunch();
    }
    public void checkLaunch()
    {
        System.out.println("Launch check");
        // Runs after the superclass constructor, so the superclass part is already built when this
        // throws.
        if(!MAIN_LAUNCHCHECK)
        {
            System.out.println("com.obviro.assure.correlation.CorrelationEditor, can only be instantianed via 'main' method");
            throw new RuntimeException("com.obviro.assure.correlation.CorrelationEditor, can only be instantianed via 'main' method");
        }
    }

    public static void main(String[] args) {
         if (args.length == 0) {
             args = new String[] { "com.obviro.assure.correlation.CorrelationEditor" };
         }
         // Must be set before the runner builds the form, or every constructor throws.
         MAIN_LAUNCHCHECK = true;
         OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI(args);
         _app.run();
    }
}
