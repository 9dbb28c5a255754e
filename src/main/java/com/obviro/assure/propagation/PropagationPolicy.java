/*
 * Inventory bean for propagation policies that adds six named user attributes to those the base
 * bean registers.
 */
package com.obviro.assure.propagation;

import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;

import java.io.Serializable;

/**
 * The bean of the inventory type EM-PropagationPolicy (IPropagationPolicyDefs.PPY_CLASSNAME): whether
 * propagation is enabled for an entity, the entity and the policy member it applies to, and whether
 * it is the default policy. The inventory reads and writes the attribute "EM-PropagationPolicy_X" as
 * the bean attribute X (PropagationPolicyMgr registers them).
 */
public class PropagationPolicy extends OWBean implements IOWBean, Serializable
{
    private static final long serialVersionUID = 1L;

    public PropagationPolicy()
    {
        // The no-argument form builds an ordinary bean, not an object notification.
        this(false);
    }

    public PropagationPolicy(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
    }

    @Override
    public void initUserAttribs()
    {
        // Base attributes are registered first; each of the six then starts with a null value, and
        // because classAttribs is keyed by name, a repeated name replaces the earlier entry.
        super.initUserAttribs();
        String[] _names = { "Enabled", "EntityType", "EntityOID", "PolicyEntityType", "PolicyMemberOID", "Default" };
        for (String _name : _names)
        {
            classAttribs.put(_name, new OWBaseBeanAttributeValuePair(_name, null, false));
        }
    }
}
