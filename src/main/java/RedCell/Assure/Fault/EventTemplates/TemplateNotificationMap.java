/*
 * Persistent bean for table AS_TEMPLATENOTIFICATIONMAP. It holds three string attributes and an
 * ordered collection of SNMPOIDValueCriteria elements, all kept in the inherited classAttribs map
 * under the name constants. initUserAttribs must fill that map before any attribute is read or
 * written, and several store and byte methods run it on demand when the map is still null. Every
 * getter and setter calls fetchIfNeedsData first. The object key is rebuilt from TemplateKey alone
 * by updateKEY. Metadata comes from TemplateNotificationMapInfo, which getBaseBeanInfo loads by
 * name and caches.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@MetaInfo(artifactId="eventmgmt", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class TemplateNotificationMap extends OWBean implements IOWBean, Serializable
{
	// The name of the table in the database
	public static final String JDBCTableName = "AS_TEMPLATENOTIFICATIONMAP";

	/**
	 * These names key both classAttribs and the attribute metadata, and
	 * TemplateNotificationMapInfo declares the same four strings, so a rename must change both
	 * classes together.
	 */
	public static final String OW_NOTIFICATIONID_NM = "NotificationID";
	public static final String OW_OWNER_NM = "Owner";
	public static final String OW_TEMPLATEKEY_NM = "TemplateKey";
	public static final String OW_OIDVALUECRITERIA_NM = "OIDValueCriteria";

	/**
	 * Metadata cache shared by all instances of this class and filled on the first getBaseBeanInfo
	 * call.
	 */
	static private OWBaseBeanInfo beaninfo = null;

	public TemplateNotificationMap()
	{
		this(false);
	}

	public TemplateNotificationMap(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// The inherited table name is set only when nothing has set it yet, so a value already
		// present after the superclass constructor is kept.
		if (baseJDBCTableName == null)
		{
				baseJDBCTableName = JDBCTableName;
		}
	}

	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Registers NotificationID, Owner and TemplateKey with null values, then creates
	 * OIDValueCriteria as an empty OWVector whose element class is SNMPOIDValueCriteria.
	 */
	public void initUserAttribs()
	{
		// Allocate memory for base bean data
		super.initUserAttribs();
		// Initialize simple attributes
		classAttribs.put(OW_NOTIFICATIONID_NM,
			new OWBaseBeanAttributeValuePair(
				OW_NOTIFICATIONID_NM,
				null,
				false));
		classAttribs.put(OW_OWNER_NM,
			new OWBaseBeanAttributeValuePair(
				OW_OWNER_NM,
				null,
				false));
		classAttribs.put(OW_TEMPLATEKEY_NM,
			new OWBaseBeanAttributeValuePair(
				OW_TEMPLATEKEY_NM,
				null,
				false));
		// The element class is loaded by name through this bean's class loader and the new vector
		// is marked as owned by this bean. If loading fails, the trace is printed and
		// OIDValueCriteria stays unregistered.
		try
		{
			classAttribs.put("OIDValueCriteria",
				new OWAttributeValuePair("OIDValueCriteria",
				new OWVector(this.getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria"))));
		((OWVector) ((OWAttributeValuePair) classAttribs.get("OIDValueCriteria")).getNewValue()).setContainer(this, false);
		}
		catch (ClassNotFoundException _e)
		{
			_e.printStackTrace();
		}
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames()
	{
		// Appends this table after the parent's names, creating the list when the parent returns
		// null, so callers get for example [..., "AS_TEMPLATENOTIFICATIONMAP"].
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null)
		{
			_superList = new ArrayList();
		}
		_superList.add(JDBCTableName);
		return _superList;
	}

	/**
	 * True because OIDValueCriteria is stored as an OWVector.
	 */
	public boolean hasOWVector()
	{
		return true;
	}

	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	public boolean hasOWPersistentObjects()
	{
		return true;
	}

	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

	/** Property Getters */
	/**
	* Returns the value of the property NotificationID.
	*/
	public String getNotificationID() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_NOTIFICATIONID_NM)).getNewValue();
	}

	/**
	* Returns the value of the property Owner.
	*/
	public String getOwner() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_OWNER_NM)).getNewValue();
	}

	/**
	* Returns the value of the property TemplateKey.
	*/
	public String getTemplateKey() {
		fetchIfNeedsData();
		return (String)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATEKEY_NM)).getNewValue();
	}

	/**
	* Returns the value of the property OIDValueCriteria.
	*/
	public OWVector getOIDValueCriteria() {
		fetchIfNeedsData();
		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue();
		return (OWVector)_tmpObject;
	}

	/** Property Setters */
	/**
	* Sets the value of the property NotificationID.
	*/
	public void setNotificationID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		// The marker overloads let the caller choose whether the old value is recorded. The plain
		// setters pass isNewInstance() in that slot instead.
		classAttribs.replaceValue(OW_NOTIFICATIONID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	* Sets the value of the property NotificationID.
	*/
	public void setNotificationID(String pValue)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NOTIFICATIONID_NM, pValue, this.isNewInstance());
	}

	/**
	* Sets the value of the property Owner.
	*/
	public void setOwner(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OWNER_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	* Sets the value of the property Owner.
	*/
	public void setOwner(String pValue)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OWNER_NM, pValue, this.isNewInstance());
	}

	/**
	* Sets the value of the property TemplateKey.
	*/
	public void setTemplateKey(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATEKEY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	* Sets the value of the property TemplateKey.
	*/
	public void setTemplateKey(String pValue)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATEKEY_NM, pValue, this.isNewInstance());
		// Only this TemplateKey setter recomputes the key after writing; the marker overload above
		// leaves OW_KEY unchanged.
		updateKEY();		
	}

	/**
	* Sets the value of the property OIDValueCriteria.
	*/
	public void setOIDValueCriteria(OWVector pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_OIDVALUECRITERIA_NM, pValue, pSetOldValue, pMarker);
		// After the write, a null value is replaced by a fresh empty SNMPOIDValueCriteria vector
		// so the attribute does not stay null. If the class cannot be loaded, the trace is printed
		// and the attribute stays null.
		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue();
		if (_tmpObject == null) 
		{
			try
			{
				classAttribs.replaceValue(OW_OIDVALUECRITERIA_NM, new OWVector(this.getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria")), this.isNewInstance());
			}
			catch (ClassNotFoundException _e)
			{
				_e.printStackTrace();
			}
		}
		// Container links are set only for a vector the caller supplied, here with false flags.
		// The fresh vector made for a null argument gets no link in this method.
		if (pValue != null)
		{
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).setContainer(this, false);
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).setContainedElements(false);
		}
	}

	/**
	* Sets the value of the property OIDValueCriteria.
	*/
	public void setOIDValueCriteria(OWVector pValue)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		// A bean passed where a collection is expected is rejected before anything is written.
		validateOIDValueCriteria(pValue);
		classAttribs.replaceValue(OW_OIDVALUECRITERIA_NM, pValue, this.isNewInstance());
		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue();
		if (_tmpObject == null) 
		{
			try
			{
				classAttribs.replaceValue(OW_OIDVALUECRITERIA_NM, new OWVector(this.getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria")), this.isNewInstance());
			}
			catch (ClassNotFoundException _e)
			{
				_e.printStackTrace();
			}
		}
		if (pValue != null)
		{
			((IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).setContainer(this);
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).setContainedElements();
		}
	}

	/** OWPersistent methods */
	public boolean isPersisted()
	{
		return true;
	}

	public String getKEY()
	{
		fetchIfNeedsData();
		// Returns the key cached by the last updateKEY call without recomputing it.
		return OW_KEY;
	}

	public void updateKEY()
	{
		fetchIfNeedsData();
		String _testStr = null;
		Object _testObj = null;

		// Because OW_KEY is cleared first, the key ends up equal to the TemplateKey text, so
		// "T-17" gives "T-17". A null TemplateKey appends as the text "null". In that case the key
		// becomes "null" only if readProperty("TemplateKey") yields the String "null", and
		// otherwise it stays null.
		OW_KEY = null;
		_testStr = (new StringBuilder()).append(getTemplateKey()).toString();
		if (_testStr.equals("null"))
		{
			_testObj = readProperty("TemplateKey");
			if ((_testObj != null) && (_testObj instanceof String) && ((String)_testObj).equals("null"))
			{
			if (OW_KEY == null)
				{
					OW_KEY = _testStr;
				}
				else
				{
					OW_KEY += _testStr;
				}
			}
		}
		else if (OW_KEY == null)
		{
			OW_KEY = _testStr;
		}
		else
		{
			OW_KEY += _testStr;
		}
	}

	public void setKEY(String pValue)
	{
		// pValue is ignored, because the key is always derived from TemplateKey.
		updateKEY();
	}

	public int getKeyType()
	{
		// Key type 2, the same value TemplateNotificationMapInfo sets in its constructor.
		return 2;
	}

	/**
	* Validates a new NotificationID value; any value is accepted.
	*/
	public void validateNotificationID(String pValue)
		throws OWMutatorException
	{
	}

	/**
	* Validates a new Owner value; any value is accepted.
	*/
	public void validateOwner(String pValue)
		throws OWMutatorException
	{
	}

	/**
	* Validates a new TemplateKey value; any value is accepted.
	*/
	public void validateTemplateKey(String pValue)
		throws OWMutatorException
	{
	}

	/**
	* Validates a new OIDValueCriteria collection.
	*
	* @throws OWMutatorException if the value is a bean rather than a collection.
	*/
	public void validateOIDValueCriteria(OWVector pValue)
		throws OWMutatorException
	{
		// The check is on the runtime type, so an OWVector that is also an OWBean is rejected. The
		// message names the passed type and the type of the current vector.
		if (OWBean.class.isInstance(pValue))
		{
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getOIDValueCriteria().getType().getName());
		}
	}

	/**
	* Validates a single OIDValueCriteria element; any value is accepted.
	*/
	public void validateOIDValueCriteriaElement(SNMPOIDValueCriteria pValue)
		throws OWMutatorException
	{
	}

	public void setOIDValueCriteria(int pIndex, SNMPOIDValueCriteria pValue)
		throws OWMutatorException
	{
		// Permission level 2 is checked before any data is fetched or written.
		securityCheck(2);
		fetchIfNeedsData();
		validateOIDValueCriteriaElement(pValue);
		((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).setElementAt(pValue, pIndex);
	}

	public SNMPOIDValueCriteria getOIDValueCriteria(int pNdx)
	{
		fetchIfNeedsData();
		// The element is cast to SNMPOIDValueCriteria, so any other element type stored in the
		// vector fails here with ClassCastException.
		return (SNMPOIDValueCriteria)((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_OIDVALUECRITERIA_NM)).getNewValue()).elementAt(pNdx);
	}

	public Object getPublishCreate()
	{
		return null;
	}

	public Object getPublishDelete()
	{
		return null;
	}

	public Object getPublishModify()
	{
		return null;
	}

	public boolean storeProperty(OWAttributeValuePair pAvp)
		throws OWMutatorException
	{
		// The key is recomputed from the current TemplateKey before the new value is applied. A
		// TemplateKey pair then updates it again through setTemplateKey.
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_NOTIFICATIONID_NM))
		{
			// OWString wrappers are unwrapped to a plain String with getJavaWrapperType. Any other
			// value is cast directly, so a non-String value fails with ClassCastException.
			if (pAvp.getValue() instanceof OWString)
			{
				setNotificationID((String)((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setNotificationID((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_OWNER_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setOwner((String)((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setOwner((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATEKEY_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setTemplateKey((String)((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setTemplateKey((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_OIDVALUECRITERIA_NM))
		{
			// Goes through the public setter, so the vector is validated and linked to this bean.
			setOIDValueCriteria((OWVector)pAvp.getValue());
			return true;
		}
		// Attribute names not handled above are passed to the superclass.
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject)
		throws OWMutatorException
	{
		// Unlike the one-argument form, this path writes values straight into classAttribs. It
		// does not unwrap OWString, does not validate, and does not update the key after a
		// TemplateKey change. Only OIDValueCriteria goes through a setter, which keeps the vector
		// non-null and linked.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		updateKEY();
		if (pAvp.getAttributeName().equals(OW_NOTIFICATIONID_NM))
		{
			classAttribs.replaceValue(OW_NOTIFICATIONID_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_OWNER_NM))
		{
			classAttribs.replaceValue(OW_OWNER_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATEKEY_NM))
		{
			classAttribs.replaceValue(OW_TEMPLATEKEY_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_OIDVALUECRITERIA_NM))
		{
			setOIDValueCriteria((OWVector)pAvp.getValue(), pSetOldValue, pMarker);
			return true;
	}
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	 /** OWPersistent Security Methods */
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is refused with UnsupportedOperationException before anything is read.
		if (pMarker == null)
		{
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	 /** Public Bulk Methods */
	public void storeProperties(List pValue)
		throws OWMutatorException
	{
		// Pairs are applied in list order through storeProperty. An exception stops the loop and
		// leaves the earlier pairs applied.
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)_iter.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext())
		{
			_avp = (OWAttributeValuePair)_iter.next();
			// Writes both the new and old values directly, bypassing the setters, validation and
			// updateKEY.
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException
	{
		Iterator _iter = pValue.iterator();
		while (_iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo()
	{
		if (beaninfo == null)
			{
				try
				{
					// The metadata class is found by appending "Info" to the runtime class name,
					// so TemplateNotificationMap becomes TemplateNotificationMapInfo. Any failure
					// is rethrown as a RuntimeException carrying the stack trace text. Because the
					// cache is static, the first Info object loaded serves every instance.
					beaninfo =(OWBaseBeanInfo) OWUtility.newInstance( getClass().getName()+"Info");
				}
				catch( Exception _e )
				{
					throw new RuntimeException( OWUtility.stackTraceToString(_e) );
				}
			}
		return beaninfo;
	}
}
