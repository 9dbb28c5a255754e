package com.obviro.assure.emi.alarm;

import com.obviro.common.pattern.IValueEnum;

/**
 * This enum defines alarm correlation states used when determining the state of
 * an alarm (whether it is a top-level alarm, or the impact/cause is some other
 * alarm).
 */
public enum CorrelationState implements IValueEnum<Integer> {

	/**
	 * Value 0 marks an alarm with no correlating parent; 1 and 2 record how a parent alarm affects
	 * it.
	 */
	TOP_LEVEL_ALARM(0),
	
	CAUSED_BY_PARENT(1),
	
	BLOCKED_BY_PARENT(2);
	
	final int value;

	CorrelationState(int value) {
		this.value = value;
	}
	
	public Integer value() {
		return value;
	}
	
	public static CorrelationState valueOf(int value) {
		return (CorrelationState) IValueEnum.Resolver.resolve(CorrelationState.class, value);
	}

}
