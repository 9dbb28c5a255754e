// Stand-in for the host platform's base JDBC helper contract: the table of a bean class and where-clause text for one criterion.
package com.obviro.core.jdbchelper;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQuery;

public interface IOWCustomBaseJDBCHelper {
	String getJDBCTableName();

	/** Appends "column operator literal" for the criterion to pSQL. */
	void formatWhereClauseCriteria(Object pValue, OWBOMAttribValueOperator pAVO, OWBOMQuery pQuery, StringBuffer pSQL) throws Exception;
}
