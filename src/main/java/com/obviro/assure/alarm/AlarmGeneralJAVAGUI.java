/*
 * Builds and drives a form that shows ten labelled text fields for an alarm record: device IP,
 * severity, entity type, entity name, event name, message, and the opened, updated, acknowledged
 * and closed values. Each constructor calls onCreate, which creates every widget, places it on a
 * fixed grid and ends by calling setGUIDefaults to apply bounds, colours, fonts and starting text.
 * Lifecycle callbacks such as onShow, onClose and onActivate run their own step between a pre_
 * hook and a post_ hook inherited from the superclass. getScreenData and setScreenData copy text
 * between the widgets and the matching *_text fields, which act as the form's data buffer.
 * initListeners and stopListeners pass the form controller down to nested forms, and three
 * reflection helpers let callers read, write or invoke members of a child widget by its component
 * name.
 */
package com.obviro.assure.alarm;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextField;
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

import javax.swing.plaf.ColorUIResource;

/**
 * Adds the concrete widget tree, grid layout and lifecycle wiring on top of AlarmGeneralGENERIC.
 * The widget fields (txtMessage, lblMessage and the rest), their *_text buffers,
 * AlarmGeneralForm_title and the pre_/post_ hooks are assigned here without being declared, so
 * they are inherited from that superclass.
 */
public class AlarmGeneralJAVAGUI extends AlarmGeneralGENERIC 
{

    MouseEvent mouseEvent = null;
    /**
     * Lets the superclass set up its state first, then builds the whole widget tree through
     * onCreate. Any exception from onCreate is printed and rethrown as a RuntimeException naming
     * this class, so the constructor either returns a fully built form or fails.
     */
    public AlarmGeneralJAVAGUI() {
	super();
	try {
	    onCreate();
	} catch (Exception _e) {
               _e.printStackTrace();
               // The new exception carries only the class name; the stack trace printed on the
               // line above is the only place the underlying cause appears.
               throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
	}
    }

    /**
     * Same build sequence as the no-argument constructor, but the id is handed to the superclass
     * before onCreate runs, so onCreate can rely on whatever the superclass derives from it.
     */
    public AlarmGeneralJAVAGUI(String pId) {
	super(pId);
	try {
	    onCreate();
	} catch (Exception _e) {
               _e.printStackTrace();
               throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
	}
    }

    /**
     * Same build sequence again, with the property table handed to the superclass first; onCreate
     * later reads getFormWidth and getFormHeight from the superclass to size the form.
     */
    public AlarmGeneralJAVAGUI(Hashtable pFormProps) {
	super(pFormProps);
	try {
	    onCreate();
	} catch (Exception _e) {
               _e.printStackTrace();
               throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
	}
    }

    /**
     * Wraps the given work in a new OWFormThread on every call; the form keeps no reference to the
     * thread it returns.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
	return new OWFormThread(pWork);
    }

    /**
     * Returns the fixed value 1 for every instance; nothing in this class reads it back.
     */
    public int getFormType() {
        return 1;
    }

    /**
     * Order is pre hook, reference check, title, post hook, so post_onShow already sees the title
     * applied. onCreate sets AlarmGeneralForm_title to an empty string, so the title stays empty
     * unless something assigns that field between creation and showing.
     */
    public void onShow() {
        pre_onShow();
               // The same check runs with the name of the calling step in every lifecycle method
               // and in getScreenData and setScreenData, always before that step touches any
               // widget.
               this.checkComponentInstancesForReferencePanel(this, "onShow");
        this.setTitle(AlarmGeneralForm_title);
        post_onShow();
    }

    /**
     * The superclass close runs before this form stops its own listeners and those of its nested
     * forms, and post_onClose runs last.
     */
    public void onClose() {
        pre_onClose();
        super.onClose();
               this.checkComponentInstancesForReferencePanel(this, "onClose");
        // A failure while stopping listeners is printed and swallowed here, so post_onClose still
        // runs and closing is never aborted by a listener error.
        try {
            this.stopListeners();
                } catch (Exception _e) {
                _e.printStackTrace();
        }
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();
               this.checkComponentInstancesForReferencePanel(this, "onVisible");
        post_onVisible();
    }

    /**
     * Runs the pre hook and the reference check, then the busy toggle on the form controller, then
     * the post hook.
     */
    public void onActivate() {
        pre_onActivate();
               this.checkComponentInstancesForReferencePanel(this, "onActivate");
        // Each of the two controller calls checks getFormController for null on its own, so a form
        // with no controller skips both and activation still reaches post_onActivate.
        if (getFormController() != null) getFormController().setBusy(true);
        if (getFormController() != null) getFormController().setBusy(false);
        post_onActivate();
    }

    public void onDeactivate() {
        pre_onDeactivate();
               this.checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    /**
     * The superclass init runs between the two hooks, so pre_onInit sees the state before that
     * init and post_onInit sees it afterwards.
     */
    public void onInit() {
        pre_onInit();
        super.onInit();
               this.checkComponentInstancesForReferencePanel(this, "onInit");
        post_onInit();
    }

    /**
     * Reapplies the fixed look of all twenty widgets: text, editability, name, absolute bounds,
     * tab index, colours, enabled, drag and drop, visibility, opacity and font. It dereferences
     * every widget field, so it is only valid after onCreate has created them; onCreate calls it
     * as its last step before post_onCreate. Widgets are handled in creation order, not in screen
     * order; where each one appears comes only from its bounds and grid row.
     */
    public void setGUIDefaults() {
        pre_setGUIDefaults();
               this.checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
          ((OWFCTextField)txtMessage).setSelectAllOnTab(false);
            ((OWFCTextField)txtMessage).setSelectAllOnFocus(false);
            // Because the text is reset here and not only in onCreate, any later call to
            // setGUIDefaults discards text the user has typed into this field.
            txtMessage.setText("");
            txtMessage.setEditable(true);
            ((OWFCTextField)txtMessage).setName("txtMessage");
         ((OWFCTextField)txtMessage).setBounds(new Rectangle(82, 115, 164, 19));
                                    // Every text field in this method gets tab index 0 and every
                                    // label gets -1; the pattern is the same for all ten pairs.
                                    txtMessage.setTabIndex(0);
                       OWThemeUtility.setForeground(txtMessage, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtMessage, new ColorUIResource(-1));
                       txtMessage.setEnabled(true);
                       txtMessage.setAllowDrop(false);
                       txtMessage.setAllowDrag(false);
                       txtMessage.setVisible(true);
                       txtMessage.setOpaque(true);
                       // Style 0 is Font.PLAIN in java.awt; text fields use size 12 throughout and
                       // labels use size 11.
                       OWThemeUtility.setFont(txtMessage, new Font( "Dialog.plain", 0 , 12 ));
                                 // The caption set here equals lblMessage_text as assigned in
                                 // onCreate, so a later setScreenData with untouched buffers shows
                                 // the same caption.
                                 lblMessage.setText("Message:");   
                ((OWFCLabel)lblMessage).setHorizontalAlignment(2);
                ((OWFCLabel)lblMessage).setVerticalAlignment(0);
                ((OWFCLabel)lblMessage).setDisplayedMnemonic(0);
                ((OWFCLabel)lblMessage).setHorizontalTextPosition(11);
                ((OWFCLabel)lblMessage).setVerticalTextPosition(0);
                ((OWFCLabel)lblMessage).setName("lblMessage");
         ((OWFCLabel)lblMessage).setBounds(new Rectangle(5, 115, 77, 19));
                                    // A tab index of -1 is given to every label, in contrast to
                                    // the 0 used for the text fields.
                                    lblMessage.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblMessage, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblMessage, new ColorUIResource(-3355444));
                       lblMessage.setEnabled(true);
                       lblMessage.setAllowDrop(false);
                       lblMessage.setAllowDrag(false);
                       lblMessage.setVisible(true);
                       lblMessage.setOpaque(false);
                       OWThemeUtility.setFont(lblMessage, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtEvent).setSelectAllOnTab(false);
            ((OWFCTextField)txtEvent).setSelectAllOnFocus(false);
            // txtEvent sits at y = 92, the fifth field row: 4 × 23 = 92.
            txtEvent.setText("");
            txtEvent.setEditable(true);
            ((OWFCTextField)txtEvent).setName("txtEvent");
         ((OWFCTextField)txtEvent).setBounds(new Rectangle(82, 92, 164, 19));
                                    txtEvent.setTabIndex(0);
                       OWThemeUtility.setForeground(txtEvent, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtEvent, new ColorUIResource(-1));
                       txtEvent.setEnabled(true);
                       txtEvent.setAllowDrop(false);
                       txtEvent.setAllowDrag(false);
                       txtEvent.setVisible(true);
                       txtEvent.setOpaque(true);
                       OWThemeUtility.setFont(txtEvent, new Font( "Dialog.plain", 0 , 12 ));
                                 // Captions come from string literals here, so changing a caption
                                 // means editing both this line and the matching *_text assignment
                                 // in onCreate.
                                 lblEvent.setText("Event Name:");   
                ((OWFCLabel)lblEvent).setHorizontalAlignment(2);
                ((OWFCLabel)lblEvent).setVerticalAlignment(0);
                ((OWFCLabel)lblEvent).setDisplayedMnemonic(0);
                ((OWFCLabel)lblEvent).setHorizontalTextPosition(11);
                ((OWFCLabel)lblEvent).setVerticalTextPosition(0);
                ((OWFCLabel)lblEvent).setName("lblEvent");
         ((OWFCLabel)lblEvent).setBounds(new Rectangle(5, 92, 77, 19));
                                    lblEvent.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblEvent, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblEvent, new ColorUIResource(-3355444));
                       lblEvent.setEnabled(true);
                       lblEvent.setAllowDrop(false);
                       lblEvent.setAllowDrag(false);
                       lblEvent.setVisible(true);
                       lblEvent.setOpaque(false);
                       OWThemeUtility.setFont(lblEvent, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtSeverity).setSelectAllOnTab(false);
            ((OWFCTextField)txtSeverity).setSelectAllOnFocus(false);
            txtSeverity.setText("");
            // txtSeverity is the only text field made non-editable, both here and in onCreate, and
            // it is also the only text field given the same background value as the labels.
            txtSeverity.setEditable(false);
            ((OWFCTextField)txtSeverity).setName("txtSeverity");
         ((OWFCTextField)txtSeverity).setBounds(new Rectangle(82, 23, 164, 19));
                                    txtSeverity.setTabIndex(0);
                       OWThemeUtility.setForeground(txtSeverity, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtSeverity, new ColorUIResource(-3355444));
                       txtSeverity.setEnabled(true);
                       txtSeverity.setAllowDrop(false);
                       txtSeverity.setAllowDrag(false);
                       txtSeverity.setVisible(true);
                       txtSeverity.setOpaque(true);
                       OWThemeUtility.setFont(txtSeverity, new Font( "Dialog.plain", 0 , 12 ));
                                          ((OWFCTextField)txtIP).setSelectAllOnTab(false);
            ((OWFCTextField)txtIP).setSelectAllOnFocus(false);
            txtIP.setText("");
            txtIP.setEditable(true);
            ((OWFCTextField)txtIP).setName("txtIP");
         ((OWFCTextField)txtIP).setBounds(new Rectangle(82, 0, 164, 19));
                                    txtIP.setTabIndex(0);
                       OWThemeUtility.setForeground(txtIP, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtIP, new ColorUIResource(-1));
                       txtIP.setEnabled(true);
                       txtIP.setAllowDrop(false);
                       txtIP.setAllowDrag(false);
                       txtIP.setVisible(true);
                       txtIP.setOpaque(true);
                       OWThemeUtility.setFont(txtIP, new Font( "Dialog.plain", 0 , 12 ));
                                 // Like every label, the Device IP caption is restored to its
                                 // literal whenever defaults are reapplied, overriding any text
                                 // set through lblIP_text.
                                 lblIP.setText("Device IP:");   
                ((OWFCLabel)lblIP).setHorizontalAlignment(2);
                ((OWFCLabel)lblIP).setVerticalAlignment(0);
                ((OWFCLabel)lblIP).setDisplayedMnemonic(0);
                ((OWFCLabel)lblIP).setHorizontalTextPosition(11);
                ((OWFCLabel)lblIP).setVerticalTextPosition(0);
                ((OWFCLabel)lblIP).setName("lblIP");
         ((OWFCLabel)lblIP).setBounds(new Rectangle(5, 0, 77, 19));
                                    lblIP.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblIP, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblIP, new ColorUIResource(-3355444));
                       lblIP.setEnabled(true);
                       lblIP.setAllowDrop(false);
                       lblIP.setAllowDrag(false);
                       lblIP.setVisible(true);
                       lblIP.setOpaque(false);
                       OWThemeUtility.setFont(lblIP, new Font( "Dialog.plain", 0 , 11 ));
                                 lblSeverity.setText("Severity:");   
                ((OWFCLabel)lblSeverity).setHorizontalAlignment(2);
                ((OWFCLabel)lblSeverity).setVerticalAlignment(0);
                ((OWFCLabel)lblSeverity).setDisplayedMnemonic(0);
                ((OWFCLabel)lblSeverity).setHorizontalTextPosition(11);
                ((OWFCLabel)lblSeverity).setVerticalTextPosition(0);
                ((OWFCLabel)lblSeverity).setName("lblSeverity");
         ((OWFCLabel)lblSeverity).setBounds(new Rectangle(5, 23, 77, 19));
                                    lblSeverity.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblSeverity, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblSeverity, new ColorUIResource(-3355444));
                       lblSeverity.setEnabled(true);
                       lblSeverity.setAllowDrop(false);
                       lblSeverity.setAllowDrag(false);
                       lblSeverity.setVisible(true);
                       lblSeverity.setOpaque(false);
                       OWThemeUtility.setFont(lblSeverity, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtType).setSelectAllOnTab(false);
            ((OWFCTextField)txtType).setSelectAllOnFocus(false);
            txtType.setText("");
            txtType.setEditable(true);
            ((OWFCTextField)txtType).setName("txtType");
         ((OWFCTextField)txtType).setBounds(new Rectangle(82, 46, 164, 19));
                                    txtType.setTabIndex(0);
                       OWThemeUtility.setForeground(txtType, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtType, new ColorUIResource(-1));
                       txtType.setEnabled(true);
                       txtType.setAllowDrop(false);
                       txtType.setAllowDrag(false);
                       txtType.setVisible(true);
                       txtType.setOpaque(true);
                       OWThemeUtility.setFont(txtType, new Font( "Dialog.plain", 0 , 12 ));
                                 // The entity type label shares row y = 46 with txtType.
                                 lblType.setText("Entity Type:");   
                ((OWFCLabel)lblType).setHorizontalAlignment(2);
                ((OWFCLabel)lblType).setVerticalAlignment(0);
                ((OWFCLabel)lblType).setDisplayedMnemonic(0);
                ((OWFCLabel)lblType).setHorizontalTextPosition(11);
                ((OWFCLabel)lblType).setVerticalTextPosition(0);
                ((OWFCLabel)lblType).setName("lblType");
         ((OWFCLabel)lblType).setBounds(new Rectangle(5, 46, 77, 19));
                                    lblType.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblType, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblType, new ColorUIResource(-3355444));
                       lblType.setEnabled(true);
                       lblType.setAllowDrop(false);
                       lblType.setAllowDrag(false);
                       lblType.setVisible(true);
                       lblType.setOpaque(false);
                       OWThemeUtility.setFont(lblType, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtAck).setSelectAllOnTab(false);
            ((OWFCTextField)txtAck).setSelectAllOnFocus(false);
            txtAck.setText("");
            txtAck.setEditable(true);
            ((OWFCTextField)txtAck).setName("txtAck");
         ((OWFCTextField)txtAck).setBounds(new Rectangle(82, 184, 164, 19));
                                    txtAck.setTabIndex(0);
                       OWThemeUtility.setForeground(txtAck, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtAck, new ColorUIResource(-1));
                       txtAck.setEnabled(true);
                       txtAck.setAllowDrop(false);
                       txtAck.setAllowDrag(false);
                       txtAck.setVisible(true);
                       txtAck.setOpaque(true);
                       OWThemeUtility.setFont(txtAck, new Font( "Dialog.plain", 0 , 12 ));
                                 lblAck.setText("Acknowledged:");   
                ((OWFCLabel)lblAck).setHorizontalAlignment(2);
                ((OWFCLabel)lblAck).setVerticalAlignment(0);
                ((OWFCLabel)lblAck).setDisplayedMnemonic(0);
                ((OWFCLabel)lblAck).setHorizontalTextPosition(11);
                ((OWFCLabel)lblAck).setVerticalTextPosition(0);
                ((OWFCLabel)lblAck).setName("lblAck");
         ((OWFCLabel)lblAck).setBounds(new Rectangle(5, 184, 77, 19));
                                    lblAck.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblAck, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblAck, new ColorUIResource(-3355444));
                       lblAck.setEnabled(true);
                       lblAck.setAllowDrop(false);
                       lblAck.setAllowDrag(false);
                       lblAck.setVisible(true);
                       lblAck.setOpaque(false);
                       OWThemeUtility.setFont(lblAck, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtUpdate).setSelectAllOnTab(false);
            ((OWFCTextField)txtUpdate).setSelectAllOnFocus(false);
            txtUpdate.setText("");
            txtUpdate.setEditable(true);
            ((OWFCTextField)txtUpdate).setName("txtUpdate");
         ((OWFCTextField)txtUpdate).setBounds(new Rectangle(82, 161, 164, 19));
                                    txtUpdate.setTabIndex(0);
                       OWThemeUtility.setForeground(txtUpdate, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtUpdate, new ColorUIResource(-1));
                       txtUpdate.setEnabled(true);
                       txtUpdate.setAllowDrop(false);
                       txtUpdate.setAllowDrag(false);
                       txtUpdate.setVisible(true);
                       txtUpdate.setOpaque(true);
                       OWThemeUtility.setFont(txtUpdate, new Font( "Dialog.plain", 0 , 12 ));
                                 lblUpdate.setText("Updated:");   
                ((OWFCLabel)lblUpdate).setHorizontalAlignment(2);
                ((OWFCLabel)lblUpdate).setVerticalAlignment(0);
                ((OWFCLabel)lblUpdate).setDisplayedMnemonic(0);
                ((OWFCLabel)lblUpdate).setHorizontalTextPosition(11);
                ((OWFCLabel)lblUpdate).setVerticalTextPosition(0);
                ((OWFCLabel)lblUpdate).setName("lblUpdate");
         ((OWFCLabel)lblUpdate).setBounds(new Rectangle(5, 161, 77, 19));
                                    lblUpdate.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblUpdate, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblUpdate, new ColorUIResource(-3355444));
                       lblUpdate.setEnabled(true);
                       lblUpdate.setAllowDrop(false);
                       lblUpdate.setAllowDrag(false);
                       lblUpdate.setVisible(true);
                       lblUpdate.setOpaque(false);
                       OWThemeUtility.setFont(lblUpdate, new Font( "Dialog.plain", 0 , 11 ));
                                          ((OWFCTextField)txtClose).setSelectAllOnTab(false);
            ((OWFCTextField)txtClose).setSelectAllOnFocus(false);
            txtClose.setText("");
            txtClose.setEditable(true);
            ((OWFCTextField)txtClose).setName("txtClose");
         ((OWFCTextField)txtClose).setBounds(new Rectangle(82, 207, 164, 19));
                                    txtClose.setTabIndex(0);
                       OWThemeUtility.setForeground(txtClose, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtClose, new ColorUIResource(-1));
                       txtClose.setEnabled(true);
                       txtClose.setAllowDrop(false);
                       txtClose.setAllowDrag(false);
                       txtClose.setVisible(true);
                       txtClose.setOpaque(true);
                       OWThemeUtility.setFont(txtClose, new Font( "Dialog.plain", 0 , 12 ));
                                          ((OWFCTextField)txtOpen).setSelectAllOnTab(false);
            ((OWFCTextField)txtOpen).setSelectAllOnFocus(false);
            txtOpen.setText("");
            txtOpen.setEditable(true);
            ((OWFCTextField)txtOpen).setName("txtOpen");
         ((OWFCTextField)txtOpen).setBounds(new Rectangle(82, 138, 164, 19));
                                    txtOpen.setTabIndex(0);
                       OWThemeUtility.setForeground(txtOpen, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtOpen, new ColorUIResource(-1));
                       txtOpen.setEnabled(true);
                       txtOpen.setAllowDrop(false);
                       txtOpen.setAllowDrag(false);
                       txtOpen.setVisible(true);
                       txtOpen.setOpaque(true);
                       OWThemeUtility.setFont(txtOpen, new Font( "Dialog.plain", 0 , 12 ));
                                          ((OWFCTextField)txtEntity).setSelectAllOnTab(false);
            ((OWFCTextField)txtEntity).setSelectAllOnFocus(false);
            txtEntity.setText("");
            txtEntity.setEditable(true);
            ((OWFCTextField)txtEntity).setName("txtEntity");
         ((OWFCTextField)txtEntity).setBounds(new Rectangle(82, 69, 164, 19));
                                    txtEntity.setTabIndex(0);
                       OWThemeUtility.setForeground(txtEntity, new ColorUIResource(-16777216));
               OWThemeUtility.setBackground(txtEntity, new ColorUIResource(-1));
                       txtEntity.setEnabled(true);
                       txtEntity.setAllowDrop(false);
                       txtEntity.setAllowDrag(false);
                       txtEntity.setVisible(true);
                       txtEntity.setOpaque(true);
                       OWThemeUtility.setFont(txtEntity, new Font( "Dialog.plain", 0 , 12 ));
                                 lblClose.setText("Closed:");   
                ((OWFCLabel)lblClose).setHorizontalAlignment(2);
                ((OWFCLabel)lblClose).setVerticalAlignment(0);
                ((OWFCLabel)lblClose).setDisplayedMnemonic(0);
                ((OWFCLabel)lblClose).setHorizontalTextPosition(11);
                ((OWFCLabel)lblClose).setVerticalTextPosition(0);
                ((OWFCLabel)lblClose).setName("lblClose");
         ((OWFCLabel)lblClose).setBounds(new Rectangle(5, 207, 77, 19));
                                    lblClose.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblClose, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblClose, new ColorUIResource(-3355444));
                       lblClose.setEnabled(true);
                       lblClose.setAllowDrop(false);
                       lblClose.setAllowDrag(false);
                       lblClose.setVisible(true);
                       lblClose.setOpaque(false);
                       OWThemeUtility.setFont(lblClose, new Font( "Dialog.plain", 0 , 11 ));
                                 lblOpen.setText("Opened:");   
                ((OWFCLabel)lblOpen).setHorizontalAlignment(2);
                ((OWFCLabel)lblOpen).setVerticalAlignment(0);
                ((OWFCLabel)lblOpen).setDisplayedMnemonic(0);
                ((OWFCLabel)lblOpen).setHorizontalTextPosition(11);
                ((OWFCLabel)lblOpen).setVerticalTextPosition(0);
                ((OWFCLabel)lblOpen).setName("lblOpen");
         ((OWFCLabel)lblOpen).setBounds(new Rectangle(5, 138, 77, 19));
                                    lblOpen.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblOpen, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblOpen, new ColorUIResource(-3355444));
                       lblOpen.setEnabled(true);
                       lblOpen.setAllowDrop(false);
                       lblOpen.setAllowDrag(false);
                       lblOpen.setVisible(true);
                       lblOpen.setOpaque(false);
                       OWThemeUtility.setFont(lblOpen, new Font( "Dialog.plain", 0 , 11 ));
                                 lblEntity.setText("Entity Name:");   
                ((OWFCLabel)lblEntity).setHorizontalAlignment(2);
                ((OWFCLabel)lblEntity).setVerticalAlignment(0);
                ((OWFCLabel)lblEntity).setDisplayedMnemonic(0);
                ((OWFCLabel)lblEntity).setHorizontalTextPosition(11);
                ((OWFCLabel)lblEntity).setVerticalTextPosition(0);
                ((OWFCLabel)lblEntity).setName("lblEntity");
         ((OWFCLabel)lblEntity).setBounds(new Rectangle(5, 69, 77, 19));
                                    lblEntity.setTabIndex(-1);
                       OWThemeUtility.setForeground(lblEntity, new ColorUIResource(-16777215));
               OWThemeUtility.setBackground(lblEntity, new ColorUIResource(-3355444));
                       lblEntity.setEnabled(true);
                       lblEntity.setAllowDrop(false);
                       lblEntity.setAllowDrag(false);
                       lblEntity.setVisible(true);
                       lblEntity.setOpaque(false);
                       OWThemeUtility.setFont(lblEntity, new Font( "Dialog.plain", 0 , 11 ));
                         // The post hook runs only after every widget has its defaults, so it can
                         // override any of them.
                         post_setGUIDefaults();
    }

    /**
     * Builds the form from scratch: superclass create, remove existing children, size the panel,
     * define the grid, then for each widget create it, fill its *_text buffer and add it with grid
     * constraints, and finally apply setGUIDefaults and run post_onCreate. Each call replaces
     * every widget field with a new instance, so references to old widgets taken before a repeat
     * call no longer point at what is on screen.
     */
    public void onCreate() {
        super.onCreate();
                // Clearing the children first means a second call to onCreate does not leave the
                // old widgets in the panel beside the new ones.
                this.removeAll();
        // The panel size comes from the superclass form dimensions, which is separate from the
        // fixed 250 × 226 that getPreferredSize reports.
        this.setSize( super.getFormWidth(), super.getFormHeight());

        // The grid alternates ten 19-pixel field rows with nine 4-pixel gap rows, then one
        // 93-pixel row. Counting rows from one, field rows are the odd rows 1 to 19 and gaps are
        // the even rows 2 to 18; the fixed rows total 10 × 19 + 9 × 4 = 190 + 36 = 226.
        OWGridLayout _layout =  new OWGridLayout();

        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        _layout.addRow(new Double("4"), false);
        _layout.addRow(new Double("19"), false);
        // This 93-pixel row is row 20; no widget is placed in it, and it is the only row added
        // with true as the second argument. It is left out of the 226 used by getPreferredSize.
        _layout.addRow(new Double("93"), true);
        // Column widths are 5, 77, 164 and 4, so 5 + 77 + 164 + 4 = 250, the width returned by
        // getPreferredSize. Labels use column 2 and text fields column 3; only the 164-pixel
        // column is added with true.
        _layout.addColumn(new Double("5"), false);
        _layout.addColumn(new Double("77"), false);
        _layout.addColumn(new Double("164"), true);
        _layout.addColumn(new Double("4"), false);

        this.setLayout(_layout);
        this.setAllowDrag(false);
        this.setAllowDrop(false);
                // If applying the theme background fails, the error is printed and construction
                // continues with whatever background the panel already has.
                try{
	      OWThemeUtility.getInstance();
                    OWThemeUtility.setBackground(this, new Color(-3223858));
                    } catch(Exception _e){
           _e.printStackTrace();
        }
        // The names set here and on each widget are the keys that getGUIPropertyValue,
        // setGUIPropertyValue and callGUIMethod use to find a component.
        this.setName("AlarmGeneralForm");
               // Starts the title empty; onShow copies this field into the window title.
               AlarmGeneralForm_title = "";
                OWGridConstraints _txtMessageConstraints;
               txtMessage = new OWFCTextField();
               ((OWFCTextField)txtMessage).setName("txtMessage");
            ((OWFCTextField)txtMessage).setSelectAllOnTab(false);
            ((OWFCTextField)txtMessage).setSelectAllOnFocus(false);
            txtMessage.setText("");
            txtMessage.setEditable(true);
        // The buffer starts with the same empty text as the widget, so a setScreenData right after
        // creation leaves the field unchanged.
        txtMessage_text = "";
           _txtMessageConstraints = new OWGridConstraints();
           // Row 11 is the sixth odd row, the sixth field row, which matches y = 115 in
           // setGUIDefaults.
           _txtMessageConstraints.row = 11;
           _txtMessageConstraints.column = 3;
           _txtMessageConstraints.rowspan = 1;
           _txtMessageConstraints.colspan = 1;
           // Fill, anchor and zero insets are identical for all twenty widgets; only row, column
           // and the preferred size differ between them.
           _txtMessageConstraints.fill = 4;
           _txtMessageConstraints.anchor = 108;
           _txtMessageConstraints.insets.top = 0;
           _txtMessageConstraints.insets.left = 0;
           _txtMessageConstraints.insets.bottom = 0;
           _txtMessageConstraints.insets.right = 0;
           // Every text field asks the grid for a preferred size of 20 high by 4 wide, and every
           // label for 15 by 41; the fixed row and column sizes above set the actual cell sizes.
           _txtMessageConstraints.preferredHeight = 20;
           _txtMessageConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtMessage, _txtMessageConstraints);
        OWGridConstraints _lblMessageConstraints;
               lblMessage = new OWFCLabel();
               ((OWFCLabel)lblMessage).setName("lblMessage");
        // The label widget does not receive this caption here; it gets the same literal only when
        // setGUIDefaults runs at the end of onCreate.
        lblMessage_text = "Message:";
           _lblMessageConstraints = new OWGridConstraints();
           _lblMessageConstraints.row = 11;
           // Column 2 is the 77-pixel label column, directly left of the 164-pixel field column
           // that holds txtMessage on the same row.
           _lblMessageConstraints.column = 2;
           _lblMessageConstraints.rowspan = 1;
           _lblMessageConstraints.colspan = 1;
           _lblMessageConstraints.fill = 4;
           _lblMessageConstraints.anchor = 108;
           _lblMessageConstraints.insets.top = 0;
           _lblMessageConstraints.insets.left = 0;
           _lblMessageConstraints.insets.bottom = 0;
           _lblMessageConstraints.insets.right = 0;
           _lblMessageConstraints.preferredHeight = 15;
           _lblMessageConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblMessage, _lblMessageConstraints);
        OWGridConstraints _txtEventConstraints;
               txtEvent = new OWFCTextField();
               ((OWFCTextField)txtEvent).setName("txtEvent");
            ((OWFCTextField)txtEvent).setSelectAllOnTab(false);
            ((OWFCTextField)txtEvent).setSelectAllOnFocus(false);
            txtEvent.setText("");
            txtEvent.setEditable(true);
        txtEvent_text = "";
           _txtEventConstraints = new OWGridConstraints();
           // Row 9 is the fifth field row, matching y = 92 in setGUIDefaults.
           _txtEventConstraints.row = 9;
           _txtEventConstraints.column = 3;
           _txtEventConstraints.rowspan = 1;
           _txtEventConstraints.colspan = 1;
           _txtEventConstraints.fill = 4;
           _txtEventConstraints.anchor = 108;
           _txtEventConstraints.insets.top = 0;
           _txtEventConstraints.insets.left = 0;
           _txtEventConstraints.insets.bottom = 0;
           _txtEventConstraints.insets.right = 0;
           _txtEventConstraints.preferredHeight = 20;
           _txtEventConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtEvent, _txtEventConstraints);
        OWGridConstraints _lblEventConstraints;
               lblEvent = new OWFCLabel();
               ((OWFCLabel)lblEvent).setName("lblEvent");
        lblEvent_text = "Event Name:";
           _lblEventConstraints = new OWGridConstraints();
           _lblEventConstraints.row = 9;
           _lblEventConstraints.column = 2;
           _lblEventConstraints.rowspan = 1;
           _lblEventConstraints.colspan = 1;
           _lblEventConstraints.fill = 4;
           _lblEventConstraints.anchor = 108;
           _lblEventConstraints.insets.top = 0;
           _lblEventConstraints.insets.left = 0;
           _lblEventConstraints.insets.bottom = 0;
           _lblEventConstraints.insets.right = 0;
           _lblEventConstraints.preferredHeight = 15;
           _lblEventConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblEvent, _lblEventConstraints);
        OWGridConstraints _txtSeverityConstraints;
               txtSeverity = new OWFCTextField();
               ((OWFCTextField)txtSeverity).setName("txtSeverity");
            ((OWFCTextField)txtSeverity).setSelectAllOnTab(false);
            ((OWFCTextField)txtSeverity).setSelectAllOnFocus(false);
            txtSeverity.setText("");
            // Severity is the one read-only field, set both here and in setGUIDefaults.
            txtSeverity.setEditable(false);
        txtSeverity_text = "";
           _txtSeverityConstraints = new OWGridConstraints();
           // Row 3 is the second field row, matching y = 23.
           _txtSeverityConstraints.row = 3;
           _txtSeverityConstraints.column = 3;
           _txtSeverityConstraints.rowspan = 1;
           _txtSeverityConstraints.colspan = 1;
           _txtSeverityConstraints.fill = 4;
           _txtSeverityConstraints.anchor = 108;
           _txtSeverityConstraints.insets.top = 0;
           _txtSeverityConstraints.insets.left = 0;
           _txtSeverityConstraints.insets.bottom = 0;
           _txtSeverityConstraints.insets.right = 0;
           _txtSeverityConstraints.preferredHeight = 20;
           _txtSeverityConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtSeverity, _txtSeverityConstraints);
        OWGridConstraints _txtIPConstraints;
               txtIP = new OWFCTextField();
               ((OWFCTextField)txtIP).setName("txtIP");
            ((OWFCTextField)txtIP).setSelectAllOnTab(false);
            ((OWFCTextField)txtIP).setSelectAllOnFocus(false);
            txtIP.setText("");
            txtIP.setEditable(true);
        txtIP_text = "";
           _txtIPConstraints = new OWGridConstraints();
           // Row 1 is the top field row, matching y = 0 in setGUIDefaults.
           _txtIPConstraints.row = 1;
           _txtIPConstraints.column = 3;
           _txtIPConstraints.rowspan = 1;
           _txtIPConstraints.colspan = 1;
           _txtIPConstraints.fill = 4;
           _txtIPConstraints.anchor = 108;
           _txtIPConstraints.insets.top = 0;
           _txtIPConstraints.insets.left = 0;
           _txtIPConstraints.insets.bottom = 0;
           _txtIPConstraints.insets.right = 0;
           _txtIPConstraints.preferredHeight = 20;
           _txtIPConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtIP, _txtIPConstraints);
        OWGridConstraints _lblIPConstraints;
               lblIP = new OWFCLabel();
               ((OWFCLabel)lblIP).setName("lblIP");
        lblIP_text = "Device IP:";
           _lblIPConstraints = new OWGridConstraints();
           _lblIPConstraints.row = 1;
           _lblIPConstraints.column = 2;
           _lblIPConstraints.rowspan = 1;
           _lblIPConstraints.colspan = 1;
           _lblIPConstraints.fill = 4;
           _lblIPConstraints.anchor = 108;
           _lblIPConstraints.insets.top = 0;
           _lblIPConstraints.insets.left = 0;
           _lblIPConstraints.insets.bottom = 0;
           _lblIPConstraints.insets.right = 0;
           _lblIPConstraints.preferredHeight = 15;
           _lblIPConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblIP, _lblIPConstraints);
        OWGridConstraints _lblSeverityConstraints;
               lblSeverity = new OWFCLabel();
               ((OWFCLabel)lblSeverity).setName("lblSeverity");
        lblSeverity_text = "Severity:";
           _lblSeverityConstraints = new OWGridConstraints();
           _lblSeverityConstraints.row = 3;
           _lblSeverityConstraints.column = 2;
           _lblSeverityConstraints.rowspan = 1;
           _lblSeverityConstraints.colspan = 1;
           _lblSeverityConstraints.fill = 4;
           _lblSeverityConstraints.anchor = 108;
           _lblSeverityConstraints.insets.top = 0;
           _lblSeverityConstraints.insets.left = 0;
           _lblSeverityConstraints.insets.bottom = 0;
           _lblSeverityConstraints.insets.right = 0;
           _lblSeverityConstraints.preferredHeight = 15;
           _lblSeverityConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblSeverity, _lblSeverityConstraints);
        OWGridConstraints _txtTypeConstraints;
               txtType = new OWFCTextField();
               ((OWFCTextField)txtType).setName("txtType");
            ((OWFCTextField)txtType).setSelectAllOnTab(false);
            ((OWFCTextField)txtType).setSelectAllOnFocus(false);
            txtType.setText("");
            txtType.setEditable(true);
        txtType_text = "";
           _txtTypeConstraints = new OWGridConstraints();
           // Row 5 is the third field row, matching y = 46.
           _txtTypeConstraints.row = 5;
           _txtTypeConstraints.column = 3;
           _txtTypeConstraints.rowspan = 1;
           _txtTypeConstraints.colspan = 1;
           _txtTypeConstraints.fill = 4;
           _txtTypeConstraints.anchor = 108;
           _txtTypeConstraints.insets.top = 0;
           _txtTypeConstraints.insets.left = 0;
           _txtTypeConstraints.insets.bottom = 0;
           _txtTypeConstraints.insets.right = 0;
           _txtTypeConstraints.preferredHeight = 20;
           _txtTypeConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtType, _txtTypeConstraints);
        OWGridConstraints _lblTypeConstraints;
               lblType = new OWFCLabel();
               ((OWFCLabel)lblType).setName("lblType");
        lblType_text = "Entity Type:";
           _lblTypeConstraints = new OWGridConstraints();
           _lblTypeConstraints.row = 5;
           _lblTypeConstraints.column = 2;
           _lblTypeConstraints.rowspan = 1;
           _lblTypeConstraints.colspan = 1;
           _lblTypeConstraints.fill = 4;
           _lblTypeConstraints.anchor = 108;
           _lblTypeConstraints.insets.top = 0;
           _lblTypeConstraints.insets.left = 0;
           _lblTypeConstraints.insets.bottom = 0;
           _lblTypeConstraints.insets.right = 0;
           _lblTypeConstraints.preferredHeight = 15;
           _lblTypeConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblType, _lblTypeConstraints);
        OWGridConstraints _txtAckConstraints;
               txtAck = new OWFCTextField();
               ((OWFCTextField)txtAck).setName("txtAck");
            ((OWFCTextField)txtAck).setSelectAllOnTab(false);
            ((OWFCTextField)txtAck).setSelectAllOnFocus(false);
            txtAck.setText("");
            txtAck.setEditable(true);
        txtAck_text = "";
           _txtAckConstraints = new OWGridConstraints();
           // Row 17 is the ninth field row, matching y = 184.
           _txtAckConstraints.row = 17;
           _txtAckConstraints.column = 3;
           _txtAckConstraints.rowspan = 1;
           _txtAckConstraints.colspan = 1;
           _txtAckConstraints.fill = 4;
           _txtAckConstraints.anchor = 108;
           _txtAckConstraints.insets.top = 0;
           _txtAckConstraints.insets.left = 0;
           _txtAckConstraints.insets.bottom = 0;
           _txtAckConstraints.insets.right = 0;
           _txtAckConstraints.preferredHeight = 20;
           _txtAckConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtAck, _txtAckConstraints);
        OWGridConstraints _lblAckConstraints;
               lblAck = new OWFCLabel();
               ((OWFCLabel)lblAck).setName("lblAck");
        lblAck_text = "Acknowledged:";
           _lblAckConstraints = new OWGridConstraints();
           _lblAckConstraints.row = 17;
           _lblAckConstraints.column = 2;
           _lblAckConstraints.rowspan = 1;
           _lblAckConstraints.colspan = 1;
           _lblAckConstraints.fill = 4;
           _lblAckConstraints.anchor = 108;
           _lblAckConstraints.insets.top = 0;
           _lblAckConstraints.insets.left = 0;
           _lblAckConstraints.insets.bottom = 0;
           _lblAckConstraints.insets.right = 0;
           _lblAckConstraints.preferredHeight = 15;
           _lblAckConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblAck, _lblAckConstraints);
        OWGridConstraints _txtUpdateConstraints;
               txtUpdate = new OWFCTextField();
               ((OWFCTextField)txtUpdate).setName("txtUpdate");
            ((OWFCTextField)txtUpdate).setSelectAllOnTab(false);
            ((OWFCTextField)txtUpdate).setSelectAllOnFocus(false);
            txtUpdate.setText("");
            txtUpdate.setEditable(true);
        txtUpdate_text = "";
           _txtUpdateConstraints = new OWGridConstraints();
           // Row 15 is the eighth field row, matching y = 161.
           _txtUpdateConstraints.row = 15;
           _txtUpdateConstraints.column = 3;
           _txtUpdateConstraints.rowspan = 1;
           _txtUpdateConstraints.colspan = 1;
           _txtUpdateConstraints.fill = 4;
           _txtUpdateConstraints.anchor = 108;
           _txtUpdateConstraints.insets.top = 0;
           _txtUpdateConstraints.insets.left = 0;
           _txtUpdateConstraints.insets.bottom = 0;
           _txtUpdateConstraints.insets.right = 0;
           _txtUpdateConstraints.preferredHeight = 20;
           _txtUpdateConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtUpdate, _txtUpdateConstraints);
        OWGridConstraints _lblUpdateConstraints;
               lblUpdate = new OWFCLabel();
               ((OWFCLabel)lblUpdate).setName("lblUpdate");
        lblUpdate_text = "Updated:";
           _lblUpdateConstraints = new OWGridConstraints();
           _lblUpdateConstraints.row = 15;
           _lblUpdateConstraints.column = 2;
           _lblUpdateConstraints.rowspan = 1;
           _lblUpdateConstraints.colspan = 1;
           _lblUpdateConstraints.fill = 4;
           _lblUpdateConstraints.anchor = 108;
           _lblUpdateConstraints.insets.top = 0;
           _lblUpdateConstraints.insets.left = 0;
           _lblUpdateConstraints.insets.bottom = 0;
           _lblUpdateConstraints.insets.right = 0;
           _lblUpdateConstraints.preferredHeight = 15;
           _lblUpdateConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblUpdate, _lblUpdateConstraints);
        OWGridConstraints _txtCloseConstraints;
               txtClose = new OWFCTextField();
               ((OWFCTextField)txtClose).setName("txtClose");
            ((OWFCTextField)txtClose).setSelectAllOnTab(false);
            ((OWFCTextField)txtClose).setSelectAllOnFocus(false);
            txtClose.setText("");
            txtClose.setEditable(true);
        txtClose_text = "";
           _txtCloseConstraints = new OWGridConstraints();
           // Row 19 is the last field row, matching y = 207; the 93-pixel row 20 below it stays
           // empty.
           _txtCloseConstraints.row = 19;
           _txtCloseConstraints.column = 3;
           _txtCloseConstraints.rowspan = 1;
           _txtCloseConstraints.colspan = 1;
           _txtCloseConstraints.fill = 4;
           _txtCloseConstraints.anchor = 108;
           _txtCloseConstraints.insets.top = 0;
           _txtCloseConstraints.insets.left = 0;
           _txtCloseConstraints.insets.bottom = 0;
           _txtCloseConstraints.insets.right = 0;
           _txtCloseConstraints.preferredHeight = 20;
           _txtCloseConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtClose, _txtCloseConstraints);
        OWGridConstraints _txtOpenConstraints;
               txtOpen = new OWFCTextField();
               ((OWFCTextField)txtOpen).setName("txtOpen");
            ((OWFCTextField)txtOpen).setSelectAllOnTab(false);
            ((OWFCTextField)txtOpen).setSelectAllOnFocus(false);
            txtOpen.setText("");
            txtOpen.setEditable(true);
        txtOpen_text = "";
           _txtOpenConstraints = new OWGridConstraints();
           // Row 13 is the seventh field row, matching y = 138, so the opened field sits between
           // message and updated.
           _txtOpenConstraints.row = 13;
           _txtOpenConstraints.column = 3;
           _txtOpenConstraints.rowspan = 1;
           _txtOpenConstraints.colspan = 1;
           _txtOpenConstraints.fill = 4;
           _txtOpenConstraints.anchor = 108;
           _txtOpenConstraints.insets.top = 0;
           _txtOpenConstraints.insets.left = 0;
           _txtOpenConstraints.insets.bottom = 0;
           _txtOpenConstraints.insets.right = 0;
           _txtOpenConstraints.preferredHeight = 20;
           _txtOpenConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtOpen, _txtOpenConstraints);
        OWGridConstraints _txtEntityConstraints;
               txtEntity = new OWFCTextField();
               ((OWFCTextField)txtEntity).setName("txtEntity");
            ((OWFCTextField)txtEntity).setSelectAllOnTab(false);
            ((OWFCTextField)txtEntity).setSelectAllOnFocus(false);
            txtEntity.setText("");
            txtEntity.setEditable(true);
        txtEntity_text = "";
           _txtEntityConstraints = new OWGridConstraints();
           // Row 7 is the fourth field row, matching y = 69, directly under the entity type row.
           _txtEntityConstraints.row = 7;
           _txtEntityConstraints.column = 3;
           _txtEntityConstraints.rowspan = 1;
           _txtEntityConstraints.colspan = 1;
           _txtEntityConstraints.fill = 4;
           _txtEntityConstraints.anchor = 108;
           _txtEntityConstraints.insets.top = 0;
           _txtEntityConstraints.insets.left = 0;
           _txtEntityConstraints.insets.bottom = 0;
           _txtEntityConstraints.insets.right = 0;
           _txtEntityConstraints.preferredHeight = 20;
           _txtEntityConstraints.preferredWidth = 4;
            this.add((OWFCTextField)txtEntity, _txtEntityConstraints);
        OWGridConstraints _lblCloseConstraints;
               lblClose = new OWFCLabel();
               ((OWFCLabel)lblClose).setName("lblClose");
        lblClose_text = "Closed:";
           _lblCloseConstraints = new OWGridConstraints();
           _lblCloseConstraints.row = 19;
           _lblCloseConstraints.column = 2;
           _lblCloseConstraints.rowspan = 1;
           _lblCloseConstraints.colspan = 1;
           _lblCloseConstraints.fill = 4;
           _lblCloseConstraints.anchor = 108;
           _lblCloseConstraints.insets.top = 0;
           _lblCloseConstraints.insets.left = 0;
           _lblCloseConstraints.insets.bottom = 0;
           _lblCloseConstraints.insets.right = 0;
           _lblCloseConstraints.preferredHeight = 15;
           _lblCloseConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblClose, _lblCloseConstraints);
        OWGridConstraints _lblOpenConstraints;
               lblOpen = new OWFCLabel();
               ((OWFCLabel)lblOpen).setName("lblOpen");
        lblOpen_text = "Opened:";
           _lblOpenConstraints = new OWGridConstraints();
           _lblOpenConstraints.row = 13;
           _lblOpenConstraints.column = 2;
           _lblOpenConstraints.rowspan = 1;
           _lblOpenConstraints.colspan = 1;
           _lblOpenConstraints.fill = 4;
           _lblOpenConstraints.anchor = 108;
           _lblOpenConstraints.insets.top = 0;
           _lblOpenConstraints.insets.left = 0;
           _lblOpenConstraints.insets.bottom = 0;
           _lblOpenConstraints.insets.right = 0;
           _lblOpenConstraints.preferredHeight = 15;
           _lblOpenConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblOpen, _lblOpenConstraints);
        OWGridConstraints _lblEntityConstraints;
               lblEntity = new OWFCLabel();
               ((OWFCLabel)lblEntity).setName("lblEntity");
        lblEntity_text = "Entity Name:";
           _lblEntityConstraints = new OWGridConstraints();
           _lblEntityConstraints.row = 7;
           _lblEntityConstraints.column = 2;
           _lblEntityConstraints.rowspan = 1;
           _lblEntityConstraints.colspan = 1;
           _lblEntityConstraints.fill = 4;
           _lblEntityConstraints.anchor = 108;
           _lblEntityConstraints.insets.top = 0;
           _lblEntityConstraints.insets.left = 0;
           _lblEntityConstraints.insets.bottom = 0;
           _lblEntityConstraints.insets.right = 0;
           _lblEntityConstraints.preferredHeight = 15;
           _lblEntityConstraints.preferredWidth = 41;
            this.add((OWFCLabel)lblEntity, _lblEntityConstraints);
                // Has to come after every add call above, since setGUIDefaults dereferences all
                // twenty widget fields.
                this.setGUIDefaults();
        // The post hook runs after defaults, so it sees the fully styled form.
        post_onCreate();
     }

    /**
     * Copies the current text of every widget, labels included, into its *_text buffer,
     * overwriting the buffer; it is the inverse of setScreenData. It reads every widget field, so
     * it only works once onCreate has run.
     */
    public void getScreenData() {
               this.checkComponentInstancesForReferencePanel(this, "getScreenData");
        // A read-only field such as txtSeverity is copied the same way as the editable ones.
        txtMessage_text = txtMessage.getText();
        lblMessage_text = lblMessage.getText();
        txtEvent_text = txtEvent.getText();
        lblEvent_text = lblEvent.getText();
        txtSeverity_text = txtSeverity.getText();
        txtIP_text = txtIP.getText();
        lblIP_text = lblIP.getText();
        lblSeverity_text = lblSeverity.getText();
        txtType_text = txtType.getText();
        lblType_text = lblType.getText();
        txtAck_text = txtAck.getText();
        lblAck_text = lblAck.getText();
        txtUpdate_text = txtUpdate.getText();
        lblUpdate_text = lblUpdate.getText();
        txtClose_text = txtClose.getText();
        txtOpen_text = txtOpen.getText();
        txtEntity_text = txtEntity.getText();
        lblClose_text = lblClose.getText();
        lblOpen_text = lblOpen.getText();
        lblEntity_text = lblEntity.getText();
    }

    /**
     * Pushes every *_text buffer back into its widget, labels included, so a caption changed in a
     * buffer such as lblIP_text appears on screen here until setGUIDefaults resets it.
     */
    public void setScreenData(){
               this.checkComponentInstancesForReferencePanel(this, "setScreenData");
        txtMessage.setText(txtMessage_text);
        lblMessage.setText(lblMessage_text);
        txtEvent.setText(txtEvent_text);
        lblEvent.setText(lblEvent_text);
        txtSeverity.setText(txtSeverity_text);
        txtIP.setText(txtIP_text);
        lblIP.setText(lblIP_text);
        lblSeverity.setText(lblSeverity_text);
        txtType.setText(txtType_text);
        lblType.setText(lblType_text);
        txtAck.setText(txtAck_text);
        lblAck.setText(lblAck_text);
        txtUpdate.setText(txtUpdate_text);
        lblUpdate.setText(lblUpdate_text);
        txtClose.setText(txtClose_text);
        txtOpen.setText(txtOpen_text);
        txtEntity.setText(txtEntity_text);
        lblClose.setText(lblClose_text);
        lblOpen.setText(lblOpen_text);
        lblEntity.setText(lblEntity_text);
    }
    /**
     * Walks the component tree depth first. Each component that is an IOWRuntimeForm gets this
     * form's controller and has its own listeners started; any other Container is searched
     * recursively; leaf components are skipped.
     */
    private void initAllCompsListeners(Component [] pComps) throws Exception{
        for(int i = 0; i < pComps.length; i++){
            // Any child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the
            // cast that follows throws a ClassCastException and aborts the walk.
            if (pComps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(), true);
                ((OWFCParentPanel)pComps[i]).initListeners();
            } else {
                // The walk does not descend into a nested form's children; those are left to the
                // initListeners call made on that form.
                if (pComps[i] instanceof Container) initAllCompsListeners (((Container)pComps[i]).getComponents());
            }
        }
    }
    /**
     * Starts the superclass listeners first, then hands the controller to every nested form found
     * anywhere in the component tree.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component [] _comps = this.getComponents();
        this.initAllCompsListeners(_comps); 
    }

    /**
     * Flag only stored and returned by this class; nothing here reads it to change behaviour.
     */
    boolean isReference = false;
    public void setReference(boolean pIsReference) {
        isReference = pIsReference;
    }
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners first, then, for each direct child that is an IOWRuntimeForm,
     * sets this form's controller on it and stops its listeners. Only the direct children are
     * visited by this loop; a form nested inside a plain container is not reached here.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component [] _comps = this.getComponents();
        for(int i = 0; i < _comps.length; i++){
            if (_comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(), true);
                ((IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }
    
    /**
     * Matches the fixed grid: widths 5 + 77 + 164 + 4 = 250, and heights 10 × 19 + 9 × 4 = 226,
     * leaving out the 93-pixel last row.
     */
    public Dimension getPreferredSize(){
        return new Dimension(250, 226);
    }
    /**
     * Finds a child by the name given to it with setName, such as "txtIP", and reads one property
     * through OWReflectionUtil. An unknown name throws a checked Exception whose message starts
     * with that name.
     */
    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
    }
    /**
     * Same lookup as the getter; with a known name the value is written through OWReflectionUtil,
     * and an unknown name throws before anything is changed.
     */
    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
        OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }

    /**
     * Same name lookup, then invokes the named method on the component with the single argument
     * and returns that method's result as given by OWReflectionUtil.
     */
    public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
        Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
        if (_comp == null) throw new Exception(pComponentName + " is an invalid component name!");
        return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
}
	

    /**
     * Returns a new, empty Vector on every call, whatever name is passed.
     */
    public java.util.Vector readModel(String pName) {
        return new Vector();
    }

    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
	Object _obj = null;
    }
}
