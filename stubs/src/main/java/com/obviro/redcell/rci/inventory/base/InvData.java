// Stand-in for the host platform's inventory query result: rows of attribute cells that the data manager and the suppliers fill.
package com.obviro.redcell.rci.inventory.base;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class InvData implements IInvData57, Serializable {
	private static final long serialVersionUID = 1L;

	private final InvDataNPC data = new InvDataNPC();

	public InvDataNPC getDataValues() {
		return data;
	}

	/** Adds (or replaces) the cell of the attribute in the entity's row, adding the row when it is new. */
	public void addDataValue(String pEntityId, InvAttributeNPC pAttribute, Object pValue) {
		InvAttributeDataNPC _cell = new InvAttributeDataNPC();
		_cell.setAttrName(pAttribute.getAttrName());
		_cell.setOwner(pAttribute.getOwner());
		_cell.setValue(pValue);
		data.getOrAddRow(pEntityId).getInvAttributeDataNPCs().put(pAttribute.getOwner() + ":" + pAttribute.getAttrName(), _cell);
	}

	/** Adds an empty row for the entity. */
	public void addEntity(String pEntityId) {
		data.getOrAddRow(pEntityId);
	}

	public Set<String> getEntityIds() {
		return new LinkedHashSet<String>(data.entityOrder());
	}

	public Map getAttributeValues(String pAttrName) {
		Map<String, Object> _values = new HashMap<String, Object>();
		for (InvDataEntityNPC _row : data.getInvDataEntityNPCs().values())
			for (InvAttributeDataNPC _cell : _row.getInvAttributeDataNPCs().values())
				if (pAttrName.equals(_cell.getAttrName()))
					_values.put(_row.getEntityId(), _cell.getValue());
		return _values;
	}
}
