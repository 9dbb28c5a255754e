/*
 * Runs the script monitor's worker end to end. Each test saves a command through
 * ScriptCommandTest.save, fills a monitor config the way its form does, and hands a one-off
 * subscription to the polling engine for a target at 127.0.0.1. Results collects what the engine
 * passes to the handler; poll clears it first and expects exactly one result. The assertions read
 * attributes parsed from the script output by the config's parsing rules, or the error code and
 * text. The last test instead deploys a real subscription and waits for result rows in the
 * database.
 */
package com.obviro.assure.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RedCell.Config.EquipmentManager;
import RedCell.Config.NetworkResourceIPLookup;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWOID;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.polling.IPollingHandler;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.polling.IPollingTarget;
import com.obviro.polling.OWPollingEngineMBean;
import com.obviro.polling.PollingAPI;
import com.obviro.polling.PollingTargetImpl;
import com.obviro.redcell.rci.assocframework.HostTableSQL;
import com.obviro.redcell.rci.monitor.IMonitorPollingContext;
import com.obviro.redcell.rci.monitor.MonitorTypeAPI;
import com.obviro.runtime.OWBaseBean;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

import oware.polling.PollingSubscription;

/**
 * The script monitor: the registered monitor type's worker, run by the polling engine on a
 * local script against 127.0.0.1, and its parsing rules.
 */
public class ScriptMonitorTest {

	/** The monitor's result handler: keeps what it is given. */
	public static class Results implements IPollingHandler {
		/**
		 * Static and synchronized because the engine creates the handler from its class name and
		 * may deliver results on its own threads; this list is the only way the test reaches them.
		 */
		static final List<IPollingResult> RESULTS = Collections.synchronizedList(new ArrayList<IPollingResult>());

		public void configure(OWBaseBean pConfig) {
		}

		public void processResult(IPollingSession pSession, IPollingResult pResult) {
			RESULTS.add(pResult);
		}
	}

	private static ScriptResultParsingConfigNP rule(String pName, int pAlgorithm, String pExpression, int pType) {
		// Builds one parsing rule from an attribute name, an algorithm number, an expression and
		// an attribute type number, as the tests pass them.
		ScriptResultParsingConfigNP _rule = new ScriptResultParsingConfigNP();
		_rule.setAttributeName(pName);
		_rule.setParsingAlgorithm(pAlgorithm);
		_rule.setParseExpression(pExpression);
		_rule.setAttributeType(pType);
		return _rule;
	}

	/** Polls 127.0.0.1 once with a monitor of the registered type and answers the result. */
	private static IPollingResult poll(ScriptMonitorConfigNP pConfig) throws Exception {
		// The worker class comes from the registered ScriptMonitor type, so the test runs the same
		// worker a deployed monitor would. No interval or router is set, because execute runs the
		// subscription once on the given targets.
		MonitorTypeAPI _type = OCIRegistry.getDefinition(MonitorTypeAPI.class, "ScriptMonitor");
		PollingSubscription _subscription = new PollingSubscription();
		_subscription.setOID("oware.polling.PollingSubscription::" + UUID.randomUUID());
		_subscription.setEnabled(true);
		_subscription.setWorkerType(_type.getWorkerClassName());
		_subscription.setWorkerConfig(pConfig);
		_subscription.setHandlerType(Results.class.getName());
		PollingTargetImpl _target = new PollingTargetImpl(_subscription.getOID());
		_target.setContext("MonitorCTX", new IMonitorPollingContext() {
			public String getPrimaryIP() {
				return "127.0.0.1";
			}
		});
		// The list is shared by every poll and test, so it is emptied before each one.
		Results.RESULTS.clear();
		OWPollingEngineMBean.getInstance().execute(_subscription, Collections.<IPollingTarget> singletonList(_target));
		assertEquals(1, Results.RESULTS.size());
		return Results.RESULTS.get(0);
	}

	/** A monitor config as the drop-in form makes it: the command and its script (GetCommandName). */
	private static ScriptMonitorConfigNP config(String pScript) throws Exception {
		// Saved with execution type 1, like the commands the action runs.
		OWOID _oid = ScriptCommandTest.save("mon-" + UUID.randomUUID().toString().substring(0, 8), pScript, 1);
		GetCommandNameParamSet _name = new GetCommandNameParamSet();
		_name.setCommandOID(_oid.getOID());
		new OWRuleEngineClient().callRule(_name);
		ScriptMonitorConfigNP _config = new ScriptMonitorConfigNP();
		_config.setCommandOID(_oid.getOID());
		_config.setCommandName(_name.getCommandName());
		// The script is taken from the lookup's answer rather than from pScript, so the config
		// holds what the store returns.
		_config.setScript(_name.getScript());
		return _config;
	}

	/** A config running a script file of the one line with the target's address and pArgs; rules Load and Host. */
	private static ScriptMonitorConfigNP loadConfig(String pLine, String pArgs) throws Exception {
		File _script = new File(Files.createTempDirectory("em-mon").toFile(), "load.sh");
		FileWriter _w = new FileWriter(_script);
		_w.write(pLine + "\n");
		_w.close();
		// {IPAddress} comes right after the script path, so the script sees the target address as
		// $1 and pArgs as the arguments after it.
		ScriptMonitorConfigNP _config = config("/bin/sh " + _script.getPath() + " {IPAddress}" + pArgs);
		// "Load" captures the digits after load= and, with type 2, is expected as an Integer.
		// "Host" captures the address after "from" and, with type 1, is expected as a String.
		_config.getResultParsingConfigs().add(rule("Load", 1, "load=([0-9]+)", 2));
		_config.getResultParsingConfigs().add(rule("Host", 1, "from ([0-9.]+)", 1));
		return _config;
	}

	@Test
	public void scriptResultsBecomeMetrics() throws Exception {
		HostServer.start();
		ScriptMonitorConfigNP _config = loadConfig("echo \"load=42 from $1\"", "");
		// With algorithm 0 the expression is the whole expected output, newline included, and a
		// match is expected to give Integer 1.
		_config.getResultParsingConfigs().add(rule("Up", 0, "load=[0-9]+ from 127.0.0.1\n", 1));

		IPollingResult _result = poll(_config);
		assertEquals(0, _result.getErrorCode());
		assertEquals(Integer.valueOf(42), _result.getAttributeValue("Load"));
		assertEquals("127.0.0.1", _result.getAttributeValue("Host"));
		assertEquals(Integer.valueOf(1), _result.getAttributeValue("Up"));
	}

	@Test
	public void scriptFaultsAndMissingDataAreReported() throws Exception {
		HostServer.start();
		ScriptMonitorConfigNP _config = config("/bin/true");
		// The stored command is /bin/true, but the config's script replaces it and is what runs.
		// Exit status 2 with "down" on the error output gives error code 5, with that output as
		// the error text.
		_config.setScript("/bin/sh -c 'echo down >&2; exit 2'");
		IPollingResult _result = poll(_config);
		assertEquals(5, _result.getErrorCode());
		assertEquals("down", _result.getErrorText().trim());

		_config.setScript("/bin/echo nothing");
		// The output "nothing" cannot match load=, so the missing attribute gives code 7.
		_config.getResultParsingConfigs().add(rule("Load", 1, "load=([0-9]+)", 2));
		_result = poll(_config);
		assertEquals(7, _result.getErrorCode());

		// Without a command OID the poll gives 6, even though a script is still set.
		_config.setCommandOID(null);
		assertEquals(6, poll(_config).getErrorCode());
	}

	@Test
	public void anUnknownExitCodeIsReportedAsAnInternalFault() throws Exception {
		HostServer.start();
		// Exit status 127 gives code 6, and the error text still carries the script's error
		// output.
		IPollingResult _result = poll(config("/bin/sh -c 'echo missing >&2; exit 127'"));
		assertEquals(6, _result.getErrorCode());
		assertTrue(_result.getErrorText().contains("missing"));
	}

	@Test
	public void deployedMonitorPollsEachTargetAtItsAddress() throws Exception {
		HostServer.start();
		// pArgs " 7" becomes $2, so each target reports Load=7 and its own address as Host.
		ScriptMonitorConfigNP _config = loadConfig("echo load=$2 from $1", " 7");
		MonitorTypeAPI _type = OCIRegistry.getDefinition(MonitorTypeAPI.class, "ScriptMonitor");
		PollingSubscription _subscription = new PollingSubscription();
		_subscription.setOID("oware.polling.PollingSubscription::" + UUID.randomUUID());
		_subscription.setEnabled(true);
		// A ten-minute interval means each target should be polled only once within the wait
		// below.
		_subscription.setInterval(600000);
		_subscription.setRouterType(_type.getRouterClassName());
		_subscription.setWorkerType(_type.getWorkerClassName());
		_subscription.setWorkerConfig(_config);
		_subscription.setHandlerType("com.obviro.broadscope.monitor.MonitorPollingHandler");
		IOWBOMClient _bom = Factory.getInstance(IOWBOMClient.class);
		// Each address gets an equipment manager with an IP lookup, plus an rc_monitortarget row
		// that ties the manager to the subscription before it is deployed.
		for (String _address : new String[] { "127.0.0.1", "127.0.0.2" }) {
			EquipmentManager _em = new EquipmentManager();
			_bom.commitObject(_em);
			NetworkResourceIPLookup _ip = new NetworkResourceIPLookup();
			_ip.setTopLevelNRKey(_em.getHandle().getOID());
			_ip.setIPAddress(_address);
			_bom.commitObject(_ip);
			HostTableSQL.update("insert into rc_monitortarget (ow_subscriptionoid, ow_targetoid) values (?, ?)", _subscription.getOID(),
				_em.getHandle().getOID());
		}
		new PollingAPI().deploy(_subscription);
		List<Map<String, Object>> _rows;
		try {
			String _query = "select ow_targetip, ow_errorcode, ow_attributes from rc_monitorresult where ow_subscriptionoid = ? order by ow_targetip";
			// Checks every 200 ms, at most 100 times (about 20 s), until both targets have a
			// result row. The query after the loop supplies the rows whether or not the wait ran
			// out.
			for (int i = 0; i < 100 && (_rows = HostTableSQL.query(_query, _subscription.getOID())).size() < 2; i++)
				Thread.sleep(200);
			_rows = HostTableSQL.query(_query, _subscription.getOID());
		} finally {
			// Undeploying in finally stops the subscription even when the wait or the query
			// throws.
			new PollingAPI().undeploy(_subscription.getOID());
		}
		assertEquals(2, _rows.size());
		for (int i = 0; i < 2; i++) {
			assertEquals("127.0.0." + (i + 1), _rows.get(i).get("ow_targetip"));
			assertEquals(0L, ((Number) _rows.get(i).get("ow_errorcode")).longValue());
			assertTrue(String.valueOf(_rows.get(i).get("ow_attributes")).contains("Load=7, Host=127.0.0." + (i + 1)));
		}
	}
}
