// Stand-in for the host platform's OWBCDTMappedCodedValueAttr: a coded attribute whose value is the display text of a code; the store holds the code.
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.ejb.buscomp.OWBCObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OWBCDTMappedCodedValueAttr extends OWBCDTAttribute {
	private static final long serialVersionUID = 1L;

	private final Map validValueMap;

	/** pValidValueMap maps each stored code to its display text. */
	public OWBCDTMappedCodedValueAttr(String pName, String pDisplayName, Object pCode, String pJavaType, long pProperties, Map pValidValueMap) {
		super(pName, pDisplayName, null, pJavaType, pProperties);
		validValueMap = pValidValueMap == null ? new LinkedHashMap() : new LinkedHashMap(pValidValueMap);
		loadValue(pCode);
	}

	public Map getValidValueMap() {
		return validValueMap;
	}

	/** Reading from the store: the code is shown as its display text (or itself when the map lacks it). */
	public void loadValue(Object pCode) {
		super.loadValue(pCode != null && validValueMap.containsKey(pCode) ? validValueMap.get(pCode) : pCode);
	}

	/** The code whose display text is the current value (the value itself when no code maps to it). */
	public Object getDatabaseValue(OWBCObject.Marker pMarker) {
		Object _value = getValue();
		for (Iterator _it = validValueMap.entrySet().iterator(); _it.hasNext();) {
			Map.Entry _e = (Map.Entry) _it.next();
			if (_e.getValue() != null && _e.getValue().equals(_value))
				return _e.getKey();
		}
		return _value;
	}
}
