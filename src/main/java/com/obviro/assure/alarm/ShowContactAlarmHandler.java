/*
 * Opens an alarm window listing the active alarms tied to the contacts selected in a manager form.
 * execute(IOWRuntimeForm, String) collects the selected contact OIDs and asks
 * getEquipmentFromContacts for the equipment linked to them through associations. It then builds
 * an EM_Alarm filter whose reference criteria come from createReferenceCriteria. The filter
 * requires Alarm_State equal to 1 and, when summaries for linked equipment are found, matches
 * alarms on either the contacts or that equipment; otherwise it matches on the contacts alone. The
 * other execute overloads only cast their argument and delegate to that method.
 */
package com.obviro.assure.alarm;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.legacy.redcell.common.commandhandler.RCAbstractCommandHandler;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityEditor;
import com.obviro.legacy.redcell.common.interfaces.IRCEntityManager;
import com.obviro.legacy.redcell.common.interfaces.IRCEntitySelector;
import com.obviro.redcell.inventory.base.RCTitleUtil;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.IAssociationHelper54;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
import com.obviro.redcell.rci.inventory.base.ComparativeOperator;
import com.obviro.redcell.rci.inventory.base.ConcatOperator;
import com.obviro.redcell.rci.inventory.base.FilterCriteriaProperty;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr54;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class ShowContactAlarmHandler extends RCAbstractCommandHandler {
	
	static Logger log4j = OWLog4JUtil.getLogger(ShowContactAlarmHandler.class);
	
	/**
	 * A default is set only for a key that is absent from pHash, and the superclass then applies
	 * pHash itself. Button text and tooltip share the same resource entry.
	 */
	public void setProperties(HashMap pHash) {

		if(pHash.get("ButtonName") == null){
			setButtonName("btnShowContactAlarmHandler");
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
     * The manager and editor entry points cast their argument to IOWRuntimeForm, so the object
     * passed must also implement that interface or a ClassCastException is thrown.
     */
    public void execute(IRCEntityManager pManager) {       
    	execute( (IOWRuntimeForm) pManager);
    }

    public void execute(IRCEntityEditor pEditor) {
        execute((IOWRuntimeForm) pEditor);
    }

    public boolean isEnabled(IRCEntityManager aRCEntityManager, boolean aIsNative, int aSelectionCnt)
    {
         return super.isEnabled(aRCEntityManager, aIsNative, aSelectionCnt);
    }
    

    /**
     * pForm must be an OWFCParentPanel, since that cast runs before any type check. A form that is
     * not both an IRCEntitySelector and an IRCEntityManager, or that has a null selection, opens
     * nothing. Any exception while building the filter or launching the window is printed and
     * swallowed, so the caller sees no failure.
     */
    public void execute(IOWRuntimeForm pForm, String pText) {
		log4j.debug("execute() entering");
		
        OWFCParentPanel parentPanel = (OWFCParentPanel) pForm;
		parentPanel.getFormLauncher();
		
		if (pForm instanceof IRCEntitySelector && pForm instanceof IRCEntityManager) {
			IRCEntitySelector _managerPanel = (IRCEntitySelector) pForm;
			OWOID[] _selection = _managerPanel.getSelection();
			
			if (_selection != null) {
				try {

					IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();
					IInvDataMgr54 _invDataMgr = (IInvDataMgr54)InvDataUtilFactory.createInvDataMgr();
					InvEntityTypeNPC _entity = _invDataMgr.getInvType("EM_Alarm");
					
					// The TreeSet sorts the OID strings and drops duplicates, so selecting the
					// same contact twice yields one reference value.
					Set _contactOIDs = new TreeSet();
					for (int i=0; i < _selection.length; i++)
						_contactOIDs.add(_selection[i].getOID());

					InvFilterNPC _filter = new InvFilterNPC();
					_filter.setEntityType(_entity);
					
					// Top-level criteria are combined with AND; the first one added keeps only
					// alarms whose Alarm_State equals 1.
					InvFilterCriteriaGroupNPC _filterGroup = _invUtil.createGroupFilterCriteria(ConcatOperator.AND);
					_filter.setFilterCriteria(_filterGroup);
					
					List _criteriaList = new ArrayList(5);
					_filterGroup.setCriteria(_criteriaList);

					InvFilterCriteriaNPC _criteria = _invUtil.createFilterCriteria("com.obviro.assure.alarm.Alarm_State", ComparativeOperator.EQUAL, 1);
					_criteriaList.add(_criteria);
					
					Set _equipmentOIDs = getEquipmentFromContacts(_contactOIDs);
					
					// Equipment is considered only when the association lookup finds some and the
					// summary lookup for the EquipmentManager type returns a non-empty map.
					if (_equipmentOIDs != null && !_equipmentOIDs.isEmpty()) {
						InvEntityTypeNPC _entityType = _invDataMgr.getInvType("EquipmentManager");
	            		Map _equipSummaries = _invDataMgr.getInvSummaries(_entityType, _equipmentOIDs);

	            		if (_equipSummaries != null && !_equipSummaries.isEmpty()) {	            		
	            			
	            			InvFilterCriteriaGroupNPC _subCriteria = _invUtil.createGroupFilterCriteria(ConcatOperator.OR);
	        				_criteriaList.add(_subCriteria);
	        				// the contact criteria below then joins this OR group
	        				_criteriaList = new ArrayList(5);
	        				_subCriteria.setCriteria(_criteriaList);

	        				_criteriaList.add(createReferenceCriteria(_invUtil, "com.obviro.assure.alarm.Alarm_EquipMgrOID", _equipSummaries));
	            		}
					}

					InvEntityTypeNPC _entityType = _invDataMgr.getInvType("Contact");
            		Map _contactSummaries = _invDataMgr.getInvSummaries(_entityType, _contactOIDs);
					// The contact criterion is inserted at index 0 of whichever list _criteriaList
					// now names. Example: two selected contacts with one linked equipment item
					// give state = 1 AND (EntityOID IN the two contacts OR EquipMgrOID = that
					// item). With no linked equipment the top level reads EntityOID criterion AND
					// state = 1.
					_criteriaList.add(0, createReferenceCriteria(_invUtil, "com.obviro.assure.alarm.Alarm_EntityOID", _contactSummaries));
					
					StringBuilder _managerId = new StringBuilder();

					if (_contactOIDs.size() > 0)
						_managerId.append(_contactOIDs.toString());
						
					String _title;
		            InvEntityTypeNPC _selectedEntity = _invDataMgr.getInvType ( "Contact" );
		                            
		            String _subst[] = new String[1];
		            // The substitution is the Contact type's display name with "s" appended when
		            // more than one row was selected; this count includes duplicates that the
		            // TreeSet removed.
		            _subst[0] = _selectedEntity.getName() + ((_selection.length>1)?"s":"");
		            _title = RCTitleUtil.createTitle("EM_LAYOUT_ALARM_CMD_HNDLR", 44L
		            																		, _subst, _selection);
					
					AlarmWindowUtil.launchMgrLayout(parentPanel.getFormLauncher(), _title,
							OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 7L), OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 8L),
							OWMSGQuery.fetchMessage("EM_LAYOUT_IMPACTS_CMD_HNDLR", 11L), _filter  );		
				} catch (Exception _e) {
					_e.printStackTrace();
				}
			}
			
			log4j.debug("execute() leaving");
	        return;
		}

    }
    

    /**
     * Returns a new set that is never null and is empty for null or empty input. Each
     * EquipmentContact association found for the contacts contributes its first OID as an
     * equipment OID. If the lookup throws, the error is logged and the OIDs gathered so far are
     * returned.
     */
    protected static Set<String> getEquipmentFromContacts(Set<String> pContactOids) {
    	Set<String> _equipmentOids = new HashSet<String>();

    	if (pContactOids != null && !pContactOids.isEmpty()) {
    		try {
    			IAssociationHelper54 _assocHelper = AssociationUtilFactory.createAssociationHelper();

    			List _sAssocList = _assocHelper.getSAssociations(pContactOids, null, "EquipmentContact", "RC");
    			Iterator _iter = _sAssocList.iterator(); 

    			while (_iter.hasNext()) {
    				SAssociationNPC _sAssoc = (SAssociationNPC) _iter.next();
    				OWOID _eqOid = _sAssoc.getOID1();
    				_equipmentOids.add(_eqOid.getOID());
    			}
    		}
    		catch (Exception _e) {
    			log4j.error("Error getting equipment", _e);
    		}

    	}
		
		return _equipmentOids;		
    }

    
    /**
     * Chooses EQUAL when the map holds exactly one entry and IN otherwise: one contact gives
     * EQUAL, three give IN. The map's keys become the reference values and its values the summary
     * labels shown for them. The MANDATORY and READONLY values are added onto the properties the
     * criterion already has.
     */
    private InvFilterReferenceCriteriaNPC createReferenceCriteria(IInventoryUtil56 pUtil, String pAttributeName, Map<String, String> pSummaries) {
		
		ComparativeOperator _oper = (pSummaries.size() == 1) ? ComparativeOperator.EQUAL : ComparativeOperator.IN;
		
		OWSet _summarySet = new OWSet( java.lang.String.class );		    					
		_summarySet.addAll(pSummaries.values());	

		
		InvFilterReferenceCriteriaNPC _criteria = pUtil.createReferenceFilterCriteria(pAttributeName, _oper, pSummaries.keySet());
		
	   	int _properties = _criteria.getProperties();
		_properties += FilterCriteriaProperty.MANDATORY.getValue();
		_properties += FilterCriteriaProperty.READONLY.getValue();
		_criteria.setProperties(_properties);
		_criteria.setSummaryLabels(_summarySet);
		
		return _criteria;
	}
    
}
