/*
 * Holds the configuration of one event template as a persistent bean: behaviour flags, alarm and
 * event codes, threshold and correlation settings, email fields, descriptive text, a filter object
 * and a set of email recipient strings. Every value lives as an attribute/value pair in the
 * inherited classAttribs map under one of the OW_*_NM names. initUserAttribs seeds those pairs
 * with defaults, getters call fetchIfNeedsData and unwrap the pair's new value, and setters write
 * back through classAttribs.replaceValue. Each attribute has two setters: the one-argument form
 * usually runs a validate method first and passes isNewInstance(), while the form taking
 * pSetOldValue and an IOWBOMInternalUseMarker skips validation and forwards both. The
 * storeProperty overloads route a generic pair by attribute name to these setters, convert strings
 * into numbers, booleans and dates, and hand unknown names to the superclass, while OW_KEY is
 * rebuilt from the template name by updateKEY.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.build.MetaInfo;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Event Template
 */

@MetaInfo(artifactId="eventmgmt",groupId="com.obviro",version="7.2.x-SNAPSHOT")
public class EventTemplate extends OWBean implements IOWBean, Serializable
{
   /**
    * Table name for this bean's own columns. The constructor, getJDBCTableName and
    * getJDBCTableNames each write the same literal out again instead of reading this constant, so
    * renaming the table means editing all four places.
    */
   public final static String JDBCTableName = "AS_EventTemplate";

	/**
	 * Attribute names, used both as keys into classAttribs and as the names the storeProperty
	 * overloads match against. The boolean isX accessors near the validators look pairs up by
	 * string literals equal to these values, so changing a constant's value also requires changing
	 * those literals.
	 */
	public final static String OW_ADVISOR_MESSAGE_NM = "Advisor_Message";
	public final static String OW_BEHAVIOR_ALARMSEVERITY_NM = "Behavior_AlarmSeverity";
	public final static String OW_BEHAVIOR_CORRELATEDEVENT_NM = "Behavior_CorrelatedEvent";
	public final static String OW_BEHAVIOR_CORRELATIONRULE_NM = "Behavior_CorrelationRule";
	public final static String OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM = "Behavior_DDIFaultHandlerRule";
	public final static String OW_BEHAVIOR_DOCUMENTREFERENCE_NM = "Behavior_DocumentReference";
	public final static String OW_BEHAVIOR_ERRORCATEGORY_NM = "Behavior_ErrorCategory";
	public final static String OW_BEHAVIOR_EVENTSTATUS_NM = "Behavior_EventStatus";
	public final static String OW_BEHAVIOR_EVENTTYPE_NM = "Behavior_EventType";
	public final static String OW_BEHAVIOR_GENERATEALARM_NM = "Behavior_GenerateAlarm";
	public final static String OW_BEHAVIOR_LOGEVENT_NM = "Behavior_LogEvent";
	public final static String OW_BEHAVIOR_PROPAGATIONMODE_NM = "Behavior_PropagationMode";
	public final static String OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM = "Behavior_ScriptCommandName";
	public final static String OW_BEHAVIOR_SERVICEAFFECTING_NM = "Behavior_ServiceAffecting";
	public final static String OW_BEHAVIOR_THRESHOLDCOUNT_NM = "Behavior_ThresholdCount";
	public final static String OW_BEHAVIOR_THRESHOLDDURATION_NM = "Behavior_ThresholdDuration";
	public final static String OW_BEHAVIOR_THRESHOLDTIME_NM = "Behavior_ThresholdTime";
	public final static String OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM = "Behavior_TriggerResynchronization";
	public final static String OW_BEHAVIOR_USECORRELATION_NM = "Behavior_UseCorrelation";
	public final static String OW_BEHAVIOR_USECORRELATIONRULE_NM = "Behavior_UseCorrelationRule";
	public final static String OW_BEHAVIOR_USEDEFAULTCORRELATION_NM = "Behavior_UseDefaultCorrelation";
	public final static String OW_BEHAVIOR_USETHRESHOLD_NM = "Behavior_UseThreshold";
	public final static String OW_CLASSIDENTIFIER_NM = "ClassIdentifier";
	public final static String OW_EMAIL_AUTOSEND_NM = "Email_AutoSend";
	public final static String OW_EMAIL_MESSAGE_NM = "Email_Message";
	public final static String OW_EMAIL_SUBJECT_NM = "Email_Subject";
	public final static String OW_EMAIL_TO_NM = "Email_To";
	public final static String OW_EVENTIDENTIFIER_NM = "EventIdentifier";
	public final static String OW_EVENTNAME_NM = "EventName";
	public final static String OW_ICON_MESSAGE_NM = "Icon_Message";
	public final static String OW_TEMPLATE_CREATEDBY_NM = "Template_CreatedBy";
	public final static String OW_TEMPLATE_CREATIONDATE_NM = "Template_CreationDate";
	public final static String OW_TEMPLATE_DESCRIPTION_NM = "Template_Description";
	public final static String OW_TEMPLATE_ISACTIVE_NM = "Template_IsActive";
	public final static String OW_TEMPLATE_NAME_NM = "Template_Name";
	public final static String OW_TEMPLATE_PRIORITY_NM = "Template_Priority";
	/**
	 * Filter holds an EventTemplateFilter object and EmailRecipients holds an OWSet of strings;
	 * every other name above maps to a string, number, boolean or date.
	 */
	public final static String OW_FILTER_NM = "Filter";
	public final static String OW_EMAILRECIPIENTS_NM = "EmailRecipients";

	/**
	 * Bean info shared by every EventTemplate instance; it stays null until getBaseBeanInfo first
	 * loads it successfully.
	 */
	private static OWBaseBeanInfo beaninfo = null;

	/**
	 * Creates a template with pIsObjectNotification set to false.
	 */
	public EventTemplate()
	{
		this(false);
	}
	
	public EventTemplate(boolean pIsObjectNotification)
    {
		// The superclass receives the flag first. The table name is filled in only when the
		// superclass left baseJDBCTableName null, so a value it already set is kept.
		super(pIsObjectNotification);
		if (baseJDBCTableName == null)
		{
		  baseJDBCTableName = "AS_EventTemplate";
		}
    }

	/**
	 * Fixed to false for every instance.
	 */
	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Builds one pair per attribute, calling super first so the inherited attributes are in place
	 * before this class adds its own. Resulting defaults: AlarmSeverity and EventType -1,
	 * PropagationMode 1, EventStatus "NoChange", GenerateAlarm and Template_IsActive true, the
	 * other booleans false, ThresholdCount, ThresholdDuration and Template_Priority 0, and null
	 * for the strings, both dates and the filter. The marker storeProperty, storePropertyAsBytes,
	 * readPropertyAsBytes and storePropertiesWithOldValues call this when classAttribs is still
	 * null.
	 */
	public void initUserAttribs()
	{
		super.initUserAttribs();
		classAttribs.put(OW_ADVISOR_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_ADVISOR_MESSAGE_NM,null, false));
		// -1 lies inside the set validateBehavior_AlarmSeverity accepts, so an untouched severity
		// can be passed back through the validating setter without error.
		classAttribs.put(OW_BEHAVIOR_ALARMSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_ALARMSEVERITY_NM,new OWInteger(-1)));
		classAttribs.put(OW_BEHAVIOR_CORRELATEDEVENT_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_CORRELATEDEVENT_NM,null, false));
		classAttribs.put(OW_BEHAVIOR_CORRELATIONRULE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_CORRELATIONRULE_NM,null, false));
		classAttribs.put(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM,null, false));
		classAttribs.put(OW_BEHAVIOR_DOCUMENTREFERENCE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_DOCUMENTREFERENCE_NM,null, false));
		classAttribs.put(OW_BEHAVIOR_ERRORCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_ERRORCATEGORY_NM,null, false));
		// "NoChange" is one of the five values validateBehavior_EventStatus allows.
		classAttribs.put(OW_BEHAVIOR_EVENTSTATUS_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_EVENTSTATUS_NM,new OWString("NoChange"), false));
		classAttribs.put(OW_BEHAVIOR_EVENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_EVENTTYPE_NM,new OWInteger(-1)));
		classAttribs.put(OW_BEHAVIOR_GENERATEALARM_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_GENERATEALARM_NM,new OWBoolean(true)));
		classAttribs.put(OW_BEHAVIOR_LOGEVENT_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_LOGEVENT_NM,new OWBoolean(false)));
		// The default 1 lies inside PropagationMode's allowed range of 0 to 3. The -1 default of
		// severity and type would be rejected for this field.
		classAttribs.put(OW_BEHAVIOR_PROPAGATIONMODE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_PROPAGATIONMODE_NM,new OWInteger(1)));
		classAttribs.put(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM,null, false));
		classAttribs.put(OW_BEHAVIOR_SERVICEAFFECTING_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_SERVICEAFFECTING_NM,new OWBoolean(false)));
		classAttribs.put(OW_BEHAVIOR_THRESHOLDCOUNT_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_THRESHOLDCOUNT_NM,new OWLong(0L)));
		classAttribs.put(OW_BEHAVIOR_THRESHOLDDURATION_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_THRESHOLDDURATION_NM,new OWLong(0L)));
		// ThresholdTime starts null. Its getter returns that null as is, and the date setters
		// treat a null-to-null write as no change.
		classAttribs.put(OW_BEHAVIOR_THRESHOLDTIME_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_THRESHOLDTIME_NM,null));
		classAttribs.put(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM,new OWBoolean(false)));
		classAttribs.put(OW_BEHAVIOR_USECORRELATION_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USECORRELATION_NM,new OWBoolean(false)));
		classAttribs.put(OW_BEHAVIOR_USECORRELATIONRULE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USECORRELATIONRULE_NM,new OWBoolean(false)));
		classAttribs.put(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM,new OWBoolean(false)));
		classAttribs.put(OW_BEHAVIOR_USETHRESHOLD_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USETHRESHOLD_NM,new OWBoolean(false)));
		classAttribs.put(OW_CLASSIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_CLASSIDENTIFIER_NM,null, false));
		classAttribs.put(OW_EMAIL_AUTOSEND_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_AUTOSEND_NM,new OWBoolean(false)));
		classAttribs.put(OW_EMAIL_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_MESSAGE_NM,null, false));
		classAttribs.put(OW_EMAIL_SUBJECT_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_SUBJECT_NM,null, false));
		classAttribs.put(OW_EMAIL_TO_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_TO_NM,null, false));
		classAttribs.put(OW_EVENTIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_EVENTIDENTIFIER_NM,null, false));
		classAttribs.put(OW_EVENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM,null, false));
		classAttribs.put(OW_ICON_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_ICON_MESSAGE_NM,null, false));
		classAttribs.put(OW_TEMPLATE_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_CREATEDBY_NM,null, false));
		classAttribs.put(OW_TEMPLATE_CREATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_CREATIONDATE_NM,null));
		classAttribs.put(OW_TEMPLATE_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_DESCRIPTION_NM,null, false));
		classAttribs.put(OW_TEMPLATE_ISACTIVE_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_ISACTIVE_NM,new OWBoolean(true)));
		classAttribs.put(OW_TEMPLATE_NAME_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_NAME_NM,null, false));
		classAttribs.put(OW_TEMPLATE_PRIORITY_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_PRIORITY_NM,new OWLong(0L)));
		// Filter starts null, so getFilter returns null and no container link exists until
		// setFilter receives an object.
		classAttribs.put(OW_FILTER_NM, new OWBaseBeanAttributeValuePair(OW_FILTER_NM,null));
		try
		{
			// The set's element type is String, loaded by name through this class's loader. If
			// that load throws ClassNotFoundException, the trace is printed and no EmailRecipients
			// pair is put, so every later lookup of this name depends on a pair that was never
			// added.
			classAttribs.put(OW_EMAILRECIPIENTS_NM, new OWAttributeValuePair(OW_EMAILRECIPIENTS_NM,new OWSet((getClass().getClassLoader()).loadClass("java.lang.String"))));
		}
		catch(ClassNotFoundException e)
		{
			// The class, specified by the name, could not be found.
			e.printStackTrace();
		}
	}

   /**
    * Returns this class's own table, independent of baseJDBCTableName.
    */
   public String getJDBCTableName() { return "AS_EventTemplate"; }
   public ArrayList getJDBCTableNames()
   {
     // Starts from the superclass's tables, or a new list when super returns null, and appends
     // this table last. The list object super returned is the one modified here.
     ArrayList superList = super.getJDBCTableNames();
     if (superList == null)
     {
       superList = new ArrayList();
     }
     superList.add("AS_EventTemplate");
     return superList;
   }

	/**
	 * Vector and hashtable support are left to the superclass. Persistent objects are reported as
	 * present, and the Filter value is indeed handled as an IOWPersistent by setFilter; serialized
	 * data is also reported as present.
	 */
	public boolean hasOWVector(){return super.hasOWVector();}
	public boolean hasOWHashtable(){return super.hasOWHashtable();}
	public boolean hasOWPersistentObjects(){return true;}
	public boolean hasSerialized(){return true;}

	// ---------------------------------------------------------------------------------------

	public String getAdvisor_Message()
	{
		// Each getter calls fetchIfNeedsData before touching classAttribs and returns the pair's
		// new value rather than its old one. String getters return null while the attribute is
		// unset.
		fetchIfNeedsData();
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_ADVISOR_MESSAGE_NM)).getNewValue());
	}
	public int getBehavior_AlarmSeverity()
	{
		fetchIfNeedsData();
		// Returns -1 until set. The unwrap assumes the stored value is a non-null OWInteger; a
		// null here would raise NullPointerException.
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_ALARMSEVERITY_NM)).getNewValue()).intValue();
	}
	public String getBehavior_CorrelatedEvent()
	{
		fetchIfNeedsData();
		// Capped at 128 characters, but only when written through the validating setter.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_CORRELATEDEVENT_NM)).getNewValue());
	}
	public String getBehavior_CorrelationRule()
	{
		fetchIfNeedsData();
		// Same 128-character cap as CorrelatedEvent.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_CORRELATIONRULE_NM)).getNewValue());
	}
	public String getBehavior_DDIFaultHandlerRule()
	{
		fetchIfNeedsData();
		// No length limit applies to this value through either setter.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM)).getNewValue());
	}
	public String getBehavior_DocumentReference()
	{
		fetchIfNeedsData();
		// Capped at 255 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_DOCUMENTREFERENCE_NM)).getNewValue());
	}
	public String getBehavior_ErrorCategory()
	{
		fetchIfNeedsData();
		// ErrorCategory is not length-checked on the way in either.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_ERRORCATEGORY_NM)).getNewValue());
	}
	public String getBehavior_EventStatus()
	{
		fetchIfNeedsData();
		// Returns "NoChange" until set. The validating setter admits only the five names in
		// validateBehavior_EventStatus, but the marker setter stores any string.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_EVENTSTATUS_NM)).getNewValue());
	}
	public int getBehavior_EventType()
	{
		fetchIfNeedsData();
		// Returns -1 until set; the validating setter accepts -1 to 4.
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_EVENTTYPE_NM)).getNewValue()).intValue();
	}
	public boolean getBehavior_GenerateAlarm()
	{
		fetchIfNeedsData();
		// Returns true until set; isBehavior_GenerateAlarm reads the same pair.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_GENERATEALARM_NM)).getNewValue()).booleanValue();
	}
	public boolean getBehavior_LogEvent()
	{
		fetchIfNeedsData();
		// Returns false until set; isBehavior_LogEvent reads the same pair.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_LOGEVENT_NM)).getNewValue()).booleanValue();
	}
	public int getBehavior_PropagationMode()
	{
		fetchIfNeedsData();
		// Returns 1 until set; the validating setter accepts 0 to 3.
		return ((OWInteger)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_PROPAGATIONMODE_NM)).getNewValue()).intValue();
	}
	public String getBehavior_ScriptCommandName()
	{
		fetchIfNeedsData();
		// Capped at 50 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM)).getNewValue());
	}
	public boolean getBehavior_ServiceAffecting()
	{
		fetchIfNeedsData();
		// Returns false until set. The one-argument setter does not call
		// validateBehavior_ServiceAffecting.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_SERVICEAFFECTING_NM)).getNewValue()).booleanValue();
	}
	public long getBehavior_ThresholdCount()
	{
		fetchIfNeedsData();
		// Returns 0 until set. Any long is accepted on writes, negatives included, because its
		// validator is empty.
		return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_THRESHOLDCOUNT_NM)).getNewValue()).longValue();
	}
	public long getBehavior_ThresholdDuration()
	{
		fetchIfNeedsData();
		// Returns 0 until set; writes have no range check.
		return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_THRESHOLDDURATION_NM)).getNewValue()).longValue();
	}
	public Date getBehavior_ThresholdTime()
	{
		fetchIfNeedsData();
		// The raw value is cast rather than unwrapped, so an unset time comes back as null instead
		// of failing.
		Object value=((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_THRESHOLDTIME_NM)).getNewValue();
		return (Date)value;
	}
	public boolean getBehavior_TriggerResynchronization()
	{
		fetchIfNeedsData();
		// Returns false until set; isBehavior_TriggerResynchronization reads the same pair.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM)).getNewValue()).booleanValue();
	}
	public boolean getBehavior_UseCorrelation()
	{
		fetchIfNeedsData();
		// UseCorrelation, UseCorrelationRule, UseDefaultCorrelation and UseThreshold all default
		// to false and are independent booleans. Nothing in this class keeps them consistent with
		// one another or with the rule and threshold fields.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_USECORRELATION_NM)).getNewValue()).booleanValue();
	}
	public boolean getBehavior_UseCorrelationRule()
	{
		fetchIfNeedsData();
		// Returns false until set; no rule here ties it to Behavior_CorrelationRule being
		// non-null.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_USECORRELATIONRULE_NM)).getNewValue()).booleanValue();
	}
	public boolean getBehavior_UseDefaultCorrelation()
	{
		fetchIfNeedsData();
		// Returns false until set.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM)).getNewValue()).booleanValue();
	}
	public boolean getBehavior_UseThreshold()
	{
		fetchIfNeedsData();
		// Returns false until set; ThresholdCount, ThresholdDuration and ThresholdTime are stored
		// whether or not this flag is on.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_USETHRESHOLD_NM)).getNewValue()).booleanValue();
	}
	public String getClassIdentifier()
	{
		fetchIfNeedsData();
		// Limited to 255 characters, but only when written through the one-argument setter.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_CLASSIDENTIFIER_NM)).getNewValue());
	}
	public boolean getEmail_AutoSend()
	{
		fetchIfNeedsData();
		// Returns false until set.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_AUTOSEND_NM)).getNewValue()).booleanValue();
	}
	public String getEmail_Message()
	{
		fetchIfNeedsData();
		// Capped at 512 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_MESSAGE_NM)).getNewValue());
	}
	public String getEmail_Subject()
	{
		fetchIfNeedsData();
		// The subject is checked against 64 characters, a lower cap than the message's 512.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_SUBJECT_NM)).getNewValue());
	}
	public String getEmail_To()
	{
		fetchIfNeedsData();
		// Capped at 255 characters on the validating path. Recipients are also kept separately in
		// the EmailRecipients set, and no code here relates the two.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_EMAIL_TO_NM)).getNewValue());
	}
	public String getEventIdentifier()
	{
		fetchIfNeedsData();
		// EventIdentifier and EventName are each capped at 255 characters by their validators.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_EVENTIDENTIFIER_NM)).getNewValue());
	}
	public String getEventName()
	{
		fetchIfNeedsData();
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_EVENTNAME_NM)).getNewValue());
	}
	public String getIcon_Message()
	{
		fetchIfNeedsData();
		// Capped at 64 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_ICON_MESSAGE_NM)).getNewValue());
	}
	public String getTemplate_CreatedBy()
	{
		fetchIfNeedsData();
		// Capped at 64 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_CREATEDBY_NM)).getNewValue());
	}
	public Date getTemplate_CreationDate()
	{
		fetchIfNeedsData();
		// Uses the same null-tolerant cast as ThresholdTime and returns null until a creation date
		// is stored.
		Object value=((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_CREATIONDATE_NM)).getNewValue();
		return (Date)value;
	}
	public String getTemplate_Description()
	{
		fetchIfNeedsData();
		// Capped at 512 characters on the validating path.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_DESCRIPTION_NM)).getNewValue());
	}
	public boolean getTemplate_IsActive()
	{
		fetchIfNeedsData();
		// Returns true until set. Apart from GenerateAlarm, every other boolean here starts false.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_ISACTIVE_NM)).getNewValue()).booleanValue();
	}
	public String getTemplate_Name()
	{
		fetchIfNeedsData();
		// The template name is also the only source of OW_KEY.
		return ((String)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_NAME_NM)).getNewValue());
	}
	public long getTemplate_Priority()
	{
		fetchIfNeedsData();
		// Returns 0 until set; neither setter checks the value.
		return ((OWLong)((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_PRIORITY_NM)).getNewValue()).longValue();
	}
	public EventTemplateFilter getFilter()
	{
		fetchIfNeedsData();
		Object value=((OWAttributeValuePair)classAttribs.get(OW_FILTER_NM)).getNewValue();
		// Returned as stored; it is null until setFilter is called.
		return (EventTemplateFilter)value;
	}
	public OWSet getEmailRecipients()
	{
		fetchIfNeedsData();
		// Each read clears the set's changed flag, so a caller that needs to know whether
		// recipients were modified must read that flag before calling this getter.
		// validateEmailRecipients also calls this getter and so clears the flag too. A missing set
		// comes back as null.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_EMAILRECIPIENTS_NM)).getNewValue();
		if(value != null){
			((OWSet)value).setHasChanged(false);
		}
		return ((OWSet)value);
	}

	// ---------------------------------------------------------------------------------------

	public void setAdvisor_Message(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ADVISOR_MESSAGE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setAdvisor_Message(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Validation runs before the write, so a message longer than 512 characters throws
		// OWMaxLengthViolationException and replaceValue is never reached. isNewInstance() takes
		// the place of pSetOldValue.
		validateAdvisor_Message(pValue);
		classAttribs.replaceValue(OW_ADVISOR_MESSAGE_NM, pValue, isNewInstance());
	}
	public void setBehavior_AlarmSeverity(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_ALARMSEVERITY_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_AlarmSeverity(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// The int is boxed for the validator. For example, 7 fails the -1 to 6 check and nothing
		// is written, while 6 passes.
		validateBehavior_AlarmSeverity(new Integer(pValue));
		classAttribs.replaceValue(OW_BEHAVIOR_ALARMSEVERITY_NM, pValue, isNewInstance());
	}
	public void setBehavior_CorrelatedEvent(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_CORRELATEDEVENT_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_CorrelatedEvent(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Rejects anything longer than 128 characters before writing.
		validateBehavior_CorrelatedEvent(pValue);
		classAttribs.replaceValue(OW_BEHAVIOR_CORRELATEDEVENT_NM, pValue, isNewInstance());
	}
	public void setBehavior_CorrelationRule(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_CORRELATIONRULE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_CorrelationRule(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_CorrelationRule(pValue);
		classAttribs.replaceValue(OW_BEHAVIOR_CORRELATIONRULE_NM, pValue, isNewInstance());
	}
	public void setBehavior_DDIFaultHandlerRule(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_DDIFaultHandlerRule(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// No validate call on this path, so any string is written.
		classAttribs.replaceValue(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, pValue, isNewInstance());
	}
	public void setBehavior_DocumentReference(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_DOCUMENTREFERENCE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_DocumentReference(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_DocumentReference(pValue);
		// Rejects anything over 255 characters before writing.
		classAttribs.replaceValue(OW_BEHAVIOR_DOCUMENTREFERENCE_NM, pValue, isNewInstance());
	}
	public void setBehavior_ErrorCategory(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_ERRORCATEGORY_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_ErrorCategory(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// No validate call here either.
		classAttribs.replaceValue(OW_BEHAVIOR_ERRORCATEGORY_NM, pValue, isNewInstance());
	}
	public void setBehavior_EventStatus(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_EVENTSTATUS_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_EventStatus(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Rejects null as well as any string outside the five names. A null can reach this
		// attribute only through the marker setter or storePropertiesWithOldValues.
		validateBehavior_EventStatus(pValue);
		classAttribs.replaceValue(OW_BEHAVIOR_EVENTSTATUS_NM, pValue, isNewInstance());
	}
	public void setBehavior_EventType(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_EVENTTYPE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_EventType(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// For example, 4 passes and 5 throws OWValidValuesException.
		validateBehavior_EventType(new Integer(pValue));
		classAttribs.replaceValue(OW_BEHAVIOR_EVENTTYPE_NM, pValue, isNewInstance());
	}
	public void setBehavior_GenerateAlarm(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_GENERATEALARM_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_GenerateAlarm(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// The validator is empty, so this setter accepts either value; the Boolean wrapper is
		// simply the type the validator's signature takes.
		validateBehavior_GenerateAlarm(new Boolean(pValue));
		classAttribs.replaceValue(OW_BEHAVIOR_GENERATEALARM_NM, pValue, isNewInstance());
	}
	public void setBehavior_LogEvent(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_LOGEVENT_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_LogEvent(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_LogEvent(new Boolean(pValue));
		// The empty validator lets both values through.
		classAttribs.replaceValue(OW_BEHAVIOR_LOGEVENT_NM, pValue, isNewInstance());
	}
	public void setBehavior_PropagationMode(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_PROPAGATIONMODE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_PropagationMode(int pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Only 0 to 3 are accepted; -1 is rejected here even though it is valid for severity and
		// type.
		validateBehavior_PropagationMode(new Integer(pValue));
		classAttribs.replaceValue(OW_BEHAVIOR_PROPAGATIONMODE_NM, pValue, isNewInstance());
	}
	public void setBehavior_ScriptCommandName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_ScriptCommandName(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Rejects names longer than 50 characters before writing.
		validateBehavior_ScriptCommandName(pValue);
		classAttribs.replaceValue(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, pValue, isNewInstance());
	}
	public void setBehavior_ServiceAffecting(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_SERVICEAFFECTING_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_ServiceAffecting(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// validateBehavior_ServiceAffecting is not called on this path.
		classAttribs.replaceValue(OW_BEHAVIOR_SERVICEAFFECTING_NM, pValue, isNewInstance());
	}
	public void setBehavior_ThresholdCount(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDCOUNT_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_ThresholdCount(long pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Any long passes because the validator is empty.
		validateBehavior_ThresholdCount(new Long(pValue));
		classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDCOUNT_NM, pValue, isNewInstance());
	}
	public void setBehavior_ThresholdDuration(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDDURATION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_ThresholdDuration(long pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_ThresholdDuration(new Long(pValue));
		// No bound is enforced; zero, the default, passes like any other value.
		classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDDURATION_NM, pValue, isNewInstance());
	}
	public void setBehavior_ThresholdTime(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	{
		fetchIfNeedsData();
		// The current new value is compared first. If both are null or the dates are equal, the
		// method returns without writing, so setting the same time again records no change. A null
		// argument over a non-null time is still written, because Date.equals(null) is false.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_THRESHOLDTIME_NM)).getNewValue();
		if (value==null && pValue == null)
		{
			return;
		}
		if (value!=null && ((Date)value).equals(pValue))
		{
			return;
		}
		// An OWMutatorException from replaceValue is caught and dropped, so this setter declares
		// no checked exception and the caller receives no exception whether or not the write
		// succeeded.
		try
		{
			classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDTIME_NM, pValue, pSetOldValue, pMarker);
		}
		catch (OWMutatorException e)
		{
		}
	}
	public void setBehavior_ThresholdTime(Date pValue)
	{
		fetchIfNeedsData();
		// Uses the same guard as the marker form; validateBehavior_ThresholdTime is not called.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_BEHAVIOR_THRESHOLDTIME_NM)).getNewValue();
		if (value==null && pValue == null)
		{
			return;
		}
		if (value!=null && ((Date)value).equals(pValue))
		{
			return;
		}
		try
		{
			classAttribs.replaceValue(OW_BEHAVIOR_THRESHOLDTIME_NM, pValue, isNewInstance());
		}
		catch (OWMutatorException e)
		{
		}
	}
	public void setBehavior_TriggerResynchronization(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_TriggerResynchronization(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_TriggerResynchronization(new Boolean(pValue));
		// The empty validator accepts either value.
		classAttribs.replaceValue(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, pValue, isNewInstance());
	}
	public void setBehavior_UseCorrelation(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_USECORRELATION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_UseCorrelation(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_UseCorrelation(new Boolean(pValue));
		// The validator is empty; the flag is written independently of the other correlation
		// settings.
		classAttribs.replaceValue(OW_BEHAVIOR_USECORRELATION_NM, pValue, isNewInstance());
	}
	public void setBehavior_UseCorrelationRule(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_USECORRELATIONRULE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_UseCorrelationRule(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_UseCorrelationRule(new Boolean(pValue));
		// The validator is empty; no rule string is required when this is true.
		classAttribs.replaceValue(OW_BEHAVIOR_USECORRELATIONRULE_NM, pValue, isNewInstance());
	}
	public void setBehavior_UseDefaultCorrelation(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_UseDefaultCorrelation(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_UseDefaultCorrelation(new Boolean(pValue));
		// The validator is empty, so either value is accepted.
		classAttribs.replaceValue(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, pValue, isNewInstance());
	}
	public void setBehavior_UseThreshold(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_BEHAVIOR_USETHRESHOLD_NM, pValue, pSetOldValue, pMarker);
	}
	public void setBehavior_UseThreshold(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateBehavior_UseThreshold(new Boolean(pValue));
		// The validator is empty, so either value is accepted.
		classAttribs.replaceValue(OW_BEHAVIOR_USETHRESHOLD_NM, pValue, isNewInstance());
	}
	public void setClassIdentifier(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_CLASSIDENTIFIER_NM, pValue, pSetOldValue, pMarker);
	}
	public void setClassIdentifier(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateClassIdentifier(pValue);
		// Rejects identifiers over 255 characters before writing.
		classAttribs.replaceValue(OW_CLASSIDENTIFIER_NM, pValue, isNewInstance());
	}
	public void setEmail_AutoSend(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_AUTOSEND_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEmail_AutoSend(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEmail_AutoSend(new Boolean(pValue));
		// The empty validator accepts either value.
		classAttribs.replaceValue(OW_EMAIL_AUTOSEND_NM, pValue, isNewInstance());
	}
	public void setEmail_Message(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_MESSAGE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEmail_Message(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEmail_Message(pValue);
		// Rejects messages over 512 characters.
		classAttribs.replaceValue(OW_EMAIL_MESSAGE_NM, pValue, isNewInstance());
	}
	public void setEmail_Subject(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_SUBJECT_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEmail_Subject(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEmail_Subject(pValue);
		// Rejects subjects over 64 characters.
		classAttribs.replaceValue(OW_EMAIL_SUBJECT_NM, pValue, isNewInstance());
	}
	public void setEmail_To(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EMAIL_TO_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEmail_To(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEmail_To(pValue);
		// Rejects text over 255 characters.
		classAttribs.replaceValue(OW_EMAIL_TO_NM, pValue, isNewInstance());
	}
	public void setEventIdentifier(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEventIdentifier(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEventIdentifier(pValue);
		// Rejects identifiers over 255 characters.
		classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pValue, isNewInstance());
	}
	public void setEventName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_EVENTNAME_NM, pValue, pSetOldValue, pMarker);
	}
	public void setEventName(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateEventName(pValue);
		// Rejects names over 255 characters.
		classAttribs.replaceValue(OW_EVENTNAME_NM, pValue, isNewInstance());
	}
	public void setIcon_Message(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_ICON_MESSAGE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setIcon_Message(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateIcon_Message(pValue);
		// Rejects text over 64 characters.
		classAttribs.replaceValue(OW_ICON_MESSAGE_NM, pValue, isNewInstance());
	}
	public void setTemplate_CreatedBy(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATE_CREATEDBY_NM, pValue, pSetOldValue, pMarker);
	}
	public void setTemplate_CreatedBy(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateTemplate_CreatedBy(pValue);
		// Rejects text over 64 characters.
		classAttribs.replaceValue(OW_TEMPLATE_CREATEDBY_NM, pValue, isNewInstance());
	}
	public void setTemplate_CreationDate(Date pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
	{
		fetchIfNeedsData();
		// Uses the same equality guard as ThresholdTime: repeating the current date, or writing
		// null over null, writes nothing.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_CREATIONDATE_NM)).getNewValue();
		if (value==null && pValue == null)
		{
			return;
		}
		if (value!=null && ((Date)value).equals(pValue))
		{
			return;
		}
		// A rejected write is dropped here as well, and the caller receives no exception.
		try
		{
			classAttribs.replaceValue(OW_TEMPLATE_CREATIONDATE_NM, pValue, pSetOldValue, pMarker);
		}
		catch (OWMutatorException e)
		{
		}
	}
	public void setTemplate_CreationDate(Date pValue)
	{
		fetchIfNeedsData();
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_TEMPLATE_CREATIONDATE_NM)).getNewValue();
		if (value==null && pValue == null)
		{
			return;
		}
		if (value!=null && ((Date)value).equals(pValue))
		{
			return;
		}
		try
		{
			// replaceValue receives isNewInstance() here, and validateTemplate_CreationDate is not
			// called.
			classAttribs.replaceValue(OW_TEMPLATE_CREATIONDATE_NM, pValue, isNewInstance());
		}
		catch (OWMutatorException e)
		{
		}
	}
	public void setTemplate_Description(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATE_DESCRIPTION_NM, pValue, pSetOldValue, pMarker);
	}
	public void setTemplate_Description(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateTemplate_Description(pValue);
		// Rejects descriptions over 512 characters.
		classAttribs.replaceValue(OW_TEMPLATE_DESCRIPTION_NM, pValue, isNewInstance());
	}
	public void setTemplate_IsActive(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATE_ISACTIVE_NM, pValue, pSetOldValue, pMarker);
	}
	public void setTemplate_IsActive(boolean pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateTemplate_IsActive(new Boolean(pValue));
		// The empty validator accepts either value.
		classAttribs.replaceValue(OW_TEMPLATE_ISACTIVE_NM, pValue, isNewInstance());
	}
	public void setTemplate_Name(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		// The marker form writes the name without refreshing OW_KEY. getKEY keeps returning the
		// key built from the previous name until updateKEY runs again.
		classAttribs.replaceValue(OW_TEMPLATE_NAME_NM, pValue, pSetOldValue, pMarker);
	}
	public void setTemplate_Name(String pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		validateTemplate_Name(pValue);
		classAttribs.replaceValue(OW_TEMPLATE_NAME_NM, pValue, isNewInstance());
		// The key is derived from the name, so it is recomputed after the write. If validation
		// throws, neither the name nor the key changes.
		updateKEY();
	}
	public void setTemplate_Priority(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_TEMPLATE_PRIORITY_NM, pValue, pSetOldValue, pMarker);
	}
	public void setTemplate_Priority(long pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// No validate call is made; validateTemplate_Priority is not used on this path.
		classAttribs.replaceValue(OW_TEMPLATE_PRIORITY_NM, pValue, isNewInstance());
	}
	public void setFilter(EventTemplateFilter pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		// After the write, the stored filter gets this template as its container; the object used
		// for this is read back from classAttribs. A null filter is stored but has no container to
		// set.
		classAttribs.replaceValue(OW_FILTER_NM, pValue, pSetOldValue, pMarker);
		if (pValue!=null)
		{
			((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_FILTER_NM)).getNewValue()).setContainer(this);
		}
	}
	public void setFilter(EventTemplateFilter pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// validateFilter is empty, so any filter, null included, is accepted. The container link
		// follows as in the marker form.
		validateFilter(pValue);
		classAttribs.replaceValue(OW_FILTER_NM, pValue, isNewInstance());
		if (pValue!=null)
		{
			((IOWPersistent)((OWAttributeValuePair)classAttribs.get(OW_FILTER_NM)).getNewValue()).setContainer(this);
		}
	}
	public void setEmailRecipients(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		fetchIfNeedsData();
		// Writes the given set. If the stored value is then null, a new OWSet typed for String is
		// put in so the attribute does not stay null; that replacement uses isNewInstance()
		// instead of pSetOldValue and pMarker.
		classAttribs.replaceValue(OW_EMAILRECIPIENTS_NM, pValue, pSetOldValue, pMarker);
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_EMAILRECIPIENTS_NM)).getNewValue();
		if( value == null ){
		try
		{
			classAttribs.replaceValue(OW_EMAILRECIPIENTS_NM,new OWSet((getClass().getClassLoader()).loadClass("java.lang.String")), isNewInstance());
		}
		catch(ClassNotFoundException e)
		{
			// The class, specified by the name, could not be found.
			e.printStackTrace();
		}
		}
	}
	public void setEmailRecipients(OWSet pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		// The given set is written without calling validateEmailRecipients.
		classAttribs.replaceValue(OW_EMAILRECIPIENTS_NM, pValue, isNewInstance());
		// value is read after the first write, so it is null exactly when pValue left a null
		// there. In that case a fresh set is put in, and it is not flagged as changed, because the
		// flag step below tests this earlier null value.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_EMAILRECIPIENTS_NM)).getNewValue();
		if( value == null ){
			try
			{
				classAttribs.replaceValue(OW_EMAILRECIPIENTS_NM,new OWSet((getClass().getClassLoader()).loadClass("java.lang.String")), isNewInstance());
			}
			catch(ClassNotFoundException e)
			{
				// The class, specified by the name, could not be found.
				e.printStackTrace();
			}
		}
		// A non-null set passed in is flagged as changed; the next getEmailRecipients call clears
		// the flag again.
		if( value != null ){
			((OWSet)value).setHasChanged(true);
		}
	}

	// ---------------------------------------------------------------------------------------

	public boolean isPersisted() { return true; }

	// ---------------------------------------------------------------------------------------

	public String getKEY()
	{
		// Returns OW_KEY as last computed; the key is not rebuilt here.
		fetchIfNeedsData();
		return OW_KEY;
	}
	
	/**
	 * Rebuilds OW_KEY from Template_Name alone. It starts from null each time, so no text from an
	 * earlier key carries over.
	 */
	public void updateKEY()
	{	
		fetchIfNeedsData();

		String testStr=null;
		Object testObj=null;

		OW_KEY=null;
		// String concatenation turns a null name into the text "null". For example, the name
		// "LinkDown" gives the key "LinkDown", while an unset name gives "null" at this point.
		testStr= ""+getTemplate_Name();
		// To tell an unset name from one literally spelled "null", the raw stored property is
		// read. Only a String equal to "null" produces the key "null"; in every other case,
		// including a null property, OW_KEY stays null.
		if (testStr.equals("null"))
		{
			testObj=readProperty(OW_TEMPLATE_NAME_NM);
			if (testObj != null)
			{
				if ((testObj instanceof java.lang.String) && ((String)testObj).equals("null"))
				{
					if (OW_KEY==null)
					{
						OW_KEY=testStr;
					} 
					else 
					{
						OW_KEY+=testStr;
					}
				}
			}
		} 
		else 
		{
			if (OW_KEY==null)
			{
				OW_KEY=testStr;
			} 
			else 
			{
				OW_KEY+=testStr;
			}
		}
	}

	/**
	 * Nothing from pValue is stored: the key always comes from Template_Name, so this only
	 * recomputes it.
	 */
	public void setKEY(String pValue)
	{
		updateKEY();
	}

	// ---------------------------------------------------------------------------------------

	public int getKeyType()
	{
		return 2;
	}

	// ---------------------------------------------------------------------------------------

	public void validateAdvisor_Message(String pValue) throws OWMutatorException
	{
		// Null passes. For example, a 512-character message passes, and a 513-character one throws
		// with limit 512 and actual length 513.
		if (pValue!=null && pValue.length()>512)
		{
			throw new OWMaxLengthViolationException(this, 512, pValue.length());
		}
	}

	public void validateBehavior_AlarmSeverity(Integer pValue) throws OWMutatorException
	{
		// Membership is tested numerically: each allowed string and pValue.toString() are turned
		// into Double, so 3 matches "3" as 3.0. pValue must be non-null, because toString() is
		// called inside the loop before the null branch further down.
		String [] validValues = { "-1","0","1","2","3","4","5","6" };
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if (new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())))
			{
				return;
			}
		}
		// The exception carries the offending value as text plus the allowed list; for example, 9
		// is reported as "9".
		if (pValue == null)
		{
			throw new OWValidValuesException(this, "", validValues);
		}
		else
		{
			throw new OWValidValuesException(this, pValue.toString(), validValues);
		}
	}

	public void validateBehavior_CorrelatedEvent(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>128)
		{
			throw new OWMaxLengthViolationException(this, 128, pValue.length());
		}
	}

	public void validateBehavior_CorrelationRule(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>128)
		{
			throw new OWMaxLengthViolationException(this, 128, pValue.length());
		}
	}

	public void validateBehavior_DDIFaultHandlerRule(String pValue) throws OWMutatorException
	{
	}
	

	public void validateBehavior_DocumentReference(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	public void validateBehavior_ErrorCategory(String pValue) throws OWMutatorException
	{
	}

	public void validateBehavior_EventStatus(String pValue) throws OWMutatorException
	{
		// The length check runs first, so a 40-character string fails with
		// OWMaxLengthViolationException rather than OWValidValuesException.
		if (pValue!=null && pValue.length()>32)
		{
			throw new OWMaxLengthViolationException(this, 32, pValue.length());
		}
		// Matching is exact and case-sensitive: "Open" passes and "open" fails.
		String [] validValues = { "NoChange","Informational","Open","Cleared","Suppressed" };
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if (validValues[validValuesCtr].equals(pValue))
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

	public void validateBehavior_EventType(Integer pValue) throws OWMutatorException {
		// Uses the same numeric matching as severity, over -1 to 4, and also requires non-null
		// input.
		String [] validValues = { "-1","0","1","2","3","4" };
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if (new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())))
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

	public void validateBehavior_GenerateAlarm(Boolean pValue) throws OWMutatorException
	{
	}

	/**
	 * Reads the same pair as getBehavior_GenerateAlarm, but looks it up by a string literal
	 * instead of the constant.
	 */
	public boolean isBehavior_GenerateAlarm()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_GenerateAlarm")).getNewValue()).booleanValue();
	}

	public void validateBehavior_LogEvent(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_LogEvent()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_LogEvent")).getNewValue()).booleanValue();
	}

	public void validateBehavior_PropagationMode(Integer pValue) throws OWMutatorException
	{
		// Allowed values are 0 to 3, so the -1 default used by severity and type fails here.
		String [] validValues = { "0","1","2","3"};
		for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)
		{
			if (new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())))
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

	public void validateBehavior_ScriptCommandName(String pValue) throws OWMutatorException
	{
		// Caps names at 50 characters.
		if (pValue!=null && pValue.length()>50)
		{
			throw new OWMaxLengthViolationException(this, 50, pValue.length());
		}
	}

	/**
	 * Empty. setBehavior_ServiceAffecting does not call it, so a check added here would not run on
	 * that setter.
	 */
	public void validateBehavior_ServiceAffecting(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_ServiceAffecting()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_ServiceAffecting")).getNewValue()).booleanValue();
	}

	/**
	 * Empty, so any count passes.
	 */
	public void validateBehavior_ThresholdCount(Long pValue) throws OWMutatorException
	{
	}

	public void validateBehavior_ThresholdDuration(Long pValue) throws OWMutatorException
	{
	}

	/**
	 * Empty, and neither ThresholdTime setter calls it.
	 */
	public void validateBehavior_ThresholdTime(Date pValue) throws OWMutatorException
	{
	}

	public void validateBehavior_TriggerResynchronization(Boolean pValue) throws OWMutatorException
	{
	}

	/**
	 * Reads the same pair as getBehavior_TriggerResynchronization.
	 */
	public boolean isBehavior_TriggerResynchronization()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_TriggerResynchronization")).getNewValue()).booleanValue();
	}

	public void validateBehavior_UseCorrelation(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_UseCorrelation()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_UseCorrelation")).getNewValue()).booleanValue();
	}

	public void validateBehavior_UseCorrelationRule(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_UseCorrelationRule()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_UseCorrelationRule")).getNewValue()).booleanValue();
	}

	public void validateBehavior_UseDefaultCorrelation(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_UseDefaultCorrelation()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_UseDefaultCorrelation")).getNewValue()).booleanValue();
	}

	public void validateBehavior_UseThreshold(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isBehavior_UseThreshold()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Behavior_UseThreshold")).getNewValue()).booleanValue();
	}

	/**
	 * Caps identifiers at 255 characters, applied only on the validating path.
	 */
	public void validateClassIdentifier(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	/**
	 * Empty, so either value passes.
	 */
	public void validateEmail_AutoSend(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isEmail_AutoSend()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Email_AutoSend")).getNewValue()).booleanValue();
	}

	public void validateEmail_Message(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>512)
		{
			throw new OWMaxLengthViolationException(this, 512, pValue.length());
		}
	}

	public void validateEmail_Subject(String pValue) throws OWMutatorException
	{
		// Caps subjects at 64 characters; for example, a 65-character subject throws.
		if (pValue!=null && pValue.length()>64)
		{
			throw new OWMaxLengthViolationException(this, 64, pValue.length());
		}
	}

	public void validateEmail_To(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	/**
	 * Caps identifiers at 255 characters.
	 */
	public void validateEventIdentifier(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	public void validateEventName(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	public void validateIcon_Message(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>64)
		{
			throw new OWMaxLengthViolationException(this, 64, pValue.length());
		}
	}

	public void validateTemplate_CreatedBy(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>64)
		{
			throw new OWMaxLengthViolationException(this, 64, pValue.length());
		}
	}

	/**
	 * Empty, and neither CreationDate setter calls it.
	 */
	public void validateTemplate_CreationDate(Date pValue) throws OWMutatorException
	{
	}

	public void validateTemplate_Description(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>512)
		{
			throw new OWMaxLengthViolationException(this, 512, pValue.length());
		}
	}

	public void validateTemplate_IsActive(Boolean pValue) throws OWMutatorException
	{
	}

	public boolean isTemplate_IsActive()
	{
        fetchIfNeedsData();
        return((OWBoolean)((OWAttributeValuePair)classAttribs.get("Template_IsActive")).getNewValue()).booleanValue();
	}

	/**
	 * Caps names at 255 characters; the name also feeds OW_KEY.
	 */
	public void validateTemplate_Name(String pValue) throws OWMutatorException
	{
		if (pValue!=null && pValue.length()>255)
		{
			throw new OWMaxLengthViolationException(this, 255, pValue.length());
		}
	}

	/**
	 * Empty, and setTemplate_Priority does not call it.
	 */
	public void validateTemplate_Priority(Long pValue) throws OWMutatorException
	{
	}

	/**
	 * Empty, so setFilter accepts any EventTemplateFilter or null.
	 */
	public void validateFilter(EventTemplateFilter pValue) throws OWMutatorException
	{
	}

	public void validateEmailRecipients(OWSet pValue) throws OWMutatorException
	{
		// Throws only when the passed value is an OWBean instance; a null pValue passes because
		// Class.isInstance(null) is false. The message names the value's type and the current
		// set's type, and fetching the current set through getEmailRecipients clears that set's
		// changed flag.
		if (OWBean.class.isInstance(pValue))
		{
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getEmailRecipients().getType().getName());
		}
	}

	/**
	 * Empty; the indexed setter calls it before writing.
	 */
	public void validateEmailRecipientsElement(String pValue) throws OWMutatorException
	{
	}

	public String getEmailRecipients(int pNdx)
	{
		fetchIfNeedsData();
		// The index goes straight to OWSet.elementAt with no range check here, and the element is
		// cast to String.
		return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_EMAILRECIPIENTS_NM)).getNewValue()).elementAt(pNdx);
	}

	public void setEmailRecipients(int pIndex, String pValue) throws OWMutatorException
	{
		// securityCheck runs before any data is fetched or validated.
		securityCheck(2);
		fetchIfNeedsData();
		validateEmailRecipientsElement(pValue);
		// The element is replaced inside the existing set object rather than through
		// classAttribs.replaceValue, and the change is signalled only by setting the set's changed
		// flag afterwards.
		Object value = ((OWAttributeValuePair)classAttribs.get(OW_EMAILRECIPIENTS_NM)).getNewValue();
		((OWSet)value).setElementAt(pValue, pIndex);
		((OWSet)value).setHasChanged(true);
	}

	// ---------------------------------------------------------------------------------------

	public Object getPublishCreate() { return null; }
	public Object getPublishDelete() { return null; }
	public Object getPublishModify() { return null; }

	// ---------------------------------------------------------------------------------------

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
	{
		// The key is recomputed from the name stored before this pair is applied; a Template_Name
		// pair refreshes it again inside setTemplate_Name.
		updateKEY();

		// Dispatches by attribute name, one branch per attribute, each ending in return true.
		// String attributes accept an OWString, unwrapped via getJavaWrapperType, or a plain
		// String; both then go through the validating setter, so over-long text throws
		// OWMutatorException.
		if (pAvp.getAttributeName().equals(OW_ADVISOR_MESSAGE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setAdvisor_Message((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setAdvisor_Message((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				// Numeric and boolean attributes accept either a String, parsed through OWInteger,
				// OWLong or OWBoolean, or the matching boxed type. For example, "5" becomes 5 and
				// passes the severity check; any other value type fails the cast with
				// ClassCastException.
				setBehavior_AlarmSeverity(new OWInteger((String)pAvp.getValue()).intValue());
			}
			else
			{
				setBehavior_AlarmSeverity(((Integer)pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_CorrelatedEvent((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_CorrelatedEvent((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_CorrelationRule((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_CorrelationRule((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_DDIFaultHandlerRule((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_DDIFaultHandlerRule((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_DocumentReference((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_DocumentReference((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_ERRORCATEGORY_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_ErrorCategory((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_ErrorCategory((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_EVENTSTATUS_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_EventStatus((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_EventStatus((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_EVENTTYPE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_EventType(new OWInteger((String)pAvp.getValue()).intValue());
			}
			else
			{
				setBehavior_EventType(((Integer)pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_GENERATEALARM_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_GenerateAlarm(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_GenerateAlarm(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_LOGEVENT_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_LogEvent(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_LogEvent(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_PropagationMode(new OWInteger((String)pAvp.getValue()).intValue());
			}
			else
			{
				setBehavior_PropagationMode(((Integer)pAvp.getValue()).intValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setBehavior_ScriptCommandName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setBehavior_ScriptCommandName((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_SERVICEAFFECTING_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ServiceAffecting(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_ServiceAffecting(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ThresholdCount(new OWLong((String)pAvp.getValue()).longValue());
			}
			else
			{
				setBehavior_ThresholdCount(((Long)pAvp.getValue()).longValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ThresholdDuration(new OWLong((String)pAvp.getValue()).longValue());
			}
			else
			{
				setBehavior_ThresholdDuration(((Long)pAvp.getValue()).longValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDTIME_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				// A date string is parsed with OWDate. If parsing fails, the exception is dropped
				// and date stays null, so an unreadable string clears an existing ThresholdTime
				// instead of leaving it in place.
				Date date = null;
				try
				{
					date = (new OWDate((String)pAvp.getValue())).getJavaDate();
				}
				catch (OWDateFormatterException e)
				{
				}
				setBehavior_ThresholdTime(date);
			}
			else
			{
				setBehavior_ThresholdTime((Date)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_TriggerResynchronization(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_TriggerResynchronization(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USECORRELATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseCorrelation(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_UseCorrelation(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseCorrelationRule(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_UseCorrelationRule(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseDefaultCorrelation(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_UseDefaultCorrelation(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USETHRESHOLD_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseThreshold(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setBehavior_UseThreshold(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_CLASSIDENTIFIER_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setClassIdentifier((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setClassIdentifier((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAIL_AUTOSEND_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setEmail_AutoSend(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setEmail_AutoSend(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAIL_MESSAGE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEmail_Message((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEmail_Message((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAIL_SUBJECT_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEmail_Subject((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEmail_Subject((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAIL_TO_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEmail_To((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEmail_To((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EVENTIDENTIFIER_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEventIdentifier((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEventIdentifier((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EVENTNAME_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setEventName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setEventName((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_ICON_MESSAGE_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setIcon_Message((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setIcon_Message((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_CREATEDBY_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setTemplate_CreatedBy((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setTemplate_CreatedBy((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_CREATIONDATE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				// Uses the same parse-or-null handling as ThresholdTime.
				Date date = null;
				try
				{
					date = (new OWDate((String)pAvp.getValue())).getJavaDate();
				}
				catch (OWDateFormatterException e)
				{
				}
				setTemplate_CreationDate(date);
			}
			else
			{
				setTemplate_CreationDate((Date)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_DESCRIPTION_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				setTemplate_Description((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setTemplate_Description((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_ISACTIVE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTemplate_IsActive(new OWBoolean((String)pAvp.getValue()).booleanValue());
			}
			else
			{
				setTemplate_IsActive(((Boolean)pAvp.getValue()).booleanValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_NAME_NM))
		{
			if (pAvp.getValue() instanceof OWString)
			{
				// Going through setTemplate_Name validates the length and recomputes OW_KEY after
				// the write.
				setTemplate_Name((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}
			else
			{
				setTemplate_Name((String)pAvp.getValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_PRIORITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTemplate_Priority(new OWLong((String)pAvp.getValue()).longValue());
			}
			else
			{
				setTemplate_Priority(((Long)pAvp.getValue()).longValue());
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_FILTER_NM))
		{
			// The value is cast straight to EventTemplateFilter; setFilter then links the filter
			// to this template.
			setFilter((EventTemplateFilter)pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAILRECIPIENTS_NM))
		{
			// The value is cast straight to OWSet; a null value ends up replaced by a new
			// String-typed set inside setEmailRecipients.
			setEmailRecipients((OWSet)pAvp.getValue());
			return true;
		}
		// Names not handled above go to the superclass, and its result is returned.
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Delegates with pResetObject set to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException
	{
		// classAttribs must exist before updateKEY, because updateKEY reads Template_Name from it.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		updateKEY();

	  // Unlike the one-argument overload, string attributes here pass pAvp.getValue() to
	  // replaceValue as is: there is no OWString unwrapping, no length or valid-value check and no
	  // setter call.
	  if (pAvp.getAttributeName().equals(OW_ADVISOR_MESSAGE_NM))
	  {
		  classAttribs.replaceValue(OW_ADVISOR_MESSAGE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				// Numeric, boolean and date attributes go through the marker setters, which
				// convert strings the same way as the one-argument overload but skip validation.
				// For example, "9" for severity is not checked against -1 to 6 on this path.
				setBehavior_AlarmSeverity(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_AlarmSeverity(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_CORRELATEDEVENT_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_CORRELATIONRULE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_DOCUMENTREFERENCE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_ERRORCATEGORY_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_ERRORCATEGORY_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_EVENTSTATUS_NM))
	  {
		  // EventStatus is written raw, so values outside the five names are not rejected here.
		  classAttribs.replaceValue(OW_BEHAVIOR_EVENTSTATUS_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_EVENTTYPE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_EventType(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_EventType(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_GENERATEALARM_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_GenerateAlarm(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_GenerateAlarm(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_LOGEVENT_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_LogEvent(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_LogEvent(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_PropagationMode(new OWInteger((String)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_PropagationMode(((Integer)pAvp.getValue()).intValue(), pSetOldValue, pMarker);
			}
			return true;
		}
	  if (pAvp.getAttributeName().equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
	  {
		  classAttribs.replaceValue(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_SERVICEAFFECTING_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ServiceAffecting(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_ServiceAffecting(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ThresholdCount(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_ThresholdCount(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_ThresholdDuration(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_ThresholdDuration(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_THRESHOLDTIME_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				Date date = null;
				try
				{
					date = (new OWDate((String)pAvp.getValue())).getJavaDate();
				}
				catch (OWDateFormatterException e)
				{
				}
				// Parse failures give null here too, and the setter's equality guard skips the
				// write when the time is already null.
				setBehavior_ThresholdTime(date, pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_ThresholdTime((Date)pAvp.getValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_TriggerResynchronization(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_TriggerResynchronization(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USECORRELATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseCorrelation(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_UseCorrelation(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseCorrelationRule(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_UseCorrelationRule(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseDefaultCorrelation(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_UseDefaultCorrelation(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_BEHAVIOR_USETHRESHOLD_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setBehavior_UseThreshold(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setBehavior_UseThreshold(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_CLASSIDENTIFIER_NM))
		{
			// Written raw, like the other string attributes.
			classAttribs.replaceValue(OW_CLASSIDENTIFIER_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAIL_AUTOSEND_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setEmail_AutoSend(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setEmail_AutoSend(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
	  if (pAvp.getAttributeName().equals(OW_EMAIL_MESSAGE_NM))
	  {
		  classAttribs.replaceValue(OW_EMAIL_MESSAGE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_EMAIL_SUBJECT_NM))
	  {
		  classAttribs.replaceValue(OW_EMAIL_SUBJECT_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_EMAIL_TO_NM))
	  {
		  classAttribs.replaceValue(OW_EMAIL_TO_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_EVENTIDENTIFIER_NM))
	  {
		  classAttribs.replaceValue(OW_EVENTIDENTIFIER_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_EVENTNAME_NM))
	  {
		  classAttribs.replaceValue(OW_EVENTNAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_ICON_MESSAGE_NM))
	  {
		  classAttribs.replaceValue(OW_ICON_MESSAGE_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
	  if (pAvp.getAttributeName().equals(OW_TEMPLATE_CREATEDBY_NM))
	  {
		  classAttribs.replaceValue(OW_TEMPLATE_CREATEDBY_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_CREATIONDATE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				Date date = null;
				try
				{
					date = (new OWDate((String)pAvp.getValue())).getJavaDate();
				}
				catch (OWDateFormatterException e)
				{
				}
				setTemplate_CreationDate(date, pSetOldValue, pMarker);
			}
			else
			{
				setTemplate_CreationDate((Date)pAvp.getValue(), pSetOldValue, pMarker);
			}
			return true;
		}
	  if (pAvp.getAttributeName().equals(OW_TEMPLATE_DESCRIPTION_NM))
	  {
		  classAttribs.replaceValue(OW_TEMPLATE_DESCRIPTION_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_ISACTIVE_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTemplate_IsActive(new OWBoolean((String)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			else
			{
				setTemplate_IsActive(((Boolean)pAvp.getValue()).booleanValue(), pSetOldValue, pMarker);
			}
			return true;
		}
	  if (pAvp.getAttributeName().equals(OW_TEMPLATE_NAME_NM))
	  {
		  // Written raw, bypassing setTemplate_Name, so OW_KEY keeps the value computed before
		  // this write.
		  classAttribs.replaceValue(OW_TEMPLATE_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
		  return true;
	  }
		if (pAvp.getAttributeName().equals(OW_TEMPLATE_PRIORITY_NM))
		{
			if (pAvp.getValue() instanceof String)
			{
				setTemplate_Priority(new OWLong((String)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			else
			{
				setTemplate_Priority(((Long)pAvp.getValue()).longValue(), pSetOldValue, pMarker);
			}
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_FILTER_NM))
		{
			// The marker setFilter still links the filter to this template as its container.
			setFilter((EventTemplateFilter)pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_EMAILRECIPIENTS_NM))
		{
			// A null set is replaced by a new String-typed set, as in the marker setter.
			setEmailRecipients((OWSet)pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		// pResetObject is used only by the superclass, which also receives any name not handled
		// above.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Makes sure classAttribs exists before the superclass stores the bytes.
		if (classAttribs == null)
		{
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
	{
		// A null marker is refused with UnsupportedOperationException, so only callers holding an
		// IOWBOMInternalUseMarker can read raw bytes.
		if (pMarker == null)
		{
			throw new UnsupportedOperationException();
		}
		else
		{
			if (classAttribs == null)
			{
				initUserAttribs();
			}

			return super.readPropertyAsBytes(pName, pMarker);
		}
	}

	public void storeProperties(List pValue) throws OWMutatorException
	{
		// Pairs are applied in list order through the validating overload. The first failing pair
		// throws, leaving earlier pairs applied and later ones untouched; an empty list changes
		// nothing, and each element must be an OWAttributeValuePair.
		Iterator iter = pValue.iterator();
		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		if (classAttribs == null)
		{
			initUserAttribs();
		}

		// Each pair's new and old values are written together with replaceValues, skipping the
		// setters entirely: there is no conversion, validation, updateKEY, filter container link
		// or EmailRecipients null replacement. Every pair goes straight to classAttribs, whatever
		// its name.
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while(iter.hasNext())
		{
			avp = (OWAttributeValuePair)iter.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}			

	public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{
		// Uses the same ordering as storeProperties(List), but each pair goes through the marker
		// overload, so nothing is validated.
		Iterator iter = pValue.iterator();
		while(iter.hasNext())
		{
			storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
		}
	}

	/**
	 * Loads the bean info class ("<class name>Info") on first use and caches it.
	 * 
	 * @return OWBaseBeanInfo
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// The field is static on EventTemplate, so the class of the first caller decides which
		// Info class is cached for all instances, subclasses included. On failure, the cause's
		// stack trace text is wrapped in a RuntimeException and beaninfo stays null, so the next
		// call tries the load again.
		if (beaninfo == null)
		{
			try
			{
				// For this class the name built is
				// RedCell.Assure.Fault.EventTemplates.EventTemplateInfo.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(getClass().getName() + "Info");
				return beaninfo;
			}
			catch (Exception e)
			{
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return beaninfo;
	}
}
