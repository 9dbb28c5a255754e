// Stand-in for the host platform's server configuration: keeps configuration objects by class name and tells the listeners when they change.
package com.obviro.core.compmgr.serverconf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigurationMgr {
	private static final ConfigurationMgr instance = new ConfigurationMgr();
	private final Map<String, List<Object>> data = new HashMap<String, List<Object>>();
	private final List<IConfigurationChangeListener> listeners = new CopyOnWriteArrayList<IConfigurationChangeListener>();

	private ConfigurationMgr() {
	}

	public static ConfigurationMgr getInstance() {
		return instance;
	}

	/** The configuration as a map from class name to the list of its configuration objects. */
	public static Map loadConfiguration() {
		synchronized (instance.data) {
			return new HashMap<String, List<Object>>(instance.data);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> Collection<T> getConfigData(String pClassName) {
		synchronized (data) {
			List<Object> _objects = data.get(pClassName);
			return _objects == null ? null : new ArrayList<T>((Collection<T>) _objects);
		}
	}

	/** Replaces the configuration objects of a class (what the administrator saves) and tells the listeners. */
	public void setConfigData(String pClassName, Collection<?> pObjects) {
		synchronized (data) {
			data.put(pClassName, new ArrayList<Object>(pObjects));
		}
		for (IConfigurationChangeListener _listener : listeners) {
			_listener.configurationChangeTrigger();
		}
	}

	public void addListener(IConfigurationChangeListener pListener) {
		listeners.add(pListener);
	}

	public void removeListener(IConfigurationChangeListener pListener) {
		listeners.remove(pListener);
	}
}
