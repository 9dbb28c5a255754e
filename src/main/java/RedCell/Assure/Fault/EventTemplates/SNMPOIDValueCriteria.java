/*
 * Keeps an SNMP criterion as two string attributes, OID and Value, in the inherited classAttribs
 * map and maps them to the table AS_SNMPOIDValueCriteria. The getters and setters call
 * fetchIfNeedsData first and then read or replace the matching map entry. The storeProperty
 * overloads pick the attribute by name, and names other than OID and Value go to the superclass.
 * Metadata comes from a companion class whose name is this class's name plus "Info", created once
 * and cached in a static field.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo (artifactId="eventmgmt", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class SNMPOIDValueCriteria extends OWBean implements IOWBean, Serializable {					 
   // getJDBCTableName returns this name, and getJDBCTableNames appends it to the parent's list.
   public static final String JDBCTableName = "AS_SNMPOIDValueCriteria";
   public static final String OW_OID_NM = "OID";
   public static final String OW_VALUE_NM = "Value";
   
   // Static, so every instance shares one metadata object, which getBaseBeanInfo fills on first
   // use.
   private static OWBaseBeanInfo beaninfo = null;
   
   public SNMPOIDValueCriteria(){					
      // Passes false as pIsObjectNotification.
      this(false);
   }
   
   public SNMPOIDValueCriteria(boolean pIsObjectNotification){
      super(pIsObjectNotification);
      // Assigns the table name only when the superclass left it null, so a value set earlier is
      // kept.
      if (baseJDBCTableName == null)
         baseJDBCTableName = JDBCTableName;
   }   
   
   public boolean isSecure(){
      return false;						
   }	
      
   public void initUserAttribs(){
      super.initUserAttribs();
      // Both attributes start with a null value, and the getters cast these entries directly, so
      // the entries must exist before getOID or getValue runs.
      classAttribs.put("OID",  new com.obviro.runtime.OWBaseBeanAttributeValuePair("OID", null, false)); 
      classAttribs.put("Value",  new com.obviro.runtime.OWBaseBeanAttributeValuePair("Value", null, false)); 
   }
   
   public java.lang.String getJDBCTableName(){
      return JDBCTableName;
   }
      
   public java.util.ArrayList getJDBCTableNames(){
      // The parent may return null; the parent's tables come first and this class's table is added
      // last.
      ArrayList _superList = super.getJDBCTableNames();
      if (_superList == null)
         _superList = new ArrayList();
      _superList.add(JDBCTableName);
      return _superList ;	
   }
   
   public boolean hasOWVector(){
      return super.hasOWVector();
   }
   
   public boolean hasOWHashtable(){	
      return super.hasOWHashtable();
   }
   
   public boolean hasOWPersistentObjects(){	
      return super.hasOWPersistentObjects();
   }
   
   public boolean hasSerialized(){	
      return super.hasSerialized();
   }
   
   
   public String getOID( ) {
	   // Loads stored data before reading so the entry is populated.
	   fetchIfNeedsData();
	   // Returns the new value, so a change not yet saved is visible here.
	   return (String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("OID")).getNewValue() ;
   }
   
   public String getValue( ) {
	   fetchIfNeedsData();
	   return (String) ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("Value")).getNewValue() ;
   }
   
   public void setOID( String pValue , boolean pSetOldValue , com.obviro.core.bom.IOWBOMInternalUseMarker pMarker ) throws com.obviro.runtime.OWMutatorException {
      fetchIfNeedsData();	
      classAttribs.replaceValue("OID", pValue , pSetOldValue , pMarker) ;
  }
  public void setOID(String pValue ) throws com.obviro.runtime.OWMutatorException {
      fetchIfNeedsData();	
      // Passes isNewInstance() as the old-value flag where the other overload takes pSetOldValue
      // from the caller.
      classAttribs.replaceValue("OID", pValue , isNewInstance()) ;			
   }    
   
   public void setValue( String pValue , boolean pSetOldValue , com.obviro.core.bom.IOWBOMInternalUseMarker pMarker ) throws com.obviro.runtime.OWMutatorException {
      fetchIfNeedsData();	
      classAttribs.replaceValue("Value", pValue , pSetOldValue , pMarker) ;
  }
  public void setValue(String pValue ) throws com.obviro.runtime.OWMutatorException {
      fetchIfNeedsData();	
      classAttribs.replaceValue("Value", pValue , isNewInstance()) ;			
   } 
   
      
   public void updateKEY() {
      // The key is the string form of the handle.
      OW_KEY = getHandle().toString();
   }
   
   public int getKeyType() {
      return 0; 
   }
   
      
   // No validation is applied to OID.
   public void validateOID (String pValue ) throws com.obviro.runtime.OWMutatorException {		   
   }
   // No validation is applied to Value.
   public void validateValue (String pValue ) throws com.obviro.runtime.OWMutatorException {		   
   }
      
   
   public Object getPublishCreate(){
                       return null;
                       
                       }
   
   public Object getPublishDelete(){
                       return null;
                       
                       }
   
   public Object getPublishModify(){
                       return null;
                       
                       }
   
         
   public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException{
      // A raw String is used as is and an OWString is unwrapped through getJavaWrapperType; any
      // other value type fails the String cast with ClassCastException, and the public setter then
      // applies fetchIfNeedsData.
      if (pAvp.getAttributeName().equals("OID")) {	
         if (pAvp.getValue() instanceof com.obviro.runtime.OWString )
		 setOID( (String) ( (OWString) pAvp.getValue() ).getJavaWrapperType()  );
		 else
         setOID((String) pAvp.getValue()) ;
         return true;
      }
      if (pAvp.getAttributeName().equals("Value")) {	
         if (pAvp.getValue() instanceof com.obviro.runtime.OWString )
		 setValue( (String) ( (OWString) pAvp.getValue() ).getJavaWrapperType()  );
		 else
         setValue((String) pAvp.getValue()) ;
         return true;
      }
      // Names other than OID and Value are left to the superclass.
      return super.storeProperty(pAvp);
   }

   public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue ,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker
                ) throws com.obviro.runtime.OWMutatorException{
      // Same as the four-argument form with pResetObject false.
      return storeProperty(pAvp, pSetOldValue, pMarker, false);
   }
   
   public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject
                ) throws com.obviro.runtime.OWMutatorException{
      // This path can run before the attributes exist, so they are created on demand.
      if (classAttribs == null)
         initUserAttribs();
      if (pAvp.getAttributeName().equals("OID")) {	
         // Stores the value without unwrapping OWString, unlike the single-argument overload.
         classAttribs.replaceValue("OID", pAvp.getValue() , pSetOldValue , pMarker) ;
         return true;
      }
      if (pAvp.getAttributeName().equals("Value")) {	
         classAttribs.replaceValue("Value", pAvp.getValue() , pSetOldValue , pMarker) ;
         return true;
      }
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);      
   }
   
   
   public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue ,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker ) throws com.obviro.runtime.OWMutatorException{
      if (classAttribs == null)
         initUserAttribs();
      return super.storePropertyAsBytes(pName,pValue, pSetOldValue, pMarker);
   }
   
   public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker){
      // A null marker is rejected, so reading raw bytes requires a caller that holds a marker.
      if (pMarker == null)
         throw new UnsupportedOperationException();
         
      if (classAttribs == null)
         initUserAttribs();  
      return super.readPropertyAsBytes(pName,pMarker); 
   }
   
   
   
   
   public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException{

		for(Iterator _iter = pValue.iterator(); _iter.hasNext();) {
			// Pairs are stored in list order; if one throws, the pairs before it stay stored.
			storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());
		}
   }
   
   public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker
                  ) throws com.obviro.runtime.OWMutatorException{
   
      if (classAttribs == null)
         initUserAttribs();    
       
      com.obviro.common.utility.OWAttributeValuePair _avp = null;
      for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)  {
               
         _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
         
         //SetOldValue parameter is false
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false , pMarker) ;
		 
      }
   }
   
   
   public void storeProperties(List pValue, boolean pSetOldValue ,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker
                ) throws com.obviro.runtime.OWMutatorException{
				
      for(Iterator _iter = pValue.iterator(); _iter.hasNext();)
         storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
   }
   
   
   
   public OWBaseBeanInfo getBaseBeanInfo() {
      // The first call creates the class named by appending "Info", for example
      // SNMPOIDValueCriteria gives SNMPOIDValueCriteriaInfo; later calls return the cached object.
      if (beaninfo == null) 
         try {
            return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
         }
         catch (Exception _e) {
            // A failed lookup or creation is rethrown unchecked, with the stack trace as its
            // message.
            throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
         }
      else 
         return beaninfo;
   }
}
