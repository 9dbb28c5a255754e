// Stand-in for the host platform's EquipmentMgrFactory: creates the equipment manager, which reads the stored IP lookup beans.
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class EquipmentMgrFactory {

	public static IEquipmentMgr56 createEquipmentMgr() {
		return new IEquipmentMgr56() {
			/** The first IP address recorded for each manager (RedCell.Config.NetworkResourceIPLookup rows by TopLevelNRKey). */
			public Map<String, String> getPrimaryIPAddresses(IOWBOMClient pBOM, Set pEquipMgrOIDs) throws Exception {
				Map<String, String> _ips = new HashMap<String, String>();
				if (pEquipMgrOIDs == null || pEquipMgrOIDs.isEmpty())
					return _ips;
				Vector<String> _attribs = new Vector<String>();
				_attribs.add("TopLevelNRKey");
				_attribs.add("IPAddress");
				OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("RedCell.Config.NetworkResourceIPLookup",
						new OWBOMAttribValueOperator("TopLevelNRKey", "IN", new ArrayList(pEquipMgrOIDs)), false);
				List _rows;
				try {
					_rows = pBOM.getObjectsAttributes(_query, _attribs).getReturnObjects();
				} catch (OWBOMNotFoundException _e) {
					return _ips;
				}
				if (_rows == null || _rows.isEmpty())
					return _ips;
				Map _columns = (Map) _rows.get(0);
				List _keys = (List) _columns.get("TopLevelNRKey");
				List _addresses = (List) _columns.get("IPAddress");
				for (int i = 0; _keys != null && i < _keys.size(); i++)
					if (_keys.get(i) != null && _addresses.get(i) != null && !_ips.containsKey(_keys.get(i)))
						_ips.put((String) _keys.get(i), (String) _addresses.get(i));
				return _ips;
			}
		};
	}
}
