// Stand-in for the host platform's inventory definition cache: asks each registered data supplier's definitions rule once and indexes the entity types and attributes it answers.
package com.obviro.redcell.rci.inventory.base;

import com.obviro.component.oci.transport.OCIRegistry;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

final class InvDefinitions {
	private static final Logger log = Logger.getLogger(InvDefinitions.class);

	private static Map<IEInvDataSupplier, Boolean> asked = new IdentityHashMap<IEInvDataSupplier, Boolean>();
	private static Map<String, InvEntityTypeNPC> types = new HashMap<String, InvEntityTypeNPC>();
	private static Map<String, IEInvDataSupplier> supplierOfType = new HashMap<String, IEInvDataSupplier>();
	private static Map<String, InvAttributeNPC> attributes = new HashMap<String, InvAttributeNPC>();
	private static Map<String, String> typeOfAttribute = new HashMap<String, String>();
	private static Map<String, String> typeOfClass = new HashMap<String, String>();
	private static boolean building;

	private InvDefinitions() {
	}

	/** The host's own inventory types, kept by the host's configuration beans (RedCell.Config.X); no data supplier of the module defines them. */
	static final java.util.List<String> HOST_TYPES = java.util.Arrays.asList("Equipment", "EquipmentManager", "Card", "Port", "Interface", "Link",
			"Location", "Contact", "Vendor");

	static synchronized InvEntityTypeNPC getType(String pEntityType) {
		refresh();
		if (pEntityType != null && !types.containsKey(pEntityType) && HOST_TYPES.contains(pEntityType)) {
			InvEntityTypeNPC _host = new InvEntityTypeNPC();
			_host.setInvEntityType(pEntityType);
			_host.setName(pEntityType);
			_host.setOwner("RC");
			_host.setInvClassName("RedCell.Config." + pEntityType);
			types.put(pEntityType, _host);
		}
		return pEntityType == null ? null : types.get(pEntityType);
	}

	static synchronized IEInvDataSupplier supplierOf(String pEntityType) {
		refresh();
		return pEntityType == null ? null : supplierOfType.get(pEntityType);
	}

	static synchronized InvAttributeNPC getAttribute(String pAttrName) {
		refresh();
		return pAttrName == null ? null : attributes.get(pAttrName);
	}

	static synchronized String typeOfAttribute(String pAttrName) {
		refresh();
		return typeOfAttribute.get(pAttrName);
	}

	/** The entity type of a bean class; the host's own configuration beans (RedCell.Config.X) that no supplier defines are of type X. */
	static synchronized String typeOfClass(String pClassName) {
		refresh();
		String _type = typeOfClass.get(pClassName);
		if (_type == null && pClassName != null && pClassName.startsWith("RedCell.Config."))
			_type = pClassName.substring("RedCell.Config.".length());
		return _type;
	}

	/** Asks the suppliers registered since the last look for their definitions. A supplier's rule that looks definitions up meanwhile sees those known so far. */
	private static synchronized void refresh() {
		if (building)
			return;
		Collection<IEInvDataSupplier> _registered = OCIRegistry.getDefinitions(IEInvDataSupplier.class).values();
		if (asked.size() == _registered.size() && asked.keySet().containsAll(_registered))
			return;
		building = true;
		try {
			for (Iterator<Map.Entry<String, IEInvDataSupplier>> _it = OCIRegistry.getDefinitions(IEInvDataSupplier.class).entrySet().iterator(); _it
					.hasNext();) {
				Map.Entry<String, IEInvDataSupplier> _e = _it.next();
				if (asked.containsKey(_e.getValue()))
					continue;
				asked.put(_e.getValue(), Boolean.TRUE);
				addDefinitions(_e.getKey(), _e.getValue());
			}
		} finally {
			building = false;
		}
	}

	private static void addDefinitions(String pName, IEInvDataSupplier pSupplier) {
		if (pSupplier.getGetInvDefinitions() == null || pSupplier.getGetInvDefinitions().get_OW_RuleName() == null)
			return;
		IEInvDefinitions _request = new IEInvDefinitions();
		_request.setInvEntityTypes(new HashSet());
		_request.setInvEntityRelationships(new HashSet());
		IEInvDefinitions _answer;
		try {
			_answer = (IEInvDefinitions) InvRules.call(pSupplier.getGetInvDefinitions().get_OW_RuleName(), _request);
		} catch (InvException _e) {
			log.warn("no definitions from data supplier " + pName + ": " + _e.getMessage());
			return;
		}
		Set _types = _answer.getInvEntityTypes() == null ? Collections.emptySet() : _answer.getInvEntityTypes();
		for (Object _o : _types) {
			InvEntityTypeNPC _type = (InvEntityTypeNPC) _o;
			types.put(_type.getInvEntityType(), _type);
			supplierOfType.put(_type.getInvEntityType(), pSupplier);
			String _class = _type.getInvClassName();
			if (_class != null && _class.length() > 0 && (!_type.getIsSecondary() || !typeOfClass.containsKey(_class)))
				typeOfClass.put(_class, _type.getInvEntityType());
			for (InvAttributeNPC _attr : _type.getInvAttributes()) {
				if (!attributes.containsKey(_attr.getAttrName())) {
					attributes.put(_attr.getAttrName(), _attr);
					typeOfAttribute.put(_attr.getAttrName(), _type.getInvEntityType());
				}
			}
		}
		log.debug("data supplier " + pName + " defines " + _types.size() + " entity types");
	}
}
