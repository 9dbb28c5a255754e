// Stand-in for the host platform's binder module: configure() declares bindings with bind(I).to(C).as(name).asSingleton().forParams(...).
package com.obviro.common.binder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractModule {
	private List<Binding<?>> bindings;

	protected abstract void configure();

	protected <T> Binding<T> bind(Class<T> pType) {
		Binding<T> _binding = new Binding<T>(pType);
		bindings.add(_binding);
		return _binding;
	}

	List<Binding<?>> collect() {
		bindings = new ArrayList<Binding<?>>();
		configure();
		return bindings;
	}
}
