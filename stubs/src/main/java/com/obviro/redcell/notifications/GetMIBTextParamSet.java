// Stand-in for the host platform's GetMIBText parameter set: notification OIDs in, their MIB text out.
package com.obviro.redcell.notifications;

import com.obviro.runtime.AbstractEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetMIBTextParamSet extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private List<String> notificationOIDS = new ArrayList<String>();
	private Map<String, String> mibTextMap;

	public List<String> getNotificationOIDS() {
		return notificationOIDS;
	}

	/** Notification OID to MIB text; null until the rule ran. */
	public Map<String, String> getMIBTextMap() {
		return mibTextMap;
	}

	public void setMIBTextMap(Map<String, String> pMap) {
		mibTextMap = pMap;
	}
}
