// Stand-in for the host platform's server-configuration listener: told when the configuration data changed.
package com.obviro.core.compmgr.serverconf;

public interface IConfigurationChangeListener {
	void configurationChangeTrigger();
}
