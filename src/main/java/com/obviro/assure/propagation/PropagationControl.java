/*
 * Persistent bean holding a single EntityOID attribute in the em_propagationcontrol table, built
 * on OWBean's attribute map classAttribs. The public getter and setters call fetchIfNeedsData
 * first, so a lazily loaded instance is filled before the map is read or changed. The generic
 * storeProperty overloads send the EntityOID name to that slot and pass every other name to the
 * superclass. Metadata comes from PropagationControlInfo, which getBaseBeanInfo loads by name and
 * caches.
 */
package com.obviro.assure.propagation;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This object holds policies for handling propagation for individual instances.
 */
@MetaInfo(artifactId = "eventmgmt", groupId = "com.obviro", version = "7.2.x-SNAPSHOT")
public class PropagationControl extends OWBean implements IOWBean, Serializable
{
    /**
     * Used as the base table name when the superclass has none, and appended to the table list in
     * getJDBCTableNames.
     */
    public static final String JDBCTableName = "em_propagationcontrol";

    public static final String OW_ENTITYOID_NM = "EntityOID";
    
    /**
     * A single static cache shared by all instances, filled lazily by getBaseBeanInfo.
     */
    private static OWBaseBeanInfo beaninfo = null;
    
    public PropagationControl()
    {
        this(false);
    }

    public PropagationControl(boolean pIsObjectNotification)
    {
        super(pIsObjectNotification);
        // Only fills the base table name when the superclass constructor left it unset.
        if (baseJDBCTableName == null)
        {
            baseJDBCTableName = JDBCTableName;
        }
    }
    
    public boolean isSecure() {
    	return false;
    }
    
    @Override
    public void initUserAttribs()
    {
        super.initUserAttribs();
        // Registers the EntityOID slot with a null value. Without it, getEntityOID would
        // dereference a missing entry.
        classAttribs.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, null, false));
    }

    public String getJDBCTableName()
    {
        return JDBCTableName;
    }
    
    @Override
    public ArrayList getJDBCTableNames()
    {
        // The parent may return null, in which case a new list is made. This class's table is then
        // appended after any parent tables.
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null)
        {
            _superList = new ArrayList();
        }
        _superList.add(JDBCTableName);
        return _superList;
    }
    
    @Override
    public boolean hasOWVector() {
        return super.hasOWVector();
    }
    
    @Override
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    
    @Override
    public boolean hasOWPersistentObjects() {
        return super.hasOWPersistentObjects();
    }
    
    @Override
    public boolean hasSerialized () {
        return super.hasSerialized();
    }
    
    public String getEntityOID()
    {
        fetchIfNeedsData();
        // Returns the pair's new value, which is the current one even if it has not yet been
        // stored.
        return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTITYOID_NM)).getNewValue();
    }
    
    public void setEntityOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, pSetOldValue, pMarker);
    }

    public void setEntityOID(String pValue)
        throws OWMutatorException
    {
        fetchIfNeedsData();
        // Passes isNewInstance() where the marker overload takes pSetOldValue.
        classAttribs.replaceValue(OW_ENTITYOID_NM, pValue, isNewInstance());
    }

    public void validateEntityOID(String pValue)
        throws OWMutatorException
    {
    }

    public void updateKEY() {
        // The key is the handle's string form, so a handle must exist before this is called.
        OW_KEY = getHandle().toString();
    }
    
    public int getKeyType() {
        return 0;
    }

    public Object getPublishCreate() {
        return null;
    }

    public Object getPublishDelete() {
        return null;
    }

    public Object getPublishModify() {
        return null;
    }
    
    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp)
        throws OWMutatorException
    {
        // An OWString is unwrapped to its Java String before the setter runs. Any other value is
        // cast to String, so a non-String value throws ClassCastException.
        if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM))
        {
            if (pAvp.getValue() instanceof OWString)
            {
                setEntityOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            }
            else
            {
                setEntityOID((String) pAvp.getValue());
            }
            return true;
        }
        else
        {
            return super.storeProperty(pAvp);
        }
    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        // Defaults pResetObject to false.
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
        throws OWMutatorException
    {
        // This path can be reached before initUserAttribs has run, so the map is built on demand.
        // Unlike the one-argument overload, it does not call fetchIfNeedsData and stores the value
        // exactly as given, without unwrapping OWString.
        if (null == classAttribs)
        {
            initUserAttribs();
        }
        if (pAvp.getAttributeName().equals(OW_ENTITYOID_NM))
        {
            classAttribs.replaceValue(OW_ENTITYOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        else
        {
            return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
        }
    }
    
    @Override
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException
    {
        if (null == classAttribs)
        {
            initUserAttribs();
        }
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
    

    @Override
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
    {
        // A null marker is rejected, so raw byte reads require an internal-use marker.
        if (null == pMarker)
        {
            throw new UnsupportedOperationException();
        }
        if (null == classAttribs)
        {
            initUserAttribs();
        }
        return super.readPropertyAsBytes(pName, pMarker);
    }
    
    public void storeProperties(java.util.List pValue)
    throws OWMutatorException
    {
    // Applies the pairs in list order. An exception stops at the failing pair, and earlier pairs
    // stay applied.
    java.util.Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
        storeProperty((OWAttributeValuePair)_iter.next());
    }
    }
    
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
    {
        if (null == classAttribs)
        {
            initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        java.util.Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext())
        {
            _avp = (OWAttributeValuePair)_iter.next();
            // Writes each pair's new and old values straight into the map, bypassing the
            // storeProperty name dispatch.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    public void storeProperties(java.util.List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
    {
    java.util.Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
        storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
    }

    /**
     * The Info class name is formed by appending "Info" to the runtime class name. Because the
     * cache is one static field, whichever instance calls first fixes the value returned to all. A
     * creation failure becomes a RuntimeException carrying the stack trace text.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
        if (beaninfo == null) {
            try {
            return beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(getClass().getName() + "Info");
            } catch (Exception _e) {
                throw new java.lang.RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        else {
            return beaninfo;
        }
    }
}
