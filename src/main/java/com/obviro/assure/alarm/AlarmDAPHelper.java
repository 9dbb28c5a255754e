/*
 * Purges old alarms from the em_alarm table for a data purge job, optionally writing them to XML
 * archive files first. runDAP drives the whole run over one auto-committing connection and one
 * Statement, which it passes to every helper. It counts alarms, checks the record threshold, and
 * parses the job's XML user data for retention and options. It can then close old open alarms in
 * batches. Finally it either deletes old state 0 alarms in one pass, or loops fetching batches of
 * their OIDs, writing each batch to an archive file and then deleting it, with progress and
 * outcome reported through RCJobUtil status codes.
 */
package com.obviro.assure.alarm;

import RedCell.RCJobUtil;

import com.obviro.assure.emi.alarm.IAlarmCorrelationEngine;
import com.obviro.assure.emi.alarm.IAlarmProcessingMBean;
import com.obviro.common.binder.Factory;
import com.obviro.common.data.OWDataXMLWriter;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWSQLUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWXMLFactory;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;
import com.obviro.core.jdbchelper.OWJDBCUtility;
import com.obviro.redcell.rci.dap.RCDAPExecuteParamSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Holds no instance state; each helper works on the Statement that runDAP passes in, so helpers
 * must be called while that Statement is open.
 */
public class AlarmDAPHelper {
   private static final String AND = " AND ";
   private static final char BAR = '|';
   private static final String CLOSE_PAREN = ")";
   /**
    * Timestamp appended to archive names: date and time down to the second, followed by
    * milliseconds.
    */
   private static final String DAP_DATE_FORMAT = "yyyyMMddHHmmssS";
   private static final String DELETE = "DELETE ";
   private static final String DOLLAR_OPEN_PAREN = "$(";
   private static final char DOT = '.';
   private static final String DOT_XML = ".xml";
   private static final String DOT_ZIP = ".zip";
   private static final String EMPTY_STRING = "";
   private static final String ERROR_CLOSING_ARCHIVE_FILE = "Error closing archive file: ";
   private static final String ERROR_CLOSING_ZIP_ENTRY = "Error closing ZipEntry: ";
   /**
    * Largest number of OIDs fetched per query, both when closing open alarms and when archiving;
    * it is also the row limit appended to those queries.
    */
   private static final int FETCH_SIZE = 1000;
   /**
    * Cap on alarms written to one archive file; when it is reached, runDAP starts another file
    * with a fresh timestamped name.
    */
   private static final int MAX_COUNT_PER_FILE = 100000;
   /**
    * Number of archived alarms after which progress is reported to the job log (codes 203 and 204)
    * and the running tally reset.
    */
   private static final int ARCHIVE_LOG_MAX_COUNT = 10000;
   private static final String INVALID_DAP_ARCHIVE_PATH = "Invalid DAP archive path: ";
   private static final String INVALID_PATH_NAME = "Invalid path name: ";
   private static final long MILLIS_PER_DAY = 86400000;
   private static final String NO_CLOSING_PARENTHESIS_FOR_EXPRESSION = " : no closing parenthesis for expression.";
   private static final String ALARM = "alarm";
   /**
    * Extra capacity for the archive name: one for the underscore plus four for ".xml", giving 5.
    */
   private static final int PAD_LENGTH = DOT_XML.length() + 1;
   private static final char SLASH = '/';
   private static final String SLASH_STRING = "/";
   private static final char STAR = '*';
   private static final char UNDERSCORE = '_';
   private static final String COUNT = "COUNT(em_alarm_oid) ";
   private static final String FROM = " FROM ";
   public static final String LESS_THAN = " < ";
   private static final String SELECT = "SELECT ";
   private static final int SQL_BUFFER_SIZE = 255;
   private static final String WHERE = " WHERE ";
   private static final String TEXT_DELIM = "'";
   private static final String COMMA_TEXT_DELIM = ",'";
   private static final String ALARM_OID_COLUMN_NAME = "em_alarm_oid";
   /**
    * Column names are resolved from the schema mapping of the Alarm attributes once, when the
    * class loads; archiveDAP reads result columns by these names.
    */
   private static final String ACK_BY_COLUMN_NAME = getColumnName("AckBy");
   private static final String ACK_DATE_COLUMN_NAME = getColumnName("AckDateTime");
   private static final String ACKNOWLEDGED_COLUMN_NAME = getColumnName("Acknowledged");
   private static final String ASSIGNED_BY_COLUMN_NAME = getColumnName("AssignedBy");
   private static final String ASSIGNED_DATE_COLUMN_NAME = getColumnName("AssignedDateTime");
   private static final String ASSIGNED_USER_COLUMN_NAME = getColumnName("AssignedUser");
   private static final String CLOSED_BY_COLUMN_NAME = getColumnName("ClosedBy");
   private static final String CLOSED_DATE_COLUMN_NAME = getColumnName("ClosedDateTime");
   private static final String CORRELATION_HASH_COLUMN_NAME = getColumnName("CorrelationHash");
   private static final String COUNT_COLUMN_NAME = getColumnName("Count");
   private static final String DESCRIPTION_COLUMN_NAME = getColumnName("Description");
   private static final String DEVICE_IP_COLUMN_NAME = getColumnName("DeviceIP");
   private static final String ENTITY_OID_COLUMN_NAME = getColumnName("EntityOID");
   private static final String ENTITY_TYPE_COLUMN_NAME = getColumnName("EntityType");
   private static final String EQUIPMGR_OID_COLUMN_NAME = getColumnName("EquipMgrOID");
   private static final String LOCATION_OID_COLUMN_NAME = getColumnName("LocationOID");
   private static final String NOTIFICATION_TYPE_OID_COLUMN_NAME = getColumnName("NotificationTypeOID");
   private static final String OPENED_DATE_COLUMN_NAME = getColumnName("OpenedDateTime");
   private static final String REGION_COLUMN_NAME = getColumnName("Region");
   private static final String SEVERITY_COLUMN_NAME = getColumnName("Severity");
   private static final String STATE_COLUMN_NAME = getColumnName("State");
   private static final String IMPACT_PROPAGATION_COLUMN_NAME = getColumnName("ImpactPropagation");
   private static final String SERVICE_PROPAGATION_COLUMN_NAME = getColumnName("ServicePropagation");
   private static final String SERVICE_AFFECTING_COLUMN_NAME = getColumnName("ServiceAffecting");
   private static final String UPDATE_DATE_COLUMN_NAME = getColumnName("UpdateDateTime");
   private static Logger log4j = OWLog4JUtil.getLogger(AlarmDAPHelper.class);
   /**
    * Removes notes of every state 0 alarm opened before the bound cutoff.
    */
   private static final String DELETE_NOTES_BY_DATE_PREPARED_STATEMENT = "DELETE FROM em_alarm_notes where ow_alarmoid in (select em_alarm_oid from em_alarm WHERE em_alarm.ow_openeddatetime < ? AND em_alarm." + STATE_COLUMN_NAME + " = 0 )";

   /**
    * Expands every $(name) in a path with the system property of that name, and an unset property
    * becomes empty. For example, $(dap.dir)/alarms with dap.dir set to /data gives /data/alarms.
    * Null or blank input returns an empty string, and a $( with no later ) returns null after a
    * warning. Scanning restarts from the beginning after each substitution, so a property value
    * that itself contains $(...) is expanded too.
    */
   public static String resolvePathName(String pPathName) {
      String _s = pPathName;
      if (_s != null && _s.trim().length() != 0) {
         while (true) {
            int _index = _s.indexOf(DOLLAR_OPEN_PAREN);
            if (_index < 0) {
               return _s;
            }
            // The search for ) starts at the $(, so the first ) after it ends the property name.
            int _closeIndex = _s.indexOf(")", _index);
            if (_closeIndex < 0) {
               log4j.warn("Invalid path name: " + pPathName + NO_CLOSING_PARENTHESIS_FOR_EXPRESSION);
               return null;
            }
            String _propVal = System.getProperty(_s.substring(_index + "$(".length(), _closeIndex));
            if (_propVal == null) {
               _propVal = "";
            }
            _s = _s.substring(0, _index) + _propVal + _s.substring(_closeIndex + 1);
         }
      } else {
         return "";
      }
   }

   /**
    * Normalizes backslashes to slashes and guarantees a trailing slash, so callers can append a
    * file name directly. A missing directory is created along with any parents; if it cannot be
    * created, an IOException is thrown. An existing path is returned without further checks.
    */
   public static String validatePath(String pPath) throws IOException {
      String _archivePath = OWUtility.convertBackSlashtoSlash(pPath);
      if (!_archivePath.endsWith("/")) {
         _archivePath = _archivePath + '/';
      }
      File _archiveDir = new File(_archivePath);
      if (!_archiveDir.exists() && !_archiveDir.mkdirs()) {
         String _errMsg = INVALID_DAP_ARCHIVE_PATH + _archivePath;
         log4j.warn(_errMsg);
         throw new IOException(_errMsg);
      }
      return _archivePath;
   }

   /**
    * Converts a JDBC timestamp to a java.util.Date, keeping null for NULL columns.
    */
   private Date getDateFromTimestamp(Timestamp pTimestamp) {
      Date _date;
      if (pTimestamp != null) {
         _date = new Date(pTimestamp.getTime());
      } else {
         _date = null;
      }
      return _date;
   }

   /**
    * Writes every em_alarm row whose OID is in the given set through the XML writer and returns
    * the number of rows written. One Alarm instance is reused for all rows, so each row must be
    * fully handled by writeData before the next row overwrites its fields. The result set is
    * closed here, but the Statement stays open for the caller.
    */
   private int archiveDAP(Statement pStatement, Set pAlarmOIDs, OWDataXMLWriter pWriter, String pArchiveFileName) throws Exception, SQLException {
      int _count = 0;
      ResultSet _rs = null;
      try {
         StringBuilder _selectSql = createSelectQuery(pAlarmOIDs);
         _rs = pStatement.executeQuery(_selectSql.toString());
         Alarm _alarm = new Alarm();
         while (_rs.next()) {
            _alarm.setAckBy(_rs.getString(ACK_BY_COLUMN_NAME));
            _alarm.setAckDateTime(getDateFromTimestamp(_rs.getTimestamp(ACK_DATE_COLUMN_NAME)));
            // Per JDBC, getBoolean and getInt return false and 0 for NULL columns, so these fields
            // never carry null.
            _alarm.setAcknowledged(_rs.getBoolean(ACKNOWLEDGED_COLUMN_NAME));
            _alarm.setAssignedBy(_rs.getString(ASSIGNED_BY_COLUMN_NAME));
            _alarm.setAssignedDateTime(getDateFromTimestamp(_rs.getTimestamp(ASSIGNED_DATE_COLUMN_NAME)));
            _alarm.setAssignedUser(_rs.getString(ASSIGNED_USER_COLUMN_NAME));
            _alarm.setClosedBy(_rs.getString(CLOSED_BY_COLUMN_NAME));
            _alarm.setClosedDateTime(getDateFromTimestamp(_rs.getTimestamp(CLOSED_DATE_COLUMN_NAME)));
            _alarm.setCorrelationHash(_rs.getString(CORRELATION_HASH_COLUMN_NAME));
            _alarm.setCount(_rs.getInt(COUNT_COLUMN_NAME));
            _alarm.setDescription(_rs.getString(DESCRIPTION_COLUMN_NAME));
            _alarm.setDeviceIP(_rs.getString(DEVICE_IP_COLUMN_NAME));
            _alarm.setEntityOID(_rs.getString(ENTITY_OID_COLUMN_NAME));
            _alarm.setEntityType(_rs.getString(ENTITY_TYPE_COLUMN_NAME));
            _alarm.setEquipMgrOID(_rs.getString(EQUIPMGR_OID_COLUMN_NAME));
            _alarm.setLocationOID(_rs.getString(LOCATION_OID_COLUMN_NAME));
            _alarm.setNotificationTypeOID(_rs.getString(NOTIFICATION_TYPE_OID_COLUMN_NAME));
            _alarm.setOpenedDateTime(getDateFromTimestamp(_rs.getTimestamp(OPENED_DATE_COLUMN_NAME)));
            _alarm.setRegion(_rs.getString(REGION_COLUMN_NAME));
            _alarm.setSeverity(_rs.getInt(SEVERITY_COLUMN_NAME));
            _alarm.setState(_rs.getInt(STATE_COLUMN_NAME));
            _alarm.setImpactPropagation(_rs.getInt(IMPACT_PROPAGATION_COLUMN_NAME));
            _alarm.setServiceAffecting(_rs.getBoolean(SERVICE_AFFECTING_COLUMN_NAME));
            _alarm.setServicePropagation(_rs.getInt(SERVICE_PROPAGATION_COLUMN_NAME));
            _alarm.setUpdateDateTime(getDateFromTimestamp(_rs.getTimestamp(UPDATE_DATE_COLUMN_NAME)));
            pWriter.writeData(_alarm);
            _count++;
         }
         return _count;
      } finally {
         OWJDBCUtility.cleanup((Connection) null, (Statement) null, _rs);
      }
   }

   /**
    * Closes state 1 alarms opened before the cutoff through the correlation engine, up to 1000 at
    * a time, and returns how many OIDs were passed to it. The same limited query is re-run until
    * it returns no rows, so the loop ends only once no alarm matches state 1 before the cutoff.
    */
   private int closeOpenAlarms(IOWRuleEngineRuleInterface pEngine, Statement pStatement, long pCutoffTime, String pJobID) throws Exception, SQLException {
      StringBuffer _sql = createDAPQuery(pCutoffTime, 1, true, true);
      // Database type 1 limits rows with ROWNUM; every other type gets a LIMIT clause, appended
      // after the WHERE criteria.
      if (OWJDBCUtility.getDBType() == 1) {
         _sql.append(" AND ROWNUM <= ");
      } else {
         _sql.append(" LIMIT ");
      }
      _sql.append(FETCH_SIZE);
      IAlarmCorrelationEngine _correlator = (IAlarmCorrelationEngine) Factory.getInstance(IAlarmCorrelationEngine.class);
      // Reused between batches and cleared after each close call, so a batch never carries OIDs
      // from the previous one.
      List<String> _oids = new ArrayList<>(FETCH_SIZE);
      boolean _more = true;
      int _count = 0;
      ResultSet _rs = null;
      while (_more) {
         try {
            RCJobUtil.LogJobStatus(pJobID, "EM_AlarmDAP", 2, 201, new String[0]);
            if (log4j.isDebugEnabled()) {
               log4j.debug("fetching oid list for close alarm batch");
            }
            _rs = pStatement.executeQuery(_sql.toString());
            while (_rs.next()) {
               _oids.add(_rs.getString(ALARM_OID_COLUMN_NAME));
            }
            if (_oids.size() > 0) {
               RCJobUtil.LogJobStatus(pJobID, "EM_AlarmDAP", 2, 202, new String[0]);
               if (log4j.isDebugEnabled()) {
                  log4j.debug("closing " + _oids.size() + " alarms");
               }
               _correlator.closeAlarms(_oids);
               _count += _oids.size();
               _oids.clear();
               _more = true;
            } else {
               _more = false;
            }
         } finally {
            // Closes only this batch's result set; the Statement stays open for the next query.
            OWJDBCUtility.cleanup((Connection) null, (Statement) null, _rs);
         }
      }
      if (log4j.isDebugEnabled()) {
         log4j.debug("closed " + _count + " alarms");
      }
      return _count;
   }

   /**
    * Builds the archive file name: the last extension is dropped and _<timestamp>.xml appended, so
    * alarms.dat becomes alarms_<timestamp>.xml. A name without a dot keeps its full text. The
    * timestamp comes from the current clock, so each call yields a new name.
    */
   private String createArchiveFilename(String pFileName) {
      String _filename = pFileName;
      SimpleDateFormat _formatter = new SimpleDateFormat(DAP_DATE_FORMAT);
      String _appendDate = _formatter.format(new Date());
      // 46 is the character code of '.'.
      int _pos = _filename.lastIndexOf(46);
      if (_pos > -1) {
         _filename = _filename.substring(0, _pos);
      }
      StringBuilder _sb = new StringBuilder(_filename.length() + _appendDate.length() + PAD_LENGTH);
      _sb.append(_filename);
      _sb.append('_');
      _sb.append(_appendDate);
      _sb.append(DOT_XML);
      return _sb.toString();
   }

   /**
    * For a set {a, b}, builds SELECT * FROM em_alarm WHERE em_alarm_oid IN ('a','b'), quoting each
    * OID as text in iteration order. An empty set yields an empty IN list.
    */
   private StringBuilder createSelectQuery(Set pAlarmIDs) {
      StringBuilder _sql = new StringBuilder(SQL_BUFFER_SIZE);
      _sql.append("SELECT ");
      _sql.append('*');
      _sql.append(" FROM ");
      _sql.append("em_alarm");
      _sql.append(" WHERE ");
      _sql.append(ALARM_OID_COLUMN_NAME).append(" IN (");
      Iterator _iter = pAlarmIDs.iterator();
      if (_iter.hasNext()) {
         _sql.append("'").append(_iter.next()).append("'");
         while (_iter.hasNext()) {
            _sql.append(",'").append(_iter.next()).append("'");
         }
      }
      _sql.append(")");
      return _sql;
   }

   /**
    * Builds a SELECT of OIDs, a SELECT of all columns, or a DELETE over em_alarm rows opened
    * before the cutoff whose State equals pAlarmState. Both criteria are formatted by the JDBC
    * helper for the Alarm class, which maps attribute names to columns and renders the values, and
    * are joined with AND. The returned buffer has no row limit, so callers append one when needed.
    */
   public StringBuffer createDAPQuery(long pCutoffTime, int pAlarmState, boolean pSelect, boolean pOidsOnly) throws Exception {
      StringBuffer _sql = new StringBuffer(SQL_BUFFER_SIZE);
      if (pSelect) {
         _sql.append("SELECT ");
         if (pOidsOnly) {
            _sql.append(ALARM_OID_COLUMN_NAME);
         } else {
            _sql.append('*');
         }
      } else {
         // Together with the FROM below, this produces DELETE FROM em_alarm WHERE ... in delete
         // mode.
         _sql.append("DELETE ");
      }
      _sql.append(" FROM ");
      _sql.append("em_alarm");
      _sql.append(" WHERE ");
      IOWCustomBaseJDBCHelper _helper = new OWJDBCHelperDriver(768, true).getJDBCHelper(Alarm.class.getName());
      _helper.formatWhereClauseCriteria(new Date(pCutoffTime), new OWBOMAttribValueOperator("OpenedDateTime", "<", new Date(pCutoffTime)), new OWBOMQueryByAttribs(Alarm.class.getName()), _sql);
      _sql.append(AND);
      _helper.formatWhereClauseCriteria(pAlarmState, new OWBOMAttribValueOperator("State", "=", Integer.valueOf(pAlarmState)), new OWBOMQueryByAttribs(Alarm.class.getName()), _sql);
      if (log4j.isDebugEnabled()) {
         log4j.debug("DAP SQL: " + ((Object) _sql));
      }
      return _sql;
   }

   /**
    * Deletes all state 0 alarms opened before the cutoff, together with their notes, and returns
    * the number of alarm rows removed; the notes count is only logged. On the auto-commit
    * connection from getConnection, each of the two deletes commits on its own.
    */
   public long executeDelete(Statement pStatement, long pCutoffTime) throws Exception, SQLException {
      PreparedStatement _ps = null;
      try {
         // Notes go first because this subquery finds them through em_alarm. Once those alarms are
         // deleted, their notes could no longer be matched by date. The subquery covers the same
         // state 0 alarms opened before the cutoff that the delete below removes.
         _ps = pStatement.getConnection().prepareStatement(DELETE_NOTES_BY_DATE_PREPARED_STATEMENT);
         _ps.setTimestamp(1, new Timestamp(pCutoffTime));
         int _delCount = _ps.executeUpdate();
         if (log4j.isDebugEnabled()) {
            log4j.debug("deleted " + _delCount + " alarm notes");
         }
      } finally {
         // Closes only the prepared statement; the connection belongs to the caller's Statement.
         OWJDBCUtility.cleanup((Connection) null, _ps);
      }
      // State 0 and delete mode match the subquery of the notes delete, so both statements cover
      // the same alarms.
      StringBuffer _sql = createDAPQuery(pCutoffTime, 0, false, false);
      return pStatement.executeUpdate(_sql.toString());
   }

   /**
    * Deletes the given alarms and their notes by OID, notes first, and returns the number of alarm
    * rows deleted. The notes IN list comes from OWSQLUtil, while the alarm list is built by
    * createDeleteQuery. runDAP calls this only with the non-empty batch it has just archived.
    */
   public long executeDelete(Statement pStatement, Set pAlarmOIDs) throws Exception, SQLException {
      StringBuffer _sql = new StringBuffer("DELETE FROM em_alarm_notes WHERE ow_alarmoid IN ");
      _sql.append(OWSQLUtil.buildSQLInString(pAlarmOIDs));
      int _delCount = pStatement.executeUpdate(_sql.toString());
      if (log4j.isDebugEnabled()) {
         log4j.debug("deleted " + _delCount + " alarm notes");
      }
      StringBuilder _deleteSql = createDeleteQuery(pAlarmOIDs);
      return pStatement.executeUpdate(_deleteSql.toString());
   }

   /**
    * Uses the same IN list form as createSelectQuery, giving for example DELETE ... FROM em_alarm
    * WHERE em_alarm_oid IN ('a','b').
    */
   private StringBuilder createDeleteQuery(Set pAlarmIDs) {
      StringBuilder _sql = new StringBuilder(SQL_BUFFER_SIZE);
      _sql.append(DELETE);
      _sql.append(" FROM ");
      _sql.append("em_alarm");
      _sql.append(" WHERE ");
      _sql.append(ALARM_OID_COLUMN_NAME).append(" IN (");
      Iterator _iter = pAlarmIDs.iterator();
      if (_iter.hasNext()) {
         _sql.append("'").append(_iter.next()).append("'");
         while (_iter.hasNext()) {
            _sql.append(",'").append(_iter.next()).append("'");
         }
      }
      _sql.append(")");
      return _sql;
   }

   /**
    * Any failure of the count query is swallowed and reported as 0. runDAP treats 0 as nothing to
    * purge and completes the job successfully.
    */
   private long getCount(Statement pStatement) {
      long _count;
      try {
         _count = executeCountQuery(pStatement);
      } catch (Exception _e) {
         _count = 0;
      }
      return _count;
   }

   /**
    * Runs one purge job from start to finish and reports completion through JobComplete on each
    * return and on any Exception. The final correlation hash step runs only when the main block
    * finishes or catches an Exception; the early returns skip it.
    */
   public void runDAP(IOWRuleEngineRuleInterface pEngine, RCDAPExecuteParamSet pParamSet) throws OWUserException {
      String _executeJobID = pParamSet.getJobId();
      String _userData = pParamSet.getUserData();
      long _threshold = pParamSet.getRecordThreshold();
      // Without user data there are no purge options to parse, so the job ends as failed with
      // status 109 before any database access.
      if (_userData == null || _userData.trim().length() < 1) {
         RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 4, 109, new String[0]);
         RCJobUtil.JobComplete(_executeJobID, false);
         return;
      }
      Connection _conn = null;
      Statement _st = null;
      try {
         _conn = getConnection();
         _st = _conn.createStatement();
         long _currentTime = System.currentTimeMillis();
         // Counts every alarm regardless of age or state; this total, not the number eligible for
         // purge, is what the threshold is compared with.
         long _alarmCount = getCount(_st);
         if (_alarmCount < 1) {
            RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 2, 107, ALARM);
            RCJobUtil.JobComplete(_executeJobID, true);
            return;
         }
         // A positive threshold larger than the total skips the purge and is reported as
         // alarm|count|threshold. For example, 500 alarms with a threshold of 1000 ends here,
         // while a threshold of 0 turns the check off.
         if (_threshold > 0 && _threshold > _alarmCount) {
            RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 2, 105, ALARM + '|' + _alarmCount + '|' + _threshold);
            RCJobUtil.JobComplete(_executeJobID, true);
            return;
         }
         AlarmDAPNP _dapNP = (AlarmDAPNP) OWXMLFactory.getObjectFromXML(_userData);
         // Retention is counted in days: a retention period of 30 puts the cutoff 30 * 86400000 =
         // 2592000000 ms before the start time, and alarms opened before it are purged.
         long _cutoffTime = _currentTime - (86400000L * _dapNP.getRetentionPeriod());
         // The purge steps below select state 0 alarms only, so alarms closed here are purged in
         // this run only if closing leaves them in state 0.
         if (_dapNP.getIncludeOpen()) {
            closeOpenAlarms(pEngine, _st, _cutoffTime, _executeJobID);
         }
         int _deleteCount = 0;
         boolean _success = false;
         if (!_dapNP.getArchive()) {
            if (log4j.isDebugEnabled()) {
               log4j.debug("removing all alarms older than " + new Date(_cutoffTime));
            }
            // Deletes every eligible alarm in one statement, with no row limit.
            _deleteCount = (int) (_deleteCount + executeDelete(_st, _cutoffTime));
            if (log4j.isDebugEnabled()) {
               log4j.debug("removed " + _deleteCount + " alarms");
            }
            _success = true;
            RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 2, 102, "" + _deleteCount);
         } else {
            // Reused for each batch; it is cleared before each call to getAlarmIDs, which adds
            // into it.
            Set _alarmIDs = new HashSet(FETCH_SIZE);
            int _count = 0;
            boolean _more = true;
            // Each pass writes one archive file. A pass ends either because no eligible alarms
            // remain (_more becomes false) or because the file reached MAX_COUNT_PER_FILE, in
            // which case another pass starts a new file.
            while (_more) {
               _success = false;
               // The name and locations are recomputed for every file, so each file gets its own
               // timestamp and the locations are validated again.
               String _baseArchiveFileName = createArchiveFilename(pParamSet.getBaseArchiveName());
               List _archiveLocations = validateArchiveLocations(pParamSet.getJobId(), pParamSet.getPrimaryArchiveLocation(), pParamSet.getSecondaryArchiveLocation());
               Iterator _iter = _archiveLocations.iterator();
               // try each archive location in turn until one is written successfully
               while (_iter.hasNext()) {
                  String _archiveLocation = (String) _iter.next();
                  // validateArchiveLocations can return a null or empty entry for a location that
                  // resolved to nothing; such entries are skipped.
                  if (_archiveLocation == null || _archiveLocation.length() == 0) {
                     continue;
                  }
                  String _archiveFileName = _archiveLocation + _baseArchiveFileName;
                  OutputStream _out = null;
                  ZipOutputStream _zout = null;
                  // The counters restart for each location tried, so they reflect only the file
                  // written at the last location attempted.
                  _count = 0;
                  _deleteCount = 0;
                  try {
                     if (pParamSet.getCompress()) {
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("creating archive: " + _archiveFileName + DOT_ZIP);
                        }
                        _zout = new ZipOutputStream(new FileOutputStream(_archiveFileName + DOT_ZIP));
                        // Level 9 is the strongest Deflater compression.
                        _zout.setLevel(9);
                        _out = _zout;
                     } else {
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("creating archive: " + _archiveFileName);
                        }
                        _out = new FileOutputStream(_archiveFileName);
                     }
                     OWDataXMLWriter _xwriter = new OWDataXMLWriter(true);
                     _xwriter.setOutput(_out);
                     if (_zout != null) {
                        // The zip holds one entry named after the .xml file without its directory,
                        // so unzipping yields that file.
                        _zout.putNextEntry(new ZipEntry(_baseArchiveFileName));
                     }
                     int _fetchSize = FETCH_SIZE;
                     int _loggedObjects = 0;
                     // one archive file holds at most 100000 alarms, fetched in batches of 1000
                     while (true) {
                        // _fetchSize drops to 0 once this file holds MAX_COUNT_PER_FILE alarms,
                        // which ends the file while leaving _more true.
                        if (_fetchSize <= 0) {
                           break;
                        }
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("fetching oid list for alarms batch");
                        }
                        _alarmIDs.clear();
                        // Fetches at most _fetchSize OIDs, taken only from state 0 alarms opened
                        // before the cutoff.
                        getAlarmIDs(_st, _alarmIDs, _cutoffTime, _fetchSize);
                        if (_alarmIDs.size() == 0) {
                           _more = false;
                           break;
                        }
                        int _objCount = _alarmIDs != null ? _alarmIDs.size() : 0;
                        _loggedObjects += _objCount;
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("writing archive for " + _alarmIDs.size() + " alarms");
                        }
                        // Writing comes before the delete, so a batch is removed only after
                        // writeData has handled it; an IOException here skips the delete for this
                        // batch.
                        archiveDAP(_st, _alarmIDs, _xwriter, _archiveFileName);
                        // Status 203 reports the archived total and the file name. Status 204,
                        // logged after the delete, reports the removed total, and then the tally
                        // resets. With full 1000-row batches this happens every 10 batches.
                        if (_loggedObjects >= ARCHIVE_LOG_MAX_COUNT) {
                           RCJobUtil.LogJobStatus(_executeJobID, "EM_AlarmDAP", 2, 203, new String[]{_loggedObjects + "|" + _archiveFileName});
                        }
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("removing " + _alarmIDs.size() + " alarms");
                        }
                        int _delCount = (int) executeDelete(_st, _alarmIDs);
                        _deleteCount += _delCount;
                        if (_loggedObjects >= ARCHIVE_LOG_MAX_COUNT) {
                           RCJobUtil.LogJobStatus(_executeJobID, "EM_AlarmDAP", 2, 204, new String[]{"" + _loggedObjects});
                           _loggedObjects = 0;
                        }
                        if (log4j.isDebugEnabled()) {
                           log4j.debug("done removing alarms");
                        }
                        _count += _alarmIDs.size();
                        // Remaining room in the file, capped at one batch. After 99500 alarms the
                        // next fetch asks for 500; after 100000 it is 0 and the file is finished.
                        _fetchSize = MAX_COUNT_PER_FILE - _count;
                        if (_fetchSize > FETCH_SIZE) {
                           _fetchSize = FETCH_SIZE;
                        }
                     }
                     // Reports the remainder below ARCHIVE_LOG_MAX_COUNT that has not been logged
                     // yet.
                     if (_loggedObjects > 0) {
                        RCJobUtil.LogJobStatus(_executeJobID, "EM_AlarmDAP", 2, 203, new String[]{_loggedObjects + "|" + _archiveFileName});
                        RCJobUtil.LogJobStatus(_executeJobID, "EM_AlarmDAP", 2, 204, new String[]{"" + _loggedObjects});
                     }
                     _xwriter.close();
                     _success = true;
                     // A written file ends the location loop, so the secondary location is used
                     // only when writing to the primary fails.
                     break;
                  } catch (IOException _e) {
                     if (log4j.isTraceEnabled()) {
                        log4j.trace("DAP attempt failed, will try primary and secondary before failing.", _e);
                     }
                  } finally {
                     // Both streams are closed whether the attempt succeeded or not; close
                     // failures are logged rather than thrown, so they do not replace the outcome
                     // of the attempt.
                     if (_zout != null) {
                        try {
                           _zout.closeEntry();
                        } catch (IOException _e4) {
                           log4j.error(ERROR_CLOSING_ZIP_ENTRY, _e4);
                        }
                     }
                     if (_out != null) {
                        try {
                           _out.close();
                        } catch (IOException _e5) {
                           log4j.error("Error closing archive file: " + _archiveFileName, _e5);
                        }
                     }
                  }
               }
               // If no location could be written, the outer loop stops, _success stays false and
               // the job completes as failed.
               if (!_success) {
                  break;
               }
            }
         }
         // Status 103 is logged for both outcomes; the boolean passed to JobComplete carries
         // success or failure.
         RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 2, 103, "");
         RCJobUtil.JobComplete(_executeJobID, _success);
      } catch (Exception _e6) {
         // Any Exception, such as a user data parse error or both archive locations failing
         // validation, ends the job as failed with status 133.
         RCJobUtil.LogJobStatus(_executeJobID, "RC_DAP", 5, 133, "", _e6);
         RCJobUtil.JobComplete(_executeJobID, false);
      } finally {
         // Closes the Statement and the connection opened above.
         OWJDBCUtility.cleanup(_conn, _st, (ResultSet) null);
      }
      IAlarmProcessingMBean alarmProcessingMBean = (IAlarmProcessingMBean) Factory.getInstance(IAlarmProcessingMBean.class);
      alarmProcessingMBean.determineCorrelationHashVersions();
   }

   /**
    * Resolves one location and validates it when the result is non-empty. A directory that cannot
    * be created is logged as status 134 and the exception rethrown. An unresolvable expression is
    * logged as 134 and returned as null. A blank location returns an empty string without any log.
    */
   private String validateArchiveLocation(String pJobId, String pLocation) throws IOException {
      String _path = resolvePathName(pLocation);
      try {
         if (_path != null && _path.length() > 0) {
            _path = validatePath(_path);
         }
      } catch (IOException _e) {
         RCJobUtil.LogJobStatus(pJobId, "RC_DAP", 5, 134, _path);
         throw _e;
      }
      if (_path == null) {
         RCJobUtil.LogJobStatus(pJobId, "RC_DAP", 5, 134, _path);
      }
      return _path;
   }

   /**
    * Validates the primary and then the secondary location and returns those that did not throw,
    * in that order, possibly including null or empty entries. An exception, the primary's first,
    * is rethrown only when _path is still null at the end, for example when both throw, or when
    * the primary throws and the secondary resolves to null. If one location throws while the other
    * yields a path, the list simply leaves out the failed one.
    */
   private List validateArchiveLocations(String pJobId, String pPrimary, String pSecondary) throws IOException {
      List _locations = new ArrayList(2);
      String _path = null;
      IOException _ex = null;
      try {
         _path = validateArchiveLocation(pJobId, pPrimary);
         _locations.add(_path);
      } catch (IOException _e) {
         if (log4j.isTraceEnabled()) {
            log4j.trace("Validation of primary DAP location failed: " + pPrimary, _e);
         }
         _ex = _e;
      }
      try {
         _path = validateArchiveLocation(pJobId, pSecondary);
         _locations.add(_path);
      } catch (IOException _e2) {
         if (log4j.isTraceEnabled()) {
            log4j.trace("Validation of secondary DAP location failed: " + pSecondary, _e2);
         }
         if (_ex == null) {
            _ex = _e2;
         }
      }
      if (_path == null && _ex != null) {
         if (log4j.isTraceEnabled()) {
            log4j.trace("Validation of both DAP locations failed:", _ex);
         }
         throw _ex;
      }
      return _locations;
   }

   /**
    * Auto-commit is switched on, so each statement run through this connection commits as soon as
    * it executes, including each archived batch's delete.
    */
   public Connection getConnection() throws Exception {
      Connection _conn = OWJDBCUtility.getConnection();
      _conn.setAutoCommit(true);
      return _conn;
   }

   /**
    * Returns the single COUNT value, or 0 if the query returns no row.
    */
   public long executeCountQuery(Statement pStatement) throws Exception, SQLException {
      ResultSet _rs = null;
      long _count = 0;
      try {
         StringBuilder _sql = createCountQuery();
         _rs = pStatement.executeQuery(_sql.toString());
         if (_rs.next()) {
            _count = _rs.getLong(1);
         }
      } finally {
         OWJDBCUtility.cleanup((Connection) null, (Statement) null, _rs);
      }
      return _count;
   }

   /**
    * Builds SELECT COUNT(em_alarm_oid) FROM em_alarm with no WHERE clause, counting the whole
    * table.
    */
   private StringBuilder createCountQuery() {
      StringBuilder _sql = new StringBuilder(SQL_BUFFER_SIZE);
      _sql.append("SELECT ");
      _sql.append(COUNT);
      _sql.append(" FROM ");
      _sql.append("em_alarm");
      return _sql;
   }

   /**
    * Maps an Alarm attribute name to its em_alarm column through the JDBC schema mapping; it
    * supplies the column-name constants when the class loads.
    */
   public static String getColumnName(String pAttributeName) {
      return OWJDBCSchemaUtils.getColumnName("com.obviro.assure.alarm.Alarm", pAttributeName, false);
   }

   /**
    * Adds up to pFetchSize OIDs of purge-eligible alarms to the caller's set without clearing it;
    * runDAP clears the set before each call.
    */
   public void getAlarmIDs(Statement pStatement, Set pResultSet, long pCutoffTime, int pFetchSize) throws Exception, SQLException {
      ResultSet _rs = null;
      try {
         StringBuffer _sql = createSelectIDQuery(pCutoffTime, pFetchSize);
         _rs = pStatement.executeQuery(_sql.toString());
         while (_rs.next()) {
            pResultSet.add(_rs.getString(ALARM_OID_COLUMN_NAME));
         }
      } finally {
         OWJDBCUtility.cleanup((Connection) null, (Statement) null, _rs);
      }
   }

   /**
    * Builds SELECT em_alarm_oid FROM em_alarm for alarms opened before the cutoff with state 0,
    * plus a row limit: ROWNUM <= n for database type 1 and LIMIT n otherwise. With a fetch size of
    * 1000 on any other database type, the query ends with LIMIT 1000.
    */
   public StringBuffer createSelectIDQuery(long pCutoffTime, int pFetchSize) {
      StringBuffer _sql = new StringBuffer(SQL_BUFFER_SIZE);
      _sql.append("SELECT ");
      _sql.append(ALARM_OID_COLUMN_NAME);
      _sql.append(" FROM ");
      _sql.append("em_alarm");
      _sql.append(" WHERE ");
      try {
         IOWCustomBaseJDBCHelper _helper = new OWJDBCHelperDriver(768, true).getJDBCHelper(Alarm.class.getName());
         _helper.formatWhereClauseCriteria(new Date(pCutoffTime), new OWBOMAttribValueOperator("OpenedDateTime", "<", new Date(pCutoffTime)), new OWBOMQueryByAttribs(Alarm.class.getName()), _sql);
         _sql.append(AND);
         _helper.formatWhereClauseCriteria(0, new OWBOMAttribValueOperator("State", "=", 0), new OWBOMQueryByAttribs(Alarm.class.getName()), _sql);
      } catch (Exception _e) {
         log4j.error("Error formatting where clause", _e);
      }
      if (OWJDBCUtility.getDBType() == 1) {
         _sql.append(" AND ROWNUM <= ");
      } else {
         _sql.append(" LIMIT ");
      }
      _sql.append(pFetchSize);
      if (log4j.isDebugEnabled()) {
         log4j.debug("SQL: " + _sql.toString());
      }
      return _sql;
   }
}
