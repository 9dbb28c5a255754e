// Stand-in for the host platform's scheduled service base: once started, a timer calls trigger() every interval, on the primary node only.
package com.obviro.enterprise.mbean.base;

import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.mbeans.OWClusterPeerActiveImpl;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractSchedulableBase extends AbstractHAMBean {
	private long interval = 60000L;
	private Timer timer;

	public abstract void trigger();

	@MBeanAttribute(desc = "Milliseconds between two runs of the scheduled work")
	public long getInterval() {
		return interval;
	}

	public void setInterval(long pInterval) {
		interval = pInterval;
	}

	public void startService() throws Exception {
		super.startService();
		timer = new Timer(getClass().getSimpleName(), true);
		timer.schedule(new TimerTask() {
			public void run() {
				try {
					if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
						trigger();
					}
				} catch (Throwable _e) {
					logger().error("scheduled run failed", _e);
				}
			}
		}, interval, interval);
	}

	public void stopService() throws Exception {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.stopService();
	}
}
