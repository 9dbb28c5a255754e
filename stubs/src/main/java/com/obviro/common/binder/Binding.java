// Stand-in for the host platform's binding: what bind(I) builds (target class, name, singleton, constructor parameter types).
package com.obviro.common.binder;

public class Binding<T> {
	final Class<T> type;
	String name;
	Class<? extends T> target;
	boolean singleton;
	Class<?>[] params;
	T instance;

	Binding(Class<T> pType) {
		type = pType;
	}

	public Binding<T> to(Class<? extends T> pTarget) {
		target = pTarget;
		return this;
	}

	public Binding<T> as(String pName) {
		name = pName;
		return this;
	}

	public Binding<T> asSingleton() {
		singleton = true;
		return this;
	}

	public Binding<T> forParams(Class<?>... pParamTypes) {
		params = pParamTypes;
		return this;
	}

	Key key() {
		return Key.get(type, name);
	}

	public Class<? extends T> getTarget() {
		return target != null ? target : (instance != null ? (Class<? extends T>) instance.getClass() : type);
	}
}
