package com.obviro.assure.propagation;

import com.obviro.redcell.rci.inventory.base.IInvObject54;

/**
 * The version constant 57 matches the suffix of the type name. Keep them in step when the
 * persisted attributes change.
 */
public interface IPolicyAssociationRoute57 extends IInvObject54
{
    /** Version of this class's Attributes or other persisted data. */
    public static final int IPOLICYASSOCIATIONROUTE_VERSION = 57;

    /** Method to return the Attributes/data version# */
    int getIPolicyAssociationRouteVersion();

    public void setAssociationDefID(String s);

    public String getAssociationDefID();

    public void setCalculator(String s);

    public String getCalculator();

    /**
     * The calculator XML is stored as a plain string, apart from the calculator name.
     */
    public void setCalculatorXML(String s);

    public String getCalculatorXML();

    public void setProfileOID(String s);

    public String getProfileOID();

    /**
     * This method sets each Attribute to 'notModified'.
     */
    public void setAttributesNotModified();
}
