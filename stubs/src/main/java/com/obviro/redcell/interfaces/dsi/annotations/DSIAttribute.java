// Stand-in for the host platform's DSIAttribute: marks a persistence entity's field as an inventory attribute.
package com.obviro.redcell.interfaces.dsi.annotations;

import com.obviro.transport.attributes.DataType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface DSIAttribute {
	DataType type();

	AccessType access() default AccessType.DEFAULT;

	String msgCat() default "";

	/** The entity type an OID-valued attribute refers to. */
	String referenceType() default "";
}
