// Stand-in for the host platform's generic inventory object: the attributes of one entity, built from its type's definition and read from and written to its bean.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvBaseObject implements IInvBaseObject57, IInvNPCBaseObject57, IInvHasContainment57, Serializable {
	private static final long serialVersionUID = 1L;

	/** Message category and numbers of the framework's own validation errors. */
	static final String MSG_CATEGORY = "RC_INVENTORY";
	static final int MSG_MANDATORY = 100;
	static final int MSG_NOT_STORED = 101;

	private final String entityType;
	private IOWBaseBean bean;
	private String oid;
	private boolean isNew;
	private final Map<String, OWBCDTAttribute> attrMap = new LinkedHashMap<String, OWBCDTAttribute>();
	private final Set<String> derived = new HashSet<String>();
	private final Map<String, Containment> containments = new LinkedHashMap<String, Containment>();

	/** An object over the bean, with one attribute per attribute of the entity type's definition. */
	InvBaseObject(String pEntityType, IOWBaseBean pBean, boolean pNew) {
		entityType = pEntityType;
		bean = pBean;
		isNew = pNew;
		loadAttributes();
	}

	/** An object without a bean, holding the attributes given. */
	protected InvBaseObject(String pEntityType, Collection<OWBCDTAttribute> pAttributes) {
		entityType = pEntityType;
		for (OWBCDTAttribute _attr : pAttributes)
			attrMap.put(_attr.getName(), _attr);
	}

	/** An object of an entity without a bean or attributes: its OID. */
	InvBaseObject(String pEntityType, String pOID) {
		entityType = pEntityType;
		oid = pOID;
	}

	static InvEntityTypeNPC definition(String pEntityType) {
		InvEntityTypeNPC _type = InvDefinitions.getType(pEntityType);
		if (_type == null)
			throw new IllegalArgumentException("no data supplier defines entity type " + pEntityType);
		return _type;
	}

	/** A new bean of the entity type's bean class. */
	static IOWBaseBean newBean(String pEntityType) {
		String _class = definition(pEntityType).getInvClassName();
		try {
			return (IOWBaseBean) Class.forName(_class).newInstance();
		} catch (Exception _e) {
			throw new IllegalStateException("cannot create a " + _class + " for entity type " + pEntityType, _e);
		}
	}

	private void loadAttributes() {
		attrMap.clear();
		derived.clear();
		for (InvAttributeNPC _def : definition(entityType).getInvAttributes()) {
			String _name = _def.getAttrName();
			Object _value = InvBeanDataSource.read(bean, _name);
			String _display = _def.getName() != null ? _def.getName() : _name;
			OWBCDTAttribute _attr;
			if (_def.getValidValues() != null)
				_attr = new OWBCDTMappedCodedValueAttr(_name, _display, _value, javaType(_value), 0L, _def.getValidValues());
			else if (_def.getDataType() == 1)
				_attr = new OWBCDTStringAttr(_name, _display, _value, "java.lang.String", 0L, 0L, 0, null);
			else
				_attr = new OWBCDTAttribute(_name, _display, _value, javaType(_value), 0L);
			if ((_def.getProperties() & AttributeProperty.NOT_VIEWABLE.getValue()) != 0)
				_attr.setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
			if ((_def.getProperties() & AttributeProperty.DERIVED.getValue()) != 0) {
				_attr.setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, true);
				derived.add(_name);
			}
			attrMap.put(_name, _attr);
		}
	}

	private static String javaType(Object pValue) {
		return pValue == null ? null : pValue.getClass().getName();
	}

	public int getIInvObjectVersion() {
		return 57;
	}

	public String getEntityType() {
		return entityType;
	}

	public String getEntityClassName() {
		InvEntityTypeNPC _type = InvDefinitions.getType(entityType);
		if (_type != null && _type.getInvClassName() != null && _type.getInvClassName().length() > 0)
			return _type.getInvClassName();
		return bean == null ? null : bean.getClass().getName();
	}

	public String getEntityName() {
		InvEntityTypeNPC _type = InvDefinitions.getType(entityType);
		return _type == null ? entityType : _type.getName();
	}

	public String getOID() {
		return bean instanceof IOWBean ? ((IOWBean) bean).getHandle().getOID() : oid;
	}

	/** A stored bean gets a new object id (and so becomes a new entity); a plain bean's object gets an id of its own. */
	public void assignNewOID() {
		if (bean instanceof OWBean) {
			((OWBean) bean).setHandle(null, OWOID.create(bean.getClass().getName()));
			((OWBean) bean).setNewInstance(null, true);
			isNew = true;
		} else {
			oid = OWOID.create(bean == null ? entityType : bean.getClass().getName()).getOID();
		}
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isModified() {
		for (OWBCDTAttribute _attr : attrMap.values())
			if (_attr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED))
				return true;
		return false;
	}

	public boolean isDeleteable() {
		return true;
	}

	public boolean isUpdateable() {
		return true;
	}

	public boolean isReadable() {
		return true;
	}

	public OWBCDTAttribute getAttribute(String pAttributeName) {
		return attrMap.get(pAttributeName);
	}

	public Map getAttrMap() {
		return attrMap;
	}

	public Map readAttributes(List pAttributeNames) {
		Map<String, OWBCDTAttribute> _result = new LinkedHashMap<String, OWBCDTAttribute>();
		Collection _names = pAttributeNames == null ? attrMap.keySet() : pAttributeNames;
		for (Object _name : _names)
			if (attrMap.containsKey(_name))
				_result.put((String) _name, attrMap.get(_name));
		return _result;
	}

	public void storeAttributes(List pAttributes) {
		for (Object _o : pAttributes) {
			IOWBCDTAttribute _in = (IOWBCDTAttribute) _o;
			OWBCDTAttribute _attr = attrMap.get(_in.getName());
			if (_attr != null && _in != _attr && _in.isAttributePropertySet(OWBCDTAttrProp.MODIFIED))
				_attr.setValue(_in.getValue());
		}
	}

	public Map readProperties(List pAttributeNames) {
		Map<String, Object> _result = new LinkedHashMap<String, Object>();
		Collection _names = pAttributeNames == null ? attrMap.keySet() : pAttributeNames;
		for (Object _name : _names)
			if (attrMap.containsKey(_name))
				_result.put((String) _name, readProperty((String) _name));
		return _result;
	}

	/** The stored value of the attribute (the code of a coded attribute); null when the object has no such attribute. */
	public Object readProperty(String pAttributeName) {
		OWBCDTAttribute _attr = attrMap.get(pAttributeName);
		return _attr == null ? null : _attr.getDatabaseValue(null);
	}

	public void storeProperties(Map pAttributeNamesToValues) {
		for (Iterator _it = pAttributeNamesToValues.entrySet().iterator(); _it.hasNext();) {
			Map.Entry _e = (Map.Entry) _it.next();
			storeProperty((String) _e.getKey(), _e.getValue());
		}
	}

	/** Sets the attribute from a stored value (a coded attribute takes the code's display text). */
	public void storeProperty(String pAttributeName, Object pValue) {
		OWBCDTAttribute _attr = attrMap.get(pAttributeName);
		if (_attr == null)
			throw new IllegalArgumentException(entityType + " has no attribute " + pAttributeName);
		if (_attr instanceof OWBCDTMappedCodedValueAttr) {
			Map _map = ((OWBCDTMappedCodedValueAttr) _attr).getValidValueMap();
			_attr.setValue(pValue != null && _map.containsKey(pValue) ? _map.get(pValue) : pValue);
		} else {
			_attr.setValue(pValue);
		}
	}

	/** Every mandatory attribute without a value that is new, modified or flagged for validation fails. */
	public IOWBCDTValidationError validate() {
		OWBCDTObjectValidationError _result = new OWBCDTObjectValidationError(getOID(), getEntityName(), null);
		for (OWBCDTAttribute _attr : attrMap.values()) {
			_attr.clearValidationError();
			Object _value = _attr.getValue();
			boolean _empty = _value == null || (_value instanceof String && ((String) _value).trim().length() == 0);
			boolean _check = isNew || _attr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)
					|| _attr.isAttributePropertySet(OWBCDTAttrProp.VALIDATION_REQUIRED);
			if (_empty && _check && _attr.isAttributePropertySet(OWBCDTAttrProp.MANDATORY)) {
				_attr.addValidationError(MSG_CATEGORY, MSG_MANDATORY, 3, new String[] { _attr.getDisplayName() });
				_result.addAttributeValidationError(_attr.getValidationError());
			}
		}
		return _result;
	}

	public IOWBCDTValidationError validate(IInvTxn56 pInvTxn) {
		return validate();
	}

	/** Writes the modified attributes (all of a new object; not the derived ones) into the bean and hands a stored bean to the transaction. */
	public IOWBCDTValidationError saveObject(IInvTxn56 pInvTxn) throws Exception {
		OWBCDTObjectValidationError _result = new OWBCDTObjectValidationError(getOID(), getEntityName(), null);
		writeModified(_result);
		if (bean instanceof IOWBean && !_result.isErrorSeverity())
			pInvTxn.commitObjects(Collections.singletonList(bean));
		return _result;
	}

	private void writeModified(OWBCDTObjectValidationError pResult) {
		if (bean == null)
			return;
		for (OWBCDTAttribute _attr : attrMap.values()) {
			if (derived.contains(_attr.getName()) || !(isNew || _attr.isAttributePropertySet(OWBCDTAttrProp.MODIFIED)))
				continue;
			try {
				InvBeanDataSource.write(bean, _attr.getName(), _attr.getDatabaseValue(null));
			} catch (OWMutatorException _e) {
				_attr.addValidationError(MSG_CATEGORY, MSG_NOT_STORED, 3, new String[] { _e.getMessage() });
				pResult.addAttributeValidationError(_attr.getValidationError());
			}
		}
	}

	public void changesCommitted() {
		for (OWBCDTAttribute _attr : attrMap.values())
			_attr.setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
		isNew = false;
	}

	/** The owner has set up the attributes; nothing is deferred to this point. */
	public void initializationComplete() {
	}

	public void hiddenAttributes(String[] pAttributeNames) {
		for (String _name : pAttributeNames)
			if (attrMap.containsKey(_name))
				attrMap.get(_name).setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
	}

	public void readOnlyAttributes(String[] pAttributeNames) {
		for (String _name : pAttributeNames)
			if (attrMap.containsKey(_name))
				attrMap.get(_name).setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, true);
	}

	public List<String> getCustomAttributeNames() {
		List<String> _names = new ArrayList<String>(attrMap.keySet());
		InvEntityTypeNPC _type = InvDefinitions.getType(entityType);
		if (_type != null)
			for (InvAttributeNPC _def : _type.getInvAttributes())
				_names.remove(_def.getAttrName());
		return _names;
	}

	public void setBean(IInvTxn56 pInvTxn, IOWBean pBean) {
		bean = pBean;
		isNew = pBean.isNewInstance();
		loadAttributes();
	}

	public IOWBaseBean getNPC() {
		writeModified(new OWBCDTObjectValidationError(getOID(), getEntityName(), null));
		return bean;
	}

	public void setNPC(IOWBaseBean pBean) {
		bean = pBean;
		loadAttributes();
	}

	/** A deep copy (bean, attributes and contained objects). */
	public Object clone() {
		try {
			ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
			ObjectOutputStream _out = new ObjectOutputStream(_bytes);
			_out.writeObject(this);
			_out.close();
			return new ObjectInputStream(new ByteArrayInputStream(_bytes.toByteArray())).readObject();
		} catch (Exception _e) {
			throw new IllegalStateException("cannot copy " + entityType + " object", _e);
		}
	}

	// Containment of plain beans: the bean's collection attribute holds the contained beans.

	private static final class Containment implements Serializable {
		private static final long serialVersionUID = 1L;
		final String containedType;
		final List<IInvObject54> objects = new ArrayList<IInvObject54>();

		Containment(String pContainedType) {
			containedType = pContainedType;
		}
	}

	public void manageContainment(String pContainmentName, String pContainedType, IOWBaseBean pBean) throws Exception {
		Containment _c = new Containment(pContainedType);
		Object _beans = pBean.readProperty(pContainmentName);
		if (_beans instanceof Collection)
			for (Object _b : (Collection) _beans)
				_c.objects.add(newContained(pContainedType, (IOWBaseBean) _b));
		containments.put(pContainmentName, _c);
	}

	private static IInvObject54 newContained(String pType, IOWBaseBean pBean) throws Exception {
		String _class = definition(pType).getInvObjectClassName();
		IInvObject54 _obj = _class == null ? new InvBaseObject(pType, pBean, false)
				: (IInvObject54) Class.forName(_class).getConstructor(IOWBaseBean.class).newInstance(pBean);
		if (_obj instanceof IInvNPCContainedObject57)
			((IInvNPCContainedObject57) _obj).assignNewOID();
		else if (_obj instanceof InvBaseObject)
			((InvBaseObject) _obj).assignNewOID();
		return _obj;
	}

	private Containment containment(String pContainmentName) {
		Containment _c = containments.get(pContainmentName);
		if (_c == null)
			throw new IllegalArgumentException(entityType + " has no containment " + pContainmentName);
		return _c;
	}

	public int getIInvHasContainmentVersion() {
		return 57;
	}

	public List getContainmentNames() {
		return new ArrayList<String>(containments.keySet());
	}

	public String getContainedEntityType(String pContainmentName) {
		return containment(pContainmentName).containedType;
	}

	/** A new contained object over a new bean; it joins the containment on updateContained. */
	public IInvObject54 createContained(String pContainmentName) {
		String _type = containment(pContainmentName).containedType;
		try {
			return newContained(_type, newBean(_type));
		} catch (Exception _e) {
			throw new IllegalStateException("cannot create a contained " + _type, _e);
		}
	}

	public IInvObject54 getContained(String pContainmentName, String pContainedOID) {
		for (IInvObject54 _obj : containment(pContainmentName).objects)
			if (_obj.getOID() != null && _obj.getOID().equals(pContainedOID))
				return _obj;
		return null;
	}

	/** One row per contained object with the named attributes (ids or InvAttributeNPCs; null: all of the contained type). */
	public IInvData54 getContainedData(String pContainmentName, List pAttributes) {
		InvData _data = new InvData();
		if (pAttributes == null) {
			InvEntityTypeNPC _type = InvDefinitions.getType(containment(pContainmentName).containedType);
			pAttributes = _type == null || _type.getInvAttributes() == null ? new java.util.ArrayList() : _type.getInvAttributes();
		}
		for (IInvObject54 _obj : containment(pContainmentName).objects) {
			_data.addEntity(_obj.getOID());
			for (Object _a : pAttributes) {
				InvAttributeNPC _attr = _a instanceof InvAttributeNPC ? (InvAttributeNPC) _a : InvDefinitions.getAttribute((String) _a);
				if (_attr != null)
					_data.addDataValue(_obj.getOID(), _attr, _obj.readProperty(_attr.getAttrName()));
			}
		}
		return _data;
	}

	public void updateContained(String pContainmentName, IInvObject54 pContainedObject) {
		List<IInvObject54> _objects = containment(pContainmentName).objects;
		IInvObject54 _old = getContained(pContainmentName, pContainedObject.getOID());
		if (_old != null)
			_objects.set(_objects.indexOf(_old), pContainedObject);
		else
			_objects.add(pContainedObject);
		writeContained(pContainmentName);
	}

	public void removeContained(String pContainmentName, String pContainedOID) {
		IInvObject54 _old = getContained(pContainmentName, pContainedOID);
		if (_old != null) {
			containment(pContainmentName).objects.remove(_old);
			writeContained(pContainmentName);
		}
	}

	/** Puts the contained objects' beans back into the bean's collection attribute. */
	private void writeContained(String pContainmentName) {
		Object _beans = bean.readProperty(pContainmentName);
		if (!(_beans instanceof Collection))
			return;
		Collection _collection = (Collection) _beans;
		_collection.clear();
		for (IInvObject54 _obj : containment(pContainmentName).objects) {
			if (_obj instanceof IInvNPCContainedObject57)
				_collection.add(((IInvNPCContainedObject57) _obj).getNPC());
			else if (_obj instanceof InvBaseObject)
				_collection.add(((InvBaseObject) _obj).getNPC());
		}
	}
}
