/*
 * Turns raw syslog messages into notifications and publishes them. parseMessage resolves the
 * sender's address to an inventory entity, finds the syslog mappings for it, and tries each
 * mapping's escalation testers against the message text. The first match decides the message text,
 * category and severity; otherwise configured system tokens and a default severity map are used.
 * Mapping and tester lookups are cached per source address and per mapping, and both caches are
 * emptied whenever the mappings helper reports a new revision. setParserConfig should run first to
 * load the tokens and severity map, and the caches and builder are shared across calls without
 * locking.
 */
package com.obviro.assure.syslog;

import com.obviro.assure.correlation.IMappingsHelper;
import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.syslog.IOWSysLogParser;
import com.obviro.assure.emi.syslog.ISyslogDefs;
import com.obviro.assure.mediation.EntityLookupData;
import com.obviro.common.binder.Factory;
import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataXMLUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.notifications.ActionNP;
import com.obviro.redcell.rci.notifications.INotification;
import com.obviro.redcell.rci.notifications.INotificationVariable;
import com.obviro.redcell.rci.notifications.NotificationDefinitionNP;
import com.obviro.redcell.rci.notifications.NotificationFactory;
import com.obviro.redcell.rci.notifications.NotificationMappingNP;
import com.obviro.runtime.OWBaseVector;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class NotificationGenerator
    implements IOWSysLogParser
{

    // Private

    private static final String DOT_ZERO = ".0";
    private static final Logger log = Logger.getLogger(NotificationGenerator.class);
    private static final String PROCESS_FOR_UNMANAGED_DEVICE = "com.obviro.assure.syslog.ProcessForUnmanagedDevice";

    // Private

    private MessageDigest digest;
    /**
     * Last non-null parser configuration; while it is null, getDefaultSeverity returns 2 for every
     * syslog severity.
     */
    private NotificationGeneratorConfig defaultCfg;
    /**
     * Default behavior from the syslog notification definition; 0 means not yet loaded, and 3 is
     * the value the log text calls reject.
     */
    private int defaultBehavior = 0;
    /**
     * Revision the caches were built for; it starts at -1 so the first message triggers a reset
     * unless the helper itself reports -1.
     */
    private long behaviorRevision = -1;
    /**
     * Reused on every cache miss, so its content only matters during the getSyslogMappings call
     * that follows setContent.
     */
    private InvDataSourceFacade filterData = new InvDataSourceFacade();
    /**
     * Shared output buffer for template and token replacement, also handed to escalation testers;
     * each build overwrites it.
     */
    private StringBuilder messageBuilder = new StringBuilder();
    private String[] facilityNames;
    /**
     * Maps each token to a reusable Matcher; insertion order fixes the order in which replacements
     * are applied.
     */
    private Map systemTokens = new LinkedHashMap();

    private INotificationProcessor notificationProcessor;

    /**
     * Syslog mappings per source IP; an empty list records that an address has none, so it is not
     * looked up again.
     */
    private Map<String, List<NotificationMappingNP>> mappingCache = new HashMap<String, List<NotificationMappingNP>>();
    /**
     * Escalation testers per mapping, keyed by the mapping's toString text.
     */
    private Map<String, SyslogEscalationTester[]> testerCache = new HashMap<String, SyslogEscalationTester[]>();

    // IOWSysLogParser Implementation

    public void setParserConfig(
        IOWDataObject pCfgData )
    {
        // A null configuration keeps the previous tokens and severity map; only the facility names
        // are rebuilt.
        if (pCfgData != null) {
            defaultCfg = (NotificationGeneratorConfig) pCfgData;
            systemTokens.clear();
            if (defaultCfg.getReplaceTokens() != null) {
                Iterator<SyslogFilterToken> _iter = defaultCfg.getReplaceTokens().iterator();
                while (_iter.hasNext()) {
                    SyslogFilterToken _token = _iter.next();
                    // An empty marker makes a token's match be removed from the text rather than
                    // replaced, and keeps a null out of the later replace call.
                    if (_token.getMarker() == null)
                        _token.setMarker("");
                    else _token.setMarker(Matcher.quoteReplacement(_token.getMarker()));
                    // Compiles each pattern once; the matcher starts on an empty string and is
                    // reset onto the real text in buildTextFromTemplate.
                    systemTokens.put(_token, Pattern.compile(_token.getPattern()).matcher(""));
                    if (log.isTraceEnabled())
                        log.trace("loaded system token: " + _token.getName() + ", marker=\"" + _token.getMarker() + "\"");
                }
            }
        }

        // Fetches 24 facility names from message keys ending in .0 through .23; the buffer is cut
        // back to the shared prefix before each index is appended.
        facilityNames = new String[24];
        StringBuffer _buffer = new StringBuffer("com.obviro.assure.syslog.facility").append('.');
        int _initlen = _buffer.length();
        for (int i = 0; i < facilityNames.length; i++) {
            _buffer.setLength(_initlen);
            facilityNames[i] = OWMSGQuery.fetchMessage(_buffer.append(i).toString(), 1L);
        }
    }

    public void parseMessage(
        long pBatchRecvTime,
        String pSourceIP,
        int pFacility,
        int pSeverity,
        byte[] pBuffer,
        int pMsgIndex,
        int pMsgLength )
    {
        if (log.isTraceEnabled()) {
            log.trace("Parsing syslog message. Received time: " + pBatchRecvTime
                + " Source IP: " + pSourceIP
                + " Facility: " + pFacility
                + " Severity: " + pSeverity
                + " Begin index: " + pMsgIndex
                + " Message length: " + pMsgLength
                + " Message buffer: " + (new String(pBuffer)));
        }

        // Look up the notification processor lazily on first use
        if ( notificationProcessor == null )
            notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);

        // Without a processor the message is dropped quietly, and the lookup is retried on the
        // next message.
        if (notificationProcessor == null) {
            if (log.isTraceEnabled())
                log.trace("NotificationProcessingMBean not available");
            return;
        }

        boolean _internalSubscriber = false;
        SyslogEscalationTester _escalation = null;

        try {
            IMappingsHelper _mappingsHelper = notificationProcessor.getMappingsHelper();
            // A changed revision means the mappings may differ, so resetBehavior drops both caches
            // and reloads the default behavior before any lookup.
            if (behaviorRevision != _mappingsHelper.getRevision()) {
                resetBehavior( _mappingsHelper.getNotificationDef("1.3.6.1.4.1.3477.1.7.5.6") );
                behaviorRevision = _mappingsHelper.getRevision();
            }

            // Read from system properties on every message, so a change to the property applies to
            // the next message.
            boolean processForUnmanagedDevice = Boolean.getBoolean("com.obviro.assure.syslog.ProcessForUnmanagedDevice");

            EntityLookupData _data = notificationProcessor.getLookupHelper().resolveAddress(pSourceIP);

            // Unknown senders are dropped unless the property is true; when it is true, they skip
            // mapping lookup and keep a null escalation.
            if ((_data == null) && (!processForUnmanagedDevice)) {
                log.info("Syslog received from an unknown address: " + pSourceIP + " and will not be processed." +
                         "\nIf you would like to process syslogs even from unmanaged devices, set the property " + PROCESS_FOR_UNMANAGED_DEVICE + "=true");
                return;
            }

            if (_data != null) {
                List<NotificationMappingNP> _mappings = this.mappingCache.get(pSourceIP);
                // On a miss the facade is filled so the helper can filter mappings by this
                // sender's attributes; a null result becomes an empty list so the miss is cached
                // too.
                if (_mappings == null) {
                    filterData.setContent(pBatchRecvTime, pSourceIP, _data);
                    _mappings = _mappingsHelper.getSyslogMappings(filterData);
                    if (_mappings == null)
                        _mappings = new ArrayList<NotificationMappingNP>(0);
                    this.mappingCache.put(pSourceIP, _mappings);
                }

                SyslogEscalationTester[] _testers;
                NotificationMappingNP _mapping;
                Iterator<NotificationMappingNP> _iter = _mappings.iterator();
                // Mappings are tried in list order and their testers in array order; the first
                // tester that matches the message ends both loops.
                while (_escalation == null && _iter.hasNext()) {
                    _mapping = (NotificationMappingNP) _iter.next();
                    _testers = this.testerCache.get(_mapping.toString());
                    // Testers are built once per mapping and reused until the next revision reset.
                    if (_testers == null) {
                        _testers = createTesters(_mapping.getActions());
                        this.testerCache.put(_mapping.toString(), _testers);
                    }

                    for (int i = 0; i < _testers.length; i++) {
                        if (_testers[i].isMatch(pBuffer, pMsgIndex, pMsgLength, ISyslogDefs.TemplateFields.MESSAGE)) {
                            _escalation = _testers[i];
                            break;
                        }
                    }
                }

            }

            // With no escalation and behavior 3, the message is discarded before any notification
            // is built; a matched escalation is never discarded here.
            if (!_internalSubscriber && _escalation == null && defaultBehavior == 3) {
                if (log.isTraceEnabled()) {
                    log.trace("Syslog message received but is being rejected because the default"
                        + " behavior is set to reject and no matching syslog escalations were found");
                }
                return;
            }

            // Decodes only the message slice of the buffer with the platform charset; this text
            // feeds every template and, unchanged, the last variable.
            String originalText = new String(pBuffer, pMsgIndex, pMsgLength);
            String _messageText = buildTextFromTemplate(originalText, _escalation, ISyslogDefs.TemplateFields.MESSAGE);

            // Eight variables sit in fixed positions; slot 6 is filled by whichever of the two
            // category branches below runs.
            INotificationVariable[] _variables = new INotificationVariable[8];
            _variables[0] = NotificationFactory.createNotificationVariable("1.3.6.1.2.1.1.3.0",
                Long.valueOf(OWUtility.getSystemUpTime()), 67);
            _variables[1] = NotificationFactory.createNotificationVariable("1.3.6.1.6.3.1.1.4.1.0",
                "1.3.6.1.4.1.3477.1.7.5.6", 6);
            _variables[2] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.4.1.1.0",
                pSourceIP, 64);
            _variables[3] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.2.0",
                Integer.valueOf(pSeverity), 2);
            _variables[4] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.3.0",
                Integer.valueOf(pFacility), 2);
            _variables[5] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.1.0",
                _messageText, 4);

            if (_escalation != null && _escalation.getCategory() != null) {
                _variables[6] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.4.0",
                    buildTextFromTemplate(originalText, _escalation, ISyslogDefs.TemplateFields.CATEGORY),
                    4);
            }
            else {
                // Without an escalation category, the MD5 hex of the final message text becomes
                // the category, so messages whose text is identical after token replacement share
                // a category.
                if (log.isDebugEnabled()) {
                    log.debug("Setting default category to MD5 hash of message text");
                }
                _variables[6] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.4.0",
                    getMessageHash(_messageText), 4);
            }

            _variables[7] = NotificationFactory.createNotificationVariable("1.3.6.1.4.1.3477.1.7.5.7.0",
                originalText, 4);

            INotification _notification = NotificationFactory.createNotification(OWIPUtility.getLocalHostIP(),
                "Syslog", _variables);
            // Stamps the batch receive time, not the time of publishing.
            _notification.setRecvTime(pBatchRecvTime);
            _notification.setControlFlag(256);

            if (_escalation != null) {
                // Escalation severity 2 defers to the syslog severity map; any other value is used
                // as given. Example: escalation severity 5 yields 5 whatever the syslog severity.
                int escalationSev = _escalation.getSeverity();
                if (escalationSev == 2)
                    _notification.setSeverity(getDefaultSeverity(pSeverity));
                else _notification.setSeverity(_escalation.getSeverity());
                // Flag 2 is set when the escalation does not suppress its alarm; flag 64 is set
                // only for escalated messages while the default behavior is 3.
                if (!_escalation.getSuppressAlarm())
                    _notification.setControlFlag(2);
                if (defaultBehavior == 3)
                    _notification.setControlFlag(64);
            }
            else {
                _notification.setSeverity(getDefaultSeverity(pSeverity));
                // Unescalated messages get flag 2 only under default behavior 1.
                if (defaultBehavior == 1)
                    _notification.setControlFlag(2);
            }

            if (_internalSubscriber)
                _notification.setControlFlag(1024);

            notificationProcessor.publish(_notification);
        }
        catch (IllegalStateException _e) {
            if (log.isTraceEnabled()) {
                log.trace("Services not ready", _e);
            }
        }
        catch (Exception _e) {
            log.warn("Syslog parsing failure", _e);
        }
    }

    // Private

    private String getMessageHash( String pText ) {
        // The digest is created on first use; if MD5 is unavailable the unchecked exception ends
        // up logged by parseMessage as a parse failure.
        if (this.digest == null) {
            try {
                this.digest = MessageDigest.getInstance("MD5");
            }
            catch (GeneralSecurityException _e) {
                throw new RuntimeException("Failed to create MD5 digest of message text", _e);
            }
        }

        StringBuffer _buffer = new StringBuffer();
        _buffer.setLength(0);

        byte[] _digest = null;
        // Locking the shared digest keeps reset, update and digest from interleaving between
        // callers.
        synchronized (this.digest) {
            this.digest.reset();
            // Uses the platform default charset, so the same text can hash differently under
            // different defaults.
            this.digest.update(pText.getBytes());
            _digest = this.digest.digest();

            for (int i = 0; i < _digest.length; i++) {
                Byte _byte = new Byte(_digest[i]);
                // Negative bytes sign-extend, so -128 gives ffffff80 and only the last two
                // characters are kept, while 5 gives 5 and is padded to 05. Each of the 16 bytes
                // thus adds exactly two digits, 32 in all.
                String _hex = Integer.toHexString(_byte.intValue());
                if (_hex.length() > 2) {
                    _buffer.append(_hex.charAt(_hex.length() - 2));
                    _buffer.append(_hex.charAt(_hex.length() - 1));
                }
                else if (_hex.length() < 2) {
                    _buffer.append('0');
                    _buffer.append(_hex.charAt(0));
                }
                else {
                    _buffer.append(_hex);
                }
            }
        }

        if (log.isDebugEnabled())
            log.debug(String.format("Return hash %s for message: %s", _buffer.toString(), pText));
        return _buffer.toString();
    }

    // Main Standalone Test

    public static void main(
        String[] pArgs )
    {
        // Standalone harness: loads a configuration file, optionally builds a user escalation
        // tester, then either prints each sample's match and text or times a fixed number of
        // scans.
        System.out.println();

        int _iterations = -1;

        SyslogEscalationConfig _userCfg = null;
        boolean _buildMessage = false;
        boolean _matchAll = false;

        String[] _testMessages = {
            "Nov 31 21:02:15 10.10.10.1 Some message about something at 22:31:35 GMT Wed Nov 28 2007 or so",
            "Nov 31 214:02:15 10.10.10.1 Some message that ALMOST matches timestamp patterns, but at 22:31:35 GMT Wed Nov 48 2007 or so does not match",
            "Nov 31 21:02:15 10.10.10.1 Another message that ALMOST matches timestamp patterns, but at 22:31:35 GMT Wed Nov 48 2007 or so does not match",
            "Nov 31 21:02:15 192.168.10.1 Another message that ALMOST matches timestamp patterns, but at 22:31:35 GMT We Nov 20 2007 or so does not match",
            "Nov 31 21:02:15 192.168.1.10 Some message that matches timestamp patterns like 2007-11-27 03:42:46 from around 01:00:00 GMT XXX yyy 00 2027",
        };
        byte[][] _testBytes = new byte[_testMessages.length][];
        for (int i = 0; i < _testMessages.length; i++)
            _testBytes[i] = _testMessages[i].getBytes();

        for (int i = 0; i < pArgs.length; i++) {
            if (pArgs[i].length() >= 2 && pArgs[i].charAt(0) == '-') {
                switch (pArgs[i].charAt(1)) {

                    // -C falls through into -c, so it also builds the user configuration;
                    // match-any is switched off later, before the tester is created.
                    case 'C':
                        _matchAll = true;
                        System.out.println("-- match all");

                    case 'c':
                        System.out.println("-- user cfg activated");
                        _userCfg = new SyslogEscalationConfig();
                        _userCfg.setMessagePattern("[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\s*(.*)\\sat.*or so\\s*(.*)");
                        _userCfg.setMessageTemplate("USER PREFIX - %1 %2 USER SUFFIX");
                        _userCfg.getMatchText().add(" something ");
                        _userCfg.getMatchText().add("10.1 ");
                        _userCfg.setMatchAny(true);
                        break;

                    case 'd':
                        System.out.println("-- build descriptions");
                        _buildMessage = true;
                        break;

                    // -i takes the next argument as the total number of message scans, not passes;
                    // without a value the single verbose pass runs.
                    case 'i':
                        if (i + 1 < pArgs.length) {
                            _iterations = Integer.parseInt(pArgs[++i]);
                            System.out.println("-- iterations: " + _iterations);
                        }
                        break;
                }
            }
        }

        SyslogEscalationTester _tester = null;
        if (_userCfg != null) {
            // Match-any is turned off before the tester is built, so -C gives a tester built with
            // match-any false.
            if (_matchAll)
                _userCfg.setMatchAny(false);
            _tester = new SyslogEscalationTester(_userCfg);
        }

        try {
            Collection _beans = OWDataXMLUtility.fromXML(new File(
                "c:/work/owareapps/eventmgmt/server/conf/syslog.xml"));
            // Exactly one bean is expected; anything else ends the run with exit code 1.
            if (_beans.size() != 1) {
                log.error("failed to load configuration from file");
                System.exit(1);
            }

            SyslogFilter _filter = (SyslogFilter) _beans.iterator().next();
            NotificationGeneratorConfig _cfg = (NotificationGeneratorConfig) _filter.getParserConfig();
            NotificationGenerator _ng = new NotificationGenerator();
            _ng.setParserConfig(_cfg);

            // A negative count, the default, means one verbose pass over the samples.
            if (_iterations < 0) {
                for (int i = 0; i < _testMessages.length; i++) {
                    System.out.println();
                    System.out.println(_testMessages[i]);
                    if (_tester != null
                        && !_tester.isMatch(_testBytes[i], 0, _testBytes[i].length, ISyslogDefs.TemplateFields.MESSAGE))
                    {
                        System.out.println("No Match (using tester)");
                        continue;
                    }

                    if (_buildMessage) {
                        System.out.println(_ng.buildTextFromTemplate(new String(_testBytes[i], 0, _testBytes[i].length),
                            _tester, ISyslogDefs.TemplateFields.MESSAGE));
                    }
                    else {
                        if (_tester != null)
                            System.out.println("Match (using tester)");
                    }
                }
            }
            else {
                int _scanCounter = 0;
                int _buildCounter = 0;
                System.out.print("Running...");
                long _start = System.currentTimeMillis();
                // Scans cycle over the samples until the count is reached: with 5 samples and -i
                // 7, one full pass plus two messages, ending at 7.
                while (_scanCounter < _iterations) {
                    for (int i = 0; i < _testMessages.length; i++) {
                        // Without a tester every sample counts as matched; text is only built, and
                        // counted, with -d.
                        if ((_tester == null || _tester.isMatch(_testBytes[i], 0, _testBytes[i].length,
                            ISyslogDefs.TemplateFields.MESSAGE))
                            && _buildMessage)
                        {
                            _ng.buildTextFromTemplate(new String(_testBytes[i], 0, _testBytes[i].length), _tester,
                                ISyslogDefs.TemplateFields.MESSAGE);
                            _buildCounter++;
                        }
                        if (++_scanCounter == _iterations)
                            break;
                    }
                }
                System.out.println("\rCompleted " + _scanCounter + " in " + (System.currentTimeMillis() - _start)
                    + "ms"
                    + (_buildMessage ? " with " + _buildCounter + " escalations" : ""));
            }

            System.out.println();
        }
        catch (Exception _e) {
            _e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Both caches are always emptied. A definition with a different behavior replaces the current
     * one; with no definition, a behavior still at 0 becomes 3 and one already loaded is kept.
     * Example: a first call with no definition sets 3, and a later definition with behavior 1 sets
     * 1.
     */
    private void resetBehavior( NotificationDefinitionNP pSyslogDef )
    {
        this.mappingCache.clear();
        this.testerCache.clear();

        if (pSyslogDef != null && pSyslogDef.getBehavior() != this.defaultBehavior) {
            if (log.isDebugEnabled()) {
                log.debug("Setting default behavior from template: " + pSyslogDef.getBehavior());
            }
            this.defaultBehavior = pSyslogDef.getBehavior();
        }
        else if (this.defaultBehavior == 0) {
            log.warn("No event definition found for syslog notification - assuming default is REJECT");
            this.defaultBehavior = 3;
        }
    }

    private String buildTextFromTemplate(
        String pText,
        SyslogEscalationTester pEscalation,
        ISyslogDefs.TemplateFields templateField )
        throws Exception
    {
        if (log.isTraceEnabled()) {
            log.trace("Building message from escalation " + pEscalation + " variable defined field: "
                + pText);
        }

        // An escalation's own template takes precedence; a null result from it falls back to
        // system tokens applied to the raw text.
        if (pEscalation != null) {
            String _msg = pEscalation.buildTextFromTemplate(pText, messageBuilder, templateField);
            if (_msg != null)
                return _msg;
        }

        // Reset here because the escalation call may have left content in the shared builder.
        messageBuilder.setLength(0);
        messageBuilder.append(pText);

        Map.Entry _entry;
        Matcher _matcher;
        Iterator _iter = systemTokens.entrySet().iterator();
        while (_iter.hasNext()) {
            _entry = (Map.Entry) _iter.next();
            _matcher = (Matcher) _entry.getValue();
            // Each token replaces only its first match and searches text already changed by
            // earlier tokens. Example: with tokens A then B, B scans the text after A's marker
            // went in.
            _matcher.reset(messageBuilder);
            if (_matcher.find()) {
                messageBuilder.replace(_matcher.start(), _matcher.end(),
                    ((SyslogFilterToken) _entry.getKey()).getMarker());
            }
        }

        return messageBuilder.toString();
    }

    /**
     * Maps syslog severity 0 to 7 through the configuration; any other input, a missing
     * configuration, or a mapped value outside 0 to 6 gives 2. Example: syslog 3 mapped to 9
     * returns 2.
     */
    private int getDefaultSeverity(
        int pSyslogSeverity )
    {
        int _severity = 2;

        if (defaultCfg != null) {
            switch (pSyslogSeverity) {
                case 0:
                    _severity = defaultCfg.getSeverity_0();
                    break;
                case 1:
                    _severity = defaultCfg.getSeverity_1();
                    break;
                case 2:
                    _severity = defaultCfg.getSeverity_2();
                    break;
                case 3:
                    _severity = defaultCfg.getSeverity_3();
                    break;
                case 4:
                    _severity = defaultCfg.getSeverity_4();
                    break;
                case 5:
                    _severity = defaultCfg.getSeverity_5();
                    break;
                case 6:
                    _severity = defaultCfg.getSeverity_6();
                    break;
                case 7:
                    _severity = defaultCfg.getSeverity_7();
                    break;
            }

            if (_severity < 0 || _severity > 6) {
                if (log.isTraceEnabled()) {
                    log.trace("Syslog severity of " + pSyslogSeverity
                        + " is mapped to an invalid event severity, " + _severity);
                }

                _severity = 2;
            }
        }

        return _severity;
    }

    /**
     * Only actions whose definition key is EM:SyslogEscalation become testers, in action order,
     * and other actions are skipped. A null action list gives an empty array, which the caller
     * still caches.
     */
    private SyslogEscalationTester[] createTesters( OWBaseVector pActions ) {
        if (pActions == null)
            return new SyslogEscalationTester[0];

        List _testers = new ArrayList(pActions.size());

        Iterator _iter = pActions.iterator();
        ActionNP _action;
        String _actionID;
        while (_iter.hasNext()) {
            _action = (ActionNP) _iter.next();
            _actionID = _action.getActionDefIdKey();
            if ("EM:SyslogEscalation".equals(_actionID)) {
                SyslogEscalationConfig _cfg = (SyslogEscalationConfig) _action.getParams();
                _testers.add(new SyslogEscalationTester(_cfg));
            }
            else {
                if (log.isTraceEnabled()) {
                    log.trace("Ignoring unknown syslog actionID: " + _actionID);
                }
            }
        }

        return (SyslogEscalationTester[]) _testers.toArray(new SyslogEscalationTester[_testers.size()]);
    }

}
