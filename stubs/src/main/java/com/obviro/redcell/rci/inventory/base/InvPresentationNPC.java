// Stand-in for the host platform's InvPresentationNPC: how an entity type is listed by default (filter, columns, icon, summary, polling, row styles).
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

public class InvPresentationNPC extends AbstractNPBean {
	private static final long serialVersionUID = 1L;

	private String filter;
	private List attributes;
	private String icon;
	private String summaryTemplate;
	private String childFetchRule;
	private int pollingType;
	private int pollingRate;
	private String defaultSortAttr;
	private OWBaseVector styleList = new OWBaseVector(InvAttribStyleNPC.class);

	public String getFilter() {
		return filter;
	}

	public void setFilter(String pFilter) {
		filter = pFilter;
	}

	public List getAttributes() {
		return attributes;
	}

	public void setAttributes(List pAttributes) {
		attributes = pAttributes;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String pIcon) {
		icon = pIcon;
	}

	public String getSummaryTemplate() {
		return summaryTemplate;
	}

	public void setSummaryTemplate(String pTemplate) {
		summaryTemplate = pTemplate;
	}

	public String getChildFetchRule() {
		return childFetchRule;
	}

	public void setChildFetchRule(String pRule) {
		childFetchRule = pRule;
	}

	public int getPollingType() {
		return pollingType;
	}

	public void setPollingType(int pType) {
		pollingType = pType;
	}

	public int getPollingRate() {
		return pollingRate;
	}

	public void setPollingRate(int pRate) {
		pollingRate = pRate;
	}

	public String getDefaultSortAttr() {
		return defaultSortAttr;
	}

	public void setDefaultSortAttr(String pAttr) {
		defaultSortAttr = pAttr;
	}

	/** The row styles (InvAttribStyleNPC) of this presentation. */
	public OWBaseVector getStyleList() {
		return styleList;
	}

	public void setStyleList(OWBaseVector pStyles) {
		styleList = pStyles;
	}
}
