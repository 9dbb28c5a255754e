// Stand-in for the host platform's IOWOutputListener: receives the lines that a process writes.
package com.obviro.common.utility;

public interface IOWOutputListener {
	void processLine(String pLine);
}
