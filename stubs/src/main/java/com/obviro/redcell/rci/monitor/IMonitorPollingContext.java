// Stand-in for the host platform's monitor polling context: what a monitor worker knows of its target.
package com.obviro.redcell.rci.monitor;

public interface IMonitorPollingContext {
	String getPrimaryIP();
}
