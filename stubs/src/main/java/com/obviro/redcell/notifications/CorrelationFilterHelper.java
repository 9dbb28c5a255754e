// Stand-in for the host platform's correlation filter helper: gives a filter's criteria their display labels.
package com.obviro.redcell.notifications;

import com.obviro.core.message.OWMSGRepository;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.runtime.OWSet;

import java.util.Map;

public class CorrelationFilterHelper {

	/**
	 * Walks the group (nested groups too): a criterion on a binding object gets the object's name as
	 * its attribute label, one on a notification attribute the message "RC.RC_NotificationHistory_<name>";
	 * a reference criterion on notification types gets the definitions' names as summary labels.
	 */
	public static void updatePresentationText(InvFilterCriteriaGroupNPC pGroup, OWMSGRepository pRepository,
			Map<String, NotificationDefinitionNP> pDefinitions, Map<String, NotificationObjectDefNP> pObjectDefinitions) {
		if (pGroup == null || pGroup.getCriteria() == null)
			return;
		for (Object _c : pGroup.getCriteria()) {
			if (_c instanceof InvFilterCriteriaGroupNPC) {
				updatePresentationText((InvFilterCriteriaGroupNPC) _c, pRepository, pDefinitions, pObjectDefinitions);
			} else if (_c instanceof InvFilterCriteriaNPC) {
				InvAttributeNPC _attr = ((InvFilterCriteriaNPC) _c).getAttribute();
				if (_attr == null || _attr.getAttrName() == null)
					continue;
				String _name = _attr.getAttrName();
				if (Character.isDigit(_name.charAt(0))) {
					NotificationObjectDefNP _obj = pObjectDefinitions == null ? null : pObjectDefinitions.get(_name);
					if (_obj != null && _obj.getName() != null)
						_attr.setName(_obj.getName());
				} else if (pRepository != null) {
					_attr.setName(pRepository.getMessage("RC.RC_NotificationHistory_" + _name, 1L));
				}
			} else if (_c instanceof InvFilterReferenceCriteriaNPC) {
				InvFilterReferenceCriteriaNPC _ref = (InvFilterReferenceCriteriaNPC) _c;
				if (_ref.getOIDs() == null || pDefinitions == null)
					continue;
				OWSet _labels = new OWSet(String.class);
				for (Object _oid : _ref.getOIDs()) {
					NotificationDefinitionNP _def = pDefinitions.get(String.valueOf(_oid));
					_labels.add(_def != null && _def.getName() != null ? _def.getName() : String.valueOf(_oid));
				}
				_ref.setSummaryLabels(_labels);
			}
		}
	}
}
