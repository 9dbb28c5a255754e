// Stand-in for the host platform's class discovery: lists the platform's and the module's classes on the class path (packages com.obviro, RedCell, oware).
package com.obviro.enterprise.base;

import com.obviro.extensions.OWActiveClassLoaders;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ClassScanner {
	private static final String[] ROOTS = {"com/obviro", "RedCell", "oware"};
	private static List<Class<?>> classes;

	private ClassScanner() {
	}

	/** The top-level classes under the roots that load, in name order (loaded without running their static initialisers). */
	public static synchronized List<Class<?>> getClasses() {
		if (classes == null) {
			ClassLoader _loader = OWActiveClassLoaders.getCurrentClassLoader();
			TreeSet<String> _names = new TreeSet<String>();
			for (String _root : ROOTS) {
				try {
					Enumeration<URL> _urls = _loader.getResources(_root);
					while (_urls.hasMoreElements()) {
						collect(_urls.nextElement(), _root, _names);
					}
				} catch (IOException _e) {
					throw new IllegalStateException("Cannot list classes under " + _root, _e);
				}
			}
			List<Class<?>> _found = new ArrayList<Class<?>>();
			for (String _name : _names) {
				try {
					_found.add(Class.forName(_name, false, _loader));
				} catch (Throwable _e) {
					// a class whose dependencies are not on the class path is not deployed
				}
			}
			classes = Collections.unmodifiableList(_found);
		}
		return classes;
	}

	private static void collect(URL pURL, String pRoot, TreeSet<String> pNames) throws IOException {
		if ("file".equals(pURL.getProtocol())) {
			File _dir = new File(URLDecoder.decode(pURL.getPath(), "UTF-8"));
			walk(_dir, pRoot, pNames);
		} else if ("jar".equals(pURL.getProtocol())) {
			JarFile _jar = ((JarURLConnection) pURL.openConnection()).getJarFile();
			for (Enumeration<JarEntry> _entries = _jar.entries(); _entries.hasMoreElements();) {
				add(_entries.nextElement().getName(), pRoot, pNames);
			}
		}
	}

	private static void walk(File pDir, String pPath, TreeSet<String> pNames) {
		File[] _files = pDir.listFiles();
		if (_files == null) {
			return;
		}
		for (File _file : _files) {
			String _path = pPath + "/" + _file.getName();
			if (_file.isDirectory()) {
				walk(_file, _path, pNames);
			} else {
				add(_path, pPath, pNames);
			}
		}
	}

	private static void add(String pPath, String pRoot, TreeSet<String> pNames) {
		if (pPath.startsWith(pRoot + "/") && pPath.endsWith(".class") && pPath.indexOf('$') < 0) {
			pNames.add(pPath.substring(0, pPath.length() - 6).replace('/', '.'));
		}
	}
}
