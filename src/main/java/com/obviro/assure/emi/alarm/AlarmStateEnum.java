/*
 * Gives each alarm state an integer code, OPEN as 1 and CLOSED as 0, and maps a code back to its
 * constant.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.common.pattern.IValueEnum;

public enum AlarmStateEnum implements IValueEnum<Integer> {

	OPEN(1),
	CLOSED(0);

	final int value;

	AlarmStateEnum(int value) {
		this.value = value;
	}

	public Integer value() { return value; }
	
	public static AlarmStateEnum valueOf(int value) {
		return (AlarmStateEnum) IValueEnum.Resolver.resolve(AlarmStateEnum.class, value);
	}
}
