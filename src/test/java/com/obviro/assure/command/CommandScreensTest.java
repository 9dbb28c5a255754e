/*
 * Drives the command screens against a started server, without windows being shown. Drop-in panels
 * are created by class name through OWDropInPanel, filled through their fields and read back.
 * Commands are stored first by calling CommandSaveRule on RCBeanProxy objects that command()
 * builds and name() names uniquely, and the screens then load them by OID. find() searches a Swing
 * component tree for the buttons, tabs and details views the tests press or fill. Screen class
 * names are taken from the OCI registry definitions, so each test builds the same panel the action
 * or monitor editor would.
 */
package com.obviro.assure.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.assure.northbound.MessageType;
import com.obviro.assure.northbound.NorthboundSNMPNP;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.legacy.redcell.common.editor.RCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.base.commandhandler.RCSaveCommandParamSet;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.monitor.MonitorTypeAPI;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

/** The command screens: the command action panel, the command editor and its audit view, and the script monitor form. */
public class CommandScreensTest {

	/**
	 * Runs before each test rather than once per class.
	 */
	@Before
	public void setUp() throws Exception {
		HostServer.start();
	}

	/** Saves a command as the entity editor does (CommandSaveRule on its proxy) and answers the proxy. */
	static RCBeanProxy save(RCBeanProxy pProxy) throws Exception {
		// The param set holds the proxy that the save rule works on; returning that same proxy
		// lets callers read its RCOID after the save.
		RCSaveCommandParamSet _ps = new RCSaveCommandParamSet();
		_ps.getProxies().add(pProxy);
		new OWRuleEngineClient().callRule(CommandSaveRule.class.getName(), _ps);
		return pProxy;
	}

	/**
	 * Builds an unsaved command proxy; the description is derived from the name.
	 */
	static RCBeanProxy command(String pName, String pCommand) {
		RCBeanProxy _proxy = new RCBeanProxy();
		_proxy.setRCClass(ScriptCommand.class.getName());
		_proxy.set("CommandName", pName);
		_proxy.set("CommandDescription", "about " + pName);
		_proxy.set("Command", pCommand);
		_proxy.set("ExecutionType", Integer.valueOf(2));
		return _proxy;
	}

	static String name() {
		// The first 8 characters of a random UUID keep command names unique across tests and runs.
		return "cmd-" + UUID.randomUUID().toString().substring(0, 8);
	}

	/**
	 * A selector whose selection is always the one given OID, standing for a pick in the entity
	 * list.
	 */
	private static IRCEntitySelector picked(final OWOID pOID) {
		return new IRCEntitySelector() {
			public OWOID[] getSelection() {
				return new OWOID[] { pOID };
			}
		};
	}

	/** The Execute Command action's drop-in, as the action editor creates it: picks a stored command and keeps its name. */
	@Test
	public void commandActionPanelPicksAStoredCommandByName() throws Exception {
		String _name = name();
		RCBeanProxy _cmd = save(command(_name, "/bin/true -x"));
		// The drop-in class name comes from the registered ExecuteCommand action definition.
		String _form = OCIRegistry.getDefinition(ActionAPI.class, "ExecuteCommand").getActionParams().getDropInClassName();
		CommandActionPanelGENERIC _panel = (CommandActionPanelGENERIC) new OWDropInPanel().addDropInPanel(_form);

		// Empty data leaves the panel invalid until a command has been picked.
		_panel.setData(null);
		assertFalse(_panel.isDataValid());
		// Picking the stored command by OID fills txtName with its name and makes the panel valid.
		_panel.updateForm(picked(_cmd.getRCOID()));
		assertEquals(_name, _panel.txtName.getText());
		assertTrue(_panel.isDataValid());
		ScriptCommandNP _data = (ScriptCommandNP) _panel.getData();
		assertEquals(_name, _data.getCommandName());

		// a saved action opens again with its command name (not the command line)
		CommandActionPanelGENERIC _again = (CommandActionPanelGENERIC) new OWDropInPanel().addDropInPanel(_form);
		_again.setData(_data);
		assertEquals(_name, _again.txtName.getText());
	}

	/** "New" in the command manager opens the entity editor with the command tab; Save stores the command and the manager shows its row. */
	@Test
	public void newCommandHandlerOpensTheEditorThatSavesTheCommand() throws Exception {
		final List<IOWRuntimeForm> _shown = new ArrayList<IOWRuntimeForm>();
		// Records each form shown while still showing it through the normal launcher.
		final OWFormLauncher _launcher = new OWFormLauncher() {
			public void showPanel(IOWRuntimeForm pForm, boolean pModal) {
				_shown.add(pForm);
				super.showPanel(pForm, pModal);
			}
		};
		final List<OWOID> _fetched = new ArrayList<OWOID>();
		// Manager stub with no selection; fetchRow records the OID that the save asks the manager
		// to show.
		IRCEntityManager _manager = new IRCEntityManager() {
			public OWOID[] getSelection() {
				return null;
			}

			public Vector getSelectionData() {
				return null;
			}

			public void fetchRow(boolean pAdd, OWOID pOID) {
				_fetched.add(pOID);
			}

			public IOWFormLauncher getFormLauncher() {
				return _launcher;
			}
		};
		// The handler's configuration names the editor class, its drop-in tab and the rule its
		// Save button calls.
		HashMap<String, String> _config = new HashMap<String, String>();
		_config.put("EditorClassName", RCEntityEditor.class.getName());
		_config.put("DropInForms", "com.obviro.assure.command.ScriptCommandEditForm");
		_config.put("SaveRule", CommandSaveRule.class.getName());
		ScriptCommandNewHandler _new = new ScriptCommandNewHandler();
		_new.setProperties(_config);
		_new.execute(_manager);

		// The first form shown by the handler is the entity editor.
		RCEntityEditor _editor = (RCEntityEditor) _shown.get(0);
		ScriptCommandEditFormGENERIC _tab = find(_editor, ScriptCommandEditFormGENERIC.class);
		String _name = name();
		_tab.txtCommandName.setText(_name);
		// The path is entered bare; the stored command below holds it in double quotes.
		_tab.cmdPath.setText("/bin/true");
		// the editor's buttons: the configured Save, then Close
		JButton _save = find((Container) _editor.getComponent(1), JButton.class);
		assertEquals("Save", _save.getText());
		_save.doClick();

		// The save makes the manager fetch exactly one row, whose OID then reads the command back.
		assertEquals(1, _fetched.size());
		GetScriptCommandEvent _ps = new GetScriptCommandEvent();
		_ps.setOID(_fetched.get(0).getOID());
		new OWRuleEngineClient().callRule(GetScriptCommandNPRule.class.getName(), _ps);
		assertEquals(_name, _ps.getScriptCommandNP().getCommandName());
		assertEquals("\"/bin/true\"", _ps.getScriptCommandNP().getCommand());
	}

	/** The first component of class pClass in pContainer's tree. */
	static <T> T find(Container pContainer, Class<T> pClass) {
		// Depth-first, parent before children; returns null when no component in the tree is of
		// pClass.
		for (Component _c : pContainer.getComponents()) {
			if (pClass.isInstance(_c))
				return pClass.cast(_c);
			if (_c instanceof Container && find((Container) _c, pClass) != null)
				return find((Container) _c, pClass);
		}
		return null;
	}

	/** The command editor shows a stored command and writes the edits back; the save is audited and the audit view shows it. */
	@Test
	public void commandEditorAndAuditViewShowTheStoredCommand() throws Exception {
		String _name = name();
		// The path is quoted because it contains a space; the arguments include a [SourceIP] tag.
		RCBeanProxy _cmd = save(command(_name, "\"/opt/my tools/run.sh\" -h [SourceIP]"));
		ScriptCommandEditFormGENERIC _form = (ScriptCommandEditFormGENERIC) new OWDropInPanel()
				.addDropInPanel("com.obviro.assure.command.ScriptCommandEditForm");
		_form.setEntity(_cmd);
		_form.loadFromEntity();
		assertEquals(_name, _form.txtCommandName.getText());
		// The path field holds only the quoted path; the list holds the command line's three
		// entries.
		assertEquals("\"/opt/my tools/run.sh\"", _form.cmdPath.getText());
		assertTrue(_form.cbManually.isSelected());
		assertEquals(3, _form.lstCommand.getRoot().getChildren().size());

		_form.cbManually.setSelected(false);
		_form.txtDescription.setText("changed");
		// preSave and saveToEntity must both succeed; the rebuilt Command equals the stored line.
		assertTrue(_form.preSave());
		assertTrue(_form.saveToEntity());
		assertEquals("\"/opt/my tools/run.sh\" -h [SourceIP]", _cmd.get("Command"));
		// Saving again writes an audit entry, the last one read below.
		save(_cmd);
		GetCommandNameParamSet _ps = new GetCommandNameParamSet();
		_ps.setCommandOID(_cmd.getRCOID().getOID());
		new OWRuleEngineClient().callRule(GetCommandName.class.getName(), _ps);
		assertEquals(_name, _ps.getCommandName());

		// The newest audit event's XML is put into a bare proxy, which the audit panel reads as
		// its entity.
		List<AuditTrailEvent> _audits = AuditTrailLog.getAuditTrails(_cmd.getRCOID().getOID());
		RCBeanProxy _audit = new RCBeanProxy();
		_audit.set("XMLData", _audits.get(_audits.size() - 1).getXMLData());
		CommandAuditPanelGENERIC _view = (CommandAuditPanelGENERIC) new OWDropInPanel().addDropInPanel("com.obviro.assure.command.CommandAuditPanel");
		_view.setEntity(_audit);
		assertEquals(_name, _view.txtName.getText());
		assertEquals("1", _view.txtExecution.getText());

		// a new command without a name is refused
		ScriptCommandEditFormGENERIC _new = (ScriptCommandEditFormGENERIC) new OWDropInPanel()
				.addDropInPanel("com.obviro.assure.command.ScriptCommandEditForm");
		// A new proxy has no command name, so preSave refuses it.
		_new.setEntity(new RCBeanProxy());
		_new.loadFromEntity();
		assertFalse(_new.preSave());
	}

	/** The script monitor's form, as the monitor editor creates it: a stored command and a parsing row make the worker configuration. */
	@Test
	public void scriptMonitorFormBuildsTheWorkerConfiguration() throws Exception {
		String _name = name();
		RCBeanProxy _cmd = save(command(_name, "/bin/echo up"));
		// The form class name comes from the registered ScriptMonitor type.
		String _formName = OCIRegistry.getDefinition(MonitorTypeAPI.class, "ScriptMonitor").getDropInFormClassName();
		ScriptMonitorDropInFormGENERIC _form = (ScriptMonitorDropInFormGENERIC) new OWDropInPanel().addDropInPanel(_formName);
		ScriptMonitorConfigNP _config = new ScriptMonitorConfigNP();
		_config.setCommandOID(_cmd.getRCOID().getOID());
		// The configuration holds only the command OID; the form supplies the command's name and
		// script.
		_form.setWorkerConfig(_config);

		// TriggerAdd opens an empty parsing row, leaving the form invalid until a name and
		// expression are applied.
		_form.handleTrigger("TriggerAdd");
		assertFalse(_form.isValidData());
		_form.txfAttrName.setText("Status");
		_form.txfParseExpression.setText("up");
		_form.handleTrigger("TriggerApply");
		assertTrue(_form.isValidData());

		ScriptMonitorConfigNP _worker = (ScriptMonitorConfigNP) _form.getWorkerConfig();
		assertEquals(_name, _worker.getCommandName());
		assertEquals("/bin/echo up", _worker.getScript());
		assertEquals(1, _worker.getResultParsingConfigs().size());
		assertEquals("Status", _worker.getResultParsingConfigs(0).getAttributeName());
	}

	/** The parsing-row editor tab: the monitor configuration's rows in the containment table, a row added through the details view. */
	@Test
	public void parsingRowEditorAddsARowThroughTheDetailsView() throws Exception {
		ScriptMonitorConfigObject _config = new ScriptMonitorConfigObject();
		ResultParsingConfigEditPanelGENERIC _tab = (ResultParsingConfigEditPanelGENERIC) new OWDropInPanel()
				.addDropInPanel("com.obviro.assure.command.ResultParsingConfigEditPanel");
		// The tab edits the monitor configuration object directly; its NPC is read afterwards.
		_tab.setInvObject(_config);
		// RefPanel1 is the containment table that lists the parsing rows.
		com.obviro.redcell.inventory.base.RCEntityContainmentPanelGENERIC _rows = (com.obviro.redcell.inventory.base.RCEntityContainmentPanelGENERIC) _tab.RefPanel1;
		_rows.doAction("add");
		// After "add", the details view is the first child of the table panel's second component.
		ResultParsingConfigDetailsGENERIC _details = (ResultParsingConfigDetailsGENERIC) ((java.awt.Container) _rows.getComponent(1)).getComponent(0);
		_details.txfAttributeName.setText("Load");
		_details.txfExpression.setText("load=(\\d+)");
		// "apply" writes the row into the configuration, which getNPC() then returns.
		_rows.doAction("apply");

		ScriptMonitorConfigNP _np = (ScriptMonitorConfigNP) _config.getNPC();
		assertEquals(1, _np.getResultParsingConfigs().size());
		assertEquals("Load", _np.getResultParsingConfigs(0).getAttributeName());
		assertEquals("load=(\\d+)", _np.getResultParsingConfigs(0).getParseExpression());
	}

	/** The northbound action's drop-in keeps the destination it is given; an address that is no IP is refused. */
	@Test
	public void northboundPanelChecksTheDestination() throws Exception {
		String _form = OCIRegistry.getDefinition(ActionAPI.class, "ExecuteSNMPNorthbound").getActionParams().getDropInClassName();
		com.obviro.assure.northbound.SNMPNorthboundActionPanelGENERIC _panel = (com.obviro.assure.northbound.SNMPNorthboundActionPanelGENERIC) new OWDropInPanel()
				.addDropInPanel(_form);
		// Empty data gives the defaults, port 162 among them.
		_panel.setData(null);
		assertEquals(162, _panel.spPort.getValue());
		// An address with an octet above 255 is not an IP, so the panel is invalid.
		_panel.ipDest.setText("127.0.0.300");
		assertFalse(_panel.isDataValid());
		_panel.ipDest.setText("127.0.0.1");
		assertTrue(_panel.isDataValid());
		NorthboundSNMPNP _data = (NorthboundSNMPNP) _panel.getData();
		assertEquals("127.0.0.1", _data.getAddress());
		assertEquals(162, _data.getPort());
		// The message type defaults to SNMP v2 when none is chosen.
		assertEquals(MessageType.SNMP_V2.value(), _data.getMessageTypeCode());
	}
}
