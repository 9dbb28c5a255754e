// Stand-in for the host platform's IValueEnum: an enum whose constants carry a value, and the lookup of a constant by its value.
package com.obviro.common.pattern;

public interface IValueEnum<T> {
	T value();

	public static final class Resolver {
		private Resolver() {
		}

		/** The constant of the enum whose value() equals pValue; null when there is none. */
		public static Object resolve(Class pEnum, Object pValue) {
			Object[] _constants = pEnum.getEnumConstants();
			for (int i = 0; i < _constants.length; i++) {
				Object _v = ((IValueEnum) _constants[i]).value();
				if (_v == null ? pValue == null : _v.equals(pValue))
					return _constants[i];
			}
			return null;
		}
	}
}
