/*
 * Drives the email-alarm settings panel. It keeps the recipient list and the Remove and Send
 * buttons in step as addresses are added and removed. On send it turns the panel's fields into an
 * EmailAction and hands it, with the alarm id, to a named rule. The panel creates it lazily and
 * forwards each trigger to it, so initForm and setFormLauncher must run first to set alarmOID and
 * the dialog parent. Each address entry is a list node whose text is the address itself, and
 * getData reads the addresses back from that text.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.legacy.redcell.common.interfaces.IRCTitleBorderPanel;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.legacy.redcell.common.util.RedCellRuleEngineUtil;
import com.obviro.redcell.actions.EmailAction;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory57;
import com.obviro.runtime.IOWBaseBean;

import java.util.Iterator;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.log4j.Logger;

public class EmailAlarmMediator
{

    /**
     * The argument must be an EmailAlarmPanelGENERIC, or the cast throws ClassCastException. The
     * null assignments only repeat Java's defaults for these fields.
     */
    public EmailAlarmMediator( Object pForm )
    {
        form = null;
        email = null;
        formLauncher = null;
        alarmOID = null;
        invObjMgr = null;
        form = ( EmailAlarmPanelGENERIC )pForm;
    }

    public void addAddress()
    {
        try
        {
            // An empty field shows a prompt and returns at once, so updateButtons is skipped and
            // button state stays as it was.
            if( form.txfAddress.getText().equals( "" ) )
            {
                RCOptionDialogUtil.showMessageDialog( formLauncher, form.getFormResource().getString( "SpecifyEmailAddrMsg" ), form.getFormResource().getString( "EmailValidationTitle" ), 0 );
                return;
            }
            String _address = form.txfAddress.getText();
            IOWExplorerNodeContainer _row = null;
            // A parse failure has already shown a dialog inside isValidEmail, but a failed
            // name/domain check returns here silently. Both cases skip updateButtons.
            if( !isValidEmail( _address ) )
                return;
            // Looks for a row already holding this address so duplicates are not added. On a
            // match, the existing row is selected and the text field keeps its content.
            _row = form.listAddresses.getNodeContainerByNodeAttribValue(form.listAddresses.getRoot(), _address, 4);
            if( _row == null )
            {
                // The address is used for all three of the node's text values. "ListStyle" is the
                // style name the panel registers for this list.
                form.listAddresses.getRoot().add( new OWExplorerNodeContainer( _address, _address, _address, "ListStyle" ) );
                form.listAddresses.refresh();
                form.txfAddress.setText( "" );
            } else
            {
                form.listAddresses.selectNode(_row);
            }
            // Runs in both branches so that Remove reflects the current selection, for example
            // after an existing duplicate row has just been selected.
            addressesSelected();
        } catch( Exception _e )
        {
            log4j.error( "Exception", _e );
        }
        updateButtons();
    }

    /**
     * Remove is enabled only while at least one row is selected. The panel's selectedTrigger calls
     * this on each selection change.
     */
    public void addressesSelected()
    {
        boolean _selected = form.listAddresses.getSelectionCount() > 0;
        form.btnRemove.setEnabled( _selected );
    }

    public void doCancel()
    {
        if( formLauncher != null )
            formLauncher.removePanel( form.getClass().getName(), form.getId() );
    }

    /**
     * Builds the message from the fields and runs the SendAlarmEmail rule with it and alarmOID.
     * The outcome is read back from the same parameter set. A failure shows the rule's error
     * message, yet the panel is removed either way.
     */
    public void doSend()
    {
        EmailAction _action = (EmailAction)getData();
        if( _action != null )
        {
            SendEmailParamSet _ps = new SendEmailParamSet();
            _ps.setEmailAction( _action );
            _ps.setAlarmOID( alarmOID );
            RedCellRuleEngineUtil.callRule( "com.obviro.assure.alarm.SendAlarmEmail", _ps );
            if( !_ps.getSuccess() )
                RCOptionDialogUtil.showMessageDialog( formLauncher, _ps.getErrorMessage(), form.getFormResource().getString( "ErrorHeader" ), 0 );
        }
        if( formLauncher != null )
            formLauncher.removePanel( form.getClass().getName(), form.getId() );
    }

    /**
     * Reads AlarmOID from the form's user properties on every call, so each show picks up the
     * current alarm. The object manager is created once and then kept.
     */
    public void initForm()
    {
        try
        {
            if( invObjMgr == null )
                invObjMgr = InvDataUtilFactory57.createInvObjMgr();
            alarmOID = (String)form.getUserProperty( "AlarmOID" );
            updateButtons();
        } catch( Exception _e )
        {
            log4j.error( "Exception", _e );
        }
    }

    /**
     * Sets the border title before storing the launcher. titlePnl must already exist and implement
     * IRCTitleBorderPanel, or the cast fails.
     */
    public void setFormLauncher( IOWFormLauncher pFormLauncher )
    {
        ((IRCTitleBorderPanel)form.titlePnl).setBorderTitle(form.getFormResource().getString( "EmailSettingsTitle" ) );
        formLauncher = pFormLauncher;
    }

    /**
     * Passes only when the list holds at least one address; otherwise it shows a prompt and
     * returns false.
     */
    public boolean isDataValid()
    {
        if( form.listAddresses.getRoot().getChildren().size() < 1 )
        {
            RCOptionDialogUtil.showMessageDialog( formLauncher, form.getFormResource().getString( "SpecifyMinEmailAddrMsg" ), form.getFormResource().getString( "EmailValidationTitle" ), 0 );
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * The removed nodes were the selection, so Remove stays off until a new selection calls
     * addressesSelected. Send is rechecked because the list may now be empty.
     */
    public void removeAddress()
    {
        form.listAddresses.removeSelectedNodes();
        form.listAddresses.refresh();
        form.btnRemove.setEnabled( false );
        updateButtons();
    }

    /**
     * Creates a fresh EmailAction on each call and fills in subject, header, footer and one
     * address per list child, in list order. On any exception it logs and returns whatever the
     * email field then holds, not null.
     */
    private IOWBaseBean getData()
    {
        try
        {
            email = new EmailAction();
            email.setSubject( form.txfSubject.getText() );
            email.setHeader( form.txfHeader.getText() );
            email.setFooter( form.txfFooter.getText() );
            IOWExplorerNodeContainer _addrNode = null;
            // Clearing first makes the recipients exactly the list's entries.
            email.getAddresses().removeAllElements();
            // The update clause appends the node's text after each body step, so every child is
            // cast first and its text added next.
            for( Iterator _iter = form.listAddresses.getRoot().getChildren().iterator(); _iter.hasNext(); email.getAddresses().add(_addrNode.getNode().getText() ) )
                _addrNode = (OWExplorerNodeContainer)_iter.next();

        } catch( Exception _e )
        {
            log4j.error( "Exception", _e );
        }
        return email;
    }

    private boolean hasNameAndDomain( String pEmail )
    {
        String[] tokens = pEmail.split( "@" );

        if( tokens.length < 2 )
            return false;
        String _token1 = tokens[0];
        String _token2 = tokens[1];
        return tokens.length == 2 && _token1 != null && _token1.length() > 0 && _token2 != null && _token2.length() > 0;
    }

    /**
     * Requires both a successful strict parse by InternetAddress and exactly one "@" with text on
     * each side. Only a parse failure shows a dialog, using the parser's message.
     */
    private boolean isValidEmail( String pEmail )
    {
        if( pEmail == null )
            return false;
        boolean result = true;
        try
        {
            InternetAddress emailAddr = new InternetAddress( pEmail );
            emailAddr.validate();
            if( !hasNameAndDomain( pEmail ) )
                result = false;
        } catch( AddressException e )
        {
            RCOptionDialogUtil.showMessageDialog( formLauncher, e.getMessage(), form.getFormResource().getString( "InvalidEmailTitle" ), 0 );
            result = false;
        }
        return result;
    }

    private void updateButtons()
    {
        // Send stays disabled while the list is empty, the same threshold isDataValid checks.
        boolean _enable = form.listAddresses.getRoot().getChildren().size() >= 1;
        form.btnSend.setEnabled( _enable );
    }

    /**
     * Panel whose public widgets this class reads and enables.
     */
    private EmailAlarmPanelGENERIC form;
    /**
     * Last action built by getData, replaced on each send.
     */
    private EmailAction email;
    /**
     * Null until setFormLauncher runs. It serves as the dialogs' parent and is used to remove the
     * panel on cancel or send.
     */
    private IOWFormLauncher formLauncher;
    /**
     * Set by initForm from the AlarmOID user property; null if initForm has not run.
     */
    private String alarmOID;
    private IDSObjectMgr57 invObjMgr;
    static Logger log4j = OWLog4JUtil.getLogger( com.obviro.assure.alarm.EmailAlarmMediator.class );
}
