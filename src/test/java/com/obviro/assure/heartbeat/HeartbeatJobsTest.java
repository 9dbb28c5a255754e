/*
 * Runs each heartbeat job end to end through the entry the program uses and checks its effect in
 * the database tables, the health status and the captured callbacks. Equipment and policies come
 * from HeartbeatTestSupport; policies written by hand are added to its POLICIES list so the
 * after-class hook can remove them. Polling tests start a loopback HTTP server and an SNMP agent
 * and wait for the engine's results with awaitStatus. Command handlers are driven through dynamic
 * proxies that stand in for the manager view and form launcher and record what the handler asks of
 * them.
 */
package com.obviro.assure.heartbeat;

import static com.obviro.assure.heartbeat.HeartbeatTestSupport.await;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.awaitStatus;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.equipment;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.health;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.policy;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.sql;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.status;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.unique;
import static com.obviro.assure.heartbeat.HeartbeatTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.heartbeat.task.AddEquipToHeartbeatTask;
import com.obviro.assure.heartbeat.task.RemoveEquipFromHeartbeatTask;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ExecuteActionBatchParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.polling.PollingStorageAPI;
import com.obviro.redcell.rci.polling.PollingStoreData;
import com.obviro.redcell.rci.task.ITask57;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.runtime.IOWRuntimeForm;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import oware.polling.PollingSubscription;

/**
 * One test per heartbeat job, each from the entry the program uses: the notification bus,
 * the inventory, the polling engine, the rule engine and the registered action and storage
 * definitions.
 */
public class HeartbeatJobsTest {

	/**
	 * Runs once after all tests, removing every policy recorded in HeartbeatTestSupport.POLICIES,
	 * including those inserted by raw SQL.
	 */
	@AfterClass
	public static void dropPolicies() throws Exception {
		HeartbeatTestSupport.dropPolicies();
	}

	/**
	 * Variable binding that carries the policy OID in a heartbeat notification; the status test
	 * shows a notification without it is ignored.
	 */
	private static final String POLICY_VAR = "1.3.6.1.4.1.3477.1.7.1.8";

	/**
	 * The entity OID fills both entity slots of the builder; the policy binding is added only when
	 * a policy OID is given, so passing null yields a notification the status job skips.
	 */
	private static INotification heartbeat(String pNotificationOID, String pEntityOID, String pPolicyOID) throws Exception {
		NotificationBuilder _b = new NotificationBuilder(pNotificationOID, pEntityOID, pEntityOID, "EquipmentManager");
		if (pPolicyOID != null)
			_b.addStringBinding(POLICY_VAR, pPolicyOID);
		return _b.buildNotification();
	}

	/** Status notifications on the bus update em_hbstatus, the health and the policy threshold. */
	@Test
	public void statusNotificationsUpdateStatusHealthAndThreshold() throws Exception {
		String _e1 = equipment(null, 0), _e2 = equipment(null, 0);
		String _policy = "com.obviro.assure.heartbeat.HBPolicy::" + unique("");
		// Inserted by SQL rather than through the inventory, so it must be recorded here for the
		// after-class cleanup.
		HeartbeatTestSupport.POLICIES.add(_policy);
		// Threshold 40 means the policy is exceeded once more than 40 percent of its members are
		// down.
		sql("insert into em_hbpolicy (em_hbpolicy_oid, ow_name, ow_protocol, ow_interval, ow_enabled, ow_policyfailurenotification, ow_policyfailurethreshold) values (?, ?, 'ICMP', 1, 1, 1, 40)",
				_policy, unique("p"));
		// Both members start up (status 1) so any change can only come from the published
		// notification.
		for (String _e : new String[] { _e1, _e2 })
			sql("insert into em_hbstatus (em_hbstatus_oid, ow_policyoid, ow_entityoid, ow_status) values (?, ?, ?, 1)", unique("s"), _policy, _e);

		// a notification without the policy variable is skipped
		NotificationFactory.getPublisher().publish(heartbeat("1.3.6.1.4.1.3477.1.7.1.10", _e2, null));
		NotificationFactory.getPublisher().publish(heartbeat("1.3.6.1.4.1.3477.1.7.1.10", _e1, _policy));

		awaitStatus("0", _policy, _e1);
		// Read at once instead of awaited: by the time e1 has changed, the earlier notification
		// for e2 would have been handled as well.
		assertEquals("1", status(_policy, _e2));
		await("OFFLINE", "select ow_healthstatus from rc_equipment where rc_equipment_oid = ?", _e1);
		// 1 of 2 down is 50% > 40%: exceeded, published on the policy
		await("1.3.6.1.4.1.3477.1.7.1.15", "select ow_notificationoid from rc_notificationhistory where ow_entityoid = ?", _policy);
	}

	/** The engine polls each target of a deployed policy; up and down reach em_hbstatus through the bus. */
	@Test
	public void pollingReportsUpAndDownPerProtocol() throws Exception {
		// Port 0 lets the OS pick a free port; the handler answers 200 with no body (length -1) so
		// any request counts as up.
		HttpServer _http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange pExchange) throws java.io.IOException {
				pExchange.sendResponseHeaders(200, -1);
				pExchange.close();
			}
		});
		_http.start();
		Snmp _agent = agent();
		try {
			// Binding then closing a socket yields a local port that nothing listens on, which the
			// HTTP poll must report as down.
			ServerSocket _s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
			int _closedPort = _s.getLocalPort();
			_s.close();
			// The equipment made with a null protocol has no credentials and is expected to stay
			// at the starting status 2.
			String _up = equipment("HTTP", _http.getAddress().getPort()), _down = equipment("HTTP", _closedPort), _noAuth = equipment(null, 0);
			// agent() has already run, so agentPort holds the port of the live SNMP agent.
			String _snmp = equipment("SNMP", agentPort);
			HeartbeatPolicyObject _http1 = policy("HTTP", true, _up, _down, _noAuth);
			HeartbeatPolicyObject _snmp1 = policy("SNMP", true, _snmp);

			awaitStatus("1", _http1.getOID(), _up);
			awaitStatus("0", _http1.getOID(), _down);
			awaitStatus("1", _snmp1.getOID(), _snmp);
			// no credentials: indeterminate, as it started
			assertEquals("2", status(_http1.getOID(), _noAuth));
			assertEquals("ONLINE", health(_up));
		} finally {
			// Both servers are shut down even when an await times out, so later tests do not
			// inherit the ports.
			_agent.close();
			_http.stop(0);
		}
	}

	/**
	 * Written by agent() and read afterwards; it is only meaningful after agent() has returned.
	 */
	private static int agentPort;

	/** A loopback SNMP agent that answers every GET with a text value; its port goes to agentPort. */
	private static Snmp agent() throws Exception {
		DefaultUdpTransportMapping _transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
		final Snmp _snmp = new Snmp(_transport);
		_snmp.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent pEvent) {
				PDU _request = pEvent.getPDU();
				// Anything other than a GET is left unanswered.
				if (_request == null || _request.getType() != PDU.GET)
					return;
				// Copying the request keeps its request id and bindings, so only the values need
				// replacing.
				PDU _response = new PDU(_request);
				_response.setType(PDU.RESPONSE);
				for (VariableBinding _vb : _response.getVariableBindings())
					_vb.setVariable(new OctetString("agent"));
				pEvent.setProcessed(true);
				try {
					pEvent.getMessageDispatcher().returnResponsePdu(pEvent.getMessageProcessingModel(), pEvent.getSecurityModel(),
							pEvent.getSecurityName(), pEvent.getSecurityLevel(), _response, pEvent.getMaxSizeResponsePDU(),
							pEvent.getStateReference(), new StatusInformation());
				} catch (Exception _e) {
					// processPdu cannot throw checked exceptions, so a failure to send is rethrown
					// unchecked.
					throw new IllegalStateException(_e);
				}
			}
		});
		_snmp.listen();
		agentPort = _transport.getListenAddress().getPort();
		return _snmp;
	}

	/** A policy saved through the inventory gets its members, a subscription and ICMP polling; delete removes it. */
	@Test
	public void policySaveAndDelete() throws Exception {
		String _e = equipment("ICMP", 0);
		HeartbeatPolicyObject _p = policy("ICMP", true, _e);
		String _sub = _p.getSubscriptionOID();
		// The subscription created with the policy is enabled because the policy was saved
		// enabled.
		assertEquals("1", value("select ow_enabled from rc_pollingsubscription where rc_pollingsubscription_oid = ?", _sub));
		// The association row links the equipment (ow_oida) to the policy (ow_oidz), which is how
		// membership is stored.
		assertEquals(_p.getOID(), value("select ow_oidz from rccassociation where ow_oida = ?", _e));
		awaitStatus("1", _p.getOID(), _e);

		// a second policy of the same name is refused, and so is a name over 50 characters
		IDSObjectMgr57 _mgr = Factory.getInstance(IDSObjectMgr57.class);
		// Each pair is a name to try and a code the refusal message must contain: a duplicate of
		// the saved policy's name, and a unique name made over 50 characters by its long prefix.
		String[][] _refused = { { _p.getName(), "EM_HEARTBEAT:606" }, { unique("a heartbeat policy name of more than fifty characters "), "EM_HEARTBEAT:200" } };
		for (String[] _name : _refused) {
			HeartbeatPolicyObject _twin = (HeartbeatPolicyObject) _mgr.createInvObject("EM_HeartbeatPolicy");
			_twin.setName(_name[0]);
			_twin.setProtocol("ICMP");
			try {
				_mgr.saveInvObject(_twin);
				fail("saved: " + _name[0]);
			} catch (Exception _ex) {
				// String.valueOf guards against a null message so the check fails as an assertion,
				// not a NullPointerException.
				assertTrue(String.valueOf(_ex.getMessage()), String.valueOf(_ex.getMessage()).contains(_name[1]));
			}
		}

		// Deleting must remove both the policy row and its polling subscription, which the two
		// null reads confirm.
		_mgr.deleteInvObject("EM_HeartbeatPolicy", _p.getOID());
		assertNull(value("select ow_name from em_hbpolicy where em_hbpolicy_oid = ?", _p.getOID()));
		assertNull(value("select ow_key from rc_pollingsubscription where rc_pollingsubscription_oid = ?", _sub));
		// its equipment no longer has an enabled reading
		assertEquals("INDETERMINATE", health(_e));
	}

	/** Status summaries name the equipment and show its status icon. */
	@Test
	public void statusSummariesShowStatusIcons() throws Exception {
		String _e1 = equipment(null, 0), _e2 = equipment(null, 0);
		// The policy is saved disabled, so no polling changes the statuses set here by SQL.
		HeartbeatPolicyObject _p = policy("ICMP", false, _e1, _e2);
		// Only e1 is set down; e2 keeps the status given when it joined.
		sql("update em_hbstatus set ow_status = 0 where ow_policyoid = ? and ow_entityoid = ?", _p.getOID(), _e1);
		String _s1 = value("select em_hbstatus_oid from em_hbstatus where ow_entityoid = ?", _e1);
		String _s2 = value("select em_hbstatus_oid from em_hbstatus where ow_entityoid = ?", _e2);

		// Summaries are requested for the status rows, keyed by their OIDs.
		Map<String, InvDataSummaryNPC> _sums = InvDataUtilFactory57.createInvDataMgr().getInvDataSummaries("EM_HeartbeatStatus", Arrays.asList(_s1, _s2));
		assertEquals("com.obviro.assure.heartbeat.images.offline", _sums.get(_s1).getIcon());
		// indeterminate under a disabled policy
		assertEquals("com.obviro.assure.heartbeat.images.ind_disabled", _sums.get(_s2).getIcon());
		// The summary text is the equipment OID, not the status row OID.
		assertEquals(_e1, _sums.get(_s1).getText());
	}

	/** The disable command runs the toggle rule: subscription off, members indeterminate, rows refetched. */
	@Test
	public void toggleCommandDisablesPolicy() throws Exception {
		String _e = equipment("ICMP", 0);
		HeartbeatPolicyObject _p = policy("ICMP", true, _e);
		awaitStatus("1", _p.getOID(), _e);

		// The handler is expected to refetch exactly the selected policy row after disabling it.
		List<Object> _refetched = toggle("disableheartbeatpolicy", _p.getOID());
		assertEquals(Collections.singletonList(_p.getOID()), _refetched);
		assertEquals("0", value("select ow_enabled from em_hbpolicy where em_hbpolicy_oid = ?", _p.getOID()));
		assertEquals("0", value("select ow_enabled from rc_pollingsubscription where rc_pollingsubscription_oid = ?", _p.getSubscriptionOID()));
		// Disabling moves the member to status 2 and its health to INDETERMINATE.
		assertEquals("2", status(_p.getOID(), _e));
		assertEquals("INDETERMINATE", health(_e));

		// an unknown policy: the rule fails, the user gets its message and no row is refetched
		assertTrue(toggle("enableheartbeatpolicy", "com.obviro.assure.heartbeat.HBPolicy::" + unique("")).isEmpty());
	}

	/** Runs the command on a manager view whose selection is the OID; answers the OIDs it refetched. */
	private static List<Object> toggle(String pButton, String pOID) {
		// A single selected row, which is what the handler acts on.
		final OWOID[] _selection = { new OWOID(pOID) };
		final List<Object> _refetched = new ArrayList<Object>();
		final OWFormLauncher _launcher = new OWFormLauncher();
		// The proxy answers getSelection with the chosen OID and getFormLauncher with a real
		// launcher, and records the OIDs passed as the second argument of fetchRows; every other
		// call returns null.
		IRCEntityManager _manager = (IRCEntityManager) Proxy.newProxyInstance(IRCEntityManager.class.getClassLoader(),
				new Class[] { IRCEntityManager58.class, IOWRuntimeForm.class }, new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						if (pMethod.getName().equals("getSelection"))
							return _selection;
						if (pMethod.getName().equals("getFormLauncher"))
							return _launcher;
						if (pMethod.getName().equals("fetchRows"))
							for (OWOID _oid : (OWOID[]) pArgs[1])
								_refetched.add(_oid.getOID());
						return null;
					}
				});
		ToggleHeartbeatPolicyHandler _handler = new ToggleHeartbeatPolicyHandler();
		HashMap<String, String> _props = new HashMap<String, String>();
		// ButtonName chooses whether the handler enables or disables the policy.
		_props.put("ButtonName", pButton);
		_handler.setProperties(_props);
		_handler.execute(_manager);
		return _refetched;
	}

	/** "New" opens the entity editor on a new policy, in the manager's client. */
	@Test
	public void newCommandOpensEditorOnNewPolicy() {
		final List<Object[]> _shown = new ArrayList<Object[]>();
		// Records the first argument of showPanel when it is an array; element 1 of that array is
		// read as the editor's property map.
		final IOWFormLauncher _launcher = (IOWFormLauncher) Proxy.newProxyInstance(IOWFormLauncher.class.getClassLoader(),
				new Class[] { IOWFormLauncher.class }, new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						if (pMethod.getName().equals("showPanel") && pArgs[0] instanceof Object[])
							_shown.add((Object[]) pArgs[0]);
						return null;
					}
				});
		// The manager only supplies the launcher, so any other call the handler made would see
		// null.
		IRCEntityManager _manager = (IRCEntityManager) Proxy.newProxyInstance(IRCEntityManager.class.getClassLoader(),
				new Class[] { IRCEntityManager.class }, new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						return pMethod.getName().equals("getFormLauncher") ? _launcher : null;
					}
				});
		HeartbeatPolicyNewHandler _handler = new HeartbeatPolicyNewHandler();
		_handler.setProperties(new HashMap());
		_handler.execute(_manager);

		assertEquals(1, _shown.size());
		Map _props = (Map) _shown.get(0)[1];
		assertEquals("EM_HeartbeatPolicy", _props.get("_entityType"));
		// The new entity is an RCBeanProxy whose class is HBPolicy, and the manager passed in is
		// handed through unchanged.
		assertEquals(HBPolicy.class.getName(), ((RCBeanProxy) _props.get("_entity")).getRCClass());
		assertSame(_manager, _props.get("_manager"));
	}

	/** The registration action adds the notified equipment to the policy the action names. */
	@Test
	public void registrationActionAddsNotifiedEquipment() throws Exception {
		String _e = equipment(null, 0);
		// A disabled policy with no members, so the single status row counted later can only come
		// from the action.
		HeartbeatPolicyObject _p = policy("ICMP", false);
		// the action's drop-in panel: the user picks the policy
		HBPolicyRegistration _pick = new HBPolicyRegistration();
		_pick.setPolicyOID(_p.getOID());
		HBPolicyActionPanel _panel = new HBPolicyActionPanel();
		_panel.setData(_pick);
		// The panel is expected to accept a registration naming an existing policy before its data
		// is used as the action parameters.
		assertTrue(_panel.isDataValid());
		com.obviro.runtime.IOWBaseBean _reg = _panel.getData();
		// the second notification names no equipment manager and is skipped
		INotification _none = new NotificationBuilder("1.3.6.1.4.1.99999.7", null, "RC_UNKOWNEQUIP").buildNotification();
		runAction("HeartbeatRegistration", _reg, heartbeat("1.3.6.1.4.1.99999.7", _e, null), _none);

		assertEquals("2", status(_p.getOID(), _e));
		// Exactly one row shows the second notification added nothing.
		assertEquals("1", value("select count(*) from em_hbstatus where ow_policyoid = ?", _p.getOID()));
	}

	private static void runAction(String pActionId, com.obviro.runtime.IOWBaseBean pParams, INotification... pNotifications) throws Exception {
		// Looks up the action definition registered under the id and runs it through the rule
		// engine client, as the action framework would.
		OCIAdaptor _adaptor = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(ActionAPI.class, pActionId));
		OCIRequest _request = _adaptor.createRequest("ExecuteBatch");
		ExecuteActionBatchParams _params = (ExecuteActionBatchParams) _request.getInParams();
		// All notifications go in one ExecuteBatch request, so skipped ones share a run with
		// handled ones.
		_params.setNotifications(Arrays.asList(pNotifications));
		_params.setActionParams(pParams);
		_adaptor.executeRequest(_request);
	}

	/** The tasks add and remove their target in the policy of their user data. */
	@Test
	public void tasksAddAndRemoveTheirTarget() throws Exception {
		String _e = equipment(null, 0);
		HeartbeatPolicyObject _p = policy("ICMP", false);

		// A return of 0 is success; the added member starts at status 2.
		assertEquals(0, new AddEquipToHeartbeatTask().execute(task("Add Equipment to Heartbeat Policy", _e, _p.getOID()), "job-add"));
		assertEquals("2", status(_p.getOID(), _e));
		assertEquals(0, new RemoveEquipFromHeartbeatTask().execute(task("Remove Equipment from Heartbeat Policy", _e, _p.getOID()), "job-rm"));
		assertNull(status(_p.getOID(), _e));

		// no policy in the user data, or a task of another definition
		assertEquals(6, new AddEquipToHeartbeatTask().execute(task("Add Equipment to Heartbeat Policy", _e, null), "job-x"));
		assertEquals(6, new AddEquipToHeartbeatTask().execute(task("Other", _e, _p.getOID()), "job-y"));
		assertNull(status(_p.getOID(), _e));
	}

	/** A task of the definition "RC-TaskDef::<pName>" on the target; its user data holds the policy. */
	private static ITask57 task(final String pName, final String pTarget, final String pPolicyOID) {
		// User data answers readProperty only for a property name ending in "Heartbeat
		// Policy_Policy", with the policy OID; all else is null, so a null policy means no policy
		// in the data.
		final IInvObject54 _userData = (IInvObject54) Proxy.newProxyInstance(IInvObject54.class.getClassLoader(), new Class[] { IInvObject54.class },
				new InvocationHandler() {
					public Object invoke(Object pProxy, Method pMethod, Object[] pArgs) {
						return "readProperty".equals(pMethod.getName()) && String.valueOf(pArgs[0]).endsWith("Heartbeat Policy_Policy") ? pPolicyOID : null;
					}
				});
		return new ITask57() {
			public String getName() {
				return pName;
			}

			public String getTaskDefOID() {
				// The definition OID is built from the name, so a task named "Other" carries a
				// definition the heartbeat tasks do not accept.
				return "RC-TaskDef::" + pName;
			}

			public String getTargetOID() {
				return pTarget;
			}

			public List<String> getTargetOIDs() {
				return Collections.singletonList(pTarget);
			}

			public IInvObject54 getUserData() {
				return _userData;
			}

			// Status updates are ignored; results are checked through the return code and the
			// database.
			public void setStatus(int pStatus) {
			}
		};
	}

	/** The storage rule registered for heartbeat polling writes the handler's state into em_hbstatus. */
	@Test
	public void storageRuleWritesPollingState() throws Exception {
		String _e = equipment(null, 0), _other = equipment(null, 0);
		// Only _e is a member; _other is given the same state to show that non-members are
		// skipped.
		HeartbeatPolicyObject _p = policy("ICMP", false, _e);
		PollingSubscription _sub = new PollingSubscription();
		// The handler config carries the policy OID, which the rule uses to find the status rows
		// to write.
		HBPollingHandlerCfg _cfg = new HBPollingHandlerCfg();
		_cfg.setPolicyOID(_p.getOID());
		_sub.setHandlerConfig(_cfg);
		HBPollingStatus _state = new HBPollingStatus();
		_state.setStatus(0);
		_state.setFailureCount(3);
		_state.setEmitTime(1500000000000L);
		Map<String, Map<String, Object>> _states = new HashMap<String, Map<String, Object>>();
		for (String _t : new String[] { _e, _other })
			_states.put(_t, Collections.<String, Object>singletonMap(HeartbeatPollingHandler.TARGET_STATE_KEY, _state));

		PollingStoreData _data = new PollingStoreData();
		// The rule name is taken from the storage definition registered for EM_HeartbeatStatus, so
		// the test calls the same rule the engine would.
		_data.set_OW_RuleName(OCIRegistry.getDefinition(PollingStorageAPI.class, "EM_HeartbeatStatus").getStoreData().get_OW_RuleName());
		_data.setSubscription(_sub);
		_data.setTargetStates(_states);
		new OWRuleEngineClient().callRule(_data);

		assertEquals("0", status(_p.getOID(), _e));
		assertEquals("3", value("select ow_count from em_hbstatus where ow_policyoid = ? and ow_entityoid = ?", _p.getOID(), _e));
		// Timestamp.valueOf reads the JDBC text form in the local zone, so getTime gives back the
		// epoch milliseconds that were stored.
		assertEquals(1500000000000L, java.sql.Timestamp.valueOf(value("select ow_lasteventtime from em_hbstatus where ow_entityoid = ?", _e)).getTime());
		// a target that is no member of the policy gets no row
		assertNull(status(_p.getOID(), _other));
	}
}
