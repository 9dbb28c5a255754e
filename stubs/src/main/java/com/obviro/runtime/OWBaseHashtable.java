// Stand-in for the host platform's OWBaseHashtable: a hashtable attribute of a bean.
package com.obviro.runtime;

import java.util.Hashtable;

public class OWBaseHashtable<K, V> extends Hashtable<K, V> {
	private static final long serialVersionUID = 1L;
}
