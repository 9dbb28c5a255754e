// Stand-in for the host platform's Swing worker: construct() runs on its own thread, then finished() on the event thread.
package com.obviro.legacy.redcell.common.util;

import javax.swing.SwingUtilities;

public abstract class RCSwingWorker {
	private volatile Object value;

	public abstract Object construct();

	public void finished() {
	}

	public Object getValue() {
		return value;
	}

	public void start() {
		Thread _thread = new Thread(new Runnable() {
			public void run() {
				value = construct();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						finished();
					}
				});
			}
		}, "RCSwingWorker");
		_thread.setDaemon(true);
		_thread.start();
	}
}
