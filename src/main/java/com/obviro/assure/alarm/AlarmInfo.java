/*
 * Supplies JavaBeans introspection data and per-attribute metadata for the alarm bean, whose class
 * is loaded by name rather than referenced directly. getPropertyDescriptors builds a descriptor
 * for each attribute constant. It tries this class's own loader first, then the
 * OWActiveClassLoaders current loader, and returns an empty array if both fail. The lookup methods
 * compare a name against the constants in sequence and pass anything unmatched to OWBeanInfo, so
 * inherited attributes keep their parent answers. initTypes lets the parent fill attribTypes
 * first, then adds a value type name for each local attribute. The cls field is the only field the
 * methods write.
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

/**
 * Bean metadata for com.obviro.assure.alarm.Alarm. It covers the property descriptors, string
 * length limits, defaults, attribute kinds and value types for its 48 attributes. Every table in
 * this class lists the same OW_*_NM names. When adding or renaming an attribute, update each
 * table, including both descriptor blocks in getPropertyDescriptors.
 */
public class AlarmInfo extends OWBeanInfo
{
  /**
   * Each value is used twice: as the property name given to PropertyDescriptor, and as the key
   * every lookup method compares with equals. The comparison is case-sensitive, so "ackby" matches
   * nothing here and falls through to the parent. Introspection capitalizes the name and looks for
   * isAckBy or getAckBy plus setAckBy on the alarm class, so renaming a value also requires
   * matching accessor names there.
   */
  public static final String OW_ACKBY_NM = "AckBy" ;
  public static final String OW_ACKDATETIME_NM = "AckDateTime" ;
  public static final String OW_ACKNOWLEDGED_NM = "Acknowledged" ;
  public static final String OW_ALARMTYPE_NM = "AlarmType" ;
  public static final String OW_ASSIGNEDBY_NM = "AssignedBy" ;
  public static final String OW_ASSIGNEDDATETIME_NM = "AssignedDateTime" ;
  public static final String OW_ASSIGNEDUSER_NM = "AssignedUser" ;
  public static final String OW_CLOSEDBY_NM = "ClosedBy" ;
  public static final String OW_CLOSEDBYINSTANCEID_NM = "ClosedByInstanceID" ;
  public static final String OW_CLOSEDDATETIME_NM = "ClosedDateTime" ;
  public static final String OW_CORRELATEDBY_NM = "CorrelatedBy" ;
  public static final String OW_CORRELATEDDATETIME_NM = "CorrelatedDateTime" ;
  public static final String OW_CORRELATIONHASH_NM = "CorrelationHash" ;
  public static final String OW_CORRELATIONSTATE_NM = "CorrelationState" ;
  public static final String OW_COUNT_NM = "Count" ;
  public static final String OW_CUSTOM1_NM = "Custom1" ;
  public static final String OW_CUSTOM2_NM = "Custom2" ;
  public static final String OW_CUSTOM3_NM = "Custom3" ;
  public static final String OW_CUSTOM4_NM = "Custom4" ;
  public static final String OW_DESCRIPTION_NM = "Description" ;
  public static final String OW_DEVICEIP_NM = "DeviceIP" ;
  public static final String OW_DOMAINID_NM = "DomainId" ;
  public static final String OW_ENTITYOID_NM = "EntityOID" ;
  public static final String OW_ENTITYTYPE_NM = "EntityType" ;
  public static final String OW_EQUIPMGROID_NM = "EquipMgrOID" ;
  public static final String OW_ESCALATIONLEVEL_NM = "EscalationLevel" ;
  public static final String OW_HASCHILDREN_NM = "HasChildren" ;
  public static final String OW_HASHVERSION_NM = "HashVersion" ;
  public static final String OW_HIGHESTSEVERITY_NM = "HighestSeverity" ;
  public static final String OW_IMPACTPROPAGATION_NM = "ImpactPropagation" ;
  public static final String OW_LOCATIONOID_NM = "LocationOID" ;
  public static final String OW_NOTES_NM = "Notes" ;
  public static final String OW_NOTIFICATIONTYPEOID_NM = "NotificationTypeOID" ;
  public static final String OW_OPENEDDATETIME_NM = "OpenedDateTime" ;
  public static final String OW_ORIGINALSEVERITY_NM = "OriginalSeverity" ;
  public static final String OW_PARENTALARMOID_NM = "ParentAlarmOID" ;
  public static final String OW_PRIVLEVEL_NM = "PrivLevel" ;
  public static final String OW_REGION_NM = "Region" ;
  public static final String OW_SERVICEAFFECTING_NM = "ServiceAffecting" ;
  public static final String OW_SERVICEPROPAGATION_NM = "ServicePropagation" ;
  public static final String OW_SEVERITY_NM = "Severity" ;
  public static final String OW_SOURCEROUTE_NM = "SourceRoute" ;
  public static final String OW_STATE_NM = "State" ;
  public static final String OW_SUPPRESSEXPIRATION_NM = "SuppressExpiration" ;
  public static final String OW_SUPPRESSED_NM = "Suppressed" ;
  public static final String OW_SUPPRESSEDBY_NM = "SuppressedBy" ;
  public static final String OW_SUPPRESSEDDATETIME_NM = "SuppressedDateTime" ;
  /**
   * Last constant in the alphabetical run. The descriptor arrays and the isContained, isSimple and
   * initTypes chains all follow this order, which makes gaps easy to spot when comparing tables.
   */
  public static final String OW_UPDATEDATETIME_NM = "UpdateDateTime" ;
  /**
   * Holds the class resolved by the most recent getPropertyDescriptors call and is reassigned on
   * each attempt. If loadClass throws, the field keeps whatever an earlier successful call stored.
   */
  private Class cls = null ;
  private Class[] pts = null ;
  private ParameterDescriptor[] pmd = null ;

  /**
   * Returns a fresh array on every call, with no caching between calls. On success it has one
   * descriptor per attribute constant, in the order of the pds initializer. Failures never escape:
   * every exception from loading or introspection is caught, and an empty array comes back
   * instead.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    // Stays zero-length throughout, so the merge steps below copy nothing from it. With 48 local
    // descriptors, allpds has length 48 + 0 and positions 0 to 47 match pds exactly.
    PropertyDescriptor[] parentpds= new PropertyDescriptor[0] ;

    // First attempt. Any Exception thrown anywhere in this block, whether during class loading or
    // any single descriptor, abandons the whole block and moves to the fallback below.
    try{
			   
			    // getClass() is the runtime class, so for a subclass the subclass's loader is
			    // used. If getClassLoader returns null, the resulting NullPointerException is
			    // caught like any other failure and the fallback loader is tried.
			    cls = getClass().getClassLoader().loadClass("com.obviro.assure.alarm.Alarm") ;
				// Each constructor introspects cls for a read and write accessor. An
				// IntrospectionException from just one name sends control to the fallback even
				// when the class itself loaded fine. The fallback then repeats all 48
				// constructions against a possibly different loader.
				PropertyDescriptor AckByPds =  new PropertyDescriptor( OW_ACKBY_NM,cls) ;
				PropertyDescriptor AckDateTimePds =  new PropertyDescriptor( OW_ACKDATETIME_NM,cls) ;
				PropertyDescriptor AcknowledgedPds =  new PropertyDescriptor( OW_ACKNOWLEDGED_NM,cls) ;
				PropertyDescriptor AlarmTypePds =  new PropertyDescriptor( OW_ALARMTYPE_NM,cls) ;
				PropertyDescriptor AssignedByPds =  new PropertyDescriptor( OW_ASSIGNEDBY_NM,cls) ;
				PropertyDescriptor AssignedDateTimePds =  new PropertyDescriptor( OW_ASSIGNEDDATETIME_NM,cls) ;
				PropertyDescriptor AssignedUserPds =  new PropertyDescriptor( OW_ASSIGNEDUSER_NM,cls) ;
				PropertyDescriptor ClosedByPds =  new PropertyDescriptor( OW_CLOSEDBY_NM,cls) ;
				PropertyDescriptor ClosedByInstanceIDPds =  new PropertyDescriptor( OW_CLOSEDBYINSTANCEID_NM,cls) ;
				PropertyDescriptor ClosedDateTimePds =  new PropertyDescriptor( OW_CLOSEDDATETIME_NM,cls) ;
				PropertyDescriptor CorrelatedByPds =  new PropertyDescriptor( OW_CORRELATEDBY_NM,cls) ;
				PropertyDescriptor CorrelatedDateTimePds =  new PropertyDescriptor( OW_CORRELATEDDATETIME_NM,cls) ;
				PropertyDescriptor CorrelationHashPds =  new PropertyDescriptor( OW_CORRELATIONHASH_NM,cls) ;
				PropertyDescriptor CorrelationStatePds =  new PropertyDescriptor( OW_CORRELATIONSTATE_NM,cls) ;
				PropertyDescriptor CountPds =  new PropertyDescriptor( OW_COUNT_NM,cls) ;
				PropertyDescriptor Custom1Pds =  new PropertyDescriptor( OW_CUSTOM1_NM,cls) ;
				PropertyDescriptor Custom2Pds =  new PropertyDescriptor( OW_CUSTOM2_NM,cls) ;
				PropertyDescriptor Custom3Pds =  new PropertyDescriptor( OW_CUSTOM3_NM,cls) ;
				PropertyDescriptor Custom4Pds =  new PropertyDescriptor( OW_CUSTOM4_NM,cls) ;
				PropertyDescriptor DescriptionPds =  new PropertyDescriptor( OW_DESCRIPTION_NM,cls) ;
				PropertyDescriptor DeviceIPPds =  new PropertyDescriptor( OW_DEVICEIP_NM,cls) ;
				PropertyDescriptor DomainIdPds =  new PropertyDescriptor( OW_DOMAINID_NM,cls) ;
				PropertyDescriptor EntityOIDPds =  new PropertyDescriptor( OW_ENTITYOID_NM,cls) ;
				PropertyDescriptor EntityTypePds =  new PropertyDescriptor( OW_ENTITYTYPE_NM,cls) ;
				PropertyDescriptor EquipMgrOIDPds =  new PropertyDescriptor( OW_EQUIPMGROID_NM,cls) ;
				PropertyDescriptor EscalationLevelPds =  new PropertyDescriptor( OW_ESCALATIONLEVEL_NM,cls) ;
				PropertyDescriptor HasChildrenPds =  new PropertyDescriptor( OW_HASCHILDREN_NM,cls) ;
				PropertyDescriptor HashVersionPds =  new PropertyDescriptor( OW_HASHVERSION_NM,cls) ;
				PropertyDescriptor HighestSeverityPds =  new PropertyDescriptor( OW_HIGHESTSEVERITY_NM,cls) ;
				PropertyDescriptor ImpactPropagationPds =  new PropertyDescriptor( OW_IMPACTPROPAGATION_NM,cls) ;
				PropertyDescriptor LocationOIDPds =  new PropertyDescriptor( OW_LOCATIONOID_NM,cls) ;
				PropertyDescriptor NotesPds =  new PropertyDescriptor( OW_NOTES_NM,cls) ;
				PropertyDescriptor NotificationTypeOIDPds =  new PropertyDescriptor( OW_NOTIFICATIONTYPEOID_NM,cls) ;
				PropertyDescriptor OpenedDateTimePds =  new PropertyDescriptor( OW_OPENEDDATETIME_NM,cls) ;
				PropertyDescriptor OriginalSeverityPds =  new PropertyDescriptor( OW_ORIGINALSEVERITY_NM,cls) ;
				PropertyDescriptor ParentAlarmOIDPds =  new PropertyDescriptor( OW_PARENTALARMOID_NM,cls) ;
				PropertyDescriptor PrivLevelPds =  new PropertyDescriptor( OW_PRIVLEVEL_NM,cls) ;
				PropertyDescriptor RegionPds =  new PropertyDescriptor( OW_REGION_NM,cls) ;
				PropertyDescriptor ServiceAffectingPds =  new PropertyDescriptor( OW_SERVICEAFFECTING_NM,cls) ;
				PropertyDescriptor ServicePropagationPds =  new PropertyDescriptor( OW_SERVICEPROPAGATION_NM,cls) ;
				PropertyDescriptor SeverityPds =  new PropertyDescriptor( OW_SEVERITY_NM,cls) ;
				PropertyDescriptor SourceRoutePds =  new PropertyDescriptor( OW_SOURCEROUTE_NM,cls) ;
				PropertyDescriptor StatePds =  new PropertyDescriptor( OW_STATE_NM,cls) ;
				PropertyDescriptor SuppressExpirationPds =  new PropertyDescriptor( OW_SUPPRESSEXPIRATION_NM,cls) ;
				PropertyDescriptor SuppressedPds =  new PropertyDescriptor( OW_SUPPRESSED_NM,cls) ;
				PropertyDescriptor SuppressedByPds =  new PropertyDescriptor( OW_SUPPRESSEDBY_NM,cls) ;
				PropertyDescriptor SuppressedDateTimePds =  new PropertyDescriptor( OW_SUPPRESSEDDATETIME_NM,cls) ;
				// Last of the 48 constructions. Adding an attribute means adding a line here, an
				// entry in pds below, and the same two edits in the fallback block.
				PropertyDescriptor UpdateDateTimePds =  new PropertyDescriptor( OW_UPDATEDATETIME_NM,cls) ;

			    // The order of this initializer is the order callers receive. It currently follows
			    // the alphabetical order of the constants.
			    PropertyDescriptor[] pds = new PropertyDescriptor[] {AckByPds,AckDateTimePds,AcknowledgedPds,AlarmTypePds,AssignedByPds,AssignedDateTimePds,AssignedUserPds,ClosedByPds,ClosedByInstanceIDPds,ClosedDateTimePds,CorrelatedByPds,CorrelatedDateTimePds,CorrelationHashPds,CorrelationStatePds,CountPds,Custom1Pds,Custom2Pds,Custom3Pds,Custom4Pds,DescriptionPds,DeviceIPPds,DomainIdPds,EntityOIDPds,EntityTypePds,EquipMgrOIDPds,EscalationLevelPds,HasChildrenPds,HashVersionPds,HighestSeverityPds,ImpactPropagationPds,LocationOIDPds,NotesPds,NotificationTypeOIDPds,OpenedDateTimePds,OriginalSeverityPds,ParentAlarmOIDPds,PrivLevelPds,RegionPds,ServiceAffectingPds,ServicePropagationPds,SeverityPds,SourceRoutePds,StatePds,SuppressExpirationPds,SuppressedPds,SuppressedByPds,SuppressedDateTimePds,UpdateDateTimePds} ;
			    // Parent descriptors come first and local ones after them. Because parentpds is
			    // empty, the first copy moves zero elements and the second starts at offset 0.
			    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length] ;
				// Copying a zero-length range is allowed by System.arraycopy and does nothing; it
				// throws only when indexes fall outside either array.
				System.arraycopy(parentpds,0,allpds,0,parentpds.length) ;
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length) ;
			    
			    // Returning here skips the fallback entirely. The second loader is consulted only
			    // after the first attempt throws.
			    return allpds ;
				}
			    catch(Exception ex ) {
				// Fallback attempt using the loader that OWActiveClassLoaders reports as current.
				// The first exception, ex, is neither rethrown nor recorded, so its cause cannot
				// be recovered at this point.
				try{
			   // Reassigns cls even though the first attempt may already have set it. After this
			   // line, cls refers to the class from this loader, or keeps its old value if this
			   // loadClass throws.
			   cls=(OWActiveClassLoaders.getCurrentClassLoader()).loadClass("com.obviro.assure.alarm.Alarm") ;
				// Mirrors the first block one to one. Any name added or removed above must be
				// added or removed here too, or the two loader paths would return different
				// descriptor sets for the same bean.
				PropertyDescriptor AckByPds =  new PropertyDescriptor( OW_ACKBY_NM,cls) ;
				PropertyDescriptor AckDateTimePds =  new PropertyDescriptor( OW_ACKDATETIME_NM,cls) ;
				PropertyDescriptor AcknowledgedPds =  new PropertyDescriptor( OW_ACKNOWLEDGED_NM,cls) ;
				PropertyDescriptor AlarmTypePds =  new PropertyDescriptor( OW_ALARMTYPE_NM,cls) ;
				PropertyDescriptor AssignedByPds =  new PropertyDescriptor( OW_ASSIGNEDBY_NM,cls) ;
				PropertyDescriptor AssignedDateTimePds =  new PropertyDescriptor( OW_ASSIGNEDDATETIME_NM,cls) ;
				PropertyDescriptor AssignedUserPds =  new PropertyDescriptor( OW_ASSIGNEDUSER_NM,cls) ;
				PropertyDescriptor ClosedByPds =  new PropertyDescriptor( OW_CLOSEDBY_NM,cls) ;
				PropertyDescriptor ClosedByInstanceIDPds =  new PropertyDescriptor( OW_CLOSEDBYINSTANCEID_NM,cls) ;
				PropertyDescriptor ClosedDateTimePds =  new PropertyDescriptor( OW_CLOSEDDATETIME_NM,cls) ;
				PropertyDescriptor CorrelatedByPds =  new PropertyDescriptor( OW_CORRELATEDBY_NM,cls) ;
				PropertyDescriptor CorrelatedDateTimePds =  new PropertyDescriptor( OW_CORRELATEDDATETIME_NM,cls) ;
				PropertyDescriptor CorrelationHashPds =  new PropertyDescriptor( OW_CORRELATIONHASH_NM,cls) ;
				PropertyDescriptor CorrelationStatePds =  new PropertyDescriptor( OW_CORRELATIONSTATE_NM,cls) ;
				PropertyDescriptor CountPds =  new PropertyDescriptor( OW_COUNT_NM,cls) ;
				PropertyDescriptor Custom1Pds =  new PropertyDescriptor( OW_CUSTOM1_NM,cls) ;
				PropertyDescriptor Custom2Pds =  new PropertyDescriptor( OW_CUSTOM2_NM,cls) ;
				PropertyDescriptor Custom3Pds =  new PropertyDescriptor( OW_CUSTOM3_NM,cls) ;
				PropertyDescriptor Custom4Pds =  new PropertyDescriptor( OW_CUSTOM4_NM,cls) ;
				PropertyDescriptor DescriptionPds =  new PropertyDescriptor( OW_DESCRIPTION_NM,cls) ;
				PropertyDescriptor DeviceIPPds =  new PropertyDescriptor( OW_DEVICEIP_NM,cls) ;
				PropertyDescriptor DomainIdPds =  new PropertyDescriptor( OW_DOMAINID_NM,cls) ;
				PropertyDescriptor EntityOIDPds =  new PropertyDescriptor( OW_ENTITYOID_NM,cls) ;
				PropertyDescriptor EntityTypePds =  new PropertyDescriptor( OW_ENTITYTYPE_NM,cls) ;
				PropertyDescriptor EquipMgrOIDPds =  new PropertyDescriptor( OW_EQUIPMGROID_NM,cls) ;
				PropertyDescriptor EscalationLevelPds =  new PropertyDescriptor( OW_ESCALATIONLEVEL_NM,cls) ;
				PropertyDescriptor HasChildrenPds =  new PropertyDescriptor( OW_HASCHILDREN_NM,cls) ;
				PropertyDescriptor HashVersionPds =  new PropertyDescriptor( OW_HASHVERSION_NM,cls) ;
				PropertyDescriptor HighestSeverityPds =  new PropertyDescriptor( OW_HIGHESTSEVERITY_NM,cls) ;
				PropertyDescriptor ImpactPropagationPds =  new PropertyDescriptor( OW_IMPACTPROPAGATION_NM,cls) ;
				PropertyDescriptor LocationOIDPds =  new PropertyDescriptor( OW_LOCATIONOID_NM,cls) ;
				PropertyDescriptor NotesPds =  new PropertyDescriptor( OW_NOTES_NM,cls) ;
				PropertyDescriptor NotificationTypeOIDPds =  new PropertyDescriptor( OW_NOTIFICATIONTYPEOID_NM,cls) ;
				PropertyDescriptor OpenedDateTimePds =  new PropertyDescriptor( OW_OPENEDDATETIME_NM,cls) ;
				PropertyDescriptor OriginalSeverityPds =  new PropertyDescriptor( OW_ORIGINALSEVERITY_NM,cls) ;
				PropertyDescriptor ParentAlarmOIDPds =  new PropertyDescriptor( OW_PARENTALARMOID_NM,cls) ;
				PropertyDescriptor PrivLevelPds =  new PropertyDescriptor( OW_PRIVLEVEL_NM,cls) ;
				PropertyDescriptor RegionPds =  new PropertyDescriptor( OW_REGION_NM,cls) ;
				PropertyDescriptor ServiceAffectingPds =  new PropertyDescriptor( OW_SERVICEAFFECTING_NM,cls) ;
				PropertyDescriptor ServicePropagationPds =  new PropertyDescriptor( OW_SERVICEPROPAGATION_NM,cls) ;
				PropertyDescriptor SeverityPds =  new PropertyDescriptor( OW_SEVERITY_NM,cls) ;
				PropertyDescriptor SourceRoutePds =  new PropertyDescriptor( OW_SOURCEROUTE_NM,cls) ;
				PropertyDescriptor StatePds =  new PropertyDescriptor( OW_STATE_NM,cls) ;
				PropertyDescriptor SuppressExpirationPds =  new PropertyDescriptor( OW_SUPPRESSEXPIRATION_NM,cls) ;
				PropertyDescriptor SuppressedPds =  new PropertyDescriptor( OW_SUPPRESSED_NM,cls) ;
				PropertyDescriptor SuppressedByPds =  new PropertyDescriptor( OW_SUPPRESSEDBY_NM,cls) ;
				PropertyDescriptor SuppressedDateTimePds =  new PropertyDescriptor( OW_SUPPRESSEDDATETIME_NM,cls) ;
				// Last construction of the fallback. An exception anywhere in this block falls
				// into the empty catch, and control continues to the final return.
				PropertyDescriptor UpdateDateTimePds =  new PropertyDescriptor( OW_UPDATEDATETIME_NM,cls) ;

			    // Must list the same descriptors in the same order as the first block, so callers
			    // see an identical array regardless of which loader succeeded.
			    PropertyDescriptor[] pds = new PropertyDescriptor[] {AckByPds,AckDateTimePds,AcknowledgedPds,AlarmTypePds,AssignedByPds,AssignedDateTimePds,AssignedUserPds,ClosedByPds,ClosedByInstanceIDPds,ClosedDateTimePds,CorrelatedByPds,CorrelatedDateTimePds,CorrelationHashPds,CorrelationStatePds,CountPds,Custom1Pds,Custom2Pds,Custom3Pds,Custom4Pds,DescriptionPds,DeviceIPPds,DomainIdPds,EntityOIDPds,EntityTypePds,EquipMgrOIDPds,EscalationLevelPds,HasChildrenPds,HashVersionPds,HighestSeverityPds,ImpactPropagationPds,LocationOIDPds,NotesPds,NotificationTypeOIDPds,OpenedDateTimePds,OriginalSeverityPds,ParentAlarmOIDPds,PrivLevelPds,RegionPds,ServiceAffectingPds,ServicePropagationPds,SeverityPds,SourceRoutePds,StatePds,SuppressExpirationPds,SuppressedPds,SuppressedByPds,SuppressedDateTimePds,UpdateDateTimePds} ;
			    // Same merge as the first attempt. parentpds is still empty here, so allpds again
			    // equals pds element for element.
			    PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length] ;
				System.arraycopy(parentpds,0,allpds,0,parentpds.length) ;
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length) ;
			    
			    // Success through the fallback loader. The first attempt's failure leaves no trace
			    // in the result.
			    return allpds ;
				}
				catch (Exception e ) {}
				
		    }
				// Reached only when both attempts threw. An empty array therefore signals that
				// introspection failed, not that the alarm bean has no properties, and callers
				// cannot tell which attempt failed or why.
				return new PropertyDescriptor[0] ;

    }
    
  
  /**
   * Returns the character limit for a string attribute through a chain of equals tests, where the
   * first match wins. Names with no local limit go to the parent, which declares
   * OWExtendedAttributeNotFoundException. These include every non-string attribute and the
   * string-typed Custom1 and Custom2. A null pString throws NullPointerException at the first
   * test.
   */
  public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException
  {
    // Worked trace: "Notes" fails 13 earlier tests and returns 2000. "Custom1" fails all 19 tests
    // and is answered by super. "Count" also reaches super, because numeric attributes have no
    // entry here.
    if(pString.equals(OW_ACKBY_NM)) return 50 ;
    if(pString.equals(OW_ASSIGNEDBY_NM)) return 40 ;
    if(pString.equals(OW_ASSIGNEDUSER_NM)) return 40 ;
    if(pString.equals(OW_CLOSEDBY_NM)) return 40 ;
    if(pString.equals(OW_CLOSEDBYINSTANCEID_NM)) return 40 ;
    if(pString.equals(OW_CORRELATEDBY_NM)) return 40 ;
    // 128 is the shared limit for CorrelationHash and for the attributes whose names end in OID,
    // plus EntityType and SourceRoute.
    if(pString.equals(OW_CORRELATIONHASH_NM)) return 128 ;
    if(pString.equals(OW_DESCRIPTION_NM)) return 250 ;
    if(pString.equals(OW_DEVICEIP_NM)) return 50 ;
    if(pString.equals(OW_ENTITYOID_NM)) return 128 ;
    if(pString.equals(OW_ENTITYTYPE_NM)) return 128 ;
    if(pString.equals(OW_EQUIPMGROID_NM)) return 128 ;
    if(pString.equals(OW_LOCATIONOID_NM)) return 128 ;
    if(pString.equals(OW_NOTES_NM)) return 2000 ;
    // NotificationTypeOID uses 120 rather than the 128 given to the other OID attributes. Both
    // variants of this table carry the same value.
    if(pString.equals(OW_NOTIFICATIONTYPEOID_NM)) return 120 ;
    if(pString.equals(OW_PARENTALARMOID_NM)) return 128 ;
    if(pString.equals(OW_REGION_NM)) return 40 ;
    if(pString.equals(OW_SOURCEROUTE_NM)) return 128 ;
    if(pString.equals(OW_SUPPRESSEDBY_NM)) return 40 ;
    // Only names that matched none of the 19 local entries get here. The parent's result or
    // exception is returned unchanged.
    return super.getOWMaxLength(pString);
  }
  
  /**
   * Same 19 names and limits as getOWMaxLength, but no checked exception is declared, so unknown
   * names are handled by whatever the parent's NoExp variant does. A limit changed in one method
   * and not the other would give different answers depending on which variant a caller picks.
   */
  public int getOWMaxLengthNoExp(String pString) {
    if(pString.equals(OW_ACKBY_NM)) return 50 ;
    if(pString.equals(OW_ASSIGNEDBY_NM)) return 40 ;
    if(pString.equals(OW_ASSIGNEDUSER_NM)) return 40 ;
    if(pString.equals(OW_CLOSEDBY_NM)) return 40 ;
    if(pString.equals(OW_CLOSEDBYINSTANCEID_NM)) return 40 ;
    if(pString.equals(OW_CORRELATEDBY_NM)) return 40 ;
    if(pString.equals(OW_CORRELATIONHASH_NM)) return 128 ;
    if(pString.equals(OW_DESCRIPTION_NM)) return 250 ;
    if(pString.equals(OW_DEVICEIP_NM)) return 50 ;
    if(pString.equals(OW_ENTITYOID_NM)) return 128 ;
    if(pString.equals(OW_ENTITYTYPE_NM)) return 128 ;
    if(pString.equals(OW_EQUIPMGROID_NM)) return 128 ;
    if(pString.equals(OW_LOCATIONOID_NM)) return 128 ;
    if(pString.equals(OW_NOTES_NM)) return 2000 ;
    if(pString.equals(OW_NOTIFICATIONTYPEOID_NM)) return 120 ;
    if(pString.equals(OW_PARENTALARMOID_NM)) return 128 ;
    if(pString.equals(OW_REGION_NM)) return 40 ;
    if(pString.equals(OW_SOURCEROUTE_NM)) return 128 ;
    if(pString.equals(OW_SUPPRESSEDBY_NM)) return 40 ;
    // Unmatched names, including Custom1, Custom2 and all non-string attributes, are delegated
    // here.
    return super.getOWMaxLengthNoExp(pString);
  }
  
  /**
   * CorrelationState is the only attribute with a locally defined default. Every other name, local
   * or inherited, is answered by the parent, which may throw OWExtendedAttributeNotFoundException.
   */
  public String getOWDefault(String pString) throws OWExtendedAttributeNotFoundException
  {
    // String.valueOf(0) yields "0", the text form of an Integer. This agrees with the
    // java.lang.Integer type that initTypes records for CorrelationState.
    if(pString.equals(OW_CORRELATIONSTATE_NM)) return String.valueOf(0) ;
    // Local attributes other than CorrelationState get whatever default the parent reports for
    // them.
    return super.getOWDefault(pString) ;
  }
  
  /**
   * Exception-free twin of getOWDefault. It must keep the same CorrelationState entry, or callers
   * of the two variants would see different defaults.
   */
  public String getOWDefaultNoExp(String pString)
  {
    if(pString.equals(OW_CORRELATIONSTATE_NM)) return String.valueOf(0) ;
    return super.getOWDefaultNoExp(pString) ;
  }
  
  /**
   * Answers false for every one of the 48 local attributes and leaves all other names to the
   * parent. A null pName throws NullPointerException at the first comparison.
   */
  public boolean isContained(String pName)
  {
    
    // Each test returns immediately, so lookup cost grows with the position of the name in the
    // chain. For example, UpdateDateTime is compared 48 times before its answer.
    if(pName.equals(OW_ACKBY_NM)) return false ;
    if(pName.equals(OW_ACKDATETIME_NM)) return false ;
    if(pName.equals(OW_ACKNOWLEDGED_NM)) return false ;
    if(pName.equals(OW_ALARMTYPE_NM)) return false ;
    if(pName.equals(OW_ASSIGNEDBY_NM)) return false ;
    if(pName.equals(OW_ASSIGNEDDATETIME_NM)) return false ;
    if(pName.equals(OW_ASSIGNEDUSER_NM)) return false ;
    if(pName.equals(OW_CLOSEDBY_NM)) return false ;
    if(pName.equals(OW_CLOSEDBYINSTANCEID_NM)) return false ;
    if(pName.equals(OW_CLOSEDDATETIME_NM)) return false ;
    if(pName.equals(OW_CORRELATEDBY_NM)) return false ;
    if(pName.equals(OW_CORRELATEDDATETIME_NM)) return false ;
    if(pName.equals(OW_CORRELATIONHASH_NM)) return false ;
    if(pName.equals(OW_CORRELATIONSTATE_NM)) return false ;
    if(pName.equals(OW_COUNT_NM)) return false ;
    if(pName.equals(OW_CUSTOM1_NM)) return false ;
    if(pName.equals(OW_CUSTOM2_NM)) return false ;
    if(pName.equals(OW_CUSTOM3_NM)) return false ;
    if(pName.equals(OW_CUSTOM4_NM)) return false ;
    if(pName.equals(OW_DESCRIPTION_NM)) return false ;
    if(pName.equals(OW_DEVICEIP_NM)) return false ;
    if(pName.equals(OW_DOMAINID_NM)) return false ;
    if(pName.equals(OW_ENTITYOID_NM)) return false ;
    if(pName.equals(OW_ENTITYTYPE_NM)) return false ;
    if(pName.equals(OW_EQUIPMGROID_NM)) return false ;
    if(pName.equals(OW_ESCALATIONLEVEL_NM)) return false ;
    if(pName.equals(OW_HASCHILDREN_NM)) return false ;
    if(pName.equals(OW_HASHVERSION_NM)) return false ;
    if(pName.equals(OW_HIGHESTSEVERITY_NM)) return false ;
    if(pName.equals(OW_IMPACTPROPAGATION_NM)) return false ;
    if(pName.equals(OW_LOCATIONOID_NM)) return false ;
    if(pName.equals(OW_NOTES_NM)) return false ;
    if(pName.equals(OW_NOTIFICATIONTYPEOID_NM)) return false ;
    if(pName.equals(OW_OPENEDDATETIME_NM)) return false ;
    if(pName.equals(OW_ORIGINALSEVERITY_NM)) return false ;
    if(pName.equals(OW_PARENTALARMOID_NM)) return false ;
    if(pName.equals(OW_PRIVLEVEL_NM)) return false ;
    if(pName.equals(OW_REGION_NM)) return false ;
    if(pName.equals(OW_SERVICEAFFECTING_NM)) return false ;
    if(pName.equals(OW_SERVICEPROPAGATION_NM)) return false ;
    if(pName.equals(OW_SEVERITY_NM)) return false ;
    if(pName.equals(OW_SOURCEROUTE_NM)) return false ;
    if(pName.equals(OW_STATE_NM)) return false ;
    if(pName.equals(OW_SUPPRESSEXPIRATION_NM)) return false ;
    if(pName.equals(OW_SUPPRESSED_NM)) return false ;
    if(pName.equals(OW_SUPPRESSEDBY_NM)) return false ;
    if(pName.equals(OW_SUPPRESSEDDATETIME_NM)) return false ;
    // The trailing else binds only to this last if. Because every earlier if already returns,
    // super is still reached exactly when no local name matched.
    if(pName.equals(OW_UPDATEDATETIME_NM)) return false ;
    else
      return super.isContained(pName);
  }
  
  /**
   * Answers true for every one of the 48 local attributes and defers other names to the parent.
   * Together with isContained, this marks each local attribute as simple and not contained.
   */
  public boolean isSimple(java.lang.String pName)
  {
    if(pName.equals(OW_ACKBY_NM)) return true ;
    if(pName.equals(OW_ACKDATETIME_NM)) return true ;
    if(pName.equals(OW_ACKNOWLEDGED_NM)) return true ;
    if(pName.equals(OW_ALARMTYPE_NM)) return true ;
    if(pName.equals(OW_ASSIGNEDBY_NM)) return true ;
    if(pName.equals(OW_ASSIGNEDDATETIME_NM)) return true ;
    if(pName.equals(OW_ASSIGNEDUSER_NM)) return true ;
    if(pName.equals(OW_CLOSEDBY_NM)) return true ;
    if(pName.equals(OW_CLOSEDBYINSTANCEID_NM)) return true ;
    if(pName.equals(OW_CLOSEDDATETIME_NM)) return true ;
    if(pName.equals(OW_CORRELATEDBY_NM)) return true ;
    if(pName.equals(OW_CORRELATEDDATETIME_NM)) return true ;
    if(pName.equals(OW_CORRELATIONHASH_NM)) return true ;
    if(pName.equals(OW_CORRELATIONSTATE_NM)) return true ;
    if(pName.equals(OW_COUNT_NM)) return true ;
    if(pName.equals(OW_CUSTOM1_NM)) return true ;
    if(pName.equals(OW_CUSTOM2_NM)) return true ;
    if(pName.equals(OW_CUSTOM3_NM)) return true ;
    if(pName.equals(OW_CUSTOM4_NM)) return true ;
    if(pName.equals(OW_DESCRIPTION_NM)) return true ;
    if(pName.equals(OW_DEVICEIP_NM)) return true ;
    if(pName.equals(OW_DOMAINID_NM)) return true ;
    if(pName.equals(OW_ENTITYOID_NM)) return true ;
    if(pName.equals(OW_ENTITYTYPE_NM)) return true ;
    if(pName.equals(OW_EQUIPMGROID_NM)) return true ;
    if(pName.equals(OW_ESCALATIONLEVEL_NM)) return true ;
    if(pName.equals(OW_HASCHILDREN_NM)) return true ;
    if(pName.equals(OW_HASHVERSION_NM)) return true ;
    if(pName.equals(OW_HIGHESTSEVERITY_NM)) return true ;
    if(pName.equals(OW_IMPACTPROPAGATION_NM)) return true ;
    if(pName.equals(OW_LOCATIONOID_NM)) return true ;
    if(pName.equals(OW_NOTES_NM)) return true ;
    if(pName.equals(OW_NOTIFICATIONTYPEOID_NM)) return true ;
    if(pName.equals(OW_OPENEDDATETIME_NM)) return true ;
    if(pName.equals(OW_ORIGINALSEVERITY_NM)) return true ;
    if(pName.equals(OW_PARENTALARMOID_NM)) return true ;
    if(pName.equals(OW_PRIVLEVEL_NM)) return true ;
    if(pName.equals(OW_REGION_NM)) return true ;
    if(pName.equals(OW_SERVICEAFFECTING_NM)) return true ;
    if(pName.equals(OW_SERVICEPROPAGATION_NM)) return true ;
    if(pName.equals(OW_SEVERITY_NM)) return true ;
    if(pName.equals(OW_SOURCEROUTE_NM)) return true ;
    if(pName.equals(OW_STATE_NM)) return true ;
    if(pName.equals(OW_SUPPRESSEXPIRATION_NM)) return true ;
    if(pName.equals(OW_SUPPRESSED_NM)) return true ;
    if(pName.equals(OW_SUPPRESSEDBY_NM)) return true ;
    if(pName.equals(OW_SUPPRESSEDDATETIME_NM)) return true ;
    if(pName.equals(OW_UPDATEDATETIME_NM)) return true ;
    // Reached only for names outside the 48 constants, so the parent decides for inherited
    // attributes.
    return super.isSimple(pName) ;
  }
  
  /**
   * Records a fully qualified value type name for each attribute in the inherited attribTypes
   * table. The names are plain strings, so a misspelt class name is not caught by the compiler.
   */
  public void initTypes()
  {
    // The parent fills attribTypes before the local entries are added, so the local puts come
    // after any entries the parent contributes.
    super.initTypes() ;
        
    // Every java.lang.String attribute uses the two-argument constructor, while every Date,
    // Boolean, Integer and Long attribute passes false as a third argument. There are 21 string
    // attributes; 19 of them have limits in getOWMaxLength.
    attribTypes.put(OW_ACKBY_NM, new OWBaseBeanAttributeValuePair(OW_ACKBY_NM, "java.lang.String")) ;
    attribTypes.put(OW_ACKDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_ACKDATETIME_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_ACKNOWLEDGED_NM, new OWBaseBeanAttributeValuePair(OW_ACKNOWLEDGED_NM, "java.lang.Boolean", false)) ;
    attribTypes.put(OW_ALARMTYPE_NM, new OWBaseBeanAttributeValuePair(OW_ALARMTYPE_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_ASSIGNEDBY_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDBY_NM, "java.lang.String")) ;
    attribTypes.put(OW_ASSIGNEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDDATETIME_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_ASSIGNEDUSER_NM, new OWBaseBeanAttributeValuePair(OW_ASSIGNEDUSER_NM, "java.lang.String")) ;
    attribTypes.put(OW_CLOSEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDBY_NM, "java.lang.String")) ;
    attribTypes.put(OW_CLOSEDBYINSTANCEID_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDBYINSTANCEID_NM, "java.lang.String")) ;
    attribTypes.put(OW_CLOSEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_CLOSEDDATETIME_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_CORRELATEDBY_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATEDBY_NM, "java.lang.String")) ;
    attribTypes.put(OW_CORRELATEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATEDDATETIME_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_CORRELATIONHASH_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATIONHASH_NM, "java.lang.String")) ;
    // CorrelationState is Integer, which is why getOWDefault returns its default as the text "0".
    attribTypes.put(OW_CORRELATIONSTATE_NM, new OWBaseBeanAttributeValuePair(OW_CORRELATIONSTATE_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_COUNT_NM, new OWBaseBeanAttributeValuePair(OW_COUNT_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_CUSTOM1_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM1_NM, "java.lang.String")) ;
    attribTypes.put(OW_CUSTOM2_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM2_NM, "java.lang.String")) ;
    // The custom slots differ in type. Custom1 and Custom2 are strings, Custom3 is a Date and
    // Custom4 is a Boolean, so changing a slot's type also affects whether it belongs in the
    // max-length tables.
    attribTypes.put(OW_CUSTOM3_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM3_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_CUSTOM4_NM, new OWBaseBeanAttributeValuePair(OW_CUSTOM4_NM, "java.lang.Boolean", false)) ;
    attribTypes.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, "java.lang.String")) ;
    attribTypes.put(OW_DEVICEIP_NM, new OWBaseBeanAttributeValuePair(OW_DEVICEIP_NM, "java.lang.String")) ;
    // DomainId is stored as a Long, unlike the Integer type used for the other numeric attributes
    // except SuppressExpiration.
    attribTypes.put(OW_DOMAINID_NM, new OWBaseBeanAttributeValuePair(OW_DOMAINID_NM, "java.lang.Long", false)) ;
    attribTypes.put(OW_ENTITYOID_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYOID_NM, "java.lang.String")) ;
    attribTypes.put(OW_ENTITYTYPE_NM, new OWBaseBeanAttributeValuePair(OW_ENTITYTYPE_NM, "java.lang.String")) ;
    attribTypes.put(OW_EQUIPMGROID_NM, new OWBaseBeanAttributeValuePair(OW_EQUIPMGROID_NM, "java.lang.String")) ;
    attribTypes.put(OW_ESCALATIONLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_ESCALATIONLEVEL_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_HASCHILDREN_NM, new OWBaseBeanAttributeValuePair(OW_HASCHILDREN_NM, "java.lang.Boolean", false)) ;
    attribTypes.put(OW_HASHVERSION_NM, new OWBaseBeanAttributeValuePair(OW_HASHVERSION_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_HIGHESTSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_HIGHESTSEVERITY_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_IMPACTPROPAGATION_NM, new OWBaseBeanAttributeValuePair(OW_IMPACTPROPAGATION_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_LOCATIONOID_NM, new OWBaseBeanAttributeValuePair(OW_LOCATIONOID_NM, "java.lang.String")) ;
    attribTypes.put(OW_NOTES_NM, new OWBaseBeanAttributeValuePair(OW_NOTES_NM, "java.lang.String")) ;
    attribTypes.put(OW_NOTIFICATIONTYPEOID_NM, new OWBaseBeanAttributeValuePair(OW_NOTIFICATIONTYPEOID_NM, "java.lang.String")) ;
    attribTypes.put(OW_OPENEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_OPENEDDATETIME_NM, "java.util.Date", false)) ;
    attribTypes.put(OW_ORIGINALSEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_ORIGINALSEVERITY_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_PARENTALARMOID_NM, new OWBaseBeanAttributeValuePair(OW_PARENTALARMOID_NM, "java.lang.String")) ;
    attribTypes.put(OW_PRIVLEVEL_NM, new OWBaseBeanAttributeValuePair(OW_PRIVLEVEL_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_REGION_NM, new OWBaseBeanAttributeValuePair(OW_REGION_NM, "java.lang.String")) ;
    attribTypes.put(OW_SERVICEAFFECTING_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEAFFECTING_NM, "java.lang.Boolean", false)) ;
    attribTypes.put(OW_SERVICEPROPAGATION_NM, new OWBaseBeanAttributeValuePair(OW_SERVICEPROPAGATION_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_SEVERITY_NM, new OWBaseBeanAttributeValuePair(OW_SEVERITY_NM, "java.lang.Integer", false)) ;
    attribTypes.put(OW_SOURCEROUTE_NM, new OWBaseBeanAttributeValuePair(OW_SOURCEROUTE_NM, "java.lang.String")) ;
    attribTypes.put(OW_STATE_NM, new OWBaseBeanAttributeValuePair(OW_STATE_NM, "java.lang.Integer", false)) ;
    // SuppressExpiration is a Long rather than a java.util.Date like the other time-related
    // attributes.
    attribTypes.put(OW_SUPPRESSEXPIRATION_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEXPIRATION_NM, "java.lang.Long", false)) ;
    attribTypes.put(OW_SUPPRESSED_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSED_NM, "java.lang.Boolean", false)) ;
    attribTypes.put(OW_SUPPRESSEDBY_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEDBY_NM, "java.lang.String")) ;
    attribTypes.put(OW_SUPPRESSEDDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_SUPPRESSEDDATETIME_NM, "java.util.Date", false)) ;
    // Final entry. Together with the lines above, every one of the 48 constants has exactly one
    // put.
    attribTypes.put(OW_UPDATEDATETIME_NM, new OWBaseBeanAttributeValuePair(OW_UPDATEDATETIME_NM, "java.util.Date", false)) ;
  }
  
  /**
   * Adds nothing of its own. Every name, local or inherited, gets the parent's answer.
   */
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
  
  /**
   * Builds a new set each call. Callers can modify the result without altering the set the parent
   * returned.
   */
  public Set getEncryptedAttribs()
  {
    HashSet _attribs = null;
    // Created empty with initial capacity 0. It grows as addAll inserts the parent's entries.
    _attribs = new HashSet(0) ;
    // Only the parent's encrypted attributes are added; none of the local constants is included.
    // If the parent returned null, addAll would throw NullPointerException.
    _attribs.addAll(super.getEncryptedAttribs()) ;
    // The returned set contains the same elements as the parent's set but is a separate HashSet
    // instance.
    return _attribs;
  }
}
