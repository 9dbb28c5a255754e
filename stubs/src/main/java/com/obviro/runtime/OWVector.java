// Stand-in for the host platform's OWVector: a vector of stored beans held by a bean, with an id of its own.
package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

import java.util.ArrayList;
import java.util.List;

public class OWVector extends OWBaseVector<Object> implements IOWCollection, IOWPersistent {
	private static final long serialVersionUID = 1L;

	private OWOID handle;

	public OWVector() {
	}

	public OWVector(Class pType) {
		super(pType);
	}

	/** The vector's own id (class part OWVector), assigned on first use. */
	public OWOID getHandle() {
		if (handle == null)
			handle = OWOID.create(OWVector.class.getName());
		return handle;
	}

	public void setHandle(OWOID pHandle) {
		handle = pHandle;
	}

	/** The ids of the elements, in order. */
	public List<String> getOIDS() {
		List<String> _oids = new ArrayList<String>(size());
		for (Object _e : this)
			_oids.add(((IOWBean) _e).getHandle().getOID());
		return _oids;
	}

	/** The ids of the elements joined by commas. */
	public String getOIDString() {
		StringBuilder _text = new StringBuilder();
		for (String _oid : getOIDS())
			_text.append(_text.length() == 0 ? "" : ",").append(_oid);
		return _text.toString();
	}

	public void setContainer(Object pContainer) {
		container = pContainer;
	}

	public void setContainer(Object pContainer, boolean pMarkChanged) {
		container = pContainer;
	}

	public void setContainedElements(boolean pMarkChanged) {
		setContainedElements();
	}
}
