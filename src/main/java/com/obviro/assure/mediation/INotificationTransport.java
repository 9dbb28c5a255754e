package com.obviro.assure.mediation;

import com.obviro.redcell.rci.notifications.INotification;

/**
 * INotificationTransport
 */
public interface INotificationTransport

{
    /**
     * Interface fields are implicitly static and final. These defaults are 2000 for the maximum
     * batch size and 500 for the batch interval.
     */
    public static final int DEFAULT_BATCH_SIZE = 2000;
    public static final long DEFAULT_BATCH_INTERVAL = 500;
    /**
     * Write the given notification to the transport.
     * 
     * @param pNotification
     */
    void submitNotification(INotification pNotification);

    void resetCounters();

    /* Access to transport options */
    int getMaxBatchSize();

    void setMaxBatchSize(int pMaxBatchSize);

    long getBatchInterval();

    void setBatchInterval(long pBatchInterval);

    /* Transport statistics */
    long getInput();

    long getOutput();

    /* Transport state */
    void start(boolean pUseQueue);

    /**
     * Same as start(pUseQueue) but also takes a shutdown timeout.
     */
    void start(boolean pUseQueue, long pShutdownTimeoutMills);

    void stop();

    boolean isActive();

}
