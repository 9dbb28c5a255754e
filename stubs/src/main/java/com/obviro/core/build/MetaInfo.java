// Stand-in for the host platform's MetaInfo: build coordinates a generated class is marked with.
package com.obviro.core.build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MetaInfo {
	String artifactId();

	String groupId();

	String version();
}
