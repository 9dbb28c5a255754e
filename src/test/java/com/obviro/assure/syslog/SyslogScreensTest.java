/*
 * Drives the syslog escalation rule editor through its Swing forms with no user. A rule made by
 * the new-escalation command is opened in an entity editor; an escalation is added, tried with
 * Test and applied; then the saved rule is read back and reopened as a system rule. A second test
 * works the filter dialog. Forms shown through the launcher are recorded in shown so a test can
 * reach a dialog it opened, and find and button search the component tree.
 */
package com.obviro.assure.syslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.correlation.handlers.EMNewNotificationMapNewSyslogEscalationHandler;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.Before;
import org.junit.Test;

/** The syslog escalation rule editor: its escalation table and editor, the Test button and the filter dialog. */
public class SyslogScreensTest {
	/**
	 * Every form passed to the launcher, in order; the filter test takes the last one as the
	 * dialog just opened.
	 */
	private final List<IOWRuntimeForm> shown = new ArrayList<IOWRuntimeForm>();
	/**
	 * Records each form before showing it as usual.
	 */
	private final OWFormLauncher launcher = new OWFormLauncher() {
		public void showPanel(IOWRuntimeForm pForm, boolean pModal) {
			shown.add(pForm);
			super.showPanel(pForm, pModal);
		}
	};

	@Before
	public void setUp() throws Exception {
		HostServer.start();
	}

	/**
	 * Depth-first search in child order for the first component of pClass, testing each child
	 * before its descendants; null if there is none. A matching container is returned without
	 * searching inside it.
	 */
	static <T> T find(Container pContainer, Class<T> pClass) {
		for (Component _c : pContainer.getComponents()) {
			if (pClass.isInstance(_c))
				return pClass.cast(_c);
			T _inner = _c instanceof Container ? find((Container) _c, pClass) : null;
			if (_inner != null)
				return _inner;
		}
		return null;
	}

	/**
	 * Depth-first search for a JButton whose text equals pText exactly; null if there is none. A
	 * JButton with other text is still searched as a container.
	 */
	static JButton button(Container pContainer, String pText) {
		for (Component _c : pContainer.getComponents()) {
			JButton _b = _c instanceof JButton && pText.equals(((JButton) _c).getText()) ? (JButton) _c
					: _c instanceof Container ? button((Container) _c, pText) : null;
			if (_b != null)
				return _b;
		}
		return null;
	}

	/**
	 * Opens pRule in an RCEntityEditor whose drop-in form list names SyslogEscalationEditor, and
	 * shows it non-modal through the launcher. Returns the SyslogEscalationEditorGENERIC found
	 * inside, or null if the editor holds none.
	 */
	private SyslogEscalationEditorGENERIC edit(RCBeanProxy pRule) {
		Hashtable<String, Object> _props = new Hashtable<String, Object>();
		_props.put("_entity", pRule);
		_props.put("_dropInFormInfo", Arrays.asList("com.obviro.assure.syslog.SyslogEscalationEditor"));
		RCEntityEditor _editor = new RCEntityEditor(_props);
		launcher.showPanel(_editor, false);
		return find(_editor, SyslogEscalationEditorGENERIC.class);
	}

	/** A new rule from the "newSyslogEscalation" command gets an escalation tried with Test, written into the rule; a system rule opens read-only. */
	@Test
	public void escalationRuleIsEditedTestedAndSaved() throws Exception {
		// The command runs with empty properties and no entity manager; the rule it made is then
		// taken from getEditedMapping.
		EMNewNotificationMapNewSyslogEscalationHandler _command = new EMNewNotificationMapNewSyslogEscalationHandler();
		_command.setProperties(new HashMap());
		_command.execute((IRCEntityManager) null);
		RCBeanProxy _rule = _command.getEditedMapping();
		SyslogEscalationEditorGENERIC _tab = edit(_rule);
		SyslogEscalationTableEditPanelGENERIC _table = (SyslogEscalationTableEditPanelGENERIC) _tab.tablePanel;
		SyslogEscalationEditPanelGENERIC _edit = (SyslogEscalationEditPanelGENERIC) _tab.escalationPanel;

		// Triggers are fired by name, as a click would fire them; Add starts a new escalation that
		// the fields below then describe.
		_table.handleTrigger("TriggerAdd");
		_edit.txfCategory.setText("Link");
		_edit.RefSetPanel.setValues(new OWSet(Arrays.asList("LINK-DOWN")));
		// The pattern's one group captures the interface name, which %1 in the template takes. For
		// the sample text below this is ge-0/0/1, giving "Port ge-0/0/1 is down".
		_edit.txaPattern.setText("Interface (\\S+) down");
		_edit.txfTemplate.setText("Port %1 is down");
		// Selects the severity node found for the value "5"; the saved config is checked for
		// severity 5 below.
		_edit.expSeverity.selectNode(_edit.expSeverity.getNodeContainerByNodeAttribValue(_edit.expSeverity.getRoot(), "5", 2));
		_edit.txaMessageText.setText("%LINK-DOWN: Interface ge-0/0/1 down");
		// Test runs the escalation against the sample message: the OK label becomes visible and
		// the output field holds the built message.
		_edit.handleTrigger("TriggerTest");
		assertTrue(((Component) _edit.lblResultOK).isVisible());
		assertEquals("Port ge-0/0/1 is down", _edit.txfOutputMessage.getText());
		// Apply puts the escalation into the table as its single row. Selecting that row and
		// firing TriggerTableClicked enables Edit on this editable rule.
		_edit.handleTrigger("TriggerApply");
		assertEquals(1, _table.expTable.getRoot().getChildren().size());
		_table.expTable.selectNode((IOWExplorerNodeContainer) _table.expTable.getRoot().getChildren().get(0));
		_table.handleTrigger("TriggerTableClicked");
		assertTrue(((Component) _table.btnEdit).isEnabled());

		// A name is set before saving; preSave and saveToEntity both return true. The escalation
		// then sits in the rule as its first correlation action, whose ActionParmsXML decodes back
		// into a SyslogEscalationConfig.
		_tab.txfName.setText("Links");
		assertTrue(_tab.preSave());
		assertTrue(_tab.saveToEntity());
		assertEquals("SYSLOG_ESCALATION", _rule.get("MappingType"));
		RCBeanProxy _action = (RCBeanProxy) ((Vector) _rule.get("CorrelationActions")).get(0);
		assertEquals("EM:SyslogEscalation", _action.get("ActionDefIdKey"));
		SyslogEscalationConfig _config = (SyslogEscalationConfig) OWDataXMLUtility.fromXML((String) _action.get("ActionParmsXML")).iterator().next();
		assertEquals(5, _config.getSeverity());
		// The stored config matches a message without the sample's leading %, so the match text
		// LINK-DOWN is found anywhere in the message.
		assertTrue(new SyslogEscalationTester(_config).isMatch("LINK-DOWN: Interface xe-1 down"));

		// the stored rule of a system owner: its escalations stay read-only, also after a click in the table
		_rule.setRCOID(new OWOID("com.obviro.redcell.notifications.NotificationMapping::12"));
		_rule.set("Owner", "EM");
		_rule.set("AlarmOnly", Boolean.FALSE);
		SyslogEscalationEditorGENERIC _system = edit(_rule);
		SyslogEscalationTableEditPanelGENERIC _systemTable = (SyslogEscalationTableEditPanelGENERIC) _system.tablePanel;
		_systemTable.expTable.selectNode((IOWExplorerNodeContainer) _systemTable.expTable.getRoot().getChildren().get(0));
		_systemTable.handleTrigger("TriggerTableClicked");
		assertFalse(((Component) _systemTable.btnEdit).isEnabled());
		assertFalse(((Component) _systemTable.btnDelete).isEnabled());
	}

	/** Edit opens the filter dialog; OK with a complete condition hands it back to the rule, OK with a condition lacking its value keeps the dialog open. */
	@Test
	public void filterDialogHandsTheConditionsBack() throws Exception {
		// A blank rule is enough for the filter panel. TriggerEdit opens the dialog through the
		// launcher, so the dialog is the last entry of shown.
		SyslogEscalationEditorGENERIC _tab = edit(new RCBeanProxy());
		SyslogEscalationFilterCriteriaPanelGENERIC _filter = _tab.FilterRefPanel;
		_filter.handleTrigger("TriggerEdit");
		SyslogEscalationFilterCriteriaEditPanelGENERIC _dialog = (SyslogEscalationFilterCriteriaEditPanelGENERIC) shown.get(shown.size() - 1);
		assertEquals("SysLog Escalation Filter", _dialog.txfFilterName.getText());

		// The conditions table sits inside RefPanel2. Add appends a row in which column 0 holds
		// the attribute and column 2 the value.
		Container _conditions = (Container) _dialog.RefPanel2;
		button(_conditions, "Add").doClick();
		JTable _rows = find(_conditions, JTable.class);
		_rows.getModel().setValueAt("SourceIP", 0, 0);
		// With only the attribute set, OK hands nothing back and the rule's conditions stay null.
		_dialog.handleTrigger("TriggerOk");
		assertEquals(null, ((NotificationMappingNP) _filter.getData()).getConditions());

		// Once the value is filled on the same row, OK returns a criteria group whose first
		// criterion carries both the attribute and the value.
		_rows.getModel().setValueAt("10.1.1.1", 0, 2);
		_dialog.handleTrigger("TriggerOk");
		InvFilterCriteriaGroupNPC _criteria = (InvFilterCriteriaGroupNPC) ((NotificationMappingNP) _filter.getData()).getConditions();
		InvFilterCriteriaNPC _criterion = (InvFilterCriteriaNPC) _criteria.getCriteria().get(0);
		assertEquals("SourceIP", _criterion.getAttribute().getAttrName());
		assertEquals("10.1.1.1", _criterion.getValue());
	}
}
