/*
 * Responds to a bootstrap by loading an EMModule built for that boot type into the Factory.
 */
package com.obviro.assure.infrastructure.config;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.IBootstrapListener;

public class BootstrapListener implements IBootstrapListener
{

	public void bootstrapPerformed(final BootstrapType pBootType)
	{

		Factory.loadModules(new EMModule(pBootType));
	}
}
