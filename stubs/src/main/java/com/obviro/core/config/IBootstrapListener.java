// Stand-in for the host platform's bootstrap listener: a component's hook that the start calls with the kind of process that booted.
package com.obviro.core.config;

public interface IBootstrapListener {
	enum BootstrapType {
		AppServer, MedServer, Client
	}

	void bootstrapPerformed(BootstrapType pBootType);
}
