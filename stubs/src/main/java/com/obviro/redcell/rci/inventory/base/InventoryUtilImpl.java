// Stand-in for the host platform's inventory utility: builds the definitions, code tables and filter criteria that suppliers and callers ask for.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.message.OWMSGQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InventoryUtilImpl implements IInventoryUtil57 {

	public InvAttributeNPC createAttributeDefinition(String pAttrName, String pOwner, int pDataType) {
		InvAttributeNPC _attr = new InvAttributeNPC();
		_attr.setAttrName(pAttrName);
		_attr.setName(pAttrName);
		_attr.setOwner(pOwner);
		_attr.setDataType(pDataType);
		return _attr;
	}

	public InvEntityTypeNPC createEntityTypeDefinition(String pEntityType, String pOwner, String pClassName) {
		InvEntityTypeNPC _type = new InvEntityTypeNPC();
		_type.setInvEntityType(pEntityType);
		_type.setName(pEntityType);
		_type.setOwner(pOwner);
		_type.setInvClassName(pClassName);
		return _type;
	}

	public InvEntityTypeNPC createSecondaryEntityTypeDefinition(String pEntityType, String pOwner, String pClassName) {
		InvEntityTypeNPC _type = createEntityTypeDefinition(pEntityType, pOwner, pClassName);
		_type.setIsSecondary(true);
		return _type;
	}

	public InvEntityTypeNPC createEntityTypeDefinitionWithAttributes(String pEntityType, String pOwner, String pClassName, Object[][] pAttributes) {
		InvEntityTypeNPC _type = createEntityTypeDefinition(pEntityType, pOwner, pClassName);
		for (Object[] _row : pAttributes) {
			InvAttributeNPC _attr = createAttributeDefinition((String) _row[0], pOwner, ((Integer) _row[1]).intValue());
			setAttributeProperty(_attr, AttributeProperty.NOT_VIEWABLE, Boolean.TRUE.equals(_row[4]));
			_attr.setValidValues((Map) _row[5]);
			_type.getInvAttributes().add(_attr);
		}
		return _type;
	}

	public InvEntityRelationshipNPC createEntityRelationship(String pParentType, String pChildType, String pOwner, String pMsgCategory,
			int pForwardMsgNum, int pReverseMsgNum) {
		return new InvEntityRelationshipNPC(pParentType, pChildType, pOwner, pMsgCategory, pForwardMsgNum, pReverseMsgNum, null, false);
	}

	public InvEntityRelationshipNPC createReferenceEntityRelationship(String pReferencedType, String pEntityType, String pOwner,
			String pMsgCategory, int pForwardMsgNum, int pReverseMsgNum, String pName) {
		return new InvEntityRelationshipNPC(pReferencedType, pEntityType, pOwner, pMsgCategory, pForwardMsgNum, pReverseMsgNum, pName, true);
	}

	public void setAttributeProperty(InvAttributeNPC pAttribute, AttributeProperty pProperty, boolean pSet) {
		int _bits = pAttribute.getProperties();
		pAttribute.setProperties(pSet ? _bits | pProperty.getValue() : _bits & ~pProperty.getValue());
	}

	public void setEntityTypeProperty(InvEntityTypeNPC pEntityType, EntityTypeProperty pProperty, boolean pSet) {
		int _bits = pEntityType.getProperties();
		pEntityType.setProperties(pSet ? _bits | pProperty.getValue() : _bits & ~pProperty.getValue());
	}

	public Map<Integer, String> getCodeNames(Integer[] pCodes, String pMsgCategory) {
		Map<Integer, String> _names = new LinkedHashMap<Integer, String>();
		for (Integer _code : pCodes)
			_names.put(_code, OWMSGQuery.fetchMessage(pMsgCategory, _code.longValue()));
		return _names;
	}

	public Map<String, String> getCodeNames(String[] pCodes, String pMsgCategory) {
		Map<String, String> _names = new LinkedHashMap<String, String>();
		for (String _code : pCodes)
			_names.put(_code, OWMSGQuery.fetchMessage(pMsgCategory + "." + _code, 1L));
		return _names;
	}

	/** The criterion's attribute is the supplier's definition of it, or a bare one carrying the id when no supplier defines it. */
	public InvFilterCriteriaNPC createFilterCriteria(String pAttrName, ComparativeOperator pOperator, Object pValue) {
		InvAttributeNPC _attr = InvDefinitions.getAttribute(pAttrName);
		if (_attr == null) {
			_attr = new InvAttributeNPC();
			_attr.setAttrName(pAttrName);
		}
		InvFilterCriteriaNPC _criteria = new InvFilterCriteriaNPC();
		_criteria.setAttribute(_attr);
		_criteria.setOperator(pOperator);
		_criteria.setValue(pValue);
		return _criteria;
	}

	public InvFilterCriteriaNPC createSetFilterCriteria(String pAttrName, ComparativeOperator pOperator, Set pValues) {
		return createFilterCriteria(pAttrName, pOperator, pValues);
	}

	public InvFilterReferenceCriteriaNPC createReferenceFilterCriteria(String pAttrName, ComparativeOperator pOperator, Set pOIDs) {
		InvAttributeNPC _attr = InvDefinitions.getAttribute(pAttrName);
		if (_attr == null) {
			_attr = new InvAttributeNPC();
			_attr.setAttrName(pAttrName);
		}
		InvFilterReferenceCriteriaNPC _criteria = new InvFilterReferenceCriteriaNPC();
		_criteria.setAttribute(_attr);
		_criteria.setOperator(pOperator);
		_criteria.setOIDs(new com.obviro.runtime.OWSet(String.class, pOIDs));
		return _criteria;
	}

	public InvFilterCriteriaGroupNPC createGroupFilterCriteria(ConcatOperator pOperator) {
		InvFilterCriteriaGroupNPC _group = new InvFilterCriteriaGroupNPC();
		_group.setConcatenationOperator(pOperator);
		return _group;
	}

	public InvPresentationNPC registerDefaultEntityPresentation(String pFilter, List pAttributes, String pIcon, String pSummaryTemplate,
			String pChildFetchRule, int pPollingType, int pPollingRate, String pDefaultSortAttr) {
		InvPresentationNPC _presentation = new InvPresentationNPC();
		_presentation.setFilter(pFilter);
		_presentation.setAttributes(pAttributes);
		_presentation.setIcon(pIcon);
		_presentation.setSummaryTemplate(pSummaryTemplate);
		_presentation.setChildFetchRule(pChildFetchRule);
		_presentation.setPollingType(pPollingType);
		_presentation.setPollingRate(pPollingRate);
		_presentation.setDefaultSortAttr(pDefaultSortAttr);
		return _presentation;
	}
}
