// Stand-in for the host platform's DSIValidValuesFor: marks a static method answering the coded values (code to text) of the named field.
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DSIValidValuesFor {
	String value();
}
