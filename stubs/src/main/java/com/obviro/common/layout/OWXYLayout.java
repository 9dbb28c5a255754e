// Stand-in for the host platform's XY layout: components keep the bounds they are given; the container asks for width x height.
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

public class OWXYLayout implements LayoutManager2 {
	private int width;
	private int height;

	public void setWidth(int pWidth) {
		width = pWidth;
	}

	public void setHeight(int pHeight) {
		height = pHeight;
	}

	public void addLayoutComponent(Component pComp, Object pConstraints) {
	}

	public void addLayoutComponent(String pName, Component pComp) {
	}

	public void removeLayoutComponent(Component pComp) {
	}

	public Dimension preferredLayoutSize(Container pParent) {
		return new Dimension(width, height);
	}

	public Dimension minimumLayoutSize(Container pParent) {
		return preferredLayoutSize(pParent);
	}

	public Dimension maximumLayoutSize(Container pParent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container pParent) {
		return 0f;
	}

	public float getLayoutAlignmentY(Container pParent) {
		return 0f;
	}

	public void invalidateLayout(Container pParent) {
	}

	public void layoutContainer(Container pParent) {
	}
}
