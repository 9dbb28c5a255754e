/*
 * Builds a Swing alarm edit form whose own code is only layout and lifecycle handling; the alarm
 * content lives in the two embedded forms, an AlarmGeneralJAVAGUI and an
 * RCInventoryDetailPreviewPanelJAVAGUI. Every constructor ends in onCreate, which lays out the
 * component tree and then calls setGUIDefaults, so the fields inherited from AlarmEditPanelGENERIC
 * are assigned before any other method touches them. Each lifecycle event runs its pre hook, the
 * reference-panel check and its post hook in that order. initListeners and stopListeners walk the
 * whole component tree and hand this form's controller to every nested runtime form they reach.
 * The reflection helpers find a component by the name given to it with setName.
 */
package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
import com.obviro.redcell.inventory.base.RCInventoryDetailPreviewPanelJAVAGUI;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing implementation of the alarm edit panel: a title over a scrolled panel holding the general
 * alarm details (AlarmGeneral) and the preview of all alarm attributes, each under its own title.
 */
public class AlarmEditPanelJAVAGUI
	extends AlarmEditPanelGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Set through setReference when this form is reused inside another form.
	 */
	boolean isReference = false;

	/**
	 * If onCreate throws, the stack trace is printed and a RuntimeException naming the runtime
	 * class replaces it; the original exception is not attached as its cause.
	 */
	public AlarmEditPanelJAVAGUI()
	{
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public AlarmEditPanelJAVAGUI( String pId )
	{
		// The superclass receives the id before onCreate builds the components.
		super(pId);
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public AlarmEditPanelJAVAGUI( Hashtable pFormProps )
	{
		// The superclass gets the property table first, then onCreate builds the form with the
		// same failure handling as the other constructors.
		super(pFormProps);
		try
		{
			onCreate();
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// A new OWFormThread wraps each piece of work, so no thread object is shared between
		// calls.
		return new OWFormThread(pWork);
	}

	public int getFormType()
	{
		return 1;
	}

	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		// F1_title is reapplied on every show; onCreate reset it to an empty string.
		this.setTitle(F1_title);
		post_onShow();
	}

	public void onClose()
	{
		pre_onClose();
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure while stopping listeners is only printed, so post_onClose still runs;
		// super.onClose has already run by then.
		try {this.stopListeners();}
		catch(Exception e){e.printStackTrace();}
		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		post_onVisible();
	}

	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is raised and lowered with no work in between; each call checks for a
		// missing controller on its own.
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(true);
		}
		if (this.getFormController() != null)
		{
			this.getFormController().setBusy(false);
		}
		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit()
	{
		pre_onInit();
		// The superclass onInit runs between the pre hook and the reference check.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		post_onInit();
	}

	/**
	 * Sets the look of the panels; runs at the end of onCreate, once every component exists.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();
		// The casts below rely on onCreate having assigned these fields with the matching
		// component types.
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

		((RCTitleBorderPanelJAVAGUI)title1).setName("title1");
		((RCTitleBorderPanelJAVAGUI)title1).setBounds(new Rectangle(0, 0, 647, 23));
		title1.setTabIndex(-1);
		// The background value is the same one onCreate gives the form and that P1, P2 and P3 get
		// below, so the title strip and the sections share the form's colour.
		OWThemeUtility.setForeground(title1, new ColorUIResource(-13421773));
		OWThemeUtility.setBackground(title1, new ColorUIResource(-3223858));
		title1.setVisible(true);
		title1.setOpaque(true);
		OWThemeUtility.setFont(title1, new Font("Dialog.bold", Font.BOLD, 12));

		((OWPanel)P1).setBorderTitle("");
		((OWPanel)P1).setBorderVisible(false);
		((OWPanel)P1).setName("P1");
		P1.setTabIndex(-1);
		OWThemeUtility.setBackground(P1, new ColorUIResource(-3223858));
		P1.setEnabled(true);
		P1.setVisible(true);
		P1.setOpaque(true);
		// The scroll pane starts at y 23, right under the 23-pixel title; 23 plus 457 gives the
		// 480 height of getPreferredSize, and 647 matches its width.
		P1SCROLLPANE.setBounds(new Rectangle(0, 23, 647, 457));

		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(false);
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new Rectangle(5, 5, 627, 230));
		// These bounds repeat P2's cell in P1's grid: one 5-pixel spacer row and column before it,
		// then a 627 by 230 cell.
		P2.setTabIndex(-1);
		OWThemeUtility.setBackground(P2, new ColorUIResource(-3223858));
		P2.setVisible(true);
		P2.setOpaque(true);

		((OWPanel)P3).setBorderTitle("");
		((OWPanel)P3).setBorderVisible(false);
		((OWPanel)P3).setName("P3");
		((OWPanel)P3).setBounds(new Rectangle(5, 240, 627, 200));
		// P3 starts at y 240, which is 5 + 230 + 5: the top spacer, P2's row and the spacer
		// between the two sections.
		P3.setTabIndex(-1);
		OWThemeUtility.setBackground(P3, new ColorUIResource(-3223858));
		P3.setVisible(true);
		P3.setOpaque(true);

		((RCTitleBorderPanelJAVAGUI)titleGeneral).setName("titleGeneral");
		// The section titles and embedded forms get only a name, a tab index and, for the titles,
		// a bold font; their colours are left to those components.
		titleGeneral.setTabIndex(-1);
		OWThemeUtility.setFont(titleGeneral, new Font("Dialog.bold", Font.BOLD, 12));
		((AlarmGeneralJAVAGUI)pnlGeneral).setName("pnlGeneral");
		pnlGeneral.setTabIndex(-1);

		((RCTitleBorderPanelJAVAGUI)titlePreview).setName("titlePreview");
		titlePreview.setTabIndex(-1);
		OWThemeUtility.setFont(titlePreview, new Font("Dialog.bold", Font.BOLD, 12));
		((RCInventoryDetailPreviewPanelJAVAGUI)pnlPreview).setName("pnlPreview");
		pnlPreview.setTabIndex(-1);

		post_setGUIDefaults();
	}

	/**
	 * Builds the form: title1 in the north, the scrolled P1 in the centre. P1 holds P2 (general
	 * details under titleGeneral) over P3 (the attribute preview under titlePreview).
	 */
	public void onCreate()
	{
		// The superclass onCreate runs first; removeAll then drops any existing children, so
		// running onCreate again rebuilds the tree instead of adding a second copy.
		super.onCreate();
		removeAll();
		// The initial size comes from the superclass's getFormWidth and getFormHeight, while
		// getPreferredSize below reports a fixed 647 by 480.
		setSize( super.getFormWidth() , super.getFormHeight() );

		OWBorderLayout _layout = new OWBorderLayout();
		setLayout(_layout);
		setAllowDrag( false );
		setAllowDrop( false );
		try
		{
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this, new Color(-3223858));
		}
		catch(Exception _e1)
		{
			_e1.printStackTrace();
		}
		setName("F1");
		// The title starts empty; onShow passes F1_title to setTitle each time the form is shown.
		this.F1_title="";

		// title1
		title1 = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)title1).setName("title1");
		OWBorderConstraints _title1Constraints = new OWBorderConstraints();
		_title1Constraints.position = "North";
		// The title strip is pinned to 647 by 23 pixels instead of using its default size.
		_title1Constraints.useDefaultSize = false;
		_title1Constraints.preferredHeight = 23;
		_title1Constraints.preferredWidth = 647;
		add((RCTitleBorderPanelJAVAGUI)title1, _title1Constraints);

		// P1 in its scroll pane
		P1 = new OWPanel();
		((OWPanel)P1).setName("P1");
		OWGridLayout P1_layout = new OWGridLayout();
		// Rows alternate fixed 5-pixel spacers with the two content rows, 230 then 200, and the
		// columns are 5, 627, 5; counting from 1, the sections sit in rows 2 and 4 of column 2, in
		// a grid 445 high and 637 wide.
		P1_layout.addRow(new Double(5), false);
		P1_layout.addRow(new Double(230), true);
		P1_layout.addRow(new Double(5), false);
		P1_layout.addRow(new Double(200), true);
		P1_layout.addRow(new Double(5), false);
		P1_layout.addColumn(new Double(5), false);
		P1_layout.addColumn(new Double(627), true);
		P1_layout.addColumn(new Double(5), false);
		((OWPanel)P1).setLayout(P1_layout);
		OWBorderConstraints _P1Constraints = new OWBorderConstraints();
		_P1Constraints.position = "Center";
		_P1Constraints.useDefaultSize = true;
		_P1Constraints.preferredHeight = 20;
		_P1Constraints.preferredWidth = 20;
		// P1 is added only as the scroll pane's view, so getComponents() on this form returns
		// title1 and the scroll pane, not P1; the listener walks reach P1 through the scroll
		// pane's own children.
		P1SCROLLPANE = new JScrollPane((OWPanel)P1);
		add(P1SCROLLPANE, _P1Constraints);

		// P2: titleGeneral over pnlGeneral
		P2 = new OWPanel();
		((OWPanel)P2).setName("P2");
		OWGridLayout P2_layout = new OWGridLayout();
		// The 23-pixel title row plus the 207-pixel content row is 230, the height of P2's row in
		// P1.
		P2_layout.addRow(new Double(23), false);
		P2_layout.addRow(new Double(207), true);
		P2_layout.addColumn(new Double(627), true);
		((OWPanel)P2).setLayout(P2_layout);
		OWGridConstraints _P2Constraints = new OWGridConstraints();
		// Row 2, column 2 is P1's first content cell, after the top spacer row and the left spacer
		// column.
		_P2Constraints.row = 2;
		_P2Constraints.column = 2;
		_P2Constraints.rowspan = 1;
		_P2Constraints.colspan = 1;
		_P2Constraints.fill = 4;
		_P2Constraints.anchor = 108;
		_P2Constraints.preferredHeight = 230;
		_P2Constraints.preferredWidth = 627;
		((OWPanel)P1).add((OWPanel)P2, _P2Constraints);

		titleGeneral = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)titleGeneral).setName("titleGeneral");
		OWGridConstraints _titleGeneralConstraints = new OWGridConstraints();
		_titleGeneralConstraints.row = 1;
		_titleGeneralConstraints.column = 1;
		_titleGeneralConstraints.fill = 4;
		_titleGeneralConstraints.anchor = 108;
		_titleGeneralConstraints.preferredHeight = 23;
		_titleGeneralConstraints.preferredWidth = 627;
		((OWPanel)P2).add((RCTitleBorderPanelJAVAGUI)titleGeneral, _titleGeneralConstraints);

		pnlGeneral = new AlarmGeneralJAVAGUI();
		((AlarmGeneralJAVAGUI)pnlGeneral).setName("pnlGeneral");
		OWGridConstraints _pnlGeneralConstraints = new OWGridConstraints();
		_pnlGeneralConstraints.row = 2;
		_pnlGeneralConstraints.column = 1;
		_pnlGeneralConstraints.fill = 4;
		_pnlGeneralConstraints.anchor = 108;
		_pnlGeneralConstraints.preferredHeight = 207;
		_pnlGeneralConstraints.preferredWidth = 627;
		((OWPanel)P2).add((AlarmGeneralJAVAGUI)pnlGeneral, _pnlGeneralConstraints);

		// P3: titlePreview over pnlPreview
		P3 = new OWPanel();
		((OWPanel)P3).setName("P3");
		OWGridLayout P3_layout = new OWGridLayout();
		// The 23-pixel title row plus the 177-pixel content row is 200, the height of P3's row in
		// P1.
		P3_layout.addRow(new Double(23), false);
		P3_layout.addRow(new Double(177), true);
		P3_layout.addColumn(new Double(627), true);
		((OWPanel)P3).setLayout(P3_layout);
		OWGridConstraints _P3Constraints = new OWGridConstraints();
		// Row 4 is P1's second content row, below the 5-pixel spacer that follows P2.
		_P3Constraints.row = 4;
		_P3Constraints.column = 2;
		_P3Constraints.rowspan = 1;
		_P3Constraints.colspan = 1;
		_P3Constraints.fill = 4;
		_P3Constraints.anchor = 108;
		_P3Constraints.preferredHeight = 200;
		_P3Constraints.preferredWidth = 627;
		((OWPanel)P1).add((OWPanel)P3, _P3Constraints);

		titlePreview = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)titlePreview).setName("titlePreview");
		OWGridConstraints _titlePreviewConstraints = new OWGridConstraints();
		_titlePreviewConstraints.row = 1;
		_titlePreviewConstraints.column = 1;
		_titlePreviewConstraints.fill = 4;
		_titlePreviewConstraints.anchor = 108;
		_titlePreviewConstraints.preferredHeight = 23;
		_titlePreviewConstraints.preferredWidth = 627;
		((OWPanel)P3).add((RCTitleBorderPanelJAVAGUI)titlePreview, _titlePreviewConstraints);

		pnlPreview = new RCInventoryDetailPreviewPanelJAVAGUI();
		((RCInventoryDetailPreviewPanelJAVAGUI)pnlPreview).setName("pnlPreview");
		OWGridConstraints _pnlPreviewConstraints = new OWGridConstraints();
		_pnlPreviewConstraints.row = 2;
		_pnlPreviewConstraints.column = 1;
		_pnlPreviewConstraints.fill = 4;
		_pnlPreviewConstraints.anchor = 108;
		_pnlPreviewConstraints.preferredHeight = 177;
		_pnlPreviewConstraints.preferredWidth = 627;
		((OWPanel)P3).add((RCInventoryDetailPreviewPanelJAVAGUI)pnlPreview, _pnlPreviewConstraints);

		// setGUIDefaults needs every component above to exist, so it runs only once the tree is
		// built; post_onCreate comes last.
		this.setGUIDefaults();
		post_onCreate();
	}

	/**
	 * The form has no fields of its own; the embedded forms copy theirs.
	 */
	public void getScreenData()
	{
		// Only the reference check runs; this form copies no values of its own.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
	}

	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
	}

	/**
	 * Nested runtime forms get this form's controller and their own initListeners call; plain
	 * containers are searched through.
	 */
	private void initAllCompsListeners(Component[] pComps)
		throws Exception
	{
		// A nested runtime form is not searched into: it gets this form's controller and runs its
		// own initListeners, which handles its inside. Any component that is an IOWRuntimeForm
		// must also be an OWFCParentPanel, or the cast throws ClassCastException.
		for (int i = 0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)(pComps[i])).setFormController(getFormController(), true);
				((OWFCParentPanel)(pComps[i])).initListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				initAllCompsListeners(((Container)(pComps[i])).getComponents());
			}
		}
	}

	public void initListeners()
		throws Exception
	{
		super.initListeners();
		// The superclass listeners are set up before those of the nested forms.
		initAllCompsListeners(getComponents());
	}

	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}

	public boolean getReference()
	{
		return isReference;
	}

	public void stopListeners()
		throws Exception
	{
		// Superclass listeners stop first, then those of the nested forms.
		super.stopListeners();
		stopAllCompsListeners(getComponents());
	}

	private void stopAllCompsListeners(Component[] pComps)
		throws Exception
	{
		// Mirrors initAllCompsListeners: each nested runtime form gets this form's controller
		// again and then stops its own listeners, while plain containers, the scroll pane and its
		// viewport included, are searched recursively.
		for (int i = 0; i < pComps.length; i++)
		{
			if (pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)(pComps[i])).setFormController(getFormController(), true);
				((IOWRuntimeForm)(pComps[i])).stopListeners();
			}
			else if (pComps[i] instanceof Container)
			{
				stopAllCompsListeners(((Container)(pComps[i])).getComponents());
			}
		}
	}

	public Dimension getPreferredSize()
	{
		// 647 by 480 is the title strip (23 high) plus the scroll pane (457 high), both 647 wide.
		return new Dimension(647, 480);
	}

	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
		throws Exception
	{
		// Lookups use the names given with setName, such as "title1", "P2" or "pnlPreview"; an
		// unknown name throws an Exception that contains it.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)
		throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)
		throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * This form keeps no model values: always an empty vector.
	 */
	public Vector readModel(String pCmdLine)
	{
		return new Vector();
	}

	/**
	 * Nothing is written back to the runtime object, since this form holds no model values.
	 */
	public void storeModel(String pCmdLine, IOWRuntime pRuntimeObject)
	{
	}
}
