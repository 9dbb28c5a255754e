// Stand-in for the host platform's IOWAttributeSerializer: turns an attribute value into text and back.
package com.obviro.common.serializers;

public interface IOWAttributeSerializer {
	String objToString(Object pValue) throws Exception;

	Object stringToObj(String pText) throws Exception;
}
