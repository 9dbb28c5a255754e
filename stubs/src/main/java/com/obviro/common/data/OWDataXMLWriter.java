// Stand-in for the host platform's OWDataXMLWriter: writes beans to a stream as XML (java.beans.XMLEncoder), optionally limited to named attributes per class.
package com.obviro.common.data;

import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Statement;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OWDataXMLWriter {
	private final Map<Class, String[]> scopes = new HashMap<Class, String[]>();
	private OutputStream output;
	private XMLEncoder encoder;
	private OutputStream ownStream;

	/** pFormatted is accepted; the XML is always indented. */
	public OWDataXMLWriter(boolean pFormatted) {
	}

	/** Only the named attributes (e.g. "Name" for getName/setName) of pClass's beans are written. */
	public void restrictAttributeScope(Class pClass, String[] pAttributeNames) {
		scopes.put(pClass, pAttributeNames);
	}

	/** The stream is written to but not closed by this writer. */
	public void setOutput(OutputStream pOut) {
		output = new FilterOutputStream(pOut) {
			public void write(byte[] pBytes, int pOff, int pLen) throws IOException {
				out.write(pBytes, pOff, pLen);
			}

			public void close() throws IOException {
				flush();
			}
		};
	}

	/** The file is created (or emptied) and closed by close(). */
	public void setOutput(File pFile) throws IOException {
		ownStream = new FileOutputStream(pFile);
		setOutput(ownStream);
	}

	/** Writes the object; a collection is written element by element. */
	public void writeData(Object pData) {
		if (encoder == null)
			open();
		if (pData instanceof Collection) {
			for (Iterator _it = ((Collection) pData).iterator(); _it.hasNext();)
				writeOne(_it.next());
		} else
			writeOne(pData);
	}

	/** Ends the XML document (and closes the file given to setOutput(File)). */
	public void close() throws IOException {
		if (encoder == null)
			open();
		encoder.close();
		if (ownStream != null)
			ownStream.close();
	}

	private void writeOne(Object pBean) {
		encoder.writeObject(pBean);
		// Each object is complete on its own: the same instance may be written again with other values.
		encoder.flush();
	}

	private void open() {
		if (output == null)
			throw new IllegalStateException("no output set");
		encoder = OWDataXMLUtility.newEncoder(output);
		for (Map.Entry<Class, String[]> _scope : scopes.entrySet())
			encoder.setPersistenceDelegate(_scope.getKey(), new ScopedDelegate(_scope.getValue()));
	}

	/** Writes only the listed attributes of a bean, each through its set<Name> method. */
	private static class ScopedDelegate extends DefaultPersistenceDelegate {
		/** Null for a listed attribute the class does not have: there is nothing to write. */
		private static Method getter(Class<?> pType, String pName) {
			try {
				return pType.getMethod("get" + pName);
			} catch (NoSuchMethodException _e) {
				return null;
			}
		}

		private final String[] names;

		ScopedDelegate(String[] pNames) {
			names = pNames;
		}

		protected void initialize(Class<?> pType, Object pOld, Object pNew, Encoder pOut) {
			for (int i = 0; i < names.length; i++) {
				try {
					Method _getter = getter(pType, names[i]);
					if (_getter == null)
						continue;
					Object _value = _getter.invoke(pOld);
					if (_value != null)
						pOut.writeStatement(new Statement(pOld, "set" + names[i], new Object[] { _value }));
				} catch (Exception _e) {
					pOut.getExceptionListener().exceptionThrown(_e);
				}
			}
		}
	}
}
