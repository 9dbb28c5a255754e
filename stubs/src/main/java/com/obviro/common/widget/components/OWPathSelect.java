// Stand-in for the host platform's path select widget: a text field with a button that lets the user pick a file (Swing file chooser).
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGPathSelect;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OWPathSelect extends JPanel implements IOWGPathSelect {
	private final JTextField field = new JTextField();
	private final JButton button = new JButton("...");
	private String path;
	private String title;
	private int fileType;
	private boolean chooserSelection;
	private int tabIndex;
	private boolean allowDrag;
	private boolean allowDrop;

	public OWPathSelect() {
		super(new BorderLayout());
		add(field, BorderLayout.CENTER);
		add(button, BorderLayout.EAST);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent pEvent) {
				JFileChooser _chooser = new JFileChooser(path);
				_chooser.setDialogTitle(title);
				if (_chooser.showOpenDialog(OWPathSelect.this) == JFileChooser.APPROVE_OPTION)
					field.setText(_chooser.getSelectedFile().getPath());
			}
		});
	}

	public String getText() {
		return field.getText();
	}

	public void setText(String pText) {
		field.setText(pText);
	}

	/** The folder the chooser starts in. */
	public void setPath(String pPath) {
		path = pPath;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}

	public void setButtonText(String pText) {
		button.setText(pText);
	}

	public void setFileType(int pType) {
		fileType = pType;
	}

	public void setChooserSelection(boolean pSelection) {
		chooserSelection = pSelection;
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
}
