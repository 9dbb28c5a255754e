/*
 * Abstract form base for the email-alarm panel. It declares the widgets as public fields, builds
 * the address list's style model during construction, and maps named triggers to methods. Those
 * methods forward to a single EmailAlarmMediator, which does the work against these widgets. The
 * mediator is created lazily by doOnShow or setFormLauncher. The add, remove, select, send and
 * cancel paths use panelMediator without a null check, so ShowTrigger or a launcher must come
 * first. Subclasses supply the model and screen-data methods that action calls for each incoming
 * event.
 */
package com.obviro.assure.alarm;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

public abstract class EmailAlarmPanelGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

    private String                      id                      = null;
    private int                         editMode                = 1;
    private IOWRuleEngineClient         ruleEngineClient        = null;
    /**
     * Cached title returned by getTitle; it changes only through this class's setTitle.
     */
    protected String                    Form1_title             = "";
    /**
     * Each widget field is left null here and paired with a protected _text string that stays
     * empty in this class. EmailAlarmMediator reads and enables these widgets directly, so they
     * must be assigned before its methods run.
     */
    public IOWGStandardPanel            Panel1                  = null;
    public IOWGStandardPanel            Panel2                  = null;
    protected String                    btnSend_text            = new String();
    /**
     * The mediator enables this only while the address list is non-empty.
     */
    public IOWGButton                   btnSend                 = null;
    protected String                    btnCancel_text          = new String();
    public IOWGButton                   btnCancel               = null;
    /**
     * The mediator casts this to IRCTitleBorderPanel to set its border title when the launcher is
     * supplied.
     */
    public RCTitleBorderPanelGENERIC    titlePnl                = null;
    protected String                    txfFooter_text          = new String();
    public IOWGTextArea                 txfFooter               = null;
    public JScrollPane                  txfFooterSCROLLPANE     = null;
    protected String                    txfHeader_text          = new String();
    public IOWGTextArea                 txfHeader               = null;
    public JScrollPane                  txfHeaderSCROLLPANE     = null;
    /**
     * These models and their cached roots are built by __listAddressesInit during construction.
     */
    protected OWExplorerModel           listAddressesStyleModel              = null;
    protected OWExplorerTableModel      listAddressesColHeaderStyleModel     = null;
    protected OWExplorerTableModel      listAddressesRowHeaderStyleModel     = null;
    protected IOWExplorerNodeContainer  listAddressesStyleRoot               = null;
    protected IOWExplorerNodeContainer  listAddressesColHeaderStyleRoot      = null;
    protected IOWExplorerNodeContainer  listAddressesRowHeaderStyleRoot      = null;
    protected String                    listAddresses_selectedItem = new String();
    protected String                    listAddresses_selectedText = new String();
    protected String                    listAddresses_selectedValue = new String();
    /**
     * Address list in which each child node's text is one recipient, as read by the mediator's
     * getData.
     */
    public IOWGDataWidget               listAddresses           = null;
    protected String                    btnRemove_text          = new String();
    /**
     * The mediator enables this only while rows are selected.
     */
    public IOWGButton                   btnRemove               = null;
    protected String                    btnAdd_text             = new String();
    public IOWGButton                   btnAdd                  = null;
    protected String                    txfAddress_text         = new String();
    /**
     * Entry field for a new address; the mediator clears it after a successful add.
     */
    public IOWGTextField                txfAddress              = null;
    protected String                    Label5_text             = new String();
    public IOWGLabel                    Label5                  = null;
    protected String                    Label4_text             = new String();
    public IOWGLabel                    Label4                  = null;
    protected String                    txfSubject_text         = new String();
    public IOWGTextField                txfSubject              = null;
    protected String                    Label2_text             = new String();
    public IOWGLabel                    Label2                  = null;
    protected String                    Label1_text             = new String();
    public IOWGLabel                    Label1                  = null;

    public void onShow()
    {
        super.onShow();
    }
    /**
     * Subclass hooks; setScreenData is called from action after each event has been stored.
     */
    abstract public void getScreenData();
    abstract public void setScreenData();
    abstract public void setReference(boolean pValue);
    abstract public boolean getReference();

/**
 * Created on the first doOnShow or setFormLauncher and reused after that; null before either.
 */
public com.obviro.assure.alarm.EmailAlarmMediator panelMediator = null;

    /**
     * Every constructor calls onGenericCreate last, so the list style models exist once any
     * constructor returns.
     */
    public EmailAlarmPanelGENERIC()
    {
        super();
        this.setFrameworkName("");

        onGenericCreate();
    }

    public EmailAlarmPanelGENERIC( String pId)
    {
        super();
        this.setId( pId );
        this.setFrameworkName("");

        onGenericCreate();
    }

    /**
     * Form properties go to the superclass constructor instead of an id.
     */
    public EmailAlarmPanelGENERIC(java.util.Hashtable pFormProps)
    {
        super( pFormProps );
        this.setFrameworkName("");

        onGenericCreate();
    }

    public void onCreate()
    {
        super.onCreate();
    }

    public void onClose()
    {
        super.onClose();
    }

    /**
     * Runs from the constructors, so any subclass override executes before that subclass's own
     * field initializers.
     */
    public void onGenericCreate()
    {
        __listAddressesInit();

    }

    public void initListeners() throws Exception 
    {
    }
    abstract public java.util.Vector readModel(String pName );
    /**
     * Convenience overload that stores under a null name.
     */
    public void storeModel(IOWRuntime pRuntimeObject )
    {
        this.storeModel(null, pRuntimeObject);
    }
    abstract public void storeModel(String pName, IOWRuntime pRuntimeObject );

    /**
     * Fixed width and height reported to the framework, not derived from the widgets.
     */
    public int getFormWidth()
    {
        return 531;
    }
    public int getFormHeight()
    {
        return 369;
    }

    /**
     * Dispatches a trigger by exact name. Names containing a dot go to the parent, each of the six
     * known names runs its method and returns, and an unknown name does nothing. For example,
     * "addTrigger" runs addAddress, after which the controller, if any, is told not to use
     * getScreenData. A null name fails at indexOf, and that exception is rethrown.
     */
    public void handleTrigger( String pTriggerName) throws Exception
    {
        try 
        {
            if (pTriggerName.indexOf(".") > -1)
            {
                // This is a method call on another OWF form, handle in parent class
                super.handleTrigger( pTriggerName);
                return;
            }

            if (pTriggerName.equals( "trgCancel"))
            {
                doCancel();
                // The controller step is skipped when no controller is attached; every branch
                // below repeats it.
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

            if (pTriggerName.equals( "trgSend"))
            {
                doSend();
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

            // ShowTrigger creates the mediator if needed. The other triggers depend on it having
            // fired first, unless setFormLauncher already created the mediator.
            if (pTriggerName.equals( "ShowTrigger"))
            {
                doOnShow();
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

            if (pTriggerName.equals( "addTrigger"))
            {
                addAddress();
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

            // Fired on selection changes in the list; it only updates the Remove button.
            if (pTriggerName.equals( "selectedTrigger"))
            {
                addressesSelected();
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

            if (pTriggerName.equals( "removeTrigger"))
            {
                removeAddress();
                if( getFormController() != null )
                {
                    getFormController().setUseGetScreenData(false);
                }

                return;

            	
            }

        } catch( Exception _ex )
        {
            // Rethrows the same exception object, so callers see exactly what the handler threw.
            throw _ex;
        }
    }

    /**
     * Visits direct child components only. Each child that is an IOWRuntimeForm is cast to
     * OWFCParentPanel, given this form's controller, and told to stop its own listeners; that is
     * how nested forms are reached. A child implementing the interface without being an
     * OWFCParentPanel fails the cast.
     */
    public void stopListeners() throws Exception 
    {
        Component[] _comps = this.getComponents();

        for (int i = 0; i < _comps.length; i++)
        {
            if (_comps[i] instanceof IOWRuntimeForm)
            {
                ((OWFCParentPanel)_comps[i]).setFormController( getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    /**
     * Static, so it describes the form without an instance. Each call returns a new info object
     * holding only the short name, full class name, an empty tooltip and the title.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
        OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
        OWImageInfo _tempImageInfo = new OWImageInfo();
        OWFormAssociationSet _tempFormAssocSet = new OWFormAssociationSet();
        Vector _tempAssocVec = new Vector();
        _info.setFormName( "EmailAlarmPanel" ); //$NON-NLS-1$
        _info.setFullFormName( "com.obviro.assure.alarm.EmailAlarmPanel" ); //$NON-NLS-1$
        _info.setToolTipText( "" ); //$NON-NLS-1$
        _info.setTitle( "EmailAlarmPanel" ); //$NON-NLS-1$
        return _info;
    }
    public String getTitle()
    {
        return Form1_title;
    }
    /**
     * Passes the title to the superclass and caches it. getTitle therefore returns the last value
     * set here, or an empty string before any call.
     */
    public void setTitle( String pValue )
    {
        super.setTitle( pValue );
        Form1_title = pValue;
    }

    // Builds the style models and the list style used by the address list.
    private void __listAddressesInit() 
    {
        // The column and row header models get their own roots, but nothing in this method adds
        // styles to them.
        this.listAddressesStyleModel = new OWExplorerModel();
        this.listAddressesColHeaderStyleModel = new OWExplorerTableModel(1);
        this.listAddressesRowHeaderStyleModel = new OWExplorerTableModel(2);
        this.listAddressesStyleRoot = (this.listAddressesStyleModel.getRoot());
        this.listAddressesColHeaderStyleRoot = (this.listAddressesColHeaderStyleModel.getRoot());
        this.listAddressesRowHeaderStyleRoot = (this.listAddressesRowHeaderStyleModel.getRoot());
        //------------------------------ ListStyle ------------------------------
        OWExplorerStyleInfo listAddresses_ListStyle = new OWExplorerStyleInfo();
        listAddresses_ListStyle.setDNDData(null);
        listAddresses_ListStyle.setOWBorder(null);
        listAddresses_ListStyle.setAccelerator(null);
        listAddresses_ListStyle.setActionCommand(""); //$NON-NLS-1$
        // The style sets a white background, a black foreground, a plain Dialog font of size 12
        // and an icon given by a resource path, and turns editing off.
        listAddresses_ListStyle.setBackground(new java.awt.Color(255, 255,255));
        listAddresses_ListStyle.setComponentAttribState(null);
        OWConstraintsInfo listAddresses_ListStyleconstraints = new OWConstraintsInfo();
        listAddresses_ListStyle.setConstraints(listAddresses_ListStyleconstraints);
        listAddresses_ListStyle.setDisabledIcon(null);
        listAddresses_ListStyle.setDisabledSelectedIcon(null);
        listAddresses_ListStyle.setEditable(false);
        listAddresses_ListStyle.setEnabled(true);
        listAddresses_ListStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12)); //$NON-NLS-1$
        listAddresses_ListStyle.setForeground(new java.awt.Color(0, 0,0));
        listAddresses_ListStyle.setGroupId(0);
        listAddresses_ListStyle.setHeight(0);
        listAddresses_ListStyle.setHelpID(""); //$NON-NLS-1$
        listAddresses_ListStyle.setHorizontalAlignment(2);
        listAddresses_ListStyle.setHorizontalTextPosition(4);
        OWImageInfo listAddresses_ListStyleicon = new OWImageInfo();
        listAddresses_ListStyleicon.setEmpty(false);
        listAddresses_ListStyleicon.setImageType(""); //$NON-NLS-1$
        listAddresses_ListStyleicon.setPath("com.obviro.redcell.actions.email"); //$NON-NLS-1$
        listAddresses_ListStyleicon.setPathType(0);
        listAddresses_ListStyle.setIcon(listAddresses_ListStyleicon);
        listAddresses_ListStyle.setMenuWidget(0);
        listAddresses_ListStyle.setMessageID(""); //$NON-NLS-1$
        listAddresses_ListStyle.setMnemonic(0);
        // EmailAlarmMediator.addAddress passes this same name when it creates each address node.
        listAddresses_ListStyle.setName("ListStyle"); //$NON-NLS-1$
        listAddresses_ListStyle.setOnAction(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnDragOff(null);
        listAddresses_ListStyle.setOnDropOn(null);
        listAddresses_ListStyle.setOnMouseClick(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnMouseDoubleClick(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnMousePopup(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnNodeCollapsed(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnNodeExpanded(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnNodeWillCollapse(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOnNodeWillExpand(""); //$NON-NLS-1$
        listAddresses_ListStyle.setOpaque(true);
        listAddresses_ListStyle.setPressedIcon(null);
        listAddresses_ListStyle.setReserved1Tag(""); //$NON-NLS-1$
        listAddresses_ListStyle.setReserved2Tag(""); //$NON-NLS-1$
        listAddresses_ListStyle.setRolloverEnabled(false);
        listAddresses_ListStyle.setRolloverIcon(null);
        listAddresses_ListStyle.setRolloverSelectedIcon(null);
        listAddresses_ListStyle.setSelected(false);
        listAddresses_ListStyle.setSelectedIcon(null);
        listAddresses_ListStyle.setSort(0);
        listAddresses_ListStyle.setSourceKey(null);
        listAddresses_ListStyle.setSubThemeID(""); //$NON-NLS-1$
        listAddresses_ListStyle.setTableWidget(0);
        listAddresses_ListStyle.setTag(""); //$NON-NLS-1$
        listAddresses_ListStyle.setTargetKeys(null);
        listAddresses_ListStyle.setText(""); //$NON-NLS-1$
        listAddresses_ListStyle.setThemeCompID(""); //$NON-NLS-1$
        listAddresses_ListStyle.setThemeID(""); //$NON-NLS-1$
        listAddresses_ListStyle.setToolTipText(""); //$NON-NLS-1$
        listAddresses_ListStyle.setToolbarWidget(1);
        listAddresses_ListStyle.setVerticalAlignment(0);
        listAddresses_ListStyle.setVerticalTextPosition(0);
        listAddresses_ListStyle.setVisible(true);
        listAddresses_ListStyle.setWidth(0);
        listAddresses_ListStyle.setX(0);
        listAddresses_ListStyle.setY(0);
        // Only the main model receives a style; the header models stay empty.
        this.listAddressesStyleModel.addStyle(listAddresses_ListStyle);
    }


    /**
     * These forwarding methods use panelMediator unchecked, so each throws NullPointerException if
     * neither doOnShow nor setFormLauncher has run.
     */
    public void addAddress()
    {
        panelMediator.addAddress();
    }

    public void addressesSelected()
    {
        panelMediator.addressesSelected();
    }

    public void doCancel()
    {
        panelMediator.doCancel();
    }

    /**
     * Runs initForm on every show, not just the first, so the alarm id is re-read each time the
     * panel appears.
     */
    public void doOnShow()
    {
        if( panelMediator == null )
            panelMediator = new EmailAlarmMediator(this);
        panelMediator.initForm();
    }

    public void doSend()
    {
        panelMediator.doSend();
    }

    public void removeAddress()
    {
        panelMediator.removeAddress();
    }

    /**
     * Shares lazy creation with doOnShow: whichever runs first creates the single mediator, and
     * the other reuses it. titlePnl must already be assigned, because the mediator sets its title
     * during this call.
     */
    public void setFormLauncher( IOWFormLauncher pFormLauncher )
    {
        if( panelMediator == null )
            panelMediator = new EmailAlarmMediator(this);
        panelMediator.setFormLauncher(pFormLauncher);
    }
    

    /**
     * setScreenData runs only after storeModel has handled the event.
     */
    public void action(OWEvent pEvent)   
    {
        storeModel(pEvent);
        setScreenData();
    }

    /**
     * Errors and disconnects are only written to the console; no form state changes.
     */
    public void exceptionOccurred(Exception pException)
    {
        pException.printStackTrace();    
    }

    public void disconnectOccurred(String pFailureDescription)
    {   
        System.err.println( "A disconnect occurred, reason: " + pFailureDescription );    
    }
}
