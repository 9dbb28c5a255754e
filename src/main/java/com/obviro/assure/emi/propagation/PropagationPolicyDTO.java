/*
 * Carries one propagation policy: an association definition ID, a route type, a severity
 * calculator name and a calculator XML file name, each null until set. Its clone builds a fresh
 * instance and fills it through copyFields, which subclasses call from their own clones so these
 * four fields are copied the same way.
 */
package com.obviro.assure.emi.propagation;

import java.io.Serializable;

/**
 * Propagation policy data object.
 */
public class PropagationPolicyDTO implements Serializable
{
    /**
     *  Serial id
     */
    private static final long serialVersionUID = 1L;


    //**** Fields ****************************************************************
    /** association definition MO id */
    protected String   assocDefID   = null;
    
    /** route type **/
    protected String   routeType    = null;
    
    /** severity calculator name */
    protected String   calculatorName = null;
    
    /** xml configuration filename*/
    protected String   calculatorXML  = null;


    //**** Constructor ************************************************************
    public PropagationPolicyDTO()
    {
    }


    //**** Methods ****************************************************************
    public String getAssocDefID()
    {
        return assocDefID;
    }

    public void setAssocDefID(String assocDefID)
    {
        this.assocDefID = assocDefID;
    }

    public String getRouteType()
    {
        return routeType;
    }

    public void setRouteType(String routeType)
    {
        this.routeType = routeType;
    }

    public String getCalculatorName()
    {
        return calculatorName;
    }

    public void setCalculatorName(String calculatorName)
    {
        this.calculatorName = calculatorName;
    }

    public String getCalculatorXML()
    {
        return calculatorXML;
    }

    public void setCalculatorXML(String calculatorXML)
    {
        this.calculatorXML = calculatorXML;
    }


    /**
     * Overrides Object.clone with a covariant return type and never calls super.clone, so
     * Cloneable is not needed and CloneNotSupportedException cannot arise. The result is always a
     * plain PropagationPolicyDTO, so a subclass must override clone to keep its own type.
     */
    @Override
    public PropagationPolicyDTO clone()
    {
        PropagationPolicyDTO cloneObj = new PropagationPolicyDTO();
        copyFields(cloneObj);
        
        return cloneObj;
    }


    /**
     * Copies this policy's fields into the supplied object.
     *
     * @param propPolicyData the target of the copy
     */
    protected void copyFields(PropagationPolicyDTO propPolicyData)
    {
        // Copies through the setters, so a subclass that overrides a setter also changes what is
        // copied. Strings are immutable, so sharing the references leaves the two objects
        // independent.
        propPolicyData.setAssocDefID(assocDefID);
        propPolicyData.setRouteType(routeType);
        propPolicyData.setCalculatorName(calculatorName);
        propPolicyData.setCalculatorXML(calculatorXML);
    }
    
    
}
