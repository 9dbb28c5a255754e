// Stand-in for the host platform's filter evaluator: evaluates criteria groups, value criteria and reference criteria against a data source, three-valued.
package com.obviro.redcell.rci.inventory.base;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class InvFilterEvaluator implements IInvFilterEvaluator51 {

	public int evaluate(InvFilterCriteriaBaseNPC pCriteria, IInvFilterDataSource51 pSource) {
		if (pCriteria == null)
			return TRUE;
		if (pCriteria instanceof InvFilterCriteriaGroupNPC)
			return evaluateGroup((InvFilterCriteriaGroupNPC) pCriteria, pSource);
		if (pCriteria instanceof InvFilterCriteriaNPC) {
			InvFilterCriteriaNPC _c = (InvFilterCriteriaNPC) pCriteria;
			if (_c.getAttribute() == null || _c.getOperator() == null)
				return ILLEGAL;
			return compare(_c.getOperator(), pSource.getDataValue(_c.getAttribute().getAttrName()), _c.getValue());
		}
		if (pCriteria instanceof InvFilterReferenceCriteriaNPC) {
			InvFilterReferenceCriteriaNPC _c = (InvFilterReferenceCriteriaNPC) pCriteria;
			if (_c.getAttribute() == null || _c.getOperator() == null)
				return ILLEGAL;
			ComparativeOperator _op = _c.getOperator();
			if (_op == ComparativeOperator.EQUAL)
				_op = ComparativeOperator.IN;
			else if (_op == ComparativeOperator.NOT_EQUAL)
				_op = ComparativeOperator.NOT_IN;
			return compare(_op, pSource.getDataValue(_c.getAttribute().getAttrName()), _c.getOIDs());
		}
		return ILLEGAL;
	}

	private int evaluateGroup(InvFilterCriteriaGroupNPC pGroup, IInvFilterDataSource51 pSource) {
		boolean _and = pGroup.getConcatenationOperator() != ConcatOperator.OR;
		if (pGroup.getCriteria() == null || pGroup.getCriteria().isEmpty())
			return TRUE;
		boolean _unknown = false;
		boolean _illegal = false;
		for (Iterator _it = pGroup.getCriteria().iterator(); _it.hasNext();) {
			int _r = evaluate((InvFilterCriteriaBaseNPC) _it.next(), pSource);
			if (_and && _r == FALSE)
				return FALSE;
			if (!_and && _r == TRUE)
				return TRUE;
			_unknown |= _r == UNKNOWN;
			_illegal |= _r == ILLEGAL;
		}
		return _illegal ? ILLEGAL : _unknown ? UNKNOWN : _and ? TRUE : FALSE;
	}

	static int compare(ComparativeOperator pOp, Object pActual, Object pExpected) {
		boolean _empty = pActual == null || (pActual instanceof String && ((String) pActual).length() == 0);
		switch (pOp) {
		case SPECIFIED:
			return _empty ? FALSE : TRUE;
		case NOT_SPECIFIED:
			return _empty ? TRUE : FALSE;
		case IN:
		case NOT_IN: {
			if (pActual == null)
				return UNKNOWN;
			Collection _values = pExpected instanceof Collection ? (Collection) pExpected
					: pExpected instanceof Object[] ? Arrays.asList((Object[]) pExpected) : null;
			if (_values == null)
				return ILLEGAL;
			boolean _found = false;
			for (Object _v : _values)
				_found |= order(pActual, _v) == 0;
			return _found == (pOp == ComparativeOperator.IN) ? TRUE : FALSE;
		}
		default:
			break;
		}
		if (pActual == null)
			return UNKNOWN;
		if (pExpected == null)
			return ILLEGAL;
		String _a = String.valueOf(pActual);
		String _e = String.valueOf(pExpected);
		switch (pOp) {
		case CONTAINS:
			return _a.contains(_e) ? TRUE : FALSE;
		case NOT_CONTAINS:
			return _a.contains(_e) ? FALSE : TRUE;
		case STARTS_WITH:
			return _a.startsWith(_e) ? TRUE : FALSE;
		case NOT_STARTS_WITH:
			return _a.startsWith(_e) ? FALSE : TRUE;
		case ENDS_WITH:
			return _a.endsWith(_e) ? TRUE : FALSE;
		case NOT_ENDS_WITH:
			return _a.endsWith(_e) ? FALSE : TRUE;
		default:
			break;
		}
		Integer _order = order(pActual, pExpected);
		if (_order == null)
			return ILLEGAL;
		switch (pOp) {
		case EQUAL:
			return _order == 0 ? TRUE : FALSE;
		case NOT_EQUAL:
			return _order != 0 ? TRUE : FALSE;
		case GT:
			return _order > 0 ? TRUE : FALSE;
		case GE:
			return _order >= 0 ? TRUE : FALSE;
		case LT:
			return _order < 0 ? TRUE : FALSE;
		case LE:
			return _order <= 0 ? TRUE : FALSE;
		default:
			return ILLEGAL;
		}
	}

	/** Orders two values: numbers, dates and booleans by value (text converted when the other side is one), else as text; null when not comparable. */
	static Integer order(Object pA, Object pB) {
		if (pA == null || pB == null)
			return pA == pB ? Integer.valueOf(0) : null;
		Object _a = pA instanceof Date ? Long.valueOf(((Date) pA).getTime()) : pA;
		Object _b = pB instanceof Date ? Long.valueOf(((Date) pB).getTime()) : pB;
		if (_a instanceof Number || _b instanceof Number) {
			try {
				double _x = _a instanceof Number ? ((Number) _a).doubleValue() : Double.parseDouble(String.valueOf(_a).trim());
				double _y = _b instanceof Number ? ((Number) _b).doubleValue() : Double.parseDouble(String.valueOf(_b).trim());
				return Integer.valueOf(Double.compare(_x, _y));
			} catch (NumberFormatException _e) {
				return null;
			}
		}
		if (_a instanceof Boolean || _b instanceof Boolean)
			return Integer.valueOf(Boolean.valueOf(String.valueOf(_a)).equals(Boolean.valueOf(String.valueOf(_b))) ? 0
					: Boolean.valueOf(String.valueOf(_a)).booleanValue() ? 1 : -1);
		return Integer.valueOf(String.valueOf(_a).compareTo(String.valueOf(_b)));
	}
}
