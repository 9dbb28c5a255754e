/*
 * Builds and runs a Swing-based editor form. Its upper part holds an associations table, a
 * checkbox and a button column, and its lower calculator section holds a type chooser, an
 * instruction label and a drop-in panel. Each constructor calls onCreate, which creates every
 * widget, nests them through grid layouts and ends with setGUIDefaults for names, bounds, colours
 * and fonts. Button and checkbox actions are routed by trigger name to the form controller or,
 * when there is none, to handleTrigger. setScreenData and getScreenData copy the inherited *_text
 * and *_selected fields to and from the widgets, and starting or stopping listeners walks the
 * child components to reach nested forms.
 */
package com.obviro.assure.propagation;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderConstraints;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelJAVAGUI;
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
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.plaf.ColorUIResource;

/**
 * Fields such as P2, tblAssociations, the style models and the *_text values are inherited rather
 * than declared here, as are the pre_ and post_ hooks. This class supplies the concrete widgets,
 * their layout and the event wiring on top of that state.
 */
public class PropagationPolicyRouteEditorJAVAGUI extends PropagationPolicyRouteEditorGENERIC
{
	MouseEvent mouseEvent = null;
	/**
	 * Starts false and is written only by setReference and returned by getReference; no other
	 * method in this class consults it.
	 */
	boolean isReference=false;

	/**
	 * Each constructor hands its argument to the matching superclass constructor and then runs
	 * onCreate. A form is therefore fully laid out by the time construction returns.
	 */
	public PropagationPolicyRouteEditorJAVAGUI()
	{
		 super();

		// A failure in onCreate is printed to standard error and replaced by an unchecked
		// exception whose message names only the concrete class. The original exception is not
		// attached as its cause, so the printed trace is the only record of what went wrong.
		try
		{
			 onCreate();
		}
		catch(Exception exc)
		{
			 exc.printStackTrace();
			 throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * Same build sequence as the no-argument constructor, with pId passed to the superclass before
	 * any widget exists.
	 */
	public PropagationPolicyRouteEditorJAVAGUI(String pId)
	{
		 super(pId);

		try
		{
			 onCreate();
		}
		catch(Exception exc)
		{
			 exc.printStackTrace();
			 throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * Same build sequence, with the form properties table passed to the superclass before onCreate
	 * runs.
	 */
	public PropagationPolicyRouteEditorJAVAGUI(Hashtable pFormProps)
	{
		 super(pFormProps);

		try
		{
			 onCreate();
		}
		catch(Exception exc)
		{
			 exc.printStackTrace();
			 throw new RuntimeException("Error during construction of form : " + getClass().getName());
		}

	}

	/**
	 * Wraps pWork in a new OWFormThread on every call; nothing is cached, so two calls give two
	 * distinct thread objects.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		 return new OWFormThread(pWork);
	}

	/**
	 * Returns the constant 1 for every instance of this form.
	 */
	public int getFormType()
	{
		 return 1;
	}

	/**
	 * Every lifecycle callback follows one shape: its pre_ hook, then
	 * checkComponentInstancesForReferencePanel given the callback's own name, then its post_ hook.
	 * onShow also copies Form1_title into the window title, and onCreate sets that title to an
	 * empty string.
	 */
	public void onShow()
	{
		pre_onShow();

		checkComponentInstancesForReferencePanel(this,"onShow");

		setTitle(Form1_title);

		post_onShow();
	}

	/**
	 * super.onClose runs before the reference-panel check and before the listeners are stopped.
	 */
	public void onClose()
	{
		pre_onClose();

		super.onClose();

		checkComponentInstancesForReferencePanel(this,"onClose");

		// stopListeners sits in its own try block, so an exception while stopping child forms is
		// printed and post_onClose still runs.
		try{
			stopListeners();
		}catch (Exception e){e.printStackTrace();}

		post_onClose();
	}

	public void onVisible()
	{
		pre_onVisible();

		checkComponentInstancesForReferencePanel(this,"onVisible");

		post_onVisible();
	}

	public void onActivate()
	{
		pre_onActivate();

		checkComponentInstancesForReferencePanel(this,"onActivate");

		// Each busy call is guarded because getFormController can return null when the form runs
		// without a controller. The action handlers below use the same check.
		if (this.getFormController() !=null )
			this.getFormController().setBusy(true);

		if (this.getFormController() !=null )
			this.getFormController().setBusy(false);

		post_onActivate();
	}

	public void onDeactivate()
	{
		pre_onDeactivate();

		checkComponentInstancesForReferencePanel(this,"onDeactivate");

		post_onDeactivate();
	}

	public void onInit()
	{
		pre_onInit();

		// super.onInit runs between pre_onInit and the reference-panel check, so the pre hook sees
		// the form before superclass initialisation.
		super.onInit();

		checkComponentInstancesForReferencePanel(this,"onInit");

		post_onInit();
	}

	/**
	 * Sets appearance and placement on widgets that onCreate has already created, so it must not
	 * run before them; onCreate calls it once every widget exists. The setBounds rectangles match
	 * the cell positions the grid layouts compute, worked through at each widget below.
	 */
	public void setGUIDefaults()
	{
		pre_setGUIDefaults();

		checkComponentInstancesForReferencePanel(this,"setGUIDefaults");

		((OWPanel)P2).setBorderTitle("");
		((OWPanel)P2).setBorderVisible(true);
		((OWPanel)P2).setPreferredSize(new Dimension(558, 516));
		((OWPanel)P2).setName("P2");
		((OWPanel)P2).setBounds(new Rectangle(0, 0, 558, 516));
		// Every container, label and title panel gets tab index -1 here, while the table,
		// checkbox, buttons and calculator chooser get 0.
		P2.setTabIndex(-1);
		OWThemeUtility.setForeground(P2, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(P2, new ColorUIResource(-3355444));
		P2.setEnabled(true);
		P2.setAllowDrop(false);
		P2.setAllowDrag(false);
		P2.setVisible(true);
		P2.setOpaque(true);
		OWThemeUtility.setFont(P2, new Font("Dialog.plain", Font.PLAIN, 12));



		// A mouse click on the association table is bound to the trigger name "tableTrigger", and
		// the double-click and popup bindings are set to empty strings.
		tblAssociations.setOnMouseClick("tableTrigger");
		tblAssociations.setOnMouseDoubleClick("");
		tblAssociations.setOnMousePopup("");
		tblAssociations.setOnMouseClick("tableTrigger");
		tblAssociations.setOnMouseDoubleClick("");
		tblAssociations.setOnMousePopup("");

		((OWGDataWidget)tblAssociations).setName("tblAssociations");
		((OWGDataWidget)tblAssociations).setBounds(new Rectangle(10, 48, 324, 107));
		// These bounds are P2's grid cell for the table. Column 1 is 10 wide, so column 2 starts
		// at x=10, and spanning columns 2 and 3 gives 252+72=324. Rows 1-4 sum to 20+4+20+4=48,
		// and spanning rows 5 and 6 gives 100+7=107.
		tblAssociations.setTabIndex(0);
		OWThemeUtility.setForeground(tblAssociations, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(tblAssociations, new ColorUIResource(-1644801));
		tblAssociations.setEnabled(true);
		tblAssociations.setAllowDrop(false);
		tblAssociations.setAllowDrag(false);
		tblAssociations.setVisible(true);
		tblAssociations.setOpaque(true);
		OWThemeUtility.setFont(tblAssociations, new Font("Dialog.plain", Font.PLAIN, 12));
		// Repeats the view type onCreate already applied, so the table keeps it after these
		// defaults run.
		tblAssociations.setViewType(6);

		((OWFCCheckBox)cbxDisable).setName("cbxDisable");
		((OWFCCheckBox)cbxDisable).setBounds(new Rectangle(10, 0, 252, 20));
		// The checkbox fills row 1 of column 2, hence x=10, y=0 and the 252 by 20 size.
		cbxDisable.setTabIndex(0);
		OWThemeUtility.setForeground(cbxDisable, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(cbxDisable, new ColorUIResource(-3355444));
		cbxDisable.setEnabled(true);
		cbxDisable.setAllowDrop(false);
		cbxDisable.setAllowDrag(false);
		// The disable checkbox is created and wired in onCreate but starts hidden and unselected.
		// getScreenData still reads its selection and text.
		cbxDisable.setVisible(false);
		cbxDisable.setOpaque(false);
		OWThemeUtility.setFont(cbxDisable, new Font("Dialog.plain", Font.PLAIN, 12));
		cbxDisable.setSelected(false);

		((OWPanel)btnPanel).setBorderTitle("");
		((OWPanel)btnPanel).setBorderVisible(true);
		((OWPanel)btnPanel).setPreferredSize(new Dimension(100, 107));
		((OWPanel)btnPanel).setName("btnPanel");
		((OWPanel)btnPanel).setBounds(new Rectangle(344, 48, 100, 107));
		// x=344 is 10+252+72+10, the widths of P2 columns 1-4, so the button column sits to the
		// right of the table at the same y=48 and height 107.
		btnPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(btnPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnPanel, new ColorUIResource(-3355444));
		btnPanel.setEnabled(true);
		btnPanel.setAllowDrop(false);
		btnPanel.setAllowDrag(false);
		btnPanel.setVisible(true);
		btnPanel.setOpaque(true);
		OWThemeUtility.setFont(btnPanel, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCButton2)btnCancel).setName("btnCancel");
		((OWFCButton2)btnCancel).setBounds(new Rectangle(0, 29, 100, 25));
		// y=29 places Cancel in btnPanel row 3, below the 25-pixel row 1 and the 4-pixel gap.
		btnCancel.setTabIndex(0);
		OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
		btnCancel.setEnabled(true);
		btnCancel.setAllowDrop(false);
		btnCancel.setAllowDrag(false);
		btnCancel.setVisible(true);
		btnCancel.setOpaque(true);
		OWThemeUtility.setFont(btnCancel, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCButton2)btnApply).setName("btnApply");
		((OWFCButton2)btnApply).setBounds(new Rectangle(0, 0, 100, 25));
		// Apply occupies btnPanel row 1, the top slot at y=0.
		btnApply.setTabIndex(0);
		OWThemeUtility.setForeground(btnApply, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnApply, new ColorUIResource(-3355444));
		btnApply.setEnabled(true);
		btnApply.setAllowDrop(false);
		btnApply.setAllowDrag(false);
		btnApply.setVisible(true);
		btnApply.setOpaque(true);
		OWThemeUtility.setFont(btnApply, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWFCButton2)btnEdit).setName("btnEdit");
		((OWFCButton2)btnEdit).setBounds(new Rectangle(0, 0, 100, 25));
		btnEdit.setTabIndex(0);
		OWThemeUtility.setForeground(btnEdit, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(btnEdit, new ColorUIResource(-3355444));
		btnEdit.setEnabled(true);
		btnEdit.setAllowDrop(false);
		btnEdit.setAllowDrag(false);
		// Edit is placed in the same btnPanel cell as Apply, row 1 column 1, and starts hidden, so
		// Apply is the visible button in that slot.
		btnEdit.setVisible(false);
		btnEdit.setOpaque(true);
		OWThemeUtility.setFont(btnEdit, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWPanel)calculatorPanel).setBorderTitle("");
		((OWPanel)calculatorPanel).setBorderVisible(true);
		((OWPanel)calculatorPanel).setPreferredSize(new Dimension(544, 325));
		((OWPanel)calculatorPanel).setName("calculatorPanel");
		((OWPanel)calculatorPanel).setBounds(new Rectangle(14, 185, 544, 325));
		// x=14 is column 2's start of 10 plus the 4-pixel left inset. y=185 is rows 1-9 of P2
		// summed. The width 544 is the six spanned columns, 548, less that inset.
		calculatorPanel.setTabIndex(-1);
		OWThemeUtility.setForeground(calculatorPanel, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(calculatorPanel, new ColorUIResource(-3355444));
		calculatorPanel.setEnabled(true);
		calculatorPanel.setAllowDrop(false);
		calculatorPanel.setAllowDrag(false);
		calculatorPanel.setVisible(true);
		calculatorPanel.setOpaque(true);
		OWThemeUtility.setFont(calculatorPanel, new Font("Dialog.plain", Font.PLAIN, 12));

		((OWDropInPanel)dipCalculator).setPreferredSize(new Dimension(544, 269));
		((OWDropInPanel)dipCalculator).setName("dipCalculator");
		((OWDropInPanel)dipCalculator).setBounds(new Rectangle(0, 56, 544, 269));
		// y=56 is calculatorPanel rows 1-4 (29+4+19+4), and the height 269 is rows 5 and 6
		// (216+53), which the drop-in panel spans.
		dipCalculator.setTabIndex(-1);
		OWThemeUtility.setForeground(dipCalculator, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(dipCalculator, new ColorUIResource(-3355444));
		dipCalculator.setEnabled(true);
		dipCalculator.setAllowDrop(false);
		dipCalculator.setAllowDrag(false);
		dipCalculator.setVisible(true);
		dipCalculator.setOpaque(true);
		OWThemeUtility.setFont(dipCalculator, new Font("Dialog.plain", Font.PLAIN, 12));

		// The label text is written to the widget directly here. onCreate stores the same string
		// only in lblInstructions_text, which reaches the widget through setScreenData.
		lblInstructions.setText("< Enter Instructions Here >");
		((OWFCLabel)lblInstructions).setHorizontalAlignment(2);
		((OWFCLabel)lblInstructions).setVerticalAlignment(0);
		((OWFCLabel)lblInstructions).setDisplayedMnemonic(0);
		((OWFCLabel)lblInstructions).setHorizontalTextPosition(11);
		((OWFCLabel)lblInstructions).setVerticalTextPosition(0);
		((OWFCLabel)lblInstructions).setName("lblInstructions");
		((OWFCLabel)lblInstructions).setBounds(new Rectangle(10, 33, 534, 19));
		// x=10 comes from the label's 10-pixel left inset in calculatorPanel, and the width 534 is
		// the 544 column less that inset. y=33 is row 3, after 29+4.
		lblInstructions.setTabIndex(-1);
		OWThemeUtility.setForeground(lblInstructions, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(lblInstructions, new ColorUIResource(-3355444));
		lblInstructions.setEnabled(true);
		lblInstructions.setAllowDrop(false);
		lblInstructions.setAllowDrag(false);
		lblInstructions.setVisible(true);
		lblInstructions.setOpaque(false);
		OWThemeUtility.setFont(lblInstructions, new Font("Dialog.plain", Font.PLAIN, 11));

		((OWPanel)Panel6).setBorderTitle("");
		((OWPanel)Panel6).setBorderVisible(true);
		((OWPanel)Panel6).setPreferredSize(new Dimension(544, 29));
		((OWPanel)Panel6).setName("Panel6");
		((OWPanel)Panel6).setBounds(new Rectangle(0, 0, 544, 29));
		// Panel6 fills calculatorPanel row 1, which is 29 high and 544 wide, at the panel's
		// origin.
		Panel6.setTabIndex(-1);
		OWThemeUtility.setForeground(Panel6, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(Panel6, new ColorUIResource(-3355444));
		Panel6.setEnabled(true);
		Panel6.setAllowDrop(false);
		Panel6.setAllowDrag(false);
		Panel6.setVisible(true);
		Panel6.setOpaque(true);
		OWThemeUtility.setFont(Panel6, new Font("Dialog.plain", Font.PLAIN, 12));


		// A click on the calculator chooser is bound to the trigger name "calculatorTrigger", with
		// empty double-click and popup bindings.
		cmbCalculator.setOnMouseClick("calculatorTrigger");
		cmbCalculator.setOnMouseDoubleClick("");
		cmbCalculator.setOnMousePopup("");
		cmbCalculator.setOnMouseClick("calculatorTrigger");
		cmbCalculator.setOnMouseDoubleClick("");
		cmbCalculator.setOnMousePopup("");

		((OWGDataWidget)cmbCalculator).setName("cmbCalculator");
		((OWGDataWidget)cmbCalculator).setBounds(new Rectangle(86, 4, 210, 19));
		// x=86 is Panel6 columns 1 and 2 (4+82), and y=4 is Panel6's first row, so the chooser
		// sits directly right of Label4.
		cmbCalculator.setTabIndex(0);
		OWThemeUtility.setForeground(cmbCalculator, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(cmbCalculator, new ColorUIResource(-3355444));
		cmbCalculator.setEnabled(true);
		cmbCalculator.setAllowDrop(false);
		cmbCalculator.setAllowDrag(false);
		cmbCalculator.setVisible(true);
		cmbCalculator.setOpaque(true);
		OWThemeUtility.setFont(cmbCalculator, new Font("Dialog.plain", Font.PLAIN, 11));
		cmbCalculator.setViewType(7);

		// As with lblInstructions, the label text is set on the widget here, while onCreate keeps
		// the same value in Label4_text.
		Label4.setText("Calculator Type:");
		((OWFCLabel)Label4).setHorizontalAlignment(2);
		((OWFCLabel)Label4).setVerticalAlignment(0);
		((OWFCLabel)Label4).setDisplayedMnemonic(0);
		((OWFCLabel)Label4).setHorizontalTextPosition(11);
		((OWFCLabel)Label4).setVerticalTextPosition(0);
		((OWFCLabel)Label4).setName("Label4");
		((OWFCLabel)Label4).setBounds(new Rectangle(4, 4, 82, 19));
		// Label4 fills Panel6 row 2, column 2, giving the (4, 4) origin and the 82 by 19 size.
		Label4.setTabIndex(-1);
		OWThemeUtility.setForeground(Label4, new ColorUIResource(-16777215));
		OWThemeUtility.setBackground(Label4, new ColorUIResource(-3355444));
		Label4.setEnabled(true);
		Label4.setAllowDrop(false);
		Label4.setAllowDrag(false);
		Label4.setVisible(true);
		Label4.setOpaque(false);
		OWThemeUtility.setFont(Label4, new Font("Dialog.plain", Font.PLAIN, 11));

		((RCTitleBorderPanelJAVAGUI)titleCalculator).setPreferredSize(new Dimension(548, 20));
		((RCTitleBorderPanelJAVAGUI)titleCalculator).setName("titleCalculator");
		((RCTitleBorderPanelJAVAGUI)titleCalculator).setBounds(new Rectangle(10, 161, 548, 20));
		// y=161 is P2 rows 1-7 (20+4+20+4+100+7+6). The width 548 is columns 2-7 summed
		// (252+72+10+100+4+110), from x=10.
		titleCalculator.setTabIndex(-1);
		OWThemeUtility.setForeground(titleCalculator, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(titleCalculator, new ColorUIResource(-3355444));
		titleCalculator.setEnabled(true);
		titleCalculator.setAllowDrop(false);
		titleCalculator.setAllowDrag(false);
		titleCalculator.setVisible(true);
		titleCalculator.setOpaque(true);
		OWThemeUtility.setFont(titleCalculator, new Font("Dialog.plain", Font.PLAIN, 12));

		((RCTitleBorderPanelJAVAGUI)titleGeneral).setPreferredSize(new Dimension(324, 20));
		((RCTitleBorderPanelJAVAGUI)titleGeneral).setName("titleGeneral");
		((RCTitleBorderPanelJAVAGUI)titleGeneral).setBounds(new Rectangle(10, 24, 324, 20));
		// titleGeneral sits in P2 row 3 over columns 2 and 3, so y=24 and width 324 line it up
		// directly above the table.
		titleGeneral.setTabIndex(-1);
		OWThemeUtility.setForeground(titleGeneral, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(titleGeneral, new ColorUIResource(-3355444));
		titleGeneral.setEnabled(true);
		titleGeneral.setAllowDrop(false);
		titleGeneral.setAllowDrag(false);
		titleGeneral.setVisible(true);
		titleGeneral.setOpaque(true);
		OWThemeUtility.setFont(titleGeneral, new Font("Dialog.plain", Font.PLAIN, 12));

		((RCTitleBorderPanelJAVAGUI)RefPanel1).setPreferredSize(new Dimension(300, 20));
		((RCTitleBorderPanelJAVAGUI)RefPanel1).setName("RefPanel1");
		((RCTitleBorderPanelJAVAGUI)RefPanel1).setBounds(new Rectangle(10, 24, 300, 20));
		// RefPanel1 gets its own bounds here, although onCreate adds it to the form itself with a
		// Center border constraint rather than into P2.
		RefPanel1.setTabIndex(-1);
		OWThemeUtility.setForeground(RefPanel1, new ColorUIResource(-16777216));
		OWThemeUtility.setBackground(RefPanel1, new ColorUIResource(-3355444));
		RefPanel1.setEnabled(true);
		RefPanel1.setAllowDrop(false);
		RefPanel1.setAllowDrag(false);
		RefPanel1.setVisible(true);
		RefPanel1.setOpaque(true);
		OWThemeUtility.setFont(RefPanel1, new Font("Dialog.plain", Font.PLAIN, 12));

		// The post hook runs after every default above, so any value it sets replaces the one
		// written here.
		post_setGUIDefaults();
	}

	/**
	 * Rebuilds the whole widget tree. Each container is created, given its grid layout and added
	 * to its parent before its children are added with grid constraints. Constraint rows and
	 * columns count from 1, which the bounds in setGUIDefaults confirm.
	 */
	public void onCreate()
	{
		super.onCreate();

		OWBorderLayout layout  = null;
		OWBorderConstraints  p2Constraints = null;
		OWGridLayout P2_layout  = null;
		OWGridLayout btnPanel_layout  = null;
		OWGridLayout calculatorPanel_layout  = null;
		OWGridLayout Panel6_layout  = null;
		OWGridConstraints  tblAssociationsConstraints = null;
		OWGridConstraints  cbxDisableConstraints = null;
		OWGridConstraints  btnPanelConstraints = null;
		OWGridConstraints  btnCancelConstraints = null;
		OWGridConstraints  btnApplyConstraints = null;
		OWGridConstraints  btnEditConstraints = null;
		OWGridConstraints  calculatorPanelConstraints = null;
		OWGridConstraints  dipCalculatorConstraints = null;
		OWGridConstraints  lblInstructionsConstraints = null;
		OWGridConstraints  Panel6Constraints = null;
		OWGridConstraints  cmbCalculatorConstraints = null;
		OWGridConstraints  Label4Constraints = null;
		OWGridConstraints  titleCalculatorConstraints = null;
		OWGridConstraints  titleGeneralConstraints = null;
		OWBorderConstraints  RefPanel1Constraints = null;

		// removeAll drops any children from an earlier build, so a second call to onCreate does
		// not stack a second tree on the first. The size is then taken from the superclass's form
		// width and height.
		removeAll();
		setSize(super.getFormWidth(), super.getFormHeight());

		layout = new OWBorderLayout();
		setLayout(layout);
		setAllowDrag(false);
		setAllowDrop(false);
		
		// Initially set the default background
		try
		{
			// The theme utility instance is requested before the background is set. An exception
			// from either call is printed and the build carries on without that default colour.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new Color(0xCECECE));
		}
		catch (Exception e) { e.printStackTrace(); }

		setName("Form1");

		// onShow reads this field and passes it to setTitle.
		Form1_title = "";


		//	-- start code for component P2 --	

		P2 = new OWPanel();
		((OWPanel)P2).setName("P2");

		// P2 takes the Center position of the form's border layout and holds every visible
		// section. RefPanel1 is later given a Center constraint as well.
		p2Constraints = new OWBorderConstraints();
		p2Constraints.position = "Center";
		p2Constraints.useDefaultSize = true;
		p2Constraints.preferredHeight = 20;
		p2Constraints.preferredWidth = 20;

		// P2's grid has 11 rows and 7 columns. The second argument is true only for the sixth row
		// (7 high) and the third column (72 wide). Row 5, for example, starts at y=20+4+20+4=48.
		P2_layout = new OWGridLayout();

		P2_layout.addRow(new Double("20"),false);
		P2_layout.addRow(new Double("4"),false);
		P2_layout.addRow(new Double("20"),false);
		P2_layout.addRow(new Double("4"),false);
		P2_layout.addRow(new Double("100"),false);
		P2_layout.addRow(new Double("7"),true);
		P2_layout.addRow(new Double("6"),false);
		P2_layout.addRow(new Double("20"),false);
		P2_layout.addRow(new Double("4"),false);
		P2_layout.addRow(new Double("325"),false);
		P2_layout.addRow(new Double("6"),false);
		P2_layout.addColumn(new Double("10"),false);
		P2_layout.addColumn(new Double("252"),false);
		P2_layout.addColumn(new Double("72"),true);
		P2_layout.addColumn(new Double("10"),false);
		P2_layout.addColumn(new Double("100"),false);
		P2_layout.addColumn(new Double("4"),false);
		P2_layout.addColumn(new Double("110"),false);

		((OWPanel)P2).setLayout(P2_layout);
		add((OWPanel)P2,p2Constraints);

		//	-- end code for component P2 --	


		//	-- start code for component tblAssociations --	

		tblAssociations = new OWGDataWidget();
		((OWGDataWidget)tblAssociations).setName("tblAssociations");
		// The same widget class serves as both table and chooser. The settings here differ from
		// cmbCalculator's in sort, auto-resize mode, cell height spacing, view count and view
		// type.
		tblAssociations.setFloatable(true);
		tblAssociations.setSort(1);
		tblAssociations.setClip(0);
		tblAssociations.setLines(0);
		tblAssociations.setAutoResizeMode(1);
		tblAssociations.setSelectionMode(0);
		tblAssociations.setCellHeightSpacing(1);
		tblAssociations.setCellWidthSpacing(1);
		tblAssociations.setRowSelectionAllowed(true);
		tblAssociations.setColSelectionAllowed(false);
		tblAssociations.setViewCount(0);
		tblAssociations.setOrientation(0);
		tblAssociations.setStretch(0);
		tblAssociations.setAutoToolTipPolicy(0);
		tblAssociations.setVerticalAlignment(1);
		tblAssociations.setHorizontalAlignment(2);
		tblAssociations.setScrollToRow(-1);
		tblAssociations.setSelectionBackground(new Color(0xCCCCFF));
		tblAssociations.setSelectionForeground(new Color(0x000000));
		tblAssociations.setLinesColor(new Color(0x999999));
		// The three inherited style models are handed to the widget for its body, column header
		// and row header. cmbCalculator below gets its own separate set.
		tblAssociations.setModel(tblAssociationsStyleModel);
		tblAssociations.setColumnHeaderModel(tblAssociationsColHeaderStyleModel);
		tblAssociations.setRowHeaderModel(tblAssociationsRowHeaderStyleModel);

		tblAssociations.setAutoRefresh(true);
		tblAssociations.setViewType(6);

		// Row 5, column 2 with a 2 by 2 span covers the 100 and 7 high rows and the 252 and 72
		// wide columns, the cell worked out in setGUIDefaults.
		tblAssociationsConstraints = new OWGridConstraints();
		tblAssociationsConstraints.row = 5;
		tblAssociationsConstraints.column = 2;
		tblAssociationsConstraints.rowspan = 2;
		tblAssociationsConstraints.colspan = 2;
		tblAssociationsConstraints.fill = 4;
		tblAssociationsConstraints.anchor = 108;
		tblAssociationsConstraints.insets.top = 0;
		tblAssociationsConstraints.insets.left = 0;
		tblAssociationsConstraints.insets.bottom = 0;
		tblAssociationsConstraints.insets.right = 0;
		tblAssociationsConstraints.preferredHeight = 403;
		tblAssociationsConstraints.preferredWidth = 453;

		((OWPanel)P2).add((OWGDataWidget)tblAssociations,tblAssociationsConstraints);

		//	-- end code for component tblAssociations --	


		cbxDisable = new OWFCCheckBox();
		((OWFCCheckBox)cbxDisable).setName("cbxDisable");
		cbxDisable.setSelected(false);
		// The checkbox is created unselected with this caption. getScreenData and setScreenData
		// later move its selection and text through cbxDisable_selected and cbxDisable_text.
		cbxDisable.setText("Disable All Propagation");
		cbxDisable.setMnemonic(0);
		// The listener below names its handler by the string "cbxDisable_onAction", so that string
		// and the public method of the same name have to stay in step.
		cbxDisable.setActionCommand("CheckBox");
		((OWFCCheckBox)cbxDisable).addActionListener(new OWMethodActionAdapter(this,"cbxDisable_onAction"));

		cbxDisable.setRolloverEnabled(false);
		cbxDisable.setHorizontalAlignment(2);
		cbxDisable.setHorizontalTextPosition(11);
		cbxDisable.setVerticalAlignment(0);
		cbxDisable.setVerticalTextPosition(0);

		// Row 1 spans one cell, column 2, so the checkbox sits above titleGeneral and the table.
		cbxDisableConstraints = new OWGridConstraints();
		cbxDisableConstraints.row = 1;
		cbxDisableConstraints.column = 2;
		cbxDisableConstraints.rowspan = 1;
		cbxDisableConstraints.colspan = 1;
		cbxDisableConstraints.fill = 4;
		cbxDisableConstraints.anchor = 108;
		cbxDisableConstraints.insets.top = 0;
		cbxDisableConstraints.insets.left = 0;
		cbxDisableConstraints.insets.bottom = 0;
		cbxDisableConstraints.insets.right = 0;
		cbxDisableConstraints.preferredHeight = 24;
		cbxDisableConstraints.preferredWidth = 83;

		((OWPanel)P2).add((OWFCCheckBox)cbxDisable,cbxDisableConstraints);


		//	-- start code for component btnPanel --	

		btnPanel = new OWPanel();
		((OWPanel)btnPanel).setName("btnPanel");

		// Row 5, column 5 with a rowspan of 2 gives the button panel the same vertical extent as
		// the table, beside it.
		btnPanelConstraints = new OWGridConstraints();
		btnPanelConstraints.row = 5;
		btnPanelConstraints.column = 5;
		btnPanelConstraints.rowspan = 2;
		btnPanelConstraints.colspan = 1;
		btnPanelConstraints.fill = 4;
		btnPanelConstraints.anchor = 108;
		btnPanelConstraints.insets.top = 0;
		btnPanelConstraints.insets.left = 0;
		btnPanelConstraints.insets.bottom = 0;
		btnPanelConstraints.insets.right = 0;
		btnPanelConstraints.preferredHeight = 250;
		btnPanelConstraints.preferredWidth = 400;

		// Rows of 25, 4, 25, 4 and 25 give button slots in rows 1, 3 and 5, at y=0, 29 and 58.
		// Only the final 24-pixel row is passed true.
		btnPanel_layout = new OWGridLayout();

		btnPanel_layout.addRow(new Double("25"),false);
		btnPanel_layout.addRow(new Double("4"),false);
		btnPanel_layout.addRow(new Double("25"),false);
		btnPanel_layout.addRow(new Double("4"),false);
		btnPanel_layout.addRow(new Double("25"),false);
		btnPanel_layout.addRow(new Double("24"),true);
		btnPanel_layout.addColumn(new Double("100"),true);

		((OWPanel)btnPanel).setLayout(btnPanel_layout);
		((OWPanel)P2).add((OWPanel)btnPanel,btnPanelConstraints);

		//	-- end code for component btnPanel --	


		//	-- start code for component btnCancel --	

		btnCancel = new OWFCButton2();
		((OWFCButton2)btnCancel).setName("btnCancel");
		btnCancel.setText("Cancel");
		btnCancel.setMnemonic(67);
		// As with the checkbox, the handler is bound by the name string "btnCancel_onAction". The
		// image is looked up through OWImageInfo by the key given next.
		btnCancel.setActionCommand("Button3");
		((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this,"btnCancel_onAction"));

		((OWFCButton2)btnCancel).setImageInfo(new OWImageInfo("com.obviro.redcell.inventory.base.Delete",""));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setHorizontalAlignment(0);
		btnCancel.setHorizontalTextPosition(11);
		btnCancel.setVerticalAlignment(0);
		btnCancel.setVerticalTextPosition(0);

		btnCancelConstraints = new OWGridConstraints();
		// Row 3 of btnPanel places Cancel below the Apply slot.
		btnCancelConstraints.row = 3;
		btnCancelConstraints.column = 1;
		btnCancelConstraints.rowspan = 1;
		btnCancelConstraints.colspan = 1;
		btnCancelConstraints.fill = 4;
		btnCancelConstraints.anchor = 108;
		btnCancelConstraints.insets.top = 0;
		btnCancelConstraints.insets.left = 0;
		btnCancelConstraints.insets.bottom = 0;
		btnCancelConstraints.insets.right = 0;
		btnCancelConstraints.preferredHeight = 26;
		btnCancelConstraints.preferredWidth = 78;

		((OWPanel)btnPanel).add((OWFCButton2)btnCancel,btnCancelConstraints);

		//	-- end code for component btnCancel --	


		//	-- start code for component btnApply --	

		btnApply = new OWFCButton2();
		((OWFCButton2)btnApply).setName("btnApply");
		btnApply.setText("Apply");
		btnApply.setMnemonic(65);
		// Apply is bound to btnApply_onAction by name and fills btnPanel row 1.
		btnApply.setActionCommand("Button2");
		((OWFCButton2)btnApply).addActionListener(new OWMethodActionAdapter(this,"btnApply_onAction"));

		((OWFCButton2)btnApply).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));
		btnApply.setRolloverEnabled(false);
		btnApply.setHorizontalAlignment(0);
		btnApply.setHorizontalTextPosition(11);
		btnApply.setVerticalAlignment(0);
		btnApply.setVerticalTextPosition(0);

		btnApplyConstraints = new OWGridConstraints();
		btnApplyConstraints.row = 1;
		btnApplyConstraints.column = 1;
		btnApplyConstraints.rowspan = 1;
		btnApplyConstraints.colspan = 1;
		btnApplyConstraints.fill = 4;
		btnApplyConstraints.anchor = 108;
		btnApplyConstraints.insets.top = 0;
		btnApplyConstraints.insets.left = 0;
		btnApplyConstraints.insets.bottom = 0;
		btnApplyConstraints.insets.right = 0;
		btnApplyConstraints.preferredHeight = 26;
		btnApplyConstraints.preferredWidth = 78;

		((OWPanel)btnPanel).add((OWFCButton2)btnApply,btnApplyConstraints);

		//	-- end code for component btnApply --	


		//	-- start code for component btnEdit --	

		btnEdit = new OWFCButton2();
		((OWFCButton2)btnEdit).setName("btnEdit");
		btnEdit.setText("Edit");
		btnEdit.setMnemonic(69);
		// Edit is bound to btnEdit_onAction by name and uses the same row 1, column 1 cell as
		// Apply.
		btnEdit.setActionCommand("Button1");
		((OWFCButton2)btnEdit).addActionListener(new OWMethodActionAdapter(this,"btnEdit_onAction"));

		((OWFCButton2)btnEdit).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));
		btnEdit.setRolloverEnabled(false);
		btnEdit.setHorizontalAlignment(0);
		btnEdit.setHorizontalTextPosition(11);
		btnEdit.setVerticalAlignment(0);
		btnEdit.setVerticalTextPosition(0);

		btnEditConstraints = new OWGridConstraints();
		btnEditConstraints.row = 1;
		btnEditConstraints.column = 1;
		btnEditConstraints.rowspan = 1;
		btnEditConstraints.colspan = 1;
		btnEditConstraints.fill = 4;
		btnEditConstraints.anchor = 108;
		btnEditConstraints.insets.top = 0;
		btnEditConstraints.insets.left = 0;
		btnEditConstraints.insets.bottom = 0;
		btnEditConstraints.insets.right = 0;
		btnEditConstraints.preferredHeight = 26;
		btnEditConstraints.preferredWidth = 78;

		((OWPanel)btnPanel).add((OWFCButton2)btnEdit,btnEditConstraints);

		//	-- end code for component btnEdit --	


		//	-- start code for component calculatorPanel --	

		calculatorPanel = new OWPanel();
		((OWPanel)calculatorPanel).setName("calculatorPanel");

		// Row 10 of P2 across columns 2-7 with a 4-pixel left inset, directly under
		// titleCalculator in row 8 and the 4-pixel gap in row 9.
		calculatorPanelConstraints = new OWGridConstraints();
		calculatorPanelConstraints.row = 10;
		calculatorPanelConstraints.column = 2;
		calculatorPanelConstraints.rowspan = 1;
		calculatorPanelConstraints.colspan = 6;
		calculatorPanelConstraints.fill = 4;
		calculatorPanelConstraints.anchor = 108;
		calculatorPanelConstraints.insets.top = 0;
		calculatorPanelConstraints.insets.left = 4;
		calculatorPanelConstraints.insets.bottom = 0;
		calculatorPanelConstraints.insets.right = 0;
		calculatorPanelConstraints.preferredHeight = 250;
		calculatorPanelConstraints.preferredWidth = 400;

		calculatorPanel_layout = new OWGridLayout();

		// calculatorPanel stacks Panel6 (29), a gap (4), the instruction label (19), a gap (4) and
		// the drop-in panel over the last two rows. Only the final 53-pixel row is passed true.
		calculatorPanel_layout.addRow(new Double("29"),false);
		calculatorPanel_layout.addRow(new Double("4"),false);
		calculatorPanel_layout.addRow(new Double("19"),false);
		calculatorPanel_layout.addRow(new Double("4"),false);
		calculatorPanel_layout.addRow(new Double("216"),false);
		calculatorPanel_layout.addRow(new Double("53"),true);
		calculatorPanel_layout.addColumn(new Double("544"),true);

		((OWPanel)calculatorPanel).setLayout(calculatorPanel_layout);
		((OWPanel)P2).add((OWPanel)calculatorPanel,calculatorPanelConstraints);

		//	-- end code for component calculatorPanel --	


		//	-- start code for component dipCalculator --	

		dipCalculator = new OWDropInPanel();
		((OWDropInPanel)dipCalculator).setName("dipCalculator");
		((OWDropInPanel)dipCalculator).setMultiDisplayType(0);
		((OWDropInPanel)dipCalculator).setXOffset(0);
		((OWDropInPanel)dipCalculator).setYOffset(0);
		((OWDropInPanel)dipCalculator).setStretch(true);
		((OWDropInPanel)dipCalculator).setAlign(1);

		// Rows 5 and 6 of calculatorPanel, so the drop-in panel takes the 216+53 pixels below the
		// instruction label.
		dipCalculatorConstraints = new OWGridConstraints();
		dipCalculatorConstraints.row = 5;
		dipCalculatorConstraints.column = 1;
		dipCalculatorConstraints.rowspan = 2;
		dipCalculatorConstraints.colspan = 1;
		dipCalculatorConstraints.fill = 4;
		dipCalculatorConstraints.anchor = 108;
		dipCalculatorConstraints.insets.top = 0;
		dipCalculatorConstraints.insets.left = 0;
		dipCalculatorConstraints.insets.bottom = 0;
		dipCalculatorConstraints.insets.right = 0;
		dipCalculatorConstraints.preferredHeight = 250;
		dipCalculatorConstraints.preferredWidth = 400;

		((OWPanel)calculatorPanel).add((OWDropInPanel)dipCalculator,dipCalculatorConstraints);

		//	-- end code for component dipCalculator --	


		//	-- start code for component lblInstructions --	

		lblInstructions = new OWFCLabel();
		((OWFCLabel)lblInstructions).setName("lblInstructions");
		// Only the inherited text field is set here; the widget itself gets this text in
		// setGUIDefaults and again whenever setScreenData runs.
		lblInstructions_text = "< Enter Instructions Here >";

		lblInstructionsConstraints = new OWGridConstraints();
		lblInstructionsConstraints.row = 3;
		lblInstructionsConstraints.column = 1;
		lblInstructionsConstraints.rowspan = 1;
		lblInstructionsConstraints.colspan = 1;
		lblInstructionsConstraints.fill = 4;
		lblInstructionsConstraints.anchor = 108;
		lblInstructionsConstraints.insets.top = 0;
		// The 10-pixel left inset indents the label within the 544-wide column, which
		// setGUIDefaults mirrors with x=10 and width 534.
		lblInstructionsConstraints.insets.left = 10;
		lblInstructionsConstraints.insets.bottom = 0;
		lblInstructionsConstraints.insets.right = 0;
		lblInstructionsConstraints.preferredHeight = 16;
		lblInstructionsConstraints.preferredWidth = 45;

		((OWPanel)calculatorPanel).add((OWFCLabel)lblInstructions,lblInstructionsConstraints);

		//	-- end code for component lblInstructions --	


		//	-- start code for component Panel6 --	

		Panel6 = new OWPanel();
		((OWPanel)Panel6).setName("Panel6");

		// Panel6 takes calculatorPanel row 1 and hosts the "Calculator Type:" label and the
		// chooser side by side.
		Panel6Constraints = new OWGridConstraints();
		Panel6Constraints.row = 1;
		Panel6Constraints.column = 1;
		Panel6Constraints.rowspan = 1;
		Panel6Constraints.colspan = 1;
		Panel6Constraints.fill = 4;
		Panel6Constraints.anchor = 108;
		Panel6Constraints.insets.top = 0;
		Panel6Constraints.insets.left = 0;
		Panel6Constraints.insets.bottom = 0;
		Panel6Constraints.insets.right = 0;
		Panel6Constraints.preferredHeight = 250;
		Panel6Constraints.preferredWidth = 400;

		Panel6_layout = new OWGridLayout();

		// Margins of 4 pixels at the top and left frame a 19-pixel row holding an 82-wide label
		// column and a 210-wide chooser column. The last row and the last column are the ones
		// passed true.
		Panel6_layout.addRow(new Double("4"),false);
		Panel6_layout.addRow(new Double("19"),false);
		Panel6_layout.addRow(new Double("6"),true);
		Panel6_layout.addColumn(new Double("4"),false);
		Panel6_layout.addColumn(new Double("82"),false);
		Panel6_layout.addColumn(new Double("210"),false);
		Panel6_layout.addColumn(new Double("248"),true);

		((OWPanel)Panel6).setLayout(Panel6_layout);
		((OWPanel)calculatorPanel).add((OWPanel)Panel6,Panel6Constraints);

		//	-- end code for component Panel6 --	


		//	-- start code for component cmbCalculator --	

		cmbCalculator = new OWGDataWidget();
		((OWGDataWidget)cmbCalculator).setName("cmbCalculator");
		cmbCalculator.setFloatable(true);
		cmbCalculator.setSort(0);
		cmbCalculator.setClip(0);
		cmbCalculator.setLines(0);
		cmbCalculator.setAutoResizeMode(0);
		cmbCalculator.setSelectionMode(0);
		cmbCalculator.setCellHeightSpacing(6);
		cmbCalculator.setCellWidthSpacing(1);
		cmbCalculator.setRowSelectionAllowed(true);
		cmbCalculator.setColSelectionAllowed(false);
		cmbCalculator.setViewCount(6);
		cmbCalculator.setOrientation(0);
		cmbCalculator.setStretch(0);
		cmbCalculator.setAutoToolTipPolicy(0);
		cmbCalculator.setVerticalAlignment(1);
		cmbCalculator.setHorizontalAlignment(2);
		cmbCalculator.setScrollToRow(-1);
		cmbCalculator.setSelectionBackground(new Color(0xCCCCFF));
		cmbCalculator.setSelectionForeground(new Color(0x000000));
		cmbCalculator.setLinesColor(new Color(0x999999));
		// The chooser's inherited style models are distinct from the table's, so the two widgets
		// share a class but not their content.
		cmbCalculator.setModel(cmbCalculatorStyleModel);
		cmbCalculator.setColumnHeaderModel(cmbCalculatorColHeaderStyleModel);
		cmbCalculator.setRowHeaderModel(cmbCalculatorRowHeaderStyleModel);

		cmbCalculator.setAutoRefresh(true);
		cmbCalculator.setViewType(7);

		cmbCalculatorConstraints = new OWGridConstraints();
		// Row 2, column 3 of Panel6 puts the chooser at x=4+82=86, y=4.
		cmbCalculatorConstraints.row = 2;
		cmbCalculatorConstraints.column = 3;
		cmbCalculatorConstraints.rowspan = 1;
		cmbCalculatorConstraints.colspan = 1;
		cmbCalculatorConstraints.fill = 4;
		cmbCalculatorConstraints.anchor = 108;
		cmbCalculatorConstraints.insets.top = 0;
		cmbCalculatorConstraints.insets.left = 0;
		cmbCalculatorConstraints.insets.bottom = 0;
		cmbCalculatorConstraints.insets.right = 0;
		cmbCalculatorConstraints.preferredHeight = 24;
		cmbCalculatorConstraints.preferredWidth = 31;

		((OWPanel)Panel6).add((OWGDataWidget)cmbCalculator,cmbCalculatorConstraints);

		//	-- end code for component cmbCalculator --	


		//	-- start code for component Label4 --	

		Label4 = new OWFCLabel();
		((OWFCLabel)Label4).setName("Label4");
		// Kept in the inherited field so setScreenData can put the caption back on the label.
		Label4_text = "Calculator Type:";

		Label4Constraints = new OWGridConstraints();
		// Row 2, column 2 of Panel6, directly left of the chooser.
		Label4Constraints.row = 2;
		Label4Constraints.column = 2;
		Label4Constraints.rowspan = 1;
		Label4Constraints.colspan = 1;
		Label4Constraints.fill = 4;
		Label4Constraints.anchor = 108;
		Label4Constraints.insets.top = 0;
		Label4Constraints.insets.left = 0;
		Label4Constraints.insets.bottom = 0;
		Label4Constraints.insets.right = 0;
		Label4Constraints.preferredHeight = 15;
		Label4Constraints.preferredWidth = 51;

		((OWPanel)Panel6).add((OWFCLabel)Label4,Label4Constraints);

		//	-- end code for component Label4 --	


		//	-- start code for component titleCalculator --	

		titleCalculator = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)titleCalculator).setName("titleCalculator");

		// Row 8 across six columns gives the calculator heading the full width from column 2 to
		// the right edge.
		titleCalculatorConstraints = new OWGridConstraints();
		titleCalculatorConstraints.row = 8;
		titleCalculatorConstraints.column = 2;
		titleCalculatorConstraints.rowspan = 1;
		titleCalculatorConstraints.colspan = 6;
		titleCalculatorConstraints.fill = 4;
		titleCalculatorConstraints.anchor = 108;
		titleCalculatorConstraints.insets.top = 0;
		titleCalculatorConstraints.insets.left = 0;
		titleCalculatorConstraints.insets.bottom = 0;
		titleCalculatorConstraints.insets.right = 0;
		titleCalculatorConstraints.preferredHeight = 50;
		titleCalculatorConstraints.preferredWidth = 150;

		((OWPanel)P2).add((RCTitleBorderPanelJAVAGUI)titleCalculator,titleCalculatorConstraints);

		//	-- end code for component titleCalculator --	


		//	-- start code for component titleGeneral --	

		titleGeneral = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)titleGeneral).setName("titleGeneral");

		// Row 3 across columns 2 and 3 matches the table's width, so this heading spans exactly
		// the table below it.
		titleGeneralConstraints = new OWGridConstraints();
		titleGeneralConstraints.row = 3;
		titleGeneralConstraints.column = 2;
		titleGeneralConstraints.rowspan = 1;
		titleGeneralConstraints.colspan = 2;
		titleGeneralConstraints.fill = 4;
		titleGeneralConstraints.anchor = 108;
		titleGeneralConstraints.insets.top = 0;
		titleGeneralConstraints.insets.left = 0;
		titleGeneralConstraints.insets.bottom = 0;
		titleGeneralConstraints.insets.right = 0;
		titleGeneralConstraints.preferredHeight = 50;
		titleGeneralConstraints.preferredWidth = 150;

		((OWPanel)P2).add((RCTitleBorderPanelJAVAGUI)titleGeneral,titleGeneralConstraints);

		//	-- end code for component titleGeneral --	


		//	-- start code for component RefPanel1 --	

		RefPanel1 = new RCTitleBorderPanelJAVAGUI();
		((RCTitleBorderPanelJAVAGUI)RefPanel1).setName("RefPanel1");

		// This constraint targets the form's own border layout, the same Center position P2 was
		// given.
		RefPanel1Constraints = new OWBorderConstraints();
		RefPanel1Constraints.position = "Center";
		RefPanel1Constraints.useDefaultSize = true;
		RefPanel1Constraints.preferredHeight = 20;
		RefPanel1Constraints.preferredWidth = 20;

		// Unlike the other widgets, RefPanel1 is added to the form directly rather than into P2.
		add((RCTitleBorderPanelJAVAGUI)RefPanel1,RefPanel1Constraints);

		//	-- end code for component RefPanel1 --	

		setGUIDefaults();
		// Runs after setGUIDefaults, so the hook sees every widget fully configured.
		post_onCreate();
	}

	/**
	 * Copies widget state into the inherited fields: the checkbox's selection, and the texts of
	 * the checkbox, the three buttons and the two labels. Table and chooser contents are not
	 * copied.
	 */
	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"getScreenData");

		cbxDisable_selected = cbxDisable.isSelected();
		cbxDisable_text=cbxDisable.getText();
		btnCancel_text=btnCancel.getText();
		btnApply_text=btnApply.getText();
		btnEdit_text=btnEdit.getText();
		lblInstructions_text=lblInstructions.getText();
		Label4_text=Label4.getText();
	}

	/**
	 * The reverse of getScreenData, pushing the same seven values from the inherited fields back
	 * onto the widgets.
	 */
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"setScreenData");

		cbxDisable.setSelected(cbxDisable_selected);
		cbxDisable.setText(cbxDisable_text);
		btnCancel.setText(btnCancel_text);
		btnApply.setText(btnApply_text);
		btnEdit.setText(btnEdit_text);
		lblInstructions.setText(lblInstructions_text);
		Label4.setText(Label4_text);
	}

	/**
	 * Walks the component tree depth first. A nested runtime form gets this form's controller and
	 * then starts its own listeners, and its children are not walked further here. Any other
	 * container is descended into.
	 */
	private void initAllCompsListeners(Component[] pComps)  throws Exception 
	{
		for (int i=0; i<pComps.length;i++)
		{
			// Any component that implements IOWRuntimeForm is cast to OWFCParentPanel, so one that
			// is not an OWFCParentPanel would throw a ClassCastException and end the walk.
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if( pComps[i] instanceof Container)
			{
				// Plain containers such as P2, btnPanel and calculatorPanel are searched
				// recursively, which lets forms nested at any depth be found.
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}	
	}

	/**
	 * The superclass starts this form's own listeners before any nested form is reached.
	 */
	public void initListeners() throws Exception
	{
		 super.initListeners();
		 Component comps[]=getComponents();
		 initAllCompsListeners(comps);
	}

	/**
	 * Only stores the flag; getReference returns it unchanged.
	 */
	public void setReference(boolean pIsReference)
	{
		isReference=pIsReference;
	}
	public boolean getReference()
	{
		return isReference;
}
	/**
	 * Stops this form's listeners through the superclass and then looks only at direct children. A
	 * nested form is given this form's controller and told to stop. Any other container is passed
	 * to checkComponentInstancesForReferencePanel with the name "stopListeners" instead of being
	 * searched the way initAllCompsListeners searches.
	 */
	public void stopListeners()	throws Exception
	{
		super.stopListeners();
		Component comps[]=getComponents();
		// Forms nested inside plain containers are stopped by the host's walk, as initListeners
		// reaches them.
		for (int i=0; i<comps.length;i++)
		{
			// The same OWFCParentPanel cast as in initAllCompsListeners applies here, so an
			// IOWRuntimeForm of another class would throw a ClassCastException.
			if(comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
			else if( comps[i] instanceof Container)
				checkComponentInstancesForReferencePanel(comps[i], "stopListeners");
		}			
	}
	/**
	 * Returns a fixed 758 by 553 whatever the child widgets need, so the layout managers never
	 * change the form's preferred size.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(758,553);
	}

	/**
	 * Every action handler follows this pattern. The event source is cast to Component, the
	 * controller is marked busy, and the trigger name is dispatched. The finally block clears the
	 * busy flag on both paths.
	 */
	public void cbxDisable_onAction(ActionEvent pActionEvent)
	{
		// The cast happens before busy is set, so a source that is not a Component throws
		// ClassCastException without touching the busy flag.
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() !=null )
			this.getFormController().setBusy(true);
		try
		{ 
		// Without a controller, the trigger is handled locally by handleTrigger, and its
		// exceptions are printed and swallowed. With one, processTrigger receives the name and the
		// source widget, and anything it throws passes out after the finally has cleared busy.
		if (this.getFormController()==null){
			try{
					handleTrigger("disableTrigger");
				}catch (Exception e) {System.out.println("Exception in handle trigger : disableTrigger");e.printStackTrace();}
		}else this.getFormController().processTrigger("disableTrigger",parentObj);
		}finally{
			if (this.getFormController() !=null )
				this.getFormController().setBusy(false);		}
	}


	/**
	 * Same dispatch as cbxDisable_onAction with the trigger name "cancelTrigger".
	 */
	public void btnCancel_onAction(ActionEvent pActionEvent)
	{
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() !=null )
			this.getFormController().setBusy(true);
		try
		{ 
		if (this.getFormController()==null){
			try{
					handleTrigger("cancelTrigger");
				}catch (Exception e) {System.out.println("Exception in handle trigger : cancelTrigger");e.printStackTrace();}
		}else this.getFormController().processTrigger("cancelTrigger",parentObj);
		}finally{
			if (this.getFormController() !=null )
				this.getFormController().setBusy(false);		}
	}


	/**
	 * Same dispatch with the trigger name "applyTrigger"; only the name passed on differs.
	 */
	public void btnApply_onAction(ActionEvent pActionEvent)
	{
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() !=null )
			this.getFormController().setBusy(true);
		try
		{ 
		if (this.getFormController()==null){
			try{
					handleTrigger("applyTrigger");
				}catch (Exception e) {System.out.println("Exception in handle trigger : applyTrigger");e.printStackTrace();}
		}else this.getFormController().processTrigger("applyTrigger",parentObj);
		}finally{
			if (this.getFormController() !=null )
				this.getFormController().setBusy(false);		}
	}


	/**
	 * Same dispatch with the trigger name "editTrigger", reached only if btnEdit has been made
	 * visible.
	 */
	public void btnEdit_onAction(ActionEvent pActionEvent)
	{
		Component parentObj = (Component)pActionEvent.getSource();
		if (this.getFormController() !=null )
			this.getFormController().setBusy(true);
		try
		{ 
		if (this.getFormController()==null){
			try{
					handleTrigger("editTrigger");
				}catch (Exception e) {System.out.println("Exception in handle trigger : editTrigger");e.printStackTrace();}
		}else this.getFormController().processTrigger("editTrigger",parentObj);
		}finally{
			if (this.getFormController() !=null )
				this.getFormController().setBusy(false);		}
	}

																				
	/**
	 * Finds the component through OWReflectionUtil by pComponentName. The names given with setName
	 * in onCreate, such as "btnApply", are the values it is looked up by. An unknown name throws
	 * an Exception that quotes the name, before any property is read.
	 */
	public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception
	{ 
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if ( comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);
	}
	
	/**
	 * Same lookup and unknown-name rule as getGUIPropertyValue, then the named property is written
	 * reflectively with pPropertyValue.
	 */
	public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception
	{
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if ( comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);
	}

	/**
	 * Same lookup and unknown-name rule, then the named method is invoked on the component with
	 * pParam, and its return value is passed back to the caller.
	 */
	public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception
	{
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
		if ( comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);	
	}

	/**
	 * Returns a new empty Vector for any pName, including null.
	 */
	public Vector readModel(String pName)
	{
		return new Vector();
	}
	/**
	 * Returns without using either argument, so nothing is stored whatever is passed.
	 */
	public void storeModel(String pObjectName,IOWRuntime pRuntimeObject )
	{
		Object obj=null;	
		return;
	}
}
