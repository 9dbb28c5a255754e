// Stand-in for the host platform's association bean JDBC helper base: one VARCHAR column ow_<attribute> per string attribute, then the common columns.
package com.obviro.redcell.assocframework;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public abstract class HostAssocBeanMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper {
	private final String table;
	private final String[] attributes;
	private final Class<? extends HostAssocBean> beanClass;

	protected HostAssocBeanMSJDBCHelper(int pLockingType, String pTable, String[] pAttributes, Class<? extends HostAssocBean> pBeanClass) {
		super(pLockingType);
		table = pTable;
		attributes = pAttributes;
		beanClass = pBeanClass;
		baseJDBCTableName = pTable;
	}

	public String getJDBCTableName() {
		return table;
	}

	public ArrayList getJDBCTableNames() {
		ArrayList _list = new ArrayList();
		_list.add(table);
		return _list;
	}

	private static String column(String pAttribute) {
		return "ow_" + pAttribute.toLowerCase();
	}

	public ArrayList getAttribList(boolean pEntry) {
		ArrayList _list = new ArrayList();
		if (pEntry)
			_list.add(new OWAttributeValuePair(table + "_oid", "VARCHAR"));
		for (String _a : attributes)
			_list.add(new OWAttributeValuePair(column(_a), "VARCHAR"));
		if (pEntry)
			_list.addAll(commonAttribList);
		return _list;
	}

	public String getAttribListForSelect(boolean pEntry) {
		StringBuffer _sb = new StringBuffer();
		if (pEntry)
			_sb.append("Select ").append(table).append("_oid");
		for (String _a : attributes)
			_sb.append(", ").append(column(_a));
		if (pEntry)
			_sb.append(commonAttribListForSelect).append(" from ");
		return _sb.toString();
	}

	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
		if (!pRtnObj)
			return new OWOID(pRS.getString(1));
		HostAssocBean _bean;
		if (pOWBean == null) {
			_bean = beanClass.newInstance();
			pPos = 0;
		} else {
			_bean = (HostAssocBean) pOWBean;
		}
		if (pIsEntry) {
			_bean.setNeedsData(this, false);
			pPos++;
			if (_bean.getHandle(true) == null)
				_bean.setHandle(this, new OWOID(pRS.getString(pPos)));
		}
		for (String _a : attributes) {
			pPos++;
			_bean.setStored(_a, pRS.getString(pPos), this);
		}
		if (pIsEntry)
			_bean.OW_KEY = pRS.getString(pPos + 1);
		setCommonAttribsIntoOWBean(pRS, _bean, pPos);
		if (pIsEntry)
			_bean.setNewInstance(this, false);
		return _bean;
	}

	public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) {
		StringBuffer _cols = new StringBuffer();
		StringBuffer _marks = new StringBuffer();
		for (Iterator _it = getAttribList(true).iterator(); _it.hasNext();) {
			_cols.append(_cols.length() == 0 ? "" : ", ").append(((OWAttributeValuePair) _it.next()).getAttributeName());
			_marks.append(_marks.length() == 0 ? "?" : ", ?");
		}
		return "Insert into " + table + "(" + _cols + ") values (" + _marks + ")";
	}

	public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) {
		StringBuffer _set = new StringBuffer();
		for (Iterator _it = getAttribList(true).iterator(); _it.hasNext();) {
			String _col = ((OWAttributeValuePair) _it.next()).getAttributeName();
			if (!_col.equals(table + "_oid"))
				_set.append(_set.length() == 0 ? "" : ", ").append(_col).append(" = ?");
		}
		return "Update " + table + " Set " + _set + " where " + table + "_oid = ?";
	}

	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws Exception {
		int _count = pCount;
		HostAssocBean _bean = (HostAssocBean) pOWBean;
		if (pIsEntry && _bean.isNewInstance())
			pStatement.setString(++_count, _bean.getHandle().getOID());
		for (String _a : attributes)
			pStatement.setString(++_count, truncString(_a, (String) _bean.readProperty(_a)));
		if (pIsEntry) {
			if (_bean.isNewInstance()) {
				_count = setCommonAttribsIntoPreparedSQL(_bean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
			} else {
				_count = setCommonAttribsForPreparedUpdateSQL(_bean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
				pStatement.setString(++_count, _bean.getHandle().getOID());
			}
		}
		return _count;
	}

	protected int getMaxLenByAttrib(String pName) {
		return 255;
	}
}
