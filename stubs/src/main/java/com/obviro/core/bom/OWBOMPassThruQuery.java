// Stand-in for the host platform's pass-through query: SQL text the store runs as given.
package com.obviro.core.bom;

public class OWBOMPassThruQuery extends OWBOMQuery {
	private static final long serialVersionUID = 1L;

	private final String sql;

	public OWBOMPassThruQuery(String pSQL) {
		super(null);
		sql = pSQL;
	}

	public String getSQL() {
		return sql;
	}
}
