// Stand-in for the host platform's notification variable: one binding (OID, SNMP type code, raw and converted data).
package com.obviro.redcell.notifications;

import com.obviro.redcell.rci.notifications.INotificationVariable;

import java.nio.charset.StandardCharsets;

public class NotificationVariable implements INotificationVariable {

	private static final long serialVersionUID = 1L;

	private String oid;
	private int type;
	private Object rawData;
	private Object data;

	public NotificationVariable() {
	}

	/**
	 * @param pForceText true turns octet-string data (byte[]) into text for getData
	 */
	public NotificationVariable(String pOID, Object pData, int pType, boolean pForceText) {
		oid = pOID;
		type = pType;
		rawData = pData;
		data = (pForceText && pData instanceof byte[]) ? new String((byte[]) pData, StandardCharsets.UTF_8) : pData;
	}

	public String getOID() {
		return oid;
	}

	public void setOID(String pOID) {
		oid = pOID;
	}

	public int getType() {
		return type;
	}

	public Object getRawData() {
		return rawData;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object pData) {
		rawData = pData;
		data = pData;
	}

	/** Text of the data; octet strings that are not printable text come out as hex pairs joined by ':'. */
	public String getDataAsString() {
		if (data == null)
			return null;
		if (!(data instanceof byte[]))
			return data.toString();
		byte[] _bytes = (byte[]) data;
		boolean _printable = true;
		for (byte _b : _bytes) {
			if ((_b < 0x20 && _b != '\t' && _b != '\r' && _b != '\n') || _b == 0x7f) {
				_printable = false;
				break;
			}
		}
		if (_printable)
			return new String(_bytes, StandardCharsets.UTF_8);
		StringBuilder _sb = new StringBuilder(_bytes.length * 3);
		for (int i = 0; i < _bytes.length; i++) {
			if (i > 0)
				_sb.append(':');
			_sb.append(String.format("%02x", _bytes[i] & 0xff));
		}
		return _sb.toString();
	}

	@Override
	public String toString() {
		return oid + "=" + getDataAsString();
	}
}
