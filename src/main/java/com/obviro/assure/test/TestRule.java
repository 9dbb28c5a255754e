/*
 * A rule that interprets the entity OID list of its parameter set as a small command. Element 0
 * names the operation and the remaining elements are its arguments, read by position. It can
 * attach or detach child alarms through the alarm manager, or create or edit an escalation policy
 * (a NotificationMapping). It can also feed a raw syslog message to NotificationGenerator, or
 * build and publish a notification. For policies, populateEscPolicy applies the arguments and may
 * build a new ActionData; runRule commits that action, then the policy, then reloads the
 * notification cache. The string constants hold the action parameter and condition XML that
 * populateEscPolicy picks from.
 */
package com.obviro.assure.test;

import com.obviro.assure.alarm.ResyncAlarmStatesParamSet;
import com.obviro.assure.emi.alarm.IAlarmMgr;
import com.obviro.assure.syslog.NotificationGenerator;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.BOMUtil;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.notifications.ActionData;
import com.obviro.redcell.notifications.NotificationMapping;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationCache;
import com.obviro.redcell.rci.notifications.NotificationBuilder;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class TestRule extends AbstractRule<ResyncAlarmStatesParamSet>
{
    private static Logger log = Logger.getLogger(TestRule.class);
    
    /**
     * Argument value that tells populateEscPolicy to leave the matching policy field untouched, so
     * an edit can change a single field and keep the others.
     */
    private static final String SAME = "same";
    
    /**
     * Action parameter XML stored on the ActionData built for the "email" action choice; its
     * header text carries the {OID} and {OpenedDateTime} placeholders.
     */
    private static final String EMAIL_ACTION_XML = "<Bean id='1' xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'><class>com.obviro.redcell.actions.EmailAction</class><com.obviro.redcell.actions.EmailAction.Attributes><Addresses><class>Set</class><deleted>false</deleted><type>java.lang.String</type><Collection><ArrayElement><value xsi:type='xsd:string'>alarm.tester@mail.example</value></ArrayElement></Collection></Addresses><Footer><value xsi:type='xsd:string' /></Footer><Header><value xsi:type='xsd:string'>Alarm {OID} was opened at {OpenedDateTime} and remains open, but still has not yet been acknowledged or assigned.</value></Header><NotifyContact><value xsi:type='xsd:boolean'>false</value></NotifyContact><SMSAddresses><class>Set</class><deleted>false</deleted><type>java.lang.String</type><Collection></Collection></SMSAddresses><SMSMaxLength><value xsi:type='xsd:integer'>250</value></SMSMaxLength><Subject><value xsi:type='xsd:string'>Success</value></Subject></com.obviro.redcell.actions.EmailAction.Attributes></Bean>";
    /**
     * Parameter XML for the "setsev" action choice: a TaskActionData bean whose TaskDefOID points
     * at the AlarmActionDef.setSev task definition.
     */
    private static final String SET_SEV_XML = "<Bean id='1' xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'><class>com.obviro.redcell.inventory.task.action.TaskActionData</class><com.obviro.redcell.inventory.task.action.TaskActionData.Attributes><AttrValueMap><class>ObjectWrapper</class><compressed xsi:type='xsd:boolean'>false</compressed><isByteArray xsi:type='xsd:boolean'>false</isByteArray><value xsi:type='SOAP-ENC:base64'>rO0ABXA=</value></AttrValueMap><TaskDefOID><value xsi:type='xsd:string'>com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.setSev</value></TaskDefOID></com.obviro.redcell.inventory.task.action.TaskActionData.Attributes></Bean>";
    /**
     * Parameter XML for the "increasesev" action choice; it differs from SET_SEV_XML only in
     * pointing at the AlarmActionDef.increaseSev task definition.
     */
    private static final String INCREASE_SEV_XML = "<Bean id='1' xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'><class>com.obviro.redcell.inventory.task.action.TaskActionData</class><com.obviro.redcell.inventory.task.action.TaskActionData.Attributes><AttrValueMap><class>ObjectWrapper</class><compressed xsi:type='xsd:boolean'>false</compressed><isByteArray xsi:type='xsd:boolean'>false</isByteArray><value xsi:type='SOAP-ENC:base64'>rO0ABXA=</value></AttrValueMap><TaskDefOID><value xsi:type='xsd:string'>com.obviro.redcell.inventory.task.TaskDefinition::AlarmActionDef.increaseSev</value></TaskDefOID></com.obviro.redcell.inventory.task.action.TaskActionData.Attributes></Bean>";
    
    
    /**
     * Conditions XML applied when the filter argument is "notack".
     */
    private static final String FILTER_NOT_ACK = "";
    
    /**
     * Conditions XML for the "notacknotassign" choice: an import bundle whose EM_Alarm filter ANDs
     * two criteria, Acknowledged NOT_EQUAL true and Assigned User NOT_SPECIFIED.
     */
    private static final String FILTER_NOT_ACK_AND_NOT_ASSIGN = "<ImportBundle>  <importItems class=\"list\">    <ImportItem>      <entityType>Filter</entityType>      <data class=\"com.obviro.transport.filter.Filter\">        <defaultFilter>true</defaultFilter>        <description>Open Alarms</description>        <entityType>EM_Alarm</entityType>        <filterCriteria class=\"com.obviro.transport.filter.FilterCriteriaGroup\">          <type>GROUP_CRITERIA</type>          <properties>0</properties>          <criteriaList>            <com.obviro.transport.filter.FilterValueCriteria>              <type>VALUE_CRITERIA</type>              <properties>0</properties>              <attribute>                <constraints>                  <maxLength>0</maxLength>                  <minLength>0</minLength>                  <filterOpers>                    <com.obviro.transport.filter.FilterOperator>EQUAL</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>NOT_EQUAL</com.obviro.transport.filter.FilterOperator>                  </filterOpers>                </constraints>                <validValues/>                <attrName>com.obviro.assure.alarm.Alarm_Acknowledged</attrName>                <description>Acknowledged</description> <name>Acknowledged</name>                <properties>0</properties>                <dataType>BOOL</dataType>              </attribute>              <operator>NOT_EQUAL</operator>              <value class=\"boolean\">true</value>            </com.obviro.transport.filter.FilterValueCriteria>            <com.obviro.transport.filter.FilterValueCriteria>              <type>VALUE_CRITERIA</type>              <properties>0</properties>              <attribute>                <constraints>                  <maxLength>0</maxLength>                  <minLength>0</minLength>                  <filterOpers>                    <com.obviro.transport.filter.FilterOperator>EQUAL</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>NOT_EQUAL</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>CONTAINS</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>DOES_NOT_CONTAIN</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>ENDS_WITH</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>BEGINS_WITH</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>IN</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>NOT_IN</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>DOES_NOT_BEGIN_WITH</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>DOES_NOT_END_WITH</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>LIKE</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>NOT_SPECIFIED</com.obviro.transport.filter.FilterOperator>                    <com.obviro.transport.filter.FilterOperator>SPECIFIED</com.obviro.transport.filter.FilterOperator>                  </filterOpers>                </constraints>                <validValues/>                <attrName>com.obviro.assure.alarm.Alarm_AssignedUser</attrName>                <description>Assigned User</description>                <name>Assigned User</name>                <properties>0</properties>                <dataType>STRING</dataType>              </attribute>              <operator>NOT_SPECIFIED</operator>            </com.obviro.transport.filter.FilterValueCriteria>          </criteriaList>          <operator>AND</operator>        </filterCriteria>        <filterKey>192.168.53.85.1370648014486.0</filterKey>        <filterOID>com.obviro.redcell.inventory.base.InvFilterData::cy0BfYwYjll3G03</filterOID>        <name>Not ack and not assigned</name>        <owner>admin</owner>        <orderByProperties>0</orderByProperties>        <orderDescending>false</orderDescending>        <properties>0</properties>        <sharedFilter>false</sharedFilter>      </data>    </ImportItem>  </importItems></ImportBundle>";
    
    /**
     * Conditions XML for the "nothing" choice: a criteria group with the AND concatenation
     * operator and no criteria inside it.
     */
    private static final String FILTER_NOTHING = "<ow:owdata xmlns:ow=\"urn:doradosoftware\" xmlns:j1=\"urn:java/lang\" xmlns:j2=\"urn:java/util\" xmlns:tns=\"urn:com/obviro/redcell/rci/inventory/base\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><bean xsi:type=\"tns:InvFilterCriteriaGroupNPC\"><ConcatenationOperator><value>1</value><bomConcatOper>AND</bomConcatOper><description>AND</description></ConcatenationOperator><Properties>0</Properties></bean></ow:owdata>";
    
    
    /**
     * Dispatches on element 0 of the entity OID list. An empty list, or fewer elements than a
     * branch reads, ends in an IndexOutOfBoundsException thrown to the engine. An operation name
     * that matches no branch does nothing.
     */
    @Override
    public void runRule(ResyncAlarmStatesParamSet paramSet) throws Exception
    {
        IAlarmMgr alarmMgr = (IAlarmMgr) Factory.getInstance(IAlarmMgr.class);
        List<String> strings = paramSet.getEntityOIDs();
        
        String operation = strings.get(0);
        
        // engine is not declared in this class, so it comes from AbstractRule; its BOM client is
        // used only by the policy branches.
        IOWBOMClient bomClient = engine.getBOM();
        
        INotificationCache notificationCache = (INotificationCache) Factory.getInstance(INotificationCache.class);

        // Layout: add, parentOID, childAlarmType, childOID...; e.g. [add, P, 2, C1, C2] passes P,
        // [C1, C2] and 2 to addChildren. A non-numeric type throws NumberFormatException before
        // the alarm manager is called.
        if (operation.equals("add"))
        {
            String parentOID = strings.get(1);
            int childAlarmType = Integer.parseInt(strings.get(2));
            List<String> childOIDs = new ArrayList<String>();
            for (int i = 3; i < strings.size(); i++)
            {
                childOIDs.add(strings.get(i));
            }
            alarmMgr.addChildren(parentOID, childOIDs, childAlarmType);
        }
        else if (operation.equals("remove"))
        {
            // Layout: remove, childOID...; e.g. [remove, C1, C2] passes [C1, C2] to
            // removeChildren, and no parent OID is given.
            List<String> childOIDs = new ArrayList<String>();
            for (int i = 1; i < strings.size(); i++)
            {
                childOIDs.add(strings.get(i));
            }
            alarmMgr.removeChildren(childOIDs);
        }
        else if (operation.equals("createep"))
        {
            // A new policy starts enabled; an optional element 9 can still override this inside
            // populateEscPolicy. Element 1 is not read on this path, because populateEscPolicy
            // starts at element 2.
            NotificationMapping escPolicy = new NotificationMapping();
            escPolicy.setEnabled(true);
            ActionData action = populateEscPolicy(escPolicy, strings);
            // Null means element 6 was "same" and no action was built. Otherwise the action is
            // committed ahead of the policy whose action set now holds its key.
            if (action != null)
            {
                bomClient.commitObject(action);
            }
            bomClient.commitObject(escPolicy);
            
            // The cache is reloaded only after both commits, so the reload reads the stored policy
            // rather than a half-saved one.
            notificationCache.reloadCache();
        }
        else if (operation.equals("editep"))
        {
            // Element 1 names an existing policy; the remaining elements follow the same layout as
            // for "createep".
            String oid = strings.get(1);
            // The cast assumes the OID names a NotificationMapping; any other stored type throws
            // ClassCastException before anything is committed.
            NotificationMapping escPolicy = (NotificationMapping) BOMUtil.result(bomClient, oid);
            ActionData action = populateEscPolicy(escPolicy, strings);
            if (action != null)
            {
                bomClient.commitObject(action);
            }
            bomClient.commitObject(escPolicy);
            
            notificationCache.reloadCache();
        }
        else if (operation.equals("syslog"))
        {
            // The message text is handed to parseMessage with fixed source arguments and the
            // current time, covering the whole byte array; getBytes uses the platform default
            // charset.
            String message = strings.get(1);
            byte[] buffer = message.getBytes();
            NotificationGenerator ng = new NotificationGenerator();
            ng.parseMessage(System.currentTimeMillis(), "1.1.1.1", 23, 1, buffer, 0, buffer.length);
        }
        // Layout: emit, oid, entityOID, equipMgrOID, entityType. The literal word "null" for
        // either OID becomes a real null, since a command-line argument cannot carry one.
        if (operation.equals("emit"))
        {
            String oid = strings.get(1);
            String entityOID = strings.get(2);
            String equipMgrOID = strings.get(3);
            String entityType = strings.get(4);
            if (equipMgrOID.equals("null"))
            {
                equipMgrOID = null;
            }
            if (entityOID.equals("null"))
            {
                entityOID = null;
            }
            // The builder takes equipMgrOID before entityOID, the reverse of their positions in
            // the argument list.
            NotificationBuilder builder = new NotificationBuilder(oid, equipMgrOID, entityOID, entityType);
            // The local host IP goes both into the builder and onto the built notification as its
            // source IP before it is published.
            INotification notification = builder.buildNotification(OWIPUtility.getLocalHostIP(), true);
            notification.setSourceIP(OWIPUtility.getLocalHostIP());
            NotificationFactory.getPublisher().publish(notification);
        }
        
    }
    
    // strings: operation, oid, name, duration, level, appliesToChildren, action, filter, domainId[, enabled];
    // "same" leaves the existing value unchanged
    private ActionData populateEscPolicy(NotificationMapping escPolicy, List<String> strings)
    {
        // Stays null unless element 6 names an action, so runRule commits an ActionData only when
        // one was built here.
        ActionData retval = null;
        
        String name = strings.get(2);
        // Each field is checked against SAME on its own; e.g. [editep, X, same, 30, same, same,
        // same, same, same] changes only the duration of policy X to 30 minutes.
        if (!SAME.equals(name))
        {
            escPolicy.setName(name);
        }
        String durationString = strings.get(3);
        if (!SAME.equals(durationString))
        {
            // A non-numeric value other than "same" throws NumberFormatException. Fields already
            // set on the policy stay changed in memory, but the exception skips both commits in
            // runRule.
            int duration = Integer.parseInt(durationString);
            escPolicy.setDurationMinutes(duration);
        }
        String levelString = strings.get(4);
        if (!SAME.equals(levelString))
        {
            int level = Integer.parseInt(levelString);
            escPolicy.setLevel(level);
        }
        String appliesToChildrenString = strings.get(5);
        if (!SAME.equals(appliesToChildrenString))
        {
            // Any value other than exactly "true", such as "TRUE" or "yes", sets the flag to
            // false.
            boolean appliesToChildren = appliesToChildrenString.equals("true");
            escPolicy.setAppliesToChildren(appliesToChildren);
        }
        String actionString = strings.get(6);
        if (!SAME.equals(actionString))
        {
            ActionData action = new ActionData();
            OWSet<String> actionSet = escPolicy.getActions();
            // The two task-based choices share the "RC:Task Action" definition key and differ only
            // in data key, parameter XML and display name.
            if (actionString.equals("increasesev"))
            {
                action.setActionDataKey("Test:IncreaseSev");
                action.setActionDefIdKey("RC:Task Action");
                action.setActionParmsXML(INCREASE_SEV_XML);
                action.setName("Increase alarm severity");
            }
            else if (actionString.equals("setsev"))
            {
                action.setActionDataKey("Test:SetSev");
                action.setActionDefIdKey("RC:Task Action");
                action.setActionParmsXML(SET_SEV_XML);
                action.setName("Set alarm severity");
            }
            else if (actionString.equals("email"))
            {
                action.setActionDataKey("Test:Email");
                action.setActionDefIdKey("RC:Email");
                action.setActionParmsXML(EMAIL_ACTION_XML);
                action.setName("Email myself");
            }
            // Only the data key goes into the policy's action set; the full ActionData is returned
            // so the caller can commit it.
            actionSet.add(action.getActionDataKey());
            retval = action;
        }
        String filterString = strings.get(7);
        if (!SAME.equals(filterString))
        {
            // A filter name matching none of the three choices leaves the conditions XML
            // unchanged, just as "same" does.
            if (filterString.equals("notacknotassign"))
            {
                escPolicy.setConditionsXML(FILTER_NOT_ACK_AND_NOT_ASSIGN);
            }
            else if (filterString.equals("notack"))
            {
                escPolicy.setConditionsXML(FILTER_NOT_ACK);
            }
            else if (filterString.equals("nothing"))
            {
                escPolicy.setConditionsXML(FILTER_NOTHING);
            }
        }
        String domainIDString = strings.get(8);
        if (!SAME.equals(domainIDString))
        {
            // The domain ID is parsed like the duration and level, so a non-numeric value aborts
            // the whole operation before any commit.
            int domainID = Integer.parseInt(domainIDString);
            escPolicy.setDomainId(domainID);
        }
        // Element 9 is optional; without it the enabled flag keeps its current value, which for
        // "createep" is the true set by runRule. e.g. [editep, X, same, same, same, same, same,
        // same, same, false] only disables policy X.
        if (strings.size() > 9)
        {
            String enabledString = strings.get(9);
            // As with appliesToChildren, only the exact string "true" enables the policy, and
            // "same" is not treated specially here, so it disables it.
            boolean enabled = enabledString.equals("true");
            escPolicy.setEnabled(enabled);
        }
        
        return retval;
    }

}
