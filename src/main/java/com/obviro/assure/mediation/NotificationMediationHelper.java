package com.obviro.assure.mediation;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.mediation.INotificationMediationHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.northbound.MessageType;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.mediation.rest.OWRestCaller;
import com.obviro.redcell.notifications.NotificationUtil;
import com.obviro.redcell.notifications.NotificationVariable;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.rest.eventmgmt.domain.RestNotificationImpl;
import com.obviro.rest.eventmgmt.domain.RestVariableBindingImpl;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * A helper class that is used to help perform some specific functionality such as refining notifications received or forwarding notifications northbound.
 *
 */
public class NotificationMediationHelper implements INotificationMediationHelper
{
   /**
    * Application logger
    */
   private static Logger log = Logger.getLogger(NotificationMediationHelper.class);


   /**
    * SNMP variable identifier for the original agent's IP address
    */
   protected static String ORIG_AGENT_INSTANCE = "1.3.6.1.6.3.18.1.3.0";

   private static String DOT = ".";
   private static String DOT_ZERO_DOT = ".0.";

   /**
    * {@inheritDoc}
    */
   @Override
   public void addVarBindsFromSNMPGetRequest(INotification pNotification, Map<String, String> pVarBindMap)
   {
      // No additional variable bindings needed
      if(pVarBindMap.isEmpty())
         return;

      // Without an equipment manager OID no credentials can be looked up, so the notification is
      // left as received.
      if (StringUtils.isNotEmpty(pNotification.getEquipMgrOID()))
      {         
         //Create a var bind list to contain all the SNMP OIDs that we request from the device
         OWVarBindList varBindReqList = new OWVarBindList();

         //Loop over all our var bind OIDs and add to the SNMP request
         for (String varBindOIDWithIndex : pVarBindMap.keySet())
         {
            if(log.isDebugEnabled())
               log.debug("Performing SNMP Get request for " + varBindOIDWithIndex + " on device " +
                       pNotification.getDeviceIP() + " to add var binds to notification with OID " + 
                       pNotification.getNotificationTypeOID() + " received at " + pNotification.getRecvTime());
            
            OWVarBind varBindReq = new OWVarBind();
            varBindReq.setOid(varBindOIDWithIndex);
            varBindReqList.addVariable(varBindReq);
         }

         // Only OWException is caught below. Runtime failures such as a failed cast propagate to
         // the caller.
         try
         {
            // Attempt to get SNMP credentials for this device everytime we receive a notification
            IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
            SNMPEquipmentCredentialsNPC snmpCreds = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(pNotification.getEquipMgrOID(), 
                  0, true);
            
            // Missing credentials only log a warning, and the notification keeps the variables it
            // already had.
            if (snmpCreds == null)
            {
               log.warn("SNMP credentials missing for device with IP address " + pNotification.getDeviceIP() + 
                     " so we cannot perform SNMP get requests to mine additional variable bindings");               
            } 
            else
            {
               //Create the SNMP Get command
               OWSnmpAuthentication auth = null;

               // Only the exact string SNMPv3 selects user-based credentials. Every other protocol
               // type, including null, uses the read and read-write communities.
               if ("SNMPv3".equals(pNotification.getProtocolType()))
               {
                  auth = new OWSnmpAuthentication(pNotification.getDeviceIP(), snmpCreds.getPort(), snmpCreds.getTimeout(), snmpCreds.getRetries(), 
                        snmpCreds.getV3UserName(),
                        snmpCreds.getV3AuthProtocol(), snmpCreds.getV3AuthPassword(),
                        snmpCreds.getV3PrivPassword(),snmpCreds.getV3PrivProtocol()); 
               }
               else
               {
                  auth = new OWSnmpAuthentication(pNotification.getDeviceIP(), snmpCreds.getPort(), snmpCreds.getCommRead(), snmpCreds.getCommReadWrite(), 
                        snmpCreds.getTimeout(), snmpCreds.getRetries(), snmpCreds.getVersion());
               }
               
               OWSnmpAPI snmp = new OWSnmpAPI(false);
               snmp.setAuth(auth);
               snmp.setDeviceIP(pNotification.getDeviceIP());
               snmp.setVarBindList(varBindReqList);
               OWVarBindList varBindRecvdList = snmp.get();
               
               //Loop over the received var bind list
               if (varBindRecvdList != null && !varBindRecvdList.isEmpty() && varBindRecvdList.getErrorStatus() == 0)
               {
                  String oid = null;

                  for (int i = 0; i < varBindRecvdList.size(); i++)
                  {
                     OWVarBind varBindRecvd = (OWVarBind) varBindRecvdList.get(i);

                     if (varBindRecvd.getData() != null)
                     {
                        if(log.isDebugEnabled())
                           log.debug("SNMP Get received. OID: " + varBindRecvd.getOid() + " Data: " + varBindRecvd.getData());

                        // Keys of pVarBindMap are the OIDs sent in the request. The value for a
                        // returned OID is the OID the data is stored under on the notification.
                        // Returned OIDs without a map entry, and varbinds with null data, are
                        // dropped.
                        oid = pVarBindMap.get(varBindRecvd.getOid());

                        //Now add the new variable bind to the notification
                        if (oid != null)
                        {
                           INotificationVariable notifyVar = new NotificationVariable();

                           notifyVar.setOID(oid);
                           notifyVar.setData(varBindRecvd.getData());

                           pNotification.addVariable(notifyVar);
                        }
                     }
                  }
               }
            }
         }
         catch (OWException e)
         {
            log.error("Error mining additional variable bindings from device", e);
         }
      }
   }


   /**
    * Creates an OWVarBindList from an array of Notification Variables.
    * 
    * @param pVariables The notification variables.
    * @return An OWVarBindList constructed from the notification variables.
    */
   public static OWVarBindList createVarbindListFromVariables(INotificationVariable[] pVariables)
   {
      return createVarbindListFromVariables(pVariables, null);
   }

   /**
    * Creates an OWVarBindList from an array of Notification Variables.
    * If pSourceIP is not <c>null</c> or empty, and the notification does not contain an address for the instance data for the agent address then
    * a var bind will be added with this address for the agent address field.
    * 
    * @param pVariables The notification variables.
    * @param pSourceIP The IP address of the device that delivered the notification.
    * @return An OWVarBindList constructed from the notification variables.
    */
   public static OWVarBindList createVarbindListFromVariables(INotificationVariable[] pVariables, String pSourceIP)
   {
      OWVarBindList _varBinds = null;

      // A null array yields null rather than an empty list.
      if (pVariables != null)
      {
         _varBinds = new OWVarBindList();
         boolean _haveAgentAddr = false;

         for (int i = 0; i < pVariables.length; i++)
         {
            INotificationVariable _variable = pVariables[i];
            _varBinds.add(new OWVarBind(_variable.getOID(), null, _variable.getType(), _variable.getRawData()));

            // The prefix lacks the trailing .0, so any OID in that subtree counts as an agent
            // address, not only the .0 instance.
            if (_variable.getOID().startsWith("1.3.6.1.6.3.18.1.3"))
            {
               _haveAgentAddr = true;
            }
         }

         // The agent address is appended last. It is added only when none was present and a
         // non-empty source IP is given.
         if (!_haveAgentAddr && pSourceIP != null && pSourceIP.length() > 0)
         {
            _varBinds.add(new OWVarBind(ORIG_AGENT_INSTANCE, null, 64, pSourceIP));
         }
      }

      return _varBinds;
   }

   /**
    * Convert an SNMPv2 trap into an array of notification variables.
    * 
    * @param pSourceIP The source IP address that delivered the trap.
    * @param pVBList The OWVarBindList received with the trap.
    * @return An array of notification variables that correspond to the original trap.
    * @throws Exception
    */
   public static INotificationVariable[] createV2Variables(String pSourceIP, OWVarBindList pVBList)
         throws Exception
   {
      INotificationVariable[] _variables;
      // Check for existance of the original agent address in the list
      boolean _haveAgentAddress = hasAgentAddress(pVBList);
      int _varbindInSize = pVBList.size();
      // One extra slot is reserved only when no agent address is present. Three varbinds without
      // one give four entries, with the agent address at index 3.
      int _varbindOutSize = _varbindInSize + (_haveAgentAddress ? 0 : 1);
      _variables = new INotificationVariable[_varbindOutSize];
      int i;

      // re-create the variables passed in the received trap
      for (i = 0; i < _varbindInSize; i++)
      {
         OWVarBind _varbind = (OWVarBind) pVBList.get(i);
         _variables[i] = NotificationFactory.createNotificationVariable(
            _varbind.getOid(), _varbind.getRawData(), _varbind.getType());
      }

      // add the final variable - the agent's IP address
      if (!_haveAgentAddress)
      {
         _variables[i] = NotificationFactory.createNotificationVariable(ORIG_AGENT_INSTANCE, pSourceIP,
               64);
      }

      return _variables;
   }
   
   /**
    * Adjusts a notification whose SNMPv1 enterprise and specific trap were converted to oid.specific
    * instead of oid.0.specific. <br/>
    * 
    * @param pNotification The converted notification.
    * @throws Exception
    */
   public static void adjustBadConversionFromV1(INotification pNotification)
      throws Exception
   {
      INotificationProcessor notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
      IMappingsHelper _helper = notificationProcessor.getMappingsHelper();

      // If the notification is not defined as is, try to convert oid.specific to oid.0.specific
      if (_helper.isNotificationDefined(pNotification.getNotificationOID()))
         return;
      String _oid = pNotification.getNotificationOID();
      int _idx = _oid.lastIndexOf(DOT);
      String _enterprise = _oid.substring(0, _idx);
      String _specific = _oid.substring(_idx + 1);

      // If we found a matching trap, adjust the OID
      if (_helper.isTrapDefined(_enterprise, _specific))
      {
         pNotification.setNotificationOID(_enterprise + DOT_ZERO_DOT + _specific);
         
         if(log.isDebugEnabled())
            log.debug("adjustBadConversionFromV1: Adjusting notification oid from: " + _oid + "  to: " + pNotification.getNotificationOID());
      }
   }

   /**
    * Convert an SNMPv1 trap into an array of notification variables.
    * 
    * @param pSourceIP The source IP address of the device that delivered the trap.
    * @param pVBList The OWVarBindList received with the notification.
    * @param pSysUpTime <c>System Uptime</c> variable from the notification (from the trap header).
    * @param pGenericTrap The SNMPv1 generic trap identifier codes the type of trap.
    * @param pSpecificTrap Specific id used to identify enterprise specific traps.
    * @param pEnterprise SNMP OID representing the enterprise that generated the notification.
    * @return An array of notification variables that correspond to the original trap.
    * @throws Exception
    */
   public static INotificationVariable[] createV2VariablesFromV1(String pSourceIP,
      OWVarBindList pVBList, long pSysUpTime, int pGenericTrap, int pSpecificTrap,
      String pEnterprise)
      throws Exception
   {
      // Compute new SnmpTrapOid
      String _newTrapOID = null;
      String _specific = Integer.toString(pSpecificTrap);

      // Got to handle enterprise traps.
      if (pGenericTrap == 6)
      {
         try
         {
            INotificationProcessor notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
            IMappingsHelper _helper = notificationProcessor.getMappingsHelper();
            _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
            
            if(log.isDebugEnabled())
               log.debug("createV2VariablesFromV1: isTrapDefined(" + pEnterprise + ", " + _specific + ")");

            if (_helper.isTrapDefined(pEnterprise, _specific))
            {
               if(log.isDebugEnabled())
                  log.debug("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
               
            }
            else
            {
               if(log.isDebugEnabled())
                  log.debug("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")"); 

               if (_helper.isNotificationDefined(_newTrapOID))
               {
                  if(log.isDebugEnabled())
                     log.debug("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
               }
               else
               {
                  // Also try the OID without the '.0.'
                  _newTrapOID = pEnterprise + DOT + _specific;

                  if(log.isDebugEnabled())
                     log.debug("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")");

                  if (_helper.isNotificationDefined(_newTrapOID))
                  {
                     if(log.isDebugEnabled())
                        log.debug("createV2VariablesFromV1: Questionable conversion from v1 to v2 as " + _newTrapOID);
                  }
                  else
                  {
                     // Default to simply adding on a "0"
                     _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;

                     if(log.isDebugEnabled())
                        log.debug("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 as " + _newTrapOID);
                  }
               }
            }
         }
         catch (Throwable _e)
         {
            log.error(_e, _e);
            if(log.isDebugEnabled())
               log.debug("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 :(");

            _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
         }
      }
      else
      {
         // pGenericTrap indexes V2Table directly, so a value outside the table's bounds throws
         // ArrayIndexOutOfBoundsException.
         _newTrapOID = INotificationVariable.V2Table[pGenericTrap];
      }

      INotificationVariable[] _variables;

      // Now, create a notification with all of the variables
      if (pVBList != null)
      {
         int _varbindInSize = pVBList.size();
         // Four slots are added to the received varbinds: uptime and trap OID before them,
         // enterprise and agent address after them. The agent address is always appended here,
         // even when the received list already holds one, unlike createV2Variables.
         int _varbindOutSize = 4 + _varbindInSize;
         _variables = new INotificationVariable[_varbindOutSize];

         // re-create the variables passed in the received trap
         _variables[0] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.2.1.1.3.0",
            new Long(pSysUpTime), 67);
         _variables[1] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.6.3.1.1.4.1.0", _newTrapOID,
            6);
         int i;

         for (i = 0; i < _varbindInSize; i++)
         {
            OWVarBind _varbind = (OWVarBind) pVBList.get(i);
            _variables[2 + i] = NotificationFactory.createNotificationVariable(
               _varbind.getOid(), _varbind.getRawData(),
               _varbind.getType());
         }

         // The post-increment stores the enterprise at 2 + n and leaves i at n + 1, so the agent
         // address takes the last slot. With 2 received varbinds the six entries are uptime, trap
         // OID, the two varbinds, enterprise and agent address.
         _variables[2 + i++] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.6.3.1.1.4.3.0", pEnterprise,
            6);

         // add the final variable - the agent's IP address
         _variables[2 + i] = NotificationFactory.createNotificationVariable(
            ORIG_AGENT_INSTANCE,
            pSourceIP, 64);
      }
      else
      {
         // re-create the variables passed in the received trap
         _variables = new INotificationVariable[4];
         _variables[0] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.2.1.1.3.0",
            new Long(pSysUpTime), 67);
         _variables[1] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.6.3.1.1.4.1.0", _newTrapOID,
            6);
         _variables[2] = NotificationFactory.createNotificationVariable(
            "1.3.6.1.6.3.1.1.4.3.0", pEnterprise,
            6);

         // add the final variable - the agent's IP address
         _variables[3] = NotificationFactory.createNotificationVariable(
            ORIG_AGENT_INSTANCE,
            pSourceIP, 64);
      }

      return _variables;
   }
   
   /**
    * Tests a variable binding list to see whether it contains the agent address of the original device that emitted a notification.
    * 
    * @param pVBList The OWVarBindList to be checked for the existance of the agent's IP address.
    * @return <c>True</c> if this variable binding list contains the agent's IP address, otherwise false.
    */
   public static boolean hasAgentAddress(OWVarBindList pVBList)
   {
      // Check for existance of the original agent address in the list

      boolean _haveAgentAddress = false;
      int _size = pVBList.size();

      for (int i = 0; i < _size; i++)
      {
         // Matching is by prefix, as in createVarbindListFromVariables. pVBList must not be null.
         if(((OWVarBind) pVBList.get(i)).getOid().startsWith("1.3.6.1.6.3.18.1.3"))
         {
            _haveAgentAddress = true;
            break;
         }
      }

      return _haveAgentAddress;
   }

   /**
    * Generate the base variable array that all notifications need.
    * 
    * @param pTime The <c>system up time</c> variable (<c>1.3.6.1.2.1.1.3.0</c>) delivered with the notification.
    * @param pEventOID The OID of the event that is observed.
    * @return INotificationVariable[] The array that will get filled out by the caller.
    * @exception Exception
    */
   public static INotificationVariable[] genBaseVariables(long pTime, String pEventOID)
      throws Exception
   {
      INotificationVariable[] _variables = new INotificationVariable[2];
      _variables[0] = NotificationFactory.createNotificationVariable(
         "1.3.6.1.2.1.1.3.0",
         new Long(pTime), 67);
      _variables[1] = NotificationFactory.createNotificationVariable(
         "1.3.6.1.6.3.1.1.4.1.0", pEventOID,
         6);

      return _variables;
   }

   /**
    * Generate the base variable array that all notifications need.
    * 
    * @param pTime The <c>system up time</c> variable (<c>1.3.6.1.2.1.1.3.0</c>) delivered with the notification.
    * @param pEventOID The OID of the event that is observed.
    * @param pNumExtraVarbinds The number of additional variable-bindings that we expect.
    * @return INotificationVariable[] The array that will get filled out by the caller.
    * @exception Exception
    */
   public static INotificationVariable[]  genBaseVariables(long pTime,
      String pEventOID, int pNumExtraVarbinds) throws Exception
   {
      // Slots from index 2 on are left null for the caller to fill. A pNumExtraVarbinds of 0 gives
      // the same array as the two-argument form.
      INotificationVariable[] _variables = new INotificationVariable[2 + pNumExtraVarbinds];
      _variables[0] = NotificationFactory.createNotificationVariable(
         "1.3.6.1.2.1.1.3.0",
         new Long(pTime), 67);
      _variables[1] = NotificationFactory.createNotificationVariable(
         "1.3.6.1.6.3.1.1.4.1.0", pEventOID,
         6);

      return _variables;
   }   

   /**
    * Tests a variable binding received against the variable binding definitions that come with an SNMP trap.
    * 
    * @param receivedVarBindOID The OID of the received variable binding.  
    * @param varBindDefsInTrap The set of VarBinds in the trap with indexes stripped off.
    * @param messageTypeCode A String code indicating the message type.
    * @return <c>True</c> if the received varbind matches anything in varBindDefsInTrap, otherwise <c>false</c>.
    */
   public static boolean isVarBindDefined(String receivedVarBindOID, List<String> varBindDefsInTrap, String messageTypeCode)
   {
      boolean retval = false;

      // Matching is by string prefix, so a defined OID also accepts any received OID that begins
      // with the same characters. The SNMPv2 allowance for uptime and trap OID sits inside the
      // loop, so an empty definition list always returns false.
      for (String definedVarBindDefOID : varBindDefsInTrap)
      {
         // If the received OID starts with an OID in the varBindDefsInTrap list
         // then this is a valid varbind
         if (receivedVarBindOID.startsWith(definedVarBindDefOID) ||
                 // SNMP V2 traps always have the sysUpTime and snmpTrapOID so theses two varbinds won't ever be in the actual trap definition
                 (messageTypeCode.equals(MessageType.SNMP_V2.value()) && 
                  (receivedVarBindOID.startsWith("1.3.6.1.2.1.1.3.0") || receivedVarBindOID.startsWith("1.3.6.1.6.3.1.1.4.1.0")))
            )
         {
            retval = true;
            break;
         }
      }

      return retval;
   }
   
   /**
    * Forwards a received notification northbound as a REST call.
    * 
    * @param destIP The destination IP address.
    * @param pathInfo The base path where the request will be initiated.
    * @param port The port where the request is to be directed.
    * @param sourceIP The source IP address.
    * @param username The username to use when connecting to the destination device.
    * @param password The password to use when connecting to the destination device.
    * @param notification The notification itself
    */
   public static void sendNotificationAsRestCall(String destIP, String pathInfo, int port, String sourceIP, String username, String password, INotification notification)
   {
      if (log.isTraceEnabled())
         log.trace("Forwarding notification as REST call: " + notification + " to address " + destIP + ":"  + port);
      
      // Convert RC notification to Rest notification
      RestNotificationImpl payloadNotification = NotificationMediationHelper.convertToRestNotification(notification);
      // This source IP replaces the one copied from the notification during conversion.
      payloadNotification.setSourceIP(sourceIP);
      
      if (log.isDebugEnabled())
      {
         // Log request payload but let's avoid doing the conversion to JSON if we're not going to end up logging it
         Gson g = new Gson();
         String json = g.toJson(payloadNotification);
         log.debug("JSON representation of the notification that is being forwarded as REST call: " + json);
      }

      // The status is only logged. No status code leads to an exception or a retry here.
      Response response = OWRestCaller.executePost(destIP, pathInfo, port, false, sourceIP, username, password, 
            Entity.json(payloadNotification), "/rest/auth/");

      if (log.isDebugEnabled()) 
         log.debug("HTTP Status code from forwarding notification northbound as REST call: " + response.getStatus()); 
   }
   
   /**
    * Converts RC notification to a REST notification.
    * 
    * @param notification An RC notification.
    * @return RestNotificationImpl
    */
   public static RestNotificationImpl convertToRestNotification(INotification notification)
   {
      RestNotificationImpl restNotification;
      
      restNotification = new RestNotificationImpl();
      // The type OID is passed through NotificationUtil.parseNotificationOID rather than copied as
      // is.
      restNotification.setNotificationTypeOID(NotificationUtil.parseNotificationOID(notification.getNotificationTypeOID()));
      restNotification.setSourceIP(notification.getSourceIP());
      List<RestVariableBindingImpl> restVarBinds = new ArrayList<RestVariableBindingImpl>();
      restNotification.setVariableBindings(restVarBinds);
      INotificationVariable[] rcVarBinds = notification.getVariables();
      
      // notification.getVariables() must not be null. Bindings keep their order, and data is sent
      // as a string alongside its type.
      for (int i = 0; i < rcVarBinds.length; i++)
      {
         RestVariableBindingImpl restVarBind = new RestVariableBindingImpl();
         restVarBind.setOid(rcVarBinds[i].getOID());
         restVarBind.setData(rcVarBinds[i].getDataAsString());
         restVarBind.setType(rcVarBinds[i].getType());
         restVarBinds.add(restVarBind);  
      }
      
      return restNotification;
   }
}
