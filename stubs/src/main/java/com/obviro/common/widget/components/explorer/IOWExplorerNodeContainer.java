// Stand-in for the host platform's explorer node container: a node of a data widget's tree with its children (rows, cells).
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public interface IOWExplorerNodeContainer {
	IOWExplorerNode getNode();

	Vector getChildren();

	IOWExplorerNodeContainer getParent();

	void add(IOWExplorerNodeContainer pChild);

	void remove(IOWExplorerNodeContainer pChild);

	void removeAll();
}
