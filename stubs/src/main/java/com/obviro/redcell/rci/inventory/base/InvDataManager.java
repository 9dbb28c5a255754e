// Stand-in for the host platform's inventory data, definition and object managers: answers from the registered data suppliers' definitions and runs their rules (or the defaults) for data, summaries and objects.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class InvDataManager implements IInvDataMgr56, IDSDataMgr57, IDSDefinitionMgr57, IDSIManager, IDSObjectMgr57 {
	private static final Logger log = Logger.getLogger(InvDataManager.class);

	// Definitions

	public InvEntityTypeNPC getInvType(String pEntityType) {
		return InvDefinitions.getType(pEntityType);
	}

	public String getInvEntityType(String pEntityType) {
		return InvDefinitions.getType(pEntityType) == null ? null : pEntityType;
	}

	public InvAttributeNPC getInvAttribute(String pAttrName) {
		return InvDefinitions.getAttribute(pAttrName);
	}

	public InvAttributeNPC getInvAttribute(String pAttrName, String pOwner) {
		InvAttributeNPC _attr = InvDefinitions.getAttribute(pAttrName);
		return _attr != null && (pOwner == null || pOwner.equals(_attr.getOwner())) ? _attr : null;
	}

	public String getEntityType(String pClassName) {
		return InvDefinitions.typeOfClass(pClassName);
	}

	public boolean isValidEntityType(String pOID, String pEntityType) {
		InvEntityTypeNPC _type = InvDefinitions.getType(pEntityType);
		return _type != null && pOID != null && OWOID.getFullClassName(pOID) != null
				&& OWOID.getFullClassName(pOID).equals(_type.getInvClassName());
	}

	/** This stand-in keeps no attribute history, so no history beans are made. */
	public List<IOWBean> createAttributeHistory(String pOID, InvAttributeNPC pAttribute, Object pOldValue, Object pNewValue, List pComments,
			boolean pUserChange) {
		return new ArrayList<IOWBean>();
	}

	private static IEInvDataSupplier supplier(String pEntityType) throws InvException {
		IEInvDataSupplier _supplier = InvDefinitions.supplierOf(pEntityType);
		if (_supplier == null)
			throw new InvException("no data supplier defines entity type " + pEntityType);
		return _supplier;
	}

	// Summaries

	public Map getInvSummaries(InvEntityTypeNPC pEntityType, Set pOIDs) throws InvException {
		Map<String, String> _texts = new LinkedHashMap<String, String>();
		for (Map.Entry<String, InvDataSummaryNPC> _e : summaries(pEntityType, pOIDs).entrySet())
			_texts.put(_e.getKey(), _e.getValue().getText());
		return _texts;
	}

	public Map getExtInvSummaries(InvEntityTypeNPC pEntityType, Set pOIDs) throws InvException {
		return summaries(pEntityType, pOIDs);
	}

	private Map<String, InvDataSummaryNPC> summaries(InvEntityTypeNPC pEntityType, Collection pOIDs) throws InvException {
		return getInvDataSummaries(pEntityType == null ? null : pEntityType.getInvEntityType(), pOIDs);
	}

	public Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection<String> pOIDs, int pFormat) throws InvException {
		return getInvDataSummaries(pEntityType, pOIDs);
	}

	/** Asks the type's supplier for the summaries; without a type, each OID's type comes from its class. OIDs of the host's own types get their OID as summary; OIDs of other types no supplier defines get none. */
	public Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, Collection<String> pOIDs) throws InvException {
		Map<String, InvDataSummaryNPC> _result = new LinkedHashMap<String, InvDataSummaryNPC>();
		if (pOIDs == null || pOIDs.isEmpty())
			return _result;
		Map<String, Set<String>> _byType = new LinkedHashMap<String, Set<String>>();
		for (String _oid : pOIDs) {
			String _type = pEntityType != null ? pEntityType : InvDefinitions.typeOfClass(OWOID.getFullClassName(_oid));
			// the host's own entities: this stand-in keeps no names for them, so the summary is the OID
			if (InvDefinitions.HOST_TYPES.contains(_type) && InvDefinitions.supplierOf(_type) == null)
				_result.put(_oid, new InvDataSummaryNPC(_oid, _oid, null));
			if (_type == null || InvDefinitions.supplierOf(_type) == null)
				continue;
			if (!_byType.containsKey(_type))
				_byType.put(_type, new LinkedHashSet<String>());
			_byType.get(_type).add(_oid);
		}
		for (Map.Entry<String, Set<String>> _e : _byType.entrySet()) {
			IEInvGetSummaries _request = new IEInvGetSummaries();
			_request.setEntityType(_e.getKey());
			Map _summaries = new LinkedHashMap();
			for (String _oid : _e.getValue())
				_summaries.put(_oid, null);
			_request.setInvSummaries(_summaries);
			String _rule = InvRules.ruleOf(supplier(_e.getKey()).getGetInvSummaries(), IInventoryDefs.DSI_DEFAULT_GET_SUMMARIES_RULE);
			IEInvGetSummaries _answer = (IEInvGetSummaries) InvRules.call(_rule, _request);
			for (Iterator _it = _answer.getInvSummaries().entrySet().iterator(); _it.hasNext();) {
				Map.Entry _s = (Map.Entry) _it.next();
				if (_s.getValue() instanceof InvDataSummaryNPC) {
					InvDataSummaryNPC _npc = (InvDataSummaryNPC) _s.getValue();
					_result.put((String) _s.getKey(), new InvDataSummaryNPC((String) _s.getKey(), _npc.getText(), _npc.getIcon()));
				}
			}
		}
		return _result;
	}

	// Data

	/** Runs the filter's type's query rule for the attributes of that type, then the collect rule of each other type whose attributes were asked for. */
	public IInvData57 getInvData(InvFilterNPC pFilter, List<String> pAttrNames) throws InvException {
		String _type = pFilter.getEntityType();
		IEInvDataSupplier _supplier = supplier(_type);
		Set<InvAttributeNPC> _own = new LinkedHashSet<InvAttributeNPC>();
		Map<String, Set<InvAttributeNPC>> _others = new LinkedHashMap<String, Set<InvAttributeNPC>>();
		for (String _name : pAttrNames) {
			InvAttributeNPC _attr = InvDefinitions.getAttribute(_name);
			if (_attr == null)
				throw new InvException("no data supplier defines attribute " + _name);
			String _attrType = InvDefinitions.typeOfAttribute(_name);
			if (_type.equals(_attrType)) {
				_own.add(_attr);
			} else {
				if (!_others.containsKey(_attrType))
					_others.put(_attrType, new LinkedHashSet<InvAttributeNPC>());
				_others.get(_attrType).add(_attr);
			}
		}
		IECreateInvData _request = new IECreateInvData();
		_request.setInvFilter(pFilter);
		_request.setAttributes(new HashSet<InvAttributeNPC>(_own));
		_request.setInvData(new InvData());
		IECreateInvData _answer = (IECreateInvData) InvRules.call(
				InvRules.ruleOf(_supplier.getCreateInvData(), IInventoryDefs.DSI_DEFAULT_CREATE_DATA_RULE), _request);
		IInvData51 _data = _answer.getInvData() != null ? _answer.getInvData() : _request.getInvData();
		for (Map.Entry<String, Set<InvAttributeNPC>> _e : _others.entrySet()) {
			IEInvData _collect = new IEInvData();
			_collect.setEntityType(_e.getKey());
			_collect.setAttributes(_e.getValue());
			_collect.setInvData(_data);
			try {
				InvRules.call(InvRules.ruleOf(supplier(_e.getKey()).getGetInvData(), IInventoryDefs.DSI_DEFAULT_COLLECT_DATA_RULE), _collect);
			} catch (InvException _ex) {
				log.warn("attributes of " + _e.getKey() + " not collected: " + _ex.getMessage());
			}
		}
		return (IInvData57) _data;
	}

	// Objects

	public IInvObject54 createInvObject(String pEntityType) throws InvException {
		IECreateInvObject _request = new IECreateInvObject();
		_request.setEntityType(pEntityType);
		_request.setInvTxn(new InvTxn());
		IECreateInvObject _answer = (IECreateInvObject) InvRules.call(
				InvRules.ruleOf(supplier(pEntityType).getCreateInvObject(), IInventoryDefs.DSI_DEFAULT_CREATE_OBJECT_RULE), _request);
		if (_answer.getInvObject() == null)
			throw new InvException("no " + pEntityType + " object was created");
		return _answer.getInvObject();
	}

	/** Runs the type's get rule; an entity of the host's own types, which no supplier defines, is a plain object with its OID. */
	public IInvObject54 getInvObject(String pEntityType, String pOID, List pAttrNames) throws InvException {
		if (InvDefinitions.HOST_TYPES.contains(pEntityType) && InvDefinitions.supplierOf(pEntityType) == null)
			return new InvBaseObject(pEntityType, pOID);
		IEGetInvObject _request = new IEGetInvObject();
		_request.setEntityType(pEntityType);
		_request.setEntityOID(pOID);
		_request.setInvTxn(new InvTxn());
		IEGetInvObject _answer = (IEGetInvObject) InvRules.call(
				InvRules.ruleOf(supplier(pEntityType).getGetInvObject(), IInventoryDefs.DSI_DEFAULT_GET_OBJECT_RULE), _request);
		if (_answer.getInvObject() == null)
			throw new InvException("no " + pEntityType + " object " + pOID);
		return _answer.getInvObject();
	}

	public List<IInvObject54> getInvObjects(String pEntityType, List pOIDs) throws InvException {
		List<IInvObject54> _objects = new ArrayList<IInvObject54>(pOIDs.size());
		for (Object _oid : pOIDs)
			_objects.add(getInvObject(pEntityType, String.valueOf(_oid), null));
		return _objects;
	}

	public void saveInvObject(IInvObject54 pObject) throws InvException {
		saveInvObjects(Collections.singletonList(pObject), null);
	}

	/** Runs the supplier's delete rule for the object within one transaction, then commits the transaction. */
	public void deleteInvObject(String pEntityType, String pOID) throws InvException {
		InvTxn _txn = new InvTxn();
		IEDeleteInvObject _request = new IEDeleteInvObject();
		_request.setEntityType(pEntityType);
		_request.setEntityOID(pOID);
		_request.setInvTxn(_txn);
		InvRules.call(InvRules.ruleOf(supplier(pEntityType).getDeleteInvObject(), IInventoryDefs.DSI_DEFAULT_DELETE_OBJECT_RULE), _request);
		try {
			_txn.execute();
		} catch (Exception _e) {
			throw new InvException(_e, "deleting inventory object " + pOID + " failed: " + _e.getMessage());
		}
	}

	/** Runs each object's save rule within one transaction, commits it, and tells the objects their changes are committed. */
	public void saveInvObjects(List<IInvObject54> pObjects, String pComment) throws InvException {
		InvTxn _txn = new InvTxn();
		for (IInvObject54 _obj : pObjects) {
			IESaveInvObject _request = new IESaveInvObject();
			_request.setInvObject(_obj);
			_request.setInvTxn(_txn);
			String _rule = InvRules.ruleOf(supplier(_obj.getEntityType()).getSaveInvObject(), IInventoryDefs.DSI_DEFAULT_SAVE_OBJECT_RULE);
			IESaveInvObject _answer;
			try {
				_answer = (IESaveInvObject) InvRules.call(_rule, _request);
			} catch (InvException _e) {
				if (_request.getValidationError() != null && _request.getValidationError().isErrorSeverity())
					throw new InvException(_e, _request.getValidationError().getExtendedMessageText());
				throw _e;
			}
			if (_answer.getValidationError() != null && _answer.getValidationError().isErrorSeverity())
				throw new InvException(_answer.getValidationError().getExtendedMessageText());
		}
		try {
			_txn.execute();
		} catch (Exception _e) {
			throw new InvException(_e, "saving inventory objects failed: " + _e.getMessage());
		}
		for (IInvObject54 _obj : pObjects)
			_obj.changesCommitted();
	}
}
