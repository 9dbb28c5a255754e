// Stand-in for the host platform's EntityStateMonitorFactory: the one entity state monitor of the server, which keeps the registered listeners.
package com.obviro.redcell.rci.inventory.state;

import java.util.concurrent.CopyOnWriteArrayList;

public class EntityStateMonitorFactory {
	private static final Monitor monitor = new Monitor();

	public static IEntityStateMonitor createEntityStateMonitor() {
		return monitor;
	}

	static final class Monitor implements IEntityStateMonitor {
		private final CopyOnWriteArrayList<IEntityStateChangeListener> listeners = new CopyOnWriteArrayList<IEntityStateChangeListener>();
		private final CopyOnWriteArrayList<IAssociationStateChangeListener> associationListeners = new CopyOnWriteArrayList<IAssociationStateChangeListener>();

		public void registerListener(IEntityStateChangeListener pListener) {
			listeners.addIfAbsent(pListener);
		}

		public void unregisterListener(IEntityStateChangeListener pListener) {
			listeners.remove(pListener);
		}

		public void registerAssociationListener(IAssociationStateChangeListener pListener) {
			associationListeners.addIfAbsent(pListener);
		}

		public void unregisterAssociationListener(IAssociationStateChangeListener pListener) {
			associationListeners.remove(pListener);
		}
	}
}
