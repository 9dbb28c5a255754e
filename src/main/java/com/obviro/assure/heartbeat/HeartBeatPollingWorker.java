package com.obviro.assure.heartbeat;

import com.obviro.core.mediation.base.OWMedServerUtility;
import com.obviro.core.mediation.network.OWPing;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.core.mediation.snmp.OWVarBindList;
import com.obviro.polling.IPollingAttributeDef;
import com.obviro.polling.IPollingBatchWorker;
import com.obviro.polling.IPollingEngine;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.polling.IPollingTarget;
import com.obviro.polling.OWPollingEngineMBean;
import com.obviro.polling.PollingResultFactory;
import com.obviro.polling.PollingTargetImpl;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory57;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.runtime.OWBaseBean;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.DefaultMethodRetryHandler;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.log4j.Logger;

import oware.polling.PollingSubscription;

/**
 * this class is a Dorado polling worker. it is
 * used to assess the health of devices that are
 * registered with the equipment manager. a given
 * device, identified by a unique RedCell OID, is
 * presented to the worker as a polling target. the
 * worker looks up the equipment credentials for the
 * target and, depending on the worker configuration,
 * performs one of the following tests:
 *
 * 1) an HTTP GET against the device
 * 2) a batched ICMP ping of all targets
 * 3) an SNMP get of the sysName object
 *
 */
public class HeartBeatPollingWorker implements IPollingBatchWorker {

  /**
   * the OID of the SNMP sysName object
   */
  private final static String SYSNAME_OID = "1.3.6.1.2.1.1.5";
  /**
   * These system property names override the ping timeout in milliseconds and the ICMP batch size.
   */
  private final static String PING_DEFAULT_TIMEOUT_PROP_STR = "com.obviro.heartbeat.ping.batch.timeout";
  private final static String PING_BATCH_SIZE_PROP_STR = "com.obviro.heartbeat.ping.batch.size";
  private final static int PING_DEFAULT_TIMEOUT = 2000;
  private final static int PING_DEFAULT_BATCH_SIZE = 100;

  private HBWorkerConfig config = null;

  private static Logger log = Logger.getLogger(HeartBeatPollingWorker.class);

  /**
   * (non-Javadoc)
   * @see com.obviro.polling.IPollingBatchWorker#configure(com.obviro.runtime.OWBaseBean)
   */
  public void configure(OWBaseBean pConfig) throws IllegalArgumentException{
    // Any config that is not an HBWorkerConfig is rejected, null included. A failed call leaves
    // the previous config in place.
    if((pConfig == null) || !(pConfig instanceof HBWorkerConfig)){
      log.debug("pConfig is " + (pConfig == null ? "null" : pConfig.getClass().getName()));
      throw new IllegalArgumentException("HBWorkerConfig is required");
    }
    this.config = (HBWorkerConfig)pConfig;
  }
  
  /**
   * (non-Javadoc)
   * @see com.obviro.polling.IPollingBatchWorker#createAttributeDefs()
   */
   public Map<String, IPollingAttributeDef> createAttributeDefs(){
     // This worker defines no polling attributes. Results add their own values, as pingBatch does
     // with Timeout and Retries.
     return new HashMap<String, IPollingAttributeDef>(0);
   }
   
  /**
   * (non-Javadoc)
   * @see com.obviro.polling.IPollingBatchWorker#getBatchSize()
   */
  public int getBatchSize() {
    // HTTP and SNMP checks handle one target per call, so only ICMP uses a batch. The ICMP batch
    // size comes from a system property and falls back to 100 when it is missing or not a number.
    if(config == null || !config.getUseICMP()) return 1;
    return Integer.getInteger(PING_BATCH_SIZE_PROP_STR, PING_DEFAULT_BATCH_SIZE).intValue();
  }
  
    /**
     * polls the targets using the protocol chosen by the worker configuration.
     */
    public void executeWork(final IPollingSession pSession,
                            final List<IPollingTarget> pTargets) throws Exception {
      // if there are no targets, bail
      if((null == pTargets) || pTargets.isEmpty()){
        // An empty or null batch posts nothing.
        if(log.isTraceEnabled()) log.trace("executeWork: No targets provided. Exiting");
        return;
      }
      // figure the authentication type we're supposed to use
      if (config.getUseHTTP()) {
        // grab the target from the list and pull an OID from the
        // context so we can see if it's a real OID
        IPollingTarget _theTarget = pTargets.iterator().next();
        // This depends on a batch size of 1: only the first target is polled. configure must
        // already have run, because config is read above. Every target needs an "HBPollingCTX"
        // context of this type or the cast fails.
        HeartbeatPollingContext _ctx = (HeartbeatPollingContext)
               _theTarget.getContext("HBPollingCTX");
        EquipmentCredentialsNPC _theAuth = getAuth(_ctx.getEntityOID(), "HTTP");
        // A device with no HTTP credentials is reported as protocol-not-supported, and no request
        // is made.
        if (_theAuth == null) {
          // no HTTP auth data found
          pSession.postResult(PollingResultFactory.protocolNotSupported(_theTarget,
          "HTTP"));
          return;
        }
        readHttpData(pSession, _theTarget, _theAuth);
        
      }else if(config.getUseICMP()){
        // if useICMP is set to true, we're pinging everything
        readIcmpData(pSession, pTargets);
      }else {
        // just do SNMP
        IPollingTarget _theTarget = pTargets.iterator().next();
        HeartbeatPollingContext _ctx = (HeartbeatPollingContext)
               _theTarget.getContext("HBPollingCTX");
        EquipmentCredentialsNPC _theAuth = getAuth(_ctx.getEntityOID(), "SNMP");
        // The SNMP lookup returns the general credential type, and readSnmpData needs the SNMP
        // subtype.
        if(null == _theAuth){
          pSession.postResult(PollingResultFactory.protocolNotSupported(_theTarget,
          "SNMP"));
          return;
        }
        // execute the SNMP operation to get the system name
        readSnmpData(pSession, _theTarget, (SNMPEquipmentCredentialsNPC)_theAuth);
      }
    }

    /**
     * A skipped interval is only logged. No results are posted for the skipped targets.
     */
    public void registerExecutionSkip(IPollingEngine pEngine, 
                                      String pSubscriptionOID, 
                                      List<IPollingTarget> pTargets){
      log.warn("heartbeat interval skipped for " + pTargets.size() + 
               " devices");
    }
    
    /**
     * get the first credential of a type for an equipment manager entry
     * @return the first matching credential, or null if there is none
     */
    public static EquipmentCredentialsNPC getAuth(String pEquipMgrOID, String pAuthType)throws Exception{
      // A lookup that throws AuthenticationException is treated the same as finding no
      // credentials: null is returned. Other exceptions go to the caller.
      if(log.isTraceEnabled()) log.trace("Fetching " + pAuthType + " auth for " + pEquipMgrOID);
      // retrieve authentications for the entry
      IAuthenticationUtil57 _util = AuthenticationInterfaceFactory57.createAuthenticationInterface();
      List<EquipmentCredentialsNPC> _auths = null;
      try{
        _auths = _util.getEquipmentCredentials(pEquipMgrOID, pAuthType, true);
      }catch(AuthenticationException _e){
        if(log.isTraceEnabled()) log.trace("No Authentication found: " + pEquipMgrOID, _e);
      }
      // Only the first credential of the type is used. Any others are ignored.
      EquipmentCredentialsNPC _auth = ((null != _auths) && (_auths.size() > 0)) ? _auths.get(0) : null;
      if(null == _auth){
        if(log.isTraceEnabled()) log.trace("_auth is null....");
      }
      return _auth;
    }

    /**
     * get the credentials of a type for each target, keyed by entity OID
     * @return the credentials found for the targets
     */
    private Map<String, List<EquipmentCredentialsNPC>> 
      getAuthentications(List<IPollingTarget> pTargets, String pAuthType)
      throws Exception{
      
      // Looks up credentials for the whole batch through one authentication interface. Targets
      // without a context or entity OID are skipped.
      if(log.isDebugEnabled()) log.debug("begin " + pAuthType + " Authentication lookup for " + pTargets.size() + " targets");
      
      
      // retrieve authentications for each target
      HashMap<String, List<EquipmentCredentialsNPC>> _creds = null;
      _creds = new HashMap<String, List<EquipmentCredentialsNPC>>(pTargets.size());
      IAuthenticationUtil57 _util = AuthenticationInterfaceFactory57.createAuthenticationInterface();
      
     // walk the list of targets and lookup the equipment-ID's so 
      // we can get authentication parameters for each one
      Iterator<IPollingTarget> _iter = pTargets.iterator();
      while(_iter.hasNext()){
        IPollingTarget _target = _iter.next();
        HeartbeatPollingContext _ctx = (HeartbeatPollingContext)
               _target.getContext("HBPollingCTX");
        // skip targets without a context or entity OID
        if((null != _ctx) && (null != _ctx.getEntityOID())){
          try{
            // Credentials are keyed by entity OID, so duplicate OIDs overwrite each other with the
            // result of the same lookup. A target whose lookup throws AuthenticationException gets
            // no entry, so callers must handle a missing key.
            _creds.put(_ctx.getEntityOID(), 
                       _util.getEquipmentCredentials(_ctx.getEntityOID(), pAuthType, true));
          }catch(AuthenticationException _e){
            if(log.isTraceEnabled()) log.trace("No " + pAuthType + " Authentication found: " + _ctx.getEntityOID(), _e);
          }
        }
      }
      
      if(log.isDebugEnabled()) log.debug("returning " + pAuthType + " Authentication lookup for " + _creds.size() + " targets");
      return _creds;
      
    }

    /**
     * Sends one ICMP echo for the whole batch, keyed by each target's device ID from its first
     * ICMP credential.
     */
    public void readIcmpData(final IPollingSession pSession, 
                             final List<IPollingTarget> pTargets) throws Exception {
      
      Map<String, List<EquipmentCredentialsNPC>> _authMap = getAuthentications(pTargets, "ICMP");
      Hashtable<String, Long> _pingMap = new Hashtable<String, Long>(pTargets.size());
      List<IPollingResult> _results = new ArrayList<IPollingResult>(pTargets.size());
      long _batchStart = System.currentTimeMillis();
      // walk the list of targets and lookup the equipment-ID's so 
      // we can get authentication parameters for each one
      Iterator<IPollingTarget> _iter = pTargets.iterator();
      while(_iter.hasNext()){
        IPollingTarget _theTarget = _iter.next();
        HeartbeatPollingContext _ctx = (HeartbeatPollingContext)
               _theTarget.getContext("HBPollingCTX");
        // Targets whose entity OID got no credentials are reported as protocol-not-supported right
        // away and are left out of the ping.
        List<EquipmentCredentialsNPC> _auths = _authMap.get(_ctx.getEntityOID());
        EquipmentCredentialsNPC _auth = ((null != _auths) && (_auths.size() > 0)) ? _auths.get(0) : null;
        if(null == _auth){
          pSession.postResult(PollingResultFactory.protocolNotSupported(_theTarget,
          "ICMP"));
        }else{
          // The value -1 marks a host that has not answered yet. The map is keyed by device ID, so
          // targets that share a device share one entry and get the same RTT.
          _pingMap.put(_auth.getDeviceID(), new Long(-1));
          // Every pending result carries the same batch start time, taken before any ping is sent.
          _results.add(PollingResultFactory.createResult(_theTarget, _auth.getDeviceID(), _batchStart));
        }
      }
      pingBatch(pSession, _pingMap, _results);
    }
    
    private void pingBatch(final IPollingSession pSession,
                           final Hashtable<String, Long> pPingMap, 
                           final List<IPollingResult> pResults) 
           throws Exception{
      // The timeout is in milliseconds, 2000 by default, and can be changed through a system
      // property. The same value is reported on success and on timeout.
      int _timeout = Integer.getInteger(PING_DEFAULT_TIMEOUT_PROP_STR, 
                                        PING_DEFAULT_TIMEOUT).intValue();
      if(log.isTraceEnabled()) log.trace("pingBatch()  ICMP Hosts: " + pPingMap.size() + " Timeout: " + _timeout);
      try{
        // ping the batch
        OWPing _pinger = new OWPing();
        // fire off the PING using debug mode when trace logging is active
        _pinger.ICMPEcho(pPingMap, 0, _timeout, log.isTraceEnabled() ? 1 : 0);
        // walk all the results and look them up in the PING map
        for(IPollingResult _result:pResults){
          // ICMPEcho fills in the map values. A missing value or a value below zero means no reply
          // was seen.
          Long _rtt = pPingMap.get(_result.getTargetIP());
          if(log.isDebugEnabled()) log.debug(_result.getTargetIP() + " RTT=" + _rtt);
          if((null != _rtt) && (_rtt.intValue() >= 0)){
            _result.addAttributeValue("Timeout", String.format("%d",_timeout));
            _result.addAttributeValue("Retries", String.format("%d",0));
          }else{
            // if we get here we timed out talking to the agent
            _result = PollingResultFactory.timeout(_result.getTarget(), "ICMP", 
                                                   _result.getTargetIP(),
                                                   _timeout);
          }
          // post the result
          pSession.postResult(_result);
        }
      }catch(Exception _e){
        // When the ping call itself fails, every pending result is posted as an internal fault
        // carrying the exception text.
        log.error("ping encountered an error: " + _e);
        log.debug(_e, _e);
        // walk all the results and post an error
        for(IPollingResult _result:pResults){
          // post a standard internal fault status
          pSession.postResult(
             PollingResultFactory.internalFault(_result.getTarget(),
             _e.toString()));
        }
      }

    }
    
    /**
     * Polls sysName with the target's SNMP credentials and maps the outcome to one posted result.
     */
    private void readSnmpData(final IPollingSession pSession,
                              final IPollingTarget pTarget, 
                              final SNMPEquipmentCredentialsNPC pAuth){
      IPollingResult _result = null;
      // set up a varbind with the sysName OID
      OWVarBind _varBind =new OWVarBind ();
      _varBind.addInstance(SYSNAME_OID);
      // create a varbindlist, wrap it, and send it off
      OWVarBindList _test = new OWVarBindList();
      // The ".0" instance picks the scalar sysName.0 value.
      _test.addVariable(new OWVarBind (SYSNAME_OID,null,".0",0,null));
      try{
        // Call SNMP API
        OWSnmpAPI _snmpApi = new OWSnmpAPI (true);
        long _startTime, _rtt;
        
        String _agentName = pAuth.getDeviceID() + " (" + pAuth.getVersion() + ") SNMP agent";
        _snmpApi.setVersion(pAuth.getVersion());
        // The v3 user and security settings are applied only for version 3. Community strings are
        // set for every version.
        if (pAuth.getVersion() == 3) _snmpApi.setV3AuthPassword(pAuth.getV3AuthPassword());
        if (pAuth.getVersion() == 3)_snmpApi.setV3AuthProtocol(pAuth.getV3AuthProtocol());
        if (pAuth.getVersion() == 3)_snmpApi.setV3PrivPassword(pAuth.getV3PrivPassword());
        if (pAuth.getVersion() == 3)_snmpApi.setV3PrivProtocol(pAuth.getV3PrivProtocol());
        if (pAuth.getVersion() == 3)_snmpApi.setV3UserName(pAuth.getV3UserName());
        _snmpApi.setCommRead(pAuth.getCommRead());
        _snmpApi.setCommReadWrite(pAuth.getCommReadWrite());
        _snmpApi.setDeviceIP(pAuth.getDeviceID());
        _snmpApi.setPort(pAuth.getPort());
        _snmpApi.setRetries(pAuth.getRetries());
        _snmpApi.setTimeout(pAuth.getTimeout());
        _snmpApi.setVarBindList(_test);
        
        // time the API call
        _startTime = System.currentTimeMillis();
        // fetch the sysname mib attribute
        OWVarBindList _resultVarBindList = _snmpApi.get();
        // RTT covers the whole get, including any retries, and is used only in log messages.
        _rtt = System.currentTimeMillis() - _startTime;
        if(_resultVarBindList.isValid()){
          if(log.isDebugEnabled()) log.debug(_agentName + " up, RTT=" + _rtt);
          _result = PollingResultFactory.createResult(pTarget, pAuth.getDeviceID());
        }else{
          // get the error status and map it to a standard
          int _errno = _resultVarBindList.getErrorStatus();
          if(log.isTraceEnabled()) log.trace("errorStatus(" + _errno + "): " + _resultVarBindList.getErrorMsg());
          // set the results accordingly if the agent did anything at all
          switch(_errno){
            // These cases are informational and represent situations where contact
            // with the agent was successful.
            case 1:
            case 2:
            case 6:
            case 17:
            case 24: 
            // For these error codes the agent counts as reachable, so the result is a device fault
            // that carries the agent's message, not a timeout.
            case 5:{
              if(log.isDebugEnabled()) 
                log.debug(_agentName + " up (" + _resultVarBindList.getErrorMsg() + "), RTT=" + _rtt);
              _result = PollingResultFactory.deviceFault(pTarget, 
                                                                    pAuth.getDeviceID(), 
                                                                    _resultVarBindList.getErrorMsg());
              break;
            }
            // These codes count as no answer. The credential timeout is in seconds and the result
            // takes milliseconds, so 5 becomes 5000.
            case 61:
            case 224: {
              if(log.isDebugEnabled()) 
              log.debug(_agentName + " timeout (" + pAuth.getTimeout() + " sec with " + pAuth.getRetries() + " retries), RTT=" + _rtt);
              _result = PollingResultFactory.timeout(pTarget, "SNMP", 
                                                     pAuth.getDeviceID(),
                                                     pAuth.getTimeout()*1000);
              break;
            }
            case 62:{
              if(log.isDebugEnabled()) 
                log.debug(_agentName + " up (" + _resultVarBindList.getErrorMsg() + "), RTT=" + _rtt);
                _result = PollingResultFactory.deviceFault(pTarget, 
                                                           pAuth.getDeviceID(), 
                                                           _resultVarBindList.getErrorMsg());
              break;
            }
            // Here the agent answered but rejected the credentials.
            case 22:{
              if(log.isDebugEnabled()) 
                log.debug(_agentName + " up (bad creds), RTT=" + _rtt);
              _result = PollingResultFactory.credentialsFailed(pTarget, pAuth.getDeviceID(), "SNMP");
              break;
            }
            default:{
              _result = PollingResultFactory.internalFault(pTarget, _resultVarBindList.getErrorMsg());
              break;
            }
          }
        }
      }catch(Exception _e){
        // Any exception replaces the result with an internal fault. The finally block then posts
        // exactly one result per call.
        log.error("readSnmpData encountered ", _e);
        // replace the result with an internal fault
        _result = PollingResultFactory.internalFault(pTarget, _e.getMessage());
      }finally{
        // post the result
        pSession.postResult(_result);
      }
    }
    
    private void readHttpData(final IPollingSession pSession,
                              final IPollingTarget pTarget, 
                              final EquipmentCredentialsNPC pAuth){
      // The credential timeout is in seconds, so 3 becomes 3000 ms for the client.
      int _timeoutMillis = pAuth.getTimeout()*1000;
      int _retries = pAuth.getRetries();
      GetMethod _httpGet=null;
      // A new client and connection manager are created for every poll, so no connections are
      // shared between polls.
      MultiThreadedHttpConnectionManager _connMgr = new MultiThreadedHttpConnectionManager();
      HttpClient _httpClient = new HttpClient(_connMgr);
      _httpClient.setTimeout(_timeoutMillis);
      _httpGet = new GetMethod();
      if(log.isTraceEnabled()) log.trace("timeOut=" + _timeoutMillis + ", retries=" + _retries);
      // set the number of retries
      DefaultMethodRetryHandler _retryhandler = new DefaultMethodRetryHandler();
      // The retry count comes from the device credentials, the same field the SNMP check uses.
      _retryhandler.setRetryCount(_retries);
      _httpGet.setMethodRetryHandler(_retryhandler);
      // setup the new host
      HostConfiguration _host = new HostConfiguration();
      IPollingResult _result = null;
      try{
        // setup the host and make the request
        if(log.isTraceEnabled()) log.trace("IP = " + pAuth.getDeviceID() + " port = " + pAuth.getPort());
        _host.setHost(pAuth.getDeviceID(), pAuth.getPort());
        // The request is bound to the mediation server's outbound address, so it leaves from that
        // interface.
        _host.setLocalAddress(InetAddress.getByName(OWMedServerUtility.getOutboundBindAddress()));
        int _statusCode = _httpClient.executeMethod(_host,_httpGet);
        // Only status 200 counts as up. Redirects and other 2xx codes are reported as unreachable
        // with the reason phrase.
        if(_statusCode == 200){
          if(log.isTraceEnabled()) log.trace("_statusCode = 200");
          _result = PollingResultFactory.createResult(pTarget, pAuth.getDeviceID());
        }else{
          if(log.isTraceEnabled()) log.trace("_statusCode = failed, reason = " + 
                                _httpGet.getStatusLine().getReasonPhrase());
          _result = PollingResultFactory.unreachable(pTarget, "HTTP", 
                                                     pAuth.getDeviceID(),
                                                     _httpGet.getStatusLine().getReasonPhrase());
        }
      }catch (Exception _e){
        log.error("readHttpData encountered ", _e);
        // Every exception, including a failure to resolve the host or bind address, is reported as
        // a connection failure.
        _result = PollingResultFactory.connectionFailed(pTarget, "HTTP", pAuth.getDeviceID());
      }finally {
        // post the result
        try{
          pSession.postResult(_result);
        }finally{
          _httpGet.releaseConnection();
          _connMgr.shutdown();
        }
      }
    }

  /**
   * test logic
   */
  public static void testHTTP(){
    HBWorkerConfig _config = new HBWorkerConfig();
    _config.setUseICMP(false);
    _config.setUseHTTP(true);
    _config.setUseSNMP(false);
    // The test helpers below run one target through the polling engine. Each one enables exactly
    // one protocol.
    String _oid = "RedCell.Config.EquipmentManager::yekv7-940G03-jn2.6383";
    HeartbeatPollingContext _ctx = new HeartbeatPollingContext();
    _ctx.setEntityOID(_oid);
    IPollingTarget _target = new PollingTargetImpl(_oid);
    _target.setContext("HBPollingCTX", _ctx);
    ArrayList _targetList = new ArrayList();
    _targetList.add(_target);
    
    HBPollingHandlerCfg _handler = new HBPollingHandlerCfg();
    PollingSubscription _subscription = new PollingSubscription();
    _subscription.setEnabled(true);
    _subscription.setInterval(30000);
    _subscription.setOID(_oid);
    _subscription.setHandlerConfig(_handler);
    _subscription.setHandlerType(HeartbeatPollingHandler.class.getName());
    _subscription.setWorkerConfig(_config);
    _subscription.setWorkerType(HeartBeatPollingWorker.class.getName());
    try{
      OWPollingEngineMBean.getInstance().execute(_subscription, _targetList);
    }catch(Exception e){
      e.printStackTrace();
    }
  }
  
  /**
   * test logic
   */
  public static void testSNMP(){
    HBWorkerConfig _config = new HBWorkerConfig();
    _config.setUseICMP(false);
    _config.setUseHTTP(false);
    _config.setUseSNMP(true);
    String _oid = "com.obviro.redcell.devicedriver.cisco.ciscocorerouters.Cisco7200Router::yekv7-940G03-jn2.7643";
    HeartbeatPollingContext _ctx = new HeartbeatPollingContext();
    _ctx.setEntityOID(_oid);
    IPollingTarget _target = new PollingTargetImpl(_oid);
    _target.setContext("HBPollingCTX", _ctx);
    ArrayList _targetList = new ArrayList();
    _targetList.add(_target);
    
    HBPollingHandlerCfg _handler = new HBPollingHandlerCfg();
    PollingSubscription _subscription = new PollingSubscription();
    _subscription.setEnabled(true);
    _subscription.setInterval(30000);
    _subscription.setOID(_oid);
    _subscription.setHandlerConfig(_handler);
    _subscription.setHandlerType(HeartbeatPollingHandler.class.getName());
    _subscription.setWorkerConfig(_config);
    _subscription.setWorkerType(HeartBeatPollingWorker.class.getName());
    try{
      OWPollingEngineMBean.getInstance().execute(_subscription, _targetList);
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  /**
   * test logic
   */
  public static void testICMP(){
    HBWorkerConfig _config = new HBWorkerConfig();
    _config.setUseICMP(true);
    _config.setUseHTTP(false);
    _config.setUseSNMP(false);
    String _oid = "RedCell.Config.EquipmentManager::yekv7-940G03-jn2.4548";
    HeartbeatPollingContext _ctx = new HeartbeatPollingContext();
    _ctx.setEntityOID(_oid);
    IPollingTarget _target = new PollingTargetImpl(_oid);
    _target.setContext("HBPollingCTX", _ctx);
    ArrayList _targetList = new ArrayList();
    _targetList.add(_target);
    
    HBPollingHandlerCfg _handler = new HBPollingHandlerCfg();
    PollingSubscription _subscription = new PollingSubscription();
    _subscription.setEnabled(true);
    _subscription.setInterval(30000);
    _subscription.setOID(null);
    _subscription.setHandlerConfig(_handler);
    _subscription.setHandlerType(HeartbeatPollingHandler.class.getName());
    _subscription.setWorkerConfig(_config);
    _subscription.setWorkerType(HeartBeatPollingWorker.class.getName());
    try{
      OWPollingEngineMBean.getInstance().execute(_subscription, _targetList);
    }catch(Exception e){
      e.printStackTrace();
    }
  }
}
