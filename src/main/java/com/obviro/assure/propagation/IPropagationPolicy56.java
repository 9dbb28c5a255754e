/*
 * Sets the rules for a persisted propagation policy. It carries enabled and default flags, the
 * inventory entity's OID and type, and the policy entity type and member OID. It also holds
 * routes, found by association ID in a map of inventory objects, which can be added, updated or
 * looked up.
 */
package com.obviro.assure.propagation;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.Map;

public interface IPropagationPolicy56 extends IInvObject54
{
    /** Version of this class's Attributes or other persisted data. */
    public static final int IPROPAGATIONPOLICY_VERSION = 56;

    /** Method to return the Attributes/data version# */
    int getIPropagationPolicyVersion();

    public boolean isEnabled();

    public void setEnabled(boolean bool);

    public boolean isDefault();

    public void setDefault(boolean bool);

    public void setInvEntityOID(String s);

    public String getInvEntityOID();

    public void setInvEntityType(String s);

    public String getInvEntityType();

    public void setPolicyEntityType(String s);

    public String getPolicyEntityType();

    public void setPolicyMemberOID(String s);

    public String getPolicyMemberOID();

    public Map<String, IInvObject54> getRouteContainmentByAssocIDMap();

    /**
     * Takes the same three values that IPolicyAssociationRoute57 exposes as its association
     * definition ID, calculator and profile OID.
     */
    public void addRoute(String associationID, String calculatorName, String profileOID);

    public void updateRoute(IPolicyAssociationRoute57 routeEntity);

    public IPolicyAssociationRoute57 getRoute(String associationID);

    /**
     * Has two forms: one takes a class name and OID as strings, the other takes the inventory
     * object itself.
     */
    public void associatePolicyToInvObject(String sClassName, String soid);

    public void associatePolicyToInvObject(IInvObject54 _to);

}
