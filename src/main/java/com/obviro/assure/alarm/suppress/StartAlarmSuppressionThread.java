/*
 * Background worker that asks the rule engine, by class name, to run StartAlarmSuppressionRule for
 * a list of entity OIDs and a description, then reports the outcome. If one of the three caught
 * exceptions is thrown, it shows the exception text in a dialog and returns without telling the
 * listener. On success it posts a task to the Swing event thread that notifies the optional
 * listener and then shows a confirmation dialog. Because it extends Thread, the engine call runs
 * off the caller's thread once start() is invoked.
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

public class StartAlarmSuppressionThread extends Thread implements IAlarmSuppressDefs {
    
    private String description;
    private IOWFormLauncher formLauncher;
    private List<String> entityIDs;
    private IAlarmSuppressListener listener;
    
    /**
     * The list is stored by reference, so changes the caller makes before run executes reach the
     * event.
     */
    public StartAlarmSuppressionThread(IOWFormLauncher pFormLauncher, List<String> pEntityOIDs, String pDescription, IAlarmSuppressListener pListener){
        this.formLauncher = pFormLauncher;
        this.entityIDs = pEntityOIDs;
        this.description = pDescription;
        this.listener = pListener;
    }
    
    public void run() {
        try {
            StartAlarmSuppressionEvent _event = new StartAlarmSuppressionEvent();
            _event.setEntityOIDs(entityIDs);
            _event.setDescription(description); 
            // Suppression type is fixed at 1 for every request built here.
            _event.setSuppressionType(1);
            // The rule is named by a string, so renaming or moving StartAlarmSuppressionRule
            // breaks this call at run time, not at compile time.
            RedCellRuleEngineUtil.getEngine().callRule("com.obviro.assure.alarm.suppress.StartAlarmSuppressionRule", _event);
        }
        catch (OWUserException _e) {
            // Error dialogs take their title from message 61 of the EM_LAYOUT_ALARM_CMD_HNDLR
            // catalog and their body from the exception. Any other exception type is not caught,
            // so it ends the thread without a dialog.
            RCOptionDialogUtil.showMessageDialog(this.formLauncher, _e.getMessage(), OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 61L), 0);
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
        // Reached only when callRule returned normally; the listener is notified before the
        // success dialog opens.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if ( listener != null) listener.notifiy(0, "", null);
                String _title = OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 62L);
                String _message= OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 59L);
                RCOptionDialogUtil.showMessageDialog(formLauncher, _message, _title, 1);
            }
          });       
    }


}
