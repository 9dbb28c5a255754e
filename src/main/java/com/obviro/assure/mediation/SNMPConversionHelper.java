package com.obviro.assure.mediation;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.mediation.ISNMPConversionHelper;
import com.obviro.common.binder.Factory;
import com.obviro.core.mediation.snmp4j.functions.Snmp4jConverter;
import com.obviro.mediation.snmp.SnmpDataType;
import com.obviro.mediation.snmp.SnmpMessageType;
import com.obviro.mediation.snmp.SnmpNotification;
import com.obviro.mediation.snmp.SnmpTrapReciever;
import com.obviro.mediation.snmp.SnmpVariableBinding;
import com.obviro.mediation.snmp.SnmpVersion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.ScopedPDU;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/**
 * Turns SNMP4J PDUs into SnmpNotification objects. A v1 trap is rewritten into the v2 layout, so
 * later stages see one shape for every version.
 */
public class SNMPConversionHelper implements ISNMPConversionHelper {

    private static final Logger        LOG                  = Logger.getLogger(SnmpTrapReciever.class);
    private INotificationProcessor     notificationProcessor   = null;
    /**
     * Read once per instance. Boolean.getBoolean is true only when the property equals "true",
     * ignoring case.
     */
    private boolean                    processOverflowVarbinds = Boolean.getBoolean("eventmgmt.process.varBindOverflow");



    /**
     *
     * @param sourceIP the IP address of the device that sent the trap
     * @param pdu the SNMP PDU
     * @return convertedPDU the notification data structure associated to the PDU
     */
    @Override
    public SnmpNotification convert(String sourceIP, PDU pdu) {
        List<SnmpVariableBinding> variables = null;
        SnmpVersion version = null;
        SnmpMessageType type = null;

        // v1 is found by PDU class. A ScopedPDU is v3, and any other PDU counts as v2c.
        if (pdu instanceof PDUv1) {
            version = SnmpVersion.SNMPv1;

            variables = convertToV2Variables(sourceIP, (PDUv1) pdu);

            type = SnmpMessageType.getById(pdu.getType());
        } else {
            version = (pdu instanceof ScopedPDU) ? SnmpVersion.SNMPv3 : SnmpVersion.SNMPv2c;

            variables = createV2Variables(sourceIP, pdu);

            type = SnmpMessageType.getById(pdu.getType());
        }

        return new SnmpNotification(sourceIP, version, type, variables);
    }


    /**
     * Given a V1 PDU convert the generic trap level to a SNMP event then detrmine if it is an
     * enterprise trap or MIB-2 trap
     *
     * @param pdu the SNMPv1 PDU
     * @return variables
     */
    @SuppressWarnings("unchecked")
    private List<SnmpVariableBinding> convertToV2Variables(String sourceIP, PDUv1 pdu) {

        // TimeTicks, generic trap and enterprise are v1-only fields, so they are read before the
        // PDU is flattened into varbinds.
        int specificTrap = pdu.getSpecificTrap();
        int genericTrap = pdu.getGenericTrap();
        String enterpriseTrap = pdu.getEnterprise().toString();

        // Looked up lazily on the first v1 trap, since only the enterprise branch needs the
        // mappings helper.
        if (notificationProcessor == null) {
            notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
        }

        String newOid;

        // Generic traps 0 to 5 map to the standard v2 trap OIDs. For example, generic 2 becomes
        // 1.3.6.1.6.3.1.1.5.3.
        if (isStandardMib2Trap(pdu)) {
            // update to match SNMPv2 notification numbers, 'cold start'
            // will be 1, and so on
            genericTrap++;
            newOid = "1.3.6.1.6.3.1.1.5." + genericTrap;
        } else {
            // For enterprise E and specific trap 5 the candidates are "E.0.5" and "E.5". The ".0."
            // form wins unless only the form without zero is defined, and it is also the fallback
            // when neither is defined.
            String newOidWithZero = enterpriseTrap + ".0." + specificTrap;
            String newOidWithoutZero = enterpriseTrap + "." + specificTrap;

            IMappingsHelper mappingsHelper = notificationProcessor.getMappingsHelper();
            if (mappingsHelper.isTrapDefined(enterpriseTrap, Integer.toString(specificTrap))) {
                newOid = newOidWithZero;
            } else if (mappingsHelper.isNotificationDefined(newOidWithZero)) {
                newOid = newOidWithZero;
            } else if (mappingsHelper.isNotificationDefined(newOidWithoutZero)) {
                newOid = newOidWithoutZero;
            } else {
                newOid = newOidWithZero;
            }
        }

        List<SnmpVariableBinding> vars = new ArrayList<SnmpVariableBinding>();
        // sysUpTime.0 and snmpTrapOID.0 must be the first two bindings, as in a v2 trap PDU.
        vars.add(new SnmpVariableBinding("1.3.6.1.2.1.1.3.0", SnmpDataType.TIME_TICKS, Long.valueOf(pdu.getTimestamp())));
        vars.add(new SnmpVariableBinding("1.3.6.1.6.3.1.1.4.1.0", SnmpDataType.OBJID, newOid));

        // add the v1 variables to the v2 variables
        List<? extends VariableBinding> snmp4jVbs = pdu.getVariableBindings();
        if (snmp4jVbs != null) {
            if (processOverflowVarbinds) {
                // build the list of converted var binds
                vars.addAll(convertVarBindsWithOverflowProcessing(snmp4jVbs));
            } else {
                for (VariableBinding vb : snmp4jVbs) {
                    vars.add(convert(vb));
                }
            }
        }

        // Enterprise and agent address go after the original varbinds, so the v1 bindings keep
        // their positions behind the two leading ones.
        vars.add(new SnmpVariableBinding("1.3.6.1.6.3.1.1.4.3.0", SnmpDataType.OBJID, enterpriseTrap));
        vars.add(new SnmpVariableBinding("1.3.6.1.6.3.18.1.3.0", SnmpDataType.IPADDRESS, sourceIP));

        return vars;
    }

    /**
     * Merges varbinds that repeat an OID into one binding. It keeps the first binding's type and
     * position and joins the data with newlines. For example, X="ab", Y, X="cd" gives X="ab\ncd",
     * Y. Repeated OIDs must carry byte[] data or the casts throw ClassCastException. Bytes are
     * decoded with the platform default charset.
     */
    private List<SnmpVariableBinding> convertVarBindsWithOverflowProcessing(List<? extends VariableBinding> snmp4jVbs) {
        List<SnmpVariableBinding> vars = new ArrayList<SnmpVariableBinding>();
        List<String> oidsInOrder = new ArrayList<String>();
        Map<String, SnmpVariableBinding> tempVBMap = new HashMap<String, SnmpVariableBinding>();
        Map<String, String> tempDataMap = new HashMap<String, String>();
        SnmpVariableBinding newVB = null;
        SnmpVariableBinding existingVB = null;
        byte[] bytes = null;
        String data = null;
        String oid = null;

        // first loop is to gather up varbinds that have been split due to size
        for (VariableBinding vb : snmp4jVbs) {
            newVB = convert(vb);
            oid = newVB.getOid();

            if (!tempVBMap.containsKey(oid)) {
                tempVBMap.put(oid, newVB);
                oidsInOrder.add(oid);
            } else {
                data = tempDataMap.get(oid);

                // The first repeat seeds the accumulator with the first binding's bytes, and later
                // repeats only append.
                if (data == null) {
                    existingVB = tempVBMap.get(oid);
                    bytes = (byte[]) existingVB.getData();
                    data = new String(bytes);
                }

                bytes = (byte[]) newVB.getData();
                data += "\n" + new String(bytes);
                tempDataMap.put(oid, data);
            }
        }

        //
        // update the realized varbinds with accumulated data for the split varbinds
        //
        for (String curOID : tempDataMap.keySet()) {
            existingVB = tempVBMap.get(curOID);
            data = tempDataMap.get(curOID);
            existingVB = new SnmpVariableBinding(curOID, existingVB.getType(), data);
            tempVBMap.put(curOID, existingVB);
        }

        // build the real list to return, using original order if possible
        for (String curOID : oidsInOrder) {
            // Order is the first appearance of each OID. Later duplicates never add entries.
            vars.add(tempVBMap.get(curOID));
        }

        return vars;
    }

    private List<SnmpVariableBinding> createV2Variables(String sourceIP, PDU pdu) {
        List<SnmpVariableBinding> vars = new ArrayList<SnmpVariableBinding>();
        boolean hasAgentAddress = false;

        @SuppressWarnings("unchecked")
        List<? extends VariableBinding> snmp4jVbs = pdu.getVariableBindings();
        for (VariableBinding vb : snmp4jVbs) {
            vars.add(convert(vb));
            // Any OID under the snmpTrapAddress prefix counts, including instance suffixes other
            // than .0.
            if (vb.getOid().startsWith(new OID("1.3.6.1.6.3.18.1.3"))) {
                hasAgentAddress = true;
            }
        }

        // Adds the sender address when the trap carries none, so a converted v2c or v3
        // notification has an agent address.
        if (!hasAgentAddress) {
            SnmpVariableBinding agentAddress = new SnmpVariableBinding(NotificationMediationHelper.ORIG_AGENT_INSTANCE, SnmpDataType.IPADDRESS, sourceIP);
            vars.add(agentAddress);
        }

        return vars;
    }

    private SnmpVariableBinding convert(VariableBinding vb) {
        // Type and value both come from the same SNMP4J variable through Snmp4jConverter.
        return new SnmpVariableBinding(vb.getOid().toString(), (SnmpDataType) Snmp4jConverter.getDataType.apply(vb.getVariable()), Snmp4jConverter.getValue.apply(vb.getVariable()));
    }

    /**
     * Checks whether the generic trap type of a V1 trap is one of the standard MIB-2 types.
     *
     * @param pdu Snmp Pdu
     * @return true iff the generic trap type is not enterprise specific (6)
     */
    private boolean isStandardMib2Trap(PDUv1 pdu) {
        // Generic trap 6 is enterpriseSpecific. Every other value, including out-of-range ones,
        // takes the MIB-2 branch.
        return (pdu.getGenericTrap() != 6);
    }
}
