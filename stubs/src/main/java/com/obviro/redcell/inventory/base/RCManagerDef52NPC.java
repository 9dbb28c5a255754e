// Stand-in for the host platform's manager definition: the configuration of a manager view (its type is named by the views that take it).
package com.obviro.redcell.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class RCManagerDef52NPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
}
