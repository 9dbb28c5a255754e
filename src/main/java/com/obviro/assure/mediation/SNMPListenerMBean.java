/*
 * Receives SNMP traps from a trap receiver and turns each PDU into an SnmpNotification through the
 * conversion helper. It then turns that into an event-system notification and publishes it through
 * the notification processor. startService looks up the processor, conversion helper and mappings
 * helper, then registers this object as the receiver's listener. onNotification uses those
 * helpers, and the first call to isListening checks the SNMP license and caches the answer in
 * ready and licensed. Counters track traps received, processed and dropped, and each PDU can also
 * be written to a file in outputDir and later replayed through processPDUFromFile.
 */
package com.obviro.assure.mediation;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.mediation.ISNMPConversionHelper;
import com.obviro.common.binder.Factory;
import com.obviro.common.exception.Exceptions;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.mediation.interfaces.snmp.ISnmpTrapReceiver;
import com.obviro.mediation.snmp.SnmpNotification;
import com.obviro.mediation.snmp.SnmpTrapListener;
import com.obviro.mediation.snmp.SnmpVariableBinding;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.snmp4j.PDU;

/**
 * SNMP trap listener service, acts like a notification dispatcher for snmp traps
 */
@MBean(name = SNMPListenerMBean.SERVICE_LOOKUP_NAME, //
        desc = "This service connects the SNMP stack listener to the internal notification stream", //
        target = { Deployment.AppServer, Deployment.MedServer }, //
        dependencies = { "oware:service=NotificationProcessingMBean" })
@MBeanBinding(SnmpTrapListener.class)
public class SNMPListenerMBean implements SnmpTrapListener, IMBeanStateListener {
    private static final Logger      LOG                        = Logger.getLogger(SNMPListenerMBean.class);

    public static final String       SERVICE_NAME               = "EMSNMPListenerMBean";
    public static final String       SERVICE_LOOKUP_NAME        = "oware:service=" + SERVICE_NAME;
    public static final String       PROTOCOL_LICENSE_PROP_SNMP = "SNMP";
    // Used as the source address when a replayed file name has no text between "-" and ".pdu".
    private static final String      NULL_IP_ADDRESS            = "0.0.0.0";

    // ...........................................................
    // ................ O P E R A T I O N A L ....................
    // ...........................................................
    private long                     totalCount;
    // Counts traps that were received but not published, either because the listener was not
    // active or because publishing threw.
    private long                     dropCount;
    // Counts only traps whose publish call returned normally.
    private long                     processedCount;
    private ISnmpTrapReceiver        trapReceiver               = null;
    private INotificationProcessor   notificationProcessor      = null;
    private ISNMPConversionHelper    snmpConversionHelper       = null;
    private IMappingsHelper          mappingsHelper             = null;
    // started is set only after the receiver initialises; ready means the license has been checked
    // and licensed holds the result. stopService clears both flags, so a restart checks the
    // license again.
    protected boolean                started;
    protected boolean                ready;
    protected boolean                licensed = false;

    // When true, onNotification serializes every incoming PDU to its own file before converting
    // it.
    @MBeanAttribute(readable = true, writable = true, desc = "Whether or not to persist incoming traps to a file (to be used only when necessary).")
    boolean                          persistTraps               = false;

    // Built by string concatenation, so if oware.user.root is unset the path begins with the text
    // "null".
    @MBeanAttribute(readable = true, writable = true, desc = "Output directory for persisting traps to a file.")
    String                           outputDir                  = System.getProperty("oware.user.root") + "/owareapps/eventmgmt/output/";

    /**
     * {@inheritDoc}
     */
    @Override
    public void startService() throws Exception {

        // A second start after a successful one does nothing.
        if (started) {
            return;
        }

        // don't enable unless we want it
        if (OWAppServerUtility.isApplicationServer() && !Boolean.getBoolean("oware.appserver.mediation.setup")) {
            LOG.info("Disabled as per property \'oware.appserver.mediation.setup\'");
            // Returning here leaves started false and the helpers unset, so stopService does
            // nothing and isListening always answers false.
            return;
        }

        // The helpers are looked up before registering as a listener because onNotification needs
        // them as soon as traps arrive.
        notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
        snmpConversionHelper = (ISNMPConversionHelper) Factory.getInstance(ISNMPConversionHelper.class);
        mappingsHelper = (IMappingsHelper) Factory.getInstance(IMappingsHelper.class);

        try {

            trapReceiver = (ISnmpTrapReceiver) Factory.getInstance(ISnmpTrapReceiver.class);
            trapReceiver.init();
            // started is set before addListener so that a trap delivered right after registration
            // already passes the started check in isListening.
            started = Boolean.TRUE;
            trapReceiver.addListener(this);

        } catch (Exception e) {
            LOG.fatal("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            LOG.fatal("!!");
            LOG.fatal("!!");
            LOG.fatal("!! FATAL ERROR - Initializing SNMP Trap Listener");

            // A known UDP address means the receiver was created and the bind on that port most
            // likely failed; otherwise the binding setting is what needs checking.
            if (trapReceiver != null && trapReceiver.getUDPAddress() != null) {
                LOG.fatal("!!    Unable to bind to port - " + trapReceiver.getUDPAddress().getPort() + " due to possible port conflict");
                LOG.fatal("!!    Please verify that the port is not in use by another application ");
            } else {
                LOG.fatal("!!    Unable to bind to unknown port please verify Redcell server configuration ");
                LOG.fatal("!!    System property - com.obviro.snmp.trap.listener.binding ");
            }
            LOG.fatal("!!");
            LOG.fatal("!!");
            LOG.fatal("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

            LOG.fatal("Failed to setup trap listening, SHUTTING DOWN...", e);
            // A failure to listen for traps shuts down the whole server instead of letting it run
            // without trap intake.
            OWAppServerUtility.shutdownServer();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stopService() throws Exception {
        if (started) {
            // Clearing ready makes the next start query the license again instead of reusing the
            // cached value.
            started = Boolean.FALSE;
            ready = Boolean.FALSE;
            try {
                // remove the listener
                if (trapReceiver != null) {
                    // Errors while removing the listener are logged only at debug level, so
                    // stopping never throws.
                    trapReceiver.removeListener(this);
                    trapReceiver = null;
                }

            } catch (Exception e) {
                LOG.debug("Errors occurred when stopping the listener", e);
            }
        }
    }

    @Override
    public void createService() throws Exception {
    }

    @Override
    public void destroyService() throws Exception {
    }

    // Synchronized so that the counters and the cached license state change for one trap at a
    // time, including traps replayed from files.
    @Override
    public synchronized void onNotification(String source, PDU pdu) {
        totalCount++;

        if (persistTraps) {
            try {
                // The name has the form millis-source.pdu, for example 123-10.0.0.5.pdu, which
                // processPDUFromFile later splits to get the source back.
                String fileName = outputDir + System.currentTimeMillis() + "-" + source + ".pdu";
                OWFileUtility.makeDirectoriesFromFile(fileName);
                FileOutputStream fout = new FileOutputStream(fileName);
                ObjectOutputStream oos = new ObjectOutputStream(fout);
                oos.writeObject(pdu);
                oos.close();
            } catch (IOException e) {
                // A failed write is only logged, and the trap is still processed.
                LOG.error("Unable to write PDU to file", e);
            }
        }

        // Conversion runs before the listening check, so even dropped traps are converted. An
        // exception here leaves the trap counted only in totalCount.
        SnmpNotification notification = snmpConversionHelper.convert(source, pdu);
        if (isListening()) {
            // propagate the notification
            try {
                // Publish failures are counted as drops and are not rethrown, so the receiver
                // keeps delivering later traps.
                notificationProcessor.publish(convert(notification));
                processedCount++;
            } catch (Exception e) {
                dropCount++;
                LOG.warn("Failed to publish notification" + notification, e);
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("processed notification: " + notification);
                logCounts();
            }

        } else {
            // Traps arriving while the listener is not started or not licensed are dropped without
            // logging.
            dropCount++;
        }
    }

    /**
     * Reads a PDU persisted by {@link #onNotification} from the output directory and passes it to onNotification
     * @param fileName name of the PDU file within the output directory
     */
    @MBeanOperation(desc = "Set the SNMP listener counters to their inital values")
    public void processPDUFromFile(String fileName) {
        try {
            // File.getName equals the whole argument only when it has no directory part, and "."
            // and ".." come back unchanged, so both are rejected by name. For example "../x.pdu"
            // gives "x.pdu", which differs from the argument and is rejected.
            if (fileName == null || fileName.equals(".") || fileName.equals("..") || !new File(fileName).getName().equals(fileName)) {
                throw new IllegalArgumentException("Not a file name within the output directory: " + fileName);
            }
            FileInputStream fin = new FileInputStream(outputDir + fileName);
            // Deserialization accepts only classes passed by isPduStreamClass. Any other class
            // stops the read with InvalidClassException, which the catch below logs.
            ObjectInputStream ois = new ObjectInputStream(fin) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isPduStreamClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in PDU file");
                    }
                    return super.resolveClass(desc);
                }
            };
            PDU pdu = (PDU) ois.readObject();
            ois.close();

            String sourceIP = StringUtils.substringBetween(fileName, "-", ".pdu");

            // fall back to a placeholder address when the file name holds none
            if (sourceIP == null) {
                sourceIP = NULL_IP_ADDRESS;
            }

            // A replayed PDU goes through the same counting and license check as a live trap.
            onNotification(sourceIP, pdu);
        } catch (Exception e) {
            // Every failure, including a rejected name or class, is only logged and never passed
            // to the caller.
            LOG.error("Unable to read PDU file", e);
        }
    }

    /**
     * Checks whether a class named in a PDU file belongs to the SNMP4J PDU types or the core Java types they use.
     */
    private static boolean isPduStreamClass(String className) {
        String name = className;
        // Serialized array class names start with one "[" per dimension. After these are stripped,
        // a primitive array such as "[B" leaves a single letter and is accepted.
        boolean array = name.startsWith("[");
        while (name.startsWith("[")) {
            name = name.substring(1);
        }
        if (array && name.length() == 1) {
            return true;
        }
        // An object array such as "[Lorg.snmp4j.smi.OID;" is reduced to its element class, which
        // then gets the package check below.
        if (array && name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        // Only names with these three package prefixes are allowed.
        return name.startsWith("org.snmp4j.") || name.startsWith("java.lang.") || name.startsWith("java.util.");
    }

    /**
     * Convert the given notification to an event system notification
     *
     * @param notification SNMP notification
     * @return resulted notification
     */
    private INotification convert(SnmpNotification notification) {
        try {
            // create the base notification
            String address = notification.getSourceAddress();
            // The protocol passed to the factory is the SNMP version id, not the message type.
            String protocol = notification.getVersion().getId();
            INotificationVariable[] variables = convertVariables(notification);
            INotification event = NotificationFactory.createNotification(address, protocol, variables);

            // set other elements of the notification
            event.setProtocolSubType(notification.getMessageType().name());
            // Records the local host address as the mediation server that received the trap.
            event.setMedServerIP(OWIPUtility.getLocalHostIP());
            return event;
        } catch (Exception e) {
            // Checked exceptions are rethrown unchecked, and onNotification catches them and
            // counts a drop.
            e.printStackTrace();
            throw Exceptions.uncheck(e);
        }
    }

    private INotificationVariable[] convertVariables(SnmpNotification notification) {
        try {
            List<SnmpVariableBinding> variables = notification.getVariables();
            INotificationVariable[] result = new INotificationVariable[variables.size()];

            // The set of forced-conversion OIDs is fetched once per notification and shared by
            // every variable.
            Set<String> bindObjOIDsForcedConv = mappingsHelper.getBindObjOIDsForcedConversion();
            for (int i = 0; i < result.length; i++) {
                SnmpVariableBinding var = variables.get(i);
                result[i] = NotificationFactory.createNotificationVariable(var.getOid(), var.getData(), var.getType().getLegacyCode(), bindObjOIDsForcedConv);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            throw Exceptions.uncheck(e);
        }
    }

    // ...........................................................
    // ................... H E L P E R S ........................
    // ...........................................................
    /**
     * returns true iff the service is started and licensed, i.e. notifications are to be processed
     */
    protected boolean isListening() {
        // The license is checked lazily on the first notification after start, not in
        // startService.
        if (started) {
            if (ready) {
                return licensed;
            }

            try {
                licensed = notificationProcessor.isProtocolLicensed(PROTOCOL_LICENSE_PROP_SNMP);
            } catch (IllegalStateException e) {
                return false;
            }

            if (!licensed) {
                LOG.warn("Disabled - no license found for SNMP protocol listener");
            }

            // ready is set even when unlicensed, so the warning is logged once and the listener
            // stays inactive until it is stopped and started again.
            ready = true;
            LOG.info("ready");
            return licensed;
        }
        return false;
    }

    @MBeanOperation(desc = "Set the SNMP listener counters to their inital values")
    public void resetCounts() {
        totalCount = 0;
        dropCount = 0;
        processedCount = 0;
        LOG.info("counters reset");
    }

    @MBeanOperation(desc = "Write the SNMP listener counters to the log file")
    public void logCounts() {
        // Logged at debug level, so the logCounts operation writes nothing unless debug logging is
        // enabled.
        LOG.debug("messages: received[" + totalCount + "] processed[" + processedCount + "] dropped[" + dropCount + "]");
    }

    // ...........................................................
    // ..................... P R O P E R T I E S .................
    // ...........................................................
    @MBeanAttribute(desc = "The number of traps dropped")
    public long getDropCount() {
        return dropCount;
    }

    @MBeanAttribute(desc = "The number of traps processed")
    public long getProcessedCount() {
        return processedCount;
    }

    @MBeanAttribute(desc = "The number of traps received from dispatcher")
    public long getTotalCount() {
        return totalCount;
    }

    public String getOutputDir() {
        return outputDir;
    }

    // The file name is appended directly to this value, so the directory needs a trailing
    // separator.
    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }
}
