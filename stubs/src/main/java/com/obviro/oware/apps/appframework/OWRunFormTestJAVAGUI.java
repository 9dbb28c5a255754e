// Stand-in for the host platform's form test runner: starts the host in this process, plays the host's part for the form class args[0] (layout view, details view and its snap-in frame, entity or inventory editor tab) and shows it in a frame.
package com.obviro.oware.apps.appframework;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm54;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.layout.RCActionMenuItemNPC;
import com.obviro.redcell.layout.RCLayoutComponentNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.layout.IRCDetailsView;
import com.obviro.redcell.rci.layout.IRCDetailsViewHasActions;
import com.obviro.redcell.rci.layout.IRCDockingPanel;
import com.obviro.redcell.rci.layout.IRCMultiDetailsView;
import com.obviro.redcell.rci.layout.IRCSnapInForm;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.apache.log4j.Logger;

public class OWRunFormTestJAVAGUI {
	private static final Logger log = Logger.getLogger(OWRunFormTestJAVAGUI.class);
	private final String[] args;

	/**
	 * args[0]: the form class; then "name=value" pairs (user properties of the form, and the attributes of the
	 * entity an editor tab is given; a value with commas is a list) and, for a view, its entity type and the OIDs
	 * of the selected rows (the object an inventory editor tab edits).
	 */
	public OWRunFormTestJAVAGUI(String[] pArgs) {
		args = pArgs;
	}

	/** Creates the form class args[0] itself (a form's own main has allowed that) and shows it. */
	public void run() {
		try {
			HostServer.start();
			Hashtable<String, Object> _props = new Hashtable<String, Object>();
			RCBeanProxy _entity = new RCBeanProxy();
			List<String> _rest = new ArrayList<String>();
			for (String _arg : Arrays.asList(args).subList(1, args.length)) {
				int _eq = _arg.indexOf('=');
				if (_eq < 0) {
					_rest.add(_arg);
					continue;
				}
				String _value = _arg.substring(_eq + 1);
				_props.put(_arg.substring(0, _eq), _value);
				_entity.set(_arg.substring(0, _eq), _value.indexOf(',') < 0 ? _value : new ArrayList<String>(Arrays.asList(_value.split(","))));
			}
			OWFCParentPanel _form = (OWFCParentPanel) Class.forName(args[0]).getConstructor(Hashtable.class).newInstance(_props);
			OWFormLauncher _launcher = new OWFormLauncher();
			String _type = _rest.isEmpty() ? null : _rest.get(0);
			if (_form instanceof IRCDockingPanel) {
				RCLayoutComponentNPC _component = new RCLayoutComponentNPC();
				_component.setEntityType(_type);
				((IRCDockingPanel) _form).create(_launcher, null, _component);
			}
			List _rows = _rest.size() < 2 ? new ArrayList() : InvDataUtilFactory57.createInvObjMgr().getInvObjects(_type, _rest.subList(1, _rest.size()));
			if (_form instanceof IRCDetailsView && _type != null) {
				((IRCDetailsView) _form).create(_launcher, _type);
				if (_form instanceof IRCDetailsViewHasActions)
					((IRCDetailsViewHasActions) _form).setSnapinForm(new IRCSnapInForm() {
						public void refreshActions(RCActionMenuItemNPC[] pActions) {
							for (RCActionMenuItemNPC _action : pActions)
								log.info("action " + _action.getKey() + (_action.isEnabled() ? " enabled" : " disabled"));
						}
					});
				if (_form instanceof IRCMultiDetailsView)
					((IRCMultiDetailsView) _form).rowsSelected(_rows);
				else if (!_rows.isEmpty())
					((IRCDetailsView) _form).rowSelected((IInvObject54) _rows.get(0));
			}
			if (_form instanceof IRCDropInForm54 && !_rows.isEmpty()) {
				((IRCDropInForm54) _form).setInvObject((IInvObject54) _rows.get(0));
				((IRCDropInForm54) _form).loadFromInvObject();
			}
			if (_form instanceof IRCDropInForm41 && !_props.isEmpty()) {
				// the entity editor a tab sits in; the tab may read the editor's user properties
				((IRCDropInForm41) _form).setEditor(new RCEntityEditor(_props));
				if (_props.get("RCOID") != null) {
					// a stored entity: its bean's attribute values, unless given
					_entity.setRCOID(new OWOID((String) _props.get("RCOID")));
					OWBean _bean = (OWBean) Factory.getInstance(IOWBOMClient.class).getObject(new OWBOMQueryByOWOID(_entity.getRCOID())).getReturnObject();
					for (Object _avp : _bean.readProperties())
						if (_entity.get(((OWAttributeValuePair) _avp).getAttributeName()) == null)
							_entity.set(((OWAttributeValuePair) _avp).getAttributeName(), ((OWAttributeValuePair) _avp).getValue());
				}
				((IRCDropInForm41) _form).setEntity(_entity);
				((IRCDropInForm41) _form).loadFromEntity();
			}
			_launcher.showPanel((IOWRuntimeForm) _form, false);
		} catch (Exception _e) {
			throw new RuntimeException("Cannot run form " + args[0], _e);
		}
	}
}
