/*
 * Builds a Swing-based alarm form with two data tables, "Available Parent Alarms" above and
 * "Selected Alarms" below, plus image-and-label actions to un-parent, show children, assign under
 * a parent or turn alarms into parents. onCreate lays the widgets out on a fixed grid and wires
 * each clickable control to a handler method named by string. setGUIDefaults then reapplies
 * bounds, colours and fonts. Each handler raises the controller's busy flag, forwards a named
 * trigger to the form controller (or to handleTrigger when there is none), and clears the flag in
 * a finally block. Lifecycle hooks wrap their work in the inherited pre_/post_ calls.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageBox;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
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

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ColorUIResource;

/**
 * Swing rendering of the parent/child form; fields such as ImageBox1, tableCause and the *_text
 * strings are declared in frm_ManuallyParentGENERIC and assigned here. Construction builds the
 * whole widget tree, so every constructor leaves the form ready to show.
 */
public class frm_ManuallyParentJAVAGUI
  extends frm_ManuallyParentGENERIC
{
  /**
   * Last MouseEvent passed to one of the four label click handlers; written before the trigger
   * runs, so trigger code can read the event that fired it. Stays null until a label is clicked.
   */
  MouseEvent mouseEvent = null;
  
  /**
   * Flag set through setReference and returned by getReference; nothing else in this class reads
   * it.
   */
  boolean isReference = false;
  
  /**
   * Each constructor runs onCreate straight after the superclass constructor. Any checked failure
   * while building widgets is printed and turned into an unchecked exception, so callers never get
   * a half-built form back silently.
   */
  public frm_ManuallyParentJAVAGUI()
  {
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // The new exception carries only the class name and no cause; the original stack trace
      // appears only on standard error through printStackTrace above.
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Same construction path as the no-argument constructor, but the id goes to the superclass first
   * so onCreate can use whatever the superclass derives from it.
   */
  public frm_ManuallyParentJAVAGUI(String id)
  {
    super(id);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Like the id constructor, but the superclass receives a property table before onCreate builds
   * the widgets.
   */
  public frm_ManuallyParentJAVAGUI(Hashtable formProps)
  {
    super(formProps);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Returns a new OWFormThread wrapping the given work on every call; no thread object is cached
   * on the form.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork formThreadWork)
  {
    return new OWFormThread(formThreadWork);
  }
  
  /**
   * Fixed type code for this form class; the value is returned unchanged and not computed.
   */
  public int getFormType()
  {
    return 1;
  }
  
  /**
   * Runs when the form is shown. The title is set before the trgOnShow trigger so trigger code
   * sees, and may replace, the title from Form1_title.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel(this, "onShow");
    
    // Form1_title is set to an empty string in onCreate, so unless something changes it between
    // creation and showing, the window title is empty.
    setTitle(Form1_title);
    // With no controller, the trigger runs locally and any exception is printed and swallowed so
    // post_onShow still runs; with a controller, processTrigger receives the form itself as the
    // source, and anything it throws propagates past post_onShow.
    if (getFormController() == null) {
      try
      {
        handleTrigger("trgOnShow");
      }
      catch (Exception e)
      {
        System.out.println("Exception in handle trigger : trgOnShow");
        e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("trgOnShow", this);
    }
    post_onShow();
  }
  
  /**
   * Teardown order: pre_onClose, the superclass close, the reference-panel check, then stopping
   * listeners on this form and its direct child forms.
   */
  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed but not rethrown, so post_onClose always runs
    // after a successful superclass close.
    try
    {
      stopListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    post_onClose();
  }
  
  /**
   * Runs when the form becomes visible; it moves focus to the lower table and makes OK the default
   * button before post_onVisible.
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");
    
    // The focus request is queued with invokeLater rather than made directly, so it runs on the
    // event dispatch thread after events already pending, such as those that make the window
    // visible, have been handled.
    SwingUtilities.invokeLater(new OWMethodRunner(tableSymptoms, "requestFocus"));
    // Makes btnOK the form's default button, the one pressed by the platform's default key. The
    // cast requires the OWFCButton2 created in onCreate to be a JButton.
    OWWindowUtils.setButtonAsDefaultOnForm((JButton)btnOK);
    post_onVisible();
  }
  
  /**
   * Runs when the form gains activation. The controller's busy flag is set and then cleared, and
   * both calls are skipped when there is no controller.
   */
  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
    post_onActivate();
  }
  
  /**
   * Deactivation adds nothing beyond the pre/post hooks and the reference-panel check.
   */
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    
    post_onDeactivate();
  }
  
  /**
   * The superclass initialisation runs between the two hooks, and the reference-panel check comes
   * after it, so the check sees the state super.onInit leaves.
   */
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }
  
  /**
   * Reapplies the design-time look of every widget: image keys, names, absolute bounds, colours,
   * fonts, drag/drop flags and visibility. onCreate calls it last, after all widgets exist, so it
   * must not run before onCreate has assigned them. Its bounds match the grid positions; for
   * example, lblUncauseSelected sits at x 58 = 6 + 4 + 24 + 20 + 4, the summed widths of grid
   * columns one to five.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
    
    // ImageBox1 to ImageBox4 are decorative icons; this class attaches no listener to them.
    // ImageBox1 sits at (10,174), the top-left of grid row 7, column 3, beside the un-parent
    // action.
    ImageBox1.setCenter(false);
    ImageBox1.setStretch(0);
    ImageBox1.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ((OWImageBox)ImageBox1).setName("ImageBox1");
    ((OWImageBox)ImageBox1).setBounds(new Rectangle(10, 174, 24, 20));
    ImageBox1.setTabIndex(0);
    OWThemeUtility.setForeground(ImageBox1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(ImageBox1, new ColorUIResource(-3355444));
    ImageBox1.setEnabled(true);
    ImageBox1.setAllowDrop(false);
    ImageBox1.setAllowDrag(false);
    ImageBox1.setVisible(true);
    ImageBox1.setOpaque(false);
    OWThemeUtility.setFont(ImageBox1, new Font("Dialog.plain", 0, 12));
    // ImageBox2 is one row (20 pixels) below ImageBox1, at y 194, beside the show-children action.
    ImageBox2.setCenter(false);
    ImageBox2.setStretch(0);
    ImageBox2.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ((OWImageBox)ImageBox2).setName("ImageBox2");
    ((OWImageBox)ImageBox2).setBounds(new Rectangle(10, 194, 24, 20));
    ImageBox2.setTabIndex(0);
    OWThemeUtility.setForeground(ImageBox2, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(ImageBox2, new ColorUIResource(-3355444));
    ImageBox2.setEnabled(true);
    ImageBox2.setAllowDrop(false);
    ImageBox2.setAllowDrag(false);
    ImageBox2.setVisible(true);
    ImageBox2.setOpaque(false);
    OWThemeUtility.setFont(ImageBox2, new Font("Dialog.plain", 0, 12));
    // ImageBox3 and ImageBox4 repeat the same pair of images beside the assign and change actions
    // under the lower table, at y 416 and 436.
    ImageBox3.setCenter(false);
    ImageBox3.setStretch(0);
    ImageBox3.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ((OWImageBox)ImageBox3).setName("ImageBox3");
    ((OWImageBox)ImageBox3).setBounds(new Rectangle(10, 416, 24, 20));
    ImageBox3.setTabIndex(0);
    OWThemeUtility.setForeground(ImageBox3, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(ImageBox3, new ColorUIResource(-3355444));
    ImageBox3.setEnabled(true);
    ImageBox3.setAllowDrop(false);
    ImageBox3.setAllowDrag(false);
    ImageBox3.setVisible(true);
    ImageBox3.setOpaque(false);
    OWThemeUtility.setFont(ImageBox3, new Font("Dialog.plain", 0, 12));
    ImageBox4.setCenter(false);
    ImageBox4.setStretch(0);
    ImageBox4.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ((OWImageBox)ImageBox4).setName("ImageBox4");
    ((OWImageBox)ImageBox4).setBounds(new Rectangle(10, 436, 24, 20));
    ImageBox4.setTabIndex(0);
    OWThemeUtility.setForeground(ImageBox4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(ImageBox4, new ColorUIResource(-3355444));
    ImageBox4.setEnabled(true);
    ImageBox4.setAllowDrop(false);
    ImageBox4.setAllowDrag(false);
    ImageBox4.setVisible(true);
    ImageBox4.setOpaque(false);
    OWThemeUtility.setFont(ImageBox4, new Font("Dialog.plain", 0, 12));
    // Heading above the upper table. Its width 532 is the sum of grid columns two to six (4 + 24 +
    // 20 + 4 + 480), matching the five-column span given in onCreate.
    Label1.setText("Available Parent Alarms");
    ((OWFCLabel)Label1).setHorizontalAlignment(2);
    ((OWFCLabel)Label1).setVerticalAlignment(3);
    ((OWFCLabel)Label1).setDisplayedMnemonic(0);
    ((OWFCLabel)Label1).setHorizontalTextPosition(11);
    ((OWFCLabel)Label1).setVerticalTextPosition(0);
    ((OWFCLabel)Label1).setName("Label1");
    ((OWFCLabel)Label1).setBounds(new Rectangle(6, 30, 532, 18));
    Label1.setTabIndex(-1);
    OWThemeUtility.setForeground(Label1, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Label1, new ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    OWThemeUtility.setFont(Label1, new Font("Dialog.bold", 1, 10));
    // Empty, opaque strip 4 pixels wide at x 6, ending exactly where lblTitle begins at x 10. It
    // uses the same foreground, background and font values as lblTitle.
    Label2.setText("");
    ((OWFCLabel)Label2).setHorizontalAlignment(2);
    ((OWFCLabel)Label2).setVerticalAlignment(0);
    ((OWFCLabel)Label2).setDisplayedMnemonic(0);
    ((OWFCLabel)Label2).setHorizontalTextPosition(11);
    ((OWFCLabel)Label2).setVerticalTextPosition(0);
    ((OWFCLabel)Label2).setName("Label2");
    ((OWFCLabel)Label2).setBounds(new Rectangle(6, 6, 4, 18));
    Label2.setTabIndex(-1);
    OWThemeUtility.setForeground(Label2, new ColorUIResource(-1));
    OWThemeUtility.setBackground(Label2, new ColorUIResource(-13553409));
    Label2.setEnabled(true);
    Label2.setAllowDrop(false);
    Label2.setAllowDrag(false);
    Label2.setVisible(true);
    Label2.setOpaque(true);
    OWThemeUtility.setFont(Label2, new Font("Dialog.bold", 1, 12));
    // Heading above the lower table, at y 220, the top of grid row 10; it is 20 high because that
    // row is 20 high.
    Label4.setText("Selected Alarms");
    ((OWFCLabel)Label4).setHorizontalAlignment(2);
    ((OWFCLabel)Label4).setVerticalAlignment(3);
    ((OWFCLabel)Label4).setDisplayedMnemonic(0);
    ((OWFCLabel)Label4).setHorizontalTextPosition(11);
    ((OWFCLabel)Label4).setVerticalTextPosition(0);
    ((OWFCLabel)Label4).setName("Label4");
    ((OWFCLabel)Label4).setBounds(new Rectangle(6, 220, 532, 20));
    Label4.setTabIndex(-1);
    OWThemeUtility.setForeground(Label4, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Label4, new ColorUIResource(-3355444));
    Label4.setEnabled(true);
    Label4.setAllowDrop(false);
    Label4.setAllowDrag(false);
    Label4.setVisible(true);
    Label4.setOpaque(false);
    OWThemeUtility.setFont(Label4, new Font("Dialog.bold", 1, 10));
    ((OWFCButton2)btnAllParents).setName("btnAllParents");
    ((OWFCButton2)btnAllParents).setBounds(new Rectangle(644, 174, 20, 20));
    // Small icon-only button at the right end of the un-parent row; its tooltip is the only text
    // it has, since onCreate gives it an empty label.
    btnAllParents.setToolTipText("Fetch additional parents in view not initially selected (if any)");
    btnAllParents.setTabIndex(0);
    OWThemeUtility.setForeground(btnAllParents, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnAllParents, new ColorUIResource(-3355444));
    btnAllParents.setEnabled(true);
    btnAllParents.setAllowDrop(false);
    btnAllParents.setAllowDrag(true);
    btnAllParents.setVisible(true);
    btnAllParents.setOpaque(true);
    OWThemeUtility.setFont(btnAllParents, new Font("Dialog.bold", 1, 12));
    ((OWFCButton2)btnCancel).setName("btnCancel");
    ((OWFCButton2)btnCancel).setBounds(new Rectangle(538, 525, 70, 20));
    // Cancel sits at x 538, the start of grid column 7, and is 70 wide to fill that column; OK
    // follows after the 6-pixel gap column.
    btnCancel.setTabIndex(0);
    OWThemeUtility.setForeground(btnCancel, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnCancel, new ColorUIResource(-3355444));
    btnCancel.setEnabled(true);
    btnCancel.setAllowDrop(false);
    btnCancel.setAllowDrag(false);
    btnCancel.setVisible(true);
    btnCancel.setOpaque(true);
    OWThemeUtility.setFont(btnCancel, new Font("Dialog.bold", 1, 10));
    ((OWFCButton2)btnOK).setName("btnOK");
    ((OWFCButton2)btnOK).setBounds(new Rectangle(614, 525, 50, 20));
    // OK is 50 wide because it spans grid columns 9 and 10 (30 + 20), ending at x 664, the same
    // right edge as the tables.
    btnOK.setTabIndex(0);
    OWThemeUtility.setForeground(btnOK, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(btnOK, new ColorUIResource(-3355444));
    btnOK.setEnabled(true);
    btnOK.setAllowDrop(false);
    btnOK.setAllowDrag(false);
    btnOK.setVisible(true);
    btnOK.setOpaque(true);
    OWThemeUtility.setFont(btnOK, new Font("Dialog.bold", 1, 10));
    // Clickable icon for assigning alarms under a parent; stretch is 1 here, unlike the decorative
    // ImageBox icons, which use 0.
    imgAssignSelected.setCenter(false);
    imgAssignSelected.setStretch(1);
    imgAssignSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.addunderparent", ""));
    ((OWImageBox)imgAssignSelected).setName("imgAssignSelected");
    ((OWImageBox)imgAssignSelected).setBounds(new Rectangle(34, 416, 20, 20));
    imgAssignSelected.setTabIndex(0);
    OWThemeUtility.setForeground(imgAssignSelected, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgAssignSelected, new ColorUIResource(-3355444));
    imgAssignSelected.setEnabled(true);
    imgAssignSelected.setAllowDrop(false);
    imgAssignSelected.setAllowDrag(false);
    imgAssignSelected.setVisible(true);
    imgAssignSelected.setOpaque(false);
    OWThemeUtility.setFont(imgAssignSelected, new Font("Dialog.plain", 0, 12));
    // One-pixel-high line drawn with the pixel image, opaque so its background shows; it sits at y
    // 415, directly under the lower table, which spans y 240 to 414.
    imgBottomSeparater.setCenter(false);
    imgBottomSeparater.setStretch(1);
    imgBottomSeparater.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    ((OWImageBox)imgBottomSeparater).setName("imgBottomSeparater");
    ((OWImageBox)imgBottomSeparater).setBounds(new Rectangle(10, 415, 528, 1));
    imgBottomSeparater.setTabIndex(0);
    OWThemeUtility.setForeground(imgBottomSeparater, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgBottomSeparater, new ColorUIResource(-3355444));
    imgBottomSeparater.setEnabled(true);
    imgBottomSeparater.setAllowDrop(false);
    imgBottomSeparater.setAllowDrag(false);
    imgBottomSeparater.setVisible(true);
    imgBottomSeparater.setOpaque(true);
    OWThemeUtility.setFont(imgBottomSeparater, new Font("Dialog.plain", 0, 12));
    imgChangeSelected.setCenter(false);
    imgChangeSelected.setStretch(1);
    imgChangeSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.parent_alarm", ""));
    ((OWImageBox)imgChangeSelected).setName("imgChangeSelected");
    ((OWImageBox)imgChangeSelected).setBounds(new Rectangle(34, 436, 20, 20));
    imgChangeSelected.setTabIndex(0);
    OWThemeUtility.setForeground(imgChangeSelected, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgChangeSelected, new ColorUIResource(-3355444));
    imgChangeSelected.setEnabled(true);
    imgChangeSelected.setAllowDrop(false);
    imgChangeSelected.setAllowDrag(false);
    imgChangeSelected.setVisible(true);
    imgChangeSelected.setOpaque(false);
    OWThemeUtility.setFont(imgChangeSelected, new Font("Dialog.plain", 0, 12));
    imgShowChildren.setCenter(false);
    imgShowChildren.setStretch(1);
    imgShowChildren.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.showchildren", ""));
    ((OWImageBox)imgShowChildren).setName("imgShowChildren");
    ((OWImageBox)imgShowChildren).setBounds(new Rectangle(34, 194, 20, 20));
    imgShowChildren.setTabIndex(0);
    OWThemeUtility.setForeground(imgShowChildren, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgShowChildren, new ColorUIResource(-3355444));
    imgShowChildren.setEnabled(true);
    imgShowChildren.setAllowDrop(false);
    imgShowChildren.setAllowDrag(false);
    imgShowChildren.setVisible(true);
    imgShowChildren.setOpaque(false);
    OWThemeUtility.setFont(imgShowChildren, new Font("Dialog.plain", 0, 12));
    // Matching line at y 173, directly under the upper table (y 48 plus 125 rows of height).
    imgTopSeparater.setCenter(false);
    imgTopSeparater.setStretch(1);
    imgTopSeparater.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    ((OWImageBox)imgTopSeparater).setName("imgTopSeparater");
    ((OWImageBox)imgTopSeparater).setBounds(new Rectangle(10, 173, 528, 1));
    imgTopSeparater.setTabIndex(0);
    OWThemeUtility.setForeground(imgTopSeparater, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgTopSeparater, new ColorUIResource(-3355444));
    imgTopSeparater.setEnabled(true);
    imgTopSeparater.setAllowDrop(false);
    imgTopSeparater.setAllowDrag(false);
    imgTopSeparater.setVisible(true);
    imgTopSeparater.setOpaque(true);
    OWThemeUtility.setFont(imgTopSeparater, new Font("Dialog.plain", 0, 12));
    imgUncauseSelected.setCenter(false);
    imgUncauseSelected.setStretch(1);
    imgUncauseSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.unparent_alarm", ""));
    ((OWImageBox)imgUncauseSelected).setName("imgUncauseSelected");
    ((OWImageBox)imgUncauseSelected).setBounds(new Rectangle(34, 174, 20, 20));
    imgUncauseSelected.setTabIndex(0);
    OWThemeUtility.setForeground(imgUncauseSelected, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(imgUncauseSelected, new ColorUIResource(-3355444));
    imgUncauseSelected.setEnabled(true);
    imgUncauseSelected.setAllowDrop(false);
    imgUncauseSelected.setAllowDrag(false);
    imgUncauseSelected.setVisible(true);
    imgUncauseSelected.setOpaque(false);
    OWThemeUtility.setFont(imgUncauseSelected, new Font("Dialog.plain", 0, 12));
    // Action labels use the same foreground value in all four cases, distinct from the headings,
    // and are not opaque, so the form background shows behind their text.
    lblAssignSelected.setText("Assign selected alarms to be children of selected parent alarm");
    ((OWFCLabel)lblAssignSelected).setHorizontalAlignment(2);
    ((OWFCLabel)lblAssignSelected).setVerticalAlignment(0);
    ((OWFCLabel)lblAssignSelected).setDisplayedMnemonic(0);
    ((OWFCLabel)lblAssignSelected).setHorizontalTextPosition(11);
    ((OWFCLabel)lblAssignSelected).setVerticalTextPosition(0);
    ((OWFCLabel)lblAssignSelected).setName("lblAssignSelected");
    ((OWFCLabel)lblAssignSelected).setBounds(new Rectangle(58, 416, 480, 20));
    lblAssignSelected.setTabIndex(-1);
    OWThemeUtility.setForeground(lblAssignSelected, new ColorUIResource(255));
    OWThemeUtility.setBackground(lblAssignSelected, new ColorUIResource(-3355444));
    lblAssignSelected.setEnabled(true);
    lblAssignSelected.setAllowDrop(false);
    lblAssignSelected.setAllowDrag(false);
    lblAssignSelected.setVisible(true);
    lblAssignSelected.setOpaque(false);
    OWThemeUtility.setFont(lblAssignSelected, new Font("Dialog.bold", 1, 10));
    lblChangeSelected.setText("Change selected alarm(s) into parents alarm(s)");
    ((OWFCLabel)lblChangeSelected).setHorizontalAlignment(2);
    ((OWFCLabel)lblChangeSelected).setVerticalAlignment(0);
    ((OWFCLabel)lblChangeSelected).setDisplayedMnemonic(0);
    ((OWFCLabel)lblChangeSelected).setHorizontalTextPosition(11);
    ((OWFCLabel)lblChangeSelected).setVerticalTextPosition(0);
    ((OWFCLabel)lblChangeSelected).setName("lblChangeSelected");
    ((OWFCLabel)lblChangeSelected).setBounds(new Rectangle(58, 436, 480, 20));
    lblChangeSelected.setTabIndex(-1);
    OWThemeUtility.setForeground(lblChangeSelected, new ColorUIResource(255));
    OWThemeUtility.setBackground(lblChangeSelected, new ColorUIResource(-3355444));
    lblChangeSelected.setEnabled(true);
    lblChangeSelected.setAllowDrop(false);
    lblChangeSelected.setAllowDrag(false);
    lblChangeSelected.setVisible(true);
    lblChangeSelected.setOpaque(false);
    OWThemeUtility.setFont(lblChangeSelected, new Font("Dialog.bold", 1, 10));
    lblShowChildren.setText("Show children of selected alarm");
    ((OWFCLabel)lblShowChildren).setHorizontalAlignment(2);
    ((OWFCLabel)lblShowChildren).setVerticalAlignment(0);
    ((OWFCLabel)lblShowChildren).setDisplayedMnemonic(0);
    ((OWFCLabel)lblShowChildren).setHorizontalTextPosition(11);
    ((OWFCLabel)lblShowChildren).setVerticalTextPosition(0);
    ((OWFCLabel)lblShowChildren).setName("lblShowChildren");
    ((OWFCLabel)lblShowChildren).setBounds(new Rectangle(58, 194, 480, 20));
    lblShowChildren.setTabIndex(-1);
    OWThemeUtility.setForeground(lblShowChildren, new ColorUIResource(255));
    OWThemeUtility.setBackground(lblShowChildren, new ColorUIResource(-3355444));
    lblShowChildren.setEnabled(true);
    lblShowChildren.setAllowDrop(false);
    lblShowChildren.setAllowDrag(false);
    lblShowChildren.setVisible(true);
    lblShowChildren.setOpaque(false);
    OWThemeUtility.setFont(lblShowChildren, new Font("Dialog.bold", 1, 10));
    // Title banner spanning the full content width, 654 pixels from x 10, matching the
    // eight-column span set in onCreate.
    lblTitle.setText("Parent/Child Management");
    ((OWFCLabel)lblTitle).setHorizontalAlignment(2);
    ((OWFCLabel)lblTitle).setVerticalAlignment(0);
    ((OWFCLabel)lblTitle).setDisplayedMnemonic(0);
    ((OWFCLabel)lblTitle).setHorizontalTextPosition(11);
    ((OWFCLabel)lblTitle).setVerticalTextPosition(0);
    ((OWFCLabel)lblTitle).setName("lblTitle");
    ((OWFCLabel)lblTitle).setBounds(new Rectangle(10, 6, 654, 18));
    lblTitle.setTabIndex(-1);
    OWThemeUtility.setForeground(lblTitle, new ColorUIResource(-1));
    OWThemeUtility.setBackground(lblTitle, new ColorUIResource(-13553409));
    lblTitle.setEnabled(true);
    lblTitle.setAllowDrop(false);
    lblTitle.setAllowDrag(false);
    lblTitle.setVisible(true);
    lblTitle.setOpaque(true);
    OWThemeUtility.setFont(lblTitle, new Font("Dialog.bold", 1, 12));
    lblUncauseSelected.setText("Un-parent selected alarm(s)");
    ((OWFCLabel)lblUncauseSelected).setHorizontalAlignment(2);
    ((OWFCLabel)lblUncauseSelected).setVerticalAlignment(0);
    ((OWFCLabel)lblUncauseSelected).setDisplayedMnemonic(0);
    ((OWFCLabel)lblUncauseSelected).setHorizontalTextPosition(11);
    ((OWFCLabel)lblUncauseSelected).setVerticalTextPosition(0);
    ((OWFCLabel)lblUncauseSelected).setName("lblUncauseSelected");
    ((OWFCLabel)lblUncauseSelected).setBounds(new Rectangle(58, 174, 480, 20));
    lblUncauseSelected.setTabIndex(-1);
    OWThemeUtility.setForeground(lblUncauseSelected, new ColorUIResource(255));
    OWThemeUtility.setBackground(lblUncauseSelected, new ColorUIResource(-3355444));
    lblUncauseSelected.setEnabled(true);
    lblUncauseSelected.setAllowDrop(false);
    lblUncauseSelected.setAllowDrag(false);
    lblUncauseSelected.setVisible(true);
    lblUncauseSelected.setOpaque(false);
    OWThemeUtility.setFont(lblUncauseSelected, new Font("Dialog.bold", 1, 10));
    // A mouse click on the upper table raises the trgTableClick trigger by name; double-click and
    // popup triggers are cleared to empty strings.
    tableCause.setOnMouseClick("trgTableClick");
    tableCause.setOnMouseDoubleClick("");
    tableCause.setOnMousePopup("");
    tableCause.setOnMouseClick("trgTableClick");
    tableCause.setOnMouseDoubleClick("");
    tableCause.setOnMousePopup("");
    ((OWGDataWidget)tableCause).setName("tableCause");
    ((OWGDataWidget)tableCause).setBounds(new Rectangle(10, 48, 654, 125));
    tableCause.setTabIndex(0);
    OWThemeUtility.setForeground(tableCause, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(tableCause, new ColorUIResource(-2171170));
    tableCause.setEnabled(true);
    tableCause.setAllowDrop(false);
    tableCause.setAllowDrag(true);
    tableCause.setVisible(true);
    tableCause.setOpaque(true);
    OWThemeUtility.setFont(tableCause, new Font("Dialog.plain", 0, 12));
    // The view type is also set in onCreate, and is set again here so that rerunning
    // setGUIDefaults restores it.
    tableCause.setViewType(6);
    // The lower table raises the same trgTableClick trigger as the upper one, so trigger code must
    // tell the two apart by source rather than by trigger name.
    tableSymptoms.setOnMouseClick("trgTableClick");
    tableSymptoms.setOnMouseDoubleClick("");
    tableSymptoms.setOnMousePopup("");
    tableSymptoms.setOnMouseClick("trgTableClick");
    tableSymptoms.setOnMouseDoubleClick("");
    tableSymptoms.setOnMousePopup("");
    ((OWGDataWidget)tableSymptoms).setName("tableSymptoms");
    ((OWGDataWidget)tableSymptoms).setBounds(new Rectangle(10, 240, 654, 175));
    tableSymptoms.setTabIndex(0);
    OWThemeUtility.setForeground(tableSymptoms, new ColorUIResource(-16777216));
    OWThemeUtility.setBackground(tableSymptoms, new ColorUIResource(-2171170));
    tableSymptoms.setEnabled(true);
    tableSymptoms.setAllowDrop(false);
    tableSymptoms.setAllowDrag(true);
    tableSymptoms.setVisible(true);
    tableSymptoms.setOpaque(true);
    OWThemeUtility.setFont(tableSymptoms, new Font("Dialog.plain", 0, 12));
    tableSymptoms.setViewType(6);
    // post_setGUIDefaults runs after every widget has its defaults, so overrides made there are
    // not replaced by the settings above.
    post_setGUIDefaults();
  }
  
  /**
   * Builds the widget tree: runs the superclass setup, clears any existing children, installs an
   * 18-row by 11-column grid, then creates each widget, names it, wires its handler and adds it
   * with its grid constraints. setGUIDefaults and post_onCreate run last, in that order, so
   * defaults apply to complete widgets and the post hook can override them. Handlers are bound by
   * method-name strings, so renaming a handler method is not caught by the compiler.
   */
  public void onCreate()
  {
    super.onCreate();
    
    // Removing all children first means a second call to onCreate rebuilds the form instead of
    // adding a second copy of every widget.
    removeAll();
    
    // The initial size comes from the superclass, not from the grid totals computed below.
    setSize(super.getFormWidth(), super.getFormHeight());
    // Rows are numbered from one in the constraints: row 2 is the 18-high title, row 5 the
    // 125-high upper table, row 11 the 175-high lower table and row 17 the 20-high button row.
    // Summing heights gives the y positions used in setGUIDefaults, e.g. row 5 starts at 6 + 18 +
    // 6 + 18 = 48 and row 17 at 525.
    OWGridLayout layout = new OWGridLayout();
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("18"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("18"), false);
    layout.addRow(new Double("125"), false);
    layout.addRow(new Double("1"), false);
    layout.addRow(new Double("20"), false);
    layout.addRow(new Double("20"), false);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("20"), false);
    layout.addRow(new Double("175"), false);
    layout.addRow(new Double("1"), false);
    layout.addRow(new Double("20"), false);
    layout.addRow(new Double("20"), false);
    // This 63-unit row between the lower action rows and the buttons is the only row added with
    // true; every other row is false.
    layout.addRow(new Double("63"), true);
    layout.addRow(new Double("6"), false);
    layout.addRow(new Double("20"), false);
    layout.addRow(new Double("6"), false);
    
    // Columns are also numbered from one: 1 is a 6-pixel margin, 3 and 4 hold icons, 6 holds the
    // action labels, 7 Cancel, and 9 to 10 OK. Their widths add up to 670; for example, column 7
    // starts at 6 + 4 + 24 + 20 + 4 + 480 = 538, Cancel's x in setGUIDefaults.
    layout.addColumn(new Double("6"), false);
    layout.addColumn(new Double("4"), false);
    layout.addColumn(new Double("24"), false);
    layout.addColumn(new Double("20"), false);
    layout.addColumn(new Double("4"), false);
    // The 480-pixel label column is the only column added with true.
    layout.addColumn(new Double("480"), true);
    layout.addColumn(new Double("70"), false);
    layout.addColumn(new Double("6"), false);
    layout.addColumn(new Double("30"), false);
    layout.addColumn(new Double("20"), false);
    layout.addColumn(new Double("6"), false);
    
    // The layout must be installed before the add calls below, since each add passes
    // OWGridConstraints that only this layout understands.
    setLayout(layout);
    setAllowDrag(false);
    setAllowDrop(false);
    try
    {
      // A theming failure here is printed and ignored, so the form is still built with whatever
      // background it had.
      OWThemeUtility.getInstance();OWThemeUtility.setBackground(this, new Color(-2171170));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    setName("Form1");
    // Starts the window title empty; onShow copies this field into the title.
    Form1_title = "";
    // Each widget gets its name immediately after construction because getGUIPropertyValue,
    // setGUIPropertyValue and callGUIMethod find components by that name.
    ImageBox1 = new OWImageBox();
    ((OWImageBox)ImageBox1).setName("ImageBox1");
    ImageBox1.setCenter(false);
    ImageBox1.setStretch(0);
    ImageBox1.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ImageBox1.setText("");
    ImageBox1.setMnemonic(0);
    ImageBox1.setActionCommand("");
    ((OWImageBox)ImageBox1).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ImageBox1.setRolloverEnabled(false);
    ImageBox1.setHorizontalAlignment(0);
    ImageBox1.setHorizontalTextPosition(11);
    ImageBox1.setVerticalAlignment(0);
    ImageBox1.setVerticalTextPosition(0);
    // Constraints place ImageBox1 in row 7, column 3: the 20-high un-parent row, in the 24-wide
    // icon column starting at x 10. Each constraint block below has the same shape; only row,
    // column, spans and preferred sizes differ.
    OWGridConstraints ImageBox1Constraints = new OWGridConstraints();
    ImageBox1Constraints.row = 7;
    ImageBox1Constraints.column = 3;
    ImageBox1Constraints.rowspan = 1;
    ImageBox1Constraints.colspan = 1;
    ImageBox1Constraints.fill = 4;
    ImageBox1Constraints.anchor = 108;
    ImageBox1Constraints.insets.top = 0;
    ImageBox1Constraints.insets.left = 0;
    ImageBox1Constraints.insets.bottom = 0;
    ImageBox1Constraints.insets.right = 0;
    ImageBox1Constraints.preferredHeight = 20;
    ImageBox1Constraints.preferredWidth = 20;
    add((OWImageBox)ImageBox1, ImageBox1Constraints);
    
    ImageBox2 = new OWImageBox();
    ((OWImageBox)ImageBox2).setName("ImageBox2");
    ImageBox2.setCenter(false);
    ImageBox2.setStretch(0);
    ImageBox2.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ImageBox2.setText("");
    ImageBox2.setMnemonic(0);
    ImageBox2.setActionCommand("");
    ((OWImageBox)ImageBox2).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ImageBox2.setRolloverEnabled(false);
    ImageBox2.setHorizontalAlignment(0);
    ImageBox2.setHorizontalTextPosition(11);
    ImageBox2.setVerticalAlignment(0);
    ImageBox2.setVerticalTextPosition(0);
    OWGridConstraints ImageBox2Constraints = new OWGridConstraints();
    ImageBox2Constraints.row = 8;
    ImageBox2Constraints.column = 3;
    ImageBox2Constraints.rowspan = 1;
    ImageBox2Constraints.colspan = 1;
    ImageBox2Constraints.fill = 4;
    ImageBox2Constraints.anchor = 108;
    ImageBox2Constraints.insets.top = 0;
    ImageBox2Constraints.insets.left = 0;
    ImageBox2Constraints.insets.bottom = 0;
    ImageBox2Constraints.insets.right = 0;
    ImageBox2Constraints.preferredHeight = 20;
    ImageBox2Constraints.preferredWidth = 20;
    add((OWImageBox)ImageBox2, ImageBox2Constraints);
    
    ImageBox3 = new OWImageBox();
    ((OWImageBox)ImageBox3).setName("ImageBox3");
    ImageBox3.setCenter(false);
    ImageBox3.setStretch(0);
    ImageBox3.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ImageBox3.setText("");
    ImageBox3.setMnemonic(0);
    // ImageBox3 and ImageBox4 get action commands equal to their names, while ImageBox1 and
    // ImageBox2 get empty ones; none of the four has a listener attached here.
    ImageBox3.setActionCommand("ImageBox3");
    ((OWImageBox)ImageBox3).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.leaf_node", ""));
    ImageBox3.setRolloverEnabled(false);
    ImageBox3.setHorizontalAlignment(0);
    ImageBox3.setHorizontalTextPosition(11);
    ImageBox3.setVerticalAlignment(0);
    ImageBox3.setVerticalTextPosition(0);
    OWGridConstraints ImageBox3Constraints = new OWGridConstraints();
    ImageBox3Constraints.row = 13;
    ImageBox3Constraints.column = 3;
    ImageBox3Constraints.rowspan = 1;
    ImageBox3Constraints.colspan = 1;
    ImageBox3Constraints.fill = 4;
    ImageBox3Constraints.anchor = 108;
    ImageBox3Constraints.insets.top = 0;
    ImageBox3Constraints.insets.left = 0;
    ImageBox3Constraints.insets.bottom = 0;
    ImageBox3Constraints.insets.right = 0;
    ImageBox3Constraints.preferredHeight = 20;
    ImageBox3Constraints.preferredWidth = 20;
    add((OWImageBox)ImageBox3, ImageBox3Constraints);
    
    ImageBox4 = new OWImageBox();
    ((OWImageBox)ImageBox4).setName("ImageBox4");
    ImageBox4.setCenter(false);
    ImageBox4.setStretch(0);
    ImageBox4.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ImageBox4.setText("");
    ImageBox4.setMnemonic(0);
    ImageBox4.setActionCommand("ImageBox4");
    ((OWImageBox)ImageBox4).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.final_node", ""));
    ImageBox4.setRolloverEnabled(false);
    ImageBox4.setHorizontalAlignment(0);
    ImageBox4.setHorizontalTextPosition(11);
    ImageBox4.setVerticalAlignment(0);
    ImageBox4.setVerticalTextPosition(0);
    OWGridConstraints ImageBox4Constraints = new OWGridConstraints();
    ImageBox4Constraints.row = 14;
    ImageBox4Constraints.column = 3;
    ImageBox4Constraints.rowspan = 1;
    ImageBox4Constraints.colspan = 1;
    ImageBox4Constraints.fill = 4;
    ImageBox4Constraints.anchor = 108;
    ImageBox4Constraints.insets.top = 0;
    ImageBox4Constraints.insets.left = 0;
    ImageBox4Constraints.insets.bottom = 0;
    ImageBox4Constraints.insets.right = 0;
    ImageBox4Constraints.preferredHeight = 20;
    ImageBox4Constraints.preferredWidth = 20;
    add((OWImageBox)ImageBox4, ImageBox4Constraints);
    
    // Labels are created without text; the *_text field is filled here and setGUIDefaults or
    // setScreenData puts text on the widget.
    Label1 = new OWFCLabel();
    ((OWFCLabel)Label1).setName("Label1");
    // This value is what setScreenData would push to Label1; getScreenData overwrites it with the
    // widget's current text.
    Label1_text = "Available Parent Alarms";
    OWGridConstraints Label1Constraints = new OWGridConstraints();
    Label1Constraints.row = 4;
    Label1Constraints.column = 2;
    Label1Constraints.rowspan = 1;
    Label1Constraints.colspan = 5;
    Label1Constraints.fill = 4;
    Label1Constraints.anchor = 108;
    Label1Constraints.insets.top = 0;
    Label1Constraints.insets.left = 0;
    Label1Constraints.insets.bottom = 0;
    Label1Constraints.insets.right = 0;
    Label1Constraints.preferredHeight = 16;
    Label1Constraints.preferredWidth = 38;
    add((OWFCLabel)Label1, Label1Constraints);
    
    Label2 = new OWFCLabel();
    ((OWFCLabel)Label2).setName("Label2");
    Label2_text = "";
    OWGridConstraints Label2Constraints = new OWGridConstraints();
    Label2Constraints.row = 2;
    Label2Constraints.column = 2;
    Label2Constraints.rowspan = 1;
    Label2Constraints.colspan = 1;
    Label2Constraints.fill = 4;
    Label2Constraints.anchor = 108;
    Label2Constraints.insets.top = 0;
    Label2Constraints.insets.left = 0;
    Label2Constraints.insets.bottom = 0;
    Label2Constraints.insets.right = 0;
    Label2Constraints.preferredHeight = 16;
    Label2Constraints.preferredWidth = 38;
    add((OWFCLabel)Label2, Label2Constraints);
    
    Label4 = new OWFCLabel();
    ((OWFCLabel)Label4).setName("Label4");
    Label4_text = "Selected Alarms";
    OWGridConstraints Label4Constraints = new OWGridConstraints();
    Label4Constraints.row = 10;
    Label4Constraints.column = 2;
    Label4Constraints.rowspan = 1;
    Label4Constraints.colspan = 5;
    Label4Constraints.fill = 4;
    Label4Constraints.anchor = 108;
    Label4Constraints.insets.top = 0;
    Label4Constraints.insets.left = 0;
    Label4Constraints.insets.bottom = 0;
    Label4Constraints.insets.right = 0;
    Label4Constraints.preferredHeight = 16;
    Label4Constraints.preferredWidth = 38;
    add((OWFCLabel)Label4, Label4Constraints);
    
    // Icon-only button in row 7, column 10, the right end of the un-parent row, bound to
    // btnAllParents_onAction.
    btnAllParents = new OWFCButton2();
    ((OWFCButton2)btnAllParents).setName("btnAllParents");
    btnAllParents.setText("");
    btnAllParents.setMnemonic(0);
    // The action command is not used for dispatch; the adapter added next names the handler method
    // directly.
    btnAllParents.setActionCommand("Button2");
    ((OWFCButton2)btnAllParents).addActionListener(new OWMethodActionAdapter(this, "btnAllParents_onAction"));
    ((OWFCButton2)btnAllParents).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.allparents16x16", ""));
    btnAllParents.setRolloverEnabled(false);
    btnAllParents.setHorizontalAlignment(0);
    btnAllParents.setHorizontalTextPosition(11);
    btnAllParents.setVerticalAlignment(0);
    btnAllParents.setVerticalTextPosition(0);
    OWGridConstraints btnAllParentsConstraints = new OWGridConstraints();
    btnAllParentsConstraints.row = 7;
    btnAllParentsConstraints.column = 10;
    btnAllParentsConstraints.rowspan = 1;
    btnAllParentsConstraints.colspan = 1;
    btnAllParentsConstraints.fill = 4;
    btnAllParentsConstraints.anchor = 108;
    btnAllParentsConstraints.insets.top = 0;
    btnAllParentsConstraints.insets.left = 0;
    btnAllParentsConstraints.insets.bottom = 0;
    btnAllParentsConstraints.insets.right = 0;
    btnAllParentsConstraints.preferredHeight = 26;
    btnAllParentsConstraints.preferredWidth = 78;
    add((OWFCButton2)btnAllParents, btnAllParentsConstraints);
    
    // Cancel and OK get the same action command, but each has its own adapter naming a different
    // handler, so they never share a handler.
    btnCancel = new OWFCButton2();
    ((OWFCButton2)btnCancel).setName("btnCancel");
    btnCancel.setText("Cancel");
    btnCancel.setMnemonic(67);
    btnCancel.setActionCommand("Button1");
    ((OWFCButton2)btnCancel).addActionListener(new OWMethodActionAdapter(this, "btnCancel_onAction"));
    btnCancel.setRolloverEnabled(false);
    btnCancel.setHorizontalAlignment(0);
    btnCancel.setHorizontalTextPosition(11);
    btnCancel.setVerticalAlignment(0);
    btnCancel.setVerticalTextPosition(0);
    OWGridConstraints btnCancelConstraints = new OWGridConstraints();
    btnCancelConstraints.row = 17;
    btnCancelConstraints.column = 7;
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
    add((OWFCButton2)btnCancel, btnCancelConstraints);
    
    // OK is bound to btnOK_onAction, and onVisible later makes it the default button.
    btnOK = new OWFCButton2();
    ((OWFCButton2)btnOK).setName("btnOK");
    btnOK.setText("OK");
    btnOK.setMnemonic(79);
    btnOK.setActionCommand("Button1");
    ((OWFCButton2)btnOK).addActionListener(new OWMethodActionAdapter(this, "btnOK_onAction"));
    btnOK.setRolloverEnabled(false);
    btnOK.setHorizontalAlignment(0);
    btnOK.setHorizontalTextPosition(11);
    btnOK.setVerticalAlignment(0);
    btnOK.setVerticalTextPosition(0);
    OWGridConstraints btnOKConstraints = new OWGridConstraints();
    btnOKConstraints.row = 17;
    btnOKConstraints.column = 9;
    btnOKConstraints.rowspan = 1;
    // The two-column span covers columns 9 and 10, giving OK the 50-pixel width seen in
    // setGUIDefaults.
    btnOKConstraints.colspan = 2;
    btnOKConstraints.fill = 4;
    btnOKConstraints.anchor = 108;
    btnOKConstraints.insets.top = 0;
    btnOKConstraints.insets.left = 0;
    btnOKConstraints.insets.bottom = 0;
    btnOKConstraints.insets.right = 0;
    btnOKConstraints.preferredHeight = 26;
    btnOKConstraints.preferredWidth = 78;
    add((OWFCButton2)btnOK, btnOKConstraints);
    
    // The icon and lblAssignSelected both lead to the trgAssignSelected trigger, one through an
    // action listener and one through a mouse listener.
    imgAssignSelected = new OWImageBox();
    ((OWImageBox)imgAssignSelected).setName("imgAssignSelected");
    imgAssignSelected.setCenter(false);
    imgAssignSelected.setStretch(1);
    imgAssignSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.addunderparent", ""));
    imgAssignSelected.setText("");
    imgAssignSelected.setMnemonic(0);
    imgAssignSelected.setActionCommand("ImageBox6");
    ((OWImageBox)imgAssignSelected).addActionListener(new OWMethodActionAdapter(this, "imgAssignSelected_onAction"));
    
    ((OWImageBox)imgAssignSelected).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.addunderparent", ""));
    imgAssignSelected.setRolloverEnabled(false);
    imgAssignSelected.setHorizontalAlignment(0);
    imgAssignSelected.setHorizontalTextPosition(11);
    imgAssignSelected.setVerticalAlignment(0);
    imgAssignSelected.setVerticalTextPosition(0);
    OWGridConstraints imgAssignSelectedConstraints = new OWGridConstraints();
    imgAssignSelectedConstraints.row = 13;
    imgAssignSelectedConstraints.column = 4;
    imgAssignSelectedConstraints.rowspan = 1;
    imgAssignSelectedConstraints.colspan = 1;
    imgAssignSelectedConstraints.fill = 4;
    imgAssignSelectedConstraints.anchor = 108;
    imgAssignSelectedConstraints.insets.top = 0;
    imgAssignSelectedConstraints.insets.left = 0;
    imgAssignSelectedConstraints.insets.bottom = 0;
    imgAssignSelectedConstraints.insets.right = 0;
    imgAssignSelectedConstraints.preferredHeight = 16;
    imgAssignSelectedConstraints.preferredWidth = 16;
    add((OWImageBox)imgAssignSelected, imgAssignSelectedConstraints);
    
    imgBottomSeparater = new OWImageBox();
    ((OWImageBox)imgBottomSeparater).setName("imgBottomSeparater");
    imgBottomSeparater.setCenter(false);
    imgBottomSeparater.setStretch(1);
    imgBottomSeparater.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    imgBottomSeparater.setText("");
    imgBottomSeparater.setMnemonic(0);
    imgBottomSeparater.setActionCommand("ImageBox6");
    
    ((OWImageBox)imgBottomSeparater).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    imgBottomSeparater.setRolloverEnabled(false);
    imgBottomSeparater.setHorizontalAlignment(0);
    imgBottomSeparater.setHorizontalTextPosition(11);
    imgBottomSeparater.setVerticalAlignment(0);
    imgBottomSeparater.setVerticalTextPosition(0);
    OWGridConstraints imgBottomSeparaterConstraints = new OWGridConstraints();
    imgBottomSeparaterConstraints.row = 12;
    imgBottomSeparaterConstraints.column = 3;
    imgBottomSeparaterConstraints.rowspan = 1;
    imgBottomSeparaterConstraints.colspan = 4;
    imgBottomSeparaterConstraints.fill = 4;
    imgBottomSeparaterConstraints.anchor = 108;
    imgBottomSeparaterConstraints.insets.top = 0;
    imgBottomSeparaterConstraints.insets.left = 0;
    imgBottomSeparaterConstraints.insets.bottom = 0;
    imgBottomSeparaterConstraints.insets.right = 0;
    imgBottomSeparaterConstraints.preferredHeight = 1;
    imgBottomSeparaterConstraints.preferredWidth = 1;
    add((OWImageBox)imgBottomSeparater, imgBottomSeparaterConstraints);
    
    imgChangeSelected = new OWImageBox();
    ((OWImageBox)imgChangeSelected).setName("imgChangeSelected");
    imgChangeSelected.setCenter(false);
    imgChangeSelected.setStretch(1);
    imgChangeSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.parent_alarm", ""));
    imgChangeSelected.setText("");
    imgChangeSelected.setMnemonic(0);
    imgChangeSelected.setActionCommand("ImageBox7");
    ((OWImageBox)imgChangeSelected).addActionListener(new OWMethodActionAdapter(this, "imgChangeSelected_onAction"));
    
    ((OWImageBox)imgChangeSelected).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.parent_alarm", ""));
    imgChangeSelected.setRolloverEnabled(false);
    imgChangeSelected.setHorizontalAlignment(0);
    imgChangeSelected.setHorizontalTextPosition(11);
    imgChangeSelected.setVerticalAlignment(0);
    imgChangeSelected.setVerticalTextPosition(0);
    OWGridConstraints imgChangeSelectedConstraints = new OWGridConstraints();
    imgChangeSelectedConstraints.row = 14;
    imgChangeSelectedConstraints.column = 4;
    imgChangeSelectedConstraints.rowspan = 1;
    imgChangeSelectedConstraints.colspan = 1;
    imgChangeSelectedConstraints.fill = 4;
    imgChangeSelectedConstraints.anchor = 108;
    imgChangeSelectedConstraints.insets.top = 0;
    imgChangeSelectedConstraints.insets.left = 0;
    imgChangeSelectedConstraints.insets.bottom = 0;
    imgChangeSelectedConstraints.insets.right = 0;
    imgChangeSelectedConstraints.preferredHeight = 16;
    imgChangeSelectedConstraints.preferredWidth = 16;
    add((OWImageBox)imgChangeSelected, imgChangeSelectedConstraints);
    
    imgShowChildren = new OWImageBox();
    ((OWImageBox)imgShowChildren).setName("imgShowChildren");
    imgShowChildren.setCenter(false);
    imgShowChildren.setStretch(1);
    imgShowChildren.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.showchildren", ""));
    imgShowChildren.setText("");
    imgShowChildren.setMnemonic(0);
    imgShowChildren.setActionCommand("ImageBox5");
    ((OWImageBox)imgShowChildren).addActionListener(new OWMethodActionAdapter(this, "imgShowChildren_onAction"));
    
    ((OWImageBox)imgShowChildren).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.showchildren", ""));
    imgShowChildren.setRolloverEnabled(false);
    imgShowChildren.setHorizontalAlignment(0);
    imgShowChildren.setHorizontalTextPosition(11);
    imgShowChildren.setVerticalAlignment(0);
    imgShowChildren.setVerticalTextPosition(0);
    OWGridConstraints imgShowChildrenConstraints = new OWGridConstraints();
    imgShowChildrenConstraints.row = 8;
    imgShowChildrenConstraints.column = 4;
    imgShowChildrenConstraints.rowspan = 1;
    imgShowChildrenConstraints.colspan = 1;
    imgShowChildrenConstraints.fill = 4;
    imgShowChildrenConstraints.anchor = 108;
    imgShowChildrenConstraints.insets.top = 0;
    imgShowChildrenConstraints.insets.left = 0;
    imgShowChildrenConstraints.insets.bottom = 0;
    imgShowChildrenConstraints.insets.right = 0;
    imgShowChildrenConstraints.preferredHeight = 16;
    imgShowChildrenConstraints.preferredWidth = 16;
    add((OWImageBox)imgShowChildren, imgShowChildrenConstraints);
    
    imgTopSeparater = new OWImageBox();
    ((OWImageBox)imgTopSeparater).setName("imgTopSeparater");
    imgTopSeparater.setCenter(false);
    imgTopSeparater.setStretch(1);
    imgTopSeparater.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    imgTopSeparater.setText("");
    imgTopSeparater.setMnemonic(0);
    imgTopSeparater.setActionCommand("");
    ((OWImageBox)imgTopSeparater).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.pixel", ""));
    imgTopSeparater.setRolloverEnabled(false);
    imgTopSeparater.setHorizontalAlignment(0);
    imgTopSeparater.setHorizontalTextPosition(11);
    imgTopSeparater.setVerticalAlignment(0);
    imgTopSeparater.setVerticalTextPosition(0);
    OWGridConstraints imgTopSeparaterConstraints = new OWGridConstraints();
    imgTopSeparaterConstraints.row = 6;
    imgTopSeparaterConstraints.column = 3;
    imgTopSeparaterConstraints.rowspan = 1;
    imgTopSeparaterConstraints.colspan = 4;
    imgTopSeparaterConstraints.fill = 4;
    imgTopSeparaterConstraints.anchor = 108;
    imgTopSeparaterConstraints.insets.top = 0;
    imgTopSeparaterConstraints.insets.left = 0;
    imgTopSeparaterConstraints.insets.bottom = 0;
    imgTopSeparaterConstraints.insets.right = 0;
    imgTopSeparaterConstraints.preferredHeight = 1;
    imgTopSeparaterConstraints.preferredWidth = 1;
    add((OWImageBox)imgTopSeparater, imgTopSeparaterConstraints);
    
    imgUncauseSelected = new OWImageBox();
    ((OWImageBox)imgUncauseSelected).setName("imgUncauseSelected");
    imgUncauseSelected.setCenter(false);
    imgUncauseSelected.setStretch(1);
    imgUncauseSelected.setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.unparent_alarm", ""));
    imgUncauseSelected.setText("");
    imgUncauseSelected.setMnemonic(0);
    imgUncauseSelected.setActionCommand("");
    
    ((OWImageBox)imgUncauseSelected).addActionListener(new OWMethodActionAdapter(this, "imgUncauseSelected_onAction"));
    
    ((OWImageBox)imgUncauseSelected).setImageInfo(new OWImageInfo("com.obviro.assure.alarm.nesting.images.unparent_alarm", ""));
    imgUncauseSelected.setRolloverEnabled(false);
    imgUncauseSelected.setHorizontalAlignment(0);
    imgUncauseSelected.setHorizontalTextPosition(11);
    imgUncauseSelected.setVerticalAlignment(0);
    imgUncauseSelected.setVerticalTextPosition(0);
    OWGridConstraints imgUncauseSelectedConstraints = new OWGridConstraints();
    imgUncauseSelectedConstraints.row = 7;
    imgUncauseSelectedConstraints.column = 4;
    imgUncauseSelectedConstraints.rowspan = 1;
    imgUncauseSelectedConstraints.colspan = 1;
    imgUncauseSelectedConstraints.fill = 4;
    imgUncauseSelectedConstraints.anchor = 108;
    imgUncauseSelectedConstraints.insets.top = 0;
    imgUncauseSelectedConstraints.insets.left = 0;
    imgUncauseSelectedConstraints.insets.bottom = 0;
    imgUncauseSelectedConstraints.insets.right = 0;
    imgUncauseSelectedConstraints.preferredHeight = 16;
    imgUncauseSelectedConstraints.preferredWidth = 16;
    add((OWImageBox)imgUncauseSelected, imgUncauseSelectedConstraints);
    
    // Labels are made clickable with a mouse listener naming the handler method; each handler
    // saves the event in mouseEvent before raising the same trigger as its icon.
    lblAssignSelected = new OWFCLabel();
    ((OWFCLabel)lblAssignSelected).setName("lblAssignSelected");
    lblAssignSelected_text = "Assign selected alarms to be children of selected parent alarm";
    ((OWFCLabel)lblAssignSelected).addMouseListener(new OWMethodMouseAdapter(this, "lblAssignSelected_onMouseClick", 2));
    
    OWGridConstraints lblAssignSelectedConstraints = new OWGridConstraints();
    lblAssignSelectedConstraints.row = 13;
    lblAssignSelectedConstraints.column = 6;
    lblAssignSelectedConstraints.rowspan = 1;
    lblAssignSelectedConstraints.colspan = 1;
    lblAssignSelectedConstraints.fill = 4;
    lblAssignSelectedConstraints.anchor = 108;
    lblAssignSelectedConstraints.insets.top = 0;
    lblAssignSelectedConstraints.insets.left = 0;
    lblAssignSelectedConstraints.insets.bottom = 0;
    lblAssignSelectedConstraints.insets.right = 0;
    lblAssignSelectedConstraints.preferredHeight = 16;
    lblAssignSelectedConstraints.preferredWidth = 38;
    add((OWFCLabel)lblAssignSelected, lblAssignSelectedConstraints);
    
    lblChangeSelected = new OWFCLabel();
    ((OWFCLabel)lblChangeSelected).setName("lblChangeSelected");
    lblChangeSelected_text = "Change selected alarm(s) into parents alarm(s)";
    ((OWFCLabel)lblChangeSelected).addMouseListener(new OWMethodMouseAdapter(this, "lblChangeSelected_onMouseClick", 2));
    
    OWGridConstraints lblChangeSelectedConstraints = new OWGridConstraints();
    lblChangeSelectedConstraints.row = 14;
    lblChangeSelectedConstraints.column = 6;
    lblChangeSelectedConstraints.rowspan = 1;
    lblChangeSelectedConstraints.colspan = 1;
    lblChangeSelectedConstraints.fill = 4;
    lblChangeSelectedConstraints.anchor = 108;
    lblChangeSelectedConstraints.insets.top = 0;
    lblChangeSelectedConstraints.insets.left = 0;
    lblChangeSelectedConstraints.insets.bottom = 0;
    lblChangeSelectedConstraints.insets.right = 0;
    lblChangeSelectedConstraints.preferredHeight = 16;
    lblChangeSelectedConstraints.preferredWidth = 38;
    add((OWFCLabel)lblChangeSelected, lblChangeSelectedConstraints);
    
    lblShowChildren = new OWFCLabel();
    ((OWFCLabel)lblShowChildren).setName("lblShowChildren");
    lblShowChildren_text = "Show children of selected alarm";
    ((OWFCLabel)lblShowChildren).addMouseListener(new OWMethodMouseAdapter(this, "lblShowChildren_onMouseClick", 2));
    
    OWGridConstraints lblShowChildrenConstraints = new OWGridConstraints();
    lblShowChildrenConstraints.row = 8;
    lblShowChildrenConstraints.column = 6;
    lblShowChildrenConstraints.rowspan = 1;
    lblShowChildrenConstraints.colspan = 1;
    lblShowChildrenConstraints.fill = 4;
    lblShowChildrenConstraints.anchor = 108;
    lblShowChildrenConstraints.insets.top = 0;
    lblShowChildrenConstraints.insets.left = 0;
    lblShowChildrenConstraints.insets.bottom = 0;
    lblShowChildrenConstraints.insets.right = 0;
    lblShowChildrenConstraints.preferredHeight = 16;
    lblShowChildrenConstraints.preferredWidth = 38;
    add((OWFCLabel)lblShowChildren, lblShowChildrenConstraints);
    
    lblTitle = new OWFCLabel();
    ((OWFCLabel)lblTitle).setName("lblTitle");
    lblTitle_text = "Parent/Child Management";
    OWGridConstraints lblTitleConstraints = new OWGridConstraints();
    lblTitleConstraints.row = 2;
    lblTitleConstraints.column = 3;
    lblTitleConstraints.rowspan = 1;
    lblTitleConstraints.colspan = 8;
    lblTitleConstraints.fill = 4;
    lblTitleConstraints.anchor = 108;
    lblTitleConstraints.insets.top = 0;
    lblTitleConstraints.insets.left = 0;
    lblTitleConstraints.insets.bottom = 0;
    lblTitleConstraints.insets.right = 0;
    lblTitleConstraints.preferredHeight = 16;
    lblTitleConstraints.preferredWidth = 38;
    add((OWFCLabel)lblTitle, lblTitleConstraints);
    
    lblUncauseSelected = new OWFCLabel();
    ((OWFCLabel)lblUncauseSelected).setName("lblUncauseSelected");
    lblUncauseSelected_text = "Un-parent selected alarm(s)";
    ((OWFCLabel)lblUncauseSelected).addMouseListener(new OWMethodMouseAdapter(this, "lblUncauseSelected_onMouseClick", 2));
    
    OWGridConstraints lblUncauseSelectedConstraints = new OWGridConstraints();
    lblUncauseSelectedConstraints.row = 7;
    lblUncauseSelectedConstraints.column = 6;
    lblUncauseSelectedConstraints.rowspan = 1;
    lblUncauseSelectedConstraints.colspan = 1;
    lblUncauseSelectedConstraints.fill = 4;
    lblUncauseSelectedConstraints.anchor = 108;
    lblUncauseSelectedConstraints.insets.top = 0;
    lblUncauseSelectedConstraints.insets.left = 0;
    lblUncauseSelectedConstraints.insets.bottom = 0;
    lblUncauseSelectedConstraints.insets.right = 0;
    lblUncauseSelectedConstraints.preferredHeight = 16;
    lblUncauseSelectedConstraints.preferredWidth = 38;
    add((OWFCLabel)lblUncauseSelected, lblUncauseSelectedConstraints);
    
    // Upper table: sorted, multi-row selection with column selection off, auto-refresh on. Its
    // style, column-header and row-header models are supplied by the superclass fields, so they
    // must exist before onCreate runs.
    tableCause = new OWGDataWidget();
    ((OWGDataWidget)tableCause).setName("tableCause");
    tableCause.setFloatable(true);
    tableCause.setSort(1);
    tableCause.setClip(1);
    tableCause.setLines(0);
    tableCause.setAutoResizeMode(0);
    tableCause.setSelectionMode(2);
    tableCause.setCellHeightSpacing(1);
    tableCause.setCellWidthSpacing(1);
    tableCause.setRowSelectionAllowed(true);
    tableCause.setColSelectionAllowed(false);
    tableCause.setViewCount(0);
    tableCause.setOrientation(0);
    tableCause.setStretch(0);
    tableCause.setAutoToolTipPolicy(0);
    tableCause.setVerticalAlignment(1);
    tableCause.setHorizontalAlignment(2);
    tableCause.setScrollToRow(-1);
    tableCause.setSelectionBackground(new Color(-3355393));
    tableCause.setSelectionForeground(new Color(-16777216));
    tableCause.setLinesColor(new Color(-6710887));
    // Passing a null model field here would install null on the widget; the superclass is relied
    // on to have built these models already.
    tableCause.setModel(tableCauseStyleModel);
    tableCause.setColumnHeaderModel(tableCauseColHeaderStyleModel);
    tableCause.setRowHeaderModel(tableCauseRowHeaderStyleModel);
    tableCause.setAutoRefresh(true);
    tableCause.setViewType(6);
    
    OWGridConstraints tableCauseConstraints = new OWGridConstraints();
    tableCauseConstraints.row = 5;
    tableCauseConstraints.column = 3;
    tableCauseConstraints.rowspan = 1;
    tableCauseConstraints.colspan = 8;
    tableCauseConstraints.fill = 4;
    tableCauseConstraints.anchor = 108;
    tableCauseConstraints.insets.top = 0;
    tableCauseConstraints.insets.left = 0;
    tableCauseConstraints.insets.bottom = 0;
    tableCauseConstraints.insets.right = 0;
    // The preferred size here differs from the grid cell, row 5 by columns 3 to 10; the placement
    // in setGUIDefaults uses the cell's 654 by 125.
    tableCauseConstraints.preferredHeight = 403;
    tableCauseConstraints.preferredWidth = 453;
    add((OWGDataWidget)tableCause, tableCauseConstraints);
    
    // Lower table, configured the same way as the upper one with its own three models; it also
    // receives initial focus from onVisible.
    tableSymptoms = new OWGDataWidget();
    ((OWGDataWidget)tableSymptoms).setName("tableSymptoms");
    tableSymptoms.setFloatable(true);
    tableSymptoms.setSort(1);
    tableSymptoms.setClip(1);
    tableSymptoms.setLines(0);
    tableSymptoms.setAutoResizeMode(0);
    tableSymptoms.setSelectionMode(2);
    tableSymptoms.setCellHeightSpacing(1);
    tableSymptoms.setCellWidthSpacing(1);
    tableSymptoms.setRowSelectionAllowed(true);
    tableSymptoms.setColSelectionAllowed(false);
    tableSymptoms.setViewCount(0);
    tableSymptoms.setOrientation(0);
    tableSymptoms.setStretch(0);
    tableSymptoms.setAutoToolTipPolicy(0);
    tableSymptoms.setVerticalAlignment(1);
    tableSymptoms.setHorizontalAlignment(2);
    tableSymptoms.setScrollToRow(-1);
    tableSymptoms.setSelectionBackground(new Color(-3355393));
    tableSymptoms.setSelectionForeground(new Color(-16777216));
    tableSymptoms.setLinesColor(new Color(-6710887));
    tableSymptoms.setModel(tableSymptomsStyleModel);
    tableSymptoms.setColumnHeaderModel(tableSymptomsColHeaderStyleModel);
    tableSymptoms.setRowHeaderModel(tableSymptomsRowHeaderStyleModel);
    tableSymptoms.setAutoRefresh(true);
    tableSymptoms.setViewType(6);
    
    OWGridConstraints tableSymptomsConstraints = new OWGridConstraints();
    tableSymptomsConstraints.row = 11;
    tableSymptomsConstraints.column = 3;
    tableSymptomsConstraints.rowspan = 1;
    tableSymptomsConstraints.colspan = 8;
    tableSymptomsConstraints.fill = 4;
    tableSymptomsConstraints.anchor = 108;
    tableSymptomsConstraints.insets.top = 0;
    tableSymptomsConstraints.insets.left = 0;
    tableSymptomsConstraints.insets.bottom = 0;
    tableSymptomsConstraints.insets.right = 0;
    tableSymptomsConstraints.preferredHeight = 403;
    tableSymptomsConstraints.preferredWidth = 453;
    add((OWGDataWidget)tableSymptoms, tableSymptomsConstraints);
    
    // setGUIDefaults must come after every widget above exists, because it dereferences each one;
    // post_onCreate runs after it.
    setGUIDefaults();
    post_onCreate();
  }
  
  /**
   * Copies the current text of each widget into its *_text field, so form logic reads strings
   * instead of widgets. It is the reverse of setScreenData and covers the same 21 widgets in the
   * same order.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "getScreenData");
    
    ImageBox1_text = ImageBox1.getText();
    ImageBox2_text = ImageBox2.getText();
    ImageBox3_text = ImageBox3.getText();
    ImageBox4_text = ImageBox4.getText();
    Label1_text = Label1.getText();
    Label2_text = Label2.getText();
    Label4_text = Label4.getText();
    btnAllParents_text = btnAllParents.getText();
    btnCancel_text = btnCancel.getText();
    btnOK_text = btnOK.getText();
    imgAssignSelected_text = imgAssignSelected.getText();
    imgBottomSeparater_text = imgBottomSeparater.getText();
    imgChangeSelected_text = imgChangeSelected.getText();
    imgShowChildren_text = imgShowChildren.getText();
    imgTopSeparater_text = imgTopSeparater.getText();
    imgUncauseSelected_text = imgUncauseSelected.getText();
    lblAssignSelected_text = lblAssignSelected.getText();
    lblChangeSelected_text = lblChangeSelected.getText();
    lblShowChildren_text = lblShowChildren.getText();
    lblTitle_text = lblTitle.getText();
    lblUncauseSelected_text = lblUncauseSelected.getText();
  }
  
  /**
   * Pushes every *_text field back onto its widget. Calling it after getScreenData without changes
   * leaves the widgets as they were; calling it first uses whatever the fields currently hold.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel(this, "setScreenData");
    
    ImageBox1.setText(ImageBox1_text);
    ImageBox2.setText(ImageBox2_text);
    ImageBox3.setText(ImageBox3_text);
    ImageBox4.setText(ImageBox4_text);
    Label1.setText(Label1_text);
    Label2.setText(Label2_text);
    Label4.setText(Label4_text);
    btnAllParents.setText(btnAllParents_text);
    btnCancel.setText(btnCancel_text);
    btnOK.setText(btnOK_text);
    imgAssignSelected.setText(imgAssignSelected_text);
    imgBottomSeparater.setText(imgBottomSeparater_text);
    imgChangeSelected.setText(imgChangeSelected_text);
    imgShowChildren.setText(imgShowChildren_text);
    imgTopSeparater.setText(imgTopSeparater_text);
    imgUncauseSelected.setText(imgUncauseSelected_text);
    lblAssignSelected.setText(lblAssignSelected_text);
    lblChangeSelected.setText(lblChangeSelected_text);
    lblShowChildren.setText(lblShowChildren_text);
    lblTitle.setText(lblTitle_text);
    lblUncauseSelected.setText(lblUncauseSelected_text);
  }
  
  /**
   * Walks the component tree depth-first. An embedded runtime form receives this form's controller
   * and starts its own listeners, and the walk does not enter it, leaving its children to that
   * form's own initListeners. Any other container is searched recursively, so forms nested inside
   * plain panels are still found.
   */
  private void initAllCompsListeners(Component[] comps)
    throws Exception
  {
    for (int i = 0; i < comps.length; i++) {
      // A match must also be an OWFCParentPanel, or the cast below throws ClassCastException.
      if ((comps[i] instanceof IOWRuntimeForm))
      {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((OWFCParentPanel)comps[i]).initListeners();
      }
      else if ((comps[i] instanceof Container))
      {
        // Recurses into plain containers; a component that is neither a form nor a container is
        // skipped.
        initAllCompsListeners(((Container)comps[i]).getComponents());
      }
    }
  }
  
  /**
   * The superclass starts this form's own listeners first, then every nested runtime form in the
   * tree is given the controller and started.
   */
  public void initListeners()
    throws Exception
  {
    super.initListeners();
    
    Component[] comps = getComponents();
    initAllCompsListeners(comps);
  }
  
  /**
   * Stores the flag only; nothing else in this class changes behaviour because of it.
   */
  public void setReference(boolean isReference)
  {
    this.isReference = isReference;
  }
  
  public boolean getReference()
  {
    return isReference;
  }
  
  /**
   * Stops the superclass listeners, then those of each direct child that is a runtime form. Unlike
   * initListeners, it does not search inside plain containers, so a form nested deeper is not
   * stopped from here.
   */
  public void stopListeners()
    throws Exception
  {
    super.stopListeners();
    
    Component[] comps = getComponents();
    for (int i = 0; i < comps.length; i++) {
      // The controller is handed to the child again before stopping, so the child stops with the
      // same controller it was started with.
      if ((comps[i] instanceof IOWRuntimeForm))
      {
        ((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }
  
  /**
   * Returns a constant 427 by 519 whatever the components contain; the grid sizes do not affect
   * this value.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(427, 519);
  }
  
  /**
   * Shared handler shape: set busy, raise one named trigger with the clicked component as source,
   * then clear busy in finally. With no controller, the trigger runs locally through handleTrigger
   * and its exceptions are printed and swallowed. With a controller, exceptions from
   * processTrigger propagate, but only after the finally block clears the busy flag.
   */
  public void btnAllParents_onAction(ActionEvent actionEvent)
  {
    // The event source is the component that fired, here btnAllParents, and it is passed to the
    // controller as the trigger's source.
    Component parentObj = (Component)actionEvent.getSource();
    // The controller is fetched again at each step instead of once, so a controller attached or
    // removed during the trigger changes which branches run.
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      // The local path receives no source component; handleTrigger gets only the trigger name.
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgShowAllParents");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgShowAllParents");
          e.printStackTrace();
        }
      } else {
        // trgShowAllParents is looked up by this exact string, so it must match the trigger name
        // the controller knows.
        getFormController().processTrigger("trgShowAllParents", parentObj);
      }
    }
    finally
    {
      // Clearing busy in finally keeps the form from staying busy when processTrigger throws.
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Cancel raises trgCancel through the same busy, dispatch and clear sequence; closing the form,
   * if it happens, is up to that trigger.
   */
  public void btnCancel_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgCancel");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgCancel");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgCancel", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * OK raises trgOK the same way; the default-button setting from onVisible also routes the
   * default key press here.
   */
  public void btnOK_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgOK");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgOK");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgOK", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * The assign icon raises trgAssignSelected, the same trigger as clicking lblAssignSelected, but
   * without recording a mouse event.
   */
  public void imgAssignSelected_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgAssignSelected");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgAssignSelected");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgAssignSelected", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * The change icon raises trgChangeToCause; its label reaches the same trigger through
   * lblChangeSelected_onMouseClick.
   */
  public void imgChangeSelected_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgChangeToCause");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgChangeToCause");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgChangeToCause", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * The show-children icon raises trgShowSymptoms, the same trigger as lblShowChildren.
   */
  public void imgShowChildren_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgShowSymptoms");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgShowSymptoms");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgShowSymptoms", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * The un-parent icon raises trgUncauseAlarms, the same trigger as lblUncauseSelected.
   */
  public void imgUncauseSelected_onAction(ActionEvent actionEvent)
  {
    Component parentObj = (Component)actionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgUncauseAlarms");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgUncauseAlarms");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgUncauseAlarms", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Label version of the assign action. The mouse adapter registered in onCreate calls it by name;
   * it records the event, then follows the same busy, dispatch and clear sequence as
   * imgAssignSelected_onAction.
   */
  public void lblAssignSelected_onMouseClick(MouseEvent event)
  {
    // Saved before dispatch so trigger code can read the click details, such as position or
    // modifiers, from mouseEvent; it stays set after the handler returns.
    mouseEvent = event;
    Component parentObj = (Component)event.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgAssignSelected");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgAssignSelected");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgAssignSelected", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Label counterpart of imgChangeSelected_onAction; it records the event and raises
   * trgChangeToCause.
   */
  public void lblChangeSelected_onMouseClick(MouseEvent event)
  {
    mouseEvent = event;
    Component parentObj = (Component)event.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgChangeToCause");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgChangeToCause");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgChangeToCause", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Label counterpart of imgShowChildren_onAction; it records the event and raises
   * trgShowSymptoms.
   */
  public void lblShowChildren_onMouseClick(MouseEvent event)
  {
    mouseEvent = event;
    Component parentObj = (Component)event.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgShowSymptoms");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgShowSymptoms");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgShowSymptoms", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Label counterpart of imgUncauseSelected_onAction; it records the event and raises
   * trgUncauseAlarms.
   */
  public void lblUncauseSelected_onMouseClick(MouseEvent event)
  {
    mouseEvent = event;
    Component parentObj = (Component)event.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }
    try
    {
      if (getFormController() == null) {
        try
        {
          handleTrigger("trgUncauseAlarms");
        }
        catch (Exception e)
        {
          System.out.println("Exception in handle trigger : trgUncauseAlarms");
          e.printStackTrace();
        }
      } else {
        getFormController().processTrigger("trgUncauseAlarms", parentObj);
      }
    }
    finally
    {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  }
  
  /**
   * Reads a property of a named widget by reflection. The name must match one given through
   * setName in onCreate, such as "tableCause"; an unknown name raises an exception carrying that
   * name instead of returning null.
   */
  public Object getGUIPropertyValue(String objectName, String propName)
    throws Exception
  {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, objectName);
    // Failing on a missing component keeps a mistyped name from passing a null component into the
    // reflection call.
    if (comp == null) {
      throw new Exception(objectName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(comp, propName);
  }
  
  /**
   * Writes a property of a named widget by reflection, with the same name lookup and failure rule
   * as getGUIPropertyValue.
   */
  public void setGUIPropertyValue(String objectName, String propName, Object propValue)
    throws Exception
  {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, objectName);
    if (comp == null) {
      throw new Exception(objectName + " is an invalid component name!");
    }
    OWReflectionUtil.setObjectPropertyValue(comp, propName, propValue);
  }
  
  /**
   * Calls a method on a named widget by reflection and returns its result; params is passed
   * through unchanged, and the name lookup fails the same way as the property methods.
   */
  public Object callGUIMethod(String objectName, String methodName, Object params)
    throws Exception
  {
    Component comp = OWReflectionUtil.getComponentByNameInContainer(this, objectName);
    if (comp == null) {
      throw new Exception(objectName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(comp, methodName, params);
  }
  
  /**
   * Returns a new empty Vector for any object name; this form supplies no stored model data.
   */
  public Vector readModel(String objectName)
  {
    return new Vector();
  }
  
  /**
   * Storing a model does nothing here; the arguments are ignored.
   */
  public void storeModel(String objectName, IOWRuntime runtimeObj) {}
}
