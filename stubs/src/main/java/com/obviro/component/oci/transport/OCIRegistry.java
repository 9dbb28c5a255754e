// Stand-in for the host platform's component-interface registry: keeps the definitions filled by the setup rules, by kind (definition class) and registered name.
package com.obviro.component.oci.transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OCIRegistry {
	private static final Map<Class<?>, Map<String, OCIDefinitionEvent>> definitions = new HashMap<Class<?>, Map<String, OCIDefinitionEvent>>();

	private OCIRegistry() {
	}

	public static synchronized void register(String pName, OCIDefinitionEvent pDefinition) {
		Map<String, OCIDefinitionEvent> _kind = definitions.get(pDefinition.getClass());
		if (_kind == null) {
			_kind = new LinkedHashMap<String, OCIDefinitionEvent>();
			definitions.put(pDefinition.getClass(), _kind);
		}
		_kind.put(pName, pDefinition);
	}

	public static synchronized <T extends OCIDefinitionEvent> T getDefinition(Class<T> pKind, String pName) {
		Map<String, OCIDefinitionEvent> _kind = definitions.get(pKind);
		return _kind == null ? null : pKind.cast(_kind.get(pName));
	}

	/** The definitions of one kind by registered name, in the order they were registered. */
	@SuppressWarnings("unchecked")
	public static synchronized <T extends OCIDefinitionEvent> Map<String, T> getDefinitions(Class<T> pKind) {
		Map<String, OCIDefinitionEvent> _kind = definitions.get(pKind);
		return _kind == null ? Collections.<String, T>emptyMap() : (Map<String, T>) Collections.unmodifiableMap(new LinkedHashMap<String, OCIDefinitionEvent>(_kind));
	}

	public static synchronized void clear() {
		definitions.clear();
	}
}
