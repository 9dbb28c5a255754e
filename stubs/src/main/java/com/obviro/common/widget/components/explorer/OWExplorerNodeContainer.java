// Stand-in for the host platform's explorer node container: a tree node holding an explorer node and its child containers.
package com.obviro.common.widget.components.explorer;

import java.util.Vector;

public class OWExplorerNodeContainer implements IOWExplorerNodeContainer {
	private final IOWExplorerNode node;
	private final Vector<IOWExplorerNodeContainer> children = new Vector<IOWExplorerNodeContainer>();
	private IOWExplorerNodeContainer parent;

	public OWExplorerNodeContainer(IOWExplorerNode pNode) {
		node = pNode;
	}

	/** A node with name pName, shown text pText, value pValue and style pStyleID. */
	public OWExplorerNodeContainer(String pName, String pText, String pValue, String pStyleID) {
		node = new OWExplorerNode();
		node.setName(pName);
		node.setText(pText);
		node.setValue(pValue);
		node.setStyleID(pStyleID);
	}

	public IOWExplorerNode getNode() {
		return node;
	}

	public String getValue() {
		return node.getValue();
	}

	public Vector getChildren() {
		return children;
	}

	public IOWExplorerNodeContainer getParent() {
		return parent;
	}

	public void add(IOWExplorerNodeContainer pChild) {
		insert(pChild, children.size());
	}

	void insert(IOWExplorerNodeContainer pChild, int pIndex) {
		children.add(Math.max(0, Math.min(pIndex, children.size())), pChild);
		if (pChild instanceof OWExplorerNodeContainer)
			((OWExplorerNodeContainer) pChild).parent = this;
	}

	public void remove(IOWExplorerNodeContainer pChild) {
		children.remove(pChild);
	}

	public void removeAll() {
		children.clear();
	}
}
