/*
 * Drives the manual suppression dialog. The constructor binds the form and its title, and key
 * presses keep the description within MAX_DESC_CHARS while showing how many characters are left.
 * On OK it suppresses the alarms stored in the form's __suppressoids property until one hour from
 * now, using the description as the text, and then closes the panel. CANCEL closes the panel
 * without calling the API.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

public class ManuallySuppressMediator
{
    static Logger log4j = OWLog4JUtil.getLogger(ManuallySuppressMediator.class);
    /**
     * simple enum to message foms internal functions
     */
    public enum FormMessage
    {
        OK,  CANCEL, KEYPRESS, ON_SHOW, ON_CONFIG
    };


    frm_ManuallySuppressGENERIC form;
    OWFCParentPanel parentForm;
    //============ BASIC METHODS


    public ManuallySuppressMediator(IOWRuntimeForm pForm)
    {
        form = (frm_ManuallySuppressGENERIC)pForm;
        parentForm = (OWFCParentPanel)form.getParent();
        // String concatenation shows the text null when the _title property is missing.
        form.lblTitle.setText(parentForm.getUserProperty("_title") + "");
        checkState();
    }

    /**
     * The main way to send a message to the form internal functions
     * throws Exception if an invalid message is sent
     */
    public boolean sendMessage(FormMessage pMessage) throws Exception
    {
        // OK closes the panel only when callAPI succeeds; otherwise it stays open and false is returned.
        switch(pMessage)
        {
            case OK :
                checkState();
                try
                {
                    callAPI();
                }
                catch (Exception _e)
                {
                    _e.printStackTrace();
                    return false;
                }
                parentForm.getFormLauncher().removePanel(new Object[]{parentForm.getClass().getName(), parentForm.getId()});
                return true;
            case CANCEL :
                checkState();
                parentForm.getFormLauncher().removePanel(new Object[]{parentForm.getClass().getName(), parentForm.getId()});
                return true;
            case KEYPRESS :
                keypressMessage();
                break;
	    case ON_SHOW:
	        checkState();
	        break;
	    case ON_CONFIG:
	        checkState();
	        break;
            default :
                throw new Exception("Invalid internal message");
        }
        return true;
    }


    private void keypressMessage()
    {
        checkMaxDescriptionLength();
    }

    private void checkMaxDescriptionLength()
    {
        String _currText = form.taDescription.getText();
        // Example: a 260-character text is cut to its first 254 characters and the label shows 0;
        // a 200-character text is left as typed and the label shows 54.
        if (_currText.length() > MAX_DESC_CHARS)
        {
            _currText = _currText.substring(0, MAX_DESC_CHARS);
            form.taDescription.setText(_currText);
        }
        // Read back after any truncation, so the count matches what the field now holds.
        _currText = form.taDescription.getText();
        form.lblAvailableChars.setText((MAX_DESC_CHARS - _currText.length()) + "");
    }

    private void checkState()
    {
        checkMaxDescriptionLength();
    }


    private void callAPI() throws Exception
    {
        // The OIDs must be stored on the form under __suppressoids before OK; the cast fails for
        // any other non-null type.
        OWOID[] _oids = (OWOID[])form.getUserProperty("__suppressoids");
        String _desc = form.taDescription.getText();
        Calendar _cal = Calendar.getInstance();
  	_cal.setTime(new Date());
	// Suppression ends one hour after the moment OK is pressed.
	_cal.add(Calendar.HOUR, 1);
	Date _endDate = _cal.getTime();
	AlarmNestingUtils.suppressAlarms(_oids, _endDate, _desc);
    }
    /**
     * max number of characters in a description
     */
    private static final int MAX_DESC_CHARS = 254;
}
