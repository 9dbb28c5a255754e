// Stand-in for the host platform's OWAttributeSerializerFactory: the text form of attribute values by class; dates as OWDate text, other values as Base64 of their Java serialization.
package com.obviro.common.serializers;

import com.obviro.common.utility.OWDate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.Date;

public final class OWAttributeSerializerFactory {
	private OWAttributeSerializerFactory() {
	}

	public static IOWAttributeSerializer getAttributeSerializer(String pClassName) {
		if (Date.class.getName().equals(pClassName))
			return new IOWAttributeSerializer() {
				public String objToString(Object pValue) {
					return pValue == null ? null : String.valueOf(((Date) pValue).getTime());
				}

				public Object stringToObj(String pText) throws Exception {
					return pText == null ? null : new OWDate(pText).getJavaDate();
				}
			};
		return new IOWAttributeSerializer() {
			public String objToString(Object pValue) throws Exception {
				if (pValue == null)
					return null;
				ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
				ObjectOutputStream _out = new ObjectOutputStream(_bytes);
				_out.writeObject(pValue);
				_out.close();
				return Base64.getEncoder().encodeToString(_bytes.toByteArray());
			}

			public Object stringToObj(String pText) throws Exception {
				if (pText == null)
					return null;
				return new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(pText))).readObject();
			}
		};
	}
}
