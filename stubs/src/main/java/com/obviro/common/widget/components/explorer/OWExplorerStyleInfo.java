// Stand-in for the host platform's explorer style: the look and triggers of the data-widget nodes that name it, kept by property name.
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

public class OWExplorerStyleInfo implements IOWExplorerStyleInfo, Cloneable {
	private HashMap<String, Object> props = new HashMap<String, Object>();

	/** The style property pName (e.g. "OnAction", "Font") as it was set, or null. */
	Object get(String pName) {
		return props.get(pName);
	}

	public String getName() {
		return (String) props.get("Name");
	}

	public void setName(String pName) {
		props.put("Name", pName);
	}

	public OWImageInfo getIcon() {
		return (OWImageInfo) props.get("Icon");
	}

	public void setIcon(OWImageInfo pIcon) {
		props.put("Icon", pIcon);
	}

	@SuppressWarnings("unchecked")
	public Object clone() {
		try {
			OWExplorerStyleInfo _copy = (OWExplorerStyleInfo) super.clone();
			_copy.props = (HashMap<String, Object>) props.clone();
			return _copy;
		} catch (CloneNotSupportedException _e) {
			throw new IllegalStateException(_e);
		}
	}

	public void setAccelerator(Object pValue) {
		props.put("Accelerator", pValue);
	}

	public void setActionCommand(String pValue) {
		props.put("ActionCommand", pValue);
	}

	public void setAllowDrag(boolean pValue) {
		props.put("AllowDrag", pValue);
	}

	public void setAllowDrop(boolean pValue) {
		props.put("AllowDrop", pValue);
	}

	public void setBackground(Color pValue) {
		props.put("Background", pValue);
	}

	public void setComponentAttribState(Object pValue) {
		props.put("ComponentAttribState", pValue);
	}

	public void setConstraints(OWConstraintsInfo pValue) {
		props.put("Constraints", pValue);
	}

	public void setDNDData(Object pValue) {
		props.put("DNDData", pValue);
	}

	public void setDisabledIcon(OWImageInfo pValue) {
		props.put("DisabledIcon", pValue);
	}

	public void setDisabledSelectedIcon(OWImageInfo pValue) {
		props.put("DisabledSelectedIcon", pValue);
	}

	public void setEditable(boolean pValue) {
		props.put("Editable", pValue);
	}

	public void setEnabled(boolean pValue) {
		props.put("Enabled", pValue);
	}

	public void setFont(Font pValue) {
		props.put("Font", pValue);
	}

	public void setForeground(Color pValue) {
		props.put("Foreground", pValue);
	}

	public void setGroupId(int pValue) {
		props.put("GroupId", pValue);
	}

	public void setHeight(int pValue) {
		props.put("Height", pValue);
	}

	public void setHelpID(String pValue) {
		props.put("HelpID", pValue);
	}

	public void setHorizontalAlignment(int pValue) {
		props.put("HorizontalAlignment", pValue);
	}

	public void setHorizontalTextPosition(int pValue) {
		props.put("HorizontalTextPosition", pValue);
	}

	public void setMenuWidget(int pValue) {
		props.put("MenuWidget", pValue);
	}

	public void setMessageID(String pValue) {
		props.put("MessageID", pValue);
	}

	public void setMnemonic(int pValue) {
		props.put("Mnemonic", pValue);
	}

	public void setOWBorder(Object pValue) {
		props.put("OWBorder", pValue);
	}

	public void setOnAction(String pValue) {
		props.put("OnAction", pValue);
	}

	public void setOnDragOff(String pValue) {
		props.put("OnDragOff", pValue);
	}

	public void setOnDropOn(String pValue) {
		props.put("OnDropOn", pValue);
	}

	public void setOnMouseClick(String pValue) {
		props.put("OnMouseClick", pValue);
	}

	public void setOnMouseDoubleClick(String pValue) {
		props.put("OnMouseDoubleClick", pValue);
	}

	public void setOnMousePopup(String pValue) {
		props.put("OnMousePopup", pValue);
	}

	public void setOnNodeCollapsed(String pValue) {
		props.put("OnNodeCollapsed", pValue);
	}

	public void setOnNodeExpanded(String pValue) {
		props.put("OnNodeExpanded", pValue);
	}

	public void setOnNodeWillCollapse(String pValue) {
		props.put("OnNodeWillCollapse", pValue);
	}

	public void setOnNodeWillExpand(String pValue) {
		props.put("OnNodeWillExpand", pValue);
	}

	public void setOpaque(boolean pValue) {
		props.put("Opaque", pValue);
	}

	public void setPressedIcon(OWImageInfo pValue) {
		props.put("PressedIcon", pValue);
	}

	public void setReserved1Tag(String pValue) {
		props.put("Reserved1Tag", pValue);
	}

	public void setReserved2Tag(String pValue) {
		props.put("Reserved2Tag", pValue);
	}

	public void setRolloverEnabled(boolean pValue) {
		props.put("RolloverEnabled", pValue);
	}

	public void setRolloverIcon(OWImageInfo pValue) {
		props.put("RolloverIcon", pValue);
	}

	public void setRolloverSelectedIcon(OWImageInfo pValue) {
		props.put("RolloverSelectedIcon", pValue);
	}

	public void setSelected(boolean pValue) {
		props.put("Selected", pValue);
	}

	public void setSelectedIcon(OWImageInfo pValue) {
		props.put("SelectedIcon", pValue);
	}

	public void setSort(int pValue) {
		props.put("Sort", pValue);
	}

	public void setSourceKey(Object pValue) {
		props.put("SourceKey", pValue);
	}

	public void setSubThemeID(String pValue) {
		props.put("SubThemeID", pValue);
	}

	public void setTabIndex(int pValue) {
		props.put("TabIndex", pValue);
	}

	public void setTableWidget(int pValue) {
		props.put("TableWidget", pValue);
	}

	public void setTag(String pValue) {
		props.put("Tag", pValue);
	}

	public void setTargetKeys(Object pValue) {
		props.put("TargetKeys", pValue);
	}

	public void setText(String pValue) {
		props.put("Text", pValue);
	}

	public void setThemeCompID(String pValue) {
		props.put("ThemeCompID", pValue);
	}

	public void setThemeID(String pValue) {
		props.put("ThemeID", pValue);
	}

	public void setToolTipText(String pValue) {
		props.put("ToolTipText", pValue);
	}

	public void setToolbarWidget(int pValue) {
		props.put("ToolbarWidget", pValue);
	}

	public void setVerticalAlignment(int pValue) {
		props.put("VerticalAlignment", pValue);
	}

	public void setVerticalTextPosition(int pValue) {
		props.put("VerticalTextPosition", pValue);
	}

	public void setVisible(boolean pValue) {
		props.put("Visible", pValue);
	}

	public void setWidth(int pValue) {
		props.put("Width", pValue);
	}

	public void setX(int pValue) {
		props.put("X", pValue);
	}

	public void setY(int pValue) {
		props.put("Y", pValue);
	}

	public void setZIndex(int pValue) {
		props.put("ZIndex", pValue);
	}
}
