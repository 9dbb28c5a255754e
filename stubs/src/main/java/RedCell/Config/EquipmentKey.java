// Stand-in for the host platform's EquipmentKey bean: the stored key of a managed-object type (the legacy EMS import drops it by key).
package RedCell.Config;

import com.obviro.runtime.OWBean;

public class EquipmentKey extends OWBean {
	private static final long serialVersionUID = 1L;

	public EquipmentKey() {
		baseJDBCTableName = "rc_equipmentkey";
	}
}
