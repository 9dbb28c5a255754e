// Stand-in for the host platform's batch polling worker contract: a worker that takes up to getBatchSize() targets per call.
package com.obviro.polling;

public interface IPollingBatchWorker extends IPollingWorker {
	int getBatchSize();
}
