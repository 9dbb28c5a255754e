// Stand-in for the host platform's entity editor: a form showing the editor tabs (drop-in forms) of one entity proxy, with a button per configured command handler (e.g. Save) and Close; the tabs load from and save to the proxy, a save rule stores it.
package com.obviro.legacy.redcell.common.editor;

import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.inventory.base.commandhandler.RCSaveCommandParamSet;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/** User properties: _entity (the RCBeanProxy), _dropInFormInfo (form names), _commandHandlers, _manager; the tabs may read others. */
public class RCEntityEditor extends OWFCParentPanel implements IRCEntityEditor, IOWRuntimeForm {
	private final List<IRCDropInForm41> tabs = new ArrayList<IRCDropInForm41>();
	private final RCBeanProxy entity;

	public RCEntityEditor(Hashtable pProps) {
		super(pProps);
		entity = (RCBeanProxy) getUserProperty("_entity");
		setLayout(new BorderLayout());
		JTabbedPane _pane = new JTabbedPane();
		Collection _forms = (Collection) getUserProperty("_dropInFormInfo");
		for (Object _name : _forms == null ? new ArrayList() : _forms) {
			OWDropInPanel _dip = new OWDropInPanel();
			tabs.add((IRCDropInForm41) _dip.addDropInPanel((String) _name));
			_dip.showAllPanels();
			_pane.addTab(((String) _name).substring(((String) _name).lastIndexOf('.') + 1), _dip);
		}
		add(_pane, BorderLayout.CENTER);
		JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		Collection _handlers = (Collection) getUserProperty("_commandHandlers");
		for (Object _h : _handlers == null ? new ArrayList() : _handlers) {
			final RCAbstractCommandHandler _handler = (RCAbstractCommandHandler) _h;
			JButton _button = new JButton(_handler.getButtonText() != null ? _handler.getButtonText() : _handler.getButtonName());
			_button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent pEvent) {
					_handler.execute(RCEntityEditor.this);
				}
			});
			_buttons.add(_button);
		}
		JButton _close = new JButton("Close");
		_close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent pEvent) {
				close();
			}
		});
		_buttons.add(_close);
		add(_buttons, BorderLayout.SOUTH);
	}

	/** Each tab gets the editor and the entity, and loads from it. */
	public void onInit() {
		super.onInit();
		for (IRCDropInForm41 _tab : tabs) {
			_tab.setEditor(this);
			_tab.setEntity(entity);
			_tab.loadFromEntity();
		}
	}

	/**
	 * Every tab checks (preSave) and writes the entity (saveToEntity); rule pSaveRule then stores it, the tabs
	 * hear postSave, the manager shows the entity's row and the editor closes. False when a tab refuses or the
	 * rule fails (the user is told why).
	 */
	public boolean save(String pSaveRule) {
		for (IRCDropInForm41 _tab : tabs)
			if (!_tab.preSave())
				return false;
		for (IRCDropInForm41 _tab : tabs)
			if (!_tab.saveToEntity())
				return false;
		try {
			RCSaveCommandParamSet _ps = new RCSaveCommandParamSet();
			_ps.getProxies().add(entity);
			new OWRuleEngineClient().callRule(pSaveRule, _ps);
		} catch (Exception _e) {
			RCOptionDialogUtil.showMessageDialog(getFormLauncher(), String.valueOf(_e.getMessage()), "Save", 0);
			return false;
		}
		for (IRCDropInForm41 _tab : tabs)
			_tab.postSave();
		Object _manager = getUserProperty("_manager");
		if (_manager instanceof IRCEntityManager)
			((IRCEntityManager) _manager).fetchRow(true, entity.getRCOID());
		close();
		return true;
	}

	private void close() {
		if (getFormLauncher() != null)
			getFormLauncher().removePanel(getClass().getName(), getId());
	}

	public void stopListeners() throws Exception {
	}
}
