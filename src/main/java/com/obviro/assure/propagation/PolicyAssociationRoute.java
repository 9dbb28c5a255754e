package com.obviro.assure.propagation;

import com.obviro.core.build.MetaInfo;

import java.util.Iterator;

/**
 * This is an 'Unsecured' BOMGenerated Object.
 */
@MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class PolicyAssociationRoute extends com.obviro.runtime.OWBean implements com.obviro.runtime.IOWBean, java.io.Serializable
{

    // Constants for JDBCTableName, OW Attributes, and JDBC Column Names
    public static final String JDBCTableName = "em_policyroute";
    /**
     * These names must match the keys used in initUserAttribs, the getters, the setters and
     * storeProperty. Those places spell them as literals, so renaming a constant does not rename
     * the attribute.
     */
    public static final String OW_ASSOCIATIONDEFID_NM = "AssociationDefID";
    public static final String OW_CALCULATOR_NM = "Calculator";
    public static final String OW_CALCULATORXML_NM = "CalculatorXML";
    public static final String OW_PROFILEOID_NM = "ProfileOID";

    /**
     * One cached instance is shared by all instances and subclasses and is filled lazily in
     * getBaseBeanInfo().
     */
    private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

    /** Create a New PolicyAssociationRoute Object */
    public PolicyAssociationRoute()
    {
        // The default is a non-notification instance.
        this(false);

    }

    public PolicyAssociationRoute(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);

        // This only sets the name if the superclass constructor left it unset. The literal repeats
        // JDBCTableName.
        if (this.baseJDBCTableName == null)
        {
            this.baseJDBCTableName = "em_policyroute";
        }
    }

    /**
     * This always returns false, in line with the 'Unsecured' note on the class.
     */
    public boolean isSecure()
    {
        return false;
    }

    @Override
    public void initUserAttribs()
    {
        // Super runs first so inherited attributes exist. Each put below would replace an
        // inherited entry of the same name.
        super.initUserAttribs();
        // Each attribute starts with a null value.
        classAttribs.put("AssociationDefID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("AssociationDefID", null, false));
        classAttribs.put("Calculator", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Calculator", null, false));
        classAttribs.put("CalculatorXML", new com.obviro.runtime.OWBaseBeanAttributeValuePair("CalculatorXML", null, false));
        classAttribs.put("ProfileOID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ProfileOID", null, false));
    }

    /** JDBCTableName for this Object. */
    public String getJDBCTableName()
    {
        return JDBCTableName;
    }

    @Override
    public java.util.ArrayList getJDBCTableNames()
    {
        // Super may return null, and a list is then created. This table is appended last, so the
        // result ends with "em_policyroute".
        java.util.ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new java.util.ArrayList();
        }
        _superList.add(JDBCTableName);
        return _superList;
    }

    /** Do I have any OWVector OR OWCollection Attributes? */
    public boolean hasOWVector()
    {
        // If I don't have any directly, but my superclass does, then those
        // values will be returned.
        return super.hasOWVector();
    }

    /** Do I have any OWHashtable OR OWMap Attributes? */
    public boolean hasOWHashtable()
    {
        // If I don't have any directly, but my superclass does, then those
        // values will be returned.
        return super.hasOWHashtable();
    }

    /** Do I have any OWPersistentObject Attributes ? */
    public boolean hasOWPersistentObjects()
    {
        // If I don't have any directly, but my superclass does, then those
        // values will be returned.
        return super.hasOWPersistentObjects();
    }

    public boolean hasSerialized()
    {
        // If I don't have any directly, but my superclass does, then those
        // values will be returned.
        return super.hasSerialized();
    }

    /** Access the AssociationDefID Attribute. */
    public String getAssociationDefID()
    {
        fetchIfNeedsData();
        // Returns the new value of the pair, not the old one. The cast needs a String to be
        // stored.
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("AssociationDefID")).getNewValue();
    }

    /** Access the Calculator Attribute. */
    public String getCalculator()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("Calculator")).getNewValue();
    }

    /** Access the CalculatorXML Attribute. */
    public String getCalculatorXML()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("CalculatorXML")).getNewValue();
    }

    /** Access the ProfileOID Attribute. */
    public String getProfileOID()
    {
        fetchIfNeedsData();
        return (String) ((com.obviro.common.utility.OWAttributeValuePair) classAttribs.get("ProfileOID")).getNewValue();
    }

    /** Replace the 'value' of the AssociationDefID Attribute. */
    public void setAssociationDefID(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        // The caller decides whether the old value is recorded.
        this.classAttribs.replaceValue("AssociationDefID", pValue, pSetOldValue, pMarker);
    }

    /** Replace the 'value' of the AssociationDefID Attribute. */
    public void setAssociationDefID(String pValue) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        // The old-value flag is isNewInstance(), so it is true only for a new instance.
        this.classAttribs.replaceValue("AssociationDefID", pValue, this.isNewInstance());
    }

    /** Replace the 'value' of the Calculator Attribute. */
    public void setCalculator(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("Calculator", pValue, pSetOldValue, pMarker);
    }

    /** Replace the 'value' of the Calculator Attribute. */
    public void setCalculator(String pValue) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("Calculator", pValue, this.isNewInstance());
    }

    /** Replace the 'value' of the CalculatorXML Attribute. */
    public void setCalculatorXML(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("CalculatorXML", pValue, pSetOldValue, pMarker);
    }

    /** Replace the 'value' of the CalculatorXML Attribute. */
    public void setCalculatorXML(String pValue) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("CalculatorXML", pValue, this.isNewInstance());
    }

    /** Replace the 'value' of the ProfileOID Attribute. */
    public void setProfileOID(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("ProfileOID", pValue, pSetOldValue, pMarker);
    }

    /** Replace the 'value' of the ProfileOID Attribute. */
    public void setProfileOID(String pValue) throws com.obviro.runtime.OWMutatorException
    {

        fetchIfNeedsData();
        this.classAttribs.replaceValue("ProfileOID", pValue, this.isNewInstance());
    }

    /** Update the OW_KEY to the Handle of 'this'. */
    public void updateKEY()
    {
        // The key becomes the string form of the handle. It changes whenever the handle does.
        this.OW_KEY = getHandle().toString();
    }

    /** Get the OW_KEY Type. */
    public int getKeyType()
    {
        return 0;
    }

    /** Validate the AssociationDefID Attribute. */
    public void validateAssociationDefID(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }

    /** Validate the Calculator Attribute. */
    public void validateCalculator(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }

    /** Validate the CalculatorXML Attribute. */
    public void validateCalculatorXML(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }

    /** Validate the ProfileOID Attribute. */
    public void validateProfileOID(String pValue) throws com.obviro.runtime.OWMutatorException
    {
    }


    /**
     * I have no PublishedEvents.Create) to return.
     */
    public Object getPublishCreate()
    {
        // All three publish hooks return null, so this object supplies no create, delete or modify
        // event.
        return null;
    }

    /**
     * I have no PublishedEvents.Delete) to return.
     */
    public Object getPublishDelete()
    {
        return null;
    }

    /**
     * I have no PublishedEvents.Modify) to return.
     */
    public Object getPublishModify()
    {
        return null;
    }

    /** Store a Name / Value pair. */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException
    {

        // Names are matched exactly and case-sensitively, and unmatched names go to super. An
        // OWString is unwrapped. Any other value is cast to String, so a non-String throws
        // ClassCastException. Values pass through the public setters, so the isNewInstance() rule
        // applies.
        if (pAvp.getAttributeName().equals("AssociationDefID"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setAssociationDefID((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setAssociationDefID((String) pAvp.getValue());
            }
            return true;
        };
        if (pAvp.getAttributeName().equals("Calculator"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setCalculator((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setCalculator((String) pAvp.getValue());
            }
            return true;
        };
        if (pAvp.getAttributeName().equals("CalculatorXML"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setCalculatorXML((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setCalculatorXML((String) pAvp.getValue());
            }
            return true;
        };
        if (pAvp.getAttributeName().equals("ProfileOID"))
        {
            if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
            {
                setProfileOID((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setProfileOID((String) pAvp.getValue());
            }
            return true;
        };
        return super.storeProperty(pAvp);
    }

    /** Store a Name / Value pair. */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {
        // pResetObject is false on this path.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /** Store a Name / Value pair. */
    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)
            throws com.obviro.runtime.OWMutatorException
    {

        // classAttribs can be null here, so it is initialized before it is written.
        if (this.classAttribs == null)
        {
            initUserAttribs();
        }
        // These values are stored as given and skip the setters and fetchIfNeedsData(). An
        // OWString is not unwrapped, but the getters cast to String. pResetObject only reaches
        // super, for other names.
        if (pAvp.getAttributeName().equals("AssociationDefID"))
        {
            this.classAttribs.replaceValue("AssociationDefID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        };
        if (pAvp.getAttributeName().equals("Calculator"))
        {
            this.classAttribs.replaceValue("Calculator", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        };
        if (pAvp.getAttributeName().equals("CalculatorXML"))
        {
            this.classAttribs.replaceValue("CalculatorXML", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        };
        if (pAvp.getAttributeName().equals("ProfileOID"))
        {
            this.classAttribs.replaceValue("ProfileOID", pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        };
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }

    /** Method to store bytes[] for a property Defined by its Name */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {

        // This class handles none of its attributes as bytes. Everything goes to super once the
        // map exists.
        if (this.classAttribs == null)
        {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /** Method to 'read' a Defined Property Name as bytes[] */
    public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
    {

        // A null marker is rejected, so only callers holding an internal-use marker can read
        // bytes.
        if (pMarker == null)
        {
            throw new UnsupportedOperationException();
        }
        if (this.classAttribs == null)
        {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }

    /** Store Name / Value pairs. */
    public void storeProperties(java.util.List pValue) throws com.obviro.runtime.OWMutatorException
    {
        // Each pair goes through the one-argument storeProperty, so OWString values are unwrapped.
        // A null list throws NullPointerException.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next());
    }

    /**
     * Store Name / Value pairs with internal use marker to distinguish from the other set method
     */
    public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {
        if (this.classAttribs == null)
        {
            initUserAttribs();
        }
        com.obviro.common.utility.OWAttributeValuePair _avp = null;
        for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
        {
            _avp = (com.obviro.common.utility.OWAttributeValuePair) _iter.next();

            // Both the new and old values come from the pair. Names are not checked against this
            // class and super is not consulted.
            this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /** Store Name / Value pairs. */
    public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException
    {
        // This goes through the three-argument overload, so pResetObject is false.
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext())
            storeProperty((com.obviro.common.utility.OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
    }

    /** Return a reference to this Class's BeanInfo. */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
    {

        // The info class name is the runtime class name plus "Info", e.g.
        // "com.obviro.assure.propagation.PolicyAssociationRouteInfo". Because the cache is static
        // here, the first caller's class fixes the info for all subclasses. If creation fails, the
        // cache stays null and the next call retries. Concurrent first calls may each create one,
        // and the last assignment stays.
        if (PolicyAssociationRoute.beaninfo == null)
        {
            try
            {
                return PolicyAssociationRoute.beaninfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName() + "Info");
            }
            catch (Exception _e)
            {
                // The cause's stack trace becomes the exception message text.
                throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
            }
        }
        return PolicyAssociationRoute.beaninfo;
    }

}
