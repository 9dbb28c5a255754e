// Stand-in for the host platform's new-entity command handler base: "New" makes an empty proxy of the subclass's entity class and has the subclass open the entity editor for it; the editor, its drop-in forms and its save rule come from the handler's configuration (EditorClassName, DropInForms, SaveRule); no callback is configured here.
package com.obviro.legacy.redcell.common.commandhandler;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.OWBaseVector;

import java.util.HashMap;
import java.util.Vector;

public abstract class RCNewEntityHandler extends RCAbstractCommandHandler {
	private String editorClassName;
	private String dropInForms;
	private String saveRule;

	public void setProperties(HashMap pHash) {
		super.setProperties(pHash);
		editorClassName = (String) pHash.get("EditorClassName");
		dropInForms = (String) pHash.get("DropInForms");
		saveRule = (String) pHash.get("SaveRule");
	}

	public void execute(IRCEntityManager pManager) {
		RCBeanProxy _proxy = new RCBeanProxy();
		_proxy.setRCClass(getEntityClassName(pManager));
		launchEditor(pManager, _proxy);
	}

	public abstract String getEntityClassName(IRCEntityManager pManager);

	/** Opens the editor of the new entity, in the parent manager's client or (without one) this handler's. */
	public abstract void launchEditor(IRCEntityManager pParentForm, RCBeanProxy pBeanProxy);

	/** The launcher of the client the handler was installed in; none here. */
	public IOWFormLauncher getFormLauncher() {
		return null;
	}

	/** What the editor tells when the entity is saved; none here. */
	public Object getCallBack() {
		return null;
	}

	/** The editor's title: the entity's OID, or its class for a new one. */
	public String getTitle(RCBeanProxy pBeanProxy) {
		return pBeanProxy.getRCOID() != null ? pBeanProxy.getRCOID().getOID() : pBeanProxy.getRCClass();
	}

	/** The editor's drop-in forms configured (DropInForms, comma-separated names). */
	public OWBaseVector getDropInForms(String pEntityType, String pEntityBaseClassName, RCBeanProxy pBeanProxy) {
		OWBaseVector _forms = new OWBaseVector(String.class);
		if (dropInForms != null)
			for (String _name : dropInForms.split(","))
				_forms.add(_name.trim());
		return _forms;
	}

	/** The editor's command handlers: Save through the configured SaveRule; none without one. */
	public Vector getCommandHandlers() {
		if (saveRule == null)
			return null;
		RCSaveEntityHandler _save = new RCSaveEntityHandler();
		HashMap _props = new HashMap();
		_props.put("RuleName", saveRule);
		_props.put("ButtonText", "Save");
		_save.setProperties(_props);
		Vector _handlers = new Vector();
		_handlers.add(_save);
		return _handlers;
	}

	/** The entity editor form configured (EditorClassName); null without one. */
	public String getEditorClassName() {
		return editorClassName;
	}
}
