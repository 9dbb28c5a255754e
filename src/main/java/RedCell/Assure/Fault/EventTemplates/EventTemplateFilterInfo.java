/*
 * Describes the EventTemplateFilter bean to the runtime's bean framework. It covers fifteen filter
 * attributes: it builds their reflective property descriptors and states each one's maximum
 * length, allowed values with labels, numeric range, default, structural flags and Java type.
 * Every lookup method compares the given name against the constants below and hands any other name
 * to the superclass, so a null name throws NullPointerException before the superclass is reached.
 * Most lookups come in pairs, one declaring OWExtendedAttributeNotFoundException and a NoExp twin
 * that does not. The twins repeat the same tables, so an edit to one must be copied to the other.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWRange;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class EventTemplateFilterInfo extends OWBeanInfo
{
	/**
	 * Attribute names used as lookup keys by every method below. getPropertyDescriptors repeats
	 * them as literals, so renaming a constant without changing the matching literal splits the
	 * two.
	 */
	public static final String OW_ENTERPRISEOID_NM = "EnterpriseOID"; //$NON-NLS-1$
	public static final String OW_EVENTIDENTIFIER_NM = "EventIdentifier"; //$NON-NLS-1$
	public static final String OW_EVENTSUBTYPE_NM = "EventSubType"; //$NON-NLS-1$
	public static final String OW_EVENTTYPE_NM = "EventType"; //$NON-NLS-1$
	public static final String OW_GENERICTRAP_NM = "GenericTrap"; //$NON-NLS-1$
	public static final String OW_MANAGEDOBJECTCLASS_NM = "ManagedObjectClass"; //$NON-NLS-1$
	public static final String OW_MANAGEDOBJECTINSTANCE_NM = "ManagedObjectInstance"; //$NON-NLS-1$
	public static final String OW_NETWORKELEMENTNAME_NM = "NetworkElementName"; //$NON-NLS-1$
	public static final String OW_NETWORKELEMENTTYPE_NM = "NetworkElementType"; //$NON-NLS-1$
	public static final String OW_PROTOCOL_NM = "Protocol"; //$NON-NLS-1$
	public static final String OW_SNMPTRAPOID_NM = "SNMPTrapOID"; //$NON-NLS-1$
	public static final String OW_SEVERITY_NM = "Severity"; //$NON-NLS-1$
	public static final String OW_SPECIFICTRAP_NM = "SpecificTrap"; //$NON-NLS-1$
	public static final String OW_SYSOBJECTID_NM = "SysObjectID"; //$NON-NLS-1$
	public static final String OW_UNITIDENTIFIER_NM = "UnitIdentifier"; //$NON-NLS-1$

    /**
     * Holds the EventTemplateFilter class from the latest getPropertyDescriptors call. It is
     * reassigned on each attempt, including one that later fails while building descriptors.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;
    
    /**
     * Builds one descriptor per attribute in a fixed order. java.beans.PropertyDescriptor(name,
     * class) needs a matching read method (get or is) and a set method on the class and throws
     * IntrospectionException otherwise. Any single failure, or a class that cannot be loaded,
     * therefore discards the whole array and moves to the fallback. If both loaders fail, the
     * caller silently gets an empty array.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
    	// Always empty here, so allpds ends up equal to pds. The two copies below still put any
    	// inherited descriptors first and this bean's own after them.
    	PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try {
            // Loads the bean class by name from the loader that loaded this info class. This keeps
            // the filter class out of this class's compile-time dependencies.
            cls = getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.EventTemplateFilter");
			PropertyDescriptor EnterpriseOIDPds = new PropertyDescriptor("EnterpriseOID",cls);
			PropertyDescriptor EventIdentifierPds = new PropertyDescriptor("EventIdentifier",cls);
			PropertyDescriptor EventSubTypePds = new PropertyDescriptor("EventSubType",cls);
			PropertyDescriptor EventTypePds = new PropertyDescriptor("EventType",cls);
			PropertyDescriptor GenericTrapPds = new PropertyDescriptor("GenericTrap",cls);
			PropertyDescriptor ManagedObjectClassPds = new PropertyDescriptor("ManagedObjectClass",cls);
			PropertyDescriptor ManagedObjectInstancePds = new PropertyDescriptor("ManagedObjectInstance",cls);
			PropertyDescriptor NetworkElementNamePds = new PropertyDescriptor("NetworkElementName",cls);
			PropertyDescriptor NetworkElementTypePds = new PropertyDescriptor("NetworkElementType",cls);
			PropertyDescriptor ProtocolPds = new PropertyDescriptor("Protocol",cls);
			PropertyDescriptor SNMPTrapOIDPds = new PropertyDescriptor("SNMPTrapOID",cls);
			PropertyDescriptor SeverityPds = new PropertyDescriptor("Severity",cls);
			PropertyDescriptor SpecificTrapPds = new PropertyDescriptor("SpecificTrap",cls);
			PropertyDescriptor SysObjectIDPds = new PropertyDescriptor("SysObjectID",cls);
			PropertyDescriptor UnitIdentifierPds = new PropertyDescriptor("UnitIdentifier",cls);
            // Fifteen descriptors. This order is the order callers see.
            PropertyDescriptor pds[] = { EnterpriseOIDPds, EventIdentifierPds, EventSubTypePds, EventTypePds, GenericTrapPds, ManagedObjectClassPds, ManagedObjectInstancePds, NetworkElementNamePds, NetworkElementTypePds, ProtocolPds, SNMPTrapOIDPds, SeverityPds, SpecificTrapPds, SysObjectIDPds, UnitIdentifierPds };
			// With parentpds of length 0 this has length 15. Example: the first arraycopy copies
			// nothing and the second fills indices 0 to 14.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return allpds;
        } catch (Exception ex) {
            // Retry with the runtime's active class loader
            try {
    			// Same steps as the first attempt, but the class is resolved through the loader
    			// OWActiveClassLoaders reports as current. This helps when this info class's own
    			// loader cannot see the bean class.
    			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.EventTemplateFilter");
				PropertyDescriptor EnterpriseOIDPds = new PropertyDescriptor("EnterpriseOID",cls);
				PropertyDescriptor EventIdentifierPds = new PropertyDescriptor("EventIdentifier",cls);
				PropertyDescriptor EventSubTypePds = new PropertyDescriptor("EventSubType",cls);
				PropertyDescriptor EventTypePds = new PropertyDescriptor("EventType",cls);
				PropertyDescriptor GenericTrapPds = new PropertyDescriptor("GenericTrap",cls);
				PropertyDescriptor ManagedObjectClassPds = new PropertyDescriptor("ManagedObjectClass",cls);
				PropertyDescriptor ManagedObjectInstancePds = new PropertyDescriptor("ManagedObjectInstance",cls);
				PropertyDescriptor NetworkElementNamePds = new PropertyDescriptor("NetworkElementName",cls);
				PropertyDescriptor NetworkElementTypePds = new PropertyDescriptor("NetworkElementType",cls);
				PropertyDescriptor ProtocolPds = new PropertyDescriptor("Protocol",cls);
				PropertyDescriptor SNMPTrapOIDPds = new PropertyDescriptor("SNMPTrapOID",cls);
				PropertyDescriptor SeverityPds = new PropertyDescriptor("Severity",cls);
				PropertyDescriptor SpecificTrapPds = new PropertyDescriptor("SpecificTrap",cls);
				PropertyDescriptor SysObjectIDPds = new PropertyDescriptor("SysObjectID",cls);
				PropertyDescriptor UnitIdentifierPds = new PropertyDescriptor("UnitIdentifier",cls);
	            PropertyDescriptor pds[] = { EnterpriseOIDPds, EventIdentifierPds, EventSubTypePds, EventTypePds, GenericTrapPds, ManagedObjectClassPds, ManagedObjectInstancePds, NetworkElementNamePds, NetworkElementTypePds, ProtocolPds, SNMPTrapOIDPds, SeverityPds, SpecificTrapPds, SysObjectIDPds, UnitIdentifierPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return allpds;
			} catch (Exception e) {
			} 
        }
        // Reached only when both attempts threw, so callers cannot tell a failure from a bean with
        // no properties.
        return new PropertyDescriptor[0];
    }

    /**
     * Gives length limits for nine of the ten String attributes. EnterpriseOID,
     * ManagedObjectClass, SNMPTrapOID and SysObjectID get 128. EventIdentifier,
     * ManagedObjectInstance, NetworkElementName, NetworkElementType and UnitIdentifier get 255.
     * Protocol and the five Integer attributes have no entry and fall to the superclass. Example:
     * "SNMPTrapOID" returns 128, while "Protocol" goes on to super.getOWMaxLength.
     */
    public int getOWMaxLength(java.lang.String pString) throws com.obviro.runtime.OWExtendedAttributeNotFoundException { 
         if (pString.equals(OW_ENTERPRISEOID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_EVENTIDENTIFIER_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_MANAGEDOBJECTCLASS_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_MANAGEDOBJECTINSTANCE_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_NETWORKELEMENTNAME_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_NETWORKELEMENTTYPE_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_SNMPTRAPOID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_SYSOBJECTID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_UNITIDENTIFIER_NM))  
         {         	 
                   return 255; 
         }
         // Any name not matched above, including those of this bean's attributes that have no
         // limit here, is decided by the superclass and may throw.
         return super.getOWMaxLength(pString); 
    }
    /**
     * Same table as getOWMaxLength, but the fallback is the superclass's non-throwing variant, so
     * both lists must change together.
     */
    public int getOWMaxLengthNoExp(java.lang.String pString) { 
         if (pString.equals(OW_ENTERPRISEOID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_EVENTIDENTIFIER_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_MANAGEDOBJECTCLASS_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_MANAGEDOBJECTINSTANCE_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_NETWORKELEMENTNAME_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_NETWORKELEMENTTYPE_NM))  
         {         	 
                   return 255; 
         }
         if (pString.equals(OW_SNMPTRAPOID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_SYSOBJECTID_NM))  
         {         	 
                   return 128; 
         }
         if (pString.equals(OW_UNITIDENTIFIER_NM))  
         {         	 
                   return 255; 
         }
         return super.getOWMaxLengthNoExp(pString); 
    }

    /**
     * Returns parallel value and label arrays for the four enumerated attributes, where the value
     * at index i pairs with the label at index i. EventType has 5 entries, GenericTrap 8, Protocol
     * 6 and Severity 8. The trailing commas in the initializers are legal Java and add no element.
     * Example: the Severity value "4" sits at index 5 and pairs with "Minor".
     */
    public com.obviro.runtime.OWValidValues getOWValidValues(java.lang.String pString) throws OWExtendedAttributeNotFoundException{ 
     
       if (pString.equals(OW_EVENTTYPE_NM)) 
       {
          // The numeric codes run -1 to 3, and -1 is labelled "all", which matches the default
          // returned by getOWDefault.
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3", }, 
                       new String[] { "all","Alarm","Security Alarm","Informational alarm","Syslog", });
       }
       if (pString.equals(OW_GENERICTRAP_NM)) 
       {
          // Only -1 carries a label, so codes 0 to 6 have empty labels.
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3","4","5","6", }, 
                       new String[] { "all","","","","","","","", });
       }
       if (pString.equals(OW_PROTOCOL_NM)) 
       {
          // Here the values themselves are the protocol names, and every label is empty. "All"
          // comes first and is also the default for this attribute.
          return new OWValidValues( 
                       new String[] { "All","SNMPv1","SNMPv2c","Q3","Other","SYSLOG", }, 
                       new String[] { "","","","","","", });
       }
       if (pString.equals(OW_SEVERITY_NM)) 
       {
          // Codes -1 to 6. Each label lines up by index, for example 0 with "Cleared" and 6 with
          // "Critical".
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3","4","5","6", }, 
                       new String[] { "all","Cleared","Information","Indeterminate","Warning","Minor","Major","Critical", });
       }
       // EventSubType and SpecificTrap are Integer attributes but have no list here. EventSubType
       // is bounded by getOWRange instead.
       return super.getOWValidValues(pString); 
    }
    /**
     * Same four lists as getOWValidValues, still as strings. It falls back to the superclass's
     * non-throwing variant instead of the throwing one.
     */
    public com.obviro.runtime.OWValidValues getOWValidValuesNoExp(java.lang.String pString) { 
     
       if (pString.equals(OW_EVENTTYPE_NM)) 
       {
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3", }, 
                       new String[] { "all","Alarm","Security Alarm","Informational alarm","Syslog", });
       }
       if (pString.equals(OW_GENERICTRAP_NM)) 
       {
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3","4","5","6", }, 
                       new String[] { "all","","","","","","","", });
       }
       if (pString.equals(OW_PROTOCOL_NM)) 
       {
          return new OWValidValues( 
                       new String[] { "All","SNMPv1","SNMPv2c","Q3","Other","SYSLOG", }, 
                       new String[] { "","","","","","", });
       }
       if (pString.equals(OW_SEVERITY_NM)) 
       {
          return new OWValidValues( 
                       new String[] { "-1","0","1","2","3","4","5","6", }, 
                       new String[] { "all","Cleared","Information","Indeterminate","Warning","Minor","Major","Critical", });
       }
       return super.getOWValidValuesNoExp(pString); 
    }

    /**
     * Same four lists, but the values use the attributes' native types: Integer for EventType,
     * GenericTrap and Severity, matching their java.lang.Integer entries in initTypes, and String
     * for Protocol. The lists are built in Vectors rather than arrays. The element order and count
     * must stay aligned with the string versions above, or a value's label will shift.
     */
    public com.obviro.runtime.OWValidValues getNativeOWValidValuesNoExp(java.lang.String pString){
     
       if (pString.equals(OW_EVENTTYPE_NM)) 
       {
          // Each string is parsed with new Integer(String), so a typo in these literals would
          // throw NumberFormatException at call time rather than at compile time.
          Vector <Integer> _valueVector = new Vector<Integer>();
          _valueVector.addElement(new Integer("-1")); 
          _valueVector.addElement(new Integer("0")); 
          _valueVector.addElement(new Integer("1")); 
          _valueVector.addElement(new Integer("2")); 
          _valueVector.addElement(new Integer("3")); 
          Vector <String> _labelVector = new Vector<String>();
          _labelVector.addElement(new String("all")); 
          _labelVector.addElement(new String("Alarm")); 
          _labelVector.addElement(new String("Security Alarm")); 
          _labelVector.addElement(new String("Informational alarm")); 
          _labelVector.addElement(new String("Syslog")); 
          return new OWValidValues(_valueVector, _labelVector); 
       }
       if (pString.equals(OW_GENERICTRAP_NM)) 
       {
          Vector <Integer> _valueVector = new Vector<Integer>();
          _valueVector.addElement(new Integer("-1")); 
          _valueVector.addElement(new Integer("0")); 
          _valueVector.addElement(new Integer("1")); 
          _valueVector.addElement(new Integer("2")); 
          _valueVector.addElement(new Integer("3")); 
          _valueVector.addElement(new Integer("4")); 
          _valueVector.addElement(new Integer("5")); 
          _valueVector.addElement(new Integer("6")); 
          Vector <String> _labelVector = new Vector<String>();
          _labelVector.addElement(new String("all")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          return new OWValidValues(_valueVector, _labelVector); 
       }
       if (pString.equals(OW_PROTOCOL_NM)) 
       {
          // Protocol is a String attribute, so its native values stay as strings.
          Vector <String> _valueVector = new Vector<String>();
          _valueVector.addElement(new String("All")); 
          _valueVector.addElement(new String("SNMPv1")); 
          _valueVector.addElement(new String("SNMPv2c")); 
          _valueVector.addElement(new String("Q3")); 
          _valueVector.addElement(new String("Other")); 
          _valueVector.addElement(new String("SYSLOG")); 
          Vector <String> _labelVector = new Vector<String>();
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          _labelVector.addElement(new String("")); 
          return new OWValidValues(_valueVector, _labelVector); 
       }
       if (pString.equals(OW_SEVERITY_NM)) 
       {
          Vector <Integer> _valueVector = new Vector<Integer>();
          _valueVector.addElement(new Integer("-1")); 
          _valueVector.addElement(new Integer("0")); 
          _valueVector.addElement(new Integer("1")); 
          _valueVector.addElement(new Integer("2")); 
          _valueVector.addElement(new Integer("3")); 
          _valueVector.addElement(new Integer("4")); 
          _valueVector.addElement(new Integer("5")); 
          _valueVector.addElement(new Integer("6")); 
          Vector <String> _labelVector = new Vector<String>();
          _labelVector.addElement(new String("all")); 
          _labelVector.addElement(new String("Cleared")); 
          _labelVector.addElement(new String("Information")); 
          _labelVector.addElement(new String("Indeterminate")); 
          _labelVector.addElement(new String("Warning")); 
          _labelVector.addElement(new String("Minor")); 
          _labelVector.addElement(new String("Major")); 
          _labelVector.addElement(new String("Critical")); 
          return new OWValidValues(_valueVector, _labelVector); 
       }
       return super.getNativeOWValidValuesNoExp(pString); 
    }

    /**
     * Only EventSubType is bounded by a range, from -1 to 23, built from BigDecimal string
     * literals. The lower bound -1 is also that attribute's default. Every other name goes to the
     * superclass, which may throw.
     */
    public com.obviro.runtime.OWRange getOWRange(java.lang.String pString)throws com.obviro.runtime.OWExtendedAttributeNotFoundException{ 
     
       if (pString.equals(OW_EVENTSUBTYPE_NM)) 
       {
          return new com.obviro.runtime.OWRange( new BigDecimal("-1"),  
             new BigDecimal("23") ); 
       }
       return super.getOWRange(pString); 
    }
    /**
     * Same range as getOWRange, falling back to the superclass's non-throwing variant.
     */
    public com.obviro.runtime.OWRange getOWRangeNoExp(java.lang.String pString) { 
     
       if (pString.equals(OW_EVENTSUBTYPE_NM)) 
       {
          return new com.obviro.runtime.OWRange( new BigDecimal("-1"),  
             new BigDecimal("23") ); 
       }
       return super.getOWRangeNoExp(pString);        
    }

    /**
     * Supplies defaults as strings. Every Integer attribute with an entry here defaults to "-1",
     * the "all" code in the lists above, and Protocol defaults to "All". Example: "Severity"
     * returns "-1", which lines up with label "all" at index 0 of its list. SpecificTrap gets a
     * default even though it has no list or range. The String attributes other than Protocol are
     * left to the superclass.
     */
    public String getOWDefault(java.lang.String pString) throws OWExtendedAttributeNotFoundException{ 
        if (pString.equals(OW_EVENTSUBTYPE_NM)) 
       {
          return String.valueOf(-1); 
       }
        if (pString.equals(OW_EVENTTYPE_NM)) 
       {
          return String.valueOf(-1); 
       }
        if (pString.equals(OW_GENERICTRAP_NM)) 
       {
          return String.valueOf(-1); 
       }
        if (pString.equals(OW_PROTOCOL_NM)) 
       {
          // String.valueOf on a String argument yields the same text, so this returns "All".
          return String.valueOf("All");
       }
        if (pString.equals(OW_SEVERITY_NM)) 
       {
          return String.valueOf(-1); 
       }
        if (pString.equals(OW_SPECIFICTRAP_NM)) 
       {
          return String.valueOf(-1); 
       }
       return super.getOWDefault(pString); 
    }
    
    /**
     * Same defaults as getOWDefault, with the superclass's non-throwing variant as the fallback.
     */
    public String getOWDefaultNoExp(java.lang.String pString) { 
    	if (pString.equals(OW_EVENTSUBTYPE_NM)) 
        {
           return String.valueOf(-1); 
        }
        if (pString.equals(OW_EVENTTYPE_NM)) 
        {
           return String.valueOf(-1); 
        }
        if (pString.equals(OW_GENERICTRAP_NM)) 
        {
           return String.valueOf(-1); 
        }
        if (pString.equals(OW_PROTOCOL_NM)) 
        {
           return String.valueOf("All");
        }
        if (pString.equals(OW_SEVERITY_NM)) 
        {
           return String.valueOf(-1); 
        }
        if (pString.equals(OW_SPECIFICTRAP_NM)) 
        {
           return String.valueOf(-1); 
        }  
        return super.getOWDefaultNoExp(pString); 
    }   

    /**
     * Reports false for all fifteen of this bean's attributes. Any other name is answered by the
     * superclass.
     */
    public boolean isContained (java.lang.String pName)
    {
       if (pName.equals(OW_ENTERPRISEOID_NM))
          return false;
       if (pName.equals(OW_EVENTIDENTIFIER_NM))
          return false;
       if (pName.equals(OW_EVENTSUBTYPE_NM))
          return false;
       if (pName.equals(OW_EVENTTYPE_NM))
          return false;
       if (pName.equals(OW_GENERICTRAP_NM))
          return false;
       if (pName.equals(OW_MANAGEDOBJECTCLASS_NM))
          return false;
       if (pName.equals(OW_MANAGEDOBJECTINSTANCE_NM))
          return false;
       if (pName.equals(OW_NETWORKELEMENTNAME_NM))
          return false;
       if (pName.equals(OW_NETWORKELEMENTTYPE_NM))
          return false;
       if (pName.equals(OW_PROTOCOL_NM))
          return false;
       if (pName.equals(OW_SNMPTRAPOID_NM))
          return false;
       if (pName.equals(OW_SEVERITY_NM))
          return false;
       if (pName.equals(OW_SPECIFICTRAP_NM))
          return false;
       if (pName.equals(OW_SYSOBJECTID_NM))
          return false;
       if (pName.equals(OW_UNITIDENTIFIER_NM))
          return false;
       return super.isContained(pName);
    }
    /**
     * Reports all fifteen attributes as simple, matching the plain String or Integer type each
     * gets in initTypes. Names outside this bean are decided by the superclass.
     */
    public boolean isSimple (java.lang.String pName)
    {
       if (pName.equals(OW_ENTERPRISEOID_NM))
          return true;
       if (pName.equals(OW_EVENTIDENTIFIER_NM))
          return true;
       if (pName.equals(OW_EVENTSUBTYPE_NM))
          return true;
       if (pName.equals(OW_EVENTTYPE_NM))
          return true;
       if (pName.equals(OW_GENERICTRAP_NM))
          return true;
       if (pName.equals(OW_MANAGEDOBJECTCLASS_NM))
          return true;
       if (pName.equals(OW_MANAGEDOBJECTINSTANCE_NM))
          return true;
       if (pName.equals(OW_NETWORKELEMENTNAME_NM))
          return true;
       if (pName.equals(OW_NETWORKELEMENTTYPE_NM))
          return true;
       if (pName.equals(OW_PROTOCOL_NM))
          return true;
       if (pName.equals(OW_SNMPTRAPOID_NM))
          return true;
       if (pName.equals(OW_SEVERITY_NM))
          return true;
       if (pName.equals(OW_SPECIFICTRAP_NM))
          return true;
       if (pName.equals(OW_SYSOBJECTID_NM))
          return true;
       if (pName.equals(OW_UNITIDENTIFIER_NM))
          return true;
       return super.isSimple(pName);
    }
    
    /**
     * Registers each attribute's Java type name in the inherited attribTypes map. super.initTypes
     * runs first, so an entry added here replaces any inherited entry with the same key. The five
     * Integer attributes use the three-argument constructor with false, and the ten String
     * attributes use the two-argument form.
     */
    public void initTypes()
    {
       super.initTypes();    
    	attribTypes.put(OW_ENTERPRISEOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTERPRISEOID_NM,"java.lang.String")); 
    	attribTypes.put(OW_EVENTIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_EVENTIDENTIFIER_NM,"java.lang.String")); 
    	attribTypes.put(OW_EVENTSUBTYPE_NM, new OWBaseBeanAttributeValuePair(OW_EVENTSUBTYPE_NM,"java.lang.Integer", false)); 
    	attribTypes.put(OW_EVENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_EVENTTYPE_NM,"java.lang.Integer", false)); 
    	attribTypes.put(OW_GENERICTRAP_NM, new OWBaseBeanAttributeValuePair(OW_GENERICTRAP_NM,"java.lang.Integer", false)); 
    	attribTypes.put(OW_MANAGEDOBJECTCLASS_NM, new OWBaseBeanAttributeValuePair(OW_MANAGEDOBJECTCLASS_NM,"java.lang.String")); 
    	attribTypes.put(OW_MANAGEDOBJECTINSTANCE_NM, new OWBaseBeanAttributeValuePair(OW_MANAGEDOBJECTINSTANCE_NM,"java.lang.String")); 
    	attribTypes.put(OW_NETWORKELEMENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_NETWORKELEMENTNAME_NM,"java.lang.String")); 
    	attribTypes.put(OW_NETWORKELEMENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_NETWORKELEMENTTYPE_NM,"java.lang.String")); 
    	attribTypes.put(OW_PROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_PROTOCOL_NM,"java.lang.String")); 
    	attribTypes.put(OW_SNMPTRAPOID_NM, new OWBaseBeanAttributeValuePair(OW_SNMPTRAPOID_NM,"java.lang.String")); 
    	attribTypes.put(OW_SEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_SEVERITY_NM,"java.lang.Integer", false)); 
    	attribTypes.put(OW_SPECIFICTRAP_NM, new OWBaseBeanAttributeValuePair(OW_SPECIFICTRAP_NM,"java.lang.Integer", false)); 
    	attribTypes.put(OW_SYSOBJECTID_NM, new OWBaseBeanAttributeValuePair(OW_SYSOBJECTID_NM,"java.lang.String")); 
    	attribTypes.put(OW_UNITIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_UNITIDENTIFIER_NM,"java.lang.String")); 
    }
     /**
      * Delegates entirely. No attribute of this bean is given an element type here, which fits
      * isSimple reporting all of them as simple.
      */
     public String getElementType(String pName)
    {
       return super.getElementType(pName);
    }

	/**
	 * Returns a new set holding only the superclass's encrypted attribute names, so none of the
	 * fifteen attributes here is marked encrypted. Because the result is a fresh HashSet, a caller
	 * that changes it does not alter the collection the superclass returned.
	 */
	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;
		// Capacity 0 is only a starting size, and the set grows as addAll inserts the inherited
		// entries.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
    
}
