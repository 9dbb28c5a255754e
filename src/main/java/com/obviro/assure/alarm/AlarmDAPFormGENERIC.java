/*
 * Abstract base for a panel that edits an alarm entity's data-archiving settings: whether open
 * alarms are included, whether to archive, and a retention period. The host passes the entity in
 * through setEntity. loadFromEntity then fills the widgets from the entity's "UserData" XML, and
 * saveToEntity writes their state back as AlarmDAPNP XML. Subclasses supply screen-data transfer
 * and model reading and storing, and action events run storeModel and then setScreenData.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWXMLFactory;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class AlarmDAPFormGENERIC extends OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm41 {
		 private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;
  protected String Form1_title = "";

  public IOWGStandardPanel Panel1 = null;
  /**
   * Each widget is paired with protected fields for its selection, text or value; the widget
   * references start null and must be assigned before loadFromEntity or saveToEntity, which call
   * them directly.
   */
  protected boolean cbIncludeOpen_selected;
  protected String cbIncludeOpen_text = new String();
  public IOWGCheckBox cbIncludeOpen = null;
  protected boolean cbArchive_selected;
  protected String cbArchive_text = new String();
  public IOWGCheckBox cbArchive = null;
  protected String Label3_text = new String();
  public IOWGLabel Label3 = null;
  protected int spRetention_value;
  public IOWGSpinner spRetention = null;
  protected String Label1_text = new String();
  public IOWGLabel Label1 = null;

  @Override
 public void onShow() {
    super.onShow();
	}

  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

  /**
   * Uses the runtime class, so log lines carry the concrete subclass name.
   */
  public Logger log4j = Logger.getLogger(this.getClass());

  /**
   * Stays null until setEntity; loadFromEntity and saveToEntity dereference it without a check.
   */
  public RCBeanProxy entity = null;
	public Map actionDefs = null;

	public AlarmDAPFormGENERIC() {
    super();
    setFrameworkName("");
    // Runs after super() and after field initializers, so subclasses overriding the hook see
    // initialized fields.
    onGenericCreate();
	}

	public AlarmDAPFormGENERIC(String pId) {
    super();
	  // Only this constructor assigns an id; the Hashtable variant passes properties to the
	  // superclass instead.
	  setId(pId);
    setFrameworkName("");
    onGenericCreate();
	}

	public AlarmDAPFormGENERIC(Hashtable pFormProps) {
    super(pFormProps);
    setFrameworkName("");
	  onGenericCreate();
	}

  @Override
 public void onCreate() {
    super.onCreate();
  }

  @Override
 public void onClose() {
    super.onClose();
  }

  public void onGenericCreate() {
	  // Hook for subclasses, called from every constructor
  }

  @Override
  public void initListeners() throws Exception {
  }

  public abstract Vector readModel(String pName);

	public void storeModel(IOWRuntime pRuntimeObject) {
	  // Delegates with a null key.
	  storeModel(null, pRuntimeObject);
	}

  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

 public int getFormWidth() {
		// Fixed width, paired with the fixed height below.
		return 421;
	}

 public int getFormHeight() {
		return 361;
	}

  /**
   * Only trigger names containing a dot are passed on to the superclass.
   */
  @Override
 public void handleTrigger(String pTriggerName) throws Exception {
    try {
      // A name without a dot, such as "save", returns silently; "Alarm.save" reaches the
      // superclass, and any exception it throws is rethrown unchanged.
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }
      super.handleTrigger(pTriggerName);
    } catch (Exception e) {
	    throw e;
    }
	}
  @Override
 public void stopListeners() throws Exception {
    Component[] _comps = this.getComponents();
    // Only direct children that are runtime forms are handled; each must also be an
    // OWFCParentPanel for the cast to succeed.
    for (int i = 0; i < _comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();

      }
    }
	}


  public static OWRuntimeFormInfo getRuntimeFormInfo() {
	  OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
	  OWImageInfo _imageInfo = new OWImageInfo();
	  OWFormAssociationSet _associations = new OWFormAssociationSet();
		Vector _displays = new Vector();
    // The descriptor is built fresh on each call and carries only names, an empty tooltip and the
    // title.
    _info.setFormName("AlarmDAPForm");
    _info.setFullFormName("com.obviro.assure.alarm.AlarmDAPForm");
	  _info.setToolTipText("");
	  _info.setTitle("AlarmDAPForm");
	  return _info;
	}

	public String getTitle() {
		return Form1_title;
	}
	/**
	 * Set the title for the window
	 */
  @Override
 public void setTitle(String pValue) {
		super.setTitle(pValue);
		// Cached so getTitle returns the last value set, or "" before any call.
		Form1_title = pValue;
	}

  public void displayErrorMessage(String pError) {
    // The form launcher is the dialog's parent; the message is also logged at error level.
    RCOptionDialogUtil.showMessageDialog(getFormLauncher(), pError, "Error", 0);
    log4j.error(pError);
	}

  public String getHelpId() {
    return "assure.help.alarms.dap.panel";
	}

  public boolean isTopTab() {
    return false;
  }

  public void loadFromEntity() {
    // An entity with a null RCOID, or one whose string form is "null", counts as new.
    boolean _adding = entity.getRCOID() == null || entity.getRCOID().toString().equals("null");
    if (_adding) {
      // A new entity gets a retention of 30, and the checkboxes keep their current state.
      spRetention.setValue(30);
    } else {
      try {
        String _xml = (String) entity.get("UserData");
        // Null or blank XML leaves all widgets unchanged.
        if (_xml != null && _xml.trim().length() > 0) {
          // All three values are read before any widget is set, so a failure while parsing or
          // casting leaves the widgets untouched.
          AlarmDAPNP _dapNP = (AlarmDAPNP) OWXMLFactory.getObjectFromXML(_xml);
          if (_dapNP != null) {
            log4j.debug("_dapNP: " + _dapNP.toXML());
            int _retPeriod = _dapNP.getRetentionPeriod();
            boolean _archive = _dapNP.isArchive();
            boolean _includeOpen = _dapNP.isIncludeOpen();
            cbArchive.setSelected(_archive);
            cbIncludeOpen.setSelected(_includeOpen);
            spRetention.setValue(_retPeriod);
          }
        }
      } catch (Exception _e) {
        // Errors are logged and swallowed, so the form still opens.
        log4j.error("", _e);
      }
    }
  }

  public void postSave() {
	}

  public boolean preSave() {
    return true;
  }

  public boolean saveToEntity() {
    try {
      // A new object built only from the widgets replaces the whole "UserData" value.
      AlarmDAPNP _dapNP = new AlarmDAPNP();
      _dapNP.setArchive(cbArchive.isSelected());
      _dapNP.setRetentionPeriod(spRetention.getValue());
      _dapNP.setIncludeOpen(cbIncludeOpen.isSelected());
      entity.set("UserData", _dapNP.toXML());
    } catch (Exception _e) {
      log4j.error("", _e);
    }
    // Returns true even when serialization failed and was only logged.
    return true;
  }

  public void setEditor(IRCEntityEditor pEditor) {
	}

  public void setEntities(Collection pEntities) {
	}

  public void setEntity(RCBeanProxy pEntity) {
	  entity = pEntity;
	}

  public void action(OWEvent pEvent) {
	  // The model is stored before setScreenData refreshes the screen from it.
	  storeModel(pEvent);
	  setScreenData();

	}

  public void exceptionOccurred(Exception pException) {
	  pException.printStackTrace();
	}

  public void disconnectOccurred(String pFailureDescription) {
	  // Only reported on standard error; no state changes.
	  System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}
}
