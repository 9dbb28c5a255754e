// Stand-in for the host platform's OWSQLUtil: builds SQL IN lists of quoted values, in batches.
package com.obviro.common.utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class OWSQLUtil {
	/** Values per IN list (the most some databases accept). */
	private static final int BATCH = 1000;

	private OWSQLUtil() {
	}

	/** "('a','b')": each value quoted, quotes inside a value doubled. */
	public static String buildSQLInString(Collection pValues) {
		StringBuilder _sql = new StringBuilder("(");
		for (Iterator _it = pValues.iterator(); _it.hasNext();) {
			String _v = String.valueOf(_it.next());
			_sql.append('\'').append(_v.replace("'", "''")).append('\'');
			if (_it.hasNext())
				_sql.append(',');
		}
		return _sql.append(')').toString();
	}

	/** One IN list per batch of values. */
	public static String[] buildSQLInStrings(Collection pValues) {
		List<String>[] _batches = buildBOMInStrings(pValues);
		String[] _result = new String[_batches.length];
		for (int i = 0; i < _batches.length; i++)
			_result[i] = buildSQLInString(_batches[i]);
		return _result;
	}

	/** The values cut into batches of at most 1000, as text. */
	public static List<String>[] buildBOMInStrings(Collection pValues) {
		return buildBOMInStrings(pValues, BATCH);
	}

	public static List<String>[] buildBOMInStrings(Collection pValues, int pBatchSize) {
		List<List<String>> _batches = new ArrayList<List<String>>();
		List<String> _batch = null;
		for (Iterator _it = pValues.iterator(); _it.hasNext();) {
			if (_batch == null || _batch.size() == pBatchSize) {
				_batch = new ArrayList<String>(Math.min(pBatchSize, pValues.size()));
				_batches.add(_batch);
			}
			_batch.add(String.valueOf(_it.next()));
		}
		return _batches.toArray(new List[_batches.size()]);
	}
}
