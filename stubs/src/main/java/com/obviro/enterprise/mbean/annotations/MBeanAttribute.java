// Stand-in for the host platform's management-attribute annotation: a field or getter shown as an attribute of the service.
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface MBeanAttribute {
	String desc() default "";

	boolean readable() default true;

	boolean writable() default true;
}
