// Stand-in for the host platform's class-loader registry: answers the loader that holds the deployed classes.
package com.obviro.extensions;

public final class OWActiveClassLoaders {
	private OWActiveClassLoaders() {
	}

	public static ClassLoader getCurrentClassLoader() {
		ClassLoader _loader = Thread.currentThread().getContextClassLoader();
		return _loader != null ? _loader : OWActiveClassLoaders.class.getClassLoader();
	}
}
