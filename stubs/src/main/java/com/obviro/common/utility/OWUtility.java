// Stand-in for the host platform's OWUtility: class loading by name and small list, text and time helpers.
package com.obviro.common.utility;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

public final class OWUtility {
	private OWUtility() {
	}

	/** The class of that name, from the thread's class loader (else this one). */
	public static Class forName(String pClassName) throws ClassNotFoundException {
		ClassLoader _loader = Thread.currentThread().getContextClassLoader();
		return Class.forName(pClassName, true, _loader != null ? _loader : OWUtility.class.getClassLoader());
	}

	/** A new instance of the named class, made by its public no-argument constructor. */
	public static Object newInstance(String pClassName) throws Exception {
		return forName(pClassName).newInstance();
	}

	public static String stackTraceToString(Throwable pThrowable) {
		StringWriter _text = new StringWriter();
		pThrowable.printStackTrace(new PrintWriter(_text));
		return _text.toString();
	}

	/** The list cut into consecutive sublists of at most pSize elements. */
	public static <T> List<List<T>> splitList(List<T> pList, int pSize) {
		List<List<T>> _parts = new ArrayList<List<T>>();
		for (int i = 0; i < pList.size(); i += pSize)
			_parts.add(new ArrayList<T>(pList.subList(i, Math.min(i + pSize, pList.size()))));
		return _parts;
	}

	/** Time since this process started, in hundredths of a second (the unit of SNMP TimeTicks). */
	public static long getSystemUpTime() {
		return ManagementFactory.getRuntimeMXBean().getUptime() / 10;
	}

	public static String convertBackSlashtoSlash(String pPath) {
		return pPath == null ? null : pPath.replace('\\', '/');
	}
}
