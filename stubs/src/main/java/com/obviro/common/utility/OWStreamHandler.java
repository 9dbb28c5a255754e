// Stand-in for the host platform's OWStreamHandler: a thread that reads a stream line by line and hands each line to its listener.
package com.obviro.common.utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

public class OWStreamHandler extends Thread {
	private static final Logger log = Logger.getLogger(OWStreamHandler.class);

	private final InputStream input;
	private final IOWOutputListener listener;

	public OWStreamHandler(InputStream pInput, IOWOutputListener pListener) {
		input = pInput;
		listener = pListener;
		setDaemon(true);
	}

	public void run() {
		try {
			BufferedReader _reader = new BufferedReader(new InputStreamReader(input));
			String _line;
			while ((_line = _reader.readLine()) != null)
				listener.processLine(_line);
		} catch (IOException _e) {
			log.debug("stream ended: " + _e);
		}
	}
}
