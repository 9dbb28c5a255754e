package com.obviro.assure.mediation;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.common.binder.Factory;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import org.apache.log4j.Logger;

/**
 *         This is a set of static routines that handle operations 
 *         equally needed by both the V1 and V2 Mediation modules.
 *         Things like converting a received list of variable 
 *         bindings to a set of INotificationVariables.
 */
public class Utils 
{
    protected static String ORIG_AGENT_INSTANCE = "1.3.6.1.6.3.18.1.3.0";

    private static Logger LOG = Logger.getLogger(Utils.class);
    /**
     * This is read once when the class loads, so later log level changes have no effect. The debug
     * output goes to System.out, not to LOG.
     */
    private static final boolean debugV1 = LOG.isDebugEnabled() ;

    private static String DOT = ".";
    private static String DOT_ZERO_DOT = ".0.";

    /** 
     * When we need to convert a collection of INotificationVariables into 
     * a standardized list of variable bindings 
     */
    public static OWVarBindList createVarbindListFromVariables (INotificationVariable[] pVariables)
    {
        // Without a source IP no agent address is ever appended.
        return createVarbindListFromVariables (pVariables, null);
    }

    /**
     * A null array yields null, and an empty array yields an empty list. Elements must not be
     * null.
     */
    public static OWVarBindList createVarbindListFromVariables (INotificationVariable[] pVariables, 
                                                                String pSourceIP)
    {
        OWVarBindList _varBinds = null;
        if (pVariables != null) {
            _varBinds = new OWVarBindList();
            boolean _haveAgentAddr = false;
            for (int i = 0; i < pVariables.length; i++) {
                INotificationVariable _variable = pVariables[i];
                _varBinds.add (new OWVarBind (_variable.getOID(), null, _variable.getType(), _variable.getRawData()));
                if (_variable.getOID().startsWith ("1.3.6.1.6.3.18.1.3")) {
                    _haveAgentAddr = true;
                }
            }
            // An empty source IP counts as absent, so nothing is appended.
            if (!_haveAgentAddr && 
                pSourceIP != null && pSourceIP.length() > 0) {
                // add the origAgentInstance since it isn't there.
                _varBinds.add (new OWVarBind(ORIG_AGENT_INSTANCE, null, 64, // AgentAddr
                                             pSourceIP));
            }
        }
        return _varBinds;
    }

    /**
     * pVBList must not be null. The agent address slot is added whenever none is present, even
     * when pSourceIP is null. For example, 3 varbinds without an agent address give 4 variables,
     * with the address at index 3.
     */
    public static INotificationVariable[] createV2Variables (String pSourceIP, OWVarBindList pVBList)
        throws Exception
    {
        boolean _haveAgentAddress = Utils.hasAgentAddress (pVBList);
        int _varbindInSize = pVBList.size();
        int _varbindOutSize = (_haveAgentAddress ? 0 : 1)
            + _varbindInSize;
        INotificationVariable[] _variables = new INotificationVariable[_varbindOutSize];
        int i;
        for (i = 0; i < _varbindInSize; i++) {
            OWVarBind _varbind = (OWVarBind) pVBList.get (i);
            _variables[i] = NotificationFactory.createNotificationVariable ( _varbind.getOid(),
                                                                             _varbind.getRawData(),
                                                                             _varbind.getType());
        }
        if (!_haveAgentAddress) {
            // After the loop i equals the input size, which is the one extra slot.
            _variables[i] = NotificationFactory.createNotificationVariable (ORIG_AGENT_INSTANCE,
                                                     pSourceIP,
                                                     64);
        }        

        return _variables;
    }

    public static void adjustBadConversionFromV1 (INotification pNotification)
        throws Exception
    {
        INotificationProcessor notificationProcessor = (INotificationProcessor) Factory.getInstance (INotificationProcessor.class);
        IMappingsHelper _helper = notificationProcessor.getMappingsHelper ();

        // An OID that is already known is never rewritten.
        if (_helper.isNotificationDefined (pNotification.getNotificationOID())) {
            return;
        }

        // If the notification OID converted from v1 could not be found,  
        // try inserting a ".0."  after the enterprice.
        String _oid = pNotification.getNotificationOID ();
        int _idx = _oid.lastIndexOf (DOT);
        String _enterprise = _oid.substring (0, _idx);
        String _specific = _oid.substring (_idx+1);

        if (_helper.isTrapDefined (_enterprise, _specific)) {
            pNotification.setNotificationOID (_enterprise + DOT_ZERO_DOT + _specific);
            if (debugV1)  System.out.println ("adjustBadConversionFromV1: Adjusting notification oid from: " + _oid + 
                                              "  to: " + pNotification.getNotificationOID());
        }
    }

    /**
     * For generic trap 6 the trap OID is resolved in this order: enterprise.0.specific if the trap
     * is defined, then enterprise.0.specific if defined as a notification, then
     * enterprise.specific if defined, and otherwise enterprise.0.specific unconfirmed. A null
     * pVBList gives exactly the four fixed variables.
     */
    public static INotificationVariable[] createV2VariablesFromV1 (String pSourceIP, OWVarBindList pVBList,
                                                                   long pSysUpTime, int pGenericTrap, int pSpecificTrap,
                                                                   String pEnterprise)
        throws Exception
    {
        // There is some fine logic about constructing the trap OID, so to be 
        // absolutely sure of how to do it, we use the NotificationProcessor 
        // mappings helper to find out exactly what the Trap OID is sposed to be.
        String _newTrapOID = null;
        String _specific = Integer.toString(pSpecificTrap);

        // Only generic trap 6 goes through the mappings lookup. Every other value indexes V2Table
        // directly, so it must lie within that table's bounds.
        if ( pGenericTrap == 6) {
            try {
                INotificationProcessor notificationProcessor = (INotificationProcessor) Factory.getInstance (INotificationProcessor.class);
                IMappingsHelper _helper = notificationProcessor.getMappingsHelper ();
                _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
                if (debugV1) System.out.println ("createV2VariablesFromV1: isTrapDefined(" + pEnterprise + ", " + _specific + ")");
                if (_helper.isTrapDefined (pEnterprise, _specific))  {
                    if (debugV1) System.out.println ("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
                } else {
                    // try again:  Some enterprises do not use the ".0." convention so we try 
                    // adding the specific trap value directly to the enterprise.

                    // try the ".0." convention first:
                    if (debugV1) System.out.println ("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")");
                    if (_helper.isNotificationDefined (_newTrapOID))  {
                        if (debugV1) System.out.println ("createV2VariablesFromV1: Confirmed conversion from v1 to v2 as " + _newTrapOID);
                    } else {
                        // now try without the ".0."
                        _newTrapOID = pEnterprise + DOT + _specific;
                        if (debugV1) System.out.println ("createV2VariablesFromV1: isNotificationDefined(" + _newTrapOID + ")");
                        if (_helper.isNotificationDefined (_newTrapOID))  {
                            if (debugV1) System.out.println ("createV2VariablesFromV1: Questionable conversion from v1 to v2 as " + _newTrapOID);
                        } else {
                            _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
                            if (debugV1) System.out.println ("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 as " + _newTrapOID);
                        }
                    }
                }                
            } catch (Throwable _e) {
                if (debugV1) _e.printStackTrace();
                if (debugV1) System.out.println ("createV2VariablesFromV1: Unconfirmed conversion from v1 to v2 :(");
                _newTrapOID = pEnterprise + DOT_ZERO_DOT + _specific;
            }
        } else {
            // This is a generic trap so look it up in the V2Table
            _newTrapOID = INotificationVariable.V2Table [pGenericTrap];
        }

        INotificationVariable[] _variables;
        if (pVBList != null) {
            int _varbindInSize  = pVBList.size();
            // Four fixed slots hold the uptime, the trap OID, the enterprise and the agent
            // address. For 3 received varbinds the array has 7 entries: 0 and 1 for the base pair,
            // 2 to 4 for the received ones, 5 for the enterprise and 6 for the agent address.
            int _varbindOutSize = 4
                + _varbindInSize;
            _variables = new INotificationVariable[_varbindOutSize];
            _variables[0] = NotificationFactory.createNotificationVariable ( "1.3.6.1.2.1.1.3.0",
                                                                              new Long (pSysUpTime),  
                                                                              67);
            _variables[1] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.1.0",   
                                                                              _newTrapOID,
                                                                              6);
            int i;
            for (i=0; i < _varbindInSize; i++) {
                OWVarBind _varbind = (OWVarBind) pVBList.get (i);
                _variables[2+i] = NotificationFactory.createNotificationVariable ( _varbind.getOid(),
                                                                                    _varbind.getRawData(),
                                                                                    _varbind.getType());
            }
            // The post-increment places the enterprise at 2+n and moves i on, so the agent address
            // below lands in the last slot, 2+n+1.
            _variables[2+i++] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.3.0",   
                                                                                  pEnterprise,
                                                                                  6); //OID
            // The agent address is always appended here, with no hasAgentAddress check on the
            // received list.
            _variables[2+i] = NotificationFactory.createNotificationVariable (ORIG_AGENT_INSTANCE,
                                                                              pSourceIP,
                                                                              64);
        } else {
            _variables = new INotificationVariable[4];
            _variables[0] = NotificationFactory.createNotificationVariable ( "1.3.6.1.2.1.1.3.0",
                                                                              new Long (pSysUpTime), 
                                                                              67); 
            _variables[1] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.1.0",
                                                                              _newTrapOID, // OID
                                                                              6);
            _variables[2] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.3.0",
                                                                              pEnterprise, // OID
                                                                              6);
            _variables[3] = NotificationFactory.createNotificationVariable ( ORIG_AGENT_INSTANCE,
                                                                              pSourceIP,
                                                                              64);
        }

        return _variables;
    }

    /**
     * If a variable for Original Agent Instance already exists, do not create another 
     */
    public static boolean hasAgentAddress (OWVarBindList pVBList) 
    {
        // pVBList must not be null. Any OID starting with the agent address prefix counts,
        // whatever its instance suffix.
        int _size = pVBList.size();
        for (int i=0; i < _size; i++) {
            if (((OWVarBind)pVBList.get(i)).getOid().startsWith ("1.3.6.1.6.3.18.1.3"))
                return true;
        }
        return false;
    }

    /** This generates the variables of known oid that all V2 traps must have.
     * These variables must be first and in this order before all other 
     * variabes.
     * @param pTime the time from the trap of when it was generated, (SNMPv2-MIB::sysUpTime.0)
     * @param pEventOID the vent type defined by the trap, (SNMPv2-MIB::snmpTrapOID.0)
     * @return Array of variables.
     */
    public static INotificationVariable[] genBaseVariables (long pTime, String pEventOID)
        throws Exception
    {
        INotificationVariable[] _variables = new INotificationVariable[2];
        _variables[0] = NotificationFactory.createNotificationVariable ( "1.3.6.1.2.1.1.3.0",
                                                                          new Long (pTime), 
                                                                          67); 
        _variables[1] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.1.0",
                                                                          pEventOID,
                                                                          6);
        return _variables;
    }

    /** This generates the variables of known oid that all V2 traps must have.
     * These variables must be first and in this order before all other 
     * variabes.
     * @param pTime the time from the trap of when it was generated, (SNMPv2-MIB::sysUpTime.0)
     * @param pEventOID the vent type defined by the trap, (SNMPv2-MIB::snmpTrapOID.0)
     * @param pNumExtraVarbinds number of additional slots left empty after the base variables
     * @return Array of variables.
     */
    public static INotificationVariable[] genBaseVariables (long pTime, String pEventOID, int pNumExtraVarbinds)
        throws Exception
    {
        // pNumExtraVarbinds must be zero or more. The extra slots are left null for the caller to
        // fill after index 1.
        INotificationVariable[] _variables = new INotificationVariable[2+pNumExtraVarbinds];
        _variables[0] = NotificationFactory.createNotificationVariable ( "1.3.6.1.2.1.1.3.0",
                                                                          new Long (pTime), 
                                                                          67); 
        _variables[1] = NotificationFactory.createNotificationVariable ( "1.3.6.1.6.3.1.1.4.1.0",
                                                                          pEventOID,
                                                                          6); 
        return _variables;
    }
    
}
