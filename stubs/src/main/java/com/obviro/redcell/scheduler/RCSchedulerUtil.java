// Stand-in for the host platform's scheduler entity utility: reads and writes the rule, action, event and description of a schedule entity.
package com.obviro.redcell.scheduler;

import com.obviro.legacy.redcell.common.util.RCBeanProxy;

public class RCSchedulerUtil {
	public static void setRuleName(RCBeanProxy pEntity, String pRuleName) {
		pEntity.set("RuleName", pRuleName);
	}

	public static void setAction(RCBeanProxy pEntity, int pAction) {
		pEntity.set("Action", Integer.valueOf(pAction));
	}

	/** The event the scheduled rule is called with. */
	public static Object getEvent(RCBeanProxy pEntity) {
		return pEntity.get("Event");
	}

	public static void setEvent(RCBeanProxy pEntity, Object pEvent) {
		pEntity.set("Event", pEvent);
	}

	public static String getDescription(RCBeanProxy pEntity) {
		return pEntity.getAsString("Description");
	}

	public static void setDescription(RCBeanProxy pEntity, String pDescription) {
		pEntity.set("Description", pDescription);
	}
}
