/*
 * Builds and drives a fixed panel of six labels: three captions and three value labels for a
 * command's name, execution type and text. Each constructor runs onCreate, which lays out a
 * six-row, four-column grid, adds every label with its cell constraints and then calls
 * setGUIDefaults to apply text, bounds, colours and font. The lifecycle methods wrap their work
 * between matching pre_ and post_ calls after checking component instances. The *_text fields hold
 * a copy of the label text that getScreenData fills from the labels and setScreenData writes back.
 * Listener start and stop walk the child components and hand this form's controller to nested
 * runtime forms.
 */
package com.obviro.assure.command;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;

public class CommandAuditPanelJAVAGUI extends CommandAuditPanelGENERIC
{	
	public CommandAuditPanelJAVAGUI() 
	{
		super();
		try 
		{
			// Construction is all or nothing: any failure while building the labels is printed and
			// rethrown unchecked, with a message naming only this class, so no half-built panel
			// reaches the caller.
			onCreate();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	public CommandAuditPanelJAVAGUI(String pId) 
	{
		// Same build as the no-argument constructor, after the base has taken the id.
		super(pId);
		try 
		{
			onCreate();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	@SuppressWarnings("rawtypes")
	public CommandAuditPanelJAVAGUI(Hashtable pFormProps) 
	{
		// Same build as the other constructors, after the base has taken the property table.
		super(pFormProps);
		try 
		{
			onCreate();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}
	
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// A new thread object is made on every call, wrapping the given work; nothing is cached.
		return new OWFormThread(pWork);
	}
	
	
	public int getFormType()
	{
		return 1;
	}
	

	

	
	
	MouseEvent mouseEvent = null;
	/**
	 * Defaults to false and is changed only through setReference.
	 */
	boolean isReference = false;

	public void onShow() 
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow") ;

		// onCreate sets Form1_title to the empty string, so the title shows empty unless that
		// field is changed before the form is shown.
		setTitle(Form1_title);
		
		post_onShow();
	}
	

	public void onClose() 
	{
		pre_onClose();
		// The base close runs before listeners are stopped, and the instance check runs after it.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose") ;
		
		try
		{
			// A failure while stopping listeners is printed and swallowed, so post_onClose still
			// runs.
			this.stopListeners() ;
		}
		catch (Exception excep)
		{
			excep.printStackTrace() ;
		}
		
		
		post_onClose();
	}
	
	
	public void onVisible() 
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible") ;
		
		
		post_onVisible();
	}
	
	
	public void onActivate() 
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate") ;
		
		
		// The null check lets activation proceed on a form not yet attached to a controller.
		if (this.getFormController() != null )
		{
			this.getFormController().setBusy(true);
		}
		
		
		if (this.getFormController() != null )
		{
			this.getFormController().setBusy(false);
		}
		
		post_onActivate();
	}
	
	
	public void onDeactivate() 
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate") ;
		
		
		
		post_onDeactivate();
	}
	
	
	public void onInit() 
	{
		pre_onInit();
		// The base initialisation runs between pre_onInit and the instance check, so the pre hook
		// sees the state before it.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit") ;
		
		
		post_onInit();
	}

	public void setGUIDefaults() 
	{
		pre_setGUIDefaults();
		checkComponentInstancesForReferencePanel(this, "setGUIDefaults") ;
		
		// The bounds below match the grid built in onCreate: x 135 is the start of column 3 (18 +
		// 117), y 64 the start of row 5 (28 + 4 + 28 + 4), and width 225 is column 3's width.
		txtCommand.setText("");
		((OWFCLabel)txtCommand).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)txtCommand).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)txtCommand).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)txtCommand).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)txtCommand).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)txtCommand).setName("txtCommand");
		((OWFCLabel)txtCommand).setBounds(new java.awt.Rectangle(135, 64, 225, 23) );
		
		
		
		

		txtCommand.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (txtCommand, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (txtCommand, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			txtCommand.setEnabled(true);
				

		
			
			txtCommand.setAllowDrop(false);
				

		
			
			txtCommand.setAllowDrag(false);
				

		
			
			txtCommand.setVisible(true);
				

		
			
			txtCommand.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (txtCommand, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		// Bounds use y 32, the start of row 3 (28 + 4), in the same column as txtCommand.
		txtExecution.setText("");
		((OWFCLabel)txtExecution).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)txtExecution).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)txtExecution).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)txtExecution).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)txtExecution).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)txtExecution).setName("txtExecution");
		((OWFCLabel)txtExecution).setBounds(new java.awt.Rectangle(135, 32, 225, 23) );
		
		
		
		

		txtExecution.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (txtExecution, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (txtExecution, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			txtExecution.setEnabled(true);
				

		
			
			txtExecution.setAllowDrop(false);
				

		
			
			txtExecution.setAllowDrag(false);
				

		
			
			txtExecution.setVisible(true);
				

		
			
			txtExecution.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (txtExecution, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		// Bounds x 18 is the start of column 2; y 69 is row 5's start of 64 plus the top inset of
		// 5 that only this label's constraints set, and height 17 matches its preferred height.
		lblCommand.setText("Command Text:");
		((OWFCLabel)lblCommand).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)lblCommand).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)lblCommand).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblCommand).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)lblCommand).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)lblCommand).setName("lblCommand");
		((OWFCLabel)lblCommand).setBounds(new java.awt.Rectangle(18, 69, 117, 17) );
		
		
		
		
		

		lblCommand.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (lblCommand, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (lblCommand, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			lblCommand.setEnabled(true);
				

		
			
			lblCommand.setAllowDrop(false);
				

		
			
			lblCommand.setAllowDrag(false);
				

		
			
			lblCommand.setVisible(true);
				

		
			
			lblCommand.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (lblCommand, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		// Bounds place this caption at the start of column 2 and row 3, beside txtExecution.
		lblExecution.setText("Execution Type:");
		((OWFCLabel)lblExecution).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)lblExecution).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)lblExecution).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblExecution).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)lblExecution).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)lblExecution).setName("lblExecution");
		((OWFCLabel)lblExecution).setBounds(new java.awt.Rectangle(18, 32, 117, 23) );
		
		
		
		
		

		lblExecution.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (lblExecution, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (lblExecution, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			lblExecution.setEnabled(true);
				

		
			
			lblExecution.setAllowDrop(false);
				

		
			
			lblExecution.setAllowDrag(false);
				

		
			
			lblExecution.setVisible(true);
				

		
			
			lblExecution.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (lblExecution, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		// Bounds use y 0, the top of row 1, and the same column start as the other value labels.
		txtName.setText("");
		((OWFCLabel)txtName).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)txtName).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)txtName).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)txtName).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)txtName).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)txtName).setName("txtName");
		((OWFCLabel)txtName).setBounds(new java.awt.Rectangle(135, 0, 225, 23) );
		
		
		
		

		txtName.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (txtName, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (txtName, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			txtName.setEnabled(true);
				

		
			
			txtName.setAllowDrop(false);
				

		
			
			txtName.setAllowDrag(false);
				

		
			
			txtName.setVisible(true);
				

		
			
			txtName.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (txtName, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		// Bounds place this caption in column 2 of row 1, beside txtName.
		lblName.setText("Command Name:");
		((OWFCLabel)lblName).setHorizontalAlignment(SwingConstants.LEFT) ;
		((OWFCLabel)lblName).setVerticalAlignment(SwingConstants.CENTER) ;
		((OWFCLabel)lblName).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		((OWFCLabel)lblName).setHorizontalTextPosition(SwingConstants.TRAILING) ;
		((OWFCLabel)lblName).setVerticalTextPosition(SwingConstants.CENTER) ;
		((OWFCLabel)lblName).setName("lblName");
		((OWFCLabel)lblName).setBounds(new java.awt.Rectangle(18, 0, 117, 23) );
		
		
		
		
		

		lblName.setTabIndex(-1);
		
		
		
		OWThemeUtility.setForeground (lblName, new javax.swing.plaf.ColorUIResource(0, 0, 0)); 
		OWThemeUtility.setBackground (lblName, new javax.swing.plaf.ColorUIResource(204, 204, 204)); 
		
		
		
		
		


		
		


			
			lblName.setEnabled(true);
				

		
			
			lblName.setAllowDrop(false);
				

		
			
			lblName.setAllowDrag(false);
				

		
			
			lblName.setVisible(true);
				

		
			
			lblName.setOpaque(false);
				

		
	
		
		OWThemeUtility.setFont (lblName, new java.awt.Font(  "Dialog.plain", Font.PLAIN, 12));

		
		
		// Runs after every label has its defaults, so the post hook can override any of them.
		post_setGUIDefaults();
	}

	
	
	public void onCreate() 
	{
		super.onCreate();
		// The panel is cleared first so that running onCreate again does not add a second set of
		// labels.
		this.removeAll() ;
		this.setSize(super.getFormWidth(), super.getFormHeight()) ;
		
		OWGridLayout layout = new OWGridLayout() ;
		
		// Row and column indices in the constraints below start at 1: rows 1, 3 and 5 are the
		// 28-unit rows holding the label pairs, rows 2 and 4 are 4-unit spacers, and row 6 is only
		// added with true.
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("4"), false);
		layout.addRow(new Double("28"), false);
		layout.addRow(new Double("30"), true);
		
		// Column 1 is an 18-unit left margin, column 2 holds the captions, column 3 (the only
		// column added with true) holds the values, and column 4 is a 19-unit right margin; the
		// widths total 379.
		layout.addColumn(new Double("18"), false);
		layout.addColumn(new Double("117"), false);
		layout.addColumn(new Double("225"), true);
		layout.addColumn(new Double("19"), false);
		
		this.setLayout(layout);
		this.setAllowDrag(false);
		this.setAllowDrop(false);
		
		
		try
		{
			// A failure while fetching the theme or setting the background is printed and building
			// goes on with the default background.
			OWThemeUtility.getInstance();
			OWThemeUtility.setBackground(this,new java.awt.Color(206, 206, 206));
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
        	
		
		this.setName("Form1");
		
		Form1_title = "";
		
		
		
		// Each label is created, named after its field and given its starting model text;
		// setGUIDefaults later sets the same name again and the displayed text.
		txtCommand = new OWFCLabel();
		((OWFCLabel)txtCommand).setName("txtCommand");
		txtCommand_text = "";
		
		OWGridConstraints txtCommandConstraints = new OWGridConstraints();
		txtCommandConstraints.row = 5;
		txtCommandConstraints.column = 3;
		txtCommandConstraints.rowspan = 1;
		txtCommandConstraints.colspan = 1;
		// lblCommand is the only label whose constraints differ from this pattern: its fill and
		// anchor values differ and it adds a top inset of 5.
		txtCommandConstraints.fill = 4;
		txtCommandConstraints.anchor = 108;
		txtCommandConstraints.insets.top = 0;
		txtCommandConstraints.insets.left = 0;
		txtCommandConstraints.insets.bottom = 5;
		txtCommandConstraints.insets.right = 0;
		txtCommandConstraints.preferredHeight = 17;
		txtCommandConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)txtCommand,txtCommandConstraints);
		
		
		
		txtExecution = new OWFCLabel();
		((OWFCLabel)txtExecution).setName("txtExecution");
		txtExecution_text = "";
		
		OWGridConstraints txtExecutionConstraints = new OWGridConstraints();
		txtExecutionConstraints.row = 3;
		txtExecutionConstraints.column = 3;
		txtExecutionConstraints.rowspan = 1;
		txtExecutionConstraints.colspan = 1;
		txtExecutionConstraints.fill = 4;
		txtExecutionConstraints.anchor = 108;
		txtExecutionConstraints.insets.top = 0;
		txtExecutionConstraints.insets.left = 0;
		txtExecutionConstraints.insets.bottom = 5;
		txtExecutionConstraints.insets.right = 0;
		txtExecutionConstraints.preferredHeight = 17;
		txtExecutionConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)txtExecution,txtExecutionConstraints);
		
		
		
		lblCommand = new OWFCLabel();
		((OWFCLabel)lblCommand).setName("lblCommand");
		lblCommand_text = "Command Text:";
		
		OWGridConstraints lblCommandConstraints = new OWGridConstraints();
		lblCommandConstraints.row = 5;
		lblCommandConstraints.column = 2;
		lblCommandConstraints.rowspan = 1;
		lblCommandConstraints.colspan = 1;
		lblCommandConstraints.fill = 2;
		lblCommandConstraints.anchor = 107;
		lblCommandConstraints.insets.top = 5;
		lblCommandConstraints.insets.left = 0;
		lblCommandConstraints.insets.bottom = 5;
		lblCommandConstraints.insets.right = 0;
		lblCommandConstraints.preferredHeight = 17;
		lblCommandConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)lblCommand,lblCommandConstraints);
		
		
		
		lblExecution = new OWFCLabel();
		((OWFCLabel)lblExecution).setName("lblExecution");
		lblExecution_text = "Execution Type:";
		
		OWGridConstraints lblExecutionConstraints = new OWGridConstraints();
		lblExecutionConstraints.row = 3;
		lblExecutionConstraints.column = 2;
		lblExecutionConstraints.rowspan = 1;
		lblExecutionConstraints.colspan = 1;
		lblExecutionConstraints.fill = 4;
		lblExecutionConstraints.anchor = 108;
		lblExecutionConstraints.insets.top = 0;
		lblExecutionConstraints.insets.left = 0;
		lblExecutionConstraints.insets.bottom = 5;
		lblExecutionConstraints.insets.right = 0;
		lblExecutionConstraints.preferredHeight = 17;
		lblExecutionConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)lblExecution,lblExecutionConstraints);
		
		
		
		txtName = new OWFCLabel();
		((OWFCLabel)txtName).setName("txtName");
		txtName_text = "";
		
		OWGridConstraints txtNameConstraints = new OWGridConstraints();
		txtNameConstraints.row = 1;
		txtNameConstraints.column = 3;
		txtNameConstraints.rowspan = 1;
		txtNameConstraints.colspan = 1;
		txtNameConstraints.fill = 4;
		txtNameConstraints.anchor = 108;
		txtNameConstraints.insets.top = 0;
		txtNameConstraints.insets.left = 0;
		txtNameConstraints.insets.bottom = 5;
		txtNameConstraints.insets.right = 0;
		txtNameConstraints.preferredHeight = 17;
		txtNameConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)txtName,txtNameConstraints);
		
		
		
		lblName = new OWFCLabel();
		((OWFCLabel)lblName).setName("lblName");
		lblName_text = "Command Name:";
		
		OWGridConstraints lblNameConstraints = new OWGridConstraints();
		lblNameConstraints.row = 1;
		lblNameConstraints.column = 2;
		lblNameConstraints.rowspan = 1;
		lblNameConstraints.colspan = 1;
		lblNameConstraints.fill = 4;
		lblNameConstraints.anchor = 108;
		lblNameConstraints.insets.top = 0;
		lblNameConstraints.insets.left = 0;
		lblNameConstraints.insets.bottom = 5;
		lblNameConstraints.insets.right = 0;
		lblNameConstraints.preferredHeight = 17;
		lblNameConstraints.preferredWidth = 38;
		
		this.add((OWFCLabel)lblName,lblNameConstraints);
		
		
		
		// Must come after all six labels exist, because it dereferences each of them.
		this.setGUIDefaults();
		post_onCreate();
	}

	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "getScreenData") ;
		// Copies every label's text, captions included, into the matching *_text field;
		// setScreenData does the reverse, so a round trip leaves both sides unchanged.
		txtCommand_text = txtCommand.getText();
			
		txtExecution_text = txtExecution.getText();
			
		lblCommand_text = lblCommand.getText();
			
		lblExecution_text = lblExecution.getText();
			
		txtName_text = txtName.getText();
			
		lblName_text = lblName.getText();
			
	}

	public void setScreenData()
	{
		// Pushes each *_text field back into its label, overwriting what is on screen.
		checkComponentInstancesForReferencePanel(this, "setScreenData") ;
		txtCommand.setText(txtCommand_text);
			
		txtExecution.setText(txtExecution_text);
			
		lblCommand.setText(lblCommand_text);
			
		lblExecution.setText(lblExecution_text);
			
		txtName.setText(txtName_text);
			
		lblName.setText(lblName_text);
			
	}

	/**
	 * Walks the component tree depth first: a runtime-form child is given this form's controller
	 * and starts its own listeners and is not descended into, while any other container is
	 * searched recursively; every runtime-form child must also be an OWFCParentPanel or the cast
	 * throws.
	 */
	private void initAllCompsListeners (java.awt.Component[] pComps)  throws Exception 
	{
		for (int i = 0; i < pComps.length; i++) 
		{
			if (pComps[i] instanceof IOWRuntimeForm) 
			{
				((OWFCParentPanel) pComps[i]).setFormController(this
						.getFormController(), true);
				((OWFCParentPanel) pComps[i]).initListeners();
			} 
			else if (pComps[i] instanceof java.awt.Container) 
			{
					initAllCompsListeners(((java.awt.Container) pComps[i])
						.getComponents());
			}
		}	
	}
	
	
	public void initListeners() throws Exception 
	{	
		// The base listeners start before any nested form's listeners.
		super.initListeners() ;
		
		java.awt.Component[] comps = this.getComponents();
		initAllCompsListeners(comps);			
	}
	
	public void setReference(boolean pIsReference) 
	{
		this.isReference = pIsReference;
	}

	public boolean getReference() 
	{
		// Returns false until setReference has been called with true.
		return this.isReference;
	}
	
	public void stopListeners() throws Exception 
	{
		// The base listeners stop first; then only the direct children are checked, whereas
		// initListeners also descends into plain containers.
		super.stopListeners() ;
		
		java.awt.Component[] comps = this.getComponents();

		for (int i = 0; i < comps.length; i++) 
		{
			if (comps[i] instanceof IOWRuntimeForm) 
			{
				((OWFCParentPanel) comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm) comps[i]).stopListeners();
			}
		}
	}
	
	public java.awt.Dimension getPreferredSize()
	{
		// Fixed at 400 by 250 whatever the grid sizes add up to.
		return new java.awt.Dimension(400, 250);
	}
	
	
	public Object getGUIPropertyValue(String pComponentName,
			String pPropertyName) throws Exception 
	{
		// Looks the component up by name inside this panel; an unknown name throws a checked
		// exception naming it instead of returning null.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (comp == null) 
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		
		return OWReflectionUtil.getObjectPropertyValue(comp, pPropertyName) ;
	}
	
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Same lookup and unknown-name exception as getGUIPropertyValue, then the value is set
		// through reflection.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (comp == null) 
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		
		OWReflectionUtil.setObjectPropertyValue(comp, pPropertyName, pPropertyValue);
		
		
	}
	
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// Same lookup and unknown-name exception as the property methods; the method's return
		// value is passed back unchanged.
		Component comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (comp == null) 
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		
		return OWReflectionUtil.invokeComponentMethod(comp, pMethodName, pParam) ;
	}
	
	
	
	@SuppressWarnings({ "rawtypes" })
	public Vector readModel(String pName)
	{
		// Returns a new empty vector on every call, whatever the name.
		return new Vector();
	}

	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object obj = null;
	}
}
