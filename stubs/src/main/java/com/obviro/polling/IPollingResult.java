// Stand-in for the host platform's polling result: the outcome of polling one target.
package com.obviro.polling;

import java.util.Map;

public interface IPollingResult {
	IPollingTarget getTarget();

	String getTargetIP();

	/** 1 reachable, 0 not reachable, 2 unknown (an error kept the poll from deciding). */
	int getTargetReachability();

	/** 0 for success, else one of the PollingResultFactory error codes. */
	long getErrorCode();

	String getErrorText();

	void addAttributeValue(String pName, Object pValue);

	/** The value added under the name, or null. */
	Object getAttributeValue(String pName);

	/** The values added, by name. */
	Map<String, Object> getAttributeValues();

	void setAvailabilityFromReachability();

	void setNoDataError(String pText);
}
