// Stand-in for the host platform's grid layout: rows and columns of given pixel sizes; stretching tracks share the space left over.
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OWGridLayout implements LayoutManager2 {
	private final List<double[]> rows = new ArrayList<double[]>();
	private final List<double[]> columns = new ArrayList<double[]>();
	private final Map<Component, OWGridConstraints> constraints = new HashMap<Component, OWGridConstraints>();

	/** Adds a row pSize pixels high; a stretching row also takes a share of the height left over. */
	public void addRow(double pSize, boolean pStretch) {
		rows.add(new double[] { pSize, pStretch ? 1 : 0 });
	}

	public void addColumn(double pSize, boolean pStretch) {
		columns.add(new double[] { pSize, pStretch ? 1 : 0 });
	}

	public void addLayoutComponent(Component pComp, Object pConstraints) {
		if (pConstraints instanceof OWGridConstraints)
			constraints.put(pComp, (OWGridConstraints) pConstraints);
	}

	public void addLayoutComponent(String pName, Component pComp) {
	}

	public void removeLayoutComponent(Component pComp) {
		constraints.remove(pComp);
	}

	public Dimension preferredLayoutSize(Container pParent) {
		Insets _in = pParent.getInsets();
		return new Dimension((int) total(columns) + _in.left + _in.right, (int) total(rows) + _in.top + _in.bottom);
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
		Insets _in = pParent.getInsets();
		int[] _x = starts(columns, pParent.getWidth() - _in.left - _in.right, _in.left);
		int[] _y = starts(rows, pParent.getHeight() - _in.top - _in.bottom, _in.top);
		for (Component _comp : pParent.getComponents()) {
			OWGridConstraints _c = constraints.get(_comp);
			if (_c == null || _x.length < 2 || _y.length < 2)
				continue;
			// A cell past the last track is put in the last one; a span reaches at least the next track.
			int _col = clamp(_c.column - 1, _x.length - 2);
			int _row = clamp(_c.row - 1, _y.length - 2);
			int _left = _x[_col];
			int _top = _y[_row];
			int _w = _x[Math.max(_col + 1, clamp(_c.column - 1 + _c.colspan, _x.length - 1))] - _left - _c.insets.left - _c.insets.right;
			int _h = _y[Math.max(_row + 1, clamp(_c.row - 1 + _c.rowspan, _y.length - 1))] - _top - _c.insets.top - _c.insets.bottom;
			Dimension _pref = _comp.getPreferredSize();
			if (_c.fill != 4 && _c.fill != 2)
				_w = Math.min(_w, _c.preferredWidth > 0 ? _c.preferredWidth : _pref.width);
			if (_c.fill != 4 && _c.fill != 3)
				_h = Math.min(_h, _c.preferredHeight > 0 ? _c.preferredHeight : _pref.height);
			_comp.setBounds(_left + _c.insets.left, _top + _c.insets.top, Math.max(_w, 0), Math.max(_h, 0));
		}
	}

	private static int clamp(int pIndex, int pMax) {
		return Math.max(0, Math.min(pIndex, pMax));
	}

	private static double total(List<double[]> pTracks) {
		double _sum = 0;
		for (double[] _t : pTracks)
			_sum += _t[0];
		return _sum;
	}

	/** The start of each track (and the end of the last), the space over the fixed sizes shared by the stretching tracks by size. */
	private static int[] starts(List<double[]> pTracks, int pSpace, int pOrigin) {
		double _fixed = total(pTracks);
		double _stretch = 0;
		for (double[] _t : pTracks)
			_stretch += _t[1] * Math.max(_t[0], 1);
		double _extra = Math.max(0, pSpace - _fixed);
		int[] _starts = new int[pTracks.size() + 1];
		double _pos = pOrigin;
		for (int i = 0; i < pTracks.size(); i++) {
			_starts[i] = (int) Math.round(_pos);
			double[] _t = pTracks.get(i);
			_pos += _t[0] + (_stretch > 0 ? _extra * _t[1] * Math.max(_t[0], 1) / _stretch : 0);
		}
		_starts[pTracks.size()] = (int) Math.round(_pos);
		return _starts;
	}
}
