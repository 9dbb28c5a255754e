/*
 * Fills alarm-related attribute values for a batch of inventory entities in an inventory data
 * request. collectData first scans the requested attribute names to decide which values are
 * needed. It then runs up to two independent phases. A severity phase checks access and looks up
 * alarm states for all entity ids in one call. A suppression phase looks up suppression data for
 * the same ids through the rule engine's BOM. Values are added to the request's inventory data,
 * and that same request object is returned as the response's out params.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.alarm.suppress.AlarmSuppressionData;
import com.obviro.assure.alarm.suppress.AlarmSuppressionImpl;
import com.obviro.assure.alarm.suppress.AlarmSuppressionModeUtil;
import com.obviro.assure.emi.alarm.AlarmUtils;
import com.obviro.assure.emi.alarm.IAlarmStateDB;
import com.obviro.common.binder.Factory;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IEInvData;
import com.obviro.redcell.rci.inventory.base.IInvData51;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataEntityNPC;
import com.obviro.redcell.rci.inventory.base.InvDataNPC;
import com.obviro.runtime.OWBaseHashtable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class EquipmentAlarmDataSupplier
{
	private static Logger log4j = Logger.getLogger(EquipmentAlarmDataSupplier.class);

	/**
	 * Takes the IEInvData request from pParamSet, adds one value per entity for each requested
	 * alarm attribute, and marks the response successful; pRuleEngine is used only to supply the
	 * BOM for the suppression lookup.
	 */
	public static void collectData(IOWRuleEngineRuleInterface pRuleEngine, OCIMethodParams pParamSet) {
		try {
			// There is one flag per supported attribute, and each stays false unless the request
			// names that attribute, so unrequested values are never computed.
			boolean _needSeverity = false;
			boolean _needSeverityEntity = false;
			boolean _needSeverityChildren = false;
			boolean _needIsSuppressing = false;
			boolean _needSuppressionMode = false;
			boolean _needSuppressionDescription = false;
			IAlarmStateDB _stateDB = (IAlarmStateDB) Factory.getInstance(IAlarmStateDB.class);
			IEInvData _realParamSet = (IEInvData) pParamSet.getRequest().getInParams();
			IDSDefinitionMgr57 defMgr = (IDSDefinitionMgr57) Factory.getInstance(IDSDefinitionMgr57.class);
			IInvData51 _invData = _realParamSet.getInvData();
			Iterator _iter = _realParamSet.getAttributes().iterator();

			// Names are compared exactly; any attribute that is not one of the six alarm names is
			// ignored here.
			while (_iter.hasNext()) {
				InvAttributeNPC _attribute = (InvAttributeNPC) _iter.next();

				if (_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmSeverity")) {
					_needSeverity = true;
				} else if (_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmChildrenSeverity")) {
					_needSeverityChildren = true;
				} else if (_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmEntitySeverity")) {
					_needSeverityEntity = true;
				} else if(_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmIsSuppressing")) {
					_needIsSuppressing = true;
				} else if(_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmSuppressingMode")) {
					_needSuppressionMode = true;
				} else if(_attribute.getAttrName().equals("EM_EquipmentAlarm_AlarmSuppressingDescription")) {
					_needSuppressionDescription = true;
				}
			}

			// The severity phase runs when any of the three severity attributes is requested.
			if(_needSeverity || _needSeverityChildren || _needSeverityEntity) {
				try {
					IOWSecurityAPI securityAPI = new OWSecurityAPI();
					// If this check throws OWSecurityException, the catch below swallows it, so no
					// severity values are added for any entity, while the suppression phase and
					// the success response still go ahead.
					securityAPI.checkAccess("EM:ConfigureAlarms", 8);

					InvDataNPC _dataNPC = _invData.getDataValues();
					OWBaseHashtable _entities = _dataNPC.getInvDataEntityNPCs();
					// Entity ids are gathered first so alarm states for the whole batch come from
					// a single getEntityStateMap call rather than one lookup per entity.
					Collection _oids = new ArrayList(_entities.size());
					_iter = _entities.values().iterator();

					while (_iter.hasNext()) {
						InvDataEntityNPC _entity = (InvDataEntityNPC) _iter.next();
						_oids.add(_entity.getEntityId());
					}

					// A fresh iterator is needed because the id-collection loop used up the
					// previous one.
					_iter = _entities.values().iterator();
					Map _stateMap = _stateDB.getEntityStateMap(_oids);

					while (_iter.hasNext()) {
						InvDataEntityNPC _entity = (InvDataEntityNPC) _iter.next();
						// An entity with no entry in the state map gets a null state, which the
						// branches below turn into severity 0 before converting it to a display
						// name.
						AlarmState _state = (AlarmState) _stateMap.get(_entity.getEntityId());

						if(_needSeverity)
						{
							// Overall severity uses the state's high severity, while the entity
							// and children variants below use the impact and contained high
							// severities; all three go through the same name conversion.
							Integer _severity = _state != null ? _state.getHighSeverity() : 0;
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmSeverity"), AlarmUtils.getEquipAlarmSeverityName((_severity != null ? _severity.intValue() : 0)));
							if (log4j.isTraceEnabled())
								log4j.trace("overall severity is " + _severity + " for entity: " + _entity.getEntityId());
						}

						if(_needSeverityEntity)
						{
							Integer _severity = _state != null ? _state.getImpact_HighSeverity() : 0;
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmEntitySeverity"), AlarmUtils.getEquipAlarmSeverityName((_severity != null ? _severity.intValue() : 0)));
							if (log4j.isTraceEnabled())
								log4j.trace("alarm severity is " + _severity + " for entity: " + _entity.getEntityId());
						}

						if(_needSeverityChildren)
						{
							Integer _severity = _state != null ? _state.getContained_HighSeverity() : 0;
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmChildrenSeverity"), AlarmUtils.getEquipAlarmSeverityName((_severity != null ? _severity.intValue() : 0)));
							if (log4j.isTraceEnabled())
								log4j.trace("child severity is " + _severity + " for entity: " + _entity.getEntityId());
						}
					}
				} catch (OWSecurityException e) { // do nothing
				}
			}

			// The suppression phase collects the entity ids again on its own, so it does not
			// depend on the severity phase having run or passed its access check.
			if(_needIsSuppressing || _needSuppressionMode || _needSuppressionDescription)
			{
				InvDataNPC _dataNPC = _invData.getDataValues();
				OWBaseHashtable _entities = _dataNPC.getInvDataEntityNPCs();
				Collection _oids = new ArrayList(_entities.size());
				_iter = _entities.values().iterator();

				while (_iter.hasNext())
				{
					InvDataEntityNPC _entity = (InvDataEntityNPC) _iter.next();
					_oids.add(_entity.getEntityId());
				}

				// The cast to List holds because _oids was created as an ArrayList, and the
				// returned map is keyed by entity id string.
				Map<String,AlarmSuppressionData> _dataMap = AlarmSuppressionImpl.getAlarmSuppressionModeDataMap((List)_oids, pRuleEngine.getBOM());

				_iter = _entities.values().iterator();
				while (_iter.hasNext())
				{
					InvDataEntityNPC _entity = (InvDataEntityNPC) _iter.next();
					String _entityId = _entity.getEntityId();
					AlarmSuppressionData _data = _dataMap.get(_entityId);
					

					if(_needIsSuppressing)
					{
						// An entity counts as suppressing only when suppression data exists and
						// carries a non-null description; otherwise Boolean.FALSE is stored.
						_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmIsSuppressing"), (_data != null && _data.getDescription() != null) ? Boolean.TRUE : Boolean.FALSE); 
					}

					if(_needSuppressionMode)
					{
						// Entities without suppression data get "-" as a placeholder; otherwise
						// the mode text is built from the suppression type, the count and whether
						// it applies to a subcomponent.
						if(_data == null)
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmSuppressingMode"), "-");
						else
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmSuppressingMode"), AlarmSuppressionModeUtil.getSuppressionModeDescription(_data.getSuppressionType(), _data.getCount(), _data.isForSubcomponent()));
					}

					if(_needSuppressionDescription)
					{
						// This uses the same "-" placeholder as the mode; with data present the
						// stored value is the description itself, which may be null even though a
						// mode string is still produced.
						if(_data == null)
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmSuppressingDescription"), "-");
						else
							_invData.addDataValue(_entity.getEntityId(), defMgr.getInvAttribute("EM_EquipmentAlarm_AlarmSuppressingDescription"), _data.getDescription());
					}
				}
			}

			// The response carries the same request object, which now holds the added values.
			pParamSet.getResponse().setOutParams(_realParamSet);
			pParamSet.getResponse().setSuccess(true);
		} catch (Exception _e) {
			log4j.error("Exception : ", _e);
		}
	}
}
