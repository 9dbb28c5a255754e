/*
 * Supplies the "New" command for heartbeat policies. setProperties labels the button, and execute
 * on an entity manager delegates to the base new-entity handling. launchEditor builds a property
 * table that describes the policy entity and asks a form launcher to show the editor panel for it.
 * Without a parent form, the handler's own launcher and callback are used; with one, the parent's
 * launcher is used and the parent is passed as the manager.
 */
package com.obviro.assure.heartbeat;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.commandhandler.RCNewEntityHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.OWBaseVector;

import java.util.HashMap;
import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * New handler for heartbeat policies
 */
public class HeartbeatPolicyNewHandler extends RCNewEntityHandler {
	private static Logger log4j = Logger.getLogger(HeartbeatPolicyNewHandler.class);

	public void setProperties(HashMap pHash) {
		// Base properties are applied first, so the button text, name and tooltip set here replace
		// any values the base set.
		super.setProperties(pHash);
		this.setButtonText("New");
		this.setButtonName("btnNewHeartbeatPolicy");
		this.setToolTipText("Create a new policy");
	}

	public void execute(IRCEntityManager pManager) {
		try {
			// Exceptions from the base handling are logged and swallowed, so the caller never sees
			// a failure.
			super.execute(pManager);
		} catch (Exception _e) {
			log4j.error("Exception", _e);
		}
	}

	/**
	 * Creating from an entity editor does nothing.
	 */
	public void execute(IRCEntityEditor pEditor) {
	}

	public String getEntityClassName(IRCEntityManager pForm) {
		return "com.obviro.assure.heartbeat.HBPolicy";
	}

	public void launchEditor(IRCEntityManager pParentForm, RCBeanProxy pBeanProxy) {
        try {
    		Hashtable _props = new Hashtable();
    		IOWFormLauncher _formLauncher = null;
    		String _entityType = "EM_HeartbeatPolicy";
    		String _entityBaseClassName = null;

    		// The two branches store different keys: "_callback" when there is no parent,
    		// "_manager" when there is one.
    		if (pParentForm == null) {
    			_formLauncher = this.getFormLauncher();
    			_props.put("_callback", this.getCallBack());
    		} else {
    			_formLauncher = pParentForm.getFormLauncher();
    			_props.put("_manager", pParentForm);
    		}

    		// The coordinate key is derived from the entity type, giving
    		// "EM_HeartbeatPolicyEditorCoords".
    		_props.put("_coordKey", _entityType + "EditorCoords");
    		_entityBaseClassName = "com.obviro.assure.heartbeat.HBPolicy";
    		_props.put("_entityType", _entityType);
    		_props.put("_entityBaseClassName", _entityBaseClassName);
    		_props.put("_entity", pBeanProxy);
    		// The id is the proxy's hash code as a decimal string, so pBeanProxy must not be null.
    		_props.put("id", String.valueOf(new Integer(pBeanProxy.hashCode())));
    		_props.put("_title", this.getTitle(pBeanProxy));
    		_props.put("FormLauncher", _formLauncher);

    		OWBaseVector _dropInForms = this.getDropInForms(_entityType, _entityBaseClassName, pBeanProxy);
    		_props.put("_dropInFormInfo", _dropInForms);
    		// Command handlers are added only when present, because Hashtable rejects null values.
    		if (this.getCommandHandlers() != null) {
    			_props.put("_commandHandlers", this.getCommandHandlers());
    		}

    		// The launcher receives a two-element array: the editor class name, then the property
    		// table.
    		_formLauncher.showPanel(new Object[] { this.getEditorClassName(), _props });
        } catch(Exception _e) {
            _e.printStackTrace();
        }
	}

}
