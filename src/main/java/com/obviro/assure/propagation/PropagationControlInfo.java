/*
 * Describes PropagationControl's metadata: one EntityOID property that is simple, not contained,
 * and of type String, with encrypted attributes taken only from the parent. getPropertyDescriptors
 * loads the bean class through this class's own loader and, if that fails, retries through the
 * active class loader. It returns an empty array when both attempts fail.
 */
package com.obviro.assure.propagation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class PropagationControlInfo extends OWBeanInfo
{
    public static final String OW_ENTITYOID_NM = "EntityOID";
    
    /**
     * Overwritten with the bean class on each getPropertyDescriptors call.
     */
    private java.lang.Class cls = null;
    private java.lang.Class[] pts = null;
    private java.beans.ParameterDescriptor[] pmd = null;
    
    public PropagationControlInfo() {}
    
    public PropertyDescriptor[] getPropertyDescriptors()
    {
    // Parent descriptors are always empty here, so the merged array holds only EntityOID.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    try
    {
        cls = getClass().getClassLoader().loadClass("com.obviro.assure.propagation.PropagationControl");

        // JavaBeans introspection needs getEntityOID and setEntityOID on the loaded class. If they
        // are missing, the constructor throws and control moves to the retry below.
        PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM,cls);
        

        PropertyDescriptor[] pds = 
          {
             EntityOIDPds
          };
        
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
        
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

        return allpds;
    }
    catch(Exception ex)
    {
        try
        {
            // Repeats the same build using the active class loader, for when this class's loader
            // cannot see the bean class.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.assure.propagation.PropagationControl");
        
            PropertyDescriptor EntityOIDPds = new PropertyDescriptor(OW_ENTITYOID_NM,cls);

            PropertyDescriptor[] pds = 
              {
                 EntityOIDPds
              };
            
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
            
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

            return allpds;
        }
        catch (Exception e)
        {
            // do nothing
        }
        // Reached only when both attempts fail, and nothing is logged.
        return new PropertyDescriptor[0];
    }
    }

    @Override
    public boolean isContained(String pName)
    {
        // EntityOID is reported as not contained and, below, as simple; other names defer to the
        // parent.
        if (pName.equals(OW_ENTITYOID_NM)) 
        {
            return false;
        }
        return super.isContained(pName);
    }
    
    @Override
    public boolean isSimple(String pName)
    {
        if (pName.equals(OW_ENTITYOID_NM)) 
        {
            return true;
        }
        return super.isSimple(pName);
    }
    
    @Override
    public void initTypes()
    {
        super.initTypes();
        attribTypes.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, "java.lang.String"));
    }
    
    @Override
    public String getElementType(String pName)
    {
        return super.getElementType(pName);
    }
    
    @Override
    public Set getEncryptedAttribs()
    {
        HashSet _attribs = null;
        // Returns a new copy of the parent's set, so callers changing it leave the parent's set
        // untouched; this class adds no attributes of its own.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
