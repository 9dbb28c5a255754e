/*
 * Publishes the inventory definition of an equipment alarm entity type in answer to a definitions
 * request. It builds an "EM_EquipmentAlarm" secondary entity type that carries six derived,
 * non-filterable alarm attributes, and links that type to "RCDSIGenericEntityType" with one
 * relationship. The request's own in-params object is emptied, filled with these definitions and
 * sent back as the out-params. Any exception is logged and not rethrown, so the response is marked
 * successful only when every step completes.
 */
package com.obviro.assure.alarm;

import com.obviro.assure.emi.alarm.IAlarmDefs;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.component.oci.transport.OCIMethodParams;
import com.obviro.redcell.rci.inventory.base.AttributeProperty;
import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil51;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.runtime.AbstractRule;

import java.util.HashSet;

import org.apache.log4j.Logger;

public class GetEquipmentAlarmDefinitionsRule extends AbstractRule<OCIMethodParams>
{

	/** Log4J **/
	static final Logger log4j = OWLog4JUtil.getLogger(GetEquipmentAlarmDefinitionsRule.class);

	public GetEquipmentAlarmDefinitionsRule()
	{
		super();
		lockingType = 8;
	}

	/**
	 * Runs the rule for AbstractRule.
	 * 
	 * @param pParamSet
	 *            set that contains the request information and a place to put
	 *            the response information
	 * @throws Exception
	 *             if the rule fails
	 */
	public void runRule(OCIMethodParams pParamSet) throws Exception
	{
        try
        {
            IInventoryUtil51 _invUtil = InvDataUtilFactory.createInventoryUtil();
            // The in-params must be an IEInvDefinitions; the same object is filled and returned as
            // the response, so no separate result object is built.
            IEInvDefinitions _realParamSet = (IEInvDefinitions) pParamSet.getRequest().getInParams();

            // replace the original sets so they do not pick up what was sent in
            _realParamSet.setInvEntityTypes(new HashSet());
            _realParamSet.setInvEntityRelationships(new HashSet());

            // The type is owned by "EM" and its attributes are added through getInvAttributes()
            // below; it joins the response only at the end, once all six attributes are attached.
            InvEntityTypeNPC _eqAlarmEntityType = _invUtil.createSecondaryEntityTypeDefinition("EM_EquipmentAlarm", "EM", ""); 
            _eqAlarmEntityType.setInvObjectClassName("com.obviro.redcell.inventory.equipment.ComponentObject");

            // The three severity attributes take the same valid values from the alarm severity
            // code table under "RC_EventDefinition_Severity", so every one of them accepts the
            // same set of severity names.
            InvAttributeNPC _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmSeverity", "EM", 13);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _attr.setValidValues(_invUtil.getCodeNames(IAlarmDefs.ALARM_SEVERITY_TABLE, "RC_EventDefinition_Severity"));
            // _attr is reused for each attribute, which works because each definition is added to
            // the type before the variable is reassigned.
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            // Unlike AlarmSeverity, the entity and children severity attributes are also marked
            // NOT_VIEWABLE, so they are hidden from view while still derived.
            _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmEntitySeverity", "EM", 13);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);       
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _attr.setValidValues(_invUtil.getCodeNames(IAlarmDefs.ALARM_SEVERITY_TABLE, "RC_EventDefinition_Severity"));
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmChildrenSeverity", "EM", 13);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);       
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _attr.setValidValues(_invUtil.getCodeNames(IAlarmDefs.ALARM_SEVERITY_TABLE, "RC_EventDefinition_Severity"));
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            // The suppression flag gets no valid-values list, unlike the severity attributes, and
            // is hidden like the two secondary severities.
            _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmIsSuppressing", "EM", 7);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);     
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, true);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            // Suppressing mode and description stay viewable: they are only non-filterable and
            // derived.
            _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmSuppressingMode", "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);     
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            _attr = _invUtil.createAttributeDefinition("EM_EquipmentAlarm_AlarmSuppressingDescription", "EM", 1);
            _invUtil.setAttributeProperty(_attr, AttributeProperty.NOT_FILTERABLE, true);     
            _invUtil.setAttributeProperty(_attr, AttributeProperty.DERIVED, true);
            _eqAlarmEntityType.getInvAttributes().add(_attr);

            _realParamSet.getInvEntityTypes().add(_eqAlarmEntityType);

            // Links the new alarm type to the generic entity type under the "EM" owner; the
            // trailing 1 and 2 are passed through unchanged.
            _realParamSet.getInvEntityRelationships().add(_invUtil.createEntityRelationship("EM_EquipmentAlarm", "RCDSIGenericEntityType", "EM", "EM.EM_EquipmentAlarm", 1, 2));

            // These two calls are reached only if everything above succeeded, since any earlier
            // exception jumps to the catch.
            pParamSet.getResponse().setOutParams(_realParamSet);
            pParamSet.getResponse().setSuccess(true);

        }
        catch (Exception _e)
        {
            // The failure is only logged, so the caller sees no exception and a response that was
            // never set to success.
            log4j.error("Exception : ", _e);
        }
	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.component.oci.transport.OCIMethodParams";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
