/*
 * Describes the attributes of the EventTemplate bean to the OWBeanInfo runtime it extends. For
 * each attribute it supplies the name, a JavaBeans property descriptor, whether it is the key, a
 * string length limit, enumerated value lists, a default, a value type and structural flags. Each
 * query method takes an attribute name, compares it against the OW_*_NM constants in a fixed
 * if-chain, and passes any name it does not recognise to the same method on the superclass. Most
 * queries come in two forms: one declares OWExtendedAttributeNotFoundException and a NoExp form
 * does not, and both hold identical tables that must be edited together. getPropertyDescriptors
 * loads the EventTemplate class by name at call time and keeps it in the cls field, and initTypes
 * fills the inherited attribTypes table after the superclass has filled it.
 */
package RedCell.Assure.Fault.EventTemplates;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Vector;

/**
 * The constructor only sets keyType; every other answer is computed on demand, so most calls build
 * fresh arrays, vectors and descriptor objects rather than reusing cached ones.
 */
public class EventTemplateInfo extends com.obviro.runtime.OWBeanInfo {
	/**
	 * Sets the inherited keyType field to 2; what that value means is defined by OWBeanInfo, and
	 * it is the only state this constructor sets.
	 */
	public EventTemplateInfo() {
		this.keyType = 2;
	} // end-EventTemplateInfo

	/**
	 * Attribute names shared by every method here. Each string must match the bean's accessor
	 * suffix exactly, because getPropertyDescriptors passes it to PropertyDescriptor, which looks
	 * for get or is plus the name and set plus the name, for example getTemplate_Name and
	 * setTemplate_Name. Changing a constant's value therefore breaks descriptor lookup for the
	 * whole bean, not only for that attribute.
	 */
	public static final java.lang.String OW_ADVISOR_MESSAGE_NM = "Advisor_Message";
	public static final java.lang.String OW_BEHAVIOR_ALARMSEVERITY_NM = "Behavior_AlarmSeverity";
	public static final java.lang.String OW_BEHAVIOR_CORRELATEDEVENT_NM = "Behavior_CorrelatedEvent";
	public static final java.lang.String OW_BEHAVIOR_CORRELATIONRULE_NM = "Behavior_CorrelationRule";
	public static final java.lang.String OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM = "Behavior_DDIFaultHandlerRule";
	public static final java.lang.String OW_BEHAVIOR_DOCUMENTREFERENCE_NM = "Behavior_DocumentReference";
	public static final java.lang.String OW_BEHAVIOR_ERRORCATEGORY_NM = "Behavior_ErrorCategory";
	public static final java.lang.String OW_BEHAVIOR_EVENTSTATUS_NM = "Behavior_EventStatus";
	public static final java.lang.String OW_BEHAVIOR_EVENTTYPE_NM = "Behavior_EventType";
	public static final java.lang.String OW_BEHAVIOR_GENERATEALARM_NM = "Behavior_GenerateAlarm";
	public static final java.lang.String OW_BEHAVIOR_LOGEVENT_NM = "Behavior_LogEvent";
	public static final java.lang.String OW_BEHAVIOR_PROPAGATIONMODE_NM = "Behavior_PropagationMode";
	public static final java.lang.String OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM = "Behavior_ScriptCommandName";
	public static final java.lang.String OW_BEHAVIOR_SERVICEAFFECTING_NM = "Behavior_ServiceAffecting";
	public static final java.lang.String OW_BEHAVIOR_THRESHOLDCOUNT_NM = "Behavior_ThresholdCount";
	public static final java.lang.String OW_BEHAVIOR_THRESHOLDDURATION_NM = "Behavior_ThresholdDuration";
	public static final java.lang.String OW_BEHAVIOR_THRESHOLDTIME_NM = "Behavior_ThresholdTime";
	public static final java.lang.String OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM = "Behavior_TriggerResynchronization";
	public static final java.lang.String OW_BEHAVIOR_USECORRELATION_NM = "Behavior_UseCorrelation";
	public static final java.lang.String OW_BEHAVIOR_USECORRELATIONRULE_NM = "Behavior_UseCorrelationRule";
	public static final java.lang.String OW_BEHAVIOR_USEDEFAULTCORRELATION_NM = "Behavior_UseDefaultCorrelation";
	public static final java.lang.String OW_BEHAVIOR_USETHRESHOLD_NM = "Behavior_UseThreshold";
	public static final java.lang.String OW_CLASSIDENTIFIER_NM = "ClassIdentifier";
	public static final java.lang.String OW_EMAIL_AUTOSEND_NM = "Email_AutoSend";
	public static final java.lang.String OW_EMAIL_MESSAGE_NM = "Email_Message";
	public static final java.lang.String OW_EMAIL_SUBJECT_NM = "Email_Subject";
	public static final java.lang.String OW_EMAIL_TO_NM = "Email_To";
	public static final java.lang.String OW_EVENTIDENTIFIER_NM = "EventIdentifier";
	public static final java.lang.String OW_EVENTNAME_NM = "EventName";
	public static final java.lang.String OW_ICON_MESSAGE_NM = "Icon_Message";
	public static final java.lang.String OW_TEMPLATE_CREATEDBY_NM = "Template_CreatedBy";
	public static final java.lang.String OW_TEMPLATE_CREATIONDATE_NM = "Template_CreationDate";
	public static final java.lang.String OW_TEMPLATE_DESCRIPTION_NM = "Template_Description";
	public static final java.lang.String OW_TEMPLATE_ISACTIVE_NM = "Template_IsActive";
	public static final java.lang.String OW_TEMPLATE_NAME_NM = "Template_Name";
	public static final java.lang.String OW_TEMPLATE_PRIORITY_NM = "Template_Priority";
	/**
	 * Filter and EmailRecipients are the two non-scalar attributes: initTypes types them as an
	 * EventTemplateFilter and an OWSet, and isContained and isSimple answer Filter differently
	 * from all the others.
	 */
	public static final java.lang.String OW_FILTER_NM = "Filter";
	public static final java.lang.String OW_EMAILRECIPIENTS_NM = "EmailRecipients";

	/**
	 * Holds the EventTemplate class from the most recent successful load in
	 * getPropertyDescriptors, through either loader; it stays null until the first load succeeds.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;

	/**
	 * Builds one PropertyDescriptor per attribute, 38 in all, in the same order as the constants.
	 * Any exception in the first attempt abandons every descriptor built so far and repeats the
	 * whole build with the loader from OWActiveClassLoaders. That covers both a class not found
	 * through this class's own loader and a single attribute without a matching accessor pair. If
	 * the second attempt also fails, the method returns an empty array instead of throwing, so the
	 * caller sees no properties at all.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Always empty, so the merge below adds nothing and the result holds exactly the 38 local
		// descriptors; filling this array is how inherited descriptors would be placed ahead of
		// them.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try {
			// Loaded by name rather than through a class literal, so the lookup happens at call
			// time; a ClassNotFoundException here jumps straight to the fallback loader.
			cls = getClass().getClassLoader().loadClass("RedCell.Assure.Fault.EventTemplates.EventTemplate");
			// Each constructor call checks the bean for a getter and a setter. An
			// IntrospectionException on any one of these 38 lines sends control to the catch
			// block, so one missing or misspelled accessor throws away the rest of this attempt.
			PropertyDescriptor Advisor_MessagePds = new PropertyDescriptor(OW_ADVISOR_MESSAGE_NM, cls);
			PropertyDescriptor Behavior_AlarmSeverityPds = new PropertyDescriptor(OW_BEHAVIOR_ALARMSEVERITY_NM, cls);
			PropertyDescriptor Behavior_CorrelatedEventPds = new PropertyDescriptor(OW_BEHAVIOR_CORRELATEDEVENT_NM,
					cls);
			PropertyDescriptor Behavior_CorrelationRulePds = new PropertyDescriptor(OW_BEHAVIOR_CORRELATIONRULE_NM,
					cls);
			PropertyDescriptor Behavior_DDIFaultHandlerRulePds = new PropertyDescriptor(
					OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, cls);
			PropertyDescriptor Behavior_DocumentReferencePds = new PropertyDescriptor(OW_BEHAVIOR_DOCUMENTREFERENCE_NM,
					cls);
			PropertyDescriptor Behavior_ErrorCategoryPds = new PropertyDescriptor(OW_BEHAVIOR_ERRORCATEGORY_NM, cls);
			PropertyDescriptor Behavior_EventStatusPds = new PropertyDescriptor(OW_BEHAVIOR_EVENTSTATUS_NM, cls);
			PropertyDescriptor Behavior_EventTypePds = new PropertyDescriptor(OW_BEHAVIOR_EVENTTYPE_NM, cls);
			PropertyDescriptor Behavior_GenerateAlarmPds = new PropertyDescriptor(OW_BEHAVIOR_GENERATEALARM_NM, cls);
			PropertyDescriptor Behavior_LogEventPds = new PropertyDescriptor(OW_BEHAVIOR_LOGEVENT_NM, cls);
			PropertyDescriptor Behavior_PropagationModePds = new PropertyDescriptor(OW_BEHAVIOR_PROPAGATIONMODE_NM,
					cls);
			PropertyDescriptor Behavior_ScriptCommandNamePds = new PropertyDescriptor(
					OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, cls);
			PropertyDescriptor Behavior_ServiceAffectingPds = new PropertyDescriptor(OW_BEHAVIOR_SERVICEAFFECTING_NM,
					cls);
			PropertyDescriptor Behavior_ThresholdCountPds = new PropertyDescriptor(OW_BEHAVIOR_THRESHOLDCOUNT_NM, cls);
			PropertyDescriptor Behavior_ThresholdDurationPds = new PropertyDescriptor(
					OW_BEHAVIOR_THRESHOLDDURATION_NM, cls);
			PropertyDescriptor Behavior_ThresholdTimePds = new PropertyDescriptor(OW_BEHAVIOR_THRESHOLDTIME_NM, cls);
			PropertyDescriptor Behavior_TriggerResynchronizationPds = new PropertyDescriptor(
					OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, cls);
			PropertyDescriptor Behavior_UseCorrelationPds = new PropertyDescriptor(OW_BEHAVIOR_USECORRELATION_NM, cls);
			PropertyDescriptor Behavior_UseCorrelationRulePds = new PropertyDescriptor(
					OW_BEHAVIOR_USECORRELATIONRULE_NM, cls);
			PropertyDescriptor Behavior_UseDefaultCorrelationPds = new PropertyDescriptor(
					OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, cls);
			PropertyDescriptor Behavior_UseThresholdPds = new PropertyDescriptor(OW_BEHAVIOR_USETHRESHOLD_NM, cls);
			PropertyDescriptor ClassIdentifierPds = new PropertyDescriptor(OW_CLASSIDENTIFIER_NM, cls);
			PropertyDescriptor Email_AutoSendPds = new PropertyDescriptor(OW_EMAIL_AUTOSEND_NM, cls);
			PropertyDescriptor Email_MessagePds = new PropertyDescriptor(OW_EMAIL_MESSAGE_NM, cls);
			PropertyDescriptor Email_SubjectPds = new PropertyDescriptor(OW_EMAIL_SUBJECT_NM, cls);
			PropertyDescriptor Email_ToPds = new PropertyDescriptor(OW_EMAIL_TO_NM, cls);
			PropertyDescriptor EventIdentifierPds = new PropertyDescriptor(OW_EVENTIDENTIFIER_NM, cls);
			PropertyDescriptor EventNamePds = new PropertyDescriptor(OW_EVENTNAME_NM, cls);
			PropertyDescriptor Icon_MessagePds = new PropertyDescriptor(OW_ICON_MESSAGE_NM, cls);
			PropertyDescriptor Template_CreatedByPds = new PropertyDescriptor(OW_TEMPLATE_CREATEDBY_NM, cls);
			PropertyDescriptor Template_CreationDatePds = new PropertyDescriptor(OW_TEMPLATE_CREATIONDATE_NM, cls);
			PropertyDescriptor Template_DescriptionPds = new PropertyDescriptor(OW_TEMPLATE_DESCRIPTION_NM, cls);
			PropertyDescriptor Template_IsActivePds = new PropertyDescriptor(OW_TEMPLATE_ISACTIVE_NM, cls);
			PropertyDescriptor Template_NamePds = new PropertyDescriptor(OW_TEMPLATE_NAME_NM, cls);
			PropertyDescriptor Template_PriorityPds = new PropertyDescriptor(OW_TEMPLATE_PRIORITY_NM, cls);
			PropertyDescriptor FilterPds = new PropertyDescriptor(OW_FILTER_NM, cls);
			PropertyDescriptor EmailRecipientsPds = new PropertyDescriptor(OW_EMAILRECIPIENTS_NM, cls);

			// The array order fixes the order in which properties are reported and mirrors the
			// constant declarations. A new attribute needs a descriptor line and an entry here in
			// both the try copy and the catch copy.
			PropertyDescriptor[] pds = { Advisor_MessagePds, Behavior_AlarmSeverityPds, Behavior_CorrelatedEventPds,
					Behavior_CorrelationRulePds, Behavior_DDIFaultHandlerRulePds, Behavior_DocumentReferencePds,
					Behavior_ErrorCategoryPds, Behavior_EventStatusPds, Behavior_EventTypePds,
					Behavior_GenerateAlarmPds, Behavior_LogEventPds, Behavior_PropagationModePds,
					Behavior_ScriptCommandNamePds, Behavior_ServiceAffectingPds, Behavior_ThresholdCountPds,
					Behavior_ThresholdDurationPds, Behavior_ThresholdTimePds, Behavior_TriggerResynchronizationPds,
					Behavior_UseCorrelationPds, Behavior_UseCorrelationRulePds, Behavior_UseDefaultCorrelationPds,
					Behavior_UseThresholdPds, ClassIdentifierPds, Email_AutoSendPds, Email_MessagePds,
					Email_SubjectPds, Email_ToPds, EventIdentifierPds, EventNamePds, Icon_MessagePds,
					Template_CreatedByPds, Template_CreationDatePds, Template_DescriptionPds, Template_IsActivePds,
					Template_NamePds, Template_PriorityPds, FilterPds, EmailRecipientsPds };

			// Sized as local count plus inherited count: with parentpds empty this is 38 + 0 = 38.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			// Inherited descriptors go first at index 0, and local ones start at parentpds.length;
			// with an empty parent the first copy moves nothing and the second fills indices 0 to
			// 37.
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;

		} catch (Exception ex) {
			// Second attempt with the runtime's current class loader, for when the EventTemplate
			// class is not visible to the loader that loaded this info class. The build below
			// repeats the first one line for line and must stay identical to it.
			try {
				cls = OWActiveClassLoaders.getCurrentClassLoader()
						.loadClass("RedCell.Assure.Fault.EventTemplates.EventTemplate");
				PropertyDescriptor Advisor_MessagePds = new PropertyDescriptor(OW_ADVISOR_MESSAGE_NM, cls);
				PropertyDescriptor Behavior_AlarmSeverityPds = new PropertyDescriptor(OW_BEHAVIOR_ALARMSEVERITY_NM,
						cls);
				PropertyDescriptor Behavior_CorrelatedEventPds = new PropertyDescriptor(
						OW_BEHAVIOR_CORRELATEDEVENT_NM, cls);
				PropertyDescriptor Behavior_CorrelationRulePds = new PropertyDescriptor(
						OW_BEHAVIOR_CORRELATIONRULE_NM, cls);
				PropertyDescriptor Behavior_DDIFaultHandlerRulePds = new PropertyDescriptor(
						OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, cls);
				PropertyDescriptor Behavior_DocumentReferencePds = new PropertyDescriptor(
						OW_BEHAVIOR_DOCUMENTREFERENCE_NM, cls);
				PropertyDescriptor Behavior_ErrorCategoryPds = new PropertyDescriptor(OW_BEHAVIOR_ERRORCATEGORY_NM,
						cls);
				PropertyDescriptor Behavior_EventStatusPds = new PropertyDescriptor(OW_BEHAVIOR_EVENTSTATUS_NM, cls);
				PropertyDescriptor Behavior_EventTypePds = new PropertyDescriptor(OW_BEHAVIOR_EVENTTYPE_NM, cls);
				PropertyDescriptor Behavior_GenerateAlarmPds = new PropertyDescriptor(OW_BEHAVIOR_GENERATEALARM_NM,
						cls);
				PropertyDescriptor Behavior_LogEventPds = new PropertyDescriptor(OW_BEHAVIOR_LOGEVENT_NM, cls);
				PropertyDescriptor Behavior_PropagationModePds = new PropertyDescriptor(
						OW_BEHAVIOR_PROPAGATIONMODE_NM, cls);
				PropertyDescriptor Behavior_ScriptCommandNamePds = new PropertyDescriptor(
						OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, cls);
				PropertyDescriptor Behavior_ServiceAffectingPds = new PropertyDescriptor(
						OW_BEHAVIOR_SERVICEAFFECTING_NM, cls);
				PropertyDescriptor Behavior_ThresholdCountPds = new PropertyDescriptor(
						OW_BEHAVIOR_THRESHOLDCOUNT_NM, cls);
				PropertyDescriptor Behavior_ThresholdDurationPds = new PropertyDescriptor(
						OW_BEHAVIOR_THRESHOLDDURATION_NM, cls);
				PropertyDescriptor Behavior_ThresholdTimePds = new PropertyDescriptor(OW_BEHAVIOR_THRESHOLDTIME_NM,
						cls);
				PropertyDescriptor Behavior_TriggerResynchronizationPds = new PropertyDescriptor(
						OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, cls);
				PropertyDescriptor Behavior_UseCorrelationPds = new PropertyDescriptor(
						OW_BEHAVIOR_USECORRELATION_NM, cls);
				PropertyDescriptor Behavior_UseCorrelationRulePds = new PropertyDescriptor(
						OW_BEHAVIOR_USECORRELATIONRULE_NM, cls);
				PropertyDescriptor Behavior_UseDefaultCorrelationPds = new PropertyDescriptor(
						OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, cls);
				PropertyDescriptor Behavior_UseThresholdPds = new PropertyDescriptor(OW_BEHAVIOR_USETHRESHOLD_NM,
						cls);
				PropertyDescriptor ClassIdentifierPds = new PropertyDescriptor(OW_CLASSIDENTIFIER_NM, cls);
				PropertyDescriptor Email_AutoSendPds = new PropertyDescriptor(OW_EMAIL_AUTOSEND_NM, cls);
				PropertyDescriptor Email_MessagePds = new PropertyDescriptor(OW_EMAIL_MESSAGE_NM, cls);
				PropertyDescriptor Email_SubjectPds = new PropertyDescriptor(OW_EMAIL_SUBJECT_NM, cls);
				PropertyDescriptor Email_ToPds = new PropertyDescriptor(OW_EMAIL_TO_NM, cls);
				PropertyDescriptor EventIdentifierPds = new PropertyDescriptor(OW_EVENTIDENTIFIER_NM, cls);
				PropertyDescriptor EventNamePds = new PropertyDescriptor(OW_EVENTNAME_NM, cls);
				PropertyDescriptor Icon_MessagePds = new PropertyDescriptor(OW_ICON_MESSAGE_NM, cls);
				PropertyDescriptor Template_CreatedByPds = new PropertyDescriptor(OW_TEMPLATE_CREATEDBY_NM, cls);
				PropertyDescriptor Template_CreationDatePds = new PropertyDescriptor(OW_TEMPLATE_CREATIONDATE_NM,
						cls);
				PropertyDescriptor Template_DescriptionPds = new PropertyDescriptor(OW_TEMPLATE_DESCRIPTION_NM,
						cls);
				PropertyDescriptor Template_IsActivePds = new PropertyDescriptor(OW_TEMPLATE_ISACTIVE_NM, cls);
				PropertyDescriptor Template_NamePds = new PropertyDescriptor(OW_TEMPLATE_NAME_NM, cls);
				PropertyDescriptor Template_PriorityPds = new PropertyDescriptor(OW_TEMPLATE_PRIORITY_NM, cls);
				PropertyDescriptor FilterPds = new PropertyDescriptor(OW_FILTER_NM, cls);
				PropertyDescriptor EmailRecipientsPds = new PropertyDescriptor(OW_EMAILRECIPIENTS_NM, cls);

				PropertyDescriptor[] pds = { Advisor_MessagePds, Behavior_AlarmSeverityPds, Behavior_CorrelatedEventPds,
						Behavior_CorrelationRulePds, Behavior_DDIFaultHandlerRulePds, Behavior_DocumentReferencePds,
						Behavior_ErrorCategoryPds, Behavior_EventStatusPds, Behavior_EventTypePds,
						Behavior_GenerateAlarmPds, Behavior_LogEventPds, Behavior_PropagationModePds,
						Behavior_ScriptCommandNamePds, Behavior_ServiceAffectingPds, Behavior_ThresholdCountPds,
						Behavior_ThresholdDurationPds, Behavior_ThresholdTimePds,
						Behavior_TriggerResynchronizationPds, Behavior_UseCorrelationPds,
						Behavior_UseCorrelationRulePds, Behavior_UseDefaultCorrelationPds, Behavior_UseThresholdPds,
						ClassIdentifierPds, Email_AutoSendPds, Email_MessagePds, Email_SubjectPds, Email_ToPds,
						EventIdentifierPds, EventNamePds, Icon_MessagePds, Template_CreatedByPds,
						Template_CreationDatePds, Template_DescriptionPds, Template_IsActivePds, Template_NamePds,
						Template_PriorityPds, FilterPds, EmailRecipientsPds };

				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

				return allpds;

			} catch (Exception e) {
				// Both loaders failed. The exception is dropped and an empty array is returned, so
				// a missing accessor shows up only as absent properties, never as an error
				// reaching the caller.
				return new PropertyDescriptor[0];
			}
		} // end-catch
	} // end-getPropertyDescriptors

	/**
	 * Names the attributes that form the template's key, and only Template_Name is listed. A new
	 * Vector is built on each call, so a caller that changes the returned vector does not change
	 * later answers.
	 */
	public java.util.Vector getKeyInfoVector() {
		Vector _stringVector = new Vector();
		_stringVector.addElement(OW_TEMPLATE_NAME_NM);
		return _stringVector;
	}

	/**
	 * Returns the maximum length for 16 String attributes, for example 64 for Email_Subject and
	 * 512 for Template_Description. Any other name falls through to the superclass, which may
	 * throw OWExtendedAttributeNotFoundException; that includes the String attributes
	 * Behavior_DDIFaultHandlerRule and Behavior_ErrorCategory. The name is dereferenced with
	 * equals, so a null name raises NullPointerException before the superclass is consulted.
	 */
	public int getOWMaxLength(String name) throws com.obviro.runtime.OWExtendedAttributeNotFoundException {
		if (name.equals(OW_ADVISOR_MESSAGE_NM))
			return 512;
		if (name.equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
			return 128;
		if (name.equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
			return 128;
		if (name.equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
			return 255;
		// Event status has the smallest limit, 32; its longest valid value, Informational, has 13
		// characters, so every value offered by getOWValidValues fits.
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return 32;
		if (name.equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
			return 50;
		if (name.equals(OW_CLASSIDENTIFIER_NM))
			return 255;
		if (name.equals(OW_EMAIL_MESSAGE_NM))
			return 512;
		if (name.equals(OW_EMAIL_SUBJECT_NM))
			return 64;
		if (name.equals(OW_EMAIL_TO_NM))
			return 255;
		if (name.equals(OW_EVENTIDENTIFIER_NM))
			return 255;
		if (name.equals(OW_EVENTNAME_NM))
			return 255;
		if (name.equals(OW_ICON_MESSAGE_NM))
			return 64;
		if (name.equals(OW_TEMPLATE_CREATEDBY_NM))
			return 64;
		if (name.equals(OW_TEMPLATE_DESCRIPTION_NM))
			return 512;
		if (name.equals(OW_TEMPLATE_NAME_NM))
			return 255;
		return super.getOWMaxLength(name);
	} // end-getOWMaxLength

	/**
	 * Holds the same 16 limits as getOWMaxLength but without the checked exception. A limit
	 * changed in one method must be changed in the other, or callers of the two forms will
	 * disagree.
	 */
	public int getOWMaxLengthNoExp(String name) {
		if (name.equals(OW_ADVISOR_MESSAGE_NM))
			return 512;
		if (name.equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
			return 128;
		if (name.equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
			return 128;
		if (name.equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
			return 255;
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return 32;
		if (name.equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
			return 50;
		if (name.equals(OW_CLASSIDENTIFIER_NM))
			return 255;
		if (name.equals(OW_EMAIL_MESSAGE_NM))
			return 512;
		if (name.equals(OW_EMAIL_SUBJECT_NM))
			return 64;
		if (name.equals(OW_EMAIL_TO_NM))
			return 255;
		if (name.equals(OW_EVENTIDENTIFIER_NM))
			return 255;
		if (name.equals(OW_EVENTNAME_NM))
			return 255;
		if (name.equals(OW_ICON_MESSAGE_NM))
			return 64;
		if (name.equals(OW_TEMPLATE_CREATEDBY_NM))
			return 64;
		if (name.equals(OW_TEMPLATE_DESCRIPTION_NM))
			return 512;
		if (name.equals(OW_TEMPLATE_NAME_NM))
			return 255;
		return super.getOWMaxLengthNoExp(name);
	} // end-getOWMaxLengthNoExp

	/**
	 * Supplies the enumerated choices for four attributes as two parallel arrays, stored values
	 * first and display labels second, paired by index. For Behavior_AlarmSeverity the stored
	 * value "3" pairs with the label "Warning", and "-1" with "No Change". Both arrays must keep
	 * the same length and order; inserting a value without its label shifts every later pairing by
	 * one.
	 */
	public com.obviro.runtime.OWValidValues getOWValidValues(String name)
			throws com.obviro.runtime.OWExtendedAttributeNotFoundException {
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "-1", "0", "1", "2", "3", "4", "5", "6" },
					new String[] { "No Change", "Cleared", "Information", "Indeterminate", "Warning", "Minor",
							"Major", "Critical" });
		// Event status values are stored as words rather than numbers, so its value and label
		// arrays are identical.
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "NoChange", "Informational", "Open", "Cleared", "Suppressed" },
					new String[] { "NoChange", "Informational", "Open", "Cleared", "Suppressed" });
		// Event type, like severity, uses -1 for No Change, and both default to -1 in
		// getOWDefault.
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "-1", "0", "1", "2", "3", "4" },
					new String[] { "No Change", "Alarm", "Security Alarm", "Informational Alarm", "Syslog",
							"EMS Alarm" });
		// Propagation mode has four codes, 0 to 3, and, unlike severity and event type, no No
		// Change entry.
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "0", "1", "2", "3" },
					new String[] { "None", "Up", "Down", "Both" });
		return super.getOWValidValues(name);
	} // end-getOWValidValues

	/**
	 * Repeats getOWValidValues without the checked exception; the lists must match value for value
	 * and label for label.
	 */
	public com.obviro.runtime.OWValidValues getOWValidValuesNoExp(String name) {
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "-1", "0", "1", "2", "3", "4", "5", "6" },
					new String[] { "No Change", "Cleared", "Information", "Indeterminate", "Warning", "Minor",
							"Major", "Critical" });
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "NoChange", "Informational", "Open", "Cleared", "Suppressed" },
					new String[] { "NoChange", "Informational", "Open", "Cleared", "Suppressed" });
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "-1", "0", "1", "2", "3", "4" },
					new String[] { "No Change", "Alarm", "Security Alarm", "Informational Alarm", "Syslog",
							"EMS Alarm" });
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return new com.obviro.runtime.OWValidValues(
					new String[] { "0", "1", "2", "3" },
					new String[] { "None", "Up", "Down", "Both" });
		return super.getOWValidValuesNoExp(name);
	} // end-getOWValidValuesNoExp

	/**
	 * Builds the same four lists as getOWValidValuesNoExp, but each value is an object of the type
	 * initTypes declares for that attribute. That means Integer for severity, event type and
	 * propagation mode, and String for event status, for example Integer -1 rather than the string
	 * "-1" for No Change.
	 */
	public com.obviro.runtime.OWValidValues getNativeOWValidValuesNoExp(String name) {
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM)) {
			Vector _valueVector = new Vector();
			// Parsing these fixed literals cannot fail; each value still pairs by position with
			// the label added later in the same order.
			_valueVector.addElement(new java.lang.Integer("-1"));
			_valueVector.addElement(new java.lang.Integer("0"));
			_valueVector.addElement(new java.lang.Integer("1"));
			_valueVector.addElement(new java.lang.Integer("2"));
			_valueVector.addElement(new java.lang.Integer("3"));
			_valueVector.addElement(new java.lang.Integer("4"));
			_valueVector.addElement(new java.lang.Integer("5"));
			_valueVector.addElement(new java.lang.Integer("6"));
			Vector _labelVector = new Vector();
			_labelVector.addElement(new String("No Change"));
			_labelVector.addElement(new String("Cleared"));
			_labelVector.addElement(new String("Information"));
			_labelVector.addElement(new String("Indeterminate"));
			_labelVector.addElement(new String("Warning"));
			_labelVector.addElement(new String("Minor"));
			_labelVector.addElement(new String("Major"));
			_labelVector.addElement(new String("Critical"));
			return new com.obviro.runtime.OWValidValues(_valueVector, _labelVector);
		}
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM)) {
			Vector _valueVector = new Vector();
			_valueVector.addElement(new java.lang.String("NoChange"));
			_valueVector.addElement(new java.lang.String("Informational"));
			_valueVector.addElement(new java.lang.String("Open"));
			_valueVector.addElement(new java.lang.String("Cleared"));
			_valueVector.addElement(new java.lang.String("Suppressed"));
			Vector _labelVector = new Vector();
			_labelVector.addElement(new String("NoChange"));
			_labelVector.addElement(new String("Informational"));
			_labelVector.addElement(new String("Open"));
			_labelVector.addElement(new String("Cleared"));
			_labelVector.addElement(new String("Suppressed"));
			return new com.obviro.runtime.OWValidValues(_valueVector, _labelVector);
		}
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM)) {
			Vector _valueVector = new Vector();
			_valueVector.addElement(new java.lang.Integer("-1"));
			_valueVector.addElement(new java.lang.Integer("0"));
			_valueVector.addElement(new java.lang.Integer("1"));
			_valueVector.addElement(new java.lang.Integer("2"));
			_valueVector.addElement(new java.lang.Integer("3"));
			_valueVector.addElement(new java.lang.Integer("4"));
			Vector _labelVector = new Vector();
			_labelVector.addElement(new String("No Change"));
			_labelVector.addElement(new String("Alarm"));
			_labelVector.addElement(new String("Security Alarm"));
			_labelVector.addElement(new String("Informational Alarm"));
			_labelVector.addElement(new String("Syslog"));
			_labelVector.addElement(new String("EMS Alarm"));
			return new com.obviro.runtime.OWValidValues(_valueVector, _labelVector);
		}
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM)) {
			Vector _valueVector = new Vector();
			_valueVector.addElement(new java.lang.Integer("0"));
			_valueVector.addElement(new java.lang.Integer("1"));
			_valueVector.addElement(new java.lang.Integer("2"));
			_valueVector.addElement(new java.lang.Integer("3"));
			Vector _labelVector = new Vector();
			_labelVector.addElement(new String("None"));
			_labelVector.addElement(new String("Up"));
			_labelVector.addElement(new String("Down"));
			_labelVector.addElement(new String("Both"));
			return new com.obviro.runtime.OWValidValues(_valueVector, _labelVector);
		}
		return super.getNativeOWValidValuesNoExp(name);
	} // end-getNativeOWValidValuesNoExp

	/**
	 * Returns the default as a string for 15 attributes, and other names go to the superclass.
	 * Numeric and boolean defaults become text through String.valueOf: -1 becomes "-1", 0L becomes
	 * "0" and true becomes "true". Each enumerated default lies inside its valid-value list:
	 * severity and event type default to -1 (No Change), event status to NoChange, and propagation
	 * mode to 1 (Up).
	 */
	public String getOWDefault(String name) throws com.obviro.runtime.OWExtendedAttributeNotFoundException {
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return String.valueOf(-1);
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return String.valueOf("NoChange");
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return String.valueOf(-1);
		// Of the boolean flags given a default here, only GenerateAlarm and Template_IsActive
		// default to true; all the others default to false.
		if (name.equals(OW_BEHAVIOR_GENERATEALARM_NM))
			return String.valueOf(true);
		if (name.equals(OW_BEHAVIOR_LOGEVENT_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return String.valueOf(1);
		// Both Long threshold attributes default to "0".
		if (name.equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
			return String.valueOf(0L);
		if (name.equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
			return String.valueOf(0L);
		if (name.equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USECORRELATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USETHRESHOLD_NM))
			return String.valueOf(false);
		if (name.equals(OW_EMAIL_AUTOSEND_NM))
			return String.valueOf(false);
		if (name.equals(OW_TEMPLATE_ISACTIVE_NM))
			return String.valueOf(true);
		return super.getOWDefault(name);
	} // end-getOWDefault

	/**
	 * Repeats getOWDefault without the checked exception; the 15 defaults must match those above.
	 */
	public String getOWDefaultNoExp(String name) {
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return String.valueOf(-1);
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return String.valueOf("NoChange");
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return String.valueOf(-1);
		if (name.equals(OW_BEHAVIOR_GENERATEALARM_NM))
			return String.valueOf(true);
		if (name.equals(OW_BEHAVIOR_LOGEVENT_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return String.valueOf(1);
		if (name.equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
			return String.valueOf(0L);
		if (name.equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
			return String.valueOf(0L);
		if (name.equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USECORRELATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
			return String.valueOf(false);
		if (name.equals(OW_BEHAVIOR_USETHRESHOLD_NM))
			return String.valueOf(false);
		if (name.equals(OW_EMAIL_AUTOSEND_NM))
			return String.valueOf(false);
		if (name.equals(OW_TEMPLATE_ISACTIVE_NM))
			return String.valueOf(true);
		return super.getOWDefaultNoExp(name);
	} // end-getOWDefaultNoExp

	/**
	 * Reports whether an attribute holds a contained object, and Filter is the only one of the 38
	 * attributes answered true. The other 37 are answered false explicitly rather than left to the
	 * superclass, so the superclass decides only for names not declared here.
	 */
	public boolean isContained(String name) {
		if (name.equals(OW_ADVISOR_MESSAGE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_ERRORCATEGORY_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_GENERATEALARM_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_LOGEVENT_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_SERVICEAFFECTING_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_THRESHOLDTIME_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_USECORRELATION_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
			return false;
		if (name.equals(OW_BEHAVIOR_USETHRESHOLD_NM))
			return false;
		if (name.equals(OW_CLASSIDENTIFIER_NM))
			return false;
		if (name.equals(OW_EMAIL_AUTOSEND_NM))
			return false;
		if (name.equals(OW_EMAIL_MESSAGE_NM))
			return false;
		if (name.equals(OW_EMAIL_SUBJECT_NM))
			return false;
		if (name.equals(OW_EMAIL_TO_NM))
			return false;
		if (name.equals(OW_EVENTIDENTIFIER_NM))
			return false;
		if (name.equals(OW_EVENTNAME_NM))
			return false;
		if (name.equals(OW_ICON_MESSAGE_NM))
			return false;
		if (name.equals(OW_TEMPLATE_CREATEDBY_NM))
			return false;
		if (name.equals(OW_TEMPLATE_CREATIONDATE_NM))
			return false;
		if (name.equals(OW_TEMPLATE_DESCRIPTION_NM))
			return false;
		if (name.equals(OW_TEMPLATE_ISACTIVE_NM))
			return false;
		if (name.equals(OW_TEMPLATE_NAME_NM))
			return false;
		if (name.equals(OW_TEMPLATE_PRIORITY_NM))
			return false;
		// Filter, typed as an EventTemplateFilter in initTypes, is the single true answer.
		if (name.equals(OW_FILTER_NM))
			return true;
		if (name.equals(OW_EMAILRECIPIENTS_NM))
			return false;
		return super.isContained(name);
	} // end-isContained

	/**
	 * Answers the same 38 names with the opposite flag: every attribute except Filter is reported
	 * simple. That includes EmailRecipients, which initTypes types as an OWSet and whose element
	 * type getElementType gives. Together, isContained and isSimple split the declared attributes
	 * into two groups with no overlap, so a new attribute needs an entry in both.
	 */
	public boolean isSimple(String name) {
		if (name.equals(OW_ADVISOR_MESSAGE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_ALARMSEVERITY_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_CORRELATEDEVENT_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_CORRELATIONRULE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_DOCUMENTREFERENCE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_ERRORCATEGORY_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_EVENTSTATUS_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_EVENTTYPE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_GENERATEALARM_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_LOGEVENT_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_PROPAGATIONMODE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_SERVICEAFFECTING_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_THRESHOLDCOUNT_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_THRESHOLDDURATION_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_THRESHOLDTIME_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_USECORRELATION_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_USECORRELATIONRULE_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM))
			return true;
		if (name.equals(OW_BEHAVIOR_USETHRESHOLD_NM))
			return true;
		if (name.equals(OW_CLASSIDENTIFIER_NM))
			return true;
		if (name.equals(OW_EMAIL_AUTOSEND_NM))
			return true;
		if (name.equals(OW_EMAIL_MESSAGE_NM))
			return true;
		if (name.equals(OW_EMAIL_SUBJECT_NM))
			return true;
		if (name.equals(OW_EMAIL_TO_NM))
			return true;
		if (name.equals(OW_EVENTIDENTIFIER_NM))
			return true;
		if (name.equals(OW_EVENTNAME_NM))
			return true;
		if (name.equals(OW_ICON_MESSAGE_NM))
			return true;
		if (name.equals(OW_TEMPLATE_CREATEDBY_NM))
			return true;
		if (name.equals(OW_TEMPLATE_CREATIONDATE_NM))
			return true;
		if (name.equals(OW_TEMPLATE_DESCRIPTION_NM))
			return true;
		if (name.equals(OW_TEMPLATE_ISACTIVE_NM))
			return true;
		if (name.equals(OW_TEMPLATE_NAME_NM))
			return true;
		if (name.equals(OW_TEMPLATE_PRIORITY_NM))
			return true;
		if (name.equals(OW_FILTER_NM))
			return false;
		if (name.equals(OW_EMAILRECIPIENTS_NM))
			return true;
		return super.isSimple(name);
	} // end-isSimple

	/**
	 * Registers the declared value type of each of the 38 attributes in the inherited attribTypes
	 * table, keyed by attribute name. super.initTypes runs first, so the inherited entries are
	 * registered before the local ones.
	 */
	public void initTypes() {
		super.initTypes();
		attribTypes.put(OW_ADVISOR_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_ADVISOR_MESSAGE_NM,
				"java.lang.String"));
		// Attributes of type Integer, Long, Boolean and Date are registered with a third argument
		// of false, while the String, filter and set attributes use the two-argument form; each
		// entry below follows the pattern of its type.
		attribTypes.put(OW_BEHAVIOR_ALARMSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_ALARMSEVERITY_NM,
				"java.lang.Integer", false));
		attribTypes.put(OW_BEHAVIOR_CORRELATEDEVENT_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_CORRELATEDEVENT_NM, "java.lang.String"));
		attribTypes
				.put(OW_BEHAVIOR_CORRELATIONRULE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_CORRELATIONRULE_NM,
						"java.lang.String"));
		attribTypes
				.put(OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, new OWBaseBeanAttributeValuePair(
						OW_BEHAVIOR_DDIFAULTHANDLERRULE_NM, "java.lang.String"));
		attribTypes.put(OW_BEHAVIOR_DOCUMENTREFERENCE_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_DOCUMENTREFERENCE_NM, "java.lang.String"));
		attribTypes.put(OW_BEHAVIOR_ERRORCATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_ERRORCATEGORY_NM,
				"java.lang.String"));
		attribTypes.put(OW_BEHAVIOR_EVENTSTATUS_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_EVENTSTATUS_NM,
				"java.lang.String"));
		attribTypes.put(OW_BEHAVIOR_EVENTTYPE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_EVENTTYPE_NM,
				"java.lang.Integer", false));
		attribTypes.put(OW_BEHAVIOR_GENERATEALARM_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_GENERATEALARM_NM,
				"java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_LOGEVENT_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_LOGEVENT_NM,
				"java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_PROPAGATIONMODE_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_PROPAGATIONMODE_NM, "java.lang.Integer", false));
		attribTypes.put(OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_SCRIPTCOMMANDNAME_NM, "java.lang.String"));
		// Service affecting is the one Boolean attribute with no default in getOWDefault, so its
		// default is left to the superclass.
		attribTypes.put(OW_BEHAVIOR_SERVICEAFFECTING_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_SERVICEAFFECTING_NM, "java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_THRESHOLDCOUNT_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_THRESHOLDCOUNT_NM, "java.lang.Long", false));
		attribTypes.put(OW_BEHAVIOR_THRESHOLDDURATION_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_THRESHOLDDURATION_NM, "java.lang.Long", false));
		// Threshold time and creation date are the two Date attributes; neither has a default or a
		// length limit in this class, so both queries pass them to the superclass.
		attribTypes.put(OW_BEHAVIOR_THRESHOLDTIME_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_THRESHOLDTIME_NM,
				"java.util.Date", false));
		attribTypes.put(OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_TRIGGERRESYNCHRONIZATION_NM, "java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_USECORRELATION_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USECORRELATION_NM,
				"java.lang.Boolean", false));
		attribTypes
				.put(OW_BEHAVIOR_USECORRELATIONRULE_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USECORRELATIONRULE_NM,
						"java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, new OWBaseBeanAttributeValuePair(
				OW_BEHAVIOR_USEDEFAULTCORRELATION_NM, "java.lang.Boolean", false));
		attribTypes.put(OW_BEHAVIOR_USETHRESHOLD_NM, new OWBaseBeanAttributeValuePair(OW_BEHAVIOR_USETHRESHOLD_NM,
				"java.lang.Boolean", false));
		attribTypes.put(OW_CLASSIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_CLASSIDENTIFIER_NM,
				"java.lang.String"));
		attribTypes.put(OW_EMAIL_AUTOSEND_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_AUTOSEND_NM,
				"java.lang.Boolean", false));
		attribTypes.put(OW_EMAIL_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_MESSAGE_NM,
				"java.lang.String"));
		attribTypes.put(OW_EMAIL_SUBJECT_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_SUBJECT_NM,
				"java.lang.String"));
		attribTypes.put(OW_EMAIL_TO_NM, new OWBaseBeanAttributeValuePair(OW_EMAIL_TO_NM, "java.lang.String"));
		attribTypes.put(OW_EVENTIDENTIFIER_NM, new OWBaseBeanAttributeValuePair(OW_EVENTIDENTIFIER_NM,
				"java.lang.String"));
		attribTypes.put(OW_EVENTNAME_NM, new OWBaseBeanAttributeValuePair(OW_EVENTNAME_NM, "java.lang.String"));
		attribTypes.put(OW_ICON_MESSAGE_NM, new OWBaseBeanAttributeValuePair(OW_ICON_MESSAGE_NM,
				"java.lang.String"));
		attribTypes.put(OW_TEMPLATE_CREATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_CREATEDBY_NM,
				"java.lang.String"));
		attribTypes.put(OW_TEMPLATE_CREATIONDATE_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_CREATIONDATE_NM,
				"java.util.Date", false));
		attribTypes.put(OW_TEMPLATE_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_DESCRIPTION_NM,
				"java.lang.String"));
		attribTypes.put(OW_TEMPLATE_ISACTIVE_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_ISACTIVE_NM,
				"java.lang.Boolean", false));
		attribTypes.put(OW_TEMPLATE_NAME_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_NAME_NM,
				"java.lang.String"));
		// Template_Priority is a Long with no default, length limit or valid-value list in this
		// class.
		attribTypes.put(OW_TEMPLATE_PRIORITY_NM, new OWBaseBeanAttributeValuePair(OW_TEMPLATE_PRIORITY_NM,
				"java.lang.Long", false));
		// Filter is stored as an EventTemplateFilter object, and EmailRecipients as an OWSet whose
		// members getElementType reports as String.
		attribTypes.put(OW_FILTER_NM, new OWBaseBeanAttributeValuePair(OW_FILTER_NM,
				"RedCell.Assure.Fault.EventTemplates.EventTemplateFilter"));
		attribTypes.put(OW_EMAILRECIPIENTS_NM, new OWBaseBeanAttributeValuePair(OW_EMAILRECIPIENTS_NM,
				"com.obviro.runtime.OWSet"));
	} // end-initTypes

	/**
	 * Gives the element type of a collection attribute: EmailRecipients, declared as an OWSet in
	 * initTypes, holds Strings, and any other name is answered by the superclass.
	 */
	public String getElementType(String name) {
		if (name.equals(OW_EMAILRECIPIENTS_NM))
			return "java.lang.String";
		return super.getElementType(name);
	} // end-getElementType

	/**
	 * Returns a new set holding the superclass's encrypted attribute names; this class adds no
	 * names of its own. Because the HashSet is freshly built, a caller can modify the result
	 * without changing the superclass's set.
	 */
	public java.util.Set getEncryptedAttribs() {
		HashSet _attribs = null;
		// An initial capacity of 0 only sets the starting table size; the set still grows to hold
		// everything addAll copies in.
		_attribs = new HashSet(0);
		_attribs.addAll(super.getEncryptedAttribs());
		return _attribs;
	} // end-getEncryptedAttribs

} // end-class
