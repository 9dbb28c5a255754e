/*
 * Supplies background and foreground colors for alarm severities 0 to 6, and opens a
 * layout-manager panel with a filter override. Both color getters call initAlarmColors first. It
 * fills two static seven-entry arrays with built-in defaults, then overwrites entries from the row
 * styles that the GetInvEntityAttribPresentationSet rule returns for "EM_Alarm". The arrays are
 * shared static state, loaded once and reloaded only through reinitAlarmColors. launchMgrLayout
 * does not use the colors: it builds the properties for an RCLayoutManager panel and shows it
 * through the given form launcher.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;
import com.obviro.redcell.inventory.base.GetInvEntityAttribPresentationParamSet;
import com.obviro.redcell.layout.RCLayoutNPC;
import com.obviro.redcell.rci.inventory.base.InvAttribStyleNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvPresentationNPC;
import com.obviro.redcell.rci.layout.LayoutDataUtilFactory;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility class for alarm related windows
 * 
 */
public class AlarmWindowUtil implements IAlarmDefs{

  /**
   * Background color per severity, indexed 0 to 6. It stays null until initAlarmColors runs, and
   * its nullness alone decides whether loading is needed.
   */
  private static Color[] alarmColors = null;
  /**
   * Font color per severity, parallel to alarmColors. It is never checked for null itself, so it
   * is only filled once alarmColors has been set.
   */
  private static Color[] alarmColorsForeground = null;


  /**
   * Loads the colors if needed, then indexes by severity; a value outside the array throws, e.g. 7
   * gives "Index: 7, Size: 7".
   */
  public static Color getAlarmSeverityColor(int pSeverity) {
    initAlarmColors();
    if(pSeverity >= 0 && pSeverity < alarmColors.length)
      return alarmColors[pSeverity];
    else
      throw new IndexOutOfBoundsException("Index: "+pSeverity+", Size: "+alarmColors.length);
  }


  /**
   * Same lookup as the background getter, but on the font color array with the same bounds.
   */
  public static Color getAlarmSeverityForeground(int pSeverity) {
    initAlarmColors();
    if(pSeverity >= 0 && pSeverity < alarmColorsForeground.length)
      return alarmColorsForeground[pSeverity];
    else
      throw new IndexOutOfBoundsException("Index: "+pSeverity+", Size: "+alarmColorsForeground.length);
  }


  /**
   * Drops the cached colors and loads them again.
   */
  public static void reinitAlarmColors() {
    // Clearing only alarmColors is enough, because initAlarmColors tests that field alone and
    // rebuilds both arrays.
    alarmColors = null;
    initAlarmColors();
  }


  /**
   * Returns at once when alarmColors is already set; otherwise it sets the defaults and then
   * overlays the rule's row styles.
   */
  public static void initAlarmColors() {
    if(alarmColors != null)
      return;

    // These defaults stay in effect for any severity that no returned row style covers.
    alarmColors = new Color[7];
    alarmColors[0] = Color.white;
    alarmColors[1] = Color.white;
    alarmColors[2] = new Color( 160, 32, 240);
    alarmColors[3] = new Color( 0, 0, 255);
    alarmColors[4] = new Color( 255, 255, 0);
    alarmColors[5] = new Color( 255, 128, 0);
    alarmColors[6] = new Color( 255, 0, 0);

    alarmColorsForeground = new Color[7];
    alarmColorsForeground[0] = Color.black;
    alarmColorsForeground[1] = Color.black;
    alarmColorsForeground[2] = Color.white;
    alarmColorsForeground[3] = Color.white;
    alarmColorsForeground[4] = Color.black;
    alarmColorsForeground[5] = Color.black;
    alarmColorsForeground[6] = Color.white;

    try {
      GetInvEntityAttribPresentationParamSet event = new GetInvEntityAttribPresentationParamSet();
      event.setEntityType("EM_Alarm");
      event.setIsRowStyle(true);

      IOWRuleEngineClient ruleEngineClient = new OWRuleEngineClient();
      ruleEngineClient.callRule("com.obviro.redcell.inventory.base.GetInvEntityAttribPresentationSet", event);

      OWBaseVector list = event.getRowStyleList();
      // A null or empty result keeps all defaults; only the first presentation in the list is
      // read.
      if (list != null && !list.isEmpty()){
        InvPresentationNPC presentationNPC = (InvPresentationNPC)list.get(0);
        OWBaseVector rowStyleList = presentationNPC.getStyleList();

        for(int i=0;i<rowStyleList.size();i++){
          InvAttribStyleNPC styleNPC = (InvAttribStyleNPC)rowStyleList.get(i);
          // getColor reads the first three set entries as red, green and blue.
          Color bgColor = getColor(styleNPC.getBackgroundColor());
          Color fontColor = getColor(styleNPC.getFontColor());

          int severity = getSeverity(styleNPC);
          // Styles with severity -1 (no severity criterion found) or above 6 are skipped and
          // change no entry.
          if(severity >= 0 && severity < alarmColors.length){
            alarmColors[severity] = bgColor;
            alarmColorsForeground[severity] = fontColor;
          }
        }
      }
    } catch (Exception e) {
      // Errors are printed and swallowed. The arrays keep whatever was set so far, and since
      // alarmColors is no longer null, loading is not retried until reinitAlarmColors.
      e.printStackTrace();
    }
  }


  /**
   * Loads the current user's layout for pLayoutKey and opens it in an RCLayoutManager panel;
   * pFilter reaches the docking component keyed pComponentKey as "RCFilterOverride".
   */
  public static void launchMgrLayout(IOWFormLauncher pFormLauncher, String pTitle, 
      String pLayoutKey, String pLayoutName, String pComponentKey, 
      InvFilterNPC pFilter) {
    Hashtable props = new Hashtable();
    try {
      String userName = RCUserUtil.getCurrentUser().getLoginName();
      RCLayoutNPC layoutNPC = LayoutDataUtilFactory.createLayoutDataMgr().getLayout(userName, pLayoutKey);

      // Appending the current time in milliseconds gives repeated launches of the same layout name
      // distinct panel ids.
      props.put("id",pLayoutName + System.currentTimeMillis() + ":MGR");
      props.put("_title", pTitle);
      props.put("FormLauncher", pFormLauncher);
      props.put("RCLayoutNPC",layoutNPC);

      // dockingParams maps each component key to that component's own parameter map.
      Map dockingParams = new HashMap();        
      Map userParams = new HashMap();

      userParams.put("RCFilterOverride", pFilter);
      dockingParams.put(pComponentKey, userParams);
      props.put("DockingPanelParameter", dockingParams);

      IOWRuntimeForm rtform = 
        pFormLauncher.addPanel("com.obviro.redcell.layout.RCLayoutManager", props);
      // On any failure above, the stack trace is printed and no panel is shown.
      pFormLauncher.showPanel(rtform, false);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Returns the value of the first criterion on the Alarm_Severity attribute in the style's
   * condition group. It returns -1 when the condition is null, has no such criterion, or any step
   * throws, such as a cast failing.
   */
  private static int getSeverity(InvAttribStyleNPC pStyleNPC) {
    int severity = -1;
    try {
      InvFilterCriteriaGroupNPC group = (InvFilterCriteriaGroupNPC)pStyleNPC.getCondition();

      if(group != null){
        List criteria = group.getCriteria();
        Iterator iter = criteria.iterator();
        while(iter.hasNext()){
          InvFilterCriteriaNPC crit = (InvFilterCriteriaNPC)iter.next();
          if(crit.getAttribute().getAttrName().equals("com.obviro.assure.alarm.Alarm_Severity")){
            // A null value fails on unboxing; it is caught below and leaves -1.
            severity = (Integer)crit.getValue();
            break;
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return severity;

  }


  /**
   * pSet must hold at least three Integers in 0 to 255; otherwise the exception propagates to the
   * catch in initAlarmColors.
   */
  private static Color getColor(OWSet pSet){
    Color color = new Color(((Integer)pSet.get(0)).intValue(),
        ((Integer)pSet.get(1)).intValue(),
        ((Integer)pSet.get(2)).intValue());
    return color;

  }


}
