/*
 * Covers two paths out of the mediation helper. In the first, a local snmp4j agent stands in for
 * the device. Credentials pointing at its port are stored for a managed device, and a notification
 * definition asks for one var bind to be fetched; publishing then shows the fetched value in the
 * history row. In the second, a JDK HttpServer on a free loopback port receives the JSON that
 * sendNotificationAsRestCall posts. Gson reads that JSON back into the REST domain type so its
 * fields can be checked.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.managedDevice;
import static com.obviro.assure.mediation.MediationFixture.notification;
import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.auth.AuthenticationUtil;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.MineVarBindObjectNP;
import com.obviro.redcell.rci.notifications.NotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.rest.eventmgmt.domain.RestNotificationImpl;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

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

/** Var bind mining by SNMP GET and the northbound REST forward. */
public class NotificationMediationHelperTest {

	private static final String IF_INDEX = "1.3.6.1.2.1.2.2.1.1";
	private static final String IF_DESCR = "1.3.6.1.2.1.2.2.1.2";

	@Test
	public void definedVarBindIsMinedFromTheDeviceBeforeCorrelation() throws Exception {
		NotificationProcessingMBean _npm = processor();
		// A 127 address, so the agent below listens locally at the very address the device is
		// registered with.
		String _ip = uniqueIp("127");
		Snmp _agent = agent(_ip);
		try {
			String _device = managedDevice(_ip);
			SNMPEquipmentCredentialsNPC _credentials = new SNMPEquipmentCredentialsNPC();
			_credentials.setVersion(2);
			_credentials.setCommRead("public");
			// The agent listens on a port the system chose, so the credentials take the actual
			// port from its transport mapping.
			_credentials.setPort(((UdpAddress) _agent.getMessageDispatcher().getTransportMappings().iterator().next().getListenAddress()).getPort());
			_credentials.setTimeout(2);
			AuthenticationUtil.storeEquipmentCredentials(_device, _credentials);
			String _type = uniqueOid("1.3.6.1.4.1.99999.6.9");
			NotificationDefinitionNP _definition = new NotificationDefinitionNP();
			_definition.setNotificationOID(_type);
			MineVarBindObjectNP _mine = new MineVarBindObjectNP();
			_mine.setVarBindOIDInPayload(IF_INDEX);
			_mine.setVarBindOIDToMine(IF_DESCR);
			// The payload var bind named by IF_INDEX supplies the index, and the value to fetch is
			// IF_DESCR at that index.
			_definition.getMineVarBindObjects().add(_mine);
			((NotificationCache) Factory.getInstance(INotificationCache.class)).addNotificationDefinition(_definition);
			assertTrue(_npm.refreshMaps());

			// The notification carries IF_INDEX.7 = "7", so the GET asks for IF_DESCR.7. The agent
			// answers "descr of " followed by that OID.
			_npm.publish(notification(_ip, _type, IF_INDEX + ".7", "7"));

			String _variables = (String) published("ow_notificationtypeoid", _type).get("ow_variables");
			// The fetched variable appears on its own line as "oid (type) = value", under the OID
			// without the index. The leading newline shows it is not the first entry.
			assertTrue(_variables, _variables.contains("\n" + IF_DESCR + " (0) = descr of " + IF_DESCR + ".7"));

			// without credentials nothing is asked and nothing added
			INotification _other = notification(_ip, _type, IF_INDEX + ".8", "8");
			_other.setEquipMgrOID(uniqueOid("RedCell.Config.EquipmentManager:"));
			new NotificationMediationHelper().addVarBindsFromSNMPGetRequest(_other, Collections.singletonMap(IF_DESCR + ".8", IF_DESCR));
			// Still only the three variables notification() built: the two fixed ones and
			// IF_INDEX.8.
			assertEquals(3, _other.getVariables().length);
		} finally {
			// Closes the agent even when an assertion fails, freeing its port.
			_agent.close();
		}
	}

	@Test
	public void notificationIsForwardedAsJsonToTheRestPeer() throws Exception {
		// Capacity one, so a second request would make add throw inside the handler.
		final BlockingQueue<String> _bodies = new ArrayBlockingQueue<String>(1);
		HttpServer _peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		_peer.createContext("/peer", new HttpHandler() {
			public void handle(HttpExchange pExchange) throws java.io.IOException {
				StringBuilder _body = new StringBuilder();
				InputStreamReader _in = new InputStreamReader(pExchange.getRequestBody(), StandardCharsets.UTF_8);
				// Reads the request body character by character as UTF-8 until the end of the
				// stream.
				for (int c = _in.read(); c >= 0; c = _in.read())
					_body.append((char) c);
				_bodies.add(_body.toString());
				// Status 204 with length -1 sends the headers with no response body.
				pExchange.sendResponseHeaders(204, -1);
				pExchange.close();
			}
		});
		_peer.start();
		try {
			String _type = uniqueOid("1.3.6.1.4.1.99999.6.9");
			// The fourth argument, not the notification's own address, comes back as sourceIP. The
			// two nulls are passed as they stand.
			NotificationMediationHelper.sendNotificationAsRestCall("127.0.0.1", "/peer", _peer.getAddress().getPort(), "127.0.0.1", null, null,
				notification(uniqueIp("10"), _type, "1.3.6.1.2.1.1.5.0", "router"));

			// poll waits up to five seconds for the handler to queue the body.
			RestNotificationImpl _sent = new Gson().fromJson(_bodies.poll(5, TimeUnit.SECONDS), RestNotificationImpl.class);
			assertEquals(_type, _sent.getNotificationTypeOID());
			assertEquals("127.0.0.1", _sent.getSourceIP());
			assertEquals(3, _sent.getVariableBindings().size());
			// The extra binding comes third, after the two fixed ones notification() adds, and it
			// keeps its type 4.
			assertEquals("router", _sent.getVariableBindings().get(2).getData());
			assertEquals(4, _sent.getVariableBindings().get(2).getType());
		} finally {
			_peer.stop(0);
		}
	}

	/** An SNMP agent on pIp answering each GET with "descr of <oid>". */
	private static Snmp agent(String pIp) throws Exception {
		// Port 0 in the UdpAddress lets the system pick a free port at pIp.
		final Snmp _snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(pIp + "/0")));
		_snmp.addCommandResponder(new CommandResponder() {
			public void processPdu(CommandResponderEvent pEvent) {
				// The response is a copy of the request with the same bindings, so each answered
				// OID is exactly the one that was asked for.
				PDU _response = (PDU) pEvent.getPDU().clone();
				_response.setType(PDU.RESPONSE);
				for (VariableBinding _vb : _response.getVariableBindings())
					_vb.setVariable(new OctetString("descr of " + _vb.getOid()));
				try {
					// Sent back through the dispatcher with the request's security settings and
					// state reference, which tie the response to the request.
					pEvent.getMessageDispatcher().returnResponsePdu(pEvent.getMessageProcessingModel(), pEvent.getSecurityModel(),
						pEvent.getSecurityName(), pEvent.getSecurityLevel(), _response, pEvent.getMaxSizeResponsePDU(),
						pEvent.getStateReference(), new StatusInformation());
				} catch (Exception _e) {
					throw new IllegalStateException(_e);
				}
				// Marks the event as handled once the response has been sent.
				pEvent.setProcessed(true);
			}
		});
		_snmp.listen();
		return _snmp;
	}
}
