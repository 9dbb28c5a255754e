// Stand-in for the host platform's polling attribute definition: name, display name, data type and metric type of a polled value.
package com.obviro.polling;

import java.io.Serializable;

public class PollingAttributeDef implements IPollingAttributeDef, Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String displayName;
	private final int dataType;
	private final int metricType;

	public PollingAttributeDef(String pName, String pDisplayName, int pDataType, int pMetricType) {
		name = pName;
		displayName = pDisplayName;
		dataType = pDataType;
		metricType = pMetricType;
	}

	@Override
	public String toString() {
		return name + "(" + displayName + ", type " + dataType + ", metric " + metricType + ")";
	}
}
