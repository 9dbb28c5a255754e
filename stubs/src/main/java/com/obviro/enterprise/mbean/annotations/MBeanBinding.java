// Stand-in for the host platform's service binding annotation: the interface under which the running service is bound in the binder.
package com.obviro.enterprise.mbean.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MBeanBinding {
	Class<?> value();
}
