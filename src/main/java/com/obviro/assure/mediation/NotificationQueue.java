package com.obviro.assure.mediation;

import com.obviro.common.utility.OWBlockingFileQueue;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.mbeans.OWMBeanNotReadyException;
import com.obviro.redcell.rci.notifications.INotification;

import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Notification queue backed by a blocking file queue that spills over to disk.
 */
public class NotificationQueue
{
   public static final int DEFAULT_FILE_SIZE = 20 * 1024 * 1024;
   public static final int DEFAULT_QUEUE_SIZE = 100000;
   /**
    * The default path is built once at class load. If oware.user.root is unset, string
    * concatenation makes the path start with the text null.
    */
   public static final String DEFAULT_FILE_NAME =
      System.getProperty("oware.user.root") +
      "/owareapps/eventmgmt/temp/event_spool.dat";

   private static Logger log = OWLog4JUtil.getLogger(NotificationQueue.class);

   private boolean started;
   private OWBlockingFileQueue<INotification> fileQueue;
   
   /**
    * NotificationQueue C'tor.
    */
   public NotificationQueue() throws IOException
   {
      this(null, null);
   }
   
   /**
    * NotificationQueue C'tor.
    */
   public NotificationQueue(String pFileName, Integer pMaxQueueSize) throws IOException
   {
      // A null file name or size selects the default, which is how the no-argument constructor
      // gets both defaults.
      int maxQueueSize = (pMaxQueueSize == null ? DEFAULT_QUEUE_SIZE : pMaxQueueSize);
      String fileName = (pFileName == null ? DEFAULT_FILE_NAME : pFileName); 
      // The second argument is a quarter of the maximum size, so with the default of 100000 it is
      // 25000.
      this.fileQueue = new OWBlockingFileQueue<INotification>(maxQueueSize, (maxQueueSize / 4), fileName);
      
      started = true;
   }
   
   /**
    * Add a notification to the queue.
    * @param pNotification The notification to add.
    * @throws IllegalStateException If the queue has been closed.
    * @throws IOException
    * @throws InterruptedException
    */
   public void addNotification(INotification pNotification)
         throws IllegalStateException, IOException, InterruptedException
   {
      if (started)
      {
         fileQueue.enqueue(pNotification);
         try
         {
            // Statistics are updated only after the enqueue succeeds. If the MBean is not ready,
            // only a warning is logged and the notification stays queued.
            OWClusterPeerActiveImpl.getInstance().setNotificationsQueued(
                  fileQueue.getRelativeElementCount());
         }
         catch (OWMBeanNotReadyException _nre)
         {
            log.warn("Failed to update notification queue statistics.", _nre);
         }
      }
      else
         throw new IllegalStateException("Notification queue has been closed.");
   }
   
   /**
    * Read the next notification from the queue.
    * @return The notification read from the queue.
    * @throws ClassNotFoundException
    * @throws IllegalStateException If the queue has been closed.
    * @throws InterruptedException
    * @throws IOException
    */
   public INotification readNotification()
         throws ClassNotFoundException, IllegalStateException,
                InterruptedException, IOException      
   {
      INotification notification = null;

      if (started)
      {
         notification = (INotification) fileQueue.dequeue();
         try
         {
            // The count is refreshed after each dequeue. An MBean that is not ready does not stop
            // the notification from being returned.
            OWClusterPeerActiveImpl.getInstance().setNotificationsQueued(
                  fileQueue.getRelativeElementCount());
         }
         catch (OWMBeanNotReadyException _nre)
         {
            log.warn("Failed to update notification queue statistics.", _nre);
         }
      }
      else
         throw new IllegalStateException("Notification queue has been closed.");
      
      return notification;
   }
    
   /**
    * Get the name of the file where data is being stored.
    * @return The file name.
    */
   public String getFileName()
   {
      return (fileQueue.getFileName());
   }

   /**
    * Get the maximum number of entries before spilling over to disk file.
    * @return The maximum number of entries before spilling over.
    */
   public long getMaxQueueSize()
   {
      return (fileQueue.getMainMemorySize());
   }

   /**
    * Test if empty.
    * @return  true if empty.
    */
   public boolean isEmpty()
   {
      return (fileQueue.isEmpty());
   }

   /**
    * Stop the queue.
    */
   public void close()
   {
      // A second close has no effect. After close, add and read throw IllegalStateException, while
      // the getters still reach the file queue.
      if (started)
      {
         started = false;

         if (fileQueue != null)
         {
            fileQueue.stop();
         }
      }
   }
   
   /**
    * Get notifications queued.
    * @return The number of queued notifications.
    */
   public long getCount()
   {
      // This is the same count that add and read publish to the cluster MBean.
      return fileQueue.getRelativeElementCount();
   }

}
