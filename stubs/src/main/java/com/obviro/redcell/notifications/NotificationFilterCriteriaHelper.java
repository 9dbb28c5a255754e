// Stand-in for the host platform's notification filter helper: a rule's conditions as XML and back, the conditions of a new rule (none), and the criteria's display labels.
package com.obviro.redcell.notifications;

import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.message.OWMSGRepository;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.notifications.INotificationCache;

import java.util.Collection;

public class NotificationFilterCriteriaHelper {

	/** The first criteria group the XML holds; null for null or empty text. */
	public InvFilterCriteriaGroupNPC fromXML(String pXML) throws Exception {
		if (pXML == null || pXML.length() == 0)
			return null;
		Collection _beans = OWDataXMLUtility.fromXML(pXML);
		return _beans.isEmpty() ? null : (InvFilterCriteriaGroupNPC) _beans.iterator().next();
	}

	public String toXML(InvFilterCriteriaGroupNPC pCriteria) throws Exception {
		return pCriteria == null ? "" : OWDataXMLUtility.toXML(pCriteria, true);
	}

	/** A new rule's conditions: an empty AND group. */
	public InvFilterCriteriaGroupNPC getDefaultNotificationFilterCriteria() {
		InvFilterCriteriaGroupNPC _group = new InvFilterCriteriaGroupNPC();
		_group.setConcatenationOperator(ConcatOperator.AND);
		return _group;
	}

	/** Gives the criteria their display labels: through the server's rule off the server, in place on it. */
	public InvFilterCriteriaGroupNPC updateFilter(InvFilterCriteriaGroupNPC pGroup) throws Exception {
		if (!OWAppServerUtility.isCurrentProcessOnServer()) {
			UpdateFilterPresentationTextParamSet _event = new UpdateFilterPresentationTextParamSet();
			_event.setCriteriaGroupNPC(pGroup);
			_event.set_OW_RuleName(UpdateFilterPresentationText.class.getName());
			RedCellRuleEngineUtil.callRule(_event.get_OW_RuleName(), _event);
			return _event.getCriteriaGroupNPC();
		}
		INotificationCache _cache = Factory.getInstance(INotificationCache.class);
		CorrelationFilterHelper.updatePresentationText(pGroup, OWMSGRepository.getInstance(), _cache.getNotificationDefs(),
				_cache.getNotificationObjectDefs());
		return pGroup;
	}
}
