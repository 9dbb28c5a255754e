/*
 * Runs a configured external command against a polling target and turns its exit code and standard
 * output into a polling result. configure must be called before any work, because executeWork,
 * runCommand and parseResults all read the stored scriptConfig. executeWork takes the first target
 * and puts its primary address into the script. runCommand then starts the process and checks it
 * every 250 ms, reading its output until it exits, and maps the exit code to a success, internal
 * fault, device fault or timeout result. On success, parsing rules with algorithm 0 or 1 each add
 * one attribute, and createAttributeDefs declares those same attribute names plus ResponseTime.
 */
package com.obviro.assure.command;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.polling.IPollingAttributeDef;
import com.obviro.polling.IPollingEngine;
import com.obviro.polling.IPollingResult;
import com.obviro.polling.IPollingSession;
import com.obviro.polling.IPollingTarget;
import com.obviro.polling.IPollingWorker;
import com.obviro.polling.PollingAttributeDef;
import com.obviro.polling.PollingResultFactory;
import com.obviro.redcell.rci.monitor.IMonitorPollingContext;
import com.obviro.runtime.OWBaseBean;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ScriptPollingWorker implements IPollingWorker {
   /**
    * Values stored for a match-mode attribute: 1 when the expression matches standard output, 0
    * when it does not.
    */
   private static final Integer MATCH_TRUE = new Integer(1);
   private static final Integer MATCH_FALSE = new Integer(0);
   private static Logger log4j = Logger.getLogger(ScriptPollingWorker.class);
   /**
    * Set only by configure; it stays null until then, and only createAttributeDefs checks for
    * null.
    */
   private ScriptMonitorConfigNP scriptConfig;

   /**
    * A null bean or a bean of any other type throws IllegalArgumentException and leaves any
    * earlier configuration in place.
    */
   public void configure(OWBaseBean pConfig) throws IllegalArgumentException {
      if (pConfig == null || !(pConfig instanceof ScriptMonitorConfigNP)) {
         log4j.debug("pConfig is " + (pConfig == null ? "null" : pConfig.getClass().getName()));
         throw new IllegalArgumentException("ScriptMonitorConfigNP is required");
      } else {
         this.scriptConfig = (ScriptMonitorConfigNP)pConfig;
      }
   }

   public void executeWork(IPollingSession pSession, List<IPollingTarget> pTargets) throws Exception {
      // Only the first target is polled; with an empty list next() throws NoSuchElementException,
      // which propagates out of executeWork.
      IPollingTarget _target = (IPollingTarget)pTargets.iterator().next();
      IMonitorPollingContext _ctx = (IMonitorPollingContext)_target
            .getContext("MonitorCTX");
      // With no command OID no process is started, and an internal fault carrying a catalog
      // message is posted instead.
      if (this.scriptConfig.getCommandOID() == null) {
         pSession.postResult(PollingResultFactory.internalFault(_target, 
            OWMSGQuery.fetchMessage("ScriptMonitor", 10L)));
      } else {
         this.runCommand(pSession, _target, _ctx.getPrimaryIP());
      }
   }

   /**
    * The body is empty, so a skipped execution posts nothing for its targets.
    */
   public void registerExecutionSkip(IPollingEngine pEngine, String pSubscriptionOID, List<IPollingTarget> pTargets) {
   }

   /**
    * ResponseTime is always declared. Each parsing rule adds a definition keyed by its attribute
    * name, which also serves as the label, so duplicate names leave only the last rule's
    * definition.
    */
   public Map<String, IPollingAttributeDef> createAttributeDefs() {
      Map<String, IPollingAttributeDef> _attribs = new HashMap<>();
      _attribs.put("ResponseTime", new PollingAttributeDef("ResponseTime", 
         OWMSGQuery.fetchMessage("ResponseTime", 1L), 2, 2));
      // Before configure has run, only ResponseTime is declared.
      if (this.scriptConfig != null) {
         if (this.scriptConfig.getResultParsingConfigs() != null) {
            Iterator _iter = this.scriptConfig.getResultParsingConfigs()
               .iterator();
            while (_iter.hasNext()) {
               ScriptResultParsingConfigNP _parsing = (ScriptResultParsingConfigNP)_iter.next();
               _attribs.put(_parsing.getAttributeName(), new PollingAttributeDef(
                  _parsing.getAttributeName(), 
                  _parsing.getAttributeName(), 
                  _parsing.getAttributeType(), 
                  _parsing.getAttributeMetricType()));
            }
         }
      }
      return _attribs;
   }

   private void runCommand(IPollingSession pSession, IPollingTarget pTarget, String pAddress) {
      if (log4j.isTraceEnabled()) {
         log4j.trace("runCommand() : Start of the method.");
      }
      String _scriptCommand = this.scriptConfig.getScript();
      if (log4j.isDebugEnabled()) {
         log4j.debug("runCommand() : Command to run is " + _scriptCommand + ".");
      }
      String _commandString = _scriptCommand;
      // This one start time feeds the response time, the result timestamp and the elapsed time
      // reported on interrupt.
      long _executionTime = System.currentTimeMillis();
      try {
         // The {IPAddress} tag is replaced in the whole string before it is turned into an
         // argument list.
         List<String> _argList = CommandActionHelper.constructCommand(
               this.replaceObjectTags(_commandString, pTarget, pAddress), 
               null);
         // Runtime.exec with an array starts the program directly, with no shell between.
         Process proc = Runtime.getRuntime().exec(_argList.toArray(new String[_argList.size()]));
         StringBuffer _buffer = new StringBuffer(1000);
         StringBuffer _errorBuffer = new StringBuffer(1000);
         long _responseTime = 0L;
         int _exitValue = 0;
         InputStream _inputStream = null;
         InputStream _errorStream = null;
         // Stays true until exitValue succeeds; the finally block below uses it to destroy a
         // process left running when an exception or interrupt ends the loop early.
         boolean _stillRunning = true;
         try {
            _inputStream = new BufferedInputStream(proc.getInputStream());
            _errorStream = new BufferedInputStream(proc.getErrorStream());
            // Each pass sleeps 250 ms, reads what both pipes hold, then checks for exit; reading
            // while the process runs keeps it from stalling on a full pipe. Each byte is cast to a
            // char, so multi-byte characters are not decoded.
            while (_stillRunning) {
               Thread.sleep(250L);
               // available() counts only the bytes readable without blocking, so these loops never
               // wait on the process.
               while (_inputStream.available() > 0) {
                  _buffer.append((char)_inputStream.read());
               }
               while (_errorStream.available() > 0) {
                  _errorBuffer.append((char)_errorStream.read());
               }
               try {
                  // exitValue throws IllegalThreadStateException while the process is still
                  // running; the catch below swallows it and the loop goes on.
                  _exitValue = proc.exitValue();
                  log4j.trace("Process done");
                  _stillRunning = false;
                  // The time is taken at the first check that sees the exit, so it is rounded up
                  // to the polling step: a process ending at 600 ms is recorded at about 750 ms.
                  _responseTime = System.currentTimeMillis() - _executionTime;
                  // Waits one more second for output still in the pipes before the last read; this
                  // second is not counted in the response time.
                  Thread.sleep(1000L);
                  while (_inputStream.available() > 0) {
                     _buffer.append((char)_inputStream.read());
                  }
                  while (_errorStream.available() > 0) {
                     _errorBuffer.append((char)_errorStream.read());
                  }
                  if (log4j.isTraceEnabled()) {
                     StringBuilder _sb = new StringBuilder(
                           "Executed: " + _commandString);
                     if (_errorBuffer.length() > 0) {
                        _sb.append(
                           "\nSTDERR: " + _errorBuffer.toString().trim());
                     }
                     if (_buffer.length() > 0) {
                        _sb.append("\nSTDOUT: " + _buffer.toString().trim());
                     }
                     log4j.trace(_sb.toString());
                  }
               } catch (IllegalThreadStateException e) {
                  // process has not finished yet; keep polling
               }
            }
         } finally {
            // True here only when an exception, such as an interrupt during sleep or an
            // IOException from a read, left the loop before the exit was seen.
            if (_stillRunning) {
               log4j.trace("abnormal exit - destroying process");
               proc.destroy();
            }
            if (_inputStream != null) {
               try {
                  _inputStream.close();
               } catch (IOException _e) {
                  log4j.debug(_e, _e);
               }
            }
            if (_errorStream != null) {
               try {
                  _errorStream.close();
               } catch (IOException _e) {
                  log4j.debug(_e, _e);
               }
            }
         }
         if (log4j.isDebugEnabled()) {
            log4j.debug("exit value = " + _exitValue);
         }
         // Exit code 0 means success, 1 an internal fault with stderr, 2 a device fault with
         // stderr, and 3 a timeout. Any other code posts an internal fault with the code and stderr.
         switch (_exitValue) {
         case 0:
            if (log4j.isDebugEnabled()) {
               log4j.debug("responseTime " + _responseTime);
            }
            // Availability and ResponseTime are set first, then parsed attributes are added; all
            // must be in place before postResult.
            IPollingResult _result = PollingResultFactory.createResult(pTarget, pAddress, _executionTime);
            _result.setAvailabilityFromReachability();
            _result.addAttributeValue("ResponseTime", new Long(_responseTime));
            // Parsing can throw, for example on a bad match expression or an unparsable number in
            // extract. The generic catch then posts an internal fault in place of this result,
            // which is never posted.
            this.parseResults(pSession, _result, _buffer);
            pSession.postResult(_result);
            break;
         case 1:
            pSession.postResult(PollingResultFactory.internalFault(pTarget, 
               _errorBuffer.toString()));
            break;
         case 2:
            pSession.postResult(PollingResultFactory.deviceFault(pTarget, pAddress, 
               _errorBuffer.toString()));
            break;
         case 3:
            pSession.postResult(PollingResultFactory.timeout(pTarget, "command", pAddress));
            break;
         default:
            pSession.postResult(PollingResultFactory.internalFault(pTarget, 
               "Exit code " + _exitValue + ": " + _errorBuffer.toString()));
         }
      } catch (InterruptedException _e) {
         // Covers an interrupt in either sleep, reporting how long the command had been running.
         pSession.postResult(PollingResultFactory.internalFault(pTarget, 
            "Interrupted after " + (System.currentTimeMillis() - _executionTime) + "ms"));
      } catch (Exception _e) {
         // Any other failure, such as exec being unable to start the program, posts an internal
         // fault with the exception message.
         pSession.postResult(PollingResultFactory.internalFault(pTarget, 
            _e.getMessage()));
         if (log4j.isDebugEnabled()) {
            log4j.debug(_e, _e);
         }
      } finally {
         if (log4j.isTraceEnabled()) {
            log4j.trace("runCommand() : End of the method.");
         }
      }
   }

   private String replaceObjectTags(String pCommand, IPollingTarget pTarget, String pAddress) {
      if (pAddress == null) {
         return pCommand;
      } else {
         if (log4j.isTraceEnabled()) {
            log4j.trace("command before replacement: " + pCommand);
         }
         String _command = pCommand.replace("{IPAddress}", pAddress);
         if (log4j.isTraceEnabled()) {
            log4j.trace("command after replacement: " + _command);
         }
         return _command;
      }
   }

   private void parseResults(IPollingSession pSession, IPollingResult pResult, StringBuffer pBuffer) throws Exception {
      // With no rules, standard output is ignored; rules whose algorithm is neither 0 nor 1 add
      // nothing.
      if (this.scriptConfig.getResultParsingConfigs().size() != 0) {
         Iterator<ScriptResultParsingConfigNP> _iter = this.scriptConfig.getResultParsingConfigs()
            .iterator();
         // The output is converted to a String once and shared by every rule.
         String _buffer = pBuffer.toString();
         while (_iter.hasNext()) {
            ScriptResultParsingConfigNP _parsing = _iter.next();
            switch (_parsing.getParsingAlgorithm()) {
            case 0:
               this.match(pSession, pResult, _parsing, _buffer);
               break;
            case 1:
               this.extract(pSession, pResult, _parsing, _buffer);
            }
         }

      }
   }

   private void match(IPollingSession pSession, IPollingResult pResult, ScriptResultParsingConfigNP pParsing, String pBuffer) throws Exception {
      // The expression is compiled on every poll, and a syntax error throws out through
      // parseResults.
      RE _regexp = new RE(pParsing.getParseExpression());
      boolean _isMatch = _regexp.isMatch(pBuffer);
      pResult.addAttributeValue(pParsing.getAttributeName(), 
         _isMatch ? MATCH_TRUE : MATCH_FALSE);
      if (log4j.isDebugEnabled()) {
         log4j.debug(((IMonitorPollingContext)pResult.getTarget()
            .getContext("MonitorCTX")).getPrimaryIP() + " : " + 
            "match" + " : " + pParsing.getAttributeName() + " : " + _isMatch);
      }

   }

   /**
    * Takes group 1 of the first match, so the expression needs a capture group. A null expression
    * or one that fails to compile is treated as no match.
    */
   private void extract(IPollingSession pSession, IPollingResult pResult, ScriptResultParsingConfigNP pParsing, String pBuffer) throws Exception {
      REMatch _regexpMatch = null;
      if (pParsing.getParseExpression() != null) {
         try {
            RE _regexp = new RE(pParsing.getParseExpression());
            _regexpMatch = _regexp.getMatch(pBuffer);
         } catch (Exception _e) {
            log4j.error("Error parsing " + pParsing.getAttributeName(), _e);
         }
      }
      if (_regexpMatch != null) {
         String _resultValue = _regexpMatch.toString(1);
         pResult.addAttributeValue(pParsing.getAttributeName(), 
            this.convertToTargetType(_resultValue, pParsing.getAttributeType()));
         if (log4j.isDebugEnabled()) {
            log4j.debug(((IMonitorPollingContext)pResult.getTarget()
               .getContext("MonitorCTX")).getPrimaryIP() + " : " + 
               "extract" + " : " + pParsing.getAttributeName() + " : " + _resultValue);
         }
      } else {
         // With no match, a no-data error naming the attribute and expression and holding the
         // whole output is set on the result. The result is still posted and the other rules still
         // add their attributes.
         String _attrName = pParsing.getAttributeName();
         String _expresion = pParsing.getParseExpression();
         String _error = OWMSGQuery.fetchMessageWithSubstitution("ScriptMonitor", 
            7L, new String[] { _attrName, _expresion, pBuffer });
         pResult.setNoDataError(_error);
      }

   }

   /**
    * Maps the attribute type code to a Java value; code 1 and any unknown code give the raw
    * string. Type 2 with "42" gives Integer 42, but with "4.2" it throws NumberFormatException.
    * Boolean.parseBoolean never throws and gives true only for "true", ignoring case.
    */
   private Object convertToTargetType(String pValue, int pType) {
      switch (pType) {
      case 1:
         return pValue;
      case 2:
         return Integer.parseInt(pValue);
      case 7:
         return Boolean.parseBoolean(pValue);
      case 8:
         return Float.parseFloat(pValue);
      case 9:
         return Long.parseLong(pValue);
      case 10:
         return Double.parseDouble(pValue);
      default:
         return pValue;
      }
   }
}
