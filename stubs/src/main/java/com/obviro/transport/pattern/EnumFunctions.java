// Stand-in for the host platform's enum helpers: the coded values (value -> name) of a value enum.
package com.obviro.transport.pattern;

import com.obviro.common.pattern.IValueEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EnumFunctions {
	private EnumFunctions() {
	}

	/** Each constant's value mapped to its name, in declaration order. */
	public static <T, E extends Enum<E> & IValueEnum<T>> Map<T, String> toValidValuesMap(Class<E> pEnumClass) {
		Map<T, String> result = new LinkedHashMap<T, String>();
		for (E e : pEnumClass.getEnumConstants()) {
			result.put(e.value(), e.name());
		}
		return result;
	}
}
