// Stand-in for the host platform's inventory detail preview reference panel: shows every attribute of the selected inventory object.
package com.obviro.redcell.inventory.base;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.JTextArea;

public abstract class RCInventoryDetailPreviewPanelGENERIC extends OWFCParentPanel implements IOWRuntimeForm {
	protected final JTextArea text = new JTextArea();
	private String entityType;

	public void create(IOWFormLauncher pFormLauncher, String pEntityType) {
		formLauncher = pFormLauncher;
		entityType = pEntityType;
	}

	/** Lists "display name: value" of all the object's attributes, by attribute id. */
	public void rowSelected(IInvObject54 pInvObject) {
		StringBuilder _b = new StringBuilder();
		if (pInvObject != null) {
			Map _attrs = new TreeMap(pInvObject.readAttributes(null));
			for (Object _o : _attrs.values()) {
				IOWBCDTAttribute _a = (IOWBCDTAttribute) _o;
				_b.append(_a.getDisplayName()).append(": ").append(_a.getValue() == null ? "" : _a.getValueAsString()).append('\n');
			}
		}
		text.setText(_b.toString());
	}
}
