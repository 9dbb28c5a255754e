/*
 * Describes AlarmNote's three attributes to the bean framework: their JavaBeans property
 * descriptors, an 80-character maximum for AlarmOID, their simple and non-contained flags, and
 * their declared Java types. Each query first checks the three attribute names and otherwise
 * defers to OWBeanInfo. AlarmNote.getBaseBeanInfo creates this class reflectively and caches it.
 */
package com.obviro.assure.alarm;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class AlarmNoteInfo extends OWBeanInfo
{

        public static final String OW_ALARMOID_NM = "AlarmOID";
        public static final String OW_TEXT_NM = "Text";
        public static final String OW_TYPE_NM = "Type";
        private Class cls =null;
        private Class pts[]=null;
        private ParameterDescriptor[] pmd=null;
        public AlarmNoteInfo(){
        }


        /**
         * Tries this class's own loader first, then the OWActiveClassLoaders current loader, and
         * returns an empty array if both fail. Because parentpds is empty, a successful result
         * holds exactly three descriptors, in the order AlarmOID, Text, Type.
         */
        public PropertyDescriptor[] getPropertyDescriptors()
        {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try{
		                cls = this.getClass().getClassLoader().loadClass("com.obviro.assure.alarm.AlarmNote");
		        PropertyDescriptor AlarmOIDPds=null;
		        PropertyDescriptor TextPds=null;
		        PropertyDescriptor TypePds=null;
		// The name-and-class PropertyDescriptor constructor looks up isX or getX plus setX on
		// AlarmNote, which succeeds through getAlarmOID and setAlarmOID(String), and through
		// getType and setType(int).
		AlarmOIDPds = new PropertyDescriptor(OW_ALARMOID_NM,cls);
		TextPds = new PropertyDescriptor(OW_TEXT_NM,cls);
		TypePds = new PropertyDescriptor(OW_TYPE_NM,cls);
		        PropertyDescriptor pds[] = new PropertyDescriptor[]{AlarmOIDPds,TextPds,TypePds};

		// Parent descriptors are copied first and this class's descriptors after them; here
		// nothing is copied for the parent.
		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

		        return(allpds);
		}
		catch(Exception ex){
			try{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.assure.alarm.AlarmNote");
		        PropertyDescriptor AlarmOIDPds=null;
		        PropertyDescriptor TextPds=null;
		        PropertyDescriptor TypePds=null;
		AlarmOIDPds = new PropertyDescriptor(OW_ALARMOID_NM,cls);
		TextPds = new PropertyDescriptor(OW_TEXT_NM,cls);
		TypePds = new PropertyDescriptor(OW_TYPE_NM,cls);
		        PropertyDescriptor pds[] = new PropertyDescriptor[]{AlarmOIDPds,TextPds,TypePds};

		PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
		System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
		System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

		        	return (allpds);

			}catch(Exception e){
				return(new PropertyDescriptor[0]);
			}
	}
        }


        /**
         * The limit matches AlarmNote.validateAlarmOID; for other names the parent answers and may
         * throw OWExtendedAttributeNotFoundException.
         */
        public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException
        {
                if(pString.equals(OW_ALARMOID_NM))
                        return 80;
                else
                        return super.getOWMaxLength(pString);
        }


        /**
         * Same lookup as getOWMaxLength, but it delegates to the parent method that declares no
         * exception.
         */
        public int getOWMaxLengthNoExp(String pString)
        {
                if(pString.equals(OW_ALARMOID_NM))
                        return 80;
                else
                        return super.getOWMaxLengthNoExp(pString);
        }


        /**
         * None of the three attributes is contained; unknown names are decided by the parent.
         */
        public boolean isContained(String pName)
        {
                if(pName.equals(OW_ALARMOID_NM))
                    return false;
                if(pName.equals(OW_TEXT_NM))
                    return false;
                if(pName.equals(OW_TYPE_NM))
                    return false;
                return super.isContained(pName);
        }

        /**
         * All three attributes count as simple values.
         */
        public boolean isSimple(String pName)
        {
                if(pName.equals(OW_ALARMOID_NM))
                    return true;
                if(pName.equals(OW_TEXT_NM))
                    return true;
                if(pName.equals(OW_TYPE_NM))
                    return true;
                return super.isSimple(pName);
        }


        public void initTypes(){
                super.initTypes();
                // Registers each attribute's Java type by name after the parent types, so these
                // three entries are added to the parent's map.
                attribTypes.put(OW_ALARMOID_NM,new OWBaseBeanAttributeValuePair(OW_ALARMOID_NM,"java.lang.String"));
                attribTypes.put(OW_TEXT_NM,new OWBaseBeanAttributeValuePair(OW_TEXT_NM,"java.lang.String"));
                attribTypes.put(OW_TYPE_NM,new OWBaseBeanAttributeValuePair(OW_TYPE_NM,"java.lang.Integer",false));
        }



	public String getElementType(String pName)
	{
		return (String) super.getElementType(pName);
	}


	/**
	 * Returns a new set holding only the parent's encrypted attributes, because this class adds
	 * none.
	 */
	public java.util.Set getEncryptedAttribs(){
		HashSet _attribs = null;
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());//get encrypted attribs defined by parents
		return _attribs;
	}

}
