// Stand-in for the host platform's device driver adaptor: a driver's objects and requests for one interface, as its registration declares them.
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWSet;

public class DDIAdaptor {

	private final DDIRegistration registration;

	public DDIAdaptor(DDIRegistration pRegistration) {
		registration = pRegistration;
	}

	/** "ApplicableOIDs": the OIDs the registration lists (comma-separated); any other object, or none listed: null. */
	public Object getObject(String pName) {
		String _oids = "ApplicableOIDs".equals(pName) ? registration.getApplicableOIDs() : null;
		if (_oids == null)
			return null;
		OWSet<String> _set = new OWSet<String>(String.class);
		for (String _oid : _oids.split(","))
			_set.add(_oid.trim());
		return _set;
	}

	/** "ResolveEntity": a request naming the rule the registration declares for it; any other request is not provided. */
	public DDIRequest createRequest(String pName) throws DDIException {
		String _rule = "ResolveEntity".equals(pName) ? registration.getResolveEntityRule() : null;
		if (_rule == null)
			throw new DDINotImplementedException("The driver " + registration.getOwner() + " provides no request " + pName);
		DDIRequest _request = new DDIRequest();
		_request.set_OW_RuleName(_rule);
		return _request;
	}
}
