// Stand-in for the host platform's method action adapter: an ActionListener that calls the form method of the given name with the event.
package com.obviro.common.guiutil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OWMethodActionAdapter implements ActionListener {
	private final Object target;
	private final String method;

	public OWMethodActionAdapter(Object pTarget, String pMethod) {
		target = pTarget;
		method = pMethod;
	}

	public void actionPerformed(ActionEvent pEvent) {
		call(target, method, pEvent);
	}

	/** Calls pTarget's public method pMethod with pEvent (or with no argument when pEvent is null); an empty name calls nothing. */
	static void call(Object pTarget, String pMethod, Object pEvent) {
		if (pMethod == null || pMethod.length() == 0)
			return;
		try {
			for (Method _m : pTarget.getClass().getMethods()) {
				if (!_m.getName().equals(pMethod))
					continue;
				if (pEvent == null && _m.getParameterTypes().length == 0) {
					_m.invoke(pTarget);
					return;
				}
				if (pEvent != null && _m.getParameterTypes().length == 1 && _m.getParameterTypes()[0].isInstance(pEvent)) {
					_m.invoke(pTarget, pEvent);
					return;
				}
			}
			throw new NoSuchMethodException(pTarget.getClass().getName() + "." + pMethod);
		} catch (InvocationTargetException _e) {
			throw new RuntimeException(_e.getCause());
		} catch (Exception _e) {
			throw new RuntimeException(_e);
		}
	}
}
