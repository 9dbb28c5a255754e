// Stand-in for the host platform's GetMIBText rule: answers the MIB text of notification types from their definitions.
package com.obviro.redcell.notifications;

import com.obviro.common.binder.Factory;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.runtime.AbstractRule;

import java.util.HashMap;
import java.util.Map;

public class GetMIBText extends AbstractRule<GetMIBTextParamSet> {

	public static String getParamSetNameStatic() {
		return GetMIBTextParamSet.class.getName();
	}

	/** Types without a definition or without MIB text get no entry. */
	@Override
	public void runRule(GetMIBTextParamSet pParamSet) throws Exception {
		Map<String, NotificationDefinitionNP> _defs = Factory.getInstance(INotificationCache.class).getNotificationDefs();
		Map<String, String> _texts = new HashMap<String, String>();
		for (String _oid : pParamSet.getNotificationOIDS()) {
			NotificationDefinitionNP _def = _defs.get(_oid);
			if (_def != null && _def.getMibText() != null)
				_texts.put(_oid, _def.getMibText());
		}
		pParamSet.setMIBTextMap(_texts);
	}
}
