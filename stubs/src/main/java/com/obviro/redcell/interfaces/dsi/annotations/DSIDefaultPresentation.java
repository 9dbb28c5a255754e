// Stand-in for the host platform's DSIDefaultPresentation: the columns and filter an inventory entity type is listed with by default.
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DSIDefaultPresentation {
	String[] attrs();

	String filter() default "";
}
