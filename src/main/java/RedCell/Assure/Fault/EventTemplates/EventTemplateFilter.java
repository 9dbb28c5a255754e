package RedCell.Assure.Fault.EventTemplates;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRangeViolationException;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <BR><B>Description:</B>
 * <BR>Use the Event Template Filter object to associate specific parameters / filters for a given event stream
 * <BR><B>Initialized Attributes:</B>
 * <BR>The following attributes are automatically initialized during creation.  The value stated is the initialized value.</li><li>SpecificTrap=-1,GenericTrap=-1,Severity=-1,Protocol=All,EventType=-1,EventSubType=-1
 */
@MetaInfo(artifactId="eventmgmt", groupId="com.obviro", version="7.2.x-SNAPSHOT")
public class EventTemplateFilter extends OWBean implements IOWBean, Serializable
{
	/**
	 * These names are the keys of classAttribs and the names storeProperty matches on, so each
	 * must stay identical across initUserAttribs, the getters and storeProperty.
	 */
	public static final String OW_ENTERPRISEOID_NM = "EnterpriseOID";
	public static final String OW_EVENTIDENTIFIER_NM = "EventIdentifier";
	public static final String OW_EVENTSUBTYPE_NM = "EventSubType";
	public static final String OW_EVENTTYPE_NM = "EventType";
	public static final String OW_GENERICTRAP_NM = "GenericTrap";
	public static final String OW_MANAGEDOBJECTCLASS_NM = "ManagedObjectClass";
	public static final String OW_MANAGEDOBJECTINSTANCE_NM = "ManagedObjectInstance";
	public static final String OW_NETWORKELEMENTNAME_NM = "NetworkElementName";
	public static final String OW_NETWORKELEMENTTYPE_NM = "NetworkElementType";
	public static final String OW_PROTOCOL_NM = "Protocol";
	public static final String OW_SNMPTRAPOID_NM = "SNMPTrapOID";
	public static final String OW_SEVERITY_NM = "Severity";
	public static final String OW_SPECIFICTRAP_NM = "SpecificTrap";
	public static final String OW_SYSOBJECTID_NM = "SysObjectID";
	public static final String OW_UNITIDENTIFIER_NM = "UnitIdentifier";

	/**
	 * Returned by getJDBCTableName, appended by getJDBCTableNames, and used as the base table name
	 * when none was set while super(...) ran.
	 */
	public static final String JDBCTableName = "AS_EventTemplateFilter";
	/**
	 * Shared by all instances and filled on first use by getBaseBeanInfo.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	public EventTemplateFilter()
	{
		// The no-argument form behaves the same as passing false.
		this(false);
	}

	public EventTemplateFilter(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		
		// Keeps any table name already set while super(...) ran; otherwise this class's table is
		// used.
		if (baseJDBCTableName == null)
		{
			baseJDBCTableName = JDBCTableName;
		}
	}
	
	public boolean isSecure()
	{
		return false;
	}

	public void initUserAttribs()
	{
		// The superclass attributes are set up first, and this class adds its entries to the same
		// map.
		super.initUserAttribs();

		// These initial values must match the class Javadoc: -1 for the five integer attributes,
		// "All" for Protocol and null for the other string attributes. The keys must be the
		// OW_*_NM names, because every getter and storeProperty looks attributes up by them.
		classAttribs.put(OW_ENTERPRISEOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTERPRISEOID_NM, null, false));
		classAttribs.put(OW_EVENTIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_EVENTIDENTIFIER_NM, null, false));
		classAttribs.put(OW_EVENTSUBTYPE_NM, new OWBaseBeanAttributeValuePair(OW_EVENTSUBTYPE_NM, new OWInteger(-1)));
		classAttribs.put(OW_EVENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_EVENTTYPE_NM, new OWInteger(-1)));
		classAttribs.put(OW_GENERICTRAP_NM, new OWBaseBeanAttributeValuePair(OW_GENERICTRAP_NM, new OWInteger(-1)));
		classAttribs.put(OW_MANAGEDOBJECTCLASS_NM, new OWBaseBeanAttributeValuePair(OW_MANAGEDOBJECTCLASS_NM, null, false));
		classAttribs.put(OW_MANAGEDOBJECTINSTANCE_NM, new OWBaseBeanAttributeValuePair(OW_MANAGEDOBJECTINSTANCE_NM, null, false));
		classAttribs.put(OW_NETWORKELEMENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_NETWORKELEMENTNAME_NM, null, false));
		classAttribs.put(OW_NETWORKELEMENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_NETWORKELEMENTTYPE_NM, null, false));
		classAttribs.put(OW_PROTOCOL_NM, new OWBaseBeanAttributeValuePair(OW_PROTOCOL_NM, new OWString("All"), false));
		classAttribs.put(OW_SNMPTRAPOID_NM, new OWBaseBeanAttributeValuePair(OW_SNMPTRAPOID_NM, null, false));
		classAttribs.put(OW_SEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_SEVERITY_NM, new OWInteger(-1)));
		classAttribs.put(OW_SPECIFICTRAP_NM, new OWBaseBeanAttributeValuePair(OW_SPECIFICTRAP_NM, new OWInteger(-1)));
		classAttribs.put(OW_SYSOBJECTID_NM, new OWBaseBeanAttributeValuePair(OW_SYSOBJECTID_NM, null, false));
		classAttribs.put(OW_UNITIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_UNITIDENTIFIER_NM, null, false));
	}

	public String getJDBCTableName()
	{
		return JDBCTableName;
	}
	
	public ArrayList getJDBCTableNames()
	{
		// The parent's table names come first and this class's table is appended last. A null list
		// from the parent is treated as an empty one.
		ArrayList _superList = super.getJDBCTableNames();
		
		if (_superList == null)
		{
			_superList = new ArrayList();
		}
		_superList.add(JDBCTableName);
		
		return _superList;
	}
	
	public boolean hasOWVector()
	{
		return super.hasOWVector();
	}

	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();
	}

	public boolean hasOWPersistentObjects()
	{
		return super.hasOWPersistentObjects();
	}

	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

	/**
	 * Gets the EnterpriseOID attribute for this EventTemplateFilter.  The Enterprise OID whose value corresponds to the OID returned with the event notification or alarm.
	 *
	 * @return this objects EnterpriseOID value
	 * @exception OWException thrown if error occurs attempting to obtain the EnterpriseOID
	 */
	public String getEnterpriseOID()
	{
		// Every getter and setter in this class calls this first, before touching classAttribs.
		// The marker storeProperty and storePropertiesWithOldValues paths write string attributes
		// without it.
		fetchIfNeedsData();
		// Returns null while the attribute is still at its initial value.
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_ENTERPRISEOID_NM)).getNewValue();
	}

	/**
	 * Gets the EventIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the event template filter.
	 *
	 * @return this objects EventIdentifier value
	 * @exception OWException thrown if error occurs attempting to obtain the EventIdentifier
	 */
	public String getEventIdentifier()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_EVENTIDENTIFIER_NM)).getNewValue();
	}

	/**
	 * Gets the EventSubType attribute for this EventTemplateFilter.  Specifies the event subtype.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Audit Trail</TD></TR>
	 * <TR><TD>1</TD><TD>Audit Failure</TD></TR>
	 * <TR><TD>2</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>3</TD><TD>Channel Aligned</TD></TR>
	 * <TR><TD>4</TD><TD>Channel Loss Of Signal</TD></TR>
	 * <TR><TD>5</TD><TD>Channel Timing Slip Rate High</TD></TR>
	 * <TR><TD>6</TD><TD>Circuit Active</TD></TR>
	 * <TR><TD>7</TD><TD>Circuit Alarm In Service Limit</TD></TR>
	 * <TR><TD>8</TD><TD>Circuit Alarm Out Of Service Limit</TD></TR>
	 * <TR><TD>9</TD><TD>Circuit Discovered</TD></TR>
	 * <TR><TD>10</TD><TD>Circuit Hanging</TD></TR>
	 * <TR><TD>11</TD><TD>Circuit Idle</TD></TR>
	 * <TR><TD>12</TD><TD>Circuit Invalid</TD></TR>
	 * <TR><TD>13</TD><TD>Circuit Nailed Up</TD></TR>
	 * <TR><TD>14</TD><TD>Circuit Provisioned</TD></TR>
	 * <TR><TD>15</TD><TD>Excessive Bad Streams</TD></TR>
	 * <TR><TD>16</TD><TD>Excessive Errored Streams</TD></TR>
	 * <TR><TD>17</TD><TD>Link To NE Aligned</TD></TR>
	 * <TR><TD>18</TD><TD>Link To NE Loss of Alignment</TD></TR>
	 * <TR><TD>19</TD><TD>Internal Switch Loss Of Signal</TD></TR>
	 * <TR><TD>20</TD><TD>Switch To NE Loss Of Signal</TD></TR>
	 * <TR><TD>21</TD><TD>Trunk Aligned</TD></TR>
	 * <TR><TD>22</TD><TD>Trunk To Switch Loss of Alignment</TD></TR>
	 * <TR><TD>23</TD><TD>Trunk To Switch Loss of Frame</TD></TR>
	 * </TABLE>
	 *
	 * @return this objects EventSubType value
	 * @exception OWException thrown if error occurs attempting to obtain the EventSubType
	 */
	public int getEventSubType()
	{
		fetchIfNeedsData();
		// The cast and intValue() assume the stored value is a non-null OWInteger. initUserAttribs
		// sets it to -1, so a fresh bean returns -1 instead of failing.
		return ((OWInteger)((OWAttributeValuePair) classAttribs.get(OW_EVENTSUBTYPE_NM)).getNewValue()).intValue();
	}

	/**
	 * Gets the EventType attribute for this EventTemplateFilter.  Specifies the event type.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Other</TD></TR>
	 * <TR><TD>1</TD><TD>Security</TD></TR>
	 * <TR><TD>2</TD><TD>Operation Status</TD></TR>
	 * <TR><TD>3</TD><TD>Procedural</TD></TR>
	 * </TABLE>
	 *
	 * @return this objects EventType value
	 * @exception OWException thrown if error occurs attempting to obtain the EventType
	 */
	public int getEventType()
	{
		fetchIfNeedsData();
		return ((OWInteger)((OWAttributeValuePair) classAttribs.get(OW_EVENTTYPE_NM)).getNewValue()).intValue();
	}

	/**
	 * Gets the GenericTrap attribute for this EventTemplateFilter.  The generic-trap-type value in the trap PDU. This attribute only applies to SNMPv1 traps.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Cold Start</TD></TR>
	 * <TR><TD>1</TD><TD>Warm Start</TD></TR>
	 * <TR><TD>2</TD><TD>Link Down</TD></TR>
	 * <TR><TD>3</TD><TD>Link Up</TD></TR>
	 * <TR><TD>4</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>5</TD><TD>EGP Neighbor Loss</TD></TR>
	 * <TR><TD>6</TD><TD>Enterprise Specific</TD></TR>
	 * </TABLE>
	 *
	 * @return this objects GenericTrap value
	 * @exception OWException thrown if error occurs attempting to obtain the GenericTrap
	 */
	public int getGenericTrap()
	{
		fetchIfNeedsData();
		return ((OWInteger)((OWAttributeValuePair) classAttribs.get(OW_GENERICTRAP_NM)).getNewValue()).intValue();
	}

	/**
	 * Gets the ManagedObjectClass attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching managed object class. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @return this objects ManagedObjectClass value
	 * @exception OWException thrown if error occurs attempting to obtain the ManagedObjectClass
	 */
	public String getManagedObjectClass()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_MANAGEDOBJECTCLASS_NM)).getNewValue();
	}

	/**
	 * Gets the ManagedObjectInstance attribute for this EventTemplateFilter.  The Managed Object Instance pattern to trigger off of.
	 *
	 * @return this objects ManagedObjectInstance value
	 * @exception OWException thrown if error occurs attempting to obtain the ManagedObjectInstance
	 */
	public String getManagedObjectInstance()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_MANAGEDOBJECTINSTANCE_NM)).getNewValue();
	}

	/**
	 * Gets the NetworkElementName attribute for this EventTemplateFilter.  The Network Element Name pattern to trigger off of.
	 *
	 * @return this objects NetworkElementName value
	 * @exception OWException thrown if error occurs attempting to obtain the NetworkElementName
	 */
	public String getNetworkElementName()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NETWORKELEMENTNAME_NM)).getNewValue();
	}

	/**
	 * Gets the NetworkElementType attribute for this EventTemplateFilter.  A value that uniquely identifies the matching network element type. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @return this objects NetworkElementType value
	 * @exception OWException thrown if error occurs attempting to obtain the NetworkElementType
	 */
	public String getNetworkElementType()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NETWORKELEMENTTYPE_NM)).getNewValue();
	}

	/**
	 * Gets the Protocol attribute for this EventTemplateFilter.  This specifies the protocol by which traps were received from the network element.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>All</TD><TD>All</TD></TR>
	 * <TR><TD>SNMPv1</TD><TD>SNMPv1</TD></TR>
	 * <TR><TD>SNMPv2c</TD><TD>SNMPv2c</TD></TR>
	 * <TR><TD>Q3</TD><TD>Q3</TD></TR>
	 * <TR><TD>Other</TD><TD>Other</TD></TR>
	 * <TR><TD>SYSLOG</TD><TD>SYSLOG</TD></TR>
	 * </TABLE>
	 *
	 * @return this objects Protocol value
	 * @exception OWException thrown if error occurs attempting to obtain the Protocol
	 */
	public String getProtocol()
	{
		fetchIfNeedsData();
		// Protocol starts as "All" and is the only string attribute with a non-null initial value.
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_PROTOCOL_NM)).getNewValue();
	}

	/**
	 * Gets the SNMPTrapOID attribute for this EventTemplateFilter.  The SNMPTrapOID value in the trap PDU.  This attribute only applies to SNMPv2c traps.
	 *
	 * @return this objects SNMPTrapOID value
	 * @exception OWException thrown if error occurs attempting to obtain the SNMPTrapOID
	 */
	public String getSNMPTrapOID()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_SNMPTRAPOID_NM)).getNewValue();
	}

	/**
	 * Gets the Severity attribute for this EventTemplateFilter.  The severity level of network events and security alarms that are to be routed to the event template.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Indeterminate</TD></TR>
	 * <TR><TD>1</TD><TD>Critical</TD></TR>
	 * <TR><TD>2</TD><TD>Major</TD></TR>
	 * <TR><TD>3</TD><TD>Minor</TD></TR>
	 * <TR><TD>4</TD><TD>Warning</TD></TR>
	 * <TR><TD>5</TD><TD>Cleared</TD></TR>
	 * <TR><TD>6</TD><TD>Non Alarmed</TD></TR>
	 * </TABLE>
	 *
	 * @return this objects Severity value
	 * @exception OWException thrown if error occurs attempting to obtain the Severity
	 */
	public int getSeverity()
	{
		fetchIfNeedsData();
		return ((OWInteger)((OWAttributeValuePair) classAttribs.get(OW_SEVERITY_NM)).getNewValue()).intValue();
	}

	/**
	 * Gets the SpecificTrap attribute for this EventTemplateFilter.  The specific-trap-code value, if above 0, in the trap PDU. If 0 is indicated then the filter does not look at the specific trap code. This attribute only applies to SNMPv1 traps.
	 *
	 * @return this objects SpecificTrap value
	 * @exception OWException thrown if error occurs attempting to obtain the SpecificTrap
	 */
	public int getSpecificTrap()
	{
		fetchIfNeedsData();
		// No validation guards this attribute, so any int may be returned here, not only the
		// values described above.
		return ((OWInteger)((OWAttributeValuePair) classAttribs.get(OW_SPECIFICTRAP_NM)).getNewValue()).intValue();
	}

	/**
	 * Gets the SysObjectID attribute for this EventTemplateFilter.  The OID that matches the sysObjectID OID of the managed Network Element Device System.
	 *
	 * @return this objects SysObjectID value
	 * @exception OWException thrown if error occurs attempting to obtain the SysObjectID
	 */
	public String getSysObjectID()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_SYSOBJECTID_NM)).getNewValue();
	}

	/**
	 * Gets the UnitIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching unit. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @return this objects UnitIdentifier value
	 * @exception OWException thrown if error occurs attempting to obtain the UnitIdentifier
	 */
	public String getUnitIdentifier()
	{
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get(OW_UNITIDENTIFIER_NM)).getNewValue();
	}

	/**
	 * Sets the EnterpriseOID attribute for this EventTemplateFilter.  The Enterprise OID whose value corresponds to the OID returned with the event notification or alarm.
	 *
	 * @param pValue this objects new EnterpriseOID value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the EnterpriseOID
	 */
	public void setEnterpriseOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		// The marker overload stores pValue as given; only the one-argument setter validates it.
		classAttribs.replaceValue(OW_ENTERPRISEOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the EnterpriseOID attribute for this EventTemplateFilter.  The Enterprise OID whose value corresponds to the OID returned with the event notification or alarm.
	 *
	 * @param pValue this objects new EnterpriseOID value
	 * @exception OWException thrown if error occurs attempting to set the EnterpriseOID
	 */
	public void setEnterpriseOID(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// Validation runs before replaceValue, so a rejected value throws and the stored value
		// stays as it was. The last argument comes from isNewInstance(), in the position where the
		// marker overload takes pSetOldValue.
		validateEnterpriseOID(pValue);
		classAttribs.replaceValue(OW_ENTERPRISEOID_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the EventIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the event template filter.
	 *
	 * @param pValue this objects new EventIdentifier value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the EventIdentifier
	 */
	public void setEventIdentifier(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the EventIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the event template filter.
	 *
	 * @param pValue this objects new EventIdentifier value
	 * @exception OWException thrown if error occurs attempting to set the EventIdentifier
	 */
	public void setEventIdentifier(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateEventIdentifier(pValue);
		classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the EventSubType attribute for this EventTemplateFilter.  Specifies the event subtype.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Audit Trail</TD></TR>
	 * <TR><TD>1</TD><TD>Audit Failure</TD></TR>
	 * <TR><TD>2</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>3</TD><TD>Channel Aligned</TD></TR>
	 * <TR><TD>4</TD><TD>Channel Loss Of Signal</TD></TR>
	 * <TR><TD>5</TD><TD>Channel Timing Slip Rate High</TD></TR>
	 * <TR><TD>6</TD><TD>Circuit Active</TD></TR>
	 * <TR><TD>7</TD><TD>Circuit Alarm In Service Limit</TD></TR>
	 * <TR><TD>8</TD><TD>Circuit Alarm Out Of Service Limit</TD></TR>
	 * <TR><TD>9</TD><TD>Circuit Discovered</TD></TR>
	 * <TR><TD>10</TD><TD>Circuit Hanging</TD></TR>
	 * <TR><TD>11</TD><TD>Circuit Idle</TD></TR>
	 * <TR><TD>12</TD><TD>Circuit Invalid</TD></TR>
	 * <TR><TD>13</TD><TD>Circuit Nailed Up</TD></TR>
	 * <TR><TD>14</TD><TD>Circuit Provisioned</TD></TR>
	 * <TR><TD>15</TD><TD>Excessive Bad Streams</TD></TR>
	 * <TR><TD>16</TD><TD>Excessive Errored Streams</TD></TR>
	 * <TR><TD>17</TD><TD>Link To NE Aligned</TD></TR>
	 * <TR><TD>18</TD><TD>Link To NE Loss of Alignment</TD></TR>
	 * <TR><TD>19</TD><TD>Internal Switch Loss Of Signal</TD></TR>
	 * <TR><TD>20</TD><TD>Switch To NE Loss Of Signal</TD></TR>
	 * <TR><TD>21</TD><TD>Trunk Aligned</TD></TR>
	 * <TR><TD>22</TD><TD>Trunk To Switch Loss of Alignment</TD></TR>
	 * <TR><TD>23</TD><TD>Trunk To Switch Loss of Frame</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new EventSubType value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the EventSubType
	 */
	public void setEventSubType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		// No range check on this path, so values outside -1 to 23 can be stored here.
		classAttribs.replaceValue(OW_EVENTSUBTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the EventSubType attribute for this EventTemplateFilter.  Specifies the event subtype.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Audit Trail</TD></TR>
	 * <TR><TD>1</TD><TD>Audit Failure</TD></TR>
	 * <TR><TD>2</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>3</TD><TD>Channel Aligned</TD></TR>
	 * <TR><TD>4</TD><TD>Channel Loss Of Signal</TD></TR>
	 * <TR><TD>5</TD><TD>Channel Timing Slip Rate High</TD></TR>
	 * <TR><TD>6</TD><TD>Circuit Active</TD></TR>
	 * <TR><TD>7</TD><TD>Circuit Alarm In Service Limit</TD></TR>
	 * <TR><TD>8</TD><TD>Circuit Alarm Out Of Service Limit</TD></TR>
	 * <TR><TD>9</TD><TD>Circuit Discovered</TD></TR>
	 * <TR><TD>10</TD><TD>Circuit Hanging</TD></TR>
	 * <TR><TD>11</TD><TD>Circuit Idle</TD></TR>
	 * <TR><TD>12</TD><TD>Circuit Invalid</TD></TR>
	 * <TR><TD>13</TD><TD>Circuit Nailed Up</TD></TR>
	 * <TR><TD>14</TD><TD>Circuit Provisioned</TD></TR>
	 * <TR><TD>15</TD><TD>Excessive Bad Streams</TD></TR>
	 * <TR><TD>16</TD><TD>Excessive Errored Streams</TD></TR>
	 * <TR><TD>17</TD><TD>Link To NE Aligned</TD></TR>
	 * <TR><TD>18</TD><TD>Link To NE Loss of Alignment</TD></TR>
	 * <TR><TD>19</TD><TD>Internal Switch Loss Of Signal</TD></TR>
	 * <TR><TD>20</TD><TD>Switch To NE Loss Of Signal</TD></TR>
	 * <TR><TD>21</TD><TD>Trunk Aligned</TD></TR>
	 * <TR><TD>22</TD><TD>Trunk To Switch Loss of Alignment</TD></TR>
	 * <TR><TD>23</TD><TD>Trunk To Switch Loss of Frame</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new EventSubType value
	 * @exception OWException thrown if error occurs attempting to set the EventSubType
	 */
	public void setEventSubType(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// The int is boxed only for the validator. A value outside -1 to 23 throws before anything
		// is stored.
		validateEventSubType(new Integer(pValue));
		classAttribs.replaceValue(OW_EVENTSUBTYPE_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the EventType attribute for this EventTemplateFilter.  Specifies the event type.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Other</TD></TR>
	 * <TR><TD>1</TD><TD>Security</TD></TR>
	 * <TR><TD>2</TD><TD>Operation Status</TD></TR>
	 * <TR><TD>3</TD><TD>Procedural</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new EventType value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the EventType
	 */
	public void setEventType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EVENTTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the EventType attribute for this EventTemplateFilter.  Specifies the event type.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Other</TD></TR>
	 * <TR><TD>1</TD><TD>Security</TD></TR>
	 * <TR><TD>2</TD><TD>Operation Status</TD></TR>
	 * <TR><TD>3</TD><TD>Procedural</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new EventType value
	 * @exception OWException thrown if error occurs attempting to set the EventType
	 */
	public void setEventType(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// Only -1, 0, 1, 2 and 3 pass; anything else throws before anything is stored.
		validateEventType(new Integer(pValue));
		classAttribs.replaceValue(OW_EVENTTYPE_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the GenericTrap attribute for this EventTemplateFilter.  The generic-trap-type value in the trap PDU. This attribute only applies to SNMPv1 traps.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Cold Start</TD></TR>
	 * <TR><TD>1</TD><TD>Warm Start</TD></TR>
	 * <TR><TD>2</TD><TD>Link Down</TD></TR>
	 * <TR><TD>3</TD><TD>Link Up</TD></TR>
	 * <TR><TD>4</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>5</TD><TD>EGP Neighbor Loss</TD></TR>
	 * <TR><TD>6</TD><TD>Enterprise Specific</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new GenericTrap value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the GenericTrap
	 */
	public void setGenericTrap(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_GENERICTRAP_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the GenericTrap attribute for this EventTemplateFilter.  The generic-trap-type value in the trap PDU. This attribute only applies to SNMPv1 traps.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Cold Start</TD></TR>
	 * <TR><TD>1</TD><TD>Warm Start</TD></TR>
	 * <TR><TD>2</TD><TD>Link Down</TD></TR>
	 * <TR><TD>3</TD><TD>Link Up</TD></TR>
	 * <TR><TD>4</TD><TD>Authentication Failure</TD></TR>
	 * <TR><TD>5</TD><TD>EGP Neighbor Loss</TD></TR>
	 * <TR><TD>6</TD><TD>Enterprise Specific</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new GenericTrap value
	 * @exception OWException thrown if error occurs attempting to set the GenericTrap
	 */
	public void setGenericTrap(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// Only -1 through 6 pass; anything else throws before anything is stored.
		validateGenericTrap(new Integer(pValue));
		classAttribs.replaceValue(OW_GENERICTRAP_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the ManagedObjectClass attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching managed object class. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new ManagedObjectClass value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the ManagedObjectClass
	 */
	public void setManagedObjectClass(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MANAGEDOBJECTCLASS_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the ManagedObjectClass attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching managed object class. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new ManagedObjectClass value
	 * @exception OWException thrown if error occurs attempting to set the ManagedObjectClass
	 */
	public void setManagedObjectClass(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateManagedObjectClass(pValue);
		classAttribs.replaceValue(OW_MANAGEDOBJECTCLASS_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the ManagedObjectInstance attribute for this EventTemplateFilter.  The Managed Object Instance pattern to trigger off of.
	 *
	 * @param pValue this objects new ManagedObjectInstance value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the ManagedObjectInstance
	 */
	public void setManagedObjectInstance(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_MANAGEDOBJECTINSTANCE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the ManagedObjectInstance attribute for this EventTemplateFilter.  The Managed Object Instance pattern to trigger off of.
	 *
	 * @param pValue this objects new ManagedObjectInstance value
	 * @exception OWException thrown if error occurs attempting to set the ManagedObjectInstance
	 */
	public void setManagedObjectInstance(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateManagedObjectInstance(pValue);
		classAttribs.replaceValue(OW_MANAGEDOBJECTINSTANCE_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the NetworkElementName attribute for this EventTemplateFilter.  The Network Element Name pattern to trigger off of.
	 *
	 * @param pValue this objects new NetworkElementName value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the NetworkElementName
	 */
	public void setNetworkElementName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NETWORKELEMENTNAME_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the NetworkElementName attribute for this EventTemplateFilter.  The Network Element Name pattern to trigger off of.
	 *
	 * @param pValue this objects new NetworkElementName value
	 * @exception OWException thrown if error occurs attempting to set the NetworkElementName
	 */
	public void setNetworkElementName(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateNetworkElementName(pValue);
		classAttribs.replaceValue(OW_NETWORKELEMENTNAME_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the NetworkElementType attribute for this EventTemplateFilter.  A value that uniquely identifies the matching network element type. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new NetworkElementType value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the NetworkElementType
	 */
	public void setNetworkElementType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NETWORKELEMENTTYPE_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the NetworkElementType attribute for this EventTemplateFilter.  A value that uniquely identifies the matching network element type. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new NetworkElementType value
	 * @exception OWException thrown if error occurs attempting to set the NetworkElementType
	 */
	public void setNetworkElementType(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateNetworkElementType(pValue);
		classAttribs.replaceValue(OW_NETWORKELEMENTTYPE_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the Protocol attribute for this EventTemplateFilter.  This specifies the protocol by which traps were received from the network element.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>All</TD><TD>All</TD></TR>
	 * <TR><TD>SNMPv1</TD><TD>SNMPv1</TD></TR>
	 * <TR><TD>SNMPv2c</TD><TD>SNMPv2c</TD></TR>
	 * <TR><TD>Q3</TD><TD>Q3</TD></TR>
	 * <TR><TD>Other</TD><TD>Other</TD></TR>
	 * <TR><TD>SYSLOG</TD><TD>SYSLOG</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new Protocol value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the Protocol
	 */
	public void setProtocol(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROTOCOL_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the Protocol attribute for this EventTemplateFilter.  This specifies the protocol by which traps were received from the network element.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>All</TD><TD>All</TD></TR>
	 * <TR><TD>SNMPv1</TD><TD>SNMPv1</TD></TR>
	 * <TR><TD>SNMPv2c</TD><TD>SNMPv2c</TD></TR>
	 * <TR><TD>Q3</TD><TD>Q3</TD></TR>
	 * <TR><TD>Other</TD><TD>Other</TD></TR>
	 * <TR><TD>SYSLOG</TD><TD>SYSLOG</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new Protocol value
	 * @exception OWException thrown if error occurs attempting to set the Protocol
	 */
	public void setProtocol(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// Protocol must exactly match one of the six listed names. Unlike the other string
		// setters, this one rejects null.
		validateProtocol(pValue);
		classAttribs.replaceValue(OW_PROTOCOL_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the SNMPTrapOID attribute for this EventTemplateFilter.  The SNMPTrapOID value in the trap PDU.  This attribute only applies to SNMPv2c traps.
	 *
	 * @param pValue this objects new SNMPTrapOID value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the SNMPTrapOID
	 */
	public void setSNMPTrapOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SNMPTRAPOID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the SNMPTrapOID attribute for this EventTemplateFilter.  The SNMPTrapOID value in the trap PDU.  This attribute only applies to SNMPv2c traps.
	 *
	 * @param pValue this objects new SNMPTrapOID value
	 * @exception OWException thrown if error occurs attempting to set the SNMPTrapOID
	 */
	public void setSNMPTrapOID(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateSNMPTrapOID(pValue);
		classAttribs.replaceValue(OW_SNMPTRAPOID_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the Severity attribute for this EventTemplateFilter.  The severity level of network events and security alarms that are to be routed to the event template.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Indeterminate</TD></TR>
	 * <TR><TD>1</TD><TD>Critical</TD></TR>
	 * <TR><TD>2</TD><TD>Major</TD></TR>
	 * <TR><TD>3</TD><TD>Minor</TD></TR>
	 * <TR><TD>4</TD><TD>Warning</TD></TR>
	 * <TR><TD>5</TD><TD>Cleared</TD></TR>
	 * <TR><TD>6</TD><TD>Non Alarmed</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new Severity value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the Severity
	 */
	public void setSeverity(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SEVERITY_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the Severity attribute for this EventTemplateFilter.  The severity level of network events and security alarms that are to be routed to the event template.
	 *
	 * <TABLE BORDER=1 CELLSPACING=0>
	 * <TR BGCOLOR="gainsboro"><TD><B>VALUE</B></TD><TD><B>RETURNED VALUE MEANING</B></TD></TR>
	 * <TR><TD BGCOLOR=White>-1</TD><TD>Unknown</TD></TR>
	 * <TR><TD>0</TD><TD>Indeterminate</TD></TR>
	 * <TR><TD>1</TD><TD>Critical</TD></TR>
	 * <TR><TD>2</TD><TD>Major</TD></TR>
	 * <TR><TD>3</TD><TD>Minor</TD></TR>
	 * <TR><TD>4</TD><TD>Warning</TD></TR>
	 * <TR><TD>5</TD><TD>Cleared</TD></TR>
	 * <TR><TD>6</TD><TD>Non Alarmed</TD></TR>
	 * </TABLE>
	 *
	 * @param pValue this objects new Severity value
	 * @exception OWException thrown if error occurs attempting to set the Severity
	 */
	public void setSeverity(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// Only -1 through 6 pass; anything else throws before anything is stored.
		validateSeverity(new Integer(pValue));
		classAttribs.replaceValue(OW_SEVERITY_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the SpecificTrap attribute for this EventTemplateFilter.  The specific-trap-code value, if above 0, in the trap PDU. If 0 is indicated then the filter does not look at the specific trap code. This attribute only applies to SNMPv1 traps.
	 *
	 * @param pValue this objects new SpecificTrap value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the SpecificTrap
	 */
	public void setSpecificTrap(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SPECIFICTRAP_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the SpecificTrap attribute for this EventTemplateFilter.  The specific-trap-code value, if above 0, in the trap PDU. If 0 is indicated then the filter does not look at the specific trap code. This attribute only applies to SNMPv1 traps.
	 *
	 * @param pValue this objects new SpecificTrap value
	 * @exception OWException thrown if error occurs attempting to set the SpecificTrap
	 */
	public void setSpecificTrap(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		// The validator accepts every value, so this setter never rejects one.
		validateSpecificTrap(new Integer(pValue));
		classAttribs.replaceValue(OW_SPECIFICTRAP_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the SysObjectID attribute for this EventTemplateFilter.  The OID that matches the sysObjectID OID of the managed Network Element Device System.
	 *
	 * @param pValue this objects new SysObjectID value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the SysObjectID
	 */
	public void setSysObjectID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_SYSOBJECTID_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the SysObjectID attribute for this EventTemplateFilter.  The OID that matches the sysObjectID OID of the managed Network Element Device System.
	 *
	 * @param pValue this objects new SysObjectID value
	 * @exception OWException thrown if error occurs attempting to set the SysObjectID
	 */
	public void setSysObjectID(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateSysObjectID(pValue);
		classAttribs.replaceValue(OW_SYSOBJECTID_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the UnitIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching unit. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new UnitIdentifier value
	 * @param pSetOldValue true sets this attributes old value to the corresponding pValue parameters value
	 * @exception OWException thrown if error occurs attempting to set the UnitIdentifier
	 */
	public void setUnitIdentifier(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_UNITIDENTIFIER_NM, pValue, pSetOldValue, pMarker);
	}

	/**
	 * Sets the UnitIdentifier attribute for this EventTemplateFilter.  An alphanumeric value that uniquely identifies the matching unit. See TMN Guidelines for Definition of Managed Object Classes (GR 0180) for allowable values.
	 *
	 * @param pValue this objects new UnitIdentifier value
	 * @exception OWException thrown if error occurs attempting to set the UnitIdentifier
	 */
	public void setUnitIdentifier(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();

		validateUnitIdentifier(pValue);
		classAttribs.replaceValue(OW_UNITIDENTIFIER_NM, pValue, isNewInstance());
	}

	/**
	 * Sets the key of this object from its handle.
	 */
	public void updateKEY()
	{
		// The key is the handle's toString() at the moment of the call.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType()
	{
		return 0;
	}

	public void validateEnterpriseOID(String pValue) throws OWMutatorException
	{
		// Null is accepted and leaves the attribute unset. Only the length is checked, so the
		// empty string passes. The limit is 128 characters: a 129-character value throws
		// OWMaxLengthViolationException with 128 and 129.
		if (pValue != null)
		{
			if (pValue.length() > 128)
			{
				throw new OWMaxLengthViolationException(this, 128, pValue.length());
			}
		}
	}

	public void validateEventIdentifier(String pValue) throws OWMutatorException
	{
		// Null and the empty string are accepted. The limit is 255 characters, so a 256-character
		// value throws with 255 and 256.
		if (pValue != null)
		{
			if (pValue.length() > 255)
			{
				throw new OWMaxLengthViolationException(this, 255, pValue.length());
			}
		}
	}

	public void validateEventSubType(Integer pValue) throws OWMutatorException
	{
		// Accepts every integer from -1 to 23 inclusive: 23 passes, while 24 throws
		// OWRangeViolationException with the strings "24", "-1" and "23". A null pValue fails with
		// NullPointerException before any comparison.
		if ((new java.math.BigDecimal(pValue.doubleValue())).compareTo(new java.math.BigDecimal("-1")) >= 0 && (new java.math.BigDecimal(pValue.doubleValue())).compareTo(new java.math.BigDecimal("23")) <= 0)
		{
			return;
		}
		throw new OWRangeViolationException(this, new String[] { pValue.toString(), "-1", "23" });
	}

	public void validateEventType(Integer pValue) throws OWMutatorException
	{
		// Both sides are parsed to Double, so the match is numeric rather than textual. For
		// example, 2 becomes "2" and equals the entry "2" as 2.0. A value outside -1 to 3, such as
		// 4, throws OWValidValuesException naming the rejected value and the list.
		String[] validValues = { "-1", "0", "1", "2", "3" };
		
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if ((new Double(validValues[validValuesCtr])).equals((new Double(pValue.toString()))))
			{
				return;
			}
		}
		
		if (pValue == null)
		{
			throw new OWValidValuesException(this, "", validValues);
		}
		else
		{
			throw new OWValidValuesException(this, pValue.toString(), validValues);
		}
	}

	public void validateGenericTrap(Integer pValue) throws OWMutatorException
	{
		// Same numeric matching as validateEventType, over -1 to 6; for example, 7 throws
		// OWValidValuesException.
		String[] validValues = { "-1", "0", "1", "2", "3", "4", "5", "6" };
		
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if ((new Double(validValues[validValuesCtr])).equals((new Double(pValue.toString()))))
			{
				return;
			}
		}
		
		if (pValue == null)
		{
			throw new OWValidValuesException(this, "", validValues);
		}
		else
		{
			throw new OWValidValuesException(this, pValue.toString(), validValues);
		}
	}

	public void validateManagedObjectClass(String pValue) throws OWMutatorException
	{
		// Same rule as EnterpriseOID: null passes and the limit is 128 characters.
		if (pValue != null)
		{
			if (pValue.length() > 128)
			{
				throw new OWMaxLengthViolationException(this, 128, pValue.length());
			}
		}
	}

	public void validateManagedObjectInstance(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 255 characters.
		if (pValue != null)
		{
			if (pValue.length() > 255)
			{
				throw new OWMaxLengthViolationException(this, 255, pValue.length());
			}
		}
	}

	public void validateNetworkElementName(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 255 characters.
		if (pValue != null)
		{
			if (pValue.length() > 255)
			{
				throw new OWMaxLengthViolationException(this, 255, pValue.length());
			}
		}
	}

	public void validateNetworkElementType(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 255 characters.
		if (pValue != null)
		{
			if (pValue.length() > 255)
			{
				throw new OWMaxLengthViolationException(this, 255, pValue.length());
			}
		}
	}

	public void validateProtocol(String pValue) throws OWMutatorException
	{
		// The match is exact and case-sensitive through String.equals, so "snmpv1" or " SNMPv1" is
		// rejected. Null matches no entry and is rejected, with an empty value in the exception.
		String[] validValues = { "All", "SNMPv1", "SNMPv2c", "Q3", "Other", "SYSLOG" };
		
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if ((validValues[validValuesCtr]).equals(pValue))
			{
				return;
			}
		}
		
		if (pValue == null)
		{
			throw new OWValidValuesException(this, "", validValues);
		}
		else
		{
			throw new OWValidValuesException(this, pValue.toString(), validValues);
		}
	}

	public void validateSNMPTrapOID(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 128 characters.
		if (pValue != null)
		{
			if (pValue.length() > 128)
			{
				throw new OWMaxLengthViolationException(this, 128, pValue.length());
			}
		}
	}

	public void validateSeverity(Integer pValue) throws OWMutatorException
	{
		// Same numeric matching over -1 to 6; for example, 7 throws OWValidValuesException.
		String[] validValues = { "-1", "0", "1", "2", "3", "4", "5", "6" };
		
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if ((new Double(validValues[validValuesCtr])).equals((new Double(pValue.toString()))))
			{
				return;
			}
		}
		
		if (pValue == null)
		{
			throw new OWValidValuesException(this, "", validValues);
		}
		else
		{
			throw new OWValidValuesException(this, pValue.toString(), validValues);
		}
	}

	/**
	 * The body is empty, so setSpecificTrap(int) accepts every int, including negatives and the
	 * initial -1.
	 */
	public void validateSpecificTrap(Integer pValue) throws OWMutatorException
	{
	}

	public void validateSysObjectID(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 128 characters.
		if (pValue != null)
		{
			if (pValue.length() > 128)
			{
				throw new OWMaxLengthViolationException(this, 128, pValue.length());
			}
		}
	}

	public void validateUnitIdentifier(String pValue) throws OWMutatorException
	{
		// Null passes and the limit is 255 characters.
		if (pValue != null)
		{
			if (pValue.length() > 255)
			{
				throw new OWMaxLengthViolationException(this, 255, pValue.length());
			}
		}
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

	/**
	 * Applies one attribute through the validating one-argument setters. An out-of-range or
	 * over-length value throws here and leaves the attribute unchanged. Returns true for every
	 * attribute this class declares and hands all other names to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		if (pAvp.getAttributeName().equals(OW_ENTERPRISEOID_NM))
		{
			// String attributes may arrive wrapped in OWString, which is unwrapped first, or as a
			// plain String. Any other type fails the cast with ClassCastException. A null value
			// reaches the setter as null.
			if (pAvp.getValue() instanceof OWString)
			{
				setEnterpriseOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEnterpriseOID((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTIDENTIFIER_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEventIdentifier((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEventIdentifier((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTSUBTYPE_NM))
		{
			// A String value is parsed through OWInteger and an Integer is unboxed, so "3" and
			// Integer 3 both set 3. A null value fails in intValue() with NullPointerException
			// before the setter runs.
			if (pAvp.getValue() instanceof String)
			{
				setEventSubType(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setEventSubType(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTTYPE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setEventType(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setEventType(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_GENERICTRAP_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setGenericTrap(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setGenericTrap(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_MANAGEDOBJECTCLASS_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setManagedObjectClass((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setManagedObjectClass((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_MANAGEDOBJECTINSTANCE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setManagedObjectInstance((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setManagedObjectInstance((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NETWORKELEMENTNAME_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setNetworkElementName((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setNetworkElementName((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NETWORKELEMENTTYPE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setNetworkElementType((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setNetworkElementType((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_PROTOCOL_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setProtocol((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setProtocol((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_SNMPTRAPOID_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setSNMPTrapOID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setSNMPTrapOID((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_SEVERITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setSeverity(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setSeverity(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_SPECIFICTRAP_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setSpecificTrap(new OWInteger((String) pAvp.getValue()).intValue());
				return true;
			}
			else
			{
				setSpecificTrap(((Integer) pAvp.getValue()).intValue());
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_SYSOBJECTID_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setSysObjectID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setSysObjectID((String) pAvp.getValue());
			}
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_UNITIDENTIFIER_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setUnitIdentifier((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setUnitIdentifier((String) pAvp.getValue());
			}
			return true;
		}
		else
		{
			return super.storeProperty(pAvp);
		}
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	/**
	 * Restores one attribute with no validation at all. String attributes go straight into
	 * classAttribs as whatever object the pair holds, without the OWString unwrapping done by the
	 * one-argument storeProperty. The five integer attributes go through the marker setters, which
	 * do not validate either. Known names return true, and any other name is passed to the
	 * superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		// This overload can run before initUserAttribs has built the map, so it builds the map
		// first; otherwise the replaceValue calls below would run against a null map.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		if (pAvp.getAttributeName().equals(OW_ENTERPRISEOID_NM))
		{
			classAttribs.replaceValue(OW_ENTERPRISEOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTIDENTIFIER_NM))
		{
			classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTSUBTYPE_NM))
		{
			// Integer attributes arrive either as text, parsed through OWInteger, or as an
			// Integer, so "5" and Integer 5 both store 5. Any other type fails the cast with
			// ClassCastException, and a null value fails in intValue() with NullPointerException.
			if (pAvp.getValue() instanceof String)
			{
				setEventSubType(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setEventSubType(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_EVENTTYPE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setEventType(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setEventType(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_GENERICTRAP_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setGenericTrap(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setGenericTrap(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_MANAGEDOBJECTCLASS_NM))
		{
			classAttribs.replaceValue(OW_MANAGEDOBJECTCLASS_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_MANAGEDOBJECTINSTANCE_NM))
		{
			classAttribs.replaceValue(OW_MANAGEDOBJECTINSTANCE_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NETWORKELEMENTNAME_NM))
		{
			classAttribs.replaceValue(OW_NETWORKELEMENTNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_NETWORKELEMENTTYPE_NM))
		{
			classAttribs.replaceValue(OW_NETWORKELEMENTTYPE_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_PROTOCOL_NM))
		{
			classAttribs.replaceValue(OW_PROTOCOL_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_SNMPTRAPOID_NM))
		{
			classAttribs.replaceValue(OW_SNMPTRAPOID_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_SEVERITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setSeverity(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setSeverity(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_SPECIFICTRAP_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setSpecificTrap(new OWInteger((String) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
			else
			{
				setSpecificTrap(((Integer) pAvp.getValue()).intValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		else if (pAvp.getAttributeName().equals(OW_SYSOBJECTID_NM))
		{
			classAttribs.replaceValue(OW_SYSOBJECTID_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else if (pAvp.getAttributeName().equals(OW_UNITIDENTIFIER_NM))
		{
			classAttribs.replaceValue(OW_UNITIDENTIFIER_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		else
		{
			return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
		}
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Builds the map first because this can run before initUserAttribs; the byte handling
		// itself is done by the superclass.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// Raw bytes are only read for callers that pass a marker. A null marker throws before the
		// map is built or anything is read.
		if (pMarker == null)
		{
			throw new java.lang.UnsupportedOperationException();
		}
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}


	/**
	 * Applies each pair in list order through the validating storeProperty. The first rejected
	 * pair throws, leaving earlier pairs applied and later ones untouched. An empty list changes
	 * nothing, and a later pair for the same name wins.
	 */
	public void storeProperties(List pValue) throws OWMutatorException
	{
		java.util.Iterator _iter = pValue.iterator();
		
		while (_iter.hasNext())
		{
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	/**
	 * Store all of the properties in the passed list. The passed list is assumed to contain attribute value pairs consisting
	 * of the attribute name and new and old values for the attribute.
	 *
	 * @param pAttributeValuePairs the attribute value pairs to store
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Writes both the new and the old value of each pair with no validation and no fetch.
		// Pairs are applied in list order, so a later pair for the same name overwrites an earlier
		// one.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		java.util.Iterator _iter = pAttributeValuePairs.iterator();
		
		while (_iter.hasNext())
		{
			_avp = (OWAttributeValuePair) _iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
		}
	}

	/**
	 * Same order and partial-failure behaviour as storeProperties(List), but each pair goes
	 * through the marker path, which does not validate.
	 */
	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		java.util.Iterator _iter = pValue.iterator();
		
		while (_iter.hasNext())
		{
			storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
		}
	}

	/**
	 * Additional classes are required to obtain a runtime implementation of an OWBaseBeanInfo.
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The bean info is held in a static field, so once loaded it is shared by every instance.
		// It is found by appending "Info" to the runtime class name; for this class that gives
		// RedCell.Assure.Fault.EventTemplates.EventTemplateFilterInfo, so renaming or moving
		// either class breaks the lookup.
		if (beaninfo == null)
		{
			try
			{
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance((getClass()).getName() + "Info");
			}
			catch (Exception _e)
			{
				// Any load failure becomes an unchecked RuntimeException with the stack trace as
				// its message text. beaninfo stays null, so the next call tries to load it again.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		return beaninfo;
	}
}
