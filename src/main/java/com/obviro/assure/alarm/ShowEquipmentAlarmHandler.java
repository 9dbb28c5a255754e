/*
 * Opens an alarm window listing the active alarms for selected equipment and equipment managers.
 * The form-based execute overloads funnel into execute(IOWRuntimeForm, String), which stores the
 * form in manager and passes the form's selection and launcher to execute(OWOID[],
 * IOWFormLauncher); that method can also be called directly. It splits the selection by class and
 * has createCriteria build one reference criterion per group. It then ANDs Alarm_State equal to 1
 * with those criteria, joining them with OR when both groups are present.
 */
package com.obviro.assure.alarm;

import RedCell.Config.EquipmentManager;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.inventory.base.RCTitleUtil;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.FilterCriteriaProperty;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr54;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaGroupNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterCriteriaNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterNPC;
import com.obviro.redcell.rci.inventory.base.InvFilterReferenceCriteriaNPC;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class ShowEquipmentAlarmHandler extends RCAbstractCommandHandler {
	
	static Logger log4j = OWLog4JUtil.getLogger(ShowEquipmentAlarmHandler.class);
	
	IRCEntityManager manager = null;
	
	/**
	 * A default is set only for a key missing from pHash; text and tooltip use the same resource
	 * entry before the superclass applies pHash.
	 */
	public void setProperties(HashMap pHash) {

		if(pHash.get("ButtonName") == null){
			setButtonName("btnShowEquipmentAlarmHandler");
		}
		if(pHash.get("ButtonText") == null){
			setButtonText(rb.getString(9L));
		}		
		if(pHash.get("ToolTip") == null){
			setToolTipText(rb.getString(9L));
		}		
		if(pHash.get("IconName") == null){
			setIconName("");
		}
		if(pHash.get("ButtonType") == null){
			setButtonType(1);
		}
		if(pHash.get("SelectionRequired") == null){
			setSelectionRequired(true);
		}
		
		super.setProperties(pHash);

	}
	
    public void execute(IOWRuntimeForm pForm) {
        this.execute(pForm, null);
    }

    /**
     * Like the editor overload, this casts its argument to IOWRuntimeForm, so the object must
     * implement that interface or a ClassCastException is thrown.
     */
    public void execute(IRCEntityManager pManager) {
       
    	execute( (IOWRuntimeForm) pManager);
    }

    public void execute(IRCEntityEditor pEditor) {
        execute((IOWRuntimeForm) pEditor);
    }

    /**
     * A form that passes the check below must also be an OWFCParentPanel, because its launcher is
     * read through that cast. Any other form only updates manager.
     */
    public void execute(IOWRuntimeForm pForm, String pText) {
		
    	log4j.debug("execute() entering");
		
        // The field holds pForm when it is an IRCEntityManager, otherwise null. The
        // field is replaced on every call.
        manager = (pForm instanceof IRCEntityManager) ? (IRCEntityManager) pForm : null;
		
		if (pForm instanceof IRCEntitySelector && pForm instanceof IRCEntityManager) 
		{
			IRCEntitySelector _managerPanel = (IRCEntitySelector) pForm;
						
			execute(_managerPanel.getSelection(), ((OWFCParentPanel)pForm).getFormLauncher());

			log4j.debug("execute() leaving");
	        return;
		}	

    }
    
    /**
     * Does nothing for a null or empty selection. Any exception, including a class name that
     * cannot be loaded, is printed and ends the call without opening a window.
     */
    public void execute(OWOID[] pSelection, IOWFormLauncher pFormLauncher)
    {
    	
		
		if (pSelection!=null && pSelection.length>0)
		{
		    try{
				IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();
				IInvDataMgr56 _invDataMgr = InvDataUtilFactory56.createInvDataMgr();
				
				InvEntityTypeNPC _entity = _invDataMgr.getInvType("EM_Alarm");
				ArrayList _criteriaList = new ArrayList();
				
				InvFilterCriteriaNPC _stateCriteria = _invUtil.createFilterCriteria("com.obviro.assure.alarm.Alarm_State", ComparativeOperator.EQUAL, 1);

				_criteriaList.add(_stateCriteria);
				
				OWOID _entityOID = null;
				Set _eqMgrSet = new TreeSet();
				Set _eqSet = new TreeSet();
				
				// Each OID's class is loaded by name and tested against EquipmentManager.
				// Subclasses go to _eqMgrSet and are matched on Alarm_EquipMgrOID; everything else
				// goes to _eqSet and is matched on Alarm_EntityOID. The TreeSets sort the OIDs and
				// drop duplicates.
				for (int i=0; i < pSelection.length;i++)
				{
					_entityOID =  pSelection[i];
					
					if (EquipmentManager.class.isAssignableFrom(Class.forName( _entityOID.getFullClassName() )) )
					{
						_eqMgrSet.add(_entityOID.getOID());
					}
					else
					{
						_eqSet.add( _entityOID.getOID());
					}					
				}
				
				// createCriteria returns null when its lookup fails before the criterion exists,
				// and the null checks below then leave that group out. If both groups fail, only
				// the state criterion remains.
				InvFilterReferenceCriteriaNPC _criteriaEqMgr=null, _criteriaEq=null;
				if (_eqMgrSet.size() > 0)
				{
					_criteriaEqMgr = createCriteria(_invUtil, _invDataMgr, "EquipmentManager", "com.obviro.assure.alarm.Alarm_EquipMgrOID", _eqMgrSet);
				}
				if (_eqSet.size() > 0)
				{
					_criteriaEq = createCriteria(_invUtil, _invDataMgr, "Equipment", "com.obviro.assure.alarm.Alarm_EntityOID", _eqSet);
				}
				
				// Example: one manager and two equipment items give state = 1 AND (EquipMgrOID IN
				// one manager OR EntityOID IN two items). When only one kind is selected, the OR
				// group is skipped and its criterion sits directly beside the state criterion.
				if (_criteriaEqMgr!=null && _criteriaEq!=null)
				{
					ArrayList _orCriteriaList = new ArrayList();
					InvFilterCriteriaGroupNPC _orFilterGroup = _invUtil.createGroupFilterCriteria(ConcatOperator.OR);
					_orCriteriaList.add ( _criteriaEqMgr );
					_orCriteriaList.add ( _criteriaEq );
					_orFilterGroup.setCriteria(_orCriteriaList);
					_criteriaList.add ( _orFilterGroup );
				}
				else if (_criteriaEqMgr!=null)
				{
					_criteriaList.add ( _criteriaEqMgr );
				}
				else if (_criteriaEq!=null)
				{
					_criteriaList.add ( _criteriaEq );
				}
				
				
				InvFilterCriteriaGroupNPC _filterGroup = _invUtil.createGroupFilterCriteria(ConcatOperator.AND);
				_filterGroup.setCriteria(_criteriaList);
				
				
				InvFilterNPC _filter = new InvFilterNPC();
				_filter.setEntityType(_entity);
				_filter.setFilterCriteria(_filterGroup);
    	
				StringBuilder _managerId = new StringBuilder();

				if (_eqMgrSet.size() > 0)
					_managerId.append(_eqMgrSet.toString());
				else if (_eqSet.size() > 0)
					_managerId.append(_eqSet.toString());
					
				String _title;
	            InvEntityTypeNPC _selectedEntity = _invDataMgr.getInvType ( "EquipmentManager" );
	                            
	            String _subst[] = new String[1];
	            // The title uses the EquipmentManager type's name even when only plain equipment
	            // is selected, with "s" appended when more than one OID was passed.
	            _subst[0] = _selectedEntity.getName() + ((pSelection.length>1)?"s":"");
	            _title = RCTitleUtil.createTitle("EM_LAYOUT_ALARM_CMD_HNDLR", 44L
	            																		, _subst, pSelection);
				
				AlarmWindowUtil.launchMgrLayout(pFormLauncher, _title,
						OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 7L), OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 8L),
						OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 11L), _filter  );		

		    }
		    catch(Exception _e)
		    {
		    	_e.printStackTrace();
		    }
		}
    	
    }

    
    /**
     * Unlike the contact handler, this uses IN even for a single OID. The reference values are the
     * OIDs in pSet, and the labels are the summary values looked up for the type named by
     * pEntityType. MANDATORY and READONLY are added to the existing properties. On an exception
     * the error is logged and the criterion built so far is returned; this is null if the failure
     * came before the criterion was created.
     */
    private InvFilterReferenceCriteriaNPC createCriteria(IInventoryUtil56 pInvUtil, IInvDataMgr54 pDataMgr , String pEntityType
    										, String pAttributeName, Set pSet)
    {
    	InvFilterReferenceCriteriaNPC _criteria =null;
    	try
		{
	    	InvEntityTypeNPC _entityType = pDataMgr.getInvType( pEntityType );
			Map _map = pDataMgr.getInvSummaries(_entityType, pSet);
			
			OWSet _summarySet = new OWSet( java.lang.String.class );
	    	_summarySet.addAll(_map.values());
	    	
	    	_criteria = pInvUtil.createReferenceFilterCriteria(pAttributeName, ComparativeOperator.IN, pSet);
	    	int properties = _criteria.getProperties();
	    	_criteria.setProperties(properties + FilterCriteriaProperty.MANDATORY.getValue() + FilterCriteriaProperty.READONLY.getValue());
            _criteria.setSummaryLabels(_summarySet);
		}
    	catch (Exception _e)
		{
    		log4j.error("Error getting reference criteria" , _e);
		}
    	
    	return _criteria;
    }
}
