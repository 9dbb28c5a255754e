// Stand-in for the host platform's binding key: an interface together with an optional binding name.
package com.obviro.common.binder;

public final class Key {
	private final Class<?> type;
	private final String name;

	private Key(Class<?> pType, String pName) {
		type = pType;
		name = pName;
	}

	public static Key get(Class<?> pType) {
		return new Key(pType, null);
	}

	public static Key get(Class<?> pType, String pName) {
		return new Key(pType, pName);
	}

	public Class<?> getType() {
		return type;
	}

	public boolean equals(Object pOther) {
		if (!(pOther instanceof Key)) {
			return false;
		}
		Key _other = (Key) pOther;
		return type == _other.type && (name == null ? _other.name == null : name.equals(_other.name));
	}

	public int hashCode() {
		return type.hashCode() * 31 + (name == null ? 0 : name.hashCode());
	}

	public String toString() {
		return type.getName() + (name == null ? "" : "[" + name + "]");
	}
}
