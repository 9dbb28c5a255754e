// Stand-in for the host platform's reflection utility: finds a form's widget by name and gets, sets or calls its bean properties and methods.
package com.obviro.common.utility;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class OWReflectionUtil {
	/** The component named pName inside pContainer (at any depth), or null. */
	public static Component getComponentByNameInContainer(Component pContainer, String pName) {
		if (!(pContainer instanceof Container))
			return null;
		for (Component _c : ((Container) pContainer).getComponents()) {
			if (pName.equals(_c.getName()))
				return _c;
			Component _found = getComponentByNameInContainer(_c, pName);
			if (_found != null)
				return _found;
		}
		return null;
	}

	public static Object getObjectPropertyValue(Object pObject, String pProperty) throws Exception {
		return new PropertyDescriptor(pProperty, pObject.getClass()).getReadMethod().invoke(pObject);
	}

	public static void setObjectPropertyValue(Object pObject, String pProperty, Object pValue) throws Exception {
		new PropertyDescriptor(pProperty, pObject.getClass()).getWriteMethod().invoke(pObject, pValue);
	}

	/** Calls pObject's public method pMethod with pParam (with no argument when pParam is null). */
	public static Object invokeComponentMethod(Object pObject, String pMethod, Object pParam) throws Exception {
		for (Method _m : pObject.getClass().getMethods()) {
			int _n = _m.getParameterTypes().length;
			if (_m.getName().equals(pMethod) && (pParam == null ? _n == 0 : _n == 1 && _m.getParameterTypes()[0].isInstance(pParam)))
				return pParam == null ? _m.invoke(pObject) : _m.invoke(pObject, pParam);
		}
		throw new NoSuchMethodException(pObject.getClass().getName() + "." + pMethod);
	}
}
