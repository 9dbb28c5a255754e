/*
 * Describes the criterion bean's OID and Value attributes to the bean framework: JavaBeans
 * property descriptors, whether each is simple or contained, their Java type names and the
 * encrypted set. Lookups for any other name go to the superclass.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class SNMPOIDValueCriteriaInfo extends com.obviro.runtime.OWBeanInfo {
	public static final String OW_OID_NM = "OID";
   public static final String OW_VALUE_NM = "Value";
  
   
   /**
    * Holds the bean class loaded by the most recent getPropertyDescriptors call.
    */
   private Class cls = null;
   private Class[] pts = null;
   private java.beans.ParameterDescriptor[] pmd = null;
   
   public java.beans.PropertyDescriptor[] getPropertyDescriptors() {
      // The parent array is empty, so the merged result holds just the OID and Value descriptors.
      java.beans.PropertyDescriptor[] parentpds =  new java.beans.PropertyDescriptor[0];
      
      try {
         // PropertyDescriptor finds getOID/setOID and getValue/setValue on the loaded class by
         // JavaBeans naming, and throws if they are missing.
         cls = this.getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria");         
         PropertyDescriptor OIDPds = new java.beans.PropertyDescriptor("OID", cls); 
        PropertyDescriptor ValuePds = new java.beans.PropertyDescriptor("Value", cls); 
         
         PropertyDescriptor[] pds = {OIDPds , ValuePds }; 
         
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);         
         return allpds;
      }   
      catch(Exception ex){
         try{
            // If the first attempt fails, the class is loaded again through the framework's
            // current class loader.
            cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria");                               
         PropertyDescriptor OIDPds = new java.beans.PropertyDescriptor("OID", cls); 
        PropertyDescriptor ValuePds = new java.beans.PropertyDescriptor("Value", cls); 
         
         PropertyDescriptor[] pds = {OIDPds , ValuePds }; 
         
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);         
         return allpds;
         }
         catch(Exception e){          
            // If both attempts fail, an empty array is returned instead of an exception.
            return new PropertyDescriptor[0];
         }
      }               
   }   
   
   public boolean isContained(String pName) {
	   // OID and Value are reported as simple, non-contained values.
	   if (pName.equals("OID") )
		   return false;
       if (pName.equals("Value") )
		   return false;
	   else
		   return super.isContained(pName); 
   }
   
   public boolean isSimple(String pName) {
	   if (pName.equals("OID") )
		   return true;
       if (pName.equals("Value") )
		   return true;
	   else
		   return super.isSimple(pName); 
   }

   public void initTypes() {
     	super.initTypes();
		// Types are recorded by fully qualified class name.
		attribTypes.put("OID", new OWBaseBeanAttributeValuePair("OID", "java.lang.String") );
   	 attribTypes.put("Value", new OWBaseBeanAttributeValuePair("Value", "java.lang.String") );    
   }
   
   public String getElementType( String pName){
	   return super.getElementType(pName);
   }  
   
      
   public Set getEncryptedAttribs() {
      HashSet _attribs = null;
      _attribs = new HashSet(0);
      // Returns a new set with the parent's encrypted attributes only; this class adds none.
      _attribs.addAll(super.getEncryptedAttribs());            
      return _attribs;
   }
   
}
