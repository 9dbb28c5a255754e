// Stand-in for the host platform's association change listener: told when association definitions changed.
package com.obviro.redcell.rci.assocframework;

public interface IAssociationChangeListener {
	void assocDefsUpdated();
}
