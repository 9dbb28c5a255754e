// Stand-in for the host platform's OWBean: a stored bean that keeps its attributes in a name-keyed map, with its object id and store flags.
package com.obviro.runtime;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.rci.inventory.base.IInvFilterDataSource51;
import com.obviro.redcell.rci.inventory.base.InvBeanDataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A bean is also a data source that inventory filters are evaluated against (the alarm escalation casts alarms to it). */
public class OWBean extends OWBaseBean implements IOWBean, IOWPersistent, IInvFilterDataSource51 {
	private static final long serialVersionUID = 1L;

	/** Attribute name to OWAttributeValuePair; whole numbers and booleans are kept as OWInteger, OWLong and OWBoolean. */
	protected AttributeMap classAttribs;
	protected String baseJDBCTableName;
	public String OW_KEY;

	private OWOID handle;
	private boolean newInstance = true;
	private boolean needsData;
	private boolean binary;
	private boolean owVectorEntry;
	private boolean owHashtableEntry;
	private Date lastUpdateTimestamp;
	private Object container;

	public OWBean() {
		this(false);
	}

	public OWBean(boolean pIsObjectNotification) {
		initUserAttribs();
	}

	/** Starts an empty attribute map; subclasses add their attributes after calling this. */
	public void initUserAttribs() {
		classAttribs = new AttributeMap();
	}

	/** A bean made from an object id alone loads its attributes from the bean store on first use. */
	public void fetchIfNeedsData() {
		if (!needsData || handle == null)
			return;
		needsData = false;
		try {
			IOWBOMClient _bom = (IOWBOMClient) Factory.getInstance(IOWBOMClient.class);
			OWBean _stored = (OWBean) _bom.getObject(new OWBOMQueryByOWOID(handle)).getReturnObject();
			classAttribs = _stored.classAttribs;
			lastUpdateTimestamp = _stored.lastUpdateTimestamp;
			OW_KEY = _stored.OW_KEY;
		} catch (Exception _e) {
			needsData = true;
			throw new IllegalStateException("cannot load " + handle, _e);
		}
	}

	public boolean isNewInstance() {
		return newInstance;
	}

	public void setNewInstance(IOWBOMInternalUseMarker pMarker, boolean pNew) {
		newInstance = pNew;
	}

	public void setNeedsData(IOWBOMInternalUseMarker pMarker, boolean pNeedsData) {
		needsData = pNeedsData;
	}

	/** The object id, assigned on first use. */
	public OWOID getHandle() {
		assignOID();
		return handle;
	}

	/** With pNullIfNone the id is not assigned: a bean without one answers null. */
	public OWOID getHandle(boolean pNullIfNone) {
		return pNullIfNone ? handle : getHandle();
	}

	public void setHandle(IOWBOMInternalUseMarker pMarker, OWOID pHandle) {
		handle = pHandle;
	}

	/** Gives the bean a new id of the form <class>:<32 hex> unless it has one; answers the id text. */
	public String assignOID() {
		if (handle == null)
			handle = OWOID.create(getClass().getName());
		return handle.getOID();
	}

	public boolean isSecure() {
		return false;
	}

	/** Mutators of a secure bean would need the caller's access right checked; no bean here is secure. */
	protected void securityCheck(int pAccessType) throws OWMutatorException {
		if (isSecure())
			throw new OWMutatorException(getClass().getName() + " is secure: access " + pAccessType + " cannot be checked here");
	}

	public int getKeyType() {
		return 0;
	}

	public boolean isKeyed() {
		return getKeyType() != 0;
	}

	public void updateKEY() {
		OW_KEY = getHandle().toString();
	}

	public String getJDBCTableName() {
		return baseJDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		return new ArrayList();
	}

	public boolean hasOWVector() {
		return false;
	}

	public boolean hasOWHashtable() {
		return false;
	}

	public boolean hasOWPersistentObjects() {
		return false;
	}

	public boolean hasSerialized() {
		return false;
	}

	public boolean hasBinary() {
		return binary;
	}

	public void setBinary(boolean pBinary, IOWBOMInternalUseMarker pMarker) {
		binary = pBinary;
	}

	public boolean hasOWVectorEntry() {
		return owVectorEntry;
	}

	public void setOWVectorEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker) {
		owVectorEntry = pEntry;
	}

	public void setOWHashtableEntry(boolean pEntry, IOWBOMInternalUseMarker pMarker) {
		owHashtableEntry = pEntry;
	}

	/** When the store last wrote the bean (a common attribute the store keeps). */
	public Date getLastUpdateTimestamp() {
		fetchIfNeedsData();
		return lastUpdateTimestamp;
	}

	public void setLastUpdateTimestamp(IOWBOMInternalUseMarker pMarker, Date pDate) {
		lastUpdateTimestamp = pDate;
	}

	public void setContainer(Object pContainer) {
		container = pContainer;
	}

	/** The attribute's current value as a plain Java value (Integer, Long, Boolean, String, Date, collections); null for an unknown name. */
	public Object readProperty(String pName) {
		fetchIfNeedsData();
		OWAttributeValuePair _avp = (OWAttributeValuePair) classAttribs.get(pName);
		return _avp == null ? null : unwrap(_avp.getNewValue());
	}

	public List readProperties() {
		fetchIfNeedsData();
		List _result = new ArrayList();
		for (Iterator _it = classAttribs.keySet().iterator(); _it.hasNext();) {
			String _name = (String) _it.next();
			_result.add(new OWAttributeValuePair(_name, readProperty(_name)));
		}
		return _result;
	}

	/** Sets an attribute through the bean's own storeProperty (its conversion and checks). */
	public void setProperty(String pName, Object pValue) throws OWMutatorException {
		if (!storeProperty(new OWAttributeValuePair(pName, pValue)))
			throw new OWMutatorException(getClass().getName() + " has no attribute " + pName);
	}

	public void storeProperty(String pName, Object pValue) throws OWMutatorException {
		setProperty(pName, pValue);
	}

	/** Reached for names the subclass does not define: a known name is replaced as given, an unknown one answers false. */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		fetchIfNeedsData();
		if (!classAttribs.containsKey(pAvp.getAttributeName()))
			return false;
		classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), isNewInstance());
		return true;
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
			throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();
		if (!classAttribs.containsKey(pAvp.getAttributeName()))
			return false;
		classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), pSetOldValue, pMarker);
		return true;
	}

	public void storeProperties(List pAvps) throws OWMutatorException {
		for (Iterator _it = pAvps.iterator(); _it.hasNext();)
			storeProperty((OWAttributeValuePair) _it.next());
	}

	/** The attribute's value from its Java-serialized bytes. */
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		Object _value = null;
		if (pValue != null) {
			try {
				_value = new ObjectInputStream(new ByteArrayInputStream(pValue)).readObject();
			} catch (Exception _e) {
				throw new OWMutatorException("cannot read " + pName + ": " + _e);
			}
		}
		classAttribs.replaceValue(pName, _value, pSetOldValue, pMarker);
		return true;
	}

	/** The attribute's current value, Java-serialized; null when it has none. */
	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		OWAttributeValuePair _avp = (OWAttributeValuePair) classAttribs.get(pName);
		if (_avp == null || _avp.getNewValue() == null)
			return null;
		try {
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(_avp.getNewValue());
			_out.close();
			return _bytes.toByteArray();
		} catch (Exception _e) {
			throw new IllegalStateException("cannot write " + pName, _e);
		}
	}

	public int getIInvFilterDataSourceVersion() {
		return 51;
	}

	/** The value of the attribute that an inventory attribute id ("<prefix>_<Name>") names. */
	public Object getDataValue(String pAttributeName) {
		return InvBeanDataSource.read(this, pAttributeName);
	}

	public String toString() {
		return getClass().getName() + (handle == null ? "" : "[" + handle + "]");
	}

	/** The attribute map of a bean. */
	public static class AttributeMap extends HashMap<String, Object> {
		private static final long serialVersionUID = 1L;

		/** Sets the current value; with pSetOldValue the old value too (a value not yet stored has no other). */
		public void replaceValue(String pName, Object pValue, boolean pSetOldValue) throws OWMutatorException {
			OWAttributeValuePair _avp = (OWAttributeValuePair) get(pName);
			if (_avp == null) {
				_avp = new OWBaseBeanAttributeValuePair(pName, null);
				put(pName, _avp);
			}
			Object _value = wrap(pValue);
			_avp.setNewValue(_value);
			if (pSetOldValue)
				_avp.setOldValue(_value);
		}

		public void replaceValue(String pName, int pValue, boolean pSetOldValue) throws OWMutatorException {
			replaceValue(pName, (Object) new OWInteger(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, long pValue, boolean pSetOldValue) throws OWMutatorException {
			replaceValue(pName, (Object) new OWLong(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, boolean pValue, boolean pSetOldValue) throws OWMutatorException {
			replaceValue(pName, (Object) new OWBoolean(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, Object pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			replaceValue(pName, pValue, pSetOldValue);
		}

		public void replaceValue(String pName, int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			replaceValue(pName, pValue, pSetOldValue);
		}

		public void replaceValue(String pName, long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			replaceValue(pName, pValue, pSetOldValue);
		}

		public void replaceValue(String pName, boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			replaceValue(pName, pValue, pSetOldValue);
		}

		/** Sets current and old value as given (values read back from the store). */
		public void replaceValues(String pName, Object pNewValue, Object pOldValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
				throws OWMutatorException {
			replaceValue(pName, pNewValue, false);
			((OWAttributeValuePair) get(pName)).setOldValue(wrap(pOldValue));
		}

		private static Object wrap(Object pValue) {
			if (pValue instanceof Integer)
				return new OWInteger(((Integer) pValue).intValue());
			if (pValue instanceof Long)
				return new OWLong(((Long) pValue).longValue());
			if (pValue instanceof Boolean)
				return new OWBoolean(((Boolean) pValue).booleanValue());
			if (pValue instanceof OWString)
				return ((OWString) pValue).getJavaWrapperType();
			return pValue;
		}
	}
}
