/*
 * Feeds notifications to the REST intake in two ways. The first is HTTP POSTs to the resource the
 * started server hosts, which answers 400 while unlicensed. The second is calling
 * receiveNotification directly on a Licensed subclass. The accepted notification is then found in
 * rc_notificationhistory by its type OID, and its protocol, source and variables are checked.
 */
package com.obviro.assure.mediation;

import static com.obviro.assure.mediation.MediationFixture.processor;
import static com.obviro.assure.mediation.MediationFixture.published;
import static com.obviro.assure.mediation.MediationFixture.uniqueIp;
import static com.obviro.assure.mediation.MediationFixture.uniqueOid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.eventmgmt.domain.RestNotificationImpl;
import com.obviro.rest.eventmgmt.domain.RestVariableBindingImpl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** REST notification intake: the resource as the server hosts it, and behind its licence check. */
public class RestNotificationResourceTest {

	private static final String BASE = "1.3.6.1.4.1.99999.6.8";

	/** The resource with its licence check passed: what runs just behind the check. */
	static class Licensed extends RestNotificationResource {
		@Override
		protected boolean isListening() {
			// The real check still runs; only its answer is replaced by true.
			super.isListening();
			return true;
		}
	}

	@Test
	public void hostedResourceAnswersBadRequestWhileUnlicensed() throws Exception {
		processor();
		String _json = "{\"notificationTypeOID\":\"" + uniqueOid(BASE) + "\",\"sourceIP\":\"" + uniqueIp("10")
			+ "\",\"variableBindings\":[{\"oid\":\"1.3.6.1.2.1.1.5.0\",\"data\":\"router\",\"type\":4}]}";
		// The well-formed notification still gets 400 from the hosted, unlicensed resource.
		assertEquals(400, post(_json));
		// a binding type that is not a number is the caller's mistake too
		assertEquals(400, post(_json.replace("\"type\":4", "\"type\":\"OctetString\"")));
	}

	@Test
	public void notificationBehindTheLicenceCheckIsPublished() throws Exception {
		processor();
		String _type = uniqueOid(BASE);
		String _ip = uniqueIp("10");
		RestNotificationImpl _rest = new RestNotificationImpl();
		_rest.setNotificationTypeOID(_type);
		_rest.setSourceIP(_ip);
		List<RestVariableBindingImpl> _bindings = new ArrayList<RestVariableBindingImpl>();
		RestVariableBindingImpl _binding = new RestVariableBindingImpl();
		_binding.setOid("1.3.6.1.2.1.1.5.0");
		// The data carries the type OID, so the variable check below can only match this
		// notification.
		_binding.setData("router-" + _type);
		_binding.setType(4);
		_bindings.add(_binding);
		_rest.setVariableBindings(_bindings);

		// The two null arguments are passed as they stand, and status 200 means the notification
		// was accepted.
		assertEquals(200, new Licensed().receiveNotification(null, null, _rest).getStatus());

		Map<String, Object> _row = published("ow_notificationtypeoid", _type);
		// Marked with protocol "HTTP REST", unlike the "SNMPv2c" notifications that
		// MediationFixture builds.
		assertEquals("HTTP REST", _row.get("ow_protocoltype"));
		assertEquals(_ip, _row.get("ow_sourceip"));
		assertTrue(((String) _row.get("ow_variables")).contains("1.3.6.1.2.1.1.5.0 (4) = router-" + _type));
	}

	private static int post(String pJson) throws Exception {
		// Uses em.rest.port when that property is set, and 10880 otherwise.
		URL _url = new URL("http://127.0.0.1:" + Integer.getInteger("em.rest.port", 10880) + "/rest/eventmgmt/notification");
		HttpURLConnection _conn = (HttpURLConnection) _url.openConnection();
		_conn.setRequestMethod("POST");
		_conn.setRequestProperty("Content-Type", "application/json");
		_conn.setDoOutput(true);
		OutputStream _out = _conn.getOutputStream();
		_out.write(pJson.getBytes(StandardCharsets.UTF_8));
		_out.close();
		// getResponseCode returns error statuses such as 400 as numbers rather than throwing, so
		// the tests can compare them directly.
		int _status = _conn.getResponseCode();
		_conn.disconnect();
		return _status;
	}
}
