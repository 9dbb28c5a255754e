/*
 * Displays one alarm suppression audit record without editing it: a titled border panel, a
 * description text area and a table of the affected entities. setEntity parses the entity's
 * XMLData into an AlarmSuppressionAuditNPC and resets the icon-style cache. loadFromEntity then
 * titles the border from a form resource chosen by the audit action, fills the description, and
 * fetches summaries for the audited OIDs, which addMemberNodes turns into table rows. Every
 * constructor first builds Table1's three style models through onGenericCreate. Screen data, model
 * storage and the reference flag are left to subclasses, and the save hooks write nothing back.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.legacy.redcell.common.interfaces.IRCDropInForm41;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSoapFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JScrollPane;

public abstract class AlarmSuppressionAuditFormGENERIC extends OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm, IRCDropInForm41 {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	protected String Form1_title = "";
	public IOWGStandardPanel Panel1 = null;
	protected OWExplorerModel Table1StyleModel = null;
	protected OWExplorerTableModel Table1ColHeaderStyleModel = null;
	protected OWExplorerTableModel Table1RowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer Table1StyleRoot = null;
	protected IOWExplorerNodeContainer Table1ColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer Table1RowHeaderStyleRoot = null;
	protected String Table1_selectedItem = new String();
	protected String Table1_selectedText = new String();
	protected String Table1_selectedValue = new String();
	public IOWGDataWidget Table1 = null;
	protected String txaDescription_text = new String();
	public IOWGTextArea txaDescription = null;
	public JScrollPane txaDescriptionSCROLLPANE = null;
	protected String Label1_text = new String();
	public IOWGLabel Label1 = null;
	protected String Label2_text = new String();
	public IOWGLabel Label2 = null;
	public RCTitleBorderPanelGENERIC RefPanel1 = null;

	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pReference);

	public abstract boolean getReference();

	/**
	 * Maps each generated style name, "IconStyle::" plus an icon path, to the style cloned for it.
	 * It starts null and setEntity replaces it with an empty map, so addMemberNodes needs
	 * setEntity to have run first.
	 */
	public Map tableStyleMap = null;
	/**
	 * The parsed audit record. It stays null until setEntity parses an AlarmSuppressionAuditNPC,
	 * and loadFromEntity does nothing while it is null.
	 */
	public AlarmSuppressionAuditNPC data = null;

	/**
	 * Each constructor ends in onGenericCreate, so the Table1 style models are built before any
	 * subclass constructor body runs.
	 */
	public AlarmSuppressionAuditFormGENERIC() {
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * The id is set before the style models are built; the superclass no-argument constructor has
	 * already run.
	 */
	public AlarmSuppressionAuditFormGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public AlarmSuppressionAuditFormGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	public void onCreate() {
		super.onCreate();
	}

	public void onClose() {
		super.onClose();
	}

	public void onGenericCreate() {
		__Table1Init();
	}

	public void initListeners() throws Exception {
	}

	public abstract Vector readModel(String pName);

	/**
	 * Passes a null name to the abstract overload; action stores every event through this path.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

	/**
	 * The form reports a fixed size of 447 by 500 regardless of content.
	 */
	public int getFormWidth() {
		return 447;
	}

	public int getFormHeight() {
		return 500;
	}

	/**
	 * Only trigger names containing a dot, such as "x.y", are passed to the superclass; names
	 * without a dot are ignored. A null name throws a NullPointerException from indexOf, which the
	 * catch rethrows unchanged.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
				return;
			}
		} catch (Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Walks only the direct child components. Each child that implements IOWRuntimeForm is cast to
	 * OWFCParentPanel and given this form's controller before it is told to stop its own
	 * listeners.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if ((_comps[i] instanceof IOWRuntimeForm)) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Returns a fresh descriptor holding the form's short name, its fully qualified class name and
	 * its title, with an empty tooltip.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		new OWImageInfo();
		new OWFormAssociationSet();
		new Vector();
		_info.setFormName("AlarmSuppressionAuditForm");

		_info.setFullFormName("com.obviro.assure.alarm.suppress.AlarmSuppressionAuditForm");
		_info.setToolTipText("");
		_info.setTitle("AlarmSuppressionAuditForm");

		return _info;
	}

	public String getTitle() {
		return this.Form1_title;
	}

	/**
	 * Keeps Form1_title in step with the superclass title, so getTitle returns the last value set
	 * here, or the empty string before any call.
	 */
	public void setTitle(String pValue) {
		super.setTitle(pValue);
		this.Form1_title = pValue;
	}

	/**
	 * Creates one body model and two header models and registers their styles by name: the body
	 * gets Style and IconStyle, and both headers share one header style. addMemberNodes fetches
	 * IconStyle from Table1 by that exact name, so renaming it breaks icon rows.
	 */
	private void __Table1Init() {
		this.Table1StyleModel = new OWExplorerModel();
		this.Table1ColHeaderStyleModel = new OWExplorerTableModel(1);
		this.Table1RowHeaderStyleModel = new OWExplorerTableModel(2);
		this.Table1StyleRoot = this.Table1StyleModel.getRoot();
		this.Table1ColHeaderStyleRoot = this.Table1ColHeaderStyleModel.getRoot();
		this.Table1RowHeaderStyleRoot = this.Table1RowHeaderStyleModel.getRoot();

		// Body style for rows without an icon; addMemberNodes gives those rows the name Style.
		OWExplorerStyleInfo Table1_Style = new OWExplorerStyleInfo();

		Table1_Style.setDNDData(null);
		Table1_Style.setOWBorder(null);
		Table1_Style.setZIndex(0);
		Table1_Style.setAccelerator(null);
		Table1_Style.setActionCommand("");
		Table1_Style.setAllowDrag(false);
		Table1_Style.setAllowDrop(false);
		Table1_Style.setBackground(new Color(255, 255, 255));
		Table1_Style.setComponentAttribState(null);

		OWConstraintsInfo Table1_Styleconstraints = new OWConstraintsInfo();

		Table1_Style.setConstraints(Table1_Styleconstraints);
		Table1_Style.setDisabledIcon(null);
		Table1_Style.setDisabledSelectedIcon(null);
		Table1_Style.setEditable(false);
		Table1_Style.setEnabled(true);
		Table1_Style.setFont(new Font("Dialog.plain", 0, 12));
		Table1_Style.setForeground(new Color(51, 51, 51));
		Table1_Style.setGroupId(0);
		Table1_Style.setHeight(0);
		Table1_Style.setHelpID("");
		Table1_Style.setHorizontalAlignment(2);
		Table1_Style.setHorizontalTextPosition(0);
		Table1_Style.setIcon(null);
		Table1_Style.setMenuWidget(0);
		Table1_Style.setMessageID("");
		Table1_Style.setMnemonic(0);
		Table1_Style.setName("Style");
		Table1_Style.setOnAction("");
		Table1_Style.setOnDragOff("");
		Table1_Style.setOnDropOn("");
		Table1_Style.setOnMouseClick("");
		Table1_Style.setOnMouseDoubleClick("");
		Table1_Style.setOnMousePopup("");
		Table1_Style.setOnNodeCollapsed("");
		Table1_Style.setOnNodeExpanded("");
		Table1_Style.setOnNodeWillCollapse("");
		Table1_Style.setOnNodeWillExpand("");
		Table1_Style.setOpaque(true);
		Table1_Style.setPressedIcon(null);
		Table1_Style.setReserved1Tag("");
		Table1_Style.setReserved2Tag("");
		Table1_Style.setRolloverEnabled(false);
		Table1_Style.setRolloverIcon(null);
		Table1_Style.setRolloverSelectedIcon(null);
		Table1_Style.setSelected(false);
		Table1_Style.setSelectedIcon(null);
		Table1_Style.setSort(0);
		Table1_Style.setSourceKey(null);
		Table1_Style.setSubThemeID("");
		Table1_Style.setTabIndex(0);
		Table1_Style.setTableWidget(0);
		Table1_Style.setTag("");
		Table1_Style.setTargetKeys(null);
		Table1_Style.setText("");
		Table1_Style.setThemeCompID("");
		Table1_Style.setThemeID("");
		Table1_Style.setToolTipText("");
		Table1_Style.setToolbarWidget(1);
		Table1_Style.setVerticalAlignment(0);
		Table1_Style.setVerticalTextPosition(0);
		Table1_Style.setVisible(true);
		Table1_Style.setWidth(0);
		Table1_Style.setX(0);
		Table1_Style.setY(0);
		this.Table1StyleModel.addStyle(Table1_Style);

		// Template for icon rows: addMemberNodes clones it once per distinct icon path and
		// replaces the icon on the clone.
		OWExplorerStyleInfo Table1_IconStyle = new OWExplorerStyleInfo();

		Table1_IconStyle.setDNDData(null);
		Table1_IconStyle.setOWBorder(null);
		Table1_IconStyle.setZIndex(0);
		Table1_IconStyle.setAccelerator(null);
		Table1_IconStyle.setActionCommand("");
		Table1_IconStyle.setAllowDrag(false);
		Table1_IconStyle.setAllowDrop(false);
		Table1_IconStyle.setBackground(new Color(255, 255, 255));
		Table1_IconStyle.setComponentAttribState(null);

		OWConstraintsInfo Table1_IconStyleconstraints = new OWConstraintsInfo();

		Table1_IconStyle.setConstraints(Table1_IconStyleconstraints);
		Table1_IconStyle.setDisabledIcon(null);
		Table1_IconStyle.setDisabledSelectedIcon(null);
		Table1_IconStyle.setEditable(false);
		Table1_IconStyle.setEnabled(true);
		Table1_IconStyle.setFont(new Font("Dialog.plain", 0, 12));
		Table1_IconStyle.setForeground(new Color(51, 51, 51));
		Table1_IconStyle.setGroupId(0);
		Table1_IconStyle.setHeight(0);
		Table1_IconStyle.setHelpID("");
		Table1_IconStyle.setHorizontalAlignment(2);
		Table1_IconStyle.setHorizontalTextPosition(4);

		OWImageInfo Table1_IconStyleicon = new OWImageInfo();

		Table1_IconStyleicon.setEmpty(false);
		Table1_IconStyleicon.setImageType("");
		// Only a placeholder; every clone gets a new OWImageInfo with the row's own path.
		Table1_IconStyleicon.setPath("RedCell.Empty16x16");
		Table1_IconStyleicon.setPathType(0);
		Table1_IconStyle.setIcon(Table1_IconStyleicon);
		Table1_IconStyle.setMenuWidget(0);
		Table1_IconStyle.setMessageID("");
		Table1_IconStyle.setMnemonic(0);
		Table1_IconStyle.setName("IconStyle");
		Table1_IconStyle.setOnAction("");
		Table1_IconStyle.setOnDragOff("");
		Table1_IconStyle.setOnDropOn("");
		Table1_IconStyle.setOnMouseClick("");
		Table1_IconStyle.setOnMouseDoubleClick("");
		Table1_IconStyle.setOnMousePopup("");
		Table1_IconStyle.setOnNodeCollapsed("");
		Table1_IconStyle.setOnNodeExpanded("");
		Table1_IconStyle.setOnNodeWillCollapse("");
		Table1_IconStyle.setOnNodeWillExpand("");
		Table1_IconStyle.setOpaque(true);
		Table1_IconStyle.setPressedIcon(null);
		Table1_IconStyle.setReserved1Tag("");
		Table1_IconStyle.setReserved2Tag("");
		Table1_IconStyle.setRolloverEnabled(false);
		Table1_IconStyle.setRolloverIcon(null);
		Table1_IconStyle.setRolloverSelectedIcon(null);
		Table1_IconStyle.setSelected(false);
		Table1_IconStyle.setSelectedIcon(null);
		Table1_IconStyle.setSort(0);
		Table1_IconStyle.setSourceKey(null);
		Table1_IconStyle.setSubThemeID("");
		Table1_IconStyle.setTabIndex(0);
		Table1_IconStyle.setTableWidget(0);
		Table1_IconStyle.setTag("");
		Table1_IconStyle.setTargetKeys(null);
		Table1_IconStyle.setText("");
		Table1_IconStyle.setThemeCompID("");
		Table1_IconStyle.setThemeID("");
		Table1_IconStyle.setToolTipText("");
		Table1_IconStyle.setToolbarWidget(1);
		Table1_IconStyle.setVerticalAlignment(0);
		Table1_IconStyle.setVerticalTextPosition(0);
		Table1_IconStyle.setVisible(true);
		Table1_IconStyle.setWidth(0);
		Table1_IconStyle.setX(0);
		Table1_IconStyle.setY(0);
		this.Table1StyleModel.addStyle(Table1_IconStyle);

		// Header style with a blue background, white text and enabled set to false. It is named
		// Style like the body style but goes into the header models.
		OWExplorerStyleInfo Table1_Header_Style = new OWExplorerStyleInfo();

		Table1_Header_Style.setDNDData(null);
		Table1_Header_Style.setOWBorder(null);
		Table1_Header_Style.setZIndex(0);
		Table1_Header_Style.setAccelerator(null);
		Table1_Header_Style.setActionCommand("");
		Table1_Header_Style.setAllowDrag(false);
		Table1_Header_Style.setAllowDrop(false);
		Table1_Header_Style.setBackground(new Color(0, 0, 255));
		Table1_Header_Style.setComponentAttribState(null);

		OWConstraintsInfo Table1_Header_Styleconstraints = new OWConstraintsInfo();

		Table1_Header_Style.setConstraints(Table1_Header_Styleconstraints);
		Table1_Header_Style.setDisabledIcon(null);
		Table1_Header_Style.setDisabledSelectedIcon(null);
		Table1_Header_Style.setEditable(false);
		Table1_Header_Style.setEnabled(false);
		Table1_Header_Style.setFont(new Font("Dialog.plain", 0, 12));
		Table1_Header_Style.setForeground(new Color(255, 255, 255));
		Table1_Header_Style.setGroupId(0);
		Table1_Header_Style.setHeight(0);
		Table1_Header_Style.setHelpID("");
		Table1_Header_Style.setHorizontalAlignment(0);
		Table1_Header_Style.setHorizontalTextPosition(0);
		Table1_Header_Style.setIcon(null);
		Table1_Header_Style.setMenuWidget(0);
		Table1_Header_Style.setMessageID("");
		Table1_Header_Style.setMnemonic(0);
		Table1_Header_Style.setName("Style");
		Table1_Header_Style.setOnAction("");
		Table1_Header_Style.setOnDragOff("");
		Table1_Header_Style.setOnDropOn("");
		Table1_Header_Style.setOnMouseClick("");
		Table1_Header_Style.setOnMouseDoubleClick("");
		Table1_Header_Style.setOnMousePopup("");
		Table1_Header_Style.setOnNodeCollapsed("");
		Table1_Header_Style.setOnNodeExpanded("");
		Table1_Header_Style.setOnNodeWillCollapse("");
		Table1_Header_Style.setOnNodeWillExpand("");
		Table1_Header_Style.setOpaque(true);
		Table1_Header_Style.setPressedIcon(null);
		Table1_Header_Style.setReserved1Tag("");
		Table1_Header_Style.setReserved2Tag("");
		Table1_Header_Style.setRolloverEnabled(false);
		Table1_Header_Style.setRolloverIcon(null);
		Table1_Header_Style.setRolloverSelectedIcon(null);
		Table1_Header_Style.setSelected(false);
		Table1_Header_Style.setSelectedIcon(null);
		Table1_Header_Style.setSort(0);
		Table1_Header_Style.setSourceKey(null);
		Table1_Header_Style.setSubThemeID("");
		Table1_Header_Style.setTabIndex(0);
		Table1_Header_Style.setTableWidget(0);
		Table1_Header_Style.setTag("");
		Table1_Header_Style.setTargetKeys(null);
		Table1_Header_Style.setText("");
		Table1_Header_Style.setThemeCompID("");
		Table1_Header_Style.setThemeID("");
		Table1_Header_Style.setToolTipText("");
		Table1_Header_Style.setToolbarWidget(1);
		Table1_Header_Style.setVerticalAlignment(0);
		Table1_Header_Style.setVerticalTextPosition(0);
		Table1_Header_Style.setVisible(true);
		Table1_Header_Style.setWidth(0);
		Table1_Header_Style.setX(0);
		Table1_Header_Style.setY(0);
		// The same style instance goes into both header models.
		this.Table1ColHeaderStyleModel.addStyle(Table1_Header_Style);
		this.Table1RowHeaderStyleModel.addStyle(Table1_Header_Style);
	}

	/**
	 * Adds one row per map entry, keyed by the entry's OID and showing the summary's text. Rows
	 * without an icon use Style, and rows with an icon use a per-icon style. Row order follows the
	 * map's iteration order, and rows are appended to whatever Table1 already holds.
	 */
	public void addMemberNodes(Map pMemberMap) {
		try {
			Iterator _iter = pMemberMap.entrySet().iterator();
			while (_iter.hasNext()) {
				Map.Entry _entry = (Map.Entry) _iter.next();
				String _oid = (String) _entry.getKey();
				InvDataSummaryNPC _summaryNPC = (InvDataSummaryNPC) _entry.getValue();

				String _style = "Style";
				String _icon = "";
				// Entries whose summary is null are skipped and add no row.
				if (_summaryNPC != null) {
					_icon = _summaryNPC.getIcon();
					String _text = _summaryNPC.getText();
					if ((_icon == null) || (_icon.length() == 0)) {
						final OWExplorerNodeContainer _row = 
							new OWExplorerNodeContainer("", _text, _oid, _style);
						this.Table1.getRoot().add(_row);
					} else {
						// one cloned icon style per distinct icon path
						_style = "IconStyle::" + _icon;
						// Example: two summaries with icon "a.png" both map to "IconStyle::a.png".
						// The first clones IconStyle and registers it; the second finds the key
						// and reuses it. Because setEntity replaces this map, the next entity
						// clones and adds the same style names to Table1 again.
						if (!this.tableStyleMap.containsKey(_style)) {
							IOWExplorerStyleInfo _styleInfo = 
								(IOWExplorerStyleInfo) this.Table1.getStyle("IconStyle").clone();
							_styleInfo.setName(_style);
							OWImageInfo _styleIcon = new OWImageInfo();
							_styleIcon.setPathType(0);
							_styleIcon.setPath(_icon);
							_styleInfo.setIcon(_styleIcon);
							this.tableStyleMap.put(_style, _styleInfo);
							this.Table1.addStyle(_styleInfo);
						}
						final OWExplorerNodeContainer _row = new OWExplorerNodeContainer("", _text, _oid, _style);
						this.Table1.getRoot().add(_row);
					}
				}
			}
			// Refreshed once after all rows are added. If any step above throws, rows already
			// added stay and this refresh is skipped.
			this.Table1.refresh();
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	public String getHelpId() {
		return "eventmgmt.alarm.suppress.auditTrail";
	}

	public boolean isTopTab() {
		return false;
	}

	/**
	 * Fills the border title, the description and the table from data, in that order. The table is
	 * cleared only once the OID list is settled.
	 */
	public void loadFromEntity() {
		if (data == null)
			return;
		int _action = data.getAuditAction();
		// The resource key is built from the action number, so action 3 reads "TITLE_3"; each
		// action value needs a matching resource entry.
		RefPanel1.setBorderTitle(getFormResource().getString("TITLE_" + _action));

		String _description = data.getDescription();
		// A null or blank description empties the text area.
		if ((_description != null) && (_description.trim().length() > 0)) {
			txaDescription.setText(_description);
		} else {
			txaDescription.setText("");
		}

		List<String> _oids = data.getEntityOIDs();
		// With no entity OIDs, only the record's parent OID is looked up. It goes in a new list,
		// so the record's own list is left untouched.
		if ((_oids == null) || (_oids.isEmpty())) {
			_oids = new ArrayList();
			_oids.add(data.getParentOID());
		}
		if ((_oids != null) && (!_oids.isEmpty())) {
			// Cleared before the fetch so rows from an earlier entity never mix with the new ones.
			Table1.clearNodes();
			try {
				IDSDataMgr57 invDataMgr = InvDataUtilFactory57.createInvDataMgr();
				// All summaries are fetched in one call. A failure is printed, and the table is
				// left empty.
				Map<String, InvDataSummaryNPC> _summaryMap = invDataMgr.getInvDataSummaries(null, _oids, 2);
				addMemberNodes(_summaryMap);
			} catch (Exception _e) {
				_e.printStackTrace();
			}
		}
	}

	public void postSave() {
	}

	public boolean preSave() {
		return true;
	}

	/**
	 * Nothing is written back to the entity, so saving always reports success.
	 */
	public boolean saveToEntity() {
		return true;
	}

	public void setEditor(IRCEntityEditor editor) {
	}

	public void setEntities(Collection entities) {
	}

	/**
	 * Resets the style cache on every call, even when nothing is parsed. XMLData must not be null,
	 * since its length is read before any check.
	 */
	public void setEntity(RCBeanProxy entity) {
		this.tableStyleMap = new HashMap();
		String XMLData = (String) entity.get("XMLData");
		// An empty XMLData returns early and leaves any record from an earlier entity in data.
		if (XMLData.length() < 1)
			return;
		IOWNPBean _auditData = null;
		try {
			_auditData = (IOWNPBean) OWSoapFactory.getObjectFromXML(XMLData);
			if (_auditData == null)
				return;
			// A parsed object of another type is ignored, as is a parse failure, and data keeps
			// its earlier value.
			if ((_auditData instanceof AlarmSuppressionAuditNPC))
				this.data = ((AlarmSuppressionAuditNPC) _auditData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The event is passed as the runtime object with a null name, so model storage always happens
	 * before the subclass updates the screen.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

	/**
	 * Errors and disconnects are only printed; no state changes.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " 
				+ pFailureDescription);
	}
}
