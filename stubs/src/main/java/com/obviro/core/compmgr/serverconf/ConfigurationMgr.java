// Stand-in for the host platform's server configuration: keeps configuration objects by class name (first read from the components' server/conf/*.xml files) and tells the listeners when they change.
package com.obviro.core.compmgr.serverconf;

import com.obviro.common.data.OWDataXMLUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

public final class ConfigurationMgr {
	private static final ConfigurationMgr instance = new ConfigurationMgr();
	private final Map<String, List<Object>> data = new HashMap<String, List<Object>>();
	private final List<IConfigurationChangeListener> listeners = new CopyOnWriteArrayList<IConfigurationChangeListener>();
	private boolean read;

	private ConfigurationMgr() {
	}

	public static ConfigurationMgr getInstance() {
		return instance;
	}

	/** The configuration as a map from class name to the list of its configuration objects. */
	public static Map loadConfiguration() {
		synchronized (instance.data) {
			instance.readFiles();
			return new HashMap<String, List<Object>>(instance.data);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> Collection<T> getConfigData(String pClassName) {
		synchronized (data) {
			readFiles();
			List<Object> _objects = data.get(pClassName);
			return _objects == null ? null : new ArrayList<T>((Collection<T>) _objects);
		}
	}

	/** Replaces the configuration objects of a class (what the administrator saves) and tells the listeners. */
	public void setConfigData(String pClassName, Collection<?> pObjects) {
		synchronized (data) {
			readFiles();
			data.put(pClassName, new ArrayList<Object>(pObjects));
		}
		for (IConfigurationChangeListener _listener : listeners) {
			_listener.configurationChangeTrigger();
		}
	}

	/** Once: every object of each ${oware.user.root}/owareapps/<component>/server/conf/*.xml file (bean XML), under its class name. */
	private void readFiles() {
		if (read)
			return;
		read = true;
		File[] _components = new File(System.getProperty("oware.user.root", "."), "owareapps").listFiles();
		for (int i = 0; _components != null && i < _components.length; i++) {
			File[] _files = new File(_components[i], "server/conf").listFiles();
			for (int j = 0; _files != null && j < _files.length; j++) {
				if (!_files[j].getName().endsWith(".xml"))
					continue;
				try {
					for (Object _o : OWDataXMLUtility.fromXML(_files[j])) {
						if (!data.containsKey(_o.getClass().getName()))
							data.put(_o.getClass().getName(), new ArrayList<Object>());
						data.get(_o.getClass().getName()).add(_o);
					}
					Logger.getLogger(ConfigurationMgr.class).info("configuration read from " + _files[j]);
				} catch (Exception _e) {
					Logger.getLogger(ConfigurationMgr.class).warn("configuration file " + _files[j] + " not read", _e);
				}
			}
		}
	}

	public void addListener(IConfigurationChangeListener pListener) {
		listeners.add(pListener);
	}

	public void removeListener(IConfigurationChangeListener pListener) {
		listeners.remove(pListener);
	}
}
