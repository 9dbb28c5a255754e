// Stand-in for the host platform's task definition: an inventory object of type RC-TaskDef, read from its row of the host table rc_taskdefinition (name, runner class, target type).
package com.obviro.redcell.inventory.task;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.redcell.rci.assocframework.HostTableSQL;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvBaseObject;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.task.ITaskDefinition57;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskDefinition extends InvBaseObject implements ITaskDefinition57 {
	private static final long serialVersionUID = 1L;

	public TaskDefinition(String pOID, IInvTxn56 pInvTxn) throws Exception {
		super("RC-TaskDef", attributes(pOID));
	}

	/** The attributes Name, RunnerClass and TargetType of the definition's row; no row is an InvException. */
	private static List<OWBCDTAttribute> attributes(String pOID) throws Exception {
		List<Map<String, Object>> _rows = HostTableSQL.query(
				"SELECT ow_name, ow_runnerclass, ow_targettype FROM rc_taskdefinition WHERE rc_taskdefinition_oid = ?", pOID);
		if (_rows.isEmpty())
			throw new InvException("no task definition " + pOID);
		List<OWBCDTAttribute> _attrs = new ArrayList<OWBCDTAttribute>();
		for (String _name : new String[] { "Name", "RunnerClass", "TargetType" })
			_attrs.add(new OWBCDTAttribute(_name, _name, HostTableSQL.string(_rows.get(0), "ow_" + _name.toLowerCase()), "java.lang.String", 0L));
		return _attrs;
	}

	public String getTargetType() {
		return (String) readProperty("TargetType");
	}
}
