/*
 * Gives each alarm severity a fixed integer code, from CLEARED at 0 up to CRITICAL at 6, and maps
 * a code back to its constant.
 */
package com.obviro.assure.emi.alarm;

import com.obviro.common.pattern.IValueEnum;

public enum AlarmSeverity implements IValueEnum<Integer> {
  CLEARED(0),  INFORMATIONAL(1), INDETERMINATE(2), WARNING(3),MINOR(4),MAJOR(5),CRITICAL(6);

  final int value;

  AlarmSeverity(int value) {
    this.value = value;
  }

  public Integer value() {
    return value;
  }

  public static AlarmSeverity valueOf(int value) {
    return (AlarmSeverity) IValueEnum.Resolver.resolve(AlarmSeverity.class, value);
  }
}
