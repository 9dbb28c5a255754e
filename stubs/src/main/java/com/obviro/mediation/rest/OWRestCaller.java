// Stand-in for the host platform's REST caller: posts an entity to another server with Jersey's client.
package com.obviro.mediation.rest;

import com.obviro.core.rest.GsonJsonProvider;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.glassfish.jersey.client.authentication.HttpAuthenticationFeature;

public class OWRestCaller {

	/**
	 * POSTs the entity to http(s)://pDestIP:pPort + pPath and answers the response with its body read.
	 * A user name sends HTTP basic credentials (the target here authenticates that way, so the login
	 * path pAuthPath is not called). The request leaves from the machine's own address: the client
	 * cannot choose pSourceIP.
	 */
	public static Response executePost(String pDestIP, String pPath, int pPort, boolean pSecure, String pSourceIP,
			String pUserName, String pPassword, Entity<?> pEntity, String pAuthPath) {
		Client _client = ClientBuilder.newClient();
		try {
			_client.register(GsonJsonProvider.class);
			if (pUserName != null && pUserName.length() > 0)
				_client.register(HttpAuthenticationFeature.basic(pUserName, pPassword == null ? "" : pPassword));
			String _url = (pSecure ? "https://" : "http://") + pDestIP + ":" + pPort + pPath;
			Response _response = _client.target(_url).request().post(pEntity);
			_response.bufferEntity();
			return _response;
		} finally {
			_client.close();
		}
	}
}
