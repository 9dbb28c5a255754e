/*
 * Registers one inventory entity type, "EM-PropagationPolicy" with six attributes, in the given
 * definitions under the "Event Services" category. Before adding, it makes sure the definitions
 * hold non-null entity-type and relationship sets, creating empty ones if needed. Any exception is
 * logged and swallowed.
 */
package com.obviro.assure.propagation;

import com.obviro.redcell.rci.inventory.base.IEInvDefinitions;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil56;
import com.obviro.redcell.rci.inventory.base.InvDataUtilFactory56;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class PropagationPolicyMgr {

	private static Logger		log4j	= Logger.getLogger(PropagationPolicyMgr.class);

	public static void registerEntityTypes(IEInvDefinitions pInvDefinitions) {

		try {

			IInventoryUtil56 _invUtil = InvDataUtilFactory56.createInventoryUtil();

			HashMap validIcons = new HashMap();
			String icon = "com.obviro.assure.propagation.images.PropagationPolicy16x16";
			validIcons.put(icon, icon);

			// Each row is an attribute name, an Integer code, three Boolean flags and a trailing
			// null. The Enabled and Default rows use code 7, and the other four use 1.
			Object[][] _compAttrs = {

					{ "EM-PropagationPolicy_Enabled",
							new java.lang.Integer(7),
							Boolean.FALSE,
							Boolean.FALSE, 
							Boolean.FALSE, 
							null },
					{ "EM-PropagationPolicy_EntityType",
							new java.lang.Integer(1), 
							Boolean.FALSE,
							Boolean.FALSE,
							Boolean.FALSE, 
							null },
					{ "EM-PropagationPolicy_EntityOID",
							new java.lang.Integer(1), 
							Boolean.FALSE,
							Boolean.FALSE,
							Boolean.FALSE, 
							null },
					{ "EM-PropagationPolicy_PolicyEntityType",
							new java.lang.Integer(1), 
							Boolean.FALSE,
							Boolean.FALSE,
							Boolean.FALSE, 
							null },
					{ "EM-PropagationPolicy_PolicyMemberOID",
							new java.lang.Integer(1), 
							Boolean.FALSE,
							Boolean.FALSE,
							Boolean.FALSE, 
							null },
					{ "EM-PropagationPolicy_Default",
							new java.lang.Integer(7),
							Boolean.FALSE,
							Boolean.FALSE, 
							Boolean.FALSE, 
							null }

			};

			Set _invEntityTypes = pInvDefinitions.getInvEntityTypes();
			// A missing set is replaced by a new one that is stored back, so the add below lands
			// in the set the definitions hold.
			if (_invEntityTypes == null) {
				_invEntityTypes = new HashSet();
				pInvDefinitions.setInvEntityTypes(_invEntityTypes);
			}

			InvEntityTypeNPC _invEntity = _invUtil.createEntityTypeDefinitionWithAttributes(
					"EM-PropagationPolicy", 
					"EM",
					"com.obviro.assure.propagation.PropagationPolicy",
					_compAttrs);
			_invEntity.setInvCategory("Event Services");
			_invEntityTypes.add(_invEntity);

			// The relationship set is only ensured to exist; no relationship is added to it.
			Set _invEntityRels = pInvDefinitions.getInvEntityRelationships();
			if (_invEntityRels == null) {
				_invEntityRels = new HashSet();
				pInvDefinitions.setInvEntityRelationships(_invEntityRels);
			}

			
		} catch (Exception _e) {
			// The caller gets no signal of failure. Sets created before the exception stay
			// attached to the definitions.
			log4j.error("Exception: ", _e);
		}
	}
}
