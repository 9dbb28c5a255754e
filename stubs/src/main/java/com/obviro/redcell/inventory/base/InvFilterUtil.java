// Stand-in for the host platform's InvFilterUtil: writes filter criteria as readable text (for logs).
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaBaseNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;

import java.util.Iterator;

import org.apache.log4j.Logger;

public class InvFilterUtil {

	/** E.g. "(a equal 1 AND b in [x, y])". */
	public static String getFilterCriteriaAsText(InvFilterCriteriaBaseNPC pCriteria) {
		if (pCriteria instanceof InvFilterCriteriaGroupNPC) {
			InvFilterCriteriaGroupNPC _group = (InvFilterCriteriaGroupNPC) pCriteria;
			StringBuilder _text = new StringBuilder("(");
			for (Iterator _it = _group.getCriteria().iterator(); _it.hasNext();) {
				_text.append(getFilterCriteriaAsText((InvFilterCriteriaBaseNPC) _it.next()));
				if (_it.hasNext())
					_text.append(' ').append(_group.getConcatenationOperator().getBOMConcatOper()).append(' ');
			}
			return _text.append(')').toString();
		}
		if (pCriteria instanceof InvFilterCriteriaNPC) {
			InvFilterCriteriaNPC _c = (InvFilterCriteriaNPC) pCriteria;
			return (_c.getAttribute() == null ? null : _c.getAttribute().getAttrName()) + " "
					+ (_c.getOperator() == null ? null : _c.getOperator().getDescription()) + " " + _c.getValue();
		}
		if (pCriteria instanceof InvFilterReferenceCriteriaNPC) {
			InvFilterReferenceCriteriaNPC _c = (InvFilterReferenceCriteriaNPC) pCriteria;
			return (_c.getAttribute() == null ? null : _c.getAttribute().getAttrName()) + " "
					+ (_c.getOperator() == null ? null : _c.getOperator().getDescription()) + " " + _c.getOIDs();
		}
		return String.valueOf(pCriteria);
	}

	public static void filterDebug(Logger pLog, InvFilterNPC pFilter) {
		if (pFilter == null)
			pLog.debug("filter: none");
		else
			pLog.debug("filter on " + pFilter.getEntityType() + ": " + getFilterCriteriaAsText(pFilter.getFilterCriteria()) + " order by "
					+ pFilter.getOrderBy() + (pFilter.getOrderDescending() ? " descending" : ""));
	}
}
