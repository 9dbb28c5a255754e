// Stand-in for the host platform's OWBaseBean: a bean whose attributes are read and written by name through its getters and setters.
package com.obviro.runtime;

import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class OWBaseBean implements IOWBaseBean {
	private static final long serialVersionUID = 1L;

	/** The value of getter get<Name> (or is<Name>); null when the bean has no such attribute. */
	public Object readProperty(String pName) {
		Method _getter = findGetter(getClass(), pName);
		if (_getter == null)
			return null;
		try {
			return _getter.invoke(this);
		} catch (InvocationTargetException _e) {
			throw new IllegalStateException("reading " + pName + " failed", _e.getCause());
		} catch (IllegalAccessException _e) {
			throw new IllegalStateException(_e);
		}
	}

	/** Sets the attribute through set<Name>, converting the value to the setter's type. */
	public void storeProperty(String pName, Object pValue) throws OWMutatorException {
		Method _setter = findSetter(getClass(), pName, pValue);
		if (_setter == null)
			throw new OWMutatorException(getClass().getName() + " has no attribute " + pName);
		try {
			_setter.invoke(this, convert(pValue, _setter.getParameterTypes()[0]));
		} catch (InvocationTargetException _e) {
			if (_e.getCause() instanceof OWMutatorException)
				throw (OWMutatorException) _e.getCause();
			throw new IllegalStateException("setting " + pName + " failed", _e.getCause());
		} catch (IllegalAccessException _e) {
			throw new IllegalStateException(_e);
		}
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		storeProperty(pAvp.getAttributeName(), pAvp.getValue());
		return true;
	}

	/** Applies the pairs in order; a name the bean lacks is skipped. */
	public void storeProperties(List pAvps) throws OWMutatorException {
		for (Iterator _it = pAvps.iterator(); _it.hasNext();) {
			OWAttributeValuePair _avp = (OWAttributeValuePair) _it.next();
			if (findSetter(getClass(), _avp.getAttributeName(), _avp.getValue()) != null)
				storeProperty(_avp);
		}
	}

	/** Every attribute that has a getter, as name/value pairs. */
	public List readProperties() {
		List _result = new ArrayList();
		Method[] _methods = getClass().getMethods();
		for (int i = 0; i < _methods.length; i++) {
			Method _m = _methods[i];
			if (_m.getParameterTypes().length != 0 || Modifier.isStatic(_m.getModifiers()) || _m.getDeclaringClass() == Object.class
					|| _m.getDeclaringClass() == OWBaseBean.class)
				continue;
			String _name = attributeOf(_m.getName(), _m.getReturnType());
			if (_name != null)
				_result.add(new OWAttributeValuePair(_name, readProperty(_name)));
		}
		return _result;
	}

	public String toXML() {
		return OWDataXMLUtility.toXML(this, true);
	}

	private static String attributeOf(String pMethod, Class pType) {
		if (pMethod.startsWith("get") && pMethod.length() > 3)
			return pMethod.substring(3);
		if (pMethod.startsWith("is") && pMethod.length() > 2 && (pType == boolean.class || pType == Boolean.class))
			return pMethod.substring(2);
		return null;
	}

	private static String capitalize(String pName) {
		return pName.isEmpty() ? pName : Character.toUpperCase(pName.charAt(0)) + pName.substring(1);
	}

	static Method findGetter(Class pClass, String pName) {
		String _cap = capitalize(pName);
		for (String _prefix : new String[] { "get", "is" }) {
			try {
				Method _m = pClass.getMethod(_prefix + _cap);
				if (_m.getReturnType() != void.class)
					return _m;
			} catch (NoSuchMethodException _e) {
				// try the next form
			}
		}
		return null;
	}

	/** The one-argument setter for the name; among overloads, the one that takes the value as it is. */
	static Method findSetter(Class pClass, String pName, Object pValue) {
		String _setter = "set" + capitalize(pName);
		Method _found = null;
		Method[] _methods = pClass.getMethods();
		for (int i = 0; i < _methods.length; i++) {
			Method _m = _methods[i];
			if (!_m.getName().equals(_setter) || _m.getParameterTypes().length != 1)
				continue;
			if (_found == null || (pValue != null && wrapper(_m.getParameterTypes()[0]).isInstance(pValue)))
				_found = _m;
		}
		return _found;
	}

	private static Class wrapper(Class pType) {
		if (!pType.isPrimitive())
			return pType;
		if (pType == int.class)
			return Integer.class;
		if (pType == long.class)
			return Long.class;
		if (pType == boolean.class)
			return Boolean.class;
		if (pType == double.class)
			return Double.class;
		if (pType == float.class)
			return Float.class;
		if (pType == short.class)
			return Short.class;
		if (pType == byte.class)
			return Byte.class;
		return Character.class;
	}

	/** The value in the form the target type takes: platform wrappers unwrapped, text parsed, numbers narrowed. */
	static Object convert(Object pValue, Class pTarget) throws OWMutatorException {
		Object _v = unwrap(pValue);
		Class _target = wrapper(pTarget);
		if (_v == null) {
			if (!pTarget.isPrimitive())
				return null;
			_v = pTarget == boolean.class ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0);
		}
		if (_target.isInstance(_v))
			return _v;
		try {
			if (_v instanceof String) {
				String _s = ((String) _v).trim();
				if (_target == Integer.class)
					return Integer.valueOf(_s);
				if (_target == Long.class)
					return Long.valueOf(_s);
				if (_target == Short.class)
					return Short.valueOf(_s);
				if (_target == Double.class)
					return Double.valueOf(_s);
				if (_target == Float.class)
					return Float.valueOf(_s);
				if (_target == Boolean.class)
					return Boolean.valueOf(new OWBoolean(_s).booleanValue());
				if (_target == Date.class)
					return new OWDate(_s).getJavaDate();
			}
			if (_v instanceof Number) {
				Number _n = (Number) _v;
				if (_target == Integer.class)
					return Integer.valueOf(_n.intValue());
				if (_target == Long.class)
					return Long.valueOf(_n.longValue());
				if (_target == Short.class)
					return Short.valueOf(_n.shortValue());
				if (_target == Double.class)
					return Double.valueOf(_n.doubleValue());
				if (_target == Float.class)
					return Float.valueOf(_n.floatValue());
				if (_target == Date.class)
					return new Date(_n.longValue());
				if (_target == String.class)
					return _n.toString();
			}
			if (_target == String.class)
				return _v.toString();
		} catch (Exception _e) {
			throw new OWMutatorException("cannot convert '" + _v + "' to " + pTarget.getName());
		}
		return _v;
	}

	/** The plain Java value of a platform wrapper (OWInteger, OWLong, OWBoolean, OWString); other values as they are. */
	static Object unwrap(Object pValue) {
		if (pValue instanceof OWInteger)
			return ((OWInteger) pValue).getJavaWrapperType();
		if (pValue instanceof OWLong)
			return ((OWLong) pValue).getJavaWrapperType();
		if (pValue instanceof OWBoolean)
			return ((OWBoolean) pValue).getJavaWrapperType();
		if (pValue instanceof OWString)
			return ((OWString) pValue).getJavaWrapperType();
		return pValue;
	}
}
