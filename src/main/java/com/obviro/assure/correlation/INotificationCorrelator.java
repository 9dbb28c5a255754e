package com.obviro.assure.correlation;

import com.obviro.redcell.rci.notifications.INotification;

/**
 * Local interface to the information notification manager
 */
public interface INotificationCorrelator {

	/**
	 * This is called form the driver to perform work on the notification
	 * 
	 * @param pNotification
	 *            The notification object return as an attribute in the
	 *            NotificationStateNP object. Primary key 1
	 */
	void submitNotification(INotification pNotification);

	/**
	 * Reset the correlator counters
	 */
	void resetCounters();

	/**
	 * Get the output count since the last restart or counter clear
	 * 
	 * @return The output count
	 */
	long getOutput();

	/**
	 * Get the input count since the last restart or counter clear
	 * 
	 * @return The input count
	 */
	long getInput();
        
	/**
	 * Set if we should suppress informational traps.
	 * 
	 * @param pSuppressInformational
	 *            True to enable suppression
	 */
	void setSuppressInformational(boolean pSuppressInformational);

	/**
	 * Start the correlator
	 * 
	 * @param pRegionName
	 *            The current region
	 * @param pHelper
	 *            The helper to reference
	 */
	void start(String pRegionName, IMappingsHelper pHelper);

	/**
	 * Stop the correlator
	 */
	void stop();

	/**
	 * Get the correlator time
	 * 
	 * @return Get the correlator time
	 */
	long getCorrelatorTime();
	
	/**
	* Set the running flags to idle
	*/
	void idle();
}
