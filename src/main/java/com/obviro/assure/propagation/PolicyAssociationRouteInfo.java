/*
 * Describes the bean properties of PolicyAssociationRoute to the OWBeanInfo framework as four
 * String properties named by the constants below. getPropertyDescriptors loads the bean class and
 * builds one descriptor per name. isContained and isSimple classify those same names and pass any
 * other name to the superclass. initTypes records each of the four as java.lang.String. Every one
 * of these lists names the same four constants, so adding or renaming a property needs matching
 * edits in all of them.
 */
package com.obviro.assure.propagation;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class PolicyAssociationRouteInfo extends OWBeanInfo {
	
	/**
	 * Property names that java.beans resolves to accessor methods on the loaded class; for
	 * example, AssociationDefID maps to getAssociationDefID and setAssociationDefID.
	 */
	public static final String  OW_ASSOCIATIONDEFID_NM           = "AssociationDefID";                  
	public static final String  OW_CALCULATOR_NM                 = "Calculator";                        
	public static final String  OW_CALCULATORXML_NM              = "CalculatorXML";                     
	public static final String  OW_PROFILEOID_NM                 = "ProfileOID";                        
	                                                                                                  
    /**
     * Holds the class loaded by the most recent getPropertyDescriptors call; each call overwrites
     * it.
     */
    private Class               cls                        = null;
    private Class []            pts                        = null;
    private ParameterDescriptor []  pmd                    = null;
    
    /**
     * Tries the loader that loaded this class first. If loading or introspection throws, it
     * repeats the same steps with OWActiveClassLoaders' current loader. If that also throws, it
     * returns an empty array, so callers see no properties rather than an exception.
     */
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        // This array is empty, so the combined array below holds only the four local descriptors,
        // with inherited entries placed first and local ones after them.
        PropertyDescriptor [] parentpds = new PropertyDescriptor[0];

        try {
            cls = getClass().getClassLoader().loadClass( "com.obviro.assure.propagation.PolicyAssociationRoute" );   
  
           	// The PropertyDescriptor constructor throws IntrospectionException when the class
           	// lacks a matching getter or setter, which sends control to the fallback loader.
           	PropertyDescriptor AssociationDefIDPds = new PropertyDescriptor( OW_ASSOCIATIONDEFID_NM, cls );
           	
           	PropertyDescriptor CalculatorPds = new PropertyDescriptor( OW_CALCULATOR_NM, cls );
           	
           	PropertyDescriptor CalculatorXMLPds = new PropertyDescriptor( OW_CALCULATORXML_NM, cls );
           	
           	PropertyDescriptor ProfileOIDPds = new PropertyDescriptor( OW_PROFILEOID_NM, cls );
               
            PropertyDescriptor[] pds={AssociationDefIDPds, CalculatorPds, CalculatorXMLPds, ProfileOIDPds};

            // Combine local descriptor with base descriptor.
            PropertyDescriptor []   allpds = new PropertyDescriptor [pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;            
        }
        
        catch(Exception ex) {
            try {
                cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.assure.propagation.PolicyAssociationRoute" );                
                
               	PropertyDescriptor AssociationDefIDPds = new PropertyDescriptor( OW_ASSOCIATIONDEFID_NM, cls );
               	
               	PropertyDescriptor CalculatorPds = new PropertyDescriptor( OW_CALCULATOR_NM, cls );
               	
               	PropertyDescriptor CalculatorXMLPds = new PropertyDescriptor( OW_CALCULATORXML_NM, cls );
               	
               	PropertyDescriptor ProfileOIDPds = new PropertyDescriptor( OW_PROFILEOID_NM, cls );
                   
                PropertyDescriptor[] pds={AssociationDefIDPds, CalculatorPds, CalculatorXMLPds, ProfileOIDPds};

                // Combine local descriptor with base descriptor.
                PropertyDescriptor []   allpds = new PropertyDescriptor [pds.length + parentpds.length];
                System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                return allpds;            
            }
            
            catch( Exception e ) {
                return new PropertyDescriptor [0];
            }
        }
    }

    
    /**
     * Reports the four route properties as not contained and lets the superclass decide for any
     * other name. A null name throws NullPointerException at the first equals call.
     */
    public boolean isContained( String pName )
    {
   		if( pName.equals(OW_ASSOCIATIONDEFID_NM) )   		
   		    return false;               		       		    
   		if( pName.equals(OW_CALCULATOR_NM) )   		
   		    return false;               		       		    
   		if( pName.equals(OW_CALCULATORXML_NM) )   		
   		    return false;               		       		    
   		if( pName.equals(OW_PROFILEOID_NM) )   		
   		    return false;               		       		     		     		
   		    
   		return super.isContained( pName );
    }
    
    
    /**
     * Reports the four route properties as simple, the counterpart of isContained, and defers
     * other names to the superclass; a null name also throws NullPointerException here.
     */
    public boolean isSimple( String pName )
    {
   		if( pName.equals(OW_ASSOCIATIONDEFID_NM) )   		
   		    return true;               		       		    
   		if( pName.equals(OW_CALCULATOR_NM) )   		
   		    return true;               		       		    
   		if( pName.equals(OW_CALCULATORXML_NM) )   		
   		    return true;               		       		    
   		if( pName.equals(OW_PROFILEOID_NM) )   		
   		    return true;               		       		     		     		
   		    
   		return super.isSimple( pName );
    }
        
    public void initTypes()
    {
        // Inherited types are registered first, then the four local names are added after them.
        super.initTypes();

        // Add the types of all the properties.
   		attribTypes.put(OW_ASSOCIATIONDEFID_NM, new OWBaseBeanAttributeValuePair(OW_ASSOCIATIONDEFID_NM, "java.lang.String" ));                   		               
   		attribTypes.put(OW_CALCULATOR_NM, new OWBaseBeanAttributeValuePair(OW_CALCULATOR_NM, "java.lang.String" ));                   		               
   		attribTypes.put(OW_CALCULATORXML_NM, new OWBaseBeanAttributeValuePair(OW_CALCULATORXML_NM, "java.lang.String" ));                   		               
   		attribTypes.put(OW_PROFILEOID_NM, new OWBaseBeanAttributeValuePair(OW_PROFILEOID_NM, "java.lang.String" ));                   		               
    }

    public String getElementType( String pName )
    {
        return super.getElementType(pName);
    }
	/**
	 * Builds a new HashSet holding only the superclass's encrypted attributes, because none of
	 * this bean's four properties is added. Callers may change the returned set without changing
	 * the inherited one. If the superclass returns null, addAll throws NullPointerException.
	 */
	public Set getEncryptedAttribs() {
		HashSet _attribs = null;
		_attribs = new HashSet(0);
	  
        _attribs.addAll(super.getEncryptedAttribs());

		return _attribs;    	
	}    
      
}
