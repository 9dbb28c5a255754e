// Stand-in for the host platform's binder: keeps the bindings of the loaded modules and creates instances, filling @Inject constructors and fields from them.
package com.obviro.common.binder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Factory {
	private static final Map<Key, Binding<?>> bindings = new LinkedHashMap<Key, Binding<?>>();
	private static final ThreadLocal<Set<Class<?>>> underConstruction = new ThreadLocal<Set<Class<?>>>() {
		protected Set<Class<?>> initialValue() {
			return new HashSet<Class<?>>();
		}
	};

	private Factory() {
	}

	public static void loadModules(AbstractModule... pModules) {
		for (AbstractModule _module : pModules) {
			List<Binding<?>> _declared = _module.collect();
			synchronized (bindings) {
				for (Binding<?> _binding : _declared) {
					bindings.put(_binding.key(), _binding);
				}
			}
		}
	}

	/** Binds pType to an instance that already runs (the container binds each @MBeanBinding this way). */
	public static <T> void bindInstance(Class<T> pType, T pInstance) {
		Binding<T> _binding = new Binding<T>(pType);
		_binding.instance = pInstance;
		synchronized (bindings) {
			bindings.put(_binding.key(), _binding);
		}
	}

	/** Forgets every binding (the host's stop, so that a later start begins afresh). */
	public static void reset() {
		synchronized (bindings) {
			bindings.clear();
		}
	}

	public static Map<Key, Binding<?>> getBindings() {
		synchronized (bindings) {
			return Collections.unmodifiableMap(new LinkedHashMap<Key, Binding<?>>(bindings));
		}
	}

	public static <T> T getInstance(Class<T> pType) {
		Binding<T> _binding = find(Key.get(pType));
		if (_binding == null) {
			if (pType.isInterface() || Modifier.isAbstract(pType.getModifiers())) {
				throw new IllegalStateException("No binding for " + pType.getName());
			}
			return create(pType, null, null);
		}
		return instanceOf(_binding, null);
	}

	public static <T> T getInstance(Class<T> pType, Object[] pParams) {
		Binding<T> _binding = find(Key.get(pType));
		if (_binding == null) {
			if (pType.isInterface() || Modifier.isAbstract(pType.getModifiers())) {
				throw new IllegalStateException("No binding for " + pType.getName());
			}
			return create(pType, null, pParams);
		}
		return instanceOf(_binding, pParams);
	}

	public static <T> T getNamedInstance(Class<T> pType, String pName) {
		Binding<T> _binding = find(Key.get(pType, pName));
		if (_binding == null) {
			throw new IllegalStateException("No binding for " + pType.getName() + " named " + pName);
		}
		return instanceOf(_binding, null);
	}

	public static <T> List<T> getInstances(Class<T> pType) {
		List<Binding<?>> _matching = new ArrayList<Binding<?>>();
		synchronized (bindings) {
			for (Binding<?> _binding : bindings.values()) {
				if (_binding.type == pType) {
					_matching.add(_binding);
				}
			}
		}
		List<T> _instances = new ArrayList<T>();
		for (Binding<?> _binding : _matching) {
			_instances.add(pType.cast(instanceOf(_binding, null)));
		}
		return _instances;
	}

	@SuppressWarnings("unchecked")
	private static <T> Binding<T> find(Key pKey) {
		synchronized (bindings) {
			return (Binding<T>) bindings.get(pKey);
		}
	}

	private static <T> T instanceOf(Binding<T> pBinding, Object[] pParams) {
		if (pBinding.instance != null) {
			return pBinding.instance;
		}
		Class<? extends T> _target = pBinding.getTarget();
		if (!pBinding.singleton) {
			return create(_target, pBinding.params, pParams);
		}
		synchronized (pBinding) {
			if (pBinding.instance == null) {
				pBinding.instance = create(_target, pBinding.params, pParams);
			}
			return pBinding.instance;
		}
	}

	/** Creates pClass: with the given arguments, else with bound instances of its parameter types (forParams), else through its @Inject constructor, else its no-argument one; then fills its @Inject fields. */
	public static <T> T create(Class<T> pClass, Class<?>[] pParamTypes, Object[] pParams) {
		Set<Class<?>> _building = underConstruction.get();
		if (!_building.add(pClass)) {
			throw new IllegalStateException("Cyclic dependency while creating " + pClass.getName());
		}
		try {
			Constructor<T> _ctor;
			Object[] _args;
			if (pParams != null) {
				_ctor = constructorFor(pClass, pParamTypes, pParams);
				_args = pParams;
			} else if (pParamTypes != null) {
				_ctor = pClass.getDeclaredConstructor(pParamTypes);
				_args = new Object[pParamTypes.length];
				for (int i = 0; i < pParamTypes.length; i++) {
					_args[i] = getInstance(pParamTypes[i]);
				}
			} else {
				_ctor = injectConstructor(pClass);
				if (_ctor != null) {
					Class<?>[] _types = _ctor.getParameterTypes();
					_args = new Object[_types.length];
					for (int i = 0; i < _types.length; i++) {
						_args[i] = getInstance(_types[i]);
					}
				} else {
					_ctor = pClass.getDeclaredConstructor();
					_args = new Object[0];
				}
			}
			_ctor.setAccessible(true);
			T _instance = _ctor.newInstance(_args);
			injectFields(_instance);
			return _instance;
		} catch (InvocationTargetException _e) {
			throw new IllegalStateException("Creating " + pClass.getName() + " failed", _e.getCause());
		} catch (ReflectiveOperationException _e) {
			throw new IllegalStateException("Cannot create " + pClass.getName(), _e);
		} finally {
			_building.remove(pClass);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> Constructor<T> injectConstructor(Class<T> pClass) {
		for (Constructor<?> _ctor : pClass.getDeclaredConstructors()) {
			if (_ctor.isAnnotationPresent(Inject.class)) {
				return (Constructor<T>) _ctor;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> Constructor<T> constructorFor(Class<T> pClass, Class<?>[] pTypes, Object[] pParams) throws NoSuchMethodException {
		if (pTypes != null) {
			return pClass.getDeclaredConstructor(pTypes);
		}
		for (Constructor<?> _ctor : pClass.getDeclaredConstructors()) {
			Class<?>[] _types = _ctor.getParameterTypes();
			if (_types.length != pParams.length) {
				continue;
			}
			boolean _fits = true;
			for (int i = 0; i < _types.length && _fits; i++) {
				_fits = pParams[i] == null ? !_types[i].isPrimitive() : _types[i].isInstance(pParams[i]);
			}
			if (_fits) {
				return (Constructor<T>) _ctor;
			}
		}
		throw new NoSuchMethodException(pClass.getName() + " has no constructor for the given arguments");
	}

	private static void injectFields(Object pInstance) throws IllegalAccessException {
		for (Class<?> _class = pInstance.getClass(); _class != null && _class != Object.class; _class = _class.getSuperclass()) {
			for (Field _field : _class.getDeclaredFields()) {
				if (_field.isAnnotationPresent(Inject.class)) {
					_field.setAccessible(true);
					_field.set(pInstance, getInstance(_field.getType()));
				}
			}
		}
	}
}
