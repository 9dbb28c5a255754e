// Stand-in for the host platform's fluent bean-store query helper: query(cls).where(a).eq(v).and(b).in(list).results(bom), and result(bom, oid).
package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;

import java.util.Collection;
import java.util.List;

public class BOMUtil {
	public static <T> Query<T> query(Class<T> pClass) {
		return new Query<T>(pClass.getName());
	}

	public static Query query(String pClassName, boolean pDeep) {
		return new Query(pClassName);
	}

	/** The bean with the object id; none throws OWBOMNotFoundException. */
	public static Object result(IOWBOMClient pBOM, String pOID) throws OWBOMAPIException {
		return pBOM.getObject(new OWBOMQueryByOWOID(new OWOID(pOID))).getReturnObject();
	}

	/** Criteria joined by AND; each where/and names the attribute that the next eq/in compares. */
	public static class Query<T> {
		private final OWBOMQueryByAttribs query;
		private String attribute;

		Query(String pClassName) {
			query = new OWBOMQueryByAttribs(pClassName);
		}

		public Query<T> where(String pAttribute) {
			attribute = pAttribute;
			return this;
		}

		public Query<T> and(String pAttribute) {
			attribute = pAttribute;
			return this;
		}

		public Query<T> eq(Object pValue) {
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", attribute, "=", pValue));
			return this;
		}

		public Query<T> in(Collection pValues) {
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", attribute, "IN", pValues));
			return this;
		}

		/** The matching beans; none throws OWBOMNotFoundException. */
		public List<T> results(IOWBOMClient pBOM) throws OWBOMAPIException {
			return pBOM.getObjects(query).getReturnObjects();
		}
	}
}
