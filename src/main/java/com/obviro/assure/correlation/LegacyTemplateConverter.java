/*
 * Reads a legacy XML file of event templates and template notification maps and turns them into
 * correlation templates that carry alarm or config-change actions. It then writes the correlation
 * templates sorted by name to an output XML file. main parses the flags and calls convert, which
 * calls readLegacyTemplateFile. readLegacyTemplateFile resolves each template's notification OID
 * and then calls one of the two buildTemplate overloads for each kept template and each
 * notification map. The name-to-OID map built while reading is shared with both overloads so that
 * clear actions and notification maps can find an OID by template name. The owner code set through
 * setOwnerCode before convert becomes the prefix of every correlation key.
 */
package com.obviro.assure.correlation;

import RedCell.Assure.Fault.EventTemplates.EventTemplate;
import RedCell.Assure.Fault.EventTemplates.EventTemplateFilter;
import RedCell.Assure.Fault.EventTemplates.SNMPOIDValueCriteria;
import RedCell.Assure.Fault.EventTemplates.TemplateNotificationMap;

import com.obviro.assure.alarm.CreateAlarmNP;
import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataXMLWriter;
import com.obviro.redcell.rci.notifications.ActionTemplate;
import com.obviro.redcell.rci.notifications.CorrelationTemplate;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class demonstrates how to process EMS event templates and notification maps
 * and generate EventManagementService.xml.
 *
 */
public class LegacyTemplateConverter {

	/**
	 * Indexed by the legacy alarm severity, so only 0..6 are valid. Index 0 is never used because
	 * severity 0 takes the clear-alarm path, and a value above 6 throws
	 * ArrayIndexOutOfBoundsException. The values are the module's alarm severities (AlarmSeverity).
	 */
	private static final int[] SEVERITY_CONVERSION_TABLE = new int[] { 0,  // "Ok" (not an alarm severity)
																	   1,  // "Informational"
	                                                                   3,  // "Warning"
	                                                                   4,  // "Minor"
	                                                                   5,  // "Major"
	                                                                   6,  // "Critical"
			                                                           2   // "Unknown"
	                                                                 };
	/**
	 * Indexed by the converted module severity, not the legacy one, so legacy 4 becomes 5 and then
	 * "Major"; every value in the conversion table falls within 0..6 here.
	 */
	private static final String[] SEVERITY_NAME = { "Clear",
	                                                "Informational",
	                                                "Indeterminate",
	                                                "Warning",
	                                                "Minor",
	                                                "Major",
	                                                "Critical"
                                                  };

    private static Logger log = Logger.getLogger(LegacyTemplateConverter.class);
    
    /**
     * Used only in the usage text; the -c flag replaces it before any help is printed after it.
     */
    protected static String command = "owlaunch com.obviro.assure.correlation.LegacyTemplateConverter";
    /**
     * When null, buildKey returns correlation keys with no prefix.
     */
    protected String ownerCode = null;

    /**
     * Command line interface to convert template/notification XML to
     * EventManagementService.xml
     */
	public static void main(String[] pArgs) {
	     String _owner = null;

	     File _fileIn = null;
	     File _fileOut = null;

	     // A flag counts only when the argument is exactly two characters starting with '-'. A
	     // value flag given as the last argument is ignored, and unknown flags and other arguments
	     // are skipped.
	     for( int i = 0; i < pArgs.length; i++ )
	     {
	          if( pArgs[i].length() == 2  &&  pArgs[i].charAt(0) == '-' )
	          {
	              switch( pArgs[i].charAt(1) )
	              {
	                  case '?':
	                  case 'h':   printHelp(); System.exit(0);
	                              break;

	                  case 'c':   if( i + 1 < pArgs.length ) { command = pArgs[++i]; }
	                              break;

	                  case 'i':   if( i + 1 < pArgs.length ) { _fileIn = new File(pArgs[++i]); }
	                              break;

	                  case 'o':   if( i + 1 < pArgs.length ) { _fileOut = new File(pArgs[++i]); }
	                              break;

	                  case 'p':   if( i + 1 < pArgs.length ) { _owner = pArgs[++i]; }
	                              break;
	              }
	          }
	     }

	     // Only -c is optional; input, output and owner code must all be given.
	     if( _fileIn == null  ||  _fileOut == null  ||  _owner == null )
	     {
	         System.err.println("Missing required arguments!");
	         printHelp();
	         System.exit(1);
	     }

	     try {
	         LegacyTemplateConverter _converter = new LegacyTemplateConverter();
	         _converter.setOwnerCode(_owner);
	         _converter.convert(_fileIn, _fileOut);

         } catch( Exception _e ) {
	         // Any failure during conversion ends the process with status 1, while success reaches
	         // the exit with status 0.
	         _e.printStackTrace();
	         System.exit(1);
         }

         System.exit(0);
	}
	public static void printHelp()
	{
	    System.out.println("Usage: " + command + " -i inputFile -o outputFile -p productCode");
	    System.out.println("");
	    System.out.println("In addition to the outputFile, server/conf/eventdefs.xml may be created.");
	    System.out.println("");
	    System.out.println("");
	}

	public void setOwnerCode(String pOwnerCode) {
	    ownerCode = pOwnerCode;
	}

	/**
     * Convert templates in a XML file (EventTemplates.xml) to the newer Correlation XML format.
     * Additionally this converts notification maps into correlations.
     */
	public void convert(File pFileIn, File pFileOut)
	       throws Exception
	{
	     List _correlations = readLegacyTemplateFile(pFileIn);
	     // With a null output file the input is only read and converted, and nothing is extracted,
	     // sorted or written; main never passes null here.
	     if( pFileOut != null )
	     {
	         // extract the definitions (may create an eventdefs.xml file)
	         com.obviro.redcell.notifications.CorrelationTemplateImporter.extractDefinitions(ownerCode, _correlations);

             // produce a sorted set of correlation templates
	         sortByName(_correlations);

             // The allowed attribute names for both classes are registered before setOutput and
             // writeData, so they are already in place when the list is written.
             OWDataXMLWriter _xmlwriter = new OWDataXMLWriter(true);
             _xmlwriter.restrictAttributeScope(CorrelationTemplate.class,
                                               new String[]{ "Name",
                                                             "MappingType",
                                                             "NotificationOID",
                                                             "NotificationCriteria",
                                                             "CorrelationKey",
                                                             "Description",
                                                             "SystemActionKeys",
                                                             "Actions" } );
             _xmlwriter.restrictAttributeScope(ActionTemplate.class,
                                               new String[]{ "Name",
                                                             "ActionDefIdKey",
                                                             "ActionParams" } );
             _xmlwriter.setOutput(pFileOut);
             _xmlwriter.writeData(_correlations);
             _xmlwriter.close();

	     }
	}

	protected List readLegacyTemplateFile(File pFile)
	          throws Exception
	{
	       log.info("processing file: " + pFile.getAbsolutePath());

	       // load event templates and notification maps from the XML.
           Vector _beans = OWSoapFactory.getObjectsFromXMLFile(pFile.getAbsolutePath());
           // _templateOIDMap maps each template name to its resolved OID, including templates
           // later dropped as duplicates. _templates keeps one template per OID.
           Map _templateOIDMap = new HashMap();
           Map _templates = new HashMap();
           List _templateNotifyMaps = new ArrayList();

           Iterator _iter = _beans.iterator();
           while( _iter.hasNext() )
           {
                OWBean _bean = (OWBean)_iter.next();
                if( _bean instanceof EventTemplate ) {
                    EventTemplate _template = (EventTemplate)_bean;
                    EventTemplateFilter _filter = _template.getFilter();
                    String _templateName = _template.getTemplate_Name();

                    // A non-blank SNMP trap OID wins. Otherwise generic trap 6 gives
                    // enterprise.0.specific, so enterprise 1.3.6.1.4.1.9 with specific 5 gives
                    // 1.3.6.1.4.1.9.0.5. Any other generic trap of 0 or more indexes V2Table. A
                    // negative generic trap leaves the OID blank, and the template is then
                    // skipped.
                    String _templateOID = _filter.getSNMPTrapOID();
                    if( _templateOID == null  ||  _templateOID.trim().length() == 0 )
                    {
                        if( _filter.getGenericTrap() == 6 ) {
                            // enterprise-specific trap: enterprise.0.specific
                            String _enterprise = _filter.getEnterpriseOID();
                            int _specific = _filter.getSpecificTrap();
                            _templateOID = _enterprise + ".0." + _specific;
                        }
                        else if( _filter.getGenericTrap() > -1 )
                        {
                            _templateOID = INotificationVariable.V2Table[_filter.getGenericTrap()];
                        }
                    }

                    if( _templateOID != null  &&  _templateOID.trim().length() > 0 ) {
                        // sometimes the template has changed version from V1 to V2, in this case
                        // the name has a "_V2" and we want to keep that one if there is a conflict.
                        boolean _dupe = _templateOIDMap.containsValue(_templateOID);
                        // The duplicate check runs before this put, so the template's own entry
                        // never counts as a duplicate. The name map is updated either way, so
                        // every name still resolves to its OID.
                        _templateOIDMap.put(_templateName, _templateOID);
                        if( _dupe ) {
                            log.warn("Duplicate template OID (may be V1/V2 for same): " + _templateOID);
                        }

                        // The first template seen for an OID is kept, and a later one replaces it
                        // only when its name ends in "_V2". For example, "LinkDown" followed by
                        // "LinkDown_V2" keeps the V2 template. The reverse order also keeps it,
                        // because the later plain name is not stored.
                        if( !_dupe  ||  _templateName.endsWith("_V2") )
                        {
                            _templates.put(_templateOID, _template);
                        }
                    }

                }
                else if( _bean instanceof TemplateNotificationMap ){
                    _templateNotifyMaps.add(_bean);

                } else {
                    // Beans of any other type are logged and left out of the conversion.
                    log.warn("Ignored unkown bean type: " + _bean.getClass().getName());
                }
            }


           // process the templates/maps, building equivalent correlations
           List _correlations = new ArrayList();
           // HashMap iteration order is unspecified, which is why convert sorts the result by name
           // afterwards.
           _iter = _templates.values().iterator();
           while( _iter.hasNext() )
           {
               // A null result means the template produced no action, so it adds no correlation.
               CorrelationTemplate _correlation = buildTemplate((EventTemplate)_iter.next(), _templateOIDMap);
               if( _correlation != null ) {
                   _correlations.add(_correlation);
               }
           }
           _iter = _templateNotifyMaps.iterator();
           while( _iter.hasNext() )
           {
               CorrelationTemplate _correlation = buildTemplate((TemplateNotificationMap)_iter.next(), _templateOIDMap);
               if( _correlation != null ) {
                   _correlations.add(_correlation);
               }
           }

           return _correlations;
    }

    /**
     * Convert an EventTemplate to a correlation.
     */
	protected CorrelationTemplate buildTemplate(EventTemplate pAssTemplate, Map pOIDMap)
	{
         // Stays null unless at least one action is built below.
         CorrelationTemplate _template = null;
         List _actions = new ArrayList();

         // if a template will create an alarm, create corresponding action template.
         if( pAssTemplate.getBehavior_GenerateAlarm() ) {

             int _alarmSeverity = pAssTemplate.getBehavior_AlarmSeverity();
             // With a negative severity no action is added, so this template yields no
             // correlation.
             if( _alarmSeverity < 0 ) {
                 log.warn("Behavior_GenerateAlarm is true, yet severity is " + _alarmSeverity + " for template: " + pAssTemplate.getTemplate_Name());

             }
             else if( _alarmSeverity == 0 )
             {
                 // if this template has correlated templates then add a
                 // clear alarm action for each of them.
                 String _correlatedTemplate = pAssTemplate.getBehavior_CorrelatedEvent();
                 if( _correlatedTemplate != null  &&  _correlatedTemplate.length() > 0 )
                 {
                     // Behavior_CorrelatedEvent is a comma-separated list of template names, and
                     // each trimmed name yields one clear action. An unknown name still yields an
                     // action, named "Clear Alarm" and with no correlated OID set.
                     StringTokenizer _st = new StringTokenizer(_correlatedTemplate, ",");
                     while( _st.hasMoreTokens())
                     {
                         String _temp = _st.nextToken().trim();

                         // map the template name to its correlated notification OID,
                         // then build the action we will give to that notification's
                         // correlation.
                         CreateAlarmNP _params = new CreateAlarmNP();

                         String _oid = (String)pOIDMap.get(_temp);
                         if( _oid == null ) {
                             log.warn("Correlated template is unkown: " + _temp);
                             _temp = null;
                         } else {
                             _params.setCorrelatedOID(_oid);
                         }

                         ActionTemplate _action = new ActionTemplate();
                         _action.setActionDefIdKey("EM:ClearAlarm");
                         _action.setActionParams(_params);
                         if( _temp != null ) {
                              if( _temp.endsWith("_V2") ) {
                                  // For example, "LinkUp_V2" gives the action name "Clear LinkUp
                                  // Alarm".
                                  _temp = _temp.substring(0, _temp.length() - 3);
                              }
                              _action.setName("Clear " + _temp + " Alarm");
                         } else {
                              _action.setName("Clear Alarm");
                         }

                         _actions.add(_action);
                     }
                 }
                 else
                 {
                     // use a clear alarm action
                     CreateAlarmNP _params = new CreateAlarmNP();

                     // With no correlated templates, a single clear action is added whose
                     // parameters have nothing set.
                     ActionTemplate _action = new ActionTemplate();
                     _action.setActionDefIdKey("EM:ClearAlarm");
                     _action.setActionParams(_params);
                     _action.setName("Clear Alarm");
                     _actions.add(_action);
                 }
             }
             else
             {
                 // use execute alarm action
                 CreateAlarmNP _params = new CreateAlarmNP();
                 // Reached only for severity 1 and above. For example, legacy 4 (Major) becomes 5.
                 _params.setSeverity( SEVERITY_CONVERSION_TABLE[_alarmSeverity] );

                 ActionTemplate _action = new ActionTemplate();
                 _action.setActionDefIdKey("EM:ExecuteAlarm");
                 _action.setActionParams(_params);
                 // The name comes from the converted severity, so legacy 6 ("Unknown") maps to 2
                 // and gives "Indeterminate Alarm".
                 _action.setName(SEVERITY_NAME[_params.getSeverity()] + " Alarm");
 
                 _actions.add(_action);
             }
         } // end if(Behavior_GenerateAlarm)

         // email auto-send is not converted
         if( pAssTemplate.getEmail_AutoSend() )
         {
         }

         // If this template will generate an action, create a correlation record
         if( _actions.size() > 0 )
         {
             String _name = pAssTemplate.getTemplate_Name();
             String _desc = pAssTemplate.getTemplate_Description();

             // Removing the "_V2" suffix gives a V1/V2 pair the same correlation name and key.
             if( _name.endsWith("_V2") ) {
                 _name = _name.substring(0, _name.length() -3);
             }

             if( _desc != null ) {
                 // Only the three characters " v2" are removed and the trailing space is kept, so
                 // "Link v2 down" becomes "Link down". A match at index 0 is left unchanged.
                 int _idx = _desc.indexOf(" v2 ");
                 if( _idx > 0 )
                 {
                     StringBuffer _buffer = new StringBuffer(_desc);
                     _buffer.delete(_idx, _idx+3);
                     _desc = _buffer.toString();
                 }
             }

             _template = new CorrelationTemplate();

             // The OID is looked up with the unstripped template name, because that is how the map
             // was keyed while reading.
             _template.setNotificationOID((String)pOIDMap.get(pAssTemplate.getTemplate_Name()));
             _template.setCorrelationKey(buildKey(_name));
             _template.setName(_name);
             _template.setDescription(_desc);
             _template.getActions().addAll(_actions);
         }

         return _template;
	}

	protected CorrelationTemplate buildTemplate(TemplateNotificationMap pAssNotify, Map pOIDMap)
	{
	     CorrelationTemplate _template = null;

	     String _temp = pAssNotify.getTemplateKey();
	     // Maps whose template had no resolvable OID, or that name no template at all, are dropped
	     // here.
	     if( !pOIDMap.containsKey(_temp) ) {
	         log.warn("Ignoring notification map for unkown template: " + _temp);
	         return null;
	     }

	     String _actionDefIDKey = null;
	     String _actionName = null;
	     IOWDataObject _params = null;

	     String _notificationID = pAssNotify.getNotificationID();
	     // Only the "EventChangeConfigAlarm" notification ID is converted; every other ID is
	     // logged and skipped.
	     if( _notificationID.equals("EventChangeConfigAlarm") ) {
	         _actionDefIDKey = "RC:ConfigChangeAction";
	         _actionName = "Config Change";
	         _params = null;  // RC:ConfigChangeAction takes no parameters

	     } else {
	         log.warn("Skipping notification map for notificationID = " + _notificationID);
	         return null;
	     }


         ActionTemplate _action = new ActionTemplate();
         _action.setActionDefIdKey(_actionDefIDKey);
         _action.setActionParams(_params);
         _action.setName(_actionName);


         String _name = _temp;
         // The description is simply the action name, "Config Change".
         String _desc = _actionName;
         if( _name.endsWith("_V2") ) {
             _name = _name.substring(0, _name.length() -3);
         }


         StringBuffer _filter = new StringBuffer();
         if( pAssNotify.getOIDValueCriteria() != null ) {
             Iterator _iter = pAssNotify.getOIDValueCriteria().iterator();
             while( _iter.hasNext() )
             {
                 // String OID EQUAL "value"
                 SNMPOIDValueCriteria _criteria = (SNMPOIDValueCriteria)_iter.next();
                 // Each criterion becomes, for example, String 1.2.3 EQUAL "up" for OID 1.2.3 with
                 // value "up"; several criteria are joined with AND.
                 if( _filter.length() > 0 ) {
                     _filter.append(" AND ");
                 }
                 _filter.append("String ")
                        .append(_criteria.getOID())
                        .append(" EQUAL ")
                        .append('"')
                        .append(_criteria.getValue())
                        .append('"');
             }
         }

         _template = new CorrelationTemplate();
         _template.setNotificationOID((String)pOIDMap.get(_temp));
         // The key is built the same way as for an event template's correlation, so a map for
         // template "X_V2" gets the same key as the correlation built from that template.
         _template.setCorrelationKey(buildKey(_name));
         _template.setName(_name);
         _template.setDescription(_desc);
         _template.getActions().add(_action);
         // Criteria are set only when at least one OID/value pair was present; otherwise the
         // notification criteria stay unset.
         if( _filter.length() > 0 ) {
             _template.setNotificationCriteria(_filter.toString());
         }

	     return _template;
	}

	protected void sortByName(List pCorrelations)
	{
	    // Names are compared ignoring case, and Collections.sort is stable, so correlations with
	    // equal names keep their relative order.
	    Comparator _comparator = new Comparator() 
	                               {
									   @Override
									   public int compare(Object pObject1, Object pObject2)
			                                  throws ClassCastException {
									       return ((CorrelationTemplate)pObject1).getName()
	                                                       .compareToIgnoreCase(((CorrelationTemplate)pObject2).getName());
									   }

									   @Override
									   public boolean equals(Object pObject) {
									       return false;
									   }
	                               };

	    Collections.sort(pCorrelations, _comparator);
	}

	private String buildKey(String pTemplateName)
	{
	    if( ownerCode != null ) {
	        // Only spaces are replaced, so owner "XY" with template "Link Down" gives the key
	        // "XY:Link_Down".
	        return new StringBuilder().append(ownerCode).append(':').append(pTemplateName.replace(' ', '_')).toString();
	    }
	    return pTemplateName.replace(' ', '_');
	}
}
