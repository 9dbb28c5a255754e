/*
 * Builds the Swing layout of the result parsing configuration form and runs its lifecycle. Each
 * constructor lets the base constructor finish, then calls onCreate, which empties the form,
 * installs a one-cell grid, creates RefPanel1 and styles it through setGUIDefaults. Lifecycle
 * handlers run between pre_ and post_ calls and pass their event name to
 * checkComponentInstancesForReferencePanel. Starting and stopping listeners walks the child
 * components and gives each child runtime form this form's controller first, and named components
 * can be read, changed or called by reflection.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.inventory.base.RCEntityContainmentPanelJAVAGUI;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
* The form class that contains the GUI code for this form.
*
*/
public class ResultParsingConfigEditPanelJAVAGUI extends ResultParsingConfigEditPanelGENERIC {

  MouseEvent mouseEvent = null;
  boolean isReference = false;
  /**
   * @OW.OVERLOADED_CONSTRUCTOR:TRUE,xDoclet4j
   */
  public ResultParsingConfigEditPanelJAVAGUI()
  {
     super();
     // A failure while building the form is printed and rethrown as an unchecked exception naming
     // the concrete class, so a half-built form is never returned to the caller.
     try
     {
          onCreate();
     }
     catch(Exception e)
     {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
     }
  }

  public ResultParsingConfigEditPanelJAVAGUI(String pId)
  {
     super(pId);
     try
     {
          onCreate();
     }
     catch(Exception e)
     {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
     }
  }

  public ResultParsingConfigEditPanelJAVAGUI(Hashtable pFormProps)
  {
     super(pFormProps);
     try
     {
          onCreate();
     }
     catch(Exception e)
     {
         e.printStackTrace();
         throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
     }
  }

  public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork)
  {
  	// A new thread wrapper is created on every call; none is cached.
  	return new com.obviro.runtime.OWFormThread(pWork);
  }


  public int getFormType() {  return 1; }

      
  public void onShow()
  {
		pre_onShow();
     // After the reference-panel check, the stored Form1_title is pushed through setTitle again
     // each time the form is shown.
     this.checkComponentInstancesForReferencePanel(this,"onShow");
		// Override this method if you need more on this event, or java flow control
    setTitle(Form1_title);
  	post_onShow();
  }

  public void onClose()
  {
		pre_onClose();

      super.onClose();
        this.checkComponentInstancesForReferencePanel(this,"onClose");
	  	// The parent's close runs first; a failure while stopping listeners only prints its trace,
	  	// so post_onClose still runs.
	  	try {
	stopListeners();
} catch (Exception e) {
	e.printStackTrace();
}
		// Override this method if you need more on this event, or java flow control
  	post_onClose();
  }

  public void onVisible()
  {
		pre_onVisible();
     this.checkComponentInstancesForReferencePanel(this,"onVisible");
		// Override this method if you need more on this event, or java flow control
  	post_onVisible();
  }

  public void onActivate()
  {
		pre_onActivate();
     this.checkComponentInstancesForReferencePanel(this,"onActivate");
      // Both busy calls test for a controller because none may be attached yet; the flag is raised
      // and lowered around the place meant for extra activation work.
      if(getFormController() != null)
         getFormController().setBusy(true);
      // Override this method if you need more on this event, or java flow control
       if(getFormController() != null)
         getFormController().setBusy(false);
  	post_onActivate();
  }

  public void onDeactivate()
  {
		pre_onDeactivate();
     this.checkComponentInstancesForReferencePanel(this,"onDeactivate");
		// Override this method if you need more on this event, or java flow control
  	post_onDeactivate();
  }

  public void onInit()
  {
    pre_onInit();
    super.onInit();

      this.checkComponentInstancesForReferencePanel(this,"onInit");
    post_onInit();
  }

  /**
   * Must run after onCreate has created RefPanel1, otherwise the first cast dereferences null; the
   * 460 by 454 size matches the grid's single row and column.
   */
  public void setGUIDefaults()
  {
		pre_setGUIDefaults();
     this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
      ((RCEntityContainmentPanelJAVAGUI)RefPanel1).setPreferredSize(new Dimension(460, 454));
      ((RCEntityContainmentPanelJAVAGUI)RefPanel1).setName("RefPanel1");
      ((RCEntityContainmentPanelJAVAGUI)RefPanel1).setBounds(new Rectangle(0, 0, 460, 454));
      RefPanel1.setTabIndex(-1);
      OWThemeUtility.setForeground(RefPanel1,new ColorUIResource(0xFF333333));
      OWThemeUtility.setBackground(RefPanel1,new ColorUIResource(0xFFCECECE));
      RefPanel1.setEnabled(true);
      // The panel takes part in no drag and drop, matching the form's own settings in onCreate.
      RefPanel1.setAllowDrop(false);
      RefPanel1.setAllowDrag(false);
      RefPanel1.setVisible(true);
      RefPanel1.setOpaque(true);
      OWThemeUtility.setFont(RefPanel1,new Font("Dialog.plain", Font.PLAIN, 12));
		post_setGUIDefaults();
	}

  public void onCreate()
  {
		super.onCreate();

       // Start from an empty form of the generic size
      this.removeAll();
      // The form was emptied just above so a repeated call does not add a second RefPanel1;
      // calling super here uses the base sizes, 470 by 453, even if a subclass overrides
      // getFormWidth or getFormHeight.
      this.setSize(super.getFormWidth(), super.getFormHeight());

       // Declare a layout manager
      OWGridLayout layout = new OWGridLayout();

       // Add rows if any
      layout.addRow(new Double("454"), true);

       // Add columns if any
      layout.addColumn(new Double("460"), true);

       // The "this" container layout should be the gridlayout
      this.setLayout(layout);

      this.setAllowDrag(false);
      this.setAllowDrop(false);

       // Set up the form background
      try
      {
         // A theme failure is only printed, so construction continues with the default background.
         OWThemeUtility themeUtil = OWThemeUtility.getInstance();
    	 		OWThemeUtility.setBackground(this,new Color(0xFFCECECE));
    	  
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }

      this.setName("Form1");
      // The title restarts empty on every build, so a title set before onCreate reruns is lost
      // until setTitle is called again.
      this.Form1_title = "";
      // Add components to the UI
      this.RefPanel1 = new RCEntityContainmentPanelJAVAGUI(); 
      ((RCEntityContainmentPanelJAVAGUI)this.RefPanel1).setName("RefPanel1");
      OWGridConstraints RefPanel1Constraints = new OWGridConstraints();
        // Row 1, column 1 with spans of one puts RefPanel1 in the only cell of the grid, with no
        // insets.
        RefPanel1Constraints.row = 1;
        RefPanel1Constraints.column = 1;
        RefPanel1Constraints.rowspan = 1;
        RefPanel1Constraints.colspan = 1;
        RefPanel1Constraints.fill = 4;
        RefPanel1Constraints.anchor = 108;
        RefPanel1Constraints.insets.top = 0;
        RefPanel1Constraints.insets.left = 0;
        RefPanel1Constraints.insets.bottom = 0;
        RefPanel1Constraints.insets.right = 0;
        RefPanel1Constraints.preferredHeight = 649;
        RefPanel1Constraints.preferredWidth = 150;
      this.add((RCEntityContainmentPanelJAVAGUI)this.RefPanel1, RefPanel1Constraints);


      // setGUIDefaults must follow the add above because it styles the RefPanel1 created there.
      setGUIDefaults();
  		post_onCreate();

  }


  public void getScreenData()
  {
    // Neither screen method moves data: each only passes its event name to the reference-panel
    // check, as the lifecycle handlers do.
    this.checkComponentInstancesForReferencePanel(this,"getScreenData");
  }

  public void setScreenData()
  {
     this.checkComponentInstancesForReferencePanel(this,"setScreenData");


  }

  /**
   * Runtime forms get this form's controller and start their own listeners, and the walk does not
   * enter them; other containers are descended, so a form placed inside a plain panel is still
   * reached.
   */
  private void initAllCompsListeners(Component pComps[]) throws Exception
  {
      for (int i = 0; i < pComps.length; i++)
      {
         if (pComps[i] instanceof IOWRuntimeForm)
         {
            ((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
            ((OWFCParentPanel)pComps[i]).initListeners();
         }
         else if (pComps[i] instanceof java.awt.Container) initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
      }
  }

  public void initListeners() throws Exception
  {
    // The inherited initListeners is an empty hook, so all listener setup comes from the walk
    // below.
    super.initListeners();

    Component comps[] = this.getComponents();

    initAllCompsListeners(comps);

  }

  /**
    @OW.OWBEAN:IGNORE
  */
  public void setReference(boolean pIsReference) {
    isReference = pIsReference;



  }

  /**
    @OW.OWBEAN:IGNORE
  */
  public boolean getReference() {

     return isReference;
  }

  /**
   * Only direct children are visited here, unlike the recursive walk used when listeners start.
   */
  public void stopListeners() throws Exception {
        super.stopListeners();
                Component comps[] = this.getComponents();

                for (int i = 0; i < comps.length; i++) {
                        if (comps[i] instanceof IOWRuntimeForm) {
                                OWFCParentPanel runForm = (OWFCParentPanel)comps[i];
                                runForm.setFormController(getFormController(), true);
                                IOWRuntimeForm iRunForm = (IOWRuntimeForm)comps[i];
                                iRunForm.stopListeners();
                        }
                }

        }

  /**
    @OW.IDE.IGNORE
    @OW.HELPID:???
   */
  public Dimension getPreferredSize() {
    // The preferred size is fixed at 629 by 649 whatever the form contains.
    return new Dimension(629, 649);
  }


  /**
    * OW.HELPID:???
 * Return the value of the gui property
   * OW.EDITOR.EXCEPTION
 */

	public Object getGUIPropertyValue(String componentName, String property) throws Exception
   {
         
      // Components are found by the name given with setName, for example "RefPanel1"; an unknown
      // name throws a checked Exception before any property is read.
      java.awt.Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, componentName);
      if( comp == null )  throw new Exception(componentName + " is an invalid component name!");
      return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(comp, property);
   }


  /**
   * OW.HELPID:???
 * Set the value of a gui property
       * OW.EDITOR.EXCEPTION
   */

	public void setGUIPropertyValue(String componentName, String property, Object value) throws Exception
   {
      // Same lookup as the getter; the value is then written to the named property by reflection.
      java.awt.Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, componentName);
      if( comp == null )  throw new Exception(componentName + " is an invalid component name!");
      com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(comp, property, value);
   }


  /**
   * OW.HELPID:???
   * Call a component's method with the given param
         * OW.EDITOR.EXCEPTION
   */

	public Object callGUIMethod(String componentName, String methodName, Object param) throws Exception
   {
      // Invokes the named method with the single param by reflection and returns its result.
      java.awt.Component comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, componentName);
      if( comp == null )  throw new Exception(componentName + " is an invalid component name!");
      return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(comp, methodName, param);
   }

  /**
   * OW.HELPID:???
   * Returns the models of this form; it keeps none.
   */
  public Vector readModel(String name)
  {
  	// A fresh empty Vector is returned on each call, so callers never share state through it.
  	return new Vector();
  }

  /**
   * OW.HELPID:???
   * This form has no models to store.
   */
  public void storeModel(String name,IOWRuntime runtimeObject)
  {
  	Object obj = null;
  }

}//end of class
