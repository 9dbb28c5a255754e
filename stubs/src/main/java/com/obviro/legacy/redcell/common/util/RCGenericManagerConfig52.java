// Stand-in for the host platform's entity chooser: lists the entities of a type for the user to pick (a Swing list) and hands the pick to the requesting form.
package com.obviro.legacy.redcell.common.util;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelectionRequestorWithValidate;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class RCGenericManagerConfig52 {
	private static final Logger log = Logger.getLogger(RCGenericManagerConfig52.class);
	private final String entityType;
	private final IRCEntitySelectionRequestor requestor;
	private final Chooser chooser = new Chooser();

	public RCGenericManagerConfig52(IOWFormLauncher pLauncher, String pEntityType, boolean pManagerMode, IRCEntitySelectionRequestor pRequestor) {
		entityType = pEntityType;
		requestor = pRequestor;
	}

	public Chooser getManager() {
		return chooser;
	}

	/** Lets the user pick; a pick the requestor accepts is handed to its updateForm. Without a screen there is no one to pick. */
	public void run() throws Exception {
		if (GraphicsEnvironment.isHeadless()) {
			log.info("No screen: nothing picked from " + entityType);
			return;
		}
		List<String> _ids = new ArrayList<String>();
		InvFilterNPC _filter = new InvFilterNPC();
		_filter.setEntityType(entityType);
		_ids.addAll(InvDataUtilFactory57.createInvDataMgr().getInvData(_filter, Collections.<String> emptyList()).getEntityIds());
		Map<String, InvDataSummaryNPC> _summaries = InvDataUtilFactory57.createInvDataMgr().getInvDataSummaries(entityType, _ids);
		List<String> _texts = new ArrayList<String>();
		for (String _id : _ids)
			_texts.add(_summaries.get(_id) == null ? _id : _summaries.get(_id).getText());
		JList _list = new JList(_texts.toArray());
		_list.setSelectionMode(chooser.multi ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		if (JOptionPane.showConfirmDialog(null, new JScrollPane(_list), entityType, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
			return;
		List<OWOID> _picked = new ArrayList<OWOID>();
		for (int i : _list.getSelectedIndices())
			_picked.add(new OWOID(_ids.get(i)));
		chooser.selection = _picked.isEmpty() ? null : _picked.toArray(new OWOID[0]);
		if (!(requestor instanceof IRCEntitySelectionRequestorWithValidate) || ((IRCEntitySelectionRequestorWithValidate) requestor).validateSelection(chooser))
			requestor.updateForm(chooser);
	}

	/** What the user picked. */
	public static class Chooser implements IRCEntitySelector {
		private OWOID[] selection;
		private boolean multi = true;

		public OWOID[] getSelection() {
			return selection;
		}

		public void setMultiSelectAllowed(boolean pAllowed) {
			multi = pAllowed;
		}
	}
}
