// Stand-in for the host platform's UpdateFilterPresentationText rule: labels a filter's criteria on the server.
package com.obviro.redcell.notifications;

import com.obviro.common.binder.Factory;
import com.obviro.core.message.OWMSGRepository;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.runtime.AbstractRule;

public class UpdateFilterPresentationText extends AbstractRule<UpdateFilterPresentationTextParamSet> {

	public static String getParamSetNameStatic() {
		return UpdateFilterPresentationTextParamSet.class.getName();
	}

	@Override
	public void runRule(UpdateFilterPresentationTextParamSet pParamSet) throws Exception {
		if (pParamSet.getCriteriaGroupNPC() == null)
			return;
		INotificationCache _cache = Factory.getInstance(INotificationCache.class);
		CorrelationFilterHelper.updatePresentationText(pParamSet.getCriteriaGroupNPC(), OWMSGRepository.getInstance(),
			_cache.getNotificationDefs(), _cache.getNotificationObjectDefs());
	}
}
