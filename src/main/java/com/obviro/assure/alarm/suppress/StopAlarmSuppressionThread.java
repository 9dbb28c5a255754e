/*
 * Background worker that asks the rule engine to run StopAlarmSuppressionRule, either for all
 * suppressions or for given entity and suppression OIDs, and reports the result to the user. The
 * constructor chosen sets the mode. The two-argument constructor sets isAll and leaves both lists
 * null; the four-argument one keeps the lists and leaves isAll false. Failures show the exception
 * text in a dialog and return before the listener is told. Success posts listener notification and
 * a confirmation dialog to the Swing event thread.
 */
package com.obviro.assure.alarm.suppress;

import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressDefs;
import com.obviro.assure.emi.alarm.suppress.IAlarmSuppressListener;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.runtime.OWRuleException;

import java.util.List;

import javax.swing.SwingUtilities;

class StopAlarmSuppressionThread extends Thread implements IAlarmSuppressDefs {
    /**
     * Becomes true only through the stop-all constructor, and is copied into the event's stopAll
     * flag.
     */
    private boolean isAll = false;
    private IOWFormLauncher formLauncher;
    private List<String> entityIDs;
    private List<String> suppressionIDs;
    private IAlarmSuppressListener listener;

    /**
     * Flagged to stop all alarm suppressions.
     * @param pFormLauncher
     * @param pListener
     */
    public StopAlarmSuppressionThread(IOWFormLauncher pFormLauncher, IAlarmSuppressListener pListener) {
        this.formLauncher = pFormLauncher;
        this.isAll = true;
        listener = pListener;
    }
    
    /**
     * Stops the suppression for the listed entities.
     * @param pFormLauncher
     * @param pEntityOIDs
     * @param pSuppressionIDs
     * @param pListener
     */
    public StopAlarmSuppressionThread(IOWFormLauncher pFormLauncher, List<String> pEntityOIDs, List<String> pSuppressionIDs, 
            IAlarmSuppressListener pListener){
        // Both lists are stored by reference, not copied.
        this.formLauncher = pFormLauncher;
        this.entityIDs = pEntityOIDs;
        this.suppressionIDs = pSuppressionIDs;
        this.listener = pListener;
    }
    
    public void run() {
        try {
            StopAlarmSuppressionEvent _event = new StopAlarmSuppressionEvent();
            _event.setEntityOIDs(entityIDs);
            _event.setSuppressionOIDs(suppressionIDs);
            // All three values go into the event unconditionally, so in stop-all mode the event
            // carries null entity and suppression lists.
            _event.setStopAll(isAll);
            // The rule is named by a string, so renaming or moving StopAlarmSuppressionRule breaks
            // this call only at run time.
            RedCellRuleEngineUtil.getEngine().callRule("com.obviro.assure.alarm.suppress.StopAlarmSuppressionRule", _event);
        }
        catch (OWUserException _e) {
            // The title is message 61 of the EM_LAYOUT_ALARM_CMD_HNDLR catalog; exception types
            // other than the three caught here escape and end the thread without a dialog.
            RCOptionDialogUtil.showMessageDialog(this.formLauncher, _e.getMessage(), OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L),
                    0);
            return;
        } 
        catch (OWRuleEngineException _e){
            RCOptionDialogUtil.showMessageDialog(formLauncher, _e.getMessage(), OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
            return;
        }
        catch (OWRuleException _e){
            RCOptionDialogUtil.showMessageDialog(formLauncher, _e.getMessage(), OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
            return;
        }
        // Reached only after callRule returned normally; the listener is notified before the
        // dialog opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (listener != null) listener.notifiy(0, "", null);
                String _title = OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 62L);
                // Same title as the start worker's success dialog, but the body is message 63
                // instead of 59.
                String _message= OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 63L);
                RCOptionDialogUtil.showMessageDialog(formLauncher, _message, _title, 1);
            }
          });       
    }
}
