// Stand-in for the host platform's window title builder: the title message (its key here, the texts are not in the repository) with its substitutions and the selected entities.
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.core.message.OWMSGQuery;

import java.util.Arrays;

public class RCTitleUtil {

	/** The message key followed by the substitutions and the OIDs of the selection, e.g. "CAT:44 [Vendors] [a.b.C::1]". */
	public static String createTitle(String pCategory, long pNumber, String[] pSubstitutions, OWOID[] pSelection) {
		StringBuilder _title = new StringBuilder(OWMSGQuery.fetchMessageWithSubstitution(pCategory, pNumber, pSubstitutions));
		if (pSubstitutions != null)
			_title.append(' ').append(Arrays.toString(pSubstitutions));
		if (pSelection != null) {
			String[] _oids = new String[pSelection.length];
			for (int i = 0; i < pSelection.length; i++)
				_oids[i] = pSelection[i] == null ? null : pSelection[i].getOID();
			_title.append(' ').append(Arrays.toString(_oids));
		}
		return _title.toString();
	}
}
