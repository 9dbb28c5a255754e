// Stand-in for the host platform's REST container: hosts JAX-RS resources with Jersey on em.bind.address:em.rest.port under /rest.
package com.obviro.core.rest;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import javax.ws.rs.core.UriBuilder;

import org.apache.log4j.Logger;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class RestServer {

	private static final Logger log = Logger.getLogger(RestServer.class);

	private static HttpServer server;

	/** The base address: http://<em.bind.address>:<em.rest.port>/rest/ (defaults 127.0.0.1 and 10880). */
	public static URI getBaseURI() {
		String _host = System.getProperty("em.bind.address", "127.0.0.1");
		int _port = Integer.parseInt(System.getProperty("em.rest.port", "10880"));
		return UriBuilder.fromUri("http://" + _host + "/rest/").port(_port).build();
	}

	/** Starts serving the resource classes (JSON through Gson); a running server is stopped first. */
	public static synchronized URI start(Class<?>... pResources) {
		stop();
		ResourceConfig _config = new ResourceConfig();
		_config.register(GsonJsonProvider.class);
		for (Class<?> _resource : pResources)
			_config.register(_resource);
		URI _uri = getBaseURI();
		server = JdkHttpServerFactory.createHttpServer(_uri, _config);
		log.info("REST resources served at " + _uri);
		return _uri;
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}
}
