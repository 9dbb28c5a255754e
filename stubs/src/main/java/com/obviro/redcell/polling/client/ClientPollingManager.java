// Stand-in for the host platform's client polling manager: refreshes each registered panel every getPollingCycle() seconds (on the Swing thread).
package com.obviro.redcell.polling.client;

import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.redcell.rci.polling.client.IRCClientPollingPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Timer;

public class ClientPollingManager {
	private static final ClientPollingManager INSTANCE = new ClientPollingManager();
	private final Map<IRCClientPollingPanel, Timer> timers = new HashMap<IRCClientPollingPanel, Timer>();

	public static ClientPollingManager getInstance() {
		return INSTANCE;
	}

	public synchronized void addPolling(IOWFormLauncher pLauncher, final IRCClientPollingPanel pPanel) {
		removePolling(pLauncher, pPanel);
		Timer _t = new Timer(pPanel.getPollingCycle() * 1000, new ActionListener() {
			public void actionPerformed(ActionEvent pEvent) {
				pPanel.refresh();
			}
		});
		timers.put(pPanel, _t);
		_t.start();
	}

	public synchronized void removePolling(IOWFormLauncher pLauncher, IRCClientPollingPanel pPanel) {
		Timer _t = timers.remove(pPanel);
		if (_t != null)
			_t.stop();
	}

}
