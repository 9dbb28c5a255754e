/*
 * Drives the manual parenting dialog. setForm labels the columns and action links from the form
 * resources, setEntityMangager builds the model from the current selection, and sendMessage routes
 * each UI event to a handler. Handlers read the selected row values, which are alarm OIDs, from
 * the cause and symptom tables and pass them to the model, which redraws the tables; checkState
 * then enables the four actions to match the new selection. OK saves both tables' column layouts
 * for the user, applies the edits and closes the panel, while CANCEL only closes. setForm must run
 * before setEntityMangager, because the model is built on the form stored there.
 */
package com.obviro.assure.alarm.nesting;

import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidgetUtil;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.core.usersys.RCUserUtil;
import com.obviro.runtime.IOWFormResource;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManuallyParentMediator
{
    /**
     * simple enum to message foms internal functions
     */
    public enum FormMessage
    {
        /**
         * OK and CANCEL return from sendMessage without a state check; every other handled message
         * ends with checkState.
         */
        OK,  CANCEL, ON_SHOW, TABLECLICK, UNCAUSE_SELECTED_ALARMS, ASSIGN_SELECTED_ALARMS, CHANGE_SELECTED_ALARMS,
        SHOW_CHILDREN_ALARMS, SHOW_ALL_PARENTS
    };


    frm_ManuallyParentGENERIC form;
    /**
     * Panel holding this form; its _title user property gives the dialog title, and its launcher
     * is used to close the panel.
     */
    OWFCParentPanel parentForm;
    /**
     * Our model
     */
    ManuallyParentGUIModel model;


    //============ BASIC METHODS

    public void setForm(IOWRuntimeForm pForm)
    {
        // The form must be a frm_ManuallyParentGENERIC and its parent an OWFCParentPanel;
        // otherwise these casts throw ClassCastException.
        form = (frm_ManuallyParentGENERIC)pForm;
        parentForm = (OWFCParentPanel)form.getParent();
// String concatenation turns a missing title into the text null.
form.lblTitle.setText(parentForm.getUserProperty("_title") + "");
        IOWFormResource _resource = form.getFormResource();
        {
            // Resource keys for the four cause-table headers, in the same order as the cells the
            // model writes (entity, event, message, time); _deflist gives the fallback for each
            // key.
            java.util.List<String> _list =  Arrays.asList(new String [] {
                    "parent.table.header.entity.text",
                    "parent.table.header.event.text",
                    "parent.table.header.message.text",
                    "parent.table.header.createtime.text"
                    });
            java.util.List<String> _deflist =  Arrays.asList(new String [] {"Entity", "Event", "Message", "Time"});
            OWGDataWidgetUtil.updateColumnHeadersFromResourceKeys(form.tableCause, _resource, _list, _deflist);
        }
        {
            // The same four columns for the symptom table, under child keys.
            java.util.List<String> _list =  Arrays.asList(new String [] {
                    "child.table.header.entity.text",
                    "child.table.header.event.text",
                    "child.table.header.message.text",
                    "child.table.header.createtime.text"
                    });
            java.util.List<String> _deflist =  Arrays.asList(new String [] {"Entity", "Event", "Message", "Time"});
            OWGDataWidgetUtil.updateColumnHeadersFromResourceKeys(form.tableSymptoms, _resource, _list, _deflist);
        }
        // The action texts start as links; checkState then strips the link form from any action
        // that is disabled.
        form.lblUncauseSelected.setText(GUIUtils.convertStringToHTMLLink(_resource.getString("action.unparent.button.text", "Un-parent selected alarms(s)")));
        form.lblShowChildren.setText(GUIUtils.convertStringToHTMLLink(_resource.getString("action.showchildren.button.text", "Show children of selected alarm")));
        form.lblAssignSelected.setText(GUIUtils.convertStringToHTMLLink(_resource.getString("action.assignchildren.button.text", "Assign selected alarm(s) to be children of selected parent alarm")));
        form.lblChangeSelected.setText(GUIUtils.convertStringToHTMLLink(_resource.getString("action.changetoparent.button.text", "Change selected alarm(s) into parent alarm(s)")));

        // Sets the initial enabled state of the actions from the current table selections.
        checkState();
    }
  /**
   * sets the entity manager and builds the model from it
   */
    public void setEntityMangager(IRCEntityManager pManager) throws Exception
    {
        System.out.println("Set mgr");
        // When there is a selection the model does not fill the tables itself, so refreshGUI is
        // called here to fill both tables with nothing selected.
        model = new ManuallyParentGUIModel(pManager, form);
        model.refreshGUI(null, null);
    }
    /**
     * The main way to send a message to the form internal functions
     * throws Exception if an invalid message is sent
     */
    public boolean sendMessage(FormMessage pMessage) throws Exception
    {
        // OK and CANCEL return straight away: both can close the panel, and close sets form to
        // null, which checkState reads.
        switch(pMessage)
        {
            case OK :
                _okClicked();
                return true;
            case CANCEL :
                _cancelClicked();
                return true;
            case SHOW_ALL_PARENTS :
                _showAllParents();
                break;
            case TABLECLICK :
                _tableClick();
                break;
            case UNCAUSE_SELECTED_ALARMS :
                _unCauseSelectedAlarms();
                break;
            case ASSIGN_SELECTED_ALARMS :
                _assignSelectedAlarms();
                break;
            case CHANGE_SELECTED_ALARMS :
                _changeSelectedAlarms();
                break;
            case SHOW_CHILDREN_ALARMS :
                _showChildrenAlarms();
                break;
            // ON_SHOW has no handler of its own and only reaches checkState below.
            case ON_SHOW :
                break;
            default :
                throw new Exception("Invalid internal message " +  pMessage);
        }
        // Runs after each action, so the enabled actions match the selection the model's refresh
        // has just set.
        checkState();
        return true;
    }
    //===================== INTERNAL(UI/UX IMPL)
    /**
     * makes sure that menu items are enabled/disabled according to the current table selections
     */
    private void checkState()
    {
	IOWExplorerNodeContainer[] _selectedParents = form.tableCause.getSelectedRowNodeContainers();
	IOWExplorerNodeContainer[] _selectedChildren = form.tableSymptoms.getSelectedRowNodeContainers();
	// Rules: un-parent needs one or more selected parents; show children needs exactly one;
	// change-to-parent needs one or more selected symptoms; assign needs one or more symptoms and
	// exactly one parent.
	boolean _oneSelectedParent = false;
	if (_selectedParents == null || _selectedParents.length == 0)
	{
	    form.lblUncauseSelected.setEnabled(false);
            form.lblShowChildren.setEnabled(false);
	}
	else
	{
	    form.lblUncauseSelected.setEnabled(true);
	    if (_selectedParents.length == 1)
	    {
		form.lblShowChildren.setEnabled(true);
	        _oneSelectedParent = true;
	    }
	    else
	    {
		form.lblShowChildren.setEnabled(false);
	    }
	}
	if (_selectedChildren == null || _selectedChildren.length == 0)
	{
	    form.lblAssignSelected.setEnabled(false);
	    form.lblChangeSelected.setEnabled(false);
	}
	else
	{
	    // Assign depends on both tables, because the children go under a single selected parent.
	    form.lblAssignSelected.setEnabled(_oneSelectedParent);
	    form.lblChangeSelected.setEnabled(true);
	}


	// Each icon follows the enabled state of its label.
	form.imgUncauseSelected.setEnabled(form.lblUncauseSelected.isEnabled());
	form.imgAssignSelected.setEnabled(form.lblAssignSelected.isEnabled());
	form.imgChangeSelected.setEnabled(form.lblChangeSelected.isEnabled());
	form.imgShowChildren.setEnabled(form.lblShowChildren.isEnabled());


	// Texts are reduced to plain form first, so each call starts from the same text whatever state
	// the label was in before.
	String _assignText = GUIUtils.stripStringOfHTMLLink(form.lblAssignSelected.getText());
	String _changeText = GUIUtils.stripStringOfHTMLLink(form.lblChangeSelected.getText());
	String _uncauseText = GUIUtils.stripStringOfHTMLLink(form.lblUncauseSelected.getText());
	String _showText = GUIUtils.stripStringOfHTMLLink(form.lblShowChildren.getText());

	// Only enabled actions are shown as links; disabled ones keep plain text.
	if (form.lblAssignSelected.isEnabled())
	    _assignText = GUIUtils.convertStringToHTMLLink(_assignText);
	if (form.lblChangeSelected.isEnabled())
	    _changeText = GUIUtils.convertStringToHTMLLink(_changeText);
	if (form.lblUncauseSelected.isEnabled())
	    _uncauseText = GUIUtils.convertStringToHTMLLink(_uncauseText);
	if (form.lblShowChildren.isEnabled())
	    _showText = GUIUtils.convertStringToHTMLLink(_showText);

	form.lblAssignSelected.setText(_assignText);
	form.lblChangeSelected.setText(_changeText);
	form.lblUncauseSelected.setText(_uncauseText);
	form.lblShowChildren.setText(_showText);
    }

    private void _okClicked()
    {
System.out.println("OK Clicked");
        try
        {
            // If saving fails, the exception is printed and the panel stays open with its edits,
            // because close is never reached.
            saveAndClose();
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
System.out.println("JD TODO: Appserver down or something... need better handling");
        }
    }

    private void _cancelClicked()
    {
System.out.println("CANCEL Clicked");
        close();
    }

    private void _showAllParents()
    {
// Only logs; sendMessage still runs checkState afterwards.
System.out.println("SHOW_ALL_PARENTS Clicked");
    }

    private void _tableClick()
    {
// A table click needs only the checkState that sendMessage runs afterwards.
System.out.println("TABLE Clicked");
    }

    private void _unCauseSelectedAlarms()
    {
System.out.println("UNCAUSE_SELECTED_ALARMS Clicked");
        // The row values are alarm OIDs, set by the model when it builds the rows.
        IOWExplorerNodeContainer[] _nodes = form.tableCause.getSelectedRowNodeContainers();
        if (_nodes != null && _nodes.length > 0)
        {
            List<String> _list = new ArrayList<String>();
            for (IOWExplorerNodeContainer _node : _nodes)
                _list.add(_node.getNode().getValue());
            model.unParentAlarms(_list);
        }
        else
        {
System.out.println("_unCauseSelectedAlarms().Invalid condition");
        }
    }

    private void _assignSelectedAlarms()
    {
System.out.println("ASSIGN_SELECTED_ALARMS Clicked");
        IOWExplorerNodeContainer[] _children = form.tableSymptoms.getSelectedRowNodeContainers();
        IOWExplorerNodeContainer[] _parent = form.tableCause.getSelectedRowNodeContainers();
        if (_children != null && _children.length > 0)
        {
            List<String> _list = new ArrayList<String>();
            for (IOWExplorerNodeContainer _node : _children)
                _list.add(_node.getNode().getValue());
            
            // Only the first selected parent is used; checkState enables this action only when
            // exactly one parent is selected.
            model.moveChildrenUnderParent(_parent[0].getNode().getValue(), _list);
        }
        else
        {
System.out.println("_unCauseSelectedAlarms().Invalid condition");
        }
    }

    private void _changeSelectedAlarms()
    {
System.out.println("CHANGE_SELECTED_ALARMS Clicked");
        IOWExplorerNodeContainer[] _nodes = form.tableSymptoms.getSelectedRowNodeContainers();
        if (_nodes != null && _nodes.length > 0)
        {
            List<String> _list = new ArrayList<String>();
            for (IOWExplorerNodeContainer _node : _nodes)
                _list.add(_node.getNode().getValue());
            model.convertAlarmsToParent(_list);
        }
        else
        {
System.out.println("_unCauseSelectedAlarms().Invalid condition");
        }
    }

    /**
     * Callback from table parent node click "Show Children Alarms"
     */
    private void _showChildrenAlarms()
    {
System.out.println("SHOW_CHILDREN_ALARMS Clicked");
        IOWExplorerNodeContainer[] _parent = form.tableCause.getSelectedRowNodeContainers();
        String _oid = null;
        if (_parent != null && _parent.length > 0)
        {
            // The first selected parent is shown; this action is enabled only when exactly one
            // parent is selected.
            _oid = _parent[0].getNode().getValue();
            try
            {
                GUIUtils.showChildrenAlarmsInRedcellView(new OWOID(_oid), parentForm.getFormLauncher());
            }
            catch (Exception _e)
            {
                // A failure to open the view is printed and the dialog stays as it was.
                _e.printStackTrace();
            }
        }
    }

    private void saveAndClose() throws Exception
    {
        // Both tables' column layouts are stored on the current user before the edits are applied,
        // so they are kept even if applyModelToAPI throws.
        RCUserUtil.getCurrentUser().setUAttrValue("__ManuallyParentMediatorParentTable",
	    new TableUserSettings(form.tableCause));
        RCUserUtil.getCurrentUser().setUAttrValue("__ManuallyParentMediatorChildTable",
	    new TableUserSettings(form.tableSymptoms));

	model.applyModelToAPI();
        close();
    }

    private void close()
    {
	// Drops the links to the form and model; parentForm is still needed for the removePanel call
	// below.
	form.setFormMediator(null);
        model = null;
        form = null;
	// The panel to remove is identified by its class name and id.
	parentForm.getFormLauncher().removePanel(new Object[]{parentForm.getClass().getName(), parentForm.getId()});
    }
}
