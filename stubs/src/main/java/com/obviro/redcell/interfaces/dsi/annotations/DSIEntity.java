// Stand-in for the host platform's DSIEntity: marks a persistence entity as an inventory entity type.
package com.obviro.redcell.interfaces.dsi.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DSIEntity {
	String entityType();

	String category() default "";
}
