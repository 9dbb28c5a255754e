// Stand-in for the host platform's view definition: a named column view of a manager (its type is named by the views that take it).
package com.obviro.redcell.inventory.base;

import com.obviro.runtime.AbstractNPBean;

public class RCViewDef52NPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
}
