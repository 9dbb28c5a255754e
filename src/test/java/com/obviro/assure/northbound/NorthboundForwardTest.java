/*
 * Runs the registered northbound action against loopback peers and checks what each peer receives:
 * an SNMP listener for the v2 trap, an HTTP context for the REST call, and a UDP socket for
 * syslog. Each peer binds an ephemeral port, and the settings from settings() point the action at
 * that port with the matching message type. forward builds the action the way the action service
 * does and hands it a one-notification list. For syslog, a notification definition is added to the
 * cache and the mappings are refreshed before forwarding, so that the message names its category.
 * The last test sends settings with no message type through the OCI adaptor and expects a user
 * error.
 */
package com.obviro.assure.northbound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWUserException;
import com.obviro.component.oci.client.OCIAdaptor;
import com.obviro.component.oci.transport.OCIRegistry;
import com.obviro.component.oci.transport.OCIRequest;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.enterprise.base.HostServer;
import com.obviro.redcell.notifications.Notification;
import com.obviro.redcell.rci.notifications.ActionAPI;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.ExecuteActionParams;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationAction;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Northbound forwarding: the registered action forwards a notification to loopback peers as
 * an SNMPv2 trap, a REST call or a syslog message.
 */
public class NorthboundForwardTest {

	@BeforeClass
	public static void start() throws Exception {
		// syslog leaves from any free port (the default is the fixed port 3789)
		if (System.getProperty("eventmmgt.syslog.forward.sourceport") == null) {
			// Set before HostServer.start and only when absent, so a value that the caller already
			// set still wins.
			System.setProperty("eventmmgt.syslog.forward.sourceport", "0");
		}
		// Starts the host server once for the whole class, after the property above is in place.
		HostServer.start();
	}

	/**
	 * The description "disk full" is what the syslog message must end with. The type OID is also
	 * set explicitly after the builder has run.
	 */
	private static INotification notification(String pSourceIP) {
		NotificationBuilder _builder = new NotificationBuilder("1.3.6.1.4.1.3477.9.5", "com.obviro.assure.ems.EMS::3477", "EM_EMS");
		_builder.addStringBinding("1.3.6.1.4.1.3477.9.5.1", "northbound text");
		Notification _n = (Notification) _builder.buildNotification(pSourceIP, true);
		_n.setNotificationTypeOID("1.3.6.1.4.1.3477.9.5");
		_n.setSeverity(4);
		_n.setDescription("disk full");
		return _n;
	}

	/** Runs the registered northbound action as the action service does. */
	private static void forward(NorthboundSNMPNP pSettings, INotification pNotification) throws Exception {
		// The action definition key and the OCI definition name ExecuteSNMPNorthbound together
		// route the settings to the northbound forwarder.
		ActionNP _action = new ActionNP();
		_action.setActionDefIdKey("EM:ExecuteSNMPNorthbound");
		_action.setName("northbound");
		_action.setParams(pSettings);
		ActionAPI _api = OCIRegistry.getDefinition(ActionAPI.class, "ExecuteSNMPNorthbound");
		Factory.getInstance(INotificationAction.class).executeAction(new OCIAdaptor(new OWRuleEngineClient(), _api), _action,
				Collections.singletonList(pNotification));
	}

	/**
	 * Every peer is on loopback with community nb; only the port and the message type code differ
	 * between the tests.
	 */
	private static NorthboundSNMPNP settings(MessageType pType, int pPort) {
		NorthboundSNMPNP _np = new NorthboundSNMPNP();
		_np.setAddress("127.0.0.1");
		_np.setPort(pPort);
		_np.setCommunity("nb");
		_np.setMessageTypeCode(pType.value());
		return _np;
	}

	@Test
	public void notificationIsForwardedAsSnmpV2Trap() throws Exception {
		// The responder thread adds each received PDU here; the test thread takes it with a timed
		// poll.
		final BlockingQueue<PDU> _traps = new ArrayBlockingQueue<PDU>(5);
		// Port 0 takes a free port, which is read back from getListenAddress for the settings.
		DefaultUdpTransportMapping _transport = new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("127.0.0.1"), 0));
		Snmp _snmp = new Snmp(_transport);
		_snmp.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent pEvent) {
				_traps.add(pEvent.getPDU());
			}
		});
		// Listening starts before the forward, so the trap cannot arrive before the responder
		// exists.
		_snmp.listen();
		try {
			// as the settings panel makes them, with the proxy flag: the original source goes along
			NorthboundSNMPNP _np = settings(MessageType.SNMP_V2, _transport.getListenAddress().getPort());
			_np.setIncludeSourceAddress(true);
			forward(_np, notification("10.20.30.40"));

			// Waits up to five seconds; on a timeout poll returns null and the next assert fails
			// with its message.
			PDU _pdu = _traps.poll(5, TimeUnit.SECONDS);
			assertNotNull("no trap arrived", _pdu);
			assertEquals(PDU.TRAP, _pdu.getType());
			// The notification type appears as the value of the trap type binding, and the string
			// binding is passed through unchanged.
			assertEquals("1.3.6.1.4.1.3477.9.5", _pdu.getVariable(new OID("1.3.6.1.6.3.1.1.4.1.0")).toString());
			assertEquals("northbound text", _pdu.getVariable(new OID("1.3.6.1.4.1.3477.9.5.1")).toString());
			assertEquals("10.20.30.40", _pdu.getVariable(new OID("1.3.6.1.6.3.18.1.3.0")).toString());
		} finally {
			_snmp.close();
		}
	}

	@Test
	public void notificationIsForwardedAsRestCallAndAsSyslog() throws Exception {
		final BlockingQueue<String> _posts = new ArrayBlockingQueue<String>(5);
		// Backlog 0 means the system default.
		HttpServer _http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		_http.createContext("/rest/eventmgmt/notification", new HttpHandler() {
			public void handle(HttpExchange pExchange) {
				try {
					_posts.add(read(pExchange.getRequestBody()));
					// Status 204 with length -1 sends no body; the exchange is closed in finally
					// whatever happens.
					pExchange.sendResponseHeaders(204, -1);
				} catch (Exception _e) {
					throw new IllegalStateException(_e);
				} finally {
					pExchange.close();
				}
			}
		});
		_http.start();
		DatagramSocket _syslog = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
		// Five seconds, so that receive throws a timeout instead of blocking forever when nothing
		// is forwarded.
		_syslog.setSoTimeout(5000);
		try {
			forward(settings(MessageType.REST_CALL, _http.getAddress().getPort()), notification("127.0.0.1"));
			String _json = _posts.poll(5, TimeUnit.SECONDS);
			assertNotNull("no REST call arrived", _json);
			// Checks the JSON body only by substring: the type OID field and the binding text.
			assertTrue(_json, _json.contains("\"notificationTypeOID\":\"1.3.6.1.4.1.3477.9.5\"") && _json.contains("northbound text"));

			// syslog names the category of the notification's definition, else of the fallback one
			NotificationDefinitionNP _fallback = new NotificationDefinitionNP();
			_fallback.setNotificationOID("1.3.6.1.4.1.3477.1.7.11.5");
			_fallback.setName("Northbound");
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(_fallback);
			// The mappings are refreshed after the cache change, so the forwarder's category
			// lookup sees the new definition.
			Factory.getInstance(IMappingsHelper.class).refresh(new OWRuleEngineClient());
			forward(settings(MessageType.SYSLOG, _syslog.getLocalPort()), notification("127.0.0.1"));
			DatagramPacket _packet = new DatagramPacket(new byte[2048], 2048);
			_syslog.receive(_packet);
			String _message = new String(_packet.getData(), 0, _packet.getLength(), "UTF-8");
			// The whole message must match: a fixed priority prefix, a number, a starred timestamp
			// with a four-digit year, then the category Northbound and the description.
			assertTrue(_message, _message.matches("<43>\\d+: \\*\\d{4}-\\d\\d-\\d\\d:\\d\\d:\\d\\d:\\d\\d: Northbound: disk full"));

			// a refined type (base#refinement) takes the category of its base type's definition
			NotificationDefinitionNP _disk = new NotificationDefinitionNP();
			// A last arc taken from nanoTime makes the definition OID new for each run, so no
			// earlier definition can answer for it.
			_disk.setNotificationOID("1.3.6.1.4.1.3477.9.6." + System.nanoTime() % 1000000000);
			_disk.setName("Disk");
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(_disk);
			Factory.getInstance(IMappingsHelper.class).refresh(new OWRuleEngineClient());
			Notification _refined = (Notification) notification("127.0.0.1");
			// The #2 suffix makes this a refinement of the new Disk type.
			_refined.setNotificationTypeOID(_disk.getNotificationOID() + "#2");
			forward(settings(MessageType.SYSLOG, _syslog.getLocalPort()), _refined);
			_syslog.receive(_packet);
			_message = new String(_packet.getData(), 0, _packet.getLength(), "UTF-8");
			assertTrue(_message, _message.endsWith(": Disk: disk full"));
		} finally {
			// Stops the server without waiting, and closes the socket so its port is freed.
			_http.stop(0);
			_syslog.close();
		}
	}

	/**
	 * Copies the body in 1 KiB chunks until read returns -1 at the end of the stream, then decodes
	 * the bytes as UTF-8.
	 */
	private static String read(InputStream pIn) throws Exception {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		byte[] _buffer = new byte[1024];
		for (int _n = pIn.read(_buffer); _n > 0; _n = pIn.read(_buffer)) {
			_out.write(_buffer, 0, _n);
		}
		return _out.toString("UTF-8");
	}

	@Test
	public void settingsWithoutMessageTypeFailTheAction() throws Exception {
		OCIAdaptor _adaptor = new OCIAdaptor(new OWRuleEngineClient(), OCIRegistry.getDefinition(ActionAPI.class, "ExecuteSNMPNorthbound"));
		OCIRequest _request = _adaptor.createRequest("Execute");
		ExecuteActionParams _params = (ExecuteActionParams) _request.getInParams();
		_params.setNotification(notification("127.0.0.1"));
		// Port 9 is never used, because the request fails before anything is sent.
		NorthboundSNMPNP _np = settings(MessageType.SNMP_V2, 9);
		_np.setMessageTypeCode(null);
		_params.setActionParams(_np);
		try {
			// Must throw OWUserException; any other exception also fails the test, because only
			// that type is caught.
			_adaptor.executeRequest(_request);
			fail("settings without a message type were accepted");
		} catch (OWUserException _e) {
			// expected: the helper has nothing to forward by
		}
	}
}
