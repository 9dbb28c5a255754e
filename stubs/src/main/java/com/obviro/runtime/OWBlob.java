// Stand-in for the host platform's blob: binary content (an image) kept in the client's blob store under a name; the store here is the classpath folder "blobs", which holds none of the named images.
package com.obviro.runtime;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class OWBlob {
	private final String name;

	/** pName: the blob's name; pType: its kind (unused here). */
	public OWBlob(String pName, String pType) {
		name = pName;
	}

	/** The blob's bytes; throws FileNotFoundException when the store has no blob of that name. */
	public byte[] getData() throws IOException {
		InputStream _in = OWBlob.class.getClassLoader().getResourceAsStream("blobs/" + name);
		if (_in == null)
			throw new FileNotFoundException("blob " + name);
		try {
			ByteArrayOutputStream _out = new ByteArrayOutputStream();
			byte[] _buf = new byte[4096];
			for (int n; (n = _in.read(_buf)) > 0;)
				_out.write(_buf, 0, n);
			return _out.toByteArray();
		} finally {
			_in.close();
		}
	}
}
