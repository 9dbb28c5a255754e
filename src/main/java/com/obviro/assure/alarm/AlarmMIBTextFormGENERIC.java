/*
 * Provides the shared logic of a read-only detail view that shows one attribute of an inventory
 * object, the alarm MIB text, in a text area that a subclass must build. The caller runs create
 * first, which records the launcher, fixes the one attribute name in attrNameList and locks the
 * text area. Each rowSelected then reads that attribute from the selected object into
 * attributeList, and refresh copies its string value into the area, or an empty string when
 * anything is missing. The text area, the screen-data copy and the model methods are left to the
 * subclass, and the title is mirrored in F1_title.
 */
package com.obviro.assure.alarm;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Detail view showing the MIB text of an alarm
 */
public abstract class AlarmMIBTextFormGENERIC
	extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCDetailsView

{
	// instance variables
	private String id							= null;
	@SuppressWarnings("unused")
	private int editMode							= 1;
	@SuppressWarnings("unused")
	private IOWRuleEngineClient ruleEngineClient	= null;
	/**
	 * Mirrors the last title passed to setTitle; getTitle returns this field, not the superclass
	 * value.
	 */
	protected String F1_title						= "";
	/**
	 * Holds the text between getScreenData and setScreenData.
	 */
	protected String txtDescription_text			= new String();
	
	// gui component declarations
	public IOWGTextArea txtDescription = null;
	/**
	 * Assigned by the subclass when it wraps txtDescription; null until then.
	 */
	public JScrollPane txtDescriptionSCROLLPANE = null;
	

	/**
	 * The Swing subclass overrides onShow with its own hooks and does not call this version.
	 */
	public void onShow()
	{
		super.onShow();
	}
	/**
	 * The subclass copies between txtDescription and txtDescription_text in these two methods.
	 */
	public abstract void getScreenData();
	public abstract void setScreenData();

	public abstract void setReference(boolean pIsReference);
	public abstract boolean getReference();

	private static final Color COL_GRAY  = new Color(204, 204, 204);
	private static final Color COL_WHITE  = Color.white;
	/**
	 * The object last passed to rowSelected.
	 */
	public IInvObject54 invObject = null;
	public String entityType = null;
	/**
	 * Filled by create with the single MIB text attribute name; null before create, and
	 * getInvAttributes then returns null.
	 */
	public List attrNameList = null;
	/**
	 * Named from the runtime class, so the logger follows the concrete subclass, not this abstract
	 * class.
	 */
	public Logger log4j			= Logger.getLogger( this.getClass() );
	/**
	 * Maps attribute names to IOWBCDTAttribute values; rowSelected replaces it for each row and
	 * refresh reads it.
	 */
	public Map attributeList = null;

	/**
	 * Default constructor
	 */
	public AlarmMIBTextFormGENERIC()
	{

		super();
		// Every constructor clears the framework name before running the creation hook.
		setFrameworkName("");  
		

		// Runs at the end of each constructor but before any subclass constructor body. Overrides
		// must not rely on subclass fields or on txtDescription, which are still unset at that
		// point.
		this.onGenericCreate();
	}

	/**
	 * Constructor
	 */
	public AlarmMIBTextFormGENERIC( String pId )
	{

		// Only OWFCParentPanel's no-argument constructor runs here. The id is then applied through
		// setId.
		setId(pId);
		setFrameworkName("");  
		

		this.onGenericCreate();
	}

	/**
	 * Constructor
	 */
	@SuppressWarnings("unchecked")
	public AlarmMIBTextFormGENERIC( Hashtable pFormProps )
	{
		// The property table goes to OWFCParentPanel's matching constructor.
		super( pFormProps);

		setFrameworkName("");  
		

		this.onGenericCreate();
	}

	/**
	 * Event called on form create
	 */
	public void onCreate()
	{

  		// Only delegates; the Swing subclass calls this first and then builds its components.
  		super.onCreate();
	}

	/**
	 * Event called on form close
	 */
	public void onClose()
	{

  		super.onClose();
	}

	/**
	 * Hook called at the end of construction; does nothing here.
	 */
	public void onGenericCreate()
	{
	}

	/**
	 * No listeners are attached at this level.
	 * @throws Exception (GUI) if fails
	 */
	public void initListeners()
		throws Exception
	{
	}

  	/**
  	 * This method is used by the FormLauncher class to read an existing
  	 * model on the form back in to a hashtable
  	 * @param pName is the name of the object
  	 * @return Vector
  	 */
	public abstract Vector readModel(String pName);

  	/**
  	 * This method is used by the FormLauncher class to store the properties of an executing model
  	 * @param pRuntimeObject The runtime object in which to write the model values back to
  	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// A null object name means no particular object is selected.
		storeModel(null, pRuntimeObject);
	}

  	/**
  	 * This method is used by the FormLauncher class to store the properties of an executing model.
  	 * Can specify a certain object name to populate e.g. FooModel (rather than FooModels)
  	 * @param pObjectName is the name of the object
  	 * @param pRuntimeObject The runtime object in which to write the model values back to
  	 */
  	public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);


	/**
	 * Returns the form's default width
	 * @return A width in pixels
	 */
	public int getFormWidth()
	{
		// Default size is 260 by 238 pixels. The Swing subclass's onCreate sizes the form from
		// these values.
		return 260;
	}

	/**
	 * Returns the form's default height
	 * @return A height in pixels
	 */
	public int getFormHeight()
	{
		return 238;
	}

	/**
	 * The code attached to individual user controls is executed from this method
	 * @param pTriggerName identifies the trigger to be handled
 	 */	
  	public void handleTrigger(String pTriggerName)
  	throws Exception
  	{
		try
		{	
			// Only trigger names that contain a dot reach the superclass handler. Other names are
			// ignored. A null name throws NullPointerException. The catch rethrows the same
			// exception unchanged.
			boolean checkTrigger = (pTriggerName.indexOf(".")>-1);
			if(!checkTrigger)
			{
				return;
			}

			super.handleTrigger(pTriggerName);
		}
		catch (java.lang.Exception _ex)
		{
			throw _ex;
		}
  	}


	/**
	 * Only direct children are stopped, and only those that are runtime forms. Each is first given
	 * this form's controller. Each such child must also be an OWFCParentPanel, or the cast throws.
	 */
	public void stopListeners()
		throws Exception
	{
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)(_comps[i])).setFormController(getFormController(), true);
				((IOWRuntimeForm)(_comps[i])).stopListeners();
			}
		}
	}

/* **************************************************************************************************************
 * DesignTime methods
 * *************************************************************************************************************/

	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// Design-time description. The full form name must match AlarmMIBTextForm's class name.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		
		OWImageInfo _imageInfo = new OWImageInfo();

		OWFormAssociationSet _associationSet = new OWFormAssociationSet();

		Vector<String> _associationVector = new Vector<String>();

		// The short form name and the title are both "AlarmMIBTextForm", and the tooltip is empty.
		_info.setFormName("AlarmMIBTextForm");

		_info.setFullFormName("com.obviro.assure.alarm.AlarmMIBTextForm");
		_info.setToolTipText("");
		_info.setTitle("AlarmMIBTextForm");

		return _info;
	}

/* **************************************************************************************************************
 * Miscellaneous methods
 * *************************************************************************************************************/

	public String getTitle()
	{
		// Empty until setTitle runs, since the subclass onCreate resets F1_title.
		return F1_title;
	}

	/**
	 * Keeps F1_title equal to the superclass title, so getTitle returns the value set last.
	 */
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		F1_title=pValue;
	}

/* **************************************************************************************************************
 *  Begin RedCell Detail View methods
 * *************************************************************************************************************/
	
	public void clear()
	{
		// txtDescription is null until the subclass onCreate has run.
		txtDescription.setText("");
	}
	
	/**
	 * Fixes the single attribute this view reads. It must run before rowSelected, which passes
	 * attrNameList to readAttributes.
	 */
	public void create(IOWFormLauncher pFormLauncher, String pEntityType)  
	{
		// The launcher goes into the inherited formLauncher field.
		formLauncher = pFormLauncher;
		this.entityType = pEntityType;
	    attrNameList = new ArrayList();
		attrNameList.add("com.obviro.assure.alarm.Alarm_MIBText");
		// Locking the controls uses txtDescription, so create must follow the subclass onCreate,
		// which the subclass constructors already run.
		enableControls( false );
	}

	@SuppressWarnings("static-access")
	public void enableControls(boolean pEnable)
	{
		// The argument is not read; every call leaves the area read-only on a white background.
		this.txtDescription.setEditable(false);
		this.txtDescription.setBackground(COL_WHITE);
	}
	
	public RCActionMenuItemNPC[] getActionList()
	{
		// Null means this view offers no action menu items.
		return null;
	}
	
	public List getInvAttributes()
	{
		// the attributes this detail view reads
		return this.attrNameList;
	}
	
	public boolean isApplicable(String pAttributeName)
	{
		// Every attribute name, null included, is reported applicable; isWriteable below does the
		// same.
		return true;
	}
	
	public boolean isWriteable(String pAttributeName)
	{
		return true;
	}

	/**
	 * No actions run, matching the null list from getActionList.
	 */
	public void performAction(String pAction)
	{
	}
	
	/* Populate all the controls on the frame
	  */
	public void refresh()
	{
		// The text is set in finally. A null or empty attribute map, a missing MIB text attribute,
		// or an exception all leave the area showing "" instead of the previous alarm's text.
		String _description="";
		try
		{
			// Logs the map size, or "null" when rowSelected has not filled it yet.
			log4j.debug("Attributes.size: " + ((attributeList == null) ? "null" : attributeList.size()+""));
			if((attributeList == null)||(attributeList.isEmpty()))
			{
				return;
			}
			
			IOWBCDTAttribute _attr = null;
			// The key is the same full attribute name that create put into attrNameList.
			_attr = (IOWBCDTAttribute)attributeList.get("com.obviro.assure.alarm.Alarm_MIBText");
			if(_attr != null)
			{
				_description= _attr.getValueAsString();
			}
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
		finally
		{
			txtDescription.setText(_description);
		}
	}
	
	/**
	 * Requires create to have run and pInvObject to be non-null.
	 */
	public void rowSelected(IInvObject54 pInvObject)
	{
		// The area is locked again before new data arrives.
		enableControls( false );
		invObject = pInvObject;
		// The returned map replaces attributeList whole, so no value from the previous row
		// survives.
		attributeList = invObject.readAttributes( attrNameList );
		refresh();
	}
	
	
	/**
	 * The event is stored with no object name, then the buffered text is written back into the
	 * text area.
	 */
	public void action(OWEvent pEvent)
	{
		storeModel( pEvent );
		// setScreenData writes txtDescription_text into the area, so text shown by refresh is
		// replaced by the buffer last filled by getScreenData.
		setScreenData();

	}
	
	public void exceptionOccurred(java.lang.Exception pException)
	{
		// Exceptions reported here are only printed; nothing is rethrown or shown in the form.
		pException.printStackTrace();
	}
	
	public void disconnectOccurred(java.lang.String pFailureDescription)
	{	
		// The disconnect reason goes to standard error only.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
	
/* **************************************************************************************************************
 *  End RedCell methods
 * *************************************************************************************************************/


}
