// Stand-in for the host platform's management view of a service: exposes its @MBeanAttribute fields/getters and @MBeanOperation methods over JMX.
package com.obviro.enterprise.mbean.base;

import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.ReflectionException;

public class MBeanAdapter implements DynamicMBean {
	private final Object service;
	private final Map<String, Method> getters = new LinkedHashMap<String, Method>();
	private final Map<String, Method> setters = new LinkedHashMap<String, Method>();
	private final Map<String, Field> fields = new LinkedHashMap<String, Field>();
	private final Map<String, String> descriptions = new LinkedHashMap<String, String>();
	private final List<Method> operations = new ArrayList<Method>();

	public MBeanAdapter(Object pService) {
		service = pService;
		for (Class<?> _class = pService.getClass(); _class != null && _class != Object.class; _class = _class.getSuperclass()) {
			for (Field _field : _class.getDeclaredFields()) {
				MBeanAttribute _attr = _field.getAnnotation(MBeanAttribute.class);
				if (_attr != null) {
					String _name = Character.toUpperCase(_field.getName().charAt(0)) + _field.getName().substring(1);
					_field.setAccessible(true);
					fields.put(_name, _field);
					descriptions.put(_name, _attr.desc());
					addAccessors(_name, _attr);
				}
			}
		}
		for (Method _method : pService.getClass().getMethods()) {
			MBeanAttribute _attr = _method.getAnnotation(MBeanAttribute.class);
			if (_attr != null) {
				String _name = _method.getName().replaceFirst("^(get|is|set)", "");
				descriptions.put(_name, _attr.desc());
				addAccessors(_name, _attr);
			}
			if (_method.isAnnotationPresent(MBeanOperation.class)) {
				operations.add(_method);
			}
		}
	}

	private void addAccessors(String pName, MBeanAttribute pAttr) {
		for (Method _method : service.getClass().getMethods()) {
			String _n = _method.getName();
			if (pAttr.readable() && _method.getParameterTypes().length == 0 && (_n.equals("get" + pName) || _n.equals("is" + pName))) {
				getters.put(pName, _method);
			}
			if (pAttr.writable() && _method.getParameterTypes().length == 1 && _n.equals("set" + pName)) {
				setters.put(pName, _method);
			}
		}
	}

	public Object getAttribute(String pName) throws AttributeNotFoundException, MBeanException, ReflectionException {
		try {
			if (getters.containsKey(pName)) {
				return getters.get(pName).invoke(service);
			}
			if (fields.containsKey(pName)) {
				return fields.get(pName).get(service);
			}
		} catch (InvocationTargetException _e) {
			throw new MBeanException(asException(_e.getCause()));
		} catch (IllegalAccessException _e) {
			throw new ReflectionException(_e);
		}
		throw new AttributeNotFoundException(pName);
	}

	public void setAttribute(Attribute pAttribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
		String _name = pAttribute.getName();
		Field _field = fields.get(_name);
		boolean _fieldOnly = !setters.containsKey(_name) && _field != null && _field.getAnnotation(MBeanAttribute.class).writable();
		if (!setters.containsKey(_name) && !_fieldOnly) {
			throw new AttributeNotFoundException(_name + " is not writable");
		}
		try {
			if (_fieldOnly)
				_field.set(service, pAttribute.getValue());
			else
				setters.get(_name).invoke(service, pAttribute.getValue());
		} catch (InvocationTargetException _e) {
			throw new MBeanException(asException(_e.getCause()));
		} catch (IllegalAccessException _e) {
			throw new ReflectionException(_e);
		}
	}

	public AttributeList getAttributes(String[] pNames) {
		AttributeList _list = new AttributeList();
		for (String _name : pNames) {
			try {
				_list.add(new Attribute(_name, getAttribute(_name)));
			} catch (Exception _e) {
				// an attribute that cannot be read is left out, as JMX asks
			}
		}
		return _list;
	}

	public AttributeList setAttributes(AttributeList pAttributes) {
		AttributeList _set = new AttributeList();
		for (Attribute _attribute : pAttributes.asList()) {
			try {
				setAttribute(_attribute);
				_set.add(_attribute);
			} catch (Exception _e) {
				// an attribute that cannot be written is left out, as JMX asks
			}
		}
		return _set;
	}

	public Object invoke(String pOperation, Object[] pParams, String[] pSignature) throws MBeanException, ReflectionException {
		for (Method _method : operations) {
			if (_method.getName().equals(pOperation) && sameSignature(_method.getParameterTypes(), pSignature)) {
				try {
					return _method.invoke(service, pParams);
				} catch (InvocationTargetException _e) {
					throw new MBeanException(asException(_e.getCause()));
				} catch (IllegalAccessException _e) {
					throw new ReflectionException(_e);
				}
			}
		}
		throw new ReflectionException(new NoSuchMethodException(pOperation));
	}

	private static boolean sameSignature(Class<?>[] pTypes, String[] pSignature) {
		int _count = pSignature == null ? 0 : pSignature.length;
		if (pTypes.length != _count) {
			return false;
		}
		for (int i = 0; i < _count; i++) {
			if (!pTypes[i].getName().equals(pSignature[i])) {
				return false;
			}
		}
		return true;
	}

	public MBeanInfo getMBeanInfo() {
		List<MBeanAttributeInfo> _attrs = new ArrayList<MBeanAttributeInfo>();
		for (String _name : descriptions.keySet()) {
			Method _getter = getters.get(_name);
			Class<?> _type = _getter != null ? _getter.getReturnType() : fields.containsKey(_name) ? fields.get(_name).getType() : Object.class;
			boolean _readable = _getter != null || fields.containsKey(_name);
			_attrs.add(new MBeanAttributeInfo(_name, _type.getName(), descriptions.get(_name), _readable, setters.containsKey(_name),
					_getter != null && _getter.getName().startsWith("is")));
		}
		List<MBeanOperationInfo> _ops = new ArrayList<MBeanOperationInfo>();
		for (Method _method : operations) {
			Class<?>[] _types = _method.getParameterTypes();
			Annotation[][] _annotations = _method.getParameterAnnotations();
			MBeanParameterInfo[] _params = new MBeanParameterInfo[_types.length];
			for (int i = 0; i < _types.length; i++) {
				String _pname = "p" + i;
				for (Annotation _a : _annotations[i]) {
					if (_a instanceof Name) {
						_pname = ((Name) _a).value();
					}
				}
				_params[i] = new MBeanParameterInfo(_pname, _types[i].getName(), "");
			}
			_ops.add(new MBeanOperationInfo(_method.getName(), _method.getAnnotation(MBeanOperation.class).desc(), _params,
					_method.getReturnType().getName(), MBeanOperationInfo.ACTION));
		}
		MBean _mbean = service.getClass().getAnnotation(MBean.class);
		return new MBeanInfo(service.getClass().getName(), _mbean == null ? "" : _mbean.desc(), _attrs.toArray(new MBeanAttributeInfo[0]),
				null, _ops.toArray(new MBeanOperationInfo[0]), null);
	}

	private static Exception asException(Throwable pThrowable) {
		return pThrowable instanceof Exception ? (Exception) pThrowable : new RuntimeException(pThrowable);
	}
}
