// Stand-in for the host platform's data widget: a tree of nodes shown as a list (view 5), table (6), combo box (7) or popup menu (8); clicks raise the form triggers it is set up with.
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Keeps a tree of node containers and shows the root's children through one Swing component chosen
 * by the view type: a scrolled JTable (with a header only in view 6), a JComboBox, or a popup
 * menu. Each view is rebuilt by refresh, which remakes the table columns, combo items and menu
 * items from the tree and then reselects the rows selected before. Tree edits call refresh only
 * when auto-refresh is on. A table click fires the configured mouse trigger, then the OnAction
 * property of the style of the clicked cell, the row or its first styled cell, through
 * OWFCParentPanel.fireTrigger. The quiet flag keeps the widget's own combo changes from firing
 * that action.
 */
public class OWGDataWidget extends OWExplorerWidget implements IOWGDataWidget {
	private OWExplorerModel model = new OWExplorerModel();
	private OWExplorerTableModel colHeaderModel = new OWExplorerTableModel(1);
	private OWExplorerTableModel rowHeaderModel = new OWExplorerTableModel(2);
	private IOWExplorerNodeContainer root = model.getRoot();
	private int viewType = 5;
	private String onMouseClick = "";
	private String onMouseDoubleClick = "";
	private String onMousePopup = "";
	private boolean autoRefresh;
	private int sortIndex = -1;
	private int sortDirection;
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;
	private final JTable table = new JTable();
	private final JComboBox combo = new JComboBox();
	private final OWPopupExplorer popup = new OWPopupExplorer();
	private final Rows rows = new Rows();
	/** Set while the widget itself changes the combo box, so that only a user's choice raises a trigger. */
	private boolean quiet;

	public OWGDataWidget() {
		table.setModel(rows);
		table.setAutoCreateColumnsFromModel(false);
		table.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent pEvent) {
				mouse(pEvent);
			}
		});
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent pEvent) {
				IOWExplorerNodeContainer _row = getSelectedNodeContainer();
				if (_row != null && !quiet)
					fire(action(_row, -1), null);
			}
		});
		setViewType(5);
	}

	/** 5 list, 6 table, 7 combo box, 8 popup menu. */
	public void setViewType(int pType) {
		viewType = pType;
		removeAll();
		if (pType == 7)
			wrapped = combo;
		else if (pType == 8)
			wrapped = popup;
		else
			wrapped = table;
		if (wrapped != popup)
			add(wrapped == table ? new JScrollPane(table) : wrapped);
		table.setTableHeader(pType == 6 ? new javax.swing.table.JTableHeader(table.getColumnModel()) : null);
		refresh();
	}

	private void mouse(MouseEvent pEvent) {
		if (pEvent.isPopupTrigger() || pEvent.getButton() == MouseEvent.BUTTON3) {
			fire(onMousePopup, pEvent);
			return;
		}
		fire(pEvent.getClickCount() > 1 ? onMouseDoubleClick : onMouseClick, pEvent);
		IOWExplorerNodeContainer _row = getSelectedNodeContainer();
		if (_row != null)
			fire(action(_row, table.columnAtPoint(pEvent.getPoint())), pEvent);
	}

	/** The action trigger of a click on pRow: that of the clicked cell's style, else of the row's, else of its first cell that has one. */
	private String action(IOWExplorerNodeContainer pRow, int pColumn) {
		List<Object> _nodes = new ArrayList<Object>();
		if (pColumn >= 0 && pColumn < pRow.getChildren().size())
			_nodes.add(pRow.getChildren().get(pColumn));
		_nodes.add(pRow);
		_nodes.addAll(pRow.getChildren());
		for (Object _n : _nodes) {
			String _action = style((IOWExplorerNodeContainer) _n, "OnAction");
			if (_action != null && _action.length() > 0)
				return _action;
		}
		return null;
	}

	private void fire(String pTrigger, MouseEvent pEvent) {
		OWFCParentPanel.fireTrigger(this, pTrigger, pEvent);
	}

	/** The property pProp of the style the node of pRow names. */
	private String style(IOWExplorerNodeContainer pRow, String pProp) {
		OWExplorerStyleInfo _s = model.styles.get(pRow.getNode().getStyleID());
		return _s == null ? null : (String) _s.get(pProp);
	}

	// ---- the nodes

	public IOWExplorerNodeContainer getRoot() {
		return root;
	}

	public void setRoot(OWExplorerNodeContainer pRoot) {
		root = pRoot;
		changed();
	}

	public void setModel(OWExplorerModel pModel) {
		model = pModel;
		root = pModel.getRoot();
		changed();
	}

	public void setColumnHeaderModel(OWExplorerTableModel pModel) {
		colHeaderModel = pModel;
		changed();
	}

	IOWExplorerNodeContainer getColumnHeaderRoot() {
		return colHeaderModel.getRoot();
	}

	public void setRowHeaderModel(OWExplorerTableModel pModel) {
		rowHeaderModel = pModel;
	}

	public void setAutoRefresh(boolean pAuto) {
		autoRefresh = pAuto;
	}

	public void clearNodes() {
		root.removeAll();
		changed();
	}

	public void addNode(IOWExplorerNodeContainer pParent, IOWExplorerNodeContainer pChild) {
		pParent.add(pChild);
		changed();
	}

	/** pPath: the parent container, then the container to add. */
	public void addNode(Object[] pPath) {
		addNode(container(pPath[pPath.length - 2]), container(pPath[pPath.length - 1]));
	}

	public void insertNode(OWExplorerNodeContainer pParent, OWExplorerNodeContainer pChild, int pIndex) {
		((OWExplorerNodeContainer) pParent).insert(pChild, pIndex);
		changed();
	}

	public void removeNode(IOWExplorerNodeContainer pNode) {
		if (pNode != null && pNode.getParent() != null)
			pNode.getParent().remove(pNode);
		changed();
	}

	/** Removes each of the given nodes (or node containers). */
	public void removeNode(Object[] pNodes) {
		for (Object _n : pNodes)
			removeNode(container(_n));
	}

	public void removeSelectedNodes() {
		removeNode(getSelectedRowNodeContainers());
	}

	public void nodeChanged(IOWExplorerNodeContainer pNode) {
		changed();
	}

	/** Moves the node (or container) last in pPath one place down among its siblings. */
	public void moveNext(Object[] pPath) {
		move(container(pPath[pPath.length - 1]), 1);
	}

	public void movePrevious(Object[] pPath) {
		move(container(pPath[pPath.length - 1]), -1);
	}

	@SuppressWarnings("unchecked")
	private void move(IOWExplorerNodeContainer pNode, int pBy) {
		Vector _sib = pNode.getParent().getChildren();
		int i = _sib.indexOf(pNode);
		if (i + pBy >= 0 && i + pBy < _sib.size()) {
			_sib.remove(i);
			_sib.add(i + pBy, pNode);
		}
		changed();
	}

	/** The place of the node (or container) last in pPath among its siblings, or -1. */
	public int getIndex(Object[] pPath) {
		IOWExplorerNodeContainer _c = container(pPath[pPath.length - 1]);
		return _c == null || _c.getParent() == null ? -1 : _c.getParent().getChildren().indexOf(_c);
	}

	/**
	 * pPath: node values from the root down, then the attribute they are ("name", "text" or "value"), e.g.
	 * {oid, "value"}; answers the node found, or null.
	 */
	public IOWExplorerNode getNodeByPath(Object[] pPath) {
		int _attr = attribute(String.valueOf(pPath[pPath.length - 1]));
		IOWExplorerNodeContainer _c = root;
		for (int i = 0; i < pPath.length - 1 && _c != null; i++) {
			IOWExplorerNodeContainer _next = null;
			for (Object _child : _c.getChildren())
				if (String.valueOf(pPath[i]).equals(attr(((IOWExplorerNodeContainer) _child).getNode(), _attr)))
					_next = (IOWExplorerNodeContainer) _child;
			_c = _next;
		}
		return _c == null ? null : _c.getNode();
	}

	private static int attribute(String pName) {
		return "name".equalsIgnoreCase(pName) ? 1 : "text".equalsIgnoreCase(pName) ? 4 : 2;
	}

	/** Attribute pAttr of pNode: 1 name, 2 value, 3 style, 4 text. */
	private static String attr(IOWExplorerNode pNode, int pAttr) {
		return pAttr == 1 ? pNode.getName() : pAttr == 2 ? pNode.getValue() : pAttr == 3 ? pNode.getStyleID() : pNode.getText();
	}

	/** The containers under pParent (at any depth) whose node has pValue as attribute pAttr (1 name, 2 value, 3 style, 4 text). */
	public List getNodeContainersByNodeAttribValue(IOWExplorerNodeContainer pParent, String pValue, int pAttr) {
		List<IOWExplorerNodeContainer> _found = new ArrayList<IOWExplorerNodeContainer>();
		for (Object _child : pParent.getChildren()) {
			IOWExplorerNodeContainer _c = (IOWExplorerNodeContainer) _child;
			if (pValue != null && pValue.equals(attr(_c.getNode(), pAttr)))
				_found.add(_c);
			_found.addAll(getNodeContainersByNodeAttribValue(_c, pValue, pAttr));
		}
		return _found;
	}

	public IOWExplorerNodeContainer getNodeContainerByNodeAttribValue(IOWExplorerNodeContainer pParent, String pValue, int pAttr) {
		List _found = getNodeContainersByNodeAttribValue(pParent, pValue, pAttr);
		return _found.isEmpty() ? null : (IOWExplorerNodeContainer) _found.get(0);
	}

	/** The container of pItem (a container itself, or a node of this widget's tree). */
	private IOWExplorerNodeContainer container(Object pItem) {
		if (pItem instanceof IOWExplorerNodeContainer || pItem == null)
			return (IOWExplorerNodeContainer) pItem;
		return find(root, (IOWExplorerNode) pItem);
	}

	private static IOWExplorerNodeContainer find(IOWExplorerNodeContainer pIn, IOWExplorerNode pNode) {
		for (Object _child : pIn.getChildren()) {
			IOWExplorerNodeContainer _c = (IOWExplorerNodeContainer) _child;
			IOWExplorerNodeContainer _f = _c.getNode() == pNode ? _c : find(_c, pNode);
			if (_f != null)
				return _f;
		}
		return null;
	}

	// ---- styles

	public OWExplorerStyleInfo getStyle(String pName) {
		return model.styles.get(pName);
	}

	public void addStyle(IOWExplorerStyleInfo pStyle) {
		model.addStyle((OWExplorerStyleInfo) pStyle);
	}

	// ---- showing

	private void changed() {
		if (autoRefresh)
			refresh();
	}

	/** Shows the nodes as they are now, keeping the selection of the rows still there. */
	public void refresh() {
		List<IOWExplorerNodeContainer> _sel = selectedRows();
		rows.fireTableStructureChanged();
		while (table.getColumnModel().getColumnCount() > 0)
			table.getColumnModel().removeColumn(table.getColumnModel().getColumn(0));
		for (int i = 0; i < rows.getColumnCount(); i++) {
			TableColumn _col = new TableColumn(i);
			_col.setHeaderValue(rows.getColumnName(i));
			table.getColumnModel().addColumn(_col);
		}
		Vector<String> _items = new Vector<String>();
		popup.removeAll();
		for (final Object _child : root.getChildren()) {
			final IOWExplorerNode _n = ((IOWExplorerNodeContainer) _child).getNode();
			_items.add(_n.getText());
			JMenuItem _item = new JMenuItem(_n.getText());
			_item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent pEvent) {
					fire(action((IOWExplorerNodeContainer) _child, -1), null);
				}
			});
			popup.add(_item);
		}
		quiet = true;
		combo.setModel(new DefaultComboBoxModel(_items));
		quiet = false;
		select(_sel);
	}

	public Component getWidget() {
		return wrapped;
	}

	// ---- selection

	private List<IOWExplorerNodeContainer> selectedRows() {
		List<IOWExplorerNodeContainer> _sel = new ArrayList<IOWExplorerNodeContainer>();
		Vector _children = root.getChildren();
		int[] _idx = viewType == 7 ? new int[] { combo.getSelectedIndex() } : table.getSelectedRows();
		for (int i : _idx)
			if (i >= 0 && i < _children.size())
				_sel.add((IOWExplorerNodeContainer) _children.get(i));
		return _sel;
	}

	private void select(List<?> pItems) {
		table.clearSelection();
		quiet = true;
		Vector _children = root.getChildren();
		for (Object _item : pItems) {
			int i = _children.indexOf(container(_item));
			if (i < 0)
				continue;
			if (viewType == 7)
				combo.setSelectedIndex(i);
			else
				table.addRowSelectionInterval(i, i);
		}
		quiet = false;
	}

	public IOWExplorerNodeContainer[] getSelectedRowNodeContainers() {
		return selectedRows().toArray(new IOWExplorerNodeContainer[0]);
	}

	public IOWExplorerNodeContainer getSelectedNodeContainer() {
		List<IOWExplorerNodeContainer> _sel = selectedRows();
		return _sel.isEmpty() ? null : _sel.get(0);
	}

	public IOWExplorerNode getSelectedNode() {
		IOWExplorerNodeContainer _c = getSelectedNodeContainer();
		return _c == null ? null : _c.getNode();
	}

	/** The selected nodes, or null when nothing is selected. */
	public Object getSelectedNodes() {
		List<IOWExplorerNodeContainer> _sel = selectedRows();
		if (_sel.isEmpty())
			return null;
		Object[] _nodes = new Object[_sel.size()];
		for (int i = 0; i < _nodes.length; i++)
			_nodes[i] = _sel.get(i).getNode();
		return _nodes;
	}

	public String getSelectedValue() {
		IOWExplorerNode _n = getSelectedNode();
		return _n == null ? null : _n.getValue();
	}

	public int getSelectionCount() {
		return selectedRows().size();
	}

	public boolean isFirstSelected() {
		return table.isRowSelected(0) || (viewType == 7 && combo.getSelectedIndex() == 0);
	}

	public boolean isLastSelected() {
		int _last = root.getChildren().size() - 1;
		return table.isRowSelected(_last) || (viewType == 7 && combo.getSelectedIndex() == _last);
	}

	public void selectNode(IOWExplorerNode pNode) {
		select(pNode == null ? Collections.emptyList() : Collections.singletonList(pNode));
	}

	public void selectNode(IOWExplorerNodeContainer pNode) {
		select(pNode == null ? Collections.emptyList() : Collections.singletonList(pNode));
	}

	/** Selects the node (or container) last in pPath. */
	public void selectNode(Object[] pPath) {
		selectNode(container(pPath[pPath.length - 1]));
	}

	/** Selects each of the given nodes (or containers). */
	public void setSelectedNode(Object[] pNodes) {
		select(java.util.Arrays.asList(pNodes));
	}

	public void setSelectedNode(IOWExplorerNode pNode) {
		selectNode(pNode);
	}

	public void selectNodes(List pNodes) {
		select(pNodes);
	}

	public void setSelectedNodeContainers(List<IOWExplorerNodeContainer> pNodes) {
		select(pNodes);
	}

	// ---- table columns

	public int[] getTableColumnWidths() {
		int[] _w = new int[table.getColumnModel().getColumnCount()];
		for (int i = 0; i < _w.length; i++)
			_w[i] = table.getColumnModel().getColumn(i).getWidth();
		return _w;
	}

	public void setTableColumnWidths(int[] pWidths) {
		for (int i = 0; pWidths != null && i < pWidths.length && i < table.getColumnModel().getColumnCount(); i++)
			table.getColumnModel().getColumn(i).setPreferredWidth(pWidths[i]);
	}

	/** The model index of each shown column, in shown order. */
	public int[] getColumnOrderIndexes() {
		int[] _idx = new int[table.getColumnModel().getColumnCount()];
		for (int i = 0; i < _idx.length; i++)
			_idx[i] = table.getColumnModel().getColumn(i).getModelIndex();
		return _idx;
	}

	/** The header texts in shown order (pHeader 1: column headers). */
	public String[] getTableColumnOrder(int pHeader) {
		String[] _names = new String[table.getColumnModel().getColumnCount()];
		for (int i = 0; i < _names.length; i++)
			_names[i] = String.valueOf(table.getColumnModel().getColumn(i).getHeaderValue());
		return _names;
	}

	/** Shows the columns in the order of the header texts pOrder. */
	public void setTableColumnOrder(int pHeader, String[] pOrder) {
		for (int i = 0; pOrder != null && i < pOrder.length; i++)
			for (int j = i; j < table.getColumnModel().getColumnCount(); j++)
				if (pOrder[i].equals(table.getColumnModel().getColumn(j).getHeaderValue()))
					table.getColumnModel().moveColumn(j, i);
	}

	/** Sorts the rows by the text of column pIndex, ascending (0) or descending (1). */
	@SuppressWarnings("unchecked")
	public void doSort(final int pIndex, int pDirection) {
		sortIndex = pIndex;
		sortDirection = pDirection;
		if (pIndex < 0)
			return;
		Comparator<Object> _byText = new Comparator<Object>() {
			public int compare(Object a, Object b) {
				return String.valueOf(rows.cell(a, pIndex)).compareTo(String.valueOf(rows.cell(b, pIndex)));
			}
		};
		Collections.sort(root.getChildren(), pDirection == 0 ? _byText : Collections.reverseOrder(_byText));
		refresh();
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public int getSortDirection() {
		return sortDirection;
	}

	/** The rows of the table view: the root's children; a row's cells are its children (or the row itself in a list). */
	private class Rows extends AbstractTableModel {
		public int getRowCount() {
			return root.getChildren().size();
		}

		public int getColumnCount() {
			int _cols = viewType == 6 ? colHeaderModel.getRoot().getChildren().size() : 1;
			for (Object _row : root.getChildren())
				_cols = Math.max(_cols, viewType == 6 ? ((IOWExplorerNodeContainer) _row).getChildren().size() : 1);
			return _cols;
		}

		public String getColumnName(int pCol) {
			Vector _headers = colHeaderModel.getRoot().getChildren();
			return pCol < _headers.size() ? ((IOWExplorerNodeContainer) _headers.get(pCol)).getNode().getText() : "";
		}

		public Object getValueAt(int pRow, int pCol) {
			return cell(root.getChildren().get(pRow), pCol);
		}

		Object cell(Object pRow, int pCol) {
			IOWExplorerNodeContainer _row = (IOWExplorerNodeContainer) pRow;
			if (viewType != 6 || _row.getChildren().isEmpty())
				return pCol == 0 ? _row.getNode().getText() : "";
			Vector _cells = _row.getChildren();
			return pCol < _cells.size() ? ((IOWExplorerNodeContainer) _cells.get(pCol)).getNode().getText() : "";
		}
	}

	// ---- triggers and look

	public void setOnMouseClick(String pTrigger) {
		onMouseClick = pTrigger;
	}

	public void setOnMouseDoubleClick(String pTrigger) {
		onMouseDoubleClick = pTrigger;
	}

	public void setOnMousePopup(String pTrigger) {
		onMousePopup = pTrigger;
	}

	/** 0 single, 1 single interval, 2 multiple interval (as Swing's list selection modes). */
	public void setSelectionMode(int pMode) {
		table.setSelectionMode(pMode == 0 ? ListSelectionModel.SINGLE_SELECTION : pMode == 1 ? ListSelectionModel.SINGLE_INTERVAL_SELECTION : ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/** The widget's colours are those of the rows it shows. */
	@Override
	public void setBackground(Color pColor) {
		super.setBackground(pColor);
		if (table != null) {
			table.setBackground(pColor);
			if (table.getParent() != null)
				table.getParent().setBackground(pColor);
		}
	}

	public void setSelectionBackground(Color pColor) {
		table.setSelectionBackground(pColor);
	}

	public void setSelectionForeground(Color pColor) {
		table.setSelectionForeground(pColor);
	}

	public void setLinesColor(Color pColor) {
		table.setGridColor(pColor);
	}

	public void setRowSelectionAllowed(boolean pAllowed) {
		table.setRowSelectionAllowed(pAllowed);
	}

	public void setColSelectionAllowed(boolean pAllowed) {
		table.setColumnSelectionAllowed(pAllowed);
	}

	public void setAutoResizeMode(int pMode) {
		table.setAutoResizeMode(pMode);
	}

	public void setTabIndex(int pIndex) {
		tabIndex = pIndex;
	}

	public void setAllowDrag(boolean pAllow) {
		allowDrag = pAllow;
	}

	public void setAllowDrop(boolean pAllow) {
		allowDrop = pAllow;
	}

	/** Settings of the host's look that this widget does not vary: kept out. */
	public void setFloatable(boolean pFloatable) {
	}

	public void setSort(int pSort) {
	}

	public void setClip(int pClip) {
	}

	public void setLines(int pLines) {
	}

	public void setCellHeightSpacing(int pSpacing) {
	}

	public void setCellWidthSpacing(int pSpacing) {
	}

	public void setViewCount(int pCount) {
	}

	public void setOrientation(int pOrientation) {
	}

	public void setStretch(int pStretch) {
	}

	public void setAutoToolTipPolicy(int pPolicy) {
	}

	public void setVerticalAlignment(int pAlign) {
	}

	public void setHorizontalAlignment(int pAlign) {
	}

	public void setScrollToRow(int pRow) {
	}
}
