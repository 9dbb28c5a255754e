// Stand-in for the host platform's generic server call: invokes a method of the server object of the named class in process (the bound instance, else one created by the binder).
package com.obviro.runtime;

import com.obviro.common.binder.Binding;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.Key;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class OWGenericRuleExecutor {
	/** A failure of the method itself reaches the caller as an OWRuleEngineException whose cause is the InvocationTargetException. */
	public Serializable executeOnServer(String pClassName, String pMethodName, Class[] pParamTypes, Object[] pParams)
			throws OWRuleException, OWRuleEngineException {
		Object _target = serverObject(pClassName);
		Method _method = findMethod(_target.getClass(), pMethodName, pParamTypes);
		try {
			_method.setAccessible(true);
			return (Serializable) _method.invoke(_target, pParams);
		} catch (InvocationTargetException _e) {
			throw new OWRuleEngineException(pClassName + "." + pMethodName + " failed", _e);
		} catch (IllegalAccessException _e) {
			throw new OWRuleEngineException("Cannot call " + pClassName + "." + pMethodName, _e);
		}
	}

	private static Object serverObject(String pClassName) throws OWRuleEngineException {
		for (Map.Entry<Key, Binding<?>> _entry : Factory.getBindings().entrySet()) {
			if (_entry.getValue().getTarget().getName().equals(pClassName)) {
				return Factory.getInstance(_entry.getKey().getType());
			}
		}
		try {
			return Factory.getInstance(Class.forName(pClassName, true, OWActiveClassLoaders.getCurrentClassLoader()));
		} catch (ClassNotFoundException _e) {
			throw new OWRuleEngineException("No server class " + pClassName, _e);
		}
	}

	/** The public method of that name declared with exactly the given parameter types, as a reflective lookup finds it. */
	private static Method findMethod(Class<?> pClass, String pName, Class[] pTypes) throws OWRuleEngineException {
		try {
			return pClass.getMethod(pName, pTypes);
		} catch (NoSuchMethodException _e) {
			throw new OWRuleEngineException("No method " + pName + " on " + pClass.getName(), _e);
		}
	}
}
