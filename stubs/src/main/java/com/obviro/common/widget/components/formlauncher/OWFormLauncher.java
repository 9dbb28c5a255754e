// Stand-in for the host platform's form launcher: creates a form named a.b.X as a.b.XJAVAGUI, runs its lifecycle and shows it in a frame (with the form's context menu as a menu bar; no frame when headless).
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.legacy.redcell.common.menus.IRCContextSensitiveMenu;
import com.obviro.legacy.redcell.common.menus.RCContextSensitiveMenuUtil;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class OWFormLauncher implements IOWFormLauncher {
	private static int nextId;
	private final List<OWFCParentPanel> panels = new ArrayList<OWFCParentPanel>();
	private final Map<OWFCParentPanel, Window> windows = new HashMap<OWFCParentPanel, Window>();
	private int busy;

	/** Creates the form pFormClass (its JAVAGUI class where there is one) with the user properties pProps. */
	public IOWRuntimeForm addPanel(String pFormClass, Hashtable pProps) {
		OWFCParentPanel _form;
		try {
			Class<?> _cls;
			try {
				_cls = Class.forName(pFormClass + "JAVAGUI");
			} catch (ClassNotFoundException _e) {
				_cls = Class.forName(pFormClass);
			}
			_form = (OWFCParentPanel) _cls.getConstructor(Hashtable.class).newInstance(pProps == null ? new Hashtable() : pProps);
		} catch (Exception _e) {
			throw new IllegalArgumentException("Cannot create form " + pFormClass, _e);
		}
		return register(_form);
	}

	/** Takes a form made elsewhere (e.g. by a form's own main) as one of this launcher's forms. */
	private IOWRuntimeForm register(OWFCParentPanel pForm) {
		if (pForm.getId() == null)
			pForm.setId("form" + (++nextId));
		pForm.setFormLauncher(this);
		panels.add(pForm);
		return (IOWRuntimeForm) pForm;
	}

	/** Runs onInit, initListeners, onShow, onVisible and onActivate; shows the form in a frame unless headless. */
	public void showPanel(IOWRuntimeForm pForm, final boolean pModal) {
		final OWFCParentPanel _form = (OWFCParentPanel) pForm;
		if (!panels.contains(_form))
			register(_form);
		_form.onInit();
		try {
			_form.initListeners();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		if (!GraphicsEnvironment.isHeadless()) {
			Object _title = _form.getUserProperty("_title");
			JFrame _frame = new JFrame(_title != null ? _title.toString() : _form.getTitle());
			_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
			_frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent pEvent) {
					removePanel(_form.getClass().getName(), _form.getId());
				}
			});
			// The frame gets the form's designed size (set when it was built) unless the form or its content asks for more.
			Dimension _size = _form.getSize();
			Dimension _pref = _form.getPreferredSize();
			Dimension _content = _form.getLayout() == null ? _pref : _form.getLayout().preferredLayoutSize(_form);
			_frame.getContentPane().setPreferredSize(new Dimension(Math.max(_size.width, Math.max(_pref.width, _content.width)),
					Math.max(_size.height, Math.max(_pref.height, _content.height))));
			_frame.getContentPane().add(_form);
			if (_form instanceof IRCContextSensitiveMenu)
				_frame.setJMenuBar(contextMenu((IRCContextSensitiveMenu) _form));
			_frame.pack();
			_frame.setLocationByPlatform(true);
			windows.put(_form, _frame);
			_frame.setVisible(true);
		}
		_form.onShow();
		_form.onVisible();
		_form.onActivate();
	}

	/** The form's context menu items as a menu bar; a click tells the form which item. */
	private static JMenuBar contextMenu(final IRCContextSensitiveMenu pForm) {
		JMenuBar _bar = new JMenuBar();
		for (final String _name : pForm.getRCContextSensitiveMenuObjectNames(null)) {
			JMenuItem _item = new JMenuItem(RCContextSensitiveMenuUtil.getMenuText(_name));
			_item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent pEvent) {
					pForm.contextSensitiveMenuItemClicked(_name);
				}
			});
			_bar.add(_item);
		}
		return _bar;
	}

	/** pFormSpec: {form name, Hashtable of user properties[, Boolean modal]}. */
	public void showPanel(Object[] pFormSpec) {
		IOWRuntimeForm _form = addPanel((String) pFormSpec[0], (Hashtable) pFormSpec[1]);
		showPanel(_form, pFormSpec.length > 2 && Boolean.TRUE.equals(pFormSpec[2]));
	}

	/** Closes the form of class pFormClass with id pId: onClose, then its frame goes. */
	public void removePanel(String pFormClass, String pId) {
		for (OWFCParentPanel _form : new ArrayList<OWFCParentPanel>(panels)) {
			if (_form.getClass().getName().equals(pFormClass) && (pId == null ? _form.getId() == null : pId.equals(_form.getId()))) {
				panels.remove(_form);
				_form.onClose();
				Window _w = windows.remove(_form);
				if (_w != null)
					_w.dispose();
			}
		}
	}

	/** pFormSpec: {form class, id}. */
	public void removePanel(Object[] pFormSpec) {
		removePanel((String) pFormSpec[0], (String) pFormSpec[1]);
	}

	/** Shows the user that work is in progress (wait cursor on the launcher's frames). */
	public void startProgressBar() {
		busy++;
		setCursor();
	}

	public void stopProgressBar() {
		if (busy > 0)
			busy--;
		setCursor();
	}

	private void setCursor() {
		for (Window _w : windows.values())
			_w.setCursor(Cursor.getPredefinedCursor(busy > 0 ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Asks the user (option dialogs of the forms this launcher shows); answers the button index, or
	 * JOptionPane.CLOSED_OPTION (-1) when there is no screen to ask on.
	 */
	public int showOptionDialog(String pMessage, String pTitle, int pOptionType, int pMessageType) {
		if (GraphicsEnvironment.isHeadless())
			return JOptionPane.CLOSED_OPTION;
		Window _owner = windows.isEmpty() ? null : windows.values().iterator().next();
		if (pOptionType < 0) {
			JOptionPane.showMessageDialog(_owner, pMessage, pTitle, pMessageType);
			return JOptionPane.OK_OPTION;
		}
		return JOptionPane.showConfirmDialog(_owner, pMessage, pTitle, pOptionType, pMessageType);
	}
}
