/*
 * Accepts syslog message strings from a dispatcher, holds them in a bounded in-memory queue,
 * spools them to a file, and hands each one to the parser of the syslog filter that matches its
 * source. Two inner threads form the pipeline: the queue consumer drains the queue in batches,
 * zips each batch as one entry and writes it to the spool behind a 14-byte header; the spool
 * consumer reads the spool, rebuilds each batch from its header, unzips it, splits the records and
 * dispatches them. startService must succeed before messages are kept; it registers with the
 * listener and calls performInit, which builds the queue, spool, optional archive and both
 * threads. stopService unregisters and performClose stops the threads and closes the spool.
 */
package com.obviro.assure.mediation;

import com.obviro.assure.emi.mediation.INotificationProcessor;
import com.obviro.assure.emi.syslog.IOWSysLogParser;
import com.obviro.assure.syslog.OWSysLogRollingArchive;
import com.obviro.assure.syslog.SyslogFilter;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFifoFile;
import com.obviro.common.utility.OWFifoQueue;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.core.compmgr.serverconf.IConfigurationChangeListener;
import com.obviro.core.mediation.syslog.IOWSysLogMessageListener;
import com.obviro.core.mediation.syslog.OWSysLogListener;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.google.common.collect.Lists;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Registered under the same name as SERVICE_LOOKUP_NAME and declared to depend on the notification
 * processing MBean; isListening later asks an INotificationProcessor whether syslog is licensed.
 */
@MBean(name = "oware:service=EMSysLogMBean", target = { Deployment.AppServer, Deployment.MedServer }, dependencies = { "oware:service=NotificationProcessingMBean" })
public class OWSysLogMBean implements IOWSysLogMessageListener, IMBeanStateListener {
   /** The name of this service */
   public static final String SERVICE_NAME = "EMSysLogMBean";
   public static final String SERVICE_LOOKUP_NAME = "oware:service=EMSysLogMBean";

   private static final Logger LOG = Logger.getLogger(OWSysLogMBean.class);
   // Decimal megabyte used only by logCounts; integer division means 2,500,000 free bytes is
   // logged as 2MB.
   private static final long MB_SIZE_IN_BYTES = 1000000;
   // Upper bound on the characters between '<' and '>'; parse discards a record whose priority has
   // zero or more than three characters.
   private static final int MAX_PRIORITY_LENGTH = 3;
   // Ends each message inside a batch; the queue consumer appends it and parse splits records on
   // it.
   private static final byte RECORD_DELIM = (byte) 0;
   // Frame the 14-byte batch header: 'B', eight bytes of receive time, four bytes of compressed
   // length, then 'e' (1 + 8 + 4 + 1 = 14).
   private static final byte BATCH_HEADER_START_DELIM = (byte) 'B';
   private static final byte BATCH_HEADER_END_DELIM = (byte) 'e';

   // Deflate level used only for batches of more than 50 messages; smaller batches are stored
   // uncompressed.
   private int spoolZipLevel = 1;
   // When true, performInit empties the spool at startup, so batches left from a previous run are
   // not processed.
   private boolean spoolReset = true;
   // processSysLogMessage drops messages once the queue holds this many; performInit starts the
   // consumer threads only when it is above zero.
   private int queueLimit = 50000;
   // The queue consumer waits up to about one second for this many messages before reading a
   // batch.
   private int queueFetchPref = 1000;
   // Upper bound on messages read from the queue into one spool batch.
   private int maxQueueReadSize = 50000;
   private String spoolFileName = "syslog_spool.dat";
   // The spool file is created in this directory; performInit creates the directory if it is
   // missing.
   private String spoolPath = System.getProperty("oware.user.root") + "/owareapps/eventmgmt/temp";
   // Passed to OWFifoFile as its size; logCounts reports free space against the spool's maximum
   // length.
   private long spoolSize = 5000000L; // 5 MB

   // process rolls the archive once its length exceeds this, checked after each write.
   private long archiveMaxLength = 50000000L;
   // Read only by performInit, so a change takes effect at the next start.
   private boolean archiveEnabled = false;
   private String archivePath = System.getProperty("oware.user.root") + "/owareapps/eventmgmt/archive";
   private boolean archiveZip = true;

   // Fetched from Factory at the end of startService if not already set; isListening uses it for
   // the license check.
   private INotificationProcessor notificationProcessor;
   // Once true it is never re-checked; while false, each isListening call queries again.
   private boolean licensed;
   private boolean started;
   // totalCount and dropCount are written by processSysLogMessage, processedCount by the spool
   // consumer thread; resetCounts clears all three.
   private long totalCount;
   private long dropCount;
   private long processedCount;
   // Stays null when archiving is disabled or opening failed; process checks for null before
   // writing.
   private OWSysLogRollingArchive archive;
   // Carries message strings from processSysLogMessage to the queue consumer, while the spool
   // carries compressed batches from the queue consumer to the spool consumer.
   private OWFifoQueue queue;
   private OWFifoFile spool;
   private OWSysLogQueueConsumer queueConsumer;
   private OWSysLogSpoolConsumer spoolConsumer;

   // True only when the service is started and the protocol is licensed. An IllegalStateException
   // from the processor is logged at trace and yields false without caching, so the next message
   // retries; while unlicensed, each call logs a warning and queries again.
   protected boolean isListening() {
      if (started) {
         if (!licensed) {
            try {
               licensed = notificationProcessor.isProtocolLicensed("Syslog");
               if (!licensed) {
                  LOG.warn("Disabled - no license found for syslog protocol listener");
               }
               return licensed;
            }
            catch (IllegalStateException e) {
               LOG.trace("isReady() returning false; no correlation data loaded", e);
            }
         }
         else {
            return true;
         }
      }
      return false;
   }

   @Override
   public void startService() throws Exception {
      // The started flag makes repeat calls no-ops.
      if (!started) {
         // Boolean.getBoolean is true only when the system property is set to "true", so on an
         // application server the listener is attached only with that property.
         if (!OWAppServerUtility.isApplicationServer() || Boolean.getBoolean("oware.appserver.mediation.setup")) {
            try {
               OWSysLogListener.getInstance().register(this);
               // Registration comes before performInit, but isListening returns false until
               // started is set, so messages arriving during init are counted as dropped.
               performInit();

               started = true;
            }
            catch (Exception e) {
               // The exception is not rethrown: startService still completes, started stays false
               // and every later message is dropped.
               LOG.warn("Failed to establish connection with syslog dispatcher: " + e.getMessage());
            }
         }
         else {
            LOG.info("Disabled as per property 'oware.appserver.mediation.setup'");
         }

         // Runs whether or not the listener was attached.
         if (notificationProcessor == null) {
            notificationProcessor = (INotificationProcessor) Factory.getInstance(INotificationProcessor.class);
         }
      }
   }

   @Override
   public void stopService() throws Exception {
      if (started) {
         // Cleared first so isListening rejects messages arriving during shutdown.
         started = false;
         try {
            OWSysLogListener.getInstance().unregister(this);
         }
         catch (Exception e) {
            LOG.debug("Errors occurred when stopping the listener", e);
         }
         performClose();
      }
   }

   public void performInit() throws Exception {
      // A new queue is created on every init; messages left in an earlier queue are not carried
      // over.
      queue = new OWFifoQueue();

      try {
         File tempDir = new File(spoolPath);
         if (!tempDir.exists()) {
            tempDir.mkdirs();
         }
         spool = new OWFifoFile(spoolPath + File.separator + spoolFileName, spoolSize);
      }
      catch (Exception e) {
         LOG.fatal("Failed to open inbound spool: " + spoolPath + File.separator + spoolFileName, e);
         // Rethrown so startService logs it and leaves started false.
         throw e;
      }

      if (archiveEnabled) {
         try {
            archive = new OWSysLogRollingArchive(archivePath, "message.log", archiveZip);
         }
         catch (Exception e) {
            LOG.fatal("Failed to open rolling archive", e);
            // Archive failure is not fatal: archive stays null and messages are still parsed.
            archive = null;
         }
      }

      resetCounts();
      // With a limit of zero or less no consumer thread is started, so the queue is never drained.
      if (queueLimit > 0) {
         if (spoolReset) {
            spool.reset();
         }
         // The two threads are linked only through the spool: one writes its output stream, the
         // other reads its input stream.
         queueConsumer = new OWSysLogQueueConsumer(spool.getOutputStream());
         queueConsumer.setName("OWSysLog.QueueConsumer");
         queueConsumer.start();
         spoolConsumer = new OWSysLogSpoolConsumer(spool.getInputStream());
         spoolConsumer.setName("OWSysLog.SpoolConsumer");
         spoolConsumer.start();

         // When the listener asks for maximum priority, the queue consumer is raised above normal
         // and the spool consumer lowered, favouring draining the queue over parsing.
         if (OWSysLogListener.useMaxPriority) {
            LOG.warn("Setting queue consumer thread to NORM_PRIORITY + 2 (7)");
            queueConsumer.setPriority(Thread.NORM_PRIORITY + 2);

            LOG.warn("Setting spool consumer thread to MIN_PRIORITY + 1 (2)");
            spoolConsumer.setPriority(Thread.MIN_PRIORITY + 1);
         }
      }
   }

   // Each consumer's close only sets its done flag, so a thread finishes its current loop pass
   // rather than stopping at once. Setting spool to null makes a second call do nothing;
   // unregister errors are ignored.
   public void performClose() {
      LOG.debug("stopping");
      if (spool != null) {
         try {
            OWSysLogListener.getInstance().unregister(this);
         }
         catch (Exception ignore) {}
         try {
            OWSysLogListener.getInstance().unregister(this);
            if (spoolConsumer != null) {
               spoolConsumer.close();
               spoolConsumer = null;
            }
            if (queueConsumer != null) {
               queueConsumer.close();
               queueConsumer = null;
            }

            spool.close();
         }
         catch (Exception e) {
            LOG.debug("Unhandled error during shutdown", e);
         }
         spool = null;
      }
      LOG.debug("stopped");
   }

   @MBeanOperation(desc = "Reset syslog counts")
   public void resetCounts() {
      totalCount = 0;
      dropCount = 0;
      processedCount = 0;
   }

   // ============================================
   // Output counts to log
   // ============================================
   @MBeanOperation(desc = "Write syslog counts to the server log")
   public void logCounts() {
      LOG.info("messages received : " + totalCount);
      LOG.info("messages dropped  : " + dropCount);
      LOG.info("messages in queue : " + queue.available());

      try {
         // Example: maximum 5,000,000 and length 4,600,000 give 400,000 free and pctFree 8, so the
         // warning branch logs "0MB  (8%)".
         long spoolBytesFree = (spool.getMaximumFifoLength() - spool.getLength());
         long pctFree = (spoolBytesFree * 100) / spool.getMaximumFifoLength();
         if (pctFree < 10) {
            LOG.warn("spooler capacity  : " + spoolBytesFree / MB_SIZE_IN_BYTES + "MB  (" + pctFree + "%)");
         }
         else {
            LOG.info("spooler capacity  : " + spoolBytesFree / MB_SIZE_IN_BYTES + "MB  (" + pctFree + "%)");
         }
      }
      catch (IOException io) {
         LOG.error("spooler capacity  : <not available>", io);
      }

      LOG.info("messages processed: " + processedCount);
      LOG.info("");
   }

   // ============================================
   // Process interface
   // ============================================
   /**
    * Handle syslog message from dispatcher.
    */
   @Override
   public void processSysLogMessage(String message) {
      // Counts every call, so totalCount equals queued plus dropped messages.
      totalCount++;
      // pass along to the queue, no feedback to dispatcher other than
      // through the drop count
      if (isListening() && queue.available() < queueLimit) {
         queue.addObject(message);
      }
      else {
         dropCount++;
      }
   }

   // ============================================
   // Read queued messages and write them to the fifo
   // ============================================
   private class OWSysLogQueueConsumer extends Thread {
      /**
       * Spool output stream written only by this thread; each header is followed by exactly the
       * compressed length it announces, which the spool consumer relies on.
       */
      private OutputStream out = null;
      /**
       * Checked once per loop pass; a thread sleeping or reading finishes that pass before it
       * exits.
       */
      private boolean done = false;

      public OWSysLogQueueConsumer(OutputStream out) {
         this.out = out;
      }

      public void close() {
         done = true;
      }

      @Override
      public void run() {
         // buffer collects the delimited raw messages and compressionBuffer the zipped batch; both
         // are reused for each batch.
         ByteArrayOutputStream buffer = new ByteArrayOutputStream(250000);
         ByteArrayOutputStream compressionBuffer = new ByteArrayOutputStream(5000);
         Object[] messages = null;
         // Scratch array for message bytes, grown to len + 512 for a longer message; it is also
         // reused for the header, which fits because it never shrinks below 1024.
         byte[] bytes = new byte[1024];
         int wait;
         ZipOutputStream zOut = null;
         ZipEntry ze = null;
         String message = null;
         int len;
         long recvTime = 0;
         int i;

         while (!done) {
            try {
               yield();

               // Waits in 100 ms steps, at most ten steps, until queueFetchPref messages are
               // queued. Example: with 300 messages and nothing more arriving, the batch is read
               // after about one second.
               for (wait = 0; wait < 1000 && queue.available() < queueFetchPref; wait += 100) {
                  sleep(100);
               }

               // At most maxQueueReadSize messages per batch; an empty result starts the wait loop
               // again.
               messages = queue.readObjects(maxQueueReadSize, -1);
               if (messages.length == 0) {
                  continue;
               }

               // Taken once per batch, so every message in it shares this receive time.
               recvTime = System.currentTimeMillis();

               for (i = 0; i < messages.length; i++) {
                  message = (String) messages[i];
                  len = message.length();
                  if (len > bytes.length) {
                     bytes = new byte[len + 512];
                  }
                  // This String.getBytes overload keeps only the low eight bits of each char, so
                  // one char becomes one byte and len is both the char and byte count.
                  message.getBytes(0, len, bytes, 0);
                  buffer.write(bytes, 0, len);
                  buffer.write(RECORD_DELIM);
               }

               // A new ZipOutputStream per batch makes each batch a complete archive that the
               // spool consumer opens on its own.
               zOut = new ZipOutputStream(compressionBuffer);
               if (messages.length > 50) {
                  zOut.setLevel(spoolZipLevel);
               }
               else {
                  zOut.setLevel(Deflater.NO_COMPRESSION);
               }

               ze = new ZipEntry("SysLogBatch");
               // The entry size is the uncompressed length of all delimited messages.
               ze.setSize(buffer.size());
               zOut.putNextEntry(ze);

               yield();

               buffer.writeTo(zOut);
               zOut.closeEntry();
               zOut.close();

               yield();

               // len now holds the compressed length that goes into the header and tells the
               // reader how many bytes follow.
               len = compressionBuffer.size();
               if (LOG.isDebugEnabled()) {
                  if (messages.length > 50) {
                     // Example: 100,000 raw bytes compressed to 20,000 logs "deflated 80%".
                     LOG.debug("Writing batch of " + messages.length + " messages to spool; deflated " + (100 - ((len * 100) / buffer.size())) + "%");
                  }
                  else {
                     LOG.debug("Writing batch of " + messages.length + " messages to spool; stored (no compression)");
                  }
               }

               // write the header record data
               bytes[0] = BATCH_HEADER_START_DELIM;
               // Receive time is written big-endian into bytes 1 to 8 and the length into bytes 9
               // to 12; the spool consumer decodes them in the same order.
               bytes[1] = (byte) ((recvTime >>> 56) & 0xFF);
               bytes[2] = (byte) ((recvTime >>> 48) & 0xFF);
               bytes[3] = (byte) ((recvTime >>> 40) & 0xFF);
               bytes[4] = (byte) ((recvTime >>> 32) & 0xFF);
               bytes[5] = (byte) ((recvTime >>> 24) & 0xFF);
               bytes[6] = (byte) ((recvTime >>> 16) & 0xFF);
               bytes[7] = (byte) ((recvTime >>> 8) & 0xFF);
               bytes[8] = (byte) ((recvTime >>> 0) & 0xFF);
               bytes[9] = (byte) ((len >>> 24) & 0xFF);
               bytes[10] = (byte) ((len >>> 16) & 0xFF);
               bytes[11] = (byte) ((len >>> 8) & 0xFF);
               bytes[12] = (byte) ((len >>> 0) & 0xFF);
               bytes[13] = BATCH_HEADER_END_DELIM;
               // Header and body are written back to back, 14 + len bytes per batch.
               out.write(bytes, 0, 14);

               compressionBuffer.writeTo(out);
            }
            catch (InterruptedException e) {}
            catch (InterruptedIOException e) {}
            catch (IOException e) {
               // IOExceptions with exactly that message are ignored, others are printed; the loop
               // continues and the batch whose write failed is lost.
               if (e.getMessage() != null && e.getMessage().trim().equals("Bad file number")) {}
               else {
                  e.printStackTrace();
               }
            }
            finally {
               // Both buffers are reused for the next batch, also after a failed spool write.
               compressionBuffer.reset();
               buffer.reset();
            }
         }
      }
   }

   // ============================================
   // Process the contents of the fifo
   // ============================================
   private class OWSysLogSpoolConsumer extends Thread implements IConfigurationChangeListener {
      /**
       * The trailing space separates the timestamp from the source in each archived line.
       */
      private static final String DATE_FORMAT = "MM/dd/yy HH:mm:ss ";

      boolean done = false;
      InputStream in = null;
      /**
       * Line ending added after each archived record: LF when the separator is '/', CRLF
       * otherwise.
       */
      byte[] eol = null;
      /**
       * Holds decompressed records for parse; a record that cannot fit makes parse discard the
       * rest of its batch.
       */
      byte[] buffer = null;
      /**
       * Receive time from the current batch header; passed to each parser and formatted into
       * recvTimeBytes.
       */
      long batchRecvTime = 0L;
      SimpleDateFormat dateFormat = null;
      byte[] recvTimeBytes = null;

      // scan positions and tracking variables
      int srcStart = 0;
      int srcLength = 0;
      int msgStart = 0;
      int msgLength = 0;
      int msgStart2 = 0;
      int msgLength2 = 0;
      int priStart = 0;
      int priLength = 0;
      int msgEnd = 0;
      int pri = 0;
      int facility = 0;
      int severity = 0;
      /**
       * Filter lookup is skipped while consecutive messages share a source; prevSource is cleared
       * on configuration change.
       */
      String source = null;
      String prevSource = null;

      /**
       * Null when no filters are configured, in which case every message is ignored.
       */
      List<SyslogFilter> filters = null;
      SyslogFilter filter = null;
      /**
       * One parser per filter, created on first use; a null value records a failed creation so it
       * is not retried.
       */
      Map<SyslogFilter, IOWSysLogParser> parsers = null;
      String parserClassName = null;
      IOWSysLogParser parser = null;

      /**
       * Keyed by pattern text; also the lock that keeps a configuration reload from running while
       * a message is processed.
       */
      Map<String, RE> REMap = null; // saved RE objects for the
                                    // Syslog filter source patterns

      public OWSysLogSpoolConsumer(InputStream stream) {
         in = stream;
         // Fixed at 10,000 bytes; no record may exceed it.
         buffer = new byte[10000];
         eol = (File.separatorChar == '/' ? new byte[] { '\n' } : new byte[] { '\r', '\n' });
         dateFormat = new SimpleDateFormat(DATE_FORMAT);
         parsers = new HashMap<SyslogFilter, IOWSysLogParser>(5);
         REMap = new HashMap<String, RE>(20);

         // Filters are loaded here so they exist before run starts; the change listener is only
         // added in run.
         configurationChangeTrigger();
      }

      @Override
      public void configurationChangeTrigger() {
         // Same lock as around process, so the filters, patterns and parsers swap between
         // messages, never in the middle of one.
         synchronized (REMap) {
            REMap.clear();
            parsers.clear();
            // Clearing prevSource forces the next message to be matched against the new filters.
            filters = null;
            prevSource = null;

            Collection<SyslogFilter> tempFilters = ConfigurationMgr.getInstance().getConfigData(SyslogFilter.class.getName());
            if (CollectionUtils.isEmpty(tempFilters)) {
               LOG.warn("No Syslog filters defined - all messages will be ingored");
            }
            else {
               filters = Lists.newArrayList(tempFilters);
               LOG.info("Syslog filter count: " + filters.size());
               Iterator<SyslogFilter> it = filters.iterator();
               while (it.hasNext()) {
                  SyslogFilter filter = it.next();

                  String pattern = filter.getSourcePattern();
                  // An empty pattern gets no compiled entry, so such a filter never matches.
                  if (StringUtils.isNotEmpty(pattern)) {
                     // ".*" is replaced on the filter object itself by null, which
                     // getMatchingFilter treats as matching any source without a regex.
                     if (pattern.equals(".*")) {
                        filter.setSourcePattern(null);
                        continue;
                     }

                     try {
                        REMap.put(pattern, new RE(pattern));
                     }
                     catch (REException e) {
                        LOG.warn("SourcePattern not a valid regular expression: " + pattern, e);
                     }
                  }
               }
            }
         }
      }

      public void close() {
         done = true;
      }

      @Override
      public void run() {
         // Added here and removed after the loop, so only a running thread receives reload
         // callbacks.
         ConfigurationMgr.getInstance().addListener(this);

         // Raw spool bytes: len counts the valid bytes and pos the scan position, both carried
         // across reads.
         byte[] outBuffer = new byte[10000];
         int pos = 0;
         int reportEOFExceptoon = 0;
         int len = 0;
         // Compressed bytes still owed to the current batch; above zero means the scan is inside a
         // batch body.
         int batchSize = 0; // zipped size of the batch
         int chunkSize = 0;

         ByteArrayOutputStream compressedBatch = new ByteArrayOutputStream(5000);
         ZipInputStream zIn = null;
         int intHold;

         while (!done) {
            try {
               // Appends after any bytes kept from the previous pass, such as a partial header.
               len += in.read(outBuffer, len, outBuffer.length - len);
               while (pos < len) {
                  // we are processing a batch
                  if (batchSize > 0) {
                     // Copies the smaller of what is buffered and what the batch still needs.
                     // Example: batchSize 25,000 with 10,000 bytes buffered copies 10,000 and
                     // leaves 15,000.
                     chunkSize = len - pos;
                     if (chunkSize > batchSize) {
                        chunkSize = batchSize;
                     }
                     compressedBatch.write(outBuffer, pos, chunkSize);
                     pos += chunkSize;
                     batchSize -= chunkSize;
                     if (batchSize == 0) {
                        // The batch is complete; its first zip entry holds the delimited messages
                        // that parse splits.
                        zIn = new ZipInputStream(new ByteArrayInputStream(compressedBatch.toByteArray()));
                        zIn.getNextEntry();
                        parse(zIn);
                        zIn.closeEntry();
                        zIn.close();
                        compressedBatch.reset();
                     }
                  }

                  // look ahead to see if this is the batch header start;
                  // make sure batch header is whole - if not, force a read
                  // and recheck
                  else if (outBuffer[pos] == BATCH_HEADER_START_DELIM) {
                     // Fewer than 14 bytes means a partial header: it is moved to the front and
                     // the loop breaks so the next read appends after it. Example: pos 9995, len
                     // 10000 moves 5 bytes and sets len to 5.
                     if ((len - pos) < 14) {
                        System.arraycopy(outBuffer, pos, outBuffer, 0, len - pos);
                        len -= pos;
                        pos = 0;
                        break;
                     }

                     // make sure batch header end delim is there - if not
                     // start looking for the next delim and keep looking
                     // until the end of the batch is found
                     if (outBuffer[pos + 13] != BATCH_HEADER_END_DELIM) {
                        pos += 1;
                        continue;
                     }

                     // Skips the 'B', then decodes the time as two big-endian 32-bit halves.
                     pos++;
                     intHold = (outBuffer[pos++] & 0xFF) << 24;
                     intHold += (outBuffer[pos++] & 0xFF) << 16;
                     intHold += (outBuffer[pos++] & 0xFF) << 8;
                     intHold += (outBuffer[pos++] & 0xFF) << 0;
                     // Widening sign-extends intHold, but the shift by 32 pushes the extension
                     // out, leaving its bits as the high half.
                     batchRecvTime = intHold;
                     batchRecvTime <<= 32;
                     intHold = (outBuffer[pos++] & 0xFF) << 24;
                     intHold += (outBuffer[pos++] & 0xFF) << 16;
                     intHold += (outBuffer[pos++] & 0xFF) << 8;
                     intHold += (outBuffer[pos++] & 0xFF) << 0;
                     // The mask stops a negative low half, such as 0x80000000, from being
                     // sign-extended into the high half.
                     batchRecvTime += intHold & 0xFFFFFFFFL;
                     batchSize = (outBuffer[pos++] & 0xFF) << 24;
                     batchSize += (outBuffer[pos++] & 0xFF) << 16;
                     batchSize += (outBuffer[pos++] & 0xFF) << 8;
                     batchSize += (outBuffer[pos++] & 0xFF) << 0;
                     // Formatted once per batch and prefixed to each of its archived messages.
                     recvTimeBytes = (dateFormat.format(new Date(batchRecvTime))).getBytes();
                     // skip the header end delimiter
                     pos++;
                  }

                  // no batch start found
                  else {
                     // Bytes outside a batch that do not start a header are skipped.
                     pos++;
                  }
               }

               // pos is zero here only after the partial-header move, which keeps those bytes;
               // otherwise all of outBuffer was used and it starts empty.
               if (pos > 0) {
                  len = 0;
                  pos = 0;
               }
            }
            catch (InterruptedIOException e) {}
            catch (EOFException eof) {
               if (reportEOFExceptoon == 0) {
                  reportEOFExceptoon++;
                  LOG.error(eof);
               }
               if (reportEOFExceptoon == 10000) {
                  reportEOFExceptoon = 0;
               }
            }
            catch (IOException e) {
               // Same handling as the queue consumer: that message is ignored, other IOExceptions
               // are logged, and reading continues.
               if (e.getMessage() != null && e.getMessage().trim().equals("Bad file number")) {}
               else {
                  LOG.error("IOException: ", e);
               }
            }
         }

         ConfigurationMgr.getInstance().removeListener(this);
      }

      /**
       * Reads the decompressed batch into buffer and scans it byte by byte, one record per zero
       * byte, calling process for each valid record. Scan offsets live in fields so process can
       * read them; an unfinished record is moved to the front before the next read.
       */
      private void parse(InputStream stream) {
         int length = 0;
         int readCount = 0;
         int pos = 0;
         byte b = 0;

         // syslog message format:
         // 203.0.113.4:<100>Apr 2 18:29:23 hostname: message='...'

         try {
            while (true) {
               yield();
               srcStart = 0;
               // A full buffer with no finished record means one record is longer than the buffer,
               // so the rest of the batch is discarded.
               if (buffer.length - length == 0) {
                  LOG.warn("Syslog processing failure: discarding invalid message batch");
                  break;
               }

               readCount = stream.read(buffer, length, buffer.length - length);
               if (readCount < 0) {
                  break;
               }
               length += readCount;
               while (pos < length) {
                  b = buffer[pos++];

                  // if message delimiter, process the message
                  if (b == RECORD_DELIM) {
                     // make sure message priority is valid, then process
                     // the message
                     if (priLength > 0 && priLength <= MAX_PRIORITY_LENGTH) {
                        // msgLength runs from after ':' and msgLength2 from after '>', each up to
                        // the byte before the delimiter.
                        msgLength = pos - msgStart - 1;
                        msgLength2 = pos - msgStart2 - 1;
                        // remove newline/carriage return
                        msgEnd = pos - 2;
                        while (buffer[msgEnd] == '\n' || buffer[msgEnd] == '\r') {
                           msgLength--;
                           msgLength2--;
                           msgEnd--;
                        }

                        // Held across process so a reload cannot change filters or parsers
                        // mid-message.
                        synchronized (REMap) {
                           process();
                        }
                        // Counted even when process ignores the message or fails inside it.
                        processedCount++;
                     }
                     else {
                        LOG.warn("Syslog processing failure: discarding invalid message from " + (new String(buffer, srcStart, srcLength)));
                        if (LOG.isDebugEnabled()) {
                           LOG.debug("discarded message: " + (new String(buffer, msgStart, msgLength)));
                        }
                     }
                     // The next record starts right after this delimiter, and its scan state
                     // starts over.
                     srcStart = pos;
                     srcLength = 0;
                     msgStart = 0;
                     msgLength = 0;
                     msgStart2 = 0;
                     msgLength2 = 0;
                     priStart = 0;
                     priLength = 0;
                     continue;
                  }

                  // look for the end of the message source
                  if (srcLength == 0) {
                     if (b == ':') {
                        srcLength = pos - srcStart - 1;
                        msgStart = pos;
                     }
                     continue;
                  }

                  // check if this message has a priority set
                  if (priLength == 0) {
                     if (b == '<') {
                        priStart = pos;
                        continue;
                     }
                     else if (b == '>') {
                        priLength = pos - priStart - 1;
                        msgStart2 = pos;
                     }
                  }
               }

               // reposition start to account for message in progress
               if (srcStart < pos) {
                  System.arraycopy(buffer, srcStart, buffer, 0, length - srcStart);
                  msgStart = (msgStart == 0 ? 0 : (msgStart - srcStart));
                  priStart = (priStart == 0 ? 0 : (priStart - srcStart));
                  msgStart2 = (msgStart2 == 0 ? 0 : (msgStart2 - srcStart));
                  length -= srcStart;
                  pos = length;
               }
               else {
                  // Every byte belonged to finished records, so the buffer restarts empty.
                  length = 0;
                  pos = 0;
               }
            }
         }
         catch (IOException io) {
            io.printStackTrace();
         }
      }

      /**
       * Finds the filter by source, decodes the priority, archives the message, checks the
       * filter's ranges, then passes the text after '>' to the filter's parser. Messages with no
       * matching filter end here; any exception, such as a non-numeric priority, is printed and
       * the message skipped.
       */
      private void process() {
         try {
            // get the source of the message to find a filter
            source = new String(buffer, srcStart, srcLength);
            if (!source.equals(prevSource)) {
               filter = getMatchingFilter(source);
               prevSource = source;
            }
            if (filter == null) {
               return;
            }

            // populate the facility and severity fields
            pri = Integer.parseInt(new String(buffer, priStart, priLength));
            // Example: pri 100 gives severity 100 % 8 = 4 and facility (100 - 4) / 8 = 12.
            if (pri < 8) {
               facility = 0;
               severity = pri;
            }
            else {
               severity = pri % 8;
               facility = (pri - severity) / 8;
            }

            // archive the message if turned on
            if (archive != null) {
               archive.getOutputStream().write(recvTimeBytes, 0, recvTimeBytes.length);
               // srcLength + msgLength + 1 covers the source, the ':' and the text after it.
               archive.getOutputStream().write(buffer, srcStart, srcLength + msgLength + 1);
               archive.getOutputStream().write(eol, 0, eol.length);
               // Checked after the write, so a file can exceed the limit by one record.
               if (archive.length() > archiveMaxLength) {
                  archive.roll();
               }
            }

            // test the message against the filter's facilty and severity range
            if ((facility < filter.getMinFacility()) || (facility > filter.getMaxFacility()) || (severity < filter.getMinSeverity()) || (severity > filter.getMaxSeverity())) {
               return;
            }

            // get the parser instance
            parserClassName = filter.getParserClassName();
            // A filter without a parser class only archives matching messages.
            if (parserClassName != null && parserClassName.length() > 0) {
               if (parsers.containsKey(filter)) {
                  parser = parsers.get(filter);
               }
               // create the parser and put it in a map for later reuse
               else {
                  try {
                     parser = (IOWSysLogParser) OWUtility.newInstance(parserClassName);
                     parser.setParserConfig(filter.getParserConfig());
                     if (LOG.isDebugEnabled()) {
                        LOG.debug("Configured new parser: " + parserClassName);
                     }
                  }
                  catch (Exception e) {
                     parser = null;
                     if (LOG.isDebugEnabled()) {
                        LOG.debug("Failed to create parser", e);
                     }
                  }
                  // Stored even when null, so a failing parser class is not instantiated again.
                  parsers.put(filter, parser);
               }

               // give the parser the message
               if (parser != null) {
                  // The array is the reused scan buffer, so its contents change once the next
                  // records are read.
                  parser.parseMessage(batchRecvTime, source, facility, severity, buffer, msgStart2, msgLength2);
               }

            }
         }
         catch (Exception e) {
        	 e.printStackTrace();
         }
      }

      /**
       * Scans from the last filter to the first, so later filters take precedence; returns null
       * when none matches.
       */
      private SyslogFilter getMatchingFilter(String source) {
         if (filters != null) {
            for (int i = filters.size() - 1; i >= 0; i--) {
               SyslogFilter filter = filters.get(i);
               String pattern = filter.getSourcePattern();
               if (pattern == null) {
                  return filter;
               }
               RE re = REMap.get(pattern);
               // patterns that failed to compile have no entry and never match
               if (re != null && re.getMatch(source) != null) {
                  return filter;
               }
            }
         }
         return null;
      }
   }

   @MBeanAttribute(desc = "Is archiving enabled")
   public boolean isArchiveEnabled() {
      return archiveEnabled;
   }

   // Read only by performInit, so the change takes effect at the next start.
   public void setArchiveEnabled(boolean archiveEnabled) {
      this.archiveEnabled = archiveEnabled;
   }

   @MBeanAttribute(desc = "Maximum size of the archive file")
   public long getArchiveMaxLength() {
      return archiveMaxLength;
   }

   // Read for every archived message, so the change applies immediately.
   public void setArchiveMaxLength(long archiveMaxLength) {
      this.archiveMaxLength = archiveMaxLength;
   }

   @MBeanAttribute(desc = "Maximum number to be read from queue")
   public int getMaxQueueReadSize() {
      return maxQueueReadSize;
   }

   // Read by the queue consumer for each batch, so the change applies to the next batch.
   public void setMaxQueueReadSize(int maxQueueReadSize) {
      this.maxQueueReadSize = maxQueueReadSize;
   }

   @MBeanAttribute(desc = "Preferred number to fetch from queue")
   public int getQueueFetchPref() {
      return queueFetchPref;
   }

   // Read by the queue consumer's wait loop before each batch.
   public void setQueueFetchPref(int queueFetchPref) {
      this.queueFetchPref = queueFetchPref;
   }

   @MBeanAttribute(desc = "Maximum queue size")
   public int getQueueLimit() {
      return queueLimit;
   }

   // processSysLogMessage reads it for every message, but whether consumer threads run is decided
   // only in performInit.
   public void setQueueLimit(int queueLimit) {
      this.queueLimit = queueLimit;
   }

   @MBeanAttribute(desc = "The name of the spool file")
   public String getSpoolFileName() {
      return spoolFileName;
   }

   // Spool name, path, size and reset are read only by performInit, so changes to them apply at
   // the next start.
   public void setSpoolFileName(String spoolFileName) {
      this.spoolFileName = spoolFileName;
   }

   @MBeanAttribute(desc = "The path of the spool file")
   public String getSpoolPath() {
      return spoolPath;
   }

   public void setSpoolPath(String spoolPath) {
      this.spoolPath = spoolPath;
   }

   @MBeanAttribute(desc = "Should the spool file be reset on startup")
   public boolean isSpoolReset() {
      return spoolReset;
   }

   public void setSpoolReset(boolean spoolReset) {
      this.spoolReset = spoolReset;
   }

   @MBeanAttribute(desc = "Size of the spool file")
   public long getSpoolSize() {
      return spoolSize;
   }

   public void setSpoolSize(long spoolSize) {
      this.spoolSize = spoolSize;
   }

   @MBeanAttribute(desc = "Level of Zip compression")
   public int getSpoolZipLevel() {
      return spoolZipLevel;
   }

   // Read for each batch of more than 50 messages.
   public void setSpoolZipLevel(int spoolZipLevel) {
      this.spoolZipLevel = spoolZipLevel;
   }

   @MBeanAttribute(desc = "The number of syslogs dropped")
   public long getDropCount() {
      return dropCount;
   }

   @MBeanAttribute(desc = "The number of syslogs processed")
   public long getProcessedCount() {
      return processedCount;
   }

   @MBeanAttribute(desc = "The number of syslogs recieved from dispatcher")
   public long getTotalCount() {
      return totalCount;
   }

   @MBeanAttribute(desc = "Path to the archive directory")
   public String getArchivePath() {
      return archivePath;
   }

   // Path and zip flag are read only when performInit opens the archive.
   public void setArchivePath(String archivePath) {
      this.archivePath = archivePath;
   }

   @MBeanAttribute(desc = "Should the archive file be zipped")
   public boolean isArchiveZip() {
      return archiveZip;
   }

   public void setArchiveZip(boolean archiveZip) {
      this.archiveZip = archiveZip;
   }

   // Setup and teardown happen in startService and stopService; these lifecycle hooks do nothing.
   @Override
   public void createService() throws Exception {}

   @Override
   public void destroyService() throws Exception {}
}
