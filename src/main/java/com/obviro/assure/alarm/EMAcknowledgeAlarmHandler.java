/*
 * Command handler that acknowledges or unacknowledges the alarms selected in an entity manager,
 * depending on the "Acknowledge" property. setProperties fills in button defaults and the mode.
 * isEnabled turns the command off when any selected row already holds the target state. execute
 * calls the acknowledge rule and then refreshes the rows: in a background worker on the client,
 * inline on the server. Polling is paused before the rule call and restarted after the refresh,
 * for managers that support it.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager57;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager58;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.legacy.redcell.common.util.RCSwingWorker;
import com.obviro.legacy.redcell.common.util.RedCellRuntimeUtil;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * CommandHandler for acknowledging and unacknowledging a alarm
 * 
 *
 */
public class EMAcknowledgeAlarmHandler extends RCAbstractCommandHandler implements IRCInvMgrCommandHandler54 {
  static Logger log4j = OWLog4JUtil.getLogger(EMAcknowledgeAlarmHandler.class);
  /**
   * Set by execute and read by the worker's construct and finished callbacks.
   */
  private IRCEntityManager manager;//manager the command is running on
  
  /**
   * True to acknowledge, false to unacknowledge.
   */
  public boolean isAcknowledge=true;//acknowledge or unacknowledge
  
  @Override
  public void setProperties (HashMap pHash) {
    // Each default applies only when the map lacks that key; the same map is then passed to the
    // superclass.
    if (pHash.get("ButtonName") == null) setButtonName("btnEMAcknowledgeAlarmHandler");
    if (pHash.get("ButtonText") == null) setButtonText(rb.getString(24L));
    if (pHash.get("HotKey") == null) setHotKey("C");
    if (pHash.get("IconName") == null) setIconName("");
    if (pHash.get("ButtonType") == null) setButtonType(1);
    if (pHash.get("SelectionRequired") == null) setSelectionRequired(true);
    
    if (pHash.get("Acknowledge") == null) {
      isAcknowledge = true;
    }
    else {
      String ack = (String)pHash.get("Acknowledge");
      // Only the exact string "false" selects unacknowledge; any other value, including "False",
      // means acknowledge.
      if (ack.equals("false")) {
        isAcknowledge = false;
      }
      else {
        isAcknowledge = true;
      }
    }

    super.setProperties(pHash);

  }

  @Override
  public boolean isEnabled(IRCEntityManager pManager, boolean pIsSelectionNative, int pSelectionCnt) {
    boolean enabled = super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
    
    // For example, in acknowledge mode, if one of three selected rows already has Acknowledged
    // true, the command is disabled. Rows without the attribute are ignored.
    if(enabled) {//if the selection is the same as the bound attribute value then disable.
      String ackAttrName = "EM:com.obviro.assure.alarm.Alarm_Acknowledged";
      Vector data = pManager.getSelectionData();
      Iterator iter = data.iterator();
      while(iter.hasNext()) {
        InvDataEntityNPC dataRow = (InvDataEntityNPC)iter.next();
        InvAttributeDataNPC ackAttr = (InvAttributeDataNPC)dataRow.getInvAttributeDataNPCs().get(ackAttrName);
        if(ackAttr != null){
          // The attribute value is expected to be a Boolean.
          boolean val = ((Boolean)ackAttr.getValue()).booleanValue();
          if(isAcknowledge == val) {
            enabled = false;
            break;
          }
        }
      }
    }
    return enabled;
  }

  /**
   * Editors are not supported; this always throws.
   */
  public void execute(IRCEntityEditor pEditor)
    {
          //only can execute this on the entity manager
    	throw new UnsupportedOperationException("Not for editor");
    }

  public void execute(IRCEntityManager pManager)
  {

    //the selection is only available from an entity selector

    if(!(pManager instanceof IRCEntitySelector))
      return;

    // Nothing runs when the manager is not a selector or has no selection.
    OWOID selection[] = ((IRCEntitySelector)pManager).getSelection();
    if (selection == null)
      return;

    //runs in a background worker on the client and inline on the server
    manager = pManager; //copy a local reference
    RCSwingWorker worker = new RCSwingWorker() {
      public Object construct()
      {
        acknowledgeAlarms(manager);
        return null;
      }
      public void finished()
      {
        //uses the handler's manager field
        updateAlarms(manager); 
      }
    };
    // On the client, construct runs in the background and finished runs after it. On the server
    // both are called directly in the same order, so the refresh always follows the rule call.
    if (!RedCellRuntimeUtil.onServer())
      worker.start();
    else //for on server processing
    {
      worker.construct();
      worker.finished();
    }

  }

  /**
   * Polling is paused here and restarted only in updateAlarms, so the two must run as a pair.
   */
  private void acknowledgeAlarms(IRCEntityManager pManager)
  {
    if(pManager instanceof IRCEntityManager58) {
      ((IRCEntityManager58)pManager).pausePolling();
    }
    
    try{

      OWOID selection[] = ((IRCEntitySelector)pManager).getSelection();
      if (selection != null)
      {
        List selectedOIDs = new ArrayList(selection.length);
        for (int i = 0; i < selection.length; i++)
        {
          // The rule receives the string form of each OID, not OWOID objects.
          selectedOIDs.add(selection[i].getOID());
        }

        //create the event for the rule
        AcknowledgeAlarmsParamSet event = new AcknowledgeAlarmsParamSet();
        event.setAlarmOIDs(selectedOIDs);
        event.setAcknowledge(isAcknowledge);

        IOWRuleEngineClient ruleEngineClient = new OWRuleEngineClient();
        ruleEngineClient.callRule(AcknowledgeAlarmsRule.class.getName(),
                  event);

      }
    }catch(Exception e){
      // Failures are only logged; finished still runs afterwards, so the rows are refreshed and
      // polling restarts.
      log4j.error("Exception", e);
    }
  }

  /**
   * Refetches the selected rows, with one fetchRows call for IRCEntityManager57 or row by row
   * otherwise, then restarts polling.
   */
  private static void updateAlarms(IRCEntityManager pManager){

    if (pManager instanceof IRCEntityManager57)
    {
    	((IRCEntityManager57)pManager).fetchRows(false, pManager.getSelection());
    }
    else
    {
    	//refresh each selected row
  		OWOID selection[] = ((IRCEntitySelector)pManager).getSelection();
        if (selection != null)
        {
          List selectedOIDs = new ArrayList(selection.length);
          for (int i = 0; i < selection.length; i++)
          {
          	// Without the batch interface, each selected row is refetched on its own.
          	pManager.fetchRow(false, selection[i]);
            selectedOIDs.add(selection[i]);
          }
        }
    }
    
    // Restarts the polling that acknowledgeAlarms paused.
    if(pManager instanceof IRCEntityManager58) {
      ((IRCEntityManager58)pManager).startPolling();
    }

  }

}
