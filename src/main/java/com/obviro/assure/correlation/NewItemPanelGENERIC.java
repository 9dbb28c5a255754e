/*
 * Shows a chooser of correlation pattern classes, each listed with a display name and a type
 * label, and hands the chosen class to a caller-supplied callback. Each constructor builds the
 * explorer's style models and column headers. The runtime then drives the panel with string
 * triggers through handleTrigger: initTrigger fills and sorts the rows from the dictionary under
 * the user property NewItemPanel.Values, showFormTrigger preselects the first row, selectedTrigger
 * refreshes the description, and the create or double-click triggers close the panel and call
 * back. The callback, the form launcher and the value dictionary are read from user properties
 * only when their step runs, and a missing one makes that step do nothing.
 */
package com.obviro.assure.correlation;

import com.obviro.assure.emi.correlation.ICorrelationPattern;
import com.obviro.assure.emi.correlation.IPreCorrelationPattern;
import com.obviro.assure.emi.correlation.IStatefulPattern;
import com.obviro.common.collections.NDictionary;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.ICallBackNewItemPanel;
import com.obviro.legacy.redcell.common.util.IRCNewItemPanel;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.common.optionpane.RCTitleBorderPanelGENERIC;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
Lists the available correlation pattern types to choose from when creating
a new item. Uses the correlation.NewItemPanel form for display.
**/
public abstract class NewItemPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm, IRCNewItemPanel
{
	private String id = null;
	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference( boolean pReference);

	public abstract boolean getReference();

	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	public IOWGStandardPanel BtnPanel = null;
	protected String cancelBtn_text = new String();
	public IOWGButton cancelBtn = null;
	protected String helpBtn_text = new String();
	public IOWGButton helpBtn = null;
	protected String nextBtn_text= new String();
	/**
	 * Enabled only while a row is selected; OnClickDisplay and showForm keep it in step with the
	 * selection.
	 */
	public IOWGButton nextBtn = null;
	public IOWGStandardPanel ListboxPanel = null;
	/**
	Explorer items style model
	**/
	protected OWExplorerModel expItemsStyleModel = null;
	/**
	Explorer items col header style model
	**/
	protected OWExplorerTableModel	expItemsColHeaderStyleModel = null;
	/**
	Explorer items row header style model
	**/
	protected OWExplorerTableModel	expItemsRowHeaderStyleModel = null;
	/**
	Explorer items style root
	**/
	protected IOWExplorerNodeContainer	expItemsStyleRoot = null;
	/**
	Explorer items col header style root
	**/
	protected IOWExplorerNodeContainer	expItemsColHeaderStyleRoot = null;
	/**
	Explorer items row header style root
	**/
	protected IOWExplorerNodeContainer	expItemsRowHeaderStyleRoot = null;
	protected String expItems_selectedItem = new String();
	protected String expItems_selectedText = new String();
	protected String expItems_selectedValue = new String();
	/**
	 * Two-column table of pattern types; its style models and headers come from __expItemsInit and
	 * its rows from initialize.
	 */
	public IOWGDataWidget expItems = null;
	/**
		Title of the form
	**/
	protected String NewItemForm_title = "Select Type of Subscriber";
	/**
	 * Both title panels are cast to IRCTitleBorderPanel in initialize, so the objects assigned
	 * here must implement it.
	 */
	public RCTitleBorderPanelGENERIC midTitle = null;
	public RCTitleBorderPanelGENERIC topTitle = null;
	/**
		'Description' field for the selected type.
	**/
	protected String txfDescription_text = new String();
	/**
		'Description' field for the selected type.
	**/
	public IOWGTextArea txfDescription = null;
	public javax.swing.JScrollPane txfDescriptionSCROLLPANE = null;
	/**
	 * Raw value of the NewItemPanel.Values user property as read by initialize; when non-null it
	 * must be an NDictionary, because initialize casts it and reads only its keys.
	 */
	public Object listItems;

	public void onShow() {
		super.onShow();
	}



	/**
	 * Every constructor ends in onGenericCreate, so the explorer style models and column headers
	 * exist before any trigger runs.
	 */
	public NewItemPanelGENERIC()
	{
		setFrameworkName( "" );
		this.onGenericCreate();
	}

	

	public NewItemPanelGENERIC( String pId )
	{
		this.setId( pId );
		setFrameworkName( "" );
		this.onGenericCreate();
	}

	

	/**
	 * Passes the form properties to the parent first, then does the same setup as the other
	 * constructors.
	 */
	public NewItemPanelGENERIC( Hashtable pFormProps )
	{
		super( pFormProps );
		setFrameworkName( "" );
		this.onGenericCreate();
	}

	

	public void onCreate() {
		super.onCreate();

	}

	public void onClose() {
		super.onClose();

	}

	/**
	 * Reached from each constructor; each call builds new models through __expItemsInit.
	 */
	public void onGenericCreate() {
		 __expItemsInit();
	}

	/*
		Load model object to the user interface
		@param pModelName Model Object Name
	*/
	public abstract Vector readModel( String pModelName);

	/*
		Store user interface object to the model
	*/
	public void storeModel( IOWRuntime pRuntimeObject) {
		 // A null model name is passed on, and the abstract two-argument overload decides what
		 // that means.
		 this.storeModel( null, pRuntimeObject);
	}

	/*
		Store user interface object to the model
		@param pModelName Model Object Name
	**/	
	public abstract void storeModel( String pModelName, IOWRuntime pRuntimeObject);

	/**
		Returns the preferred width of the dialog 
		@return int preferred width of dialog
	**/
	public int getFormWidth()
	{
		// Fixed sizes in pixels, 436 wide and 512 high, not measured from the layout.
		return 436;
	}

	/**
		Returns the preferred height of the dialog 
		@return int preferred height of dialog
	**/
	public int getFormHeight()
	{
		return 512;
	}

	

	/**
	 * Any name containing a dot goes to the parent unchanged; other names are matched exactly and
	 * case-sensitively, and an unmatched one is silently ignored.
	 */
	public void handleTrigger( String pTriggerName) throws Exception {
		try
		{
			// qualified trigger names are handled by the parent
			if( pTriggerName.indexOf( "." ) > -1 )
			{
				super.handleTrigger( pTriggerName );
				return;
			}

			
			
			if (pTriggerName.equals("HelpTrigger"))
			{
				this.HelpButtonClicked();
				if (this.getFormController() != null)
				{
					// Every locally handled trigger turns off setUseGetScreenData on the
					// controller, when one is attached, before returning; a new trigger branch
					// should keep the same pattern.
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			if (pTriggerName.equals("cancelTrigger"))
			{
				this.cancel();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			if (pTriggerName.equals("createTrigger"))
			{
				this.createNew();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			if (pTriggerName.equals("initTrigger"))
			{
				this.initialize();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			// A double click on a row does the same as the create trigger.
			if (pTriggerName.equals("listDblClickedTrigger"))
			{
				this.createNew();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			// Fired when the selection changes; refreshes the description and the next button.
			if (pTriggerName.equals("selectedTrigger"))
			{
				this.OnClickDisplay();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			if (pTriggerName.equals("showFormTrigger"))
			{
				this.showForm();
				if (this.getFormController() != null)
				{
					this.getFormController().setUseGetScreenData( false );
				}
				return;
			}

			
		}
		catch( Exception _ex )
		{
			throw _ex;
		}
	}

	/**
	 * Only direct children that are runtime forms are visited; the cast requires each of them to
	 * also be an OWFCParentPanel. Each is given this panel's controller and then stops its own
	 * listeners, which carries the call down through nested forms.
	 */
	public void stopListeners() throws Exception
	{
		Component _comps[] = this.getComponents();
		for( int i = 0; i < _comps.length; i++ )
		{
			if( _comps[ i ] instanceof IOWRuntimeForm )
			{
				((OWFCParentPanel)_comps[ i ]).setFormController( this.getFormController(), true );
				((IOWRuntimeForm)_comps[ i ]).stopListeners();
			}
		}
	}

	/**
	 * This panel starts no listeners of its own.
	 */
	public void initListeners() throws Exception
	{
	}

	/**
	 * Builds a row model holding the NodeStyle style, plus column and row header models that share
	 * one headerStyle object. Rows and headers refer to these styles by name, through setStyleID
	 * or the last constructor argument in initialize, so renaming a style means changing those
	 * users too.
	 */
	private void __expItemsInit()
	{
		this.expItemsStyleModel = new OWExplorerModel();
		this.expItemsColHeaderStyleModel = new OWExplorerTableModel( 1 );
		this.expItemsRowHeaderStyleModel = new OWExplorerTableModel( 2 );
		this.expItemsStyleRoot = this.expItemsStyleModel.getRoot();
		this.expItemsColHeaderStyleRoot = this.expItemsColHeaderStyleModel.getRoot();
		this.expItemsRowHeaderStyleRoot = this.expItemsRowHeaderStyleModel.getRoot();
		OWExplorerStyleInfo expItems_NodeStyle = new OWExplorerStyleInfo();
		expItems_NodeStyle.setDNDData(null);
		expItems_NodeStyle.setOWBorder(null);
		expItems_NodeStyle.setZIndex(0);
		expItems_NodeStyle.setAccelerator(null);
		expItems_NodeStyle.setActionCommand("");
		expItems_NodeStyle.setAllowDrag(false);
		expItems_NodeStyle.setAllowDrop(false);
		// Rows are black text on a pale background, left-aligned and enabled.
		expItems_NodeStyle.setBackground(new Color(230, 230, 255));
		expItems_NodeStyle.setComponentAttribState(null);
		OWConstraintsInfo expItems_NodeStyleconstraints = new OWConstraintsInfo();
		
		expItems_NodeStyle.setConstraints(expItems_NodeStyleconstraints);
		expItems_NodeStyle.setDisabledIcon(null);
		expItems_NodeStyle.setDisabledSelectedIcon(null);
		expItems_NodeStyle.setEditable(false);
		expItems_NodeStyle.setEnabled(true);
		expItems_NodeStyle.setFont(new Font("Dialog.plain",0 , 12));
		expItems_NodeStyle.setForeground(new Color(0, 0, 0));
		expItems_NodeStyle.setGroupId(0);
		expItems_NodeStyle.setHeight( 0 );
		expItems_NodeStyle.setHelpID("");
		expItems_NodeStyle.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		expItems_NodeStyle.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		expItems_NodeStyle.setIcon(null);
		expItems_NodeStyle.setMenuWidget(0);
		expItems_NodeStyle.setMessageID("");
		expItems_NodeStyle.setMnemonic( 0 );
		expItems_NodeStyle.setName("NodeStyle");
		expItems_NodeStyle.setOnAction("");
		expItems_NodeStyle.setOnDragOff("");
		expItems_NodeStyle.setOnDropOn("");
		expItems_NodeStyle.setOnMouseClick("");
		expItems_NodeStyle.setOnMouseDoubleClick("");
		expItems_NodeStyle.setOnMousePopup("");
		expItems_NodeStyle.setOnNodeCollapsed("");
		expItems_NodeStyle.setOnNodeExpanded("");
		expItems_NodeStyle.setOnNodeWillCollapse("");
		expItems_NodeStyle.setOnNodeWillExpand("");
		expItems_NodeStyle.setOpaque(true);
		expItems_NodeStyle.setPressedIcon(null);
		expItems_NodeStyle.setReserved1Tag("");
		expItems_NodeStyle.setReserved2Tag("");
		expItems_NodeStyle.setRolloverEnabled(false);
		expItems_NodeStyle.setRolloverIcon(null);
		expItems_NodeStyle.setRolloverSelectedIcon(null);
		expItems_NodeStyle.setSelected(false);
		expItems_NodeStyle.setSelectedIcon(null);
		expItems_NodeStyle.setSort(0);
		expItems_NodeStyle.setSourceKey(null);
		expItems_NodeStyle.setSubThemeID("");
		expItems_NodeStyle.setTabIndex(0);
		expItems_NodeStyle.setTableWidget(0);
		expItems_NodeStyle.setTag("");
		expItems_NodeStyle.setTargetKeys(null);
		expItems_NodeStyle.setText("");
		expItems_NodeStyle.setThemeCompID("");
		expItems_NodeStyle.setThemeID("");
		expItems_NodeStyle.setToolTipText("");
		expItems_NodeStyle.setToolbarWidget(1);
		expItems_NodeStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		expItems_NodeStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		expItems_NodeStyle.setVisible(true);
		expItems_NodeStyle.setWidth( 0 );
		expItems_NodeStyle.setX( 0 );
		expItems_NodeStyle.setY( 0 );
		this.expItemsStyleModel.addStyle( expItems_NodeStyle);

		OWExplorerStyleInfo expItems_Header_headerStyle = new OWExplorerStyleInfo();
		expItems_Header_headerStyle.setDNDData(null);
		expItems_Header_headerStyle.setOWBorder(null);
		expItems_Header_headerStyle.setZIndex(0);
		expItems_Header_headerStyle.setAccelerator(null);
		expItems_Header_headerStyle.setActionCommand("");
		expItems_Header_headerStyle.setAllowDrag(false);
		expItems_Header_headerStyle.setAllowDrop(false);
		// Headers are white text on blue, centered, and set disabled.
		expItems_Header_headerStyle.setBackground(new Color(51, 50, 255));
		expItems_Header_headerStyle.setComponentAttribState(null);
		OWConstraintsInfo expItems_Header_headerStyleconstraints = new OWConstraintsInfo();
		
		expItems_Header_headerStyle.setConstraints(expItems_Header_headerStyleconstraints);
		expItems_Header_headerStyle.setDisabledIcon(null);
		expItems_Header_headerStyle.setDisabledSelectedIcon(null);
		expItems_Header_headerStyle.setEditable(false);
		expItems_Header_headerStyle.setEnabled(false);
		expItems_Header_headerStyle.setFont(new Font("Dialog.plain",0 , 12));
		expItems_Header_headerStyle.setForeground(new Color(255, 255, 255));
		expItems_Header_headerStyle.setGroupId(0);
		expItems_Header_headerStyle.setHeight( 0 );
		expItems_Header_headerStyle.setHelpID("");
		expItems_Header_headerStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		expItems_Header_headerStyle.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		expItems_Header_headerStyle.setIcon(null);
		expItems_Header_headerStyle.setMenuWidget(0);
		expItems_Header_headerStyle.setMessageID("");
		expItems_Header_headerStyle.setMnemonic( 0 );
		expItems_Header_headerStyle.setName("headerStyle");
		expItems_Header_headerStyle.setOnAction("");
		expItems_Header_headerStyle.setOnDragOff("");
		expItems_Header_headerStyle.setOnDropOn("");
		expItems_Header_headerStyle.setOnMouseClick("");
		expItems_Header_headerStyle.setOnMouseDoubleClick("");
		expItems_Header_headerStyle.setOnMousePopup("");
		expItems_Header_headerStyle.setOnNodeCollapsed("");
		expItems_Header_headerStyle.setOnNodeExpanded("");
		expItems_Header_headerStyle.setOnNodeWillCollapse("");
		expItems_Header_headerStyle.setOnNodeWillExpand("");
		expItems_Header_headerStyle.setOpaque(true);
		expItems_Header_headerStyle.setPressedIcon(null);
		expItems_Header_headerStyle.setReserved1Tag("");
		expItems_Header_headerStyle.setReserved2Tag("");
		expItems_Header_headerStyle.setRolloverEnabled(false);
		expItems_Header_headerStyle.setRolloverIcon(null);
		expItems_Header_headerStyle.setRolloverSelectedIcon(null);
		expItems_Header_headerStyle.setSelected(false);
		expItems_Header_headerStyle.setSelectedIcon(null);
		expItems_Header_headerStyle.setSort(0);
		expItems_Header_headerStyle.setSourceKey(null);
		expItems_Header_headerStyle.setSubThemeID("");
		expItems_Header_headerStyle.setTabIndex(0);
		expItems_Header_headerStyle.setTableWidget(0);
		expItems_Header_headerStyle.setTag("");
		expItems_Header_headerStyle.setTargetKeys(null);
		expItems_Header_headerStyle.setText("");
		expItems_Header_headerStyle.setThemeCompID("");
		expItems_Header_headerStyle.setThemeID("");
		expItems_Header_headerStyle.setToolTipText("");
		expItems_Header_headerStyle.setToolbarWidget(1);
		expItems_Header_headerStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		expItems_Header_headerStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		expItems_Header_headerStyle.setVisible(true);
		expItems_Header_headerStyle.setWidth( 0 );
		expItems_Header_headerStyle.setX( 0 );
		expItems_Header_headerStyle.setY( 0 );
		this.expItemsColHeaderStyleModel.addStyle( expItems_Header_headerStyle);
		this.expItemsRowHeaderStyleModel.addStyle( expItems_Header_headerStyle);

		// Column headers run Name then Type. Each row built in initialize puts its name child
		// first and its type child second to match, and the comparator there reads the children in
		// that same order.
		IOWExplorerNode expItems1expItemsColHeaderStyleRootItem = new OWExplorerNode();
		expItems1expItemsColHeaderStyleRootItem.setText("Name");
		expItems1expItemsColHeaderStyleRootItem.setName("");
		expItems1expItemsColHeaderStyleRootItem.setStyleID("headerStyle");
		expItems1expItemsColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer expItems1expItemsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer( expItems1expItemsColHeaderStyleRootItem);
		this.expItemsColHeaderStyleRoot.add( expItems1expItemsColHeaderStyleRootItemContainer);

		IOWExplorerNode expItems2expItemsColHeaderStyleRootItem = new OWExplorerNode();
		expItems2expItemsColHeaderStyleRootItem.setText("Type");
		expItems2expItemsColHeaderStyleRootItem.setName("");
		expItems2expItemsColHeaderStyleRootItem.setStyleID("headerStyle");
		expItems2expItemsColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer expItems2expItemsColHeaderStyleRootItemContainer = new OWExplorerNodeContainer( expItems2expItemsColHeaderStyleRootItem);
		this.expItemsColHeaderStyleRoot.add( expItems2expItemsColHeaderStyleRootItemContainer);
	}

	/**
	 * Static form metadata for the runtime: short and full form name, an empty tooltip, and a
	 * title equal to the NewItemForm_title default.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _formAssociationSet = new OWFormAssociationSet();
		Vector _extraPropNames 	= new Vector();
		_info.setFormName("NewItemPanel");
		_info.setFullFormName("com.obviro.assure.correlation.NewItemPanel");
		_info.setToolTipText("");
		_info.setTitle("Select Type of Subscriber");
		return _info;
	}

	public String getTitle()
	{
	   return NewItemForm_title;
	}

	/**
	 * Updates both the parent and the field that getTitle reads, so the two stay equal.
	 */
	public void setTitle( String pValue )
	{
		super.setTitle( pValue );
		this.NewItemForm_title = pValue;
	}

	/**
	 * Looks up the callback under NewItemPanel.CallBack on every call. With none set it does
	 * nothing, and any failure, including a property of the wrong type, is only printed.
	 */
	public void HelpButtonClicked()
	{
		try
		{
		   ICallBackNewItemPanel callback = null;
		   callback = (ICallBackNewItemPanel)this.getUserProperty("NewItemPanel.CallBack");
			if (callback != null)
			{
			   callback.onHelp();
			}
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/**
	 * A null value, which getSelectedValue returns both for no selection and for a failed read,
	 * disables next and clears the description to empty. Otherwise the description is message
	 * number 2 looked up by the selected class name.
	 */
	public void OnClickDisplay()
	{
		try
		{
			String _className = this.getSelectedValue();


			boolean _itemSelected = (_className != null);
			nextBtn.setEnabled(_itemSelected);

			String _description = "";

			// look up the description of the selected type
			if (_itemSelected)
			{
				_description = OWMSGQuery.fetchMessageByNumber(
					2L,
					_className);
			}
			txfDescription.setText(_description);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/**
	 * Also bound to ESC in initialize. The panel is removed under its runtime class name and id,
	 * so a subclass is removed under its own name; with no launcher set, nothing happens.
	 */
	public void cancel()
	{
		// remove ourself from the form launcher
		IOWFormLauncher _formLauncher = (IOWFormLauncher)this.getUserProperty("FormLauncher");
		if (_formLauncher != null)
		{
			_formLauncher.removePanel(this.getClass().getName(), this.getId());
		}
		
	
	}

	/*
	 * Closes the panel and passes it to the callback so the
	 * form can be updated with the selected type.
	 */
	public void createNew()
	{
		try
		{
		   // The callback is read before cancel removes the panel, and is then given this panel
		   // itself. Exceptions are printed, not rethrown, so handleTrigger returns normally even
		   // when creation fails.
		   ICallBackNewItemPanel callback = null;
		   callback = (ICallBackNewItemPanel)this.getUserProperty("NewItemPanel.CallBack");
		   
		   this.cancel();
			if (callback != null)
			{
			   callback.updateForm(this);
			}
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/*
	 * Returns the class name of the currently selected
	 * pattern type.
	 */
	public String getSelectedValue()
	{
		// Returns the value that initialize placed on the selected row, the pattern class name
		// key. It returns null both when nothing is selected and when reading the selection
		// throws, so callers cannot tell the two apart.
		try
		{
		   IOWExplorerNode _node = this.expItems.getSelectedNode();
		   if (_node == null)
		   {
		   	return null;
		   }

		   return _node.getValue();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			return null;
		}
	}

	/**
	 * Runs on initTrigger. Everything after the ESC binding and the titles sits in one try, so an
	 * exception while building rows also skips hiding the help button.
	 */
	public void initialize() 
	{
		//register KeyStroke ESC to close
		if( this.getFormType() == 1 )
		{
			// ESC is bound only for form type 1. WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes it fire
			// while focus is anywhere inside this panel, and it closes through cancel, the same as
			// the cancel trigger.
			this.registerKeyboardAction( new ActionListener()
											{
												public void actionPerformed( ActionEvent ae )
												{
													cancel();
												}
											}, KeyStroke.getKeyStroke( java.awt.event.KeyEvent.VK_ESCAPE, 0 ), javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
		}


		// we want the correlation title, not the class name
		((IRCTitleBorderPanel)midTitle).setBorderTitle( "EM_EVENT_CORRELATION_RULES", 2 );

		((IRCTitleBorderPanel)topTitle).setBorderTitle( "EM_EVENT_CORRELATION_RULES", 3 );

		try
		{
		   // A new root on each run, so running initialize again replaces the rows instead of
		   // adding to them.
		   OWExplorerNodeContainer _rootItem = new OWExplorerNodeContainer("", "", "", "");
			this.listItems = getUserProperty("NewItemPanel.Values");
			
			if (listItems != null)
			{
				NDictionary _listHash = (NDictionary)listItems;
				// Only the dictionary keys are read; each key is a pattern class name, and the
				// values are ignored.
				Iterator _keys = _listHash.keys().iterator();
				OWExplorerNodeContainer _row;
				Vector _allItems = new Vector();
				String _key, _name, _type;
				ICorrelationPattern _patternInstance = null;
				
				while (_keys.hasNext())
				{
					_key = (String)_keys.next();
					
					 // The display name is message number 1 for the key. It is fetched before
					 // instantiation, so the lookup also runs for keys whose class is later
					 // skipped.
					 _name = OWMSGQuery.fetchMessageByNumber(1L,
					                                  				_key);
										 	
					try
					{
						// the type column depends on the kind of pattern
					 	_patternInstance = (ICorrelationPattern)Class.forName(_key).newInstance();
					 	
					 	// The class needs an accessible no-argument constructor and must implement
					 	// ICorrelationPattern, or the generic catch prints the error and the key
					 	// gets no row. IPreCorrelationPattern is tested first, so a class
					 	// implementing both interfaces gets the EM_CORRELATION.Definition label.
					 	if( _patternInstance instanceof IPreCorrelationPattern )
					 	{
				    		_type = OWMSGQuery.fetchMessage("EM_CORRELATION.Definition", 1L);
				    	}
				    	else if ( _patternInstance instanceof IStatefulPattern )
				    	{
							_type = OWMSGQuery.fetchMessage("EM_CORRELATION.StatefulPattern", 1L);
						}
						else
				    	{
							_type = OWMSGQuery.fetchMessage("EM_CORRELATION.Correlation", 1L);
						}
							
						// Row children are name then type, matching the header order, and every
						// container also carries the key.
						_row = new OWExplorerNodeContainer("", _name, _key, "NodeStyle");
						_row.add(new OWExplorerNodeContainer("", _name,_key, "NodeStyle"));
						_row.add(new OWExplorerNodeContainer("", _type,_key, "NodeStyle"));
						_allItems.add(_row);
					}
					catch( ClassNotFoundException _e )
					{
						// A missing class is reported on standard output and gets no row.
						System.out.println( "ClassNotFound: " + _key );
						continue;
					}
					catch( Exception _e )
					{
						// Other failures, such as a class of the wrong type, are printed, and the
						// key is likewise left out, because the row is added only at the end of
						// the try.
						_e.printStackTrace();
					}
				}
				
				// sort ascending by name.
				Comparator _comp = new Comparator()
				{
					/**
					 * Compares two rows by name, then by type.
					 * 
					 * @param pObj1
					 *            the first row to be compared.
					 * @param pObj2
					 *            the second row to be compared.
					 * @return a negative integer, zero, or a positive integer
					 *         as the first row sorts before, equal to, or
					 *         after the second.
					 */
					public int compare(final Object pObj1,
									   final Object pObj2)
					{
						// Uses String.compareTo, which is case-sensitive by character code, so
						// "Zeta" sorts before "alpha". Example: rows ("Rate", "Definition") and
						// ("Rate", "Correlation") tie on name, then "Correlation" sorts first.
						Vector _children1 = ((IOWExplorerNodeContainer)pObj1).getChildren();
						Vector _children2 = ((IOWExplorerNodeContainer)pObj2).getChildren();
						
						String _str1 = ((IOWExplorerNodeContainer)_children1.get(0)).getNode().getText();
						String _str2 = ((IOWExplorerNodeContainer)_children2.get(0)).getNode().getText();
						
						int _result = _str1.compareTo(_str2);
						if (_result == 0)
						{
						    // names are the same, sort by type.
							_str1 = ((IOWExplorerNodeContainer)_children1.get(1)).getNode().getText();
							_str2 = ((IOWExplorerNodeContainer)_children2.get(1)).getNode().getText();

							_result = _str1.compareTo(_str2);
						}
						return _result; 
					}
										
					/**
					 * Always reports equality.
					 * 
					 * @param pObj
					 *            the reference object with which to compare.
					 * @return <code>true</code>
					 */
					public boolean equals(final Object pObj)
					{
						return true;
					}
				};
				
				// sort the rows before placing them in the explorer.
				java.util.Collections.sort(_allItems,_comp); 
		
				// The sorted rows go under the new root, which replaces the table's root and is
				// refreshed for display. When the Values property is absent, the table keeps its
				// previous root.
				_rootItem.getChildren().addAll(_allItems);
				this.expItems.setRoot(_rootItem);
				this.expItems.refresh();
			}
			
			if (RedCellRuntimeUtil.onServer())
			{
				this.helpBtn.setVisible(false);
			}
		
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/**
	 * Runs only for form type 1. Because initialize sorted the rows, the first child is the first
	 * row by name; selecting it and calling OnClickDisplay fills its description before next is
	 * enabled.
	 */
	public void showForm()
	{
		if( this.getFormType() == 1 )
		{
			// The table must already have a root here, as set by initialize or earlier.
			Vector _children = this.expItems.getRoot().getChildren();

			if( _children != null &&
				_children.size() > 0 )
			{
				this.expItems.selectNode( new Object[] {_children.get( 0 )} );
				OnClickDisplay();
					
				this.nextBtn.setEnabled( true );
			}
			else
			{
				this.nextBtn.setEnabled( false );
			}

			// when we are created as panel, grab focus on the table upon display
			SwingUtilities.invokeLater( new OWMethodRunner( this.expItems.getWidget(), "requestFocus" ) );
		}
	}

	/**
	 * Stores the event through storeModel first, then refreshes the screen with the subclass's
	 * setScreenData.
	 */
	public void action( OWEvent pEvent) {
		storeModel(pEvent);
		this.setScreenData();
	}

	/**
	 * Failures reported here are only logged; the panel does not recover or change its display.
	 */
	public void exceptionOccurred(Exception pException) 
	{
		pException.printStackTrace();
	}

	/**
	 * A disconnect is only written to standard error; the panel keeps its state.
	 */
	public void disconnectOccurred(String pFailureDescription) 
	{
		System.err.println( "A disconnect occurred, reason: " + pFailureDescription );
	}


}
