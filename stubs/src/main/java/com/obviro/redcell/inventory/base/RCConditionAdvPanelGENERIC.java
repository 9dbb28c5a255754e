// Stand-in for the host platform's condition editor reference panel: the criteria of a filter as rows "attribute operator value" on the attributes of an entity type, joined by the group's operator; criteria of other kinds are kept as they are.
package com.obviro.redcell.inventory.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.IRCConditionAdvPanel;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;

public abstract class RCConditionAdvPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IRCConditionAdvPanel {
	/** Columns: attribute (display name), operator (description), value. */
	protected final DefaultTableModel rows = new DefaultTableModel(new Object[] { "Attribute", "Operator", "Value" }, 0) {
		public boolean isCellEditable(int pRow, int pColumn) {
			return editable;
		}
	};
	protected final List<InvAttributeNPC> attributes = new ArrayList<InvAttributeNPC>();
	private final List<Object> otherCriteria = new ArrayList<Object>();
	private ConcatOperator concat = ConcatOperator.AND;
	private String entityType;
	private int mode;
	protected boolean editable = true;

	public void initPanel(IOWBaseBean pData) {
		rows.setRowCount(0);
		otherCriteria.clear();
		concat = ConcatOperator.AND;
	}

	public void setAttributes(InvEntityTypeNPC pEntityType) {
		attributes.clear();
		entityType = pEntityType == null ? null : pEntityType.getInvEntityType();
		if (pEntityType != null && pEntityType.getInvAttributes() != null)
			attributes.addAll(pEntityType.getInvAttributes());
	}

	public void setMode(int pMode) {
		mode = pMode;
	}

	public void setFormLauncher(IOWFormLauncher pFormLauncher) {
		formLauncher = pFormLauncher;
	}

	public void enableProperties(boolean pEnabled) {
		editable = pEnabled;
	}

	/** Shows the criteria of the group: a simple criterion as a row, any other kept aside unchanged. */
	public void setFilter(InvFilterCriteriaGroupNPC pCriteria) {
		initPanel(null);
		if (pCriteria == null)
			return;
		if (pCriteria.getConcatenationOperator() != null)
			concat = pCriteria.getConcatenationOperator();
		for (Object _c : pCriteria.getCriteria()) {
			if (_c instanceof InvFilterCriteriaNPC && ((InvFilterCriteriaNPC) _c).getAttribute() != null) {
				InvFilterCriteriaNPC _crit = (InvFilterCriteriaNPC) _c;
				ComparativeOperator _op = _crit.getOperator();
				rows.addRow(new Object[] { label(_crit.getAttribute()), _op == null ? null : _op.getDescription(),
						_crit.getValue() == null ? null : String.valueOf(_crit.getValue()) });
			} else {
				otherCriteria.add(_c);
			}
		}
	}

	public boolean hasFilter() {
		return rows.getRowCount() > 0 || !otherCriteria.isEmpty();
	}

	/** The criteria as edited, in a filter of the attributes' entity type. */
	public InvFilterNPC getFilter() {
		InvFilterCriteriaGroupNPC _group = new InvFilterCriteriaGroupNPC();
		_group.setConcatenationOperator(concat);
		_group.getCriteria().addAll(otherCriteria);
		for (int i = 0; i < rows.getRowCount(); i++) {
			InvFilterCriteriaNPC _crit = new InvFilterCriteriaNPC();
			_crit.setAttribute(attribute((String) rows.getValueAt(i, 0)));
			_crit.setOperator(ComparativeOperator.getOperator((String) rows.getValueAt(i, 1)));
			_crit.setValue(rows.getValueAt(i, 2));
			_group.getCriteria().add(_crit);
		}
		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType(entityType);
		_filter.setFilterCriteria(_group);
		return _filter;
	}

	/** Each row needs a known attribute and operator, and a value unless the operator tests presence. */
	public boolean validateFilter() throws Exception {
		for (int i = 0; i < rows.getRowCount(); i++) {
			String _attr = (String) rows.getValueAt(i, 0);
			ComparativeOperator _op = ComparativeOperator.getOperator((String) rows.getValueAt(i, 1));
			Object _value = rows.getValueAt(i, 2);
			if (_attr == null || attribute(_attr) == null)
				throw new Exception("Condition " + (i + 1) + ": choose an attribute");
			if (_op == null)
				throw new Exception("Condition " + (i + 1) + ": choose an operator");
			if (_op != ComparativeOperator.SPECIFIED && _op != ComparativeOperator.NOT_SPECIFIED
					&& (_value == null || _value.toString().trim().length() == 0))
				throw new Exception("Condition " + (i + 1) + ": enter a value");
		}
		return true;
	}

	/** The criteria as text, e.g. "Source IP equal 10.1.1.1 AND ...". */
	protected String describe() {
		StringBuilder _b = new StringBuilder();
		for (int i = 0; i < rows.getRowCount(); i++) {
			if (i > 0)
				_b.append(' ').append(concat.getBOMConcatOper()).append(' ');
			_b.append(rows.getValueAt(i, 0)).append(' ').append(rows.getValueAt(i, 1));
			if (rows.getValueAt(i, 2) != null)
				_b.append(' ').append(rows.getValueAt(i, 2));
		}
		return _b.toString();
	}

	private String label(InvAttributeNPC pAttribute) {
		for (InvAttributeNPC _a : attributes)
			if (_a.getAttrName().equals(pAttribute.getAttrName()))
				return _a.getName() != null ? _a.getName() : _a.getAttrName();
		return pAttribute.getName() != null ? pAttribute.getName() : pAttribute.getAttrName();
	}

	/** The attribute shown as pLabel: one of the entity type's (by display name or id). */
	private InvAttributeNPC attribute(String pLabel) {
		for (InvAttributeNPC _a : attributes)
			if (pLabel != null && (pLabel.equals(_a.getName()) || pLabel.equals(_a.getAttrName())))
				return _a;
		return null;
	}
}
