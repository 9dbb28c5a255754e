// Stand-in for the host platform's simple notification filter reference panel: the event type of a rule (picked from the defined notifications, or an OID typed in) and its conditions (shown, kept as given).
package com.obviro.redcell.notifications;

import com.obviro.common.binder.Factory;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.redcell.inventory.base.RCInventoryDetailConditionPanelJAVAGUI;
import com.obviro.redcell.notifications.interfaces.INotificationSimpleFilterCriteriaPanel;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Map;

import javax.swing.JComboBox;

import org.apache.log4j.Logger;

public abstract class NotificationSimpleFilterCriteriaPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm,
		INotificationSimpleFilterCriteriaPanel {
	private static final Logger log = Logger.getLogger(NotificationSimpleFilterCriteriaPanelGENERIC.class);
	/** Items "OID name" of the defined notifications; the first word of the selected (or typed) item is the event type. */
	protected final JComboBox eventType = new JComboBox();
	protected final RCInventoryDetailConditionPanelJAVAGUI conditions = new RCInventoryDetailConditionPanelJAVAGUI();
	private InvFilterCriteriaGroupNPC criteria;

	protected NotificationSimpleFilterCriteriaPanelGENERIC() {
		eventType.setEditable(true);
	}

	public void setData(IOWBaseBean pData) {
		NotificationMappingNP _mapping = (NotificationMappingNP) pData;
		eventType.removeAllItems();
		try {
			Map<String, NotificationDefinitionNP> _defs = Factory.getInstance(INotificationCache.class).getNotificationDefs();
			for (NotificationDefinitionNP _def : _defs.values())
				eventType.addItem(_def.getNotificationOID() + (_def.getName() == null ? "" : " " + _def.getName()));
		} catch (Exception _e) {
			log.warn("No notification definitions to pick from", _e);
		}
		String _key = _mapping == null ? null : _mapping.getNotificationDefIdKey();
		eventType.setSelectedItem(_key == null ? "" : item(_key));
		criteria = _mapping == null ? null : (InvFilterCriteriaGroupNPC) _mapping.getConditions();
		conditions.setFilter(criteria);
	}

	public IOWBaseBean getData() {
		NotificationMappingNP _mapping = new NotificationMappingNP();
		Object _item = eventType.getSelectedItem();
		String _text = _item == null ? "" : _item.toString().trim();
		_mapping.setNotificationDefIdKey(_text.length() == 0 ? null : _text.split("\\s+")[0]);
		_mapping.setConditions(criteria);
		return _mapping;
	}

	public void enableControls(boolean pEnabled) {
		eventType.setEnabled(pEnabled);
	}

	private String item(String pOID) {
		for (int i = 0; i < eventType.getItemCount(); i++)
			if (String.valueOf(eventType.getItemAt(i)).split("\\s+")[0].equals(pOID))
				return String.valueOf(eventType.getItemAt(i));
		return pOID;
	}
}
