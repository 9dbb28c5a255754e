/*
 * Defines the abstract base of a form whose single component, RefPanel1, is a containment panel
 * listing the result parsing configurations of an inventory object. Subclasses create RefPanel1
 * and supply the screen-data, reference and model methods, while the constructors only set an
 * empty framework name and call onGenericCreate. setInvObject binds RefPanel1 to an object's
 * containment, so it needs a subclass to have created the panel first. Events arrive through
 * action, which stores the model and then refreshes the screen; stopping listeners reaches child
 * forms that share this form's controller.
 */
package com.obviro.assure.command;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm54;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.base.RCEntityContainmentPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IInvHasContainment56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IRCEntityContainmentPanel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Generated base form that shows the result parsing configurations of an
 * inventory object in a containment panel.
 */
public abstract class ResultParsingConfigEditPanelGENERIC extends
		com.obviro.common.widget.components.OWFCParentPanel
		implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm,
                   IRCDropInForm54
{
	private String id = null;
	private int editMode = 1;

	private IOWRuleEngineClient ruleEngineClient = null;

	// -----------------------------------------------------------------------
	// DECLARATIONS
	// -----------------------------------------------------------------------
	
	
    protected String Form1_title = ""; /**
	* @OW.COMPONENT
	*/
    public RCEntityContainmentPanelGENERIC RefPanel1 = null; 

	/**
	 * OW.EDITOR.SKIP
	*/

	public void onShow ()
    {
       super.onShow();

    }

	// -----------------------------------------------------------------------
	// ABSTRACT METHODS
	// -----------------------------------------------------------------------

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract void getScreenData();

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract void setScreenData();

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract void setReference(boolean pIsReference);

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract boolean getReference();

	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE
	 * OW.EDITOR.SKIP
	 */
	public ResultParsingConfigEditPanelGENERIC()
	{
		// onGenericCreate runs inside the base constructor, before any subclass field
		// initializers, so a value it stores in a subclass field is overwritten once the subclass
		// constructor resumes.
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE
	 * OW.EDITOR.SKIP
	 */
	public ResultParsingConfigEditPanelGENERIC(String pId)
	{
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * @OW.OVERLOADED_CONSTRUCTOR:TRUE
	 * OW.EDITOR.SKIP
	 */
	public ResultParsingConfigEditPanelGENERIC(Hashtable pFormProps)
	{
		// Only this constructor hands its argument to the parent panel; the other two use the
		// parent's no-argument constructor.
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	// -----------------------------------------------------------------------
	// EVENTS
	// -----------------------------------------------------------------------
	/**
	 * OW.EDITOR.SKIP
	 * If you override this in a subclass, make sure you call super.onCreate().
	 */
	public void onCreate()
	{
		super.onCreate();
        
		// Override this method of you need more on this event

	}

	/**
	 * OW.EDITOR.SKIP
	 */
	public void onClose()
	{
		super.onClose();
		// Override this method of you need more on this event
	}

	/**
	 * OW.EDITOR.SKIP
	 */
	public void onGenericCreate()
	{
		// Override this method of you need more on this event
	}

	/**
	 * OW.EDITOR.SKIP
	 */
	public void initListeners() throws Exception
	{
        // Override this method if you need more control on this event
	}

	// -----------------------------------------------------------------------
	// ACTION HANDLERS
	// -----------------------------------------------------------------------

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract Vector readModel(String pName);

	/**
	 * OW.EDITOR.SKIP
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
	    storeModel(null, pRuntimeObject);
	}

	/**
	 * OW.EDITOR.SKIP
	 */
	public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

	/**
	 * OW.EDITOR.SKIP
	 */
	public int getFormWidth()
	{
		return 470;
	}

	/**
	 * OW.EDITOR.SKIP
	 */
	public int getFormHeight()
	{
		return 453;
	}

  /**
   * Only trigger names containing a dot, such as "RefPanel1.select", reach the parent panel's
   * handler; a plain name such as "save" returns here with no action, and exceptions from the
   * parent propagate unchanged.
   */
  public void handleTrigger(String pTriggerName)
      throws Exception {
    //The form will be sending normal triggers (no "."s in the name). These should be handled by the runtime.
    try {
      // see if this trigger is for a component on this form (look for a ".")
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }
      super.handleTrigger(pTriggerName);
    }
    catch (Exception ex) {throw ex;}
  }

	/**
	 * OW.EDITOR.SKIP
	 */
    public void stopListeners() throws Exception
    {
    	Component[] comps = getComponents();
    	for (int i = 0; i < comps.length; i++)
    	{
    		if (comps[i] instanceof IOWRuntimeForm)
    		{
    			// Every IOWRuntimeForm child is cast to OWFCParentPanel, so a runtime form of any
    			// other kind fails here with a ClassCastException.
    			OWFCParentPanel runForm = (OWFCParentPanel) comps[i];
				// The child gets this form's controller before it is told to stop, and only direct
				// children are visited, not forms nested inside plain containers.
				runForm.setFormController(getFormController(), true);
    			IOWRuntimeForm iRunForm = (IOWRuntimeForm) comps[i];
    			iRunForm.stopListeners();
    		}
    	}
    }

	/**
	 * Describes this form to the runtime.
	 *
	 *@return          the runtime info of the form
	 */

	 public static OWRuntimeFormInfo getRuntimeFormInfo()
		{
			OWRuntimeFormInfo info = new OWRuntimeFormInfo();
			OWImageInfo ii = new OWImageInfo();
			OWFormAssociationSet fas = new OWFormAssociationSet();
			Vector vec = new Vector();
			// The short name, the fully qualified name of the concrete subclass, an empty tooltip
			// and the title are what the runtime learns from the returned info.
			info.setFormName("ResultParsingConfigEditPanel");
			info.setFullFormName("com.obviro.assure.command.ResultParsingConfigEditPanel");
			info.setToolTipText("");

	        info.setTitle("ResultParsingConfigEditPanel");
            return info;
        }

  public String getTitle() {
    return Form1_title;
  }

  /**
   * The title goes to the parent and is also kept in Form1_title, so getTitle returns the last
   * value set and the subclass can reapply it when the form is shown.
   */
  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  public String getHelpId() {
    // Override this method to return the help id for your form
    return "???";
  }

  public boolean isTopTab() {
       return false;
    }

  /**
   * The drop-in form methods from here down keep no state: loads, postSave and the setters do
   * nothing, while preSave and both save methods return true so this form never vetoes a save.
   */
  public void loadFromEntity() {

  }

  public void loadFromInvObject() {

  }

  public void postSave() {

  }

  public boolean preSave() {
    return true;
  }

  public boolean saveToEntity() {
    return true;
  }

  public boolean saveToInvObject() {
    return true;
  }

  public void setEditor(IRCEntityEditor pEditor) {

  }

  public void setEntities(Collection pEntities) {

  }

  public void setEntity(RCBeanProxy pEntity) {

  }

  /**
   * The inventory object is cast to IInvHasContainment56, so one without containment fails here,
   * and a null RefPanel1 fails too. The panel is bound to the ResultParsingConfigs containment
   * with ResultParsingConfigDetails as its detail form, and both borders are titled ScriptMonitor.
   */
  public void setInvObject(IInvObject54 pInvObject) {
	    ((IRCEntityContainmentPanel) RefPanel1).initialize((IInvHasContainment56) pInvObject,
	                     getFormLauncher(),
	                     "ResultParsingConfigs",
	                     "com.obviro.assure.command.ResultParsingConfigDetails");
		((IRCEntityContainmentPanel) RefPanel1).setTableBorderTitle("ScriptMonitor", 3);
		((IRCEntityContainmentPanel) RefPanel1).setSnapinBorderTitle("ScriptMonitor", 3);
	    // These names fix the column order in the containment panel, attribute name first and
	    // metric type last.
	    java.util.List attributes = new ArrayList();
	    attributes.add("EMScriptRPCFG_AttributeName");
	    attributes.add("EMScriptRPCFG_ParsingAlgorithm");
	    attributes.add("EMScriptRPCFG_ParseExpression");
	    attributes.add("EMScriptRPCFG_AttributeType");
	    attributes.add("EMScriptRPCFG_AttributeMetricType");

	    ((IRCEntityContainmentPanel) RefPanel1).setAttributeOrder(attributes);
  }

  public void setIsSaving(boolean pIsSaving) {

  }

 public void action(OWEvent pEvent)
 {
   // The event goes to the one-argument storeModel, which forwards a null object name, before
   // setScreenData, so the screen is refreshed from the model just stored.
   storeModel(pEvent);
   setScreenData();
 }

 /**
  * Listener failures are only reported: stack traces and disconnect reasons go to standard error,
  * with no retry or state change.
  */
 public void exceptionOccurred(Exception pException)
 {
   pException.printStackTrace();
 }

 public void disconnectOccurred(String failureDescription)
 {
   System.err.println("A disconnect occurred, reason: "+failureDescription);
 }

}
