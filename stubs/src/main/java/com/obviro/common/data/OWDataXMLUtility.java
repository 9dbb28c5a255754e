// Stand-in for the host platform's OWDataXMLUtility: beans to XML text and back (java.beans.XMLEncoder/XMLDecoder).
package com.obviro.common.data;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;

import java.beans.DefaultPersistenceDelegate;
import java.beans.ExceptionListener;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public final class OWDataXMLUtility {
	private static final Logger log = OWLog4JUtil.getLogger(OWDataXMLUtility.class);

	private static final ExceptionListener LISTENER = new ExceptionListener() {
		public void exceptionThrown(Exception pE) {
			log.warn("XML data: " + pE, pE);
		}
	};

	private OWDataXMLUtility() {
	}

	/** The object as XML text; pFormatted is accepted, the text is always indented. */
	public static String toXML(Object pObject, boolean pFormatted) {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		XMLEncoder _encoder = newEncoder(_out);
		_encoder.writeObject(pObject);
		_encoder.close();
		return new String(_out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Every object the text holds, in order. */
	public static Collection fromXML(String pXML) {
		return read(new ByteArrayInputStream(pXML.getBytes(StandardCharsets.UTF_8)));
	}

	public static Collection fromXML(File pFile) throws IOException {
		InputStream _in = new FileInputStream(pFile);
		try {
			return read(_in);
		} finally {
			_in.close();
		}
	}

	static XMLEncoder newEncoder(OutputStream pOut) {
		XMLEncoder _encoder = new XMLEncoder(pOut, "UTF-8", true, 0);
		_encoder.setExceptionListener(LISTENER);
		_encoder.setPersistenceDelegate(OWOID.class, new DefaultPersistenceDelegate(new String[] { "OID" }));
		return _encoder;
	}

	static Collection read(InputStream pIn) {
		Collection _result = new ArrayList();
		XMLDecoder _decoder = new XMLDecoder(pIn, null, LISTENER, Thread.currentThread().getContextClassLoader());
		try {
			while (true)
				_result.add(_decoder.readObject());
		} catch (ArrayIndexOutOfBoundsException _end) {
			// no more objects
		} finally {
			_decoder.close();
		}
		return _result;
	}
}
