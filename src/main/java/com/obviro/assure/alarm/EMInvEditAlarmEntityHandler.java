/*
 * Opens an editor for the entity an alarm refers to, reading that entity's OID, type name and name
 * from the selected alarm's row. isEnabled keeps the command on only when the class named by the
 * first selected alarm's entity OID can be loaded. execute routes that OID to the equipment
 * editor, to a service edit handler loaded and invoked by reflection, or to the general inventory
 * editor. The entity values live in instance fields that isEnabled and execute both set and that
 * the getTitle methods read later to build the editor title. Button text and tooltip defaults come
 * from the message catalog.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.common.EntityTypeLookup;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.legacy.redcell.common.util.RCOptionDialogUtil;
import com.obviro.redcell.inventory.commandhandler.RCInvEditEntityHandler;
import com.obviro.redcell.inventory.equipment.commandhandler.RCInvEditEquipmentHandler;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvAttributeDataNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvEditEntityHandler54;
import com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler54;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * <p>Event Manager Command handler to edit the entity for which this alarm was created
 *
 */
public class EMInvEditAlarmEntityHandler
    extends RCInvEditEquipmentHandler
    implements IRCInvEditEntityHandler54, IRCInvMgrCommandHandler54
{
    /** logger */
    public Logger log4j = OWLog4JUtil.getLogger(getClass());

    /** Inventory obj */
    public IInvObject54 inventoryObject = null;

    /** class name of service edit handler */
    private static final String SVC_EDIT_HANDLER_CLASS_NAME = "com.obviro.redcell.service.manager.commandhandler.ServiceEditHandler";
    
    /** alarm entity oid */
    private String alarmEntityOID = null;

    /** alarm entity type */
    private String alarmEntityType = null;

    /** Alarm Entity Type name*/
    private String alarmEntityTypeName = null;

    /** alarm entity name */
    private String alarmEntityName = null;


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#setProperties(java.util.HashMap)
     */
    public void setProperties(HashMap pHash)
    {
        // The fetched text is both set on the handler and written back into the map, so the
        // superclass sees a ButtonText entry; the tooltip default is only set, not added to the
        // map.
        if (pHash.get("ButtonText") == null)
        {
            String _text = OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 15L);
            this.setButtonText(_text);
            pHash.put("ButtonText" ,_text);
        }

        if (pHash.get("ToolTip") == null)
        {
            this.setToolTipText(OWMSGQuery.fetchMessage("EM_LAYOUT_ALARM_CMD_HNDLR", 14L));
        }


        super.setProperties(pHash);
    }    // End of setProperties


    /**
     * @see com.obviro.redcell.rci.inventory.commandhandler.IRCInvMgrCommandHandler#execute(com.obviro.legacy.redcell.common.interfaces.IRCEntityManager)
     */
    public void execute(IRCEntityManager pManager)
    {
        OWOID[] _selection = pManager.getSelection();
        // Returns early on a null or empty selection; there is no IRCEntitySelector check, and the
        // manager is cast to OWFCParentPanel below, so it must be one.
        if (_selection == null || _selection.length == 0)
        {
            return;
        }

        // formLauncher is an inherited field that the service path and the error dialog both use.
        formLauncher = ((OWFCParentPanel)pManager).getFormLauncher();

        // loadEditorData is inherited; when it is false, execute does nothing after setting the
        // launcher.
        if (loadEditorData)
        {
            try
            {
                // Only the first row is handled, because every branch ends in a return, so later
                // selected alarms are not opened.
                for (Iterator _iter = pManager.getSelectionData().iterator(); _iter.hasNext();)
                {
                    InvDataEntityNPC _dataRow = (InvDataEntityNPC)_iter.next();

                    // Each attribute lookup assumes the key is present; a missing attribute causes
                    // a NullPointerException, which the general catch below turns into a warning
                    // dialog.
                    InvAttributeDataNPC _data = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get("EM:com.obviro.assure.alarm.Alarm_EntityOID");
                    alarmEntityOID = (String)_data.getValue();

                    _data = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get("EM:com.obviro.assure.alarm.Alarm_EntityType");
                    alarmEntityTypeName = (String)_data.getValue();

                    // alarmEntityType is looked up from the OID and used to open the editor, while
                    // alarmEntityTypeName, the stored attribute text, is used only for the title.
                    alarmEntityType = EntityTypeLookup.getTypeForOID(alarmEntityOID, null);

                    _data = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get("EM:com.obviro.assure.alarm.Alarm_EntityName");
                    alarmEntityName = (String)_data.getValue();

                    OWOID _entityOID = new OWOID(alarmEntityOID);
                    // Equipment is checked first, then services, and any other entity goes to the
                    // general inventory editor.
                    if (EntityTypeLookup.isEquipmentClass(_entityOID.getOID()))
                    {
                        initializeEquipmentEditor(_entityOID, alarmEntityType, pManager);
                    }
                    else
                    {
                        // Check if it is a Service
                        if (EntityTypeLookup.isServiceEntityOID(_entityOID))
                        {
                            // The service handler is loaded by class name and given empty
                            // properties, and its five-argument execute is found by reflection, so
                            // this class has no compile-time reference to it.
                            RCInvEditEntityHandler _handler = (RCInvEditEntityHandler)Class.forName(SVC_EDIT_HANDLER_CLASS_NAME).newInstance();
                            _handler.setProperties(new HashMap());

                            RCBeanProxy _proxy = new RCBeanProxy(_entityOID);
                            Method _method = _handler.getClass().getMethod("execute", new Class[] 
                                {
                                    OWFCParentPanel.class, 
                                    IOWFormLauncher.class, 
                                    OWOID.class, 
                                    RCBeanProxy.class, 
                                    Object.class
                                });
                            // The service handler does its own launching, so this path returns
                            // without reaching the formPropHash check below.
                            _method.invoke(_handler, new Object[] {pManager, formLauncher, _entityOID, _proxy, null});
                            return;
                        }
                        else
                        {
                            // The looked-up type is passed for both type arguments.
                            initializeInvEditor(formLauncher, _entityOID, alarmEntityType, alarmEntityType, false, null);
                        }
                    }
                    
                    // formPropHash is inherited; the editor is launched only when it has entries,
                    // otherwise an error is logged and nothing opens.
                    if (!formPropHash.isEmpty())
                    {
                        launchEditor();
                    }
                    else
                    {
                        log4j.error("Form properties is null");
                    }

                    return;
                }
            }
            catch (ClassNotFoundException _e)
            {
                // ignore
            }

            catch (Exception _e)
            {
                if (log4j.isDebugEnabled())
                {
                    log4j.debug("Error initializing error", _e);
                }
                // Any other failure, including reflection errors and a missing attribute, is shown
                // to the user as a warning dialog with the exception's message.
                RCOptionDialogUtil.showMessageDialog
                    (formLauncher ,
                     _e.getMessage(), 
                     "Warning", 
                     2);
                return;
            }
        }
    }  // end of execute(IRCEntityManager)


    /**
     * @see com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler#isEnabled(com.obviro.legacy.redcell.common.interfaces.IRCEntityManager, boolean, int)
     */
    public boolean isEnabled(
                             IRCEntityManager pManager,
                             boolean pIsSelectionNative,
                             int pSelectionCnt)
    {
        boolean _enabled = super.isEnabled(pManager, pIsSelectionNative, pSelectionCnt);
        if (_enabled)
        {
            // The result starts false, so empty selection data leaves the command disabled even
            // when the base rules enable it.
            _enabled = false;
            try
            {
                // is the entity class of the first selected alarm available?
                for (Iterator _iter = pManager.getSelectionData().iterator(); _iter.hasNext();)
                {
                    InvDataEntityNPC _dataRow = (InvDataEntityNPC)_iter.next();

                    InvAttributeDataNPC _data = (InvAttributeDataNPC)_dataRow.getInvAttributeDataNPCs().get("EM:com.obviro.assure.alarm.Alarm_EntityOID");
                    // This also overwrites the alarmEntityOID field that execute uses.
                    alarmEntityOID = (String)_data.getValue();
                    OWOID _entityOID = new OWOID(alarmEntityOID);
                    // Class.forName throws instead of returning null, so an unknown class ends up
                    // in the ClassNotFoundException catch, which disables the command.
                    Class _class = Class.forName(_entityOID.getFullClassName());
                    if (_class != null)
                    {
                        _enabled = true;
                    }

                    return _enabled;
                }
            }
            catch (ClassNotFoundException _e)
            {
                _enabled = false;
            }
            catch (Exception _e)
            {
                // Other failures, such as a row missing the entity OID attribute, disable the
                // command and are logged only at debug level.
                if (log4j.isDebugEnabled())
                {
                    log4j.debug("Error initializing", _e);
                }

                _enabled = false;
            }
        }

        return _enabled;
    }   // end of isEnabled(IRCEntityManager, boolean, int)


    /**
     * Gets the title
     *
     * @param pEntityType entity type
     * @return title
     */
    public String getTitle(String pEntityType)
    {
        String _title = "";

        try
        {
            // The % placeholder is handed to OWStringUtility.replaceStringWithString with
            // alarmEntityName; if that call throws, the title drops the bracketed part, so type
            // Port falls back to "Editing Port Entity".
            String _base = "Editing " + pEntityType + " Entity ( % )";
            _title = OWStringUtility.replaceStringWithString("%", alarmEntityName, _base);
        }
        catch (Exception _e)
        {
            log4j.error("Exception: " + _e.getMessage(), _e);
            _title = "Editing " + pEntityType + " Entity";
        }

        return _title;
    }

    /**
     * Gets the title for the alarm entity
     *
     * @param pEntity entity
     * @return title
     */
    public String getTitle(RCBeanProxy pEntity)
    {
        // pEntity is ignored, and the title uses the alarm's stored entity type name that execute
        // set.
        return getTitle(alarmEntityTypeName);
    }
}
