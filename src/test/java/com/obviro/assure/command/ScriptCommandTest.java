/*
 * Drives the command store through the rule engine and checks what a stored command does when it
 * runs. Each test saves a command under a fresh random name, runs it through the Execute Command
 * action, the command manager handler or the lookup rules, and inspects the result. The shell
 * script written in setUp records its arguments in a file in the per-test temporary directory. The
 * file's content therefore shows the exact argument list the command received after substitution,
 * and a missing file shows it never ran. ScriptMonitorTest builds its monitor commands with the
 * shared save.
 */
package com.obviro.assure.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.inventory.base.commandhandler.RCDeleteCommandParamSet;
import com.obviro.redcell.inventory.base.commandhandler.RCSaveCommandParamSet;
import com.obviro.redcell.rci.audit.AuditTrailEvent;
import com.obviro.redcell.rci.audit.AuditTrailLog;
import com.obviro.redcell.rci.inventory.base.InvDataManager;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationAction;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.runtime.IOWRuntimeForm;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * Script commands: the Execute Command action, the manual command and the command store
 * with its audit, lookups and inventory type.
 */
public class ScriptCommandTest {

	private File dir;
	private File script;

	@Before
	public void setUp() throws Exception {
		// The rule engine, registry and factories used below need the server, so it is started
		// before every test. The temporary directory is new each time, so output files from one
		// test cannot satisfy another.
		HostServer.start();
		dir = Files.createTempDirectory("em-cmd").toFile();
		script = new File(dir, "s.sh");
		FileWriter _w = new FileWriter(script);
		// The script takes the output file as its first argument, shifts it off and writes every
		// remaining argument followed by a bar. Arguments x and "a b" give "x|a b|", which lets
		// the tests check how the command line was split and quoted.
		_w.write("out=$1; shift; printf '%s|' \"$@\" > $out\n");
		_w.close();
	}

	/** Saves a command through the generic save with audit (CommandSaveRule) and answers its OID. */
	static OWOID save(String pName, String pCommand, int pExecutionType) throws Exception {
		// A new proxy has no OID, and the other save reads the OID back after the rule runs, so
		// the save is expected to assign one. The tests use execution type 1 for commands run by
		// the action or a monitor, and 2 for the manually run command.
		RCBeanProxy _proxy = new RCBeanProxy();
		_proxy.setRCClass(ScriptCommand.class.getName());
		_proxy.set("CommandName", pName);
		_proxy.set("CommandDescription", "test " + pName);
		_proxy.set("Command", pCommand);
		_proxy.set("ExecutionType", Integer.valueOf(pExecutionType));
		return save(_proxy);
	}

	/**
	 * Wraps one proxy in a save param set and calls CommandSaveRule by class name. Creates (a
	 * proxy without an OID) and updates (a proxy built from an existing OID) both come through
	 * here. An OWUserException from the rule, such as the duplicate-name refusal, reaches the
	 * caller unchanged.
	 */
	private static OWOID save(RCBeanProxy pProxy) throws Exception {
		RCSaveCommandParamSet _ps = new RCSaveCommandParamSet();
		_ps.getProxies().add(pProxy);
		new OWRuleEngineClient().callRule(CommandSaveRule.class.getName(), _ps);
		return pProxy.getRCOID();
	}

	private String command(String pOut, String pArgs) {
		// Builds "/bin/sh <script> <dir>/<out> <args>". pArgs is appended as is, so it may hold
		// bracketed attribute names and single quotes that the action must interpret. For example,
		// command("h1.txt", "'a b'") ends with "h1.txt 'a b'".
		return "/bin/sh " + script.getPath() + " " + new File(dir, pOut).getPath() + " " + pArgs;
	}

	private String read(String pOut) throws Exception {
		File _f = new File(dir, pOut);
		// Answers null when the file does not exist, which the tests read as "the command never
		// ran". Otherwise it answers the UTF-8 content, trimmed so a trailing newline does not
		// matter.
		return _f.exists() ? new String(Files.readAllBytes(_f.toPath()), "UTF-8").trim() : null;
	}

	private static String name() {
		// Eight hex characters of a random UUID keep names unique across tests and runs. This
		// matters because the store refuses a second command with the same name.
		return "cmd-" + UUID.randomUUID().toString().substring(0, 8);
	}

	@Test
	public void actionRunsTheStoredCommandWithNotificationAttributes() throws Exception {
		String _name = name();
		// The stored command mixes a bare attribute, an attribute joined to a prefix inside one
		// word, and a quoted argument containing a space.
		save(_name, command("h1.txt", "[SourceIP] x[EntityType] 'a b'"), 1);
		NotificationBuilder _builder = new NotificationBuilder("1.3.6.1.4.1.3477.9.1", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
		INotification _n = _builder.buildNotification("127.0.0.9", true);
		_n.setSourceIP("127.0.0.9");
		ScriptCommandNP _params = new ScriptCommandNP();
		_params.setCommandName(_name);
		ActionNP _action = new ActionNP();
		_action.setActionDefIdKey("EM:ExecuteCommand");
		_action.setName("run " + _name);
		_action.setParams(_params);

		ActionAPI _api = OCIRegistry.getDefinition(ActionAPI.class, "ExecuteCommand");
		assertEquals("com.obviro.assure.command.CommandActionPanel", _api.getActionParams().getDropInClassName());
		// Runs the action the way an automation rule would: the action factory gets an adaptor
		// bound to the registered ExecuteCommand API, the action carrying the command name, and
		// the one notification.
		Factory.getInstance(INotificationAction.class).executeAction(new OCIAdaptor(new OWRuleEngineClient(), _api), _action,
				Collections.singletonList(_n));

		assertEquals("127.0.0.9|xEM_EMS|a b|", read("h1.txt"));
	}

	@Test
	public void actionFailsOnAnAttributeTheNotificationLacksAndSkipsAnUnknownCommand() throws Exception {
		String _name = name();
		save(_name, command("h1bad.txt", "[NoSuchAttribute]"), 1);
		OCIAdaptor _adaptor = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(ActionAPI.class, "ExecuteCommand"));
		// The Execute request is filled by hand here, not through the action factory, so its in
		// params carry the notification and the command parameters directly.
		OCIRequest _request = _adaptor.createRequest("Execute");
		ExecuteActionParams _params = (ExecuteActionParams) _request.getInParams();
		// This notification has no entity or entity type and none of the attribute the command
		// names.
		_params.setNotification(new NotificationBuilder("1.3.6.1.4.1.3477.9.1", null, null).buildNotification());
		ScriptCommandNP _np = new ScriptCommandNP();
		_np.setCommandName(_name);
		_params.setActionParams(_np);
		try {
			_adaptor.executeRequest(_request);
			fail("a missing attribute was substituted");
		} catch (OWUserException _e) {
			// No output file proves the failure comes before the process starts, not after it.
			assertNull(read("h1bad.txt"));
		}
		// The same request is reused with a name that no command has; it must report success
		// rather than throw.
		_np.setCommandName(name());
		assertTrue(_adaptor.executeRequest(_request).getSuccess());
	}

	@Test(timeout = 60000)
	public void actionDrainsTheErrorOutputAndSubstitutesAnAttributeInsideAnArgument() throws Exception {
		// The script is overwritten for this test only; setUp writes the original again before the
		// next test.
		FileWriter _w = new FileWriter(script);
		// The script first writes 200000 bytes to its error output, more than a pipe buffer
		// usually holds. If that stream were not read while the process runs, the script could
		// block and the 60 s timeout would fail the test.
		_w.write("yes e | head -c 200000 >&2\nout=$1; shift; printf '%s|' \"$@\" > $out\n");
		_w.close();
		String _name = name();
		save(_name, command("h1err.txt", "ip=[SourceIP]"), 1);
		OCIAdaptor _adaptor = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(ActionAPI.class, "ExecuteCommand"));
		OCIRequest _request = _adaptor.createRequest("Execute");
		ExecuteActionParams _params = (ExecuteActionParams) _request.getInParams();
		INotification _n = new NotificationBuilder("1.3.6.1.4.1.3477.9.1", null, null).buildNotification();
		_n.setSourceIP("127.0.0.9");
		_params.setNotification(_n);
		ScriptCommandNP _np = new ScriptCommandNP();
		_np.setCommandName(_name);
		_params.setActionParams(_np);
		assertTrue(_adaptor.executeRequest(_request).getSuccess());
		// [SourceIP] is replaced inside "ip=[SourceIP]" and the prefix stays in the same argument.
		assertEquals("ip=127.0.0.9|", read("h1err.txt"));
	}

	@Test
	public void manualCommandRunsFromTheManagerOnlyWhenManual() throws Exception {
		OWOID _manual = save(name(), command("h2.txt", "manual"), 2);
		OWOID _auto = save(name(), command("h2auto.txt", "auto"), 1);
		ASCommandManagerHandler _handler = new ASCommandManagerHandler();

		// The handler is enabled for a single selected manual command. It is disabled for an
		// automatic one, and disabled when both are selected together.
		assertTrue(_handler.isEnabled(manager(_manual), true, 1));
		assertFalse(_handler.isEnabled(manager(_auto), true, 1));
		assertFalse(_handler.isEnabled(manager(_manual, _auto), true, 2));

		// Running the manual command writes its one argument, "manual", followed by the bar.
		_handler.execute(manager(_manual));
		assertEquals("manual|", read("h2.txt"));
		// a command that is gone is only reported
		_handler.execute(manager(new OWOID(ScriptCommand.class.getName() + "::" + UUID.randomUUID())));
	}

	/** The command manager's view: a form whose selection is the given OIDs. */
	public static IRCEntityManager manager(final OWOID... pSelection) {
		// The proxy implements both the manager and the form interfaces, so the handler can use it
		// as either. Every method other than getSelection answers null, so a call to a method with
		// a primitive return type would throw NullPointerException.
		return (IRCEntityManager) Proxy.newProxyInstance(ScriptCommandTest.class.getClassLoader(),
				new Class<?>[] { IRCEntityManager.class, IOWRuntimeForm.class }, new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						return pMethod.getName().equals("getSelection") ? pSelection : null;
					}
				});
	}

	@Test
	public void storeSavesAuditsFindsAndDeletesCommands() throws Exception {
		String _name = name();
		// /bin/true is used because only the stored command text is checked here.
		OWOID _oid = save(_name, "/bin/true a", 1);
		assertNotNull(_oid);

		// update by OID, audited as 252 under the command's OID
		RCBeanProxy _update = new RCBeanProxy(_oid);
		_update.set("CommandName", _name);
		_update.set("Command", "/bin/true b");
		_update.set("ExecutionType", Integer.valueOf(2));
		save(_update);

		GetScriptCommandEvent _np = new GetScriptCommandEvent();
		_np.setOID(_oid.getOID());
		new OWRuleEngineClient().callRule(_np);
		// Reading by OID returns the updated text and execution type, so the update replaced the
		// stored values.
		assertEquals("/bin/true b", _np.getScriptCommandNP().getCommand());
		assertEquals(2, _np.getScriptCommandNP().getExecutionType());

		ScriptCommandParamSet _ps = new ScriptCommandParamSet();
		_ps.setHandle(_oid);
		// One param set serves both the handle lookup (name and description) and the list of all
		// names.
		new OWRuleEngineClient().callRule(GetScriptCommandRule.class.getName(), _ps);
		assertEquals(_name, _ps.getCommandName());
		assertEquals("test " + _name, _ps.getCommandDescription());
		new OWRuleEngineClient().callRule(GetScriptCommandNamesRule.class.getName(), _ps);
		assertTrue(_ps.getCommandNames().contains(_name));

		GetCommandNameParamSet _names = new GetCommandNameParamSet();
		_names.setCommandOID(_oid.getOID());
		// This lookup answers a command's name and script text by OID; the monitor config in
		// ScriptMonitorTest is filled through it.
		new OWRuleEngineClient().callRule(_names);
		assertEquals(_name, _names.getCommandName());
		assertEquals("/bin/true b", _names.getScript());

		InvDataManager _inv = new InvDataManager();
		// The inventory summarises the command under entity type EM_ScriptCommand by its name. The
		// last assertion maps the parsing config bean to EMScriptRPCFG.
		Map<String, InvDataSummaryNPC> _summaries = _inv.getInvDataSummaries("EM_ScriptCommand", Arrays.asList(_oid.getOID()));
		assertEquals(_name, _summaries.get(_oid.getOID()).getText());
		assertEquals(ScriptCommand.class.getName(), _inv.getInvType("EM_ScriptCommand").getInvClassName());
		assertEquals("EMScriptRPCFG", _inv.getEntityType(ScriptResultParsingConfigNP.class.getName()));

		RCDeleteCommandParamSet _delete = new RCDeleteCommandParamSet();
		_delete.getOIDs().add(_oid);
		new OWRuleEngineClient().callRule(DeleteScriptCommandRule.class.getName(), _delete);
		// The answer is cleared first, so the null checked afterwards comes from the lookup after
		// the delete and not from the earlier answer.
		_np.setScriptCommandNP(null);
		new OWRuleEngineClient().callRule(_np);
		assertNull(_np.getScriptCommandNP());

		// Each of the three audit codes must be logged under the command's OID, by component EM,
		// with the name in its XML data. The delete does not remove this trail.
		assertTrue(audited(251, _oid.getOID(), _name));
		assertTrue(audited(252, _oid.getOID(), _name));
		assertTrue(audited(253, _oid.getOID(), _name));
	}

	private static boolean audited(int pAction, String pSubject, String pName) {
		// Scans the whole trail of the subject and answers true at the first event that matches
		// all three conditions. An empty trail gives false.
		for (AuditTrailEvent _e : AuditTrailLog.getAuditTrails(pSubject)) {
			if (_e.getAction() == pAction && "EM".equals(_e.getComponentName()) && _e.getXMLData().contains(pName)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void storeRefusesDuplicateAndNamelessCommands() throws Exception {
		String _name = name();
		save(_name, "/bin/true", 1);
		try {
			save(_name, "/bin/false", 1);
			fail("a second command of the same name was saved");
		} catch (OWUserException _e) {
			// The message is compared with the duplicate message of a fresh CommandSaveRule
			// instance.
			assertEquals(new CommandSaveRule().getIsDuplicateMessage(), _e.getMessage());
		}

		ScriptCommandParamSet _ps = new ScriptCommandParamSet();
		// A name that is a single space counts as no name.
		_ps.setCommandName(" ");
		try {
			new OWRuleEngineClient().callRule(SaveScriptCommandRule.class.getName(), _ps);
			fail("a command without a name was saved");
		} catch (OWUserException _e) {
			// expected: message 0x51
		}
		// The refused param set is reused with a real name and a command. It saves through
		// SaveScriptCommandRule, and its name then appears in the list of names.
		_ps.setCommandName(name());
		_ps.setCommand("/bin/echo legacy");
		new OWRuleEngineClient().callRule(SaveScriptCommandRule.class.getName(), _ps);
		new OWRuleEngineClient().callRule(GetScriptCommandNamesRule.class.getName(), _ps);
		assertTrue(_ps.getCommandNames().contains(_ps.getCommandName()));
	}
}
