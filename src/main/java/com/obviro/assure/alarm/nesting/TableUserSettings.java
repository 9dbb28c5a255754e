/*
 * Captures a table's column order, sort column and direction, and column widths, so that they can
 * be stored as a user attribute (hence Serializable) and applied to a table again later.
 * copyFromTable reads the current layout. copyToTable writes the widths, then the sort if asked,
 * then the column order.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.io.Serializable;

/**
 * contains all information pertaining to an RC Explorer Panels
 * user user preferences.
 */
 class TableUserSettings implements Serializable
{
    /** The column order indexes */
    String[]  columnOrder;
    /** The column to sort on */
    int     columnSortIndex;
    /** The direction to sort in */
    int     columnSortDirection;
    /** The column widths for this panel */
    int[]       columnWidths;

    public TableUserSettings(IOWGDataWidget pTable)
    {
	copyFromTable(pTable);
    }

    public void copyToTable(IOWGDataWidget pTable)
    {
	// This form always reapplies the saved sort as well.
	copyToTable(pTable, true);
    }

    public void copyToTable(IOWGDataWidget pTable, boolean pDoSort)
    {	  
        pTable.setTableColumnWidths(columnWidths);
        if (pDoSort)
            pTable.doSort(columnSortIndex, columnSortDirection);
        pTable.setTableColumnOrder(1, columnOrder);
    }

    public void copyFromTable(IOWGDataWidget pTable)
    {
        columnOrder = pTable.getTableColumnOrder(1);
        columnSortIndex = pTable.getSortIndex();
	columnSortDirection = pTable.getSortDirection();
        int[] _tempColumnWidths = pTable.getTableColumnWidths();
	
	int[] _colIndexes = pTable.getColumnOrderIndexes();
	columnWidths = new int[_colIndexes.length];
	for (int i = 0; i < _colIndexes.length; i++)
	{
	    // Widths are stored by column order index, not by display position. Example: with order
	    // indexes {2, 0, 1} and widths {50, 80, 30}, columnWidths becomes {80, 30, 50}.
	    columnWidths[_colIndexes[i]] = _tempColumnWidths[i];
	}
    }

    public String toString()
    {
        // Lists the column order entries and the widths, each line numbered from 0.
        StringBuffer _buff = new StringBuffer();
        _buff.append("\nTableUserSettings : toString()");
        int i = 0;
        _buff.append("\nCol Order Indexes");
        for (String _currIndex : columnOrder)
        {
            _buff.append("\n" + i++ + ") : " + _currIndex);
        }
        i = 0;
        _buff.append("\nCol Widths");
        for (int _currWidth : columnWidths)
        {
            _buff.append("\n" + i++ + ") : " + _currWidth);
        }
        return _buff.toString();
    }

}
