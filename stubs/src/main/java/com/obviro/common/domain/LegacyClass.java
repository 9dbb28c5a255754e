// Stand-in for the host platform's @LegacyClass annotation: names the bean class that stores the same rows, and its key column.
package com.obviro.common.domain;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LegacyClass {
	String name();

	String key() default "owkey";
}
