/*
 * The "New" command handler for script command entities. execute(IRCEntityManager) passes work to
 * the parent handler and logs any exception, and execute(IRCEntityEditor) only logs. launchEditor
 * gathers the editor's inputs into a Hashtable and asks a form launcher to show the editor panel.
 */
package com.obviro.assure.command;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.commandhandler.RCNewEntityHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.OWBaseVector;

import java.util.HashMap;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class ScriptCommandNewHandler extends RCNewEntityHandler {

	private static Logger log4j = Logger
			.getLogger(ScriptCommandNewHandler.class);

	public ScriptCommandNewHandler() {
		super();
	}

	public void setProperties(HashMap pHash) {
		super.setProperties(pHash);
		setButtonText("New");
		setToolTipText("Create new command");
	}

	public void execute(IRCEntityManager pManager) {
		if (log4j.isDebugEnabled())
			log4j.debug("Execute(IRCEntityManager pManager) Entering");

		try {
			super.execute(pManager);
		} catch (Exception _e) {
			log4j.error("Exception", _e);
		}
	}

	public void execute(IRCEntityEditor pEditor) {
		if (log4j.isDebugEnabled())
			log4j.debug("Execute(IRCEntityEditor pEditor) Entering");
	}

	public String getEntityClassName(IRCEntityManager pForm) {
		return "com.obviro.assure.command.ScriptCommand";
	}

	/**
	 * The launcher and back-reference depend on the caller. With no parent form, the handler's own
	 * launcher and callback are used. With a parent form, its launcher and the form itself, as
	 * "_manager", are used.
	 */
	public void launchEditor(IRCEntityManager pParentForm, RCBeanProxy pBeanProxy) {
		if (log4j.isDebugEnabled())
			log4j.debug("launchEditor Entering");

		try {
			Hashtable _props = new Hashtable();
			IOWFormLauncher _formLauncher = null;
			String _entityType = "EM_ScriptCommand";
			String _entityBaseClassName = null;
			if (pParentForm == null) {
				_formLauncher = getFormLauncher();
				_props.put("_callback", getCallBack());
			} else {
				_formLauncher = pParentForm.getFormLauncher();
				_props.put("_manager", pParentForm);
			}

			// Gives "EM_ScriptCommandEditorCoords", the key under which the editor's window
			// coordinates are kept.
			_props.put("_coordKey", _entityType + "EditorCoords");
			_entityBaseClassName = "com.obviro.assure.command.ScriptCommand";
			_props.put("_entityType", _entityType);
			_props.put("_entityBaseClassName", _entityBaseClassName);
			_props.put("_entity", pBeanProxy);
			// The panel id is the proxy's hash code as a decimal string, so a null proxy fails
			// here or one line above.
			_props.put("id", String.valueOf(new Integer(pBeanProxy.hashCode())));
			_props.put("_title", getTitle(pBeanProxy));
			_props.put("FormLauncher", _formLauncher);
			OWBaseVector _dropInForms = getDropInForms(_entityType,
					_entityBaseClassName, pBeanProxy);
			_props.put("_dropInFormInfo", _dropInForms);

			// A Hashtable rejects null values, so the handlers are added only when present.
			if (this.getCommandHandlers() != null) {
				_props.put("_commandHandlers", this.getCommandHandlers());
			}
			_formLauncher.showPanel(new Object[] { getEditorClassName(), _props });
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

}
