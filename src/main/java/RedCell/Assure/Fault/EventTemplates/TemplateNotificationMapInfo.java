/*
 * Describes TemplateNotificationMap to the runtime: JavaBeans property descriptors for its four
 * attributes, TemplateKey as the only key field, OIDValueCriteria as the one contained collection
 * of SNMPOIDValueCriteria, and the Java type of each attribute. The bean loads this class by
 * appending Info to its own name, so the class name and the name constants must stay in step with
 * the bean.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class TemplateNotificationMapInfo extends OWBeanInfo
{
	public static final String OW_NOTIFICATIONID_NM = "NotificationID";
	public static final String OW_OWNER_NM = "Owner";
	public static final String OW_TEMPLATEKEY_NM = "TemplateKey";
	public static final String OW_OIDVALUECRITERIA_NM = "OIDValueCriteria";

    /**
     * Holds the bean class loaded by the most recent getPropertyDescriptors call.
     */
    private Class cls = null;
    private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	public TemplateNotificationMapInfo()
	{
		// Key type 2, matching getKeyType in the bean.
		keyType = 2;
	}

    /**
	 * Gets the property descriptors of this javabean class.
	 * @return an array of property descriptors.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {

        // parentpds is always empty here, so the merged array holds just the four descriptors in
        // declared order.
        PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
        try {

            // PropertyDescriptor(name, class) finds the is/get and set methods by JavaBeans naming
            // and throws IntrospectionException if they are missing. That exception, like a failed
            // class load, sends control to the fallback below.
            cls=this.getClass().getClassLoader().loadClass( "RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap" );

            // NotificationID
			PropertyDescriptor NotificationIDPds = new PropertyDescriptor( "NotificationID", cls );
			// Owner
			PropertyDescriptor OwnerPds = new PropertyDescriptor( "Owner", cls );
			// TemplateKey
			PropertyDescriptor TemplateKeyPds = new PropertyDescriptor( "TemplateKey", cls );
			// OIDValueCriteria
			PropertyDescriptor OIDValueCriteriaPds = new PropertyDescriptor( "OIDValueCriteria", cls );
			PropertyDescriptor [] pds = new PropertyDescriptor[] {
				NotificationIDPds, OwnerPds, TemplateKeyPds, OIDValueCriteriaPds
			};
			PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length+parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
			return allpds;
        } catch (Exception ex) {
            // The fallback retries with the runtime's current class loader. If that also fails, an
            // empty array is returned instead of an exception.
            try {
                cls=OWActiveClassLoaders.getCurrentClassLoader().loadClass( "RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap" );

				// NotificationID
				PropertyDescriptor NotificationIDPds = new PropertyDescriptor( "NotificationID", cls );
				// Owner
				PropertyDescriptor OwnerPds = new PropertyDescriptor( "Owner", cls );
				// TemplateKey
				PropertyDescriptor TemplateKeyPds = new PropertyDescriptor( "TemplateKey", cls );
				// OIDValueCriteria
				PropertyDescriptor OIDValueCriteriaPds = new PropertyDescriptor( "OIDValueCriteria", cls );

				PropertyDescriptor [] pds = new PropertyDescriptor[] {
					NotificationIDPds, OwnerPds, TemplateKeyPds, OIDValueCriteriaPds
				};
				PropertyDescriptor [] allpds = new PropertyDescriptor[pds.length+parentpds.length];
				System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
				System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
				return allpds;

			} catch (Exception e) {
				return new PropertyDescriptor[0];
			}
        }
    }

	public Vector getKeyInfoVector()
	{
		Vector _stringVector = new Vector();
		// Only TemplateKey forms the key, matching updateKEY in the bean.
		_stringVector.addElement(OW_TEMPLATEKEY_NM);
		return _stringVector;
	}

	public boolean isContained(String pName)
	{
		if (pName.equals(OW_NOTIFICATIONID_NM))
		{
			return false;
		}
		if (pName.equals(OW_OWNER_NM))
		{
			return false;
		}
		if (pName.equals(OW_TEMPLATEKEY_NM))
		{
			return false;
		}
		if (pName.equals(OW_OIDVALUECRITERIA_NM))
		{
			// OIDValueCriteria is the only contained attribute; the bean sets itself as the
			// container of that vector.
			return true;
		}
		return super.isContained(pName);
	
	}

	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_NOTIFICATIONID_NM))
		{
			return true;
		}
		if (pName.equals(OW_OWNER_NM))
		{
			return true;
		}
		if (pName.equals(OW_TEMPLATEKEY_NM))
		{
			return true;
		}
		if (pName.equals(OW_OIDVALUECRITERIA_NM))
		{
			return false;
		}
		// Any name not listed here is decided by the superclass.
		return super.isSimple(pName);
	}

	public void initTypes()
	{
		super.initTypes();
		attribTypes.put(OW_NOTIFICATIONID_NM,
			new OWBaseBeanAttributeValuePair(
				OW_NOTIFICATIONID_NM,
				"java.lang.String"
				));
		attribTypes.put(OW_OWNER_NM,
			new OWBaseBeanAttributeValuePair(
				OW_OWNER_NM,
				"java.lang.String"
				));
		attribTypes.put(OW_TEMPLATEKEY_NM,
			new OWBaseBeanAttributeValuePair(
				OW_TEMPLATEKEY_NM,
				"java.lang.String"
				));
		// OIDValueCriteria is typed as the collection class; its element type is reported
		// separately by getElementType.
		attribTypes.put(OW_OIDVALUECRITERIA_NM,
			new OWBaseBeanAttributeValuePair(
				OW_OIDVALUECRITERIA_NM,
				"com.obviro.runtime.OWVector"
				));
	}

	public String getElementType(String pName)
	{
		if (pName.equals(OW_OIDVALUECRITERIA_NM))
		{
			// Must name the same element class the bean loads when it creates the OIDValueCriteria
			// vector.
			return "RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria";
		}
		return super.getElementType(pName);
	}

	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;

		// This class adds no encrypted attributes and returns a new set copied from the parent's.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	}
}
