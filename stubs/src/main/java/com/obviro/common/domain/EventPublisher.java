// Stand-in for the host platform's domain event bus: finds the IMessageHandler classes among the deployed classes and calls, in the publishing thread, each one whose event type the event is.
package com.obviro.common.domain;

import com.obviro.common.binder.Factory;
import com.obviro.enterprise.base.ClassScanner;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class EventPublisher implements IEventPublisher {
	private static final Logger log = Logger.getLogger(EventPublisher.class);

	/** Event type to the handler classes of that type. */
	private static Map<Class<?>, List<Class<?>>> handlersByEvent;

	public void publish(IDomainEvent event) {
		if (event == null) {
			return;
		}
		for (Map.Entry<Class<?>, List<Class<?>>> entry : handlers().entrySet()) {
			if (!entry.getKey().isInstance(event)) {
				continue;
			}
			for (Class<?> handlerClass : entry.getValue()) {
				try {
					@SuppressWarnings("unchecked")
					IMessageHandler<IDomainEvent> handler = (IMessageHandler<IDomainEvent>) Factory.getInstance(handlerClass);
					handler.handle(event);
				} catch (RuntimeException e) {
					log.error("Handler " + handlerClass.getName() + " failed on " + event.getClass().getName(), e);
				}
			}
		}
	}

	private static synchronized Map<Class<?>, List<Class<?>>> handlers() {
		if (handlersByEvent == null) {
			handlersByEvent = new LinkedHashMap<Class<?>, List<Class<?>>>();
			for (Class<?> cls : ClassScanner.getClasses()) {
				Class<?> eventType = handledType(cls);
				if (eventType == null) {
					continue;
				}
				List<Class<?>> list = handlersByEvent.get(eventType);
				if (list == null) {
					list = new ArrayList<Class<?>>();
					handlersByEvent.put(eventType, list);
				}
				list.add(cls);
				log.debug("Message handler " + cls.getName() + " handles " + eventType.getName());
			}
		}
		return handlersByEvent;
	}

	/** The T of a concrete class implementing IMessageHandler<T>; null for any other class. */
	private static Class<?> handledType(Class<?> pClass) {
		if (!IMessageHandler.class.isAssignableFrom(pClass) || pClass.isInterface() || Modifier.isAbstract(pClass.getModifiers())) {
			return null;
		}
		for (Class<?> c = pClass; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Type t : c.getGenericInterfaces()) {
				if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IMessageHandler.class) {
					Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
					if (arg instanceof Class) {
						return (Class<?>) arg;
					}
				}
			}
		}
		return null;
	}
}
