// Stand-in for the host platform's service annotation: the service's name, description, the kinds of server it runs on and the services it needs started first.
package com.obviro.enterprise.mbean.annotations;

import com.obviro.enterprise.base.Deployment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MBean {
	String name();

	String desc() default "";

	Deployment[] target() default {Deployment.AppServer};

	String[] dependencies() default {};
}
