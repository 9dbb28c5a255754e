/*
 * Swing helpers for the alarm nesting forms. They open a filtered alarm window listing a parent
 * alarm's children, size table columns, and wrap or unwrap text in the HTML underline tags used
 * for link-like labels. The child-alarm view builds an inventory filter on the parent-OID
 * attribute, labels it with the parent's name and launches it through AlarmWindowUtil.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.assure.alarm.AlarmWindowUtil;
import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.FilterCriteriaProperty;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

public class GUIUtils
{

	/**
	 * Pass it an alarm oid, then it builds a filterReferenceCriteria for the alarms having it as parent and shows them in a redcell window
	 */
	@SuppressWarnings("unchecked")
	public static void showChildrenAlarmsInRedcellView(OWOID pParentOID, IOWFormLauncher pFormLauncher)
			throws Exception
	{
		IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();
		Set<String> _parentAlarmOIDs = Collections.singleton(pParentOID.getOID());
		// The criteria matches alarms whose Alarm_ParentAlarmOID equals the single parent OID.
		InvFilterReferenceCriteriaNPC _criteria = _invUtil.createReferenceFilterCriteria(
				"com.obviro.assure.alarm.Alarm_ParentAlarmOID", ComparativeOperator.EQUAL,
				_parentAlarmOIDs);

		// Adds the mandatory and read-only flag values to whatever properties the criteria already
		// has.
		int properties = _criteria.getProperties();
		_criteria.setProperties(properties + FilterCriteriaProperty.MANDATORY.getValue()
				+ FilterCriteriaProperty.READONLY.getValue());

		// The names found for the parent OID become the criteria's summary labels and also feed
		// the window title; if no name is found, the label set is empty.
		Map<String, String> _alarmNames = EntityTypeLookup.getEntityNames(_parentAlarmOIDs);
		OWSet _summarySet = new OWSet(String.class);
		_summarySet.addAll(_alarmNames.values());
		_criteria.setSummaryLabels(_summarySet);

		ArrayList _criteriaList = new ArrayList(1);
		_criteriaList.add(_criteria);

		// The single criteria goes into an AND group, which the filter applies to the EM_Alarm
		// entity type.
		InvFilterCriteriaGroupNPC _filterGroup = _invUtil
				.createGroupFilterCriteria(ConcatOperator.AND);
		_filterGroup.setCriteria(_criteriaList);

		IDSDefinitionMgr57 _invDefMgr = InvDataUtilFactory57.createInvDefMgr();

		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType(_invDefMgr.getInvEntityType("EM_Alarm"));
		_filter.setFilterCriteria(_filterGroup);

		// Message 35 is filled in with the parent's name; messages 40, 33 and 41 supply the other
		// launch texts.
		String _title = OWMSGQuery.fetchMessageWithSubstitution("EM_ALARM_NESTING_CMD_HNDLR", 35L, _alarmNames
				.get(pParentOID.getOID()));
		AlarmWindowUtil
				.launchMgrLayout(
						pFormLauncher,
						_title,
						OWMSGQuery.fetchMessage("EM_ALARM_NESTING_CMD_HNDLR", 40L),
						OWMSGQuery.fetchMessage("EM_ALARM_NESTING_CMD_HNDLR", 33L),
						OWMSGQuery.fetchMessage("EM_ALARM_NESTING_CMD_HNDLR", 41L),
						_filter);
	}

	/**
	 * Builds a new TableUserSettings from the given table on every call.
	 */
	public static TableUserSettings getUserTableInfo(IOWGDataWidget pTable)
	{
		return new TableUserSettings(pTable);
	}

	public static void fitColumnsToWidth(IOWGDataWidget pTable)
	{
		// Gives every column an equal share of the component's current pixel width and drops the
		// remainder; for example, 500 pixels over 3 columns gives 166 each. pTable must also be a
		// JComponent.
		int[] _columnWidths = pTable.getTableColumnWidths();
		double _totalWidth = (int)((JComponent)pTable).getBounds().getWidth();
		int _newWidth = (int)(_totalWidth / _columnWidths.length);
		for (int i = 0; i < _columnWidths.length; i++)
		{
			_columnWidths[i] = _newWidth;
		}
		pTable.setTableColumnWidths(_columnWidths);
	}

	public static String HTML_UNDERLINE_LINK_START_TAG = "<html><u>";
	public static String HTML_UNDERLINE_LINK_END_TAG = "</u></html>";

	/**
	 * For example, "Alarm" becomes "<html><u>Alarm</u></html>".
	 */
	public static String convertStringToHTMLLink(String pStr)
	{
		return HTML_UNDERLINE_LINK_START_TAG + pStr + HTML_UNDERLINE_LINK_END_TAG;
	}

	/**
	 * Removes a leading start tag and everything from the first end tag onward, so
	 * "<html><u>Alarm</u></html>" gives "Alarm" and a string with neither tag comes back
	 * unchanged. pStr must not be null.
	 */
	public static String stripStringOfHTMLLink(String pStr)
	{
		if (pStr.startsWith(HTML_UNDERLINE_LINK_START_TAG))
		{
			pStr = pStr.substring(HTML_UNDERLINE_LINK_START_TAG.length());
		}
		int _index = pStr.indexOf(HTML_UNDERLINE_LINK_END_TAG);
		if (_index >= 0)
		{
			pStr = pStr.substring(0, _index);
		}
		return pStr;
	}
}
