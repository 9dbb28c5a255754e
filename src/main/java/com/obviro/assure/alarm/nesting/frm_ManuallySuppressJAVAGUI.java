/*
 * Builds and runs a small dialog form: onCreate lays out a coloured title strip, a numeric field,
 * a data widget, a wrapped text area with a counter label, and OK, Cancel and image buttons on a
 * 12-row by 13-column grid, then setGUIDefaults applies text, colours, fonts and bounds to each
 * part. Button presses and key-downs in the text area become named triggers, which go to the form
 * controller when one is set and otherwise to the form's own handleTrigger. Each lifecycle method
 * is bracketed by its pre_ and post_ hooks. Component text is mirrored in _text fields that
 * getScreenData and setScreenData copy in opposite directions, and any named component can be
 * read, written or called through reflection helpers.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.guiutil.OWMethodKeyAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigInteger;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Every public constructor runs onCreate straight away, so a new instance already holds all of its
 * components, laid out and given their defaults.
 */
public class frm_ManuallySuppressJAVAGUI extends frm_ManuallySuppressGENERIC
{
    MouseEvent mouseEvent = null;
  
/**
* Creates a new object
*/
  public frm_ManuallySuppressJAVAGUI()
  {
    // The implicit super() finishes first, then onCreate builds the components; any exception is
    // printed and replaced by a RuntimeException whose message names only this class, so the
    // original cause appears only in the printed trace.
    try{
      this.onCreate();
    }
    catch(Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }
 
   
   /**
    * Creates a new object
    * @param pId
    */
 public frm_ManuallySuppressJAVAGUI(String pId) {
        // The id is handed to the base constructor, which completes before onCreate builds
        // anything, and errors take the same print-then-RuntimeException path.
        super(pId);
        try{
          onCreate();
        }
        catch(Exception _e) {
          _e.printStackTrace();
          throw new RuntimeException("Error during construction of form : " +
                                     this.getClass().getName());
        }
    }
 
    
     /**
      * Creates a new object
      * @param pFormProps
      */
 public frm_ManuallySuppressJAVAGUI(java.util.Hashtable pFormProps) {
        // The property table reaches the base constructor before onCreate runs; a failure in
        // onCreate is printed and rethrown as a RuntimeException naming this class.
        super(pFormProps);
        try{
          this.onCreate();
        }
        catch(Exception _e) {
          _e.printStackTrace();
          throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }
   
 /**
  * Gets the form thread
  */
public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
       // Each call wraps the given work in a new OWFormThread; nothing is kept between calls.
       return new OWFormThread(pWork);
    }
  /**
   * Returns the form type
   */
 public int getFormType(){
      return 1;
    }

  /**
   * Does the OnShow functionality
   */
 public void onShow()
  {
    // The pre hook runs before anything else here, and post_onShow runs after the trigger,
    // whichever branch handled it.
    this.pre_onShow();
    // Every lifecycle and screen-data method passes its own name to
    // checkComponentInstancesForReferencePanel, here straight after the pre hook.
    this.checkComponentInstancesForReferencePanel(this,"onShow");
    
      
    
        // Form1_title is set to an empty string in onCreate, so the window title stays empty
        // unless something assigns the field before the form is shown.
        this.setTitle(this.Form1_title);
    
  
        
     // With no controller the form handles trgOnShow itself and only prints a failure; with a
     // controller the trigger is handed over with this form as its source, and an exception from
     // processTrigger is not caught here, so it would leave onShow before post_onShow.
     if(this.getFormController() == null)
     {       try
       {
        this.handleTrigger("trgOnShow");
       }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : " +
                                                      "trgOnShow");
          _e.printStackTrace();
        }
     }
          else
        this.getFormController().processTrigger("trgOnShow",this);

    this.post_onShow();
     }/* onShow */

 /**
  * Does the OnClose functionality
  */
  public void onClose()
  {
    // In onClose the base onClose runs right after the pre hook, before the reference-panel check
    // and before listeners are stopped.
    this.pre_onClose();
    super.onClose();
    this.checkComponentInstancesForReferencePanel(this,"onClose");
    
      
        // stopListeners is wrapped so that an exception is only printed and post_onClose still
        // runs.
        try
       {
    this.stopListeners();
       }
       catch(Exception _e)
       {
           _e.printStackTrace();
       }

       
    this.post_onClose();
     }/* onClose */
  /**
   * Does the OnVisible functionality
   */
 public void onVisible()
  {
    this.pre_onVisible();
    this.checkComponentInstancesForReferencePanel(this,"onVisible");
    // invokeLater queues the focus request on the event thread, so it runs after events already
    // pending, such as those from showing the window; OWMethodRunner is given the method as the
    // string requestFocus, so the compiler does not check that name.
    SwingUtilities.invokeLater
       (new OWMethodRunner(this.taDescription,"requestFocus"));
    
    // The cast to JButton needs btnOk's OWFCButton2 to be a JButton, or it throws
    // ClassCastException; btnOk is then made the form's default button.
    com.obviro.common.guiutil.OWWindowUtils.setButtonAsDefaultOnForm((JButton)this.btnOk);

    this.post_onVisible();
     }/* onVisible */
  /**
   * Does the OnActivate functionality
   */
 public void onActivate()
  {
    this.pre_onActivate();
    this.checkComponentInstancesForReferencePanel(this,"onActivate");
    
      
        // The busy flag is raised here and lowered just below with no work in between;
        // getFormController is asked again each time, so each call acts only if a controller is
        // set at that moment.
        if(this.getFormController() != null)
 {
     this.getFormController().setBusy(true);
 }

        if(this.getFormController() != null)
 {
     this.getFormController().setBusy(false);
 }

       
    this.post_onActivate();
     } /* onActivate */
  /**
   * Does the OnDeactivate functionality
   */
 public void onDeactivate()
  {
    // Deactivation runs only the two hooks and the reference-panel check; no trigger is fired.
    this.pre_onDeactivate();
    this.checkComponentInstancesForReferencePanel(this,"onDeactivate");
    
      
    

       
    this.post_onDeactivate();
  } /* onDeactivate */

public void onInit()
  {
    // Order: pre hook, then the base onInit, then the reference-panel check and the post hook.
    this.pre_onInit();
	super.onInit();
    this.checkComponentInstancesForReferencePanel(this,"onInit");
 
    this.post_onInit();
 } /* onInit */

/**
 * Runs at the end of onCreate and dereferences every component field, so it relies on onCreate
 * having assigned each one it touches.
 */
public void setGUIDefaults()
 {
    this.pre_setGUIDefaults();
      
    this.checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
    
      
    // Combo1's bounds below, (126,34,94,20), match its grid cell at row 4, column 7 when tracks
    // are counted from 1: x = 6+4+80+6+24+6 = 126 over columns 1 to 6, y = 6+18+10 = 34 over rows
    // 1 to 3, width 94 is column 7 and height 20 is row 4.
    this.Combo1.setOnMouseClick("");
       
   this.Combo1.setOnMouseDoubleClick("");
       
   this.Combo1.setOnMousePopup("");
         
    this.Combo1.setOnMouseClick("");
      
    this.Combo1.setOnMouseDoubleClick("");
      
    this.Combo1.setOnMousePopup("");
        
    ((OWGDataWidget)this.Combo1).setName("Combo1");
       
      ((com.obviro.common.widget.components.explorer.OWGDataWidget)this.Combo1).setBounds(
          new Rectangle(126,34,94,20));
             
      // Tab index is 0 for every input and button and -1 for every label in this method.
      this.Combo1.setTabIndex(0);
       
      // Colours are passed through OWThemeUtility wrapped in ColorUIResource; Swing treats a
      // UIResource value as a look-and-feel default that a look-and-feel update may replace,
      // unlike a plain Color.
      com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Combo1,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
         
     
         com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Combo1,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
           
      this.Combo1.setEnabled(true);
     
      this.Combo1.setAllowDrop(false);
     
      this.Combo1.setAllowDrag(false);
      
        
          this.Combo1.setVisible(true);
      
        this.Combo1.setOpaque(true);
        
       
 
       
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.Combo1,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));
              
  this.Combo1.setViewType(7);
  
    
        // Label texts set here match the strings onCreate stores in the matching _text fields, so
        // calling setScreenData before any change leaves the labels as they are.
        this.Label1.setText("Timeout:");
       
  
 

 ((OWFCLabel)this.Label1).setHorizontalAlignment(4);
             
            
           
         ((OWFCLabel)this.Label1).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.Label1).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.Label1).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.Label1).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.Label1).setName("Label1");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.Label1).setBounds(
          new Rectangle(10,34,80,20));
             
      this.Label1.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label1,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
         
     
             
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label1,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
           
      this.Label1.setEnabled(true);
     
      this.Label1.setAllowDrop(false);
     
      this.Label1.setAllowDrag(false);
      
    
          this.Label1.setVisible(true);
      
       this.Label1.setOpaque(false);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label1,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));

         
  
    
        // Label2 sits at row 6, column 3: y = 66 is the sum of rows 1 to 5 (6+18+10+20+12), and
        // its height 24 is row 6, the first row of the text area beside it.
        this.Label2.setText("Description:");
       
  
 

 ((OWFCLabel)this.Label2).setHorizontalAlignment(4);
             
            
           
         ((OWFCLabel)this.Label2).setVerticalAlignment(1);
                          
           
   ((OWFCLabel)this.Label2).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.Label2).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.Label2).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.Label2).setName("Label2");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.Label2).setBounds(
          new Rectangle(10,66,80,24));
             
      this.Label2.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label2,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label2,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
          
      this.Label2.setEnabled(true);
     
      this.Label2.setAllowDrop(false);
     
      this.Label2.setAllowDrag(false);
      
    
          this.Label2.setVisible(true);
      
       this.Label2.setOpaque(false);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label2,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));

         
  
    
        // Label3 and lblAvailableChars are the two 9-point labels, with a foreground unlike the
        // other labels; they stack in rows 8 and 9 at y = 150 (66+24+60) and y = 164 (150+14).
        this.Label3.setText("Available");
       
  
 

 ((OWFCLabel)this.Label3).setHorizontalAlignment(4);
             
            
           
         ((OWFCLabel)this.Label3).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.Label3).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.Label3).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.Label3).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.Label3).setName("Label3");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.Label3).setBounds(
          new Rectangle(10,150,80,14));
             
      this.Label3.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label3,
                              new javax.swing.plaf.ColorUIResource(
        new java.awt.Color(0x999999)));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label3,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
          
      this.Label3.setEnabled(true);
     
      this.Label3.setAllowDrop(false);
     
      this.Label3.setAllowDrag(false);
      
    
          this.Label3.setVisible(true);
      
       this.Label3.setOpaque(false);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label3,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,9));

         
  
    
        // Label4 is given the same text, cell and bounds as Label1, so the two labels occupy one
        // spot; Label4 is added to the form after Label1.
        this.Label4.setText("Timeout:");
       
  
 

 ((OWFCLabel)this.Label4).setHorizontalAlignment(4);
             
            
           
         ((OWFCLabel)this.Label4).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.Label4).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.Label4).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.Label4).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.Label4).setName("Label4");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.Label4).setBounds(
          new Rectangle(10,34,80,20));
             
      this.Label4.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label4,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label4,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
          
      this.Label4.setEnabled(true);
     
      this.Label4.setAllowDrop(false);
     
      this.Label4.setAllowDrag(false);
      
    
          this.Label4.setVisible(true);
      
       this.Label4.setOpaque(false);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label4,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));

         
  
    
        // Label5 has no text; it is an opaque 4 by 18 strip in row 2, column 2, just left of the
        // title, with the same white foreground and background value as lblTitle.
        this.Label5.setText("");
       
  
 

 ((OWFCLabel)this.Label5).setHorizontalAlignment(2);
             
            
           
         ((OWFCLabel)this.Label5).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.Label5).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.Label5).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.Label5).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.Label5).setName("Label5");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.Label5).setBounds(
          new Rectangle(6,6,4,18));
             
      this.Label5.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.Label5,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.white));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.Label5,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0x3130ff)));
          
      this.Label5.setEnabled(true);
     
      this.Label5.setAllowDrop(false);
     
      this.Label5.setAllowDrag(false);
      
    
          this.Label5.setVisible(true);
      
       this.Label5.setOpaque(true);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.Label5,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,12));

        
      ((OWFCButton2)this.btnCancel).setName("btnCancel");
             
       ((com.obviro.common.widget.components.OWFCButton2)this.btnCancel).setBounds(
          new Rectangle(314,184,75,20));
             
     // btnCancel spans columns 11 and 12: x = 314 is the sum of columns 1 to 10, and width 75 is
     // 57+18; y = 184 is the sum of rows 1 to 10.
     this.btnCancel.setTabIndex(0);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.btnCancel,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.btnCancel,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
         
        
      this.btnCancel.setEnabled(true);
     
      this.btnCancel.setAllowDrop(false);
     
      this.btnCancel.setAllowDrag(false);
      
    
          this.btnCancel.setVisible(true);
      
       this.btnCancel.setOpaque(true);
        
       
         
       
     
          
    
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.btnCancel,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));

       
      ((OWFCButton2)this.btnConfig).setName("btnConfig");
             
       ((com.obviro.common.widget.components.OWFCButton2)this.btnConfig).setBounds(
          new Rectangle(371,6,18,18));
             
     // btnConfig is the 18 by 18 square at the right end of row 2, column 12 at x = 371; its text
     // is empty and its face is the image set in onCreate.
     this.btnConfig.setTabIndex(0);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.btnConfig,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.btnConfig,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0x3031ff)));
         
        
      this.btnConfig.setEnabled(true);
     
      this.btnConfig.setAllowDrop(false);
     
      this.btnConfig.setAllowDrag(false);
      
    
          this.btnConfig.setVisible(true);
      
       this.btnConfig.setOpaque(true);
        
       
         
    
     
          
    
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.btnConfig,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,12));

       
      ((OWFCButton2)this.btnOk).setName("btnOk");
             
       ((com.obviro.common.widget.components.OWFCButton2)this.btnOk).setBounds(
          new Rectangle(253,184,55,20));
             
     // btnOk is column 9 of row 11: x = 253 over columns 1 to 8, width 55, leaving the 6-wide
     // column 10 between it and btnCancel.
     this.btnOk.setTabIndex(0);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.btnOk,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.btnOk,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
         
        
      this.btnOk.setEnabled(true);
     
      this.btnOk.setAllowDrop(false);
     
      this.btnOk.setAllowDrag(false);
      
    
          this.btnOk.setVisible(true);
      
       this.btnOk.setOpaque(true);
        
       
         
       
     
          
    
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.btnOk,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,10));

         
  
    
        // The counter label starts at 200; in this method and onCreate nothing changes it, and
        // setScreenData copies lblAvailableChars_text back into it.
        this.lblAvailableChars.setText("200");
       
  
 

 ((OWFCLabel)this.lblAvailableChars).setHorizontalAlignment(4);
             
            
           
         ((OWFCLabel)this.lblAvailableChars).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.lblAvailableChars).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.lblAvailableChars).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.lblAvailableChars).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.lblAvailableChars).setName("lblAvailableChars");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.lblAvailableChars).setBounds(
          new Rectangle(10,164,80,14));
             
      this.lblAvailableChars.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.lblAvailableChars,
                              new javax.swing.plaf.ColorUIResource(
        new java.awt.Color(0x999999)));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.lblAvailableChars,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0xcccccc)));
          
      this.lblAvailableChars.setEnabled(true);
     
      this.lblAvailableChars.setAllowDrop(false);
     
      this.lblAvailableChars.setAllowDrag(false);
      
    
          this.lblAvailableChars.setVisible(true);
      
       this.lblAvailableChars.setOpaque(false);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.lblAvailableChars,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,9));

         
  
    
        // The title strip spans ten columns, 3 to 12, at x = 10: width 379 =
        // 80+6+24+6+94+33+55+6+57+18.
        this.lblTitle.setText("Suppress X Alarms");
       
  
 

 ((OWFCLabel)this.lblTitle).setHorizontalAlignment(2);
             
            
           
         ((OWFCLabel)this.lblTitle).setVerticalAlignment(0);
                          
           
   ((OWFCLabel)this.lblTitle).setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
           
              
              
   ((OWFCLabel)this.lblTitle).setHorizontalTextPosition(11);
        
                   
              
      ((OWFCLabel)this.lblTitle).setVerticalTextPosition(0);
          
        
         
    
       ((OWFCLabel)this.lblTitle).setName("lblTitle");
       
      ((com.obviro.common.widget.components.OWFCLabel)this.lblTitle).setBounds(
          new Rectangle(10,6,379,18));
             
      this.lblTitle.setTabIndex(-1);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.lblTitle,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.white));
       
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.lblTitle,
                                new javax.swing.plaf.ColorUIResource(new java.awt.Color(0x3130ff)));
          
      this.lblTitle.setEnabled(true);
     
      this.lblTitle.setAllowDrop(false);
     
      this.lblTitle.setAllowDrag(false);
      
    
          this.lblTitle.setVisible(true);
      
       this.lblTitle.setOpaque(true);
        
       
 
      
    com.obviro.common.guiutil.OWThemeUtility.setFont(this.lblTitle,
          new java.awt.Font("Dialog.bold", java.awt.Font.BOLD,12));

       
       ((OWFCTextArea)this.taDescription).setSelectAllOnTab(false);
     
      ((OWFCTextArea)this.taDescription).setSelectAllOnFocus(true);
     
          ((OWFCTextArea)this.taDescription).setLineWrap(true);
      ((OWFCTextArea)this.taDescription).setUseTabChar(true);
         
         // The same text is given to the area in onCreate and kept there in taDescription_text.
         this.taDescription.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus dui nibh, iaculis quis varius et, molestie id dui. Suspendisse auctor, orci at gravida convallis, nisi elit sagittis nunc, nec tempus risus erat non lectus. Suspendisse laoreet nulla id sed.\n");
    
      this.taDescription.setEditable(true);
      
    
        
        
   ((OWFCTextArea)this.taDescription).setName("taDescription");

      // Bounds go on the scroll pane, not the text area, because the pane is what onCreate adds to
      // the grid; x = 96 and y = 66 start at column 5 and row 6, width 293 covers columns 5 to 12
      // and height 112 = 24+60+14+14 covers rows 6 to 9.
      this.taDescriptionSCROLLPANE.setBounds(
          new Rectangle(96,66,293,112));
      this.taDescription.setTabIndex(0);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.taDescription,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.taDescription,
                                new javax.swing.plaf.ColorUIResource(java.awt.Color.white));
         
        
      this.taDescription.setEnabled(true);
     
      this.taDescription.setAllowDrop(false);
     
      this.taDescription.setAllowDrag(false);
      
    
          this.taDescription.setVisible(true);
      
       this.taDescription.setOpaque(true);
        
       
         
           
    
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.taDescription,
          new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN,10));

       
         ((OWFCNumberTextField)this.tfTimeSpan).setSelectAllOnTab(false);
     
      ((OWFCNumberTextField)this.tfTimeSpan).setSelectAllOnFocus(false);
     
         // The starting value 1 lies inside the integer range 0 to 99999 that onCreate gives the
         // field's validator.
         this.tfTimeSpan.setText("1");
    
      this.tfTimeSpan.setEditable(true);
      
    
        
        
   ((OWFCNumberTextField)this.tfTimeSpan).setName("tfTimeSpan");

      ((OWFCNumberTextField)this.tfTimeSpan).setBounds(
          new Rectangle(96,34,24,20));
      // Bounds (96,34,24,20) are column 5 of row 4, the same row as the timeout labels and Combo1.
      this.tfTimeSpan.setTabIndex(0);
       
    com.obviro.common.guiutil.OWThemeUtility.setForeground(this.tfTimeSpan,
                              new javax.swing.plaf.ColorUIResource(
        java.awt.Color.black));
              
              
      com.obviro.common.guiutil.OWThemeUtility.setBackground(this.tfTimeSpan,
                                new javax.swing.plaf.ColorUIResource(java.awt.Color.white));
         
        
      this.tfTimeSpan.setEnabled(true);
     
      this.tfTimeSpan.setAllowDrop(false);
     
      this.tfTimeSpan.setAllowDrag(false);
      
    
          this.tfTimeSpan.setVisible(true);
      
       this.tfTimeSpan.setOpaque(true);
        
       
         
           
    
   com.obviro.common.guiutil.OWThemeUtility.setFont(this.tfTimeSpan,
          new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN,10));

         
         // The post hook runs after every default has been applied, so a value it sets on a
         // component is not overwritten by this method.
         this.post_setGUIDefaults();
        
     }/* setGUIDefaults */

public void onCreate()
  {
    // Order: base onCreate, then removeAll so that a repeat call does not leave a second copy of
    // each component, then size, grid, components and defaults.
    super.onCreate();

    this.removeAll();

    // The size comes from the base class's form width and height, not from getPreferredSize.
    this.setSize(super.getFormWidth(),super.getFormHeight());
    
    // Tracks are added in order, and the row and column values in the constraints below line up
    // with them when counted from 1, as the bounds in setGUIDefaults show; the rows add up to 210
    // (6+18+10+20+12+24+60+14+14+6+20+6) and the columns to 395.
    OWGridLayout _layout = new OWGridLayout();
  // Each size is parsed from a string into a Double and unboxed, giving the same number as the
  // literal.
  java.lang.Double rowDbl1 = new java.lang.Double("6"); 
   _layout.addRow(rowDbl1.doubleValue(),false);
     java.lang.Double rowDbl2 = new java.lang.Double("18"); 
   _layout.addRow(rowDbl2.doubleValue(),false);
     java.lang.Double rowDbl3 = new java.lang.Double("10"); 
   _layout.addRow(rowDbl3.doubleValue(),false);
     java.lang.Double rowDbl4 = new java.lang.Double("20"); 
   _layout.addRow(rowDbl4.doubleValue(),false);
     java.lang.Double rowDbl5 = new java.lang.Double("12"); 
   _layout.addRow(rowDbl5.doubleValue(),false);
     java.lang.Double rowDbl6 = new java.lang.Double("24"); 
   _layout.addRow(rowDbl6.doubleValue(),false);
     java.lang.Double rowDbl7 = new java.lang.Double("60"); 
   // Row 7, 60 high, is the only row added with the flag set to true; it lies inside the text
   // area's rows 6 to 9.
   _layout.addRow(rowDbl7.doubleValue(),true);
     java.lang.Double rowDbl8 = new java.lang.Double("14"); 
   _layout.addRow(rowDbl8.doubleValue(),false);
     java.lang.Double rowDbl9 = new java.lang.Double("14"); 
   _layout.addRow(rowDbl9.doubleValue(),false);
     java.lang.Double rowDbl10 = new java.lang.Double("6"); 
   _layout.addRow(rowDbl10.doubleValue(),false);
     java.lang.Double rowDbl11 = new java.lang.Double("20"); 
   _layout.addRow(rowDbl11.doubleValue(),false);
     java.lang.Double rowDbl12 = new java.lang.Double("6"); 
   _layout.addRow(rowDbl12.doubleValue(),false);
    
     java.lang.Double colDbl1 = new java.lang.Double("6"); 
   _layout.addColumn(colDbl1.doubleValue(),false);
     java.lang.Double colDbl2 = new java.lang.Double("4"); 
   _layout.addColumn(colDbl2.doubleValue(),false);
     java.lang.Double colDbl3 = new java.lang.Double("80"); 
   _layout.addColumn(colDbl3.doubleValue(),false);
     java.lang.Double colDbl4 = new java.lang.Double("6"); 
   _layout.addColumn(colDbl4.doubleValue(),false);
     java.lang.Double colDbl5 = new java.lang.Double("24"); 
   _layout.addColumn(colDbl5.doubleValue(),false);
     java.lang.Double colDbl6 = new java.lang.Double("6"); 
   _layout.addColumn(colDbl6.doubleValue(),false);
     java.lang.Double colDbl7 = new java.lang.Double("94"); 
   _layout.addColumn(colDbl7.doubleValue(),false);
     java.lang.Double colDbl8 = new java.lang.Double("33"); 
   // Column 8, 33 wide, is the only column added with the flag set to true; the title and the text
   // area both span it.
   _layout.addColumn(colDbl8.doubleValue(),true);
     java.lang.Double colDbl9 = new java.lang.Double("55"); 
   _layout.addColumn(colDbl9.doubleValue(),false);
     java.lang.Double colDbl10 = new java.lang.Double("6"); 
   _layout.addColumn(colDbl10.doubleValue(),false);
     java.lang.Double colDbl11 = new java.lang.Double("57"); 
   _layout.addColumn(colDbl11.doubleValue(),false);
     java.lang.Double colDbl12 = new java.lang.Double("18"); 
   _layout.addColumn(colDbl12.doubleValue(),false);
     java.lang.Double colDbl13 = new java.lang.Double("6"); 
   _layout.addColumn(colDbl13.doubleValue(),false);
   
  
    // The layout is installed before any add call, so each add below hands its constraints to this
    // grid.
    this.setLayout(_layout);
      
  // Combo1 is created and added first; the rest of its look is applied in setGUIDefaults.
  this.Combo1 = new OWGDataWidget();
    
    ((OWGDataWidget)this.Combo1).setName("Combo1");
  
        this.Combo1.setFloatable(true);
     
      this.Combo1.setSort(0);
      
            
             
    this.Combo1.setClip(0);
     
  
          
		this.Combo1.setLines(0);
	 
        
             
              
          this.Combo1.setAutoResizeMode(0);
      
                    
             
            
        
         // Single-selection mode with row selection on and column selection off means one whole
         // row at a time can be selected.
         this.Combo1.setSelectionMode
                                        (javax.swing.ListSelectionModel.SINGLE_SELECTION);
     
            
             
              
           
         this.Combo1.setCellHeightSpacing(6);
      
           
              
            this.Combo1.setCellWidthSpacing(1);
      
         
 
      this.Combo1.setRowSelectionAllowed(true); 
		 
   this.Combo1.setColSelectionAllowed(false);
        
 
           
               this.Combo1.setViewCount(6);
    
              
              
        this.Combo1.setOrientation(0);
     
                     
                     
                          
    this.Combo1.setStretch(0);
      
        
              
        
      this.Combo1.setAutoToolTipPolicy(0);
        
             
        
               
              this.Combo1.setVerticalAlignment(1);
                        
      this.Combo1.setHorizontalAlignment(2);
              
  this.Combo1.setScrollToRow(-1);
 this.Combo1.setSelectionBackground(new Color(0xccccff));

    this.Combo1.setSelectionForeground(new Color(0x000000));
 this.Combo1.setLinesColor(new Color(0x999999));

          
    
          
         
    // The three model fields are not assigned anywhere in this file, so Combo1 gets whatever they
    // hold when onCreate runs.
    this.Combo1.setModel(this.Combo1StyleModel);
      this.Combo1.setColumnHeaderModel(this.Combo1ColHeaderStyleModel);
    
            this.Combo1.setRowHeaderModel(this.Combo1RowHeaderStyleModel);
  
       
        this.Combo1.setAutoRefresh(true);  
           this.Combo1.setViewType(7);
   
        // Every constraint object in onCreate uses fill 4, anchor 108 and zero insets; only row,
        // column, spans and preferred sizes differ from one component to the next.
        com.obviro.common.layout.OWGridConstraints _Combo1Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Combo1Constraints.row = 4;
     
      _Combo1Constraints.column = 7;
     
        _Combo1Constraints.rowspan = 1;
     
        _Combo1Constraints.colspan = 1;
  
    
      _Combo1Constraints.fill = 4;
        
        
      _Combo1Constraints.anchor= 108;
        
              
        _Combo1Constraints.insets.top = 0;
       
      _Combo1Constraints.insets.left = 0;
       
     _Combo1Constraints.insets.bottom = 0;
       
    _Combo1Constraints.insets.right = 0;
                 
      _Combo1Constraints.preferredHeight = 25;
      
            
       _Combo1Constraints.preferredWidth= 31;
      
        this.add((OWGDataWidget)this.Combo1,_Combo1Constraints);
    
      
      // Drag and drop are turned off on the form itself here; setGUIDefaults does the same on each
      // component.
      this.setAllowDrag(false);
    
         
          this.setAllowDrop(false);

  // A failure in the theme calls is printed and construction goes on without the form background
  // being set.
  try
  {
    com.obviro.common.guiutil.OWThemeUtility.getInstance();
    com.obviro.common.guiutil.OWThemeUtility.setBackground(this,
        new Color(0xe8e8e8));   
  }
  catch (Exception _e)
  {
    _e.printStackTrace();
  }
   
    // Form1_title starts empty and is what onShow passes to setTitle.
    this.setName("Form1");
    this.Form1_title="";
  
  
  // Each label is created, named and given its text only in its _text field here; setGUIDefaults
  // puts the visible text on the label later.
  this.Label1 = new OWFCLabel();
  
  
  ((OWFCLabel)this.Label1).setName("Label1");
  this.Label1_text="Timeout:";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _Label1Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Label1Constraints.row = 4;
     
      _Label1Constraints.column = 3;
     
        _Label1Constraints.rowspan = 1;
     
        _Label1Constraints.colspan = 1;
  
    
      _Label1Constraints.fill = 4;
        
        
      _Label1Constraints.anchor= 108;
        
              
        _Label1Constraints.insets.top = 0;
       
      _Label1Constraints.insets.left = 0;
       
     _Label1Constraints.insets.bottom = 0;
       
    _Label1Constraints.insets.right = 0;
                 
      _Label1Constraints.preferredHeight = 16;
      
            
       _Label1Constraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.Label1,_Label1Constraints);
    
  
  this.Label2 = new OWFCLabel();
  
  
  ((OWFCLabel)this.Label2).setName("Label2");
  this.Label2_text="Description:";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _Label2Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Label2Constraints.row = 6;
     
      _Label2Constraints.column = 3;
     
        _Label2Constraints.rowspan = 1;
     
        _Label2Constraints.colspan = 1;
  
    
      _Label2Constraints.fill = 4;
        
        
      _Label2Constraints.anchor= 108;
        
              
        _Label2Constraints.insets.top = 0;
       
      _Label2Constraints.insets.left = 0;
       
     _Label2Constraints.insets.bottom = 0;
       
    _Label2Constraints.insets.right = 0;
                 
      _Label2Constraints.preferredHeight = 16;
      
            
       _Label2Constraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.Label2,_Label2Constraints);
    
  
  this.Label3 = new OWFCLabel();
  
  
  ((OWFCLabel)this.Label3).setName("Label3");
  this.Label3_text="Available";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _Label3Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Label3Constraints.row = 8;
     
      _Label3Constraints.column = 3;
     
        _Label3Constraints.rowspan = 1;
     
        _Label3Constraints.colspan = 1;
  
    
      _Label3Constraints.fill = 4;
        
        
      _Label3Constraints.anchor= 108;
        
              
        _Label3Constraints.insets.top = 0;
       
      _Label3Constraints.insets.left = 0;
       
     _Label3Constraints.insets.bottom = 0;
       
    _Label3Constraints.insets.right = 0;
                 
      _Label3Constraints.preferredHeight = 16;
      
            
       _Label3Constraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.Label3,_Label3Constraints);
    
  
  this.Label4 = new OWFCLabel();
  
  
  ((OWFCLabel)this.Label4).setName("Label4");
  this.Label4_text="Timeout:";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _Label4Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Label4Constraints.row = 4;
     
      _Label4Constraints.column = 3;
     
        _Label4Constraints.rowspan = 1;
     
        _Label4Constraints.colspan = 1;
  
    
      _Label4Constraints.fill = 4;
        
        
      _Label4Constraints.anchor= 108;
        
              
        _Label4Constraints.insets.top = 0;
       
      _Label4Constraints.insets.left = 0;
       
     _Label4Constraints.insets.bottom = 0;
       
    _Label4Constraints.insets.right = 0;
                 
      _Label4Constraints.preferredHeight = 16;
      
            
       _Label4Constraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.Label4,_Label4Constraints);
    
  
  this.Label5 = new OWFCLabel();
  
  
  ((OWFCLabel)this.Label5).setName("Label5");
  this.Label5_text="";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _Label5Constraints = new com.obviro.common.layout.OWGridConstraints();
    
        _Label5Constraints.row = 2;
     
      _Label5Constraints.column = 2;
     
        _Label5Constraints.rowspan = 1;
     
        _Label5Constraints.colspan = 1;
  
    
      _Label5Constraints.fill = 4;
        
        
      _Label5Constraints.anchor= 108;
        
              
        _Label5Constraints.insets.top = 0;
       
      _Label5Constraints.insets.left = 0;
       
     _Label5Constraints.insets.bottom = 0;
       
    _Label5Constraints.insets.right = 0;
                 
      _Label5Constraints.preferredHeight = 16;
      
            
       _Label5Constraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.Label5,_Label5Constraints);
    
  
  this.btnCancel = new OWFCButton2();
    
    ((OWFCButton2)this.btnCancel).setName("btnCancel");
  
    // All three buttons share the action command Button1, so the command does not tell them apart;
    // each gets its own handler, bound by method name through OWMethodActionAdapter, and renaming
    // a handler method means changing that string too.
    this.btnCancel.setText("Cancel");
   
      this.btnCancel.setMnemonic(KeyEvent.VK_C);
      
  
      this.btnCancel.setActionCommand("Button1");
    
      ((OWFCButton2)this.btnCancel).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnCancel_onAction"));
    
  this.btnCancel.setRolloverEnabled(false);
   
             
             
      this.btnCancel.setHorizontalAlignment(0);
                       
              
  
                 this.btnCancel.setHorizontalTextPosition(11);
         
             
        
                    
            
      this.btnCancel.setVerticalAlignment(0);
       
             
        
                   
      this.btnCancel.setVerticalTextPosition(0);
 
        
    com.obviro.common.layout.OWGridConstraints _btnCancelConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _btnCancelConstraints.row = 11;
     
      _btnCancelConstraints.column = 11;
     
        _btnCancelConstraints.rowspan = 1;
     
        _btnCancelConstraints.colspan = 2;
  
    
      _btnCancelConstraints.fill = 4;
        
        
      _btnCancelConstraints.anchor= 108;
        
              
        _btnCancelConstraints.insets.top = 0;
       
      _btnCancelConstraints.insets.left = 0;
       
     _btnCancelConstraints.insets.bottom = 0;
       
    _btnCancelConstraints.insets.right = 0;
                 
      _btnCancelConstraints.preferredHeight = 26;
      
            
       _btnCancelConstraints.preferredWidth= 78;
      
        this.add((OWFCButton2)this.btnCancel,_btnCancelConstraints);
    
  
  this.btnConfig = new OWFCButton2();
    
    ((OWFCButton2)this.btnConfig).setName("btnConfig");
  
    this.btnConfig.setText("");
   
      // Mnemonic 0 equals KeyEvent.VK_UNDEFINED, so the image button has no mnemonic key.
      this.btnConfig.setMnemonic(0);
  
  
      this.btnConfig.setActionCommand("Button1");
    
      ((OWFCButton2)this.btnConfig).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnConfig_onAction"));
    
             (((OWFCButton2)this.btnConfig)).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.wrench",""));
   
  this.btnConfig.setRolloverEnabled(false);
     
             
             
      this.btnConfig.setHorizontalAlignment(0);
                       
              
  
                 this.btnConfig.setHorizontalTextPosition(11);
         
             
        
                    
            
      this.btnConfig.setVerticalAlignment(0);
       
             
        
                   
      this.btnConfig.setVerticalTextPosition(0);
 
        
    com.obviro.common.layout.OWGridConstraints _btnConfigConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        // btnConfig shares row 2 with the title, which spans columns 3 to 12, so the title's cells
        // include column 12.
        _btnConfigConstraints.row = 2;
     
      _btnConfigConstraints.column = 12;
     
        _btnConfigConstraints.rowspan = 1;
     
        _btnConfigConstraints.colspan = 1;
  
    
      _btnConfigConstraints.fill = 4;
        
        
      _btnConfigConstraints.anchor= 108;
        
              
        _btnConfigConstraints.insets.top = 0;
       
      _btnConfigConstraints.insets.left = 0;
       
     _btnConfigConstraints.insets.bottom = 0;
       
    _btnConfigConstraints.insets.right = 0;
                 
      // The preferred size 78 by 26 is the same for all three buttons, including the 18 by 18
      // image button.
      _btnConfigConstraints.preferredHeight = 26;
      
            
       _btnConfigConstraints.preferredWidth= 78;
      
        this.add((OWFCButton2)this.btnConfig,_btnConfigConstraints);
    
  
  this.btnOk = new OWFCButton2();
    
    ((OWFCButton2)this.btnOk).setName("btnOk");
  
    this.btnOk.setText("OK");
   
      this.btnOk.setMnemonic(KeyEvent.VK_O);
      
  
      this.btnOk.setActionCommand("Button1");
    
      ((OWFCButton2)this.btnOk).addActionListener(new com.obviro.common.guiutil.OWMethodActionAdapter(this,"btnOk_onAction"));
    
  this.btnOk.setRolloverEnabled(false);
   
             
             
      this.btnOk.setHorizontalAlignment(0);
                       
              
  
                 this.btnOk.setHorizontalTextPosition(11);
         
             
        
                    
            
      this.btnOk.setVerticalAlignment(0);
       
             
        
                   
      this.btnOk.setVerticalTextPosition(0);
 
        
    com.obviro.common.layout.OWGridConstraints _btnOkConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _btnOkConstraints.row = 11;
     
      _btnOkConstraints.column = 9;
     
        _btnOkConstraints.rowspan = 1;
     
        _btnOkConstraints.colspan = 1;
  
    
      _btnOkConstraints.fill = 4;
        
        
      _btnOkConstraints.anchor= 108;
        
              
        _btnOkConstraints.insets.top = 0;
       
      _btnOkConstraints.insets.left = 0;
       
     _btnOkConstraints.insets.bottom = 0;
       
    _btnOkConstraints.insets.right = 0;
                 
      _btnOkConstraints.preferredHeight = 26;
      
            
       _btnOkConstraints.preferredWidth= 78;
      
        this.add((OWFCButton2)this.btnOk,_btnOkConstraints);
    
  
  this.lblAvailableChars = new OWFCLabel();
  
  
  ((OWFCLabel)this.lblAvailableChars).setName("lblAvailableChars");
  this.lblAvailableChars_text="200";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _lblAvailableCharsConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _lblAvailableCharsConstraints.row = 9;
     
      _lblAvailableCharsConstraints.column = 3;
     
        _lblAvailableCharsConstraints.rowspan = 1;
     
        _lblAvailableCharsConstraints.colspan = 1;
  
    
      _lblAvailableCharsConstraints.fill = 4;
        
        
      _lblAvailableCharsConstraints.anchor= 108;
        
              
        _lblAvailableCharsConstraints.insets.top = 0;
       
      _lblAvailableCharsConstraints.insets.left = 0;
       
     _lblAvailableCharsConstraints.insets.bottom = 0;
       
    _lblAvailableCharsConstraints.insets.right = 0;
                 
      _lblAvailableCharsConstraints.preferredHeight = 16;
      
            
       _lblAvailableCharsConstraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.lblAvailableChars,_lblAvailableCharsConstraints);
    
  
  this.lblTitle = new OWFCLabel();
  
  
  ((OWFCLabel)this.lblTitle).setName("lblTitle");
  this.lblTitle_text="Suppress X Alarms";
  
  
  
  
  com.obviro.common.layout.OWGridConstraints _lblTitleConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _lblTitleConstraints.row = 2;
     
      _lblTitleConstraints.column = 3;
     
        _lblTitleConstraints.rowspan = 1;
     
        _lblTitleConstraints.colspan = 10;
  
    
      _lblTitleConstraints.fill = 4;
        
        
      _lblTitleConstraints.anchor= 108;
        
              
        _lblTitleConstraints.insets.top = 0;
       
      _lblTitleConstraints.insets.left = 0;
       
     _lblTitleConstraints.insets.bottom = 0;
       
    _lblTitleConstraints.insets.right = 0;
                 
      _lblTitleConstraints.preferredHeight = 16;
      
            
       _lblTitleConstraints.preferredWidth= 38;
      
        this.add((OWFCLabel)this.lblTitle,_lblTitleConstraints);
    
  this.taDescription = new OWFCTextArea();
  
    
        
        
   ((OWFCTextArea)this.taDescription).setName("taDescription");
  
        
        
            ((OWFCTextArea)this.taDescription).setSelectAllOnTab(false);
     
      ((OWFCTextArea)this.taDescription).setSelectAllOnFocus(true);
     
          ((OWFCTextArea)this.taDescription).setLineWrap(true);
      ((OWFCTextArea)this.taDescription).setUseTabChar(true);
         
         this.taDescription.setText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus dui nibh, iaculis quis varius et, molestie id dui. Suspendisse auctor, orci at gravida convallis, nisi elit sagittis nunc, nec tempus risus erat non lectus. Suspendisse laoreet nulla id sed.\n");
    
      this.taDescription.setEditable(true);
      
         // taDescription_text holds the same string as the area, so the two agree until the user
         // types; the key listener added next names taDescription_onKeyDown as a string.
         this.taDescription_text="Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus dui nibh, iaculis quis varius et, molestie id dui. Suspendisse auctor, orci at gravida convallis, nisi elit sagittis nunc, nec tempus risus erat non lectus. Suspendisse laoreet nulla id sed.\n";
    
  ((OWFCTextArea)this.taDescription).addKeyListener(new OWMethodKeyAdapter(this,"","taDescription_onKeyDown",""));
     
  
  
    
        com.obviro.common.layout.OWGridConstraints _taDescriptionConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _taDescriptionConstraints.row = 6;
     
      _taDescriptionConstraints.column = 5;
     
        // rowspan 4 and colspan 8 from row 6, column 5 give rows 6 to 9 and columns 5 to 12.
        _taDescriptionConstraints.rowspan = 4;
     
        _taDescriptionConstraints.colspan = 8;
  
    
      _taDescriptionConstraints.fill = 4;
        
        
      _taDescriptionConstraints.anchor= 108;
        
              
        _taDescriptionConstraints.insets.top = 0;
       
      _taDescriptionConstraints.insets.left = 0;
       
     _taDescriptionConstraints.insets.bottom = 0;
       
    _taDescriptionConstraints.insets.right = 0;
                 
      _taDescriptionConstraints.preferredHeight = 35;
      
            
       _taDescriptionConstraints.preferredWidth= 57;
      
         // JScrollPane puts the text area inside its JViewport, and the pane rather than the area
         // is added with the constraints, which is why the key handler's source has the viewport
         // as its parent.
         this.taDescriptionSCROLLPANE = new JScrollPane((OWFCTextArea)this.taDescription); 
       
        this.add(this.taDescriptionSCROLLPANE,_taDescriptionConstraints);

  
  this.tfTimeSpan = new OWFCNumberTextField();
  
    
        
        
   ((OWFCNumberTextField)this.tfTimeSpan).setName("tfTimeSpan");
  
 // Validator setup: blanks are rejected, no decimal point is allowed and integers are limited to 0
 // through 99999, with decimal bounds 0 and 9999 set as well; an exception here is printed and
 // skips the calls after the one that threw.
 try
 {
  //initialize the validator
  this.tfTimeSpan.setValidate(true);
    this.tfTimeSpan.setAllowBlank(false);
    this.tfTimeSpan.setAllowMinusSign(true);
    this.tfTimeSpan.setAllowDecimalPoint(false);
    this.tfTimeSpan.setMaxIntValue(new BigInteger("99999"));
    this.tfTimeSpan.setMinIntValue(new BigInteger("0"));
    this.tfTimeSpan.setMaxDecimalValue(new BigInteger("9999"));
    this.tfTimeSpan.setMinDecimalValue(new BigInteger("0"));
  
}
catch(Exception _e)
{
  _e.printStackTrace();
}
  
        
            ((OWFCNumberTextField)this.tfTimeSpan).setSelectAllOnTab(false);
     
      ((OWFCNumberTextField)this.tfTimeSpan).setSelectAllOnFocus(false);
     
         this.tfTimeSpan.setText("1");
    
      this.tfTimeSpan.setEditable(true);
      
         // tfTimeSpan_text starts at the same 1 the field shows.
         this.tfTimeSpan_text="1";
    
  
  
    
        com.obviro.common.layout.OWGridConstraints _tfTimeSpanConstraints = new com.obviro.common.layout.OWGridConstraints();
    
        _tfTimeSpanConstraints.row = 4;
     
      _tfTimeSpanConstraints.column = 5;
     
        _tfTimeSpanConstraints.rowspan = 1;
     
        _tfTimeSpanConstraints.colspan = 1;
  
    
      _tfTimeSpanConstraints.fill = 4;
        
        
      _tfTimeSpanConstraints.anchor= 108;
        
              
        _tfTimeSpanConstraints.insets.top = 0;
       
      _tfTimeSpanConstraints.insets.left = 0;
       
     _tfTimeSpanConstraints.insets.bottom = 0;
       
    _tfTimeSpanConstraints.insets.right = 0;
                  
      _tfTimeSpanConstraints.preferredHeight = 20;
      
            
       _tfTimeSpanConstraints.preferredWidth= 4;
      
        this.add((OWFCNumberTextField)this.tfTimeSpan,_tfTimeSpanConstraints);

  
     

        // Defaults come after every add, so they act on components that are already built and
        // placed.
        this.setGUIDefaults();

       
     
    // post_onCreate runs last, after the defaults.
    this.post_onCreate();
       	
  } /* onCreate */
  
   /**
    * Gets the screen data
    */
 public void getScreenData()
  {
    // Copies the current text of every component into its _text field, the reverse of
    // setScreenData; for the text area and the number field this captures what the user typed.
    this.checkComponentInstancesForReferencePanel(this,"getScreenData");
    
    this.Label1_text = this.Label1.getText();
     
    this.Label2_text = this.Label2.getText();
     
    this.Label3_text = this.Label3.getText();
     
    this.Label4_text = this.Label4.getText();
     
    this.Label5_text = this.Label5.getText();
     
    this.btnCancel_text = this.btnCancel.getText();
     
    this.btnConfig_text = this.btnConfig.getText();
     
    this.btnOk_text = this.btnOk.getText();
     
    this.lblAvailableChars_text = this.lblAvailableChars.getText();
     
    this.lblTitle_text = this.lblTitle.getText();
     
    this.taDescription_text = this.taDescription.getText();
     
    this.tfTimeSpan_text = this.tfTimeSpan.getText();
      }/* getScreenData*/
 
    
 /**
  *  Sets the screen data
  */
public void setScreenData()
  {
    // Pushes each _text field back into its component, passing the value as it stands, null
    // included.
    this.checkComponentInstancesForReferencePanel(this,"setScreenData");
    
    this.Label1.setText(this.Label1_text); 
     
    this.Label2.setText(this.Label2_text); 
     
    this.Label3.setText(this.Label3_text); 
     
    this.Label4.setText(this.Label4_text); 
     
    this.Label5.setText(this.Label5_text); 
     
    this.btnCancel.setText(this.btnCancel_text); 
     
    this.btnConfig.setText(this.btnConfig_text); 
     
    this.btnOk.setText(this.btnOk_text); 
     
    this.lblAvailableChars.setText(this.lblAvailableChars_text); 
     
    this.lblTitle.setText(this.lblTitle_text); 
     
    this.taDescription.setText(this.taDescription_text); 
     
    this.tfTimeSpan.setText(this.tfTimeSpan_text); 
      }/* setScreenData*/
 /**
  * Walks the component tree depth first: an embedded runtime form gets this form's controller and
  * has its own initListeners called, and the walk does not go inside it, while any other container
  * is searched further; an IOWRuntimeForm that is not an OWFCParentPanel fails the cast.
  */
 private void initAllCompsListeners(java.awt.Component[] pComps) throws 
        Exception
  {
	
	  for(int i = 0;i < pComps.length;i++){
        if(pComps[i] instanceof IOWRuntimeForm){
          ((OWFCParentPanel)pComps[i]).setFormController( getFormController(),
                                                  true);
          ((OWFCParentPanel)pComps[i]).initListeners();
        }
		else if(pComps[i] instanceof java.awt.Container){
          // The recursion reaches plain containers nested to any depth.
          initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());	 	  
		}				
	  }	
  }
  
  public void initListeners() throws Exception
  {
	  // Base listeners start first, then those of each embedded form found among this form's
	  // components.
	  super.initListeners();	  
	  java.awt.Component[] _comps = this.getComponents();
	  initAllCompsListeners(_comps);
  }
  
  /**
   * Plain flag, false at start, that setReference sets and getReference returns.
   */
  boolean isReference = false;
  public void setReference(boolean pIsReference){
        this.isReference = pIsReference;
  }
  
  public boolean getReference(){
        return this.isReference;
  }
  
  
  
   /**
    * Stops the listeners
    */
 public void stopListeners() throws Exception
  {
	  // Unlike initListeners, this looks only at the direct children; each runtime form among them
	  // gets the controller again before its listeners are stopped.
	  super.stopListeners();
	    java.awt.Component[] _comps = this.getComponents();
	    for(int i = 0;i < _comps.length;i++){
             if(_comps[i] instanceof IOWRuntimeForm){
		((OWFCParentPanel)_comps[i]).setFormController( getFormController(),
                                                  true);
          ((IOWRuntimeForm)_comps[i]).stopListeners();
        }
		
	    }
	  
	 
	  
  }
  /**
   * Gets the preferred size
   */
 public Dimension getPreferredSize() { 
      // Returns a new 390 by 208 Dimension on every call.
      return new Dimension(390,208); 
    } 

/**
 * Marks the controller busy, fires trgCancel with the pressed button as its source, and clears
 * busy in finally so that it resets even if processTrigger throws; with no controller the trigger
 * is handled locally and errors are only printed.
 */
public void btnCancel_onAction(java.awt.event.ActionEvent pActionEvent)

   {
     
     // The adapter is registered only on btnCancel, so the event source is that button.
     java.awt.Component _parentObj=(java.awt.Component) pActionEvent.getSource();
   
     
     
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(true);
 }

     
     
    try
      {
      if(this.getFormController() == null)
    {
        try
        {
 this.handleTrigger("trgCancel");
        }
        catch(Exception _e)
        {
           System.out.println("Exception in handle trigger : " + "trgCancel");
           _e.printStackTrace();
        }
    }
 else
 {
     this.getFormController().processTrigger("trgCancel",_parentObj);
 }
    }
     finally
     {
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(false);
 }
   
     }
   }


/**
 * Same busy bracket and controller-or-local choice as btnCancel_onAction, firing trgOnConfig with
 * the image button as its source.
 */
public void btnConfig_onAction(java.awt.event.ActionEvent pActionEvent)

   {
     
     java.awt.Component _parentObj=(java.awt.Component) pActionEvent.getSource();
   
     
     
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(true);
 }

     
     
    try
      {
      if(this.getFormController() == null)
    {
        try
        {
 this.handleTrigger("trgOnConfig");
        }
        catch(Exception _e)
        {
           System.out.println("Exception in handle trigger : " + "trgOnConfig");
           _e.printStackTrace();
        }
    }
 else
 {
     this.getFormController().processTrigger("trgOnConfig",_parentObj);
 }
    }
     finally
     {
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(false);
 }
   
     }
   }


/**
 * Same busy bracket and controller-or-local choice as the other buttons, firing trgOK with btnOk
 * as its source.
 */
public void btnOk_onAction(java.awt.event.ActionEvent pActionEvent)

   {
     
     java.awt.Component _parentObj=(java.awt.Component) pActionEvent.getSource();
   
     
     
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(true);
 }

     
     
    try
      {
      if(this.getFormController() == null)
    {
        try
        {
 this.handleTrigger("trgOK");
        }
        catch(Exception _e)
        {
           System.out.println("Exception in handle trigger : " + "trgOK");
           _e.printStackTrace();
        }
    }
 else
 {
     this.getFormController().processTrigger("trgOK",_parentObj);
 }
    }
     finally
     {
      if(this.getFormController() != null)
 {
     this.getFormController().setBusy(false);
 }
   
     }
   }


  public void taDescription_onKeyDown(java.awt.event.KeyEvent pKeyEvent)
    
   {
     // The new key event is converted, with the previously stored one passed in, and stored before
     // the trigger fires, so trigger code can read it through getLastKeyEvent.
     this.setLastKeyEvent((com.obviro.runtime.OWKeyEvent.convertKeyEvent
                          (pKeyEvent,400
            ,this.getLastKeyEvent())));
    
     

     // The source is taDescription, whose parent is its scroll pane's JViewport, so the controller
     // receives the viewport rather than the text area; unlike the buttons, no busy flag is set
     // around this trigger.
     java.awt.Component _parentObj=((java.awt.Component) pKeyEvent.getSource()).getParent();
    
       
   
      if(this.getFormController() == null)
    {
        try
        {
 this.handleTrigger("trgKeyPress");
        }
        catch(Exception _e)
        {
           System.out.println("Exception in handle trigger : " + "trgKeyPress");
           _e.printStackTrace();
        }
    }
 else
 {
     this.getFormController().processTrigger("trgKeyPress",_parentObj);
 }
   }


public Object getGUIPropertyValue(String pComponentName,String pPropertyName)throws 
        Exception
   {
    // Finds a component in this container by the name given with setName, such as btnOk or
    // tfTimeSpan, then reads the property by reflection; an unknown name throws a plain Exception
    // naming it.
    java.awt.Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this,pComponentName);
     if(_comp == null)
 throw new Exception(pComponentName + 
                          " is an invalid component name!");
     return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
   }


 public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue)throws 
        Exception
   {
    // Same name lookup and error as getGUIPropertyValue, then the value is written to the property
    // by reflection.
    java.awt.Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this,pComponentName);
     if(_comp == null)
 throw new Exception(pComponentName + 
                          " is an invalid component name!");
     OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
   }


public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam)throws 
        Exception
   {
    // Same name lookup and error, then the named method is invoked with the one parameter and its
    // result is returned.
    java.awt.Component _comp = OWReflectionUtil.
        getComponentByNameInContainer(this,pComponentName);
     if(_comp == null)
 throw new Exception(pComponentName + 
                          " is an invalid component name!");
     return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
   }


     public java.util.Vector readModel(String pName)
    {
         return new java.util.Vector();
    }

    public void storeModel(String pObjectName,IOWRuntime pRuntimeObject)
    {
        Object _obj = null;

         
    }
} /* class form */
