/*
 * Swing-side implementation of the severity drop-in. onCreate builds a bordered panel with a
 * two-row grid, severity label in row 1 and count label in row 2, then setGUIDefaults applies
 * fixed bounds, fonts, colours and initial texts. Each constructor runs onCreate after the base
 * constructor, so the widgets exist once construction returns. Lifecycle hooks wrap their work in
 * pre_ and post_ calls around a reference-panel check. Screen data moves between the labels and
 * the cached text fields, and components named in onCreate can be read, written or invoked by
 * reflection.
 */
package com.obviro.assure.alarm;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

public class AlarmSeverityDropinJAVAGUI extends AlarmSeverityDropinGENERIC {

 MouseEvent mouseEvent = null;

 public AlarmSeverityDropinJAVAGUI() {
        try {
            // onCreate depends on the base constructor having finished. Any failure is printed and
            // turned into an unchecked RuntimeException naming the runtime class, for example
            // AlarmSeverityForm when built through that subclass.
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

  /**
   * Same order as the no-argument constructor, with the id already set by the base constructor
   * before onCreate builds the widgets.
   */
  public AlarmSeverityDropinJAVAGUI(String pId) {
        super(pId);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

public AlarmSeverityDropinJAVAGUI(java.util.Hashtable pFormProps) {
        super(pFormProps);
        try {
            onCreate();
        } catch (Exception _e) {
            _e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
    /**
     * Each call wraps the given work in a new thread object; none is reused.
     */
    public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork) {   
        return new com.obviro.runtime.OWFormThread(pWork);
    }
        public int getFormType() {
        return 1;
    }

    public void onShow() {
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
            // Reapplies the cached title, so a title set before the form was shown is passed to
            // the parent again.
            setTitle( Form1_title );
            post_onShow();
      
    }

                 
public void onClose() {
        pre_onClose();
        // The parent's close runs before listeners are stopped. A failure in stopListeners is only
        // printed, so post_onClose still runs.
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");       
        try {
            stopListeners();
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        post_onClose();
}
                  public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        
        
        post_onVisible();
     }

      public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
          // The busy flag is raised and cleared only when a controller is attached; without one
          // both steps are skipped.
          if ( getFormController() != null ) {
              getFormController().setBusy( true );
          }
          if ( getFormController() != null ) {
              getFormController().setBusy( false );
          }
                post_onActivate();
      
    }

                                               public void onDeactivate() {
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");   
                post_onDeactivate();
}

        public void onInit() {
        pre_onInit();
        super.onInit();
        checkComponentInstancesForReferencePanel( this , "onInit" );   
        post_onInit();
 }
        /**
         * Must run after onCreate. It casts pnlSev to OWPanel and the labels to OWFCLabel, which
         * holds only because onCreate creates those types, and it throws NullPointerException on
         * widgets not yet created.
         */
        public void setGUIDefaults() {
				        pre_setGUIDefaults();
							 checkComponentInstancesForReferencePanel( this , "setGUIDefaults" );   

			 

////
// Setting GUI Defaults for <Form1>
////

			 
			   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setBorderTitle("");
		  
					   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setBorderVisible(true);
		  
					   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setPreferredSize(new Dimension(40, 6));
		  
					   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setName("pnlSev");
		  
					   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setBounds(new java.awt.Rectangle(0,0,40,6));
		  
					   		 pnlSev.setTabIndex(-1);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setForeground(pnlSev, new javax.swing.plaf.ColorUIResource(-16777216));
		  
					   com.obviro.common.guiutil.OWThemeUtility.setBackground(pnlSev, new javax.swing.plaf.ColorUIResource(-1));
		  
					   		 pnlSev.setEnabled(true);
		  
					   		 pnlSev.setAllowDrop(false);
		  
					   		 pnlSev.setAllowDrag(false);
		  
					   		 pnlSev.setVisible(true);
		  
					   		 pnlSev.setOpaque(true);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setFont(pnlSev, new java.awt.Font("Dialog.plain", 0, 10));
		  
					   		 ((com.obviro.common.widget.components.OWPanel)pnlSev).setBorder(new javax.swing.border.LineBorder(new java.awt.Color(128, 128, 128), 1));
		  
					   		 // The initial texts "0" and "Critical" match txtCount_text and
					   		 // txtSeverity_text as set in onCreate, so a setScreenData straight
					   		 // after creation leaves the display unchanged.
					   		 txtCount.setText("0");
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setHorizontalAlignment(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setVerticalAlignment(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setDisplayedMnemonic(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setHorizontalTextPosition(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setVerticalTextPosition(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setName("txtCount");
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtCount).setBounds(new java.awt.Rectangle(1,3,38,2));
		  
					   		 txtCount.setTabIndex(-1);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setForeground(txtCount, new javax.swing.plaf.ColorUIResource(-16777216));
		  
					   com.obviro.common.guiutil.OWThemeUtility.setBackground(txtCount, new javax.swing.plaf.ColorUIResource(-3355444));
		  
					   		 txtCount.setEnabled(true);
		  
					   		 txtCount.setAllowDrop(false);
		  
					   		 txtCount.setAllowDrag(false);
		  
					   		 txtCount.setVisible(true);
		  
					   		 txtCount.setOpaque(false);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setFont(txtCount, new java.awt.Font("Dialog.plain", 0, 11));
		  
					   		 // txtSeverity's bounds (1,1,38,2) place it above txtCount's
					   		 // (1,3,38,2) inside the 40 by 6 panel, matching grid rows 1 and 2
					   		 // from onCreate.
					   		 txtSeverity.setText("Critical");
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setHorizontalAlignment(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setVerticalAlignment(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setDisplayedMnemonic(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setHorizontalTextPosition(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setVerticalTextPosition(0);
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setName("txtSeverity");
		  
					   		 ((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setBounds(new java.awt.Rectangle(1,1,38,2));
		  
					   		 txtSeverity.setTabIndex(-1);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setForeground(txtSeverity, new javax.swing.plaf.ColorUIResource(-13421773));
		  
					   com.obviro.common.guiutil.OWThemeUtility.setBackground(txtSeverity, new javax.swing.plaf.ColorUIResource(-3355444));
		  
					   		 txtSeverity.setEnabled(true);
		  
					   		 txtSeverity.setAllowDrop(false);
		  
					   		 txtSeverity.setAllowDrag(false);
		  
					   		 txtSeverity.setVisible(true);
		  
					   		 txtSeverity.setOpaque(false);
		  
					   com.obviro.common.guiutil.OWThemeUtility.setFont(txtSeverity, new java.awt.Font("Dialog.plain", 0, 11));
		  
				post_setGUIDefaults();
      }	  

    public void onCreate() {         super.onCreate();
        // Clearing first means a repeated onCreate rebuilds the form instead of adding a second
        // panel beside the first.
        removeAll();
        // The size comes from the base class, 50 by 4, while getPreferredSize reports 40 by 5.
        setSize(super.getFormWidth(), super.getFormHeight());
        
        com.obviro.common.layout.OWBorderLayout _layout = new com.obviro.common.layout.OWBorderLayout();
        setLayout(_layout);
        setAllowDrag(false);
        setAllowDrop(false);
		try {
			// Theme work is guarded: if the theme utility fails, the error is printed and creation
			// continues without this background.
			com.obviro.common.guiutil.OWThemeUtility.getInstance();
			com.obviro.common.guiutil.OWThemeUtility.setBackground(this, new java.awt.Color(-3223858));
		} catch (Exception _e) {
			_e.printStackTrace();
		}
        // These setName values are the keys that getGUIPropertyValue, setGUIPropertyValue and
        // callGUIMethod look up, for example "txtCount".
        setName("Form1");
        Form1_title = "";
        	  pnlSev = new com.obviro.common.widget.components.OWPanel();

	((com.obviro.common.widget.components.OWPanel)pnlSev).setName("pnlSev");

	com.obviro.common.layout.OWBorderConstraints _pnlSevConstraints = new com.obviro.common.layout.OWBorderConstraints();

	
	// The panel takes the Center region of the border layout, so it fills the space no other
	// region claims.
	_pnlSevConstraints.position = "Center";
	_pnlSevConstraints.useDefaultSize = true;
	_pnlSevConstraints.preferredHeight = 20;
	_pnlSevConstraints.preferredWidth = 20;
    com.obviro.common.layout.OWGridLayout  pnlSev_layout = new com.obviro.common.layout.OWGridLayout();
          // Two rows of 2 and one column of 38 form the grid whose rows and columns the label
          // constraints address from 1.
          pnlSev_layout.addRow(new Double("2"), true);
          pnlSev_layout.addRow(new Double("2"), true);
          pnlSev_layout.addColumn(new Double("38"), true);
       ((com.obviro.common.widget.components.OWPanel)pnlSev).setLayout(pnlSev_layout);
	
	    			 		this.add((com.obviro.common.widget.components.OWPanel)pnlSev, _pnlSevConstraints);
       			txtCount = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)txtCount).setName("txtCount");
		txtCount_text = "0";
			com.obviro.common.layout.OWGridConstraints _txtCountConstraints = new com.obviro.common.layout.OWGridConstraints();

	
	// Row 2 puts the count label below the severity label, which the constraints below place in
	// row 1.
	_txtCountConstraints.row = 2;
	_txtCountConstraints.column = 1;
	_txtCountConstraints.rowspan = 1;
	_txtCountConstraints.colspan = 1;
	_txtCountConstraints.fill = 4;
	_txtCountConstraints.anchor = 108;
	_txtCountConstraints.insets.top = 0;
		_txtCountConstraints.insets.left = 0;
	_txtCountConstraints.insets.bottom = 0;
	_txtCountConstraints.insets.right = 0;
	_txtCountConstraints.preferredHeight = 16;
	_txtCountConstraints.preferredWidth = 38;

	    			 		((com.obviro.common.widget.components.OWPanel)pnlSev).add((com.obviro.common.widget.components.OWFCLabel)txtCount, _txtCountConstraints);
       			txtSeverity = new com.obviro.common.widget.components.OWFCLabel();
		((com.obviro.common.widget.components.OWFCLabel)txtSeverity).setName("txtSeverity");
		txtSeverity_text = "Critical";
			com.obviro.common.layout.OWGridConstraints _txtSeverityConstraints = new com.obviro.common.layout.OWGridConstraints();

	
	_txtSeverityConstraints.row = 1;
	_txtSeverityConstraints.column = 1;
	_txtSeverityConstraints.rowspan = 1;
	_txtSeverityConstraints.colspan = 1;
	_txtSeverityConstraints.fill = 4;
	_txtSeverityConstraints.anchor = 108;
	_txtSeverityConstraints.insets.top = 0;
		_txtSeverityConstraints.insets.left = 0;
	_txtSeverityConstraints.insets.bottom = 0;
	_txtSeverityConstraints.insets.right = 0;
	_txtSeverityConstraints.preferredHeight = 16;
	_txtSeverityConstraints.preferredWidth = 38;

	    			 		((com.obviro.common.widget.components.OWPanel)pnlSev).add((com.obviro.common.widget.components.OWFCLabel)txtSeverity, _txtSeverityConstraints);
       		// setGUIDefaults runs only after all three widgets exist and are added, because it
       		// casts and configures each one. post_onCreate comes last so its hook sees the
       		// finished form.
       		setGUIDefaults();
        post_onCreate();
 }
    public void getScreenData() {
                checkComponentInstancesForReferencePanel(this, "getScreenData");
        // Copies the labels into the cached texts. setScreenData does the reverse, so a get
        // followed by a set leaves the display as it was.
        txtCount_text = txtCount.getText();
        txtSeverity_text = txtSeverity.getText();
    }
    
    public void setScreenData() {
                checkComponentInstancesForReferencePanel(this, "setScreenData");
        
        // Overwrites any value put in by setSeverityCount or setSeverityLabel with the cached
        // text.
        txtCount.setText(txtCount_text);
        txtSeverity.setText(txtSeverity_text);
    }
                 private void initAllCompsListeners(java.awt.Component[] pComps) throws Exception {
        // Recurses into plain containers, so nested runtime forms at any depth receive the
        // controller and start listening. A runtime form is not descended into; its own
        // initListeners handles its children.
        for (int i=0; i<pComps.length; i++) {
            if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);                               ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container) {
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
        }
    }

    /**
     * The base initListeners, which is empty, runs first, then the walk over all nested children.
     */
    public void initListeners() throws Exception {              super.initListeners();
     java.awt.Component[] _comps = this.getComponents();
         initAllCompsListeners(_comps);
}
        boolean isReference = false;
        public void setReference(boolean pIsReference) {
            isReference = pIsReference;
        }

    public boolean getReference() {
      return isReference;
    }
     public void stopListeners() throws Exception {

        super.stopListeners();

        java.awt.Component[] _comps = this.getComponents();

        // Only direct children are visited here, unlike initListeners, which descends through
        // nested containers.
        for (int i = 0; i < _comps.length; i++) {
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }
    /**
     * A fixed 40 by 5, independent of content and of the 50 by 4 size set in onCreate.
     */
    public java.awt.Dimension getPreferredSize() {

			int _width = 40;
			int _height = 5;

	return new java.awt.Dimension(_width, _height);
    }
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {

				// Looks the component up by the name given to setName in onCreate. An unknown name
				// such as "txtTotal" throws an Exception carrying that name before any reflection
				// runs.
				java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

				return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {

			// Same lookup and failure as getGUIPropertyValue; the value is then written by
			// reflection.
			java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }
			com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);

    }
     public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {

				// Same lookup; the named method is then invoked on the component with pParam, and
				// its result is returned.
				java.awt.Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) {
            throw new Exception(pComponentName + " is an invalid component name!");
        }

				return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }
     /**
     * Returns an empty model; this form keeps no stored data.
     * @param pName
     * @returns java.util.Vector
     */
    public java.util.Vector readModel(String pName) {
	return new java.util.Vector();
    }
    public void storeModel(java.lang.String pObjectName,com.obviro.runtime.IOWRuntime pRuntimeObject){
				java.lang.Object _obj = null;
    }
}
