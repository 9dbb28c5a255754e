// Stand-in for the host platform's JDBC helper contract: how the bean store reads, inserts and updates one bean class.
package com.obviro.core.jdbchelper;

import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public interface IOWCustomJDBCHelper extends IOWCustomBaseJDBCHelper {
	Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception;

	String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception;

	String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception;

	int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception;

	/** With pEntry the text is "Select <oid>, <columns> from " (the caller appends the table). */
	String getAttribListForSelect(boolean pEntry);

	ArrayList getAttribList(boolean pEntry);
}
